/*
 * Shows a dialog listing contacts passed in through the arguments, and narrows that list as the
 * user types into a search field. newInstance stores the list as a serializable argument, and
 * onCreate reads it back into contacts. onCreateView inflates the layout, binds the views, wires
 * the cancel button, builds the list adapter and then attaches the text watcher. After each edit,
 * filteredContacts is rebuilt and handed to the list adapter. A state reset from
 * ToggleStateListener closes the dialog.
 */
package app.contactsearch;

import app.callbacks.ToggleStateListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import adapters2.ContactListAdapter;

import tracing.HttpTracer;

import textutil.StringMatcher;

import za.co.melvono.africanbank.Adapters.Buy.ContactSearchAdapter;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.R;

public class ContactSearchDialog extends CloseableDialogFragment implements ToggleStateListener {
    public AutoCompleteTextView searchField;
    public ContactSearchAdapter suggestionAdapter;
    public ContactListAdapter contactsAdapter;
    public TextView dismissButton;
    public View rootView3;
    public SuperRecyclerView contactList;
    /**
     * contacts is the full list from the arguments and stays null when no arguments were set;
     * filteredContacts is replaced on every filter pass and, for an empty query, is the very same
     * list object as contacts.
     */
    public ArrayList<Contact> contacts, filteredContacts;

    public static ContactSearchDialog newInstance(ArrayList<Contact> contacts) {
        ContactSearchDialog myFragment = new ContactSearchDialog();

        Bundle args = new Bundle();
        // The key must match the one read back in onCreate, or contacts stays null.
        args.putSerializable("CURRENT_LIST_TAG", contacts);
        myFragment.setArguments(args);
        return myFragment;
    }

    private void bindViews(View rootView) {
        searchField = (AutoCompleteTextView) rootView.findViewById(R.id.tapestry_id_14);
        contactList = (SuperRecyclerView) rootView.findViewById(R.id.inputsearch_list);
    }

    private void setupSearchField() {
        // A threshold of 1 lets the dropdown react after a single typed character.
        searchField.setThreshold(1);
        // Reads from rootView3, so this must run after onCreateView has inflated the layout.
        searchField.setDropDownAnchor(rootView3.findViewById(R.id.bpc_no_long).getId());
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole current text is filtered each time, not just the changed slice, so
                // deleting characters widens the result again.
                filterContacts(editable.toString());
            }
        });
    }

    private void setupList() {
        // The adapter starts with the full unfiltered list; filterContacts later swaps its
        // contents through setContacts.
        contactsAdapter = new ContactListAdapter((BaseActivity)getActivity(), contacts);
        contactsAdapter.setHasStableIds(true);
        contactList.setLayoutManager(new za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager(getActivity()));
        contactList.c(new FixedDividerDecoration(getActivity()));
        contactList.setAdapter(contactsAdapter);
        suggestionAdapter = new ContactSearchAdapter(contacts);
    }

    @Override
    public void onStateReset() {
        // A reset closes the dialog the same way the cancel button does.
        dismiss();
    }

    @Override
    public void onStateChanged(boolean enabled) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Unchecked cast; if the key is missing, getSerializable gives null and contacts stays
            // null.
            contacts = (ArrayList<Contact>) getArguments().getSerializable("CURRENT_LIST_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is added, which is why this runs before
        // the layout is inflated and set as the dialog content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        rootView3 = inflater.inflate(R.layout.fragment_contact_search, container);
        bindViews(rootView3);
        dismissButton = (TextView) rootView3.findViewById(R.id.cancel_search);
        dismissButton.setOnClickListener(view -> {
            // The trace is opened before the click work and closed in finally, so it ends even if
            // dismissing throws.
            HttpTracer.traceViewClick(view);
            try {
                dismissDialog(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        setupList();
        setupSearchField();
        return rootView3;
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, clearing the dismiss message means the dismiss done during view
        // teardown sends no dismiss callback.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView(); }

    private void dismissDialog(View cancel) {
        dismiss();
    }

    private void filterContacts(String filterCriteria) {
        filteredContacts = new ArrayList<>();
        // An empty query skips matching and shows the full list, sharing the contacts reference
        // rather than copying it.
        if (filterCriteria.isEmpty()) {
            filteredContacts = contacts;
        } else {
            // With null contacts and a non-empty query, the result stays an empty list.
            if (contacts != null) {
                for (Contact contact : contacts) {
                    // A contact is kept when either StringMatcher test accepts its name against
                    // the query; a name accepted by both is still added once.
                    if (StringMatcher.matchesPrefix(contact.getName(), filterCriteria) || StringMatcher.matchesContains(contact.getName(), filterCriteria)) {
                        filteredContacts.add(contact);
                    }
                }
            }
        }

        // Guards text changes that arrive before setupList has created the adapter.
        if (contactsAdapter != null)
            contactsAdapter.setContacts(filteredContacts);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
