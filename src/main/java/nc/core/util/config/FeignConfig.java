package nc.core.util.config;

/**
 * The configuration both Feign clients name. Spring Cloud OpenFeign's defaults (the Jackson encoder
 * and decoder) serve them, so it declares no beans. It is no @Configuration, so a caller's
 * component scan does not make it global.
 */
public class FeignConfig {
}
