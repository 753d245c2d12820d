/*
 * Backs a RecyclerView of pre-login widgets that can be tapped, removed and dragged into a new
 * order. removeItem and moveItem edit the widgets list in place and tell the RecyclerView, and
 * moveItem also reports the move to the WidgetActionListener. A drag starts only from a row's drag
 * area while the static isReordered flag is set, and starting one sets the static itemsChanged
 * flag. Turning reorder mode on copies the current list and from then on edits that copy, leaving
 * the earlier list object unchanged.
 */
package app.prelogin;

import androidx.core.view.MotionEventCompat;

import app.util.AppLog;

import touch.DragStartListener;
import touch.ItemTouchAdapter;
import touch.ItemTouchViewHolder;

import tracing.HttpTracer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import za.co.melvono.africanbank.R;

public class PreLoginWidgetAdapter extends RecyclerView.Adapter<PreLoginWidgetAdapter.WidgetViewHolder> implements ItemTouchAdapter {

    /**
     * The list being shown. At first it is the caller's own list, so removals and moves change the
     * caller's list until reorder mode swaps in a copy.
     */
    public List<PreLoginWidgets> widgets = new ArrayList<>();
    public ArrayList<PreLoginWidgets> originalWidgets = new ArrayList<>();
    public ArrayList<PreLoginWidgets> displayedWidgets = new ArrayList<>();
    /**
     * Both flags are static, so every instance shares them. The constructor resets isReordered to
     * false but leaves itemsChanged as it was.
     */
    public static boolean isReordered = false;
    public static boolean itemsChanged;
    public final DragStartListener dragListener;
    public WidgetActionListener listener;
    public Context context;


    public PreLoginWidgetAdapter(Context context, DragStartListener dragStartListener, List<PreLoginWidgets> widgets, WidgetActionListener listener) {
        this.dragListener = dragStartListener;
        this.context = context;
        this.widgets = widgets;
        originalWidgets = new ArrayList<>(widgets);
        this.listener = listener;
        isReordered = false;
        snapshotWidgets();
    }

    /**
     * Turning the mode off only clears the flag and redraws. widgets keeps pointing at the copy
     * made when the mode was turned on.
     */
    public void setReorderMode(boolean enabled) {
        this.isReordered = enabled;
        if (isReordered) {
            // When entering reorder mode, take snapshot
            this.originalWidgets = new ArrayList<>(widgets);
            snapshotWidgets();
            // From here widgets and displayedWidgets are the same object. A later snapshotWidgets
            // call gives displayedWidgets a new list and breaks that link.
            widgets = displayedWidgets;
        }
        // A full refresh is used because the list object behind the adapter may have been
        // replaced.
        notifyDataSetChanged();
    }

    public void setItemsChanged(boolean itemsChanged) {
        PreLoginWidgetAdapter.itemsChanged = itemsChanged;
    }


    public static class WidgetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,ItemTouchViewHolder {

        public final TextView nameText;
        public final TextView idText;
        public final LinearLayout actionArea;
        public final LinearLayout dragArea;
        public final ImageView expandIcon;
        public final ImageView deleteIcon;
        public WidgetActionListener listener;
        /**
         * Set to the adapter position on each bind; onClick sends the number from idText instead.
         */
        public int position;
        public WidgetViewHolder(View view, WidgetActionListener listener) {
            super(view);

            view.setOnClickListener(this);
            this.listener = listener;
            nameText = view.findViewById(R.id.widgetName);
            idText = view.findViewById(R.id.widgetId);
            expandIcon = view.findViewById(R.id.actionIcon);
            dragArea = view.findViewById(R.id.dragArea1);
            deleteIcon =view.findViewById(R.id.deleteIcon1);
            deleteIcon.setOnClickListener(this);
            actionArea=view.findViewById(R.id.actionArea);
            actionArea.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            HttpTracer.traceViewClick(view);
            try {
                if (listener != null) {
                    try {
                        TextView id = idText;
                        // The listener receives the number shown in widgetId, not the adapter
                        // position. Non-numeric text ends in the catch below, and no callback is
                        // made.
                        int tag = Integer.parseInt(id.getText().toString());
                        listener.onItemClick(view, tag);
                    } catch (Exception e) {
                        // Exceptions from parsing or from the listener are logged and swallowed,
                        // so they never reach the click dispatcher; the finally block still ends
                        // the trace.
                        AppLog.logError("ProdWidgetListAdapter", e.toString());
                    }
                }
            } finally {
                HttpTracer.endViewClick();
            }
        }

        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {
        }
    }

    /**
     * position must be within widgets, or remove throws IndexOutOfBoundsException. A removal marks
     * itemsChanged.
     */
    @Override
    public void removeItem(int position) {
        widgets.remove(position);
        itemsChanged = true;
        notifyItemRemoved(position);
    }

    /**
     * Swaps the two entries: with [A, B, C], moveItem(0, 1) gives [B, A, C]. Always returns true.
     */
    @Override
    public boolean moveItem(int fromPosition, int toPosition) {
        Collections.swap(widgets, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (listener != null){
            listener.onItemMove(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }


    public final void setHandleEnabled(WidgetViewHolder holder, int position) {
        if (position > 0) {
            holder.actionArea.setEnabled(true);
            holder.actionArea.setAlpha(1.0f);  // Fully visible
        } else {
            holder.actionArea.setEnabled(true);
            holder.actionArea.setAlpha(1.0f);  // Fully Visible
        }
    }
    public List<PreLoginWidgets> getWidgets() {
        return widgets;
    }
    @Override
    public void onBindViewHolder(WidgetViewHolder holder, int position) {
        // widgets.get throws if position is out of range. This happens when the list was changed
        // without the matching notify call.
        PreLoginWidgets widget = widgets.get(position);
        setHandleEnabled(holder, position);
        holder.position = position;
        // Shows the text after the first "-": "home-Balance" becomes "Balance". With no "-",
        // indexOf returns -1, so substring(0) shows the whole name. A null name throws here.
        String titleValue = widget.getName().substring(widget.getName().indexOf("-") + 1);
        holder.nameText.setText(titleValue);

        // The id is written as text and parsed back to an int in onClick, so an id outside the int
        // range never reaches the listener.
        holder.idText.setText(widget.getId().toString());


            // Each bind replaces the touch listener of a recycled holder. isReordered is read when
            // the touch happens, not when the row is bound. Returning false lets the touch go on
            // to other handlers.
            holder.dragArea.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (isReordered) {
                        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                            dragListener.onStartDrag(holder);
                            setItemsChanged(true);
                        }
                    }
                    return false;
                }
            });

    }

    @Override
    public WidgetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder copies the adapter's current listener when it is created, so a later change
        // to the listener field does not reach existing holders.
        View widgetView = LayoutInflater.from(parent.getContext()).inflate(R.layout.prod_widget_list_item, parent, false);
        return new WidgetViewHolder(widgetView, listener);
    }

    public interface WidgetActionListener{
        void onItemMove(int fromPosition, int toPosition);
        void onItemClick(View view, int position);
    }

    /**
     * Makes a shallow copy: a new list holding the same widget objects, so later list edits do not
     * affect the old list.
     */
    public void snapshotWidgets() {
        displayedWidgets = new ArrayList<>();
        for (PreLoginWidgets preLoginWidgets : widgets) {
            displayedWidgets.add(preLoginWidgets);
        }
    }
}
