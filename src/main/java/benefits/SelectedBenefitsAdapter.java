/*
 * Shows one row per selected benefit, with the benefit's name in the first text view of
 * item_selected_benefit and a second text view as the remove control. A tap is only reported to
 * the listener; the adapter never edits the list itself, so the listener's owner must change the
 * list and notify the adapter. setBenefits swaps the list without any notify call, so the caller
 * must trigger a refresh for the rows to change.
 */
package benefits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Objects.AvailableBenefitDetails;
import za.co.melvono.africanbank.R;

/**
 * Benefits picked so far; each row's remove control reports its position to the listener.
 */
public class SelectedBenefitsAdapter extends RecyclerView.Adapter<SelectedBenefitsAdapter.SelectedViewHolder> {

    public interface RemoveListener {
        void onRemoveRequested(int position);
    }

    public final Context context;
    /**
     * Held by reference, so changes the caller makes to this list show only after the adapter is
     * notified; a null list shows no rows.
     */
    public ArrayList<AvailableBenefitDetails> benefits;
    public final RemoveListener listener;

    public SelectedBenefitsAdapter(Context context, ArrayList<AvailableBenefitDetails> benefits, RemoveListener listener) {
        this.context = context;
        this.benefits = benefits;
        this.listener = listener;
    }

    public static class SelectedViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView, removeView;

        public SelectedViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.selected_benefit_name);
            removeView = itemView.findViewById(R.id.selected_benefit_remove);
        }
    }

    @NonNull
    @Override
    public SelectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        return new SelectedViewHolder(LayoutInflater.from(context).inflate(R.layout.item_selected_benefit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedViewHolder holder, int position) {
        holder.nameView.setText(benefits.get(position).getName());
        holder.removeView.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                // getAdapterPosition gives the row's current index, so a row that moved after
                // binding still reports where it is now; it can be RecyclerView.NO_POSITION while
                // the layout is pending.
                listener.onRemoveRequested(holder.getAdapterPosition());
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return benefits == null ? 0 : benefits.size();
    }

    public ArrayList<AvailableBenefitDetails> getBenefits() {
        return benefits;
    }

    public void setBenefits(ArrayList<AvailableBenefitDetails> benefits) {
        this.benefits = benefits;
    }
}
