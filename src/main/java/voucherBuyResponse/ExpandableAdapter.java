package voucherBuyResponse;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import viewholder.BaseExpandableViewHolder;
import viewholder.BaseViewHolder;
import voucherBuyRequest.ExpandableItem;

/**
 * A list of expandable items, each followed by its children while it is open. As its callers name
 * them, the "child" holders show the expandable items and the "group" holders the rows under an
 * open item; both are bound with the index of the item they belong to.
 */
public abstract class ExpandableAdapter<CVH extends BaseExpandableViewHolder, GVH extends BaseViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemListener {
        void onGroupClick(int position);

        void onChildClick(int position);
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SUB_ITEM = 1;

    public List<? extends ExpandableItem> itemList;
    public final Set<Integer> expandedItems = new HashSet<>();
    public ItemListener itemListener;
    /**
     * One entry a visible row: the item's index and the child's index, -1 for the item itself.
     */
    private final List<int[]> rows = new ArrayList<>();

    public ExpandableAdapter(List<? extends ExpandableItem> itemList) {
        this.itemList = itemList != null ? itemList : new ArrayList<ExpandableItem>();
        buildRows();
    }

    public abstract GVH createGroupHolder(ViewGroup parent);

    public abstract CVH createChildHolder(ViewGroup parent);

    public abstract void bindGroupHolder(GVH holder, int position, Object group);

    public abstract void bindChildHolder(CVH holder, int position, ExpandableItem listItem);

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public boolean isExpanded(int position) {
        return expandedItems.contains(position);
    }

    public void expandGroup(int position) {
        if (expandedItems.add(position)) {
            buildRows();
            notifyDataSetChanged();
        }
    }

    public void collapseGroup(int position) {
        if (expandedItems.remove(position)) {
            buildRows();
            notifyDataSetChanged();
        }
    }

    private void buildRows() {
        rows.clear();
        for (int i = 0; i < itemList.size(); i++) {
            rows.add(new int[]{i, -1});
            List<?> children = itemList.get(i).getChildren();
            if (expandedItems.contains(i) && children != null) {
                for (int j = 0; j < children.size(); j++) {
                    rows.add(new int[]{i, j});
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] == -1 ? TYPE_ITEM : TYPE_SUB_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_ITEM ? createChildHolder(parent) : createGroupHolder(parent);
    }

    /**
     * The adapter's own click handling is set before the subclass binds, so a listener the
     * subclass sets on the row takes its place.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int itemIndex = rows.get(position)[0];
        int childIndex = rows.get(position)[1];
        final ExpandableItem item = itemList.get(itemIndex);
        if (childIndex == -1) {
            final CVH itemHolder = (CVH) holder;
            itemHolder.setExpandedRotation(isExpanded(itemIndex));
            itemHolder.itemView.setOnClickListener(v -> {
                if (item.isExpandable() && item.getChildren() != null && !item.getChildren().isEmpty()) {
                    boolean expand = !isExpanded(itemIndex);
                    itemHolder.animateToggle(expand);
                    if (expand) {
                        expandGroup(itemIndex);
                    } else {
                        collapseGroup(itemIndex);
                    }
                }
                if (itemListener != null) {
                    itemListener.onChildClick(itemIndex);
                }
            });
            bindChildHolder(itemHolder, itemIndex, item);
        } else {
            holder.itemView.setOnClickListener(v -> {
                if (itemListener != null) {
                    itemListener.onGroupClick(itemIndex);
                }
            });
            bindGroupHolder((GVH) holder, itemIndex, item.getChildren().get(childIndex));
        }
    }
}
