/*
 * Collects one debit order to switch (supplier, amount, frequency, day and reference) and passes
 * it to the host activity as a DosDebitOrdersAccounts. Loading is chained through presenter
 * callbacks: onCreateView requests suppliers, a non-empty supplier response fills the autocomplete
 * adapter and requests frequencies, and picking a frequency requests the matching day list for the
 * day spinner. selectedSupplier is shared by the autocomplete pick callback, the supplier text
 * watcher and the submit path, and it counts only while its name equals the typed text. A non-OK
 * response, or an empty supplier or frequency list, opens a two-button dialog whose retry repeats
 * that same load and whose other answer calls navigateBack. A supplier flagged as not accepting
 * switching opens a document dialog instead of submitting.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.Actions;

import app.util.AppLog;
import app.util.BitmapUtils;

import app.callbacks.BooleanResultListener;
import app.callbacks.ObjectListener;

import tracing.HttpTracer;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.api.MessageResolver;

import app.view.callbacks.CreditWeekListView;
import app.view.callbacks.GetAllConfirmedSuppliersDosView;
import app.view.callbacks.CreditForthnightlyListView;
import app.view.callbacks.CreditFrequencyListView;
import app.view.callbacks.CreditMonthListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.Objects.DosDebitOrdersAccounts;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ListOfSuppliers;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditForthnightlyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFrequencyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditMonthList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditWeekList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllConfirmedSuppliersDos;
import za.co.melvono.africanbank.customnetwork.presenters.CreditForthnightlyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditFrequencyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditMonthListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditWeekListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAllConfirmedSuppliersDOSPresenter;

import app.adapters3.SupplierAdapter;

/**
 * Screen for adding one debit order to switch. Suppliers load first, then frequencies; the
 * frequency picked decides which day list fills the day spinner. A valid submit is handed to the
 * host activity through AlraTecUpdatedListener.
 */
