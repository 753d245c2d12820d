package voucherBuyResponse;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import viewholder.BaseExpandableViewHolder;
import viewholder.BaseViewHolder;
import voucherBuyRequest.ExpandableItem;

/**
 * Stand-in for the expandable-recyclerview library's adapter (bignerdranch
 * ExpandableRecyclerAdapter), under the names the app uses; the library is built on
 * android.support and not served on androidx. Shows each expandable item, followed by its children
 * while it is expanded. The item rows use the holder from createChildHolder and bindChildHolder,
 * the children's rows createGroupHolder and bindGroupHolder. The listener hears onChildClick with
 * the item's index when a click expands an item, onGroupClick when one collapses.
 */
public abstract class ExpandableAdapter<PVH extends BaseExpandableViewHolder, CVH extends BaseViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_CHILD = 1;

    private final List<? extends ExpandableItem> items;
    private final List<Boolean> expanded = new ArrayList<>();
    private ItemListener itemListener;

    public interface ItemListener {
        void onGroupClick(int position);

        void onChildClick(int position);
    }

    public ExpandableAdapter(List<? extends ExpandableItem> items) {
        this.items = items;
        // The flags are filled once here, and this stub has nothing like the library's
        // notifyParentItemInserted, so the list must keep this size.
        for (ExpandableItem item : items) {
            expanded.add(item.isExpandable());
        }
    }

    public abstract PVH createChildHolder(ViewGroup parent);

    public abstract CVH createGroupHolder(ViewGroup parent);

    public abstract void bindChildHolder(PVH holder, int position, ExpandableItem item);

    public abstract void bindGroupHolder(CVH holder, int position, Object child);

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /** Collapses the item at this index of the item list, if it is expanded. */
    public void collapseGroup(int itemIndex) {
        if (expanded.get(itemIndex)) {
            toggle(itemIndex);
        }
    }

    private List<?> childrenOf(int itemIndex) {
        List<?> children = items.get(itemIndex).getChildren();
        return children != null ? children : new ArrayList<>();
    }

    /** Adapter position of the item row at itemIndex. */
    private int itemPosition(int itemIndex) {
        int position = 0;
        for (int i = 0; i < itemIndex; i++) {
            position += 1 + (expanded.get(i) ? childrenOf(i).size() : 0);
        }
        return position;
    }

    /** {item index, child index or -1} for an adapter position. */
    private int[] locate(int position) {
        for (int i = 0; i < items.size(); i++) {
            if (position == 0) {
                return new int[]{i, -1};
            }
            position--;
            int count = expanded.get(i) ? childrenOf(i).size() : 0;
            if (position < count) {
                return new int[]{i, position};
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException();
    }

    private void toggle(int itemIndex) {
        boolean expand = !expanded.get(itemIndex);
        expanded.set(itemIndex, expand);
        int start = itemPosition(itemIndex) + 1;
        int count = childrenOf(itemIndex).size();
        if (expand) {
            notifyItemRangeInserted(start, count);
        } else {
            notifyItemRangeRemoved(start, count);
        }
        notifyItemChanged(start - 1);
    }

    @Override
    public int getItemCount() {
        return itemPosition(items.size());
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_ITEM : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            final PVH holder = createChildHolder(parent);
            holder.setToggleListener(new BaseExpandableViewHolder.ToggleListener() {
                @Override
                public void onToggle(BaseExpandableViewHolder clicked) {
                    int position = clicked.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int itemIndex = locate(position)[0];
                    toggle(itemIndex);
                    boolean nowExpanded = expanded.get(itemIndex);
                    clicked.setExpandedRotation(nowExpanded);
                    clicked.animateToggle(nowExpanded);
                    if (itemListener != null) {
                        if (nowExpanded) {
                            itemListener.onChildClick(itemIndex);
                        } else {
                            itemListener.onGroupClick(itemIndex);
                        }
                    }
                }
            });
            return holder;
        }
        return createGroupHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            PVH itemHolder = (PVH) holder;
            itemHolder.setExpandedRotation(expanded.get(at[0]));
            bindChildHolder(itemHolder, at[0], items.get(at[0]));
        } else {
            bindGroupHolder((CVH) holder, at[1], childrenOf(at[0]).get(at[1]));
        }
    }
}
