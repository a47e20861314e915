package nc.core.user.util.enums;

public enum UserAttributeTypeEnum {
    /// Epoch milliseconds until which the user may not log in
    USER_BLOCKED_UNTIL_TIMESTAMP
}
