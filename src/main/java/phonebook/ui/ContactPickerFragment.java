/*
 * Lets the user pick a device contact that has a phone number, then passes that choice back to the
 * calling activity. A cursor loader reads the contacts table sorted by name. When it finishes, a
 * background thread joins each contact with its numbers from the phone table, drops duplicate
 * numbers and stores the result in contacts, and the UI thread then binds that list. Typing in the
 * search box filters the stored list into the adapter. Picking a contact with several numbers
 * opens PhoneBookStep2Activity for request 888; a single number is cleaned up and returned with
 * RESULT_OK, and the host activity finishes.
 */
package phonebook.ui;

import app.callbacks.PhoneBookListener;
import app.recyclerAdapters.PhoneBookAdapter;
import textutil.StringMatcher;
import app.util.AppLog;
import app.util.ValidationUtils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.PhoneBook.PhoneBookStep2Activity;
import selvonor.PhoneBookContactsFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

/**
 * Serves as its own loader callback and as the adapter's PhoneBookListener, so list taps arrive in
 * onPhoneBookSelected.
 */
public class ContactPickerFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>, PhoneBookListener {

    public SuperRelativeLayout rootLayout;
    public SuperRecyclerView recyclerView;
    public AutoCompleteTextView searchInput;
    public PhoneBookAdapter adapter;

    /**
     * Read from the arguments in onCreate and only forwarded in the result bundle, together with
     * buyProduct; either may be null.
     */
    public CustomerProduct selectedProduct;
    public ResponseBuyMenuOptions.Products buyProduct = null;

    /**
     * Replaced as a whole at the end of loadContacts and stays null until the first load
     * completes; filterContacts reads it as the unfiltered source.
     */
    public ArrayList<PhoneBookObject> contacts;

    /**
     * Ignores the key and returns a fresh empty list, used as the per-contact bucket in
     * loadContacts.
     */
    public static List<String> newPhoneList(String key) {
        return new ArrayList<>();
    }

    /**
     * Stores both products under the keys that onCreate reads back, so they travel in the
     * fragment's arguments bundle.
     */
    public static ContactPickerFragment newInstance(CustomerProduct selectedProduct, ResponseBuyMenuOptions.Products buyProduct) {
        Bundle bundle = new Bundle();
        ContactPickerFragment fragment = new ContactPickerFragment();
        bundle.putSerializable("productSelected", selectedProduct);
        bundle.putSerializable("buyProduct", buyProduct);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        searchInput = view.findViewById(R.id.et_search);
    }

