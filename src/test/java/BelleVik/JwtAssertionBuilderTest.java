/*
 * Tests JwtAssertionBuilder.build, which produces a compact JWT of three base64url parts: header,
 * claims and signature. HMAC tokens are checked by recomputing the MAC over the first two parts
 * with the same key. RSA and EC tokens are verified with the public key of the matching
 * certificate in the keys.p12 test resource. Failures are matched by message prefix, because
 * errors from the key store carry the underlying cause's text after the builder's own message.
 */
package BelleVik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Signature;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class JwtAssertionBuilderTest {

    /**
     * Issuer "me" and issued-at 1000 become the iss and iat claims expected in the decoded
     * payload.
     */
    private static OAuthSettings settings(String algorithm) {
        OAuthSettings s = new OAuthSettings();
        s.setJwtAlgorithm(algorithm);
        s.setJwtIssuer("me");
        s.setJwtIssuedAt(1000);
        return s;
    }

    private static OAuthSettings signedWithStore(String algorithm, String subject, String password) throws Exception {
        OAuthSettings s = settings(algorithm);
        s.setJwtCertType(CertificateKeyLoader.PFX_BLOB);
        // Reads keys.p12 from the test classpath and passes it base64-encoded as a PFX blob; the
        // subject chooses which certificate's key signs.
        s.setJwtCert(Base64.getEncoder().encodeToString(JwtAssertionBuilderTest.class.getResourceAsStream("/keys.p12").readAllBytes()));
        s.setJwtCertPassword(password);
        s.setJwtCertSubject(subject);
        return s;
    }

    private static String decode(String part) {
        return new String(Base64.getUrlDecoder().decode(part), StandardCharsets.UTF_8);
    }

    private static byte[] hmac(String algorithm, String input) throws Exception {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(Util.getBytes("secret"), algorithm));
        return mac.doFinal(Util.getBytes(input));
    }

    /**
     * The signing input is the header and claims parts joined by a dot exactly as they appear in
     * the token, and the third part decodes to the raw signature bytes.
     */
    private static void assertVerifies(String token, String algorithm, String alias) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(JwtAssertionBuilderTest.class.getResourceAsStream("/keys.p12"), "changeit".toCharArray());
        String[] parts = token.split("\\.");
        Signature verifier = Signature.getInstance(algorithm);
        verifier.initVerify(store.getCertificate(alias).getPublicKey());
        verifier.update(Util.getBytes(parts[0] + "." + parts[1]));
        assertTrue(algorithm, verifier.verify(Base64.getUrlDecoder().decode(parts[2])));
    }

    private static void assertFails(OAuthSettings s, String message) {
        try {
            JwtAssertionBuilder.build(s);
            fail();
        } catch (ConnectorException ex) {
            assertTrue(ex.getMessage(), ex.getMessage().startsWith(message));
        }
    }

    @Test
    public void buildsAnHmacSignedAssertion() throws Exception {
        OAuthSettings s = settings("HS256");
        s.setJwtEncryptionKey("secret");
        s.getJwtClaims().put("role", "admin");
        PropertyTable extra = new PropertyTable();
        extra.setValue("OAuthJWTExpiration", "9999");
        s.setExtraProperties(extra);

        String[] parts = JwtAssertionBuilder.build(s).split("\\.");
        assertEquals("{\"typ\":\"JWT\",\"alg\":\"HS256\"}", decode(parts[0]));
        // OAuthJWTExpiration set to 9999 in the extra properties becomes exp, and the custom role
        // claim follows the standard ones.
        assertEquals("{\"iss\":\"me\",\"iat\":1000,\"exp\":9999,\"role\":\"admin\"}", decode(parts[1]));
        assertArrayEquals(hmac("HmacSHA256", parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2]));

        s.setExtraProperties(null);
        s.setJwtAlgorithm("HS512");
        parts = JwtAssertionBuilder.build(s).split("\\.");
        // Without extra properties exp is 4600, that is iat 1000 plus 3600.
        assertTrue(decode(parts[1]).contains("\"exp\":4600"));
        assertArrayEquals(hmac("HmacSHA512", parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2]));
    }

    @Test
    public void signsWithTheStoresRsaAndEcKeys() throws Exception {
        assertVerifies(JwtAssertionBuilder.build(signedWithStore("RS256", "CN=rsa", "changeit")), "SHA256withRSA", "rsa");
        assertVerifies(JwtAssertionBuilder.build(signedWithStore("RS384", "CN=rsa", "changeit")), "SHA384withRSA", "rsa");
        // ES signatures are verified in P1363 form, r and s as fixed-length halves, which is how
        // JWS encodes ECDSA rather than DER.
        assertVerifies(JwtAssertionBuilder.build(signedWithStore("ES256", "CN=ec", "changeit")), "SHA256withECDSAinP1363Format", "ec");
        assertVerifies(JwtAssertionBuilder.build(signedWithStore("ES384", "CN=ec", "changeit")), "SHA384withECDSAinP1363Format", "ec");
    }

    @Test
    public void missingSettingsAndBadStoresFailWithTheirMessages() throws Exception {
        OAuthSettings noIssuer = settings("HS256");
        noIssuer.setJwtEncryptionKey("secret");
        noIssuer.setJwtIssuer(null);
        assertFails(noIssuer, "The OAuthJWTIssuer property must be specified.");
        // An unknown algorithm name, an HMAC algorithm without a key, and an RSA algorithm without
        // a certificate type each fail before any signing.
        assertFails(settings("XX256"), "Unknown JWT signature algorithm.");
        assertFails(settings("HS256"), "The OAuthJWTEncryptionKey must be specified when using an HMAC signature.");
        assertFails(settings("RS256"), "The OAuthJWTCertType must be specified.");
        // A wrong store password and a subject that no certificate matches both fail with the
        // builder's message followed by the cause's text.
        assertFails(signedWithStore("RS256", "CN=rsa", "wrong"), "Could not sign the JWT assertion: keystore password was incorrect");
        assertFails(signedWithStore("ES256", "CN=nobody", "changeit"), "Could not sign the JWT assertion: No certificate");
    }
}
