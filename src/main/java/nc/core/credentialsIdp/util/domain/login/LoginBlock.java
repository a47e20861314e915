package nc.core.credentialsIdp.util.domain.login;

import java.sql.Timestamp;
import java.util.UUID;

/**
 * Login block is defined by each user's loginIdInIdp.
 */
public class LoginBlock {

    /// LoginId (idpId) for which user will be blocked
    private UUID loginIdInIdp;

    /// Until when is user blocked
    private Timestamp until;

    /**
     * Both values are stored as given, with no null check or comparison to the current time.
     */
    public LoginBlock(UUID loginIdInIdp, Timestamp until) {
        this.loginIdInIdp = loginIdInIdp;
        this.until = until;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    protected LoginBlock() {
    }

    public UUID getLoginIdInIdp() {
        return loginIdInIdp;
    }

    public void setLoginIdInIdp(UUID loginIdInIdp) {
        this.loginIdInIdp = loginIdInIdp;
    }

    public Timestamp getUntil() {
        return until;
    }

    public void setUntil(Timestamp until) {
        this.until = until;
    }

}
