/*
 * Starts a voucher purchase from the voucher's title, id and fees, which it reads from its
 * arguments. Its view offers a once-off button and a list of saved contacts, and the contacts load
 * as soon as the view is built. The once-off button opens the details screen with the voucher data
 * and the once-off navigation type. Loaded contacts go into ContactAdapter together with the same
 * voucher data. A failed or non-OK load hides the list and offers a retry that loads again.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import adapters2.ContactAdapter;
import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;
import app.view.callbacks.ContactsListView;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;

/**
 * First step of a voucher buy: the voucher goes either to a once-off recipient or to one of the
 * saved contacts. Both lead to the details screen with the voucher's title, id and fees; the
 * contact rows do so through ContactAdapter.
 */
public class BuyBluVoucherOnceOffFragment extends BaseFragment implements ContactsListView {

    /**
     * This value is the hash of the class object rather than a fixed constant. It labels this
     * fragment's contact loads, both the first one and any retries.
     */
    public static final Integer requestTag = BuyBluVoucherOnceOffFragment.class.hashCode();

    @InjectPresenter
    public ContactsListPresenter contactsListPresenter;

    public SuperRelativeLayout rootLayout;
    public RecyclerView contactsRecycler;
    public Button onceOffButton;

    public String voucherTitle;
    public int voucherId;
    public String voucherFees;

    /**
     * The three keys are the ones onCreate reads back and openOnceOffDetails passes on to the
     * details screen.
     */
    public static BuyBluVoucherOnceOffFragment newInstance(String voucherTitle, int voucherId, String voucherFees) {
        Bundle args = new Bundle();
        args.putString("VOUCHER_TITLE_TAG", voucherTitle);
        args.putInt("VOUCHER_ID_TAG", voucherId);
        args.putString("VOUCHER_FEES_TAG", voucherFees);
        BuyBluVoucherOnceOffFragment fragment = new BuyBluVoucherOnceOffFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            voucherTitle = getArguments().getString("VOUCHER_TITLE_TAG");
            // If the key is missing, getInt returns 0, so voucherId stays 0.
            voucherId = getArguments().getInt("VOUCHER_ID_TAG");
            voucherFees = getArguments().getString("VOUCHER_FEES_TAG");
        }
        // The title is applied even when the arguments are missing, in which case voucherTitle is
        // null.
        showToolbarTitle(voucherTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_buy_blu_voucher_once_off, container, false);
        contactsRecycler = rootLayout.findViewById(R.id.voucher_contacts_recycler);
        contactsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        onceOffButton = rootLayout.findViewById(R.id.voucher_once_off_button);
        onceOffButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                openOnceOffDetails();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        // The load starts on each view creation, so a rebuilt view reloads the contacts.
        contactsListPresenter.loadContacts(requestTag);
        return rootLayout;
    }

    /**
     * With no phone-book contact, the details screen takes the recipient's name and number itself.
     */
    public final void openOnceOffDetails() {
        Bundle args = new Bundle();
        args.putString("VOUCHER_TITLE_TAG", voucherTitle);
        args.putInt("VOUCHER_ID_TAG", voucherId);
        args.putString("VOUCHER_FEES_TAG", voucherFees);
        // NAVIGATION tells the details screen that this purchase is the once-off route rather than
        // the contact route.
        args.putSerializable("NAVIGATION", ActionType.BLU_VOUCHER_FROM_ONCE_OFF);
        // The activity starts the details screen under request 800, so its result goes to the
        // activity rather than to this fragment.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800, BuyBluVoucherOnceOffDetailsActivity.class, args, null);
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onContactsList(ResponseContactsList response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            ArrayList<Contact> contacts = response.getResult().getItemsList();
            // A null or empty list hides the recycler without showing an error, so only the
            // once-off button remains.
            boolean hasContacts = contacts != null && !contacts.isEmpty();
            contactsRecycler.setVisibility(hasContacts ? View.VISIBLE : View.GONE);
            if (hasContacts) {
                // The adapter receives the voucher's title, id and fees, so each contact row can
                // open the details screen for this voucher.
                contactsRecycler.setAdapter(new ContactAdapter((BaseActivity) getActivity(), contacts, voucherTitle, voucherId, voucherFees));
            }
        } else {
            // A response that is not OK, or has no result, takes the same path as a failed call,
            // but with a null message and a null error object.
            onContactsListFailed(null, null);
        }
    }

    /**
     * Without the saved contacts the once-off route still works, so the error only offers a retry.
     */
    @Override
    public void onContactsListFailed(String errorMessage, ErrorObj errorObj) {
        // Hiding the list first means that a retry which succeeds shows it again through
        // onContactsList.
        contactsRecycler.setVisibility(View.GONE);
        String message = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean buttonPress, int tag) {

            }

            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {
                // A retry reloads with the same tag, and the answer goes through onContactsList or
                // onContactsListFailed again.
                contactsListPresenter.loadContacts(requestTag);
            }
        });
    }
}
