/*
 * Runs step 4 of adding a pocket user on one screen. onCreate reads the arguments written by
 * newInstance. onCreateView sets the title and asks the compliance presenter for the details held
 * for the user; onPocketsUserComplianceDetailsReceived stores them and prefills the fields. Next
 * validates the fields, writes them into that stored object, converts it to the save request's
 * compliance type and saves it; a good save response starts the residential activity. Cancel asks
 * for confirmation, then deletes the pending application through PendingDocumentCancelPresenter
 * and routes away on success. Each failed request shows a dialog whose retry repeats that same
 * request.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import app.network.api.MessageResolver;
import app.view.callbacks.PocketsUserAddUpdateView;
import app.view.callbacks.PendingDocumentDeleteView;
import app.view.callbacks.PocketsUserComplianceDetailsView;
import callbacks.PocketsUserAddSaveV2Callback;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.google.gson.Gson;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddSaveV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddSaveV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddSaveV2Presenter;

/**
 * Step 4 of adding a pocket user: the user's compliance information (nationality, source of income,
 * employer). The details held for the user are loaded and prefilled; the answers are written into
 * the loaded compliance object, saved for the process (PocketsUserAddSaveV2Presenter, the compliance
 * save the request RequestPocketUserAddComplianceSave stands for), and once saved the flow goes on
 * to the residential step (step 5) with the same arguments the other steps hand on.
 */
public class ManageUsersStep4UserInformationFragment extends BaseFragment implements PocketsUserComplianceDetailsView, PendingDocumentDeleteView, PocketsUserAddUpdateView, PocketsUserAddSaveV2Callback {

    /**
     * One code for every instance, taken from the class's hash code; all three presenters get it
     * with their requests.
     */
    public static final Integer REQUEST_CODE = ManageUsersStep4UserInformationFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;
    public TextView titleText;
    public FloatLabelEditText nationalityField;
    public FloatLabelEditText incomeSourceField;
    public FloatLabelEditText employerField;
    public Button nextButton;
    public Button cancelButton;

    public CustomerProduct pocket;
    public ResponseSearchUserClient.ResponseSearchUserClientResult userInfo;
    /**
     * Read from the arguments and passed on unchanged to the residential step.
     */
    public boolean sameAddress, newUser;
    public boolean isAbClient = false;
    /**
     * applicationId and processId identify the application in every request this screen sends:
     * load, save and delete.
     */
    public String applicationId;
    public int processId;
    /**
     * Creation-rule route chosen by the previous step ("GO_TO_ADDRESS" or "GO_TO_COMPLIANCE");
     * kept as received.
     */
    public String nextStep;
    /**
     * Passed on to the residential step under the same key, pendingapp, that it arrived with.
     */
    public ApplicationProcess pendingApplication;

    /**
     * The loaded compliance details; the user's answers are written back into it.
     */
    public ResponsePocketsUserAddComplianceDetails.ResponsePocketsUserAddComplianceDetailsResult complianceDetails;

    @InjectPresenter
    PocketsUserAddComplianceDetailsPresenter pocketsUserAddComplianceDetailsPresenter;

    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;

    @InjectPresenter
    PocketsUserAddSaveV2Presenter pocketsUserAddSaveV2Presenter;

