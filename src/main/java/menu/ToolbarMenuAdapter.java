/*
 * Binds a list of menu items to RecyclerView rows, each with an optional icon and a title, and
 * reports a tap on a row to a StringTripleListener. The tap passes the row position and the item's
 * count as strings, with null as the third value. Two constructors accept either a
 * ToolbarApplyFragment or a MenuHandler. Both are stored in the same listener field, so each must
 * implement StringTripleListener. Titles turn gray when that listener is a SelvonorMenuFragment.
 */
package menu;

import app.callbacks.StringTripleListener;
import app.handlers.MenuHandler;
import app.menu.MenuItem2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Private.NewToolbar.ToolbarApplyFragment;
import za.co.melvono.africanbank.Private.Selvonor.SelvonorMenuFragment;
import za.co.melvono.africanbank.R;

public class ToolbarMenuAdapter extends RecyclerView.Adapter<ToolbarMenuAdapter.ToolbarViewHolder> {

    public Context context;
    public ArrayList<MenuItem2> items;
    public StringTripleListener listener;

    public ToolbarMenuAdapter(Context context, ArrayList<MenuItem2> items, ToolbarApplyFragment newToolbarApplyFragment) {
        this.context = context;
        this.items = items;
        this.listener = newToolbarApplyFragment;
    }

    public ToolbarMenuAdapter(Context context, ArrayList<MenuItem2> items, MenuHandler listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ToolbarViewHolder holder, final int position) {

        // Binding only happens for positions below getItemCount, which is 0 when items is null.
        final MenuItem2 item = items.get(position);
        // -1 means no icon; any other value is used as a drawable resource id.
        if (item.getValue() != -1) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(item.getValue());
        } else {
            holder.icon.setVisibility(View.GONE);

            // Margins and padding are in pixels: 20 on the left, and 25 above and below the
            // container.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 25, 0, 25);

            holder.container.setLayoutParams(layoutParams);
            holder.title.setPadding(20, 0, 0, 0);
        }
        holder.title.setText(item.getName());
        // The text color depends on the type of the listener, not on the item.
        if (listener instanceof SelvonorMenuFragment) {
            holder.title.setTextColor(holder.title.getResources().getColor(R.color.colorGray));
        }

        // The position and item are captured when the row is bound. Tapping the first row, with a
        // count of 7, sends "0", "7", null.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                // The finally block closes the trace even if the listener throws.
                try {
                    listener.onStringsSelected(String.valueOf(position), String.valueOf(item.getCount()), null);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

    }

    @Override
    public ToolbarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View result = mInflater.inflate(R.layout.item_toolbarmenu, parent, false);

        return new ToolbarViewHolder(result);
    }


    @Override
    public int getItemCount() {
        return (items == null ? 0 : items.size());
    }


    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }


    /**
     * Caches the row's views, looked up by id in the item_toolbarmenu layout.
     */
    public class ToolbarViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;
        public LinearLayout container;
        public FrameLayout clickArea;

        public ToolbarViewHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            container = (LinearLayout) itemView.findViewById(R.id.menu_container);
            clickArea = (FrameLayout) itemView.findViewById(R.id.click_area);
        }
    }
}
