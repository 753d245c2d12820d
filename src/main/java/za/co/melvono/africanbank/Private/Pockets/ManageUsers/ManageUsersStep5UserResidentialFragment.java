/*
 * Drives the residential-address step of adding a user to a pocket: it prefills the form from the
 * user's stored address, searches suburbs remotely, validates input, saves the address and then
 * moves on. newInstance packs the arguments that onCreate unpacks, and onCreateView binds the
 * views, wires the suburb search triggers and requests the stored address. Search results feed an
 * adapter whose selection sets selectedSuburb, which saveAddress requires. The save response reads
 * saveForLater to decide between routing to workflow action 43 and closing the user before opening
 * step 6. Cancelling deletes the pending document and routes to the same action.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import app.callbacks.BooleanResultListener;
import app.callbacks.ObjectListener;
import app.network.api.MessageResolver;
import app.util.AppLog;
import app.util.FormatUtils;
import app.view.callbacks.ApplyBankSuburbListView;
import app.view.callbacks.AddAddressSaveDirectView;
import app.view.callbacks.PocketsUserAddUpdateView;
import app.view.callbacks.DetailsUserCloseView;
import app.view.callbacks.PendingDocumentDeleteView;
import app.view.callbacks.PocketsUserAddressGetView;
import app.view.callbacks.PocketsUserSaveForLaterView;

import tracing.HttpTracer;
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
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.AddressItem;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.CoreClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddAddressSaveDirect;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDetailsUserClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddAddressGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddAddressSaveDirect;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsUserClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddAddressGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;
import za.co.melvono.africanbank.customnetwork.presenters.AddAddressSaveDirectPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DetailsUserClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddAddressGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserSaveForLaterPresenter;

/**
 * Manage users, step 5: captures the user's residential address.
 *
 * This class is responsible to run the residential address business logic
 * and display the residential address related UI elements.
 *
 */
public class ManageUsersStep5UserResidentialFragment extends BaseFragment implements DetailsUserCloseView, AddAddressSaveDirectView, PocketsUserAddressGetView, PocketsUserAddUpdateView, ApplyBankSuburbListView, ObjectListener, BooleanResultListener, PocketsUserSaveForLaterView, PendingDocumentDeleteView {

    public static final String TAG = ManageUsersStep5UserResidentialFragment.class.getSimpleName();
    /**
     * Every presenter request from this screen passes this value as its request code; it comes
     * from Class.hashCode, so it is not a fixed literal.
     */
    public static final Integer REQUEST_CODE = ManageUsersStep5UserResidentialFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;
    public TextView titleText;
    public FloatLabelEditText houseNumberField;
    public FloatLabelEditText complexField;
    public FloatLabelEditText streetField;
    public CustomAutoCompleteEditText suburbField;
    public FloatLabelEditText regionField;
    public FloatLabelEditText postalCodeField;
    public Button saveForLaterButton;
    public Button saveButton;
    public Button cancelButton;

    public CustomerProduct pocket;
    /**
     * isSameAddress is filled from the isBusinessPocket argument of newInstance and is only passed
     * on to step 6. isNewUser stops the stored address from prefilling the form.
     */
    public boolean isSameAddress, isNewUser;
    public ResponseSearchUserClient.ResponseSearchUserClientResult userInfo;
    public Integer processId;
    public String applicationId;
    public Boolean isAbClient = false;
    public ApplicationProcess pendingApplication;

    public List<ResponseApplyBankSuburbList.Suburbs> suburbs;
    public SuburbAdapter suburbAdapter;
    /**
     * Stays null until a suburb is picked from the search results or a fetched address prefills
     * it; saveAddress shows a suburb error and sends nothing while it is null.
     */
    public ResponseApplyBankSuburbList.Suburbs selectedSuburb = null;
    /**
     * Holds the text of the last suburb search sent, or of the suburb last selected, so that the
     * same text is not searched twice; onApplyBankSuburbListError resets it to null so a retry can
     * go through.
     */
    public String lastSuburbQuery = "";

