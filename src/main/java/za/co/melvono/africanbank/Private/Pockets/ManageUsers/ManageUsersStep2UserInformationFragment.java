/*
 * Drives the second step of adding a user to a pocket: it greets the chosen user and, on Continue,
 * runs a chain of server calls before handing off to a later step's activity. Continue sends a
 * creation-rules check, and its result is stored in creationRules, which immediately triggers
 * saveForLater. The save response then chooses the next screen from the compliance and address
 * flags: step 4, step 5, or first closing the user's details and then step 6. Cancel asks for
 * confirmation, deletes the pending document and navigates away. loadObject and applicationId come
 * from the arguments or, if either is missing, from a process-user load started in onCreateView,
 * and loadObject must be present before Continue can work.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.network.api.MessageResolver;

import app.view.callbacks.DetailsUserCloseView;
import app.view.callbacks.PendingDocumentDeleteView;
import app.view.callbacks.PocketsUserCreationRulesView;
import app.view.callbacks.PocketsUserSaveForLaterView;
import app.view.callbacks.ProcessLoadUserView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.PocketUserDto;
import za.co.melvono.africanbank.Objects.PocketUserExtraDetailsDto;
import za.co.melvono.africanbank.Objects.PocketUserInfo;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDetailsUserClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddCreationRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsUserClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddCreationRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;
import za.co.melvono.africanbank.customnetwork.presenters.DetailsUserClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddCreationRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserSaveForLaterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProcessLoadUserPresenter;

public class ManageUsersStep2UserInformationFragment extends BaseFragment implements
        DetailsUserCloseView, PocketsUserCreationRulesView,
        PocketsUserSaveForLaterView, PendingDocumentDeleteView, ProcessLoadUserView {
    /**
     * Derived from the class's hash code, so every instance of this fragment sends the same tag
     * with each presenter request; it is computed once when the class loads.
     */
    public static final Integer presenterTag = ManageUsersStep2UserInformationFragment.class.hashCode();
    public Button continueButton;
    public Button cancelButton;
    public TextView greetingText;
    public TextView fullNameText;
    public CustomerProduct pocket;
    public SuperRelativeLayout rootLayout;
    /**
     * Read by onCreateView for the greeting and by checkCreationRules, saveForLater and
     * closeUserDetails, so it must arrive through the arguments.
     */
    public ResponseSearchUserClient.ResponseSearchUserClientResult userInfo;
    /**
     * Null until supplied as an argument or filled by onProcessLoadUserReceived;
     * checkCreationRules and saveForLater dereference it, so both need it set.
     */
    public ResponseProcessLoadUser.ResponseProcessLoadUserResult loadObject;
    public ApplicationProcess pendingApplication = null;
    public String applicationId, relationship, typeId;
    /**
     * A boxed Integer: it stays null if the fragment has no arguments, and otherwise holds the int
     * argument, which is 0 when the key is absent.
     */
    public Integer processId;
    public boolean sameAddress, newUser;
    public String mobilePhone;
    /**
     * Set only in onPocketsUserCreationRulesReceived; saveForLater and
     * onPocketsUserSaveForLaterReceived read its compliance and address flags, so both rely on a
     * successful rules check first.
     */
    public ResponsePocketsUserAddCreationRules.ResponsePocketsUserAddCreationRulesResult creationRules;
    @InjectPresenter
    ProcessLoadUserPresenter processLoadUserPresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    PocketsUserSaveForLaterPresenter pocketsUserSaveForLaterPresenter;
    @InjectPresenter
    PocketsUserAddCreationRulesPresenter pocketsUserAddCreationRulesPresenter;
    @InjectPresenter
    DetailsUserClosePresenter detailsUserClosePresenter;

    /**
     * Packs every input into the argument Bundle under the keys that onCreate reads back; changing
     * a key on only one side leaves the matching field at null, false or 0. pendingApplication
     * goes under the key pendingapp, which the bundles for later steps reuse.
     */
    public static ManageUsersStep2UserInformationFragment newInstance(CustomerProduct pocket, ResponseSearchUserClient.ResponseSearchUserClientResult user, boolean isSameAddress, String applicationId, int processId, boolean newUser, ResponseProcessLoadUser.ResponseProcessLoadUserResult object, ApplicationProcess pendingApplication, String relationship, String mobilePhone, String typeId) {
        ManageUsersStep2UserInformationFragment fragment = new ManageUsersStep2UserInformationFragment();
        Bundle args = new Bundle();
        args.putSerializable("POCKET_TAG", pocket);
        args.putSerializable("USER_INFO_TAG", user);
        args.putSerializable("pendingapp", pendingApplication);
        args.putSerializable("LOAD_OBJECT_TAG", object);
        args.putBoolean("IS_SAME_ADDRESS_TAG", isSameAddress);
        args.putBoolean("IS_NEW_USER_TAG", newUser);
        args.putString("APPLICATION_ID_TAG", applicationId);
        args.putInt("PROCESS_ID_TAG", processId);
        args.putString("RELATIONSHIP_TAG", relationship);
        args.putString("MOBILE_PHONE", mobilePhone);
        args.putString("TYPE_ID_TAG", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the four widgets in the step-2 layout and wires the two buttons; it must run after
     * inflation and before anything writes to greetingText or fullNameText.
     */
    private void bindViews(View view) {
        greetingText = view.findViewById(R.id.fragment_manage_users_step_2_greeting_text);
        fullNameText = view.findViewById(R.id.fragment_manage_users_step_2_full_name_text);
        continueButton = view.findViewById(R.id.fragment_manage_users_step_2_continue_button);
        cancelButton = view.findViewById(R.id.fragment_manage_users_step_2_cancel_button);
        continueButton.setOnClickListener(this::onContinueClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Continue does not save directly: it first asks the server for creation rules, and the reply
     * is what triggers saveForLater.
     */
    private void onContinueClicked(View view) {
        retryCreationRules();
    }

    private void onCancelClicked(View view) {
        showDeleteConfirmation();
    }

    private void retryCreationRules() {
        checkCreationRules();
    }

    /**
     * Builds the rules request from the user's client, ID and passport numbers, the same-address
     * flag, and the application id taken from loadObject rather than from the applicationId field.
     * The reply arrives in onPocketsUserCreationRulesReceived, and onFailure's retry calls back
     * into this method.
     */
    private void checkCreationRules() {
        RequestPocketsUserAddCreationRules request = new RequestPocketsUserAddCreationRules(
                null,
                userInfo.getClientNumber(),
                userInfo.getIdNumber(),
                userInfo.getPassportNumber(),
                loadObject.getApplicationId(),
                sameAddress,
                null);
        pocketsUserAddCreationRulesPresenter.submitRequest(presenterTag, request);
    }

    /**
     * Asks for the process user by processId alone; a successful reply replaces loadObject and
     * applicationId, and a failure offers a retry that calls this method again.
     */
    private void loadProcessUser() {
        RequestProcessLoadUser requestProcessLoadUser = new RequestProcessLoadUser(
                processId,
                null);
        processLoadUserPresenter.loadUser(presenterTag, requestProcessLoadUser);
    }

    private void showDeleteConfirmation() {
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.private_pockets_user_deletion_confirmation_message),
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int which) {
                    }

                    @Override
                    public void onRetryCloseRequested(int which) {
                    }

                    // Only a positive answer deletes the pending document; a negative answer
                    // changes nothing and leaves the user on this step.
                    @Override
                    public void onResult(boolean result, int which) {
                        if (result) {
                            deletePendingDocument();
                        }
                    }
                }, getString(R.string.ACTION_NO), getString(R.string.ACTION_YES));
    }

    /**
     * Sends processId, applicationId and the result code ResultCodes.code1018, with the remaining
     * fields null. showDocumentDeleted handles the reply, and showError8's retry repeats this same
     * request.
     */
    private void deletePendingDocument() {
        RequestPendingDocumentDelete requestPendingDocumentDelete =
                new RequestPendingDocumentDelete(null, processId, applicationId, null, ResultCodes.code1018, null,
                        null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(presenterTag, requestPendingDocumentDelete);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers should create the fragment through newInstance: without arguments, userInfo and
        // typeId stay null, and onCreateView dereferences both.
        if (getArguments() != null) {
            this.pocket = (CustomerProduct) getArguments().getSerializable("POCKET_TAG");
            this.userInfo = (ResponseSearchUserClient.ResponseSearchUserClientResult) getArguments().getSerializable("USER_INFO_TAG");
            this.loadObject = (ResponseProcessLoadUser.ResponseProcessLoadUserResult) getArguments().getSerializable("LOAD_OBJECT_TAG");
            this.applicationId = getArguments().getString("APPLICATION_ID_TAG");
            this.processId = getArguments().getInt("PROCESS_ID_TAG");
            this.newUser = getArguments().getBoolean("IS_NEW_USER_TAG");
            this.pendingApplication = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            this.sameAddress = getArguments().getBoolean("IS_SAME_ADDRESS_TAG");
            this.relationship = getArguments().getString("RELATIONSHIP_TAG");
            this.mobilePhone = getArguments().getString("MOBILE_PHONE");
            this.typeId = getArguments().getString("TYPE_ID_TAG");
        }
        // Retaining the instance keeps fields such as loadObject and creationRules across
        // configuration changes, so a chain already under way can finish with the state it started
        // with.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_users_step_2, container, false);
        rootLayout = (SuperRelativeLayout) view;
        bindViews(view);
        // Takes the first space-separated word of the first name, so "Mary Ann" gives "Mary"; this
        // short name fills both the greeting and the name line.
        String user = this.userInfo.getFirstName().split(" ")[0].trim();
        // The load is asynchronous, so the greeting and name below are built from loadObject as it
        // stands now and are not redrawn when onProcessLoadUserReceived fills it.
        if (this.applicationId == null || this.loadObject == null)
            loadProcessUser();
        String title = getString(R.string.private_pockets_user_greeting);
        // A typeId of "03" swaps in the group-insurance greeting; typeId must not be null at this
        // point.
        if (typeId.equals("03")) {
            title = getString(R.string.private_groupinsurance_user_greeting);
        }
        greetingText.setText(String.format(title, user));
        // The second value in the name line is the pocket's name when loadObject or its user's
        // first name is missing, and otherwise that first name from loadObject.
        if (this.loadObject == null || this.loadObject.getPocketUserDetails().getFirstName() == null)
            fullNameText.setText(String.format(getString(R.string.private_pockets_user_name),
                    user, this.pocket.getName()));
        else
            fullNameText.setText(String.format(getString(R.string.private_pockets_user_name),
                    user, this.loadObject.getPocketUserDetails().getFirstName()));
        attachHideKeyboardListener(rootLayout);
        return view;
    }

    /**
     * Reads the two flags stored by the rules check and picks the next screen. Both false closes
     * the user's details first, which later opens step 6. Compliance true with address false opens
     * step 4 with GO_TO_ADDRESS, compliance false with address true opens step 5, and both true
     * opens step 4 with GO_TO_COMPLIANCE. Every launch uses request code 646 and passes the
     * pocket, user, process and application state, but not relationship, mobilePhone, typeId or
     * newUser.
     */
    @Override
    public void onPocketsUserSaveForLaterReceived(ResponsePocketsUserSaveForLater result) {

        if (!this.creationRules.getCompliance() && !this.creationRules.getAddress()) {

            closeUserDetails();

        } else if (this.creationRules.getCompliance() && !this.creationRules.getAddress()) {

            Bundle args = new Bundle();
            args.putSerializable("pendingapp", this.pendingApplication);
            args.putSerializable("POCKET_TAG", this.pocket);
            args.putSerializable("USER_INFO_TAG", this.userInfo);
            args.putBoolean("IS_SAME_ADDRESS_TAG", this.sameAddress);
            args.putInt("PROCESS_ID_TAG", this.processId);
            args.putString("APPLICATION_ID_TAG", this.applicationId);
            args.putBoolean("IS_AB_CLIENT_TAG", true);
            args.putString("NEXT_STEP_TAG", "GO_TO_ADDRESS");
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ManageUsersStep4UserInformationActivity.class, args,
                    null);
        } else if (!this.creationRules.getCompliance() && this.creationRules.getAddress()) {

            Bundle args = new Bundle();
            args.putSerializable("pendingapp", this.pendingApplication);
            args.putSerializable("POCKET_TAG", this.pocket);
            args.putSerializable("USER_INFO_TAG", this.userInfo);
            args.putBoolean("IS_SAME_ADDRESS_TAG", this.sameAddress);
            args.putInt("PROCESS_ID_TAG", this.processId);
            args.putString("APPLICATION_ID_TAG", this.applicationId);
            args.putBoolean("IS_AB_CLIENT_TAG", true);
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ManageUsersStep5UserResidentialActivity.class, args,
                    null);

        } else {

            Bundle args = new Bundle();
            args.putSerializable("pendingapp", this.pendingApplication);
            args.putSerializable("POCKET_TAG", this.pocket);
            args.putSerializable("USER_INFO_TAG", this.userInfo);
            args.putBoolean("IS_SAME_ADDRESS_TAG", this.sameAddress);
            args.putInt("PROCESS_ID_TAG", this.processId);
            args.putString("APPLICATION_ID_TAG", this.applicationId);
            args.putBoolean("IS_AB_CLIENT_TAG", true);
            args.putString("NEXT_STEP_TAG", "GO_TO_COMPLIANCE");
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ManageUsersStep4UserInformationActivity.class, args,
                    null);
        }
    }

    /**
     * Asks the server to close the user's details for this process and client number; the reply
     * goes to onDetailsUserClose.
     */
    public final void closeUserDetails() {
        RequestDetailsUserClose requestDetailsUserClose = new RequestDetailsUserClose(
                processId, userInfo.getClientNumber());
        detailsUserClosePresenter.requestUserClose(presenterTag, requestDetailsUserClose);
    }

    /**
     * Unlike the retry dialogs, this one offers no retry, so the user must tap Continue again to
     * rerun the whole chain.
     */
    @Override
    public void onDetailsUserCloseFailed(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    /**
     * Assembles three payloads from loadObject, userInfo and creationRules. They are the pocket
     * and account-holder data with the user's identity, the account numbers, and the user record
     * carrying the compliance and address flags. loadObject must hold its user details, extra
     * details and user info, and creationRules must already be set; the reply goes to
     * onPocketsUserSaveForLaterReceived.
     */
    public final void saveForLater() {
        // Create the pocket users Dto
        PocketUserDto dto = new PocketUserDto(
                this.loadObject.getPocketUserDetails().getPocketName(),
                this.loadObject.getPocketUserExtraDetails().getPocketAccountNumber(),
                null,
                this.loadObject.getPocketUserDetails().getAccountHolderClientNumber(),
                this.loadObject.getPocketUserDetails().getAccountHolderPassportNumber(),
                this.loadObject.getPocketUserDetails().getAccountHolderIdNumber(),
                userInfo.getIdNumber(),
                userInfo.getClientType(),
                userInfo.getIdType(),
                userInfo.getPassportNumber(),
                userInfo.getTitle(),
                relationship,
                userInfo.getSurname(),
                userInfo.getFirstName(),
                userInfo.getKnownName(),
                null,
                mobilePhone,
                sameAddress,
                newUser);

        //Extra information
        PocketUserExtraDetailsDto extraDetails = new PocketUserExtraDetailsDto(
                this.loadObject.getPocketUserExtraDetails().getMainAccountNumber(),
                this.loadObject.getPocketUserExtraDetails().getPocketAccountNumber(),
                userInfo.getClientNumber());

        //User info
        PocketUserInfo pocketUserInfo = new PocketUserInfo(
                processId,
                applicationId,
                userInfo.getIdNumber(),
                userInfo.getPassportNumber(),
                userInfo.getFirstName(),
                userInfo.getKnownName(),
                userInfo.getSurname(),
                userInfo.getTitle(),
                this.loadObject.getPocketUserInfo().getPocketName(),
                this.loadObject.getPocketUserInfo().getPocketNumber(),
                this.loadObject.getPocketUserInfo().getPocketUserClientNumber(),
                true,
                userInfo.getClientNumber(),
                this.creationRules.getCompliance(),
                this.creationRules.getAddress(),
                loadObject.getPocketUserInfo().getGender(),
                loadObject.getPocketUserInfo().getPlaceOfBirth(),
                loadObject.getPocketUserInfo().getBirthdate());

        // When loadObject is present, its compliance block is sent with the request; the other
        // branch sends the same request with that slot null.
        if (loadObject != null) {
            RequestPocketsUserSaveForLater requestPocketsUserSaveForLater = new RequestPocketsUserSaveForLater(
                    null,
                    processId,
                    dto,
                    extraDetails,
                    pocketUserInfo,
                    loadObject.getPocketUserCompliance(),
                    null);
            pocketsUserSaveForLaterPresenter.saveForLater(presenterTag, requestPocketsUserSaveForLater);
        } else {
            RequestPocketsUserSaveForLater requestPocketsUserSaveForLater = new RequestPocketsUserSaveForLater(
                    null,
                    processId,
                    dto,
                    extraDetails,
                    pocketUserInfo,
                    null,
                    null);
            pocketsUserSaveForLaterPresenter.saveForLater(presenterTag, requestPocketsUserSaveForLater);
        }
    }

    /**
     * A reply with a result stores the rules and goes straight on to saveForLater. A null reply or
     * result opens onFailure's dialog with no message, and its retry re-runs the rules check.
     */
    @Override
    public void onPocketsUserCreationRulesReceived(ResponsePocketsUserAddCreationRules response) {
        if (response != null && response.getResult() != null) {
            this.creationRules = response.getResult();
            saveForLater();
        } else
            onFailure(null, null);
    }

    /**
     * Both loading calls go to rootLayout, which onCreateView sets, so they rely on the view
     * having been created.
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
     * Only updates state: a null reply or result is ignored, leaving loadObject and applicationId
     * as they were, and the text on screen is not refreshed.
     */
    @Override
    public void onProcessLoadUserReceived(ResponseProcessLoadUser response) {
        if (response != null && response.getResult() != null) {
            this.loadObject = response.getResult();
            this.applicationId = this.loadObject.getApplicationId();
        }
    }

    /**
     * Offers retry or close, and retry always re-runs checkCreationRules, whichever request led
     * here.
     */
    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int which) {
                    }

                    @Override
                    public void onRetryCloseRequested(int which) {
                        checkCreationRules();
                    }

                    @Override
                    public void onResult(boolean result, int which) {
                    }
                });
    }

    /**
     * Opens step 6 to add a document only when MessageResolver reports an OK status and a result
     * is present. Otherwise it shows the close-failure dialog with a null message and error,
     * leaving MessageResolver to choose the text.
     */
    @Override
    public void onDetailsUserClose(ResponseDetailsUserClose response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() !=
                null) {

            Bundle args = new Bundle();
            args.putSerializable("POCKET_TAG", this.pocket);
            args.putSerializable("USER_INFO_TAG", this.userInfo);
            args.putBoolean("IS_SAME_ADDRESS_TAG", this.sameAddress);
            args.putInt("PROCESS_ID_TAG", this.processId);
            args.putString("APPLICATION_ID_TAG", this.applicationId);
            args.putBoolean("IS_AB_CLIENT_TAG", true);
            args.putSerializable("pendingapp", this.pendingApplication);
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ManageUsersStep6AddDocumentActivity.class, args,
                    null);
        } else
            onDetailsUserCloseFailed(null, null);
    }

    /**
     * Offers retry or back; retry calls loadProcessUser again with the same processId.
     */
    @Override
    public void onProcessLoadUserFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int which) {
                    }

                    @Override
                    public void onRetryCloseRequested(int which) {
                        loadProcessUser();
                    }

                    @Override
                    public void onResult(boolean result, int which) {
                    }
                });
    }

    /**
     * Shows the error without a retry, and creationRules keeps the values from the last rules
     * check.
     */
    @Override
    public void onPocketsUserSaveForLaterFailed(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    /**
     * Offers retry or close after a failed deletion; retry sends the same delete request again.
     */
    @Override
    public void showError8(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int which) {
                    }

                    @Override
                    public void onRetryCloseRequested(int which) {
                        deletePendingDocument();
                    }

                    @Override
                    public void onResult(boolean result, int which) {
                    }
                });
    }

    /**
     * On an OK status with a result, it hands control to WorkflowRouter with action 43 and this
     * step ends; anything else falls to showError8 with a null message and error.
     */
    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete responsePendingDocumentDelete) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingDocumentDelete) && responsePendingDocumentDelete.getResult() != null) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else
            showError8(null, null);
    }
}
