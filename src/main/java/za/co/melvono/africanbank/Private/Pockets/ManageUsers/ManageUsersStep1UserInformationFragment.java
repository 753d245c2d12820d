/*
 * Drives the first screen of adding a user to a pocket: it collects the phone number, ID type and
 * number, relationship and same-address choice, then starts the add-user process on the server.
 * When the view is created it asks for the ID type and relationship lists. Once relationships
 * arrive, a pending application given to newInstance is reloaded and its saved answers are
 * prefilled. Submitting validates the form and searches for the person by ID; the search reply
 * triggers submitUserAdd, and the process reply opens step 2 when a client number was found or
 * step 3 when none was. The terms link fetches a contract shown as a PDF, and cancelling deletes
 * the pending document, with every request tagged by requestTag and answered through the view
 * callbacks implemented here.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import app.util.ValidationUtils;

import documents.DocumentFileOpener;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.network.api.MessageResolver;

import app.view.callbacks.CustomerIdTypesListView;
import app.view.callbacks.CustomerRelationshipsListView;
import app.view.callbacks.PocketsUserContractGenerateView;
import app.view.callbacks.PocketsUserAddProcessExecuteCallback;
import app.view.callbacks.ProcessLoadUserView;
import app.view.callbacks.SearchUserClientView;
import app.view.callbacks.PendingDocumentDeleteView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomRadioGroupView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.AllowedMimeTypes;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ContractDto;
import za.co.melvono.africanbank.Objects.DictionaryObject;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Objects.PocketUserDto;
import za.co.melvono.africanbank.Objects.PocketUserExtraDetailsDto;
import za.co.melvono.africanbank.Objects.PocketUserInfo;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddContractGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddProcessExecute;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSearchUserClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerIdTypesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerRelationshipsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddContractGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddProcessExecute;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerIdTypesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerRelationshipsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddContractGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddProcessExecutePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProcessLoadUserPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SearchUserClientPresenter;

public class ManageUsersStep1UserInformationFragment extends BaseFragment implements PendingDocumentDeleteView,
        PocketsUserAddProcessExecuteCallback, DocumentFileOpener.DocumentViewerListener, CustomerRelationshipsListView, CustomerIdTypesListView,
        PocketsUserContractGenerateView, SearchUserClientView, ProcessLoadUserView {

    /**
     * The seven presenter fields are assigned by the PresentersBinder's bind methods, which write
     * these package-visible fields directly.
     */
    @InjectPresenter
    PocketsUserAddProcessExecutePresenter pocketsUserAddProcessExecutePresenter;
    @InjectPresenter
    SearchUserClientPresenter searchUserClientPresenter;
    @InjectPresenter
    CustomerRelationshipsListPresenter pocketsUserRelationshipsPresenter;
    @InjectPresenter
    CustomerIdTypesListPresenter customerIdTypesListPresenter;
    @InjectPresenter
    PocketsUserAddContractGeneratePresenter pocketsUserAddContractGeneratePresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    ProcessLoadUserPresenter processLoadUserPresenter;

    /**
     * Computed once per class, so every instance shares one value; it is passed as the tag on each
     * presenter call made here.
     */
    public static final Integer requestTag = ManageUsersStep1UserInformationFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;

    //form
    public CustomSingleOptionDropDown relationshipDropDown;
    public FloatLabelEditText idNumberField, productNameField, phoneNumberField;
    public CustomRadioGroupView idTypeRadioGroup, sameAddressRadioGroup;
    public Button submitButton, cancelButton;
    public TextView termsTextView;
    public CheckBox termsCheckBox;

    /**
     * Read from the "pendingapp" argument; null means a new user. When it is set,
     * onCustomerRelationshipsListReceived reloads its process and onProcessLoadUserReceived reads
     * its status, so both of those paths need it non-null.
     */
    public ApplicationProcess pendingApplication = null;

    //variables
    public List<GenericKeyValueItem> relationshipItems;
    /**
     * Kept in the order left by onCustomerIdTypesListReceived, which reverses the server list;
     * bindIdTypeOptions reads indices 0 and 1 from it.
     */
    public List<GenericKeyValueItem> idTypeItems;
    public CustomerProduct customerProduct;

    public String applicationId;
    public PhoneBookObject selectedPhoneBook;
    /**
     * Non-null only when the client search returned a non-empty client number.
     * onPocketsUserAddProcessExecuted opens step 2 when it has a value and step 3 when it is null.
     */
    public String clientNumber = null;
    public String relationship;
    public String mobilePhone;
    /**
     * Key of the checked ID type option, set by searchClient. In submitUserAdd and openStep3, "01"
     * sends the typed number to the identity number and any other value sends it to the passport
     * number.
     */
    public String idType = null;
    public boolean sameAddress = true;
    /**
     * Cleared when a pending application is resumed; passed on in the add request and in every
     * next-step bundle.
     */
    public boolean isNewUser = true;
    /**
     * Taken from the pending application in loadProcess, then replaced by the id the add-process
     * reply returns. deletePendingDocument and the step bundles read it.
     */
    public Integer processId;

    /**
     * Holds the search reply, or, after openStep3, a record built from the typed ID and the
     * phone-book name.
     */
    public ResponseSearchUserClient.ResponseSearchUserClientResult searchUserResult;
    /**
     * Non-null only for a resumed application; submitUserAdd chooses its request branch based on
     * it.
     */
    public ResponseProcessLoadUser.ResponseProcessLoadUserResult loadUserResult;

    /**
     * Stores the pocket and the optional pending application in the arguments, under the keys that
     * onCreate reads back.
     */
    public static ManageUsersStep1UserInformationFragment newInstance(CustomerProduct pocket, ApplicationProcess pendingApp) {
        ManageUsersStep1UserInformationFragment mf = new ManageUsersStep1UserInformationFragment();
        Bundle arguments = new Bundle();

        arguments.putSerializable("POCKET_TAG", pocket);
        arguments.putSerializable("pendingapp", pendingApp);
        mf.setArguments(arguments);

        return mf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            customerProduct = (CustomerProduct) getArguments().getSerializable("POCKET_TAG");
            pendingApplication = (ApplicationProcess) getArguments().getSerializable("pendingapp");
        }

        // Keeps this instance across configuration changes, and with it the search and load
        // results held in its fields.
        setRetainInstance(true);
    }

    /**
     * Binds the form, makes submitting wait for the terms checkbox, shows the pocket name as a
     * read-only hint, builds the terms sentence with its link, and starts both list requests so
     * they run side by side.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mainView = inflater.inflate(R.layout.fragment_manage_users_step1_user_information, container, false);

        rootLayout = (SuperRelativeLayout) mainView;

        bindViews(rootLayout);

        // Stays disabled until the terms checkbox listener below enables it.
        submitButton.setEnabled(false);

        productNameField.setOnFocusChangeListener(null);
        productNameField.setIsDisabled(true);
        if (customerProduct != null)
            productNameField.getEditText().setHint("" + customerProduct.getName());

        // The text is split at character 85: the first part stays plain and the rest becomes the
        // link. The resource therefore needs at least 85 characters, or substring throws.
        String string1 = getString(R.string.manage_users_step1_user_information_text);
        String newString1= string1.substring(0, 85);
        String newString2 = string1.substring(85);

        SpannableString sSpanable = new SpannableString(newString1);

        SpannableString sSpanable2 = new SpannableString(newString2);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // The link does not submit the form. After the same validation that submit uses,
                // it asks for the contract document instead.
                if (isInputValid())
                    requestContractGeneration();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // left empty so the link keeps the foreground colour span and gets no underline
            }
        };

        // The colour span and the click span both cover the whole second part, from 0 to its
        // length.
        sSpanable2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_highlight_color)), 0,
                sSpanable2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sSpanable2.setSpan(clickableSpan3, 0, sSpanable2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(sSpanable);
        ssb.append(sSpanable2);

        termsTextView.setText(ssb);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Submit follows the checkbox: it is enabled while the box is checked and disabled when
        // unchecked.
        termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (termsCheckBox.isChecked())
                submitButton.setEnabled(true);
            else
                submitButton.setEnabled(false);
        });
        // Both lists are requested together. The relationships reply then starts loading any
        // pending process, so that the prefill can look up relationship positions.
        requestIdTypes();
        requestRelationships();

        attachHideKeyboardListener(rootLayout);

        return mainView;
    }

    /**
     * Handles only request code 701 with RESULT_OK. A "phoneBook" extra fills the phone field with
     * the contact's default number and is kept so openStep3 can derive names from it. Any other
     * code, or a missing extra, leaves the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 701 && resultCode == Activity.RESULT_OK) {
            if (intent != null && intent.getExtras() != null) {
                selectedPhoneBook = (PhoneBookObject) intent.getExtras().getSerializable("phoneBook");
                if (selectedPhoneBook != null) {
                    phoneNumberField.getEditText().setText(selectedPhoneBook.getDefaultPhoneNumber());
                }
            }
        }
    }

    /**
     * Looks up each form view by id and wires both buttons through the static handlers, which wrap
     * each click in an HttpTracer trace.
     */
    private void bindViews(View rootView) {
        productNameField = (FloatLabelEditText) rootView.findViewById(R.id.productNameTextField);
        idTypeRadioGroup = (CustomRadioGroupView) rootView.findViewById(R.id.idTypeRadioGroup);
        sameAddressRadioGroup = (CustomRadioGroupView) rootView.findViewById(R.id.addressRadioGroup);
        idNumberField = (FloatLabelEditText) rootView.findViewById(R.id.idNumberTextField);
        phoneNumberField = (FloatLabelEditText) rootView.findViewById(R.id.idPhoneTextField);
        termsTextView = (TextView) rootView.findViewById(R.id.textView70);
        termsCheckBox = (CheckBox) rootView.findViewById(R.id.termsCheckBox);
        relationshipDropDown = (CustomSingleOptionDropDown) rootView.findViewById(R.id.relationShipDropDown);
        submitButton = (Button) rootView.findViewById(R.id.submitButton);
        cancelButton = (Button) rootView.findViewById(R.id.cancelButton);
        submitButton.setOnClickListener(view -> handleSubmitClick(this, view));
        cancelButton.setOnClickListener(view -> handleCancelClick(this, view));
    }

    public static void handleSubmitClick(ManageUsersStep1UserInformationFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // finally runs endViewClick even if the click handler throws, so every traceViewClick is
        // paired with an end.
        try {
            fragment.onSubmitClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleCancelClick(ManageUsersStep1UserInformationFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onCancelClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onSubmitClick(final View view) {
        submitIfValid();
    }

    private void onCancelClick(final View view) {
        showCancelConfirmation();
    }

    public final void showCancelConfirmation() {

        // Only a true first argument to onResult deletes the pending document. A false result and
        // the other callbacks do nothing, and the form stays open.
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.manage_users_step1_user_information_two_button_simple_dialog),
                new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean vanish, int requestTag) {
                if (vanish) {
                    deletePendingDocument();
                }
            }

            @Override
            public void onHomeRequested(int requestTag) {
            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
            }
        }, getString(R.string.money_send_voucher_styled_dialog), getString(R.string.money_send_voucher_styled_dialog_2));
    }

    /**
     * Sends processId and applicationId, which are null for a new user until the add-process reply
     * or a pending load sets them. The reply arrives in showDocumentDeleted.
     */
    private void deletePendingDocument() {

        RequestPendingDocumentDelete requestPendingDocumentDelete = new RequestPendingDocumentDelete(null, processId,
                applicationId, null, ResultCodes.code1018, null, null, null, null, null, null);

        pendingDocumentCancelPresenter.sendDocumentCancel(requestTag, requestPendingDocumentDelete);
    }

    /**
     * Validation gates the search; the rest of the add chain continues from the search reply.
     */
    public final void submitIfValid() {

        if (isInputValid()) {
            searchClient();
        }
    }

    /**
     * Needs customerProduct to be set. Its related account fills two slots of the request, and the
     * typed ID and phone number are sent with it. Replies arrive in
     * onPocketsUserContractGenerateReceived.
     */
    public final void requestContractGeneration() {

        RequestPocketsUserAddContractGenerate requestContractGenerate = new RequestPocketsUserAddContractGenerate(null,
                customerProduct.getRelatedAccount(), customerProduct.getRelatedAccount(), customerProduct.getNumber(),
                null, null, idNumberField.getText().toString(),
                phoneNumberField.getText().toString(), null);
        pocketsUserAddContractGeneratePresenter.submitRequest(requestTag, requestContractGenerate);
    }

    /**
     * Every check runs, rather than stopping at the first error, so all field errors are shown
     * together. applyValidationResult's return value is added to the error count. The ID number is
     * checked against format "03" when No is chosen and "01" when Yes is chosen; with neither
     * chosen, only emptiness is checked, and the ID type asks for a choice.
     */
    private boolean isInputValid() {
        int totalErrors = 0;
        if (TextUtils.isEmpty(phoneNumberField.getText().toString())) {
            // Inside this branch the field is empty, so the condition is true and the
            // missing-number error is always applied.
            totalErrors += phoneNumberField.applyValidationResult((phoneNumberField.getText().length() == 0),
                    getString(R.string.manage_users_step1_user_information_phone_number_error));
        } else {
            // A non-empty number is checked for format instead, and a failure shows a different
            // message.
            totalErrors += phoneNumberField.applyValidationResult(!ValidationUtils.isValidPhoneNumber(phoneNumberField.getText()),
                    getString(R.string.beneficiary_buy_input_step1_mobile_number_error_3));
        }

        if (TextUtils.isEmpty(idNumberField.getText()))
            totalErrors += idNumberField.applyValidationResult(TextUtils.isEmpty(idNumberField.getText()),
                    getString(R.string.manage_users_step1_user_information_id_number_error_2));

        // When No is checked, the ID check runs in addition to the emptiness check above, and both
        // apply their results to the same field.
        if (idTypeRadioGroup.isNoChecked())
            totalErrors += idNumberField.applyValidationResult(!ValidationUtils.isValidIdForType(idNumberField.getText(), "03"),
                    getString(R.string.manage_users_step1_user_information_id_number_error));

        if (idTypeRadioGroup.isYesChecked())
            totalErrors += idNumberField.applyValidationResult(!ValidationUtils.isValidIdForType(idNumberField.getText(), "01"),
                    getString(R.string.manage_users_step1_user_information_id_number_error));

        // The radio group's and drop-down's own validate calls each add one to the count when they
        // fail, independently of the field checks above.
        if (!idTypeRadioGroup.validate())
            totalErrors++;

        if (!relationshipDropDown.validate())
            totalErrors++;

        return totalErrors == 0;
    }

    /**
     * Builds the add-process request from one of two sources: the loaded details of a resumed
     * application when loadUserResult is set, otherwise the search reply together with
     * customerProduct and clientNumber. Needs idType and searchUserResult from searchClient and
     * onResponseReceived, and a selected relationship item. The reply arrives in
     * onPocketsUserAddProcessExecuted.
     */
    public void submitUserAdd() {

        String identityNumber = null, passportNumber = null;
        String gender = null, placeOfBirth = null, birthdate = null;

        // Gender, place and date of birth come only from a loaded application. They stay null when
        // there is no load or when the saved value is empty.
        if(loadUserResult != null){
            if(loadUserResult.getPocketUserInfo().getGender() != null &&
                    !TextUtils.isEmpty(loadUserResult.getPocketUserInfo().getGender()))
                gender = loadUserResult.getPocketUserInfo().getGender();
            if(loadUserResult.getPocketUserInfo().getPlaceOfBirth() != null &&
                    !TextUtils.isEmpty(loadUserResult.getPocketUserInfo().getPlaceOfBirth()))
                placeOfBirth = loadUserResult.getPocketUserInfo().getPlaceOfBirth();
            if(loadUserResult.getPocketUserInfo().getBirthdate() != null &&
                    !TextUtils.isEmpty(loadUserResult.getPocketUserInfo().getBirthdate()))
                birthdate = loadUserResult.getPocketUserInfo().getBirthdate();
        }

        // Stored in fields because openStep2 and openStep3 pass relationship and mobilePhone on to
        // the next step.
        relationship = ((GenericKeyValueItem) relationshipDropDown.getSelectedSpinnerItem()).getKey();

        mobilePhone = phoneNumberField.getText();

        String newproductName = productNameField.getText();

        // Exactly one of identityNumber and passportNumber gets the typed number; the other stays
        // null.
        if (idType.equalsIgnoreCase("01"))
            identityNumber = idNumberField.getText();
        else
            passportNumber = idNumberField.getText();

        boolean isExistingClient = false;

        // The existing-client flag follows the search: it is true only when the client number is
        // non-empty.
        if (searchUserResult.getClientNumber() != null && !searchUserResult.getClientNumber().isEmpty())
            isExistingClient = true;

        if (loadUserResult != null) {
            // Resume branch: account and holder details come from the loaded record, while the ID,
            // relationship, phone, address flag and product name come from the current form.
            RequestPocketsUserAddProcessExecute requestAddProcessExecute = new RequestPocketsUserAddProcessExecute(new PocketUserDto(newproductName,
                    loadUserResult.getPocketUserExtraDetails().getPocketAccountNumber(), null,
                    loadUserResult.getPocketUserDetails().getAccountHolderClientNumber(), loadUserResult.getPocketUserDetails().getAccountHolderPassportNumber(),
                    loadUserResult.getPocketUserDetails().getAccountHolderIdNumber(), identityNumber, loadUserResult.getPocketUserDetails().getClientType(),
                    idType, passportNumber, loadUserResult.getPocketUserDetails().getTitle(), relationship, loadUserResult.getPocketUserDetails().getSurname(),
                    loadUserResult.getPocketUserDetails().getFirstName(), loadUserResult.getPocketUserDetails().getKnownName(), null, mobilePhone,
                    sameAddress, isNewUser), new PocketUserExtraDetailsDto(loadUserResult.getPocketUserExtraDetails().getMainAccountNumber(), loadUserResult.getPocketUserExtraDetails().getPocketAccountNumber()
                    , loadUserResult.getPocketUserExtraDetails().getPocketClientNumber()), new PocketUserInfo(processId, applicationId,
                    identityNumber, passportNumber, loadUserResult.getPocketUserInfo().getName(),
                    loadUserResult.getPocketUserInfo().getKnownName(), loadUserResult.getPocketUserInfo().getSurname(),
                    loadUserResult.getPocketUserInfo().getTitle(), loadUserResult.getPocketUserInfo().getPocketName(),
                    loadUserResult.getPocketUserInfo().getPocketNumber(), loadUserResult.getPocketUserInfo().getMainAccountNumber(),
                    isExistingClient, loadUserResult.getPocketUserInfo().getPocketUserClientNumber(),
                    loadUserResult.getPocketUserInfo().getCompliance(),loadUserResult.getPocketUserInfo().getAddress(),
                    gender,placeOfBirth,birthdate),
                    processId);
            pocketsUserAddProcessExecutePresenter.execute(requestTag, requestAddProcessExecute);
        } else {
            // Fresh branch: accounts come from customerProduct, and names and client type come
            // from the search. clientNumber may be null for someone who was not found, and
            // compliance and address are sent as null.
            RequestPocketsUserAddProcessExecute requestAddProcessExecute = new RequestPocketsUserAddProcessExecute(new PocketUserDto(newproductName,
                    null, null, null, null, null, identityNumber, searchUserResult.getClientType(),
                    idType, passportNumber, searchUserResult.getTitle(), relationship, searchUserResult.getSurname(), searchUserResult.getFirstName(),
                    searchUserResult.getKnownName(), null, mobilePhone, sameAddress, isNewUser),
                    new PocketUserExtraDetailsDto(customerProduct.getRelatedAccount(), customerProduct.getNumber(), clientNumber), new PocketUserInfo(processId, applicationId,
                    identityNumber, passportNumber, searchUserResult.getFirstName(),
                    searchUserResult.getKnownName(), searchUserResult.getSurname(),
                    searchUserResult.getTitle(), customerProduct.getName(),
                    customerProduct.getNumber(), customerProduct.getRelatedAccount(),
                    isExistingClient, clientNumber, null, null,
                    gender,placeOfBirth,birthdate), processId);

            pocketsUserAddProcessExecutePresenter.execute(requestTag, requestAddProcessExecute);
        }
    }

    /**
     * A reply without a result is treated as failure. Otherwise, the returned process and
     * application ids replace the fields before the next step reads them.
     */
    @Override
    public void onPocketsUserAddProcessExecuted(ResponsePocketsUserAddProcessExecute responsePocketsUserAddProcessExecute) {
        if (responsePocketsUserAddProcessExecute != null && responsePocketsUserAddProcessExecute.getResult() != null) {

            processId = responsePocketsUserAddProcessExecute.getResult().getProcessId();
            applicationId = responsePocketsUserAddProcessExecute.getResult().getApplicationID();

            // A null clientNumber means the search found no client, so step 3 receives a record
            // built from the form. A found client goes to step 2 with the search reply.
            if (clientNumber == null) {
                openStep3();
            } else
                openStep2();
        } else
            onPocketsUserAddProcessExecuteFailed(null, null);
    }

    /**
     * Passes the whole step-1 state under fixed keys, using request code 646. putInt unboxes
     * processId, so it must be non-null here.
     */
    private void openStep2() {
        Bundle passingBundle = new Bundle();

        passingBundle.putSerializable("LOAD_OBJECT_TAG", loadUserResult);
        passingBundle.putSerializable("RELATIONSHIP_TAG", relationship);
        passingBundle.putSerializable("MOBILE_PHONE", mobilePhone);
        passingBundle.putSerializable("POCKET_TAG", customerProduct);
        passingBundle.putSerializable("pendingapp", pendingApplication);
        passingBundle.putSerializable("USER_INFO_TAG", searchUserResult);
        passingBundle.putBoolean("IS_SAME_ADDRESS_TAG", sameAddress);
        passingBundle.putBoolean("IS_NEW_USER_TAG", isNewUser);
        passingBundle.putInt("PROCESS_ID_TAG", processId);
        passingBundle.putString("APPLICATION_ID_TAG", applicationId);
        passingBundle.putString("TYPE_ID_TAG", idType);

        WorkflowRouter.startActivityForResultWithFlags(
                getActivity(),
                646,
                ManageUsersStep2UserInformationActivity.class,
                passingBundle,
                null);
    }

    /**
     * Builds the same bundle as openStep2, except USER_INFO_TAG carries a record rebuilt here,
     * since the search had no client to return.
     */
    private void openStep3() {
        Bundle passingBundle = new Bundle();

        // The unused side stays an empty string here, unlike null in submitUserAdd.
        String identityNumber = "", passportNumber = "";
        if (idType.equalsIgnoreCase("01")) {
            identityNumber = idNumberField.getText().toString();
        } else {
            passportNumber = idNumberField.getText().toString();
        }


        // Names come only from a picked phone-book contact, split on single spaces. "Alpha Beta"
        // gives firstName Alpha and surname Beta; "Alpha" gives Alpha and an empty surname; "Alpha
        // Beta Gamma" gives Alpha and Beta. Without a contact, both stay null.
        String firstName = null;
        String surname = null;
        if (selectedPhoneBook != null) {
            surname = selectedPhoneBook.getName().split(" ").length > 1 ? selectedPhoneBook.getName().split(" ")[1] : "";
            firstName = selectedPhoneBook.getName().split(" ").length > 1 ? selectedPhoneBook.getName().split(" ")[0] : selectedPhoneBook.getName();
        }

        // Overwrites searchUserResult, so any later read sees this record instead of the search
        // reply.
        searchUserResult = new ResponseSearchUserClient.ResponseSearchUserClientResult(null, null, identityNumber,
                null, idType, passportNumber, null,
                surname, firstName, null);


        passingBundle.putSerializable("LOAD_OBJECT_TAG", loadUserResult);
        passingBundle.putString("RELATIONSHIP_TAG", relationship);
        passingBundle.putSerializable("MOBILE_PHONE", mobilePhone);
        passingBundle.putSerializable("POCKET_TAG", customerProduct);
        passingBundle.putSerializable("pendingapp", pendingApplication);
        passingBundle.putSerializable("USER_INFO_TAG", searchUserResult);
        passingBundle.putBoolean("IS_SAME_ADDRESS_TAG", sameAddress);
        passingBundle.putBoolean("IS_NEW_USER_TAG", isNewUser);
        passingBundle.putInt("PROCESS_ID_TAG", processId);
        passingBundle.putString("TYPE_ID_TAG", idType);
        passingBundle.putString("APPLICATION_ID_TAG", applicationId);

        WorkflowRouter.startActivityForResultWithFlags(
                getActivity(),
                646,
                ManageUsersStep3UserInformationActivity.class,
                passingBundle,
                null);
    }

    /**
     * Used for a failed search, and also for a search reply without a result, which arrives with a
     * null token and error.
     */
    @Override
    public void onRequestFailed(String accessToken, ErrorObj error) {

        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(accessToken, error));
    }

    /**
     * Succeeds only with an OK status, a non-empty item list and non-empty content in the first
     * item. That content is opened as a PDF titled TermsAndConditions, without signing; anything
     * else shows the retry dialog.
     */
    @Override
    public void onPocketsUserContractGenerateReceived(ResponsePocketsUserAddContractGenerate responsePocketsUserAddContractGenerate) {
        if (MessageResolver.getInstance().isStatusOk(responsePocketsUserAddContractGenerate) && responsePocketsUserAddContractGenerate.getResult() != null
                && responsePocketsUserAddContractGenerate.getResult().getItems() != null && !responsePocketsUserAddContractGenerate.getResult().getItems().isEmpty()
                && !TextUtils.isEmpty(responsePocketsUserAddContractGenerate.getResult().getItems().get(0).getContentData())) {

            showContractDocument(responsePocketsUserAddContractGenerate.getResult().getItems().get(0).getContentData(), "TermsAndConditions", false);
        } else
            onPocketsUserAddContractGenerateFailed(null, null);
    }

    /**
     * Also reached, with null token and error, when the add-process reply has no result.
     */
    @Override
    public void onPocketsUserAddProcessExecuteFailed(String accessToken, ErrorObj error) {

        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(accessToken, error));
    }

    /**
     * Retry requests the contract again; the other buttons do nothing.
     */
    @Override
    public void onPocketsUserAddContractGenerateFailed(String accessToken, ErrorObj error) {

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(accessToken, error),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean vanish, int requestTag) {
                    }

                    @Override
                    public void onHomeRequested(int requestTag) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        requestContractGeneration();
                    }
                });
    }

    /**
     * Registers this fragment with the hosting activity and turns off back navigation before
     * sending the add request. The host must be a BaseActivity, or the casts throw.
     */
    public void attachToActivity() {
        ((BaseActivity) getActivity()).registerListener(this);
        ((BaseActivity) getActivity()).setBackEnabled(false);
        // with the search's answer, the process that adds the user is opened
        submitUserAdd();
    }

    /**
     * Hands the content string to DocumentFileOpener with the first allowed PDF MIME type. This
     * fragment receives open failures in onDocumentOpenFailed.
     */
    public final void showContractDocument(String base64String, String title, Boolean needsSigning) {
        DocumentFileOpener.create(getContext(), this)
                .openDocument(AllowedMimeTypes.pdfMimeTypes.get(0), base64String, title, needsSigning);
    }

    /**
     * Reverses the received list in place before binding, and that order decides which entry lands
     * on the Yes option and which on No. A non-OK status leaves the options unset and shows no
     * dialog.
     */
    @Override
    public void onCustomerIdTypesListReceived(ResponseCustomerIdTypesList responseCustomerIdTypesList) {
        if (MessageResolver.getInstance().isStatusOk(responseCustomerIdTypesList)) {

            this.idTypeItems = responseCustomerIdTypesList.getResult().getItems();
            Collections.reverse(idTypeItems);
            bindIdTypeOptions();
        }
    }

    /**
     * Needs at least two items. Index 1 becomes Yes and index 0 becomes No: a server list [A, B]
     * is reversed to [B, A], so Yes is A and No is B. These option keys become idType in
     * searchClient.
     */
    public final void bindIdTypeOptions() {
        if (idTypeItems != null) {
            List<GenericKeyValueItem> tempIdTypeSpinnerItems = new ArrayList<>();
            for (GenericKeyValueItem obj : idTypeItems) {
                tempIdTypeSpinnerItems.add(obj);
            }
            idTypeRadioGroup.setYesOptionObject(new DictionaryObject<>(tempIdTypeSpinnerItems.get(1).getKey(),
                    tempIdTypeSpinnerItems.get(1).getValue()));
            idTypeRadioGroup.setNoOptionObject(new DictionaryObject<>(tempIdTypeSpinnerItems.get(0).getKey(),
                    tempIdTypeSpinnerItems.get(0).getValue()));
        }

    }

    public final void requestIdTypes() {
        customerIdTypesListPresenter.loadCustomerIdTypes(requestTag);
    }

    /**
     * Its reply, in onCustomerRelationshipsListReceived, is also what starts loading a pending
     * process.
     */
    public final void requestRelationships() {
        pocketsUserRelationshipsPresenter.loadCustomerRelationships(requestTag);
    }

    /**
     * Needs pendingApplication. processId is set before the request goes out, so a cancel during
     * the load already has it. The reply comes back in onProcessLoadUserReceived.
     */
    public final void loadProcess() {
        processId = pendingApplication.getProcessId();
        RequestProcessLoadUser requestProcessLoadUser = new RequestProcessLoadUser(pendingApplication.getProcessId(), null);
        processLoadUserPresenter.loadUser(requestTag, requestProcessLoadUser);
    }

    /**
     * The pending process loads only after relationships arrive, so relationshipItems exists when
     * the prefill looks up the saved relationship. Without a pending application, loadUserResult
     * is cleared so submitUserAdd takes its fresh branch. A non-OK status does nothing.
     */
    @Override
    public void onCustomerRelationshipsListReceived(ResponseCustomerRelationshipsList responseCustomerRelationshipsList) {
        if (MessageResolver.getInstance().isStatusOk(responseCustomerRelationshipsList)) {

            this.relationshipItems = responseCustomerRelationshipsList.getResult().getItems();
            bindRelationshipOptions();
            if (pendingApplication != null) {
                isNewUser = false;
                loadProcess();
            } else
                loadUserResult = null;
        }
    }

    /**
     * The copy keeps the order, so index i in relationshipItems is spinner position i, which the
     * prefill relies on.
     */
    public final void bindRelationshipOptions() {
        if (relationshipItems != null) {
            List<GenericKeyValueItem> tempRelationshipSpinnerItems = new ArrayList<>();
            for (GenericKeyValueItem obj : relationshipItems) {
                tempRelationshipSpinnerItems.add(obj);
            }
            relationshipDropDown.setSpinnerObjects(tempRelationshipSpinnerItems);
        }
    }

    /**
     * The loading overlay for every presenter request is shown on the root layout.
     */
    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Shown when deleting the pending document fails; retry sends the delete again.
     */
    @Override
    public void showError8(String code, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(code, error),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean vanish, int requestTag) {
                    }

                    @Override
                    public void onHomeRequested(int requestTag) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        deletePendingDocument();
                    }
                });
    }

    /**
     * A successful delete with a result leaves the flow through WorkflowRouter action 43.
     * Otherwise the delete error dialog appears.
     */
    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete responsePendingDocumentDelete) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingDocumentDelete) && responsePendingDocumentDelete.getResult() != null)
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        else
            showError8(null, null);
    }

    /**
     * Retry re-requests the relationships through the callback built by
     * createRelationshipsRetryCallback.
     */
    @Override
    public void onCustomerRelationshipsListError(String code, ErrorObj error) {

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(code, error),
                true, createRelationshipsRetryCallback());
    }

    @Override
    public void onCustomerIdTypesListError(String code, ErrorObj error) {

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(code, error),
                true, createIdTypesRetryCallback());
    }

    /**
     * Retry fetches the contract again rather than reopening the same content.
     */
    @Override
    public void onDocumentOpenFailed(String accessToken) {

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(accessToken, null),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean vanish, int requestTag) {

                    }

                    @Override
                    public void onHomeRequested(int requestTag) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        requestContractGeneration();
                    }
                });
    }

    /**
     * Both retry factories build listeners whose only action is the retry; result and home
     * requests are ignored.
     */
    public final ActionDialogFragment.DialogListener createRelationshipsRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean vanish, int requestTag) {

            }

            @Override
            public void onHomeRequested(int requestTag) {

            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                requestRelationships();
            }
        };
    }

    public final ActionDialogFragment.DialogListener createIdTypesRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean vanish, int requestTag) {

            }

            @Override
            public void onHomeRequested(int requestTag) {

            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                requestIdTypes();
            }
        };
    }

    /**
     * Copies the address and ID-type choices into fields before searching. If neither ID option is
     * checked, idType keeps its earlier value. The reply arrives in onResponseReceived.
     */
    public final void searchClient() {

        if (sameAddressRadioGroup.isYesChecked()) {
            sameAddress = true;
        } else {
            sameAddress = false;
        }

        if (idTypeRadioGroup.isYesChecked()) {
            idType = idTypeRadioGroup.getYesOptionObject().getKey();
        } else if (idTypeRadioGroup.isNoChecked()) {
            idType = idTypeRadioGroup.getNoOptionObject().getKey();
        }

        // The search is keyed on the typed ID and the chosen type key only.
        RequestSearchUserClient requestSearchUserClient = new RequestSearchUserClient(null, idNumberField.getText(), idType);
        searchUserClientPresenter.searchUser(requestTag, requestSearchUserClient);
    }

    /**
     * Blank client numbers become null, so clientNumber alone tells later steps whether a client
     * was found. A reply without a result goes to onRequestFailed.
     */
    @Override
    public void onResponseReceived(ResponseSearchUserClient responseSearchUserClient) {
        if (responseSearchUserClient != null && responseSearchUserClient.getResult() != null) {
            searchUserResult = responseSearchUserClient.getResult();
            if (searchUserResult.getClientNumber() != null && !TextUtils.isEmpty(searchUserResult.getClientNumber()))
                clientNumber = searchUserResult.getClientNumber();
            else
                clientNumber = null;
            attachToActivity();
        } else {
            onRequestFailed(null, null);
        }
    }

    /**
     * Prefills the form from the saved application and keeps the loaded record for submitUserAdd.
     * A reply without a result is ignored.
     */
    @Override
    public void onProcessLoadUserReceived(ResponseProcessLoadUser responseProcessLoadUser) {
        if (responseProcessLoadUser != null && responseProcessLoadUser.getResult() != null) {

            PocketUserDto userInfo = responseProcessLoadUser.getResult().getPocketUserDetails();

            loadUserResult = responseProcessLoadUser.getResult();
            applicationId = loadUserResult.getApplicationId();

            productNameField.setOnFocusChangeListener(null);
            productNameField.setIsDisabled(true);
            // The saved pocket name replaces the product hint only when it is non-empty.
            if (!TextUtils.isEmpty(responseProcessLoadUser.getResult().getPocketUserDetails().getPocketName()))
                productNameField.getEditText().setHint("" + responseProcessLoadUser.getResult().getPocketUserDetails().getPocketName());

            // A saved ID number takes precedence over a passport number: an ID number checks Yes
            // and a passport checks No, and either is placed in the ID field.
            if (userInfo != null) {
                //idType
                if (!TextUtils.isEmpty(responseProcessLoadUser.getResult().getPocketUserDetails().getIdNumber())) {
                    // idTypeItems is copied here once the ID type list has arrived; the list is
                    // asked for beside the relationships, so it may still be on its way, and
                    // bindIdTypeOptions names the options when it comes.
                    List<GenericKeyValueItem> tempIdTypeSpinnerItems = idTypeItems != null ? new ArrayList<>(idTypeItems) : new ArrayList<>();
                    idTypeRadioGroup.setYesChecked(true);
                    idNumberField.getEditText().setText("" + responseProcessLoadUser.getResult().getPocketUserDetails().getIdNumber());
                } else if (!TextUtils.isEmpty(responseProcessLoadUser.getResult().getPocketUserDetails().getPassportNumber())) {
                    List<GenericKeyValueItem> tempIdTypeSpinnerItems = idTypeItems != null ? new ArrayList<>(idTypeItems) : new ArrayList<>();
                    idTypeRadioGroup.setNoChecked(true);
                    idNumberField.getEditText().setText("" + responseProcessLoadUser.getResult().getPocketUserDetails().getPassportNumber());
                }
            }
                //mobile_phone
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhoneNumber())) {
                phoneNumberField.getEditText().setText("" + responseProcessLoadUser.getResult().getPocketUserDetails().getPhoneNumber());
            }
            //relationship
            if (!TextUtils.isEmpty(responseProcessLoadUser.getResult().getPocketUserDetails().getRelationship()) && relationshipItems != null) {
                // Matches keys case-insensitively; the first hit sets the spinner position and
                // ends the loop. With no match, the spinner is left as it was.
                for (int i = 0; i < relationshipItems.size(); i++) {
                    if (relationshipItems.get(i).getKey().equalsIgnoreCase(responseProcessLoadUser.getResult().getPocketUserDetails().getRelationship())) {
                        relationshipDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }

            //same address
            if (responseProcessLoadUser.getResult().getPocketUserDetails().getSameAddress() != null) {
                // A null saved flag leaves the address radio group untouched.
                if (responseProcessLoadUser.getResult().getPocketUserDetails().getSameAddress())
                    sameAddressRadioGroup.setYesChecked(true);
                else
                    sameAddressRadioGroup.setNoChecked(true);
            }

            // Status "4" goes straight to the add-document step with no user info, passing the
            // application's own process id and IS_AB_CLIENT_TAG set to true.
            if (pendingApplication.getApplicationStatus().equalsIgnoreCase("4")) {
                Bundle passingBundle = new Bundle();

                passingBundle.putSerializable("POCKET_TAG", customerProduct);
                passingBundle.putSerializable("USER_INFO_TAG", null);
                passingBundle.putBoolean("IS_SAME_ADDRESS_TAG", sameAddress);
                passingBundle.putBoolean("IS_NEW_USER_TAG", isNewUser);
                passingBundle.putInt("PROCESS_ID_TAG", pendingApplication.getProcessId());
                passingBundle.putString("APPLICATION_ID_TAG", applicationId);
                passingBundle.putBoolean("IS_AB_CLIENT_TAG", true);
                passingBundle.putSerializable("pendingapp", pendingApplication);

                WorkflowRouter.startActivityForResultWithFlags(
                        getActivity(),
                        646,
                        ManageUsersStep6AddDocumentActivity.class,
                        passingBundle,
                        null);
            }
        }
    }
    /**
     * Retry runs loadProcess again, which still needs pendingApplication.
     */
    @Override
    public void onProcessLoadUserFailed(String accessToken, ErrorObj error) {

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(accessToken, error),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean vanish, int requestTag) {
                    }

                    @Override
                    public void onHomeRequested(int requestTag) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestTag) {
                        loadProcess();
                    }
                });
    }

}