    // presenters stuff
    @InjectPresenter
    DetailsUserClosePresenter detailsUserClosePresenter;
    @InjectPresenter
    AddAddressSaveDirectPresenter addAddressSaveDirectPresenter;
    @InjectPresenter
    PocketsUserAddAddressGetPresenter pocketsUserAddAddressGetPresenter;
    @InjectPresenter
    PocketsUserAddUpdatePresenter pocketsUserAddUpdatePresenter;
    @InjectPresenter
    PocketsUserSaveForLaterPresenter pocketsUserSaveForLaterPresenter;
    // true when the saved address should end the flow instead of closing the user details
    public boolean saveForLater = false;
    @InjectPresenter
    ApplyBankSuburbListPresenter applyBankSuburbListPresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;


    //new object

    public static ManageUsersStep5UserResidentialFragment newInstance(CustomerProduct objPocket, ResponseSearchUserClient.ResponseSearchUserClientResult userObject, boolean isBusinessPocket, String AppID, int processID, boolean isABClient, boolean isNewUser, ApplicationProcess pendingapp) {
        // The bundle keys written here must match those onCreate reads and those
        // onDetailsUserClose writes for step 6; a renamed key would silently leave a field at its
        // default.
        ManageUsersStep5UserResidentialFragment userPersonalInformation1Fragment = new ManageUsersStep5UserResidentialFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("POCKET_TAG", objPocket);
        bundle.putSerializable("USER_INFO_TAG", userObject);
        // The isBusinessPocket parameter is stored under the same-address key, so isSameAddress
        // holds the business-pocket flag.
        bundle.putBoolean("IS_SAME_ADDRESS_TAG", isBusinessPocket);
        bundle.putBoolean("IS_NEW_USER_TAG", isNewUser);
        bundle.putString("APPLICATION_ID_TAG", AppID);
        bundle.putInt("PROCESS_ID_TAG", processID);
        bundle.putBoolean("IS_AB_CLIENT_TAG", isABClient);
        bundle.putSerializable("pendingapp", pendingapp);

        userPersonalInformation1Fragment.setArguments(bundle);

        return userPersonalInformation1Fragment;
    }
    //------------------------------------------------------------------------
    //                              System overrides
    //------------------------------------------------------------------------

