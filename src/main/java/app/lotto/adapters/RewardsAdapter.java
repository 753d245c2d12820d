/*
 * Shows a rewards transaction history as rows of description, date and points, each inflated from
 * item_rewards. Points are formatted as currency with the label "Points". Their colour depends on
 * the transaction field: a value equal to "0", ignoring case, gives red and any other value gives
 * green. An empty description or date and null points are shown as "-".
 */
package app.lotto.adapters;

import app.util.FormatUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsTransactionHistoryList;

public class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.RewardViewHolder> {

    public List<ResponseRewardsTransactionHistoryList.TransactionHistoryReward> rewards;

    public RewardsAdapter(List<ResponseRewardsTransactionHistoryList.TransactionHistoryReward> rewards) {
        this.rewards = rewards;
    }

    /**
     * Empties the stored list in place, which is the same list object passed to the constructor.
     * No notify call is made here, so the RecyclerView shows the change only after the caller
     * notifies it.
     */
    public void clear() {
        this.rewards.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull RewardViewHolder holder, int position) {
        ResponseRewardsTransactionHistoryList.TransactionHistoryReward item = this.rewards.get(position);
        holder.description.setText(TextUtils.isEmpty(item.getDescription()) ? "-" : item.getDescription());
        // The date is only formatted when it is non-empty; otherwise "-" is shown directly.
        holder.date.setText(TextUtils.isEmpty(item.getDate()) ? "-" : FormatUtils.formatDefaultDate(item.getDate()));
        holder.points.setText(item.getPoints() != null ? FormatUtils.formatCurrency(String.valueOf(item.getPoints()), "Points") : "-");

        // The comparison is against the string "0". For example, transaction "0" with 20 points
        // shows the formatted 20 in red, while "1" shows it in green. Each branch sets the colour
        // because recycled holders keep the last colour.
        if (item.getTransaction().equalsIgnoreCase(String.valueOf(0))) {
            holder.points.setTextColor(holder.itemView.getResources().getColor(R.color.colorPrimaryRed));
            holder.points.setText(item.getPoints() != null ? FormatUtils.formatCurrency(String.valueOf(item.getPoints()), "Points") : "-");
        } else {
            holder.points.setTextColor(holder.itemView.getResources().getColor(R.color.a30PC_green));
            holder.points.setText(item.getPoints() != null ? FormatUtils.formatCurrency(String.valueOf(item.getPoints()), "Points") : "-");
        }
	}

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_rewards, parent, false);
        return new RewardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding is never reached.
        return this.rewards == null ? 0 : this.rewards.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify the row slot rather than the reward.
        return position;
    }

    public class RewardViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout;
        public TextView description;
        public TextView date;
        public TextView points;
        public Button button;

        public RewardViewHolder(View itemView) {
            super(itemView);
            this.layout = itemView.findViewById(R.id.layoot);
            this.description = itemView.findViewById(R.id.description);
            this.date = itemView.findViewById(R.id.date);
            this.points = itemView.findViewById(R.id.points);
            this.button = itemView.findViewById(R.id.button);
        }
    }

}
