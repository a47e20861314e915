package nc.core.systemutil.base.page;

import java.util.List;

/**
 * One page of items and the count of all items that match the filter.
 */
public class PagedListWithDetails<T> {

    private List<T> items;
    private long totalCount;

    public PagedListWithDetails(List<T> items, long totalCount) {
        this.items = items;
        this.totalCount = totalCount;
    }

    protected PagedListWithDetails() {
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

}
