/*
 * Identified entity (id held by the IdDetails base) that pairs one attribute type with its text
 * value; UserDetails keeps a list of these and looks entries up by type.
 */
package nc.core.credentialsIdp.util.domain;

import nc.core.user.util.enums.UserAttributeTypeEnum;
import nc.core.util.domain.resource.IdDetails;

public class UserAttributeDetails extends IdDetails {

    private UserAttributeTypeEnum type;
    private String value;

    public UserAttributeDetails(Integer id, UserAttributeTypeEnum type, String value) {
        super(id);
        this.type = type;
        this.value = value;
    }

    /**
     * No-argument constructor leaves every field null, for frameworks that build the object and
     * then fill it through the setters.
     */
    protected UserAttributeDetails() {
    }

    public UserAttributeTypeEnum getType() {
        return type;
    }

    public void setType(UserAttributeTypeEnum type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
