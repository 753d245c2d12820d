/*
 * Shows the review step of an investment roll-over and submits it. onCreate reads the chosen
 * values from the arguments and takes any pending roll-over documents out of SessionState, and
 * onCreateView fills the details list and the document list. On Continue, if there are documents
 * or the disbursement switch is on, the disbursement update is sent twice, first with
 * documentsUpdatePending true and then false, before the roll-over request goes out; otherwise the
 * roll-over goes out at once. The presenter callbacks drive each step: a good roll-over opens the
 * conclusion activity, and each failure shows a retry dialog that re-issues the failed call.
 */
package za.co.melvono.africanbank.Private.Invest.RollOver;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.network.api.MessageResolver;

import app.view.callbacks.RollOverDisbursementDetailsUpdateView;
import app.view.callbacks.RollOverNewView;

import app.session.SessionState;

import app.util.FormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import adapters2.ContractAdapter;

import app.adapters3.AccountDetailsAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ContractDto;
import za.co.melvono.africanbank.Objects.DisbursementDetails;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.RolloverDocuments;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverDisbursementDetailsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDisbursementDetailsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverNew;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverDisbursementDetailsUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverNewPresenter;

public class ReinvestConfirmationFragment extends BaseFragment implements RollOverDisbursementDetailsUpdateView, RollOverNewView {

    /**
     * Passed as the tag of both presenter submissions; it comes from the Class object's hashCode,
     * so it stays the same for the life of the process.
     */
    public final static Integer TAG36 = ReinvestConfirmationFragment.class.hashCode();
    /**
     * The Bundle keys are shared by newInstance, onCreate and openConclusionScreen; a value is
     * lost if the put and get spellings of its key ever differ.
     */
    private static final String CONFIRMATION_DETAILS = "CONFIRMATION_DETAILS";
    private static final String DISBURSEMENT_SWICTH = "DISBURSEMENT_SWICTH";
    private static final String DISBURSEMENT_DETAILS = "DISBURSEMENT_DETAILS";
    private static final String REINVEST_NEW_TERM = "REINVEST_NEW_TERM";
    private static final String REINVEST_NEW_TERM_VALUE = "REINVEST_NEW_TERM_VALUE";
    private static final String REINVEST_NEW_TERM_PRODUCT_CODE = "REINVEST_NEW_TERM_PRODUCT_CODE";
    private static final String INVESTMENT_SELECTED = "INVESTMENT_SELECTED";
    private static final String REINVEST_AMOUNT = "REINVEST_AMOUNT";
    private static final String FUNDS_DETAILS = "FUNDS_DETAILS";
    private static final String FUNDS_DETAILS_AMOUNT = "FUNDS_DETAILS_AMOUNT";
    private static final String REINVEST_INCOME_BRAKET = "REINVEST_INCOME_BRAKET";
    private static final String REINVEST_INCOME_SOURCE = "REINVEST_INCOME_SOURCE";
    private static final String ACCOUNT_TYPE_SELECTED = "ACCOUNT_TYPE_SELECTED";
    private static final String REINVEST_WITHDRAWAL_AMOUNT = "REINVEST_WITHDRAWAL_AMOUNT";
    private static final String RESPONSE_ROLL_OVER_CONTRACTS = "RESPONSE_ROLL_OVER_CONTRACTS";
    public final static String SIMPLE_NAME = ReinvestConfirmationFragment.class.getSimpleName();

