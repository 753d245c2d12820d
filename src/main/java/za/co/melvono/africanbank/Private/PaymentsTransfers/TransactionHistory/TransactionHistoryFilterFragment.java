/*
 * Builds the transaction-history filter form. The user picks a product in an embedded chooser,
 * then a payment type, dates, reference, amount, and either a beneficiary or a voucher; a search
 * then launches a results activity that carries a TransactionFilterObject. Three lists come from
 * presenters and return through the view callbacks: beneficiaries when the view is created,
 * payment types whenever the chosen product's type changes, and voucher names when the voucher
 * type is picked or a voucher search is run. The product's type sets isPaymentTypesMode, which
 * decides the payment-types presenter and which codes show the beneficiary field, and it is
 * carried into the filter. Both auto-complete adapters report picks through onObjectSelected, and
 * the selected product, beneficiary and voucher held in fields feed validateForm and submitFilter.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import app.callbacks.ObjectCallback;
import app.callbacks.ObjectListener;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.network.api.MessageResolver;

import app.view.callbacks.CardsAccountsPaymentTypesView;
import app.view.callbacks.BeneficiariesListView;
import app.view.callbacks.PaymentTypesView;
import app.view.callbacks.VoucherNamesListView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapters.VoucherAdapter;
import app.adapters3.BeneficiaryAdapter;

import moxy.presenter.InjectPresenter;

import app.util.FormatUtils;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsAccountsPaymentTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherNamesListPresenter;

/**
 * Represents a filter screen that allows the user to narrow down the transactions
 * that will be displayed.
 */
public class TransactionHistoryFilterFragment extends BaseFragment implements ObjectCallback, BeneficiariesListView, ObjectListener, PaymentTypesView, CardsAccountsPaymentTypesView, VoucherNamesListView {

    /**
     * One tag, taken from the class object's hash, is passed with every presenter load request
     * made here, so each load this screen starts carries the same value.
     */
    private static final Integer requestTag = TransactionHistoryFilterFragment.class.hashCode();

    //region Views
    private SuperRelativeLayout rootLayout;
    private FrameLayout productChooserContainer;
    private CustomSingleOptionDropDown paymentTypeDropDown;
    private CustomAutoCompleteEditText beneficiaryAutoComplete;
    private FloatLabelDatePiker fromDatePicker;
    private FloatLabelDatePiker toDatePicker;
    private FloatLabelEditText referenceField;
    private FloatLabelEditText amountField;
    private CustomAutoCompleteEditText voucherAutoComplete;
    private Button searchButton;
    private Button cancelButton;
    //endregion

    private ProductChooserFragment productChooserFragment;
    /**
     * Stays null until a non-empty beneficiary list arrives; populateBeneficiarySuggestions builds
     * no adapter while it is null.
     */
    private List<Beneficiary> beneficiaries;
    /**
     * Set from the product chooser callback; submitFilter reads its number, and its type decides
     * isPaymentTypesMode.
     */
    private CustomerProduct selectedProduct;
    /**
     * Set when a beneficiary is picked; it only reaches the filter while its name still matches
     * the field text, so clearing the field drops it.
     */
    private Beneficiary selectedBeneficiary;
    /**
     * Set only when a voucher is picked from the suggestion list and never cleared here;
     * validateForm uses it to tell a picked voucher from typed text.
     */
    private GenericKeyValueItem selectedVoucher;
    private BeneficiaryAdapter beneficiaryAdapter;

    @InjectPresenter
    BeneficiariesListPresenter beneficiariesListPresenter;

    @InjectPresenter
    PaymentTypesPresenter paymentTypesPresenter;

    @InjectPresenter
    CardsAccountsPaymentTypesPresenter cardsPaymentTypesPresenter;

    @InjectPresenter
    VoucherNamesListPresenter voucherNamesListPresenter;

    /**
     * True unless the chosen product has type 30. It picks the payment-types presenter and the set
     * of codes that show the beneficiary field, and it is stored in the filter.
     */
    private boolean isPaymentTypesMode = true;
    private String filterTag;
    /**
     * Kept in the same order as the drop-down items, so the spinner position indexes straight into
     * this list in submitFilter.
     */
    private List<ResponsePaymentTypes.PaymentType> paymentTypes;
    /**
     * The raw response list, passed on whole to the voucher list activity.
     */
    private ArrayList<ResponseVoucherNamesList.VoucherNames> voucherNamesList;
    /**
     * Built from the voucher names response; validateForm and submitFilter match typed text
     * against these values, ignoring case.
     */
    private ArrayList<GenericKeyValueItem> voucherItems;
    private VoucherAdapter voucherAdapter;
    /**
     * Holds the same entries as voucherItems but is a separate list, handed to the adapter as its
     * original items.
     */
    private ArrayList<GenericKeyValueItem> voucherSuggestions;


