/*
 * Lists payment options in a RecyclerView and decides what a tap on one does, based on the flow
 * given at construction. The view holder reads the tapped option and builds a fresh Bundle of
 * extras. It then starts a payment activity through WorkflowRouter, hands the choice to an
 * OnOptionSelectedListener, or asks the SelvoNor who-pay fragment to check the contacts
 * permission. Binding fills icon, title and subtitle from each PayOptionObject and, in
 * future-dated and recurring flows, restyles the first row. The three constructors differ only in
 * whether contacts and a listener are stored.
 */
package app.payments.options;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.PayOptionObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff.PayOnceOffInputStep1Activity;
import za.co.melvono.africanbank.Private.Selvonor.Pay.SelvonorPayActivity;
import za.co.melvono.africanbank.Private.Selvonor.SelvoNorWhoPayFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList;

public class PayOptionAdapter extends RecyclerView.Adapter<PayOptionAdapter.PayOptionViewHolder> {
    /**
     * Backing rows; may be null, which getItemCount treats as an empty list.
     */
    private ArrayList<PayOptionObject> options;

    private final BaseActivity activity;
    private CustomerProduct product;
    private ActionType flow;
    /**
     * Rebuilt on every tap, so keys put for an earlier tap never reach the next activity.
     */
    private Bundle extras;
    private ArrayList<ResponseSelvonorContactList.Contact> contacts;
    /**
     * Only set by the six-argument constructor; when it is null, the two SHAPME flows ignore taps.
     */
    private OnOptionSelectedListener listener;

    public interface OnOptionSelectedListener {
        /**
         * enterAmountFirst is computed in onClick; for the SHAPME account-number flow it is always
         * false.
         */
        void onOptionSelected(ActionType type, boolean enterAmountFirst);
    }

    public class PayOptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView icon;
        public TextView title;
        public TextView subtitle;

