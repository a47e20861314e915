package nc.core.user.util.domain.user;

import java.util.UUID;

import nc.core.util.domain.resource.UUIDDetails;

/**
 * The user module's user, as PasswordChange carries it.
 */
public class UserDetails extends UUIDDetails {

    public UserDetails(UUID uuid) {
        super(uuid);
    }

    protected UserDetails() {
    }

}
