/*
 * Builds the VerificationDetails body that is POSTed by VerificationService.verify.
 */
package nc.core.credentialsIdp.util.utils;

import nc.core.credentialsIdp.util.domain.verification.VerificationDetails;

public class VerificationUtils {

    public static VerificationDetails newVerificationDetails(String username, String password) {
        return new VerificationDetails(username, password);

    }
}
