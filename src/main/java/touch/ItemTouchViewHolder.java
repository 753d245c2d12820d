package touch;

/**
 * A row told when a drag or swipe picks it up and when it is let go.
 */
public interface ItemTouchViewHolder {
    void onItemSelected();

    /**
     * Follows onItemSelected when the row is let go, so it can undo what that call set.
     */
    void onItemClear();
}