    /**
     * The system re-creates the fragment with this constructor; onCreate reads the tag back from
     * the arguments.
     */
    public TransactionHistoryFilterFragment() {
    }

    /**
     * Callers go through newInstance, which swaps a null tag for an empty string. The tag travels
     * in the arguments as well, so a re-created fragment keeps it.
     */
    public TransactionHistoryFilterFragment(String filterTag) {
        super();
        this.filterTag = filterTag;
        Bundle args = new Bundle();
        args.putString("filterTag", filterTag);
        setArguments(args);
    }

    //region Fragment Creation and Initialisation
    public static TransactionHistoryFilterFragment newInstance(final String filterTag) {
        // A null tag becomes an empty string, so the arguments always hold a non-null tag.
        String tag = filterTag;
        if (tag == null) {
            tag = "";
        }

        return new TransactionHistoryFilterFragment(tag);
    }

    private void bindViews(View rootView) {
        // Every view is looked up once here; later code reaches them through these fields or the
        // package getters.
        productChooserContainer = rootView.findViewById(R.id.transaction_filter_product_chooser_frame);
        paymentTypeDropDown = rootView.findViewById(R.id.transaction_filter_payment_type_dropdown);
        beneficiaryAutoComplete = rootView.findViewById(R.id.transaction_filter_beneficiary_auto_complete);
        fromDatePicker = rootView.findViewById(R.id.transaction_filter_date_from);
        toDatePicker = rootView.findViewById(R.id.transaction_filter_date_to);
        referenceField = rootView.findViewById(R.id.transaction_filter_reference_edit_text);
        amountField = rootView.findViewById(R.id.transaction_filter_amount_edit_text);
        voucherAutoComplete = rootView.findViewById(R.id.transaction_filter_voucher_auto_complete);
        searchButton = rootView.findViewById(R.id.transaction_filter_search_button);
        cancelButton = rootView.findViewById(R.id.transaction_filter_cancel_button);

        // Both buttons go through tracing wrappers and then share onButtonClick, which tells them
        // apart by view id.
        searchButton.setOnClickListener(this::onSearchButtonClicked);
        cancelButton.setOnClickListener(this::onCancelButtonClicked);
    }
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the tag from the arguments covers both constructors, since an instance made with
        // the no-argument constructor starts with no tag in its field.
        if (getArguments() != null) {
            filterTag = getArguments().getString("filterTag");
        }

