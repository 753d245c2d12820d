/*
 * Runs the physical address step of a bank account application. On start it loads the address
 * categories, then the saved application, then, if needed, the client's stored address, and uses
 * them to pre-fill street, complex, suburb, region and postal code. The suburb is found by a
 * server search and picked from an autocomplete list; the pick sets selectedSuburb and fills the
 * read-only region and postal code fields. The three buttons start three chains of presenter
 * calls: save-for-later, a validated direct save that closes bank details and opens the wrap-up
 * step, and an ongoing-processes check that can cancel the application. Every request carries
 * requestTag, each reply arrives in a view callback, and each error callback opens a dialog whose
 * retry repeats the call concerned.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import app.callbacks.BooleanResultListener;
import app.callbacks.ObjectListener;

import app.util.AppLog;
import app.util.FormatUtils;
import app.util.ListUtils;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import screens.MessageFragment;
import screens.StepsActivity;

import app.network.api.MessageResolver;

import app.view.callbacks.ApplyBankDetailsCloseView;
import app.view.callbacks.ApplyBankLoadView;
import app.view.callbacks.ApplyBankSaveForLateView;
import app.view.callbacks.ApplyBankSuburbListView;
import app.view.callbacks.CheckOngoingProcessesView;
import app.view.callbacks.BankDocumentCloseView;
import app.view.callbacks.ClientAddressView;
import app.view.callbacks.DetailsAddressSaveDirectView;
import app.view.callbacks.DocAuthenticationMethodView;
import app.view.callbacks.AddressCategoryView;
import app.view.callbacks.DocumentsRequiredAndUploadView;
import app.view.callbacks.PendingDocumentDeleteView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import operations.TransactionWorkflowRequest;

import app.registration.LoginFragment2;

import app.session.SessionState;

import adapters2.SuburbAdapter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.AddressData;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ClientAddressDto;
import za.co.melvono.africanbank.Objects.ComplianceAMLDto;
import za.co.melvono.africanbank.Objects.ComplianceDto;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ListOfAddress;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankDetailsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankDocumentClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDetailsAddressSaveDirect;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddressCategory;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDetailsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankDocumentClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsAddressSaveDirect;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.AddressCategoryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankAddressSaveForLatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDetailsClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankLoadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankDocumentClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DetailsAddressSaveDirectPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * Implements one view interface for each injected presenter. ObjectListener and
 * BooleanResultListener let the fragment itself be passed to SuburbAdapter as its listener.
 */
