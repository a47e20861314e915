package nc.core.util.domain.resource;

/**
 * A resource identified by an Integer id; the id is null until the resource is stored.
 */
public class IdDetails {

    private Integer id;

    public IdDetails(Integer id) {
        this.id = id;
    }

    protected IdDetails() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
