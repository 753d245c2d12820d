/*
 * Shows a delivery-address form for a pending credit application, prefills it from the server, and
 * lets the user choose a suburb from a search. It then saves the address and routes to the next
 * screen of the workflow. Every network call goes through an injected presenter, and each result
 * returns through a view-interface callback that may start the next request: clear cart leads to
 * the offer move-next call, whose next state can load the rules, or the application tracker
 * followed by the workflow list. Fields such as selectedSuburb, saveRequested, returnFlow,
 * trackerResponse and workflowResponse carry state from one callback to the next. The routing
 * branches cast the host activity to PendingCreditValueAddsDeliveryAddressActivity to read its
 * screen type, so the fragment must be hosted there.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import app.util.AppLog;

import app.callbacks.BooleanResultListener;
import app.callbacks.ObjectListener;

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

import app.view.callbacks.PendingWorkflowView;
import app.view.callbacks.PendingCreditOfferMovenextView;
import app.view.callbacks.ApplyBankSuburbListView;
import app.view.callbacks.ClearCartView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.CreditDeliveryAddressSaveView;
import app.view.callbacks.CreditDeliveryAddressView;
import app.view.callbacks.ApplicationTrackerView;

import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;

import app.session.SessionState;

import app.util.FormatUtils;

import tracing.HttpTracer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import adapters2.SuburbAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ListOfAddress;
import za.co.melvono.africanbank.Objects.WebOffers;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Fragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClearCart;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditDeliveryAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditActualOfferMovenext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClearCart;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDeliveryAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditGetDeliveryAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditActualOfferMovenext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClearCartPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditDeliveryAddressSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditGetDeliveryAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditActualOfferMovenextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * The fragment acts as the view for all eight presenters and also implements ObjectListener and
 * BooleanResultListener. onObjectSelected is where a chosen suburb is applied to the form.
 */