public class ApplyBankPhysicalAddressStep2Fragment extends BaseFragment implements ApplyBankSuburbListView,
        ObjectListener, BooleanResultListener, PendingDocumentDeleteView, ApplyBankLoadView, ApplyBankSaveForLateView,
        ClientAddressView, DetailsAddressSaveDirectView, ApplyBankDetailsCloseView, CheckOngoingProcessesView,
        DocumentsRequiredAndUploadView, DocAuthenticationMethodView, BankDocumentCloseView, AddressCategoryView {


    /**
     * One tag shared by every request this fragment sends. It is the hash code of the Class
     * object, so it stays the same for the life of the process but is not guaranteed to match
     * across runs.
     */
    public static final Integer requestTag = ApplyBankPhysicalAddressStep2Fragment.class.hashCode();
    /**
     * The inflated root, which also carries the loading overlay switched by showLoading and
     * hideLoading.
     */
    public SuperRelativeLayout rootLayout;
    public static final String logTag = ApplyBankMenuFragment.class.getSimpleName();
    public FloatLabelEditText streetName, streetNumber, region, complexZone, postalCode;
    public CustomAutoCompleteEditText suburbSearchField;
    public CustomSingleOptionDropDown addressCategoryDropDown;
    public Button saveButton;
    /**
     * Set only in onObjectSelected, either when a suggestion is picked or when a stored address is
     * pre-filled. saveAddressDirect needs it to be non-null, while saveForLater accepts null.
     */
    public ResponseApplyBankSuburbList.Suburbs selectedSuburb = null;
    /**
     * Holds the last query sent or the name of the last picked suburb. searchSuburbs skips a query
     * equal to it ignoring case, and the suburb error handler resets it so a retry is not skipped.
     */
    public String lastSearchText = "";

    public ApplicationProcess applicationProcess;
    /**
     * The latest non-empty suburb result. Each successful search replaces it, and it is handed to
     * a new SuburbAdapter.
     */
    public List<ResponseApplyBankSuburbList.Suburbs> suburbs;
    public SuburbAdapter suburbAdapter;

    public String applicationId;

    public ComplianceAMLDto amlCompliance;
    public ComplianceDto compliance;

    /**
     * Chooses between the public registration flow and the in-app flow. It hides the save button,
     * picks the self verification key, and picks the exit target and the screen shown after a
     * cancel.
     */
    public Boolean registryFromPublic;

    /**
     * Moxy assigns these fields through ApplyBankPhysicalAddressStep2Fragment$$PresentersBinder,
     * so they must stay non-private. onCreateView already calls addressCategoryPresenter, so
     * binding must be done before the view is created.
     */
    @InjectPresenter
    ApplyBankSuburbListPresenter applyBankSuburbListPresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    ApplyBankLoadPresenter applyBankLoadPresenter;
    @InjectPresenter
    ApplyBankAddressSaveForLatePresenter applyBankAddressSaveForLatePresenter;
    @InjectPresenter
    ClientAddressPresenter clientAddressPresenter;
    @InjectPresenter
    DetailsAddressSaveDirectPresenter detailsAddressSaveDirect;
    @InjectPresenter
    ApplyBankDetailsClosePresenter applyBankDetailsClosePresenter;
    @InjectPresenter
    CheckOngoingProcessesPresenter checkOngoingProcessesPresenter;
    @InjectPresenter
    DocumentsRequiredAndUploadPresenter documentsRequiredAndUploadPresenter;
    @InjectPresenter
    DocAuthenticationMethodPresenter docAuthenticationMethodPresenter;
    @InjectPresenter
    BankDocumentClosePresenter bankDocumentClosePresenter;
    @InjectPresenter
    AddressCategoryPresenter addressCategoryPresenter;

    /**
     * Result of the application load. onBankDocumentCloseReceived reads its documents DTO to
     * choose between StepsActivity and the wrap-up step.
     */
    public ResponseApplyBankLoad.ResponseApplyBankLoadResult loadResult;
    public List<Document> uploadedDocuments;
    /**
     * Filled from the documents response and tested by hasNoRequiredDocuments.
     */
    public List<RequiredDocumentsDto> requiredDocuments;
    /**
     * Categories from the server. They must be loaded before fillPhysicalAddress runs, because
     * selectAddressCategory does nothing while this list is null.
     */
    public List<GenericKeyValueItem> addressCategories;

    public ApplyBankPhysicalAddressStep2Fragment() {
    }

    /**
     * Stores the arguments under the keys that onCreate reads back. putBoolean unboxes
     * registryFromPublic, so that argument must not be null.
     */
    public static Fragment newInstance(ApplicationProcess selectedItem, String applyBankazaAccountID, ComplianceAMLDto amlCompliance, ComplianceDto compliance, Boolean registryFromPublic) {
        Fragment fragment = null;
        Bundle args;

        args = new Bundle();
        fragment = new ApplyBankPhysicalAddressStep2Fragment();
        args.putSerializable("applybank", selectedItem);
        args.putString("APLICATION_ID_TAG", applyBankazaAccountID);
        args.putSerializable("COMPLIANCE_TAG", compliance);
        args.putSerializable("AML_TAG", amlCompliance);
        args.putBoolean("REGISTRY_FROM_PUBLIC", registryFromPublic);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("applybank");
            applicationId = getArguments().getString("APLICATION_ID_TAG");
            amlCompliance = (ComplianceAMLDto) getArguments().getSerializable("AML_TAG");
            compliance = (ComplianceDto) getArguments().getSerializable("COMPLIANCE_TAG");

            // Defaults to false when the key is absent. The fragment still needs arguments,
            // because later code unboxes this field.
            registryFromPublic = getArguments().getBoolean("REGISTRY_FROM_PUBLIC", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root must be a SuperRelativeLayout, because it is cast here and later provides the
        // loading overlay.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_apply_bank_twostep2_layout, container, false);

        // initViews finds the category drop-down through rootLayout, so the field must be assigned
        // before this call.
        initViews(rootLayout);
        showToolbarTitle(getString(R.string.applybank_address_title));
        setInputFilters();
        // Starts the load chain: categories, then the application, then possibly the client
        // address. The categories come first so that a pre-filled category can be selected.
        loadAddressCategories();
        // Region and postal code are read-only because onObjectSelected fills them from the chosen
        // suburb.
        postalCode.setIsDisabled(true);
        region.setIsDisabled(true);

        suburbSearchField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Go, Next and Done all start the search. When the field is empty they clear the
                // two fields derived from the suburb instead.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    suburbSearchField.getEditText().clearFocus();

                    if (!TextUtils.isEmpty(suburbSearchField.getTextWithoutRestrictions())) {
                        searchSuburbs();
                    } else {
                        region.getEditText().setText("");
                        postalCode.getEditText().setText("");
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });

        // The click listener is attached only when the search icon exists and the field is
        // unfocused.
        if (suburbSearchField.getmShowSearchIcon() != null && !suburbSearchField.hasFocus()) {
            suburbSearchField.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        suburbSearchField.getEditText().clearFocus();

                        if (!TextUtils.isEmpty(suburbSearchField.getTextWithoutRestrictions())) {
                            searchSuburbs();
                        } else {
                            region.getEditText().setText("");
                            postalCode.getEditText().setText("");
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }


        attachHideKeyboardListener(rootLayout);

        // Must run after initViews so that saveButton has been found.
        updateSaveButtonVisibility();

        return rootLayout;
    }

    /**
     * Hides save_button in the public registration flow. That button is the one onButtonClicked
     * wires to saveForLater.
     */
    public final void updateSaveButtonVisibility() {
        if (registryFromPublic)
            saveButton.setVisibility(View.GONE);
        else
            saveButton.setVisibility(View.VISIBLE);

    }

    private void setInputFilters() {

        // Each field is limited to 30 characters. isFormValid also rejects a street number and
        // complex zone whose lengths add up to 30 or more.
        streetNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        complexZone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        streetName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    }

    private void initViews(View view) {
        Button saveForLaterView = view.findViewById(R.id.save_apply_bank_account);
        Button checkFeeButton = view.findViewById(R.id.check_fee);
        saveButton = view.findViewById(R.id.save_button);
        region = view.findViewById(R.id.region);
        postalCode = view.findViewById(R.id.postal_mblox);
        streetNumber = view.findViewById(R.id.street_number);
        complexZone = view.findViewById(R.id.complex_number_unit_zone);
        streetName = view.findViewById(R.id.street_name);
        suburbSearchField = view.findViewById(R.id.suburb_search_field);
        addressCategoryDropDown = rootLayout.findViewById(R.id.address_category_spinner);

        // All three buttons share one dispatcher keyed on the view id. Each call sits between
        // HttpTracer's begin and end, and the finally block closes the trace even if the handler
        // throws.
        saveButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onButtonClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });


        saveForLaterView.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onButtonClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        checkFeeButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onButtonClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Dispatches by view id. save_button saves for later without validation,
     * save_apply_bank_account validates and then saves directly, and check_fee starts the
     * ongoing-processes check.
     */
    private void onButtonClicked(View view) {
        if (view.getId() == R.id.save_button) {
            saveForLater();
        } else if (view.getId() == R.id.save_apply_bank_account) {
            if (isFormValid()) {
                saveAddressDirect();
            }
        } else if (view.getId() == R.id.check_fee) {
            checkOngoingProcesses();
        }
    }

    /**
     * The host activity must be a BaseActivity, because the keyboard is hidden through it before
     * any check is made.
     */
    public final void searchSuburbs() {
        ((BaseActivity) getActivity()).hideKeyboard();
        // Sends only when the text is longer than two characters and differs, ignoring case, from
        // lastSearchText. For example, "Ka" sends nothing and "Kam" sends and is stored. A later
        // Go on "KAM" then sends nothing until the text changes or an error clears lastSearchText.
        if (suburbSearchField.getTextWithoutRestrictions().length() > 2 && (lastSearchText == null
                || !lastSearchText.equalsIgnoreCase(suburbSearchField.getTextWithoutRestrictions()))) {
            lastSearchText = suburbSearchField.getTextWithoutRestrictions();
            // Only the search text is sent; the first two request fields are null.
            RequestApplyBankSuburbList requestApplyBankSuburbList = new RequestApplyBankSuburbList(null, null,
                    suburbSearchField.getTextWithoutRestrictions());

            applyBankSuburbListPresenter.requestBankSuburbList(requestTag, requestApplyBankSuburbList);
        }
    }

    public final void loadAddressCategories() {
        addressCategoryPresenter.loadCategories(requestTag);
    }

    public final void loadClientAddress() {
        // Asks for the client's stored address of type "PHY", the same type fillPhysicalAddress
        // filters on.
        RequestClientAddress request = new RequestClientAddress(null, "PHY");
        clientAddressPresenter.sendClientAddress(requestTag, request);
    }

    /**
     * Needs applicationProcess. The reply decides between self verification and moving on to the
     * next step.
     */
    public void loadDocAuthenticationMethod() {
        RequestDocAuthenticationMethod requestDocAuthenticationMethod = new RequestDocAuthenticationMethod(
                applicationProcess.getApplicationID()
        );
        docAuthenticationMethodPresenter.requestAuthMethod(requestTag, requestDocAuthenticationMethod);
    }

    /**
     * Identifies the application by process type, process id and application id. The required
     * types in the reply feed hasNoRequiredDocuments.
     */
    public void loadRequiredDocuments() {
        RequestDocumentsRequiredAndUpload request = new RequestDocumentsRequiredAndUpload(
                null,
                null,
                applicationProcess.getProcessTypeId(),
                applicationProcess.getProcessId(),
                null,
                applicationProcess.getApplicationID());
        documentsRequiredAndUploadPresenter.requestDocumentsRequiredAndUpload(requestTag, request);
    }

    /**
     * Requires a non-null selectedSuburb, because town, postal code and suburb name are read from
     * it without checks; on the button path isFormValid ensures this. An OK reply leads on to
     * closeBankDetails.
     */
    public final void saveAddressDirect() {
        ArrayList<ListOfAddress> listOfAddress = new ArrayList<>();
        GenericKeyValueItem addressCategory = (GenericKeyValueItem) addressCategoryDropDown.getSelectedSpinnerItem();
        // A category that is not selected, or one with an empty key, is sent as null.
        String addressCategoryKey = addressCategory == null || TextUtils.isEmpty(addressCategory.getKey())
                ? null : addressCategory.getKey();

        // Sends a single address of type "PHY". Complex zone, region, street name and street
        // number come from the form, and town, postal code and suburb name come from the selected
        // suburb.
        listOfAddress.add(new ListOfAddress(
                "A",
                "PHY",
                addressCategoryKey,
                selectedSuburb.getTown(),
                complexZone.getText(),
                null,
                selectedSuburb.getPostalCode(),
                region.getText(),
                streetName.getText(),
                streetNumber.getText(),
                selectedSuburb.getName()));

        // Only the process id, the address list and the application id are filled; every other
        // request field is null.
        RequestDetailsAddressSaveDirect request = new RequestDetailsAddressSaveDirect(
                null,
                applicationProcess.getProcessId(),
                listOfAddress,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                applicationProcess.getApplicationID());
        detailsAddressSaveDirect.requestSaveAddress(requestTag, request);
    }

    /**
     * Runs after a direct save reports an OK status. Its reply in onBankDetailsClosed opens the
     * wrap-up step.
     */
    private void closeBankDetails() {
        RequestApplyBankDetailsClose request = new RequestApplyBankDetailsClose(
                null,
                applicationProcess.getProcessId(),
                applicationProcess.getApplicationID(),
                null,
                applicationProcess.getProcessTypeId(),
                null,
                null,
                null);
        applyBankDetailsClosePresenter.closeDetails(requestTag, request);
    }

    /**
     * Called when no document is required, or from the retry dialog. onBankDocumentCloseReceived
     * then picks the next activity based on loadResult.
     */
    private void closeBankDocuments() {

        RequestBankDocumentClose requestBankDocumentClose = new RequestBankDocumentClose(
                null,
                applicationProcess.getProcessId(),
                applicationProcess.getApplicationID(),
                null,
                applicationProcess.getProcessTypeId()
        );
        bankDocumentClosePresenter.requestDocumentClose(requestTag, requestBankDocumentClose);

    }

    /**
     * Sent only after the user confirms the cancel dialog, or from the retry in showError8.
     * ResultCodes.code1017 is passed as the fourth field.
     */
    private void cancelApplication() {
        RequestPendingDocumentDelete request = new RequestPendingDocumentDelete(
                applicationProcess.getProcessId(),
                applicationProcess.getApplicationID(),
                null,
                ResultCodes.code1017,
                null,
                null,
                null,
                null,
                null,
                null);

        pendingDocumentCancelPresenter.sendDocumentCancel(requestTag, request);
    }

    /**
     * Second step of the load chain, sent once the categories have arrived.
     * applyBankLoadRetryListener also calls it.
     */
    private void loadApplyBank() {
        RequestApplyBankLoad request = new RequestApplyBankLoad(
                null,
                applicationProcess.getProcessId(),
                null,
                null,
                null
        );
        applyBankLoadPresenter.loadApplication(requestTag, request);
    }

    /**
     * Passes ResultCodes.code1007 together with the application and process ids. The success flag
     * in the reply decides which dialog appears.
     */
    private void checkOngoingProcesses() {
        RequestCheckOngoingProcesses request = new RequestCheckOngoingProcesses(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ResultCodes.code1007,
                null,
                applicationProcess.getApplicationID(),
                applicationProcess.getProcessId()
        );
        checkOngoingProcessesPresenter.checkOngoingProcesses(requestTag, request);
    }

    /**
     * Unlike saveAddressDirect, runs without validation and handles a missing suburb by sending
     * null for town, postal code and name. The address is wrapped in AddressData and a
     * ClientAddressDto and sent with the two compliance objects taken from the arguments.
     */
    private void saveForLater() {
        ArrayList<ListOfAddress> listOfAddress = new ArrayList<>();
        GenericKeyValueItem addressCategory = (GenericKeyValueItem) addressCategoryDropDown.getSelectedSpinnerItem();
        // Uses the same category rule as the direct save: no selection or an empty key becomes
        // null.
        String addressCategoryKey = addressCategory == null || TextUtils.isEmpty(addressCategory.getKey())
                ? null : addressCategory.getKey();

        listOfAddress.add(new ListOfAddress(
                "A",
                "PHY",
                addressCategoryKey,
                selectedSuburb != null && selectedSuburb.getTown() != null ? selectedSuburb.getTown() : null,
                complexZone.getText(),
                null,
                selectedSuburb != null && selectedSuburb.getPostalCode() != null ? selectedSuburb.getPostalCode() : null,
                region.getText(),
                streetName.getText(),
                streetNumber.getText(),
                selectedSuburb != null && selectedSuburb.getName() != null ? selectedSuburb.getName() : null
        ));
        AddressData addressData = new AddressData(
                listOfAddress,
                null,
                null,
                null,
                null
        );
        ClientAddressDto clientAddressDto = new ClientAddressDto(
                "Phy",
                addressData
        );

        // The process id is the only identifier sent; this request has no application id field.
        RequestApplyBankSaveForLate request = new RequestApplyBankSaveForLate(
                null,
                compliance,
                amlCompliance,
                clientAddressDto,
                applicationProcess.getProcessId()
        );
        applyBankAddressSaveForLatePresenter.saveAddressForLate(requestTag, request);
    }

    /**
     * Returns true for a null or empty list. Otherwise it returns true only when no entry reports
     * getDocumentRequired() as true. For example, [optional, optional] gives true, and [optional,
     * required] returns false at the second entry.
     */
    private boolean hasNoRequiredDocuments() {
        if (requiredDocuments == null)
            return true;

        if (requiredDocuments.isEmpty()) {
            return true;
        }

        for (RequiredDocumentsDto document : requiredDocuments) {
            if (document.getDocumentRequired()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Passes the process, the flow flag and the process's own application id to the wrap-up
     * activity; the applicationId field from the arguments is not used here.
     */
    private void openWrapUpStep() {
        Bundle extras = new Bundle();

        extras.putSerializable("applybank", applicationProcess);
        extras.putBoolean("REGISTRY_FROM_PUBLIC", registryFromPublic);
        extras.putString("APLICATION_ID_TAG", applicationProcess.getApplicationID());

        WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankWrapupStep5Activity.class, extras, null);
    }

    /**
     * Used when the loaded documents DTO asks to skip wrap-up. Only the process is passed on.
     */
    private void openStepsActivity() {
        Bundle extras = new Bundle();

        extras.putSerializable("applybank", applicationProcess);

        // StepsActivity is started once through the navigator.
        WorkflowRouter.startActivityWithFlags(getActivity(), StepsActivity.class, extras, null);
    }

    /**
     * Counts errors across all checks instead of stopping at the first, so every invalid field
     * shows its message in one pass. The form is valid only when the count is zero.
     */
    private boolean isFormValid() {
        int errorCount = 0;

        if (streetNumber.getText().isEmpty()) {
            errorCount += streetNumber.applyValidationResult(streetNumber.getText().isEmpty(), getString(R.string.error_applybank_physical_postal));
        } else {
            // A non-empty street number must also pass FormatUtils.isNumeric.
            errorCount += streetNumber.applyValidationResult(!FormatUtils.isNumeric(streetNumber.getText()), getString(R.string.error_applybank_physical_postal_invalid));
        }
        // Checks the sum of both lengths and marks both fields. For example, 12 + 18 = 30
        // characters fails, while 12 + 17 = 29 passes.
        if (streetNumber.getText().length() + complexZone.getText().length() >= 30) {
            errorCount += streetNumber.applyValidationResult(true, getString(R.string.error_applybank_18));
            errorCount += complexZone.applyValidationResult(true, getString(R.string.error_applybank_18));
        }
        if (streetName.getText().isEmpty()) {
            errorCount += streetName.applyValidationResult(streetName.getText().isEmpty(), getString(R.string.error_applybank_physical_street));
        }
        // Typing a suburb is not enough; one must have been picked so that selectedSuburb is set.
        if (suburbSearchField.getTextWithoutRestrictions().isEmpty() || selectedSuburb == null) {
            errorCount += suburbSearchField.validateField((suburbSearchField.getTextWithoutRestrictions().isEmpty() || selectedSuburb == null), getString(R.string.error_applybank_physical_suburb));
        }

        // The drop-down check returns no count, so the error counter is raised here directly.
        if (addressCategoryDropDown.getSelectedSpinnerItem() == null) {
            addressCategoryDropDown.setError(getString(R.string.address_category_error));
            errorCount++;
        }

        return errorCount == 0;
    }

    /**
     * Looks the key up among the loaded categories. An index of -1, or categories not yet loaded,
     * leaves the current selection unchanged.
     */
    public final void selectAddressCategory(String addressCategory) {
        if (addressCategories != null) {
            int index = ListUtils.indexOfKey(addressCategories, addressCategory);
            if (index > -1) {
                addressCategoryDropDown.setSpinnerPosition(index);
            }
        }
    }

    /**
     * Applies each "PHY" entry in list order, and empty values never overwrite text already in a
     * field. The suburb is always passed through onObjectSelected, even when its values are empty,
     * so with several "PHY" entries the last one sets selectedSuburb, region and postal code.
     */
    public final void fillPhysicalAddress(List<ListOfAddress> listOfAddresses) {
        for (ListOfAddress address : listOfAddresses) {
            if ("PHY".equals(address.getAddressType())) {

                if (!TextUtils.isEmpty(address.getStreetNumberOrUnitOrPOBox())) {
                    streetNumber.getEditText().setText(address.getStreetNumberOrUnitOrPOBox());
                }
                if (!TextUtils.isEmpty(address.getComplexZone())) {
                    complexZone.getEditText().setText(address.getComplexZone());
                }
                if (!TextUtils.isEmpty(address.getStreetName())) {
                    streetName.getEditText().setText(address.getStreetName());
                }
                //Setup suburb
                onObjectSelected(new ResponseApplyBankSuburbList.Suburbs(address.getSuburb(),
                        address.getPostalCode(),
                        null,
                        address.getProvince(),
                        address.getCity()));

                // Only a non-empty category key is looked up, and selecting it still depends on
                // addressCategories having been loaded.
                if (!TextUtils.isEmpty(address.getAddressCategory())) {
                    selectAddressCategory(address.getAddressCategory());
                }
            }
        }
    }

    /**
     * Once the status is OK there are three outcomes. skipWrapUp true opens StepsActivity; a
     * loaded result with no documents DTO, or with skipWrapUp false, opens the wrap-up step; a
     * null loadResult shows the close failure dialog. A non-OK status does nothing here.
     */
    @Override
    public void onBankDocumentCloseReceived(ResponseBankDocumentClose result) {
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            if (loadResult != null && loadResult.getDocumentsDto() != null && loadResult.getDocumentsDto().getSkipWrapUp())
                openStepsActivity();
            else if (loadResult != null && (loadResult.getDocumentsDto() == null || !loadResult.getDocumentsDto().getSkipWrapUp()))
                openWrapUpStep();
            else
                onBankDocumentCloseFailed(null, null);
        }
    }

    /**
     * Stops at the first type with authentication level 0 and method 7, provided a profile is
     * present and its id type is not 3. It then opens self verification with a key chosen by
     * registryFromPublic and returns.
     */
    @Override
    public void onResponseReceived(ResponseDocAuthenticationMethod response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            for (ResponseDocAuthenticationMethod.DocAuthenticationTypes type : response.getResult().getDocAuthenticationTypes()) {
                if (SessionState.getInstance().getProfileDetailsResult() != null && SessionState.getInstance().getProfileDetailsResult().getIdType() != 3 && type.getAuthenticationlevel().equals(0) &&
                        type.getAuthenticationmethod().equals(7)) {
                    Bundle selfieBundle = new Bundle();

                    if (registryFromPublic) {
                        selfieBundle.putSerializable("pendingapp", applicationProcess);
                        selfieBundle.putString("SELFIE_VERIFICATION_KEY", "REGISTER_MWA");
                        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationActivity.class, selfieBundle, null);
                        return;
                    } else {
                        selfieBundle.putSerializable("pendingapp", applicationProcess);
                        selfieBundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_BANK");
                        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationActivity.class, selfieBundle, null);
                        return;
                    }
                }
            }
            // When no type requires a selfie, the next screen opens once after the loop.
            if (registryFromPublic) {
                // The public flow leaves through exitApplyBank, and the in-app flow moves on to
                // the documents step.
                exitApplyBank();
            } else {
                Bundle extras = new Bundle();

                extras.putSerializable("applybank", applicationProcess);
                extras.putString("APLICATION_ID_TAG", applicationProcess.getApplicationID());

                WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankDocumentsStep3Activity.class, extras, null);
            }
        }
    }

    /**
     * Stores both lists first, because hasNoRequiredDocuments reads the required list. It then
     * either closes the documents or asks for the authentication method.
     */
    @Override
    public void onResponseReceived(ResponseDocumentsRequiredAndUpload response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            uploadedDocuments = response.getResult().getUploadedDocuments();
            requiredDocuments = response.getResult().getRequiredTypes();

            if (hasNoRequiredDocuments()) {
                closeBankDocuments();
            } else {
                loadDocAuthenticationMethod();
            }
        }
    }

    /**
     * On success the server's message is shown with a single back button. Otherwise the user is
     * asked to confirm the cancel, and only a positive answer sends cancelApplication.
     */
    @Override
    public void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getSuccess()) {
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC,
                        response.getResult().getMessage(),
                        false,
                        null,
                        getString(R.string.forgot_account_dialog_back_button_text).toUpperCase());
            } else {
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC,
                        getString(R.string.apply_bank_cancel_confirmation),
                        new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean result, int requestTag) {
                                if (result) {
                                    cancelApplication();
                                }
                            }

                            @Override
                            public void onRetryCloseRequested(int requestTag) {
                            }

                            @Override
                            public void onHomeRequested(int requestTag) {
                            }
                        },
                        // the dialog crosses its texts: the second one goes on the button that answers positive
                        getString(R.string.text_cancel),
                        getString(R.string.forgot_account_dialog_OK_text));
            }
        } else {
            // A non-OK status or a missing result opens the same retry dialog used for request
            // failures.
            showCheckOngoingProcessesError(null, null);
        }
    }

    @Override
    public void onBankDetailsClosed(ResponseApplyBankDetailsClose response) {
        // Only an OK status with a result opens the wrap-up step.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            openWrapUpStep();
        }
    }

    @Override
    public void onDetailsAddressSaveDirect(ResponseDetailsAddressSaveDirect response) {
        // Only the status is checked, not the result, before the bank details are closed.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            closeBankDetails();
        }
    }

    @Override
    public void onClientAddressReceived(ResponseClientAddress response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // A missing or empty list leaves the form as it is.
            if (response.getResult().getListOfAddresses() != null && !response.getResult().getListOfAddresses().isEmpty()) {
                fillPhysicalAddress(response.getResult().getListOfAddresses());
            }
        }
    }

    @Override
    public void onApplyBankSaveForLateSuccess(ResponseApplyBankSaveForLate response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Success passes control to WorkflowRouter action 43. A non-OK reply goes to the same
            // error dialog as a failed request.
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {
            onApplyBankSaveForLateError(null, null);
        }
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // The in-app flow shows the generic done screen and allows state loss. The public flow
            // goes back to LoginFragment2 with a normal replace.
            if (!registryFromPublic) {
                NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createEmpty(), getString(R.string.apply_bank_text));

                WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), fragment);
            } else {
                LoginFragment2 fragment = LoginFragment2.newInstance(true);

                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            }
        } else {
            showError8(null, null);
        }
    }

    @Override
    public void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList response) {
        // A non-empty result becomes suggestions. An empty result clears the search text, marks
        // the field invalid and clears region and postal code.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getSuburbs() != null && !response.getResult().getSuburbs().isEmpty()) {
                suburbs = response.getResult().getSuburbs();

                showSuburbSuggestions();
            } else {
                suburbSearchField.getEditText().setText("");
                suburbSearchField.validateField(suburbSearchField.getTextWithoutRestrictions().isEmpty(), getString(R.string.error_applybank_physical_suburb));

                postalCode.getEditText().setText("");
                region.getEditText().setText("");
            }
        } else {
            onApplyBankSuburbListError(null, null);
        }
    }

    private void showSuburbSuggestions() {
        // Skipped when the fragment has no context, for example once it is detached. Otherwise a
        // new adapter is built from suburbs with this fragment as its listener, and the field
        // takes focus so the list can show.
        if (getContext() != null) {
            suburbAdapter = new SuburbAdapter(getContext(), R.layout.item_ubdb_row_autocomplete, suburbs, this);
            suburbSearchField.getEditText().setAdapter(suburbAdapter);
            suburbSearchField.getEditText().setThreshold(0);
            suburbSearchField.getEditText().requestFocus();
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

    public final void updateCategorySpinner() {
        if (addressCategories != null) {
            // Passes a new ArrayList, so the drop-down does not hold the same list object as
            // addressCategories.
            ArrayList<GenericKeyValueItem> tempList = new ArrayList<>(addressCategories);
            addressCategoryDropDown.setSpinnerObjects(tempList);
        }
    }

    @Override
    public void onResponseReceived(ResponseAddressCategory response) {
        // Only after the categories are stored and shown does the application load start. A
        // failure opens onRequestFailed, whose retry reloads the categories.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            addressCategories = response.getResult().getItems();
            updateCategorySpinner();
            loadApplyBank();
        } else {
            onRequestFailed(null, null);
        }
    }

    @Override
    public void onApplyBankLoadLoaded(ResponseApplyBankLoad response) {
        // loadResult is stored even when it is null. A saved address in the result pre-fills the
        // form, and a null result or null client address requests the stored address instead. A
        // client address with no address data or an empty list does neither.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            loadResult = response.getResult();
            if (response.getResult() != null && response.getResult().getClientAddressDto() != null) {
                if (response.getResult().getClientAddressDto().getAddressData() != null
                        && response.getResult().getClientAddressDto().getAddressData().getListOfAddresses() != null
                        && !response.getResult().getClientAddressDto().getAddressData().getListOfAddresses().isEmpty()) {

                    fillPhysicalAddress(response.getResult().getClientAddressDto().getAddressData().getListOfAddresses());
                }
            } else {
                loadClientAddress();
            }
        }
    }

    @Override
    public void onObjectSelected(Object object) {
        ((BaseActivity) getActivity()).hideKeyboard();
        // Objects that are not suburbs are ignored. The search text is set to the suburb name so
        // that a later Go with the same name does not query again.
        if (object != null && object instanceof ResponseApplyBankSuburbList.Suburbs) {
            selectedSuburb = (ResponseApplyBankSuburbList.Suburbs) object;
            try {
                lastSearchText = selectedSuburb.getName();
                suburbSearchField.getEditText().setText(selectedSuburb.getName());
                region.getEditText().setText(selectedSuburb.getRegion());
                postalCode.getEditText().setText(selectedSuburb.getPostalCode());
                suburbSearchField.getEditText().dismissDropDown();
            } catch (Exception e) {
                AppLog.logVerbose(logTag, e.getMessage());
            }
        }
    }

    @Override
    public void onBooleanResult(boolean ifEnter) {
        ((BaseActivity) getActivity()).hideKeyboard();
        // A false flag starts a suburb search; true only hides the keyboard.
        if (!ifEnter)
            searchSuburbs();
    }

    public void exitApplyBank() {
        // The public flow replaces the screen with a MessageFragment built from the session code.
        // The in-app flow goes to WorkflowRouter action 0.
        if (registryFromPublic) {
            MessageFragment fragment = MessageFragment.newInstance(SessionState.getInstance().getCode(), false, false);
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
        } else {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        }
    }

    private ActionDialogFragment.DialogListener applyBankLoadRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestTag) {

            }

            @Override
            public void onResult(boolean result, int requestTag) {
                // Dismissing the dialog leaves the application flow, while retry repeats the
                // application load.
                exitApplyBank();
            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                loadApplyBank();
            }
        };
    }

    private ActionDialogFragment.DialogListener saveForLaterRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestTag) {

            }

            @Override
            public void onResult(boolean result, int requestTag) {

            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                // Only retry acts, by sending save-for-later again with the form's current
                // contents.
                saveForLater();
            }
        };
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        // Offers retry and home. Retry reloads the categories, which restarts the whole load
        // chain.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                addressCategoryRetryListener());
    }

    public final ActionDialogFragment.DialogListener addressCategoryRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int requestTag) {

            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                loadAddressCategories();
            }

            @Override
            public void onHomeRequested(int requestTag) {

            }
        };
    }

    @Override
    public void showCheckOngoingProcessesError(String message, ErrorObj error) {
        // Retry sends the ongoing-processes check again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestTag) {

                    }

                    @Override
                    public void onResult(boolean result, int requestTag) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        checkOngoingProcesses();
                    }
                });
    }

    @Override
    public void showError8(String message, ErrorObj error) {
        // Also shown when the cancel reply is not OK. Retry sends the cancel request again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestTag) {

                    }

                    @Override
                    public void onResult(boolean result, int requestTag) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        cancelApplication();
                    }
                });
    }

    @Override
    public void onDocumentsRequiredAndUploadFailed(String message, ErrorObj error) {
        // Dismissing carries on without the document list: the public flow exits, and the in-app
        // flow opens the documents step. Retry reloads the required documents.
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                displayMessage,
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestTag) {

                    }

                    @Override
                    public void onResult(boolean result, int requestTag) {
                        if(registryFromPublic){
                            exitApplyBank();
                        } else {
                            Bundle extras = new Bundle();
                            extras.putSerializable("applybank", applicationProcess);
                            extras.putString("APLICATION_ID_TAG", applicationProcess.getApplicationID());
                            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankDocumentsStep3Activity.class, extras, null);
                        }
                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        loadRequiredDocuments();
                    }
                });
    }

    public void onRequestFailed6(String message, ErrorObj error) {
        // Shows the message as given, without passing it through MessageResolver. Dismissing
        // carries on like the documents failure dialog, and retry asks for the authentication
        // method again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestTag) {

                    }

                    @Override
                    public void onResult(boolean result, int requestTag) {
                        if(registryFromPublic){
                            exitApplyBank();
                        } else {
                            Bundle extras = new Bundle();
                            extras.putSerializable("applybank", applicationProcess);
                            extras.putString("APLICATION_ID_TAG", applicationProcess.getApplicationID());
                            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankDocumentsStep3Activity.class, extras, null);
                        }
                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        loadDocAuthenticationMethod();
                    }
                });
    }

    @Override
    public void onApplyBankSuburbListError(String message, ErrorObj error) {
        // Clearing lastSearchText lets the retry send the same query that failed.
        lastSearchText = "";
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestTag) {

                    }

                    @Override
                    public void onResult(boolean result, int requestTag) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        searchSuburbs();
                    }
                });
    }

    @Override
    public void onBankDocumentCloseFailed(String message, ErrorObj error) {
        // Also reached from onBankDocumentCloseReceived, with a null message and error, when
        // loadResult is missing. Retry closes the documents again.
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                displayMessage,
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestTag) {

                    }

                    @Override
                    public void onResult(boolean result, int requestTag) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        closeBankDocuments();
                    }
                });
    }

    @Override
    public void onApplyBankSaveForLateError(String message, ErrorObj error) {
        // Also used for a non-OK save-for-later reply, with a null message and error passed to
        // MessageResolver.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                saveForLaterRetryListener());
    }

    @Override
    public void showClientAddressError(String message, ErrorObj error) {
        // Shown when the stored-address request fails; that request runs only when the loaded
        // application has no saved address.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                clientAddressRetryListener());
    }

    @Override
    public void onApplyBankLoadError(String message, ErrorObj error) {
        // Only the navigation type differs: the in-app flow offers home and the public flow offers
        // close. Both use the same retry and dismiss actions.
        if (!registryFromPublic) {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(message, error),
                    true,
                    applyBankLoadRetryListener());
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(message, error),
                    true,
                    applyBankLoadRetryListener());
        }
    }

    @Override
    public void onDetailsAddressSaveDirectFailed(String message, ErrorObj error) {
        // Retry calls saveAddressDirect directly, without isFormValid, so it depends on
        // selectedSuburb still being set from the first attempt.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                saveDirectRetryListener());
    }

    @Override
    public void onBankDetailsCloseFailed(String message, ErrorObj error) {
        // Retry closes the bank details again without saving the address again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestTag) {

                    }

                    @Override
                    public void onResult(boolean result, int requestTag) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        closeBankDetails();
                    }
                });
    }

    public final ActionDialogFragment.DialogListener saveDirectRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestTag) {

            }

            @Override
            public void onResult(boolean result, int requestTag) {

            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                saveAddressDirect();
            }
        };
    }

    /**
     * Retrying here reloads the client address.
     */
    public final ActionDialogFragment.DialogListener clientAddressRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestTag) {
            }

            @Override
            public void onResult(boolean result, int requestTag) {
            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                loadClientAddress();
            }
        };
    }
}