    public AccountDetailsAdapter detailsAdapter;
    public Button cancelButton;
    public Button confirmButton;
    public CheckBox agreeCheckBox;
    public Button continueButton;
    public CheckBox termsCheckBox;
    public SuperRelativeLayout rootLayout;
    public RecyclerView detailsList;
    public RecyclerView documentsList;
    public LinearLayout documentsContainer;
    public CustomEmptyView emptyView;
    /**
     * Boxed, but after onCreate with arguments it always holds a value, because getDouble defaults
     * to 0; submitRollOverNew unboxes it.
     */
    public Double withdrawalAmount;
    public double fundingAmount;
    public double totalAmount;
    public GenericKeyValueItem incomeSource;
    public GenericKeyValueItem incomeBracket;
    public GenericKeyValueItem accountType;
    public DisbursementDetails disbursementDetails;
    /**
     * Read from the arguments and turned into detail rows by buildDetailItems; when it is null or
     * empty the details list gets no adapter.
     */
    public ArrayList<GenericKeyValueItem> confirmationDetails = new ArrayList<>();
    /**
     * Replaced in onCreate by the documents taken from the session; whether it is non-empty
     * decides if the documents section is shown and if Continue takes the update path.
     */
    public ArrayList<RolloverDocuments> rolloverDocuments = new ArrayList<>();
    /**
     * Filled by setupDocumentsList with one ContractDto per roll-over document, for the contract
     * adapter.
     */
    public List<ContractDto> contracts = new ArrayList<>();
    public boolean documentsUpdatePending =  true; // Flag to track if documents update is pending
    public boolean disbursementSwitch;
    public boolean reinvestNewTerm;
    public String newTermValue;
    public String newProductCode;
    public CustomerProduct investmentProduct;
    public RecyclerView.Adapter documentsAdapter;
    /**
     * Null means no funds are added; submitRollOverNew then sends addFunds false and skips every
     * funding field.
     */
    public RequestRollOverContracts.FundingDetail fundingDetails;
    /**
     * Supplies the application id and new account reference when reinvestNewTerm is set, and is
     * passed on to the conclusion screen.
     */
    public ResponseRollOverContracts.Result rollOverResult;

    /**
     * These fields are package-private and are filled by the generated presenter binder, so they
     * are set before any click handler uses them.
     */
    @InjectPresenter
    RollOverDisbursementDetailsUpdatePresenter rollOverDisbursementDetailsUpdatePresenter;
    @InjectPresenter
    RollOverNewPresenter rollOverNewPresenter;

    /**
     * A fresh request is built on every call, and the current flag value goes with it, so the
     * first call sends true and the repeat after a good response sends false.
     */
    private void updateDisbursementDetails() {
        rollOverDisbursementDetailsUpdatePresenter.submitDisbursementDetailsUpdate(TAG36, buildDisbursementUpdateRequest(), documentsUpdatePending);
    }

    /**
     * Each section is set only when it applies: the terms section carries the documents with all
     * five flags false, and the disbursement section carries the bank details plus the investment
     * product's number. handleClick calls this only when at least one section applies.
     */
    private RequestRollOverDisbursementDetailsUpdate buildDisbursementUpdateRequest() {
        RequestRollOverDisbursementDetailsUpdate request = new RequestRollOverDisbursementDetailsUpdate();

        if (rolloverDocuments != null && rolloverDocuments.size() > 0) {
            request.setTermsConditions(new RequestRollOverDisbursementDetailsUpdate.TermsConditions(false, false, false, false, false, rolloverDocuments));
        }

        // When the switch is on, disbursementDetails and investmentProduct must both be non-null,
        // since each is read here without a check.
        if (disbursementSwitch) {
            request.setDisbursementDtls(new RequestRollOverDisbursementDetailsUpdate.DisbursementDtls(true, disbursementDetails.getBranchCode(), disbursementDetails.getBankName(), disbursementDetails.getAccountTypeId(), disbursementDetails.getAccountNumber(), disbursementDetails.getAccountHolderName(), investmentProduct.getNumber()));
        }

        return request;
    }

    /**
     * Runs after setClickListeners and looks up the same ids again, so continueButton is the same
     * view as confirmButton and termsCheckBox is the same as agreeCheckBox. The setup methods need
     * these views, so this must run before them.
     */
    private void bindViews() {
        detailsList = rootLayout.findViewById(R.id.details_list);
        documentsList = rootLayout.findViewById(R.id.documents_list);
        emptyView = rootLayout.findViewById(R.id.empty_layout);
        termsCheckBox = rootLayout.findViewById(R.id.check_box);
        continueButton = rootLayout.findViewById(R.id.buttonContinue);
        documentsContainer = rootLayout.findViewById(R.id.documents_container);
    }

