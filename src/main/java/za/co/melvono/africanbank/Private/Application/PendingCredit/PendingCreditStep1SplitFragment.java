/*
 * Runs one step of a pending credit application. It loads a proposed split of the credit across
 * disbursement methods, shows the amounts, lets the customer adjust the amount per account, then
 * validates and saves the split and routes to the screen that the application's next state calls
 * for. Requests go out through eight injected presenters, and their responses return through the
 * view callbacks implemented here, forming a fixed chain: split, bank details, a click, validate,
 * save, next state, then for some states the tracker and the workflow. Steps share their results
 * through fields such as the three parallel amount lists, the disbursement lists, trnAmount,
 * cardLimit, isAcceptAction and isDisbursing.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import app.callbacks.StringTripleCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import adapters2.CreditSplitAdapter;

import app.network.api.MessageResolver;
import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;
import app.loanoffer.PendingCreditRejectDialog;
import app.session.SessionState;
import app.util.FormatUtils;
import app.view.callbacks.CreditsBankDetailsView;
import app.view.callbacks.CreditsSplitSaveView;
import app.view.callbacks.CreditsSplitValidateView;
import app.view.callbacks.CreditsSplitView;
import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.PendingCreditOfferMovenextView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.PendingWorkflowView;
import tracing.HttpTracer;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.AccountsInformationSplit;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.CreditSplitObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsBankDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSplit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSplitValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditActualOfferMovenext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsBankDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditActualOfferMovenext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsBankDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsSplitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsSplitSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsSplitValidatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditActualOfferMovenextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * Each implemented view interface belongs to one presenter below and receives that presenter's
 * success and error callbacks. StringTripleCallback receives the amounts edited in the split
 * adapter. pendingApplication and pendingListWorkflow are assigned here without being declared in
 * this class, so they are superclass fields.
 */
