package BelleVik;

class Errors {

    public static ConnectorException create(ErrorCategory category, String message) {
        return new ConnectorException(message);
    }
}
