/*
 * Shows one customer product in two tabs, a transaction list and a details panel, with a nested
 * chooser for switching products. The product comes from the fragment arguments. A pick in the
 * chooser arrives in onObjectResult, which swaps the product and redraws whichever tab is open.
 * The transactions tab asks for the last month of rows: from the loans presenter for product type
 * 12, from the investment presenter for any other type. The view callbacks then sort the rows into
 * an adapter or show an empty or error state. The details tab rebuilds label and value rows from
 * the product's extended properties.
 */
package za.co.melvono.africanbank.Private.Accounts.Details;

import app.adapters2.TransactionDateHeaderAdapter;

import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters2.TransactionAdapter;

import app.network.api.MessageResolver;

import selection.SelectionTracker;
import selection.SelectionTrackerBuilder;

import app.util.FormatUtils;

import app.view.callbacks.InvestmentTransactionListView;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.obledor.android.core.utils.DateUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.TransactionList;
import za.co.melvono.africanbank.Private.Accounts.proofofpayment.ProofOfPaymentActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentTransactionList;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentTransactionListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LoansTransactionListPresenter;

public class AccountDetailsFragment extends BaseFragment 
        implements ObjectCallback, ActionDialogFragment.DialogListener, callbacks.InvestmentTransactionListView, 
        InvestmentTransactionListView, TransactionAdapter.OnItemSelectedListener{

    /**
     * This is the hash of the class object, not of an instance, so every instance of this fragment
     * shares the same tag. Both presenters receive it with each request.
     */
    public static final Integer requestTag = AccountDetailsFragment.class.hashCode();

    //region: UI
    public SuperRelativeLayout rootLayout;
    public SuperRecyclerView transactionsRecyclerView;
    public LinearLayout tabBar;
    public Button transactionsButton;
    public Button detailsButton;
    public FrameLayout chooserContainer;
    public LinearLayout detailsContainer;
    public ScrollView detailsScrollView;
    //endregion

    //region: product data
    public String productId;
    public CustomerProduct product;
    /**
     * These are the display-format bounds of the transaction query, set in onCreateView. They stay
     * null when the session has no language region definition. On every request they pass through
     * the server-format converters.
     */
    public String startDate = null, endDate = null;
    //endregion

    //region: nested fragments
    public ProductChooserFragment productChooser;
    //endregion

    //region: Adapters for list
    public TransactionAdapter transactionsAdapter;
    public TransactionDateHeaderAdapter listDecoration;
    public SelectionTracker selectionTracker;
    //endregion

    @InjectPresenter
    InvestmentTransactionListPresenter investmentTransactionListPresenter;
    @InjectPresenter
    LoansTransactionListPresenter loansTransactionListPresenter;

    /**
     * Holds a sorted copy of the last successful response rows. The empty and error states set it
     * to null and drop the adapter with it.
     */
    public ArrayList<ResponseResultObject> transactions;

    public boolean isRequestPending = false;
    /**
     * The tab buttons set this flag. onObjectResult reads it to decide which tab to redraw after
     * the product changes.
     */
    public boolean isTransactionsView = true; // false = detailsView
    
    public String externalNumber;
    /**
     * Recomputed from the product type each time the transactions tab is shown, before the adapter
     * is built with it.
     */
    public boolean isLoansProduct = false;

    /**
     * Builds a display value: a null or empty first part becomes "-", otherwise the optional
     * second part is added after a space. For example, ("12", "months") gives "12 months", (null,
     * "months") gives "-", and ("12", "") gives "12".
     */
    private String joinNonEmpty(String first, String second) {
        if (first == null || first.isEmpty()) return "-";
        if (second != null && !second.isEmpty()) return first + " " + second;
        return first;
    }

    // Click handlers are wrapped by the tracer's enter/exit calls
    public static void dispatchTransactionsClick(AccountDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // endViewClick runs on both the normal path and the exception path, so each traced click
        // is closed before the Throwable is rethrown.
        try {
            fragment.handleTransactionsClick(view);
            HttpTracer.endViewClick();
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    /**
     * The same tracing wrapper as dispatchTransactionsClick, but around the details button
     * handler.
     */
    public static void dispatchDetailsClick(AccountDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleDetailsClick(view);
            HttpTracer.endViewClick();
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    private void handleTransactionsClick(View view) {
        showTransactionsView();
    }

    private void handleDetailsClick(View view) {
        showDetailsView();
    }
    
    /**
     * onCreate reads these arguments back. The product is stored as a Serializable so that it can
     * sit in the arguments Bundle next to the id.
     */
    public static AccountDetailsFragment newInstance(String productId, CustomerProduct productItem) {
        AccountDetailsFragment fragment = new AccountDetailsFragment();
        Bundle args = new Bundle();
        args.putString("productId", productId);
        args.putSerializable("productItem", productItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHomeRequested(int TAG) {

    }

    @Override
    public void onRetryCloseRequested(int TAG) {

    }

    /**
     * This must run before any tab method, because those methods use these fields directly. Both
     * click listeners go through the static tracing wrappers rather than calling the tab methods
     * themselves.
     */
    private void bindViews(View rootLayout) {
        tabBar = rootLayout.findViewById(R.id.tab_bar);
        transactionsButton = rootLayout.findViewById(R.id.transactions_btn);
        detailsButton = rootLayout.findViewById(R.id.details_btn);
        chooserContainer = rootLayout.findViewById(R.id.chooserContainer);
        detailsContainer = rootLayout.findViewById(R.id.detailsContainer);
        detailsScrollView = rootLayout.findViewById(R.id.details_scroll);
        transactionsRecyclerView = rootLayout.findViewById(R.id.transactionList);

        transactionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchTransactionsClick(AccountDetailsFragment.this, v);
            }
        });

        detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchDetailsClick(AccountDetailsFragment.this, v);
            }
        });
    }

    /**
     * Starts the proof-of-payment screen for one transaction with request code 645, passing the
     * row and the boolean in the extras. Nothing starts once the fragment is detached and
     * getActivity() returns null.
     */
    public final void openProofOfPayment(ResponseResultObject model, Boolean hasAuthentication) {
        Bundle b = new Bundle();
        b.putSerializable("ACCOUNT_TRANSACTION_TAG", model);
        b.putBoolean("SHOW_PROOF_OF_PAYMENT_TAG", hasAuthentication);
        if (getActivity() != null) {
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, ProofOfPaymentActivity.class, b, null);
        }
    }

    /**
     * A new adapter is built only when there are rows, and stable ids are turned on before it is
     * attached. The adapter gets isLoansProduct, which showTransactionsList set just before the
     * load.
     */
    public final void setupTransactionList() {
        if (transactions != null && !transactions.isEmpty()) {
            transactionsAdapter = new TransactionAdapter((BaseActivity)getActivity(), transactions,
                    AccountDetailsFragment.this,isLoansProduct);
            transactionsAdapter.setHasStableIds(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            transactionsRecyclerView.setLayoutManager(layoutManager);
            transactionsRecyclerView.setAdapter(transactionsAdapter);

            // Only phones get the date header decoration and the selection tracker.
            if(CoreApplicationClass.getDeviceType() == CoreApplicationClass.DEVICE_PHONE) {
                listDecoration = new TransactionDateHeaderAdapter((BaseActivity)getActivity(), transactions);
                transactionsRecyclerView.i(selectionTracker);

                // The tracker links the adapter, the inner RecyclerView and the date decoration,
                // with selection mode turned off.
                selectionTracker = new SelectionTrackerBuilder()
                        .withAdapter(transactionsAdapter)
                        .withRecyclerView(transactionsRecyclerView.getRecyclerView())
                        .withDecoration(listDecoration)
                        .withSelectionMode(false).build();
                transactionsRecyclerView.c(selectionTracker);
            }
        }

        // Falls back to the empty-state warning when no adapter exists, for example after an
        // earlier empty or error state, or when the adapter holds no rows.
        if(transactionsAdapter == null || transactionsAdapter.getItemCount() == 0) {
           showEmptyState();
        }
    }

    /**
     * Clears the details container and fills it again with label and value pairs. The layout is
     * chosen first by product type (12 or 1) and then by the ProductType extended property. Every
     * row label gets a trailing colon.
     */
    public final void populateDetails() {
        LinearLayout container = rootLayout.findViewById(R.id.detailsContainer);
        container.removeAllViews();
        List<Pair<String, String>> fields = new ArrayList<>();

        // Handling of extended properties:
        if (product.getType() == 12 || product.getType() == 1) {

            String isCompany13 = ProductHelper.findPropertyValue(product.getExtendedProperties(), "IsCompany13");
            String depositType = ProductHelper.findPropertyValue(product.getExtendedProperties(), "ProductType");

            // A non-empty ProductType picks a deposit layout by case-insensitive match on Fixed,
            // Access, Notice or TxFree. Any other value adds no rows.
            if (!TextUtils.isEmpty(depositType)) {
                // Because && binds tighter than ||, this reads as (non-null and Fixed) or Access.
                // depositType is already known to be non-empty here, so both words are matched the
                // same way.
                if (depositType != null && depositType.equalsIgnoreCase ("Fixed") || depositType.equalsIgnoreCase("Access")) {

                    // The start date is reformatted with DATE_PATTERN_DMY_DASHES, while the
                    // maturity and next interest dates below use DATE_PATTERN_YMD_DOTS.
                    String p_startdate = FormatUtils.reformatDate(ProductHelper.findPropertyValue(product.getExtendedProperties(), "StartDate"), FormatUtils.DATE_PATTERN_DMY_DASHES);
                    fields.add(new Pair<>(getString(R.string.startdate_label) + ":", joinNonEmpty(p_startdate, null)));

                    String p_maturity = FormatUtils.reformatDate(ProductHelper.findPropertyValue(product.getExtendedProperties(), "MaturityDate"), FormatUtils.DATE_PATTERN_YMD_DOTS);
                    fields.add(new Pair<>(getString(R.string.financial_maturity_date_label) + ":", joinNonEmpty(p_maturity, null)));

                    // The integer text gets the months label added, for example "12 months". If
                    // toIntegerString gives null or an empty string, the row shows "-".
                    String term = FormatUtils.toIntegerString(ProductHelper.findPropertyValue(product.getExtendedProperties(), "Term"));
                    fields.add(new Pair<>(getString(R.string.financial_term_label) + ":", joinNonEmpty(term, getString(R.string.months_text))));

                    String p_nominal = ProductHelper.findPropertyValue(product.getExtendedProperties(), "NominalInterestRate");
                    // A rate is shown only when it parses to a non-zero BigDecimal. compareTo
                    // ignores scale, so "0.00" counts as zero and shows "-", while "7.5" shows the
                    // percentage text followed by " p.a".
                    if (p_nominal != null && new java.math.BigDecimal(p_nominal).compareTo(java.math.BigDecimal.ZERO) != 0) {
                        fields.add(new Pair<>(getString(R.string.nominal_interest_rate_label) + ":", joinNonEmpty(FormatUtils.percentageIfNonZero(p_nominal) + " p.a", null)));
                    } else {
                        fields.add(new Pair<>(getString(R.string.nominal_interest_rate_label) + ":", "-"));
                    }

                    String p_effective = ProductHelper.findPropertyValue(product.getExtendedProperties(), "EffectiveInterestRate");
                    if (p_effective != null && new java.math.BigDecimal(p_effective).compareTo(java.math.BigDecimal.ZERO) != 0) {
                        fields.add(new Pair<>(getString(R.string.effective_interest_rate_label) + ":",joinNonEmpty(FormatUtils.percentageIfNonZero(p_effective) + " p.a", null)));
                    } else {
                        fields.add(new Pair<>(getString(R.string.effective_interest_rate_label) + ":", "-"));
                    }

                    // The frequency label is worked out once for this row and again for the Expiry
                    // check below.
                    fields.add(new Pair<>(getString(R.string.interest_payment_frequency_label) + ":", ProductHelper.getInterestFrequencyLabel(getContext(), product)));

                    // The next payment date row is left out when the frequency label equals
                    // Expiry, in any letter case.
                    if (!ProductHelper.getInterestFrequencyLabel(getContext(), product).equalsIgnoreCase("Expiry")) {
                        String p_nextInsterestDate = FormatUtils.reformatDate(ProductHelper.findPropertyValue(product.getExtendedProperties(), "NextInterestPaymentDate"), FormatUtils.DATE_PATTERN_YMD_DOTS);
                        fields.add(new Pair<>(getString(R.string.next_payment_date) + ":", joinNonEmpty(p_nextInsterestDate, null)));
                    }

                    // Reinvested is shown as stored, without going through joinNonEmpty.
                    fields.add(new Pair<>(getString(R.string.auto_reinvest_deposit) + ":", ProductHelper.findPropertyValue(product.getExtendedProperties(), "Reinvested")));

                } else if (depositType.equalsIgnoreCase("Notice")) {

                    // The Notice layout repeats the start date and nominal rate rows, and adds the
                    // notice period, annual rate and notice fields.
                    String p_startdate = FormatUtils.reformatDate(ProductHelper.findPropertyValue(product.getExtendedProperties(), "StartDate"), FormatUtils.DATE_PATTERN_DMY_DASHES);
                    fields.add(new Pair<>(getString(R.string.startdate_label) + ":", joinNonEmpty(p_startdate, null)));

                    String p_noticePeriod = ProductHelper.findPropertyValue(product.getExtendedProperties(), "NoticePeriod");
                    // The notice period is followed by the days label, for example "32 days"; a
                    // missing period shows "-".
                    fields.add(new Pair<>(getString(R.string.notice_period_label) + ":", joinNonEmpty(p_noticePeriod, getString(R.string.days_text))));

                    String p_nominal = ProductHelper.findPropertyValue(product.getExtendedProperties(), "NominalInterestRate");
                    if (p_nominal != null && new java.math.BigDecimal(p_nominal).compareTo(java.math.BigDecimal.ZERO) != 0) {
                        fields.add(new Pair<>(getString(R.string.nominal_interest_rate_label) + ":", joinNonEmpty(FormatUtils.percentageIfNonZero(p_nominal) + " p.a", null)));
                    } else {
                        fields.add(new Pair<>(getString(R.string.nominal_interest_rate_label) + ":", "-"));
                    }

                    String p_annual = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AnnualInterestRate");
                    // The annual rate uses the same zero test as the nominal rate: zero in any
                    // scale, or a missing value, shows "-".
                    if (p_annual != null && new java.math.BigDecimal(p_annual).compareTo(java.math.BigDecimal.ZERO) != 0) {
                        fields.add(new Pair<>(getString(R.string.annual_interest_rate_label) + ":", joinNonEmpty(FormatUtils.percentageIfNonZero(p_annual) + " p.a", null)));
                    } else {
                        fields.add(new Pair<>(getString(R.string.annual_interest_rate_label) + ":", "-"));
                    }

                    fields.add(new Pair<>(getString(R.string.interest_payment_frequency_label) + ":", ProductHelper.getInterestFrequencyLabel(getContext(), product)));

                    // The same Expiry rule as in the Fixed and Access layout decides whether the
                    // next payment date is shown.
                    if (!ProductHelper.getInterestFrequencyLabel(getContext(), product).equalsIgnoreCase("Expiry")) {
                        String p_nextInsterestDate = FormatUtils.reformatDate(ProductHelper.findPropertyValue(product.getExtendedProperties(), "NextInterestPaymentDate"), FormatUtils.DATE_PATTERN_YMD_DOTS);
                        fields.add(new Pair<>(getString(R.string.next_payment_date) + ":", joinNonEmpty(p_nextInsterestDate, null)));
                    }


                    String p_noticePlaced = ProductHelper.findPropertyValue(product.getExtendedProperties(), "NoticePlaced");
                    // Any value other than "true", in any letter case, is shown as "No"; a missing
                    // property is shown as "No" too.
                    if ("true".equalsIgnoreCase(p_noticePlaced)) {
                        p_noticePlaced = "Yes";
                    } else {
                        p_noticePlaced = "No";
                    }
                    fields.add(new Pair<>(getString(R.string.notice_placed_label) + ":", p_noticePlaced));


                    String p_noticeAmount = ProductHelper.findPropertyValue(product.getExtendedProperties(), "NoticeAmount");
                    // The notice amount goes straight into formatCurrency with the product's
                    // currency, not through joinNonEmpty.
                    fields.add(new Pair<>(getString(R.string.notice_amount_label) + ":", FormatUtils.formatCurrency(p_noticeAmount, product.getCurrency())));

                } else if (depositType.equalsIgnoreCase("TxFree")) {

                    String p_startdate = FormatUtils.reformatDate(ProductHelper.findPropertyValue(product.getExtendedProperties(), "StartDate"), FormatUtils.DATE_PATTERN_DMY_DASHES);
                    fields.add(new Pair<>(getString(R.string.startdate_label) + ":", joinNonEmpty(p_startdate, null)));

                    // NextAnniversaryDate goes through reformatDateOrOriginal, unlike the other
                    // dates in this method, which use reformatDate.
                    String p_anviDate = FormatUtils.reformatDateOrOriginal(ProductHelper.findPropertyValue(product.getExtendedProperties(), "NextAnniversaryDate"), FormatUtils.DATE_PATTERN_YMD_DOTS);
                    fields.add(new Pair<>(getString(R.string.next_anniversary_date) + ":", joinNonEmpty(p_anviDate, null)));

                    String p_nominal = ProductHelper.findPropertyValue(product.getExtendedProperties(), "NominalInterestRate");
                    if (p_nominal != null && new java.math.BigDecimal(p_nominal).compareTo(java.math.BigDecimal.ZERO) != 0) {
                        fields.add(new Pair<>(getString(R.string.nominal_interest_rate_label) + ":", joinNonEmpty(FormatUtils.percentageIfNonZero(p_nominal) + " p.a", null)));
                    } else {
                        fields.add(new Pair<>(getString(R.string.nominal_interest_rate_label) + ":", "-"));
                    }

                    String p_annual = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AnnualInterestRate");
                    if (p_annual != null && new java.math.BigDecimal(p_annual).compareTo(java.math.BigDecimal.ZERO) != 0) {
                        fields.add(new Pair<>(getString(R.string.annual_interest_rate_label) + ":", joinNonEmpty(FormatUtils.percentageIfNonZero(p_annual) + " p.a", null)));
                    } else {
                        fields.add(new Pair<>(getString(R.string.annual_interest_rate_label) + ":", "-"));
                    }


                    // Both limits are formatted as currency first, and joinNonEmpty then turns a
                    // null or empty result into "-".
                    String p_annualLimit = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AnnualLimit");
                    fields.add(new Pair<>(getString(R.string.annual_limit_label) + ":", joinNonEmpty(FormatUtils.formatCurrency(p_annualLimit, product.getCurrency()), null)));

                    String p_lifetimeLimit = ProductHelper.findPropertyValue(product.getExtendedProperties(), "LifetimeLimit");
                    fields.add(new Pair<>(getString(R.string.lifetime_limit_label) + ":", joinNonEmpty(FormatUtils.formatCurrency(p_lifetimeLimit, product.getCurrency()), null)));

                    // Reinvested closes this layout, shown as stored in the same way as in the
                    // Fixed and Access layout.
                    fields.add(new Pair<>(getString(R.string.auto_reinvest_deposit) + ":", ProductHelper.findPropertyValue(product.getExtendedProperties(), "Reinvested")));
                }
            } else if ((product.getType() == 12)
                    && (isCompany13 != null && isCompany13.equalsIgnoreCase("true"))) {

                String alias = product.getName();
                fields.add(new Pair<>(getString(R.string.name) + ":", joinNonEmpty(alias, null)));
                String loanNumber = product.getNumber();
                fields.add(new Pair<>(getString(R.string.loan_number_label) + ":", joinNonEmpty(loanNumber, null)));

                String codeMessages = ProductHelper.findPropertyValue(product.getExtendedProperties(), "CompanyCodeMessages");
                fields.add(new Pair<>(getString(R.string.codemessages) + ":", joinNonEmpty(codeMessages, null)));
            } else {

                // Used for type 1 with no ProductType, and for type 12 with no ProductType that is
                // not marked by IsCompany13.
                String p_startdate = FormatUtils.reformatDate(ProductHelper.findPropertyValue(product.getExtendedProperties(), "StartDate"), FormatUtils.DATE_PATTERN_YMD_DOTS);
                fields.add(new Pair<>(getString(R.string.startdate_label) + ":", joinNonEmpty(p_startdate, null)));

                String p_nextinstalmentDate = FormatUtils.reformatDate(ProductHelper.findPropertyValue(product.getExtendedProperties(), "NextInstallmentDate"), FormatUtils.DATE_PATTERN_YMD_DOTS);
                fields.add(new Pair<>(getString(R.string.next_instalment_date_label) + ":", joinNonEmpty(p_nextinstalmentDate, null)));

                String originAmount = ProductHelper.findPropertyValue(product.getExtendedProperties(), "OriginalAmount");
                fields.add(new Pair<>(getString(R.string.originamount_label) + ":", joinNonEmpty(FormatUtils.formatCurrency(originAmount + "", product.getCurrency()), null)));

                String originTerm = ProductHelper.findPropertyValue(product.getExtendedProperties(), "OriginalTerm");
                // Both terms are turned into integer text and followed by the months label, and a
                // missing value shows "-".
                fields.add(new Pair<>(getString(R.string.originterm_label) + ":", joinNonEmpty(FormatUtils.toIntegerString(originTerm), getString(R.string.months_text))));

                String remainingTerm = ProductHelper.findPropertyValue(product.getExtendedProperties(), "RemainingTerm");
                fields.add(new Pair<>(getString(R.string.remaining_term_label) + ":", joinNonEmpty(FormatUtils.toIntegerString(remainingTerm), getString(R.string.months_text))));

                String interestRate = ProductHelper.findPropertyValue(product.getExtendedProperties(), "InterestRate");
                if (interestRate != null && new java.math.BigDecimal(interestRate).compareTo(java.math.BigDecimal.ZERO) != 0) {
                    // Unlike the deposit rates, this rate gets no " p.a" suffix. The zero test is
                    // the same.
                    fields.add(new Pair<>(getString(R.string.interestrate_label) + ":", joinNonEmpty(FormatUtils.percentageIfNonZero(interestRate), null)));
                } else {
                    fields.add(new Pair<>(getString(R.string.interestrate_label) + ":", "-"));
                }

                String arrearsBalance = ProductHelper.findPropertyValue(product.getExtendedProperties(), "ArrearsBalance");
                fields.add(new Pair<>(getString(R.string.arrears_balance_label) + ":", joinNonEmpty(FormatUtils.formatCurrency(arrearsBalance + "", product.getCurrency()), null)));

                String status = ProductHelper.findPropertyValue(product.getExtendedProperties(), "Status");
                // The status row appears only for the codes A, C or S in any letter case, and it
                // shows StatusDescription rather than the code. Any other code, or none, leaves
                // the row out.
                if (status != null && !status.isEmpty() && (status.equalsIgnoreCase("A") ||
                        status.equalsIgnoreCase("C") ||
                        status.equalsIgnoreCase("S"))) {

                    String statusDesc = ProductHelper.findPropertyValue(product.getExtendedProperties(), "StatusDescription");
                    fields.add(new Pair<>(getString(R.string.status_label) + ":", joinNonEmpty(statusDesc, null)));
                }
            }
        }

        // The rows go into the detailsContainer view under rootLayout, the same view that was
        // cleared at the start of this method.
        BaseFragment.addKeyValueRows(getActivity(), rootLayout, null, R.id.detailsContainer, fields);
    }

    /**
     * Hides both the list and the details panel and drops the adapter and the rows, so the next
     * setupTransactionList starts from nothing. Then it shows a warning-level empty view.
     */
    public final void showEmptyState() {
        transactionsRecyclerView.setVisibility(View.GONE);
        detailsScrollView.setVisibility(View.GONE);
        transactionsAdapter = null;
        transactions = null;
        showEmptyViewWarning(rootLayout, null,
                getString(R.string.no_transaction_available), CustomEmptyView.Severity.WARNING, null);
    }

    /**
     * The same teardown as showEmptyState, but the view is error level and carries the given
     * message.
     */
    public final void showErrorState(String message) {
        transactionsRecyclerView.setVisibility(View.GONE);
        detailsScrollView.setVisibility(View.GONE);
        transactionsAdapter = null;
        transactions = null;
        showEmptyViewWarning(rootLayout, null,
                message, CustomEmptyView.Severity.ERROR, null);
    }

    /**
     * Records the chosen tab before drawing it, so onObjectResult redraws the same tab after a
     * product change.
     */
    public final void showDetailsView() {
        isTransactionsView = false;
        showDetails();
    }

    public final void showTransactionsView() {
        isTransactionsView = true;
        showTransactionsList();
    }

    /**
     * Marks the left button selected and hides the details views. Each time the tab is shown it
     * sends a new request: product type 12 goes to the loans presenter, and any other type goes to
     * the investment presenter.
     */
    public final void showTransactionsList() {
        transactionsRecyclerView.setVisibility(View.VISIBLE);
        detailsScrollView.setVisibility(View.GONE);

        detailsButton.setBackgroundResource(R.drawable.rounded_right_btn_unselected);
        transactionsButton.setBackgroundResource(R.drawable.rounded_left_btn_selected);
        detailsContainer.setVisibility(View.GONE);

        if (product.getType() == 12) {
            isLoansProduct = true;
            this.loadLoanTransactions();
        } else {
            isLoansProduct = false;
            this.loadInvestmentTransactions();
        }
    }

    @Override
    public void onInvestmentTransactionListLoaded(ResponseInvestmentTransactionList obj) {
        if(MessageResolver.getInstance().isStatusOk(obj) && obj.getResult() != null
                && obj.getResult().getList() != null && !obj.getResult().getList().isEmpty()) {

            ArrayList list = (ArrayList) obj.getResult().getList();
            // Sorts the response's own list in place, in its elements' natural order, before the
            // rows are copied. The elements must be Comparable.
            Collections.sort(list);
            transactions = new ArrayList<>();
            this.transactions.addAll(list);
            setupTransactionList();
            transactionsRecyclerView.e();
        } else {
            if(obj.getResult() != null && obj.getResult().getList() != null
                    && obj.getResult().getList().isEmpty()) {
                showEmptyState();
            } else {
                showErrorState(getString(R.string.error_loading_transactions));
            }
        }
    }

    @Override
    public void onInvestmentTransactionListFailed(String message, ErrorObj error) {
        // Removes the cached response stored under the investments list path. Then it shows the
        // message that MessageResolver builds from the text and the error object.
        NetworkService.cleanResponseFromCache("private/accounts/investments/transactions/list");

        showErrorState(MessageResolver.getInstance().getDisplayMessage(message, error));
    }

    @Override
    public void showError(String message, ErrorObj error) {
        // This error callback clears the loans list path instead, and resolves the message the
        // same way.
        NetworkService.cleanResponseFromCache("private/accounts/loans/transactions/list");

        showErrorState(MessageResolver.getInstance().getDisplayMessage(message, error));
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showInvestmentTransactions(ResponseInvestmentTransactionList obj) {
        if(MessageResolver.getInstance().isStatusOk(obj) && obj.getResult() != null
                && obj.getResult().getList() != null && !obj.getResult().getList().isEmpty()) {

            ArrayList list = (ArrayList) obj.getResult().getList();
            Collections.sort(list);
            transactions = new ArrayList<>();
            this.transactions.addAll(list);
            setupTransactionList();
            transactionsRecyclerView.e();
        } else {
            if(obj.getResult() != null && obj.getResult().getList() != null
                    && obj.getResult().getList().isEmpty()) {
                showEmptyState();
            } else {
                showErrorState(getString(R.string.error_loading_transactions));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.account_details_title));
        // With setRetainInstance, the fragment object is kept across configuration changes, so its
        // product, dates and adapter are kept too.
        setRetainInstance(true);

        // The arguments from newInstance are required, because onCreateView reads
        // product.getType().
        if(getArguments() != null) {
            productId = getArguments().getString("productId");
            product = (CustomerProduct) getArguments().getSerializable("productItem");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_account_details, container, false);

        bindViews(rootLayout);

        productChooser = new ProductChooserFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        ArrayList<Integer> types = new ArrayList<>();
        // The chooser is limited to products of the current product's type. This fragment is
        // passed to it as the callback, so a pick arrives in onObjectResult.
        types.add(product.getType());

        productChooser = ProductChooserFragment.newInstanceWithProductIds(AccountDetailsFragment.this,
                productId, 143, types);
        transaction.replace(R.id.chooserContainer, productChooser).commit();

        // The dates are set only when the session has a language region definition; otherwise both
        // stay null for the requests.
        if(SessionInformation.getSingleton().getLanguageRegionDefinition() != null) {
            org.joda.time.DateTime dateTime = new org.joda.time.DateTime();
            // The end date is taken before the DateTime is moved back, so it holds the current
            // day.
            endDate = DateUtils.getDateStringToDisplay(dateTime);
            // The start date is one month before the end date, as on the account's transactions.
            dateTime = dateTime.minusMonths(1);
            startDate = DateUtils.getDateStringToDisplay(dateTime);
        }

        return rootLayout;
    }

    @Override
    public void onResult(boolean result, int TAG) {

    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void onObjectResult(Object product) {
        CustomerProduct p = (CustomerProduct) product;
        externalNumber = p.getExternalNumber();
        productId = p.getId();
        this.product = p;

        if(!isTransactionsView) {
            showDetails();
        } else {
            showTransactionsList();
        }
    }

    @Override
    public void onItemSelected(ResponseResultObject responseResultObject) {
        // Only TransactionList rows open proof of payment, always with hasAuthentication false.
        // Other row types are ignored.
        if (responseResultObject instanceof TransactionList) {
            this.openProofOfPayment(responseResultObject, false);
        }
    }

    /**
     * Shows the details views, marks the right button selected and rebuilds the rows from the
     * current product. It leaves isTransactionsView unchanged, so onObjectResult can call it
     * directly.
     */
    public final void showDetails() {
        transactionsRecyclerView.setVisibility(View.GONE);
        detailsScrollView.setVisibility(View.VISIBLE);
        detailsContainer.setVisibility(View.VISIBLE);

        detailsButton.setBackgroundResource(R.drawable.rounded_right_btn_selected);
        transactionsButton.setBackgroundResource(R.drawable.rounded_left_btn_unselected);
        populateDetails();
    }

    public void loadLoanTransactions() {
        // Builds the same request type and date conversion as the investment load, keyed by
        // product number with a null first argument. It is handed to the loans presenter with the
        // shared tag.
        RequestInvestmentTransactionList request = new RequestInvestmentTransactionList(null, product.getNumber(),
                DateUtils.convertDisplayStartDateToServer(startDate), DateUtils.convertDisplayEndDateToServer(endDate));
        loansTransactionListPresenter.loadTransactions(requestTag, request);
    }

    public final void loadInvestmentTransactions() {
        // The answer comes back through the investment view callbacks above, which build the list
        // or show the empty or error state.
        RequestInvestmentTransactionList body = new RequestInvestmentTransactionList(null, product.getNumber(),
                DateUtils.convertDisplayStartDateToServer(startDate), DateUtils.convertDisplayEndDateToServer(endDate));

        investmentTransactionListPresenter.getTransactionList(requestTag, body);
    }
}
