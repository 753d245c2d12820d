/*
 * Collects the funding details for a pending investment application: which account pays, plus the
 * customer's income source and income bracket, and then submits them. onCreate unpacks the values
 * newInstance stored in the arguments, onCreateView embeds a product chooser and starts the two
 * list loads, and the presenter callbacks fill the dropdowns or show retry dialogs. The chooser
 * reports the picked account through onObjectResult, which decides whether an internal transfer is
 * allowed. On continue, a reinvestment that has disbursement details sends a roll-over
 * disbursement update first, and the investment is submitted later from the update-failure
 * callback or from toggleDisbursementMode; every other case submits at once, and a good response
 * opens the summary screen.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import app.session.SessionState;

import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.view.callbacks.ApplyBankIncomeSourcesView;
import app.view.callbacks.InvestmentsDisbursementContinueView;
import app.view.callbacks.RollOverDisbursementDetailsUpdateView;
import app.view.callbacks.RollOverIncomeBracketsView;

import app.network.api.MessageResolver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.DisbursementDetails;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsDisbursementContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverDisbursementDetailsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankIncomesourcesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsDisbursementContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDisbursementDetailsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeBrackets;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankIncomesourcesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentsDisbursementContinuePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverDisbursementDetailsUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverIncomeBracketsPresenter;

import invest.InvestReinvestFragment;

/*
 * Screen to transfer funds for a pending application
 */

public class PendingInvestmentTransferFundingFragment extends BaseFragment implements ApplyBankIncomeSourcesView, RollOverIncomeBracketsView, InvestmentsDisbursementContinueView, ObjectCallback, RollOverDisbursementDetailsUpdateView {

    /**
     * Derived from the class, so every instance of this screen shares one tag; it is passed with
     * each presenter request made here.
     */
    public static final Integer requestTag = PendingInvestmentTransferFundingFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;
    
    public CustomSingleOptionDropDown incomeSourceDropDown;
    public CustomSingleOptionDropDown incomeBracketDropDown;
    public LinearLayout buttonContainer;
    public Button continueButton;
    public Button infoButton;

    /**
     * Filled from the server responses; both stay null until the matching load succeeds, and the
     * populate methods skip a null list.
     */
    public List<GenericKeyValueItem> incomeSourceItems;
    public List<GenericKeyValueItem> incomeBracketItems;

    @InjectPresenter
    ApplyBankIncomesourcesListPresenter applyBankIncomesourcesListPresenter;

    @InjectPresenter
    RollOverIncomeBracketsPresenter rollOverIncomeBracketsPresenter;

    @InjectPresenter
    InvestmentsDisbursementContinuePresenter investmentsDisbursementContinuePresenter;

    @InjectPresenter
    RollOverDisbursementDetailsUpdatePresenter rollOverDisbursementDetailsUpdatePresenter;

    public ProductChooserFragment productChooser;
    public String onceOffAmount;
    public String monthlyInvestment;
    public String term;
    public String termProductCode;
    public String interestRate;
    public String interestPayout;
    public String termFrame;
    public String productCode;
    public String productDescription;
    /**
     * Set only by onObjectResult from the product chooser; while it is null, a new investment is
     * submitted with no source account.
     */
    public CustomerProduct chosenProduct;
    /**
     * Read from the FROM_REIVEST_SCREEN argument; it switches the chooser, the payment method and
     * the extra request fields between the reinvestment and new-investment paths.
     */
    public Boolean reInvestment = false;
    /**
     * Recomputed on every account pick; for a new investment it decides between TRN and EFT.
     */
    public Boolean internalTransferAllowed = false;
    
    public CustomerProduct investmentProduct;
    public DisbursementDetails disbursementDetails;
    /**
     * set to false initially for reinvest flows
     */
    public Boolean disbursementSuccess = false;
    /**
     * indicate that disbursement details is ready to be updated
     */
    public Boolean disbursementUpdateNeeded = true;
    public ApplicationProcess pendingApplication;

