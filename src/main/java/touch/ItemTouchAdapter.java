package touch;

/**
 * An adapter whose rows can be swiped away or dragged to another place.
 */
public interface ItemTouchAdapter {
    void removeItem(int position);

    /**
     * Both positions are adapter positions, and the boolean reports the move's outcome.
     */
    boolean moveItem(int fromPosition, int toPosition);
}
