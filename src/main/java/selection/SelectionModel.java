package selection;

/**
 * A pager's selection.
 */
public interface SelectionModel {

    /**
     * The selection as it stands.
     */
    interface SelectionState {
    }
}