    // Click entry points, each wrapped in interaction tracing
    public static void onConfirmButtonClick(ReinvestConfirmationFragment fragment, View view) {
        // The trace is started before the click is handled and ended in finally, so it closes even
        // if handleClick throws.
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelButtonClick(ReinvestConfirmationFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onAgreeCheckBoxClick(ReinvestConfirmationFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * fundingAmount, totalAmount and withdrawalAmount are unboxed by putDouble, so callers must
     * pass non-null values. The documents are not put in the arguments; onCreate takes them from
     * SessionState.
     */
    public static ReinvestConfirmationFragment newInstance(ArrayList<GenericKeyValueItem> confirmationDetails,
                                                           RequestRollOverContracts.FundingDetail fundingDetails,
                                                           Double fundingAmount,
                                                           boolean disbursementSwitch,
                                                           DisbursementDetails disbursementDetails,
                                                           Double totalAmount,
                                                           String newTermValue,
                                                           boolean reinvestNewTerm,
                                                           CustomerProduct investmentProduct,
                                                           GenericKeyValueItem incomeSource,
                                                           GenericKeyValueItem incomeBracket,
                                                           GenericKeyValueItem accountType,
                                                           Double withdrawalAmount,
                                                           ResponseRollOverContracts.Result rollOverResult,
                                                           String newProductCode) {
        ReinvestConfirmationFragment fragment = new ReinvestConfirmationFragment();
        Bundle args = new Bundle();
        args.putSerializable(CONFIRMATION_DETAILS, confirmationDetails);
        args.putBoolean(DISBURSEMENT_SWICTH, disbursementSwitch);
        args.putSerializable(DISBURSEMENT_DETAILS, disbursementDetails);
        args.putBoolean(REINVEST_NEW_TERM, reinvestNewTerm);
        args.putString(REINVEST_NEW_TERM_VALUE, newTermValue);
        args.putDouble(REINVEST_AMOUNT, totalAmount);
        args.putSerializable(INVESTMENT_SELECTED, investmentProduct);
        args.putSerializable(FUNDS_DETAILS, fundingDetails);
        args.putDouble(FUNDS_DETAILS_AMOUNT, fundingAmount);
        args.putSerializable(REINVEST_INCOME_BRAKET, incomeBracket);
        args.putSerializable(REINVEST_INCOME_SOURCE, incomeSource);
        args.putSerializable(ACCOUNT_TYPE_SELECTED, accountType);
        args.putDouble(REINVEST_WITHDRAWAL_AMOUNT, withdrawalAmount);
        args.putSerializable(RESPONSE_ROLL_OVER_CONTRACTS, rollOverResult);
        args.putString(REINVEST_NEW_TERM_PRODUCT_CODE, newProductCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles all three click targets, telling them apart by view id.
     */
    private void handleClick(View view) {
        if (view.getId() == R.id.buttonContinue) {
            // Example: with two documents and the switch off, Continue still takes the update
            // path; with no documents and the switch off, the roll-over is sent at once.
            if ((rolloverDocuments != null && rolloverDocuments.size() > 0) || disbursementSwitch) {
                updateDisbursementDetails();
            } else {
                submitRollOverNew();
            }
        } else if (view.getId() == R.id.button_clear) {
            // Cancel leaves the flow through the router with action 0.
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        } else if (view.getId() == R.id.check_box) {
            // Continue is enabled only while the box is ticked; setupDocumentsList disables it at
            // the start when documents are shown.
            if (termsCheckBox.isChecked()) {
                continueButton.setEnabled(true);
            } else {
                continueButton.setEnabled(false);
            }
        }
    }
    /**
     * The static retry helpers let the dialog listeners re-run the private update call and the
     * roll-over call on this fragment.
     */
    public static void retryUpdateDisbursement(ReinvestConfirmationFragment fragment){
        fragment.updateDisbursementDetails();
    }
    public static void retryRollOverNew(ReinvestConfirmationFragment fragment){
        fragment.submitRollOverNew();
    }

    /**
     * Each listener goes through its static wrapper so the click is traced before handleClick
     * runs.
     */
    private void setClickListeners(View view) {
        confirmButton = view.findViewById(R.id.buttonContinue);
        confirmButton.setOnClickListener(view1 -> onConfirmButtonClick(this, view1));
        cancelButton = view.findViewById(R.id.button_clear);
        cancelButton.setOnClickListener(view1 -> onCancelButtonClick(this, view1));
        agreeCheckBox = view.findViewById(R.id.check_box);
        agreeCheckBox.setOnClickListener(view1 -> onAgreeCheckBoxClick(this, view1));
    }

    /**
     * Builds the roll-over request from the fragment's fields and hands it to the presenter.
     * investmentProduct, incomeBracket and incomeSource must be non-null, and the extended
     * property lookups are made by key name.
     */
    public final void submitRollOverNew() {
        RequestRollOverNew request = new RequestRollOverNew();

        request.setProductCode(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "ProductCode"));
        request.setProductDescription(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "ProductType"));
        request.setWithdrawalAmount(BigDecimal.valueOf(withdrawalAmount));

        // Three funding shapes are handled: the getAlraTec details fill the bank fields and the
        // funding amount, transfer details carry the amount inside a TransferDetails object, and
        // anything else sends just the funding amount.
        if (fundingDetails != null) {
            request.setAddFunds(true);
            request.setFundingMethodValue(fundingDetails.getFundingTypeId()); // FundingTypeId
            request.setFundingMethodLabel(fundingDetails.getFundingTypeDescription()); // FundingTypeDescription
            if (fundingDetails.getAlraTec() != null) {
                request.setDBOBankName(fundingDetails.getAlraTec().getBankName());
                request.setDBOAccountTypeLabel(accountType.getValue());
                request.setDBOAccountTypeValue(accountType.getKey());
                request.setFundingAmount(BigDecimal.valueOf(fundingAmount));
                // The once-off date's string form is reformatted through FormatUtils using the
                // given pattern and separator.
                request.setDBONextStrikeDate(FormatUtils.formatIsoDateTime(fundingDetails.getAlraTec().getOnceOffAlraTecDate().toString(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "/"));
                request.setProductDescription(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "ProductType"));
                request.setDBOBranchCode(fundingDetails.getAlraTec().getBranchCode());
                request.setDBOAccountHolder(fundingDetails.getAlraTec().getAccountHolderName());
                request.setDBOAccountNumber(fundingDetails.getAlraTec().getAccountNumber());
                request.setSelectedInvestAccountReference(investmentProduct.getNumber());
            } else if (fundingDetails.getTransferDetails() != null) {
                // In this branch setFundingAmount is not called; the amount travels only inside
                // the transfer details.
                request.setTransferDetails(new RequestRollOverNew.TransferDetails(
                        fundingDetails.getTransferDetails().getAccountNumber(),
                        fundingAmount,
                        fundingDetails.getTransferDetails().getAccountNumber()
                ));
            } else {
                request.setFundingAmount(BigDecimal.valueOf(fundingAmount));
            }
            // Total and current amounts are set the same way in both branches, with the current
            // amount taken from the product's available balance.
            request.setTotalAmount(BigDecimal.valueOf(totalAmount));
            request.setCurrentAmount(BigDecimal.valueOf(Double.valueOf(investmentProduct.getAvaibleBalance())));
        } else {
            request.setAddFunds(false);
            request.setTotalAmount(BigDecimal.valueOf(totalAmount));
            request.setCurrentAmount(BigDecimal.valueOf(Double.valueOf(investmentProduct.getAvaibleBalance())));
        }

        // For each selection the key is sent as the value and the value as the label.
        request.setIncomeBracketsLabel(incomeBracket.getValue());
        request.setIncomeBracketsValue(incomeBracket.getKey());

        request.setIncomeSourceLabel(incomeSource.getValue());
        request.setIncomeSourceValue(incomeSource.getKey());

        // A change of term sends the application id and new account reference from rollOverResult,
        // the interest frequency, the new term and the new product code. newTermValue must hold a
        // whole number, because Integer.valueOf throws on anything else. Without a change of term,
        // the current account number serves as the new reference, and no application id, term or
        // product code is set.
        if (reinvestNewTerm) {
            request.setChangeTerm(true);
            request.setApplicationID(rollOverResult.getApplicationID());
            request.setNewAccountReference(rollOverResult.getAccountReference());
            request.setCurrentInterestRate(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "InterestRate"));
            request.setCurrentMaturityDate(FormatUtils.formatDateWithPattern(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "MaturityDate"), "yyyy-MM-dd'T'HH:mm:ss"));
            request.setNewMaturityDate(FormatUtils.formatDateWithPattern(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "RollOverMaturityDate"), "yyyy-MM-dd'T'HH:mm:ss"));
            request.setNewInterestRate(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "NewInterestRate"));
            request.setNewInterestFrequency(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "InterestFrequency"));
            request.setNewTerm(Integer.valueOf(newTermValue));
            request.setNewProductCode(newProductCode);
        } else {
            request.setChangeTerm(false);
            request.setNewAccountReference(investmentProduct.getNumber());
            request.setCurrentInterestRate(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "InterestRate"));
            request.setCurrentMaturityDate(FormatUtils.formatDateWithPattern(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "MaturityDate"), "yyyy-MM-dd'T'HH:mm:ss"));
            request.setNewMaturityDate(FormatUtils.formatDateWithPattern(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "RollOverMaturityDate"), "yyyy-MM-dd'T'HH:mm:ss"));
            request.setNewInterestRate(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "NewInterestRate"));
        }

        // The response comes back through onRollOverNew or onRollOverNewFailed.
        rollOverNewPresenter.submitRollOverNew(TAG36, request);
    }

    /**
     * Builds the details list only when there are details; otherwise the RecyclerView is left
     * without an adapter.
     */
    public final void setupDetailsList() {
        if (confirmationDetails != null && confirmationDetails.size() > 0) {
            detailsList.setLayoutManager(new LinearLayoutManager(getActivity()));
            detailsAdapter = new AccountDetailsAdapter(getActivity(), buildDetailItems(), false);
            detailsList.setAdapter(detailsAdapter);
        }
    }

    /**
     * With documents present, each one becomes a ContractDto whose description fills two fields.
     * The list is then shown in place of the empty view, and Continue is disabled until the terms
     * box is ticked. With no documents, the whole documents container is hidden.
     */
    public final void setupDocumentsList() {
        if (rolloverDocuments != null && rolloverDocuments.size() > 0) {
            //build contract dto for adapter from rollover documents
            for (RolloverDocuments document : rolloverDocuments) {
                contracts.add(new ContractDto(document.getApplicationId(), document.getAccountReference(), document.getDocumentTypeDescription(), document.getDocumentTypeDescription(), document.getContentData()));
            }


            rootLayout.findViewById(R.id.empty_layout).setVisibility(View.GONE);
            rootLayout.findViewById(R.id.documents_list).setVisibility(View.VISIBLE);
            documentsAdapter = new ContractAdapter((BaseActivity) getActivity(), rootLayout, this, contracts, null);
            documentsList.setLayoutManager(new LinearLayoutManager(getActivity()));
            documentsList.addItemDecoration(new FixedDividerDecoration(getActivity()));
            documentsList.setAdapter(documentsAdapter);
            // The click on the terms box re-enables Continue, so the box must be ticked before the
            // update path can start.
            continueButton.setEnabled(false);
        } else {
            documentsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Puts an empty string ahead of the rows, giving the adapter a mixed list, and shows an empty
     * or null value as "-". Example: (Amount, 1000) and (Term, "") give ["", Amount→1000, Term→-].
     */
    public final ArrayList<Object> buildDetailItems() {
        ArrayList<Object> detailItems = new ArrayList<>();
        detailItems.add("");
        for (GenericKeyValueItem detail : confirmationDetails) {
            String key = detail.getKey();
            String val = detail.getValue();

            if (val == null || val.isEmpty()) {
                detailItems.add(new ObjectDetailValue(key, "-"));
                continue;
            }
            detailItems.add(new ObjectDetailValue(key, val));
        }

        return detailItems;
    }

    /**
     * Only the retry callback does anything: it re-sends the roll-over request, rebuilt from the
     * current fields. The result and home callbacks are left empty.
     */
    public final ActionDialogFragment.DialogListener createRollOverRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int which) {
                retryRollOverNew(ReinvestConfirmationFragment.this);
            }

            @Override
            public void onResult(boolean result, int which) {

            }

            @Override
            public void onHomeRequested(int which) {

            }
        };
    }

    /**
     * The retry callback re-sends the disbursement update with the current flag, which the failure
     * handler has already set back to true.
     */
    public final ActionDialogFragment.DialogListener createUpdateRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int which) {
                retryUpdateDisbursement(ReinvestConfirmationFragment.this);
            }

            @Override
            public void onResult(boolean result, int which) {

            }

            @Override
            public void onHomeRequested(int which) {

            }
        };
    }

    /**
     * Passes only the values the conclusion activity needs, using the same keys as this fragment's
     * own arguments.
     */
    public final void openConclusionScreen() {
        Bundle args = new Bundle();
        args.putBoolean(REINVEST_NEW_TERM, reinvestNewTerm);
        args.putSerializable(FUNDS_DETAILS, fundingDetails);
        args.putSerializable(INVESTMENT_SELECTED, investmentProduct);
        args.putSerializable(DISBURSEMENT_DETAILS, disbursementDetails);
        args.putSerializable(RESPONSE_ROLL_OVER_CONTRACTS, rollOverResult);
        args.putString(REINVEST_NEW_TERM_VALUE, newTermValue);
        WorkflowRouter.startActivityWithFlags(getActivity(), ReinvestConclusionActivity.class, args, null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbarTitle(getString(R.string.reinvest_review_reinvestment));

        // Without arguments every field keeps its initial value, so the documents list stays empty
        // and both flags stay false.
        if (getArguments() != null) {
            confirmationDetails = (ArrayList) getArguments().getSerializable(CONFIRMATION_DETAILS);
            // The documents are taken from the shared session and its slot is then set to null, so
            // from here on they are held by this fragment alone.
            rolloverDocuments = SessionState.getInstance().getRolloverDocuments();
            SessionState.getInstance().setRolloverDocuments(null);
            disbursementDetails = (DisbursementDetails) getArguments().getSerializable(DISBURSEMENT_DETAILS);
            disbursementSwitch = getArguments().getBoolean(DISBURSEMENT_SWICTH, false);
            reinvestNewTerm = getArguments().getBoolean(REINVEST_NEW_TERM, false);
            newTermValue = getArguments().getString(REINVEST_NEW_TERM_VALUE);
            newProductCode = getArguments().getString(REINVEST_NEW_TERM_PRODUCT_CODE);
            investmentProduct = (CustomerProduct) getArguments().getSerializable(INVESTMENT_SELECTED);
            totalAmount = getArguments().getDouble(REINVEST_AMOUNT);
            fundingDetails = (RequestRollOverContracts.FundingDetail) getArguments().getSerializable(FUNDS_DETAILS);
            fundingAmount = getArguments().getDouble(FUNDS_DETAILS_AMOUNT);
            incomeBracket = (GenericKeyValueItem) getArguments().getSerializable(REINVEST_INCOME_BRAKET);
            incomeSource = (GenericKeyValueItem) getArguments().getSerializable(REINVEST_INCOME_SOURCE);
            accountType = (GenericKeyValueItem) getArguments().getSerializable(ACCOUNT_TYPE_SELECTED);
            // The default of 0 is boxed into the Double, so withdrawalAmount is not null after
            // this point.
            withdrawalAmount = getArguments().getDouble(REINVEST_WITHDRAWAL_AMOUNT, 0);
            rollOverResult = (ResponseRollOverContracts.Result) getArguments().getSerializable(RESPONSE_ROLL_OVER_CONTRACTS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Listeners are wired first, then views are bound, and only then are the lists built,
        // because setupDocumentsList uses continueButton, documentsList and documentsContainer
        // from bindViews.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_reinvest_confirmation, container, false);
        setClickListeners(rootLayout);
        ((BaseActivity) getActivity()).setCurrentFragment(this);

        bindViews();

        setupDetailsList();
        setupDocumentsList();

        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Both a bad status and a missing result go to the failure handler with a null title and
     * error, leaving the message to MessageResolver.
     */
    @Override
    public void onRollOverDisbursementDetailsUpdateReceived(ResponseRollOverDisbursementDetailsUpdate response){
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                // The flag starts true, so the first good response sets it to false and re-sends
                // the update. The second good response sets it back to true, ready for any later
                // round, and submits the roll-over.
                if (documentsUpdatePending) {
                    // First update done, so send the update again with the flag cleared
                    documentsUpdatePending = false;
                    updateDisbursementDetails();
                } else if (!documentsUpdatePending){
                    // Second update done, so proceed with rolloverNew
                    documentsUpdatePending = true;
                    submitRollOverNew();
                }
            } else {
                onRollOverDisbursementDetailsUpdateFailed(null, null);
            }
        } else {
            onRollOverDisbursementDetailsUpdateFailed(null, null);
        }
    }

    /**
     * Setting the flag back to true means a retry starts again from the first update. For example,
     * a failure on the second send makes the retry send true, and two more good responses are
     * needed before the roll-over goes out.
     */
    @Override
    public void onRollOverDisbursementDetailsUpdateFailed(String title, ErrorObj error){
        if (!documentsUpdatePending) {
            // Set the flag back to pending for documents update
            documentsUpdatePending = true;
        }
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(title, error), true, createUpdateRetryListener());
    }

    /**
     * The conclusion screen opens only on a good status with a non-null result; otherwise the
     * retry dialog is shown.
     */
    @Override
    public void onRollOverNew(ResponseRollOverNew response){
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                openConclusionScreen();
            } else {
                onRollOverNewFailed(null, null);
            }
        } else {
            onRollOverNewFailed(null, null);
        }
    }

    /**
     * The dialog's retry button re-sends the roll-over request through
     * createRollOverRetryListener; the disbursement updates are not repeated.
     */
    @Override
    public void onRollOverNewFailed(String title, ErrorObj error){
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(title, error), true, createRollOverRetryListener());
    }


}
