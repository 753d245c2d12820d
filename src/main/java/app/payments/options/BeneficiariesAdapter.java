/*
 * Shows payees in a RecyclerView, one item_pay_beneficiary row each, showing only a name, and
 * turns a tap on a row's action button into a payment step. Binding and counting both read the
 * current paymentType and the two lists. A tap first maps paymentType to a contact or
 * own-beneficiary form and stores it back into the shared field. It then starts a screen through
 * PaymentNavigator or reports the choice to ItemSelectionListener. setBeneficiaries and
 * setContacts swap a list and rebind every row.
 */
package app.payments.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PaymentNavigator;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList;

/**
 * One adapter serves two lists: SelvoNor contacts for the shap-ID types and beneficiaries for
 * everything else. onBindViewHolder, getItemCount and selectItem each decide which list applies.
 * They must keep agreeing, or a position will index the wrong list.
 */
public class BeneficiariesAdapter extends RecyclerView.Adapter<BeneficiariesAdapter.BeneficiaryViewHolder> {

    /**
     * Both lists are kept as the caller's own objects, so later changes to them show up on the
     * next bind. getItemCount counts a null list as zero rows.
     */
    public ArrayList<Beneficiary> beneficiaries;
    public ArrayList<ResponseSelvonorContactList.Contact> contacts;

    public final BaseActivity activity;

    /**
     * This field is mutable: selectItem rewrites it on every tap, so later binds, counts and taps
     * use the mapped value.
     */
    public ActionType paymentType;

    public ItemSelectionListener listener;

    public CustomerProduct product;

    /**
     * Leaves listener null, so taps for the two SHAPME contact types do nothing.
     */
    public BeneficiariesAdapter(BaseActivity activity, ArrayList<Beneficiary> beneficiaries, ArrayList<ResponseSelvonorContactList.Contact> contacts, ActionType paymentType, CustomerProduct product) {
        this.activity = activity;
        this.beneficiaries = beneficiaries;
        this.contacts = contacts;
        this.paymentType = paymentType;
        this.product = product;
    }

    public interface ItemSelectionListener {
        void onItemSelected(ActionType paymentType, ResponseSelvonorContactList.Contact contact, Beneficiary beneficiary);
    }

    public BeneficiariesAdapter(BaseActivity activity, ArrayList<Beneficiary> beneficiaries, ArrayList<ResponseSelvonorContactList.Contact> contacts, ActionType paymentType, CustomerProduct product, ItemSelectionListener listener) {
        this.activity = activity;
        this.beneficiaries = beneficiaries;
        this.contacts = contacts;
        this.paymentType = paymentType;
        this.product = product;
        this.listener = listener;
    }

