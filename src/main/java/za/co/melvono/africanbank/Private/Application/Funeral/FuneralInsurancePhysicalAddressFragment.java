/*
 * Captures the physical ("PHY") address of a pending funeral insurance application and saves it
 * against the application ID. Loading is chained: the view asks for address categories, and their
 * success fills the spinner and then requests the client's stored address, which prefills the
 * form. The suburb field searches the server when its text has three or more characters and
 * differs from lastSuburbQuery. Only a dropdown pick or a complete prefill sets selectedSuburb,
 * which supplies town, region and postal code. Saving runs a validated path that updates the
 * workflow status, or an unvalidated save-and-continue path, and each failed request shows a
 * dialog whose retry repeats that step.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import app.callbacks.BooleanResultListener;
import app.callbacks.ObjectListener;
import app.network.api.MessageResolver;
import app.session.SessionState;
import app.util.AppLog;
import app.util.ListUtils;
import app.view.callbacks.AddressCategoryView;
import app.view.callbacks.ApplyBankSuburbListView;
import app.view.callbacks.ClientAddressView;
import app.view.callbacks.DocAuthenticationMethodView;
import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.FuneralInsuranceWorkFlowStatusUpdateCallback;
import app.view.callbacks.PendingCreditSaveAddressView;

import adapters2.SuburbAdapter;

import operations.TransactionWorkflowRequest;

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

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ListOfAddress;
import za.co.melvono.africanbank.Private.Application.PendingFuneral.PendingFuneralDocumentActivity;
import za.co.melvono.africanbank.Private.Application.PendingFuneral.PendingFuneralWrapUpActivity;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditSaveAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddressCategory;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSaveAddress;
import za.co.melvono.africanbank.customnetwork.presenters.AddressCategoryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceWorkFlowStatusUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditSaveAddressPresenter;

public class FuneralInsurancePhysicalAddressFragment extends BaseFragment implements ObjectListener, FuneralCancelAppView, ClientAddressView, ApplyBankSuburbListView, PendingCreditSaveAddressView, FuneralInsuranceWorkFlowStatusUpdateCallback, DocAuthenticationMethodView,
        AddressCategoryView {

    /**
     * Derived from the class object's hash, so every instance of this fragment passes the same id
     * to its presenters.
     */
    public static final Integer fragmentId = FuneralInsurancePhysicalAddressFragment.class.hashCode();

    public static final String fragmentTag = FuneralInsurancePhysicalAddressFragment.class.getSimpleName();

    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;

    @InjectPresenter
    ClientAddressPresenter clientAddressPresenter;

    @InjectPresenter
    ApplyBankSuburbListPresenter applyBankSuburbListPresenter;

    @InjectPresenter
    PendingCreditSaveAddressPresenter pendingCreditSaveAddressPresenter;

    @InjectPresenter
    FuneralInsuranceWorkFlowStatusUpdatePresenter funeralInsuranceWorkFlowStatusUpdatePresenter;

    @InjectPresenter
    DocAuthenticationMethodPresenter docAuthenticationMethodPresenter;

    @InjectPresenter
    AddressCategoryPresenter addressCategoryPresenter;

    public SuperRelativeLayout contentLayout;
    public FloatLabelEditText streetNumberField;
    public FloatLabelEditText complexZoneField;
    public FloatLabelEditText streetNameField;
    public CustomAutoCompleteEditText suburbField;
    public FloatLabelEditText provinceField;
    public FloatLabelEditText postalCodeField;
    public CustomSingleOptionDropDown categorySpinner;
    /**
     * Category options as received from the server. selectAddressCategory also searches this list
     * by key, so it must be set before a stored category is applied.
     */
    public List<GenericKeyValueItem> categoryItems;

    /**
     * Read from the "pendingapp" argument. Its application ID goes into every save, status, cancel
     * and authentication request.
     */
    public ApplicationProcess applicationProcess;
    public ResponseFuneralInsuranceGetRules.Result rulesResult;
    /**
     * Holds the text of the last search sent or suburb picked. A search is skipped when the field
     * text equals it ignoring case, and it is reset to empty after a failed search so the same
     * text can be sent again.
     */
    public String lastSuburbQuery = "";
    /**
     * Backs the dropdown adapter. It is replaced by search results, by a single prefilled suburb,
     * or by an empty list when a search finds nothing or fails.
     */
    public List<ResponseApplyBankSuburbList.Suburbs> suburbs;
    /**
     * Non-null only after a dropdown pick or a complete prefilled address. It is cleared whenever
     * a new search starts or the field is emptied.
     */
    public ResponseApplyBankSuburbList.Suburbs selectedSuburb = null;
    /**
     * True when the last save came from the save-and-continue button. It decides what a successful
     * save does next and which builder a retry uses.
     */
    public boolean saveAndContinue = false;
    /**
     * Chooses the status code that submitWorkflowStatus sends and where a successful update
     * navigates. markPaidAndSubmit sets it, and a validated save clears it.
     */
    public boolean paymentFlow = false;

    public static final Integer maxFieldLength = 30;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both values stay null. newInstance writes them under these same two
        // keys.
        if(getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            rulesResult = (ResponseFuneralInsuranceGetRules.Result) getArguments().getSerializable("APPLY_RULES_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // contentLayout must be assigned before bindViews runs, because bindViews looks up the
        // category spinner through this field rather than through its parameter.
        contentLayout = (SuperRelativeLayout) inflater.inflate(R.layout.funeral_insurance_physical_address_layout, container, false);
        bindViews(contentLayout);
        setupFieldsAndFilters();
        // Starts the load chain. The client address is requested only after the categories arrive.
        loadAddressCategories();
        attachHideKeyboardListener(contentLayout);
        return contentLayout;
    }

    private void bindViews(View view) {
        streetNumberField = view.findViewById(R.id.streetNumberField);
        complexZoneField = view.findViewById(R.id.complexZoneField);
        streetNameField = view.findViewById(R.id.streetNameField);
        suburbField = view.findViewById(R.id.suburbField);
        provinceField = view.findViewById(R.id.provinceField);
        postalCodeField = view.findViewById(R.id.postalCodeField);
        categorySpinner = contentLayout.findViewById(R.id.addressCategorySpinner);

        Button saveAndContinueButton = view.findViewById(R.id.savecontinueButton);
        Button validateButton = view.findViewById(R.id.validateButton);
        Button cancelButton = view.findViewById(R.id.cancelButton);

        // Each button goes through a public on...Click method and a private handler before
        // reaching its action.
        saveAndContinueButton.setOnClickListener(v -> onSaveAndContinueClick(v));
        validateButton.setOnClickListener(v -> onValidateClick(v));
        cancelButton.setOnClickListener(v -> onCancelClick(v));
    }

    private void setupFieldsAndFilters() {
        // Province and postal code are not editable. They are filled only from a picked or
        // prefilled suburb.
        provinceField.setIsDisabled(true);
        postalCodeField.setIsDisabled(true);

        streetNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxFieldLength)});
        complexZoneField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxFieldLength)});
        streetNameField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxFieldLength)});

        setupSuburbSearch();
    }

    private void setupSuburbSearch() {
        suburbField.setAutoCompleteTextChangeFocus(new BooleanResultListener() {
            @Override
            public void onBooleanResult(boolean hasFocus) {
                ((BaseActivity) getActivity()).hideKeyboard();
                // The keyboard is hidden on any focus change, but a search runs only when focus
                // leaves the field. Because of this, requestFocus in showSuburbDropdown does not
                // trigger another search.
                if (!hasFocus) {
                    retrySearchSuburbs(FuneralInsurancePhysicalAddressFragment.this);
                }
            }
        });

        suburbField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Go, Next and Done all end suburb entry: focus is cleared and the search runs.
                if (actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_DONE)
                {
                    getSuburbField(FuneralInsurancePhysicalAddressFragment.this).getEditText().clearFocus();
                    retrySearchSuburbs(FuneralInsurancePhysicalAddressFragment.this);
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        // The search icon may be absent, hence the null check before wiring its click.
        if (suburbField.getmShowSearchIcon() != null) {
            suburbField.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSuburbField(FuneralInsurancePhysicalAddressFragment.this).getEditText().clearFocus();
                    retrySearchSuburbs(FuneralInsurancePhysicalAddressFragment.this);
                }
            });
        }
    }

    private void loadAddressCategories() {
        // Success continues in onResponseReceived(ResponseAddressCategory). Failure reaches
        // onRequestFailed, whose retry comes back here.
        addressCategoryPresenter.loadCategories(fragmentId);
    }

    @Override
    public void onResponseReceived(ResponseAddressCategory responseAddressCategory) {
        // A non-OK status or a missing result goes to the same dialog as a failed request.
        if (MessageResolver.getInstance().isStatusOk(responseAddressCategory) &&
                responseAddressCategory.getResult() != null) {
            categoryItems = responseAddressCategory.getResult().getItems();
            populateCategorySpinner();
            // Runs only after categoryItems is set, because the prefill selects the stored
            // category by its key in that list.
            loadClientAddress();
        } else {
            onRequestFailed(null, null);
        }
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        // Unlike the other dialogs in this fragment, this one offers retry and home rather than
        // retry and close.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createValidateRetryCallback());
    }

    private ActionDialogFragment.DialogListener createValidateRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Restarts the whole chain from the categories, which then requests the client
                // address again.
                loadAddressCategories();
            }

            @Override
            public void onResult(boolean result, int requestCode) {
            }
        };
    }

    private void populateCategorySpinner() {
        if (categoryItems != null) {
            // The spinner is given a copy, not categoryItems itself.
            ArrayList items = new ArrayList<>(categoryItems);
            categorySpinner.setSpinnerObjects(items);
        }
    }

    private void loadClientAddress() {
        // Requests addresses of type "PHY" only. The first argument is left null.
        clientAddressPresenter.sendClientAddress(fragmentId, new RequestClientAddress(null, "PHY"));
    }

    @Override
    public void onClientAddressReceived(ResponseClientAddress responseClientAddress) {
        // A non-OK status leaves the form empty without a dialog. Errors reported by the presenter
        // arrive through showClientAddressError instead.
        if (MessageResolver.getInstance().isStatusOk(responseClientAddress)) {
            if (responseClientAddress.getResult() != null &&
                    responseClientAddress.getResult().getListOfAddresses() != null &&
                    !responseClientAddress.getResult().getListOfAddresses().isEmpty() &&
                    responseClientAddress.getResult().getListOfAddresses() != null) {
                for (ListOfAddress address : responseClientAddress.getResult().getListOfAddresses()) {
                    // Only the first "PHY" entry is used; the break below stops at it.
                    if ("PHY".equals(address.getAddressType())) {
                        if (address.getStreetNumberOrUnitOrPOBox() != null &&
                                !TextUtils.isEmpty(address.getStreetNumberOrUnitOrPOBox())) {
                            streetNumberField.getEditText().setText(address.getStreetNumberOrUnitOrPOBox());
                        }

                        if (address.getComplexZone() != null &&
                                !TextUtils.isEmpty(address.getComplexZone())) {
                            complexZoneField.getEditText().setText(address.getComplexZone());
                        }

                        if (address.getStreetName() != null &&
                                !TextUtils.isEmpty(address.getStreetName())) {
                            streetNameField.getEditText().setText(address.getStreetName());
                        }

                        // The suburb, province and postal code fields are filled only when suburb,
                        // province, postal code and city are all present. A partial stored address
                        // therefore never produces a selectedSuburb.
                        if (address.getSuburb() != null &&
                                !TextUtils.isEmpty(address.getSuburb()) &&
                                address.getProvince() != null &&
                                !TextUtils.isEmpty(address.getProvince()) &&
                                address.getPostalCode() != null &&
                                !TextUtils.isEmpty(address.getPostalCode()) &&
                                address.getCity() != null &&
                                !TextUtils.isEmpty(address.getCity())) {
                            // Builds the selection from the stored parts so the form can be saved
                            // without a new search. The list and adapter then offer just this one
                            // suburb.
                            selectedSuburb = new ResponseApplyBankSuburbList.Suburbs(address.getSuburb(), address.getPostalCode(), null, address.getProvince(), address.getCity());

                            suburbs = new ArrayList<>();
                            suburbs.add(selectedSuburb);
                            updateSuburbAdapter();

                            suburbField.getEditText().setText(address.getSuburb());
                            provinceField.getEditText().setText(address.getProvince());
                            postalCodeField.getEditText().setText(address.getPostalCode());
                        }

                        // The category is applied by key even when the suburb parts were
                        // incomplete.
                        if (!TextUtils.isEmpty(address.getAddressCategory())) {
                            selectAddressCategory(address.getAddressCategory());
                        }

                        break;
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {
        contentLayout.showProgress();
    }

    @Override
    public void hideLoading() {
        contentLayout.hideProgress();
    }

    @Override
    public void showClientAddressError(String message, ErrorObj error) {
        // Retry here repeats only the client address request, not the category load.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createClientAddressRetryCallback());
    }

    private ActionDialogFragment.DialogListener createClientAddressRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryLoadClientAddress(FuneralInsurancePhysicalAddressFragment.this);
            }

            @Override
            public void onResult(boolean result, int requestCode) {
            }
        };
    }

    /**
     * Static wrappers like this one let the anonymous listeners call private steps on a given
     * fragment.
     */
    public static void retryLoadClientAddress(FuneralInsurancePhysicalAddressFragment fragment) {
        fragment.loadClientAddress();
    }

    @Override
    public void onObjectSelected(Object result) {
        ((BaseActivity)getActivity()).hideKeyboard();
        // Only suburb objects from the adapter are handled. Any other selection just hides the
        // keyboard.
        if (result instanceof ResponseApplyBankSuburbList.Suburbs) {
            try {
                selectedSuburb = (ResponseApplyBankSuburbList.Suburbs) result;
                // Recording the picked name stops the search that runs on focus loss from
                // re-querying this same text and wiping the pick just made.
                lastSuburbQuery = selectedSuburb.getName();
                suburbField.getEditText().setText(selectedSuburb.getName());
                provinceField.getEditText().setText(selectedSuburb.getRegion());

                // Province comes from the suburb's region. Any exception while filling is logged,
                // and the remaining steps, including closing the dropdown, are skipped.
                postalCodeField.getEditText().setText(selectedSuburb.getPostalCode());
                suburbField.getEditText().dismissDropDown();
            } catch (Exception e) {
                AppLog.logVerbose(fragmentTag, e.getMessage());
            }
        }
    }

    private void searchSuburbs() {
        ((BaseActivity)getActivity()).hideKeyboard();

        // Example: "So" has two characters and is not sent. "Soweto" is sent once, and a later
        // "SOWETO" is skipped because the comparison ignores case.
        if (!TextUtils.isEmpty(suburbField.getTextWithoutRestrictions())) {
            if (suburbField.getTextWithoutRestrictions().length() > 2 && !lastSuburbQuery.equalsIgnoreCase(suburbField.getTextWithoutRestrictions())) {
                // A new query drops the previous pick along with its province and postal code
                // before results arrive. Validation then fails until a suburb is picked again.
                clearSuburbSelection();
                // Stored before the request, so repeated focus changes do not resend the same text
                // while it is pending.
                lastSuburbQuery = suburbField.getTextWithoutRestrictions();

                RequestApplyBankSuburbList request = new RequestApplyBankSuburbList(null, null, suburbField.getTextWithoutRestrictions());
                applyBankSuburbListPresenter.requestBankSuburbList(fragmentId, request);
            }
        } else {
            // Empty text clears the pick and marks the field in error at once, without any
            // request.
            clearSuburbSelection();
            suburbField.setValidationError(true, getString(R.string.error_suburb));
        }
    }

    private void clearSuburbSelection() {
        selectedSuburb = null;
        provinceField.getEditText().setText("");
        postalCodeField.getEditText().setText("");
    }

    @Override
    public void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList responseApplyBankSuburbList) {
        if (MessageResolver.getInstance().isStatusOk(responseApplyBankSuburbList) &&
                responseApplyBankSuburbList.getResult() != null) {
            // An OK reply with no suburbs empties the dropdown and flags the field. A non-OK reply
            // is handled like a failed request.
            if (responseApplyBankSuburbList.getResult().getSuburbs() != null &&
                    !responseApplyBankSuburbList.getResult().getSuburbs().isEmpty()) {
                suburbs = responseApplyBankSuburbList.getResult().getSuburbs();
                showSuburbDropdown();
            } else {
                suburbs = new ArrayList<>();
                updateSuburbAdapter();
                suburbField.setValidationError(true, getString(R.string.error_suburb));
            }
        } else {
            onApplyBankSuburbListError(null, null);
        }
    }

    @Override
    public void onApplyBankSuburbListError(String message, ErrorObj error) {
        // Resetting the last query lets retry, or a later focus change, send the same text again.
        lastSuburbQuery = "";
        suburbs = new ArrayList<>();
        updateSuburbAdapter();

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createSuburbSearchRetryCallback());
    }

    private ActionDialogFragment.DialogListener createSuburbSearchRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Reruns searchSuburbs, which reads the field's current text rather than the
                // failed query.
                retrySearchSuburbs(FuneralInsurancePhysicalAddressFragment.this);
            }

            @Override
            public void onResult(boolean result, int requestCode) {
            }
        };
    }

    private void showSuburbDropdown() {
        updateSuburbAdapter();
        // Requesting focus on the field is how the refreshed list is brought up.
        suburbField.getEditText().requestFocus();
    }

    private void updateSuburbAdapter() {
        if (suburbs != null) {
            // This fragment is passed as the listener, so a tapped row arrives in
            // onObjectSelected. A new adapter is built on every list change.
            SuburbAdapter suburbAdapter = new SuburbAdapter(getContext(), R.layout.dropdown_item_textview, suburbs, this);
            suburbField.getEditText().setAdapter(suburbAdapter);
            suburbField.getEditText().setThreshold(0);
        }
    }

    /**
     * Reached after validateFields, so selectedSuburb supplies town, postal code, region and name,
     * while the street parts come from the fields as typed.
     */
    private void saveAddressFromSuburb() {
        ArrayList<ListOfAddress> addressesList = new ArrayList<>();
        GenericKeyValueItem selectedCategory = (GenericKeyValueItem) categorySpinner.getSelectedSpinnerItem();
        String selectedCategoryKey = selectedCategory != null && !TextUtils.isEmpty(selectedCategory.getKey()) ? selectedCategory.getKey() : null;
        // After the two fixed codes comes the category key, or null when nothing is picked or its
        // key is empty. The argument order matches buildAndSaveAddress.
        addressesList.add(new ListOfAddress("A", "PHY", selectedCategoryKey, selectedSuburb.getTown(), complexZoneField.getText(), null, selectedSuburb.getPostalCode(), selectedSuburb.getRegion(), streetNameField.getText(), streetNumberField.getText(), selectedSuburb.getName()));

        // Only the address list and the application ID are filled in; every other request part
        // stays null.
        RequestPendingCreditSaveAddress requestPendingCreditSaveAddress = new RequestPendingCreditSaveAddress(null, addressesList, null, null, null, null, null, null, applicationProcess.getApplicationID());
        submitAddress(requestPendingCreditSaveAddress);
    }

    public final void submitAddress(RequestPendingCreditSaveAddress request) {
        // Both save paths end here. The reply is handled by
        // onResponseReceived(ResponsePendingCreditSaveAddress).
        pendingCreditSaveAddressPresenter.sendSaveAddress(fragmentId, request);
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditSaveAddress responsePendingCreditSaveAddress) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditSaveAddress)) {
            // Save-and-continue hands over to the workflow router with action 43. The validated
            // path reports a workflow status first.
            if (saveAndContinue) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            } else {
                submitWorkflowStatus();
            }
        } else {
            onRequestFailed7(null, null);
        }
    }

    private void submitWorkflowStatus() {
        // Example: after markPaidAndSubmit, paymentFlow is true and "PYD" is sent. After a
        // validated save it is false and "WUP" is sent.
        String status = paymentFlow ? "PYD" : "WUP";
        funeralInsuranceWorkFlowStatusUpdatePresenter.requestWorkFlowStatusUpdate(fragmentId, new RequestFuneralInsuranceWorkFlowStatusUpdate(null, new RequestFuneralInsuranceWorkFlowStatusUpdate.ApplicationDetails(null, null, null, null, applicationProcess.getApplicationID(), status, null, null)));
    }

    @Override
    public void onRequestFailed7(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createSaveRetryCallback());
    }

    private ActionDialogFragment.DialogListener createSaveRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // The retry rebuilds the request from the current fields, using the same builder
                // as the last save, chosen by saveAndContinue.
                if (saveAndContinue) {
                    retryBuildAndSaveAddress(FuneralInsurancePhysicalAddressFragment.this);
                } else {
                    retrySaveAddressFromSuburb(FuneralInsurancePhysicalAddressFragment.this);
                }
            }

            @Override
            public void onResult(boolean result, int requestCode) {
            }
        };
    }

    public static void retryBuildAndSaveAddress(FuneralInsurancePhysicalAddressFragment fragment) {
        fragment.buildAndSaveAddress();
    }

    public static void retrySaveAddressFromSuburb(FuneralInsurancePhysicalAddressFragment fragment) {
        fragment.saveAddressFromSuburb();
    }

    public static CustomAutoCompleteEditText getSuburbField(FuneralInsurancePhysicalAddressFragment fragment) {
        return fragment.suburbField;
    }

    public static void retrySearchSuburbs(FuneralInsurancePhysicalAddressFragment fragment) {
        fragment.searchSuburbs();
    }

    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdated(ResponseFuneralInsuranceWorkFlowStatusUpdate responseFuneralInsuranceWorkFlowStatusUpdate) {
        // Any failure offers a retry that resends the same status.
        if (MessageResolver.getInstance().isStatusOk(responseFuneralInsuranceWorkFlowStatusUpdate) &&
                responseFuneralInsuranceWorkFlowStatusUpdate != null) {
            // The payment branch finishes the host activity after starting payment details. The
            // wrap-up branch leaves the host open.
            if (paymentFlow) {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, FuneralInsurancePaymentDetailsActivity.class, args, null);
                getActivity().finish();
            } else {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                args.putSerializable("navigationhelper", ActionType.NONE);
                // Uses request code 645, the same code this fragment uses for the document screen.
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralWrapUpActivity.class, args, null);
            }
        } else {
            onFuneralInsuranceWorkFlowStatusUpdateFailed(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdateFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createMarkPaidRetryCallback());
    }

    private ActionDialogFragment.DialogListener createMarkPaidRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Resends using whatever paymentFlow value is still in force.
                submitWorkflowStatus();
            }

            @Override
            public void onResult(boolean result, int requestCode) {
                // A positive result clears paymentFlow, so the next status sent is "WUP".
                if (result) {
                    paymentFlow = false;
                }
            }
        };
    }

    /**
     * Sends "PYD" directly without saving an address first.
     */
    public void markPaidAndSubmit() {
        paymentFlow = true;
        submitWorkflowStatus();
    }

    public void onSaveAndContinueClick(View view) {
        handleSaveAndContinue(view);
    }

    public void onValidateClick(View view) {
        handleValidateAndSave(view);
    }

    public void onCancelClick(View view) {
        handleCancelClick(view);
    }

    private void handleSaveAndContinue(View view) {
        saveAddressAndContinue();
    }

    private void handleValidateAndSave(View view) {
        validateAndSaveAddress();
    }

    private void handleCancelClick(View view) {
        confirmCancelApplication();
    }

    /**
     * Both flags are reset so that a successful save goes on to a "WUP" status update.
     */
    private void validateAndSaveAddress() {
        if (validateFields()) {
            saveAndContinue = false;
            paymentFlow = false;
            saveAddressFromSuburb();
        }
    }

    private void saveAddressAndContinue() {
        // No validation runs on this path, and blank fields are sent as null.
        saveAndContinue = true;
        buildAndSaveAddress();
    }

    private boolean validateFields() {
        // Each check adds its result to the count. Hidden street and suburb fields are not
        // checked, and complex is optional.
        int errorCount = 0;

        errorCount += streetNumberField.applyValidationResult(streetNumberField.getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(streetNumberField.getText()), getString(R.string.error_street_num));

        errorCount += streetNameField.applyValidationResult(streetNameField.getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(streetNameField.getText()), getString(R.string.error_street_name));

        // The suburb counts as set only when picked from the list or prefilled, not when text is
        // merely typed.
        errorCount += suburbField.setValidationError(suburbField.getVisibility() == View.VISIBLE &&
                selectedSuburb == null, getString(R.string.error_suburb));

        // The category is required whether or not the spinner is visible.
        if (categorySpinner.getSelectedSpinnerItem() == null) {
            categorySpinner.setError(getString(R.string.error_field_required));
            errorCount++;
        }

        return errorCount == 0;
    }

    private void confirmCancelApplication() {
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC,
                // the dialog crosses its texts: the second one goes on the button that answers positive
                getString(R.string.error_cancel_application),
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        // Only the positive answer sends the cancel request.
                        if (result) {
                            retryCancelApplication(FuneralInsurancePhysicalAddressFragment.this);
                        }
                    }
                },
                getString(R.string.no),
                getString(R.string.label_cc));
    }

    public static void retryCancelApplication(FuneralInsurancePhysicalAddressFragment fragment) {
        fragment.requestCancelApplication();
    }

    private void requestCancelApplication() {
        // Only the application ID is sent; the other request parts stay null.
        funeralCancelAppPresenter.requestFuneralCancelApp(fragmentId, new RequestFuneralCancelApp(null, null, applicationProcess.getApplicationID(), null));
    }

    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp responseFuneralCancelApp) {
        if (MessageResolver.getInstance().isStatusOk(responseFuneralCancelApp) &&
                responseFuneralCancelApp.getResult() != null) {
            TransactionWorkflowRequest workflowRequest = new TransactionWorkflowRequest();
            workflowRequest.setTransactionId(-666);
            NewGenericDoneFragment newGenericDoneFragment = NewGenericDoneFragment.newInstance(false, workflowRequest, getString(R.string.pendingfuneral_transaction_cancelled));
            // Replacing the fragment while allowing state loss means the switch is not rejected if
            // the activity state has already been saved.
            WorkflowRouter.replaceFragmentAllowingStateLoss(((BaseActivity) getActivity()), newGenericDoneFragment);
        } else {
            onFuneralCancelAppError(null, null);
        }
    }

    @Override
    public void onFuneralCancelAppError(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createCancelRetryCallback());
    }

    private ActionDialogFragment.DialogListener createCancelRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryCancelApplication(FuneralInsurancePhysicalAddressFragment.this);
            }

            @Override
            public void onResult(boolean result, int requestCode) {
            }
        };
    }

    /**
     * Unlike saveAddressFromSuburb, this tolerates a missing pick: with selectedSuburb null, the
     * suburb, postal code, city and province all go out as null.
     */
    private void buildAndSaveAddress() {
        ArrayList<ListOfAddress> addressesList = new ArrayList<>();

        String suburb = null;
        String postalCode = null;
        String city = null;
        String province = null;

        if (selectedSuburb != null) {
            suburb = selectedSuburb.getTown();
            postalCode = selectedSuburb.getPostalCode();
            city = selectedSuburb.getName();
            province = selectedSuburb.getRegion();
        }

        // Blank fields become null rather than empty strings.
        String complexZone = !TextUtils.isEmpty(complexZoneField.getText()) ? complexZoneField.getText() : null;
        String streetName = !TextUtils.isEmpty(streetNameField.getText()) ? streetNameField.getText() : null;
        String streetOrPO = !TextUtils.isEmpty(streetNumberField.getText()) ? streetNumberField.getText() : null;
        GenericKeyValueItem selectedCategory = (GenericKeyValueItem) categorySpinner.getSelectedSpinnerItem();
        String selectedCategoryKey = selectedCategory != null && !TextUtils.isEmpty(selectedCategory.getKey()) ? selectedCategory.getKey() : null;

        // The argument order matches saveAddressFromSuburb: the suburb's town fourth and its name
        // last.
        addressesList.add(new ListOfAddress("A", "PHY", selectedCategoryKey, suburb, complexZone, null, postalCode, province, streetName, streetOrPO, city));

        RequestPendingCreditSaveAddress requestPendingCreditSaveAddress = new RequestPendingCreditSaveAddress(null, addressesList, null, null, null, null, null, null, applicationProcess.getApplicationID());
        submitAddress(requestPendingCreditSaveAddress);
    }

    /**
     * The keys match those read in onCreate.
     */
    public static FuneralInsurancePhysicalAddressFragment newInstance(ApplicationProcess applicationProcess, ResponseFuneralInsuranceGetRules.Result rulesResult) {
        Bundle args = new Bundle();
        FuneralInsurancePhysicalAddressFragment fragment = new FuneralInsurancePhysicalAddressFragment();
        args.putSerializable("pendingapp", applicationProcess);
        args.putSerializable("APPLY_RULES_TAG", rulesResult);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onResponseReceived(ResponseDocAuthenticationMethod responseDocAuthenticationMethod) {
        // A non-OK reply or a missing result does nothing, and no screen opens.
        if (MessageResolver.getInstance().isStatusOk(responseDocAuthenticationMethod) &&
                responseDocAuthenticationMethod.getResult() != null) {
            if (responseDocAuthenticationMethod.getResult().getDocAuthenticationTypes() != null) {
                // The loop checks every type in order. The first type that matches level 0 and
                // method 7 returns at once after starting selfie verification. When no type
                // matches, the document screen opens once after the loop.
                for (ResponseDocAuthenticationMethod.DocAuthenticationTypes auth : responseDocAuthenticationMethod.getResult().getDocAuthenticationTypes()) {
                    // The profile check does not depend on the loop item. Without profile details,
                    // or with id type 3, no type matches and the document screen opens.
                    if (SessionState.getInstance().getProfileDetailsResult() != null &&
                            SessionState.getInstance().getProfileDetailsResult().getIdType() != 3 &&
                            auth.getAuthenticationlevel().equals(0) &&
                            auth.getAuthenticationmethod().equals(7)) {
                        Bundle args;
                        args = new Bundle();
                        args.putSerializable("pendingapp", applicationProcess);
                        args.putString("SELFIE_VERIFICATION_KEY", "APPLY_FUNERAL");
                        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationActivity.class, args, null);
                        return;
                    }
                }
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                args.putSerializable("navigationhelper", ActionType.NONE);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, args, null);
            } else {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                args.putSerializable("navigationhelper", ActionType.NONE);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, args, null);
            }
        }

    }

    public void requestDocAuthentication() {
        RequestDocAuthenticationMethod docAuthenticationMethod = new RequestDocAuthenticationMethod(applicationProcess.getApplicationID());
        docAuthenticationMethodPresenter.requestAuthMethod(fragmentId, docAuthenticationMethod);
    }

    public void onDocAuthenticationMethodError(String message, ErrorObj error) {
        // Unlike the other dialogs, the message is shown as given rather than resolved through
        // MessageResolver.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestDocAuthentication();
                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        // Any result, positive or not, opens the document screen.
                        Bundle args = new Bundle();
                        args.putSerializable("pendingapp", applicationProcess);
                        args.putSerializable("navigationhelper", ActionType.NONE);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, args, null);
                    }
                });
    }

    private void selectAddressCategory(String addressCategory) {
        if (categoryItems != null) {
            // Example: a key not present in categoryItems gives -1, and the spinner keeps its
            // current choice.
            int index = ListUtils.indexOfKey(categoryItems, addressCategory);
            if (index > -1) {
                categorySpinner.setSpinnerPosition(index);
            }
        }
    }
}
