/*
 * Binds each entry of users to an inflated member row showing full name and cell number. When a
 * row's remove view is tapped, the bound member object goes to the PocketUserListener. The adapter
 * never removes a single member itself. clear() is its one change to the list, and it empties the
 * list object the caller passed in.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.PocketUserListener;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.PocketUserList;
import za.co.melvono.africanbank.R;

/**
 * The pocket's members: name and cell number, with a remove button that hands the member to the
 * listener (which asks before removing).
 */
public class PocketUsersAdapter extends RecyclerView.Adapter<PocketUsersAdapter.ViewHolder> {

    public BaseActivity activity;
    /**
     * The caller's list object is kept, not a copy, so clear() empties it for every holder.
     */
    public List<PocketUserList> users;
    public PocketUserListener listener;

    public PocketUsersAdapter(BaseActivity activity, List<PocketUserList> users, PocketUserListener listener) {
        this.activity = activity;
        this.users = users;
        this.listener = listener;
    }

    /**
     * Empties the shared list first and then redraws, so the RecyclerView never binds from stale
     * positions.
     */
    public void clear() {
        users.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pocket_user, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PocketUserList user = users.get(position);
        holder.name.setText(user.getFullName());
        holder.cell.setText(user.getCellNumber());
        // The lambda captures the member object, not the position, so the listener gets the member
        // that was shown even if rows moved since binding.
        holder.remove.setOnClickListener(v -> listener.onPocketUserSelected(user));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView cell;
        public View remove;

        /**
         * The three child views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.pocket_user_name);
            cell = itemView.findViewById(R.id.pocket_user_cell);
            remove = itemView.findViewById(R.id.pocket_user_remove);
        }
    }
}
