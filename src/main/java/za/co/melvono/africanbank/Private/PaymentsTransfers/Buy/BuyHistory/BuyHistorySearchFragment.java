/*
 * Filter screen for buy history. The transaction type passed in the arguments picks a mode:
 * contact and voucher modes show a search field, and lotto hides it. Each mode also sets the from
 * and to date pickers. In contact and voucher modes the injected presenters fetch lists tagged
 * with fragmentTag. Their callbacks map the results to key-value items that feed the autocomplete
 * adapter, and a failure shows a retry dialog that either reloads or finishes the activity. On
 * search, validateSelection checks the typed text against the active list. openFilteredResults
 * then packs the dates, amounts and match into a TransactionFilterObject and starts the
 * filtered-list activity for a result.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory;

import adapters.SuggestionAdapter;

import app.callbacks.ObjectListener;
import app.view.callbacks.VoucherNamesListView;

import app.network.api.MessageResolver;

import app.util.FormatUtils;

import app.view.callbacks.ContactsListView;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.BuyHistoryTransactionTypeEnum;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherNamesListPresenter;

public class BuyHistorySearchFragment extends BaseFragment implements ContactsListView, ObjectListener, VoucherNamesListView {
    /**
     * Identity hash of the class object, passed to both presenters' load calls; its value is not
     * fixed across runs.
     */
    public static final Integer fragmentTag = BuyHistorySearchFragment.class.hashCode();

    /**
     * Assigned by the generated presenters binder, which writes these fields directly, so they
     * must stay visible within the package.
     */
    @InjectPresenter
    ContactsListPresenter contactsListPresenter;
    @InjectPresenter
    VoucherNamesListPresenter voucherNamesListPresenter;

    public FloatLabelDatePiker fromDatePicker;
    public FloatLabelDatePiker toDatePicker;
    public FloatLabelEditText minAmountField;
    public FloatLabelEditText maxAmountField;

    public CustomAutoCompleteEditText searchField;
    public TextView typeLabel;
    public Button searchButton, backButton;

    /**
     * Second mapped copy of the voucher list; once non-null, setupAutoComplete gives it to the
     * adapter as its full list in place of the items passed in.
     */
    public ArrayList<GenericKeyValueItem> filteredVoucherItems;
    public ArrayList<GenericKeyValueItem> voucherItems;
    /**
     * Raw voucher entries from the last successful response; they are forwarded to the results
     * activity under "voucher_list" and stay null until vouchers have been received.
     */
    public ArrayList<ResponseVoucherNamesList.VoucherNames> voucherNames;
    public ArrayList<GenericKeyValueItem> contactItems;
    public SuggestionAdapter suggestionAdapter;
    /**
     * Assigned only in onObjectSelected when a suggestion is picked; validateSelection treats
     * non-empty text with a null selection as an invalid entry.
     */
    public GenericKeyValueItem selectedItem;
    /**
     * Not changed in this class; passed unchanged into the filter object.
     */
    public boolean includeAll = true;
    /**
     * Read from the "TRANSACTION_TAG" argument in onCreate. It is null for fragments built with
     * newInstance, in which case no mode is applied and getActiveItems returns null.
     */
    public ResponseBuyHistoryTransactionTypes.TransactionType transactionType;

    public SuperRelativeLayout rootLayout;


    public BuyHistorySearchFragment() {
        // Required empty public constructor
    }

    /**
     * Has to run before applyTransactionType, since every mode setup uses searchField and the date
     * pickers bound here. Both buttons go through handleButtonClick, which tells them apart by
     * view id.
     */
    private void bindViews(View view) {
        fromDatePicker = view.findViewById(R.id.from_date);
        toDatePicker = view.findViewById(R.id.to_date);
        minAmountField = view.findViewById(R.id.min_amount);
        maxAmountField = view.findViewById(R.id.max_amount);
        searchField = view.findViewById(R.id.search_field);
        typeLabel = view.findViewById(R.id.type_label);
        searchButton = view.findViewById(R.id.button_search);
        backButton = view.findViewById(R.id.btnBack);

        searchButton.setOnClickListener(v -> onSearchButtonClick(this, v));
        backButton.setOnClickListener(v -> onBackButtonClick(this, v));
    }

    /**
     * Used by the dialog listeners' home action to close the host activity.
     */
    public static void finishFromCallback(BuyHistorySearchFragment fragment) {
        fragment.finishHostActivity();
    }

    public static void reloadContactsFromCallback(BuyHistorySearchFragment fragment) {
        fragment.loadContacts();
    }

    public static FloatLabelDatePiker getFromDatePicker(BuyHistorySearchFragment fragment) {
        return fragment.fromDatePicker;
    }

    public static FloatLabelDatePiker getToDatePicker(BuyHistorySearchFragment fragment) {
        return fragment.toDatePicker;
    }

    private void finishHostActivity() {
        getActivity().finish();
    }

    private void loadContacts() {
        contactsListPresenter.loadContacts(fragmentTag);
    }

    /**
     * Treats monthOfYear as one-based and subtracts one for Calendar, so monthOfYear 5 becomes
     * Calendar month 4 (May). The chosen to date becomes the latest date the from picker allows,
     * keeping the time of day from getInstance.
     */
    private FloatLabelDatePiker.DatePikerListener createToDateChangeListener() {
        return new FloatLabelDatePiker.DatePikerListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear - 1, dayOfMonth);
                getFromDatePicker(BuyHistorySearchFragment.this).setMaxDate(newDate);
            }
        };
    }

    /**
     * Mirror of the to-date listener: a new from date becomes the earliest date the to picker
     * allows, so the pickers cannot be set to an inverted range.
     */
    private FloatLabelDatePiker.DatePikerListener createFromDateChangeListener() {
        return new FloatLabelDatePiker.DatePikerListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear - 1, dayOfMonth);
                getToDatePicker(BuyHistorySearchFragment.this).setMinDate(newDate);
            }
        };
    }


    /**
     * Shows the type's description and picks a mode from the enum looked up by the type id. Enum
     * values not listed here leave the search field in its layout state and the date pickers
     * unconfigured.
     */
    private void applyTransactionType() {
        if (transactionType != null) {
            typeLabel.setText(transactionType.getDescription());
            switch (BuyHistoryTransactionTypeEnum.fromId(transactionType.getId())) {
                case AIRTIME:
                case SMS:
                case DATA:
                case WATER:
                case ELECTRICITY:
                    setupContactsMode();
                    break;
                case LOTTO:
                case POWERBALL:
                    setupLottoMode();
                    break;
                case VOUCHER:
                    setupVoucherMode();
                    break;
            }

        }
    }


    /**
     * Brackets the click between traceViewClick and endViewClick; the finally closes the trace
     * even when the handler throws.
     */
    public static void onSearchButtonClick(BuyHistorySearchFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same wrapper as the search click; handleButtonClick sends the back button to the activity's
     * back handling by its id.
     */
    public static void onBackButtonClick(BuyHistorySearchFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static BuyHistorySearchFragment newInstance() {
        return new BuyHistorySearchFragment();
    }

    /**
     * Stores the type under "TRANSACTION_TAG", the key onCreate reads back.
     */
    public static BuyHistorySearchFragment newInstanceWithType(ResponseBuyHistoryTransactionTypes.TransactionType type) {
        Bundle arguments = new Bundle();
        BuyHistorySearchFragment fragment = new BuyHistorySearchFragment();
        arguments.putSerializable("TRANSACTION_TAG", type);
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * getActiveItems returns null in lotto mode. validateSelection still passes there because the
     * search field is hidden, and openFilteredResults skips its loop for the same reason.
     */
    private void handleButtonClick(View view) {
        if (view.getId() == R.id.button_search) {
            if (validateSelection(getActiveItems()))
                openFilteredResults(getActiveItems());
        }
        else if (view.getId() == R.id.btnBack) {
            getActivity().onBackPressed();
        }
    }

    public static void onContactsSearchIconClick(BuyHistorySearchFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onContactsSearchAction(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public void loadVouchers() {
        voucherNamesListPresenter.loadVoucherNames(fragmentTag);
    }

    public static void onVoucherSearchIconClick(BuyHistorySearchFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onVoucherSearchAction(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Contact-load failure listener: home closes the activity, retry/close reloads the contacts,
     * and onResult does nothing.
     */
    public final ActionDialogFragment.DialogListener createContactsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int requestCode) {
            }

            @Override
            public void onHomeRequested(int requestCode) {
                finishFromCallback(BuyHistorySearchFragment.this);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                reloadContactsFromCallback(BuyHistorySearchFragment.this);
            }
        };
    }

    /**
     * Same as the contacts listener, but retry reloads the voucher names.
     */
    public final ActionDialogFragment.DialogListener createVouchersRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {
                finishFromCallback(BuyHistorySearchFragment.this);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                loadVouchers();
            }
        };
    }

    /**
     * Chooses the list that search text is matched against: contacts for the airtime, SMS, data,
     * water and electricity group, vouchers for the voucher type. Lotto types and a missing type
     * give null, and so does a list not yet filled by its presenter callback.
     */
    public final ArrayList<GenericKeyValueItem> getActiveItems() {
        if (transactionType != null) {
            switch (BuyHistoryTransactionTypeEnum.fromId(transactionType.getId())) {
                case AIRTIME:
                case SMS:
                case DATA:
                case WATER:
                case ELECTRICITY:
                    return contactItems;
                case VOUCHER:
                    return voucherItems;
            }
        }
        return null;
    }

    /**
     * Wraps each contact's id and name in a GenericKeyValueItem whose first argument is null; null
     * or empty input yields an empty list rather than null.
     */
    public final ArrayList<GenericKeyValueItem> mapContactsToItems(ArrayList<Contact> responseItems) {
        ArrayList<GenericKeyValueItem> items = new ArrayList<>();
        if (responseItems != null && responseItems.size() > 0)
            for (Contact responseItem : responseItems) {
                items.add(new GenericKeyValueItem(null, responseItem.getContactId(), responseItem.getName()));
            }
        return items;
    }

    @Override
    public void onVoucherNamesListFailed(String s, ErrorObj errorObj) {
        // Turns the service name and error into a display message and shows a retry-or-back dialog
        // whose retry reloads vouchers.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, createVouchersRetryListener());

    }

    /**
     * Same mapping for vouchers, taking both parts from each entry's nested item. It is called
     * twice per response, so voucherItems and filteredVoucherItems are separate lists.
     */
    public final ArrayList<GenericKeyValueItem> mapVouchersToItems(ArrayList<ResponseVoucherNamesList.VoucherNames> responseItems) {
        ArrayList<GenericKeyValueItem> items = new ArrayList<>();
        if (responseItems != null && responseItems.size() > 0)
            for (ResponseVoucherNamesList.VoucherNames responseItem : responseItems) {
                items.add(new GenericKeyValueItem(null, responseItem.getItem().getKey(), responseItem.getItem().getValue()));
            }
        return items;
    }


    /**
     * The from and to dates pass through two different FormatUtils normalizers, and empty amount
     * fields become null rather than empty strings.
     */
    public final void openFilteredResults(ArrayList<GenericKeyValueItem> items) {
        String fromDate = fromDatePicker.getText();
        String param1 = FormatUtils.normalizeDateInput(fromDate);
        String toDate = toDatePicker.getText();
        String param2 = FormatUtils.normalizeDateInputFallback(toDate);
        String minAmount = (minAmountField.getText().isEmpty()) ? null : minAmountField.getText();
        String maxAmount = (maxAmountField.getText().isEmpty()) ? null : maxAmountField.getText();

        String value = null;
        GenericKeyValueItem item = null;
        // Matches typed text against item values ignoring case: voucher mode keeps the whole item,
        // the other modes keep only its value string. The loop does not break, so with duplicate
        // values the last match wins.
        if (searchField.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(searchField.getText()))
            for (GenericKeyValueItem listItem : items) {
                if (listItem.getValue().equalsIgnoreCase(searchField.getText())) {
                    if (BuyHistoryTransactionTypeEnum.fromId(transactionType.getId()).equals(BuyHistoryTransactionTypeEnum.VOUCHER)) {
                        item = listItem;
                    } else {
                        value = listItem.getValue();
                    }
                }
            }

        // The first, second, third and fifth arguments are null; the rest carry the matched value,
        // both dates, both amounts, includeAll and the voucher item.
        TransactionFilterObject filterObject = new TransactionFilterObject(null, null, null, value, null, param1, param2, minAmount, maxAmount, includeAll, item);
        // The results activity gets the type, the filter, the raw voucher list (null unless
        // vouchers were received) and a flag marking buy history.
        Bundle arguments = new Bundle();
        arguments.putSerializable("TRANSACTION_TAG", transactionType);
        arguments.putSerializable("filter_tag", filterObject);
        arguments.putSerializable("voucher_list", voucherNames);
        arguments.putSerializable("is_buy_history", Boolean.TRUE);
        Intent intent = new Intent(getActivity(), BuyHistorySearchFilteredListActivity.class);
        intent.putExtras(arguments);
        startActivityForResult(intent, 646);


    }

    /**
     * Same retry-or-back dialog as the voucher failure, with a listener that reloads contacts on
     * retry.
     */
    @Override
    public void onContactsListFailed(String serviceName, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(serviceName, errorObj), true, createContactsRetryListener());
    }


    /**
     * Reads the type before onCreateView runs applyTransactionType; without arguments
     * transactionType stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.history_filter_title));
        if (getArguments() != null) {
            transactionType = (ResponseBuyHistoryTransactionTypes.TransactionType) getArguments().getSerializable("TRANSACTION_TAG");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root is cast to SuperRelativeLayout because showLoading and hideLoading call
        // into it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_beneficiary_list_filter, container, false);
        bindViews(rootLayout);
        applyTransactionType();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Only a successful, non-empty result replaces contactItems and rebuilds the adapter; an empty
     * result leaves the previous items and adapter in place.
     */
    @Override
    public void onContactsList(ResponseContactsList contactsList) {
        if (MessageResolver.getInstance().isStatusOk(contactsList)) {
            if (contactsList.getResult() != null && !contactsList.getResult().getItemsList().isEmpty()) {
                contactItems = mapContactsToItems(contactsList.getResult().getItemsList());
                setupAutoComplete(contactItems);
            }
        }
    }

    /**
     * setupToDatePicker reads the from picker's date for its minimum, so the from picker is set up
     * first. The defaults run from one month ago to today, and the from picker reaches back one
     * year. The loaded contacts come back through onContactsList.
     */
    public final void setupContactsMode() {
        searchField.getEditText().setOnEditorActionListener((v, actionId, event) -> onContactsEditorAction(v, actionId, event));
        if (searchField.getmShowSearchIcon() != null)
            searchField.getmShowSearchIcon().setOnClickListener(v -> onContactsSearchIconClick(this, v));
        setupFromDatePicker(-1, 1);
        setupToDatePicker(0);
        loadContacts();
        searchField.setVisibility(View.VISIBLE);
        searchField.setHint(getString(R.string.hint_beneficiary));
    }

    /**
     * Hides the search field, so validateSelection and openFilteredResults skip the text match;
     * date setup matches contact mode.
     */
    public final void setupLottoMode() {
        searchField.setVisibility(View.GONE);
        setupFromDatePicker(-1, 1);
        setupToDatePicker(0);
    }

    /**
     * Clears the text, sets it to the picked suggestion's value and closes the dropdown. An
     * exception from these view calls is caught and ignored, and selectedItem is already assigned
     * by then.
     */
    @Override
    public void onObjectSelected(Object item) {
        if (item instanceof GenericKeyValueItem) {
            selectedItem = (GenericKeyValueItem) item;
            if (selectedItem != null)
                try {
                    searchField.getEditText().setText("");
                    searchField.getEditText().setText(selectedItem.getValue());
                    searchField.getEditText().dismissDropDown();
                } catch (Exception e) {

                }

        }

    }

    /**
     * Like contact mode, but the from picker may go three years back and no hint is set; the
     * loaded vouchers come back through onVoucherNamesList.
     */
    public final void setupVoucherMode() {
        searchField.getEditText().setOnEditorActionListener((v, actionId, event) -> onVoucherEditorAction(v, actionId, event));
        if (searchField.getmShowSearchIcon() != null)
            searchField.getmShowSearchIcon().setOnClickListener(v -> onVoucherSearchIconClick(this, v));
        setupFromDatePicker(-1, 3);
        setupToDatePicker(0);
        loadVouchers();
        searchField.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the raw entries for the results activity and builds two item lists from them. Because
     * filteredVoucherItems is then non-null, setupAutoComplete uses it as the adapter's full list.
     */
    @Override
    public void onVoucherNamesList(ResponseVoucherNamesList voucherNamesList) {
        if (MessageResolver.getInstance().isStatusOk(voucherNamesList)) {
            if (voucherNamesList.getResult() != null) {
                voucherNames = voucherNamesList.getResult().getVoucherNames();
                voucherItems = mapVouchersToItems(voucherNamesList.getResult().getVoucherNames());
                filteredVoucherItems = mapVouchersToItems(voucherNamesList.getResult().getVoucherNames());
                setupAutoComplete(voucherItems);
            }
        }
    }


    /**
     * Handles Go, Next and Done: non-empty text reloads contacts, and empty text is reset to an
     * empty string. Returning false leaves the event unconsumed, so the editor's default handling
     * still runs.
     */
    public final boolean onContactsEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE) {
            searchField.getEditText().clearFocus();
            if (!TextUtils.isEmpty(searchField.getText()))
                loadContacts();
            else
                searchField.getEditText().setText("");
        }

        return false;
    }

    /**
     * Search-icon path with the same effect as the editor action.
     */
    public final void onContactsSearchAction(View view) {
        searchField.getEditText().clearFocus();
        if (!TextUtils.isEmpty(searchField.getText()))
            loadContacts();
        else
            searchField.getEditText().setText("");

    }

    /**
     * Voucher counterpart of onContactsEditorAction; non-empty text reloads voucher names instead.
     */
    public final boolean onVoucherEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE) {
            searchField.getEditText().clearFocus();
            if (!TextUtils.isEmpty(searchField.getText()))
                loadVouchers();
            else
                searchField.getEditText().setText("");
        }

        return false;
    }

    /**
     * Search-icon path with the same effect as the voucher editor action.
     */
    public final void onVoucherSearchAction(View view) {
        searchField.getEditText().clearFocus();
        if (!TextUtils.isEmpty(searchField.getText()))
            loadVouchers();
        else
            searchField.getEditText().setText("");

    }

    /**
     * Shifts today by offset months and formats the result as year/month/day. Offset -1 from the
     * 31st into a 30-day month lands on the 30th, because Calendar clamps the day.
     */
    public final String formatDateOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, offset);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(calendar.getTime());
    }


    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * The maximum is today. The minimum is the from picker's current date, with its one-based
     * month turned zero-based. The text shows today shifted by monthsOffset, so 0 shows today.
     */
    public final void setupToDatePicker(int monthsOffset) {
        toDatePicker.setFragmentManager(getActivity().getFragmentManager());
        toDatePicker.setMaxDate(Calendar.getInstance());
        Calendar minDate = Calendar.getInstance();
        minDate.set(fromDatePicker.getDate().getYear(),
                fromDatePicker.getDate().getMonthOfYear() - 1,
                fromDatePicker.getDate().getDayOfMonth());
        toDatePicker.setMinDate(minDate);
        toDatePicker.getEditText().setText(formatDateOffset(monthsOffset));
        toDatePicker.setDatePikerListener(createToDateChangeListener());
    }

    /**
     * The minimum is today with the year reduced by yearsOffset, so 3 gives the same day three
     * years back; a leap day minus one year rolls forward to the first of March under lenient
     * Calendar. The text shows today shifted by monthsOffset months.
     */
    public final void setupFromDatePicker(int monthsOffset, int yearsOffset) {
        fromDatePicker.setFragmentManager(getActivity().getFragmentManager());
        fromDatePicker.setMaxDate(Calendar.getInstance());
        Calendar minDate = Calendar.getInstance();
        minDate.set(minDate.get(Calendar.YEAR) - yearsOffset,
                minDate.get(Calendar.MONTH),
                minDate.get(Calendar.DAY_OF_MONTH));
        fromDatePicker.setMinDate(minDate);
        fromDatePicker.getEditText().setText(formatDateOffset(monthsOffset));
        fromDatePicker.setDatePikerListener(createFromDateChangeListener());
    }

    /**
     * A new adapter is built on each call, with this fragment as its listener, so picks arrive in
     * onObjectSelected.
     */
    public final void setupAutoComplete(ArrayList<GenericKeyValueItem> items) {
        suggestionAdapter = new SuggestionAdapter(getContext(), R.layout.contact_item, R.id.item_value, items, this);
        if (filteredVoucherItems != null)
            suggestionAdapter.setAllItems(filteredVoucherItems);
        else
            suggestionAdapter.setAllItems(items);
        searchField.getEditText().setAdapter(suggestionAdapter);
        searchField.getEditText().setThreshold(0);
        // The adapter was just created, so the null check never holds. The block runs when
        // vouchers are loaded, text is present and the adapter is empty; it clears the text and
        // shows the voucher-selection error flagged by the now-empty text.
        if (filteredVoucherItems != null && !searchField.getText().isEmpty() && (suggestionAdapter == null || suggestionAdapter.isEmpty())) {
            searchField.getEditText().setText("");
            searchField.showError(searchField.getText().length() == 0, getString(R.string.valid_voucher_selection));
            searchField.getEditText().setText("");
        }
    }


    /**
     * Empty text or a hidden field passes. With the field visible, text without a picked
     * suggestion fails with the beneficiary message when contacts are loaded, otherwise with the
     * voucher message. Here showError's flag is always true, since the text is non-empty and
     * nothing is selected.
     */
    public final boolean validateSelection(ArrayList<GenericKeyValueItem> items) {
        if (searchField.getVisibility() == View.VISIBLE) {
            if (searchField.getText().length() > 0 && selectedItem == null) {
                String errorMessage = "";
                if (contactItems != null) {
                    errorMessage = getString(R.string.error_valid_beneficiary_is_required);
                } else if (voucherItems != null) {
                    errorMessage = getString(R.string.valid_voucher_selection);
                }
                searchField.showError(!(searchField.getText().length() != 0 && selectedItem != null), errorMessage);
                return false;
            } else {
                // Reached with a picked suggestion or with empty text. Non-empty text must still
                // equal some item's value ignoring case, because it may have been edited after
                // picking; if not, the check fails with an empty error message.
                if (searchField.getText().length() != 0) {
                    for (GenericKeyValueItem item : items) {
                        if (searchField.getText().equalsIgnoreCase(item.getValue()))
                            return true;
                    }
                    searchField.showError(true, "");
                    return false;
                }
            }


        }
        return true;
    }

}