    /**
     * Stores every argument under the key onCreate reads back; the key names here and in onCreate
     * have to stay in step, or the field comes back null.
     */
    public static PendingInvestmentTransferFundingFragment newInstance(ApplicationProcess pendingapp, String onceOffAmount, String monthlyInvestment, String term, String termProductCode, String interestRate, String interestPayout, String termFrame, String productCode, String productDescription, CustomerProduct investmentProduct, Boolean reInvest, DisbursementDetails disbursementDetails) {

        Bundle args = new Bundle();
        PendingInvestmentTransferFundingFragment fragment = new PendingInvestmentTransferFundingFragment();
        args.putSerializable("pendingapp", pendingapp);
        args.putSerializable("ONCE_OFF_AMOUNT", onceOffAmount);
        args.putSerializable("MONTHLY_INVESTMENT", monthlyInvestment);
        args.putSerializable("TERM", term);
        args.putSerializable("TERM_PRODUCT_CODE", termProductCode);
        args.putSerializable("INTEREST_RATE", interestRate);
        args.putSerializable("INTEREST_PAYOUT", interestPayout);
        args.putSerializable("TERM_FRAME", termFrame);
        args.putSerializable("PRODUCT_CODE", productCode);
        args.putSerializable("PRODUCT_DESCRIPTION", productDescription);
        args.putSerializable("INVESTMENT_SELECTED", investmentProduct);
        // Stored as a Serializable Boolean but read back with getBoolean, which returns that same
        // Boolean; a null here reads back as false.
        args.putSerializable("FROM_REIVEST_SCREEN", reInvest);
        args.putSerializable("DISBURSEMENT_DETAILS", disbursementDetails);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default, so reInvestment stays false and the
        // new-investment path is used.
        if (getArguments() != null) {
            pendingApplication = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            onceOffAmount = (String) getArguments().getSerializable("ONCE_OFF_AMOUNT");
            monthlyInvestment = (String) getArguments().getSerializable("MONTHLY_INVESTMENT");
            term = (String) getArguments().getSerializable("TERM");
            termProductCode = (String) getArguments().getSerializable("TERM_PRODUCT_CODE");
            interestRate = (String) getArguments().getSerializable("INTEREST_RATE");
            interestPayout = (String) getArguments().getSerializable("INTEREST_PAYOUT");
            termFrame = (String) getArguments().getSerializable("TERM_FRAME");
            productCode = (String) getArguments().getSerializable("PRODUCT_CODE");
            productDescription = (String) getArguments().getSerializable("PRODUCT_DESCRIPTION");
            investmentProduct = (CustomerProduct) getArguments().getSerializable("INVESTMENT_SELECTED");
            reInvestment = getArguments().getBoolean("FROM_REIVEST_SCREEN", false);
            disbursementDetails = (DisbursementDetails) getArguments().getSerializable("DISBURSEMENT_DETAILS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_app_transfer_funding, container, false);
        bindViews(rootLayout);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        // For a reinvestment the chooser offers only the investment being rolled over, with both
        // its balance and available balance overwritten to the once-off amount; this changes the
        // object taken from the arguments.
        if (reInvestment) {
            investmentProduct.setBalance(onceOffAmount);
            investmentProduct.setAvaibleBalance(onceOffAmount);
            ArrayList<CustomerProduct> products = new ArrayList<>();
            products.add(investmentProduct);
            productChooser = new ProductChooserFragment().newFilteredInstance(this, products, investmentProduct.getNumber(),
                    155);


        } else {
            // A new investment lets the customer pick any account, with the once-off amount handed
            // to the chooser and a subtitle about the disbursement.
            productChooser = new ProductChooserFragment().newInstanceWithValue(this, "",
                    148, onceOffAmount);
            productChooser.setSubtitle(getString(R.string.pending_details_disbursement_subtitle));
        }

        transaction.replace(R.id.pnd_investment_product_chooser, productChooser).commit();


        // Both loads start together under the same tag, and each result arrives on its own
        // callback.
        loadIncomeSources();
        loadIncomeBrackets();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    private void loadIncomeBrackets() {
        rollOverIncomeBracketsPresenter.loadRollOverIncomeBrackets(requestTag);
    }

    private void loadIncomeSources() {
        applyBankIncomesourcesListPresenter.loadIncomeSources(requestTag);
    }

    @Override
    public void onIncomeSourcesLoaded(ResponseApplyBankIncomesourcesList responseApplyBankIncomesourcesList) {
        // A non-OK status is dropped silently here: the dropdown stays empty and no dialog
        // appears; only onIncomeSourcesFailed offers a retry.
        if (MessageResolver.getInstance().isStatusOk(responseApplyBankIncomesourcesList)) {
            incomeSourceItems = responseApplyBankIncomesourcesList.getResult().getItems();
            // Sorted in place by the items' natural ordering; the income brackets below keep the
            // server's order.
            Collections.sort(incomeSourceItems);
            populateIncomeSources();
        }
    }

    @Override
    public void onRollOverIncomeBracketsReceived(ResponseRollOverIncomeBrackets responseRollOverIncomeBrackets) {
        if (MessageResolver.getInstance().isStatusOk(responseRollOverIncomeBrackets)) {
            incomeBracketItems = responseRollOverIncomeBrackets.getResult().getItems();
            populateIncomeBrackets();
        }
    }

    @Override
    public void onInvestmentsDisbursementContinueReceived(ResponseInvestmentsDisbursementContinue responseInvestmentsDisbursementContinue) {
        if (MessageResolver.getInstance().isStatusOk(responseInvestmentsDisbursementContinue)) {
            // An OK status with no result is handled as a failure, with a null message and error
            // passed on for the dialog text.
            if (responseInvestmentsDisbursementContinue.getResult() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("PENDING_APP_TAG", responseInvestmentsDisbursementContinue.getResult());
                bundle.putString("TERM_PRODUCT_CODE_TAG", termProductCode);
                // The summary screen receives the response result and the term product code under
                // these two keys.
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingInvestmentSummaryActivity.class, bundle, null);
            } else {
                onInvestmentsDisbursementContinueFailed(null, null);
            }
        } else {
            onInvestmentsDisbursementContinueFailed(null, null);
        }
    }

    @Override
    public void onIncomeSourcesFailed(String s, ErrorObj errorObj) {
        // Retry reloads only the income sources; the home callback does nothing here.
        final ActionDialogFragment.DialogListener incomeSourcesRetryListener = createIncomeSourcesRetryListener();
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, incomeSourcesRetryListener);
    }

    @Override
    public void onRollOverIncomeBracketsFailed(String s, ErrorObj errorObj) {
        // Retry reloads only the income brackets, leaving the income sources as they are.
        final ActionDialogFragment.DialogListener incomeBracketsRetryListener = createIncomeBracketsRetryListener();
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, incomeBracketsRetryListener);

    }

