/*
 * Feeds a RecyclerView from a list of FuneralTypeItem, inflating every row from one layout that
 * holds two alternative sections, each with three labels. Binding chooses the section from the
 * item's type: type 0 shows the first section, and type 1 shows the second section with a
 * background that alternates by position. Only types 0 and 1 are handled. For any other type the
 * recycled row's visibility and texts are not set.
 */
package app.funeral.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.FuneralTypeItem;
import za.co.melvono.africanbank.R;

public class FuneralTypeAdapter extends RecyclerView.Adapter<FuneralTypeAdapter.FuneralTypeViewHolder> {

    public final BaseActivity activity;
    public ArrayList<FuneralTypeItem> items;
    /**
     * Overwritten on every bind, so it holds whichever row RecyclerView bound most recently, not a
     * particular visible or selected row.
     */
    public FuneralTypeViewHolder currentHolder;

    public FuneralTypeAdapter(BaseActivity activity, ArrayList<FuneralTypeItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(FuneralTypeViewHolder holder, int position) {
        currentHolder = holder;
        FuneralTypeItem item = items.get(position);
        // Only one of the two sections is visible at a time. Both visibilities are set on every
        // bind because a recycled holder may still show the other section.
        if (item.getType() == 0) {
            holder.getFirstLayout().setVisibility(View.VISIBLE);
            holder.getSecondLayout().setVisibility(View.GONE);
            holder.getFirstLabel1().setText(item.getLabel1());
            holder.getFirstLabel2().setText(item.getLabel2());
            holder.getFirstLabel3().setText(item.getLabel3());
        } else if (item.getType() == 1) {
            holder.getFirstLayout().setVisibility(View.GONE);
            holder.getSecondLayout().setVisibility(View.VISIBLE);
            holder.getSecondLabel1().setText(item.getLabel1());
            holder.getSecondLabel2().setText(item.getLabel2());
            holder.getSecondLabel3().setText(item.getLabel3());
            // Even positions are grey. Position 0 gives grey=true and the input_strength_medium
            // colour, and position 1 gives tab_text_selected. Type 0 rows get no background here.
            setRowBackground(holder.getSecondLayout(), position % 2 == 0);
        }
    }

    @Override
    public FuneralTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = inflater.inflate(R.layout.item_funeral_type, parent, false);
        return new FuneralTypeViewHolder(itemView);
    }

    public final void setRowBackground(View view, boolean grey) {
        if (!grey) {
            view.setBackgroundColor(activity.getResources().getColor(R.color.tab_text_selected));
        } else {
            view.setBackgroundColor(activity.getResources().getColor(R.color.input_strength_medium));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The id is the position itself, so an item's id changes whenever items before it are inserted
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up all eight child views once, when the holder is created, so binding does no view
     * searches.
     */
    public class FuneralTypeViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout firstLayout;
        public LinearLayout secondLayout;
        public TextView firstLabel1;
        public TextView firstLabel2;
        public TextView firstLabel3;
        public TextView secondLabel1;
        public TextView secondLabel2;
        public TextView secondLabel3;

        public FuneralTypeViewHolder(View itemView) {
            super(itemView);
            firstLayout = itemView.findViewById(R.id.llayout_first);
            secondLayout = itemView.findViewById(R.id.llayout_second);
            firstLabel1 = itemView.findViewById(R.id.txt_label1_first);
            firstLabel2 = itemView.findViewById(R.id.txt_label2_first);
            firstLabel3 = itemView.findViewById(R.id.txt_label3_first);
            secondLabel1 = itemView.findViewById(R.id.txt_label1_second);
            secondLabel2 = itemView.findViewById(R.id.txt_label2_second);
            secondLabel3 = itemView.findViewById(R.id.txt_label3_second);
        }

        public LinearLayout getFirstLayout() {
            return firstLayout;
        }

        public LinearLayout getSecondLayout() {
            return secondLayout;
        }

        public TextView getFirstLabel1() {
            return firstLabel1;
        }

        public TextView getFirstLabel2() {
            return firstLabel2;
        }

        public TextView getFirstLabel3() {
            return firstLabel3;
        }

        public TextView getSecondLabel1() {
            return secondLabel1;
        }

        public TextView getSecondLabel2() {
            return secondLabel2;
        }

        public TextView getSecondLabel3() {
            return secondLabel3;
        }
    }
}
