/*
 * Drives the steps of applying for a bank account from a fragment, chaining ten presenters so that
 * each callback decides the next request. After the ongoing check, a reported existing process
 * leads to the pending list, and the code1017 process found there supplies the status fields;
 * statuses 2 to 6 also raise a resume dialog. Otherwise investments contracting, then products,
 * then account-process initialization run in turn, and initialization leads to available benefits.
 * That step either opens benefit selection or closes the offer, and a closed offer ends in
 * routeByApplicationStatus, which maps the stored status to the next request or screen. Public
 * mutable fields carry state between callbacks, every request passes the same static requestId,
 * and most failures show a dialog whose retry repeats the failed step.
 */
package za.co.melvono.africanbank.Private.Transactions;

import app.network.api.MessageResolver;

import app.session.SessionState;

import android.os.Bundle;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import screens.ConfirmFragment;

import app.view.callbacks.PendingProcessesView;
import app.view.callbacks.ApplyBankOfferCloseView;
import app.view.callbacks.ApplyBankOngoingCheckView;
import app.view.callbacks.ApplyBankRulesView;
import app.view.callbacks.InvestmentsContractingCallback;
import app.view.callbacks.AvailableBenefitsView;
import app.view.callbacks.BenefitsListView;
import app.view.callbacks.ApplicationsSelfieView;
import app.view.callbacks.InitializeAccountsProcessView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.AvailableBenefitDetails;
import za.co.melvono.africanbank.Objects.BenefitDetails;
import za.co.melvono.africanbank.Objects.Item;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankAddBenefitsActivity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankAdditionalDetailsAMLActivity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankAdditionalDetailsStep1Activity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Activity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankWrapupStep5Activity;
import za.co.melvono.africanbank.Private.CareerStarter.ManageBenefitsActivity;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;
import za.co.melvono.africanbank.Private.Pockets.AddPockets.ManagePocketAddStep1Fragment;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationStatusActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOfferClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOngoingCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInitializeAccountsProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferCloseV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOngoingCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInitializeAccountsProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsContracting;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingProcessesList;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOfferCloseV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOngoingCheckPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAvailableBenefitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetBenefitsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InitializeAccountsProcessPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentsContractingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingProcessesListPresenter;

