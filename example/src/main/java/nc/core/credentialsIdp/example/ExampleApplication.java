/*
 * Boots a Spring context whose only job is the runner below, with both Feign clients injected
 * through the constructor. The three arguments drive one pass over a single user. The uuid
 * returned by save ties the later setPassword and deleteUser calls to that user, so save must come
 * first. Each step prints what the server answered, so the output shows the effect of every call.
 */
package nc.core.credentialsIdp.example;

import java.util.List;

import nc.core.credentialsIdp.util.domain.UserDetails;
import nc.core.credentialsIdp.util.domain.UserFilter;
import nc.core.credentialsIdp.util.domain.passwordChange.PasswordChange;
import nc.core.credentialsIdp.util.services.feign.LocalIdentityProviderFeignService;
import nc.core.credentialsIdp.util.services.feign.VerificationFeignService;
import nc.core.credentialsIdp.util.utils.VerificationUtils;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Runs each job once through both clients: save, verify, change the password, verify the old and
 * the new one, list, delete and list again.
 */
@SpringBootApplication
@EnableFeignClients(clients = {LocalIdentityProviderFeignService.class, VerificationFeignService.class})
public class ExampleApplication implements CommandLineRunner {

    private final LocalIdentityProviderFeignService users;
    private final VerificationFeignService verification;

    public ExampleApplication(LocalIdentityProviderFeignService users, VerificationFeignService verification) {
        this.users = users;
        this.verification = verification;
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Override
    public void run(String... args) {
        // Fewer than three arguments print the usage line and stop before any remote call.
        if (args.length < 3) {
            System.out.println("Takes: username password newPassword");
            return;
        }
        String username = args[0];
        String password = args[1];
        String newPassword = args[2];

        // The user goes out with a null uuid and the password only as newPassword. Its uuid comes
        // from the first user in the server's answer, so an empty answer list makes get(0) throw.
        UserDetails user = users.save(List.of(new UserDetails(null, username,
                new PasswordChange(null, username, null, password, true, null, false), null))).get(0);
        System.out.println("saved " + username + " as " + user.getUuid());
        System.out.println("verify password: " + verify(username, password));
        // The change names the user by the uuid from save and carries the first password as the
        // old one.
        users.setPassword(new PasswordChange(user.getUuid(), username, password, newPassword, false, null, false));
        System.out.println("password changed");
        System.out.println("verify old password: " + verify(username, password));
        System.out.println("verify new password: " + verify(username, newPassword));
        // Listing before and after the delete lets the two totals show whether the user is gone.
        printUsers(username);
        users.deleteUser(user.getUuid());
        System.out.println("deleted " + user.getUuid());
        printUsers(username);
    }

    private boolean verify(String username, String password) {
        return verification.verify(VerificationUtils.newVerificationDetails(username, password));
    }

    private void printUsers(String username) {
        // Page 0 with size 10 prints at most ten names, while getTotalCount counts every match.
        PagedListWithDetails<UserDetails> page = users.list(new UserFilter(username, 0, 10));
        System.out.println("users matching " + username + ": " + page.getTotalCount() + " "
                + page.getItems().stream().map(UserDetails::getUsername).toList());
    }
}
