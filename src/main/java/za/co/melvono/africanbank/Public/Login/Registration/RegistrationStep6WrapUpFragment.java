/*
 * Runs the last step of registration: it lists the terms-and-conditions documents from the create
 * result, lets the user accept them, then drives a chain of server requests through five injected
 * presenters. newInstance packs the inputs into arguments that onCreate copies into fields, and
 * onCreateView builds the screen from createOmniResult, so the fragment has to be created through
 * newInstance. Continue sends the acceptance, and its success callback picks the passport resume,
 * authentication-method or lock-user request from typeId and the authentication setting. Each of
 * those requests reports back through the view callbacks at the end, which open a
 * self-verification screen on success.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ao.RegisterAuthenticationMethodView;
import ao.RegisterDocumentsAcceptTermsConditionView;
import ao.RegisterLockUserView;
import ao.RegisterPassportResumeProcessView;
import ao.RegisterSingleDocumentView;

import tracing.HttpTracer;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;

import app.session.SessionState;

import ek.AuthMethodType;

import za.co.melvono.africanbank.Controller.WorkflowRouter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.utils.DeviceIdentificationUtils;

import moxy.presenter.InjectPresenter;

import com.obledor.android.core.utils.DateUtils;

import app.network.api.MessageResolver;

import adapters2.DocumentWrapupAdapter2;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.ListDividerDecoration;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.DocumentWrapupClose;
import za.co.melvono.africanbank.Objects.LgDetails;
import za.co.melvono.africanbank.Objects.MarketingAnswerItem;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationActivity;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationStatusActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterDocumentsAcceptTermsCondition;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterLockUser;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterPassportResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSingleDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmni;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterDocumentsAcceptTermsCondition;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterLockUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterPassportResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSingleDocument;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterDocumentsAcceptTermsConditionPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterLockUserPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterPassportResumeProcessPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSingleDocumentPresenter;

public class RegistrationStep6WrapUpFragment extends BaseFragment implements RegisterSingleDocumentView, RegisterDocumentsAcceptTermsConditionView, RegisterAuthenticationMethodView, RegisterPassportResumeProcessView, RegisterLockUserView {
    /**
     * Derived from the class's hash code, so every instance of this fragment sends the same tag
     * with each presenter request in a given process.
     */
    public static final Integer REQUEST_TAG = RegistrationStep6WrapUpFragment.class.hashCode();
    public static final String TAG = RegistrationStep6WrapUpFragment.class.getSimpleName();
    public ResponseRegisterCheck.ResponseRegisterCheckResult userInfo;
    public MarketingAnswerItem marketingItem;
    public ResponseRegisterCreateOmni.ResponseRegisterCreateOmniResult createOmniResult;
    public RecyclerView.Adapter<?> adapter;
    /**
     * Stays null until showDocuments runs, which happens only when the document list is non-empty;
     * sendAcceptTermsCondition tolerates the null.
     */
    public List<DocumentWrapupClose> documents;
    /**
     * Rebuilt from documents on every Continue press, so repeated presses never accumulate items.
     */
    public List<RequestRegisterDocumentsAcceptTermsCondition.Item> acceptTermsItems;
    public RecyclerView contractListRecycler;
    public LinearLayout readTermsCheckLayout;
    public LinearLayout readTermsWarningLayout;
    public CheckBox acceptTermsCheckBox;
    public CustomEmptyView emptyView;
    public Button continueButton;
    public Button cancelButton;
    public String email;
    public String username;
    public String pin;
    public String password;
    public String mobile;
    public String idNumber;
    public String typeId;
    public String name;
    public String surname;
    public String knownName;
    public String title;
    public String contractProcessId;
    /**
     * Null until the accept-terms response fills it; it is then carried into the login details
     * passed to the selfie screen.
     */
    public Boolean hasMyWorldAccount;

    public SuperRelativeLayout rootView;
    /**
     * Filled by the presenter binder through this public field; the cast in its bind requires this
     * exact type.
     */
    @InjectPresenter
    public RegisterSingleDocumentPresenter registerSingleDocumentPresenter;
    @InjectPresenter
    public RegisterDocumentsAcceptTermsConditionPresenter registerDocumentsAcceptTermsConditionPresenter;
    @InjectPresenter
    public RegisterAuthenticationMethodPresenter registerAuthenticationMethodPresenter;
    @InjectPresenter
    public RegisterPassportResumeProcessPresenter registerPassportResumeProcessPresenter;
    @InjectPresenter
    public RegisterLockUserPresenter registerLockUserPresenter;

    /**
     * Each value goes under a fixed key that onCreate reads back, so the keys here and there must
     * stay identical; the three objects travel as Serializable.
     */
    public static RegistrationStep6WrapUpFragment newInstance(ResponseRegisterCheck.ResponseRegisterCheckResult responseRegisterCheckResult, MarketingAnswerItem marketingAnswerItem, ResponseRegisterCreateOmni.ResponseRegisterCreateOmniResult responseRegisterCreateOmniResult, String email, String username, String pin, String password, String mobile, String identityNumber, String identityType, String firstname, String lastname, String preferredName, String title, String contractProcessId) {
        RegistrationStep6WrapUpFragment fragment = new RegistrationStep6WrapUpFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER_INFO_TAG", responseRegisterCheckResult);
        bundle.putSerializable("MARKETING_LIST_TAG", marketingAnswerItem);
        bundle.putSerializable("DOCUMENTS_TAG", responseRegisterCreateOmniResult);
        bundle.putString("EMAIL_TAG", email);
        bundle.putString("USERNAME_TAG", username);
        bundle.putString("PIN_TAG", pin);
        bundle.putString("PASSWORD_TAG", password);
        bundle.putString("MOBILE_TAG", mobile);
        bundle.putString("ID_NUMBER_TAG", identityNumber);
        bundle.putString("TYPE_ID_TAG", identityType);
        bundle.putString("NAME_TAG", firstname);
        bundle.putString("SURNAME_TAG", lastname);
        bundle.putString("KNOWNNAME_TAG", preferredName);
        bundle.putString("TITLE_TAG", title);
        bundle.putString("CONTRACT_PROCESS_ID", contractProcessId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every field stays null, and onCreateView then dereferences
        // createOmniResult, so the arguments from newInstance are a precondition.
        if (getArguments() != null) {
            this.userInfo = (ResponseRegisterCheck.ResponseRegisterCheckResult) getArguments().getSerializable("USER_INFO_TAG");
            this.marketingItem = (MarketingAnswerItem) getArguments().getSerializable("MARKETING_LIST_TAG");
            this.createOmniResult = (ResponseRegisterCreateOmni.ResponseRegisterCreateOmniResult) getArguments().getSerializable("DOCUMENTS_TAG");
            this.email = getArguments().getString("EMAIL_TAG");
            this.username = getArguments().getString("USERNAME_TAG");
            this.pin = getArguments().getString("PIN_TAG");
            this.password = getArguments().getString("PASSWORD_TAG");
            this.mobile = getArguments().getString("MOBILE_TAG");
            this.idNumber = getArguments().getString("ID_NUMBER_TAG");
            this.typeId = getArguments().getString("TYPE_ID_TAG");
            this.name = getArguments().getString("NAME_TAG");
            this.surname = getArguments().getString("SURNAME_TAG");
            this.knownName = getArguments().getString("KNOWNNAME_TAG");
            this.title = getArguments().getString("TITLE_TAG");
            this.contractProcessId = getArguments().getString("CONTRACT_PROCESS_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The layout's root must be a SuperRelativeLayout, since rootView is cast to it and later
        // used for the loading overlay and the empty-view warning.
        rootView = (SuperRelativeLayout) inflater.inflate(za.co.melvono.africanbank.R.layout.registration_step6_fragment, viewGroup, false);
        initViews(rootView);

        // With no documents there is nothing to accept, so the checkbox row and warning are hidden
        // and Continue is enabled at once; otherwise Continue starts disabled and only the
        // checkbox enables it.
        if (createOmniResult.getTermsAndConditions().getDocuments().isEmpty()) {
            readTermsCheckLayout.setVisibility(View.GONE);
            readTermsWarningLayout.setVisibility(View.GONE);
            continueButton.setEnabled(true);
            showEmptyViewWarning(rootView, null, getString(za.co.melvono.africanbank.R.string.Registration_no_documents),
                    CustomEmptyView.Severity.WARNING, null);
        } else {
            continueButton.setEnabled(false);
            contractListRecycler.setVisibility(View.VISIBLE);
            readTermsCheckLayout.setVisibility(View.VISIBLE);
            readTermsWarningLayout.setVisibility(View.VISIBLE);

            acceptTermsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The checkbox's own state is read instead of isChecked; both give the same
                    // value, so Continue is enabled exactly while the box is ticked.
                    if (acceptTermsCheckBox.isChecked()) {
                        continueButton.setEnabled(true);
                    } else {
                        continueButton.setEnabled(false);
                    }
                }
            });

            // Only reached with a non-empty list, so the empty-list guard inside showDocuments
            // does not fire on this path.
            showDocuments();
        }
        attachHideKeyboardListener(rootView);
        return rootView;
    }

    /**
     * Must run before any other method that touches the view fields, since it is the only place
     * they are assigned.
     */
    public final void initViews(View root) {
        this.contractListRecycler = (RecyclerView) root.findViewById(za.co.melvono.africanbank.R.id.contract_list_recycler);
        this.readTermsCheckLayout = (LinearLayout) root.findViewById(za.co.melvono.africanbank.R.id.read_terms_check_ll);
        this.readTermsWarningLayout = (LinearLayout) root.findViewById(za.co.melvono.africanbank.R.id.read_terms_warning_ll);
        this.acceptTermsCheckBox = (CheckBox) root.findViewById(za.co.melvono.africanbank.R.id.accept_terms_condictions_cb);
        this.emptyView = (CustomEmptyView) root.findViewById(za.co.melvono.africanbank.R.id.custom_empty_view);
        this.continueButton = (Button) root.findViewById(za.co.melvono.africanbank.R.id.continue_btn);
        this.cancelButton = (Button) root.findViewById(za.co.melvono.africanbank.R.id.cancel_btn);

        RegistrationStep6WrapUpFragment fragment = this;
        // The listeners forward to static handlers that take the fragment explicitly.
        this.continueButton.setOnClickListener(view -> onContinueClicked(fragment, view));
        this.cancelButton.setOnClickListener(view -> onCancelClicked(fragment, view));
    }

    // Click handlers report the click to the tracer before and after running.
    public static void onContinueClicked(RegistrationStep6WrapUpFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // The finally block ends the traced click even when the handler throws, so a failing
        // handler does not leave the click open.
        try {
            fragment.handleContinue();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelClicked(RegistrationStep6WrapUpFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.showCancelConfirmation();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void showCancelConfirmation() {
        showDefaultDialog(ActionDialogFragment.DialogType.SAVE_CHANGES,
            getString(za.co.melvono.africanbank.R.string.Registration_cancel_question),
            new ActionDialogFragment.DialogListener() {
                @Override
                public void onRetryCloseRequested(int flag) {
                }

                @Override
                public void onResult(boolean positive, int flag) {
                    // Only a positive answer closes the flow, finishing the host activity with
                    // RESULT_OK; a negative answer leaves the screen as it was.
                    if (positive) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                }

                @Override
                public void onHomeRequested(int flag) {
                }
            });
    }

    /**
     * Continue only sends the acceptance; every later request starts from the presenter callbacks
     * below, not from here.
     */
    public final void handleContinue() {
        sendAcceptTermsCondition();
    }

    /**
     * Builds one accepted item per displayed document, each carrying the client number, the
     * document's type and description, the current time formatted for the server and TRUE. Two
     * documents give two items; when documents is null, as on the empty-list path, the request
     * still goes out with an empty item list.
     */
    public final void sendAcceptTermsCondition() {
        acceptTermsItems = new ArrayList<>();
        if (documents != null) {
            for (DocumentWrapupClose document : documents) {
                // A new Date is formatted per item, so each item carries the moment it was built.
                RequestRegisterDocumentsAcceptTermsCondition.Item item = new RequestRegisterDocumentsAcceptTermsCondition.Item(
                        createOmniResult.getClientNumber(),
                        document.getBusinessDocumentType(),
                        document.getDocumentTypeDescription(),
                        DateUtils.getDateStringToServer(new Date()),
                        Boolean.TRUE
                );
                acceptTermsItems.add(item);
            }
        }

        // Only the device id and name are supplied; the last two device fields are sent as null.
        DeviceInfo deviceInfo = new DeviceInfo(
                ConfigData.getDeviceId(),
                DeviceIdentificationUtils.getDeviceName(),
                null,
                null
        );

        RequestRegisterDocumentsAcceptTermsCondition requestRegisterDocumentsAcceptTermsCondition = new RequestRegisterDocumentsAcceptTermsCondition(
                null,
                acceptTermsItems,
                deviceInfo
        );

        // The reply arrives in onRegisterDocumentsAcceptTermsConditionSuccess or the failure
        // callback.
        registerDocumentsAcceptTermsConditionPresenter.submitAcceptTermsCondition(REQUEST_TAG, requestRegisterDocumentsAcceptTermsCondition);
    }

    /**
     * Re-reads the document list from createOmniResult and installs a new adapter each time, so
     * calling it again after a document's content changes redraws the whole list.
     */
    public final void showDocuments() {
        this.documents = createOmniResult.getTermsAndConditions().getDocuments();
        adapter = new DocumentWrapupAdapter2((BaseActivity) getActivity(), rootView, this, documents);
        contractListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        contractListRecycler.addItemDecoration(new ListDividerDecoration(getActivity()));
        contractListRecycler.setAdapter(adapter);

        // Repeats the empty-list handling from onCreateView so the method leaves the same screen
        // state when called on its own.
        if (documents.isEmpty()) {
            readTermsCheckLayout.setVisibility(View.GONE);
            readTermsWarningLayout.setVisibility(View.GONE);
            continueButton.setEnabled(true);
            showEmptyViewWarning(rootView, null, getString(za.co.melvono.africanbank.R.string.Registration_no_documents),
                    CustomEmptyView.Severity.WARNING, null);
        }
    }

    /**
     * The contract process id must be a decimal integer string; Integer.parseInt throws
     * NumberFormatException on null or on any other text, for example "12a".
     */
    public void submitPassportResumeProcess() {
        RequestRegisterPassportResumeProcess requestRegisterPassportResumeProcess = new RequestRegisterPassportResumeProcess(
                createOmniResult.getClientNumber(),
                username,
                Integer.parseInt(createOmniResult.getContractProcessId())
        );
        registerPassportResumeProcessPresenter.submitPassportResumeProcess(REQUEST_TAG, requestRegisterPassportResumeProcess);
    }

    /**
     * Same request fields as the passport resume call, sent to the lock-user presenter; its
     * success opens the status screen with the PPU flag false.
     */
    public final void submitLockUser() {
        RequestRegisterLockUser requestRegisterLockUser = new RequestRegisterLockUser(
                createOmniResult.getClientNumber(),
                username,
                Integer.parseInt(createOmniResult.getContractProcessId())
        );
        registerLockUserPresenter.submitLockUser(REQUEST_TAG, requestRegisterLockUser);
    }

    /**
     * The first request argument is null; client number, username and the parsed contract process
     * id identify the registration, as in the other two submit methods.
     */
    public final void submitAuthenticationMethod() {
        RequestRegisterAuthenticationMethod request = new RequestRegisterAuthenticationMethod(
                null,
                createOmniResult.getClientNumber(),
                username,
                Integer.parseInt(createOmniResult.getContractProcessId())
        );
        registerAuthenticationMethodPresenter.registerAuthenticationMethod(REQUEST_TAG, request);
    }

    /**
     * Asks for the content of the first document only, so the list must hold at least one document
     * or get(0) throws IndexOutOfBoundsException; it is the retry action of
     * onRegisterSingleDocumentError.
     */
    public final void submitSingleDocument() {
        RequestRegisterSingleDocument requestRegisterSingleDocument = new RequestRegisterSingleDocument(
                null,
                createOmniResult.getTermsAndConditions().getDocuments().get(0).getBusinessDocumentType()
        );

        registerSingleDocumentPresenter.startSingleDocument(REQUEST_TAG, requestRegisterSingleDocument);
    }

    /**
     * Opens the verification status screen with a null pending application, the fixed key
     * "REGISTER_MWA" and isPPU boxed under "PPU"; callers pass true only when typeId is "03"
     * ignoring case.
     */
    public final void openSelfVerificationStatus(boolean isPPU) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", null);
        bundle.putString("SELFIE_VERIFICATION_KEY", "REGISTER_MWA");
        bundle.putSerializable("PPU", isPPU);
        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationStatusActivity.class, bundle, null);
    }

    // ================= MVP Callbacks =================

    @Override
    public void onRegisterDocumentsAcceptTermsConditionFailed(String message, ErrorObj errorObj) {
        // Failure and non-OK responses both end here; MessageResolver turns the message and error
        // object into the text shown.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    @Override
    public void onRegisterSingleDocumentSuccess(ResponseRegisterSingleDocument response) {
        // The single fetched content belongs to the first document, whose type was requested,
        // and is copied into it alone before redrawing the list.
        documents = createOmniResult.getTermsAndConditions().getDocuments();
        // get(0) requires a non-empty list; the response content replaces whatever content that
        // document held.
        documents.get(0).setContentData(response.getResult().getContentData());
        showDocuments();
    }

    @Override
    public void onRegisterSingleDocumentError(String message, ErrorObj errorObj) {
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, errorObj);
        // Uses the RETRY_AND_CLOSE navigation with the last argument true; onRetryCloseRequested
        // resends the same single-document request, while the other two callbacks do nothing.
        ActionDialogFragment dialog = ActionDialogFragment.newInstance(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                getResources().getString(za.co.melvono.africanbank.R.string.general_error),
                errorMessage,
                null,
                null,
                true
        );

        dialog.setDialogListener(new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int flagId) {
                submitSingleDocument();
            }

            @Override
            public void onResult(boolean positive, int flagId) {

            }

            @Override
            public void onHomeRequested(int flagId) {

            }
        });

        // Shown through the application's current activity rather than this fragment's own
        // fragment manager.
        dialog.show(MobileApplicationClass.getInstance().getCurrentActivity().getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    @Override
    public void onRegisterDocumentsAcceptTermsConditionSuccess(ResponseRegisterDocumentsAcceptTermsCondition response) {
        // Routing after acceptance: typeId "03" in any case goes to the passport resume request;
        // any other type sends the authentication-method request when BaseActivity reports it
        // required, and the lock-user request otherwise. For example "01" with the check false
        // leads to submitLockUser.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            hasMyWorldAccount = response.getResult().getHasMyWorldAccount();
            // typeId must be non-null here, as equalsIgnoreCase is called on it directly.
            if (typeId.equalsIgnoreCase("03")) {
                submitPassportResumeProcess();
            } else {
                if (BaseActivity.isAuthenticationMethodRequired(requireContext())) {
                    submitAuthenticationMethod();
                } else {
                    submitLockUser();
                }
            }
        } else {
            // A non-OK status uses the failure path with null message and error, leaving
            // MessageResolver to choose the text.
            onRegisterDocumentsAcceptTermsConditionFailed(null, null);
        }
    }

    @Override
    public void showError(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    @Override
    public void showAuthenticationMethod(ResponseRegisterAuthenticationMethod response) {
        // On an OK status this builds the resume request and stores it in SessionState before
        // branching, so it is available whichever screen opens next.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            boolean z = false;
            RequestRegisterResumeProcess request = new RequestRegisterResumeProcess(
                    createOmniResult.getClientNumber(),
                    username,
                    Integer.valueOf(Integer.parseInt(createOmniResult.getContractProcessId())),
                    null,
                    null
            );

            // The login details bundle the credentials from the arguments with hasMyWorldAccount
            // from the acceptance response.
            LgDetails lgDetails = new LgDetails(username, pin, password, hasMyWorldAccount, name);
            SessionState.getInstance().setRegisterResumeProcess(request);

            // Only an eligible user whose method is SELFIE goes to the selfie capture screen with
            // the request and login details; every other case opens the status screen with the PPU
            // flag set from typeId.
            if (response.getResult().getElibigle()) {
                // equals is called on the returned method, so an eligible response must carry a
                // non-null auth method.
                if (response.getResult().getAuthMethod().equals(AuthMethodType.SELFIE)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("REGISTER_RESUME_PROCESS", request);
                    bundle.putSerializable("LG_DETAILS", lgDetails);
                    bundle.putString("SELFIE_VERIFICATION_KEY", "REGISTER_MWA");
                    WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationActivity.class, bundle, null);
                } else {
                    // Here typeId is null-checked, so a missing type simply yields false.
                    if (typeId != null && typeId.equalsIgnoreCase("03")) {
                        z = true;
                    }
                    openSelfVerificationStatus(z);
                }
            } else {
                if (typeId != null && typeId.equalsIgnoreCase("03")) {
                    z = true;
                }
                openSelfVerificationStatus(z);
            }
        } else {
            showError(null, null);
        }
    }

    @Override
    public void onGetRegisterLockUserFailed(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    @Override
    public void onGetRegisterLockUserSuccess(ResponseRegisterLockUser response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            // The lock-user request is sent only for types other than "03", so PPU is false here.
            openSelfVerificationStatus(false);
        } else {
            onGetRegisterLockUserFailed(null, null);
        }
    }

    @Override
    public void onRegisterPassportResumeProcessFailed(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    @Override
    public void onRegisterPassportResumeProcessSuccess(ResponseRegisterPassportResumeProcess response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            // This callback follows only from the typeId "03" branch, so z normally ends up true;
            // a null typeId would leave it false.
            boolean z = false;
            if (typeId != null) {
                String str = typeId;
                z = str.equalsIgnoreCase("03");
            }
            openSelfVerificationStatus(z);
        } else {
            onRegisterPassportResumeProcessFailed(null, null);
        }
    }

    @Override
    public void showLoading() {
        // Both loading calls go through rootView, so they need the view to have been created.
        rootView.showLoading();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoading();
    }

}
