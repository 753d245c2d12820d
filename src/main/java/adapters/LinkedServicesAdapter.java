/*
 * Binds LinkedServices entries to rows with the requester description, device name and token
 * status. At bind time it builds one Button for each LinkedServicesActions entry. Row taps and
 * action taps both go to a LinkedServicesListener, and action taps also pass the action's enum
 * value. A null list shows no rows.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.LinkedServicesListener;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.LinkedServices;
import za.co.melvono.africanbank.Objects.LinkedServicesActions;
import za.co.melvono.africanbank.R;

/**
 * The card's tokens (linked services): requester, device and status, with one button per action
 * the server offers for the token. A tap on the row opens the token.
 */
public class LinkedServicesAdapter extends RecyclerView.Adapter<LinkedServicesAdapter.ViewHolder> {

    public BaseActivity activity;
    public List<LinkedServices> services;
    public LinkedServicesListener listener;

    public LinkedServicesAdapter(BaseActivity activity, List<LinkedServices> services, LinkedServicesListener listener) {
        this.activity = activity;
        this.services = services;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return services == null ? 0 : services.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linked_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Held in a final local for the click lambdas, which run after this bind has returned.
        final LinkedServices service = services.get(position);
        holder.requester.setText(service.getTokenRequesterDescription());
        holder.device.setText(service.getDeviceName());
        holder.status.setText(service.getTokenStatus());
        holder.itemView.setOnClickListener(v -> listener.onLinkedServiceSelected(service));

        // A recycled row still holds the buttons of the service it showed before, so the container
        // is emptied first. Without this, buttons would pile up with every bind.
        holder.actions.removeAllViews();
        // A service with null actions gets no buttons, the same as one with an empty list.
        if (service.getActions() != null) {
            for (final LinkedServicesActions action : service.getActions()) {
                Button button = new Button(holder.itemView.getContext());
                button.setText(action.getAction());
                // The button shows the action's text but reports getActionEnum, so the listener
                // acts on the enum value rather than the displayed label.
                button.setOnClickListener(v -> listener.onLinkedServiceActionSelected(service, action.getActionEnum()));
                holder.actions.addView(button);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView requester;
        public TextView device;
        public TextView status;
        public LinearLayout actions;

        public ViewHolder(View itemView) {
            super(itemView);
            requester = itemView.findViewById(R.id.linked_service_requester);
            device = itemView.findViewById(R.id.linked_service_device);
            status = itemView.findViewById(R.id.linked_service_status);
            actions = itemView.findViewById(R.id.linked_service_actions);
        }
    }
}