public class PendingCreditValueAddsDeliveryAddressFragment extends LordaRoCreditLogic
        implements
        CreditDeliveryAddressSaveView,
        CreditDeliveryAddressView, ApplyBankSuburbListView, ObjectListener, BooleanResultListener, ClearCartView,
        PendingCreditOfferMovenextView, PendingCreditRulesGetView, ApplicationTrackerView,
        PendingWorkflowView {
    /**
     * Derived from the class object's hash code, so every instance shares one tag. Every presenter
     * call in this class passes it.
     */
    public static final Integer requestTag = PendingCreditValueAddsDeliveryAddressFragment.class.hashCode();
    public static final String logTag = PendingStep1Fragment.class.getSimpleName();

    public SuperRelativeLayout rootLayout;

    public TextView titleView;
    public FloatLabelEditText streetNumberField;
    public FloatLabelEditText complexZoneField;
    public FloatLabelEditText streetNameField;
    public CustomAutoCompleteEditText suburbField;
    public FloatLabelEditText regionField;
    public FloatLabelEditText postalCodeField;
    public TextView statusText;
    public Button saveButton;
    public Button nextButton;
    public Button clearCartButton;
    public ApplicationProcess applicationProcess;
    public WebOffers webOffers;
    /**
     * The physical, delivery and KYC city and suburb fields are filled in showDeliveryAddress
     * according to each address's type code.
     */
    public String physicalCity;
    public String physicalSuburb;
    public String deliveryCity;
    public String kycCity;

    @InjectPresenter
    ApplyBankSuburbListPresenter applyBankSuburbListPresenter;

    @InjectPresenter
    CreditDeliveryAddressSavePresenter creditDeliveryAddressSavePresenter;

    @InjectPresenter
    CreditGetDeliveryAddressPresenter creditGetDeliveryAddressPresenter;

    @InjectPresenter
    ClearCartPresenter clearCartPresenter;

    public String deliverySuburb;
    public String kycSuburb;

    @InjectPresenter
    PendingCreditActualOfferMovenextPresenter pendingCreditActualOfferMovenextPresenter;

    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;

    @InjectPresenter
    PendingListWorkflowPresenter
            pendingListWorkflowPresenter;

    @InjectPresenter
    ApplicationTrackerPresenter
            applicationTrackerPresenter;

    /**
     * Holds the result of the last successful delivery-address load. It is replaced only when that
     * response has a non-empty address list.
     */
    public ResponseCreditGetDeliveryAddress.ResponseCreditGetDeliveryAddressResult deliveryAddressResult;
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;
    public SuburbAdapter suburbAdapter;
    /**
     * Starts empty, so the first search with more than two characters always passes the duplicate
     * check in searchSuburbs.
     */
    public String lastSearchedSuburb = "";
    public String applicationId;
    public ResponsePendingListWorkflow workflowResponse;
    public ResponseApplicationTracker trackerResponse;

    public String responseResult = "";

    /**
     * These tracker flags are cleared and then set while classifying the tracker steps, so a second
     * workflow load on the same instance starts from fresh values.
     */
    public boolean debiCheckPending = false;
    public boolean biometricsDone = false;
    public boolean biometricsPending = false;
    /**
     * DIS sets this to true and WLT sets it to false before the tracker load.
     * onPendingWorkflowLoaded reads it to choose between a notice screen and the selfie flow.
     */
    public boolean returnFlow = false;
    /**
     * Set only by the Save button. The Next path does not reset it, so after one Save click on
     * this instance, a later Next save also goes to workflow action 43.
     */
    public boolean saveRequested = false;

    /**
     * Read from the arguments and passed on unchanged when a successful save opens the
     * actual-offers screen.
     */
    public boolean comboType = false;

    /**
     * Replaced by each successful search that returns at least one suburb. It is then handed to a
     * new SuburbAdapter.
     */
    public List<ResponseApplyBankSuburbList.Suburbs> suburbList;
    /**
     * Only set through onObjectSelected. Save reads its town, postal code and name, so it must be
     * non-null before saveDeliveryAddress runs.
     */
    public ResponseApplyBankSuburbList.Suburbs selectedSuburb = null;

    /**
     * The argument keys used here must match the keys onCreate reads, and also those passed on to
     * the actual-offers screen after a save.
     */
    public static PendingCreditValueAddsDeliveryAddressFragment newInstance(ApplicationProcess application, String responseResult, WebOffers webOffers, Boolean comboType) {
        Bundle args = new Bundle();
        PendingCreditValueAddsDeliveryAddressFragment fragment = new PendingCreditValueAddsDeliveryAddressFragment();
        args.putSerializable("pendingapp", application);
        args.putString("RESPONSE_RESULT", responseResult);
        args.putSerializable("WEB_OFFER", webOffers);
        // Stored as a Serializable Boolean. onCreate reads it with getBoolean and a default of
        // false, so a null comboType becomes false.
        args.putSerializable("IS_COMBO_TYPE", comboType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults. Later requests that read
        // applicationProcess need it to have been set here.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess)getArguments().getSerializable("pendingapp");
            responseResult = getArguments().getString("RESPONSE_RESULT");
            webOffers = (WebOffers)getArguments().getSerializable("WEB_OFFER");
            comboType = getArguments().getBoolean("IS_COMBO_TYPE", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a SuperRelativeLayout, because showLoading and hideLoading
        // call its progress methods.
        View view = inflater.inflate(R.layout.fragment_pending_step_1_delivery_address, container, false);
        this.rootLayout = (SuperRelativeLayout)view;
        // bindViews must run before the filters and the address load, since both use the bound
        // fields. The address result arrives later in showDeliveryAddress.
        this.bindViews(this.rootLayout);
        this.applyInputLengthFilters();
        this.loadDeliveryAddress();

        titleView.setText(getString(R.string.apply_delivery_address_section));
        this.attachHideKeyboardListener(this.rootLayout);
        // Region and postal code are filled only from a selected suburb, so the user cannot edit
        // them.
        this.postalCodeField.setIsDisabled(true);
        this.regionField.setIsDisabled(true);
        this.suburbField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the GO, NEXT and DONE actions react. Empty text clears region and postal
                // code but leaves selectedSuburb as it was.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    PendingCreditValueAddsDeliveryAddressFragment.this.suburbField.getEditText().clearFocus();
                    if (!TextUtils.isEmpty(PendingCreditValueAddsDeliveryAddressFragment.this.suburbField.getTextWithoutRestrictions())) {
                        PendingCreditValueAddsDeliveryAddressFragment.this.searchSuburbs();
                    } else {
                        PendingCreditValueAddsDeliveryAddressFragment.this.regionField.getEditText().setText("");
                        PendingCreditValueAddsDeliveryAddressFragment.this.postalCodeField.getEditText().setText("");
                    }
                }

                // Returning false leaves the event unconsumed, so the keyboard's default action
                // still runs after this handling.
                return false;
            }
        });
        if (this.suburbField.getmShowSearchIcon() != null || !this.suburbField.hasFocus()) {
            // Tapping the search icon does the same as the keyboard action: search when there is
            // text, otherwise clear region and postal code.
            this.suburbField.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // endViewClick sits in a finally block, so the trace started by traceViewClick
                    // is closed even if the handler throws.
                    HttpTracer.traceViewClick(v);
                    try {
                        PendingCreditValueAddsDeliveryAddressFragment.this.suburbField.getEditText().clearFocus();
                        if (!TextUtils.isEmpty(PendingCreditValueAddsDeliveryAddressFragment.this.suburbField.getTextWithoutRestrictions())) {
                            PendingCreditValueAddsDeliveryAddressFragment.this.searchSuburbs();
                        } else {
                            PendingCreditValueAddsDeliveryAddressFragment.this.regionField.getEditText().setText("");
                            PendingCreditValueAddsDeliveryAddressFragment.this.postalCodeField.getEditText().setText("");
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }

        return this.rootLayout;
    }

    private void bindViews(View view) {
        this.titleView = (TextView)view.findViewById(R.id.tvTitle);
        this.streetNumberField = (FloatLabelEditText)view.findViewById(R.id.feDeliveryStreetNumber);
        this.complexZoneField = (FloatLabelEditText)view.findViewById(R.id.feDeliveryComplexZone);
        this.streetNameField = (FloatLabelEditText)view.findViewById(R.id.feDeliveryStreetName);
        this.suburbField = (CustomAutoCompleteEditText)view.findViewById(R.id.feDeliverySuburb);
        this.regionField = (FloatLabelEditText)view.findViewById(R.id.feDeliveryRegion);
        this.postalCodeField = (FloatLabelEditText)view.findViewById(R.id.feDeliveryPostalCode);
        this.statusText = (TextView)view.findViewById(R.id.tvStatus);
        this.saveButton = (Button)view.findViewById(R.id.btnSave);
        this.nextButton = (Button)view.findViewById(R.id.btnNext);
        this.clearCartButton = (Button)view.findViewById(R.id.btnClearCart);
        // All three buttons send their clicks to handleButtonClick, which tells them apart by view
        // ID.
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    PendingCreditValueAddsDeliveryAddressFragment.this.handleButtonClick(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    PendingCreditValueAddsDeliveryAddressFragment.this.handleButtonClick(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        this.clearCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    PendingCreditValueAddsDeliveryAddressFragment.this.handleButtonClick(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        this.rootLayout.showProgress();
    }

    @Override
    public void hideLoading() {
        this.rootLayout.hideProgress();
    }

    @Override
    public void showError(String message, ErrorObj errorObj) {
        // Retry here reloads the delivery address rather than resending a save.
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, this.createReloadListener());
    }

    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {
        // Retry here resends the save through createRetrySaveListener. That rebuilds the request
        // from the current form and selectedSuburb.
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, this.createRetrySaveListener());
    }

    /**
     * Save checks only that a suburb is selected. Next saves only if validateForm passes. Both end in
     * the same save request, and the saveRequested flag decides where a successful save goes.
     */
    private void handleButtonClick(View view) {
        if (view.getId() == R.id.btnSave) {
            // Save skips the street checks in validateForm. A missing suburb selection is the only
            // thing that stops it, and that shows the suburb error.
            if (this.selectedSuburb == null) {
                this.suburbField.applyValidationResult(true, this.getString(R.string.apply_suburb_field_error));
                return;
            }
            this.saveRequested = true;
            this.saveDeliveryAddress();
        } else if (view.getId() == R.id.btnNext) {
            if (this.validateForm()) {
                this.saveDeliveryAddress();
            }
        } else if (view.getId() == R.id.btnClearCart) {
            // Sends the application ID. A successful reply goes on to loadActualOffer; a failure
            // shows a close-only dialog.
            this.clearCartPresenter.clearCart(requestTag, new RequestClearCart(null, applicationProcess.getApplicationID()));
        }
    }

    private void applyInputLengthFilters() {
        // Each of the three street fields is capped at 30 characters. validateForm also rejects a
        // combined street number and complex length of 30 or more.
        this.streetNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        this.complexZoneField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        this.streetNameField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    }

    private void setupSuburbAdapter() {
        // A new adapter is built over the latest suburbList for every successful search, instead
        // of updating the old one.
        this.suburbAdapter = new SuburbAdapter(this.getContext(), R.layout.row_spinner_country, this.suburbList, this);
        this.suburbField.getEditText().setAdapter(this.suburbAdapter);
        this.suburbField.getEditText().setThreshold(0);
        this.suburbField.getEditText().requestFocus();
    }

    /**
     * Sums the values returned by applyValidationResult and passes only when the total is zero.
     * The street number must be present and numeric; street number plus complex length must stay
     * under 30 (for example 10 + 20 = 30 fails); the street name must be present; and the suburb
     * needs both text and a selection.
     */
    private boolean validateForm() {
        boolean valid = true;
        int hasError;
        if (this.streetNumberField.getText().length() == 0) {
            hasError = this.streetNumberField.applyValidationResult(this.streetNumberField.getText().length() == 0, this.getString(R.string.error_apply_required_field));
        } else {
            hasError = this.streetNumberField.applyValidationResult(!FormatUtils.isNumeric(this.streetNumberField.getText()), this.getString(R.string.apply_numeric_field_error));
        }

        // This check runs even when the street number is already flagged, so the number field can
        // add to hasError twice.
        if (this.streetNumberField.getText().length() + this.complexZoneField.getText().length() >= 30) {
            hasError += this.streetNumberField.applyValidationResult(true, this.getString(R.string.apply_invalid_address_number));
            hasError += this.complexZoneField.applyValidationResult(true, this.getString(R.string.apply_invalid_address_number));
        }

        if (this.streetNameField.getText().length() == 0) {
            hasError += this.streetNameField.applyValidationResult(this.streetNameField.getText().length() == 0, this.getString(R.string.apply_street_name_field_error));
        }

        // Typed suburb text is not enough on its own. A suburb must also have been chosen through
        // onObjectSelected, because save reads selectedSuburb.
        if (this.suburbField.getTextWithoutRestrictions().length() == 0 || this.selectedSuburb == null) {
            hasError += this.suburbField.applyValidationResult(this.suburbField.getTextWithoutRestrictions().length() == 0 || this.selectedSuburb == null, this.getString(R.string.apply_suburb_field_error));
        }

        if (hasError != 0) {
            valid = false;
        }

        return valid;
    }

    @Override
    public void showError29(String message, ErrorObj errorObj) {
        // The message and error passed in are ignored. The dialog always shows the fixed assist
        // message with an OK button.
        String okText = this.getString(R.string.common_ok);
        ((BaseActivity)this.getActivity()).showMessageDialog(this.getString(R.string.apply_process_assist_plain_message), false, false, okText, null);
    }

    @Override
    public void onResponseReceived(ResponseCreditDeliveryAddressSave responseCreditDeliveryAddressSave) {
        // Any other status, or a null result, does nothing here. Transport errors arrive through
        // onRequestFailed instead.
        if (MessageResolver.getInstance().isStatusOk(responseCreditDeliveryAddressSave) && responseCreditDeliveryAddressSave.getResult() != null) {
            // A Save click goes to workflow action 43. A Next click opens the actual-offers
            // screen, passing the application, the offer data, the screen type and a value-add
            // flag set to true.
            if (this.saveRequested) {
                WorkflowRouter.navigateToAction((BaseActivity)this.getActivity(), 43);
            } else {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                args.putSerializable("VALUE_ADD_TAG", true);
                args.putString("RESPONSE_RESULT", responseResult);
                args.putSerializable("WEB_OFFER", webOffers);
                args.putSerializable("SCREEN_TYPE", ((PendingCreditValueAddsDeliveryAddressActivity) this.getActivity()).getScreenType());
                args.putSerializable("IS_COMBO_TYPE", comboType);
                WorkflowRouter.startActivityWithFlags(this.getActivity(), PendingCreditStep1ActualOffersActivity.class, args, null);
            }
        }

    }

    @Override
    public void onBooleanResult(boolean ignoreSuburb) {
        ((BaseActivity)this.getActivity()).hideKeyboard();
        if (!ignoreSuburb) {
            this.searchSuburbs();
        }

    }

    @Override
    public void onClearCartReceived(ResponseClearCart responseClearCart) {
        // Only an OK status with a result continues to the offer move-next call. Any other reply
        // does nothing here.
        if (MessageResolver.getInstance().isStatusOk(responseClearCart) && responseClearCart.getResult() != null) {
            this.loadActualOffer();
        }

    }

    @Override
    public void showDeliveryAddress(ResponseCreditGetDeliveryAddress response) {
        // Addresses are handled in list order, and each type writes the same form fields, so later
        // entries overwrite earlier ones. Example: a PHY address with street name "Main" followed
        // by a DEL address with "Oak" leaves "Oak" in the form. A later empty value does not clear
        // an earlier one.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getListOfAddresses() != null && !response.getResult().getListOfAddresses().isEmpty()) {
            this.deliveryAddressResult = response.getResult();
            if (response.getResult().getListOfAddresses() != null) {
                Iterator<ListOfAddress> iterator = response.getResult().getListOfAddresses().iterator();

                while(iterator.hasNext()) {
                    ListOfAddress listOfAddress = iterator.next();
                    String addressType = listOfAddress.getAddressType();
                    // Type codes other than PHY, DEL and KYC keep the value -1, which matches no
                    // case below, so those entries are skipped.
                    byte addressIndex = -1;
                    switch(addressType) {
                        case "DEL":
                            addressIndex = 1;
                            break;
                        case "KYC":
                            addressIndex = 2;
                            break;
                        case "PHY":
                            addressIndex = 0;
                    }

                    switch(addressIndex) {
                        case 0:
                            this.physicalCity = listOfAddress.getCity();
                            this.physicalSuburb = listOfAddress.getSuburb();
                            if (!TextUtils.isEmpty(listOfAddress.getStreetNumberOrUnitOrPOBox())) {
                                this.streetNumberField.getEditText().setText("" + listOfAddress.getStreetNumberOrUnitOrPOBox());
                            }

                            if (!TextUtils.isEmpty(listOfAddress.getComplexZone())) {
                                this.complexZoneField.getEditText().setText("" + listOfAddress.getComplexZone());
                            }

                            if (!TextUtils.isEmpty(listOfAddress.getStreetName())) {
                                this.streetNameField.getEditText().setText("" + listOfAddress.getStreetName());
                            }

                            // A suburb is selected only when suburb, province, postal code and
                            // city are all non-empty. With an empty province, the street fields
                            // are prefilled but no suburb is selected, so Save still shows the
                            // suburb error.
                            if (listOfAddress.getSuburb() != null && !TextUtils.isEmpty(listOfAddress.getSuburb()) && listOfAddress.getProvince() != null && !TextUtils.isEmpty(listOfAddress.getProvince()) && listOfAddress.getPostalCode() != null && !TextUtils.isEmpty(listOfAddress.getPostalCode()) && listOfAddress.getCity() != null && !TextUtils.isEmpty(listOfAddress.getCity())) {
                                ResponseApplyBankSuburbList.Suburbs bankSuburb = new ResponseApplyBankSuburbList.Suburbs(listOfAddress.getSuburb(), listOfAddress.getPostalCode(), null, listOfAddress.getProvince(), listOfAddress.getCity());
                                // Going through onObjectSelected also sets lastSearchedSuburb to
                                // this name, so pressing search on the prefilled text sends no new
                                // request.
                                this.onObjectSelected(bankSuburb);
                            }
                            break;
                        case 1:
                            this.deliveryCity = listOfAddress.getCity();
                            this.deliverySuburb = listOfAddress.getSuburb();
                            if (!TextUtils.isEmpty(listOfAddress.getStreetNumberOrUnitOrPOBox())) {
                                this.streetNumberField.getEditText().setText("" + listOfAddress.getStreetNumberOrUnitOrPOBox());
                            }

                            if (!TextUtils.isEmpty(listOfAddress.getComplexZone())) {
                                this.complexZoneField.getEditText().setText("" + listOfAddress.getComplexZone());
                            }

                            if (!TextUtils.isEmpty(listOfAddress.getStreetName())) {
                                this.streetNameField.getEditText().setText("" + listOfAddress.getStreetName());
                            }

                            if (listOfAddress.getSuburb() != null && !TextUtils.isEmpty(listOfAddress.getSuburb()) && listOfAddress.getProvince() != null && !TextUtils.isEmpty(listOfAddress.getProvince()) && listOfAddress.getPostalCode() != null && !TextUtils.isEmpty(listOfAddress.getPostalCode()) && listOfAddress.getCity() != null && !TextUtils.isEmpty(listOfAddress.getCity())) {
                                ResponseApplyBankSuburbList.Suburbs bankSuburb = new ResponseApplyBankSuburbList.Suburbs(listOfAddress.getSuburb(), listOfAddress.getPostalCode(), null, listOfAddress.getProvince(), listOfAddress.getCity());
                                this.onObjectSelected(bankSuburb);
                            }
                            break;
                        case 2:
                            this.kycCity = listOfAddress.getCity();
                            this.kycSuburb = listOfAddress.getSuburb();
                            if (!TextUtils.isEmpty(listOfAddress.getStreetNumberOrUnitOrPOBox())) {
                                this.streetNumberField.getEditText().setText("" + listOfAddress.getStreetNumberOrUnitOrPOBox());
                            }

                            if (!TextUtils.isEmpty(listOfAddress.getComplexZone())) {
                                this.complexZoneField.getEditText().setText("" + listOfAddress.getComplexZone());
                            }

                            if (!TextUtils.isEmpty(listOfAddress.getStreetName())) {
                                this.streetNameField.getEditText().setText("" + listOfAddress.getStreetName());
                            }

                            if (listOfAddress.getSuburb() != null && !TextUtils.isEmpty(listOfAddress.getSuburb()) && listOfAddress.getProvince() != null && !TextUtils.isEmpty(listOfAddress.getProvince()) && listOfAddress.getPostalCode() != null && !TextUtils.isEmpty(listOfAddress.getPostalCode()) && listOfAddress.getCity() != null && !TextUtils.isEmpty(listOfAddress.getCity())) {
                                ResponseApplyBankSuburbList.Suburbs bankSuburb = new ResponseApplyBankSuburbList.Suburbs(listOfAddress.getSuburb(), listOfAddress.getPostalCode(), null, listOfAddress.getProvince(), listOfAddress.getCity());
                                this.onObjectSelected(bankSuburb);
                            }
                    }
                }
            }
        }

    }

    @Override
    public void showApplicationTracker(ResponseApplicationTracker response) {
        // The response is stored even when its status is not OK. Only an OK status with a result
        // goes on to the workflow load, which onPendingWorkflowLoaded relies on to find
        // trackerResponse set.
        this.trackerResponse = response;
        if (MessageResolver.getInstance().isStatusOk(this.trackerResponse) && this.trackerResponse.getResult() != null) {
            this.loadWorkflow();
        }

    }

    /**
     * Only the retry/close button has an effect: it reloads the delivery address. The home and
     * result callbacks do nothing.
     */
    public final ActionDialogFragment.DialogListener createReloadListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                PendingCreditValueAddsDeliveryAddressFragment.this.loadDeliveryAddress();
            }

            @Override
            public void onResult(boolean ok, int dialogId) {
            }
        };
    }

    @Override
    public void onApplyBankSuburbListError(String message, ErrorObj errorObj) {
        // Clearing the last search term lets a retry repeat the same text. Otherwise searchSuburbs
        // would treat it as a duplicate and send nothing.
        this.lastSearchedSuburb = "";
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                PendingCreditValueAddsDeliveryAddressFragment.this.searchSuburbs();
            }

            @Override
            public void onResult(boolean ok, int dialogId) {
            }
        });
    }

    public final ActionDialogFragment.DialogListener createRetrySaveListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                PendingCreditValueAddsDeliveryAddressFragment.this.saveDeliveryAddress();
            }

            @Override
            public void onResult(boolean ok, int dialogId) {
            }
        };
    }

    @Override
    public void onObjectSelected(Object object) {
        ((BaseActivity)this.getActivity()).hideKeyboard();
        // A null or non-suburb object only hides the keyboard. The selection is stored before the
        // try block, so it stays set even if filling the text fields throws and the exception is
        // only logged.
        if (object != null && object instanceof ResponseApplyBankSuburbList.Suburbs) {
            this.selectedSuburb = (ResponseApplyBankSuburbList.Suburbs)object;

            try {
                // Recording the name here keeps searchSuburbs from searching again for the text
                // this call puts into the field.
                this.lastSearchedSuburb = this.selectedSuburb.getName();
                this.suburbField.getEditText().setText(this.selectedSuburb.getName());
                this.regionField.getEditText().setText(this.selectedSuburb.getRegion());
                this.postalCodeField.getEditText().setText(this.selectedSuburb.getPostalCode());
                this.suburbField.getEditText().dismissDropDown();
            } catch (Exception e) {
                AppLog.logVerbose(logTag, e.getMessage());
            }
        }

    }

    public final void loadDeliveryAddress() {
        this.creditGetDeliveryAddressPresenter.requestDeliveryAddress(requestTag);
    }

    private void proceedToNextScreen() {
        // The inherited pendingApplication and pendingListWorkflow fields are set before
        // startSelfieFlow is called, so they are in place when it runs.
        super.pendingApplication = this.applicationProcess;
        super.pendingListWorkflow = this.workflowResponse;
        this.startSelfieFlow();
    }

    private void searchSuburbs() {
        ((BaseActivity)this.getActivity()).hideKeyboard();
        // Needs more than two characters and text that differs, ignoring case, from the last
        // search. Example: "Sa" sends nothing; "Sandton" sends a request; then "sandton" sends
        // nothing.
        if (this.suburbField.getTextWithoutRestrictions().length() > 2 && !this.lastSearchedSuburb.equalsIgnoreCase(this.suburbField.getTextWithoutRestrictions())) {
            this.lastSearchedSuburb = this.suburbField.getTextWithoutRestrictions();
            RequestApplyBankSuburbList requestApplyBankSuburbList = new RequestApplyBankSuburbList(null, null, this.suburbField.getTextWithoutRestrictions());
            this.applyBankSuburbListPresenter.requestBankSuburbList(requestTag, requestApplyBankSuburbList);
        }

    }

    private void loadApplicationTracker() {
        // Only the credit process type sends the tracker request. For any other type the DIS and
        // WLT paths stop here with no screen change.
        if (this.applicationProcess.getProcessTypeId().equals(ResultCodes.CREDIT_PROCESS_TYPE_ID)) {
            RequestApplicationTracker requestApplicationTracker = new RequestApplicationTracker(null, null, null, null, null, null, null, null, null, null, null, this.applicationProcess.getApplicationID(), null);
            this.applicationTrackerPresenter.requestTracker(requestTag, requestApplicationTracker);
        }

    }

    private void loadWorkflow() {
        if (this.applicationProcess.getProcessTypeId().equals(ResultCodes.CREDIT_PROCESS_TYPE_ID)) {
            // Stores the application ID so onPendingWorkflowFailed can put it in its message.
            this.applicationId = this.applicationProcess.getApplicationID();
            RequestPendingListWorkflow requestPendingListWorkflow = new RequestPendingListWorkflow(null, null, this.applicationProcess.getApplicationID(), null, null, null, null, null, null, null, null, null);
            this.pendingListWorkflowPresenter.loadPendingListWorkflow(requestTag, requestPendingListWorkflow);
        }

    }

    @Override
    public void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList responseApplyBankSuburbList) {
        if (MessageResolver.getInstance().isStatusOk(responseApplyBankSuburbList) && responseApplyBankSuburbList.getResult() != null) {
            // A successful search with no suburbs clears the suburb, postal code and region fields
            // and flags the suburb field. It leaves selectedSuburb unchanged.
            if (responseApplyBankSuburbList.getResult().getSuburbs() != null && !responseApplyBankSuburbList.getResult().getSuburbs().isEmpty()) {
                this.suburbList = responseApplyBankSuburbList.getResult().getSuburbs();
                this.setupSuburbAdapter();
            } else {
                this.suburbField.getEditText().setText("");
                this.suburbField.applyValidationResult(this.suburbField.getTextWithoutRestrictions().length() == 0, this.getString(R.string.apply_suburb_field_error));
                this.postalCodeField.getEditText().setText("");
                this.regionField.getEditText().setText("");
            }
        } else {
            // A reply that is not OK, or has no result, goes to the same retry dialog as a
            // transport error, with a null message and error.
            this.onApplyBankSuburbListError(null, null);
        }

    }

    public final void saveDeliveryAddress() {
        // Builds a one-entry list holding a single "DEL" address with the code "A". Town, postal
        // code and suburb name come from selectedSuburb; region and the street values come from
        // the form text as typed.
        ArrayList<ListOfAddress> listOfAddresses = new ArrayList<>();
        listOfAddresses.add(new ListOfAddress("A", "DEL", this.selectedSuburb.getTown(), this.complexZoneField.getText(), null, this.selectedSuburb.getPostalCode(), this.regionField.getText(), this.streetNameField.getText(), this.streetNumberField.getText(), this.selectedSuburb.getName()));
        RequestCreditDeliveryAddressSave requestCreditDeliveryAddressSave = new RequestCreditDeliveryAddressSave(null, listOfAddresses, null, null, null, null, null, null, null, null, this.applicationProcess.getApplicationID());
        this.creditDeliveryAddressSavePresenter.requestDeliveryAddressSave(requestTag, requestCreditDeliveryAddressSave);
    }

    private void loadActualOffer() {
        // Only the application ID is filled in. This call runs after a cleared cart and from every
        // retry button of the move-next dialogs.
        RequestPendingCreditActualOfferMovenext requestPendingCreditActualOfferMovenext = new RequestPendingCreditActualOfferMovenext(null, null, this.applicationProcess.getApplicationID(), null, null, null, null, null, null, null, null);
        this.pendingCreditActualOfferMovenextPresenter.submitRules(requestTag, requestPendingCreditActualOfferMovenext);
    }

    private void loadRules() {
        // The rules request carries no fields. Its reply arrives in the rules onResponseReceived
        // overload.
        RequestPendingCreditGetRules requestPendingCreditGetRules = new RequestPendingCreditGetRules();
        this.pendingCreditRulesGetPresenter.submitRules(requestTag, requestPendingCreditGetRules);
    }

    @Override
    public void onPendingCreditOfferMovenextLoaded(ResponsePendingCreditActualOfferMovenext responsePendingCreditActualOfferMovenext) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditActualOfferMovenext) && responsePendingCreditActualOfferMovenext.getResult() != null) {
            if (responsePendingCreditActualOfferMovenext.getResult().getNextState() != null) {
                String nextState = responsePendingCreditActualOfferMovenext.getResult().getNextState();

                Bundle args;
                // Routes on the server's next-state code. INI, BUR, DOC and WUP open their
                // activities; ARQ, CRT, DVQ and VAL show the review fragment; DIS and WLT load the
                // tracker; MYD loads the rules; IOF and ROF show errors. Any other code does
                // nothing.
                switch(nextState) {
                    case "INI":
                        args = new Bundle();
                        args.putSerializable("pendingapp", this.applicationProcess);
                        args.putSerializable("SCREEN_TYPE", ((PendingCreditValueAddsDeliveryAddressActivity) this.getActivity()).getScreenType());
                        // INI and BUR start their activities for a result, with request codes 646
                        // and 645; DOC and WUP start theirs without one.
                        WorkflowRouter.startActivityForResultWithFlags(this.getActivity(), 646, PendingCreditPreComplianceActivity.class, args, null);
                        break;
                    case "ARQ":
                    case "CRT":
                    case "DVQ":
                    case "VAL":
                        PendingCreditStep8ReviewFragment pendingStep8ReviewFragment = PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false);
                        WorkflowRouter.replaceFragment((BaseActivity)this.getActivity(), pendingStep8ReviewFragment);
                        break;
                    case "BUR":
                        args = new Bundle();
                        args.putSerializable("pendingapp", this.applicationProcess);
                        args.putSerializable("SCREEN_TYPE", ((PendingCreditValueAddsDeliveryAddressActivity) this.getActivity()).getScreenType());
                        WorkflowRouter.startActivityForResultWithFlags((BaseActivity)this.getActivity(), 645, PendingCreditBureauActivity.class, args, null);
                        break;
                    case "DOC":
                        args = new Bundle();
                        args.putSerializable("SCREEN_TYPE", ((PendingCreditValueAddsDeliveryAddressActivity) this.getActivity()).getScreenType());
                        args.putSerializable("pendingapp", this.applicationProcess);
                        WorkflowRouter.startActivityWithFlags(this.getActivity(), PendingCreditDocumentActivity.class, args, null);
                        break;
                    case "DIS":
                        // Only the returnFlow value differs between DIS and WLT. Both continue
                        // through the tracker and then the workflow callbacks.
                        this.returnFlow = true;
                        this.loadApplicationTracker();
                        break;
                    case "WLT":
                        this.returnFlow = false;
                        this.loadApplicationTracker();
                        break;
                    case "MYD":
                        this.loadRules();
                        break;
                    case "IOF":
                    case "ROF":
                        // Formats the application ID, channel name and state into a message
                        // dialog, then also opens a retry dialog. Both are shown for IOF and ROF.
                        String errorMessage = String.format(this.getString(R.string.pending_application_next_state_error), this.applicationProcess.getApplicationID(), this.getString(R.string.apply_assist_channel_name), responsePendingCreditActualOfferMovenext.getResult().getNextState());
                        ((BaseActivity)this.getActivity()).showMessageDialog(this.getString(R.string.apply_process_assist_plain_message), false, false, errorMessage, null);
                        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, this.getString(R.string.pending_application_offer_movenext_dialog), true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onHomeRequested(int dialogId) {
                            }

                            @Override
                            public void onRetryCloseRequested(int dialogId) {
                                PendingCreditValueAddsDeliveryAddressFragment.this.loadActualOffer();
                            }

                            @Override
                            public void onResult(boolean ok, int dialogId) {
                            }
                        });
                        break;
                    case "WUP":
                        args = new Bundle();
                        args.putSerializable("SCREEN_TYPE", ((PendingCreditValueAddsDeliveryAddressActivity) this.getActivity()).getScreenType());
                        args.putSerializable("pendingapp", this.applicationProcess);
                        WorkflowRouter.startActivityWithFlags(this.getActivity(), PendingCreditStep7WrapUpActivity.class, args, null);
                        break;
                    default:
                        break;
                }
            } else {
                // A result without a next state gets the same two dialogs, with the workflow error
                // text in place of the state error.
                String errorMessage = String.format(this.getString(R.string.pending_application_workflow_error), this.applicationProcess.getApplicationID());
                ((BaseActivity)this.getActivity()).showMessageDialog(this.getString(R.string.apply_process_assist_plain_message), false, false, errorMessage, null);
                this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, this.getString(R.string.pending_application_offer_movenext_dialog), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int dialogId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int dialogId) {
                        PendingCreditValueAddsDeliveryAddressFragment.this.loadActualOffer();
                    }

                    @Override
                    public void onResult(boolean ok, int dialogId) {
                    }
                });
            }
        } else {
            // A reply that is not OK, or has no result, reuses the failure dialog with a null
            // message and error, and its retry repeats the move-next call.
            this.onPendingCreditOfferMovenextError(null, null);
        }

    }

    @Override
    public void onPendingCreditOfferMovenextError(String message, ErrorObj errorObj) {
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                PendingCreditValueAddsDeliveryAddressFragment.this.loadActualOffer();
            }

            @Override
            public void onResult(boolean ok, int dialogId) {
            }
        });
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet responsePendingCreditRulesGet) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditRulesGet) && responsePendingCreditRulesGet.getResult() != null) {
            this.rulesResult = responsePendingCreditRulesGet.getResult();
            Bundle args;
            // The flags are checked in a fixed order: contacts, then address, then compliance, and
            // otherwise the last-questions step. Example: contacts false, address true and
            // compliance true opens the physical-address step. Every branch finishes the current
            // activity after starting the next one.
            if (this.rulesResult.getContacts()) {
                args = new Bundle();
                args.putSerializable("pendingapp", this.applicationProcess);
                args.putSerializable("APPLY_RULES_TAG", this.rulesResult);
                args.putSerializable("SCREEN_TYPE", ((PendingCreditValueAddsDeliveryAddressActivity) this.getActivity()).getScreenType());
                WorkflowRouter.startActivityWithFlags(this.getActivity(), PendingCreditStep3ContactInformationActivity.class, args, null);
                this.getActivity().finish();
            } else if (this.rulesResult.getAddress()) {
                args = new Bundle();
                args.putSerializable("pendingapp", this.applicationProcess);
                args.putSerializable("SCREEN_TYPE", ((PendingCreditValueAddsDeliveryAddressActivity) this.getActivity()).getScreenType());
                args.putSerializable("APPLY_RULES_TAG", this.rulesResult);
                WorkflowRouter.startActivityWithFlags(this.getActivity(), PendingCreditStep4PhysicalAddressActivity.class, args, null);
                this.getActivity().finish();
            } else if (this.rulesResult.getCompliance()) {
                args = new Bundle();
                args.putSerializable("pendingapp", this.applicationProcess);
                args.putSerializable("SCREEN_TYPE", ((PendingCreditValueAddsDeliveryAddressActivity) this.getActivity()).getScreenType());
                args.putSerializable("APPLY_RULES_TAG", this.rulesResult);
                WorkflowRouter.startActivityWithFlags(this.getActivity(), PendingCreditStep5ComplianceActivity.class, args, null);
                this.getActivity().finish();
            } else {
                args = new Bundle();
                args.putSerializable("pendingapp", this.applicationProcess);
                args.putSerializable("SCREEN_TYPE", ((PendingCreditValueAddsDeliveryAddressActivity) this.getActivity()).getScreenType());
                args.putSerializable("APPLY_RULES_TAG", this.rulesResult);
                WorkflowRouter.startActivityWithFlags(this.getActivity(), PendingCreditStep6LastQuestionsActivity.class, args, null);
                this.getActivity().finish();
            }
        } else {
            this.onPendingCreditRulesFailed(null, null);
        }

    }

    @Override
    public void onPendingCreditRulesFailed(String message, ErrorObj errorObj) {
        // Retry repeats the rules request without repeating the move-next call.
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                PendingCreditValueAddsDeliveryAddressFragment.this.loadRules();
            }

            @Override
            public void onResult(boolean ok, int dialogId) {
            }
        });
    }

    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow responsePendingListWorkflow) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingListWorkflow)) {
            this.workflowResponse = responsePendingListWorkflow;
            // Relies on showApplicationTracker having stored trackerResponse first. loadWorkflow
            // is called only from there, and only after an OK tracker result.
            if (this.trackerResponse.getResult() != null) {
                int i;
                // Classify the tracker steps: DebiCheck (DBC) and biometrics (BIO)
                this.debiCheckPending = false;
                this.biometricsDone = false;
                this.biometricsPending = false;
                // Example: steps [DBC/CMP, BIO/PEN] leave debiCheckPending false and set
                // biometricsPending. A completed DBC step matches no branch. A BIO step that is
                // not complete reaches the third branch, and any step other than BIO or DBC sets
                // biometricsDone.
                for(i = 0; i < this.trackerResponse.getResult().getTrackers().size(); ++i) {
                    if (this.trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") && !this.trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) {
                        this.debiCheckPending = true;
                    } else if (this.trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") && this.trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) {
                        this.biometricsDone = true;
                    } else if (this.trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !this.trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") || this.trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !this.trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                        this.biometricsPending = true;
                    } else if (!this.trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !this.trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                        this.biometricsDone = true;
                    }
                }

                Bundle args;
                CardNoticeFragment cardNoticeFragment;
                // A pending DebiCheck takes priority over both biometrics branches. With an empty
                // tracker list all three flags stay false and no screen opens.
                if (this.debiCheckPending) {
                    args = new Bundle();
                    args.putSerializable("pendingapp", this.applicationProcess);
                    args.putSerializable("SCREEN_TYPE", ((PendingCreditValueAddsDeliveryAddressActivity) this.getActivity()).getScreenType());
                    WorkflowRouter.startActivityWithFlags(this.getActivity(), PendingCreditDebiCheckActivity.class, args, null);
                } else if (this.biometricsPending && !this.debiCheckPending) {
                    i = -1;
                    // Maps CARD, LOAN, OVER and OVLI to 0 through 3. Any other product type stays
                    // -1, so the switch below takes no action.
                    switch(this.workflowResponse.getResult().getProductType()) {
                        case "CARD":
                            i = 0;
                            break;
                        case "LOAN":
                            i = 1;
                            break;
                        case "OVER":
                            i = 2;
                            break;
                        case "OVLI":
                            i = 3;
                    }

                    switch(i) {
                        case 0:
                            // In the DIS flow a card notice is shown. In the WLT flow the
                            // application ID is stored in the session message and the selfie flow
                            // starts.
                            if (this.returnFlow) {
                                cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity)this.getActivity(), cardNoticeFragment);
                            } else {
                                SessionState.getInstance().setMessage(this.applicationProcess.getApplicationID());
                                this.proceedToNextScreen();
                            }
                            break;
                        case 1:
                            if (this.returnFlow) {
                                cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity)this.getActivity(), cardNoticeFragment);
                            } else {
                                SessionState.getInstance().setMessage(this.applicationProcess.getApplicationID());
                                this.proceedToNextScreen();
                            }
                            break;
                        case 2:
                        case 3:
                            if (this.returnFlow) {
                                cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity)this.getActivity(), cardNoticeFragment);
                            } else {
                                SessionState.getInstance().setMessage(this.applicationProcess.getApplicationID());
                                this.proceedToNextScreen();
                            }
                            break;
                        default:
                    }
                } else if (this.biometricsDone && !this.biometricsPending && !this.debiCheckPending) {
                    i = -1;
                    switch(this.workflowResponse.getResult().getProductType()) {
                        case "CARD":
                            i = 0;
                            break;
                        case "LOAN":
                            i = 1;
                            break;
                        case "OVER":
                            i = 2;
                            break;
                        case "OVLI":
                            i = 3;
                    }

                    switch(i) {
                        case 0:
                            cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity)this.getActivity(), cardNoticeFragment);
                            break;
                        case 1:
                            cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity)this.getActivity(), cardNoticeFragment);
                            break;
                        case 2:
                        case 3:
                            OverdraftNoticeFragment typedNoticeFragment;
                            // For OVER and OVLI, the DIS flow shows a card notice and the WLT flow
                            // shows an overdraft notice.
                            if (this.returnFlow) {
                                cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity)this.getActivity(), cardNoticeFragment);
                            } else {
                                typedNoticeFragment = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity)this.getActivity(), typedNoticeFragment);
                            }
                    }
                }
            } else {
                this.onPendingWorkflowFailed(null, null);
            }
        } else {
            this.onPendingWorkflowFailed(null, null);
        }

    }

    @Override
    public void onPendingWorkflowFailed(String message, ErrorObj errorObj) {
        // Ignores the message and error passed in and reports the application ID stored by
        // loadWorkflow. That ID is null if the failure comes before any workflow request.
        String errorMessage = String.format(this.getString(R.string.pending_application_workflow_error), this.applicationId);
        ((BaseActivity)this.getActivity()).showMessageDialog(this.getString(R.string.apply_process_assist_plain_message), false, false, errorMessage, null);
    }

    @Override
    public void showClearCartError(String message, ErrorObj errorObj) {
        // Offers only a close button, and none of its callbacks act, so a failed clear cart is not
        // retried.
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
            }

            @Override
            public void onResult(boolean ok, int dialogId) {
            }
        });
    }
}