public class MyWorldApplicationLogic extends NewGenericInputFragment implements ApplyBankOngoingCheckView, PendingProcessesView, InitializeAccountsProcessView,
        AvailableBenefitsView, BenefitsListView, ApplyBankOfferCloseView, InvestmentsContractingCallback, ProductsView, ApplyBankRulesView, ApplicationsSelfieView {

    @InjectPresenter
    ApplyBankOngoingCheckPresenter applyBankOngoingCheckPresenter;

    @InjectPresenter
    PendingProcessesListPresenter pendingProcessesListPresenter;

    @InjectPresenter
    InitializeAccountsProcessPresenter initializeAccountsProcessPresenter;

    @InjectPresenter
    GetAvailableBenefitsPresenter getAvailableBenefitsPresenter;

    @InjectPresenter
    GetBenefitsListPresenter getBenefitsListPresenter;

    @InjectPresenter
    ApplyBankOfferCloseV2Presenter applyBankOfferCloseV2Presenter;

    @InjectPresenter
    ProductsPresenter productsPresenter;

    @InjectPresenter
    ApplyBankRulesPresenter applyBankRulesPresenter;

    @InjectPresenter
    ApplicationsSelfieInitializePresenter applicationsSelfieInitializePresenter;

    @InjectPresenter
    InvestmentsContractingPresenter investmentsContractingPresenter;


    /**
     * Starts at 0, and routeByApplicationStatus only loads rules for status -1 when it is
     * non-zero; it is set by onPendingProcessesLoaded or onInitializeAccountsProcessLoaded and
     * sent in the rules, offer-close and initialize requests.
     */
    public Integer processId = 0;
    public String applicationId = null;
    public ApplicationProcess pendingProcess = null;
    public String externalStatus = null;
    /**
     * -1 is both the starting value and the value used when a pending process has no status;
     * routing acts on -1, 0 and 2 to 6, and any other value matches no case and does nothing.
     */
    public int applicationStatus = -1;

    /**
     * Stays null until a pending list arrives; onApplyBankRulesSuccess picks its branch by whether
     * this list is null.
     */
    public ArrayList<ApplicationProcess> processes;
    /**
     * Only read by showBenefitsList; onGetProductsSuccess declares a local variable of the same
     * name, which hides this field inside that method.
     */
    public boolean hasPrimaryAccount = false;
    /**
     * Built only in onApplyBankOfferCloseSuccess; onApplyBankRulesSuccess sends it onward when
     * processes is null.
     */
    public ApplicationProcess offerProcess;
    public ArrayList<AvailableBenefitDetails> availableBenefits;
    /**
     * Read by loadAvailableBenefits, which sends the benefit ids as cart ids; null or empty sends
     * an empty array.
     */
    public ArrayList<BenefitDetails> selectedBenefits;
    /**
     * Copied under REGISTRY_FROM_PUBLIC into the bundle of every activity this class starts for
     * the apply flow.
     */
    public boolean registryFromPublic;
    public ResponseApplyBankRules.ResponseApplyBankRulesResult applyRulesResult;

    /**
     * The identity hash of another class object, computed once when this class loads; every
     * presenter call in this class passes this same value.
     */
    public static final  Integer requestId = ManagePocketAddStep1Fragment.class.hashCode();

    public final void loadInvestmentsContracting() {
        investmentsContractingPresenter.contract(requestId);
    }

    private void loadProducts(){

        // Only the request id and a false flag are set; the answer is handled by the ProductsView
        // callbacks onGetProductsSuccess and onGetProductsFailed below.
        ProductsInput productsInput = new ProductsInput(requestId, null, null, null, Boolean.FALSE, null);
        productsPresenter.getProducts(productsInput);
    }

    private void loadApplyBankRules() {
        // Only processId is filled in; routing case 3 calls this without the non-zero check that
        // case -1 applies.
        RequestApplyBankRules request = new RequestApplyBankRules(null, this.processId, null, null, null, null, null, null, null, null, null);
        applyBankRulesPresenter.loadRules(requestId,request);
    }

    private void loadSelfieInitialize() {
        // Precondition: pendingProcess must be non-null, because its application id and process
        // type are read directly; it is set only when the pending list held a code1017 process.
        RequestApplicationsSelfieInitialize request = new RequestApplicationsSelfieInitialize.RequestApplicationsSelfieInitializeBuilder().withApplicationId(this.pendingProcess.getApplicationID()).withProcessType(this.pendingProcess.getProcessTypeId()).build();
        applicationsSelfieInitializePresenter.requestInitialize(requestId,request);
    }

    public final void loadPendingProcesses() {
        pendingProcessesListPresenter.loadPendingProcessesList(requestId);
    }

    /**
     * Maps the status stored from the pending list to the next action; for example, status 5 with
     * externalStatus "DOC" starts the documents activity with request code 645.
     */
    private void routeByApplicationStatus() {
        switch (this.applicationStatus) {

            // No stored status: a non-zero processId, such as one just set by initialization,
            // still leads on to the rules request, otherwise nothing happens.
            case -1:
                if (this.processId != 0) {
                    this.loadApplyBankRules();
                }
                break;

            // Get Available Benefits
            case 2:
                this.loadAvailableBenefits();
                break;

            // Get Details Forms
            case 3:
                this.loadApplyBankRules();
                break;


            // Get ID Verification
            case 5:

                // The null check comes first so that equals is never called on null; the
                // comparison with "DOC" is case-sensitive.
                if (this.externalStatus != null && this.externalStatus.equals("DOC")) {
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", this.pendingProcess);
                    bundle.putBoolean("REGISTRY_FROM_PUBLIC", registryFromPublic);
                    WorkflowRouter.startActivityForResultWithFlags(
                            getActivity(),
                            645,
                            ApplyBankDocumentsStep3Activity.class,
                            bundle,
                            null);
                } else if (BaseActivity.isIdentifiiEnabled(requireContext())) {
                    loadSelfieInitialize();
                } else {
                    // The flag is true only when profile details exist and their id type equals 3;
                    // the null check guards the second getInstance call.
                    boolean isRodaFLow = SessionState.getInstance().getProfileDetailsResult() != null && SessionState.getInstance().getProfileDetailsResult().getIdType() == 3;
                    openSelfieVerification(isRodaFLow);
                }
                break;
            // Wrap-up gets the pending process under the key "applybank" rather than "pendingapp",
            // and it is started without a request code.
            case 4:
                final Bundle bundle = new Bundle();
                bundle.putSerializable("applybank", this.pendingProcess);
                bundle.putBoolean("REGISTRY_FROM_PUBLIC", registryFromPublic);
                WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankWrapupStep5Activity.class, bundle, null);
                break;
            case 6:
                ConfirmFragment confirmFragment = ConfirmFragment.newInstance();
                // The cast requires the hosting activity to be a BaseActivity, otherwise a
                // ClassCastException is thrown.
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), confirmFragment);
                break;
            // Status 0 only hides the loading state; statuses 1, 7 and above reach no case, so
            // loading is left as it was.
            case 0:
                hideLoading();
                break;
        }
    }


    /**
     * Builds the cart from selectedBenefits; for example, benefits with ids 7 and 9 give cartIds
     * {7, 9}, while null or an empty list leaves the zero-length array.
     */
    public void loadAvailableBenefits() {

        int[] cartIds = new int[0];
        List<Integer> selectedCartIdstList = new ArrayList<>();

        if (selectedBenefits != null && !selectedBenefits.isEmpty()) {
            for (BenefitDetails b : selectedBenefits) {
                selectedCartIdstList.add(b.getBenefitId());
            }
            cartIds = selectedCartIdstList.stream().mapToInt(Integer::intValue).toArray();
        }

        RequestGetAvailableBenefits request = new RequestGetAvailableBenefits(cartIds);
        getAvailableBenefitsPresenter.loadAvailableBenefits(requestId, request);
    }

    public void loadBenefitsList() {
        getBenefitsListPresenter.loadBenefitsList(requestId);
    }

    public void loadOfferClose() {
        // Only processId is set; the result leads to onApplyBankOfferCloseSuccess, which runs the
        // status routing.
        RequestApplyBankOfferClose request = new RequestApplyBankOfferClose(null, this.processId, null, null, null, null, null, null, null, null, null);
        applyBankOfferCloseV2Presenter.closeOffer(requestId, request);
    }

    public void loadOngoingCheck() {
        // Every field except the last, a fixed string, is null; retries from the error dialog and
        // from createOngoingCheckListener repeat this same request.
        applyBankOngoingCheckPresenter.checkOngoing(requestId, new RequestApplyBankOngoingCheck(null, null, null, null, "1017"));
    }

    public void initializeAccountsProcess() {
        // Sends the current processId, which is still 0 here unless a pending list has already set
        // it.
        RequestInitializeAccountsProcess request = RequestInitializeAccountsProcess.RequestInitializeAccountsProcessBuilder.aRequestInitializeAccountsProcess().withProcessId(this.processId).build();
        initializeAccountsProcessPresenter.loadInitializeAccounts(requestId, request);
    }

    public void openSelfieVerification(boolean isRoda) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", pendingProcess);
        bundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_BANK");
        // The boolean is stored through putSerializable, so it travels boxed as a Boolean under
        // "PPU".
        bundle.putSerializable("PPU", isRoda);
        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationStatusActivity.class, bundle, null);
    }

    /**
     * Receives either the server response or the error response built in onSelfieInitializeFailed;
     * both go under RESULT_MESSAGE_TAG.
     */
    public final void openIdentifii(ResponseApplicationsSelfieInitialize message) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", pendingProcess);
        bundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_BANK");
        bundle.putSerializable("RESULT_MESSAGE_TAG", message);
        WorkflowRouter.startActivityWithFlags(getActivity(), IdentifiiActivity.class, bundle, null);
    }

    public void goToHome() {
        // Action 0 is the same target that the resume and ongoing-check dialogs use for their home
        // choice.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    @Override
    public void onPendingProcessesFailed(String message, ErrorObj error) {
        final String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);

        // onHomeRequested and onResult are empty here; only retry has an effect, and it reloads
        // the pending list.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestKey) {

            }

            @Override
            public void onRetryCloseRequested(int requestKey) {
                MyWorldApplicationLogic.retryPendingProcesses(MyWorldApplicationLogic.this);
            }

            @Override
            public void onResult(boolean yesNo, int requestKey) {

            }
        });
    }


    @Override
    public void onPendingProcessesLoaded(ResponsePendingProcessesList response) {

        // When the status is not OK, or the list is null or empty, nothing is shown and no further
        // request is made.
        if (MessageResolver.getInstance().isStatusOk(response)) {

            if (response.getResult() != null && response.getResult().getProcesses() != null && !response.getResult().getProcesses().isEmpty()) {

                // The cast requires the list to be an ArrayList at runtime, otherwise it throws
                // ClassCastException.
                processes = (ArrayList<ApplicationProcess>) response.getResult().getProcesses();

                if (processes != null && !processes.isEmpty()) {

                    // With several code1017 processes, the last one in the list wins, because each
                    // match overwrites all four fields; getProcessTypeId must not be null.
                    for (ApplicationProcess p : processes) {
                        if (p.getProcessTypeId().equals(ResultCodes.code1017)) {
                            applicationStatus = p.getApplicationStatusInvAndAcc() != null ? p.getApplicationStatusInvAndAcc() : -1;
                            externalStatus = p.getExternalStatus();
                            processId = p.getProcessId();
                            pendingProcess = p;
                        }
                    }
                }

                // Only statuses 2 to 6 offer to resume; for example, status 3 shows the dialog,
                // and resuming routes to loadApplyBankRules. Statuses -1, 0 and 1 end here
                // silently.
                if (applicationStatus >= 2 && applicationStatus <= 6) {

                    showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC,
                            getString(R.string.A1_apply_bank_pending_active_process),
                            new ActionDialogFragment.DialogListener() {
                                @Override
                                public void onHomeRequested(int requestKey) {

                                }

                                @Override
                                public void onRetryCloseRequested(int requestKey) {

                                }

                                @Override
                                public void onResult(boolean right, int requestKey) {
                                    // True reruns routing with the status stored above; false goes
                                    // to home action 0.
                                    if (right) {
                                        MyWorldApplicationLogic.retryRouting(MyWorldApplicationLogic.this);
                                    } else {
                                        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                                    }
                                }
                            },
                            getString(R.string.a1_exitbtn),
                            getString(R.string.A1_apply_bank_resume));

                }
            }
        }
    }

    @Override
    public void onApplyBankOngoingCheckError(String message, ErrorObj error) {
        final String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestKey) {

            }

            @Override
            public void onRetryCloseRequested(int requestKey) {
                // Retry repeats the same fixed ongoing-check request.
                loadOngoingCheck();
            }

            @Override
            public void onResult(boolean yesNo, int requestKey) {

            }
        });

    }

    @Override
    public void onApplyBankOngoingCheckSuccess(ResponseApplyBankOngoingCheck response) {

        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                // Only the first item is read; the list must be non-empty and its entity id and
                // value non-null. For example, "hasprocess" with "TRUE" matches, because both
                // comparisons ignore case; anything else leads to investments contracting.
                if (response.getResult().getItems().get(0).getEntityId().equalsIgnoreCase("HasProcess")
                        && response.getResult().getItems().get(0).getValue().equalsIgnoreCase("True")) {
                    loadPendingProcesses();
                } else {
                    loadInvestmentsContracting();
                }
            }
        }
    }

    @Override
    public void onInitializeAccountsProcessFailed(String message, ErrorObj error) {
        // The message is passed as received, without going through MessageResolver, so the call
        // from onInitializeAccountsProcessLoaded puts a null message into the dialog.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestKey) {

            }

            @Override
            public void onRetryCloseRequested(int requestKey) {
                initializeAccountsProcess();
            }

            @Override
            public void onResult(boolean yesNo, int requestKey) {

            }
        });
    }

    @Override
    public void onInitializeAccountsProcessLoaded(ResponseInitializeAccountsProcess response) {

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Keeps the new process and application ids, which later feed the benefits bundle, the
            // offer close and the rules request.
            processId = response.getResult().getProcessId().intValue();
            applicationId = response.getResult().getApplicationID();
            loadAvailableBenefits();
        } else {
            onInitializeAccountsProcessFailed(null, null);
        }
    }

    @Override
    public void showAvailableBenefits(ResponseGetAvailableBenefits response) {

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // An empty or missing list skips benefit selection and goes straight to closing the
            // offer.
            availableBenefits = response.getResult().getAvailableBenefitsDetails();

            if (availableBenefits == null || availableBenefits.isEmpty()) {
                this.loadOfferClose();
            } else {
                if (Configs.enableFaceId) {
                    // Configs.enableFaceId is a class-level flag, so turning it off here lasts
                    // beyond this screen until other code sets it again.
                    Configs.enableFaceId = false;
                }
                final Bundle bundle = new Bundle();
                bundle.putSerializable("BENEFITS_LIST_TAG", availableBenefits);
                bundle.putSerializable("APPLICATIONID_TAG", applicationId);
                bundle.putSerializable("PROCESSID_TAG", this.processId);
                // processes is still null when the flow came through products rather than through
                // the pending list.
                bundle.putSerializable("PROCESS_LIST", processes);
                bundle.putBoolean("REGISTRY_FROM_PUBLIC", registryFromPublic);

                WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAddBenefitsActivity.class, bundle, null);
            }
        } else {
            showAvailableBenefitsError(null, null);
        }
    }

    @Override
    public void showAvailableBenefitsError(String message, ErrorObj error) {
        // A failed benefits load is treated like an empty list, so the flow still moves on to the
        // offer close.
        this.loadOfferClose();
    }

    @Override
    public void showBenefitsList(final ResponseGetBenefitsList responseGetBenefitsList) {

        if (MessageResolver.getInstance().isStatusOk(responseGetBenefitsList) && responseGetBenefitsList.getResult() != null) {

            // getBenefitDetailsList must not be null; an empty list falls back to loading the
            // available benefits.
            if (responseGetBenefitsList.getResult().getBenefitDetailsList().size() > 0) {
                final Bundle bundle = new Bundle();
                bundle.putSerializable("BENEFITS_LIST_TAG", responseGetBenefitsList.getResult().getBenefitDetailsList());
                bundle.putSerializable("HAS_PRIMARY_ACCOUNT_TAG", hasPrimaryAccount);
                WorkflowRouter.startActivityWithFlags(getActivity(), ManageBenefitsActivity.class, bundle, null);
            } else {
                loadAvailableBenefits();
            }
        } else {
            showBenefitsListError(null, null);
        }
    }

    @Override
    public void showBenefitsListError(String message, ErrorObj error) {
        // Uses RETRY_AND_CLOSE, and the listener's retry reloads the benefits list.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, createBenefitsListRetryListener());
    }

    public final ActionDialogFragment.DialogListener createBenefitsListRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestKey) {

            }

            @Override
            public void onRetryCloseRequested(int requestKey) {
                loadBenefitsList();
            }

            @Override
            public void onResult(boolean yesNo, int requestKey) {

            }
        };
    }

    // Confirming repeats the ongoing check, declining returns home
    public ActionDialogFragment.DialogListener createOngoingCheckListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestKey) {

            }

            @Override
            public void onRetryCloseRequested(int requestKey) {

            }

            @Override
            public void onResult(boolean yesNo, int requestKey) {
                if (yesNo) {
                    MyWorldApplicationLogic.this.loadOngoingCheck();
                } else {
                    WorkflowRouter.navigateToAction((BaseActivity) MyWorldApplicationLogic.this.getActivity(), 0);
                }
            }
        };
    }

    @Override
    public void onApplyBankOfferCloseSuccess(ResponseApplyBankOfferCloseV2 response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // The rebuilt process carries only processId, applicationId and code1017; it is sent
            // to the details screens when no pending list exists.
            offerProcess = new ApplicationProcess(this.processId, applicationId, ResultCodes.code1017);
            // In a fresh application, status stays -1 and processId comes from initialization, so
            // routing takes case -1 and loads the rules.
            this.routeByApplicationStatus();
        } else {
            onApplyBankOfferCloseError(null, null);
        }
    }

    @Override
    public void onApplyBankOfferCloseError(String message, ErrorObj error) {
        // Loading is hidden before the dialog appears; retry repeats the offer close with the
        // current processId.
        hideLoading();
        final String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestKey) {

            }

            @Override
            public void onRetryCloseRequested(int requestKey) {
                loadOfferClose();
            }

            @Override
            public void onResult(boolean yesNo, int requestKey) {

            }
        });

    }

    @Override
    public void onInvestmentsContractingLoaded(ResponseInvestmentsContracting responseInvestmentsContracting) {
        if (MessageResolver.getInstance().isStatusOk(responseInvestmentsContracting)) {
            if (responseInvestmentsContracting.getResult() != null) {
                // A valid result stops the flow with a home-only dialog that shows the server's
                // message under the generic error text; an invalid result goes on to load
                // products. A status that is not OK, or a null result, does nothing.
                if (responseInvestmentsContracting.getResult().getIsValid()) {
                    ActionDialogFragment dialogFragment = ActionDialogFragment.newErrorDialog(ActionDialogFragment.DialogType.GENERIC,
                            ActionDialogFragment.DialogNavigationType.ONLY_HOME,
                            getResources().getString(R.string.generic_error_message),
                            responseInvestmentsContracting.getResult().getMessage(),
                            null,
                            null,
                            false);
                    dialogFragment.show(getFragmentManager(), ActionDialogFragment.TAG);
                } else loadProducts();
            }
        }
    }

    /**
     * The static retry helpers only forward to instance methods, which lets the anonymous dialog
     * listeners call them with the outer instance.
     */
    public static void retryInvestmentsContracting(MyWorldApplicationLogic logic) {
        logic.loadInvestmentsContracting();
    }

    public static void retryRouting(MyWorldApplicationLogic logic) {
        logic.routeByApplicationStatus();
    }

    public static void retryPendingProcesses(MyWorldApplicationLogic logic) {
        logic.loadPendingProcesses();
    }

    @Override
    public void onInvestmentsContractingFailed(String message, ErrorObj error) {
        // As with account initialization, the raw message is shown without going through
        // MessageResolver.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestKey) {

            }

            @Override
            public void onRetryCloseRequested(int requestKey) {
                retryInvestmentsContracting(MyWorldApplicationLogic.this);
            }

            @Override
            public void onResult(boolean yesNo, int requestKey) {

            }
        });
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts data) {
        boolean hasPrimaryAccount = false;

        // getResult must not be null; an empty product list starts account-process initialization
        // right away.
        List<CustomerProduct> listCustomerProducts = data.getResult().getListCustomerProducts();
        if (listCustomerProducts.isEmpty()) initializeAccountsProcess();
        else {

            // The loop does not stop at a match, so every primary account it finds shows the same
            // dialog.
            for (CustomerProduct product : listCustomerProducts) {
                if (ProductHelper.isPrimaryAccount(product)) {
                    hasPrimaryAccount = true;
                    hideLoading();
                    showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.user_already_has_primary_account), false, new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onHomeRequested(int requestKey) {

                        }

                        @Override
                        public void onRetryCloseRequested(int requestKey) {

                        }

                        @Override
                        public void onResult(boolean yesNo, int requestKey) {
                            // Any button in this dialog leads home.
                            goToHome();
                        }
                    }, getString(R.string.a1_alright));
                }


            }

            // Initialization runs only when no product passed ProductHelper.isPrimaryAccount.
            if (!hasPrimaryAccount) initializeAccountsProcess();

        }
    }

    public static void retryProducts(MyWorldApplicationLogic logic) {
        logic.loadProducts();
    }

    @Override
    public void onApplyBankRulesError(String message, ErrorObj error) {
        hideLoading();
        final String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestKey) {

            }

            @Override
            public void onRetryCloseRequested(int requestKey) {
                // Retry reruns the status routing instead of the rules request directly; with
                // status 3, or status -1 and a non-zero processId, that loads the rules again.
                retryRouting(MyWorldApplicationLogic.this);
            }

            @Override
            public void onResult(boolean yesNo, int requestKey) {

            }
        });
    }

    /**
     * With a pending list, each code1017 process at status 3 opens a details screen, and no match
     * opens nothing. Without a pending list, offerProcess is sent instead, once a result exists.
     */
    @Override
    public void onApplyBankRulesSuccess(ResponseApplyBankRules response) {
        hideLoading();
        if (MessageResolver.getInstance().isStatusOk(response)) {
            applyRulesResult = response.getResult();
            if (processes != null) {
                // Using a for  loop to iterate over applications processes
                for (ApplicationProcess p : processes) {
                    // The null check is needed because comparing the boxed status with 3 unboxes
                    // it.
                    if (p.getApplicationStatusInvAndAcc() != null && p.getApplicationStatusInvAndAcc() == 3) {
                        if (p.getProcessTypeId().equals(ResultCodes.code1017)) {
                            final ApplicationProcess b = new ApplicationProcess(p.getProcessId(), p.getApplicationID(), p.getProcessTypeId());
                            final Bundle bundle = new Bundle();
                            bundle.putBoolean("REGISTRY_FROM_PUBLIC", registryFromPublic);
                            bundle.putSerializable("applybank", b);
                            bundle.putSerializable("APPLY_RULES_TAG", applyRulesResult);
                            bundle.putBoolean("SHOW_BACK_BUTTON_TAG", true);

                            // This branch reads applyRulesResult without a null check, so it needs
                            // a non-null result; the compliance flag picks step 1 over the AML
                            // details screen.
                            if (applyRulesResult.getCompliance())
                                WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsStep1Activity.class, bundle, null);
                            else
                                WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsAMLActivity.class, bundle, null);
                        }
                    }
                }
            } else if (response.getResult() != null) {
                final Bundle bundle = new Bundle();
                bundle.putBoolean("REGISTRY_FROM_PUBLIC", registryFromPublic);
                bundle.putSerializable("applybank", offerProcess);
                bundle.putSerializable("APPLY_RULES_TAG", applyRulesResult);
                bundle.putBoolean("SHOW_BACK_BUTTON_TAG", true);

                if (response.getResult().getCompliance())
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsStep1Activity.class, bundle, null);
                else
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsAMLActivity.class, bundle, null);
            }
        }
    }

    @Override
    public void showSelfieInitialized(ResponseApplicationsSelfieInitialize response) {

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Only an OK status with a result passes the real response on; anything else is
            // handled like a failure.
            openIdentifii(response);
        } else {
            onSelfieInitializeFailed(null, null);
        }
    }

    @Override
    public void onSelfieInitializeFailed(String message, ErrorObj error) {
        // Failure still opens Identifii, carrying an error response built from the error and a
        // ResultMessage that holds the fallback display text.
        ResponseApplicationsSelfieInitialize responseApplicationsSelfieInitialize = ResponseApplicationsSelfieInitialize.createErrorResponse(error, new ResultMessage(3, MessageResolver.getInstance().getDisplayMessageWithFallback(message, error, false)));
        openIdentifii(responseApplicationsSelfieInitialize);
    }

    @Override
    public void onGetProductsFailed(String message, ErrorObj error) {
        final String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestKey) {

            }

            @Override
            public void onRetryCloseRequested(int requestKey) {
                // Retry sends the same products request again through retryProducts.
                retryProducts(MyWorldApplicationLogic.this);
            }

            @Override
            public void onResult(boolean yesNo, int requestKey) {

            }
        });
    }
}
