package paging;

/**
 * Told by a SuperRecyclerView when its list is scrolled near the end, to load the next page.
 */
public interface LoadMoreListener {
    /**
     * @param perPage          items the adapter holds now
     * @param page             how close to the end, in items, the list asks for more
     * @param totalItemsCount  the last visible position
     */
    void onRefreshAction(int perPage, int page, int totalItemsCount);
}
