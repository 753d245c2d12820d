/*
 * Shows each available benefit's name and fee, and marks the row at selectedPosition as selected.
 * A second RecyclerView, infoList, lists the selected benefit's description lines. Each change to
 * the list or the selection runs showInfo, which rebuilds infoList's adapter from
 * getSelectedBenefit. A row tap sets the new selection and then rebinds every row, so the old and
 * new rows both update their selected state.
 */
package benefits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.FormatUtils;
import tracing.HttpTracer;
import za.co.melvono.africanbank.Objects.AvailableBenefitDetails;
import za.co.melvono.africanbank.R;

/**
 * Benefits that can still be added. A tap picks one; the info list below shows the picked
 * benefit's descriptions.
 */
public class AvailableBenefitsAdapter extends RecyclerView.Adapter<AvailableBenefitsAdapter.BenefitViewHolder> {

    public final Context context;
    public ArrayList<AvailableBenefitDetails> benefits;
    public final RecyclerView infoList;
    /**
     * Starts at 0, so the first benefit is shown as picked. The value itself is never
     * bounds-checked; getSelectedBenefit checks it on each read.
     */
    public int selectedPosition = 0;

    public AvailableBenefitsAdapter(Context context, ArrayList<AvailableBenefitDetails> benefits, RecyclerView infoList) {
        this.context = context;
        this.benefits = benefits;
        this.infoList = infoList;
        // infoList needs a layout manager before showInfo can give it rows.
        infoList.setLayoutManager(new LinearLayoutManager(context));
        showInfo();
    }

    public static class BenefitViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView, feeView;

        public BenefitViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.available_benefit_name);
            feeView = itemView.findViewById(R.id.available_benefit_fee);
        }
    }

    @NonNull
    @Override
    public BenefitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BenefitViewHolder(LayoutInflater.from(context).inflate(R.layout.item_available_benefit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitViewHolder holder, int position) {
        AvailableBenefitDetails benefit = benefits.get(position);
        holder.nameView.setText(benefit.getName());
        // The numeric fee becomes a string and is formatted with the benefit's own currency.
        holder.feeView.setText(FormatUtils.formatCurrency(String.valueOf(benefit.getFee()), benefit.getCurrency()));
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                // The position is read at tap time rather than captured at bind time, because the
                // holder may have been rebound. During layout changes it can be
                // RecyclerView.NO_POSITION (-1), which getSelectedBenefit treats as no selection,
                // leaving the info list empty.
                setSelectedPosition(holder.getAdapterPosition());
                // Rebinding every row clears the selected state of the previously picked row as
                // well as setting the new one.
                notifyDataSetChanged();
            } finally {
                // The finally block pairs each traceViewClick with an endViewClick even if the
                // selection update throws.
                HttpTracer.endViewClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return benefits == null ? 0 : benefits.size();
    }

    /**
     * Null when no benefit is left to pick.
     */
    public AvailableBenefitDetails getSelectedBenefit() {
        // For example, with 3 benefits, positions 0 to 2 return an item, while 3 or -1 return
        // null.
        if (benefits == null || selectedPosition < 0 || selectedPosition >= benefits.size()) {
            return null;
        }
        return benefits.get(selectedPosition);
    }

    public void setBenefits(ArrayList<AvailableBenefitDetails> benefits) {
        this.benefits = benefits;
        // Only the info list is refreshed and selectedPosition is kept. If the new list is
        // shorter, the selection can point past its end, which shows no info.
        showInfo();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        showInfo();
    }

    private void showInfo() {
        AvailableBenefitDetails benefit = getSelectedBenefit();
        ArrayList<String> lines = new ArrayList<>();
        // A descriptions list takes precedence over a single description. If neither is set, or
        // nothing is selected, infoList gets an empty adapter.
        if (benefit != null && benefit.getDescriptions() != null) {
            lines.addAll(benefit.getDescriptions());
        } else if (benefit != null && benefit.getDescription() != null) {
            lines.add(benefit.getDescription());
        }
        infoList.setAdapter(new InfoAdapter(lines));
    }

    static class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoViewHolder> {
        private final ArrayList<String> lines;

        InfoAdapter(ArrayList<String> lines) {
            this.lines = lines;
        }

        static class InfoViewHolder extends RecyclerView.ViewHolder {
            final TextView textView;

            InfoViewHolder(View itemView) {
                super(itemView);
                // text1 is the TextView id inside the platform's simple_list_item_1 layout that
                // this adapter inflates.
                textView = itemView.findViewById(android.R.id.text1);
            }
        }

        @NonNull
        @Override
        public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
            holder.textView.setText(lines.get(position));
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }
}