    /**
     * The keys written here must match those read in onCreate; goToResidentialStep writes the same
     * keys for the next step.
     */
    public static ManageUsersStep4UserInformationFragment newInstance(CustomerProduct pocket, ResponseSearchUserClient.ResponseSearchUserClientResult userInfo, boolean sameAddress, String applicationId, int processId, boolean isAbClient, String nextStep, boolean newUser, ApplicationProcess pendingApplication) {
        ManageUsersStep4UserInformationFragment fragment = new ManageUsersStep4UserInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("POCKET_TAG", pocket);
        bundle.putSerializable("USER_INFO_TAG", userInfo);
        bundle.putBoolean("IS_SAME_ADDRESS_TAG", sameAddress);
        bundle.putBoolean("IS_NEW_USER_TAG", newUser);
        bundle.putString("APPLICATION_ID_TAG", applicationId);
        bundle.putInt("PROCESS_ID_TAG", processId);
        bundle.putBoolean("IS_AB_CLIENT_TAG", isAbClient);
        bundle.putString("NEXT_STEP_TAG", nextStep);
        bundle.putSerializable("pendingapp", pendingApplication);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userInfo must be supplied, because onCreateView and loadComplianceDetails read from it.
        // Without arguments every field keeps its default.
        if (getArguments() != null) {
            pocket = (CustomerProduct) getArguments().getSerializable("POCKET_TAG");
            userInfo = (ResponseSearchUserClient.ResponseSearchUserClientResult) getArguments().getSerializable("USER_INFO_TAG");
            sameAddress = getArguments().getBoolean("IS_SAME_ADDRESS_TAG");
            newUser = getArguments().getBoolean("IS_NEW_USER_TAG");
            applicationId = getArguments().getString("APPLICATION_ID_TAG");
            processId = getArguments().getInt("PROCESS_ID_TAG");
            isAbClient = getArguments().getBoolean("IS_AB_CLIENT_TAG");
            nextStep = getArguments().getString("NEXT_STEP_TAG");
            pendingApplication = (ApplicationProcess) getArguments().getSerializable("pendingapp");
        }
        // Retaining the instance keeps these fields, including the loaded complianceDetails, when
        // the activity is recreated, so a rotation does not lose the loaded details.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_manage_users_step4_user_information, container, false);
        rootLayout = (SuperRelativeLayout) contentView;
        bindViews(contentView);

        // Only the first word of the first name goes into the title, as in the residential step.
        String usersName = userInfo.getFirstName() != null ? userInfo.getFirstName().split(" ")[0].trim() : "";
        // For example, a first name of "Jo Ann" puts "Jo" into the title; a null first name puts
        // an empty name into the formatted title.
        titleText.setText(String.format(getString(R.string.manage_user_compliance_title), usersName));

        // Each view creation asks for the details again, which also refills the fields from the
        // server.
        loadComplianceDetails();
        attachHideKeyboardListener(rootLayout);
        return contentView;
    }

