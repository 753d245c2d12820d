/*
 * Lets the user pick a statement kind (bank, loan, investment, bravitia, rewards), choose a
 * product and period, and view the document. onCreateView starts a rewards onboarding request
 * whose reply calls setupTabs, which shows the allowed tabs and selects the first one. Each tab
 * sets statementType and the isCardsStatement/isLoanStatement flags, resets the date pickers and,
 * except for rewards, installs a product chooser that answers in onObjectResult. A list pick or a
 * pdfView click stores a request in a field and sends it to a presenter. Success passes the
 * document to pdfView, and failure opens a retry dialog.
 */
package za.co.melvono.africanbank.Private.Loans.Statement;

import org.joda.time.DateTime;

import app.callbacks.ObjectCallback;
import app.callbacks.PreviousStatementsListener;
import app.callbacks.StatementDateListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.api.MessageResolver;
import app.session.SessionState;
import app.util.FormatUtils;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.kyleduo.switchbutton.SwitchButton;

import app.view.callbacks.CardsStatementsGenerateView;
import app.view.callbacks.CardsStatementsListView;
import app.view.callbacks.InvestmentStatementsGenerateCallback;
import app.view.callbacks.LoansStatementsGenerateView;
import app.view.callbacks.LoansStatementsView;
import app.view.callbacks.RewardsOnboardingView;
import app.view.callbacks.RewardsStatementsGenerateView;
import app.view.callbacks.TransactionalStatementsGenerateView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import moxy.presenter.InjectPresenter;

import statements.LoanStatementsAdapter;
import statements.StatementsAdapter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.DocumentRequest;
import za.co.melvono.africanbank.Objects.PreviousStatementsDto;
import za.co.melvono.africanbank.Objects.StatementDateMenuDto;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsStatementsList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansStatementsList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestTransactionalStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGetOnboarding;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.presenters.CardsStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsStatementsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LoansStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LoansStatementsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsGetOnboardingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransactionalStatementsGeneratePresenter;

public class StatementFragment extends BaseFragment
    implements ObjectCallback, CardsStatementsListView, LoansStatementsView, LoansStatementsGenerateView, StatementDateListener, InvestmentStatementsGenerateCallback, TransactionalStatementsGenerateView, PreviousStatementsListener, CardsStatementsGenerateView, RewardsOnboardingView, RewardsStatementsGenerateView {

    /**
     * Sent with every presenter call in this class. It is the class's hash code, so it is the same
     * for every instance of the fragment.
     */
    public static final Integer classTag = StatementFragment.class.hashCode();
    public RecyclerView recyclerView;
    public FrameLayout productChooserContainer;
    public RecyclerView.Adapter statementAdapter;
    public ProductChooserFragment productChooser;
    public ConstraintLayout investmentLayout;
    /**
     * The product whose number goes into each request. It starts from the "productSelected"
     * argument in onCreate and is then replaced by each chooser result in onObjectResult. Every
     * request builder except the rewards one calls getNumber on it, so it must be set before those
     * run.
     */
    public CustomerProduct selectedProduct;
    public List<CustomerProduct> customerProducts;
    public LinearLayout cardSectionLayout;
    public LinearLayout bankSectionLayout;
    public LinearLayout loanSectionLayout;
    public LinearLayout dateRangeLayout;
    public CustomPdfView pdfView;
    public FloatLabelDatePiker startDatePicker;
    public FloatLabelDatePiker endDatePicker;
    /**
     * Chooses the branch in generateClickListener and the date limits in initDatePickers. It is
     * first set from the "NAVIGATION" argument and then overwritten by each select*Tab method.
     */
    public ActionType statementType;
    public Calendar minCalendar;
    /**
     * minYearsBack, defaultMonthsBack and maxRangeMonths are written by initDatePickers and keep
     * their last values when the tab changes. onObjectResult reuses the first two to reset the
     * pickers.
     */
    public int minYearsBack = 0;
    public int defaultMonthsBack = 0;
    public int maxRangeMonths;
    public TextView titleView;
    public Button detailsToggleButton;
    public Button summaryToggleButton;
    public Flow buttonFlow;
    public Button bankTabButton;
    public Button loanTabButton;
    public Button investmentTabButton;
    public Button bravitiaTabButton;
    public Button rewardsTabButton;
    /**
     * Null until a successful rewards onboarding reply. Only a true value shows the rewards tab in
     * setupTabs.
     */
    public Boolean entryFlag;
    public RelativeLayout filterLayout;
    public SwitchButton filterSwitch;

    /**
     * The last card list reply and the filtered entries taken from it. onPreviousToggled reads
     * both to restore the list when the switch is turned off, and loadStatementList clears both
     * before a new request.
     */
    public ResponseCardsStatementsList cardsStatementsResponse;
    public List<PreviousStatementsDto> previousStatements;
    /**
     * Which flow the current tab uses. The bank tab sets isCardsStatement, the loan tab sets
     * isLoanStatement and investment sets isInvestmentStatement; bravitia and rewards clear all
     * three. onObjectResult and loadStatementList branch on the first two.
     */
    public boolean isCardsStatement = false;
    public boolean isLoanStatement = false;
    public boolean isInvestmentStatement = false;
    /**
     * True when the last card list reply held a statement ending in the current month. It is
     * passed to the adapter together with the list.
     */
    public boolean hasCurrentMonthStatement = false;


    /**
     * Presenter fields are injected by moxy through StatementFragment$$PresentersBinder, which
     * assigns them directly, so they must stay visible to that class's package.
     */
    @InjectPresenter
    LoansStatementsListPresenter loansStatementsListPresenter;

    @InjectPresenter
    LoansStatementsGeneratePresenter loansStatementsGeneratePresenter;

    @InjectPresenter
    RewardsStatementsGeneratePresenter rewardsStatementsGeneratePresenter;

    @InjectPresenter
    RewardsGetOnboardingPresenter rewardsGetOnboardingPresenter;

    @InjectPresenter
    CardsStatementsGeneratePresenter cardsStatementsGeneratePresenter;

    @InjectPresenter
    CardsStatementsListPresenter cardsStatementsListPresenter;

    @InjectPresenter
    InvestmentStatementsGeneratePresenter investmentStatementsGeneratePresenter;

    @InjectPresenter
    TransactionalStatementsGeneratePresenter transactionalStatementsGeneratePresenter;


    /**
     * The last request built of each kind. Success handlers pass the matching one to pdfView with
     * the document, and the loan and card retry dialogs resend the stored object unchanged.
     */
    public RequestLoansStatementsGenerate loanStatementRequest;
    public RequestTransactionalStatementsGenerate transactionalStatementRequest;
    public RequestCardsStatementsGenerate cardsStatementRequest;
    public RequestInvestmentStatementsGenerate investmentStatementRequest;
    public RequestRewardsStatementsGenerate rewardsStatementRequest;
    public SuperRelativeLayout rootLayout;
    /**
     * Loan statement periods from the last loan list reply. The value is null from the moment
     * loadStatementList starts a request until a usable reply arrives, and empty when the reply
     * had no entries; onPreviousToggled tells these three states apart.
     */
    public List<StatementDateMenuDto> dateMenuItems;

    /**
     * Handles clicks on pdfView (installed in onCreateView) by turning the two picker texts into a
     * request for the current statementType. Card statements are not generated here; they are
     * requested from a list pick in onPreviousStatementSelected.
     */
    public View.OnClickListener generateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both texts are read as displayed; only the loan branch converts them.
            String startDate = startDatePicker.getText().toString();
            String endDate = endDatePicker.getText().toString();

            // Only the loan branch reformats the dates. Investment, rewards, bank and bravitia
            // requests receive the picker text exactly as displayed. Any other type, including a
            // null-free but unlisted one, falls through and sends nothing.
            switch (statementType) {
                case INVESTMENT_STATEMENT:
                    requestInvestmentStatement(startDate, endDate);
                    break;
                case LOAN_STATEMENT:
                    // Loan requests take the compact form: picker text in yyyy/MM/dd becomes
                    // yyyyMMdd, so the slashes are dropped and the digits kept in order.
                    DateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd");
                    DateFormat targetFormat = new SimpleDateFormat("yyyyMMdd");
                    String finalStartDate = "";
                    String finalEndDate = "";
                    // Both parses run before either format, so if either text fails to parse, both
                    // dates stay empty and the request is still sent with empty periods.
                    try {
                        Date date1 = inputFormat.parse(startDate);
                        Date date2 = inputFormat.parse(endDate);
                        finalStartDate = targetFormat.format(date1);
                        finalEndDate = targetFormat.format(date2);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    requestLoansStatement(finalStartDate, finalEndDate);
                    break;
                case REWARDS_STATEMENT:
                    requestRewardsStatement(startDate, endDate);
                    break;
                case BANK_STATEMENT:
                case BRAVITIA_STATEMENT:
                    requestTransactionalStatement(startDate, endDate);
                    break;
                default:
                    break;
            }
        }
    };


    public static StatementFragment newInstance(ActionType navigationType) {
        StatementFragment fragment = new StatementFragment();

        Bundle args = new Bundle();
        args.putSerializable("NAVIGATION", navigationType);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Validates only: an end date earlier than the start picker's date marks both pickers with
     * errors but changes neither date.
     */
    private FloatLabelDatePiker.DatePikerListener createEndDateListener() {
        return new FloatLabelDatePiker.DatePikerListener() {
            @Override
            public void onDateSet(int year, int month, int day) {
                Calendar originalDate = Calendar.getInstance();
                // Calendar months count from zero, so the picker's month is moved down by one; the
                // time of day stays at the current time.
                originalDate.set(year, month - 1, day);
                DateTime selectedEndDate = new DateTime(originalDate.getTime());
                if (selectedEndDate.isBefore(startDatePicker.getDate())) {
                    startDatePicker.setError(getString(R.string.end_data_before_start));
                    endDatePicker.setError(getString(R.string.please_select_different_end_date));
                }
            }
        };
    }

    /**
     * Mirror of the end listener: a start later than the end picker's date sets the same two error
     * messages. Errors are never cleared by these listeners.
     */
    private FloatLabelDatePiker.DatePikerListener createStartDateListener() {
        return new FloatLabelDatePiker.DatePikerListener() {
            @Override
            public void onDateSet(int year, int month, int day) {
                Calendar originalDate = Calendar.getInstance();
                originalDate.set(year, month - 1, day);
                DateTime selectedStartDate = new DateTime(originalDate.getTime());

                if (selectedStartDate.isAfter(endDatePicker.getDate())) {
                    startDatePicker.setError(getString(R.string.end_data_before_start));
                    endDatePicker.setError(getString(R.string.please_select_different_end_date));
                }
            }
        };
    }

    /**
     * Loan generation reply. Success needs an OK status, a result and a non-empty statement
     * document. Anything else opens the same dialog as a failed call, with null code and error
     * object, so the message comes from MessageResolver for those null inputs.
     */
    @Override
    public void onResponseReceived(ResponseLoansStatementsGenerate response) {
        if ((MessageResolver.getInstance().isStatusOk(response))
                && response.getResult() != null && !TextUtils.isEmpty(response.getResult().getStatementDocument())) {

            pdfView.showDocumentOptions(response.getResult().getStatementDocument(), loanStatementRequest, pdfView.getAllOptions(), null);
        } else {
            onStatementsGenerateFailed(null, null);
        }
    }

    /**
     * Retry dialog for loan generation. Its retry action resends loanStatementRequest as stored
     * rather than rebuilding it from the pickers.
     */
    @Override
    public void onStatementsGenerateFailed(String errorCode, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj),
                true, createLoansRetryListener());
    }

    /**
     * Each create*RetryListener reacts only to the retry-close action; onResult and
     * onHomeRequested do nothing.
     */
    public final ActionDialogFragment.DialogListener createLoansRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int key) {

            }

            @Override
            public void onRetryCloseRequested(int key) {
                sendLoansStatementRequest();
            }

            @Override
            public void onHomeRequested(int key) {
            }
        };
    }

    /**
     * Unlike the loan and card listeners, this one rebuilds the investment request from the
     * current picker text, so date edits made after the failure are used.
     */
    public final ActionDialogFragment.DialogListener createInvestmentRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int key) {

            }

            @Override
            public void onRetryCloseRequested(int key) {
                requestInvestmentStatement(startDatePicker.getText(), endDatePicker.getText());
            }

            @Override
            public void onHomeRequested(int key) {
            }
        };
    }

    /**
     * Card retry resends cardsStatementRequest, which holds the period chosen from the statement
     * list.
     */
    public final ActionDialogFragment.DialogListener createCardsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int key) {

            }

            @Override
            public void onRetryCloseRequested(int key) {
                sendCardsStatementRequest();
            }

            @Override
            public void onHomeRequested(int key) {
            }
        };
    }

    /**
     * Used by showError: rebuilds the rewards request from the picker text.
     */
    public final ActionDialogFragment.DialogListener createRewardsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int key) {

            }

            @Override
            public void onRetryCloseRequested(int key) {
                requestRewardsStatement(startDatePicker.getText(), endDatePicker.getText());
            }

            @Override
            public void onHomeRequested(int key) {
            }
        };
    }

    /**
     * Used by showError4 for bank and bravitia failures. These retries call
     * requestTransactionalStatement directly and do not go through generateClickListener.
     */
    public final ActionDialogFragment.DialogListener createTransactionalRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int key) {

            }

            @Override
            public void onRetryCloseRequested(int key) {
                requestTransactionalStatement(startDatePicker.getText(), endDatePicker.getText());
            }

            @Override
            public void onHomeRequested(int key) {
            }
        };
    }

    /**
     * Builds the loan request from the selected product's number and the two periods. The filter
     * switch state goes in as a flag, and DocumentRequest carries fixed labels. Callers are
     * generateClickListener, with reformatted picker text, and onStatementDateSelected, with a
     * list entry's periods.
     */
    public final void requestLoansStatement(String startStatementPeriod, String endStatementPeriod) {
        loanStatementRequest = new RequestLoansStatementsGenerate(null,
                selectedProduct.getNumber(),
                "",
                startStatementPeriod,
                endStatementPeriod,
                filterSwitch.isChecked(), new DocumentRequest("LOAN", "VIEW", "STATEMENT", "OMNI"));
        sendLoansStatementRequest();
    }

    public final void requestTransactionalStatement(String startStatementPeriod, String endStatementPeriod) {
        // Bank and bravitia tabs both send this request, with channel "VIEW" and the selected
        // product's number.
        transactionalStatementRequest = new RequestTransactionalStatementsGenerate(null, selectedProduct.getNumber(), startStatementPeriod, endStatementPeriod, "", "VIEW");
        transactionalStatementsGeneratePresenter.requestStatementsGenerate(classTag, transactionalStatementRequest);
    }

    /**
     * Sends whatever loanStatementRequest holds. Both the first attempt and the retry dialog use
     * it.
     */
    public final void sendLoansStatementRequest() {
        loansStatementsGeneratePresenter.generateStatements(classTag, loanStatementRequest);
    }

    /**
     * The card request takes the period start before the product number in its constructor, unlike
     * the loan request, so the argument order must follow RequestCardsStatementsGenerate.
     */
    public final void requestCardsStatement(String startPeriod, String endPeriod) {
        cardsStatementRequest = new RequestCardsStatementsGenerate(null,
                "",
                startPeriod,
                selectedProduct.getNumber(),
                endPeriod,
                filterSwitch.isChecked(), new DocumentRequest("CARD", "VIEW", "INTERIM", "OMNI"));
        sendCardsStatementRequest();
    }

    public final void sendCardsStatementRequest() {
        cardsStatementsGeneratePresenter.generateStatements(classTag, cardsStatementRequest);
    }

    /**
     * Sends the picker text as displayed; no reformatting happens on this path.
     */
    public final void requestInvestmentStatement(String startPeriod, String endPeriod) {
        investmentStatementRequest = new RequestInvestmentStatementsGenerate(null,
                selectedProduct.getNumber(),
                "",
                startPeriod,
                endPeriod, "VIEW");
        investmentStatementsGeneratePresenter.generateStatements(classTag, investmentStatementRequest);
    }

    /**
     * Rewards requests carry only a channel and dates, so this path works without a selected
     * product.
     */
    public final void requestRewardsStatement(String startPeriod, String endPeriod) {
        rewardsStatementRequest = new RequestRewardsStatementsGenerate.RequestRewardsStatementsGenerateBuilder()
                .setChannel("VIEW")
                .setStartDate(startPeriod)
                .setEndDate(endPeriod)
                .build();
        rewardsStatementsGeneratePresenter.startRewardsStatementsGenerate(classTag, rewardsStatementRequest);
    }

    /**
     * Fetches the statement list for the selected product. The cached list state is cleared first,
     * so until the reply arrives, turning the filter switch off shows the loading error instead of
     * the previous list. Outside the card and loan flows it does nothing.
     */
    public final void loadStatementList() {
        if (isCardsStatement) {
            previousStatements = null;
            cardsStatementsResponse = null;
            RequestCardsStatementsList request = new RequestCardsStatementsList(null,
                    selectedProduct.getNumber(), "");
            cardsStatementsListPresenter.loadStatements(classTag, request);
        } else if (isLoanStatement) {
            dateMenuItems = null;
            RequestLoansStatementsList request = new RequestLoansStatementsList(null,
                    selectedProduct.getNumber());
            loansStatementsListPresenter.loadStatements(classTag, request);
        }
    }

    /**
     * Marks the right-hand (summary) button active and shows the loan section with the filter
     * switch. A click on the left-hand button leads here.
     */
    public void showDefaultFilters() {
        summaryToggleButton.setBackgroundResource(R.drawable.button_background_right_active);
        detailsToggleButton.setBackgroundResource(R.drawable.button_background_left);
        loanSectionLayout.setVisibility(View.VISIBLE);
        bankSectionLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before any other code uses the views: every field below is looked up from
     * rootLayout, and each tab and toggle click is routed to its handler here.
     */
    private void bindViews() {
        productChooserContainer = rootLayout.findViewById(R.id.productChooserContainer);
        pdfView = rootLayout.findViewById(R.id.pdfView);
        recyclerView = rootLayout.findViewById(R.id.statementRecyclerView);
        investmentLayout = rootLayout.findViewById(R.id.headerLayout);
        cardSectionLayout = rootLayout.findViewById(R.id.cardSectionLayout);
        bankSectionLayout = rootLayout.findViewById(R.id.bankSectionLayout);
        loanSectionLayout = rootLayout.findViewById(R.id.loanSectionLayout);
        dateRangeLayout = rootLayout.findViewById(R.id.dateRangeSelector);

        titleView = rootLayout.findViewById(R.id.titleView);
        startDatePicker = rootLayout.findViewById(R.id.startDatePicker);
        endDatePicker = rootLayout.findViewById(R.id.endDatePicker);

        // The left button is stored as detailsToggleButton and the right as summaryToggleButton.
        // Their handlers are named First and Second in the same order.
        detailsToggleButton = rootLayout.findViewById(R.id.left_button);
        detailsToggleButton.setOnClickListener((View v) -> handleFirstToggle(v));

        summaryToggleButton = rootLayout.findViewById(R.id.right_button);
        summaryToggleButton.setOnClickListener((View v) -> handleSecondToggle(v));

        Button selectDatesButton = rootLayout.findViewById(R.id.selectDatesButton);
        selectDatesButton.setOnClickListener((View v) -> handleDateRangeClick(v));

        buttonFlow = rootLayout.findViewById(R.id.buttonFlow);

        bankTabButton = rootLayout.findViewById(R.id.bankTabButton);
        bankTabButton.setOnClickListener((View v) -> handleBankTab(v));

        loanTabButton = rootLayout.findViewById(R.id.loanTabButton);
        loanTabButton.setOnClickListener((View v) -> handleLoanTab(v));

        investmentTabButton = rootLayout.findViewById(R.id.investmentTabButton);
        investmentTabButton.setOnClickListener((View v) -> handleInvestmentTab(v));

        bravitiaTabButton = rootLayout.findViewById(R.id.bravitiaTabButton);
        bravitiaTabButton.setOnClickListener((View v) -> handleBravitiaTab(v));

        rewardsTabButton = rootLayout.findViewById(R.id.rewardsTabButton);
        rewardsTabButton.setOnClickListener((View v) -> handleRewardsTab(v));

        filterLayout = rootLayout.findViewById(R.id.filterLayout);
        filterSwitch = rootLayout.findViewById(R.id.filterSwitch);
        // The switch's change events drive onPreviousToggled, which reads filterSwitch.isChecked()
        // rather than the value it is passed.
        filterSwitch.setOnCheckedChangeListener(this::onPreviousToggled);
    }

    private void handleFirstToggle(View view) {
        showDefaultFilters();
    }

    /**
     * Opposite of showDefaultFilters: marks the left button active, shows the bank section and
     * hides the filter switch.
     */
    private void handleSecondToggle(View view) {
        detailsToggleButton.setBackgroundResource(R.drawable.button_background_left_active);
        summaryToggleButton.setBackgroundResource(R.drawable.button_background_right);

        loanSectionLayout.setVisibility(View.GONE);
        bankSectionLayout.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.GONE);
    }

    /**
     * Reveals the date range selector and copies the current picker texts into pdfView's subtitle
     * as "start to end". The date listeners here do not update that subtitle later.
     */
    private void handleDateRangeClick(View view) {
        dateRangeLayout.setVisibility(View.VISIBLE);
        pdfView.setSubTitle(startDatePicker.getText() + " " + getString(R.string.to) + " " + endDatePicker.getText());
    }

    private void handleBankTab(View view) {
        selectBankTab();
    }

    public final void handleLoanTab(View view) {
        selectLoanTab();
    }

    public final void handleInvestmentTab(View view) {
        selectInvestmentTab();
    }

    public final void handleBravitiaTab(View view) {
        selectBravitiaTab();
    }

    public final void handleRewardsTab(View view) {
        selectRewardsTab();
    }

    /**
     * Both loading methods delegate to rootLayout.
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
     * Asks NetworkService to clean the cached response for the loan statement dates path, then
     * shows the resolved message in the empty view in place of the list.
     */
    public void onLoansStatementsListError(String errorCode, ErrorObj errorObj) {
        final String CACHE_URL_STATEMENT_DATES = "private/accounts/loans/statements/dates";
        NetworkService.cleanResponseFromCache(CACHE_URL_STATEMENT_DATES);
        showEmptyMessage(MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), CustomEmptyView.Severity.ERROR);
    }

    /**
     * Rewards generation error: the retry action rebuilds the rewards request.
     */
    @Override
    public void showError(String errorCode, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj),
                true, createRewardsRetryListener());
    }

    /**
     * Bank and bravitia generation error: the retry action rebuilds the transactional request.
     */
    @Override
    public void showError4(String errorCode, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj),
                true, createTransactionalRetryListener());
    }

    /**
     * A failed onboarding call still sets up the tabs. entryFlag keeps its previous value, so the
     * rewards tab stays hidden unless an earlier reply enabled it.
     */
    @Override
    public void onRewardsOnboardingError(String errorCode, ErrorObj errorObj) {
        setupTabs();
    }

    /**
     * setupTabs runs only from onRewardsOnboardingReceived and onRewardsOnboardingError, so the
     * tabs appear only after this request is answered.
     */
    private void loadRewardsOnboarding() {
        rewardsGetOnboardingPresenter.startRewardsGetOnboarding(classTag);
    }

    /**
     * Sets the limits for the current type, then the pickers. The earliest date is today minus
     * minYearsBack years, the start defaults to today minus defaultMonthsBack months, the end
     * defaults to today, and neither picker accepts a date after today. Example for
     * LOAN_STATEMENT: the earliest date is one year back and the start is three months back. Needs
     * statementType set and an attached activity for the fragment manager.
     */
    public final void initDatePickers() {
        minCalendar = Calendar.getInstance();

        switch (statementType) {
            case INVESTMENT_STATEMENT:
                minYearsBack = 5;
                defaultMonthsBack = 6;
                maxRangeMonths = 24;
                break;
            case LOAN_STATEMENT:
                minYearsBack = 1;
                defaultMonthsBack = 3;
                maxRangeMonths = 12;
                break;
            case BANK_STATEMENT:
                minYearsBack = 1;
                defaultMonthsBack = 3;
                maxRangeMonths = 12;
                break;
            case BRAVITIA_STATEMENT:
                minYearsBack = 1;
                defaultMonthsBack = 3;
                maxRangeMonths = 12;
                break;
            // Rewards leaves maxRangeMonths at whatever the previous tab set. An unlisted type
            // keeps all three values from before.
            case REWARDS_STATEMENT:
                minYearsBack = 1;
                defaultMonthsBack = 1;
                break;
            default:
                break;
        }
        // Only the year moves back; the month and day stay today's.
        minCalendar.set(minCalendar.get(Calendar.YEAR) - minYearsBack,
                minCalendar.get(Calendar.MONTH),
                minCalendar.get(Calendar.DATE));

        // Example: with defaultMonthsBack 3 the start picker opens three months before now; for
        // rewards it opens one month before now.
        DateTime minEndPeriodRequest = DateTime.now().minusMonths(defaultMonthsBack);
        startDatePicker.setDatePikerListener(createStartDateListener());
        startDatePicker.setFragmentManager(getActivity().getFragmentManager());
        endDatePicker.setDatePikerListener(createEndDateListener());
        endDatePicker.setFragmentManager(getActivity().getFragmentManager());
        startDatePicker.setSelectedDate(minEndPeriodRequest);
        endDatePicker.setSelectedDate(DateTime.now());

        // Both pickers share today as their maximum, set after the selections.
        Calendar currentDate = Calendar.getInstance();
        startDatePicker.setMaxDate(currentDate);
        endDatePicker.setMaxDate(currentDate);

        startDatePicker.setMinDate(minCalendar);
        endDatePicker.setMinDate(minCalendar);
    }

    // The severity argument is not used: the empty view is always shown as a warning.
    private void showEmptyMessage(String message, CustomEmptyView.Severity severity) {
        // Clearing statementAdapter also tells onObjectResult that there is no list to notify.
        recyclerView.setVisibility(View.GONE);
        statementAdapter = null;
        showEmptyViewWarning(rootLayout, null, message, CustomEmptyView.Severity.WARNING, null);
    }

    /**
     * Keeps the whole reply for onPreviousToggled, then filters its period list into
     * this.previousStatements. Statements ending in the current month are all kept and do not
     * count toward the cap, and the loop stops after three from other months. Example: entries
     * [current month, A, B, C, D] keep current, A, B and C, with hasCurrentMonthStatement true.
     * Entries whose end period does not parse as yyyyMMdd are skipped.
     */
    @Override
    public void onCardsStatementsListSuccess(ResponseCardsStatementsList response) {
        cardsStatementsResponse = response;
        final int MAX_LATEST_STATEMENTS = 3;
        final String DATE_FORMAT = "yyyyMMdd";

        // The success branch needs an OK status and a previousStatementPeriod. The selection part
        // of the result is checked only in the fallback branch.
        if (MessageResolver.getInstance().isStatusOk(response) && (response != null) && (response.getResult() != null) && (response.getResult().getPreviousStatementPeriod() != null)) {
            recyclerView.setVisibility(View.VISIBLE);
            rootLayout.findViewById(R.id.fakeStatementList).setVisibility(View.GONE);

            List<PreviousStatementsDto> previousStatements
                    = response.getResult().getPreviousStatementPeriod().getPreviousStatementsPeriod();

            // Year and month are compared as unpadded decimal strings on both sides, so month 3
            // matches "3".
            String currentYear = "" + Calendar.getInstance().get(Calendar.YEAR);
            String currentMonth = "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
            int added = 0;

            hasCurrentMonthStatement = false;
            this.previousStatements = new ArrayList<>();
            // Keeps the current month's statement plus the latest statements of earlier months
            for (PreviousStatementsDto previousStatement : previousStatements) {
                // A new formatter is made for each entry, and parsing uses the default locale and
                // time zone.
                String statementDate = previousStatement.getEndStatementPeriod();
                DateFormat targetFormat = new SimpleDateFormat(DATE_FORMAT);

                Date date1 = null;
                try {
                    date1 = targetFormat.parse(statementDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (date1 != null) {
                    // Date.getYear counts from 1900 and getMonth from zero, so these offsets make
                    // the strings line up with the Calendar values.
                    String year = "" + (date1.getYear() + 1900);
                    String month = "" + (date1.getMonth() + 1);

                    if (year.equals(currentYear) && month.equals(currentMonth)) {
                        hasCurrentMonthStatement = true;
                        this.previousStatements.add(previousStatement);
                    } else {
                        this.previousStatements.add(previousStatement);
                        added = added + 1;
                    }

                    // Only entries from other months raise the counter, so current-month entries
                    // never end the loop.
                    if (added == MAX_LATEST_STATEMENTS) {
                        break;
                    }
                }
            }

            // Tests the reply's full list, not the filtered one. When no entry parses, an empty
            // adapter is still shown instead of the empty message.
            if (!response.getResult().getPreviousStatementPeriod().getPreviousStatementsPeriod().isEmpty()) {

                showPreviousStatements(this.previousStatements, hasCurrentMonthStatement, false);
            } else {
                recyclerView.setVisibility(View.GONE);
                showEmptyMessage(getString(R.string.empty_content), CustomEmptyView.Severity.WARNING);
            }
        } else if ((response != null) && (response.getResult() != null) && (response.getResult().getPreviousStatementPeriod() != null) &&
                response.getResult().getPreviousStatementSelection() != null && (response.getResult().getPreviousStatementPeriod().getPreviousStatementsPeriod().isEmpty() ||
                response.getResult().getPreviousStatementSelection().getPreviousStatements().isEmpty())) {
            // Reached when the status check fails but the reply still has period and selection
            // data with an empty list. This case counts as no content, not as an error.
            previousStatements = new ArrayList<>();
            showEmptyMessage(getString(R.string.empty_content), CustomEmptyView.Severity.WARNING);
        } else {
            showEmptyMessage(getString(R.string.loading_error), CustomEmptyView.Severity.ERROR);
        }
    }

    /**
     * Same cache cleanup for the card statement dates path, then the error is shown in the empty
     * view.
     */
    @Override
    public void onCardsStatementsListError(String errorCode, ErrorObj errorObj) {
        final String CACHE_URL_STATEMENT_DATES = "private/accounts/cards/statements/dates";
        NetworkService.cleanResponseFromCache(CACHE_URL_STATEMENT_DATES);
        showEmptyMessage(MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), CustomEmptyView.Severity.ERROR);
    }

    /**
     * A non-empty list is copied into dateMenuItems for onPreviousToggled and shown. An empty list
     * stores an empty dateMenuItems and shows no content. Any other reply leaves dateMenuItems as
     * loadStatementList left it, null, and shows the loading error.
     */
    @Override
    public void showLoansStatements(ResponseLoansStatementsList response) {
        if (MessageResolver.getInstance().isStatusOk(response) && (response != null) &&
                (response.getResult() != null) && (response.getResult().getList() != null) &&
                !response.getResult().getList().isEmpty()) {
            // The entries are copied into a new list, so later changes to the reply's list do not
            // affect dateMenuItems.
            dateMenuItems = new ArrayList<>();
            dateMenuItems.addAll(response.getResult().getList());
            rootLayout.findViewById(R.id.fakeStatementList).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            showStatementDates(dateMenuItems, false);
        } else if ((response != null) &&
                (response.getResult() != null) &&
                (response.getResult().getList() != null) &&
                response.getResult().getList().isEmpty()) {
            dateMenuItems = new ArrayList<>();
            showEmptyMessage(getString(R.string.empty_content), CustomEmptyView.Severity.WARNING);
        } else {
            showEmptyMessage(getString(R.string.loading_error), CustomEmptyView.Severity.ERROR);
        }
    }

    /**
     * Investment success reads the pdfDocument field, not statementDocument; otherwise the
     * investment retry dialog opens.
     */
    @Override
    public void onInvestmentStatementsGenerated(ResponseInvestmentStatementsGenerate response) {
        if ((MessageResolver.getInstance().isStatusOk(response))
                && (response.getResult() != null)
                && !TextUtils.isEmpty(response.getResult().getPdfDocument())) {

            pdfView.showDocumentOptions(response.getResult().getPdfDocument(), investmentStatementRequest, pdfView.getAllOptions(), null);
        } else {
            onInvestmentStatementsGenerateFailed(null, null);
        }
    }

    @Override
    public void onInvestmentStatementsGenerateFailed(String errorCode, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj),
                true, createInvestmentRetryListener());
    }

    /**
     * Loan list pick: generates a statement for that entry's periods and replaces
     * loanStatementRequest.
     */
    @Override
    public void onStatementDateSelected(StatementDateMenuDto dto) {
        requestLoansStatement(dto.getStartStatementPeriod(), dto.getEndStatementPeriod());
    }

    /**
     * Card list pick: the only path in this class that generates a card statement.
     */
    @Override
    public void onPreviousStatementSelected(PreviousStatementsDto dto) {
        requestCardsStatement(dto.getStartStatementPeriod(), dto.getEndStatementPeriod());
    }

    /**
     * Each call makes a new adapter and layout manager, so the list restarts from the given items.
     * isToggled is true only for the single synthetic entry built by onPreviousToggled.
     */
    public final void showPreviousStatements(List<PreviousStatementsDto> previousStatements, boolean hasCurrentMonthStatement,
                                        boolean isToggled) {
        statementAdapter = new StatementsAdapter(this, this, rootLayout,
                previousStatements,
                hasCurrentMonthStatement, selectedProduct, isToggled);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(statementAdapter);
        statementAdapter.notifyDataSetChanged();
    }

    /**
     * Same rebuild as showPreviousStatements but with the loan adapter. currentMonthStatement is
     * true only for the synthetic entry from onPreviousToggled.
     */
    public final void showStatementDates(List<StatementDateMenuDto> dateMenuItems, boolean currentMonthStatement) {
        statementAdapter = new LoanStatementsAdapter(
                this, this, rootLayout, dateMenuItems, selectedProduct, currentMonthStatement);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(statementAdapter);
        statementAdapter.notifyDataSetChanged();
    }

    /**
     * With the switch on, the list is replaced by one synthetic entry running from the product's
     * StartDate property to today, both in yyyyMMdd. With it off, the list is rebuilt from the
     * cached reply state, and a pending or failed load (loading error) is kept apart from an empty
     * one (no content).
     */
    public final void onPreviousToggled(CompoundButton buttonView, boolean isChecked) {
        if (filterSwitch.isChecked()) {
            if (isLoanStatement) {
                recyclerView.setVisibility(View.VISIBLE);
                rootLayout.findViewById(R.id.fakeStatementList).setVisibility(View.GONE);
                // Only the two date values are filled; the other constructor arguments are null.
                StatementDateMenuDto dto = new StatementDateMenuDto(null, null, null,
                        null,
                        getFormattedStartDate(),
                        getTodayString(),
                        null, null, null, null);
                List<StatementDateMenuDto> previousStatements = new ArrayList<>();
                previousStatements.add(dto);
                showStatementDates(previousStatements, true);
            } else if (isCardsStatement) {
                recyclerView.setVisibility(View.VISIBLE);
                rootLayout.findViewById(R.id.fakeStatementList).setVisibility(View.GONE);
                PreviousStatementsDto dto = new PreviousStatementsDto(null, null, null,
                        getFormattedStartDate(),
                        getTodayString(),
                        null,
                        null, null, null, null);
                List<PreviousStatementsDto> previousStatements = new ArrayList<>();
                previousStatements.add(dto);
                // Passes false for the current-month flag and true for isToggled.
                showPreviousStatements(previousStatements, false, true);
            }
        } else {
            if (isLoanStatement) {
                // Null means no usable list reply has arrived since loadStatementList cleared it.
                if (dateMenuItems == null) {
                    showEmptyMessage(getString(R.string.loading_error), CustomEmptyView.Severity.ERROR);
                } else if (dateMenuItems.isEmpty()) {
                    showEmptyMessage(getString(R.string.empty_content), CustomEmptyView.Severity.WARNING);
                } else {
                    showStatementDates(dateMenuItems, false);
                }
            } else if (isCardsStatement) {
                // The stored list is restored only when the reply and its period list are present
                // and the filtered list is non-empty.
                if ((cardsStatementsResponse == null) || (cardsStatementsResponse.getResult() == null) || (cardsStatementsResponse.getResult().getPreviousStatementPeriod() == null) ||
                        cardsStatementsResponse.getResult().getPreviousStatementPeriod().getPreviousStatementsPeriod().isEmpty() || (previousStatements == null) ||
                        previousStatements.isEmpty()) {
                    // previousStatements can still be null here, for example after a non-OK
                    // response, and that case shows an error. Empty selections show a warning,
                    // and anything else shows an error.
                    if ((cardsStatementsResponse != null) && (cardsStatementsResponse.getResult() != null) &&
                            (cardsStatementsResponse.getResult().getPreviousStatementPeriod() != null) &&
                            (cardsStatementsResponse.getResult().getPreviousStatementSelection() != null) && (previousStatements != null) &&
                            (previousStatements.isEmpty() || cardsStatementsResponse.getResult().getPreviousStatementSelection().getPreviousStatements().isEmpty())) {
                        showEmptyMessage(getString(R.string.empty_content), CustomEmptyView.Severity.WARNING);
                    } else {
                        showEmptyMessage(getString(R.string.loading_error), CustomEmptyView.Severity.ERROR);
                    }
                } else {
                    // Restores the filtered entries and the current-month flag kept by
                    // onCardsStatementsListSuccess.
                    showPreviousStatements(previousStatements, hasCurrentMonthStatement, false);
                }
            }
        }


    }

    @Override
    public void onTransactionalStatementsGenerateReceived(ResponseTransactionalStatementsGenerate response) {
        // Bank and bravitia statements share this success path, keyed on a non-empty statement
        // document.
        if ((MessageResolver.getInstance().isStatusOk(response)) && (response.getResult() != null) && !TextUtils.isEmpty(response.getResult().getStatementDocument())) {
            pdfView.showDocumentOptions(response.getResult().getStatementDocument(), transactionalStatementRequest, pdfView.getAllOptions(), null);
        } else {
            showError4(null, null);
        }
    }

    /**
     * Card success also reads pdfDocument; failure reuses the card retry dialog.
     */
    @Override
    public void onCardsStatementsGenerateSuccess(ResponseCardsStatementsGenerate response) {
        if ((MessageResolver.getInstance().isStatusOk(response))
                && (response.getResult() != null)
                && !TextUtils.isEmpty(response.getResult().getPdfDocument())) {
            pdfView.showDocumentOptions(response.getResult().getPdfDocument(), cardsStatementRequest, pdfView.getAllOptions(), null);
        } else {
            onCardsStatementsGenerateError(null, null);
        }
    }

    /**
     * Rewards success reads getDocument; failure goes to showError, the rewards retry dialog.
     */
    @Override
    public void onRewardsStatementsGenerateReceived(ResponseRewardsStatementsGenerate response) {
        if ((MessageResolver.getInstance().isStatusOk(response)) && (response.getResult() != null) && !TextUtils.isEmpty(response.getResult().getDocument())) {
            pdfView.showDocumentOptions(response.getResult().getDocument(), rewardsStatementRequest, pdfView.getAllOptions(), null);
        } else {
            showError(null, null);
        }
    }

    /**
     * Card generation failure: the retry action resends the stored card request.
     */
    @Override
    public void onCardsStatementsGenerateError(String errorCode, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj),
                true, createCardsRetryListener());
    }

    /**
     * Only an OK reply with a result updates entryFlag. Either way setupTabs runs, directly or
     * through onRewardsOnboardingError.
     */
    @Override
    public void onRewardsOnboardingReceived(ResponseRewardsGetOnboarding response) {
        hideLoading();
        if (MessageResolver.getInstance().isStatusOk(response) && (response.getResult() != null)) {
            entryFlag = response.getResult().isEntryFlag();
            setupTabs();
        } else {
            onRewardsOnboardingError(null, null);
        }
    }

    /**
     * A tab becomes visible when the session holds at least one product of a type that tab
     * handles: 12 for loan; 18, 21 or 2 for bank; 1 for investment; and 23 for bravitia, but only
     * when active and not on hold. Tabs are never hidden again here, so visibility from earlier
     * calls persists.
     */
    private void setupTabs() {
        // With no product list the loop is skipped, so only the rewards tab can become visible.
        if (customerProducts != null) {
            for (CustomerProduct customerProduct : customerProducts) {
                if (customerProduct.getType().equals(12)) {
                    loanTabButton.setVisibility(View.VISIBLE);
                }

                if (customerProduct.getType().equals(18)
                        || customerProduct.getType().equals(21)
                        || customerProduct.getType().equals(2)) {
                    bankTabButton.setVisibility(View.VISIBLE);
                }

                if (customerProduct.getType().equals(1)) {
                    investmentTabButton.setVisibility(View.VISIBLE);
                }

                if (customerProduct.getType().equals(23) &&
                        ProductHelper.isAccountActive(customerProduct) && !ProductHelper.isOnHold(customerProduct)) {
                    bravitiaTabButton.setVisibility(View.VISIBLE);
                }
            }
        }

        // Rewards visibility depends only on the onboarding flag, not on the products.
        if (entryFlag != null && entryFlag) {
            rewardsTabButton.setVisibility(View.VISIBLE);
        }

        // The default tab is the first visible one in this fixed order: bank, loan, investment,
        // bravitia, rewards. With none visible, the user gets a home-only dialog.
        if (bankTabButton.getVisibility() == View.VISIBLE) {
            selectBankTab();
        } else if (loanTabButton.getVisibility() == View.VISIBLE) {
            selectLoanTab();
        } else if (investmentTabButton.getVisibility() == View.VISIBLE) {
            selectInvestmentTab();
        } else if (bravitiaTabButton.getVisibility() == View.VISIBLE) {
            selectBravitiaTab();
        } else if (rewardsTabButton.getVisibility() == View.VISIBLE) {
            selectRewardsTab();
        } else {
            showOnlyHomeMessage();
        }

        // With fewer than two tabs the tab bar is hidden. Example: a customer with only type 18
        // products and no rewards flag gets the bank tab selected and no bar.
        if (countVisibleTabs() < 2) {
            rootLayout.findViewById(R.id.buttonGroup).setVisibility(View.GONE);
            buttonFlow.setVisibility(View.GONE);
        }
    }

    /**
     * Offers only a home action; it is reached when no tab is visible.
     */
    private void showOnlyHomeMessage() {
        showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_HOME, getString(R.string.no_permissions_for_statements), null);
    }

    /**
     * Rewards has no product chooser: the container is hidden and the dates come only from the
     * pickers. initDatePickers runs last because statementType must already be REWARDS_STATEMENT
     * for its limits.
     */
    public final void selectRewardsTab() {
        isCardsStatement = false;
        isLoanStatement = false;
        isInvestmentStatement = false;
        statementType = ActionType.REWARDS_STATEMENT;
        // Each select*Tab method re-initialises pdfView with the new type before changing the
        // views.
        pdfView.init(this, statementType, rootLayout);

        bankTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        loanTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        investmentTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        bravitiaTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        rewardsTabButton.setBackgroundResource(R.drawable.statement_tab_selected_background);

        bankTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        loanTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        investmentTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        bravitiaTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        rewardsTabButton.setTextColor(getResources().getColor(R.color.white));

        String titleViewText = getString(R.string.details_statement_title);
        titleView.setText(titleViewText);

        investmentLayout.setVisibility(View.GONE);
        cardSectionLayout.setVisibility(View.GONE);
        loanSectionLayout.setVisibility(View.GONE);
        bankSectionLayout.setVisibility(View.VISIBLE);
        dateRangeLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        filterSwitch.setChecked(false);

        productChooserContainer.setVisibility(View.GONE);
        initDatePickers();

    }

    /**
     * Bravitia reuses the transactional request, with the chooser limited to product type 23.
     */
    private void selectBravitiaTab() {

        isCardsStatement = false;
        isLoanStatement = false;
        isInvestmentStatement = false;
        statementType = ActionType.BRAVITIA_STATEMENT;
        pdfView.init(this, statementType, rootLayout);

        bankTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        loanTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        investmentTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        bravitiaTabButton.setBackgroundResource(R.drawable.statement_tab_selected_background);
        rewardsTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        bankTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        loanTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        investmentTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        bravitiaTabButton.setTextColor(getResources().getColor(R.color.white));
        rewardsTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));

        // Bravitia allows only product type 23, matching the check in setupTabs.
        ArrayList<Integer> productTypes = new ArrayList<>();
        showDefaultFilters();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        investmentLayout.setVisibility(View.GONE);
        cardSectionLayout.setVisibility(View.GONE);
        loanSectionLayout.setVisibility(View.GONE);
        bankSectionLayout.setVisibility(View.VISIBLE);
        dateRangeLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        filterSwitch.setChecked(false);
        initDatePickers();
        productTypes.add(23);

        // The new chooser gets the current product number, or an empty string before any choice.
        if (selectedProduct != null) {
            productChooser = new ProductChooserFragment().newInstanceWithProductIds(this, selectedProduct.getNumber(), 156,
                    productTypes);
        } else {
            productChooser = new ProductChooserFragment().newInstanceWithProductIds(this, "", 156,
                    productTypes);
        }

        productChooserContainer.setVisibility(View.VISIBLE);
        // The chooser replaces any chooser from the previous tab. It reports back through
        // onObjectResult, which drives the rest of the flow.
        fragmentTransaction.replace(R.id.productChooserContainer, productChooser).commit();
    }

    /**
     * The bank tab uses the card statement flow: isCardsStatement is set, so onObjectResult and
     * loadStatementList treat the selected account through the card request path.
     */
    private void selectBankTab() {
        // isCardsStatement makes onObjectResult and loadStatementList take the card path for bank
        // products.
        isCardsStatement = true;
        isLoanStatement = false;
        isInvestmentStatement = false;
        statementType = ActionType.BANK_STATEMENT;
        pdfView.init(this, statementType, rootLayout);

        bankTabButton.setBackgroundResource(R.drawable.statement_tab_selected_background);
        loanTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        investmentTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        bravitiaTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        rewardsTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        bankTabButton.setTextColor(getResources().getColor(R.color.white));
        loanTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        investmentTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        bravitiaTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        rewardsTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        ArrayList<Integer> productTypes = new ArrayList<>();
        // showDefaultFilters runs before the visibility calls below, which override it: the bank
        // section ends visible and the filter switch hidden. The bravitia tab uses the same order.
        showDefaultFilters();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        investmentLayout.setVisibility(View.GONE);
        cardSectionLayout.setVisibility(View.GONE);
        loanSectionLayout.setVisibility(View.GONE);
        bankSectionLayout.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.GONE);
        filterSwitch.setChecked(false);
        // Bank limits: one year back, with the start three months back.
        initDatePickers();

        // Same types as the bank check in setupTabs. onObjectResult handles type 2 differently
        // from 18 and 21.
        productTypes.add(18);
        productTypes.add(21);
        productTypes.add(2);

        if (selectedProduct != null) {
            productChooser = new ProductChooserFragment().newInstanceWithProductIds(this, selectedProduct.getNumber(), 118,
                    productTypes);
        } else {
            productChooser = new ProductChooserFragment().newInstanceWithProductIds(this, "", 118,
                    productTypes);
        }

        productChooserContainer.setVisibility(View.VISIBLE);
        fragmentTransaction.replace(R.id.productChooserContainer, productChooser).commit();
    }

    private void selectLoanTab() {
        isCardsStatement = false;
        isLoanStatement = true;
        isInvestmentStatement = false;
        statementType = ActionType.LOAN_STATEMENT;
        pdfView.init(this, statementType, rootLayout);

        loanTabButton.setBackgroundResource(R.drawable.statement_tab_selected_background);
        bankTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        investmentTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        bravitiaTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        rewardsTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        loanTabButton.setTextColor(getResources().getColor(R.color.white));
        bankTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        investmentTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        bravitiaTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        rewardsTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        ArrayList<Integer> productTypes = new ArrayList<>();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        investmentLayout.setVisibility(View.GONE);
        // The loan tab shows the card section as well.
        cardSectionLayout.setVisibility(View.VISIBLE);
        loanSectionLayout.setVisibility(View.VISIBLE);
        bankSectionLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.VISIBLE);
        filterSwitch.setChecked(false);
        // Here showDefaultFilters runs after the visibility calls and repeats their effect,
        // leaving the loan section and the filter switch shown.
        showDefaultFilters();
        initDatePickers();

        // Only type 12 products, as in setupTabs.
        productTypes.add(12);

        if (selectedProduct != null) {
            productChooser = new ProductChooserFragment().newInstanceWithProductIds(this, selectedProduct.getNumber(), 117, productTypes);
        } else {
            productChooser = new ProductChooserFragment().newInstanceWithProductIds(this, "", 117, productTypes);
        }

        productChooserContainer.setVisibility(View.VISIBLE);
        fragmentTransaction.replace(R.id.productChooserContainer, productChooser).commit();
    }

    private void selectInvestmentTab() {
        isCardsStatement = false;
        isLoanStatement = false;
        isInvestmentStatement = true;
        statementType = ActionType.INVESTMENT_STATEMENT;
        pdfView.init(this, statementType, rootLayout);
        bankTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        loanTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        investmentTabButton.setBackgroundResource(R.drawable.statement_tab_selected_background);
        bravitiaTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        rewardsTabButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
        bankTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        loanTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        investmentTabButton.setTextColor(getResources().getColor(R.color.white));
        bravitiaTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        rewardsTabButton.setTextColor(getResources().getColor(R.color.textFieldHelper));
        ArrayList<Integer> productTypes = new ArrayList<>();

        // Investment sets the details title, which the loan tab does not change.
        String titleViewText = getString(R.string.details_statement_title);
        titleView.setText(titleViewText);

        // The investment tab shows the header layout (investmentLayout) together with the bank
        // section.
        investmentLayout.setVisibility(View.VISIBLE);
        cardSectionLayout.setVisibility(View.GONE);
        loanSectionLayout.setVisibility(View.GONE);
        bankSectionLayout.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.GONE);
        filterSwitch.setChecked(false);

        // Investment limits: five years back, with the start six months back.
        initDatePickers();
        productTypes.add(1);

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        if (selectedProduct != null) {
            productChooser = new ProductChooserFragment().newInstanceWithProductIds(this, selectedProduct.getNumber(), 119, productTypes);
        } else {
            productChooser = new ProductChooserFragment().newInstanceWithProductIds(this, "", 119, productTypes);
        }

        productChooserContainer.setVisibility(View.VISIBLE);
        fragmentTransaction.replace(R.id.productChooserContainer, productChooser).commit();
    }

    /**
     * Counts the five tab buttons; setupTabs hides the bar when the count is below two.
     */
    private int countVisibleTabs() {
        int totalVisible = 0;
        if (loanTabButton.getVisibility() == View.VISIBLE) {
            totalVisible = totalVisible + 1;
        }

        if (bankTabButton.getVisibility() == View.VISIBLE) {
            totalVisible = totalVisible + 1;
        }

        if (investmentTabButton.getVisibility() == View.VISIBLE) {
            totalVisible = totalVisible + 1;
        }

        if (bravitiaTabButton.getVisibility() == View.VISIBLE) {
            totalVisible = totalVisible + 1;
        }
        if (rewardsTabButton.getVisibility() == View.VISIBLE) {
            totalVisible = totalVisible + 1;
        }

        return totalVisible;
    }

    /**
     * Today in yyyyMMdd, the format the synthetic entries use for their end date.
     */
    private String getTodayString() {
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyyMMdd");
        return targetFormat.format(new Date());
    }

    /**
     * Reads the product's "StartDate" extended property and reformats it to yyyyMMdd with
     * FormatUtils. A missing or empty property gives an empty string. Needs selectedProduct set.
     */
    public final String getFormattedStartDate() {
        String rawDateString = ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "StartDate");

        String requestDate = "";
        if (!TextUtils.isEmpty(rawDateString)) {
            requestDate = FormatUtils.reformatDate(rawDateString, "yyyyMMdd");
        }

        return requestDate;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout root also provides the loading overlay used by showLoading and hideLoading.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_loan_statements, container, false);
        bindViews();


        // Products are read once for each view creation, and setupTabs uses this list.
        customerProducts = SessionState.getInstance().getProducts();
        // Tab setup waits for this reply, so no tab is selected until it arrives.
        loadRewardsOnboarding();

        // pdfView is attached to this fragment's MVP delegate before init and is then given
        // generateClickListener for its clicks.
        pdfView.attachMvp(getMvpDelegate());
        // At this point statementType is the navigation argument; the tab selected later
        // re-initialises pdfView.
        pdfView.init(this, statementType, rootLayout);
        pdfView.setOnClickListener(generateClickListener);
        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    /**
     * Reads the arguments before onCreateView, which passes statementType to pdfView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.statementsLabel);
        // The fragment instance is retained across configuration changes, so its fields keep their
        // values then.
        this.setRetainInstance(true);
        if (getArguments() != null) {
            statementType = ((ActionType) getArguments().getSerializable("NAVIGATION"));
            // newInstance stores only "NAVIGATION". "productSelected" is read if a caller added
            // it; otherwise selectedProduct starts null.
            selectedProduct = ((CustomerProduct) getArguments().getSerializable("productSelected"));
        }
    }

    /**
     * Chooser result. In the card flow, types 2 and 30 load a statement list and show the filter
     * switch, and every other type gets a date range with reset pickers. In the loan flow the list
     * is reloaded. Investment, bravitia and rewards only record the product, which the generate
     * click uses later.
     */
    @Override
    public void onObjectResult(Object object) {
        // The chooser is expected to return a CustomerProduct; anything else fails this cast.
        selectedProduct = ((CustomerProduct) object);
        if (isCardsStatement) {
            bankSectionLayout.setVisibility(View.VISIBLE);

            // Example: a type 18 account takes this branch and gets the bank date range; a type 2
            // account takes the list branch below.
            if (!selectedProduct.getType().equals(2) && !selectedProduct.getType().equals(30)) {
                String titleViewText = getString(R.string.details_statement_title);
                titleView.setText(titleViewText);

                cardSectionLayout.setVisibility(View.GONE);
                loanSectionLayout.setVisibility(View.GONE);
                bankSectionLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                rootLayout.findViewById(R.id.fakeStatementList).setVisibility(View.GONE);

                // Re-applies the limits from the last initDatePickers call, so the bank tab's
                // one-year minimum and three-month default apply.
                minCalendar = Calendar.getInstance();
                minCalendar.set(minCalendar.get(Calendar.YEAR) - minYearsBack,
                        minCalendar.get(Calendar.MONTH),
                        minCalendar.get(Calendar.DATE));

                startDatePicker.setDatePikerListener(createStartDateListener());
                startDatePicker.setFragmentManager(getActivity().getFragmentManager());
                endDatePicker.setDatePikerListener(createEndDateListener());
                endDatePicker.setFragmentManager(getActivity().getFragmentManager());
                DateTime endPeriodRequest = DateTime.now();
                endDatePicker.setSelectedDate(endPeriodRequest);

                Calendar maxCalendar = Calendar.getInstance();
                startDatePicker.setMaxDate(maxCalendar);
                endDatePicker.setMaxDate(maxCalendar);

                startDatePicker.setMinDate(minCalendar);
                endDatePicker.setMinDate(minCalendar);

                // The start picker is set last, defaultMonthsBack months before now, after its
                // limits are in place.
                DateTime minEndPeriodRequest = DateTime.now().minusMonths(defaultMonthsBack);

                startDatePicker.setSelectedDate(minEndPeriodRequest);
                dateRangeLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);

            } else {
                // Types 2 and 30 get the loan statement title and list layout even though they use
                // the card list request.
                String titleViewText = getString(R.string.loan_statement_title);
                titleView.setText(titleViewText);

                cardSectionLayout.setVisibility(View.GONE);
                loanSectionLayout.setVisibility(View.VISIBLE);
                bankSectionLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                rootLayout.findViewById(R.id.fakeStatementList).setVisibility(View.GONE);

                // Notifies the current adapter that all its items were removed before the new list
                // request starts.
                if (statementAdapter != null) {
                    statementAdapter.notifyItemRangeRemoved(0, statementAdapter.getItemCount());
                    statementAdapter.notifyDataSetChanged();
                }

                // loadStatementList clears the cached card list state and sends the card list
                // request for this product.
                loadStatementList();
                filterLayout.setVisibility(View.VISIBLE);
                filterSwitch.setChecked(false);
            }
        } else if (isLoanStatement) {
            if (statementAdapter != null) {
                statementAdapter.notifyItemRangeRemoved(0, statementAdapter.getItemCount());
                statementAdapter.notifyDataSetChanged();
            }
            dateRangeLayout.setVisibility(View.GONE);

            // Loan flow: fetches the loan statement periods again for the newly chosen product.
            // The switch is reset so the fetched list shows when it arrives.
            loadStatementList();
            filterLayout.setVisibility(View.VISIBLE);
            filterSwitch.setChecked(false);

        }

    }
}
