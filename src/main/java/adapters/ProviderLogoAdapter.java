/*
 * Shows one logo per URL in logos, loaded with Picasso, and tracks a single selectedPosition. A
 * selection, whether from a tap or from setSelectedPosition, redraws every row: the chosen logo is
 * marked selected at full opacity and the others fade to half. When nothing is selected, every
 * logo is fully opaque. Taps also report their position to a PositionListener.
 */
package adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.callbacks.PositionListener;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

/**
 * A row of service provider logos, one per provider in provider order; an empty url leaves the
 * logo blank. Tapping a logo selects it and tells the listener its position.
 */
public class ProviderLogoAdapter extends RecyclerView.Adapter<ProviderLogoAdapter.ViewHolder> {

    public BaseActivity activity;
    public PositionListener listener;
    public String[] logos;
    /**
     * A value of -1 means no logo is selected.
     */
    public int selectedPosition = -1;

    public ProviderLogoAdapter(BaseActivity activity, PositionListener listener, String[] logos) {
        this.activity = activity;
        this.listener = listener;
        this.logos = logos;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Refreshes every row because both the previous and the new selection need their selected
        // state and alpha redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return logos == null ? 0 : logos.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_provider_logo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (!TextUtils.isEmpty(logos[position])) {
            Picasso.with(activity).load(logos[position]).into(holder.logo);
        } else {
            // Clears any image a recycled row still shows from another provider.
            holder.logo.setImageDrawable(null);
        }
        holder.logo.setSelected(position == selectedPosition);
        // For example, with selection 2, row 2 gets alpha 1 and row 0 gets 0.5. With -1, every row
        // gets 1.
        holder.logo.setAlpha(selectedPosition == -1 || position == selectedPosition ? 1f : 0.5f);
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            setSelectedPosition(clicked);
            listener.onPositionSelected(clicked);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.provider_logo);
        }
    }
}
