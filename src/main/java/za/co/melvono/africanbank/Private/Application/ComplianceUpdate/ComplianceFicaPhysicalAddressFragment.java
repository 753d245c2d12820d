/*
 * Collects a client's physical residential address as one step under a parent
 * KycComplianceManager. When the view is created it loads address categories, and when they arrive
 * it fills the category drop-down and only then loads the client's stored address, so a stored
 * category can be picked from a list that is already filled. Typing a suburb and leaving the
 * field, or pressing GO, NEXT or DONE, runs a suburb search whose results feed an autocomplete
 * list; picking a suburb fills province and postal code. Submit validates the fields and sends the
 * save request. Each failure callback shows a dialog whose retry repeats the request that failed.
 */
package za.co.melvono.africanbank.Private.Application.ComplianceUpdate;

import app.util.ListUtils;

import app.util.AppLog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.ApplyBankSuburbListView;
import app.view.callbacks.ClientAddressDetailsCallback;
import app.view.callbacks.ProfileClientAddressSaveDetailsView;
import app.view.callbacks.AccountsSearchHoldsView;
import app.view.callbacks.AddressCategoryView;

import java.util.ArrayList;
import java.util.List;

import adapters2.SuburbAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ListOfAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileClientAddressSaveDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsSearchHolds;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddressCategory;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceClientAddressDetailsByClientNumberList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.presenters.AccountsSearchHoldsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.AddressCategoryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceClientAddressDetailsByClientNumberListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileClientAddressSaveDetailsPresenter;

public class ComplianceFicaPhysicalAddressFragment extends BaseFragment implements ObjectListener, ApplyBankSuburbListView, ClientAddressDetailsCallback, ProfileClientAddressSaveDetailsView, AccountsSearchHoldsView, AddressCategoryView {
    /**
     * Used only as the log tag in onObjectSelected.
     */
    public static final String TAG = ComplianceFicaAdditionalDetailsFragment.class.getSimpleName();
    /**
     * Passed with every presenter request made here; it comes from a class hash code, so it stays
     * the same within one run of the app but is not a chosen constant.
     */
    public static final Integer REQUEST_ID = ComplianceFicaAdditionalDetailsFragment.class.hashCode();
    /**
     * Caps street number, complex and street name at 30 characters each through input filters, and
     * also bounds their combined length in validateFields.
     */
    public final static Integer MAX_LENGTH = 30;
    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText streetNumberField;
    public FloatLabelEditText complexField;
    public FloatLabelEditText streetNameField;
    public CustomAutoCompleteEditText suburbField;
    public FloatLabelEditText provinceField;
    public FloatLabelEditText postalCodeField;
    public CustomSingleOptionDropDown addressCategoryDropDown;
    /**
     * Holds the text of the last suburb search or pick; searchSuburb sends nothing when the field
     * text equals it, ignoring case. It starts empty, so the first text of three or more
     * characters is always sent.
     */
    public String lastSearchedText = "";
    /**
     * Null unless the parent fragment is a KycComplianceManager; onResume, the success handlers
     * and submitAddress use it with no null check.
     */
    public KycComplianceManager kycManager;
    /**
     * Set only by picking from the suggestion list or by prefilled stored details, and cleared by
     * searchSuburb on empty text or a new search; validation requires it to be non-null.
     */
    public ResponseApplyBankSuburbList.Suburbs selectedSuburb;
    /**
     * Backs the autocomplete adapter; it is reset to an empty list on errors and empty results, so
     * stale suggestions disappear.
     */
    public List<ResponseApplyBankSuburbList.Suburbs> suburbs;
    /**
     * Filled from the category response, then used to fill the drop-down and searched by key in
     * selectAddressCategory.
     */
    public List<GenericKeyValueItem> addressCategories;

    @InjectPresenter
    ComplianceClientAddressDetailsByClientNumberListPresenter complianceClientAddressDetailsByClientNumberListPresenter;

    @InjectPresenter
    AccountsSearchHoldsPresenter accountsSearchHoldsPresenter;

    @InjectPresenter
    ApplyBankSuburbListPresenter applyBankSuburbListPresenter;

    @InjectPresenter
    ProfileClientAddressSaveDetailsPresenter profileClientAddressSaveDetailsPresenter;

