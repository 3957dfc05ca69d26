package BelleVik;

import java.text.MessageFormat;

class OAuthErrors {

    public static ConnectorException invalidValue(String message) {
        return new ConnectorException(message);
    }

    public static ConnectorException requiredProperty(String message) {
        return new ConnectorException(message);
    }

    public static ConnectorException requiredCertificate(String message) {
        return new ConnectorException(message);
    }

    public static ConnectorException wrap(Throwable cause, String pattern, Object... args) {
        return new ConnectorException(MessageFormat.format(pattern, args), cause);
    }
}