        showToolbarTitle(getString(R.string.transaction_history_filter_screen_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cast to SuperRelativeLayout because showLoading and hideLoading call its
        // progress methods.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_transaction_filter, container, false);
        bindViews(rootLayout);

        // Views are bound first because showLoading reaches rootLayout. The beneficiary request is
        // started before the product chooser is set up, and its result is applied whenever it
        // arrives.
        requestBeneficiaries();

        setupViews();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the mode that is not payment-types forces the beneficiary field hidden again when
        // the screen comes back into view.
        if (!isPaymentTypesMode) {
            hideBeneficiaryField();
        }
    }

    @Override
    public void onObjectResult(Object selectedObject) {
        // Called by the product chooser. The payment type selection is cleared on every call, even
        // when the product is unchanged.
        paymentTypeDropDown.clearSelection();
        // Payment types reload only when the new product's type differs from the old one. -1 is
        // used when no product was chosen yet, so the first pick reloads for any type other than
        // -1. A null object leaves selectedProduct as it was, because the assignment sits after
        // the null check in the condition. For example, going from a type-30 product to one of
        // another type sets isPaymentTypesMode to true and loads through paymentTypesPresenter.
        int previousType = selectedProduct != null ? selectedProduct.getType() : -1;
        if (selectedObject != null && (previousType != (selectedProduct = (CustomerProduct) selectedObject).getType())) {
            isPaymentTypesMode = (selectedProduct.getType() != 30);
            loadPaymentTypes();
        }

        // In payment-types mode, suggestions are rebuilt from the cached list; in the other mode,
        // the beneficiary field is hidden and emptied.
        if(isPaymentTypesMode){
            populateBeneficiarySuggestions();
        }else{
            hideBeneficiaryField();
        }
    }


    /* Progress Bar */
    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    private FloatLabelDatePiker.DatePikerListener createToDateListener() {
        return new FloatLabelDatePiker.DatePikerListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                // Calendar counts months from zero, so the picker's month is shifted down by one;
                // a picker month of 3 becomes Calendar month 2.
                Calendar date = Calendar.getInstance();
                date.set(year, monthOfYear - 1, dayOfMonth);
                // This listener is attached to the from picker, so the chosen from date becomes
                // the earliest date the to picker allows.
                getToDatePicker().setMinDate(date);
            }
        };
    }

    private FloatLabelDatePiker.DatePikerListener createFromDateListener() {
        return new FloatLabelDatePiker.DatePikerListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                Calendar date = Calendar.getInstance();
                date.set(year, monthOfYear - 1, dayOfMonth);
                // This listener is attached to the to picker, so the chosen to date becomes the
                // latest date the from picker allows, keeping the range in order.
                getFromDatePicker().setMaxDate(date);
            }
        };
    }

    private String formatDateOffsetMonths(int monthOffSet) {
        // Adds the offset to today in whole months and formats the result as yyyy/MM/dd; an offset
        // of -3 gives the date three months before today, and 0 gives today.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, monthOffSet);
        DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        return formatter.format(calendar.getTime());
    }

    private void setFromDateThreeYears(int numberOfMonths) {
        // The picker is bounded between three years ago and today, while its text starts at today
        // plus the month offset, which callers pass as a negative number.
        fromDatePicker.setFragmentManager(getActivity().getFragmentManager());
        fromDatePicker.setMaxDate(Calendar.getInstance());
        final Calendar c = Calendar.getInstance();
        // Subtracting three from the year keeps the month and day; the lenient calendar rolls a
        // leap day forward when that earlier year has none.
        c.set(c.get(Calendar.YEAR) - 3, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        fromDatePicker.setMinDate(c);
        fromDatePicker.getEditText().setText(formatDateOffsetMonths(numberOfMonths));
        // With this listener attached, each later from date raises the minimum of the to picker.
        fromDatePicker.setDatePikerListener(createToDateListener());
    }

    private void setFromDateOneYear(int amount) {
        fromDatePicker.setFragmentManager(getActivity().getFragmentManager());
        fromDatePicker.setMaxDate(Calendar.getInstance());
        final Calendar c = Calendar.getInstance();
        // Month minus 12 is below zero for every month, and the lenient calendar carries it into
        // the previous year, so month 4 becomes month 4 of last year.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH) - 12, c.get(Calendar.DAY_OF_MONTH));
        fromDatePicker.setMinDate(c);
        // Callers pass -1 for a one-month starting window or -3 for three months; both fall within
        // the one-year minimum.
        fromDatePicker.getEditText().setText(formatDateOffsetMonths(amount));
        fromDatePicker.setDatePikerListener(createToDateListener());
    }

    private void setToDate(int amount) {
        toDatePicker.setFragmentManager(getActivity().getFragmentManager());
        // The to picker allows any date up to today. Its minimum is cleared here and is only set
        // again by the from picker's listener.
        toDatePicker.setMaxDate(Calendar.getInstance());
        toDatePicker.setMinDate(null);
        toDatePicker.getEditText().setText(formatDateOffsetMonths(amount));
        toDatePicker.setDatePikerListener(createFromDateListener());
    }

    private void setupViews() {
        // The chooser receives this fragment as its callback, so product picks arrive in
        // onObjectResult; the instance kept in the field is the one from newInstance.
        productChooserFragment = new ProductChooserFragment();
        getFragmentManager().beginTransaction()
                .replace(R.id.transaction_filter_product_chooser_frame, productChooserFragment = ProductChooserFragment.newInstance(this, "0", 120))
                .commit();

        // Default window: from one month ago to today.
        setFromDateOneYear(-1);

        setToDate(0);

        // The payment type drop-down stays disabled until a payment types response enables it, and
        // the beneficiary field starts hidden until a type that needs it is chosen.
        paymentTypeDropDown.setDisabled(true);

        hideBeneficiaryField();

        //region VoucherNamesImp
        voucherAutoComplete.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Go, Next and Done all start a voucher lookup when text is present; returning
                // false lets the keyboard's default handling of the action carry on.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    voucherAutoComplete.getEditText().clearFocus();
                    if (!TextUtils.isEmpty(voucherAutoComplete.getText())) {
                        loadVoucherNames();
                    } else {
                        voucherAutoComplete.getEditText().setText("");
                    }
                }
                return false;
            }
        });

        // The search icon may be absent, so the listener is attached only when the widget provides
        // one; it runs the same lookup as the keyboard action.
        if (voucherAutoComplete.getmShowSearchIcon() != null) {
            voucherAutoComplete.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        voucherAutoComplete.getEditText().clearFocus();
                        if (!TextUtils.isEmpty(voucherAutoComplete.getText())) {
                            loadVoucherNames();
                        } else {
                            voucherAutoComplete.getEditText().setText("");
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }
        //endregion
    }

    //region Click Handlers
    public void onSearchButtonClicked(View view) {
        // Tracing is opened before the work and closed in finally, so an exception inside the
        // handler still ends the traced click.
        HttpTracer.traceViewClick(view);
        try {
            onButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public void onCancelButtonClicked(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onButtonClick(View v) {
        // A search submits only once validateForm passes; cancel goes back through the activity.
        if (v.getId() == R.id.transaction_filter_search_button) {
            if (validateForm()) {
                submitFilter();
            }
        } else if (v.getId() == R.id.transaction_filter_cancel_button) {
            requireActivity().onBackPressed();
        }
    }
    //endregion


    //region Beneficiary Presentation
    private void requestBeneficiaries() {
        // The loader shown here is hidden by either the loaded or the failed callback.
        showLoading();
        beneficiariesListPresenter.loadBeneficiaries(requestTag);
    }

    @Override
    public void onBeneficiariesListAltFailed(String errorMessage, ErrorObj errorObj) {
        hideLoading();

        // The raw message and error object are turned into a display message for the dialog;
        // retrying reloads the list with the same tag but does not show the loader again.
        errorMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errorMessage,
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override public void onResult(boolean confirmed, int tag) { }
                    @Override
                    public void onRetryCloseRequested(int tag) {
                        beneficiariesListPresenter.loadBeneficiaries(requestTag);
                    }
                    @Override
                    public void onHomeRequested(int tag) {
                    }
                }
        );
    }

    @Override
    public void onBeneficiariesListAltLoaded(ResponseBeneficiariesList response) {
        hideLoading();

        // A non-OK status or a missing result goes through the failure path with no message. An OK
        // result with an empty list changes nothing and leaves the previous list in place.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            if (!response.getResult().getItemsList().isEmpty()) {
                beneficiaries = response.getResult().getItemsList();
                populateBeneficiarySuggestions();
            }
        } else {
            onBeneficiariesListAltFailed(null, null);
        }
    }

    private void populateBeneficiarySuggestions() {
        if (beneficiaries != null) {
            // The adapter is rebuilt on each call with this fragment as its listener, so picks
            // come back through onObjectSelected.
            beneficiaries.size();
            beneficiaryAdapter = new BeneficiaryAdapter(getContext(), R.layout.beneficiary_item_view, beneficiaries, this);
            beneficiaryAutoComplete.getEditText().setAdapter(beneficiaryAdapter);
            beneficiaryAutoComplete.getEditText().setThreshold(0);
        }

        // Checked after the adapter is built, so a list that arrives in the other mode still
        // leaves the field hidden.
        if (!isPaymentTypesMode){
            hideBeneficiaryField();
        }
    }
    //endregion

    //region Payment Types Presentation
    private AdapterView.OnItemSelectedListener createPaymentTypeSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    // Every selection first resets the form to its default layout: beneficiary and
                    // voucher fields hidden, dates enabled, and reference, amount and product
                    // chooser shown. Each code below then changes only what differs, so nothing
                    // from the previous type's layout carries over.
                    getBeneficiaryAutoComplete().setVisibility(View.GONE);
                    getFromDatePicker().setIsDisabled(false);
                    getToDatePicker().setIsDisabled(false);
                    getReferenceField().setVisibility(View.VISIBLE);
                    getAmountField().setVisibility(View.VISIBLE);
                    getProductChooserContainer().setVisibility(View.VISIBLE);
                    getVoucherAutoComplete().setVisibility(View.GONE);

                    ResponsePaymentTypes.PaymentType paymentTypeSelected = (ResponsePaymentTypes.PaymentType) getPaymentTypeDropDown().getSelectedSpinnerItem();

                    String paymentCode;
                    // A null type or a blank code leaves the form in that default layout without
                    // resetting the dates.
                    if (paymentTypeSelected == null || TextUtils.isEmpty(paymentCode = paymentTypeSelected.getCode())) {
                        return;
                    }

                    if (isPaymentTypesMode) {
                        // In payment-types mode, the four beneficiary codes show the beneficiary
                        // field with a one-month window. ELEC_PUR and ABES set a three-month
                        // window, lock both pickers, and hide reference and amount. VOUCHER widens
                        // the picker minimum to three years, starts a voucher name load, and swaps
                        // the product chooser for the voucher field. Any other code resets to a
                        // one-month window.
                        switch (paymentCode) {
                            case "BANK_LIS":
                            case "FD":
                            case "NR_BEN":
                            case "REC_BEN":
                                getBeneficiaryAutoComplete().setVisibility(View.VISIBLE);
                                setFromDateOneYear(-1);
                                setToDate(0);
                                break;
                            case "ELEC_PUR":
                            case "ABES":
                                setFromDateOneYear(-3);
                                setToDate(0);
                                getFromDatePicker().setIsDisabled(true);
                                getToDatePicker().setIsDisabled(true);
                                getReferenceField().setVisibility(View.GONE);
                                getAmountField().setVisibility(View.GONE);
                                break;
                            case "VOUCHER":
                                setFromDateThreeYears(-3);
                                setToDate(0);
                                loadVoucherNames();
                                getProductChooserContainer().setVisibility(View.GONE);
                                getVoucherAutoComplete().setVisibility(View.VISIBLE);
                                break;
                            default:
                                setFromDateOneYear(-1);
                                setToDate(0);
                                break;
                        }
                    } else {
                        // This mode has no beneficiary codes; those codes fall to the default
                        // branch, so the beneficiary field stays hidden. The remaining branches
                        // match those above.
                        switch (paymentCode) {
                            case "ELEC_PUR":
                            case "ABES":
                                setFromDateOneYear(-3);
                                setToDate(0);
                                getFromDatePicker().setIsDisabled(true);
                                getToDatePicker().setIsDisabled(true);
                                getReferenceField().setVisibility(View.GONE);
                                getAmountField().setVisibility(View.GONE);
                                break;
                            case "VOUCHER":
                                setFromDateThreeYears(-3);
                                setToDate(0);
                                loadVoucherNames();
                                getProductChooserContainer().setVisibility(View.GONE);
                                getVoucherAutoComplete().setVisibility(View.VISIBLE);
                                break;
                            default:
                                setFromDateOneYear(-1);
                                setToDate(0);
                                break;
                        }

                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //Do nothing
            }
        };
    }

    @Override
    public void onPaymentTypesLoaded(ResponsePaymentTypes response) {
        hideLoading();
        // A response counts only when its status is OK and it holds a non-empty type list;
        // anything else disables the drop-down behind a retry dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getTypes() != null && !response.getResult().getTypes().isEmpty()) {
            paymentTypeDropDown.setDisabled(false);
            paymentTypeDropDown.setOnItemSelectedListener(createPaymentTypeSelectedListener());

            paymentTypes = response.getResult().getTypes();
            // The types are copied in order into an untyped list for the drop-down, which keeps
            // spinner positions aligned with paymentTypes.
            ArrayList items = new ArrayList<>();
            for (ResponsePaymentTypes.PaymentType i : paymentTypes) {
                items.add(i);
            }

            paymentTypeDropDown.setSpinnerObjects(items);
        } else {
            showErrorWithRetryClose(getString(R.string.payments_transfers_single_step_payment_payment_types_load_error));

        }
    }

    @Override
    public void onPaymentTypesReceived(ResponsePaymentTypes response) {
        // Handled the same way as onPaymentTypesLoaded, except the loader is left as it is.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getTypes() != null && !response.getResult().getTypes().isEmpty()) {
            paymentTypeDropDown.setDisabled(false);
            paymentTypeDropDown.setOnItemSelectedListener(createPaymentTypeSelectedListener());

            paymentTypes = response.getResult().getTypes();
            ArrayList items = new ArrayList<>();
            for (ResponsePaymentTypes.PaymentType i : paymentTypes) {
                items.add(i);
            }

            paymentTypeDropDown.setSpinnerObjects(items);
        } else {
            showErrorWithRetryClose(getString(R.string.payments_transfers_single_step_payment_payment_types_load_error));
        }
    }

    @Override
    public void onPaymentTypesError(String errorMessage, ErrorObj errorObj) {
        // Unlike onPaymentTypesFailed, this error path does not hide the loader.
        showErrorWithRetryClose(MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj));
    }

    @Override
    public void onPaymentTypesFailed(String errorMessage, ErrorObj errorObj) {
        hideLoading();
        showErrorWithRetryClose(MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj));
    }

    /*Retry Loading after showing error*/
    private void showErrorWithRetryClose(String errorMessage) {
        // The drop-down is disabled while the error shows. Retrying reloads payment types through
        // the presenter that matches the current mode, and a successful reload enables the
        // drop-down again.
        paymentTypeDropDown.setDisabled(true);
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errorMessage,
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean confirmed, int tag) {
                    }

                    @Override
                    public void onRetryCloseRequested(int tag) {
                        loadPaymentTypes();
                    }

                    @Override
                    public void onHomeRequested(int tag) {
                    }
                });
    }
    //endregion

    private void loadPaymentTypes() {

        // The old style and selection are cleared before the request, so a type from the previous
        // list does not stay selected while the new list loads.
        paymentTypeDropDown.resetDropDownStyle();

        paymentTypeDropDown.clearSelection();


        // The mode decides which presenter fetches the types.
        if (isPaymentTypesMode) {
            paymentTypesPresenter.loadPaymentTypes(requestTag);
        } else {
            cardsPaymentTypesPresenter.loadPaymentTypes(requestTag);
        }
    }

    private FrameLayout getProductChooserContainer() {
        return productChooserContainer;
    }

    FloatLabelDatePiker getFromDatePicker() {
        return fromDatePicker;
    }

    FloatLabelDatePiker getToDatePicker() {
        return toDatePicker;
    }

    CustomSingleOptionDropDown getPaymentTypeDropDown() {
        return paymentTypeDropDown;
    }

    CustomAutoCompleteEditText getBeneficiaryAutoComplete() {
        return beneficiaryAutoComplete;
    }

    CustomAutoCompleteEditText getVoucherAutoComplete() {
        return voucherAutoComplete;
    }

    FloatLabelEditText getAmountField() {
        return amountField;
    }

    FloatLabelEditText getReferenceField() {
        return referenceField;
    }

    //region Input Validation
    private boolean validateForm() {

        // The payment type is required. The drop-down is disabled until types load or after a load
        // error, and in that case a dialog also shows the message, since the field cannot be used.
        paymentTypeDropDown.setErrorText(getResources().getString(R.string.payments_transfers_payment_type_error));
        if (!paymentTypeDropDown.validate()) {
            if (paymentTypeDropDown.isDisabled()) {
                showErrorDialog(getResources().getString(R.string.payments_transfers_payment_type_error));
            }
            return false;
        }

        // A voucher is optional, so an empty field passes. Typed text with no picked voucher
        // fails; within that branch skip is always false, so the error is shown. Otherwise the
        // text must equal one of the loaded voucher values, ignoring case, which catches text
        // edited after a pick.
        if (voucherAutoComplete.getVisibility() == View.VISIBLE) {
            if (voucherAutoComplete.getText().length() > 0 && selectedVoucher == null) {
                boolean skip = voucherAutoComplete.getText().length() == 0 || selectedVoucher != null;
                voucherAutoComplete.showError(!skip, getString(R.string.payments_transfers_single_step_payment_beneficiary_validate_voucher_message));
                return false;
            } else if (voucherAutoComplete.getText().length() != 0) {
                for (GenericKeyValueItem voucher : voucherItems) {
                    if (voucherAutoComplete.getText().equalsIgnoreCase(voucher.getValue())) {
                        return true;
                    }
                }
                voucherAutoComplete.showError(true, getString(R.string.payments_transfers_single_step_payment_beneficiary_validate_voucher_message));
                return false;
            }
        }
        return true;
    }
    //endregion

    //region Voucher Presentation
    @Override
    public void onVoucherNamesList(ResponseVoucherNamesList response) {
        // Only an OK response with a result replaces the lists. Two separate GenericKeyValueItem
        // lists are built from the same names, one for the adapter's items and one for its
        // original items.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            voucherNamesList = response.getResult().getVoucherNames();
            voucherItems = toKeyValueItems(response.getResult().getVoucherNames());
            voucherSuggestions = toKeyValueItems(response.getResult().getVoucherNames());

            setupVoucherAdapter();
        }
    }

    private ArrayList<GenericKeyValueItem> toKeyValueItems(ArrayList<ResponseVoucherNamesList.VoucherNames> voucherNamesList) {
        ArrayList<GenericKeyValueItem> genericKeyValueItems = new ArrayList<>();
        // A null or empty source gives an empty list, never null; each entry keeps the voucher
        // item's key and value, with null as the first argument.
        if (voucherNamesList != null && voucherNamesList.size() > 0) {
            for (ResponseVoucherNamesList.VoucherNames voucher : voucherNamesList) {
                genericKeyValueItems.add(new GenericKeyValueItem(null, voucher.getItem().getKey(), voucher.getItem().getValue()));
            }
        }
        return genericKeyValueItems;
    }

    @Override
    public void onObjectSelected(Object selectedItem) {

        // Both adapters call back here, and the voucher field's visibility decides which kind of
        // pick this is.
        if (voucherAutoComplete.getVisibility() == View.VISIBLE) {
            if (selectedItem instanceof GenericKeyValueItem) {
                if ((selectedVoucher = (GenericKeyValueItem) selectedItem) != null) {
                    try {
                        // Setting the text on an auto-complete field starts filtering again, so
                        // the drop-down is dismissed afterwards. Any exception here is swallowed,
                        // and the pick stays recorded.
                        voucherAutoComplete.getEditText().setText("");
                        voucherAutoComplete.getEditText().setText(selectedVoucher.getValue());
                        voucherAutoComplete.getEditText().dismissDropDown();
                    } catch (Exception e) {
                        //do nothing
                    }
                }
            }
        } else {
            if (selectedItem != null) {
                try {
                    // Anything other than a Beneficiary fails the cast and is reported in a
                    // dialog, leaving the earlier beneficiary selected.
                    selectedBeneficiary = (Beneficiary) selectedItem;
                    beneficiaryAutoComplete.getEditText().setText(selectedBeneficiary.getBeneficiaryName());
                    beneficiaryAutoComplete.getEditText().dismissDropDown();
                } catch (ClassCastException e) {
                    showErrorDialog(getString(R.string.payments_transfers_error_single_step_payment_payment_beneficiary_selection));
                }
            }
        }
    }

    @Override
    public void onVoucherNamesListFailed(String errorMessage, ErrorObj errorObj) {
        // Here the back choice finishes the whole activity, while retry requests the voucher names
        // again.
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj),
                true,
                createErrorDialogListener()
        );
    }

    private ActionDialogFragment.DialogListener createErrorDialogListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int tag) {
            }

            @Override
            public void onRetryCloseRequested(int tag) {
                loadVoucherNames();
            }

            @Override
            public void onHomeRequested(int tag) {
                finishActivity();
            }
        };
    }

    private void finishActivity() {
        getActivity().finish();
    }

    private void loadVoucherNames() {
        // No loader is shown for this request.
        voucherNamesListPresenter.loadVoucherNames(requestTag);
    }

    private void setupVoucherAdapter() {
        // A new adapter, with this fragment as its listener, replaces any earlier one on each
        // response.
        voucherAdapter = new VoucherAdapter(getContext(),
                R.layout.rss_item_view,
                R.id.rss_item_tv_display,
                voucherItems,
                this);

        if (voucherSuggestions != null) {
            voucherAdapter.setOriginalItems(voucherSuggestions);
        }
        voucherAutoComplete.getEditText().setAdapter(voucherAdapter);
        voucherAutoComplete.getEditText().setThreshold(0);

        // If text was typed but no vouchers came back, the field is cleared and the no-result
        // error is shown; the text is already empty at that point, so showError receives true.
        if (!voucherAutoComplete.getText().isEmpty()) {
            if (voucherAdapter == null || voucherAdapter.isEmpty()) {
                voucherAutoComplete.getEditText().setText("");
                voucherAutoComplete.showError(voucherAutoComplete.getText().length() == 0, getString(R.string.payments_transfers_single_step_payment_beneficiary_voucher_name_no_result));
                voucherAutoComplete.getEditText().setText("");
            }
        }
    }
    //endregion

    //region Filtering
    private void submitFilter() {
        // A product must have been chosen by now; its number is sent only in the branch without a
        // voucher.
        String accountNumber = selectedProduct.getNumber();
        String paymentSubTypeDescription = null;
        String paymentSubTypeCode = null;
        String beneficiaryName = null;
        String beneficiaryAccountNumber = null;
        String fromDate = null;
        String toDate = null;
        String reference = null;
        String amount = null;

        // Position -1 means no type is chosen; otherwise it indexes paymentTypes, which follows
        // the drop-down order.
        if (paymentTypeDropDown.getSpinnerPosition() > -1) {
            paymentSubTypeDescription = paymentTypes.get(paymentTypeDropDown.getSpinnerPosition()).getDescription();
            paymentSubTypeCode = paymentTypes.get(paymentTypeDropDown.getSpinnerPosition()).getCode();
        }

        // The beneficiary is sent only when its name still equals the field text, ignoring case,
        // so editing the text after a pick drops it.
        if (selectedBeneficiary != null && selectedBeneficiary.getBeneficiaryName().equalsIgnoreCase(beneficiaryAutoComplete.getText())) {
            beneficiaryName = selectedBeneficiary.getBeneficiaryName();
            beneficiaryAccountNumber = selectedBeneficiary.getBeneficiaryNumber();
        }

        // The two dates go through different normalizers, with the to date using the fallback
        // variant.
        fromDate = FormatUtils.normalizeDateInput(fromDatePicker.getText());
        toDate = FormatUtils.normalizeDateInputFallback(toDatePicker.getText());

        if (!referenceField.getText().isEmpty()) {
            reference = referenceField.getText();
        }

        // The amount asked for is both bounds of the filter's amount range; the filter has no
        // field for the reference, so it is not sent.
        if (!amountField.getText().isEmpty()) {
            amount = amountField.getText();
        }

        // When the voucher field is visible, the voucher list activity receives the full voucher
        // response and a filter with no account number. Otherwise, the filtered list activity
        // receives the filter as a Parcelable. Both use request code 645.
        if (this.voucherAutoComplete.getVisibility() == View.VISIBLE) {
            GenericKeyValueItem filterSelectedVoucher = null;
            if (!TextUtils.isEmpty(voucherAutoComplete.getText())) {
                // There is no break, so if several vouchers match the text, ignoring case, the
                // last one is used; no match leaves the voucher null.
                for (GenericKeyValueItem voucher : voucherItems) {
                    if (voucher.getValue().equalsIgnoreCase(voucherAutoComplete.getText())) {
                        filterSelectedVoucher = voucher;
                    }
                }
            }

            TransactionFilterObject tfObj = new TransactionFilterObject(null, paymentSubTypeDescription, paymentSubTypeCode, beneficiaryName, beneficiaryAccountNumber, fromDate, toDate, amount, amount, isPaymentTypesMode, filterSelectedVoucher);
            Bundle bundle = new Bundle();
            bundle.putSerializable("voucher_list", voucherNamesList);
            bundle.putSerializable("filter_tag", tfObj);
            Intent intent = new Intent(getActivity(), TransactionHistoryFilterVoucherListActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 645);
        } else {
            TransactionFilterObject tfObj = new TransactionFilterObject(accountNumber, paymentSubTypeDescription, paymentSubTypeCode, beneficiaryName, beneficiaryAccountNumber, fromDate, toDate, amount, amount, isPaymentTypesMode, null);
            Bundle bundle = new Bundle();
            bundle.putParcelable("filter_tag", tfObj);
            Intent intent = new Intent(getActivity(), TransactionHistoryFilteredListActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 645);
        }
    }

    private void hideBeneficiaryField() {
        // Clearing the text as well as hiding the field means submitFilter no longer matches a
        // previously selected beneficiary.
        beneficiaryAutoComplete.setVisibility(View.GONE);
        beneficiaryAutoComplete.getEditText().setText("");
    }
    //endregion
}
