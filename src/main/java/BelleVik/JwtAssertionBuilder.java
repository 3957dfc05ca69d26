/*
 * Builds a signed JWT assertion string from OAuth settings. build makes an instance and calls
 * sign. sign looks up the algorithm name in a fixed table and checks that the key or certificate
 * inputs needed for that algorithm are present. It then base64url-encodes a compact JSON header
 * and payload and signs their dot-joined text with HMAC, RSA or ECDSA, chosen by the table index.
 * The base64url form of the signature becomes the third dot-separated part.
 */
package BelleVik;

import java.util.Hashtable;

public class JwtAssertionBuilder {

    /**
     * Position is meaningful: indices 0-2 pick HMAC, 3-5 RSA and 6-8 ECDSA, and within each group
     * the hash size goes 256, 384, 512.
     */
    private static final String[] ALGORITHMS = new String[]{"HS256", "HS384", "HS512", "RS256", "RS384", "RS512", "ES256", "ES384", "ES512"};

    private OAuthSettings settings;

    private JwtAssertionBuilder(OAuthSettings s) {
        this.settings = s;
    }

    public static String build(OAuthSettings s) throws ConnectorException {
        return new JwtAssertionBuilder(s).sign();
    }

    /**
     * Returns the table position, for example 4 for "RS384", and throws for any name that is not
     * in the table.
     */
    private static int algorithmIndex(String name) throws ConnectorException {
        int index = Util.indexOf(ALGORITHMS, name);

        if (index == -1) {
            throw OAuthErrors.invalidValue("Unknown JWT signature algorithm.");
        }

        return index;
    }

    private byte[] signHmac(String claims, String key, int index) throws ConnectorException {
        try {
            HmacHash hash = new HmacHash();
            // sign calls this only with index 0, 1 or 2, and each of those picks one of three hash
            // algorithm codes.
            if (index == 0) {
                hash.setAlgorithm(13);
            } else if (index == 1) {
                hash.setAlgorithm(14);
            } else if (index == 2) {
                hash.setAlgorithm(15);
            }
            // Raw hash bytes are returned because sign does the base64url encoding itself.
            hash.setEncodeOutput(false);
            // The bytes of the key string itself are used as the HMAC key.
            hash.setKey(Util.getBytes(key));
            hash.setInput(claims);

            hash.compute();

            return hash.getHash();
        } catch (Exception ex) {
            throw OAuthErrors.wrap(ex, "Could not sign the JWT assertion: {0}", Util.getMessage(ex));
        }
    }

    private byte[] signRsa(String claims, int type, String cert, String password, String subject, int index) throws ConnectorException {
        try {
            RsaSigner rsa = new RsaSigner(null, new Object());
            if (index == 3) {
                rsa.setHashAlgorithm(2);
            } else if (index == 4) {
                rsa.setHashAlgorithm(3);
            } else if (index == 5) {
                rsa.setHashAlgorithm(4);
            }
            // With no password the certificate is loaded with an extra option string; otherwise
            // the password is passed to a plain load.
            if (Util.isNullOrEmpty(password)) {
                rsa.loadCertificateWithOptions(type, cert, "", subject, "UseInternalSecurityAPI=true");
            } else {
                rsa.loadCertificate(type, cert, password, subject);
            }
            rsa.setInput(claims);
            rsa.sign();

            return rsa.getSignature();
        } catch (Exception ex) {
            throw OAuthErrors.wrap(ex, "Could not sign the JWT assertion: {0}", Util.getMessage(ex));
        }
    }

    private byte[] signEcdsa(String claims, int type, String cert, String password, String subject, int index) throws ConnectorException {
        try {
            // The certificate is loaded by a separate loader, and only its key is handed to the
            // ECDSA signer, whereas the RSA path lets the signer load the certificate itself.
            CertificateKeyLoader loader = new CertificateKeyLoader();
            if (Util.isNullOrEmpty(password)) {
                loader.loadCertificateWithOptions(type, cert, "", subject, "UseInternalSecurityAPI=true");
            } else {
                loader.loadCertificate(type, cert, password, subject);
            }
            EcdsaSigner ecdsa = new EcdsaSigner();
            if (index == 6) {
                ecdsa.setHashAlgorithm(2);
            } else if (index == 7) {
                ecdsa.setHashAlgorithm(3);
            } else if (index == 8) {
                ecdsa.setHashAlgorithm(4);
            }
            
            ecdsa.setKey(loader.getKey());
            ecdsa.setInput(claims);
            ecdsa.sign();
            
            return ecdsa.getSignature();
        } catch (Exception ex) {
            throw OAuthErrors.wrap(ex, "Could not sign the JWT assertion: {0}", Util.getMessage(ex));
        }
    }

    /**
     * typ comes first, then alg, then any extra headers from settings in the key order
     * Util.getKeys returns. addClaim drops null or empty values, so an empty extra header never
     * appears.
     */
    private String buildHeader() throws ConnectorException {
        JsonBuilder cb = new JsonBuilder();
        cb.setIndent(false);

        addClaim(cb, "typ", "JWT");
        addClaim(cb, "alg", settings.getJwtAlgorithm());

        Hashtable headers = settings.getJwtHeaders();
        String[] keys = Util.getKeys(headers, true);
        for (String key : keys) {
            addClaim(cb, key, headers.get(key));
        }

        return cb.toString();
    }

