/*
 * Renders a read-only list of lotto balls from layout_lotto_ball, tinting each ball image with the
 * item's colour resource. Items of type DIVIDER hide the ball image and show only their value in
 * smaller text, so one list can mix balls and separators. The list must not be null, because
 * getItemCount reads its size without a guard.
 */
package app.lotto.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.core.content.ContextCompat;
import za.co.melvono.africanbank.Objects.LottoBallItem;
import za.co.melvono.africanbank.R;

public class LottoBallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LottoBallItem> items;

    public LottoBallAdapter(List<LottoBallItem> lottoBallList) {
        this.items = lottoBallList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LottoBallItem item = items.get(i);
        // The casts hold because onCreateViewHolder always returns a BallViewHolder.
        if (item.getBallType() == LottoBallItem.BallType.DIVIDER) {
            ((BallViewHolder) viewHolder).icon.setVisibility(View.GONE);
            ((BallViewHolder) viewHolder).label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        } else {
            ((BallViewHolder) viewHolder).icon.setColorFilter(ContextCompat.getColor(((BallViewHolder) viewHolder).itemView.getContext(), item.getColor()));
        }
        ((BallViewHolder) viewHolder).label.setText(item.getValue());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_lotto_ball, viewGroup, false);
        return new BallViewHolder(view);
    }

    public class BallViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public final TextView label;

        public BallViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.lotto_ball);
            label = itemView.findViewById(R.id.lotto_number);
        }
    }
}
