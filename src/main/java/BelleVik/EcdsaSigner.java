package BelleVik;

import java.security.PrivateKey;

/**
 * ECDSA whose signature is R then S, each at the curve's size, as JWS uses it.
 */
class EcdsaSigner {

    private int hashAlgorithm = 2;
    private PrivateKey key;
    private String input;
    private byte[] signature;

    public void setHashAlgorithm(int hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    public void setKey(PrivateKey key) {
        this.key = key;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void sign() throws Exception {
        signature = CertificateKeyLoader.sign(key, hashAlgorithm, "withECDSAinP1363Format", input);
    }

    public byte[] getSignature() {
        return signature;
    }
}
