package BelleVik;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collections;

import javax.security.auth.x500.X500Principal;

/**
 * Loads a private key from a certificate store. The one store type it reads is PFX_BLOB, a
 * PKCS#12 store given as base64 text.
 */
class CertificateKeyLoader {

    public static final int PFX_BLOB = 2;

    private PrivateKey key = null;

    /**
     * Subject "*" takes the first key entry; another subject, such as "CN=rsa", the key entry
     * whose certificate has that subject.
     */
    public void loadCertificate(int type, String cert, String password, String subject) throws Exception {
        if (type != PFX_BLOB) {
            throw new ConnectorException("Unsupported certificate store type: " + type + ".");
        }

        char[] secret = password.toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new ByteArrayInputStream(Base64.getMimeDecoder().decode(cert)), secret);

        for (String alias : Collections.list(store.aliases())) {
            Certificate certificate = store.getCertificate(alias);
            if (store.isKeyEntry(alias) && ("*".equals(subject) || (certificate instanceof X509Certificate
                    && new X500Principal(subject).equals(((X509Certificate) certificate).getSubjectX500Principal())))) {
                key = (PrivateKey) store.getKey(alias, secret);
                return;
            }
        }

        throw new ConnectorException("No certificate with the subject \"" + subject + "\" was found.");
    }

    /**
     * The options name settings of other security providers; the JDK's acts on none of them.
     */
    public void loadCertificateWithOptions(int type, String cert, String password, String subject, String options) throws Exception {
        loadCertificate(type, cert, password, subject);
    }

    public PrivateKey getKey() {
        return key;
    }

    /**
     * Signs the input's UTF-8 bytes: hash 2 is SHA-256, 3 SHA-384 and 4 SHA-512, and the scheme
     * completes the JDK's name, such as "withRSA".
     */
    static byte[] sign(PrivateKey key, int hashAlgorithm, String scheme, String input) throws Exception {
        if (hashAlgorithm < 2 || hashAlgorithm > 4) {
            throw new ConnectorException("Unsupported hash algorithm: " + hashAlgorithm + ".");
        }
        Signature signer = Signature.getInstance("SHA" + (128 * hashAlgorithm) + scheme);
        signer.initSign(key);
        signer.update(Util.getBytes(input));
        return signer.sign();
    }
}
