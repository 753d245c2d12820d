/*
 * Shows the customer's contacts for a money send. onCreateView inflates the layout, attaches an
 * empty ContactListAdapter and asks ContactsListPresenter for the contacts under requestTag. The
 * presenter answers through the ContactsListView callbacks. onContactsList fills that same adapter
 * and switches between the list and an empty warning, while a failed or not-OK response ends in an
 * error dialog.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.ArrayList;

import adapters2.ContactListAdapter;
import app.network.api.MessageResolver;
import app.view.callbacks.ContactsListView;
import moxy.presenter.InjectPresenter;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;

/**
 * First step of a money send: the customer's saved contacts, each with a button that opens the
 * send details for that contact (ContactListAdapter starts MoneySendChooseSendDetailsActivity).
 */
public class MoneySendChooseSendFragment extends BaseFragment implements ContactsListView {

    /**
     * The identity hash of the class, the same for every instance in one process; it is passed
     * with each contacts request.
     */
    public static final Integer requestTag = MoneySendChooseSendFragment.class.hashCode();

    @InjectPresenter
    ContactsListPresenter contactsListPresenter;

    public SuperRelativeLayout rootLayout;
    public RecyclerView recyclerView;
    public ContactListAdapter adapter;

    public static MoneySendChooseSendFragment newInstance() {
        return new MoneySendChooseSendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_money_send_choose_send, container, false);
        showToolbarTitle(getString(R.string.money_send_voucher_send));

        recyclerView = rootLayout.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list starts empty and is filled when the contacts arrive.
        adapter = new ContactListAdapter((BaseActivity) getActivity(), null);
        recyclerView.setAdapter(adapter);

        // The request goes out only after the adapter is attached, so the callback finds the
        // adapter in place.
        contactsListPresenter.loadContacts(requestTag);
        return rootLayout;
    }

    @Override
    public void onContactsList(ResponseContactsList responseContactsList) {
        // A response counts as loaded only when the status check passes and it carries a result;
        // any other response takes the failure path below.
        if (MessageResolver.getInstance().isStatusOk(responseContactsList) && responseContactsList.getResult() != null) {
            ArrayList<Contact> items = responseContactsList.getResult().getItemsList();
            // The adapter gets the items before the empty check, so it is also handed null or
            // empty lists.
            adapter.setContacts(items);
            if (items == null || items.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                showEmptyViewWarning(rootLayout, null, getString(R.string.no_contacts_found), CustomEmptyView.Severity.WARNING, null);
            } else {
                hideEmptyView(rootLayout);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // A null message and a null error object leave the dialog's text entirely to
            // MessageResolver.getDisplayMessage.
            onContactsListFailed(null, null);
        }
    }

    @Override
    public void onContactsListFailed(String errorMessage, ErrorObj errObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorMessage, errObj));
    }
}
