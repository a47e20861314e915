package nc.core.credentialsIdp.util.domain;

/**
 * The body of UserService.list: the text to look for in usernames (null: every user), the page
 * (from 0) and the page size.
 */
public class UserFilter {

    private String username;
    private int page;
    private int pageSize;

    public UserFilter(String username, int page, int pageSize) {
        this.username = username;
        this.page = page;
        this.pageSize = pageSize;
    }

    protected UserFilter() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
