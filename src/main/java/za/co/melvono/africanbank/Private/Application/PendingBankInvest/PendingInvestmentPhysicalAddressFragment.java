/*
 * A screen where the user enters or edits the physical address of a pending investment
 * application. When the view is built, it loads the address categories first; only after they
 * arrive does it load the saved address, which fills the street fields and the suburb, region and
 * postal code. Choosing a suburb suggestion, or loading a saved suburb, sets selectedSuburb, and
 * both save paths read it. Save validates the form, submits it, then moves the details and opens
 * the next step activity. Save for later submits without validation. Cancel first asks the server
 * whether cancelling is allowed, then confirms with the user and deletes the pending document.
 * Most request errors open a dialog whose retry runs the same step again.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import app.util.ListUtils;
import app.util.AppLog;
import app.util.FormatUtils;

import app.callbacks.BooleanResultListener;
import app.callbacks.ObjectListener;

import tracing.HttpTracer;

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

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.ApplyBankSuburbListView;
import app.view.callbacks.InvestmentAddressSaveForLaterView;
import app.view.callbacks.InvestmentAddressSaveView;
import app.view.callbacks.InvestmentGetAddressView;
import app.view.callbacks.InvestmentMyDetailsMoveView;
import app.view.callbacks.AddressCategoryView;
import app.view.callbacks.CanCancelView;
import app.view.callbacks.PendingDocumentDeleteView;

import java.util.ArrayList;
import java.util.List;

import adapters2.SuburbAdapter;

import moxy.presenter.InjectPresenter;

import operations.TransactionWorkflowRequest;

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
import za.co.melvono.africanbank.Objects.Addresses;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ComplianceDto;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ListOfAddress;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankMenuFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentAddressSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentGetAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddressCategory;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentAddressSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentGetAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.AddressCategoryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentAddressSaveForLaterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentAddressSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentGetAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentMyDetailsMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class PendingInvestmentPhysicalAddressFragment extends BaseFragment implements
        ApplyBankSuburbListView,
        ObjectListener,
        BooleanResultListener,
        PendingDocumentDeleteView,
        InvestmentGetAddressView,
        InvestmentAddressSaveForLaterView,
        InvestmentAddressSaveView,

        InvestmentMyDetailsMoveView,
        CanCancelView,
        AddressCategoryView {

    /**
     * Every instance shares this tag because it comes from the class hash code, and it goes with
     * every presenter request made here.
     */
    public static final Integer requestTag = PendingInvestmentPhysicalAddressFragment.class.hashCode();

    public static final String TAG = ApplyBankMenuFragment.class.getSimpleName();
    /**
     * Assigned in onCreateView before bindViews, which looks up the category spinner through this
     * layout; the loading overlay is also shown on it.
     */
    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText regionField;
    public FloatLabelEditText postalCodeField;
    public FloatLabelEditText streetNumberField, streetNameField, complexZoneField;
    /**
     * Read from the arguments in onCreate. Every request builder reads its process id or
     * application id, so the fragment has to be created through newInstance.
     */
    public ApplicationProcess applicationProcess;
    /**
     * Stays null until the user picks a suggestion or a saved address is loaded. saveAddress needs
     * it non-null, while saveAddressForLater sends empty strings when it is null.
     */
    public ResponseApplyBankSuburbList.Suburbs selectedSuburb = null;
    public CustomSingleOptionDropDown addressCategorySpinner;
    /**
     * Null until the category response arrives; until then selectCategory and
     * updateCategorySpinner do nothing.
     */
    public List<GenericKeyValueItem> addressCategories;

    public ComplianceDto complianceDto;

    /**
     * Binds the input fields and the spinner, then wires the three buttons. The button references
     * are local, so only their listeners outlive this call.
     */
    private void bindViews(View view){
        regionField = (FloatLabelEditText) view.findViewById(R.id.fragment_apply_bank_suburb_region_edittext);
        postalCodeField = (FloatLabelEditText) view.findViewById(R.id.fragment_apply_bank_suburb_postal_code_edittext);
        streetNumberField = (FloatLabelEditText) view.findViewById(R.id.fragment_apply_bank_suburb_postal_street_number_edittext);
        complexZoneField = (FloatLabelEditText) view.findViewById(R.id.fragment_apply_bank_suburb_postal_complexzone_edittext);
        streetNameField = (FloatLabelEditText) view.findViewById(R.id.fragment_apply_bank_suburb_postal_street_name_edittext);

        suburbSearchField = (CustomAutoCompleteEditText) view.findViewById(R.id.fragment_apply_bank_suburb_dropdown_dropdown);


        addressCategorySpinner = (CustomSingleOptionDropDown) rootLayout.findViewById(R.id.custom_bank_country_dropdown);


        Button mSaveForLaterButton = (Button) view.findViewById(R.id.btn_save_for_later);
        Button mSaveButton = (Button) view.findViewById(R.id.btn_apply_bank_save);
        Button mCancelButton = (Button) view.findViewById(R.id.btn_apply_bank_cancel);



        // Each click goes through a static wrapper, which brackets the handler with HttpTracer
        // calls.
        mSaveForLaterButton.setOnClickListener(v -> onSaveForLaterClicked(this, v));
        mSaveButton.setOnClickListener(v -> onSaveClicked(this, v));
        mCancelButton.setOnClickListener(v -> onCancelClicked(this, v));
    }

    private void handleSaveForLaterClick(View view) {
        saveAddressForLaterRequest();
    }

    private void handleSaveClick(View view) {
        validateAndSave();
    }

    private void handleCancelClick(View view) {
        requestCancel();
    }

    /**
     * Looks up the position of the category whose key equals id. A result of -1, meaning not
     * found, leaves the spinner as it was.
     */
    private void selectCategory(String id){
        if(addressCategories != null){
            int pos = ListUtils.findIndexByKey(addressCategories, id);
            if(pos > -1){
                addressCategorySpinner.setSpinnerPosition(pos);
            }
        }
    }

    /**
     * Stores the application process under "pendingapp" and the compliance object under
     * "COMPLIANCE_TAG", the keys onCreate reads back.
     */
    public static PendingInvestmentPhysicalAddressFragment newInstance(ApplicationProcess applicationProcess , ComplianceDto complianceDto) {
        Bundle bundle = new Bundle();
        PendingInvestmentPhysicalAddressFragment fragment = new PendingInvestmentPhysicalAddressFragment();

        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putSerializable("COMPLIANCE_TAG", complianceDto);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void saveAddressForLaterRequest() {
        saveAddressForLater();
    }

    /**
     * Starts as a single space, so the first search of three or more characters always differs
     * from it. It becomes the chosen suburb name on selection and "" after a search error, so a
     * retry sends the same text again.
     */
    public String lastSearchText = " ";
    public CustomAutoCompleteEditText suburbSearchField;


    /**
     * Replaced by each non-empty search result and then handed to a new SuburbAdapter.
     */
    public List<ResponseApplyBankSuburbList.Suburbs> suburbSuggestions;
    public SuburbAdapter suburbAdapter;

    /**
     * Caps what can be typed into each street field at 30 characters. The combined street number
     * and complex length is checked separately in validateInputs.
     */
    private void setInputLengthLimits() {
        streetNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        complexZoneField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        streetNameField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    }

    /**
     * Passes the spinner a copy of the categories, so it does not hold the list kept on this
     * fragment.
     */
    private void updateCategorySpinner() {
        if (addressCategories != null) {
            ArrayList items = new ArrayList<>(addressCategories);

            addressCategorySpinner.setSpinnerObjects(items);
        }
    }

    /**
     * Builds and submits a single physical ("PHY") address for the full save. selectedSuburb must
     * be set, or this throws NullPointerException; validateInputs checks that a suburb was picked
     * and matches the suburb text.
     */
    private void saveAddress() {
        // The type "PHY" is the same value onInvestmentGetAddressReceived filters on when it reads
        // a saved address back.
        List<ListOfAddress> adressList = new ArrayList<>();
        GenericKeyValueItem item = ((GenericKeyValueItem) addressCategorySpinner.getSelectedSpinnerItem());
        // Sends null instead of an empty key when no category is selected or its key is blank.
        String addressCategory = (item == null || TextUtils.isEmpty(item.getKey())) ? null: item.getKey();
        adressList.add(new ListOfAddress(
                "A",
                "PHY",
                addressCategory,
                selectedSuburb.getTown(),
                complexZoneField.getText(),
                null,
                selectedSuburb.getPostalCode(),
                regionField.getText(),
                streetNameField.getText(),
                streetNumberField.getText(),
                selectedSuburb.getName()));

        // Unlike the save-for-later request, this one carries the application id and leaves the
        // seventh argument null.
        Addresses addresses = new Addresses(adressList, null, null, null, null, null, null, applicationProcess.getApplicationID());

        RequestInvestmentAddressSave request = new RequestInvestmentAddressSave(null, null, addresses, applicationProcess.getProcessId());
        investmentAddressSavePresenter.submitAddressSave(requestTag, request);
    }

    /**
     * Does nothing when the fragment has no context; the new suggestions are then kept but not
     * shown.
     */
    private void setupSuburbAdapter() {
        if (getContext() != null) {
            // The fragment is passed to the adapter as its listener.
            suburbAdapter = new SuburbAdapter(getContext(), R.layout.fragment_generic_item, suburbSuggestions, this);
            suburbSearchField.getEditText().setAdapter(suburbAdapter);
            // A threshold of 0 lets the dropdown show the suggestions without any more typing.
            suburbSearchField.getEditText().setThreshold(0);
            suburbSearchField.getEditText().requestFocus();
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so all invalid fields show their
     * errors together. It adds up the values returned by applyValidationResult and adds 1 for a
     * missing category; the form is valid only when the total is 0.
     */
    private boolean validateInputs() {
        int errors = 0;

        // An empty street number gets the "invalid" message; otherwise a non-numeric value such as
        // "12A" gets the characters message.
        if (streetNumberField.getText().isEmpty()) {
            errors += streetNumberField.applyValidationResult(streetNumberField.getText().isEmpty(), getString(R.string.error_message_invalid_street_number));
        } else {
            errors += streetNumberField.applyValidationResult(!FormatUtils.isNumeric(streetNumberField.getText()), getString(R.string.error_message_invalid_street_number_characters));
        }

        // For example, a 10-character street number plus a 20-character complex gives 30, so both
        // fields are flagged.
        if (streetNumberField.getText().length() + complexZoneField.getText().length() >= 30) {
            errors += streetNumberField.applyValidationResult(true, getString(R.string.error_street_or_complex_length));
            errors += complexZoneField.applyValidationResult(true, getString(R.string.error_street_or_complex_length));
        }

        // An empty street name is flagged; there is no format check on a non-empty name.
        if (streetNameField.getText().isEmpty()) {
            errors += streetNameField.applyValidationResult(streetNameField.getText().isEmpty(), getString(R.string.error_message_invalid_street_name));
        }


        // The suburb text must match the selected suburb's name, ignoring case. If the user picks
        // "Soweto" and then edits the text to "Sowet", this check fails.
        if (suburbSearchField.getTextWithoutRestrictions().isEmpty() || selectedSuburb == null
                || !suburbSearchField.getTextWithoutRestrictions().equalsIgnoreCase(selectedSuburb.getName())) {
            errors += suburbSearchField.applyValidationResult(true, getString(R.string.error_message_invalid_suburb));
        }

        // The spinner has no applyValidationResult, so the error is set directly and counted by
        // hand.
        if (addressCategorySpinner.getSelectedSpinnerItem() == null) {
            addressCategorySpinner.setError(getString(R.string.error_message_address_category));
            errors += 1;
        }

        return errors == 0;
    }

    /**
     * Sends the application cancel code with the process and application ids. The result comes
     * back in showDocumentDeleted, or in showError8 on failure.
     */
    private void deleteDocument() {
        RequestPendingDocumentDelete request = new RequestPendingDocumentDelete(
                applicationProcess.getProcessId(),
                applicationProcess.getApplicationID(),
                null,
                ResultCodes.applicationCancelCode,
                null,null,null,null,null,null);
        pendingDocumentCancelPresenter.sendDocumentCancel(requestTag, request);
    }


    /**
     * Called after a successful full save; its result opens the next step in
     * onInvestmentMyDetailsMoveReceived.
     */
    private void moveMyDetails() {
        RequestInvestmentMyDetailsMove request = new RequestInvestmentMyDetailsMove(null, applicationProcess.getProcessId());
        investmentMyDetailsMovePresenter.moveMyDetails(requestTag, request);
    }

    /**
     * Sends whatever is in the form, without validation, so a half-filled address can be stored.
     */
    private void saveAddressForLater() {

        List<ListOfAddress> adressList = new ArrayList<>();
        GenericKeyValueItem item = ((GenericKeyValueItem) addressCategorySpinner.getSelectedSpinnerItem());
        String code = (item != null && !TextUtils.isEmpty(item.getKey())) ? item.getKey() : null;

        // With no suburb chosen, the town, postal code and suburb name go out as empty strings;
        // the region and street fields are still taken from the inputs.
        if (selectedSuburb == null) {
            adressList.add(new ListOfAddress(
                    "A",
                    "PHY",
                    code,
                    "",
                    complexZoneField.getText(),
                    null,
                    "",
                    regionField.getText(),
                    streetNameField.getText(),
                    streetNumberField.getText(),""));
        } else {
            adressList.add(new ListOfAddress(
                    "A",
                    "PHY",
                    code,
                    selectedSuburb.getTown(),
                    complexZoneField.getText(),
                    null,
                    selectedSuburb.getPostalCode(),
                    regionField.getText(),
                    streetNameField.getText(),
                    streetNumberField.getText(),
                    selectedSuburb.getName()));
        }

        // Uses true for the seventh argument and null for the application id, in contrast to the
        // full save.
        Addresses addresses = new Addresses(adressList, null, null, null, null, null, true, null);

        RequestInvestmentAddressSaveForLater request = new RequestInvestmentAddressSaveForLater(null, null, addresses, applicationProcess.getProcessId());

        investmentAddressSaveForLaterPresenter.submitAddressSaveForLater(requestTag, request);
    }

    /**
     * Hides the keyboard first; the cast requires the host activity to be a BaseActivity.
     */
    private void searchSuburbs() {
        ((BaseActivity) getActivity()).hideKeyboard();

        if (lastSearchText != null) {
            // A request is sent only for three or more characters that differ from the last
            // search, ignoring case. For example, if the last search was "Soweto", typing "soweto"
            // sends nothing, while typing "Sowe" sends a new request.
            if (suburbSearchField.getTextWithoutRestrictions().length() > 2 && !lastSearchText.equalsIgnoreCase(suburbSearchField.getTextWithoutRestrictions())) {
                lastSearchText = suburbSearchField.getTextWithoutRestrictions();
                RequestApplyBankSuburbList request = new RequestApplyBankSuburbList(null, null, suburbSearchField.getTextWithoutRestrictions());
                applyBankSuburbListPresenter.requestBankSuburbList(requestTag, request);
            }
        } else {
            // When lastSearchText is null, only the three-character minimum applies.
            if (suburbSearchField.getTextWithoutRestrictions().length() > 2) {
                lastSearchText = suburbSearchField.getTextWithoutRestrictions();
                RequestApplyBankSuburbList request = new RequestApplyBankSuburbList(null, null, suburbSearchField.getTextWithoutRestrictions());
                applyBankSuburbListPresenter.requestBankSuburbList(requestTag, request);
            }
        }
    }

    /**
     * A retry from this dialog runs saveAddress again. The home and result callbacks do nothing.
     */
    private ActionDialogFragment.DialogListener retrySaveAddressCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int baseDialogRequestCode) {

            }

            @Override
            public void onRetryCloseRequested(int baseDialogRequestCode) {
                retrySaveAddress(PendingInvestmentPhysicalAddressFragment.this);
            }

            @Override
            public void onResult(boolean shouldUseItem, int baseDialogRequestCode) {

            }
        };
    }

    /**
     * A retry from this dialog asks the server again whether cancelling is allowed.
     */
    private ActionDialogFragment.DialogListener retryCanCancelCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int baseDialogRequestCode) {

            }

            @Override
            public void onRetryCloseRequested(int baseDialogRequestCode) {
                retryCanCancel(PendingInvestmentPhysicalAddressFragment.this);
            }

            @Override
            public void onResult(boolean shouldUseItem, int baseDialogRequestCode) {

            }
        };
    }

    /**
     * A retry from this dialog reloads the categories, which then reloads the address as well.
     */
    private ActionDialogFragment.DialogListener retryCategoriesCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int baseDialogRequestCode) {

            }

            @Override
            public void onRetryCloseRequested(int baseDialogRequestCode) {
                retryLoadCategories(PendingInvestmentPhysicalAddressFragment.this);
            }

            @Override
            public void onResult(boolean shouldUseItem, int baseDialogRequestCode) {

            }
        };
    }

    /**
     * Only the application id and process id are set; the -1 is passed as given. The answer
     * arrives in showCanCancel.
     */
    private void checkCanCancel() {

        RequestCanCancel request = new RequestCanCancel(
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
                -1,
                null,
                applicationProcess.getApplicationID(),
                applicationProcess.getProcessId());

        canCancelPresenter.submitCanCancel(requestTag, request);

    }

    /**
     * Cancel never deletes anything directly; it always starts with the server check.
     */
    private void requestCancel() {
        checkCanCancel();
    }

    /**
     * Nothing is sent when any check fails; the errors stay on the fields.
     */
    private void validateAndSave() {
        if (validateInputs()) {
            saveAddress();
        }
    }

    /**
     * The first link in the load chain: the category response triggers loadAddress.
     */
    private void loadAddressCategories() {
        addressCategoryPresenter.loadCategories(requestTag);
    }

    /**
     * A retry from this dialog sends the save-for-later request again, rebuilt from the current
     * form.
     */
    private ActionDialogFragment.DialogListener retrySaveForLaterCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int baseDialogRequestCode) {

            }

            @Override
            public void onRetryCloseRequested(int baseDialogRequestCode) {
                retrySaveForLater(PendingInvestmentPhysicalAddressFragment.this);
            }

            @Override
            public void onResult(boolean shouldUseItem, int baseDialogRequestCode) {

            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, applicationProcess stays null and the first request built later
        // throws NullPointerException.
        if (getArguments() != null) {

            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            complianceDto = (ComplianceDto) getArguments().getSerializable("COMPLIANCE_TAG");

        }
    }

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup g, Bundle s) {
        // Assigned to the field before bindViews, because bindViews looks the spinner up through
        // rootLayout.
        rootLayout = (SuperRelativeLayout) i.inflate(R.layout.fragment_pending_apply_bank_suburb_layout, g, false);

        showToolbarTitle(getString(R.string.page_title_physical_address));

        bindViews(rootLayout);

        setInputLengthLimits();

        // Starts loading as soon as the views are bound; the results come back later through the
        // view callbacks.
        loadAddressCategories();


        // Region and postal code are filled only from the chosen suburb, so the user cannot edit
        // them.
        postalCodeField.setIsDisabled(true);
        regionField.setIsDisabled(true);

        // The Next, Go and Done keys run a suburb search when there is text. When the text is
        // empty they clear region and postal code instead.
        suburbSearchField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {

                    getSuburbSearchField(PendingInvestmentPhysicalAddressFragment.this).getEditText().clearFocus();
                    if (!TextUtils.isEmpty(getSuburbSearchField(PendingInvestmentPhysicalAddressFragment.this).getTextWithoutRestrictions())) {
                        retrySuburbSearch(PendingInvestmentPhysicalAddressFragment.this);
                    } else {
                        getRegionField(PendingInvestmentPhysicalAddressFragment.this).getEditText().setText("");
                        getPostalCodeField(PendingInvestmentPhysicalAddressFragment.this).getEditText().setText("");
                    }
                }
                // Returning false leaves the key event unconsumed, so the keyboard's default
                // action still runs.
                return false;
            }
        });

        if (suburbSearchField.getmShowSearchIcon() != null || !suburbSearchField.hasFocus()) {
            // Tapping the search icon does the same as the editor action, inside the same
            // HttpTracer begin and end pair used by the buttons.
            suburbSearchField.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        getSuburbSearchField(PendingInvestmentPhysicalAddressFragment.this).getEditText().clearFocus();
                        if (!TextUtils.isEmpty(getSuburbSearchField(PendingInvestmentPhysicalAddressFragment.this).getTextWithoutRestrictions())) {
                            retrySuburbSearch(PendingInvestmentPhysicalAddressFragment.this);
                        } else {
                            getRegionField(PendingInvestmentPhysicalAddressFragment.this).getEditText().setText("");
                            getPostalCodeField(PendingInvestmentPhysicalAddressFragment.this).getEditText().setText("");
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    /**
     * Used when loading the address fails. A retry reloads the address, and onResult sends the
     * activity to workflow action 0.
     */
    private ActionDialogFragment.DialogListener cancelCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int baseDialogRequestCode) {

            }

            @Override
            public void onRetryCloseRequested(int baseDialogRequestCode) {
                retryLoadAddress(PendingInvestmentPhysicalAddressFragment.this);
            }

            @Override
            public void onResult(boolean shouldUseItem, int baseDialogRequestCode) {
                WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);

            }
        };
    }


    /**
     * These presenter fields are filled in through the companion PresentersBinder, which assigns
     * them directly and so requires this package visibility.
     */
    @InjectPresenter
    AddressCategoryPresenter addressCategoryPresenter;
    @InjectPresenter
    ApplyBankSuburbListPresenter applyBankSuburbListPresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;

    @InjectPresenter
    InvestmentGetAddressPresenter investmentGetAddressPresenter;
    @InjectPresenter
    InvestmentAddressSaveForLaterPresenter investmentAddressSaveForLaterPresenter;
    @InjectPresenter
    InvestmentAddressSavePresenter investmentAddressSavePresenter;

    @InjectPresenter
    InvestmentMyDetailsMovePresenter investmentMyDetailsMovePresenter;
    @InjectPresenter
    CanCancelPresenter canCancelPresenter;

    @Override
    public void showLoading() {
        rootLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoadingView();
    }

    /**
     * Reports category load failures, including a non-OK response passed with nulls. Its retry
     * reloads the categories.
     */
    @Override
    public void onRequestFailed(String errorMessage, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorMessage, error), true, retryCategoriesCallback());
    }

    @Override
    public void onResponseReceived(ResponseAddressCategory response) {
        // Only a good category response goes on to load the address. Loading the address after the
        // categories arrive lets selectCategory find the saved category.
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null){
            addressCategories = response.getResult().getItems();
            updateCategorySpinner();

            loadAddress();
        } else {
            onRequestFailed(null, null);
        }

    }

    /**
     * Also called with a suburb built from a saved address. It sets selectedSuburb before filling
     * the fields.
     */
    @Override
    public void onObjectSelected(Object object) {
        ((BaseActivity) getActivity()).hideKeyboard();

        if (object != null && object instanceof ResponseApplyBankSuburbList.Suburbs) {
            selectedSuburb = (ResponseApplyBankSuburbList.Suburbs) object;

            try {
                //used for the suburb search check.
                lastSearchText = selectedSuburb.getName();

                //populate the edit text with the selected suburb.
                suburbSearchField.getEditText().setText(selectedSuburb.getName());

                //populate the region field.
                regionField.getEditText().setText(selectedSuburb.getRegion());

                //populate the postal code field.
                postalCodeField.getEditText().setText(selectedSuburb.getPostalCode());

                //close the suggestions dropdown.
                suburbSearchField.getEditText().dismissDropDown();
            } catch (Exception e) {
                // The exception is only logged, so some fields may be filled while others are not;
                // selectedSuburb is already set by then.
                AppLog.logVerbose(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onApplyBankSuburbListError(String errorMessage, ErrorObj errorObject) {
        // Clearing the last search text lets a retry send the same text that just failed.
        lastSearchText = "";
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int baseDialogRequestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int baseDialogRequestCode) {
                        retrySuburbSearch(PendingInvestmentPhysicalAddressFragment.this);
                    }

                    @Override
                    public void onResult(boolean shouldUseItem, int baseDialogRequestCode) {

                    }
                });
    }

    @Override
    public void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // A result with suggestions replaces the list and rebuilds the adapter.
            if (response.getResult().getSuburbs() != null && !response.getResult().getSuburbs().isEmpty()) {
                suburbSuggestions = response.getResult().getSuburbs();
                setupSuburbAdapter();
            } else {
                // No match clears the suburb, region and postal code text and marks the suburb as
                // invalid. selectedSuburb is not cleared, but the empty text still fails
                // validateInputs.
                suburbSearchField.getEditText().setText("");
                suburbSearchField.applyValidationResult(suburbSearchField.getTextWithoutRestrictions().isEmpty(), getString(R.string.error_message_invalid_suburb));
                postalCodeField.getEditText().setText("");
                regionField.getEditText().setText("");
            }
        } else {
            onApplyBankSuburbListError(null, null);
        }
    }

    @Override
    public void onBooleanResult(boolean loadingMoreData) {
        ((BaseActivity) getActivity()).hideKeyboard();

        // Runs a suburb search only when the flag is false.
        if (!loadingMoreData) {
            searchSuburbs();
        }
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {

        if (MessageResolver.getInstance().isStatusOk(response)
                && response.getResult() != null) {

            String minor_block = getString(R.string.documents_document_deleted_successfully);
            NewGenericDoneFragment newGenericDoneFragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createEmpty(), minor_block);
            // Replaces this screen with a done screen. The replace allows state loss, so it still
            // runs if the state has already been saved.
            WorkflowRouter.replaceFragmentAllowingStateLoss(((BaseActivity) getActivity()), newGenericDoneFragment);
        } else {
            showError8(null, null);
        }
    }

    /**
     * Reports a failed delete; its retry sends the delete again.
     */
    @Override
    public void showError8(String errorMessage, ErrorObj errorObject) {

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int baseDialogRequestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int baseDialogRequestCode) {
                        retryDeleteDocument(PendingInvestmentPhysicalAddressFragment.this);
                    }

                    @Override
                    public void onResult(boolean shouldUseItem, int baseDialogRequestCode) {

                    }
                });
    }

    @Override
    public void onInvestmentGetAddressReceived(ResponseInvestmentGetAddress object) {
        // A response with no addresses, or one that is not OK, leaves the form as it is and shows
        // no error.
        if(MessageResolver.getInstance().isStatusOk(object) && object.getResult() != null &&
                object.getResult().getListOfAddresses() != null && !object.getResult().getListOfAddresses().isEmpty()){
            for(ListOfAddress address : object.getResult().getListOfAddresses()){
                // Only physical addresses are applied. If several are returned, the last one wins.
                if("PHY".equals(address.getAddressType())){

                    // Empty saved values do not overwrite what is already in the fields.
                    if(!TextUtils.isEmpty(address.getStreetNumberOrUnitOrPOBox())){
                        streetNumberField.getEditText().setText(address.getStreetNumberOrUnitOrPOBox());
                    }
                    if(!TextUtils.isEmpty(address.getComplexZone())){
                        complexZoneField.getEditText().setText(address.getComplexZone());
                    }
                    if(!TextUtils.isEmpty(address.getStreetName())){
                        streetNameField.getEditText().setText(address.getStreetName());
                    }

                    // Uses the selection path, so the suburb text, region, postal code and
                    // selectedSuburb are all set as if the user had picked the suburb. The saved
                    // province goes into the region field.
                    onObjectSelected(new ResponseApplyBankSuburbList.Suburbs(address.getSuburb(), address.getPostalCode(), null, address.getProvince(), address.getCity()));

                    if(!TextUtils.isEmpty(address.getAddressCategory())){
                        selectCategory(address.getAddressCategory());
                    }

                }
            }
        }
    }

    /**
     * A retry reloads the address; the result callback of cancelCallback leaves the screen.
     */
    @Override
    public void showInvestmentGetAddressError(String errorMessage, ErrorObj errorObject) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject), true, cancelCallback());
    }

    @Override
    public void showCanCancelError(String errorMessage, ErrorObj errorObject) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject), true, retryCanCancelCallback());
    }

    /**
     * A server refusal shows its own message with a single OK button. A response that is not OK
     * goes to the retry dialog.
     */
    @Override
    public void showCanCancel(ResponseCanCancel response) {

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getSuccess()) {

                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC,
                        // the dialog crosses its texts: the second one goes on the button that answers positive
                        getString(R.string.apply_bank_cancel_question),
                        new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onHomeRequested(int baseDialogRequestCode) {

                            }

                            @Override
                            public void onRetryCloseRequested(int baseDialogRequestCode) {

                            }

                            @Override
                            public void onResult(boolean shouldUseItem, int baseDialogRequestCode) {
                                // Only the positive answer deletes the document; the other button
                                // closes the dialog and does nothing.
                                if (shouldUseItem) {
                                    retryDeleteDocument(PendingInvestmentPhysicalAddressFragment.this);
                                }
                            }
                        }, getString(R.string.f_no), getString(R.string.f_yes));

            } else {
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, response.getResult().getMessage(),
                        false, null, getString(R.string.f_OK).toUpperCase());
            }
        } else {
            showCanCancelError(null, null);
        }
    }


    /**
     * A retry sends the move-details request again; the address itself is not saved again.
     */
    @Override
    public void onInvestmentMyDetailsMoveFailed(String errorMessage, ErrorObj errorObject) {

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int baseDialogRequestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int baseDialogRequestCode) {
                        retryMoveDetails(PendingInvestmentPhysicalAddressFragment.this);
                    }

                    @Override
                    public void onResult(boolean shouldUseItem, int baseDialogRequestCode) {

                    }
                });
    }

    @Override
    public void onInvestmentMyDetailsMoveReceived(ResponseInvestmentMyDetailsMove object) {
        // On success, opens PendingStep3Activity with a workflow request built from this
        // application process, stored under "genericOperationBundleObject".
        if (MessageResolver.getInstance().isStatusOk(object) && object.getResult() != null) {


            TransactionWorkflowRequest workflowRequest = TransactionWorkflowRequest.createProcessWithDocuments(applicationProcess, null, null, null);

            Bundle bundle = new Bundle();

            bundle.putSerializable("genericOperationBundleObject", workflowRequest);

            WorkflowRouter.startActivityWithFlags(getActivity(), PendingStep3Activity.class, bundle, null);
        }
    }

    @Override
    public void onInvestmentAddressSaveForLaterError(String errorMessage, ErrorObj errorObject) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject), true, retrySaveForLaterCallback());
    }

    @Override
    public void onInvestmentAddressSaveReceived(ResponseInvestmentAddressSave object) {
        // A successful save is followed by the move-details request, so the next step opens only
        // after both requests succeed.
        if(MessageResolver.getInstance().isStatusOk(object)){
            moveMyDetails();
        }
    }

    /**
     * A retry rebuilds the full save from the current form; it does not run validateInputs again.
     */
    @Override
    public void onInvestmentAddressSaveError(String errorMessage, ErrorObj errorObject) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject), true, retrySaveAddressCallback());
    }

    @Override
    public void onInvestmentAddressSaveForLaterSuccess(ResponseInvestmentAddressSaveForLater responseObject) {
        // Success sends the activity to workflow action 43.
        if (MessageResolver.getInstance().isStatusOk(responseObject) && responseObject.getResult() != null) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {
            onInvestmentAddressSaveForLaterError(null, null);
        }
    }

    /**
     * Asks for the saved address by process id; the result arrives in
     * onInvestmentGetAddressReceived.
     */
    public final void loadAddress() {
        RequestInvestmentGetAddress request = new RequestInvestmentGetAddress(null, applicationProcess.getProcessId());
        investmentGetAddressPresenter.getAddress(requestTag, request);
    }

    /**
     * These static accessors and retry helpers take the fragment explicitly. The anonymous
     * listeners and lambdas above call the fragment through them.
     */
    public static FloatLabelEditText getRegionField(PendingInvestmentPhysicalAddressFragment _this) {
        return _this.regionField;
    }

    public static FloatLabelEditText getPostalCodeField(PendingInvestmentPhysicalAddressFragment _this) {
        return _this.postalCodeField;
    }

    /**
     * Each retry helper re-runs one private step on the given fragment, rebuilding the request
     * from the fragment's current state.
     */
    public static void retryLoadAddress(PendingInvestmentPhysicalAddressFragment _this) {
        _this.loadAddress();
    }

    public static void retryDeleteDocument(PendingInvestmentPhysicalAddressFragment _this) {
        _this.deleteDocument();
    }

    public static void retrySaveForLater(PendingInvestmentPhysicalAddressFragment _this) {
        _this.saveAddressForLater();
    }

    public static void retrySaveAddress(PendingInvestmentPhysicalAddressFragment _this) {
        _this.saveAddress();
    }

    public static void retryMoveDetails(PendingInvestmentPhysicalAddressFragment _this) {
        _this.moveMyDetails();
    }

    public static void retryCanCancel(PendingInvestmentPhysicalAddressFragment _this) {
        _this.checkCanCancel();
    }
    public static CustomAutoCompleteEditText getSuburbSearchField(PendingInvestmentPhysicalAddressFragment _this) { return _this.suburbSearchField; }

    /**
     * Goes through searchSuburbs, so the three-character minimum and the repeat check still apply.
     */
    public static void retrySuburbSearch(PendingInvestmentPhysicalAddressFragment _this) {
        _this.searchSuburbs();
    }

    public static void retryLoadCategories(PendingInvestmentPhysicalAddressFragment _this) {
        _this.loadAddressCategories();
    }






    /**
     * Brackets the handler with HttpTracer begin and end. The finally block ends the trace even
     * when the handler throws.
     */
    public static void onSaveForLaterClicked(PendingInvestmentPhysicalAddressFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleSaveForLaterClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same bracket for the save button, whose handler validates before it sends anything.
     */
    public static void onSaveClicked(PendingInvestmentPhysicalAddressFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleSaveClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same bracket for the cancel button, whose handler starts with the server's can-cancel check.
     */
    public static void onCancelClicked(PendingInvestmentPhysicalAddressFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleCancelClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }
}
