package BelleVik;

import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC over the input's UTF-8 bytes: algorithm 13 is SHA-256, 14 SHA-384 and 15 SHA-512. With
 * encodeOutput set, the hash is given as base64 text.
 */
class HmacHash {

    private String algorithm = "HmacSHA256";
    private boolean encodeOutput = true;
    private byte[] key;
    private String input;
    private byte[] hash;

    public void setAlgorithm(int algorithm) {
        switch (algorithm) {
            case 13:
                this.algorithm = "HmacSHA256";
                break;
            case 14:
                this.algorithm = "HmacSHA384";
                break;
            case 15:
                this.algorithm = "HmacSHA512";
                break;
            default:
                throw new IllegalArgumentException("Unsupported HMAC algorithm: " + algorithm);
        }
    }

    public void setEncodeOutput(boolean encodeOutput) {
        this.encodeOutput = encodeOutput;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void compute() throws Exception {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        hash = mac.doFinal(Util.getBytes(input));
        if (encodeOutput) {
            hash = Base64.getEncoder().encode(hash);
        }
    }

    public byte[] getHash() {
        return hash;
    }
}
