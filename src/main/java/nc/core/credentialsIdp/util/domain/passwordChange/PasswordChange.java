/*
 * Request payload for a password change, carried as the request body of UserService.setPassword.
 */
package nc.core.credentialsIdp.util.domain.passwordChange;

import java.io.Serializable;
import java.util.UUID;

import nc.core.user.util.domain.user.UserDetails;

public class PasswordChange implements Serializable {

    // Login Id in identityProvider
    private UUID uuidInIdp;

    /**
     * Login name of the account; set alongside uuidInIdp.
     */
    private String username;

    // Old password string to verify change
    private String oldPassword;

    // New password string
    private String newPassword;

    /**
     * Flag asking that the old password not be verified; it is only carried here.
     */
    private boolean skipCheckOldPassword;

    /**
     * This field uses nc.core.user.util.domain.user.UserDetails, not the UserDetails class of the
     * credentialsIdp domain package.
     */
    private UserDetails user;

    /**
     * Flag that marks the old password as possibly absent; kept separate from
     * skipCheckOldPassword.
     */
    private boolean oldPasswordOptional;

    public PasswordChange(UUID uuidInIdp, String username, String oldPassword, String newPassword, boolean skipCheckOldPassword, UserDetails user, boolean oldPasswordOptional) {
        this.uuidInIdp = uuidInIdp;
        this.username = username;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.skipCheckOldPassword = skipCheckOldPassword;
        this.user = user;
        this.oldPasswordOptional = oldPasswordOptional;
    }

    /**
     * No-argument constructor leaves all fields unset, so both flags start as false.
     */
    protected PasswordChange() {
    }

    public UUID getUuidInIdp() {
        return uuidInIdp;
    }

    public void setUuidInIdp(UUID uuidInIdp) {
        this.uuidInIdp = uuidInIdp;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public boolean isSkipCheckOldPassword() {
        return skipCheckOldPassword;
    }

    public void setSkipCheckOldPassword(boolean skipCheckOldPassword) {
        this.skipCheckOldPassword = skipCheckOldPassword;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public UserDetails getUser() {
        return user;
    }

    public void setUser(UserDetails user) {
        this.user = user;
    }

    public boolean isOldPasswordOptional() {
        return oldPasswordOptional;
    }

    public void setOldPasswordOptional(boolean oldPasswordOptional) {
        this.oldPasswordOptional = oldPasswordOptional;
    }

}
