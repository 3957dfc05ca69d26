package BelleVik;

import java.util.Hashtable;

/**
 * The settings that JwtAssertionBuilder reads. jwtIssuedAt 0 means now, jwtCertType -1 means not
 * set, and jwtCert is the certificate store as base64 text.
 */
public class OAuthSettings {

    private String jwtAlgorithm = "RS256";
    private int jwtValidityTime = 3600;
    private long jwtIssuedAt = 0;
    private String jwtIssuer;
    private String jwtScope;
    private String jwtAudience;
    private String jwtSubject;
    private PropertyTable extraProperties;
    private int jwtCertType = -1;
    private String jwtCert;
    private String jwtCertPassword;
    private String jwtCertSubject;
    private String jwtEncryptionKey;
    private Hashtable jwtClaims = new Hashtable();
    private Hashtable jwtHeaders = new Hashtable();

    public String getJwtAlgorithm() {
        return jwtAlgorithm;
    }

    public void setJwtAlgorithm(String jwtAlgorithm) {
        this.jwtAlgorithm = jwtAlgorithm;
    }

    public int getJwtValidityTime() {
        return jwtValidityTime;
    }

    public void setJwtValidityTime(int jwtValidityTime) {
        this.jwtValidityTime = jwtValidityTime;
    }

    public long getJwtIssuedAt() {
        return jwtIssuedAt;
    }

    public void setJwtIssuedAt(long jwtIssuedAt) {
        this.jwtIssuedAt = jwtIssuedAt;
    }

    public String getJwtIssuer() {
        return jwtIssuer;
    }

    public void setJwtIssuer(String jwtIssuer) {
        this.jwtIssuer = jwtIssuer;
    }

    public String getJwtScope() {
        return jwtScope;
    }

    public void setJwtScope(String jwtScope) {
        this.jwtScope = jwtScope;
    }

    public String getJwtAudience() {
        return jwtAudience;
    }

    public void setJwtAudience(String jwtAudience) {
        this.jwtAudience = jwtAudience;
    }

    public String getJwtSubject() {
        return jwtSubject;
    }

    public void setJwtSubject(String jwtSubject) {
        this.jwtSubject = jwtSubject;
    }

    public PropertyTable getExtraProperties() {
        return extraProperties;
    }

    public void setExtraProperties(PropertyTable extraProperties) {
        this.extraProperties = extraProperties;
    }

    public int getJwtCertType() {
        return jwtCertType;
    }

    public void setJwtCertType(int jwtCertType) {
        this.jwtCertType = jwtCertType;
    }

    public String getJwtCert() {
        return jwtCert;
    }

    public void setJwtCert(String jwtCert) {
        this.jwtCert = jwtCert;
    }

    public String getJwtCertPassword() {
        return jwtCertPassword;
    }

    public void setJwtCertPassword(String jwtCertPassword) {
        this.jwtCertPassword = jwtCertPassword;
    }

    public String getJwtCertSubject() {
        return jwtCertSubject;
    }

    public void setJwtCertSubject(String jwtCertSubject) {
        this.jwtCertSubject = jwtCertSubject;
    }

    public String getJwtEncryptionKey() {
        return jwtEncryptionKey;
    }

    public void setJwtEncryptionKey(String jwtEncryptionKey) {
        this.jwtEncryptionKey = jwtEncryptionKey;
    }

    public Hashtable getJwtClaims() {
        return jwtClaims;
    }

    public Hashtable getJwtHeaders() {
        return jwtHeaders;
    }
}
