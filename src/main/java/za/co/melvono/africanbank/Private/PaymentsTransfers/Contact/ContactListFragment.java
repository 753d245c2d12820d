/*
 * Shows the client's contacts in a list and keeps that list in step with the server. onCreateView
 * builds the view and asks ContactsListPresenter for the list. The answer comes back through
 * onContactsList or onContactsListFailed, which fill the RecyclerView or show a retry dialog. Taps
 * in the adapter come back through the ContactListener methods: opening or editing a contact goes
 * to the contact input screen, and removing one asks for confirmation before
 * ContactDeletePresenter sends the delete. After a successful edit or delete, a ribbon message is
 * stored, the cached list response is dropped and the list is reloaded, so the message appears
 * with the next list response.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Contact;

import app.callbacks.ContactListener;
import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;
import app.recyclerAdapters.ContactsAdapter;
import app.view.callbacks.ContactDeleteView;
import app.view.callbacks.ContactsListView;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.presenters.ContactDeletePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;

/**
 * Lists the client's saved contacts. A contact opens in the contact input screen for viewing and
 * editing, can be removed after a confirmation, and new contacts are added from the same screen.
 */
public class ContactListFragment extends BaseFragment implements ContactsListView, ContactDeleteView, ContactListener {

    /**
     * One tag shared by every instance, since it comes from the class's hash code; both presenters
     * get it with each request.
     */
    public static final Integer requestTag = ContactListFragment.class.hashCode();

    @InjectPresenter
    public ContactsListPresenter contactsListPresenter;
    @InjectPresenter
    public ContactDeletePresenter contactDeletePresenter;

    public SuperRelativeLayout rootLayout;
    public RecyclerView recyclerView;
    public CustomRibbons ribbons;
    public LinearLayout addContactLayout;

    /**
     * Last list received from the server, null until the first successful response.
     * openContactInput sends a copy, never this list itself.
     */
    public ArrayList<Contact> contacts;
    /**
     * Contact chosen for removal. deleteContact reads it, also when the delete is retried from the
     * failure dialog, so onContactRemoved must set it first.
     */
    public Contact selectedContact;
    /**
     * Message waiting to show in the ribbons. It is set after an edit or a delete and cleared by
     * showPendingMessage on the next list response.
     */
    public String pendingMessage;

    public static ContactListFragment newInstance() {
        Bundle args = new Bundle();
        ContactListFragment fragment = new ContactListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.contactListTitleLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_contact_list, container, false);
        recyclerView = rootLayout.findViewById(R.id.recyclerView);
        ribbons = rootLayout.findViewById(R.id.notification_layout);
        addContactLayout = rootLayout.findViewById(R.id.add_contact);
        // The trace ends in finally, so it closes even when opening the input screen throws. A
        // null contact opens the screen for a new contact.
        addContactLayout.setOnClickListener(clickedView -> {
            HttpTracer.traceViewClick(clickedView);
            try {
                openContactInput(null);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        // The list is loaded on every view creation, so each time the fragment's view is rebuilt
        // the list is fetched again.
        loadContacts();
        return rootLayout;
    }

    public final void loadContacts() {
        contactsListPresenter.loadContacts(requestTag);
    }

    public final void deleteContact() {
        // The first argument is left null; the rest are copied from the selected contact.
        RequestContactDelete requestContactDelete = new RequestContactDelete(null, selectedContact.getContactId(), selectedContact.getClientNumber(), selectedContact.getName(), selectedContact.getServiceProviderCode(), selectedContact.getContactNumber());
        contactDeletePresenter.deleteContact(requestTag, requestContactDelete);
    }

    /**
     * Opens the contact input screen for the given contact, or for a new one when it is null. The
     * other contacts go along so the input screen can check for duplicates. Request code 646 comes
     * back to onActivityResult.
     */
    public final void openContactInput(Contact contact) {
        Bundle bundle = new Bundle();
        // A copy, so removing the opened contact below leaves contacts unchanged. When no list has
        // loaded yet, an empty list is sent.
        ArrayList<Contact> otherContacts = contacts == null ? new ArrayList<>() : new ArrayList<>(contacts);
        if (contact != null) {
            bundle.putSerializable("Contact", contact);
            // ArrayList.remove drops the first element that is equal by equals, so the duplicate
            // check does not match the contact against itself. If there are two equal entries, one
            // stays in the list.
            otherContacts.remove(contact);
        }
        bundle.putSerializable("CONTACT_LIST", otherContacts);
        bundle.putBoolean("IS_PAYMENTS_AND_TRANSFERS", true);
        // 646 must match the check in onActivityResult, or the reload after saving never happens.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ContactInputActivity.class, bundle, null);
    }

    public final void showContacts(ArrayList<Contact> items) {
        // A null or empty list hides the RecyclerView and shows the warning instead.
        if (items == null || items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, null, getString(R.string.no_contacts_found), CustomEmptyView.Severity.WARNING, null);
        } else {
            rootLayout.findViewById(R.id.empty_view_root).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on each response, so the list is rebuilt
            // from scratch on every reload.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Guarded because this runs on every reload. Without the guard, each reload would add
            // another divider decoration and draw one more line per row.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new FixedDividerDecoration(getActivity()));
            }
            // The fragment passes itself as the listener, so adapter taps arrive at
            // onContactSelected, onContactEdited and onContactRemoved.
            recyclerView.setAdapter(new ContactsAdapter((BaseActivity) getActivity(), items, this));
        }
    }

