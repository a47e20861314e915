/*
 * Mapping for the identity provider's credential check: a VerificationDetails body is POSTed to
 * RestUrl.verify and a boolean comes back.
 */
package nc.core.credentialsIdp.util.services;

import nc.core.credentialsIdp.util.domain.verification.VerificationDetails;
import nc.core.credentialsIdp.util.utils.RestUrl;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface VerificationService {

    @RequestMapping(value = RestUrl.verify, method = RequestMethod.POST)
    public boolean verify(@RequestBody VerificationDetails verificationDetails);
}
