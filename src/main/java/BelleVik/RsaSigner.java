package BelleVik;

/**
 * RSASSA-PKCS1-v1_5 with the key that it loads.
 */
class RsaSigner extends CertificateKeyLoader {

    private int hashAlgorithm = 2;
    private String input;
    private byte[] signature;

    public RsaSigner(Object owner, Object context) {
    }

    public void setHashAlgorithm(int hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void sign() throws Exception {
        signature = sign(getKey(), hashAlgorithm, "withRSA", input);
    }

    public byte[] getSignature() {
        return signature;
    }
}