    private void showPendingMessage() {
        // Shown once, then cleared so the next list response does not repeat it.
        if (!TextUtils.isEmpty(pendingMessage)) {
            ribbons.setVisibility(View.VISIBLE);
            ribbons.show(pendingMessage);
            pendingMessage = null;
        }
    }

    @Override
    public void onContactSelected(Contact contact) {
        // Selecting and editing both open the same input screen with the contact.
        openContactInput(contact);
    }

    @Override
    public void onContactEdited(Contact contact) {
        openContactInput(contact);
    }

    @Override
    public void onContactRemoved(Contact contact) {
        selectedContact = contact;
        // Only an accepted dialog sends the delete; retry and home do nothing here.
        showDefaultDialog(ActionDialogFragment.DialogType.REMOVE, getString(R.string.delete_contact) + " " + selectedContact.getName() + "?", new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean accepted, int dialogTag) {
                if (accepted) {
                    deleteContact();
                }
            }

            @Override
            public void onRetryCloseRequested(int dialogTag) {

            }

            @Override
            public void onHomeRequested(int dialogTag) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 646 from openContactInput together with RESULT_OK triggers a reload; a
        // cancelled input screen leaves the list as it is.
        if (requestCode == 646 && resultCode == Activity.RESULT_OK) {
            pendingMessage = getString(R.string.contacts_updated);
            // Without dropping the cached response, the reload could show the list as it was
            // before the change.
            NetworkService.cleanResponseFromCache("public/extendedcontacts");
            loadContacts();
        }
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
    public void onContactsList(ResponseContactsList responseContactsList) {
        // The pending message shows before the status check, so it appears whether the reload
        // succeeds or fails.
        showPendingMessage();
        // A response with a good status but no result counts as a failure and goes to the retry
        // dialog.
        if (MessageResolver.getInstance().isStatusOk(responseContactsList) && responseContactsList.getResult() != null) {
            contacts = responseContactsList.getResult().getItemsList();
            showContacts(contacts);
        } else {
            // A null message and error leave MessageResolver to choose the text shown.
            onContactsListFailed(null, null);
        }
    }

    @Override
    public void onContactsListFailed(String errorMessage, ErrorObj errObj) {
        showPendingMessage();
        errorMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean buttonPress, int tag) {

            }

            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {
                // Retry requests the list again; home and the button result do nothing.
                loadContacts();
            }
        });
    }

    @Override
    public void onContactDeleteReceived(ResponseContactDelete responseContactDelete) {
        // A failed status goes to the same retry dialog as a network failure.
        if (!MessageResolver.getInstance().isStatusOk(responseContactDelete)) {
            onContactDeleteFailed(null, null);
            return;
        }
        pendingMessage = getString(R.string.contacts_updated);
        // The cached list is dropped so the reload shows the list without the deleted contact.
        NetworkService.cleanResponseFromCache("public/extendedcontacts");
        loadContacts();
    }

    @Override
    public void onContactDeleteFailed(String errorMessage, ErrorObj errObj) {
        errorMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean buttonPress, int tag) {

            }

            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {
                // Retry resends the delete for the same selectedContact.
                deleteContact();
            }
        });
    }
}
