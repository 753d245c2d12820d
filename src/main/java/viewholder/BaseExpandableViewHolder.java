package viewholder;

import android.view.View;

/**
 * A row that opens and closes; subclasses animate the change.
 */
public class BaseExpandableViewHolder extends BaseViewHolder {

    public boolean expanded = false;

    public BaseExpandableViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The row has just been opened or closed by a tap.
     */
    public void animateToggle(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * The row is bound in the given state, without animation.
     */
    public void setExpandedRotation(boolean expanded) {
        this.expanded = expanded;
    }
}
