/*
 * Loads the device's contacts through a CursorLoader, copies the three columns it needs into a
 * MatrixCursor, and on a background thread merges those rows with one query of all phone numbers
 * grouped by contact id. Contacts with at least one distinct number become PhoneBookObject
 * entries, which are shown on the UI thread in a recycler, or an empty-state warning is shown
 * instead. Typed search text narrows the adapter's list by name. Picking a contact with several
 * numbers opens PhoneBookNumbersFragment and forwards its result; a contact with one number is
 * validated, normalized and posted directly as the "GenericPhoneBookStep1Fragment" result.
 */
package selvonor;

import app.util.ValidationUtils;

import app.callbacks.PhoneBookListener;

import org.apache.commons.lang3.StringUtils;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import za.co.melvono.africanbank.Controller.StepsFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import app.recyclerAdapters.PhoneBookAdapter;

public class PhoneBookContactsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>, PhoneBookListener {

    /**
     * Created only in showContacts when the loaded list is non-empty; while it is null, search
     * input has no visible effect.
     */
    public PhoneBookAdapter adapter;
    /**
     * Stays null unless the parent fragment is a StepsFragment; onResume and both selection paths
     * call it directly.
     */
    public StepsFragment phoneBookHost;
    public SuperRecyclerView recyclerView;
    public SuperRelativeLayout rootLayout;

    public AutoCompleteTextView searchView;

