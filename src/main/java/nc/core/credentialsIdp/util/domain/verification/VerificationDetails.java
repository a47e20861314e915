/*
 * Carries one username and password pair, which the clients encode as the JSON object
 * {"username":…,"password":…}. The protected no-argument constructor lets Jackson build it before
 * calling the setters.
 */
package nc.core.credentialsIdp.util.domain.verification;

/**
 * The credentials that VerificationService.verify posts.
 */
public class VerificationDetails {

    private String username;
    private String password;

    public VerificationDetails(String username, String password) {
        this.username = username;
        this.password = password;
    }

    protected VerificationDetails() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