    /**
     * This is the system method used by to override so it should call
     * through to the super class implementation. It should collect all the
     * values passed while navigation in fragment arguments.
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every field keeps its default, and userInfo stays null for
        // onCreateView.
        if (getArguments() != null) {
            pocket = (CustomerProduct) getArguments().getSerializable("POCKET_TAG");
            userInfo = (ResponseSearchUserClient.ResponseSearchUserClientResult) getArguments().getSerializable("USER_INFO_TAG");
            isSameAddress = getArguments().getBoolean("IS_SAME_ADDRESS_TAG");
            isNewUser = getArguments().getBoolean("IS_NEW_USER_TAG");
            applicationId = getArguments().getString("APPLICATION_ID_TAG");
            processId = getArguments().getInt("PROCESS_ID_TAG");
            isAbClient = getArguments().getBoolean("IS_AB_CLIENT_TAG");
            pendingApplication = (ApplicationProcess) getArguments().getSerializable("pendingapp");
        }

        // Keeps this fragment instance across configuration changes, so fields such as
        // selectedSuburb and saveForLater survive while the view is rebuilt.
        setRetainInstance(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_manage_users_step_residential, container, false);
        rootLayout = (SuperRelativeLayout) contentView;

        // setup all views here.
        bindViews(contentView);

        String usersName = userInfo.getFirstName();
        // Only the first space-separated word is used in the title, so a first name of "Anna
        // Marie" gives "Anna".
        usersName = usersName.split(" ")[0].trim();
        String title = String.format(getString(R.string.title_residential), usersName);
        titleText.setText(title);

        //Set max input Lengths:
        limitInputLengths();

        // Region and postal code are display-only, because onObjectSelected fills them from the
        // chosen suburb.
        postalCodeField.setIsDisabled(true);
        regionField.setIsDisabled(true);

        // listen for focus changes of the suburb field
        suburbField.setAutoCompleteTextChangeFocus(this);

        suburbField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Go, Next and Done all trigger a search. An empty suburb clears region and postal
                // code instead, so no values from an earlier suburb remain.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    suburbField.getEditText().clearFocus();
                    if (!TextUtils.isEmpty(suburbField.getTextWithoutRestrictions())) {
                        searchSuburbs();
                    } else {
                        regionField.getEditText().setText("");
                        postalCodeField.getEditText().setText("");
                    }
                }
                // Returning false leaves the keyboard action unconsumed, so the default IME
                // handling still runs after the search.
                return false;
            }
        });



        // The search icon is optional on the field, so the click path is wired only when it
        // exists; it repeats the editor-action logic.
        if (suburbField.getmShowSearchIcon() != null) {
            suburbField.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        suburbField.getEditText().clearFocus();
                        if (!TextUtils.isEmpty(suburbField.getTextWithoutRestrictions())) {
                            searchSuburbs();
                        } else {
                            regionField.getEditText().setText("");
                            postalCodeField.getEditText().setText("");
                        }
                    } finally {
                        // The tracer end call sits in finally, so it runs even if the search
                        // throws.
                        HttpTracer.endViewClick();
                    }
                }
            });
        }

        // The stored address is requested on every view creation, including a rebuild after
        // rotation, because the retained instance keeps no view.
        loadUserAddress();

         // add layout listener
        attachHideKeyboardListener(rootLayout);

        return contentView;
    }

    private void searchSuburbs() {
        ((BaseActivity) getActivity()).hideKeyboard();
        // Searches only with three or more characters and only when the text differs from
        // lastSuburbQuery, ignoring case. "Sandton" after a search for "sandton" sends nothing,
        // and neither does "Sa".
        if (suburbField.getTextWithoutRestrictions().length() > 2 && (lastSuburbQuery == null || !lastSuburbQuery.equalsIgnoreCase(suburbField.getTextWithoutRestrictions()))) {
            // lastSuburbQuery is recorded before the response arrives, so a failed search would
            // block its own retry unless the error handler cleared it.
            lastSuburbQuery = suburbField.getTextWithoutRestrictions();
            RequestApplyBankSuburbList requestApplyBankSuburbList = new RequestApplyBankSuburbList(null, null, suburbField.getTextWithoutRestrictions());
            applyBankSuburbListPresenter.requestBankSuburbList(REQUEST_CODE, requestApplyBankSuburbList);
        }
    }
    //------------------------------------------------------------------------
    //                              Private Methods
    //------------------------------------------------------------------------

    /**
     * Method to initialize all views.
     *
     * @param contentView The main content view.
     */
    private void bindViews(View contentView) {
        titleText = contentView.findViewById(R.id.txtTitle);

        // All EditText or AutoCompleteTextView always come from FloatLabelEditText or CustomAutoCompleteTextView.
        houseNumberField = contentView.findViewById(R.id.floatHouseNo);
        complexField = contentView.findViewById(R.id.floatComplex);
        streetField = contentView.findViewById(R.id.floatStreet);
        suburbField = contentView.findViewById(R.id.floatSuburb);
        regionField = contentView.findViewById(R.id.floatRegion);
        postalCodeField = contentView.findViewById(R.id.floatPostalCode);
        saveForLaterButton = contentView.findViewById(R.id.btnSaveForLater);
        saveButton = contentView.findViewById(R.id.btnSave);
        cancelButton = contentView.findViewById(R.id.btnCancel);

        // Each button handler brackets its action with HttpTracer start and end calls, the end
        // call in finally.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    onSaveClick(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    onCancelClick(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        saveForLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    onSaveForLaterClick(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

    }

    private void closeUser() {
        // Uses the process id and client number from the arguments; onDetailsUserClose handles the
        // reply and opens step 6.
        RequestDetailsUserClose objRequest = new RequestDetailsUserClose(processId, userInfo.getClientNumber());
        detailsUserClosePresenter.requestUserClose(REQUEST_CODE, objRequest);
    }

