/*
 * The two statuses that UserDetails.getResourceStatusEnum reports.
 */
package nc.core.util.enums;

public enum ResourceStatusEnum {
    ACTIVE,
    BLOCKED
}
