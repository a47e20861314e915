/*
 * A stand-in for the identity provider (IdP), a sign-in service outside this project; not a rebuild
 * of it. Its one controller implements UserService and VerificationService, so it serves exactly
 * their paths from RestUrl, and holds users in memory.
 */
package nc.core.credentialsIdp.stub;

import java.security.Principal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import nc.core.credentialsIdp.util.domain.UserDetails;
import nc.core.credentialsIdp.util.domain.UserFilter;
import nc.core.credentialsIdp.util.domain.passwordChange.PasswordChange;
import nc.core.credentialsIdp.util.domain.verification.VerificationDetails;
import nc.core.credentialsIdp.util.services.UserService;
import nc.core.credentialsIdp.util.services.VerificationService;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@SpringBootApplication
@RestController
public class IdpStandIn implements UserService, VerificationService {

    /// Users by uuid, in the order they were first saved
    private final Map<UUID, UserDetails> users = new LinkedHashMap<>();

    public static void main(String[] args) {
        SpringApplication.run(IdpStandIn.class, args);
    }

    @Override
    public Principal resource(Principal user) {
        return user;
    }

    @Override
    public synchronized void setPassword(PasswordChange data) {
        UserDetails user = find(data.getUuidInIdp());
        boolean checkOldPassword = !data.isSkipCheckOldPassword()
                && !(data.isOldPasswordOptional() && data.getOldPassword() == null);
        if (checkOldPassword && !Objects.equals(data.getOldPassword(), password(user))) {
            throw new ResponseStatusException(HttpStatus.FORBIDDEN);
        }
        user.setPassword(data);
    }

    @Override
    public synchronized void deleteUser(UUID uuid) {
        users.remove(find(uuid).getUuid());
    }

    @Override
    public synchronized PagedListWithDetails<UserDetails> list(UserFilter userFilter) {
        List<UserDetails> matches = users.values().stream()
                .filter(user -> userFilter.getUsername() == null || user.getUsername().contains(userFilter.getUsername()))
                .toList();
        List<UserDetails> page = matches.stream()
                .skip((long) userFilter.getPage() * userFilter.getPageSize()).limit(userFilter.getPageSize()).toList();
        return new PagedListWithDetails<>(page, matches.size());
    }

    @Override
    public synchronized List<UserDetails> save(List<UserDetails> saved) {
        for (UserDetails each : saved) {
            if (each.getUuid() == null) {
                each.setUuid(UUID.randomUUID());
            }
            users.put(each.getUuid(), each);
        }
        return saved;
    }

    @Override
    public synchronized boolean verify(VerificationDetails verificationDetails) {
        return users.values().stream().anyMatch(user -> user.getUsername().equals(verificationDetails.getUsername())
                && Objects.equals(password(user), verificationDetails.getPassword()) && !user.isBlocked());
    }

    private UserDetails find(UUID uuid) {
        UserDetails user = users.get(uuid);
        if (user == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return user;
    }

    /**
     * A user's password is the newPassword of its PasswordChange.
     */
    private static String password(UserDetails user) {
        return user.getPassword() == null ? null : user.getPassword().getNewPassword();
    }
}