    @Override
    public BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_beneficiary, parent, false);
        return new BeneficiaryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BeneficiaryViewHolder holder, int position) {
        // Contacts are used only for the four shap-ID types and only when the contact list is
        // non-empty. A null type or an empty contact list falls back to beneficiaries.
        if (paymentType == null || !(paymentType.equals(ActionType.SELVONOR_SHAP_ID_ONCEOFF_PHONEBOOK)
                || paymentType.equals(ActionType.SELVONOR_SHAP_ID_CONTACT)
                || paymentType.equals(ActionType.SELVONOR_SHAPME_TO_SHAPID)
                || paymentType.equals(ActionType.SELVONOR_SHAPME_TO_SHAPID_CONTACT)) || contacts.isEmpty()) {
            Beneficiary beneficiary = beneficiaries.get(position);
            holder.getAccountText().setVisibility(View.GONE);
            holder.getTypeText().setVisibility(View.GONE);
            holder.getNameText().setText(beneficiary.getBeneficiaryName());
        } else {
            ResponseSelvonorContactList.Contact adapterObject = contacts.get(position);
            holder.getAccountText().setVisibility(View.GONE);
            holder.getTypeText().setVisibility(View.GONE);
            holder.getNameText().setText(adapterObject.getName());
        }
        // The button shows the receive string for the two SHAPME-to-shap-ID types and the two
        // SHAPME-to-account types.
        if (paymentType != null && (paymentType.equals(ActionType.SELVONOR_SHAPME_TO_SHAPID) || paymentType.equals(ActionType.SELVONOR_SHAPME_TO_SHAPID_CONTACT) ||
                paymentType.equals(ActionType.SELVONOR_SHAPME_TO_ACCOUNT_NUMBER) || paymentType.equals(ActionType.SELVONOR_SHAPME_TO_ACCOUNT_NUMBER_CONTACT))) {
            holder.getActionButton().setText(holder.itemView.getResources().getString(R.string.receive));
        }
        // The cast needs the container's layout params to be MarginLayoutParams. The margins are
        // 10 pixels above and 15 below, set again on every bind.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)holder.getContainer().getLayoutParams();
        params.setMargins(0,10,0,15);
        holder.getContainer().setLayoutParams(params);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it is not tied to any particular beneficiary or
        // contact.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of 0, so no row binds and no tap can index into it. For
        // example, a shap-ID type with null contacts shows nothing even when beneficiaries are
        // loaded.
        if (paymentType != null)
            if (paymentType.equals(ActionType.SELVONOR_SHAP_ID_ONCEOFF_PHONEBOOK)
                    || paymentType.equals(ActionType.SELVONOR_SHAP_ID_CONTACT)
                    || paymentType.equals(ActionType.SELVONOR_SHAPME_TO_SHAPID)
                    || paymentType.equals(ActionType.SELVONOR_SHAPME_TO_SHAPID_CONTACT))
                if (contacts == null)
                    return 0;
                else
                    return contacts.size();
            else {
                if (beneficiaries == null)
                    return 0;
                else
                    return beneficiaries.size();
            }
        else {
            if (beneficiaries == null)
                return 0;
            else
                return beneficiaries.size();
        }
    }

    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, accountText, typeText;
        public LinearLayout container;
        public Button actionButton;

        public BeneficiaryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameText);
            accountText = itemView.findViewById(R.id.accountText);
            typeText = itemView.findViewById(R.id.beneficiaryTypeText);
            container = itemView.findViewById(R.id.beneficiaryContainer);
            actionButton = itemView.findViewById(R.id.actionButton);
            // Only the action button reacts to taps, not the whole row.
            actionButton.setOnClickListener(this::onItemClick);
        }

        public TextView getAccountText() {
            return accountText;
        }

        public TextView getTypeText() {
            return typeText;
        }

        public TextView getNameText() {
            return nameText;
        }

        public Button getActionButton() {
            return actionButton;
        }

        public LinearLayout getContainer() {
            return container;
        }

        public void onItemClick(View v) {
            HttpTracer.traceViewClick(v);
            // The try/finally makes endViewClick run even when click handling throws.
            try {
                handleClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        }

        private void handleClick(View v) {
            selectItem();
        }

        private void selectItem() {
            int possition = this.getAdapterPosition();
            // NO_POSITION means the holder is not bound to an adapter position, for example during
            // a removal, so the tap is ignored.
            if (possition == RecyclerView.NO_POSITION)
                return;
            Beneficiary beneficiary = null;
            ResponseSelvonorContactList.Contact contact = null;
            // Uses the same test as onBindViewHolder, so the item comes from the list the row was
            // drawn from; the item not picked stays null.
            if (paymentType != null && (paymentType.equals(ActionType.SELVONOR_SHAP_ID_ONCEOFF_PHONEBOOK)
                    || paymentType.equals(ActionType.SELVONOR_SHAP_ID_CONTACT)
                    || paymentType.equals(ActionType.SELVONOR_SHAPME_TO_SHAPID)
                    || paymentType.equals(ActionType.SELVONOR_SHAPME_TO_SHAPID_CONTACT)) && !contacts.isEmpty()) {
                contact = contacts.get(possition);
            } else {
                beneficiary = beneficiaries.get(possition);
            }

            // Recurring and future-dated variants collapse to their own-beneficiary forms, and the
            // SELVONOR once-off and SHAPME types collapse to their contact forms. A null type
            // becomes PAY_FROM_OWN_BENEFICIARY, and types not listed keep their value. For
            // example, SELVONOR_SHAP_ID_ONCEOFF_PHONEBOOK becomes SELVONOR_SHAP_ID_CONTACT, which
            // is still a shap-ID type, so the next tap still reads contacts.
            if (paymentType != null)
                switch (paymentType) {
                    case PAY_FROM_RECURRING:
                    case PAY_FROM_BANK_LISTED_FROM_RECURRING:
                    case PAY_FROM_OWN_BENEFICIARY_FROM_RECURRING:
                        paymentType = ActionType.PAY_FROM_OWN_BENEFICIARY_FROM_RECURRING;
                        break;
                    case PAY_FROM_FUTURE_DATED:
                    case PAY_FROM_BANK_LISTED_FROM_FUTURE_DATED:
                    case PAY_FROM_OWN_BENEFICIARY_FROM_FUTURE_DATED:
                        paymentType = ActionType.PAY_FROM_OWN_BENEFICIARY_FROM_FUTURE_DATED;
                        break;
                    case SELVONOR_SHAP_ID_ONCEOFF_PHONEBOOK:
                        paymentType = ActionType.SELVONOR_SHAP_ID_CONTACT;
                        break;
                    case SELVONOR_ACCOUNT_NUMBER_ONCEOFF:
                        paymentType = ActionType.SELVONOR_ACCOUNT_NUMBER_CONTACT;
                        break;
                    case SELVONOR_SHAPME_TO_SHAPID:
                    case SELVONOR_SHAPME_TO_SHAPID_CONTACT:
                        paymentType = ActionType.SELVONOR_SHAPME_TO_SHAPID_CONTACT;
                        break;
                    case SELVONOR_SHAPME_TO_ACCOUNT_NUMBER:
                    case SELVONOR_SHAPME_TO_ACCOUNT_NUMBER_CONTACT:
                        paymentType = ActionType.SELVONOR_SHAPME_TO_ACCOUNT_NUMBER_CONTACT;
                        break;
                }
            else
                paymentType = ActionType.PAY_FROM_OWN_BENEFICIARY;
            // Routes on the mapped type. The account-number contact type starts a Selvonor payment
            // with the beneficiary, and the shap-ID contact type starts one with the contact and
            // the whole contact list. The two SHAPME contact types go to the listener with only
            // the matching item. Every other type starts an own-beneficiary payment.
            if (paymentType.equals(ActionType.SELVONOR_ACCOUNT_NUMBER_CONTACT)) {
                PaymentNavigator.startSelvonorPay(activity, beneficiary, paymentType, product);
            } else if (paymentType.equals(ActionType.SELVONOR_SHAP_ID_CONTACT)) {
                PaymentNavigator.startSelvonorPayWithContact(activity, contact, contacts, paymentType, product);
            } else if (paymentType.equals(ActionType.SELVONOR_SHAPME_TO_SHAPID_CONTACT)) {
                if (listener != null)
                    listener.onItemSelected(paymentType, contact, null);
            } else if (paymentType.equals(ActionType.SELVONOR_SHAPME_TO_ACCOUNT_NUMBER_CONTACT)) {
                if (listener != null)
                    listener.onItemSelected(paymentType, null, beneficiary);
            } else {
                PaymentNavigator.startOwnBeneficiaryPay(activity, beneficiary, paymentType, product);
            }


        }
    }

    /**
     * Replaces the reference and calls notifyDataSetChanged, so getItemCount is read again and
     * every visible row is rebound.
     */
    public void setBeneficiaries(ArrayList<Beneficiary> beneficiaries) {
        this.beneficiaries = beneficiaries;
        notifyDataSetChanged();
    }

    /**
     * Works like setBeneficiaries. With an empty or null list, the shap-ID types show no rows,
     * because getItemCount counts contacts for them.
     */
    public void setContacts(ArrayList<ResponseSelvonorContactList.Contact> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }
}
