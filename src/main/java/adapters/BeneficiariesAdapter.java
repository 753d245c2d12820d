/*
 * Binds a list of Beneficiary objects to rows that show name and account number, and routes taps
 * to a BeneficiaryListener. A tap on the whole row selects the beneficiary, and the edit and
 * delete views each have their own callback. The adapter holds the caller's list itself, not a
 * copy, so the caller's changes appear once the RecyclerView is notified.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks.BeneficiaryListener;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.R;

/**
 * The saved beneficiaries list: a tap on a row pays the beneficiary, and each row can be edited or
 * removed through the listener.
 */
public class BeneficiariesAdapter extends RecyclerView.Adapter<BeneficiariesAdapter.ViewHolder> {

    public BaseActivity activity;
    public ArrayList<Beneficiary> beneficiaries;
    public BeneficiaryListener listener;

    public BeneficiariesAdapter(BaseActivity activity, ArrayList<Beneficiary> beneficiaries, BeneficiaryListener listener) {
        this.activity = activity;
        this.beneficiaries = beneficiaries;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        return beneficiaries == null ? 0 : beneficiaries.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_beneficiary_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Held in a final local so each click lambda reports the beneficiary bound at this moment.
        // When a holder is recycled, the next bind replaces all three listeners.
        final Beneficiary beneficiary = beneficiaries.get(position);
        holder.name.setText(beneficiary.getBeneficiaryName());
        holder.account.setText(beneficiary.getAccountNumber());
        holder.itemView.setOnClickListener(v -> listener.onBeneficiarySelected(beneficiary));
        holder.edit.setOnClickListener(v -> listener.onBeneficiaryEdited(beneficiary));
        holder.delete.setOnClickListener(v -> listener.onBeneficiaryRemoved(beneficiary));
    }

    /**
     * Looks up the four row views once per inflated row, so binding does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView account;
        public View edit;
        public View delete;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.beneficiary_row_name);
            account = itemView.findViewById(R.id.beneficiary_row_account);
            edit = itemView.findViewById(R.id.beneficiary_row_edit);
            delete = itemView.findViewById(R.id.beneficiary_row_delete);
        }
    }
}