    @InjectPresenter
    AddressCategoryPresenter addressCategoryPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For any other kind of parent kycManager stays null.
        if (getParentFragment() instanceof KycComplianceManager) {
            kycManager = (KycComplianceManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bindViews must run before loadAddressCategories, because the responses it triggers write
        // into the bound views.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_kyc_compliance_physical_address, container, false);
        bindViews();
        loadAddressCategories();
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires a KycComplianceManager parent; the step header is set again on each resume, so
        // it is restored when the user comes back to this page.
        kycManager.showViewState(this, false, false, false);
        kycManager.updateStepsView(KycComplianceManager.STEP_DOCUMENTS, 3, getString(R.string.physical_residential));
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
    public void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList responseApplyBankSuburbList) {
        // A response counts as success only with an OK status and a non-null result; anything else
        // goes to the error path with a null message and null error, leaving MessageResolver to
        // pick the display text.
        if(MessageResolver.getInstance().isStatusOk(responseApplyBankSuburbList) && responseApplyBankSuburbList.getResult() != null){
            // A non-empty list shows suggestions; an empty or missing list clears the adapter and
            // marks the suburb field invalid instead of opening a dialog.
            if(responseApplyBankSuburbList.getResult().getSuburbs() != null && !responseApplyBankSuburbList.getResult().getSuburbs().isEmpty()){
                suburbs = responseApplyBankSuburbList.getResult().getSuburbs();
                showSuburbSuggestions();
            }else{
                suburbs = new ArrayList<>();
                attachSuburbAdapter();
                suburbField.showValidationError(true, getString(R.string.validation_error_enter_suburb));
            }
        }else{
            onApplyBankSuburbListError(null, null);
        }
    }

    @Override
    public void onApplyBankSuburbListError(String message, ErrorObj errorObj) {
        // Resetting lastSearchedText lets the retry search the same text again; otherwise
        // searchSuburb's guard would treat it as already searched and send nothing.
        lastSearchedText = "";
        suburbs = new ArrayList<>();
        attachSuburbAdapter();

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Retry runs searchSuburb on the field's current text, which may differ from the
                // text that failed.
                retrySuburbSearch(ComplianceFicaPhysicalAddressFragment.this);
            }

            @Override
            public void onResult(boolean retry, int requestCode) {

            }
        });
    }


    @Override
    public void onObjectSelected(Object type) {
        if (getActivity() != null) ((BaseActivity) getActivity()).hideKeyboard();
        try {
            if (type instanceof ResponseApplyBankSuburbList.Suburbs) {
                selectedSuburb = ((ResponseApplyBankSuburbList.Suburbs) type);
                // Recording the picked name means a later loss of focus with this text does not
                // start a new search, which would clear the selection just made.
                lastSearchedText = selectedSuburb.getName();
                suburbField.getEditText().setText(selectedSuburb.getName());
                // Province and postal code come only from the picked suburb; both fields are
                // disabled for typing.
                provinceField.getEditText().setText(selectedSuburb.getRegion());
                postalCodeField.getEditText().setText(selectedSuburb.getPostalCode());
                suburbField.getEditText().dismissDropDown();
            }
        } catch (Exception ex) {
            AppLog.logVerbose(TAG, ex.getMessage());
        }
    }

    @Override
    public void onClientAddressDetailsFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, createAddressDetailsErrorListener());
    }

    @Override
    public void onClientAddressDetailsLoaded(ResponseComplianceClientAddressDetailsByClientNumberList responseComplianceClientAddrList) {
        // Same success rule as the suburb search; the result is passed to
        // applyClientAddressDetails to prefill the form.
        if(MessageResolver.getInstance().isStatusOk(responseComplianceClientAddrList) && responseComplianceClientAddrList.getResult() != null){
            applyClientAddressDetails(responseComplianceClientAddrList.getResult());
        }else{
            onClientAddressDetailsFailed(null, null);
        }
    }

    @Override
    public void onAccountsSearchHoldsFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, createAccountsSearchErrorListener());
    }

    @Override
    public void onAccountsSearchHolds(ResponseAccountsSearchHolds responseAccountsSearchHolds) {
        if(MessageResolver.getInstance().isStatusOk(responseAccountsSearchHolds) && responseAccountsSearchHolds.getResult() != null){
            // The result is handed to kycManager before updateStep is called.
            kycManager.setAccountsSearchResult(responseAccountsSearchHolds.getResult());
            kycManager.updateStep("18");
        }else{
            onAccountsSearchHoldsFailed(null, null);
        }
    }

    @Override
    public void onMoneySendDebitAccountsFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, createSubmitErrorListener());
    }

    @Override
    public void onMoneySendDebitAccounts(ResponseMoneySendDebitAccounts responseMoneySendDebitAccounts) {
        if(MessageResolver.getInstance().isStatusOk(responseMoneySendDebitAccounts) && responseMoneySendDebitAccounts.getResult() != null){
            // Without an attached activity a successful response is dropped with no feedback.
            if(getActivity() != null){
                // The action type is turned into a string code, and this fragment is registered as
                // the activity's response listener before the action page is opened with the
                // result.
                String actionCode = String.valueOf(responseMoneySendDebitAccounts.getResult().getActionType());
                ((BaseActivity)getActivity()).setResponseListener(this);
                ((BaseActivity) getActivity()).openActionPage(actionCode, responseMoneySendDebitAccounts.getResult(), true, true);
            }
        }else{
            onMoneySendDebitAccountsFailed(null, null);
        }
    }

    @Override
    public void onResponseReceived(ResponseAddressCategory responseAddressCategory) {
        if(MessageResolver.getInstance().isStatusOk(responseAddressCategory) && responseAddressCategory.getResult() != null){
            // The drop-down is filled before the stored address is loaded, so
            // selectAddressCategory can find the stored category among the loaded items.
            addressCategories = responseAddressCategory.getResult().getItems();
            populateAddressCategories();
            loadClientAddressDetails();
        }else{
            onRequestFailed(null, null);
        }
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        // Unlike the other dialogs this one offers retry and home instead of retry and close, and
        // its home callback does nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, error), true, createAddressCategoryErrorListener());
    }

    public void retryAccountsSearch(){
        accountsSearchHoldsPresenter.searchHolds(REQUEST_ID);
    }

    /**
     * Each create-listener method returns a new listener whose only action is the retry; its home
     * and result callbacks are empty.
     */
    public final ActionDialogFragment.DialogListener createAccountsSearchErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryAccountsSearch();
            }

            @Override
            public void onResult(boolean retry, int requestCode) {

            }
        };
    }

    private void bindViews() {
        bindCategoryDropDown();
        bindStreetNumberField();
        bindComplexField();
        bindStreetNameField();
        bindSuburbField();
        bindProvinceField();
        bindPostalCodeField();
        bindSubmitButton();
        bindCancelButton();
        // The keyboard-hiding listener is attached to the root once every field has been bound.
        attachHideKeyboardListener(rootLayout);
    }

    public final void bindCategoryDropDown() {
        addressCategoryDropDown = rootLayout.findViewById(R.id.addressCategoryDropDown);
    }

    private void populateAddressCategories(){
        if(addressCategories != null){
            // A new ArrayList copy is handed over, so later changes to addressCategories do not
            // touch the drop-down's list.
            ArrayList<GenericKeyValueItem> categories = new ArrayList<>(addressCategories);
            addressCategoryDropDown.setSpinnerObjects(categories);
        }
    }

    private void selectAddressCategory(String categoryCode){
        if(addressCategories != null){
            // Only an index of zero or more moves the drop-down; a code that matches no category
            // leaves the current selection as it is.
            int categoryIndex = ListUtils.findIndexByKey(addressCategories, categoryCode);
            if(categoryIndex > -1){
                addressCategoryDropDown.setSpinnerPosition(categoryIndex);
            }
        }
    }

    public final void bindStreetNumberField() {
        streetNumberField = rootLayout.findViewById(R.id.streetNumberField);
        // LengthFilter also applies to setText, so a stored value longer than 30 characters is cut
        // to 30 when prefilled.
        streetNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }

    public final void bindComplexField() {
        complexField = rootLayout.findViewById(R.id.complexField);
        complexField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }

    public final void bindStreetNameField() {
        streetNameField = rootLayout.findViewById(R.id.streetNameField);
        streetNameField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }

    public final void bindSuburbField() {
        suburbField = rootLayout.findViewById(R.id.suburbField);
        // The suburb search runs when the field loses focus or when an editor action arrives.
        suburbField.setAutoCompleteTextChangeFocus(hasFocus -> onSuburbFocusChanged(hasFocus));
        suburbField.getEditText().setOnEditorActionListener((v, actionId, event) -> onSuburbEditorAction(v, actionId, event));

        // The search-icon handler is attached only if the icon exists and the field is unfocused
        // at bind time; otherwise the icon gets no click handler here.
        if (suburbField.getmShowSearchIcon() != null && !suburbField.hasFocus()) {
            suburbField.getmShowSearchIcon().setOnClickListener(v -> onSearchIconClick(this, v));
        }
    }

    public final void bindProvinceField() {
        provinceField = rootLayout.findViewById(R.id.provinceField);
        // Disabled because its value comes only from the chosen suburb; the same holds for the
        // postal code.
        provinceField.setIsDisabled(true);
    }

    public final void bindPostalCodeField() {
        postalCodeField = rootLayout.findViewById(R.id.postalCodeField);
        postalCodeField.setIsDisabled(true);
    }

    private void bindSubmitButton() {
        ((Button) rootLayout.findViewById(R.id.submitAppButton)).setOnClickListener(v -> onSubmitClick(this, v));
    }

    private void bindCancelButton() {
        ((Button) rootLayout.findViewById(R.id.cancelAppButton)).setOnClickListener(v -> onCancelClick(this, v));
    }

    private void searchSuburb() {
        if (getActivity() != null) ((BaseActivity) getActivity()).hideKeyboard();
        // Empty text clears the selection and flags the field; text of one or two characters does
        // nothing and keeps any current selection.
        if (TextUtils.isEmpty(suburbField.getTextWithoutRestrictions())) {
            clearSelectedSuburb();
            suburbField.showValidationError(true, getString(R.string.validation_error_enter_suburb));
        } else if (suburbField.getTextWithoutRestrictions().length() > 2 && !lastSearchedText.equalsIgnoreCase(suburbField.getTextWithoutRestrictions())) {
            clearSelectedSuburb();
            lastSearchedText = suburbField.getTextWithoutRestrictions();
            // Only the search text is set on the request; its first two arguments are null.
            RequestApplyBankSuburbList requestApplyBankSuburbList = new RequestApplyBankSuburbList(null, null, suburbField.getTextWithoutRestrictions());
            applyBankSuburbListPresenter.requestBankSuburbList(REQUEST_ID, requestApplyBankSuburbList);
        }
    }

    public final void clearSelectedSuburb() {
        selectedSuburb = null;
        provinceField.getEditText().setText("");
        postalCodeField.getEditText().setText("");
    }

    private void attachSuburbAdapter() {
        // Skipped while the fragment has no context or no suburb list, leaving the previous
        // adapter in place.
        if (getContext() != null && suburbs != null) {
            SuburbAdapter adapter = new SuburbAdapter(getContext(), R.layout.row_suburb, suburbs, this);
            suburbField.getEditText().setAdapter(adapter);
            suburbField.getEditText().setThreshold(0);
        }
    }

    private void showSuburbSuggestions() {
        attachSuburbAdapter();
        suburbField.getEditText().requestFocus();
    }

    private boolean validateFields() {
        // Counts flagged problems and passes only at zero; each check adds whatever its field's
        // validation method returns.
        Integer failures = 0;

        if(TextUtils.isEmpty(streetNumberField.getText())){
            failures += streetNumberField.applyValidationResult(TextUtils.isEmpty(streetNumberField.getText()), getString(R.string.validation_error_street_number));
        }
        // Street number and complex together must stay below the maximum length
        if((streetNumberField.getText().length() + complexField.getText().length()) >= MAX_LENGTH){
            // Example: a street number of 2 characters plus a complex of 28 gives 30, which
            // reaches MAX_LENGTH, so both fields get the too-long error; 2 plus 27 gives 29 and
            // passes.
            failures += streetNumberField.applyValidationResult((streetNumberField.getText().length() + complexField.getText().length()) >= MAX_LENGTH, getString(R.string.validation_error_address_too_long));
            failures += complexField.applyValidationResult((streetNumberField.getText().length() + complexField.getText().length()) >= MAX_LENGTH, getString(R.string.validation_error_address_too_long));
        }

        if(TextUtils.isEmpty(streetNameField.getText())){
            failures += streetNameField.applyValidationResult(TextUtils.isEmpty(streetNameField.getText()), getString(R.string.validation_error_empty_field));
        }

        // A typed suburb name does not count; only a suburb picked from the list or prefilled from
        // stored details sets selectedSuburb.
        if(selectedSuburb == null){
            failures += suburbField.showValidationError(true, getString(R.string.validation_error_enter_suburb));
        }

        // The drop-down shows its error through setError and adds one failure.
        if(addressCategoryDropDown.getSelectedSpinnerItem() == null){
            addressCategoryDropDown.setError(getString(R.string.validation_error_select_address_category));
            failures++;
        }

        return (failures == 0);
    }

    public void submitAddress() {
        ArrayList<ListOfAddress> listOfAddresses = new ArrayList<>();
        // The cast expects GenericKeyValueItem entries, which is what populateAddressCategories
        // supplies.
        GenericKeyValueItem selectedCategory = (GenericKeyValueItem) addressCategoryDropDown.getSelectedSpinnerItem();
        String selectedCategoryKey = null;
        // A missing or empty key sends a null category.
        if(selectedCategory != null && !TextUtils.isEmpty(selectedCategory.getKey())){
            selectedCategoryKey = selectedCategory.getKey();
        }

        // The same address is sent twice, typed "PHY" with the chosen category and "KYC" with
        // none. Town, postal code, region and suburb name come from selectedSuburb rather than the
        // disabled fields, so selectedSuburb must be non-null here.
        listOfAddresses.add(new ListOfAddress("A", "PHY", selectedCategoryKey, selectedSuburb.getTown(), complexField.getText(), null, selectedSuburb.getPostalCode(), selectedSuburb.getRegion(), streetNameField.getText(), streetNumberField.getText(), selectedSuburb.getName()));
        listOfAddresses.add(new ListOfAddress("A", "KYC", null, selectedSuburb.getTown(), complexField.getText(), null, selectedSuburb.getPostalCode(), selectedSuburb.getRegion(), streetNameField.getText(), streetNumberField.getText(), selectedSuburb.getName()));

        // The application id comes from kycManager; the request's first argument is null.
        RequestProfileClientAddressSaveDetails requestProfileClientAddressSaveDetails = new RequestProfileClientAddressSaveDetails(null, kycManager.getApplicationId(), listOfAddresses);
        profileClientAddressSaveDetailsPresenter.saveAddressDetails(REQUEST_ID, requestProfileClientAddressSaveDetails);
    }

    public final void loadClientAddressDetails(){
        // Called only after categories have loaded, or from the address-details retry.
        complianceClientAddressDetailsByClientNumberListPresenter.loadAddressDetails(REQUEST_ID);
    }

    private void loadAddressCategories(){
        // Starts the load chain on view creation: categories first, then the stored address.
        addressCategoryPresenter.loadCategories(REQUEST_ID);
    }

    public final ActionDialogFragment.DialogListener createSubmitErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                submitAddress();
            }

            @Override
            public void onResult(boolean retry, int requestCode) {

            }
        };
    }

    private ActionDialogFragment.DialogListener createAddressCategoryErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryAddressCategories(ComplianceFicaPhysicalAddressFragment.this);
            }

            @Override
            public void onResult(boolean retry, int requestCode) {

            }
        };
    }

    private ActionDialogFragment.DialogListener createAddressDetailsErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryAddressDetails(ComplianceFicaPhysicalAddressFragment.this);
            }

            @Override
            public void onResult(boolean retry, int requestCode) {

            }
        };
    }

    public final void applyClientAddressDetails(ResponseComplianceClientAddressDetailsByClientNumberList.Result result) {
        // Does nothing when the result or its address list is missing.
        if(result != null && result.getContactAddressDetailsList() != null ){
            ResponseComplianceClientAddressDetailsByClientNumberList.ContactAddressDetailsList addressDetailsList = null;
            // Takes the first entry whose address type equals "PHY", ignoring case; later matches
            // and other types are ignored.
            for (ResponseComplianceClientAddressDetailsByClientNumberList.ContactAddressDetailsList item : result.getContactAddressDetailsList()) {
                if(item != null && item.getAddressType() != null && item.getAddressType().equalsIgnoreCase("PHY")){
                    addressDetailsList = item;
                    break;
                }
            }

            if(addressDetailsList != null){
                // Each text field is overwritten only by a non-empty stored value, so text the
                // user already entered is kept otherwise.
                if(addressDetailsList.getStreetNumberOrUnitOrPOBox() != null && !TextUtils.isEmpty(addressDetailsList.getStreetNumberOrUnitOrPOBox())){
                    streetNumberField.getEditText().setText(addressDetailsList.getStreetNumberOrUnitOrPOBox());
                }
                if(addressDetailsList.getComplexZone() != null && !TextUtils.isEmpty(addressDetailsList.getComplexZone())){
                    complexField.getEditText().setText(addressDetailsList.getComplexZone());
                }
                if(addressDetailsList.getStreetName() != null && !TextUtils.isEmpty(addressDetailsList.getStreetName())){
                    streetNameField.getEditText().setText(addressDetailsList.getStreetName());
                }

                // Suburb, province and postal code are filled only when suburb, province, postal
                // code and city are all non-empty; with a partial record the suburb stays
                // unselected and validation then asks for one.
                if (addressDetailsList.getSuburb() != null && !TextUtils.isEmpty(addressDetailsList.getSuburb()) &&
                        addressDetailsList.getProvince() != null && !TextUtils.isEmpty(addressDetailsList.getProvince()) &&
                        addressDetailsList.getPostalCode() != null && !TextUtils.isEmpty(addressDetailsList.getPostalCode()) &&
                addressDetailsList.getCity() != null && !TextUtils.isEmpty(addressDetailsList.getCity())){
                    // Building a one-entry list makes the stored suburb count as selected without
                    // a search. lastSearchedText is left unchanged, so a later loss of focus with
                    // this name of three or more characters starts a search that clears this
                    // selection.
                    selectedSuburb = new ResponseApplyBankSuburbList.Suburbs(addressDetailsList.getSuburb(), addressDetailsList.getPostalCode(), null, addressDetailsList.getProvince(), addressDetailsList.getCity());
                    suburbs = new ArrayList<>();
                    suburbs.add(selectedSuburb);
                    attachSuburbAdapter();
                    suburbField.getEditText().setText(addressDetailsList.getSuburb());
                    provinceField.getEditText().setText(addressDetailsList.getProvince());
                    postalCodeField.getEditText().setText(addressDetailsList.getPostalCode());
                }

                // The category is applied last and relies on addressCategories, which
                // onResponseReceived loads before this runs.
                if(!TextUtils.isEmpty(addressDetailsList.getAddressCategory())){
                    selectAddressCategory(addressDetailsList.getAddressCategory());
                }
            }
        }
    }

    /**
     * Retry helpers for the dialog listeners; each repeats one request on the given fragment.
     */
    public static void retryAddressCategories(ComplianceFicaPhysicalAddressFragment fragment) {
        fragment.loadAddressCategories();
    }

    public static void retryAddressDetails(ComplianceFicaPhysicalAddressFragment fragment) {
        fragment.loadClientAddressDetails();
    }

    public static void retrySuburbSearch(ComplianceFicaPhysicalAddressFragment fragment) {
        fragment.searchSuburb();
    }

    // Click handlers are wrapped in tracing enter/exit callbacks
    public static void onCancelClick(ComplianceFicaPhysicalAddressFragment fragment, View v) {
        // The finally block ends the click trace even when the handler throws.
        HttpTracer.traceViewClick(v);
        try {
            fragment.handleCancelClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void handleCancelClick(View v) {
        // Does nothing when there is no manager.
        if (kycManager != null) kycManager.showCancelConfirmation();
    }

    public static void onSubmitClick(ComplianceFicaPhysicalAddressFragment fragment, View v) {
        HttpTracer.traceViewClick(v);
        try {
            fragment.validateAndSubmit(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void validateAndSubmit(View v) {
        // Submits only when every check passes; failing fields keep their error markers.
        if (validateFields()) {
            submitAddress();
        }
    }

    public static void onSearchIconClick(ComplianceFicaPhysicalAddressFragment fragment, View v) {
        HttpTracer.traceViewClick(v);
        try {
            fragment.clearSuburbSearch(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void clearSuburbSearch(View v) {
        // Clears focus from the suburb field before running the search.
        suburbField.getEditText().clearFocus();
        searchSuburb();
    }

    public final boolean onSuburbEditorAction(TextView v, int actionId, KeyEvent event) {
        // GO, NEXT and DONE trigger a search; other actions do nothing here.
        if(actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE){
            suburbField.getEditText().clearFocus();
            searchSuburb();
        }
        // Returning false leaves the action unconsumed, so the default handling still runs, such
        // as moving focus on NEXT.
        return false;
    }

    public final void onSuburbFocusChanged(boolean hasFocus) {
        // The keyboard is hidden on both gaining and losing focus, and a search runs only when
        // focus is lost.
        if (getActivity() != null) ((BaseActivity) getActivity()).hideKeyboard();
        if (!hasFocus) {
            searchSuburb();
        }
    }
}
