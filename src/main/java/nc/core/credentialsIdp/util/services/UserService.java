/*
 * Spring MVC mappings for the identity provider's user endpoints, declared on an interface so a
 * Feign client can extend it and call them remotely. The paths come from the RestUrl constants.
 */
package nc.core.credentialsIdp.util.services;

import java.security.Principal;
import java.util.List;
import java.util.UUID;

import nc.core.credentialsIdp.util.domain.UserDetails;
import nc.core.credentialsIdp.util.domain.UserFilter;
import nc.core.credentialsIdp.util.domain.passwordChange.PasswordChange;
import nc.core.credentialsIdp.util.utils.RestUrl;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface UserService {

    /**
     * GET /me takes the caller's Principal and returns a Principal.
     */
    @RequestMapping(value = "/me", method = RequestMethod.GET)
    Principal resource(Principal user);

    @RequestMapping(value = RestUrl.identityProviderChangePassword, method = RequestMethod.POST)
    void setPassword(@RequestBody PasswordChange data);

    /**
     * The uuid argument fills the {uuid} placeholder in RestUrl.identityProviderDeleteUser.
     */
    @RequestMapping(value = RestUrl.identityProviderDeleteUser, method = RequestMethod.DELETE)
    void deleteUser(@PathVariable("uuid") UUID uuid);

    /**
     * Uses POST so the UserFilter travels in the request body, and returns one page of users with
     * its details.
     */
    @RequestMapping(value = RestUrl.identityUsers, method = RequestMethod.POST)
    PagedListWithDetails<UserDetails> list(@RequestBody UserFilter userFilter);

    @RequestMapping(value = RestUrl.identityUsers, method = RequestMethod.PUT)
    List<UserDetails> save(@RequestBody List<UserDetails> users);
}
