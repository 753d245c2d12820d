/*
 * Builds the rows of the expandable main menu: group rows hold a MenuItem2 and child rows a
 * MenuSection. Each group row's click passes that item's getCount() value to the
 * MenuActionListener as the action ID, wrapped in HttpTracer start and end calls.
 */
package za.co.melvono.africanbank.Private.BottomToolbar;

import app.menu.ExpandableViewHolder;
import app.menu.MenuItem2;
import app.menu.MenuSection;
import app.menu.TitleViewHolder;

import tracing.HttpTracer;

import voucherBuyRequest.ExpandableItem;
import voucherBuyResponse.ExpandableAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import za.co.melvono.africanbank.R;

public class MenuAdapter extends ExpandableAdapter<ExpandableViewHolder, TitleViewHolder> {

    public LayoutInflater inflater;
    public Context context;
    public MenuActionListener listener;

    /**
     * Receives the action ID of a clicked group row; MenuFragment implements this and maps the ID
     * to a screen or action.
     */
    public interface MenuActionListener {
        void onMenuAction(int ID);
    }

    public MenuAdapter(Context context, List<? extends ExpandableItem> itemList, MenuActionListener listener) {
        super(itemList);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public TitleViewHolder createGroupHolder(ViewGroup parent) {
        // Passing false keeps the inflated row detached, so the RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.item_menu_parent, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public ExpandableViewHolder createChildHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_menu_child, parent, false);
        return new ExpandableViewHolder(view);
    }

    @Override
    public void bindGroupHolder(TitleViewHolder holder, int position, Object group) {
        final MenuItem2 item = (MenuItem2) group;
        // A null or empty name means the title comes from the item's resource instead of its text.
        if(item.getName()==null ||  item.getName().isEmpty())
        {
            holder.bindTitleResource(item);
        }
        else
        {
            holder.bindTitle(item);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                // endViewClick runs on both the normal and the throwing path, so every traced
                // click is closed before any error propagates.
                try {
                    listener.onMenuAction(item.getCount());
                    HttpTracer.endViewClick();
                } catch (Throwable e) {
                    HttpTracer.endViewClick();
                    throw e;
                }
            }
        });
    }


    @Override
    public void bindChildHolder(ExpandableViewHolder holder, int position, ExpandableItem listItem) {
        holder.bindItem((MenuSection) listItem);
    }


}
