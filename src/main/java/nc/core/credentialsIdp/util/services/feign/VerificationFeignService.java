package nc.core.credentialsIdp.util.services.feign;

import nc.core.credentialsIdp.util.services.VerificationService;
import nc.core.util.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * It uses the same client name as LocalIdentityProviderFeignService, but exposes
 * VerificationService mappings; its own contextId keeps the two client beans apart.
 */
@FeignClient(
        value = "credentialsIdp/idp"
        ,
        contextId = "credentialsIdpVerification"
        ,
        configuration = FeignConfig.class
)
public interface VerificationFeignService extends VerificationService {
}
