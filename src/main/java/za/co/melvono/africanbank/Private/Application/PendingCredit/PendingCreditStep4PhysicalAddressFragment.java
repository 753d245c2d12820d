/*
 * Runs the screen where a pending credit application's physical and postal addresses are captured,
 * checked and saved. onCreate reads the application process, rules, ribbon flag and screen type
 * from the arguments. onCreateView then loads address categories, and a successful category reply
 * triggers loading the client's stored addresses, which prefill the fields and record the stored
 * suburb names and cities. Typing more than two characters in either suburb field and confirming
 * it searches the suburb list, and picking a result fills that address's province and postal code.
 * Submit validates and then saves, while save skips validation and routes to action 43 after
 * success. Each failed request shows a dialog whose retry repeats that request.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import app.callbacks.BooleanResultListener;
import app.callbacks.ObjectListener;
import app.loanoffer.PendingCreditRejectDialog;
import app.network.api.MessageResolver;
import app.util.AppLog;
import app.util.FormatUtils;
import app.util.ListUtils;
import app.view.callbacks.AddressCategoryView;
import app.view.callbacks.ApplyBankSuburbListView;
import app.view.callbacks.ClientAddressView;
import app.view.callbacks.PendingCreditSaveAddressView;
import app.view.callbacks.PendingDocumentDeleteView;

import adapters2.SuburbAdapter;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import tracing.HttpTracer;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ListOfAddress;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankMenuFragment;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankPhysicalAddressStep2Fragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditSaveAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddressCategory;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSaveAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.AddressCategoryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditSaveAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class PendingCreditStep4PhysicalAddressFragment extends LordaRoCreditLogic implements
        ApplyBankSuburbListView, ObjectListener, BooleanResultListener, PendingDocumentDeleteView, ClientAddressView, PendingCreditSaveAddressView, AddressCategoryView {

    /**
     * Root view returned by onCreateView. It also shows and hides the loading state for the
     * presenters.
     */
    public SuperRelativeLayout rootLayout;
    /**
     * The province and postal code fields of both addresses are disabled in onCreateView. They are
     * filled only from a picked suburb or from the stored client address.
     */
    public FloatLabelEditText physicalProvinceField;       //PhysicalProvince
    public FloatLabelEditText physicalPostalCodeField;     //PhysicalPostalcode
    public FloatLabelEditText physicalStreetNumberField;   //StreetNoUnitOrPOBox
    public FloatLabelEditText physicalComplexZoneField;    //CompexZone
    public FloatLabelEditText physicalStreetNameField;     //StreetName

    /**
     * Autocomplete suburb fields. After each successful search a new adapter over the latest
     * results is attached to both fields.
     */
    public CustomAutoCompleteEditText physicalSuburbField;     //Suburb Name
    public CustomAutoCompleteEditText postalSuburbField;       //Suburb Name


    public FloatLabelEditText postalStreetNumberField;     //StreetNoUnitOrPOBox
    public FloatLabelEditText postalCodeField;             //PostalCode
    public FloatLabelEditText postalProvinceField;         //PostalProvince

    /**
     * Header and titles are bound in bindViews. saveAddress reads the two titles' visibility to
     * decide which address entries to send.
     */
    public LinearLayout headerLayout;
    public TextView physicalTitleText;
    public TextView postalTitleText;
    /**
     * When checked, the postal fields are hidden and the physical address is also sent as the
     * postal one.
     */
    public CheckBox sameAddressCheckBox;

    /**
     * Shows the submitted message when showSuccessRibbon is set at view creation.
     */
    public CustomRibbons ribbons;

    /**
     * Filled from addressCategories. Having no selection fails validation, and the selected key is
     * sent with the physical address.
     */
    public CustomSingleOptionDropDown addressCategoryDropDown;
    /**
     * Shown after prefill when the category or any required physical field is still empty.
     */
    public LinearLayout missingDetailsLayout;

    /**
     * Read from the "applybank" argument. It supplies the process and application IDs for the save
     * and delete requests and is forwarded to the next step and the reject dialog.
     */
    public ApplicationProcess applicationProcess;

    /**
     * Passed as the task id with every presenter request this fragment makes.
     */
    public static final Integer TASK_ID = ApplyBankPhysicalAddressStep2Fragment.class.hashCode();
    /**
     * Tag used when onObjectSelected logs a caught exception.
     */
    public static final String LOG_TAG = ApplyBankMenuFragment.class.getSimpleName();

    /**
     * Read from the "APPLY_RULES_TAG" argument. After a save its getCompliance value picks the
     * next activity, and it is forwarded to that activity.
     */
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult applyRules;


    /**
     * The cities and suburb names come from the stored client address. saveAddress compares the
     * current suburb text with the stored name to choose between the stored city and the town of a
     * picked suburb. applicationId is read from the "APLICATION_ID_TAG" argument.
     */
    public String postalCity, physicalCity, postalSuburbName, physicalSuburbName, applicationId;

    /**
     * Kept from the last client address reply that held at least one address.
     */
    public ResponseClientAddress.ResponseClientAddressResult clientAddressResult;

    /**
     * The generated binder fills the presenters before use, so none of them is created in this
     * class. The fields stay package-visible so the binder can write them.
     */
    @InjectPresenter
    AddressCategoryPresenter addressCategoryPresenter;

    @InjectPresenter
    ApplyBankSuburbListPresenter applyBankSuburbListPresenter;

    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;

    @InjectPresenter
    PendingCreditSaveAddressPresenter pendingCreditSaveAddressPresenter;

    @InjectPresenter
    ClientAddressPresenter clientAddressPresenter;

    /**
     * Set from the category reply. Used to fill the dropdown and to find the index of a stored
     * category key.
     */
    public List<GenericKeyValueItem> addressCategories;
    /**
     * A successful search assigns the same result list to both fields.
     */
    public List<ResponseApplyBankSuburbList.Suburbs> physicalSuburbs, postalSuburbs;
    /**
     * Rebuilt in setupSuburbAdapters after each search. The fragment is passed in, so it receives
     * picks through onObjectSelected.
     */
    public SuburbAdapter physicalSuburbAdapter, postalSuburbAdapter;
    /**
     * physicalSuburb holds the last suburb picked for the physical address. lastSelectedSuburb
     * holds the last suburb picked from either dropdown, and its town is sent for a postal address.
     */
    public ResponseApplyBankSuburbList.Suburbs physicalSuburb = null, lastSelectedSuburb = null;
    /**
     * isPhysicalSearch tells searchSuburbs and onObjectSelected which suburb field the current
     * search and pick belong to. proceedAfterSave sends the user to action 43 after a save instead
     * of the next step.
     */
    public boolean isPhysicalSearch = false, proceedAfterSave = false, showSuccessRibbon = false;
    /**
     * Holds the text of the last search sent or the name of the last pick for each field.
     * searchSuburbs skips a search when the text still matches, and a search error resets both to
     * null.
     */
    public String lastPhysicalSearch, lastPostalSearch;
    /**
     * Read from the "SCREEN_TYPE" argument, and applyScreenTitle maps it to the toolbar label.
     */
    public String screenType;

    /**
     * Android recreates fragments through an empty constructor, so state arrives through the
     * arguments set in newInstance.
     */
    public PendingCreditStep4PhysicalAddressFragment() {
    }

    /**
     * The order matters. Views are bound before they are configured, and the category load started
     * here leads on to the client address load that prefills the fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // rootLayout is assigned before bindViews because bindViews looks up the category dropdown
        // and missing-details layout through rootLayout rather than through its argument.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.pendingcredit_step4_physical_address, container, false);

        //Initialize Views
        showToolbarTitle(getString(R.string.title_capture_physical_address));
        bindViews(rootLayout);
        limitFieldLengths();

        applyScreenTitle();

        // Starts the request chain: a good category reply calls loadClientAddress, so categories
        // exist before a stored category is selected.
        loadAddressCategories();
        physicalPostalCodeField.setIsDisabled(true);
        physicalProvinceField.setIsDisabled(true);
        postalProvinceField.setIsDisabled(true);
        postalCodeField.setIsDisabled(true);

        physicalSuburbField.setAutoCompleteTextChangeFocus(this);
        // Go, Done and Next all trigger a search. Empty text instead clears province and postal
        // code so values from an earlier pick are not left showing.
        physicalSuburbField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    physicalSuburbField.getEditText().clearFocus();

                    if(!TextUtils.isEmpty(physicalSuburbField.getTextWithoutRestrictions())){
                        // Marks the search as physical, and onObjectSelected later uses this flag
                        // to route the picked suburb.
                        isPhysicalSearch = true;
                        searchSuburbs();
                    }else{
                        physicalProvinceField.getEditText().setText("");
                        physicalPostalCodeField.getEditText().setText("");
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });

        // The search icon can be absent, so the listener is attached only when one exists. A click
        // behaves like the editor action.
        if (physicalSuburbField.getmShowSearchIcon() != null) {
            physicalSuburbField.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trace begin and end are paired through finally, so the trace is ended even
                    // if the search throws.
                    HttpTracer.traceViewClick(v);
                    try {
                        physicalSuburbField.getEditText().clearFocus();

                        if(!TextUtils.isEmpty(physicalSuburbField.getTextWithoutRestrictions())){
                            isPhysicalSearch = true;
                            searchSuburbs();
                        }else{
                            physicalProvinceField.getEditText().setText("");
                            physicalPostalCodeField.getEditText().setText("");
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }

        postalSuburbField.setAutoCompleteTextChangeFocus(this);
        // Mirrors the physical field, but sets isPhysicalSearch to false so the search and the
        // pick go to the postal fields.
        postalSuburbField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    postalSuburbField.getEditText().clearFocus();

                    if(!TextUtils.isEmpty(postalSuburbField.getTextWithoutRestrictions())){
                        isPhysicalSearch = false;
                        searchSuburbs();
                    }else{
                        postalProvinceField.getEditText().setText("");
                        postalCodeField.getEditText().setText("");
                    }
                }
                return false;
            }
        });

        if (postalSuburbField.getmShowSearchIcon() != null) {
            // Postal search icon click, with the same empty-text clearing as the editor action.
            postalSuburbField.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        postalSuburbField.getEditText().clearFocus();

                        if(!TextUtils.isEmpty(postalSuburbField.getTextWithoutRestrictions())){
                            isPhysicalSearch = false;
                            searchSuburbs();
                        }else{
                            postalProvinceField.getEditText().setText("");
                            postalCodeField.getEditText().setText("");
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }

        // The flag comes from the arguments, so the ribbon appears each time the view is created
        // while it is true.
        if(showSuccessRibbon) {
            showRibbon(getString(R.string.integration_result_credit_app_submitted));
        }

        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    /**
     * Bind Views to Findviewbyid
     * */
    private void bindViews(View view) {
        //Register Views
        physicalProvinceField = (FloatLabelEditText) view.findViewById(R.id.pc_phy_address_province);
        physicalPostalCodeField = (FloatLabelEditText) view.findViewById(R.id.pc_phy_address_postalcode);
        physicalStreetNumberField = (FloatLabelEditText) view.findViewById(R.id.pc_phy_address_streetno);
        physicalComplexZoneField = (FloatLabelEditText) view.findViewById(R.id.pc_phy_address_complex);
        physicalStreetNameField = (FloatLabelEditText) view.findViewById(R.id.pc_phy_address_streetname);
        physicalSuburbField = (CustomAutoCompleteEditText) view.findViewById(R.id.pc_phy_address_suburb);
        postalSuburbField = (CustomAutoCompleteEditText) view.findViewById(R.id.pc_pos_address_suburb);
        postalStreetNumberField = (FloatLabelEditText) view.findViewById(R.id.pc_pos_address_streetno);
        postalCodeField = (FloatLabelEditText) view.findViewById(R.id.pc_pos_address_postalcode);
        postalProvinceField = (FloatLabelEditText) view.findViewById(R.id.pc_pos_address_province);

        headerLayout = (LinearLayout) view.findViewById(R.id.pc_header_same_address);
        physicalTitleText = (TextView) view.findViewById(R.id.pc_phy_address_title);
        postalTitleText = (TextView) view.findViewById(R.id.pc_pos_address_title);

        ribbons = (CustomRibbons) view.findViewById(R.id.action_ribbons);

        // Uses rootLayout, which depends on onCreateView assigning it before calling this method.
        addressCategoryDropDown = (CustomSingleOptionDropDown) rootLayout.findViewById(R.id.pc_phy_address_category);
        missingDetailsLayout = (LinearLayout) rootLayout.findViewById(R.id.pca_missing_details);

        sameAddressCheckBox = (CheckBox) view.findViewById(R.id.address_same);
        // Ticking or unticking only changes postal field visibility. saveAddress and
        // validateAddress read the checkbox state when they run.
        sameAddressCheckBox.setOnClickListener(this::onSameAddressClick);
        Button submitButton = (Button) view.findViewById(R.id.pc_address_submit_button);
        Button dismissButton = (Button) view.findViewById(R.id.dismiss_button);
        Button saveButton = (Button) view.findViewById(R.id.pc_address_save_button);
        // Save skips validation and routes to action 43 after success. Submit validates first, and
        // dismiss opens the reject dialog.
        saveButton.setOnClickListener(this::onSaveClick);
        submitButton.setOnClickListener(this::onSubmitClick);
        dismissButton.setOnClickListener(this::onRejectClick);
    }

    /**
     * Each click handler wraps its action in the same trace begin and end pair.
     */
    private void onSameAddressClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            updatePostalFieldsVisibility();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onSaveClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            saveAddressAndProceed();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onSubmitClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            validateAndSaveAddress();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onRejectClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            openRejectReasonDialog();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Hiding postalTitleText also stops saveAddress from adding a separate postal entry, because
     * it checks that title's visibility.
     */
    public final void updatePostalFieldsVisibility() {
        if (sameAddressCheckBox.isChecked()) {
            postalStreetNumberField.setVisibility(View.GONE);
            postalSuburbField.setVisibility(View.GONE);
            postalProvinceField.setVisibility(View.GONE);
            postalCodeField.setVisibility(View.GONE);
            postalTitleText.setVisibility(View.GONE);
        } else {
            postalStreetNumberField.setVisibility(View.VISIBLE);
            postalSuburbField.setVisibility(View.VISIBLE);
            postalProvinceField.setVisibility(View.VISIBLE);
            postalCodeField.setVisibility(View.VISIBLE);
            postalTitleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The flag makes the save reply route to action 43 instead of the next step. Nothing is
     * validated first.
     */
    private void saveAddressAndProceed() {
        proceedAfterSave = true;
        saveAddress();
    }

    /**
     * Nothing is sent while any field error remains, and the errors are shown on the fields
     * themselves.
     */
    private void validateAndSaveAddress() {
        if (validateAddress()) {
            saveAddress();
        }
    }

    /**
     * Caps each typed field at 30 characters. validateAddress also checks street number and
     * complex together against 30.
     */
    private void limitFieldLengths() {
        physicalStreetNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        physicalComplexZoneField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        physicalStreetNameField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        postalStreetNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    }

    /**
     * A null list leaves the dropdown unchanged. The copy is made because setSpinnerObjects takes
     * an ArrayList.
     */
    private void updateCategorySpinner() {
        if (addressCategories != null) {
            ArrayList<GenericKeyValueItem> spinnerList = new ArrayList<>(addressCategories);
            addressCategoryDropDown.setSpinnerObjects(spinnerList);
        }
    }

    /**
     * Both adapters are rebuilt whichever field ran the search, since both lists hold the same
     * result.
     */
    private void setupSuburbAdapters() {
        physicalSuburbAdapter = new SuburbAdapter(getContext(), R.layout.autocomplete_dropdown_item, physicalSuburbs, this);
        physicalSuburbField.getEditText().setAdapter(physicalSuburbAdapter);
        physicalSuburbField.getEditText().setThreshold(0);
        physicalSuburbField.getEditText().requestFocus();

        postalSuburbAdapter = new SuburbAdapter(getContext(), R.layout.autocomplete_dropdown_item, postalSuburbs, this);
        postalSuburbField.getEditText().setAdapter(postalSuburbAdapter);
        postalSuburbField.getEditText().setThreshold(0);
        postalSuburbField.getEditText().requestFocus();
    }

    private void showRibbon(String message) {
        ribbons.setVisibility(View.VISIBLE);
        ribbons.show(message);
    }

    /**
     * Maps the screen type code to a toolbar label. For example, "OVER" sets the overdraft label,
     * while an unlisted code such as "ABCD" returns and leaves the label unchanged. A null or
     * empty type, or no activity, reaches the final line and sets the personal loan label.
     */
    private void applyScreenTitle() {
        if(getActivity() != null) {
            if(screenType != null && !screenType.isEmpty()) {
                switch (screenType) {
                    case "CARD":
                        ((TextView) getActivity().findViewById(R.id.toolbar_client)).setText(R.string.screen_type_store_card);
                        return;
                    case "LIMI":
                        ((TextView) getActivity().findViewById(R.id.toolbar_client)).setText(R.string.screen_type_reduce_limit);
                        return;
                    case "LOAN":
                        ((TextView) getActivity().findViewById(R.id.toolbar_client)).setText(R.string.screen_type_personal_loan);
                        return;
                    case "OVER":
                        ((TextView) getActivity().findViewById(R.id.toolbar_client)).setText(R.string.screen_type_overdraft);
                        return;
                    case "OVLI":
                        ((TextView) getActivity().findViewById(R.id.toolbar_client)).setText(R.string.screen_type_overdrafts_limit);
                        return;
                    default:
                        return;
                }
            }
        }
        ((TextView) getActivity().findViewById(R.id.toolbar_client)).setText(R.string.screen_type_personal_loan);
    }

    /**
     * Adds up the value each field check returns and passes only when the total is 0. Hidden
     * fields are skipped, except for the category check.
     */
    private boolean validateAddress() {
        int errorCount = 0;
        //Create validation
        if (physicalStreetNumberField.getVisibility() == View.VISIBLE && physicalStreetNumberField.getText().isEmpty()){
            errorCount += physicalStreetNumberField.applyValidationResult(physicalStreetNumberField.getText().isEmpty(), getString(R.string.errorstreetnamenum));
        }else if(physicalStreetNumberField.getVisibility() == View.VISIBLE){
            errorCount += physicalStreetNumberField.applyValidationResult(!FormatUtils.isNumeric(physicalStreetNumberField.getText()), getString(R.string.errorstreetnum));
        }

        if(physicalStreetNumberField.getVisibility() == View.VISIBLE
                && physicalComplexZoneField.getVisibility() == View.VISIBLE)
        {
            // For example, a 2-character street number and a 28-character complex total 30, so
            // both fields are flagged. A total of 29 passes.
            int streetAndcomplex = physicalStreetNumberField.getText().length() + physicalComplexZoneField.getText().length();
            if(streetAndcomplex >= 30) {
                errorCount += physicalStreetNumberField.applyValidationResult(true, getString(R.string.error30_complex_street));
                errorCount += physicalComplexZoneField.applyValidationResult(true, getString(R.string.error30_complex_street));
            }
        }

        // Only the category check adds exactly 1 itself rather than taking a field's result.
        if(addressCategoryDropDown.getSelectedSpinnerItem() == null) {
            addressCategoryDropDown.setError(getString(R.string.captionselectcategory));
            errorCount += 1;
        }

        if (physicalStreetNameField.getVisibility() == View.VISIBLE && physicalStreetNameField.getText().isEmpty()) {
            errorCount += physicalStreetNameField.applyValidationResult(physicalStreetNameField.getText().isEmpty(), getString(R.string.errorstreetname));
        }

        if (physicalSuburbField.getVisibility() == View.VISIBLE && physicalSuburbField.getTextWithoutRestrictions().isEmpty()) {
            errorCount += physicalSuburbField.applyValidationResult(physicalSuburbField.getTextWithoutRestrictions().isEmpty(), getString(R.string.errorsuburbadress));
        }

        // Postal fields are checked only when the separate postal address is in use.
        if (!sameAddressCheckBox.isChecked()) {
            if (postalStreetNumberField.getVisibility() == View.VISIBLE && postalStreetNumberField.getText().isEmpty()) {
                errorCount += postalStreetNumberField.applyValidationResult(postalStreetNumberField.getText().isEmpty(), getString(R.string.errorpostalstreetno));
            }

            if (postalSuburbField.getVisibility() == View.VISIBLE && postalSuburbField.getTextWithoutRestrictions().isEmpty()) {
                errorCount += postalSuburbField.applyValidationResult(postalSuburbField.getTextWithoutRestrictions().isEmpty(), getString(R.string.errorsuburbadress));
            }
        }

        return errorCount == 0;
    }

    /**
     * Builds the address entries and sends one save request. For the physical entry, if the suburb
     * text equals the stored physical suburb ignoring case, the stored city is sent. Otherwise the
     * town of the picked physical suburb is sent, or null if none was picked. For example, stored
     * "Sandton" with the text "sandton" sends the stored city.
     */
    private void saveAddress(){
        ArrayList<ListOfAddress> listOfAddresses = new ArrayList<>();
        String addresscatcode = null;
        // Without a selected category, or with an empty key, the category code stays null.
        GenericKeyValueItem addressCategoryItem = (GenericKeyValueItem) addressCategoryDropDown.getSelectedSpinnerItem();
        if(addressCategoryItem != null && !TextUtils.isEmpty(addressCategoryItem.getKey())){
            addresscatcode = addressCategoryItem.getKey();
        }

        if(physicalTitleText.getVisibility() == View.VISIBLE) {
            if (sameAddressCheckBox.isChecked() && !physicalSuburbField.getText().equalsIgnoreCase(physicalSuburbName)) {
                // When the checkbox is ticked, a POS entry built from the physical fields is added
                // right after the PHY entry.
                listOfAddresses.add(new ListOfAddress("A", "PHY", addresscatcode, physicalSuburb != null && physicalSuburb.getTown() != null ? physicalSuburb.getTown() : null, physicalComplexZoneField.getText(), null, physicalPostalCodeField.getText(), physicalProvinceField.getText(), physicalStreetNameField.getText(), physicalStreetNumberField.getText(), physicalSuburbField.getTextWithoutRestrictions()));
                listOfAddresses.add(new ListOfAddress("A", "POS", physicalSuburb != null && physicalSuburb.getTown() != null ? physicalSuburb.getTown() : null, "", null, physicalPostalCodeField.getText(), physicalProvinceField.getText(), "", physicalStreetNumberField.getText(), physicalSuburbField.getTextWithoutRestrictions()));
            } else if (sameAddressCheckBox.isChecked() && physicalSuburbField.getTextWithoutRestrictions().equalsIgnoreCase(physicalSuburbName)) {
                listOfAddresses.add(new ListOfAddress("A", "PHY", addresscatcode, physicalCity, physicalComplexZoneField.getText(), null, physicalPostalCodeField.getText(), physicalProvinceField.getText(), physicalStreetNameField.getText(), physicalStreetNumberField.getText(), physicalSuburbField.getTextWithoutRestrictions()));
                listOfAddresses.add(new ListOfAddress("A", "POS", physicalCity, "", null, physicalPostalCodeField.getText(), physicalProvinceField.getText(), "", physicalStreetNumberField.getText(), physicalSuburbField.getTextWithoutRestrictions()));
            }

            // With the checkbox unticked, exactly one of these two branches adds the PHY entry.
            // The postal block below adds the POS entry.
            if (!sameAddressCheckBox.isChecked() && physicalSuburbField.getTextWithoutRestrictions().equalsIgnoreCase(physicalSuburbName)) {
                listOfAddresses.add(new ListOfAddress("A", "PHY", addresscatcode, physicalCity, physicalComplexZoneField.getText(), null, physicalPostalCodeField.getText(), physicalProvinceField.getText(), physicalStreetNameField.getText(), physicalStreetNumberField.getText(), physicalSuburbField.getTextWithoutRestrictions()));
            } else if (!sameAddressCheckBox.isChecked() && !physicalSuburbField.getTextWithoutRestrictions().equalsIgnoreCase(physicalSuburbName)) {
                listOfAddresses.add(new ListOfAddress("A", "PHY", addresscatcode, physicalSuburb != null && physicalSuburb.getTown() != null ? physicalSuburb.getTown() : null, physicalComplexZoneField.getText(), null, physicalPostalCodeField.getText(), physicalProvinceField.getText(), physicalStreetNameField.getText(), physicalStreetNumberField.getText(), physicalSuburbField.getTextWithoutRestrictions()));
            }
        }

        // The postal title is hidden while the checkbox is ticked, and both branches also need it
        // unticked.
        if(postalTitleText.getVisibility() == View.VISIBLE) {
            if (!sameAddressCheckBox.isChecked() && postalSuburbField.getTextWithoutRestrictions().equalsIgnoreCase(postalSuburbName)) {
                // The postal entry is given the postal street number field.
                listOfAddresses.add(new ListOfAddress("A", "POS", postalCity, "", null, postalCodeField.getText(), postalProvinceField.getText(), "", postalStreetNumberField.getText(), postalSuburbField.getTextWithoutRestrictions()));
            } else if (!sameAddressCheckBox.isChecked() && !postalSuburbField.getTextWithoutRestrictions().equalsIgnoreCase(postalSuburbName)) {
                // The town comes from the most recent pick in either suburb field.
                listOfAddresses.add(new ListOfAddress("A", "POS", lastSelectedSuburb != null && lastSelectedSuburb.getTown() != null ? lastSelectedSuburb.getTown() : null, "", null, postalCodeField.getText(), postalProvinceField.getText(), "", postalStreetNumberField.getText(), postalSuburbField.getTextWithoutRestrictions()));
            }
        }

        // Only the address list, the process ID and the application ID are set. Every other
        // argument is null.
        RequestPendingCreditSaveAddress address = new RequestPendingCreditSaveAddress(
                null,
                listOfAddresses,
                null,
                applicationProcess.getProcessId(),
                null,
                null,
                null,
                null,
                applicationProcess.getApplicationID()
        );
        // A reply with a bad status or no result goes to onRequestFailed7, which offers to retry
        // this save.
        pendingCreditSaveAddressPresenter.sendSaveAddress(TASK_ID, address);
    }

    /**
     * Sends a cancel request for this application with result code ResultCodes.code1017. A good
     * reply reaches showDocumentDeleted, which routes to action 43.
     */
    private void deletePendingDocument(){
        RequestPendingDocumentDelete requestPendingDocumentDelete = new RequestPendingDocumentDelete(
                applicationProcess.getProcessId(),
                applicationProcess.getApplicationID(),
                null,
                ResultCodes.code1017,
                null, null,null, null, null, null
        );

        pendingDocumentCancelPresenter.sendDocumentCancel(TASK_ID, requestPendingDocumentDelete);
    }

    /**
     * Searches only the field that isPhysicalSearch selects. It needs more than two characters, so
     * "Ab" sends nothing and "Abc" does. It also needs no earlier search, or text that differs
     * from the last one ignoring case.
     */
    private void searchSuburbs()
    {
        ((BaseActivity) getActivity()).dismissLoading();

        if(physicalSuburbField.getTextWithoutRestrictions().length() > 2 && (lastPhysicalSearch == null || (!TextUtils.isEmpty(lastPhysicalSearch) && !lastPhysicalSearch.equalsIgnoreCase(physicalSuburbField.getTextWithoutRestrictions()))) && isPhysicalSearch) {
            // The text is recorded before sending, so triggering again with the same text does not
            // send a second request.
            lastPhysicalSearch = physicalSuburbField.getTextWithoutRestrictions();
            RequestApplyBankSuburbList r = new RequestApplyBankSuburbList(null, null, physicalSuburbField.getTextWithoutRestrictions());
            applyBankSuburbListPresenter.requestBankSuburbList(TASK_ID, r);
        }

        if(postalSuburbField.getTextWithoutRestrictions().length() > 2 && (lastPostalSearch == null || (!TextUtils.isEmpty(lastPostalSearch) && !lastPostalSearch.equalsIgnoreCase(postalSuburbField.getTextWithoutRestrictions()))) && !isPhysicalSearch) {
            lastPostalSearch = postalSuburbField.getTextWithoutRestrictions();
            isPhysicalSearch = false;
            RequestApplyBankSuburbList r = new RequestApplyBankSuburbList(null, null, postalSuburbField.getTextWithoutRestrictions());
            applyBankSuburbListPresenter.requestBankSuburbList(TASK_ID, r);
        }
    }

    /**
     * Opens the reject reason dialog for this application. The dialog owns everything after that.
     */
    private void openRejectReasonDialog() {
        PendingCreditRejectDialog.newInstance(applicationProcess)
                .show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
    }

    /**
     * A false result runs searchSuburbs again for whichever field isPhysicalSearch currently
     * marks.
     */
    @Override
    public void onBooleanResult(boolean result) {
        ((BaseActivity) getActivity()).dismissLoading();
        if(!result) {
            searchSuburbs();
        }
    }

    @Override
    public void onApplyBankSuburbListError(String requestId, ErrorObj error) {
        // Both last-search values are cleared so that the retry below passes the duplicate check
        // in searchSuburbs.
        lastPhysicalSearch = null;
        lastPostalSearch = null;
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(requestId, error),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int code) {
                    }
                    @Override
                    public void onRetryCloseRequested(int code) {
                        searchSuburbs();
                    }

                    @Override
                    public void onResult(boolean yesOrNo, int code) {
                    }
                }
        );
    }

    @Override
    public void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList response) {
        // A bad status or missing result is shown as an error with null id and error, which also
        // clears the last searches.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            onApplyBankSuburbListError(null, null);
            return;
        }

        // An empty result returns early and keeps the existing adapters and suggestions.
        if (response.getResult().getSuburbs() == null || response.getResult().getSuburbs().isEmpty()) {
            return;
        }

        physicalSuburbs = response.getResult().getSuburbs();
        postalSuburbs = response.getResult().getSuburbs();

        setupSuburbAdapters();
    }

    /**
     * Stores the pending application and workflow in the parent's fields, then starts the parent's
     * selfie flow.
     */
    public void resumeWorkflow(ApplicationProcess pendingApp, ResponsePendingListWorkflow pendingWorkflow){
        this.pendingApplication = pendingApp;
        this.pendingListWorkflow = pendingWorkflow;

        startSelfieFlow();
    }

    /**
     * Routes a picked suburb to the postal fields only when the last search was postal and the
     * checkbox is unticked. Every other pick fills the physical fields.
     */
    @Override
    public void onObjectSelected(Object object) {
        ((BaseActivity) getActivity()).dismissLoading();

        try {
            // Picks that are not suburbs are ignored, and so is null, since instanceof is false
            // for it.
            if(object != null && object instanceof ResponseApplyBankSuburbList.Suburbs) {
                lastSelectedSuburb = (ResponseApplyBankSuburbList.Suburbs) object;

                if (!isPhysicalSearch && !sameAddressCheckBox.isChecked()) {
                    // The last search is set to the picked name, so a later trigger with the same
                    // text does not search again.
                    lastPostalSearch = lastSelectedSuburb.getName();
                    postalSuburbField.getEditText().setText(lastSelectedSuburb.getName());
                    postalProvinceField.getEditText().setText(lastSelectedSuburb.getRegion());
                    postalCodeField.getEditText().setText(lastSelectedSuburb.getPostalCode());
                    postalSuburbField.getEditText().dismissDropDown();
                } else {
                    // Kept so that saveAddress can send this suburb's town for the physical
                    // address.
                    physicalSuburb = lastSelectedSuburb;
                    lastPhysicalSearch = physicalSuburb.getName();
                    physicalSuburbField.getEditText().setText(physicalSuburb.getName());
                    physicalProvinceField.getEditText().setText(physicalSuburb.getRegion());
                    physicalPostalCodeField.getEditText().setText(physicalSuburb.getPostalCode());
                    physicalSuburbField.getEditText().dismissDropDown();
                }

            }
        } catch (Exception e) {
            // Any exception while filling the fields is logged and swallowed, so a pick never ends
            // the screen.
            AppLog.logVerbose(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Each retry callback built below repeats one request. The home and result events do nothing.
     */
    private ActionDialogFragment.DialogListener createCancelDocumentRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int code) {
            }
            @Override
            public void onRetryCloseRequested(int code) {
                deletePendingDocument();
            }

            @Override
            public void onResult(boolean yesOrNo, int code) {
            }
        };
    }

    /**
     * Retry calls saveAddress directly with the current field values, without validating.
     */
    private ActionDialogFragment.DialogListener createSaveAddressRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int code) {
            }
            @Override
            public void onRetryCloseRequested(int code) {
               saveAddress();
            }

            @Override
            public void onResult(boolean yesOrNo, int code) {
            }
        };
    }

    private ActionDialogFragment.DialogListener createClientAddressRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int code) {
            }
            @Override
            public void onRetryCloseRequested(int code) {
                loadClientAddress();
            }

            @Override
            public void onResult(boolean yesOrNo, int code) {
            }
        };
    }

    /**
     * Used only by the category error dialog. Retrying reloads categories, which then reloads the
     * client address.
     */
    private ActionDialogFragment.DialogListener createAddressCategoryRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int code) {
            }
            @Override
            public void onRetryCloseRequested(int code) {
                loadAddressCategories();
            }

            @Override
            public void onResult(boolean yesOrNo, int code) {
            }
        };
    }

    private void loadAddressCategories(){
        addressCategoryPresenter.loadCategories(TASK_ID);
    }

    private void loadClientAddress() {
        // Both request arguments are null. The reply comes to onClientAddressReceived or
        // showClientAddressError.
        RequestClientAddress requestClientAddress = new RequestClientAddress(null, null);
        clientAddressPresenter.sendClientAddress(TASK_ID, requestClientAddress);
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete responseDocumentDelete) {
        // A bad status or missing result reuses showError8, whose retry sends the delete again.
        if (!MessageResolver.getInstance().isStatusOk(responseDocumentDelete) || responseDocumentDelete.getResult() == null) {
            showError8(null, null);
            return;
        }

        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
    }

    @Override
    public void showClientAddressError(String requestId, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(requestId, error),
                true,
                createClientAddressRetryCallback()
        );
    }

    /**
     * Prefills from the stored addresses. A value is copied into a field only when it is
     * non-empty, so blank stored values leave the fields as they are. Types other than "PHY" and
     * "POS" change no fields.
     */
    @Override
    public void onClientAddressReceived(ResponseClientAddress responseClientAddress) {
        if (!MessageResolver.getInstance().isStatusOk(responseClientAddress) || responseClientAddress.getResult() == null || responseClientAddress.getResult().getListOfAddresses() == null || responseClientAddress.getResult().getListOfAddresses().isEmpty()) {
            return;
        }

        clientAddressResult = responseClientAddress.getResult();

        if (responseClientAddress.getResult().getListOfAddresses() != null) {

            for (ListOfAddress address : responseClientAddress.getResult().getListOfAddresses()) {

                switch (address.getAddressType()) {
                    case "PHY":
                        // The stored city and suburb name are kept even when empty, because
                        // saveAddress compares the suburb text against this name.
                        physicalCity = address.getCity();
                        physicalSuburbName = address.getSuburb();

                        if (!TextUtils.isEmpty(address.getStreetNumberOrUnitOrPOBox()))
                            physicalStreetNumberField.getEditText().setText(address.getStreetNumberOrUnitOrPOBox());

                        if (!TextUtils.isEmpty(address.getComplexZone()))
                            physicalComplexZoneField.getEditText().setText(address.getComplexZone());

                        if (!TextUtils.isEmpty(address.getStreetName()))
                            physicalStreetNameField.getEditText().setText(address.getStreetName());

                        if (!TextUtils.isEmpty(address.getSuburb()))
                            physicalSuburbField.getEditText().setText(address.getSuburb());

                        if (!TextUtils.isEmpty(address.getProvince()))
                            physicalProvinceField.getEditText().setText(address.getProvince());

                        if (!TextUtils.isEmpty(address.getPostalCode()))
                            physicalPostalCodeField.getEditText().setText(address.getPostalCode());

                        // Works here because this reply is requested only after the categories
                        // have loaded.
                        if(!TextUtils.isEmpty(address.getAddressCategory()))
                            selectAddressCategory(address.getAddressCategory());
                        break;

                    case "POS":
                        postalCity = address.getCity();
                        postalSuburbName = address.getSuburb();

                        if (!TextUtils.isEmpty(address.getStreetNumberOrUnitOrPOBox()))
                            postalStreetNumberField.getEditText().setText(address.getStreetNumberOrUnitOrPOBox());

                        if (!TextUtils.isEmpty(address.getSuburb()))
                            postalSuburbField.getEditText().setText(address.getSuburb());

                        if (!TextUtils.isEmpty(address.getProvince()))
                            postalProvinceField.getEditText().setText(address.getProvince());

                        if (!TextUtils.isEmpty(address.getPostalCode()))
                            postalCodeField.getEditText().setText(address.getPostalCode());

                        break;
                }

                // This check runs after each address in the loop, so the last pass decides the
                // final state. For example, with [PHY, POS] the check after POS decides whether
                // the notice shows.
                if (addressCategoryDropDown.getSpinnerPosition() == -1
                        || physicalStreetNumberField.getText().isEmpty()
                        || physicalStreetNameField.getText().isEmpty()
                        || physicalSuburbField.getTextWithoutRestrictions().isEmpty()
                        || physicalProvinceField.getText().isEmpty()
                        || physicalPostalCodeField.getText().isEmpty()) {
                    missingDetailsLayout.setVisibility(View.VISIBLE);

                } else {
                    missingDetailsLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditSaveAddress responsePendingCreditSaveAddress) {
        // A bad status or missing result opens the save retry dialog.
        if(!MessageResolver.getInstance().isStatusOk(responsePendingCreditSaveAddress) || responsePendingCreditSaveAddress.getResult() == null) {
            onRequestFailed7(null, null);
            return;
        }

        if (proceedAfterSave) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {

            // This branch needs applyRules from the arguments and a host of type
            // PendingCreditStep4PhysicalAddressActivity, because of the casts below. True sends
            // the user to compliance, and false sends them to the last questions step.
            if(applyRules.getCompliance()) {
                Bundle arguments = new Bundle();
                arguments.putSerializable("SCREEN_TYPE", ((PendingCreditStep4PhysicalAddressActivity)getActivity()).getScreenType());
                arguments.putSerializable("pendingapp", applicationProcess);
                arguments.putSerializable("APPLY_RULES_TAG", applyRules);
                WorkflowRouter.startActivityWithFlags(getActivity(),
                        PendingCreditStep5ComplianceActivity.class,
                        arguments,
                        null);
            }else{
                Bundle arguments2 = new Bundle();
                arguments2.putSerializable("SCREEN_TYPE", ((PendingCreditStep4PhysicalAddressActivity)getActivity()).getScreenType());
                arguments2.putSerializable("pendingapp", applicationProcess);
                arguments2.putSerializable("APPLY_RULES_TAG", applyRules);

                WorkflowRouter.startActivityWithFlags(getActivity(),
                        PendingCreditStep6LastQuestionsActivity.class,
                        arguments2,
                        null);
            }
        }
    }

    @Override
    public void showLoading() {
        // Loading is shown on the root layout, which exists only after onCreateView.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showError8(String requestId, ErrorObj error) {
        // Error dialog for the document cancel request. Retry sends the delete again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(requestId, error),
                true,
                createCancelDocumentRetryCallback()
        );
    }

    @Override
    public void onRequestFailed7(String requestId, ErrorObj error) {
        // Error dialog for the address save. Retry resends the address with the values present at
        // that moment.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(requestId, error),
                true,
                createSaveAddressRetryCallback()
        );
    }

    @Override
    public void onResponseReceived(ResponseAddressCategory responseAddressCategory) {
        if(!MessageResolver.getInstance().isStatusOk(responseAddressCategory) || responseAddressCategory.getResult() == null) {
            onRequestFailed(null, null);
            return;
        }

        // Categories are stored before the client address is requested, so that
        // selectAddressCategory can find the stored key.
        addressCategories = responseAddressCategory.getResult().getItems();
        updateCategorySpinner();
        loadClientAddress();
    }

    @Override
    public void onRequestFailed(String requestId, ErrorObj error) {
        // Unlike the other error dialogs, this one offers home instead of close. Retry reloads the
        // categories.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(requestId, error),
                true,
                createAddressCategoryRetryCallback()
        );
    }

    private void selectAddressCategory(String categoryKey) {
        if(addressCategories != null) {
            // An index of -1 means the key was not found, and the current selection is left as it
            // was.
            int index = ListUtils.indexOfKey(addressCategories, categoryKey);
            if (index > -1) {
                addressCategoryDropDown.setSpinnerPosition(index);
            }
        }
    }

    /**
     * Packs the arguments that onCreate reads back. This method sets no application ID argument.
     */
    public static PendingCreditStep4PhysicalAddressFragment newInstance(ApplicationProcess pendingApp, ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult pendingCreditRulesGetResult, boolean showSuccessRibbon, String screenType) {
        Bundle arguments = new Bundle();
        PendingCreditStep4PhysicalAddressFragment fragment = new PendingCreditStep4PhysicalAddressFragment();
        arguments.putSerializable("applybank", pendingApp);
        arguments.putSerializable("APPLY_RULES_TAG", pendingCreditRulesGetResult);
        arguments.putBoolean("showsuccessribbon", showSuccessRibbon);
        arguments.putString("SCREEN_TYPE", screenType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every field keeps its default, null or false. A missing key also gives
        // null, or false for the ribbon flag.
        if(getArguments() != null) {
            applicationProcess = (ApplicationProcess)getArguments().getSerializable("applybank");
            applicationId = getArguments().getString("APLICATION_ID_TAG");
            applyRules = (ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult) getArguments().getSerializable("APPLY_RULES_TAG");
            showSuccessRibbon = getArguments().getBoolean("showsuccessribbon", false);
            screenType = getArguments().getString("SCREEN_TYPE");
        }
    }
}
