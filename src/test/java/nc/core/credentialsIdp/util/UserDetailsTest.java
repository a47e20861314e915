/*
 * Checks that UserDetails derives its status from the USER_BLOCKED_UNTIL_TIMESTAMP attribute
 * against the current time. It also checks that setAttribute replaces a value of the same type or
 * adds a new attribute.
 */
package nc.core.credentialsIdp.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import nc.core.credentialsIdp.util.domain.UserAttributeDetails;
import nc.core.credentialsIdp.util.domain.UserDetails;
import nc.core.util.enums.ResourceStatusEnum;

import org.junit.jupiter.api.Test;

import static nc.core.user.util.enums.UserAttributeTypeEnum.USER_BLOCKED_UNTIL_TIMESTAMP;

class UserDetailsTest {

    /**
     * A null until gives a user with an empty attribute list. Otherwise the user gets one
     * attribute with id 1 that holds until as a decimal string.
     */
    private static UserDetails userBlockedUntil(Long until) {
        List<UserAttributeDetails> attributes = new ArrayList<>();
        if (until != null) {
            attributes.add(new UserAttributeDetails(1, USER_BLOCKED_UNTIL_TIMESTAMP, until.toString()));
        }
        return new UserDetails(UUID.randomUUID(), "alice", null, attributes);
    }

    @Test
    void statusFollowsTheBlockedUntilAttribute() {
        long now = System.currentTimeMillis();
        // The 60-second margins keep each result stable, even though the status is computed a
        // little after now was read.
        assertEquals(ResourceStatusEnum.BLOCKED, userBlockedUntil(now + 60_000).getResourceStatusEnum());
        assertEquals(ResourceStatusEnum.ACTIVE, userBlockedUntil(now - 60_000).getResourceStatusEnum());
        assertEquals(ResourceStatusEnum.ACTIVE, userBlockedUntil(null).getResourceStatusEnum());
    }

    @Test
    void setAttributeOverwritesOrAppends() {
        UserDetails user = userBlockedUntil(5L);
        user.setAttribute(USER_BLOCKED_UNTIL_TIMESTAMP, "6");
        assertEquals(1, user.getUserAttributeList().size());
        assertEquals("6", user.getAttribute(USER_BLOCKED_UNTIL_TIMESTAMP));

        user.setUserAttributeList(null);
        assertNull(user.getAttribute(USER_BLOCKED_UNTIL_TIMESTAMP));
        // After the list is set to null, setAttribute builds a new list. The appended attribute
        // has a null id, unlike the helper's id 1.
        user.setAttribute(USER_BLOCKED_UNTIL_TIMESTAMP, "7");
        assertEquals("7", user.getUserAttributeList().get(0).getValue());
        assertNull(user.getUserAttributeList().get(0).getId());
    }
}