public class PendingCreditStep1SplitFragment extends LordaRoCreditLogic
        implements CreditsSplitView, CreditsBankDetailsView, StringTripleCallback,
        CreditsSplitValidateView, CreditsSplitSaveView, PendingCreditOfferMovenextView,
        PendingCreditRulesGetView, ApplicationTrackerView, PendingWorkflowView {

    /**
     * Holds the same value for every instance, because it is the hash of the Class object. It is
     * passed as the first argument of every presenter request made here.
     */
    public static final Integer classHashId = PendingCreditStep1SplitFragment.class.hashCode();
    public static final String logTag = PendingCreditStep1SplitFragment.class.getSimpleName();

    /**
     * Set in onCreateView to the inflated root view. showLoading and hideLoading call it, so it
     * must be set before either of them runs.
     */
    public SuperRelativeLayout rootLayout;
    public Button confirmButton;
    public Button submitButton;
    public Button rejectButton;
    public RecyclerView accountsRecyclerView;
    public TextView splitInfoText;
    public TextView loanCapitalText;
    public TextView sraAmountText;
    public TextView clAmountText;
    public TextView vasAmountText;
    public TextView ccdAmountText;
    public TextView eftAmountText;
    public TextView eftTotalText;
    public TextView trnLabelText;
    public TextView eftLabelText;
    public TextView secondaryText;
    public TextView vasLabelText;
    public LinearLayout cardLimitLayout;
    public TextView cardLimitText;

    /**
     * Filled by onResponseReceived and passed under APPLY_RULES_TAG to whichever follow-up
     * activity that method starts.
     */
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;
    /**
     * Stored only from a workflow response with an OK status. Its product type picks the notice
     * screen, and openNextScreen hands it to the inherited pendingListWorkflow field.
     */
    public ResponsePendingListWorkflow workflowResponse;
    /**
     * onPendingWorkflowLoaded reads this field's trackers. The workflow is only requested from
     * showApplicationTracker, so a tracker response has always been stored before a workflow
     * response arrives.
     */
    public ResponseApplicationTracker trackerResponse;
    public ApplicationProcess applicationProcess;
    /**
     * Set only in requestWorkflow, and only for the pending process type. onPendingWorkflowFailed
     * formats it into its message, and until requestWorkflow sets it the field is null.
     */
    public String applicationId;
    /**
     * Read from the arguments in onCreate. findProductByType, hasCardProduct and
     * hasTransactionalProduct loop over it directly, so it must be non-null whenever they run.
     */
    public ArrayList<CustomerProduct> customerProducts;
    public String webOfferUrl;
    /**
     * Taken from the first application in the bank details response and sent in the validate
     * request. It stays empty if validation runs before bank details have loaded.
     */
    public String accountHolder = "";
    public String accountNumber = "";
    /**
     * disbursementAccounts and disbursementMethods are parallel. onCreditsSplitSuccess replaces
     * both lists and adds to them in pairs, and addDisbursementAccounts reads them only when their
     * sizes match.
     */
    public ArrayList<String> disbursementAccounts = new ArrayList<>();
    public String vasAccountType = "";
    public String bankName = "";
    public ArrayList<String> disbursementMethods = new ArrayList<>();

    /**
     * Each static retry helper re-issues one request on the given fragment. The dialog listeners
     * call these helpers with the enclosing fragment.
     */
    public static void retryRequestBankDetails(
            PendingCreditStep1SplitFragment fragment) {
        fragment.requestBankDetails();
    }

    public static void retryRequestSplit(
            PendingCreditStep1SplitFragment fragment) {
        fragment.requestSplit();
    }

    public static void retryValidateSplit(
            PendingCreditStep1SplitFragment fragment) {
        fragment.validateSplit();
    }

    /**
     * saveSplit resends splitValidateRequest, so this retry only works after validateSplit has
     * built that request at least once.
     */
    public static void retrySaveSplit(
            PendingCreditStep1SplitFragment fragment) {
        fragment.saveSplit();
    }

    public static void retryRequestActualOffer(
            PendingCreditStep1SplitFragment fragment) {
        fragment.requestActualOffer();
    }

    public static void retryRequestRules(
            PendingCreditStep1SplitFragment fragment) {
        fragment.requestRules();
    }

    /**
     * Comes from the IS_COMBO_TYPE argument. When it is true, the card limit is shown, stored in
     * cardLimit and used as the prefilled CCD amount in the split list.
     */
    public Boolean isComboType = false;
    /**
     * Monetary values are kept as text. The "0.00" defaults remain until a split response supplies
     * a loan capital, a card limit or an EFT amount.
     */
    public String loanCapital = "0.00";
    public String clAmountDefault = "0.00";
    public String vasAmountDefault = "0.00";
    /**
     * Prefill for the TRN row in the split list. onCreditsSplitSuccess sets it to the amount of
     * the last EFT account, or to the loan capital in the override case, and it must do so before
     * bank details load.
     */
    public String trnAmount = "0.00";
    /**
     * Changed only for combo types whose split response has a non-empty card limit. It feeds both
     * the CCD row of the split list and the CCD entry added by addDisbursementAccounts.
     */
    public String cardLimit = "0.00";
    /**
     * amounts, accountNumbers and accountTypes are parallel lists indexed together.
     * onStringsResult and the single-account branch of onCreditsBankDetailsLoaded must add to
     * all three at the same time.
     */
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> accountNumbers = new ArrayList<>();
    public ArrayList<String> accountTypes = new ArrayList<>();
    /**
     * Running sums over the split response. They are reset before each split response is summed.
     */
    public Double sraTotal = 0.0;
    public Double clTotal = 0.0;
    public Double vasTotal = 0.0;
    public Double eftTotal = 0.0;

    /**
     * Looks up every view by id in the inflated layout and wires the three buttons. A button id
     * missing from the layout makes its setOnClickListener call throw NullPointerException.
     */
    private void bindViews(View view) {
        loanCapitalText = view.findViewById(R.id.split_loan_capital_text);
        secondaryText = view.findViewById(R.id.split_secondary_text);
        sraAmountText = view.findViewById(R.id.split_sra_amount_text);
        vasLabelText = view.findViewById(R.id.split_vas_label_text);
        clAmountText = view.findViewById(R.id.split_cl_amount_text);
        eftLabelText = view.findViewById(R.id.split_eft_label_text);
        vasAmountText = view.findViewById(R.id.split_vas_amount_text);
        ccdAmountText = view.findViewById(R.id.split_ccd_amount_text);
        eftAmountText = view.findViewById(R.id.split_eft_amount_text);
        eftTotalText = view.findViewById(R.id.split_eft_total_text);
        trnLabelText = view.findViewById(R.id.split_trn_label_text);
        confirmButton = view.findViewById(R.id.split_confirm_button);
        submitButton = view.findViewById(R.id.split_submit_button);
        rejectButton = view.findViewById(R.id.split_reject_button);
        accountsRecyclerView = view.findViewById(R.id.split_accounts_recycler_view);
        splitInfoText = view.findViewById(R.id.split_split_info_text);
        cardLimitLayout = view.findViewById(R.id.split_card_limit_layout);
        cardLimitText = view.findViewById(R.id.split_card_limit_text);
        // Each listener passes this fragment and the clicked view. handleButtonClick then branches
        // on the view id, so the id of a button decides its action.
        confirmButton.setOnClickListener(v -> handleConfirmClick(this, v));
        submitButton.setOnClickListener(v -> handleSubmitClick(this, v));
        rejectButton.setOnClickListener(v -> handleRejectClick(this, v));
    }

    /**
     * The sum of amounts, rebuilt from scratch by recalculateTotal after every onStringsResult.
     */
    public double totalAmount = 0;
    /**
     * Only the confirm button sets this flag, and nothing in this class clears it. After one
     * confirm, every later validate and save response takes the accept path.
     */
    public boolean isAcceptAction = false;
    /**
     * Kept from the latest split response that listed accounts. A response with no accounts leaves
     * the earlier value in place.
     */
    public ResponseCreditsSplit.ResponseCreditsSplitResult splitResult;
    /**
     * This class only ever sets the three tracker flags below to true. They therefore keep values
     * from earlier workflow responses on the same fragment.
     */
    public boolean hasDebiCheck = false;
    public boolean bioCompleted = false;
    public boolean bioPending = false;
    /**
     * Set from the next state before the tracker is requested: true for DIS and false for WLT.
     * onPendingWorkflowLoaded reads it to choose between a notice screen and the selfie flow.
     */
    public boolean isDisbursing = false;

    /**
     * Filled through these package-private fields by the presenter binder. Each presenter's
     * responses come back through the matching view interface.
     */
    @InjectPresenter
    CreditsSplitPresenter creditsSplitPresenter;

    @InjectPresenter
    CreditsBankDetailsPresenter creditsBankDetailsPresenter;

    @InjectPresenter
    CreditsSplitValidatePresenter creditsSplitValidatePresenter;

    @InjectPresenter
    CreditsSplitSavePresenter creditsSplitSavePresenter;

    @InjectPresenter
    PendingCreditActualOfferMovenextPresenter pendingCreditActualOfferMovenextPresenter;

    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;

    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;

    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;

    /**
     * Asks for the application's next state using only the application id, and the answer arrives
     * in onPendingCreditOfferMovenextLoaded. It runs after a successful non-accept save and from
     * the retry dialogs of the next-state step.
     */
    private void requestActualOffer() {
        RequestPendingCreditActualOfferMovenext request = new RequestPendingCreditActualOfferMovenext(null,
                null, applicationProcess.getApplicationID(), null, null, null,
                null, null, null, null, null);
        pendingCreditActualOfferMovenextPresenter.loadActualOffer(classHashId, request);
    }

    /**
     * Sends an empty rules request, and the result arrives in onResponseReceived. The MYD next
     * state leads here.
     */
    private void requestRules() {
        RequestPendingCreditGetRules request = new RequestPendingCreditGetRules();
        pendingCreditRulesGetPresenter.submitRules(classHashId, request);
    }

    /**
     * The application and workflow response are copied into the inherited fields first, so both
     * are already set when startSelfieFlow runs.
     */
    private void openNextScreen() {
        pendingApplication = applicationProcess;
        pendingListWorkflow = workflowResponse;
        startSelfieFlow();
    }

    /**
     * Only the pending process type requests the tracker. For any other type the chain stops here
     * and no workflow is loaded.
     */
    private void requestApplicationTracker() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.PENDING_PROCESS_TYPE)) {
            RequestApplicationTracker request = new RequestApplicationTracker(null, null, null, null,
                    null, null, null, null, null, null, null, applicationProcess.getApplicationID(), null);
            applicationTrackerPresenter.requestTracker(classHashId, request);
        }
    }

    private void requestWorkflow() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.PENDING_PROCESS_TYPE)) {
            // Set before the request is sent, so onPendingWorkflowFailed can show the id if this
            // request fails.
            applicationId = applicationProcess.getApplicationID();
            RequestPendingListWorkflow request = new RequestPendingListWorkflow(null, null,
                    applicationProcess.getApplicationID(), null, null, null, null,
                    null, null, null, null, null);
            pendingListWorkflowPresenter.loadPendingListWorkflow(classHashId, request);
        }
    }

    /**
     * The three click handlers are identical. Each opens a trace for the click, runs
     * handleButtonClick and ends the trace, and it also ends the trace before rethrowing, so a
     * failing click leaves no trace open.
     */
    public static void handleConfirmClick(
            PendingCreditStep1SplitFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
            HttpTracer.endViewClick();
        } catch (Throwable th) {
            HttpTracer.endViewClick();
            throw th;
        }
    }

    public static void handleSubmitClick(
            PendingCreditStep1SplitFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
            HttpTracer.endViewClick();
        } catch (Throwable th) {
            HttpTracer.endViewClick();
            throw th;
        }
    }

    public static void handleRejectClick(
            PendingCreditStep1SplitFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
            HttpTracer.endViewClick();
        } catch (Throwable th) {
            HttpTracer.endViewClick();
            throw th;
        }
    }

    /**
     * Packs the arguments that onCreate unpacks, so the keys used here and there must stay
     * identical. putBoolean unboxes isComboType, so a null value throws NullPointerException.
     */
    public static PendingCreditStep1SplitFragment newInstance(ApplicationProcess application,
            ArrayList<CustomerProduct> products, String webOfferUrl, Boolean isComboType) {
        Bundle args = new Bundle();
        PendingCreditStep1SplitFragment fragment = new PendingCreditStep1SplitFragment();
        args.putSerializable("pendingapp", application);
        args.putSerializable("products_list", products);
        args.putString("web_offer", webOfferUrl);
        args.putBoolean("IS_COMBO_TYPE", isComboType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Submit and confirm both validate the split, but confirm first sets isAcceptAction, which
     * changes how the validate and save responses are handled. Reject only opens the rejection
     * dialog and sends no request.
     */
    private void handleButtonClick(View view) {
        if (view.getId() == R.id.split_submit_button) {
            if (canSubmit()) {
                validateSplit();
            }
        } else if (view.getId() == R.id.split_confirm_button) {
            isAcceptAction = true;
            if (canSubmit()) {
                validateSplit();
            }
        } else if (view.getId() == R.id.split_reject_button) {
            PendingCreditRejectDialog.newInstance(applicationProcess)
                    .show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
        }
    }

    /**
     * Returns true in every case, so every submit or confirm click goes straight to validateSplit.
     */
    private boolean canSubmit() {
        return true;
    }

    /**
     * showLoading and hideLoading delegate to rootLayout, which is null until onCreateView has
     * run.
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
     * Ignores code and error and shows a fixed title and message from string resources. The cast
     * requires the host activity to be a BaseActivity.
     */
    @Override
    public void showError29(String code, ErrorObj error) {
        String message = getString(R.string.pending_credit_step1_indicative_offers_tracker_message);
        String title = getString(R.string.credit_identifii_manager_message_screen);
        ((BaseActivity) getActivity()).showMessageDialog(title, false, false, message, null);
    }

    /**
     * Called by the split adapter with an edited amount. Account numbers match case-insensitively,
     * and because the loop does not stop early the last match wins. A match replaces only the
     * amount and keeps the stored type. Example: with accountNumbers ["A1"] and amounts ["100"],
     * the call ("250", "a1", "CCD") sets amounts to ["250"], while ("50", "B2", "TRN") appends to
     * all three lists.
     */
    @Override
    public void onStringsResult(String amount, String account, String accountType) {
        int foundIndex = -1;
        for (int i = 0; i < accountNumbers.size(); i++) {
            if (account.equalsIgnoreCase(accountNumbers.get(i))) {
                foundIndex = i;
            }
        }
        if (foundIndex != -1) {
            amounts.set(foundIndex, amount);
        } else {
            accountNumbers.add(account);
            amounts.add(amount);
            accountTypes.add(accountType);
        }
        recalculateTotal();
    }

    /**
     * Turns the parallel lists into one split entry per account, then appends the disbursement
     * entries. amounts and accountTypes must be at least as long as accountNumbers, and the paired
     * adds keep that true.
     */
    public final ArrayList<AccountsInformationSplit> buildSplitAccounts() {
        ArrayList<AccountsInformationSplit> accounts = new ArrayList<>();
        for (int i = 0; i < accountNumbers.size(); i++) {
            if (!amounts.get(i).isEmpty()) {
                // Text that is not numeric apart from its commas counts as zero, as in
                // recalculateTotal.
                double amount;
                try {
                    // Commas are stripped before parsing. Example: "1,250.50" parses to 1250.5 and
                    // is sent as "1250.5".
                    amount = Double.parseDouble(amounts.get(i).replace(",", ""));
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                AccountsInformationSplit split = new AccountsInformationSplit(
                        accountNumbers.get(i), null, String.valueOf(amount), null,
                        accountTypes.get(i));
                accounts.add(split);
            } else {
                AccountsInformationSplit split = new AccountsInformationSplit(
                        accountNumbers.get(i), null, "0", null, accountTypes.get(i));
                accounts.add(split);
            }
        }
        // The disbursement entries come after the account entries, so the request lists the
        // editable accounts first.
        addDisbursementAccounts(accounts);
        return accounts;
    }

    /**
     * Rebuilds the total from zero on each call instead of adjusting it, so a replaced amount is
     * never counted twice. Text that still fails to parse after the commas are stripped, or a null
     * entry, adds nothing. Example: ["1,000", "abc", "250.5"] gives 1250.5.
     */
    public final void recalculateTotal() {
        totalAmount = 0.0;
        for (String amountStr : amounts) {
            try {
                totalAmount += Double.parseDouble(amountStr.replace(",", ""));
            } catch (Exception e) {
                totalAmount += 0.0;
            }
        }
    }

    /**
     * Built by validateSplit and sent unchanged by saveSplit, so the saved split is exactly the
     * one that was validated. It is null until validateSplit first runs.
     */
    public RequestCreditsSplitValidate splitValidateRequest;

    /**
     * Rebuilds the account list from the current lists on every call, so any amounts edited since
     * the last attempt are included.
     */
    public final void validateSplit() {
        ArrayList<AccountsInformationSplit> accounts = buildSplitAccounts();
        splitValidateRequest = new RequestCreditsSplitValidate(null,
                applicationProcess.getApplicationID(), accountHolder, accounts);
        creditsSplitValidatePresenter.requestSplitValidate(classHashId, splitValidateRequest);
    }

    /**
     * Called from onCreditsSplitValidateSuccess once a validation result allows it, and from
     * retrySaveSplit.
     */
    public final void saveSplit() {
        creditsSplitSavePresenter.requestSplitSave(classHashId, splitValidateRequest);
    }

    /**
     * On the accept path, every save error navigates to workflow action 43 and no dialog is shown.
     * Otherwise the dialog's retry restarts at validation, which rebuilds the request before it is
     * saved again.
     */
    @Override
    public void onCreditsSplitSaveError(String code, ErrorObj error) {
        if (isAcceptAction) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {
            String message = MessageResolver.getInstance().getDisplayMessage(code, error);
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true,
                    new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onHomeRequested(int n) { }
                        @Override
                        public void onRetryCloseRequested(int n) {
                            retryValidateSplit(PendingCreditStep1SplitFragment.this);
                        }
                        @Override
                        public void onResult(boolean ok, int n) { }
                    });
        }
    }

    /**
     * Handled like a save error: the accept path goes to action 43, and otherwise a
     * retry-and-close dialog validates again. onCreditsSplitSaveSuccess also calls this method
     * with null arguments when a save result cannot be used.
     */
    @Override
    public void onCreditsSplitValidateError(String code, ErrorObj error) {
        if (isAcceptAction) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {
            String message = MessageResolver.getInstance().getDisplayMessage(code, error);
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true,
                    new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onHomeRequested(int n) { }
                        @Override
                        public void onRetryCloseRequested(int n) {
                            retryValidateSplit(PendingCreditStep1SplitFragment.this);
                        }
                        @Override
                        public void onResult(boolean ok, int n) { }
                    });
        }
    }

    /**
     * The cases are checked in order. An accept with a failed result goes to action 43, and any
     * successful result saves the split, whether or not it is an accept. Anything else (a null
     * response, a null result or a failed non-accept result) goes to onCreditsSplitSaveError with
     * nulls, which on the accept path also reaches action 43.
     */
    @Override
    public void onCreditsSplitValidateSuccess(ResponseCreditsSplitValidate splitValidate) {
        // Checks the response and its result for null before reading the result.
        if (isAcceptAction && splitValidate != null && splitValidate.getResult() != null
                && !splitValidate.getResult().getSuccess()) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else if (isAcceptAction && splitValidate != null && splitValidate.getResult() != null
                && splitValidate.getResult().getSuccess()) {
            saveSplit();
        } else if (splitValidate != null && splitValidate.getResult() != null
                && splitValidate.getResult().getSuccess()) {
            saveSplit();
        } else {
            onCreditsSplitSaveError(null, null);
        }
    }

    /**
     * For an accept, action 43 is reached whenever a result is present, whether it succeeded or
     * failed, and the method then returns. Without a result, control falls through to the else
     * below, because that check requires !isAcceptAction.
     */
    @Override
    public void onCreditsSplitSaveSuccess(ResponseCreditsSplitSave splitSave) {
        if (isAcceptAction) {
            if ((splitSave.getResult() != null && splitSave.getResult().getSuccess())
                    || (splitSave.getResult() != null && !splitSave.getResult().getSuccess())) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
                return;
            }
        }
        // A non-accept save needs a successful result to move on to requestActualOffer. Otherwise
        // the validate-error handler shows its dialog, whose retry validates and then saves again.
        if (!isAcceptAction && splitSave != null && splitSave.getResult() != null
                && splitSave.getResult().getSuccess()) {
            requestActualOffer();
        } else {
            onCreditsSplitValidateError(null, null);
        }
    }

    /**
     * Appends one entry per collected disbursement method, but only when both lists are non-empty
     * and equal in size. VAS carries the formatted vasTotal and vasAccountType, EFT always carries
     * "0", CCD carries cardLimit, and any other method adds nothing.
     */
    public final void addDisbursementAccounts(ArrayList<AccountsInformationSplit> accounts) {
        if (disbursementMethods != null && !disbursementMethods.isEmpty()
                && disbursementAccounts != null && !disbursementAccounts.isEmpty()
                && disbursementAccounts.size() == disbursementMethods.size()) {
            for (int i = 0; i < disbursementAccounts.size(); i++) {
                if (disbursementMethods.get(i).equalsIgnoreCase("VAS")) {
                    AccountsInformationSplit vasAccount = new AccountsInformationSplit(
                            disbursementAccounts.get(i), vasAccountType,
                            FormatUtils.formatCurrency("" + vasTotal, ""), null,
                            disbursementMethods.get(i));
                    accounts.add(vasAccount);
                } else if (disbursementMethods.get(i).equalsIgnoreCase("EFT")) {
                    AccountsInformationSplit eftAccount = new AccountsInformationSplit(
                            disbursementAccounts.get(i), null, "0", null,
                            disbursementMethods.get(i));
                    accounts.add(eftAccount);
                } else if (disbursementMethods.get(i).equalsIgnoreCase("CCD")) {
                    AccountsInformationSplit ccdAccount = new AccountsInformationSplit(
                            disbursementAccounts.get(i), null, cardLimit, null,
                            disbursementMethods.get(i));
                    accounts.add(ccdAccount);
                }
            }
        }
    }

    /**
     * Builds a listener whose retry requests bank details again. Its home and result callbacks do
     * nothing.
     */
    public final ActionDialogFragment.DialogListener createBankDetailsRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int n) { }
            @Override
            public void onRetryCloseRequested(int n) {
                retryRequestBankDetails(PendingCreditStep1SplitFragment.this);
            }
            @Override
            public void onResult(boolean ok, int n) { }
        };
    }

    /**
     * Builds a listener whose retry requests the split again, with empty home and result
     * callbacks.
     */
    public final ActionDialogFragment.DialogListener createSplitRetryCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int n) { }
            @Override
            public void onRetryCloseRequested(int n) {
                retryRequestSplit(PendingCreditStep1SplitFragment.this);
            }
            @Override
            public void onResult(boolean ok, int n) { }
        };
    }

    /**
     * A response counts only when its status is OK and it has a result. In that case the loan
     * capital and card limit are read and bank details are requested, whether or not the response
     * lists accounts. Any other response goes to onCreditsSplitError with null arguments.
     */
    @Override
    public void onCreditsSplitSuccess(ResponseCreditsSplit split) {
        if (MessageResolver.getInstance().isStatusOk(split) && split.getResult() != null) {
            if (split.getResult().getAccountsInformation() != null
                    && !split.getResult().getAccountsInformation().isEmpty()) {
                splitResult = split.getResult();
                // Both disbursement lists are replaced rather than cleared, so entries from an
                // earlier response are dropped.
                disbursementMethods = new ArrayList<>();
                disbursementAccounts = new ArrayList<>();
                sraTotal = 0.0;
                clTotal = 0.0;
                vasTotal = 0.0;
                eftTotal = 0.0;
                boolean hasTrn = false;
                boolean hasCcd = false;
                // Each account is tested against every method. A label whose method does not match
                // the account is set to zero, and the non-zero totals are written after the loop.
                // Example: accounts SRA 500 and CL 300 show 500 and 300, with VAS and EFT at zero.
                for (AccountsInformationSplit account : split.getResult().getAccountsInformation()) {
                    if (account.getDisbursementMethod().equalsIgnoreCase("SRA")) {
                        // getAmount must be plain numeric text. parseDouble throws
                        // NumberFormatException on any other text, commas included, and
                        // NullPointerException on null.
                        sraTotal = sraTotal + Double.parseDouble(account.getAmount());
                    } else {
                        sraAmountText.setText(FormatUtils.formatCurrency("0", "ZAR"));
                    }
                    if (account.getDisbursementMethod().equalsIgnoreCase("CL")) {
                        clTotal = clTotal + Double.parseDouble(account.getAmount());
                    } else {
                        clAmountText.setText(FormatUtils.formatCurrency("0", "ZAR"));
                    }
                    if (account.getDisbursementMethod().equalsIgnoreCase("VAS")) {
                        vasTotal = vasTotal + Double.parseDouble(account.getAmount());
                        bankName = account.getBank();
                        // VAS, EFT and CCD accounts each add their method and account number
                        // together, so the two disbursement lists keep the same length.
                        disbursementMethods.add(account.getDisbursementMethod());
                        disbursementAccounts.add(account.getAccountNumber());
                        vasAccountType = account.getAccountType();
                    } else {
                        vasAmountText.setText(FormatUtils.formatCurrency("0", "ZAR"));
                    }
                    if (account.getDisbursementMethod().equalsIgnoreCase("EFT")) {
                        eftTotal = eftTotal + Double.parseDouble(account.getAmount());
                        // When there are several EFT accounts, trnAmount keeps the amount of the
                        // last one, while eftTotal sums them all.
                        trnAmount = account.getAmount();
                        bankName = account.getBank();
                        disbursementMethods.add(account.getDisbursementMethod());
                        disbursementAccounts.add(account.getAccountNumber());
                    } else {
                        eftAmountText.setText(FormatUtils.formatCurrency("0", "ZAR"));
                        eftTotalText.setText(FormatUtils.formatCurrency("0", "ZAR"));
                    }
                    if (account.getDisbursementMethod().equalsIgnoreCase("TRN")) {
                        hasTrn = true;
                    } else if (account.getDisbursementMethod().equalsIgnoreCase("CCD")) {
                        disbursementMethods.add(account.getDisbursementMethod());
                        disbursementAccounts.add(account.getAccountNumber());
                        hasCcd = true;
                    }
                }
                if (sraTotal != 0.0) {
                    sraAmountText.setText(FormatUtils.formatCurrency(Double.toString(sraTotal), "ZAR"));
                }
                if (clTotal != 0.0) {
                    clAmountText.setText(FormatUtils.formatCurrency(Double.toString(clTotal), "ZAR"));
                }
                if (vasTotal != 0.0) {
                    vasAmountText.setText(FormatUtils.formatCurrency(Double.toString(vasTotal), "ZAR"));
                }
                if (eftTotal != 0.0) {
                    boolean hasTransactional = hasTransactionalProduct();
                    // EFT is replaced by the loan capital in two cases: a TRN account exists and
                    // the customer has a type 18 product, or there is no type 18 product but a CCD
                    // account exists and the customer has a type 2 product. Example: EFT 1000, a
                    // TRN account, a type 18 product and loan capital "5000" make trnAmount
                    // "5000", and both EFT labels show 5000.
                    if ((hasTrn && hasTransactional) || (!hasTransactional && hasCcd && hasCardProduct())) {
                        if (!TextUtils.isEmpty(split.getResult().getLoanCapital())) {
                            trnAmount = split.getResult().getLoanCapital();
                        } else {
                            trnAmount = "0";
                        }
                        // The override also reaches the TRN row later, because
                        // onCreditsBankDetailsLoaded reads trnAmount. An empty loan capital gives
                        // "0", so both labels then show zero even though the EFT sum was non-zero.
                        eftTotal = Double.parseDouble(trnAmount);
                    }
                    eftAmountText.setText(FormatUtils.formatCurrency(Double.toString(eftTotal), "ZAR"));
                    eftTotalText.setText(FormatUtils.formatCurrency(Double.toString(eftTotal), "ZAR"));
                }
            }
            // Read even when the response listed no accounts. An absent or empty loan capital
            // keeps the earlier value and label.
            if (split.getResult().getLoanCapital() != null && !split.getResult().getLoanCapital().isEmpty()) {
                loanCapital = split.getResult().getLoanCapital();
                loanCapitalText.setText(FormatUtils.formatCurrency(split.getResult().getLoanCapital(), "ZAR"));
            }
            if (split.getResult().getCardLimit() != null && !split.getResult().getCardLimit().isEmpty()) {
                // For a non-combo type the card limit is ignored, so cardLimit keeps its earlier
                // value and the card limit layout's visibility is left unchanged.
                if (isComboType) {
                    cardLimitLayout.setVisibility(View.VISIBLE);
                    cardLimit = split.getResult().getCardLimit();
                    cardLimitText.setText(FormatUtils.formatCurrency(split.getResult().getCardLimit(), "ZAR"));
                }
            }
            // Bank details are requested only after trnAmount and cardLimit are set, because the
            // bank details handler uses both to prefill the split rows.
            requestBankDetails();
        } else {
            onCreditsSplitError(null, null);
        }
    }

    /**
     * Offers retry and home, where retry requests the split again. This method is also reached
     * with null arguments when a split response cannot be used.
     */
    @Override
    public void onCreditsSplitError(String code, ErrorObj error) {
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true,
                createSplitRetryCallback());
    }

    /**
     * Needs an OK status and at least one application, and otherwise goes to
     * onCreditsBankDetailsError. Split rows come from the customer's products. A type 2 product
     * becomes a CCD row, prefilled with cardLimit for combo types and "0" otherwise. A type 18
     * product becomes a TRN row prefilled with trnAmount.
     */
    @Override
    public void onCreditsBankDetailsLoaded(ResponseCreditsBankDetails bankDetails) {
        if (MessageResolver.getInstance().isStatusOk(bankDetails)
                && bankDetails.getResult() != null
                && bankDetails.getResult().getApplications() != null
                && !bankDetails.getResult().getApplications().isEmpty()) {
            ArrayList<CreditSplitObject> splitObjects = new ArrayList<>();
            // Without products, no rows are built and nothing is added to the three lists. The
            // account holder is still read below.
            if (customerProducts != null && customerProducts.size() > 0) {
                CustomerProduct cardProduct = findProductByType(2);
                if (cardProduct != null) {
                    if (isComboType) {
                        splitObjects.add(new CreditSplitObject(cardProduct.getName(),
                                cardProduct.getNumber(), cardLimit, "CCD"));
                    } else {
                        splitObjects.add(new CreditSplitObject(cardProduct.getName(),
                                cardProduct.getNumber(), "0", "CCD"));
                    }
                }
                CustomerProduct transProduct = findProductByType(18);
                if (transProduct != null) {
                    splitObjects.add(new CreditSplitObject(transProduct.getName(),
                            transProduct.getNumber(), trnAmount, "TRN"));
                }
                // With a single account nothing is edited, so its prefilled amount is recorded
                // directly. With two accounts the adapter reports each amount through
                // onStringsResult.
                if (splitObjects.size() == 1) {
                    accountsRecyclerView.setVisibility(View.GONE);
                    splitInfoText.setText(getString(R.string.split_single_account_info));
                    // The three adds happen together to keep the parallel lists aligned. A
                    // repeated response appends the same account again, because this path does not
                    // look for an existing entry the way onStringsResult does.
                    accountNumbers.add(splitObjects.get(0).getAccountNumber());
                    amounts.add(splitObjects.get(0).getAmmount());
                    accountTypes.add(splitObjects.get(0).getType());
                } else {
                    // A list with no rows also takes this branch and shows an empty recycler view.
                    accountsRecyclerView.setVisibility(View.VISIBLE);
                    accountsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    accountsRecyclerView.setNestedScrollingEnabled(false);
                    accountsRecyclerView.setAdapter(new CreditSplitAdapter(
                            (BaseActivity) getActivity(), splitObjects, this));
                    splitInfoText.setText(getString(R.string.split_accounts_info));
                }
            }
            // Only the first application is used, and its holder name goes into the validate
            // request.
            ResponseCreditsBankDetails.Applications app = bankDetails
                    .getResult().getApplications().get(0);
            accountHolder = app.getAccountHolder();
            accountNumber = app.getAccountNumber();
        } else {
            onCreditsBankDetailsError(null, null);
        }
    }

    /**
     * Offers retry and home, where retry requests bank details again. This method is also reached
     * with null arguments when a bank details response cannot be used.
     */
    @Override
    public void onCreditsBankDetailsError(String code, ErrorObj error) {
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true,
                createBankDetailsRetryCallback());
    }

    /**
     * Returns the first product whose type equals the given number, or null if none does. getType
     * must not return null, because equals is called on it.
     */
    public final CustomerProduct findProductByType(int type) {
        for (CustomerProduct product : customerProducts) {
            if (product.getType().equals(type)) {
                return product;
            }
        }
        return null;
    }

    /**
     * Gives the same answer as findProductByType(2) != null.
     */
    public final boolean hasCardProduct() {
        for (CustomerProduct product : customerProducts) {
            if (product.getType().equals(2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the same answer as findProductByType(18) != null.
     */
    public final boolean hasTransactionalProduct() {
        for (CustomerProduct product : customerProducts) {
            if (product.getType().equals(18)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The response arrives in onCreditsBankDetailsLoaded or onCreditsBankDetailsError.
     */
    public final void requestBankDetails() {
        RequestCreditsBankDetails request = new RequestCreditsBankDetails(applicationProcess.getApplicationID());
        creditsBankDetailsPresenter.requestBankDetails(classHashId, request);
    }

    /**
     * Starts the chain from onCreateView, and also runs again from the split retry dialog.
     */
    public final void requestSplit() {
        RequestCreditsSplit request = new RequestCreditsSplit(null, applicationProcess.getApplicationID());
        creditsSplitPresenter.requestSplit(classHashId, request);
    }

    /**
     * The tracker is stored before its status is checked, so even a failed tracker replaces the
     * earlier one. Only an OK tracker with a result leads on to the workflow request.
     */
    @Override
    public void showApplicationTracker(ResponseApplicationTracker tracker) {
        trackerResponse = tracker;
        if (MessageResolver.getInstance().isStatusOk(tracker) && trackerResponse.getResult() != null) {
            requestWorkflow();
        }
    }

    /**
     * With an OK workflow and a tracker result, the method first scans the tracker steps to set
     * the flags. It then picks one route: a DebiCheck activity for an incomplete DBC step, a
     * product-specific screen for an incomplete BIO step, or a product-specific notice once BIO is
     * complete. A null tracker result and a non-OK workflow both show the failure message.
     */
    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow workflow) {
        String productType;
        if (MessageResolver.getInstance().isStatusOk(workflow)) {
            workflowResponse = workflow;
            if (trackerResponse.getResult() != null) {
                // Each step sets at most one flag, tested in this order. A DBC step that is not
                // CMP sets hasDebiCheck, a BIO step with CMP sets bioCompleted, any other BIO step
                // sets bioPending, and a step named neither BIO nor DBC sets bioCompleted. A DBC
                // step with CMP sets nothing. Example: steps [BIO CMP, DBC CMP] set only
                // bioCompleted.
                for (int i = 0; i < trackerResponse.getResult().getTrackers().size(); i++) {
                    if (trackerResponse.getResult()
                            .getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")
                            && !trackerResponse.getResult()
                            .getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) {
                        hasDebiCheck = true;
                    } else if (trackerResponse.getResult()
                            .getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")
                            && trackerResponse.getResult()
                            .getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) {
                        bioCompleted = true;
                    } else if ((trackerResponse.getResult()
                            .getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")
                            && !trackerResponse.getResult()
                            .getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP"))
                            || (trackerResponse.getResult()
                            .getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")
                            && !trackerResponse.getResult()
                            .getTrackers().get(i).getStepName().equalsIgnoreCase("DBC"))) {
                        bioPending = true;
                    } else if (!trackerResponse.getResult()
                            .getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")
                            && !trackerResponse.getResult()
                            .getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                        bioCompleted = true;
                    }
                }
                // hasDebiCheck takes priority, so an incomplete DBC step opens the DebiCheck
                // activity whatever the BIO steps report.
                if (hasDebiCheck) {
                    Bundle extras = new Bundle();
                    PendingCreditStep1SplitActivity activity = (PendingCreditStep1SplitActivity) getActivity();
                    extras.putSerializable("SCREEN_TYPE", PendingCreditStep1SplitActivity.getScreenTypeKey());
                    extras.putSerializable("pendingapp", applicationProcess);
                    WorkflowRouter.startActivityWithFlags(getActivity(),
                            PendingCreditDebiCheckActivity.class, extras, null);
                } else if (bioPending && !hasDebiCheck) {
                    // A switch on a null String throws NullPointerException, so the product type
                    // must be present. Product types other than the four listed do nothing.
                    productType = workflowResponse.getResult().getProductType();
                    switch (productType) {
                        case "CARD":
                            // While disbursing, each product type gets a CardNoticeFragment whose
                            // boolean arguments differ by type. Otherwise the application id is
                            // stored as the session message before the selfie flow starts.
                            if (isDisbursing) {
                                CardNoticeFragment frag = CardNoticeFragment.newInstance(
                                        SessionState.getInstance().getPageTitle(),
                                        false, false, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), frag);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                openNextScreen();
                            }
                            break;
                        case "LOAN":
                            if (isDisbursing) {
                                CardNoticeFragment frag = CardNoticeFragment.newInstance(
                                        SessionState.getInstance().getPageTitle(),
                                        false, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), frag);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                openNextScreen();
                            }
                            break;
                        case "OVER":
                        case "OVLI":
                            if (isDisbursing) {
                                CardNoticeFragment frag = CardNoticeFragment.newInstance(
                                        SessionState.getInstance().getPageTitle(),
                                        true, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), frag);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                openNextScreen();
                            }
                            break;
                        default:
                            break;
                    }
                } else if (bioCompleted && !bioPending && !hasDebiCheck) {
                    // Here CARD and LOAN always show a notice, whatever isDisbursing is. Only OVER
                    // and OVLI choose between a card notice and an overdraft notice. If no flag
                    // was set, for example with an empty tracker list, none of the branches runs
                    // and nothing happens.
                    productType = workflowResponse.getResult().getProductType();
                    switch (productType) {
                        case "CARD":
                            CardNoticeFragment frag2 = CardNoticeFragment.newInstance(
                                    SessionState.getInstance().getPageTitle(),
                                    false, false, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), frag2);
                            break;
                        case "LOAN":
                            CardNoticeFragment frag3 = CardNoticeFragment.newInstance(
                                    SessionState.getInstance().getPageTitle(),
                                    false, true, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), frag3);
                            break;
                        case "OVER":
                        case "OVLI":
                            if (isDisbursing) {
                                CardNoticeFragment frag = CardNoticeFragment.newInstance(
                                        SessionState.getInstance().getPageTitle(),
                                        true, true, true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), frag);
                            } else {
                                OverdraftNoticeFragment frag = OverdraftNoticeFragment.newInstance(
                                        SessionState.getInstance().getPageTitle(),
                                        true, true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), frag);
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // A missing tracker result is reported in the same way as a failed workflow.
                onPendingWorkflowFailed(null, null);
            }
        } else {
            onPendingWorkflowFailed(null, null);
        }
    }

    @Override
    public void onPendingWorkflowFailed(String code, ErrorObj error) {
        // Shows applicationId, as set by requestWorkflow, in a fixed message. The code and error
        // passed in are not shown.
        String format = getString(R.string.credit_identifii_manager_text);
        String message = String.format(format, applicationId);
        String dialogTitle = getString(R.string.credit_identifii_manager_message_screen);
        ((BaseActivity) getActivity()).showMessageDialog(dialogTitle, false, false, message, null);
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet rules) {
        // The flags are checked in a fixed priority: contacts, then address, then compliance, and
        // otherwise the last-questions step. Each route passes the application and the rules
        // result and finishes the current activity, so exactly one follow-up screen opens.
        if (MessageResolver.getInstance().isStatusOk(rules) && rules.getResult() != null) {
            rulesResult = rules.getResult();
            if (rulesResult.getContacts()) {
                Bundle extras = new Bundle();
                PendingCreditStep1SplitActivity activity = (PendingCreditStep1SplitActivity) getActivity();
                extras.putSerializable("SCREEN_TYPE", PendingCreditStep1SplitActivity.getScreenTypeKey());
                extras.putSerializable("pendingapp", applicationProcess);
                extras.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(),
                        PendingCreditStep3ContactInformationActivity.class, extras, null);
                getActivity().finish();
            } else if (rulesResult.getAddress()) {
                Bundle extras = new Bundle();
                PendingCreditStep1SplitActivity activity = (PendingCreditStep1SplitActivity) getActivity();
                extras.putSerializable("SCREEN_TYPE", PendingCreditStep1SplitActivity.getScreenTypeKey());
                extras.putSerializable("pendingapp", applicationProcess);
                extras.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(),
                        PendingCreditStep4PhysicalAddressActivity.class, extras, null);
                getActivity().finish();
            } else if (rulesResult.getCompliance()) {
                Bundle extras = new Bundle();
                PendingCreditStep1SplitActivity activity = (PendingCreditStep1SplitActivity) getActivity();
                extras.putSerializable("SCREEN_TYPE", PendingCreditStep1SplitActivity.getScreenTypeKey());
                extras.putSerializable("pendingapp", applicationProcess);
                extras.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(),
                        PendingCreditStep5ComplianceActivity.class, extras, null);
                getActivity().finish();
            } else {
                Bundle extras = new Bundle();
                PendingCreditStep1SplitActivity activity = (PendingCreditStep1SplitActivity) getActivity();
                extras.putSerializable("SCREEN_TYPE", PendingCreditStep1SplitActivity.getScreenTypeKey());
                extras.putSerializable("pendingapp", applicationProcess);
                extras.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(),
                        PendingCreditStep6LastQuestionsActivity.class, extras, null);
                getActivity().finish();
            }
        } else {
            onPendingCreditRulesFailed(null, null);
        }
    }

    /**
     * Offers retry and close, where retry sends the rules request again. This method is also
     * reached with nulls when a rules response cannot be used.
     */
    @Override
    public void onPendingCreditRulesFailed(String code, ErrorObj error) {
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int n) { }
                    @Override
                    public void onRetryCloseRequested(int n) {
                        retryRequestRules(PendingCreditStep1SplitFragment.this);
                    }
                    @Override
                    public void onResult(boolean ok, int n) { }
                });
    }

    @Override
    public void onPendingCreditOfferMovenextLoaded(ResponsePendingCreditActualOfferMovenext movenext) {
        // Routes on the next state returned for the application. A code not listed does nothing,
        // and a null code shows the application message together with a retry dialog. A non-OK
        // response or a missing result goes to onPendingCreditOfferMovenextError.
        if (MessageResolver.getInstance().isStatusOk(movenext) && movenext.getResult() != null) {
            String nextState;
            if (movenext.getResult().getNextState() != null) {
                nextState = movenext.getResult().getNextState();
                switch (nextState) {
                    // All four of these states replace this fragment with the review fragment.
                    case "ARQ":
                    case "CRT":
                    case "DVQ":
                    case "VAL": {
                        PendingCreditStep8ReviewFragment reviewFragment = PendingCreditStep8ReviewFragment
                                .newInstance(SessionState.getInstance().getPageTitle(), false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), reviewFragment);
                        break;
                    }
                    case "BUR": {
                        Bundle extras = new Bundle();
                        PendingCreditStep1SplitActivity activity = (PendingCreditStep1SplitActivity) getActivity();
                        extras.putSerializable("SCREEN_TYPE", PendingCreditStep1SplitActivity.getScreenTypeKey());
                        extras.putSerializable("pendingapp", applicationProcess);
                        // BUR and ROF start their activities for a result with request code 645,
                        // and INI uses 646.
                        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getActivity(), 645,
                                PendingCreditBureauActivity.class, extras, null);
                        break;
                    }
                    case "DIS":
                        // isDisbursing is set before the tracker request, because
                        // onPendingWorkflowLoaded, which runs after the tracker and workflow
                        // responses, reads it to pick the screen.
                        isDisbursing = true;
                        requestApplicationTracker();
                        break;
                    case "DOC": {
                        Bundle extras = new Bundle();
                        PendingCreditStep1SplitActivity activity = (PendingCreditStep1SplitActivity) getActivity();
                        extras.putSerializable("SCREEN_TYPE", PendingCreditStep1SplitActivity.getScreenTypeKey());
                        extras.putSerializable("pendingapp", applicationProcess);
                        WorkflowRouter.startActivityWithFlags(getActivity(),
                                PendingCreditDocumentActivity.class, extras, null);
                        break;
                    }
                    case "INI": {
                        Bundle extras = new Bundle();
                        PendingCreditStep1SplitActivity activity = (PendingCreditStep1SplitActivity) getActivity();
                        extras.putSerializable("SCREEN_TYPE", PendingCreditStep1SplitActivity.getScreenTypeKey());
                        extras.putSerializable("pendingapp", applicationProcess);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646,
                                PendingCreditPreComplianceActivity.class, extras, null);
                        break;
                    }
                    case "IOF": {
                        // Formats the application id, a submission label and the state into the
                        // message, then also shows a retry dialog whose retry asks for the next
                        // state again.
                        String rejMsg = String.format(getString(R.string.split_workflow_state_error), applicationProcess.getApplicationID(), getString(R.string.split_submission), movenext.getResult().getNextState());
                        String rejTitle = getString(R.string.credit_identifii_manager_message_screen);
                        ((BaseActivity) getActivity()).showMessageDialog(rejTitle, false, false, rejMsg, null);
                        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                                getString(R.string.login_failed_message), true, new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onHomeRequested(int n) { }
                                    @Override
                                    public void onRetryCloseRequested(int n) {
                                        requestActualOffer();
                                    }
                                    @Override
                                    public void onResult(boolean ok, int n) { }
                                });
                        break;
                    }
                    // The rules response then chooses between the contact, address, compliance and
                    // last-questions steps.
                    case "MYD":
                        requestRules();
                        break;
                    case "ROF": {
                        Bundle extras = new Bundle();
                        extras.putSerializable("pendingapp", applicationProcess);
                        PendingCreditStep1SplitActivity activity = (PendingCreditStep1SplitActivity) getActivity();
                        extras.putSerializable("SCREEN_TYPE", PendingCreditStep1SplitActivity.getScreenTypeKey());
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645,
                                PendingCreditStep1ActualOffersActivity.class, extras, null);
                        break;
                    }
                    case "WLT":
                        // Takes the same tracker path as DIS but with isDisbursing false, so an
                        // incomplete BIO step leads to the selfie flow and not to a notice.
                        isDisbursing = false;
                        requestApplicationTracker();
                        break;
                    case "WUP": {
                        Bundle extras = new Bundle();
                        PendingCreditStep1SplitActivity activity = (PendingCreditStep1SplitActivity) getActivity();
                        extras.putSerializable("SCREEN_TYPE", PendingCreditStep1SplitActivity.getScreenTypeKey());
                        extras.putSerializable("pendingapp", applicationProcess);
                        WorkflowRouter.startActivityWithFlags(getActivity(),
                                PendingCreditStep7WrapUpActivity.class, extras, null);
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // nextState is reused here to hold the formatted message text.
                nextState = String.format(getString(R.string.credit_identifii_manager_text), applicationProcess.getApplicationID());
                String title = getString(R.string.credit_identifii_manager_message_screen);
                ((BaseActivity) getActivity()).showMessageDialog(title, false, false, nextState, null);
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                        ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                        getString(R.string.login_failed_message), true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onHomeRequested(int n) { }
                            @Override
                            public void onRetryCloseRequested(int n) {
                                requestActualOffer();
                            }
                            @Override
                            public void onResult(boolean ok, int n) { }
                        });
            }
        } else {
            onPendingCreditOfferMovenextError(null, null);
        }
    }

    /**
     * Retry calls requestActualOffer directly and sends the same application id again.
     */
    @Override
    public void onPendingCreditOfferMovenextError(String code, ErrorObj error) {
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int n) { }
                    @Override
                    public void onRetryCloseRequested(int n) {
                        requestActualOffer();
                    }
                    @Override
                    public void onResult(boolean ok, int n) { }
                });
    }

    /**
     * Restores the inputs packed by newInstance. The request methods dereference
     * applicationProcess, so the fragment must be created with these arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            webOfferUrl = getArguments().getString("web_offer");
            // Unchecked cast: the list must have been stored as an ArrayList of CustomerProduct,
            // as newInstance stores it.
            customerProducts = (ArrayList<CustomerProduct>) getArguments().getSerializable("products_list");
            // getBoolean returns false when the key is absent.
            isComboType = getArguments().getBoolean("IS_COMBO_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pending_credit_split_layout, container, false);
        // The root of the layout must be a SuperRelativeLayout, or this cast throws
        // ClassCastException.
        rootLayout = (SuperRelativeLayout) view;
        bindViews(view);
        attachHideKeyboardListener(rootLayout);
        // The split is requested before the lists below are replaced. The response arrives
        // asynchronously, after all three lists have been reset.
        requestSplit();
        amounts = new ArrayList<>();
        accountNumbers = new ArrayList<>();
        accountTypes = new ArrayList<>();
        return rootLayout;
    }
}