        public PayOptionViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.payOptionTypeImage);
            this.title = itemView.findViewById(R.id.payOptionTitle);
            this.subtitle = itemView.findViewById(R.id.payOptionSubtitle);
            // Each row view is its own click listener, so onClick uses getAdapterPosition to find
            // which option was tapped.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // click tracing hooks wrap the whole handler
            HttpTracer.traceViewClick(v);
            try {

                // Outside the layout this is RecyclerView.NO_POSITION, -1, and the tap is ignored;
                // the finally block still closes the trace.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                // A valid adapter position indexes options directly, since rows map one-to-one
                // onto the list.
                PayOptionObject selectedObject = options.get(position);

                extras = new Bundle();
                if (flow != null) {

                    // Case order does not matter in a Java switch: any flow not named below, such
                    // as PAY_FROM_ONCE_OFF itself, takes the default branch and opens the once-off
                    // input screen with the product, if one was given.
                    switch (flow) {
                        default:
                            if (product != null)
                                extras.putSerializable("productSelected", product);

                            extras.putSerializable("NAVIGATION", ActionType.PAY_FROM_ONCE_OFF);
                            WorkflowRouter.startActivityForResultWithFlags(activity, 646, PayOnceOffInputStep1Activity.class, extras, null);
                            break;

                        // Taps in these six future-dated and recurring flows do nothing here; the
                        // extras built above are left unused.
                        case PAY_FROM_FUTURE_DATED:
                        case PAY_FROM_RECURRING:
                        case PAY_FROM_OWN_BENEFICIARY_FROM_FUTURE_DATED:
                        case PAY_FROM_OWN_BENEFICIARY_FROM_RECURRING:
                        case PAY_FROM_BANK_LISTED_FROM_FUTURE_DATED:
                        case PAY_FROM_BANK_LISTED_FROM_RECURRING:
                            break;

                        // The boolean is true only when the option title equals the
                        // import-device-contact string, ignoring case; the listener decides what
                        // to do with it.
                        case SELVONOR_SHAPME_TO_SHAPID:
                            if (listener != null)
                                listener.onOptionSelected(flow, (selectedObject.getOptionTitle().equalsIgnoreCase(MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.choice_import_device_contact))));
                            break;

                        case SELVONOR_SHAPME_TO_ACCOUNT_NUMBER:
                            if (listener != null)
                                listener.onOptionSelected(flow, false);
                            break;

                        // Unlike the default branch, this one does not add the product to the
                        // extras.
                        case SELVONOR_ACCOUNT_NUMBER_ONCEOFF:
                            extras.putSerializable("NAVIGATION", ActionType.SELVONOR_ACCOUNT_NUMBER_ONCEOFF);
                            WorkflowRouter.startActivityForResultWithFlags(activity, 646, SelvonorPayActivity.class, extras, null);
                            break;

                        case SELVONOR_SHAP_ID_ONCEOFF_PHONEBOOK:

                            // The same title comparison splits this flow between importing phone
                            // contacts and starting SelvoNor directly.
                            if (selectedObject.getOptionTitle().equalsIgnoreCase(MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.choice_import_device_contact))) {
                                // Here the extras go to the fragment's permission check rather
                                // than to an activity, and are keyed NAVIGATE_TO instead of
                                // NAVIGATION.
                                extras.putSerializable("NAVIGATE_TO", ActionType.BUY_FROM_PHONE_BOOK);

                                // contacts is null when the four-argument constructor was used,
                                // and a null list is then stored under contactList.
                                extras.putSerializable("contactList", contacts);

                                // The permission check runs only when the SelvoNor container
                                // currently holds a SelvoNorWhoPayFragment. Otherwise the tap does
                                // nothing.
                                BaseFragment who = (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainarSelvoNor);
                                if (who instanceof SelvoNorWhoPayFragment) {
                                    who.checkPermissionsWithArgs(extras, BaseFragment.PermissionAction.CONTACTS, Manifest.permission.READ_CONTACTS);
                                }
                            } else {
                                // This branch passes the same contact list but starts
                                // SelvonorPayActivity directly, without a permission check.
                                extras.putSerializable("NAVIGATION", ActionType.SELVONOR_SHAP_ID_ONCEOFF_PHONEBOOK);

                                extras.putSerializable("contactList", contacts);

                                WorkflowRouter.startActivityForResultWithFlags(activity, 646, SelvonorPayActivity.class, extras, null);
                            }
                            break;
                    }
                } else {
                    // With no flow at all, the tap behaves exactly like the default branch of the
                    // switch.
                    if (product != null)
                        extras.putSerializable("productSelected", product);

                    extras.putSerializable("NAVIGATION", ActionType.PAY_FROM_ONCE_OFF);
                    WorkflowRouter.startActivityForResultWithFlags(activity, 646, PayOnceOffInputStep1Activity.class, extras, null);
                }
            } finally {
                HttpTracer.endViewClick();
            }
        }
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id changes if rows are inserted or removed
        // before it.
        return i;
    }

    @Override
    public void onBindViewHolder(PayOptionViewHolder holder, int i) {
        PayOptionObject object = options.get(i);
        holder.icon.setImageResource(object.getImgRessourceId());
        holder.title.setText(object.getOptionTitle());
        holder.subtitle.setText(object.getoptionSubTitle());

        // Only PAY_FROM_FUTURE_DATED and PAY_FROM_RECURRING restyle anything; every other flow, or
        // a null flow, keeps the plain binding.
        if (flow != null) {
            switch (flow) {
                case PAY_FROM_FUTURE_DATED:
                case PAY_FROM_RECURRING:
                    // Row 0 gets accent-coloured text and the new_payee icon, replacing the icon
                    // set above; this branch leaves other rows as they are.
                    if (i == 0) {
                        holder.title.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                        holder.icon.setImageResource(za.co.melvono.africanbank.R.drawable.new_payee);
                        holder.subtitle.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                    }
                    break;
            }
        }
    }

    @Override
    public PayOptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(za.co.melvono.africanbank.R.layout.row_custom_view_pay_options, viewGroup, false);
        return new PayOptionViewHolder(itemView);
    }

    /**
     * Leaves contacts and listener null, so the phonebook flow stores a null contact list and
     * SHAPME taps are ignored.
     */
    public PayOptionAdapter(BaseActivity activity, ArrayList<PayOptionObject> options, ActionType flow, CustomerProduct product) {
        this.activity = activity;
        this.options = options;
        this.product = product;
        this.flow = flow;
    }

    /**
     * Stores contacts but no listener.
     */
    public PayOptionAdapter(BaseActivity activity, ArrayList<PayOptionObject> options, ActionType flow, CustomerProduct product, ArrayList<ResponseSelvonorContactList.Contact> contacts) {
        this.activity = activity;
        this.options = options;
        this.product = product;
        this.flow = flow;
        this.contacts = contacts;
    }

    /**
     * For SelvoNor flows
     */
    public PayOptionAdapter(BaseActivity activity, ArrayList<PayOptionObject> options, ActionType flow, CustomerProduct product, ArrayList<ResponseSelvonorContactList.Contact> contacts, OnOptionSelectedListener listener) {
        // Only this constructor wires a listener, which SELVONOR_SHAPME_TO_SHAPID and
        // SELVONOR_SHAPME_TO_ACCOUNT_NUMBER need in order to react to taps.
        this.activity = activity;
        this.options = options;
        this.product = product;
        this.flow = flow;
        this.contacts = contacts;
        this.listener = listener;
    }
}