    @Override
    public void onInvestmentsDisbursementContinueFailed(String s, ErrorObj errorObj) {
        final ActionDialogFragment.DialogListener submitInvestmentRetryListener = createSubmitRetryListener();
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, submitInvestmentRetryListener);
    }

    @Override
    public void onRollOverDisbursementDetailsUpdateFailed(String message, ErrorObj errorObj) {
        // A failed roll-over update does not stop the flow: the investment is still submitted,
        // with disbursementSuccess false in the request.
        disbursementSuccess = false;
        submitInvestment();
    }

    @Override
    public void onObjectResult(Object o) {
        // The chooser hands the picked product back as Object, so any other type would throw
        // ClassCastException here.
        chosenProduct = (CustomerProduct) o;
        // Reset first so an earlier pick that qualified doesn't carry over. Example: a primary
        // account with available balance 2000 and a once-off amount of 1500 sets it true; the same
        // account with 1000 leaves it false, so the submission then uses EFT.
        internalTransferAllowed = false;
        if (isEligibleProduct() && hasSufficientBalance()) {
            internalTransferAllowed = true;
        } else if (hasSufficientBalance() && ProductHelper.isMyPortfolioEligible(chosenProduct)) {
            internalTransferAllowed = true;
        }
    }

    private ActionDialogFragment.DialogListener createIncomeSourcesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Goes through the static helper, which just reloads income sources on this
                // fragment.
                retryLoadIncomeSources(PendingInvestmentTransferFundingFragment.this);
            }

            @Override
            public void onResult(boolean b, int requestCode) {
            }
        };
    }

    public static void retryLoadIncomeSources(PendingInvestmentTransferFundingFragment envelopeSelectionFragment) {
        envelopeSelectionFragment.loadIncomeSources();
    }

    private ActionDialogFragment.DialogListener createIncomeBracketsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryLoadIncomeBrackets(PendingInvestmentTransferFundingFragment.this);
            }

            @Override
            public void onResult(boolean b, int requestCode) {
            }
        };
    }

    public static void retryLoadIncomeBrackets(PendingInvestmentTransferFundingFragment envelopeSelectionFragment) {
        envelopeSelectionFragment.loadIncomeBrackets();
    }

    /**
     * Wraps the click in a trace; the finally block ends the trace even when handleClick throws.
     */
    public static void onContinueClickTracked(PendingInvestmentTransferFundingFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same wrapping as the continue click; both route into handleClick, which tells the buttons
     * apart by view id.
     */
    public static void onCancelClickTracked(PendingInvestmentTransferFundingFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void bindViews(View v) {
        incomeSourceDropDown = (CustomSingleOptionDropDown) v.findViewById(R.id.pnd_app_transfer_funding_incomeSource);
        incomeBracketDropDown = (CustomSingleOptionDropDown) v.findViewById(R.id.pnd_app_transfer_funding_incomeBracket);
        buttonContainer = (LinearLayout) v.findViewById(R.id.pnd_app_transfer_funding_btn_ll);
        continueButton = (Button) v.findViewById(R.id.pnd_app_transfer_funding_btn_continue);
        // The button held in infoButton is the layout's cancel button, and handleClick treats it
        // as cancel.
        infoButton = (Button) v.findViewById(R.id.pnd_app_transfer_funding_btn_cancel);

        continueButton.setOnClickListener(view -> {
            onContinueClickTracked(PendingInvestmentTransferFundingFragment.this, view);
        });
        infoButton.setOnClickListener(view -> {
            onCancelClickTracked(PendingInvestmentTransferFundingFragment.this, view);
        });

    }

    private void handleClick(View v) {
        if (v.getId() == R.id.pnd_app_transfer_funding_btn_continue) {
            // Nothing is sent while a visible dropdown fails validation.
            if (isFormValid()) {
                // A reinvestment with disbursement details sends the roll-over update first, with
                // the current value of disbursementUpdateNeeded; everything else submits the
                // investment directly.
                if (reInvestment && disbursementDetails != null) {
                    submitRollOverUpdate();
                } else {
                    submitInvestment();
                }
            }
        } else if (v.getId() == R.id.pnd_app_transfer_funding_btn_cancel) {
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.pending_details_transfer_leave), new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int requestCode) {

                }

                @Override
                public void onRetryCloseRequested(int requestCode) {

                }

                @Override
                public void onResult(boolean b, int requestCode) {
                    // Only a positive result leaves, by replacing this screen with the reinvest
                    // start page; otherwise the customer stays here.
                    if (b) {
                        InvestReinvestFragment reinvestFragment = InvestReinvestFragment.newInstance(getString(R.string.pending_investment_get_start_fragment), false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), reinvestFragment);
                    }
                }
            }, getString(R.string.MMLIvestments_ContinueButton), getString(R.string.cancel));
        }
    }


    private void populateIncomeSources() {
        if (incomeSourceItems != null) {
            // Copied into a new list before it goes to the dropdown, so the dropdown does not hold
            // the field's own list.
            ArrayList spins = new ArrayList<>();
            for (GenericKeyValueItem item : incomeSourceItems) {
                spins.add(item);
            }
            incomeSourceDropDown.setSpinnerObjects(spins);
        }
    }

    private void populateIncomeBrackets() {
        if (incomeBracketItems != null) {
            ArrayList spins = new ArrayList<>();
            for (GenericKeyValueItem item : incomeBracketItems) {
                spins.add(item);
            }
            incomeBracketDropDown.setSpinnerObjects(spins);
        }
    }

    private boolean isFormValid() {
        int errors = 0;
        // A dropdown counts as an error only when it is both invalid and visible, so a hidden
        // dropdown never blocks the submit; validate() is still called on each one.
        if (!incomeSourceDropDown.validate() && incomeSourceDropDown.getVisibility() == View.VISIBLE) {
            errors++;
        }
        if (!incomeBracketDropDown.validate() && incomeBracketDropDown.getVisibility() == View.VISIBLE) {
            errors++;
        }

        return errors == 0;
    }

    public void submitInvestment() {
        // Reads the current dropdown selections on every call, so a retry resends whatever is
        // selected at that moment.
        GenericKeyValueItem incomeSource = (GenericKeyValueItem) incomeSourceDropDown.getSelectedSpinnerItem();
        GenericKeyValueItem incomeBracket = (GenericKeyValueItem) incomeBracketDropDown.getSelectedSpinnerItem();

        // The null slots are calculator fields this screen does not supply; the rest come straight
        // from the arguments as strings.
        RequestInvestmentsDisbursementContinue.CalculatorsContainerDto calculatorsDto =
                new RequestInvestmentsDisbursementContinue.CalculatorsContainerDto(termFrame, term, interestRate,
                        null, productDescription, productCode, termProductCode, monthlyInvestment, interestPayout,
                        onceOffAmount, null);

        RequestInvestmentsDisbursementContinue.AlraTecDetails alraTecDetails = new RequestInvestmentsDisbursementContinue.AlraTecDetails();

        //TRN for reinvestments and when internal transfer criteria are met, otherwise EFT
        String paymentMethod = "TRN";
        RequestInvestmentsDisbursementContinue.TransferDetails transferDetails = null;

        // A reinvestment always pays by TRN from the investment being rolled over; a new
        // investment uses the account chosen on this page as its source account.
        if (reInvestment) {
            // The debit account and the transfer source are both the investment being rolled over.
            alraTecDetails.setAccountNumber(investmentProduct.getNumber());
            transferDetails = new RequestInvestmentsDisbursementContinue.TransferDetails(null, null, null,
                    null, null, null, investmentProduct.getNumber(), null);
        } else {
            if (!internalTransferAllowed) {
                paymentMethod = "EFT";
            }
            // If no account was chosen, the transfer details stay null and the debit order has no
            // account number.
            if (chosenProduct != null) {
                alraTecDetails.setAccountNumber(chosenProduct.getNumber());
                transferDetails = new RequestInvestmentsDisbursementContinue.TransferDetails(null, null, null,
                        null, null, null, chosenProduct.getNumber(), null);
            }
        }
        // Each dropdown item is sent as value then key, with the income bracket before the income
        // source.
        RequestInvestmentsDisbursementContinue.FundingDto fundingDto = new RequestInvestmentsDisbursementContinue.FundingDto(incomeBracket.getValue(), incomeBracket.getKey(),
                incomeSource.getValue(), incomeSource.getKey(), null, transferDetails, alraTecDetails, null, null,
                paymentMethod, null);

        RequestInvestmentsDisbursementContinue request = new RequestInvestmentsDisbursementContinue(null, null,
                calculatorsDto, null, fundingDto, null, null);

        // Only reinvestments add the disbursement result, the reinvestment flag and the old
        // product code, looked up from the investment's ProductCode extended property.
        if (reInvestment) {
            request.setDisbursementSuccess(disbursementSuccess);
            request.setReInvestment(reInvestment);
            request.setOldProductCode(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "ProductCode"));
        }

        // The response comes back in onInvestmentsDisbursementContinueReceived or
        // onInvestmentsDisbursementContinueFailed.
        investmentsDisbursementContinuePresenter.run(requestTag, request);
    }


    public final boolean hasSufficientBalance() {
        // Compared as BigDecimal, so 1500.00 and 1500 are equal and count as sufficient, while
        // 1499.99 against 1500 does not; a string that is not a plain number throws
        // NumberFormatException.
        BigDecimal availBalance = new BigDecimal(chosenProduct.getAvaibleBalance());
        BigDecimal amountInvest = new BigDecimal(onceOffAmount);
        return !(availBalance.compareTo(amountInvest) < 0);
    }

    public final boolean isEligibleProduct() {
        // Only primary accounts supported
        if (ProductHelper.isPrimaryAccount(chosenProduct)) {
            return true;
        }
        else {
            return false;
        }
    }

    public final ActionDialogFragment.DialogListener createSubmitRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Retry rebuilds the whole request from the current fields and dropdowns.
                submitInvestment();
            }

            @Override
            public void onResult(boolean b, int requestCode) {
            }
        };
    }

    /**
     * Stores the disbursement result and alternates between the roll-over update
     * and the investment submission
     * @param disbursementSuccess
     */
    public void toggleDisbursementMode(boolean disbursementSuccess){
        this.disbursementSuccess = disbursementSuccess;
        // Trace from the starting value true: the first call sets it false and resends the
        // roll-over update with false; the second call sets it back to true and submits the
        // investment, ready for the next round.
        if(disbursementUpdateNeeded){
            disbursementUpdateNeeded = false;
            submitRollOverUpdate();
        }else{
            disbursementUpdateNeeded = true;
            submitInvestment();
        }
    }

    public final RequestRollOverDisbursementDetailsUpdate buildDisbursementUpdateRequest(){
        RequestRollOverDisbursementDetailsUpdate request = new RequestRollOverDisbursementDetailsUpdate();

        // Needs both disbursementDetails and investmentProduct to be set; handleClick only takes
        // this path when disbursementDetails is present.
        request.setDisbursementDtls(new RequestRollOverDisbursementDetailsUpdate.DisbursementDtls(true,
                disbursementDetails.getBranchCode(), disbursementDetails.getBankName(),
                disbursementDetails.getAccountTypeId(), disbursementDetails.getAccountNumber(),
                disbursementDetails.getAccountHolderName(), investmentProduct.getNumber()));
        return request;
    }

    public void submitRollOverUpdate() {
        // Passes the current disbursementUpdateNeeded: true on the first click, false on the
        // resend from toggleDisbursementMode.
        rollOverDisbursementDetailsUpdatePresenter.submitDisbursementDetailsUpdate(requestTag, buildDisbursementUpdateRequest(), disbursementUpdateNeeded);
    }

    @Override
    public void onRollOverDisbursementDetailsUpdateReceived(ResponseRollOverDisbursementDetailsUpdate responseRollOverDisbursementDetailsUpdate) {
        // This fragment is registered as the activity's result fragment before handleActionType
        // acts on the response; a non-OK status or a missing result goes down the failure path,
        // which still submits the investment.
        if (MessageResolver.getInstance().isStatusOk(responseRollOverDisbursementDetailsUpdate) && responseRollOverDisbursementDetailsUpdate.getResult() != null) {
            ((BaseActivity) getActivity()).setResultFragment(PendingInvestmentTransferFundingFragment.this);
            ((BaseActivity) getActivity()).handleActionType(String.valueOf(responseRollOverDisbursementDetailsUpdate.getResult().getActionType()), null, responseRollOverDisbursementDetailsUpdate, null, false);
        } else {
            onRollOverDisbursementDetailsUpdateFailed(null, null);
        }
    }

    @Override
    public void showLoading() {
        // Uses the root layout's own loader, so it relies on onCreateView having already run.
        rootLayout.showLoader();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoader();
    }

}
