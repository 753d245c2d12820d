/*
 * Shows one editable amount field per credit split and reports amounts to a StringTripleCallback
 * as (amount, account number, split type). Each bind sets the hint from the split's account name
 * and number, fills the field from the stored amount and reports that stored amount at once. It
 * then attaches a fresh TextWatcher that reports every later edit. The watcher is kept on the
 * holder, so the next bind of a recycled row can detach it before the text is rewritten.
 */
package adapters2;

import app.util.FormatUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks.StringTripleCallback;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Objects.CreditSplitObject;

/**
 * A recycler adapter to allow a user to manage smart split values for an account.
 */
public class CreditSplitAdapter
        extends RecyclerView.Adapter<CreditSplitAdapter.SplitViewHolder> {

    /**
     * Called once per bind with the stored amount, and again on every text change with the field's
     * text, which may be empty.
     */
    public StringTripleCallback listener;
    public ArrayList<CreditSplitObject> splits;
    public final BaseActivity activity;


    /**
     * Constructor
     * @param activity: Holding BaseActivity.
     * @param splits: List of smart splits
     * @param listener: String triple callback for split selection.
     */
    public CreditSplitAdapter(BaseActivity activity, ArrayList<CreditSplitObject> splits,
                              StringTripleCallback listener) {
        this.activity = activity;
        this.splits = splits;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final SplitViewHolder holder, int position) {
        final CreditSplitObject split = splits.get(position);
        String splitAccountName = split.getAccountName();
        String splitAccountNumber = split.getAccountNumber();

        // Missing parts become "-", so an empty name with number "123" gives the hint "- - 123".
        if(TextUtils.isEmpty(splitAccountName)){
            splitAccountName = "-";
        }

        if(TextUtils.isEmpty(splitAccountNumber)){
            splitAccountNumber = "-";
        }

        String finalDisplayHintString = splitAccountName + " - "+splitAccountNumber;
        holder.amountField.setHint(finalDisplayHintString);
        // Detaching first stops the setText below from firing the old watcher and reporting this
        // text for the split the row showed before.
        if (holder.amountWatcher != null) {
            holder.amountField.getEditText().removeTextChangedListener(holder.amountWatcher);
        }
        // A null or "0" amount clears the field.
        if (split.getAmmount() != null && !split.getAmmount().equals("0")) {
            // Any comma in the formatted text is removed before it goes into the field.
            String amountStringDisplay = FormatUtils.formatCurrency(split.getAmmount(),"");
            amountStringDisplay = amountStringDisplay.replace(",","");
            holder.amountField.getEditText().setText(amountStringDisplay);
        } else {
            holder.amountField.getEditText().setText("");
        }
        holder.amountField.setIsDisabled(false);
        // The new watcher is attached only after setText, so this explicit call is what reports
        // the initial value, including a null or "0" amount.
        listener.onStringsResult(split.getAmmount(), split.getAccountNumber(), split.getType());

        // The previous bind's watcher is removed above, so a recycled field reports edits only
        // for the split it now shows.
        holder.amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The callback gets the field's whole current text, so typing 1 then 5 reports "1" and
            // then "15".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Listener triple callback for split selection.
                listener.onStringsResult(s.toString(), split.getAccountNumber(), split.getType());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.amountField.getEditText().addTextChangedListener(holder.amountWatcher);
    }

    @Override
    public SplitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.credit_split_item, parent, false);

        return new SplitViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return null == splits ? 0 : splits.size();
    }

    /**
     * Holds and processes split interactions.
     */
    public class SplitViewHolder extends RecyclerView.ViewHolder {

        public FloatLabelEditText amountField;
        /**
         * Remembered per holder so that onBindViewHolder can remove it on the next bind.
         */
        public TextWatcher amountWatcher;

        /**
         * Constructor.
         * @param itemView: Split view.
         */
        public SplitViewHolder(final View itemView) {
            super(itemView);
            amountField = (FloatLabelEditText) itemView.findViewById(R.id.amount_field);
        }
    }
}
