import BelleVik.GlobalProfileReader;
import BelleVik.JwtAssertionBuilder;
import BelleVik.OAuthSettings;

/**
 * Builds an HS256 assertion and reads one profile value, as an outside caller would.
 * Arguments: issuer, key, application folder, profile name.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        OAuthSettings settings = new OAuthSettings();
        settings.setJwtAlgorithm("HS256");
        settings.setJwtIssuer(args[0]);
        settings.setJwtEncryptionKey(args[1]);
        System.out.println(JwtAssertionBuilder.build(settings));

        System.out.println(args[3] + " = " + new GlobalProfileReader(args[2]).get(args[3]));
    }
}
