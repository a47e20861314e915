/*
 * Request paths shared by the service interfaces; they are static final string literals, so they
 * count as compile-time constants and can be used in annotations.
 */
package nc.core.credentialsIdp.util.utils;

public class RestUrl {

    // User
    public static final String identityProviderChangePassword = "/identity/password";
    public static final String identityProviderDeleteUser = "/identity/user/{uuid}";
    public static final String identityUsers = "/identity/users";

    // StaticParameters APIs
    public static final String setStaticParameter = "/identity/staticParameter";

    // Verification
    public static final String verify = "/verify";

}
