package adapters;

/**
 * A list adapter that a pager hands out for its pages.
 */
public interface ListAdapter {
}