    /**
     * Needs rootLayout and searchInput to be set already, which onCreateView ensures by inflating
     * and calling bindViews first.
     */
    private void setupSearch() {
        // A threshold of 1 lets suggestions start after the first typed character.
        searchInput.setThreshold(1);
        searchInput.setDropDownAnchor(rootLayout.findViewById(R.id.searcht_container).getId());
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Filtering runs after each edit, so deleting back to an empty box restores the full
            // list.
            @Override
            public void afterTextChanged(Editable s) {
                filterContacts(s.toString());
            }
        });
    }

    /**
     * Loader id 0 is the only loader here. When onCreateView runs again and that loader already
     * exists, it is restarted so the contacts are read again; otherwise a new one is created.
     */
    public final void initLoader() {
        LoaderManager lm = LoaderManager.getInstance(this);
        Loader<Cursor> loader = lm.getLoader(0);
        if (loader == null) {
            lm.initLoader(0, null, this);
        } else {
            lm.<Cursor>restartLoader(0, Bundle.EMPTY, this);
        }
    }

    /**
     * Touches views, so it must run on the UI thread, which processCursor ensures. It builds a new
     * adapter over the current contacts on each call, or shows the empty warning when there are
     * none, and it hides loading in both cases.
     */
    public final void displayContacts() {
        if (contacts != null && !contacts.isEmpty()) {
            adapter = new PhoneBookAdapter((BaseActivity) requireActivity(), contacts, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            recyclerView.c(new FixedDividerDecoration(requireActivity()));
            recyclerView.setAdapter(adapter);
        } else {
            // Hides the list so only the empty-state warning is visible.
            rootLayout.findViewById(R.id.recycler_view).setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, null, getString(R.string.phoneBookSelectRecipientEmpty), CustomEmptyView.Severity.WARNING, null);
        }

        hideLoading();
    }

    ///Cursor stuff
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // No projection or selection is given, so every contact row and column is read. The sort
        // wraps the name in upper() so names order case-insensitively, for example "anna" before
        // "Bob".
        return new CursorLoader(
                requireContext(),
                ContactsContract.Contacts.CONTENT_URI,
                null,
                null,
                null,
                "upper(" + ContactsContract.Contacts.DISPLAY_NAME + ") ASC"
        );
    }

    /**
     * Runs off the main thread. getActivity is checked because the fragment may have detached
     * while contacts were loading, in which case nothing is displayed.
     */
    public final void processCursor(Cursor cursor) {
        loadContacts(cursor);
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::displayContacts);
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // A null or closed cursor is ignored, which leaves the list as it was.
        if (cursor != null && !cursor.isClosed()) {
            showLoading();
            // The loader may close or replace its cursor once this callback returns, so the thread
            // works on the cursor returned by copyContactsCursor instead.
            Cursor snapshot = PhoneBookContactsFragment.copyContactsCursor(cursor);
            new Thread(() -> {
                processCursor(snapshot);
            }).start();
        }
    }

    /**
     * Keeps the first occurrence of each number in its original form; two numbers match when they
     * are equal after removing whitespace and lowercasing. For example, ["082 123 4567",
     * "0821234567", null] gives ["082 123 4567"], while "082-123-4567" would stay separate because
     * dashes are kept. Null entries are dropped.
     */
    public final List<String> removeDuplicatePhones(List<String> phoneNumbers) {
        Set<String> uniqueNormalizedPhones = new LinkedHashSet<>();
        List<String> uniquePhones = new ArrayList<>();

        for (String number : phoneNumbers) {
            if (number == null) {
                continue;
            }

            // Normalize: remove all whitespace and lowercase
            String normalizedNumber = number.replaceAll("\\s+", "").trim().toLowerCase();

            // add returns false for a normalized value already seen, which is how later duplicates
            // are skipped.
            if (uniqueNormalizedPhones.add(normalizedNumber)) {
                // Keep the first occurrence (original version)
                uniquePhones.add(number);
            }
        }
        return uniquePhones;
    }

    /**
     * Reads the whole phone table in one query and joins it in memory, instead of querying once
     * per contact, and closes both cursors. The result keeps the name order of the contacts
     * cursor.
     */
    public void loadContacts(Cursor cursor) {
        ArrayList<PhoneBookObject> loadedContacts = new ArrayList<>();

        // Step 1: collect the phone numbers of each contact id, in insertion order
        Map<String, List<String>> phonesByContactId = new LinkedHashMap<>();

        // Sorting by _ID keeps each contact's numbers in row order, so the first stored number
        // becomes the default.
        Cursor phoneCursor = requireActivity().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[] {
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                },
                null, null,
                ContactsContract.CommonDataKinds.Phone._ID
        );

        // A null query result leaves the map empty, so every contact is then skipped.
        if (phoneCursor != null) {
            int contactIdIdx = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
            int phoneIdx = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

            while (phoneCursor.moveToNext()) {
                String contactId = phoneCursor.getString(contactIdIdx);
                String number = phoneCursor.getString(phoneIdx);

                phonesByContactId.computeIfAbsent(contactId, key -> newPhoneList(key)).add(number);
            }
            phoneCursor.close();
        }

        // Step 2: build the contact list
        if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
            int contactIdIdx = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            int nameIdx = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            int hasPhoneIdx = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);

            while (cursor.moveToNext()) {
                String contactId = cursor.getString(contactIdIdx);
                String name = cursor.getString(nameIdx);
                int hasPhone = cursor.getInt(hasPhoneIdx);

                // Skip contacts without phone numbers
                if (hasPhone > 0) {
                    // A contact flagged as having a phone but with no rows in the map gets an
                    // empty list and is skipped below.
                    List<String> rawPhones = phonesByContactId.getOrDefault(contactId, new ArrayList<>());
                    if (rawPhones != null) {
                        List<String> uniquePhones = removeDuplicatePhones(rawPhones);
                        // The first unique number becomes the default, and the full unique list is
                        // copied into the object for the multi-number picker.
                        if (!uniquePhones.isEmpty()) {
                            // Take first phone number for default
                            String defaultPhone = uniquePhones.get(0);
                            // All numbers: only unique numbers from phone table
                            loadedContacts.add(new PhoneBookObject(name, defaultPhone, null, new ArrayList<>(uniquePhones)));
                        }
                    }
                }
            }
            cursor.close();
        }
        // Assigned only after both passes, so readers see either the old list or the complete new
        // one.
        contacts = loadedContacts;
    }

    /**
     * Empty text restores the full contacts list. Otherwise a contact is kept when its name passes
     * either StringMatcher check against the text. Before the first load there is no adapter, so
     * the call has no effect.
     */
    public final void filterContacts(String arg) {
        ArrayList<PhoneBookObject> filteredContacts = new ArrayList<>();

        if (arg.isEmpty()) {
            filteredContacts = contacts;
        } else if (contacts != null) {
            for (PhoneBookObject contact : contacts) {
                if (StringMatcher.matchesPrefix(contact.getName(), arg) || StringMatcher.matchesContains(contact.getName(), arg)) {
                    filteredContacts.add(contact);
                }
            }
        }

        if (adapter != null) {
            adapter.setPhoneBooks(filteredContacts);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    /**
     * Receives taps from the list adapter. When the contact has more than one number, the choice
     * is deferred to PhoneBookStep2Activity; otherwise the default number is validated, cleaned
     * and returned to the caller.
     */
    @Override
    public void onPhoneBookSelected(PhoneBookObject phoneBook) {
        //Check for more than one phone number
        Bundle bundle = new Bundle();

        if (phoneBook.getPhoneNumberList() != null && phoneBook.getPhoneNumberList().size() > 1) {
            // use a popup to display the selected phonebook items
            AppLog.logVerbose("+++++", "Step1 to step2 startActivityForResult requestCode:888");
            bundle.putSerializable("phoneBook", phoneBook);
            Intent intent = new Intent(getActivity(), PhoneBookStep2Activity.class);
            intent.putExtras(bundle);
            // Started from the activity, so the 888 result arrives in the activity's
            // onActivityResult rather than in this fragment's.
            requireActivity().startActivityForResult(intent, 888);
            return;
        } else {
            AppLog.logVerbose("+++++", "Step1 to input setResult requestCode:701/ resultCode:-1");

            //get the number, if its a valid number end, if not
            if (ValidationUtils.isValidNormalizedPhoneNumber(phoneBook.getDefaultPhoneNumber())) {
                // Validation runs on the raw number. The cleanup then removes parentheses, dashes
                // and spaces, and swaps a leading +27 or 0027 for 0. For example, "+27 (82)
                // 123-4567" becomes "+27821234567" and then "0821234567".
                phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replace("(", ""));
                phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replace(")", ""));
                phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replace("-", ""));
                phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replace(" ", ""));
                // The prefix swaps run after punctuation is gone, so the ^ anchor sees the first
                // digit; only one of the two can match.
                phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replaceFirst("^\\+27", "0"));
                phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replaceFirst("^0027", "0"));

            } else {
                // An invalid number shows an error dialog and leaves the picker open so another
                // contact can be chosen.
                showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC,
                        ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                        getString(R.string.error_invalid_mobile_number_selected),
                        null);
                return;
            }

            bundle.putSerializable("productSelected", selectedProduct);
            bundle.putSerializable("buyProduct", buyProduct);
            bundle.putSerializable("phoneBook", phoneBook);

            Intent intent = new Intent();
            intent.putExtras(bundle);

            // The caller reads the result under the keys productSelected, buyProduct and
            // phoneBook; finishing closes the picker.
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent when the fragment was built without newInstance, which leaves both
        // products null.
        if (getArguments() != null) {
            selectedProduct = (CustomerProduct) getArguments().getSerializable("productSelected");
            buyProduct = (ResponseBuyMenuOptions.Products) getArguments().getSerializable("buyProduct");
        }

        showToolbarTitle(getString(R.string.phoneBookSelectRecipientLabel));

        // Keeps this instance, together with its loaded contacts, across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.activity_phonebook_step1, container, false);

        bindViews(rootLayout);

        // setupSearch relies on rootLayout and searchInput being set above. initLoader starts
        // loading only after the views exist, because the results are bound to them.
        setupSearch();

        initLoader();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }
}