    private String buildPayload() throws ConnectorException {
        JsonBuilder cb = new JsonBuilder();
        cb.setIndent(false);

        // Timestamps are in seconds since the epoch. A positive configured issued-at replaces the
        // current time; for example, issued-at 1000 with validity 3600 gives iat 1000 and exp
        // 4600.
        int expiresIn = settings.getJwtValidityTime();
        long timestamp = Util.now().getTime() / 1000;
        long issuedAt = -1;
        long expiration = -1;

        if (settings.getJwtIssuedAt() > 0) {
            timestamp = settings.getJwtIssuedAt();
        }

        // A missing issuer throws here, which happens after sign has already checked the key or
        // certificate inputs and built the header.
        if (Util.isNullOrEmpty(settings.getJwtIssuer())) {
            throw OAuthErrors.requiredProperty("The OAuthJWTIssuer property must be specified.");
        }

        if (!Util.isNullOrEmpty(settings.getJwtScope())) {
            addClaim(cb, "scope", settings.getJwtScope());
        }
        if (!Util.isNullOrEmpty(settings.getJwtAudience())) {
            addClaim(cb, "aud", settings.getJwtAudience());
        }

        issuedAt = timestamp;
        expiration = timestamp + expiresIn;

        // Extra properties can override iat and exp one at a time, with the computed values passed
        // as the fallback.
        if (settings.getExtraProperties() != null) {
            issuedAt = Util.toLong(settings.getExtraProperties().getValue("OAuthJWTIssuedAt"), issuedAt);
            expiration = Util.toLong(settings.getExtraProperties().getValue("OAuthJWTExpiration"), expiration);
        }

        addClaim(cb, "iss", settings.getJwtIssuer());
        addClaim(cb, "iat", issuedAt);
        addClaim(cb, "exp", expiration);
        // When the subject is null or empty, addClaim drops it and the payload has no sub claim.
        addClaim(cb, "sub", settings.getJwtSubject());

        Hashtable claims = settings.getJwtClaims();
        String[] keys = Util.getKeys(claims, true);
        for (String key : keys) {
            addClaim(cb, key, claims.get(key));
        }

        return cb.toString();
    }

    /**
     * Null values and empty strings are skipped. Other values are written as their toString text,
     * tagged string, boolean, number or object; for example, Boolean.TRUE is written as "true"
     * tagged BOOLEAN.
     */
    private void addClaim(JsonBuilder cb, String name, Object value) throws ConnectorException {
        if (value == null) {
            return;
        } else if (value instanceof String && Util.isNullOrEmpty(value.toString())) {
            return;
        }

        int dataType = JsonTypes.OBJECT;
        if (value instanceof String) {
            dataType = JsonTypes.STRING;
        } else if (value instanceof Boolean) {
            dataType = JsonTypes.BOOLEAN;
        } else if (NumberUtil.isNumber(value)) {
            dataType = JsonTypes.NUMBER;
        }

        cb.setValue("/json/" + name, value.toString(), dataType);
    }

    private String sign() throws ConnectorException {
        byte[] signature = null;

        int certType = settings.getJwtCertType();
        String certBase64 = settings.getJwtCert();
        String certPassword = settings.getJwtCertPassword();
        String certSubject = settings.getJwtCertSubject();
        String alg = settings.getJwtAlgorithm();
        int alg_index = algorithmIndex(alg);
        String key = settings.getJwtEncryptionKey();

        // Required inputs are checked before anything is built: HMAC needs the encryption key, and
        // RSA and ECDSA need a non-negative certificate type and both the certificate and its
        // subject.
        switch (alg_index) {
            case 0: // HS256
            case 1: // HS384
            case 2: // HS512
                if (Util.isNullOrEmpty(key)) {
                    throw OAuthErrors.requiredProperty("The OAuthJWTEncryptionKey must be specified when using an HMAC signature.");
                }
                break;

            default:
                if (certType < 0) {
                    throw OAuthErrors.requiredProperty("The OAuthJWTCertType must be specified.");
                }

                if (Util.isNullOrEmpty(certBase64) || Util.isNullOrEmpty(certSubject)) {
                    throw OAuthErrors.requiredCertificate("The OAuthJWTCert and OAuthJWTCertSubject properties must be specified when using a signing certificate.");
                }
        }

        String header = Util.base64UrlEncode(buildHeader());
        String payload = Util.base64UrlEncode(buildPayload());
        String claims = header + "." + payload;

        // The cases cover every index that algorithmIndex can return, so signature is set unless a
        // signer throws.
        switch (alg_index) {
            case 0: // HS256
            case 1: // HS384
            case 2: // HS512
                signature = signHmac(claims, key, alg_index);
                break;

            case 3: // RS256
            case 4: // RS384
            case 5: // RS512
                signature = signRsa(claims, certType, certBase64, certPassword, certSubject, alg_index);
                break;

            case 6: // ES256
            case 7: // ES384
            case 8: // ES512
                signature = signEcdsa(claims, certType, certBase64, certPassword, certSubject, alg_index);
                break;
        }

        String s = Util.base64UrlEncodeBytes(signature);

        // Compact form header.payload.signature, with all three parts base64url-encoded.
        return header + "." + payload + "." + s;
    }
}
