/*
 * Feign client for the "credentialsIdp/idp" service, configured by FeignConfig, that inherits
 * every UserService mapping; it sets no contextId, unlike VerificationFeignService.
 */
package nc.core.credentialsIdp.util.services.feign;

import nc.core.credentialsIdp.util.services.UserService;
import nc.core.util.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(
        value = "credentialsIdp/idp"
        ,
        configuration = FeignConfig.class
)
public interface LocalIdentityProviderFeignService extends UserService {
}
