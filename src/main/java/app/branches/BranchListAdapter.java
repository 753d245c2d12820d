/*
 * Binds a list of Branch objects to RecyclerView rows built from a caller-chosen layout. Each row
 * shows a name, up to three address lines and a phone number. BranchViewHolder looks up the row's
 * views once, and onBindViewHolder fills them for each position. Tapping the phone number opens
 * the dialer, and tapping the row reports its position to the IndexListener given at construction.
 */
package app.branches;

import app.callbacks.IndexListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Objects.Branch;
import za.co.melvono.africanbank.R;

public class BranchListAdapter extends RecyclerView.Adapter<BranchListAdapter.BranchViewHolder> {
    public Context context;
    public List<Branch> branches;
    public int layoutId;
    public IndexListener listener;
    public View inflatedView;

    public BranchListAdapter(Context context, int layoutId, List<Branch> branches, IndexListener adapterClickListener) {
        this.layoutId = layoutId;
        this.branches = branches;
        this.listener = adapterClickListener;
        this.context = context;
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(this.layoutId, parent, false);
        // Holds only the most recently inflated row, because each call overwrites it.
        inflatedView = view;
        return new BranchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BranchViewHolder holder, int position) {
        Branch branch = this.branches.get(position);
        holder.nameText.setText(branch.getBranchName());
        // TextUtils.isEmpty treats null and "" alike, so a missing line is hidden. The VISIBLE
        // call is needed because a recycled row may have had this view hidden by an earlier
        // branch.
        if (!TextUtils.isEmpty(branch.getPhysicalAddress1())) {
            holder.address1Text.setText(branch.getPhysicalAddress1());
            holder.address1Text.setVisibility(View.VISIBLE);
        } else {
            holder.address1Text.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(branch.getPhysicalAddress2())) {
            holder.address2Text.setText(branch.getPhysicalAddress2());
            holder.address2Text.setVisibility(View.VISIBLE);
        } else {
            holder.address2Text.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(branch.getPhysicalAddress3())) {
            holder.address3Text.setText(branch.getPhysicalAddress3());
            holder.address3Text.setVisibility(View.VISIBLE);
        } else {
            holder.address3Text.setVisibility(View.GONE);
        }
        holder.phoneText.setText(branch.getBusinessTelephoneNumber());

        // A new listener is attached on every bind, so it reads this holder's current phone text.
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        holder.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                HttpTracer.traceViewClick(v);
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + holder.phoneText.getText().toString()));
                    context.startActivity(intent);
                }
                finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // The final row gets no divider beneath it.
        if (position == this.branches.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int index) {
        // The id is just the position, so an item's id changes when rows before it are inserted or
        // removed.
        return index;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown and nothing throws.
        return this.branches == null ? 0 : this.branches.size();
    }

    public class BranchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText, address1Text, address2Text, address3Text, phoneText;
        public View divider;

        public BranchViewHolder(View v) {
            super(v);
            this.nameText = ((TextView) v.findViewById(R.id.branch_spinner_branch_name_label));
            this.address1Text = ((TextView) v.findViewById(R.id.branch_list_address1));
            this.address2Text = ((TextView) v.findViewById(R.id.branch_list_address2));
            this.address3Text = ((TextView) v.findViewById(R.id.branch_list_address3));
            this.phoneText = ((TextView) v.findViewById(R.id.branch_list_phone));
            this.divider = v.findViewById(R.id.branch_list_divider);
            v.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            HttpTracer.traceViewClick(v);
            try {
                // Only the position is reported, so the listener must index into the same list
                // this adapter shows.
                BranchListAdapter.this.listener.onIndexSelected(this.getPosition());
            }
            finally {
                HttpTracer.endViewClick();
            }
        }
    }
}
