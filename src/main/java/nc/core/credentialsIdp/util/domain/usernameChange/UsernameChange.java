/*
 * Request payload that names an identity provider login by its UUID and gives the username it
 * should receive.
 */
package nc.core.credentialsIdp.util.domain.usernameChange;

import java.io.Serializable;
import java.util.UUID;

public class UsernameChange implements Serializable {
    private UUID uuidInIdp;
    private String newUsername;

    public UsernameChange(UUID uuidInIdp, String newUsername) {
        this.uuidInIdp = uuidInIdp;
        this.newUsername = newUsername;
    }

    protected UsernameChange() {
    }

    public UUID getUuidInIdp() {
        return uuidInIdp;
    }

    public void setUuidInIdp(UUID uuidInIdp) {
        this.uuidInIdp = uuidInIdp;
    }

    public String getNewUsername() {
        return newUsername;
    }

    public void setNewUsername(String newUsername) {
        this.newUsername = newUsername;
    }
}
