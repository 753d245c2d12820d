/*
 * Binds a list of menu items to RecyclerView rows, each with an optional icon, a title and a
 * subtitle, and reports a tap on a row to a StringTripleListener. The tap passes the row position
 * and the item's count as strings, with null as the third value. A row without an icon gets
 * margins and left padding in place of the icon. Item ids are the row positions.
 */
package menu;

import app.callbacks.StringTripleListener;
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
import za.co.melvono.africanbank.R;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.SelvonorViewHolder> {

    public Context context;
    public ArrayList<MenuItem2> items;
    public StringTripleListener listener;

    public OffersAdapter(Context context, ArrayList<MenuItem2> items, StringTripleListener newSelvonorApplyFragment) {
        this.context = context;
        this.items = items;
        this.listener = newSelvonorApplyFragment;
    }

    @Override
    public void onBindViewHolder(SelvonorViewHolder holder, final int position) {

        // Binding only happens for positions below getItemCount, which is 0 when items is null.
        final MenuItem2 item = items.get(position);

        // -1 means no icon; any other value is used as a drawable resource id.
        if (item.getValue() != -1) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(item.getValue());
        } else {
            holder.icon.setVisibility(View.GONE);

            // setMargins and setPadding take pixels: 20 on the left, and 25 above and below the
            // container.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 25, 0, 25);

            holder.container.setLayoutParams(layoutParams);
            holder.title.setPadding(20, 0, 0, 0);
            holder.subtitle.setPadding(20, 0, 0, 0);
        }
        holder.subtitle.setText(item.getSubtitle());
        holder.title.setText(item.getName());

        // The position and item are captured when the row is bound. Tapping the third row, with a
        // count of 4, sends "2", "4", null.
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
    public SelvonorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View result = mInflater.inflate(R.layout.item_toolbarmenu_subtext, parent, false);

        return new SelvonorViewHolder(result);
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
     * Caches the row's views, looked up by id in the item_toolbarmenu_subtext layout.
     */
    public class SelvonorViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title, subtitle;
        public LinearLayout container;
        public FrameLayout clickArea;

        public SelvonorViewHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            subtitle = (TextView) itemView.findViewById(R.id.subtitle);
            container = (LinearLayout) itemView.findViewById(R.id.menu_container);
            clickArea = (FrameLayout) itemView.findViewById(R.id.click_area);
        }
    }
}