    private void bindViews(View contentView) {
        titleText = contentView.findViewById(R.id.txtTitle);
        nationalityField = contentView.findViewById(R.id.floatNationality);
        incomeSourceField = contentView.findViewById(R.id.floatIncomeSource);
        employerField = contentView.findViewById(R.id.floatEmployer);
        nextButton = contentView.findViewById(R.id.btnSave);
        cancelButton = contentView.findViewById(R.id.btnCancel);

        nationalityField.setHint(getString(R.string.manage_user_nationality));
        incomeSourceField.setHint(getString(R.string.manage_user_income_source));
        employerField.setHint(getString(R.string.manage_user_employer));

        // Next goes ahead only when both mandatory fields pass. If the details never loaded, it
        // retries the load instead of saving, so the user must press again once they arrive.
        nextButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                if (validateInputs()) {
                    if (complianceDetails == null) {
                        loadComplianceDetails();
                    } else {
                        keepAnswers();
                        saveAnswers();
                    }
                }
            } finally {
                HttpTracer.endViewClick();
            }
        });
        // Cancel only asks for confirmation; the delete is sent from the dialog.
        cancelButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                showCancelConfirmation();
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    public final void loadComplianceDetails() {
        RequestPocketsUserAddComplianceDetails request = new RequestPocketsUserAddComplianceDetails(null, processId, userInfo.getClientNumber(), applicationId);
        pocketsUserAddComplianceDetailsPresenter.submitRequest(REQUEST_CODE, request);
    }

    private boolean validateInputs() {
        // Each field's result is added to count, and only a total of 0 passes. Both checks always
        // run, so every empty mandatory field is marked at once. The employer field has no check
        // and may stay empty.
        int count = 0;
        count += nationalityField.applyValidationResult(nationalityField.getText().length() == 0, getString(R.string.mandatory_key));
        count += incomeSourceField.applyValidationResult(incomeSourceField.getText().length() == 0, getString(R.string.mandatory_key));
        return count == 0;
    }

    /**
     * Writes the answers into the loaded compliance object.
     */
    private void keepAnswers() {
        // Guards a direct call; the Next handler calls this only after confirming that the details
        // loaded.
        if (complianceDetails == null) {
            return;
        }
        complianceDetails.setNationality(nationalityField.getText().toString());
        // Missing nested objects are created so each answer has somewhere to go; existing ones
        // keep their other values.
        if (complianceDetails.getFunds() == null) {
            complianceDetails.setFunds(new ResponsePocketsUserAddComplianceDetails.Funds());
        }
        complianceDetails.getFunds().setSourceOfIncomeDescription(incomeSourceField.getText().toString());
        if (complianceDetails.getEmploymentDetails() == null) {
            complianceDetails.setEmploymentDetails(new ResponsePocketsUserAddComplianceDetails.EmploymentDetails());
        }
        complianceDetails.getEmploymentDetails().setEmployerName(employerField.getText().toString());
    }

    /**
     * Saves the kept answers for the process; the residential step follows once they are saved.
     */
    private void saveAnswers() {
        Gson gson = new Gson();
        // Gson writes the response object to JSON and reads it back as the request's Compliance
        // type. Values carry over only between fields whose JSON names match; fields with no
        // counterpart are dropped.
        RequestPocketsUserAddSaveV2.Compliance compliance = complianceDetails == null ? null
                : gson.fromJson(gson.toJson(complianceDetails), RequestPocketsUserAddSaveV2.Compliance.class);
        // The first argument is left null.
        pocketsUserAddSaveV2Presenter.save(REQUEST_CODE, new RequestPocketsUserAddSaveV2(null, compliance, processId));
    }

    @Override
    public void onPocketsUserAddSaved(ResponsePocketsUserAddSaveV2 response) {
        // Only a good status moves on. Any other status shows the error dialog with the resolver's
        // default text, since the message and error are null.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            goToResidentialStep();
        } else {
            onPocketsUserAddSaveFailed(null, null);
        }
    }

    @Override
    public void onPocketsUserAddSaveFailed(String message, ErrorObj error) {
        // The user can press Next again to resend the same answers.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, error));
    }

    private void goToResidentialStep() {
        Bundle args = new Bundle();
        args.putSerializable("pendingapp", pendingApplication);
        args.putSerializable("POCKET_TAG", pocket);
        args.putSerializable("USER_INFO_TAG", userInfo);
        args.putBoolean("IS_SAME_ADDRESS_TAG", sameAddress);
        args.putBoolean("IS_NEW_USER_TAG", newUser);
        args.putInt("PROCESS_ID_TAG", processId);
        args.putString("APPLICATION_ID_TAG", applicationId);
        args.putBoolean("IS_AB_CLIENT_TAG", isAbClient);
        // Same keys as this step's own arguments; 646 is the request code for the started
        // activity.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ManageUsersStep5UserResidentialActivity.class, args, null);
    }

    private void deletePendingDocument() {
        // Only processId, applicationId and ResultCodes.code1018 are filled in; every other
        // argument is null.
        RequestPendingDocumentDelete pendingDocuments = new RequestPendingDocumentDelete(null, processId, applicationId, null, ResultCodes.code1018, null, null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(REQUEST_CODE, pendingDocuments);
    }

    private void showCancelConfirmation() {
        showTwoButtonSimpleDialog(
                ActionDialogFragment.DialogType.GENERIC,
                getString(R.string.are_you_sure_manage_user),
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        // Only a true result sends the delete.
                        if (result)
                            deletePendingDocument();
                    }
                },
                getString(R.string.no_option),
                getString(R.string.yes_option));
    }

    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    @Override
    public void onPocketsUserComplianceDetailsReceived(ResponsePocketsUserAddComplianceDetails details) {
        // A good status with no result is treated as a failure.
        if (MessageResolver.getInstance().isStatusOk(details) && details.getResult() != null) {
            complianceDetails = details.getResult();
            // Only non-empty stored values are written, so an empty value leaves whatever the
            // field already shows.
            if (!TextUtils.isEmpty(complianceDetails.getNationality()))
                nationalityField.getEditText().setText(complianceDetails.getNationality());
            if (complianceDetails.getFunds() != null && !TextUtils.isEmpty(complianceDetails.getFunds().getSourceOfIncomeDescription()))
                incomeSourceField.getEditText().setText(complianceDetails.getFunds().getSourceOfIncomeDescription());
            if (complianceDetails.getEmploymentDetails() != null && !TextUtils.isEmpty(complianceDetails.getEmploymentDetails().getEmployerName()))
                employerField.getEditText().setText(complianceDetails.getEmploymentDetails().getEmployerName());
        } else {
            onFailure(null, null);
        }
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // Retry reloads the compliance details.
                        loadComplianceDetails();
                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                    }
                });
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        // On success WorkflowRouter routes to action 43. A good status with no result counts as a
        // failure.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null)
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        else
            showError8(null, null);
    }

    @Override
    public void showError8(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // Retry resends the same pending-document delete.
                        deletePendingDocument();
                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                    }
                });
    }
}