public class AlraTecSwitchingDetailAddAlraTecScreenFragment extends BaseFragment
        implements CreditFrequencyListView, CreditForthnightlyListView,
        CreditWeekListView, CreditMonthListView, GetAllConfirmedSuppliersDosView, ObjectListener, BooleanResultListener {

    /**
     * Inflated in onCreateView. It also hosts the loading indicator and is passed to the PDF view
     * in showDocumentPreview.
     */
    public SuperRelativeLayout rootLayout;
    public CustomSingleOptionDropDown frequencySpinner, dayOptionSpinner;
    public CustomAutoCompleteEditText supplierInput;
    public FloatLabelEditText amountInput;
    public FloatLabelEditText referenceInput;

    /**
     * Set in onAttach and cleared in onDetach, so a submit only reaches the host while the
     * fragment is attached.
     */
    public AlraTecUpdatedListener listener;
    public static final String TAG = AlraTecSwitchingDetailAddAlraTecScreenFragment.class.getSimpleName();
    /**
     * The latest day list for each frequency: payout items from the fortnightly response, plus the
     * month and week lists. Each response overwrites its own field, and the matching populate
     * method copies it into the day spinner.
     */
    public List<PayoutItem> payoutItems;
    public List<GenericKeyValueItem> monthItems;
    public List<GenericKeyValueItem> weekItems;
    public ArrayList<GenericKeyValueItem> frequencyItems;
    public SupplierAdapter supplierAdapter;
    /**
     * One id, derived from the class's hash code, is sent with every presenter request this screen
     * makes.
     */
    public static final Integer requestId = AlraTecSwitchingDetailAddAlraTecScreenFragment.class.hashCode();
    /**
     * Set by onObjectSelected and dropped by the supplier text watcher once the text stops
     * matching its name.
     */
    public ListOfSuppliers selectedSupplier;
    /**
     * Replaced on each non-empty supplier response. findSupplierByName searches it when no
     * matching selection exists.
     */
    public ArrayList<ListOfSuppliers> suppliers;

    @InjectPresenter
    CreditFrequencyListPresenter creditFrequencyListPresenter;

    @InjectPresenter
    CreditForthnightlyListPresenter creditForthnightlyListPresenter;

    @InjectPresenter
    CreditWeekListPresenter creditWeekListPresenter;

    @InjectPresenter
    CreditMonthListPresenter creditMonthListPresenter;

    @InjectPresenter
    GetAllConfirmedSuppliersDOSPresenter getAllConfirmedSuppliersDOSPresenter;


    /**
     * Button click listener
     */
    private void bindButtons(View rootLayout) {
        // Both buttons route into handleButtonClick, which tells them apart by view id.
        Button btnSubmit = (Button) rootLayout.findViewById(R.id.btnAdd);
        btnSubmit.setOnClickListener(this::onSubmitClick);
        Button btnCancel = (Button) rootLayout.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this::onNavigationClick);
    }

    private void loadSuppliers() {
        // The request carries no parameters. The answer arrives in onResponseReceived, or in
        // onRequestFailed on error.
        getAllConfirmedSuppliersDOSPresenter.loadConfirmedSuppliersDos(requestId, new RequestEmpty());
    }

    private AdapterView.OnItemSelectedListener createFrequencySelectionListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                HttpTracer.traceItemSelected(view, i);
                // The trace opened above is closed in finally, so it ends even if reloading the
                // day list throws.
                try {
                    frequencySpinner.resetDropDownStyle();

                    // When the spinner reports position -1, no day list is requested.
                    if (frequencySpinner.getSpinnerPosition() != -1) {
                        loadFrequencyOptions();
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With nothing selected, only the style is reset; the day spinner keeps whatever
                // list it last received.
                frequencySpinner.resetDropDownStyle();
            }
        };
    }

    private void initViews() {
        supplierInput = rootLayout.findViewById(R.id.txtSupplier);
        // Registers this fragment as the BooleanResultListener, whose onBooleanResult hides the
        // keyboard.
        supplierInput.setAutoCompleteTextChangeFocus(this);
        supplierInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field keeps the selection, so clearing and re-setting the text in
                // onObjectSelected does not drop the supplier just picked.
                if (selectedSupplier != null && editable.length() > 0 && !editable.toString().equalsIgnoreCase(selectedSupplier.getName())) {
                    // Example: after picking "Acme", deleting one letter leaves "Acm", which is
                    // non-empty and different, so the selection is dropped. Typing "ACME" back
                    // does not restore it, because selectedSupplier is already null; submit then
                    // falls back to findSupplierByName.
                    selectedSupplier = null;
                }
            }
        });

        this.supplierInput.getEditText().setOnEditorActionListener(this::onSupplierEditorAction);
        // Some inputs have no search icon, so the click listener is attached only when one exists.
        if (supplierInput.getmShowSearchIcon() != null)
            this.supplierInput.getmShowSearchIcon().setOnClickListener(this::onSearchIconClick);

        frequencySpinner = rootLayout.findViewById(R.id.frequencySpinner);
        // When selection is made
        dayOptionSpinner = rootLayout.findViewById(R.id.payoutDay);
        dayOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                HttpTracer.traceItemSelected(view, i);
                try {
                    dayOptionSpinner.resetDropDownStyle();
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                dayOptionSpinner.resetDropDownStyle();
            }
        });

        amountInput = rootLayout.findViewById(R.id.txtAmount);
        amountInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clearing here means any edit to the amount removes an amount error shown by
                // validateForm.
                amountInput.clearError();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        frequencySpinner = rootLayout.findViewById(R.id.frequencySpinner);

        // When selection is made
        dayOptionSpinner = rootLayout.findViewById(R.id.payoutDay);
        dayOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                HttpTracer.traceItemSelected(view, i);
                try {
                    dayOptionSpinner.resetDropDownStyle();
                } finally {
                    HttpTracer.endItemSelected();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                dayOptionSpinner.resetDropDownStyle();
            }
        });
        referenceInput = rootLayout.findViewById(R.id.txtCreditReference);
    }

    public final boolean onSupplierEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only GO, NEXT and DONE clear focus and finish the search; other actions do nothing here.
        if (actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_DONE) {

            supplierInput.getEditText().clearFocus();

            if (supplierInput.getText() != null) {
                onSupplierSearchDone();
            }
            // Both paths return false, so the action is not consumed and the keyboard's default
            // handling (such as moving focus on NEXT) still runs.
            return false;
        }
        return false;
    }

    private void populateWeekSpinner() {
        // The supplier response can arrive after the fragment has lost its context; the adapter is
        // not built in that case.
        if (getContext() == null) {
            return;
        }
        // Fills the supplier autocomplete, not a week list. The adapter is built over the loaded
        // suppliers with this fragment as listener; onObjectSelected is where a ListOfSuppliers
        // pick lands.
        supplierAdapter = new SupplierAdapter(getContext(), R.layout.item_dropdown, R.id.text1, suppliers, this);

        supplierInput.getEditText().setAdapter(supplierAdapter);
        supplierInput.getEditText().setThreshold(0);
        // The 200dp drop-down height is converted to pixels for the current screen density.
        supplierInput.getEditText().setDropDownHeight(BitmapUtils.dpToPx(200.0F, getContext()));
        // The drop-down is anchored to the whole input view rather than the inner edit text.
        supplierInput.getEditText().setDropDownAnchor(supplierInput.getId());
        supplierAdapter.notifyDataSetChanged();
        // Handles text typed before suppliers arrived: if the adapter has nothing to offer, the
        // text is cleared and the unknown-supplier error is applied. The error condition is
        // evaluated after the clear.
        if (!supplierInput.getText().isEmpty()) {
            if (supplierAdapter == null || supplierAdapter.isEmpty()) {
                supplierInput.getEditText().setText("");
                //Set input to validate and with correct error msg
                supplierInput.applyValidationResult(supplierInput.getText().isEmpty(), getString(R.string.validate_unknown_supplier));
                supplierInput.getEditText().setText("");
            }
        }
    }

    public final void onSupplierSearchDone() {
        // Nothing happens after a supplier search
    }

    /**
     * Button listener set up
     */
    private void onSubmitClick(View v) {
        // Every click handler opens a trace before its work and closes it in finally, even if the
        // work throws.
        HttpTracer.traceViewClick(v);
        try {
            handleButtonClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }
    private void onNavigationClick(View v) {
        HttpTracer.traceViewClick(v);
        try {
            handleButtonClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }
    private void onSearchIconClick(View v) {
        HttpTracer.traceViewClick(v);
        try {
            onSupplierSearchClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }
    public final void onSupplierSearchClick(View v) {
        supplierInput.getEditText().clearFocus();

        if (supplierInput.getText() != null) {
            onSupplierSearchDone();
        }
    }
    private void handleButtonClick(View v) {
        if (v.getId() == R.id.btnAdd) {
            if (validateForm()) {
                ListOfSuppliers foundSupplier;
                // Blocks the submit only when a picked supplier still matches the typed text
                // (case-insensitive) and its switching flag is "N" in any case. An empty flag lets
                // the submit go through.
                if (selectedSupplier != null && selectedSupplier.getName().equalsIgnoreCase(supplierInput.getEditText().getText().toString()) &&
                        !TextUtils.isEmpty(selectedSupplier.getAcceptsSwitching()) && selectedSupplier.getAcceptsSwitching().equalsIgnoreCase("N")) {
                    showSwitchingNotAcceptedDialog(selectedSupplier.getAlias());
                } else {
                    // Looks up the typed text in the loaded list, for when the user typed a name
                    // without picking it.
                    foundSupplier = findSupplierByName();
                    String vatNumber = "";
                    // VAT precedence: a matching selection's VAT is used as is, even if empty;
                    // otherwise the list match's VAT if non-empty; otherwise "". Example: typed
                    // "acme" with no selection, and list entry "Acme" with VAT set, gives that
                    // VAT.
                    if (selectedSupplier != null && selectedSupplier.getName().equalsIgnoreCase(supplierInput.getEditText().getText().toString())) {
                        vatNumber = selectedSupplier.getVatRegistrationNumber();
                    } else if (foundSupplier != null && !TextUtils.isEmpty(foundSupplier.getVatRegistrationNumber())) {
                        vatNumber = foundSupplier.getVatRegistrationNumber();
                    }
                    // Same precedence for the name. Typed "acme" matching list entry "Acme" sends
                    // "Acme"; typed "Foo" with no match is sent exactly as typed.
                    String deductioneeName = (selectedSupplier != null && selectedSupplier.getName().equalsIgnoreCase(supplierInput.getEditText().getText().toString())) ? selectedSupplier.getName() :
                            (foundSupplier != null && !TextUtils.isEmpty(foundSupplier.getName())) ? foundSupplier.getName()
                                    : supplierInput.getEditText().getText().toString();
                    // Amount and reference are passed as raw text. Frequency and day are sent as
                    // the selected items' keys, not their display values.
                    DosDebitOrdersAccounts dosAlraTec = new DosDebitOrdersAccounts(
                            deductioneeName,
                            amountInput.getEditText().getText().toString(),
                            ((GenericKeyValueItem) frequencySpinner.getSelectedSpinnerItem()).getKey(),
                            ((GenericKeyValueItem) dayOptionSpinner.getSelectedSpinnerItem()).getKey(),
                            referenceInput.getEditText().getText().toString(),
                            -1, vatNumber);
                    listener.onAlraTecUpdated(dosAlraTec);
                }
            }
        } else if (v.getId() == R.id.btnCancel) {
            // Cancel goes through the activity's back handling rather than the workflow router.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    //Populate spinners
    private void populatePayoutSpinner() {
        // A null list leaves the day spinner as it was.
        if (payoutItems != null) {
            ArrayList<GenericKeyValueItem> updatePayoutItems = new ArrayList<>();
            for (PayoutItem item : payoutItems) {
                // Payout items map their code to the key and their description to the display
                // value.
                updatePayoutItems.add(new GenericKeyValueItem(null, item.getCode(), item.getDescription()));
            }
            dayOptionSpinner.setSpinnerObjects(updatePayoutItems);
            dayOptionSpinner.setDisabled(false);
        }
    }

    private void populateMonthSpinner() {
        if (monthItems != null) {
            ArrayList<GenericKeyValueItem> updatedMonthItems = new ArrayList<>();

            for (GenericKeyValueItem item : monthItems) {
                // The month list and, below, the week list are rebuilt item by item with the same
                // key and value and a null first field, matching the payout conversion.
                updatedMonthItems.add(new GenericKeyValueItem(null, item.getKey(), item.getValue()));
            }
            dayOptionSpinner.setSpinnerObjects(updatedMonthItems);
            dayOptionSpinner.setDisabled(false);
        }
    }

    private void populateFrequencySpinnerFromWeeks() {
        if (weekItems != null) {
            ArrayList<GenericKeyValueItem> updatedWeekItems = new ArrayList<>();

            for (GenericKeyValueItem item : weekItems) {
                updatedWeekItems.add(new GenericKeyValueItem(null, item.getKey(), item.getValue()));
            }
            dayOptionSpinner.setSpinnerObjects(updatedWeekItems);
            dayOptionSpinner.setDisabled(false);
        }
    }

    public final void populateFrequencySpinner() {
        if (frequencyItems != null) {
            // A new list, so the spinner and frequencyItems do not share the same list object.
            ArrayList<GenericKeyValueItem> updatedFrequencyItems = new ArrayList<>(frequencyItems);
            frequencySpinner.setSpinnerObjects(updatedFrequencyItems);
            // The selection listener is attached after the items are set and replaced each time
            // frequencies load.
            frequencySpinner.setOnItemSelectedListener(createFrequencySelectionListener());
        }
    }

    private void showSwitchingNotAcceptedDialog(String supplierAlias) {
        // The supplier alias is substituted into the localized message format.
        String message = String.format(getString(R.string.debit_order_switching_filter_supplier_not_accepted_body), supplierAlias);

        showDialogWithCallback(ActionDialogFragment.DialogType.DOS_DOCUMENT, null,
                message, getString(R.string.action_button_download_document), null,
                null, new ActionDialogFragment.PdfCallback() {
                    @Override
                    public void onPdfAction(boolean pdfAttached, CustomPdfView document) {
                        // The preview is set up only when the dialog reports an attached PDF view.
                        if (pdfAttached) {
                            document.attachMvp(getMvpDelegate());
                            showDocumentPreview(document);
                        }
                    }
                });
    }

    private boolean validateForm() {
        // Every check runs even after a failure, so all invalid fields show their errors at once;
        // the form passes only when the sum is zero.
        int errors = 0;
        if (TextUtils.isEmpty(supplierInput.getText()))
            errors += supplierInput.applyValidationResult(TextUtils.isEmpty(supplierInput.getText()), getString(R.string.validate_invalid_supplier));
        // Empty text and the exact strings "0" and "0.00" are rejected as amounts.
        if (amountInput.getText().equalsIgnoreCase("0.00") || amountInput.getText().equalsIgnoreCase("0") || TextUtils.isEmpty(amountInput.getText())) {
            errors += amountInput.applyValidationResult(amountInput.getText().equalsIgnoreCase("0.00") || amountInput.getText().equalsIgnoreCase("0") || TextUtils.isEmpty(amountInput.getText()), getString(R.string.validate_amount_not_matching));
        }

        // A spinner counts as an error only while it is visible and its own validate fails.
        if (!frequencySpinner.validate() && frequencySpinner.getVisibility() == View.VISIBLE) {
            errors++;
        }
        if (!dayOptionSpinner.validate() && dayOptionSpinner.getVisibility() == View.VISIBLE) {
            errors++;
        }
        if (TextUtils.isEmpty(referenceInput.getText())) {
            errors += referenceInput.applyValidationResult(TextUtils.isEmpty(referenceInput.getText()), getString(R.string.validate_invalid_reference));
        }
        return errors == 0;
    }

    private boolean loadFrequencyOptions() {
        if (frequencySpinner.getSelectedSpinnerItem() != null) {
            // The match is on the item's display value, not its key. For example, the value
            // "weekly" matches "Weekly" because the comparison ignores case.
            String selection = ((GenericKeyValueItem) frequencySpinner.getSelectedSpinnerItem()).getValue();

            // Logic based on frequency
            if (frequencySpinner.getSelectedSpinnerItem() != null && selection.equalsIgnoreCase("Fortnightly")) {
                loadFortnightlyOptions();
            } else if (frequencySpinner.getSelectedSpinnerItem() != null && selection.equalsIgnoreCase("Weekly")) {
                loadWeeklyOptions();
            } else if (frequencySpinner.getSelectedSpinnerItem() != null && selection.equalsIgnoreCase("Monthly")) {
                loadMonthlyOptions();
            }
        }
        return true;
    }

    public final void loadFrequencies() {
        // Called only after suppliers load successfully, or from the retry in the frequency error
        // dialog.
        creditFrequencyListPresenter.requestFrequencyList(requestId);
    }
    public final void setToolbarTitle() {
        // The cast requires the host to be AlraTecSwitchingDetailsActivity, or it throws
        // ClassCastException.
        if (getActivity() != null) {
            ((AlraTecSwitchingDetailsActivity) getActivity()).showTitleAndHideSteps(getString(R.string.debit_order_switching_add_account_title));
        }
    }

    public void loadFortnightlyOptions() {
        creditForthnightlyListPresenter.requestForthnightlyList(requestId);
    }
    public void loadMonthlyOptions() {
        creditMonthListPresenter.requestMonthList(requestId);
    }
    public void loadWeeklyOptions() {
        creditWeekListPresenter.requestWeekList(requestId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement AlraTecUpdatedListener; otherwise attaching
            // fails with a ClassCastException.
            listener = (AlraTecUpdatedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement ObjectUpdated");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment framework adds the returned view
        // itself.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_dos_details_add, container, false);
        bindButtons(rootLayout);
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).registerFragment(this);
        }
        attachHideKeyboardListener(rootLayout);
        setToolbarTitle();
        // The views must exist before loadSuppliers, because the supplier response writes its
        // adapter into supplierInput.
        initViews();
        loadSuppliers();
        return rootLayout;
    }

    /**
     * Implemented by the host activity; it receives the finished debit order from a valid submit.
     */
    public interface AlraTecUpdatedListener {
        void onAlraTecUpdated(DosDebitOrdersAccounts selectedBeneficiary);
    }

    @Override
    public void showFrequencyList(ResponseCreditFrequencyList responseCreditFrequencyList) {
        if (MessageResolver.getInstance().isStatusOk(responseCreditFrequencyList)) {
            // An OK status with a null result or no items is treated as a failure, so the
            // frequency spinner is never filled with an empty list.
            if (responseCreditFrequencyList.getResult() == null || responseCreditFrequencyList.getResult().getItems().isEmpty()) {
                showFrequencyListError(null, null);
                return;
            }
            // Stored before populateFrequencySpinner, which reads the field.
            this.frequencyItems = responseCreditFrequencyList.getResult().getItems();
            populateFrequencySpinner();

        } else {
            showFrequencyListError(null, null);
        }
    }

    @Override
    public void showForthnightlyList(ResponseCreditForthnightlyList responseCreditForthnightlyList) {
        if (MessageResolver.getInstance().isStatusOk(responseCreditForthnightlyList)) {
            // Day-option responses with a non-OK status show the matching error dialog.
            this.payoutItems = responseCreditForthnightlyList.getResult().getItems();
            // Unlike the supplier and frequency lists, an empty day list is still handed to the
            // spinner.
            populatePayoutSpinner();
        } else {
            showForthnightlyListError(null, null);
        }
    }
    @Override
    public void onCreditWeekListLoaded(ResponseCreditWeekList response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            this.weekItems = response.getResult().getItems();
            populateFrequencySpinnerFromWeeks();
        } else {
            onCreditWeekListError(null, null);
        }
    }
    @Override
    public void onCreditMonthListLoaded(ResponseCreditMonthList response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            this.monthItems = response.getResult().getItems();
            populateMonthSpinner();
        } else {
            onCreditMonthListFailed(null, null);
        }
    }

    @Override
    public void onResponseReceived(ResponseGetAllConfirmedSuppliersDos response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            // An empty supplier list shows the supplier error dialog. Retrying from that dialog
            // reloads suppliers.
            if (response.getResult() == null || response.getResult().getListOfSuppliers().isEmpty()) {
                onRequestFailed(null, null);
                return;
            }
            // Order matters: suppliers are stored, the adapter is built from them, and only then
            // are frequencies requested. A supplier failure therefore leaves the frequency spinner
            // empty.
            this.suppliers = response.getResult().getListOfSuppliers();
            populateWeekSpinner();
            loadFrequencies();

        } else {
            onRequestFailed(null, null);
        }
    }

    //Listeners
    @Override
    public void onObjectSelected(Object object) {
        // instanceof is already false for null, so the null check adds nothing; other object types
        // are ignored.
        if (object != null && object instanceof ListOfSuppliers) {
            selectedSupplier = (ListOfSuppliers) object;
            try {
                supplierInput.getEditText().setText("");
                supplierInput.getEditText().setText(selectedSupplier.getName());
                // Closes the suggestion list after the picked name has been written into the
                // field.
                supplierInput.getEditText().dismissDropDown();
            } catch (Exception e) {
                // A failure while setting the text is only logged; selectedSupplier has already
                // been set.
                AppLog.logVerbose(TAG, e.getMessage());
            }
        }
    }
    @Override
    public void onBooleanResult(boolean state) {
        // Hides the keyboard whatever the state value is.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideKeyboard();
        }
    }

    public void showDocumentPreview(CustomPdfView document) {
        document.attachMvp(getMvpDelegate());
        // The document is set up for the debit order switching action and drawn within this
        // screen's root layout.
        document.init(this, ActionType.DEBIT_ORDER_SWITCHING, rootLayout);
        // The host must be AlraTecSwitchingDetailsActivity, since bank and account details come
        // from it.
        AlraTecSwitchingDetailsActivity activity = (AlraTecSwitchingDetailsActivity) getActivity();
        BeneficiaryBankBranch beneficiaryBankBranch = activity.getSelectedBank();
        String customerReference = activity.getAccountReference();
        String customerAccountType = activity.getAccountType();
        // The request is built once, here, and captured by the click lambda, so later edits to the
        // form do not change it. The amount must parse as a BigDecimal and the day key as an
        // integer, or these calls throw NumberFormatException. selectedSupplier is set on this
        // path because the dialog opens only for a picked supplier.
        RequestDOSDocument reqObject = new RequestDOSDocument(null, customerAccountType,
                beneficiaryBankBranch.getBranchCode(), beneficiaryBankBranch.getBankName(),
                customerReference, selectedSupplier.getAlias(), new BigDecimal(amountInput.getEditText().getText().toString()),
                referenceInput.getEditText().getText().toString(), ((GenericKeyValueItem) frequencySpinner.getSelectedSpinnerItem()).getKey(),
                Integer.valueOf(((GenericKeyValueItem) dayOptionSpinner.getSelectedSpinnerItem()).getKey()), null, null);
        // Every click renders the same request built above.
        document.setOnClickListener(v -> onPdfDocumentClick(document, reqObject, v));
    }
    private void onPdfDocumentClick(CustomPdfView document, RequestDOSDocument reqObject, View v) {
        HttpTracer.traceViewClick(v);
        try {
            renderDocument(document, reqObject, v);
        } finally {
            HttpTracer.endViewClick();
        }
    }
    private void renderDocument(CustomPdfView document, RequestDOSDocument reqObject, View v) {
        // Asks the document view to show the request with all of its own options.
        document.showDataOptions(reqObject, document.getAllOptions(), null);
    }
    public final ListOfSuppliers findSupplierByName() {
        // Returns the first name equal to the typed text, ignoring case but not surrounding
        // spaces, or null if none matches. For example, "Acme " with a trailing space does not
        // match "Acme".
        for (ListOfSuppliers supplier : suppliers) {
            if (supplier.getName().equalsIgnoreCase(supplierInput.getEditText().getText().toString())) {
                return supplier;
            }
        }
        return null;
    }

    // Show errors
    @Override
    public void onRequestFailed(String requestType, ErrorObj errorObj) {
        // Retry here re-requests suppliers. Close returns to workflow action 0 via navigateBack.
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.error_dialog_generic_text),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean retry, int requestCode) {
                        if (retry) {
                            loadSuppliers();
                        } else {
                            navigateBack();
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }
                }, getString(R.string.action_button_close), getString(R.string.action_button_retry));
    }

    @Override
    public void showForthnightlyListError(String requestType, ErrorObj errorObj) {
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.error_dialog_generic_text),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean retry, int requestCode) {
                        if (retry) {
                            loadFortnightlyOptions();
                        } else {
                            navigateBack();
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }
                }, getString(R.string.action_button_close), getString(R.string.action_button_retry));
    }
    @Override
    public void showFrequencyListError(String requestType, ErrorObj errorObj) {
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.error_dialog_generic_text),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean retry, int requestCode) {
                        if (retry) {
                            loadFrequencies();
                        } else {
                            navigateBack();
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }
                }, getString(R.string.action_button_close), getString(R.string.action_button_retry));
    }
    @Override
    public void onCreditWeekListError(String requestType, ErrorObj errorObj) {
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.error_dialog_generic_text),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean retry, int requestCode) {
                        if (retry) {
                            loadWeeklyOptions();
                        } else {
                            navigateBack();
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }
                }, getString(R.string.action_button_close), getString(R.string.action_button_retry));
    }
    @Override
    public void onCreditMonthListFailed(String requestType, ErrorObj errorObj) {
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.error_dialog_generic_text),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean retry, int requestCode) {
                        if (retry) {
                            loadMonthlyOptions();
                        } else {
                            navigateBack();
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }
                }, getString(R.string.action_button_close), getString(R.string.action_button_retry));
    }

    public void navigateBack() {
        // Routes the host activity to workflow action 0 through WorkflowRouter.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so no submit reaches the activity after detachment.
        listener = null;
        super.onDetach();
    }

    @Override
    public void showLoading() {
        // rootLayout is assigned in onCreateView, so loading can only be shown once the view
        // exists.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

}
