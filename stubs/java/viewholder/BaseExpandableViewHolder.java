package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the expandable-recyclerview library's parent view holder (bignerdranch
 * ParentViewHolder: setExpanded / onExpansionToggled), under the names the app uses; the library
 * is not served on androidx. A click on the row expands or collapses its item through the adapter.
 */
public class BaseExpandableViewHolder extends RecyclerView.ViewHolder {
    private boolean expanded;
    private ToggleListener toggleListener;

    /** Set by the adapter: told when the row is clicked. */
    public interface ToggleListener {
        void onToggle(BaseExpandableViewHolder holder);
    }

    public BaseExpandableViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toggleListener != null) {
                    toggleListener.onToggle(BaseExpandableViewHolder.this);
                }
            }
        });
    }

    public void setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Sets the expanded state without animation (on bind). */
    public void setExpandedRotation(boolean expanded) {
        this.expanded = expanded;
    }

    /** Called when a click expands (true) or collapses (false) the item. */
    public void animateToggle(boolean expanded) {
    }
}