    private void deletePendingDocument() {
        // Reached from the cancel confirmation and from the retry button of showError8;
        // showDocumentDeleted handles the reply.
        RequestPendingDocumentDelete pendingDocuments = new RequestPendingDocumentDelete(null, processId, applicationId, null, ResultCodes.code1018, null, null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(REQUEST_CODE, pendingDocuments);
    }

    public final void loadUserAddress() {
        // Requests the user's "PHY" address for this client and process, the same type code
        // saveAddress sends; onPocketsUserAddressGetReceived prefills the form from the reply.
        RequestPocketsUserAddAddressGet r = new RequestPocketsUserAddAddressGet(null, "PHY", userInfo.getClientNumber(), processId);
        pocketsUserAddAddressGetPresenter.submitRequest(REQUEST_CODE, r);
    }


    public final void saveAddress() {
        // The validation error is shown here, rather than in validateInputs, because save for
        // later skips validateInputs, so this check applies to both save paths.
        if (selectedSuburb == null) {
            suburbField.showValidationError(true, getString(R.string.mandatory_key));
            return;
        }
        ArrayList<AddressItem> addresses = new ArrayList<>();
        // Town, postal code and suburb name come from selectedSuburb, not from the form fields,
        // while region is read from its field text; a suburb name typed but not picked again from
        // the list still saves the earlier selection.
        AddressItem addressItem = new AddressItem(
                "A",
                "PHY",
                selectedSuburb.getTown(),
                complexField.getText().toString(),
                null,
                selectedSuburb.getPostalCode(),
                regionField.getText().toString(),
                streetField.getText().toString(),
                houseNumberField.getText().toString(),
                selectedSuburb.getName());
        addresses.add(addressItem);

        // The single address is wrapped with action type None and the application id;
        // onResponseReceived handles the reply.
        CoreClientAddress coreClientObj = new CoreClientAddress(addresses, null, null, null, CoreClientAddress.ActionTypeInformation.None, applicationId);

        RequestAddAddressSaveDirect requestAddAddress = new RequestAddAddressSaveDirect(userInfo.getClientNumber(), coreClientObj, processId);

        addAddressSaveDirectPresenter.submitAddressSaveDirect(REQUEST_CODE, requestAddAddress);
    }

    private void showCancelConfirmation() {
        showTwoButtonSimpleDialog(
                ActionDialogFragment.DialogType.GENERIC,
                getString(R.string.are_you_sure_manage_user),
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        // NA
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // NA
                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        // Only the second button, labelled yes, gives a true result and deletes
                        // the pending document; no simply closes the dialog.
                        if (result)
                            deletePendingDocument();
                    }
                },
                getString(R.string.no_option),
                getString(R.string.yes_option));
    }

    private void submitIfValid() {
        boolean validationSuccess = validateInputs();
        if (validationSuccess) {
            // Cleared here because a save-for-later attempt whose request failed would otherwise
            // leave the flag true, sending a normal save down the save-for-later route.
            saveForLater = false;
            saveAddress();
        }
    }

    private void onSaveClick(View v) {
        submitIfValid();
    }

    private void onCancelClick(View v) {
        showCancelConfirmation();
    }

    private void onSaveForLaterClick(View v) {
        saveForLaterAndSave();
    }

    private void limitInputLengths() {
        // Each part is capped at 30 characters; validateInputs separately limits house number and
        // complex together.
        this.houseNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        this.complexField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        this.streetField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    }

    private boolean validateInputs() {
        // Each check adds the value returned by applyValidationResult or showValidationError; the
        // method returns true only when every check added zero.
        int count = 0;

        // An empty house number gets the mandatory message; a non-empty one gets the number
        // message when FormatUtils.isNumeric rejects it, so a value like "12A" does not pass that
        // check.
        if (houseNumberField.getText().length() == 0) {
            count += houseNumberField.applyValidationResult(
                    houseNumberField.getText().length() == 0,
                    getString(R.string.mandatory_key));
        } else {
            count += houseNumberField.applyValidationResult(
                    !FormatUtils.isNumeric(houseNumberField.getText()),
                    getString(R.string.number_key));
        }

        // The combined length must stay at 29 or below: house "12" plus a 28-character complex
        // gives 30, which flags both fields.
        if ((houseNumberField.getText().length() + complexField.getText().length()) >= 30) {
            count += houseNumberField.applyValidationResult(
                    true,
                    getString(R.string.comp_street_tooLong)
            );
            count += complexField.applyValidationResult(
                    true,
                    getString(R.string.comp_street_tooLong)
            );
        }

        if (streetField.getText().length() == 0) {
            count += streetField.applyValidationResult(
                    streetField.getText().length() == 0,
                    getString(R.string.street_name_key2));
        }

        // Checks only that suburb text exists; whether a suburb was actually selected is checked
        // later, in saveAddress.
        if (suburbField.getTextWithoutRestrictions().length() == 0) {
            count += suburbField.showValidationError(
                    suburbField.getTextWithoutRestrictions().length() == 0,
                    getString(R.string.manage_users_step5_user_residential_suburb_error));
        }
        return count == 0;
    }

    private void saveForLaterAndSave() {
        // Goes straight to saveAddress without validateInputs, so an incomplete address can be
        // sent as long as a suburb is selected.
        saveForLater = true;
        saveAddress();
    }

    private void setupSuburbAdapter() {
        // A new adapter is built for each non-empty result list; the fragment is passed as the
        // listener, so choosing a row reaches onObjectSelected.
        suburbAdapter = new SuburbAdapter(getContext(),
                R.layout.suburb_near_me_listview_row,
                suburbs,
                this);

        suburbField.getEditText().setAdapter(suburbAdapter);
        // suggestions come from the remote search, so show them without a typing threshold
        suburbField.getEditText().setThreshold(0);
        // Focus returns to the suburb field so that its suggestion drop-down can show.
        suburbField.getEditText().requestFocus();
    }

    //------------------------------------------------------------------------
    //                                  Listeners
    //------------------------------------------------------------------------
    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    @Override
    public void showError8(String aCode, ErrorObj anE) {
        // The retry button of this dialog deletes the pending document again, so it suits only
        // failures of that request; showDocumentDeleted calls it with null code and error.
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(aCode, anE),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        // NA
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        deletePendingDocument();
                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        // NA
                    }
                });
    }

    @Override
    public void onRequestFailed(String aCode, ErrorObj anE) {
        // Used for failed address saves, with a plain error dialog that offers no retry.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(aCode, anE));
    }

    @Override
    public void onPocketsUserAddressGetReceived(ResponsePocketsUserAddAddressGet addressGet) {
        // The form is prefilled only when the status is OK, the list holds at least one address
        // and the user is not new; otherwise, even on a bad status, nothing happens and no error
        // is shown.
        if (MessageResolver.getInstance().isStatusOk(addressGet) && addressGet.getResult() != null && addressGet.getResult().getListOfAddresses() != null && !addressGet.getResult().getListOfAddresses().isEmpty() && !isNewUser) {
            // Only the first address in the list is used.
            AddressItem addressItem = addressGet.getResult().getListOfAddresses().get(0);
            if (!TextUtils.isEmpty(addressItem.getStreetNumberOrUnitOrPOBox()))
                houseNumberField.getEditText().setText("" + addressItem.getStreetNumberOrUnitOrPOBox());
            if (!TextUtils.isEmpty(addressItem.getComplexZone()))
                complexField.getEditText().setText("" + addressItem.getComplexZone());
            if (!TextUtils.isEmpty(addressItem.getStreetName()))
                streetField.getEditText().setText("" + addressItem.getStreetName());
            // Turning the stored address into a Suburbs object and selecting it sets
            // selectedSuburb, so the user can save without searching again.
            onObjectSelected(new ResponseApplyBankSuburbList.Suburbs(addressItem.getSuburb(), addressItem.getPostalCode(), null, addressItem.getProvince(), addressItem.getCity()));
        }
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete responsePendingDocumentDelete) {
        // Success leaves the flow through workflow action 43; a bad status or a null result opens
        // the retry dialog.
        if (MessageResolver.getInstance().isStatusOk(responsePendingDocumentDelete) && responsePendingDocumentDelete.getResult() != null)
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        else
            showError8(null, null);
    }

    @Override
    public void onResponseReceived(ResponseAddAddressSaveDirect responseAddAddress) {
        if (MessageResolver.getInstance().isStatusOk(responseAddAddress) && responseAddAddress.getResult() != null) {
            // Save for later ends the flow at action 43; a normal save first closes the user, and
            // onDetailsUserClose then opens step 6.
            if (saveForLater)
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            else
                closeUser();

        } else {
            onRequestFailed(null, null);
        }
    }

    @Override
    public void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // An OK reply with no suburbs changes nothing, so the previous suggestions, if any,
            // stay in place.
            if (response.getResult().getSuburbs() != null && !response.getResult().getSuburbs().isEmpty()) {
                suburbs = response.getResult().getSuburbs();
                setupSuburbAdapter();
            }
        } else
            onApplyBankSuburbListError(null, null);
    }

    @Override
    public void onDetailsUserClose(ResponseDetailsUserClose response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            Bundle bundle = new Bundle();
            // Forwards the same arguments this fragment received, except the new-user flag, to
            // step 6, started with request code 646.
            bundle.putSerializable("pendingapp", pendingApplication);
            bundle.putSerializable("POCKET_TAG", pocket);
            bundle.putSerializable("USER_INFO_TAG", userInfo);
            bundle.putBoolean("IS_SAME_ADDRESS_TAG", isSameAddress);
            bundle.putInt("PROCESS_ID_TAG", processId);
            bundle.putString("APPLICATION_ID_TAG", applicationId);
            bundle.putBoolean("IS_AB_CLIENT_TAG", isAbClient);
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ManageUsersStep6AddDocumentActivity.class, bundle, null);
        } else
            onDetailsUserCloseFailed(null, null);
    }

    @Override
    public void onApplyBankSuburbListError(String s, ErrorObj errobj) {
        // Clearing the last query lets the retry below send the same text again past the duplicate
        // check in searchSuburbs.
        lastSuburbQuery = null;
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(s, errobj),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        // NA
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // Retry reads the field's current text, so an edit made while the dialog
                        // was open is what gets searched.
                        searchSuburbs();
                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        // NA
                    }
                });
    }

    @Override
    public void onBooleanResult(boolean hasFocus) {
        ((BaseActivity) getActivity()).hideKeyboard();
        if (!hasFocus)
            searchSuburbs();
    }

    @Override
    public void onObjectSelected(Object o) {
        ((BaseActivity) getActivity()).hideKeyboard();
        // Reached both from a row chosen in the adapter and from the prefill in
        // onPocketsUserAddressGetReceived; other object types are ignored.
        if (o != null && o instanceof ResponseApplyBankSuburbList.Suburbs) {
            // Assigned before the try block, so the selection stays set even if updating the
            // fields fails.
            selectedSuburb = (ResponseApplyBankSuburbList.Suburbs) o;
            try {
                // Recording the name makes the focus-loss search that may follow see identical
                // text and send nothing.
                lastSuburbQuery = selectedSuburb.getName();
                suburbField.getEditText().setText(selectedSuburb.getName());
                regionField.getEditText().setText(selectedSuburb.getRegion());
                postalCodeField.getEditText().setText(selectedSuburb.getPostalCode());
                suburbField.getEditText().dismissDropDown();
            } catch (Exception exception) {
                AppLog.logVerbose(TAG, exception.getMessage());
            }
        }
    }

    @Override
    public void onPocketsUserSaveForLaterReceived(ResponsePocketsUserSaveForLater response) {

    }

    @Override
    public void onDetailsUserCloseFailed(String s, ErrorObj errobj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(s, errobj));
    }

    @Override
    public void onPocketsUserAddAddressFailed(String s, ErrorObj errobj) {
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(s, errobj),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        // NA
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // Retry asks for the stored address again through the same request
                        // onCreateView sends.
                        loadUserAddress();
                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        // NA
                    }
                });
    }

    @Override
    public void onPocketsUserSaveForLaterFailed(String s, ErrorObj errobj) {

    }
}
