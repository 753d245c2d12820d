package touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row's drag handle is pressed, so the list can start dragging that row.
 */
public interface DragStartListener {
    /**
     * Receives the holder of the row whose handle was pressed.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
