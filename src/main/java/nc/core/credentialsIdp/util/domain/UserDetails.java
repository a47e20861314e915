/*
 * User record held by the credentials identity provider: a username, a PasswordChange, a list of
 * typed attributes and a resource status. Attribute values are read and written by type through
 * getAttribute and setAttribute, which search the list and create a missing entry on write. The
 * blocked state is not stored as a flag: it comes from the USER_BLOCKED_UNTIL_TIMESTAMP attribute
 * holding epoch milliseconds. The constructor turns that state into BLOCKED or ACTIVE once, and
 * later attribute changes do not update resourceStatusEnum.
 */
package nc.core.credentialsIdp.util.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import nc.core.credentialsIdp.util.domain.passwordChange.PasswordChange;
import nc.core.systemutil.utils.DateUtils;
import nc.core.user.util.enums.UserAttributeTypeEnum;
import nc.core.util.domain.resource.UUIDDetails;
import nc.core.util.enums.ResourceStatusEnum;

public class UserDetails extends UUIDDetails {

    private String username;
    private PasswordChange password;
    private List<UserAttributeDetails> userAttributeList;
    private ResourceStatusEnum resourceStatusEnum;

    protected UserDetails() {
    }

    public UserDetails(UUID uuid, String username, PasswordChange password, List<UserAttributeDetails> userAttributeList) {
        super(uuid);
        this.username = username;
        this.password = password;
        // A null list becomes an empty list, so a freshly built user can always be searched and
        // appended to.
        this.userAttributeList = userAttributeList == null ? new ArrayList<>() : userAttributeList;
        // Must run after the list is assigned, because isBlocked reads the attributes; the status
        // is a snapshot taken at construction only.
        this.resourceStatusEnum = isBlocked() ? ResourceStatusEnum.BLOCKED : ResourceStatusEnum.ACTIVE;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public PasswordChange getPassword() {
        return password;
    }

    public void setPassword(PasswordChange password) {
        this.password = password;
    }

    public List<UserAttributeDetails> getUserAttributeList() {
        return userAttributeList;
    }

    public void setUserAttributeList(List<UserAttributeDetails> userAttributeList) {
        this.userAttributeList = userAttributeList;
    }

    public ResourceStatusEnum getResourceStatusEnum() {
        return resourceStatusEnum;
    }

    public void setResourceStatusEnum(ResourceStatusEnum resourceStatusEnum) {
        this.resourceStatusEnum = resourceStatusEnum;
    }

    /**
     * The list can still be null when it was set through setUserAttributeList or left unset by the
     * protected constructor, so null means "no such attribute" here rather than an exception.
     */
    private UserAttributeDetails getAttributeObject(UserAttributeTypeEnum typeEnum) {
        if (this.userAttributeList == null) {
            return null;
        }
        return findUserAttributeByType(this.userAttributeList, typeEnum);
    }

    /**
     * findAny gives no defined choice among several entries of the same type, so each type is
     * expected to appear at most once in the list.
     */
    private static UserAttributeDetails findUserAttributeByType(List<UserAttributeDetails> userAttributeList,
            UserAttributeTypeEnum userAttributeType) {

        return userAttributeList.stream()
                .filter(userAttribute -> userAttribute.getType().equals(userAttributeType)).findAny().orElse(null);
    }

    public String getAttribute(UserAttributeTypeEnum typeEnum) {
        UserAttributeDetails attribute = getAttributeObject(typeEnum);
        return attribute == null ? null : attribute.getValue();
    }

    /**
     * Updates the existing entry in place; when the type is missing it appends a new entry with a
     * null id and creates the list first if needed. For example, setting
     * USER_BLOCKED_UNTIL_TIMESTAMP to "1700000000000" on a user without it adds one entry.
     */
    public void setAttribute(UserAttributeTypeEnum typeEnum, String value) {
        UserAttributeDetails attribute = getAttributeObject(typeEnum);
        if (attribute == null) {
            if (this.userAttributeList == null) {
                this.userAttributeList = new ArrayList<>();
            }
            attribute = new UserAttributeDetails(null, typeEnum, value);
            this.userAttributeList.add(attribute);
        }
        attribute.setValue(value);
    }

    @JsonIgnore
    public boolean isBlocked() {
        String blockedUntilAttributeValue = getAttribute(UserAttributeTypeEnum.USER_BLOCKED_UNTIL_TIMESTAMP);
        if (blockedUntilAttributeValue == null) {
            return false;
        }

        // The stored text must be a decimal long of epoch milliseconds; Long.valueOf throws
        // NumberFormatException on anything else. The result depends on DateUtils.isDateInSequence
        // being given now first and the block end second.
        Timestamp blockedUntil = new Timestamp(Long.valueOf(blockedUntilAttributeValue));
        Timestamp now = DateUtils.nowTimeStamp();
        return DateUtils.isDateInSequence(now, blockedUntil);
    }
}