    /**
     * Written by the background thread at the end of buildPhoneBook and read on the UI thread by
     * showContacts and filterPhoneBook; it is replaced by a new list, not edited in place.
     */
    public ArrayList<PhoneBookObject> phoneBooks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof StepsFragment) {
            this.phoneBookHost = (StepsFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootLayout is assigned first because setupSearch looks up the toolbar through it and
        // showLoading, called when loading finishes, uses it too.
        this.rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_phone_book_contacts, container, false);

        bindViews(rootLayout);

        setupSearch();

        initLoader();

        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the contacts header comes back after returning from the numbers
        // page.
        phoneBookHost.updateViewState(this, false, true, true, getString(R.string.quicksend_header_contacts));
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.phone_book_contacts_list);
        searchView = view.findViewById(R.id.search);
    }

    private void setupSearch() {
        // A threshold of 1 lets the dropdown react after one typed character; the actual list
        // filtering is done by the TextWatcher below.
        searchView.setThreshold(1);
        searchView.setDropDownAnchor(rootLayout.findViewById(R.id.toolbar).getId());
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, including deleting all text, which hands the full list
                // back to the adapter.
                filterPhoneBook(s.toString());
            }
        });
    }

    private void initLoader() {
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        // When a loader with id 0 already exists, for example after the view is recreated,
        // restartLoader discards its data and runs a new query, so onLoadFinished fills the new
        // views; the args bundle is ignored by onCreateLoader.
        if (loaderManager.getLoader(0) == null) {
            loaderManager.initLoader(0, null, this);
        } else {
            loaderManager.restartLoader(0, Bundle.EMPTY, this);
        }
    }

    // Listener for LoaderCallbacks
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // no-op
    }

    // Listener for LoaderCallbacks
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // A null projection and null selection return every column of every contact; sorting on
        // upper(DISPLAY_NAME) makes the order case-insensitive, so "alice" comes before "Bob".
        return new CursorLoader(requireContext(),
                ContactsContract.Contacts.CONTENT_URI,
                null,
                null,
                null,
                "upper(" + ContactsContract.Contacts.DISPLAY_NAME + ") ASC");
    }

    // Listener for LoaderCallbacks
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The spinner stays up until showContacts hides it on the UI thread.
        showLoading();
        // The copy is taken here on the UI thread while the loader's cursor is still open; it is
        // null when that cursor is null or closed, which buildPhoneBook treats as no contacts.
        Cursor snapshot = copyContactsCursor(data);
        // A new thread is started for each load so the phone-number query and merging stay off the
        // main thread.
        new Thread(() -> processCursor(snapshot)).start();
    }

    /**
     * The loader owns its cursor and may close or swap it while the thread reads; the thread gets
     * a copy of the columns that loadContacts reads, which loadContacts then closes.
     */
    public static Cursor copyContactsCursor(Cursor source) {
        // Null and closed cursors both yield null rather than an empty copy.
        if (source == null || source.isClosed()) return null;
        String[] columns = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER};
        // The source row count is only an initial capacity for the copy.
        MatrixCursor copy = new MatrixCursor(columns, source.getCount());
        int[] indexes = new int[columns.length];
        // Column indexes are looked up once, not per row.
        for (int i = 0; i < columns.length; i++) indexes[i] = source.getColumnIndex(columns[i]);
        // Rewinds to before the first row because the loader's cursor may have been read already;
        // without this the loop could skip rows.
        source.moveToPosition(-1);
        while (source.moveToNext()) {
            Object[] row = new Object[columns.length];
            // Every value is stored as a string; buildPhoneBook later reads HAS_PHONE_NUMBER with
            // getInt, which MatrixCursor parses, so "1" becomes 1.
            for (int i = 0; i < columns.length; i++) row[i] = source.getString(indexes[i]);
            copy.addRow(row);
        }
        return copy;
    }

    private void processCursor(Cursor data) {
        buildPhoneBook(data);
        // getActivity is null once the fragment is detached, in which case the built list is never
        // shown.
        if (getActivity() != null) {
            // showContacts touches views, so it must run on the UI thread.
            getActivity().runOnUiThread(this::showContacts);
        }
    }

    public void buildPhoneBook(Cursor data) {
        ArrayList<PhoneBookObject> loadedPhoneBooks = new ArrayList<>();

        // Maps each contact id to its numbers; LinkedHashMap keeps ids in first-seen order.
        Map<String, List<String>> innerPhones = new LinkedHashMap<>();
        // One query over all phone rows, ordered by row _ID, replaces a separate query per
        // contact.
        Cursor phonesCursor = requireActivity().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone._ID);

        if (phonesCursor != null) {
            int phonesCursorContactIdCol = phonesCursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID);

            int phonesCursorNumberCol = phonesCursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.NUMBER);

            while (phonesCursor.moveToNext()) {
                String contactId = phonesCursor.getString(phonesCursorContactIdCol);
                String number = phonesCursor.getString(phonesCursorNumberCol);
                // Groups numbers by contact id in row order; a contact with three phone rows ends
                // up with a list of three numbers.
                innerPhones.computeIfAbsent(contactId, k -> createNumberList(k)).add(number);
            }
            phonesCursor.close();
        }

        // This early return skips data.close(); only the non-empty path closes the cursor.
        if (data == null || data.isClosed() || data.getCount() <= 0) {
            phoneBooks = loadedPhoneBooks;
            return;
        }

        int dataCursorIdCol = data.getColumnIndex(ContactsContract.Contacts._ID);
        int dataCursorNameCol = data.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
        int dataCursorHasPhoneCol = data.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);

        while (data.moveToNext()) {
            String contactId = data.getString(dataCursorIdCol);
            String name = data.getString(dataCursorNameCol);
            int hasPhoneNumber = data.getInt(dataCursorHasPhoneCol);

            // Contacts whose HAS_PHONE_NUMBER is 0 are skipped even if phone rows exist for their
            // id.
            if (hasPhoneNumber > 0) {
                // A contact flagged as having a phone but with no phone rows gets an empty list
                // and is dropped by the isEmpty check below.
                List<String> internalNumberList = innerPhones.getOrDefault(contactId, new ArrayList<>());

                if (internalNumberList != null) {
                    List<String> numberList = removeDuplicateNumbers(internalNumberList);

                    if (!numberList.isEmpty()) {
                        // The first distinct number becomes the default number, and the whole
                        // distinct list is stored in a new ArrayList.
                        loadedPhoneBooks.add(new PhoneBookObject(name, numberList.get(0), null, new ArrayList<>(numberList)));
                    }
                }
            }
        }
        data.close();
        // The field is assigned only after the list is complete, so readers never see a partly
        // filled list.
        phoneBooks = loadedPhoneBooks;
    }

    /**
     * Keeps the first occurrence of each number, comparing a key with all whitespace removed and
     * lowercased, but returns the original text. Example: ["082 123 4567", "0821234567", null,
     * "+27821234567"] gives ["082 123 4567", "+27821234567"]; the null is dropped and the +27 form
     * stays because prefixes are not compared.
     */
    private List<String> removeDuplicateNumbers(List<String> originalNumberList) {
        Set<String> uniqueNumbers = new LinkedHashSet<>();
        List<String> result = new ArrayList<>();

        for (String number : originalNumberList) {
            if (number != null) {
                String trimmedNumber = number.replaceAll("\\s+", "").trim().toLowerCase();

                if (uniqueNumbers.add(trimmedNumber)) {
                    result.add(number);
                }
            }
        }
        return result;
    }


    /**
     * Supplies computeIfAbsent with a new empty list for each contact id seen for the first time.
     */
    private static List<String> createNumberList(String key) {
        return new ArrayList<>();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    private void showContacts() {
        if (phoneBooks != null && !phoneBooks.isEmpty()) {
            // A new adapter is built on each completed load, holding the list that filterPhoneBook
            // later narrows.
            adapter = new PhoneBookAdapter((BaseActivity) requireActivity(), phoneBooks, this);

            recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
            recyclerView.addItemDecoration(new FixedDividerDecoration(this.requireActivity()));

            recyclerView.setAdapter(adapter);
        } else {
            // With no contacts the list view is hidden and the warning takes its place.
            rootLayout.findViewById(R.id.phone_book_contacts_list).setVisibility(View.GONE);

            showEmptyViewWarning(rootLayout,
                    null,
                    getString(R.string.quicksend_no_contacts),
                    CustomEmptyView.Severity.WARNING,
                    null);
        }
        // Runs in both branches, ending the spinner started in onLoadFinished.
        hideLoading();
    }

    @Override
    public void onPhoneBookSelected(PhoneBookObject phoneBook) {
        Bundle bundle = new Bundle();
        // More than one number sends the user to PhoneBookNumbersFragment to choose; a null or
        // one-item list takes the direct path.
        if (phoneBook.getPhoneNumberList() != null && phoneBook.getPhoneNumberList().size() > 1) {
            bundle.putSerializable("phoneBook", phoneBook);
            phoneBookHost.openPageClassWithArgs(PhoneBookNumbersFragment.class, bundle);
            // The listener is bound to this fragment's lifecycle and waits for the
            // "GenericPhoneBookStep2Fragment" key that PhoneBookNumbersFragment posts.
            getParentFragmentManager().setFragmentResultListener("GenericPhoneBookStep2Fragment", this, this::onStepOneResult);
        } else {
            // Validation is done on the number as stored, before the formatting characters are
            // stripped.
            if (!ValidationUtils.isValidNormalizedPhoneNumber(phoneBook.getDefaultPhoneNumber())) {
                showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC,
                        ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                        getString(R.string.error_unknown_recipient_msg),
                        null
                );
            } else {

                // Strip formatting characters and turn the +27 / 0027 prefix into a leading 0
                phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replace("(", ""));
                phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replace(")", ""));
                phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replace("-", ""));
                phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replace(" ", ""));
                // Example: "+27 (82) 123-4567" becomes "0821234567". The "0027" replacement runs
                // after "+27" and both apply only at the start of the string.
                phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replaceFirst("^\\+27", "0"));
                phoneBook.setDefaultPhoneNumber(phoneBook.getDefaultPhoneNumber().replaceFirst("^0027", "0"));

                bundle.putSerializable("phoneBook", phoneBook);

                phoneBookHost.popPage();
                // The page is popped before the result is posted on the parent fragment manager
                // under the step-one key.
                getParentFragmentManager().setFragmentResult("GenericPhoneBookStep1Fragment", bundle);
            }
        }
    }

    /**
     * Forwards the numbers page's bundle unchanged under the step-one key, so the caller receives
     * the same key and "phoneBook" entry whichever path was taken.
     */
    public final void onStepOneResult(String requestKey, Bundle result) {
        // Bundles without a "phoneBook" entry are ignored and the page stays open.
        if (result.containsKey("phoneBook")) {
            phoneBookHost.popPage();
            getParentFragmentManager().setFragmentResult("GenericPhoneBookStep1Fragment", result);
        }
    }

    private void filterPhoneBook(String query) {
        ArrayList<PhoneBookObject> filteredList = new ArrayList<>();
        // An empty query restores the full list reference, which may still be null before loading
        // ends.
        if (query.isEmpty()) {
            filteredList = phoneBooks;
        } else {
            if (phoneBooks != null)
                for (PhoneBookObject phoneBook : phoneBooks) {
                    // Matching is a case-sensitive substring test on the name; StringUtils returns
                    // false for a null name, so such entries never match a non-empty query.
                    if (StringUtils.startsWith(phoneBook.getName(), query)
                        || StringUtils.contains(phoneBook.getName(), query)) {
                        filteredList.add(phoneBook);
                    }
                }
        }
        // adapter is null until a non-empty load has been shown.
        if (adapter != null)
            adapter.setPhoneBooks(filteredList);
    }
}
