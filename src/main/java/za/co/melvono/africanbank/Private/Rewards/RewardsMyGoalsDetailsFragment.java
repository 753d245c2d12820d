/*
 * Shows a rewards screen with a points balance, active and completed goals, a paged transaction
 * history and a statement generator, each served by its own injected Moxy presenter whose
 * callbacks this fragment implements. onCreateView either asks for the onboarding status first or
 * goes straight to the balance, and screenType then picks the opening tab by simulating a click on
 * it. In history mode (screenType 2) the balance and history requests are chained through
 * onboardingRetried, and a balance error can wait in pendingErrors until the history reply
 * arrives. Pages accumulate in transactionHistory, while currentPage, totalPages and loadingMore
 * drive loading more by button or by scrolling.
 */
package za.co.melvono.africanbank.Private.Rewards;

import app.lotto.adapters.RewardsAdapter;

import org.joda.time.DateTime;

import app.callbacks.StringTripleListener;

import tracing.HttpTracer;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.network.api.MessageResolver;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RewardsOnboardingView;
import app.view.callbacks.RewardsGoalsBalanceView;
import app.view.callbacks.RewardsStatementsGenerateView;
import app.view.callbacks.RewardsStepsView;
import app.view.callbacks.RewardsStoreCallback;
import app.view.callbacks.RewardsTransactionHistoryListCallback;

import app.campaign.CampaignPosition;
import app.util.FormatUtils;

import app.rewards.ChallengeAdapter;
import app.rewards.EarnedChallengeAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.Campaign.BannerCampaignFragment;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.RewardsSteps;
import za.co.melvono.africanbank.Private.Cards.ChangePINCard.ChangeCardPinConfirmationFragment;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsSteps;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestRewardsTransactionHistoryList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGetOnboarding;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGoalsBalance;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsSteps;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStore;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsTransactionHistoryList;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsGetOnboardingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsGoalsBalancePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsStepsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsStorePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsTransactionHistoryListPresenter;

public class RewardsMyGoalsDetailsFragment extends BaseFragment implements RewardsGoalsBalanceView, RewardsStepsView,
        StringTripleListener, RewardsOnboardingView, RewardsTransactionHistoryListCallback,
        RewardsStoreCallback, RewardsStatementsGenerateView {
    /**
     * The tag used inside the fragments manager.
     */
    public static final String TAG = ChangeCardPinConfirmationFragment.class.getSimpleName();
    /**
     * Identifier to be used with Presenters.
     */
    public static final Integer REQUEST_ID = RewardsMyGoalsDetailsFragment.class.hashCode();
    /**
     * Parameters used by the DatePicker Components.
     */
    public static final Integer YEARS_BACK = 1;
    /**
     * Equal to YEARS_BACK, so setupDatePickers opens the start picker on the earliest date it
     * allows. For example, on day D of month M in year Y, the default start and the minimum are
     * both day D of month M in year Y-1.
     */
    public static final Integer DEFAULT_OFFSET = YEARS_BACK;

    /**
     * The generated presenters binder assigns these package-visible fields by name. Renaming one
     * means changing the tag and the assignment there as well.
     */
    @InjectPresenter
    RewardsGoalsBalancePresenter rewardsGoalsBalancePresenter;
    @InjectPresenter
    RewardsStepsPresenter rewardsStepsPresenter;
    @InjectPresenter
    RewardsGetOnboardingPresenter rewardsGetOnboardingPresenter;
    @InjectPresenter
    RewardsStorePresenter rewardsStorePresenter;
    @InjectPresenter
    RewardsTransactionHistoryListPresenter rewardsTransactionHistoryListPresenter;
    @InjectPresenter
    RewardsStatementsGeneratePresenter rewardsStatementsGeneratePresenter;

    //Data
    public ArrayMap<String, ErrorObj> pendingErrors;
    /**
     * Filled by collectGoals from the balance reply, by status 0 for active and 1 for completed.
     * Items are appended, and this class never empties either list.
     */
    public ArrayList<ResponseRewardsGoalsBalance.ListClientChallengeDetail> activeGoals = new ArrayList<ResponseRewardsGoalsBalance.ListClientChallengeDetail>();
    public ArrayList<ResponseRewardsGoalsBalance.ListClientChallengeDetail> completedGoals = new ArrayList<ResponseRewardsGoalsBalance.ListClientChallengeDetail>();

    //Flags
    public int screenType = -1;
    /**
     * Id of the goal last reported through onStringsSelected. loadSteps and its retry dialog both
     * reuse it, so a retry asks for the same goal's steps.
     */
    public String stepsKey = "";
    /**
     * Read from the CALL_ONBOARDING argument in onCreate. It is checked once in onCreateView to
     * decide whether onboarding is requested before anything else.
     */
    public boolean callOnboarding = false;

    //Previous network call results
    public ResponseRewardsGoalsBalance goalsBalanceResponse;
    /**
     * Kept so that showStepsDialog can read the steps after onRewardsStepsReceived has checked
     * that they are present.
     */
    public ResponseRewardsSteps stepsResponse;
    /**
     * Set true only by a balance reply that carries balance points, and set false again by any
     * balance failure. The overview tab and showTransactionsTab use it to decide whether to
     * request the balance again.
     */
    public Boolean balanceLoaded = false;
    /**
     * In history mode this flag decides what a balance reply does. While it is false, a reply or
     * failure sets it and requests transactions; once it is true, a failure shows a dialog
     * instead. showTransactionsTab sets it, and a history failure with a pending balance error
     * resets it.
     */
    public Boolean onboardingRetried = false;
    /**
     * Set when showTransactionsTab requests page one and cleared at the start of every successful
     * history callback. A history failure leaves it set, so repeated taps on the transactions tab
     * send no second first-page request.
     */
    public boolean initialLoadStarted = false;

    //Pagination and Lists
    public int currentPage = 1;
    /**
     * Updated from the reply metadata. While it stays 0, currentPage < totalPages is false, so
     * neither the load-more button nor scrolling asks for another page.
     */
    public int totalPages = 0;
    /**
     * Each non-empty history page is appended here, and the list is handed to RewardsAdapter when
     * that adapter is first created.
     */
    public List<ResponseRewardsTransactionHistoryList.TransactionHistoryReward> transactionHistory = new ArrayList<ResponseRewardsTransactionHistoryList.TransactionHistoryReward>();
    /**
     * Replaced by a new adapter every time a goals tab is shown.
     */
    public RecyclerView.Adapter listAdapter;
    /**
     * Created once, on the first non-empty history page; later pages only notify it.
     */
    public RewardsAdapter transactionsAdapter;
    /**
     * True from loadTransactions until a history reply arrives or the transaction retry dialog
     * reports a result. Scroll-triggered loading is skipped while it is set.
     */
    public boolean loadingMore = false;

    //UI Widgets
    public NestedScrollView scrollView;
    public RecyclerView goalsRecyclerView;
    public TextView balanceText;
    public RecyclerView transactionsRecyclerView;
    public Button activeGoalsButton;
    public Button completedGoalsButton;
    public Button overviewButton;
    public Button historyButton;
    public Button transactionsTabButton;
    public Button statementsTabButton;
    public Button storeButton;
    public CustomEmptyView emptyView;
    public TextView currencyText;
    public TextView pointsLabel;
    public LinearLayout tabButtonsLayout;
    public FrameLayout bannerContainer;
    /**
     * The inflated root. showLoading and hideLoading delegate to it, so both need onCreateView to
     * have run.
     */
    public SuperRelativeLayout rootLayout;
    public LinearLayout onboardingLayout;
    public LinearLayout transactionListLayout;
    public LinearLayout balanceLayout;
    public LinearLayout statementsLayout;
    public LinearLayout subtitleLayout;

    //Statements
    public FloatLabelDatePiker startDatePicker;
    public FloatLabelDatePiker endDatePicker;
    public CustomPdfView pdfView;
    /**
     * Kept from generateStatements so the statement reply can pass the same request to the PDF
     * view together with the document.
     */
    public RequestRewardsStatementsGenerate statementRequest;

    /**
     * Method used to initialize the fragment with some arguments.
     * If argument {@code callOnboarding} is set to {@code false}, the Onboarding endpoint is not called and the balance endpoint is called directly
     *
     * @param screenType     indicates which tab to select after the screen has loaded
     * @param callOnboarding indicates whether onboarding has to be loaded first
     * @return {@link RewardsMyGoalsDetailsFragment} object
     */
    public static BaseFragment newInstance(int screenType, boolean callOnboarding) {
        // onCreate reads TYPE_SCREEN and CALL_ONBOARDING back. selectTabByType treats screenType 0
        // as active goals, 1 as completed goals and 2 as history.
        BaseFragment fragment = new RewardsMyGoalsDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE_SCREEN", screenType);
        //if this value is set to true that means we need to first call onboarding and get the client status before loading the balance, if it is false we skip onboarding and just load balance
        args.putBoolean("CALL_ONBOARDING", callOnboarding);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Custom override for proper toolbar initialisation
     *
     * @param savedInstanceState fragment state
     */
    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, screenType stays -1 and callOnboarding stays false, so
        // selectTabByType matches no case. With arguments but no TYPE_SCREEN, screenType becomes 0
        // (active goals).
        if (getArguments() != null) {
            screenType = getArguments().getInt("TYPE_SCREEN", 0);
            callOnboarding = getArguments().getBoolean("CALL_ONBOARDING", false);
        }
        updateToolbarWithFavourite(getString(R.string.rewards_my_goals_details_title), null, 102);

    }

    /**
     * Super method override for creating the view
     *
     * @param inflater           inflater used to inflate the screen layout
     * @param container          parent used for inflation
     * @param savedInstanceState for knowing the fragment's prior state
     * @return current view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The cast requires the layout's root element to be a SuperRelativeLayout. It is inflated
        // without attaching, because the fragment returns it for the container to add.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_rewards_my_goals_details, container, false);
        // bindButtons wires the five tab buttons. bindViews, which follows, looks up the remaining
        // views and wires the history sub-tabs, the statement views and the subtitle button.
        bindButtons(rootLayout);
        ((BaseActivity) getActivity()).setCurrentFragment(this);
        bindViews();
        // With onboarding requested, the onboarding layout stays hidden until the reply confirms
        // entry. Otherwise the banner shows at once: history mode clicks the history tab, and any
        // other mode requests the balance, whose reply selects the goals tab.
        if (callOnboarding) {
            onboardingLayout.setVisibility(View.GONE);
            loadOnboarding();
        } else {
            showBanner();
            // open the history tab if this screen is in history mode
            if (isHistoryMode()) {
                selectTabByType();
            } else {
                loadGoalsBalance();
            }
        }

        attachHideKeyboardListener(rootLayout);

        return rootLayout;

    }

    /**
     * Method used to bind all the callback methods with the button views
     *
     * @param view parent used for searching for children views
     */
    private void bindButtons(View view) {
        activeGoalsButton = view.findViewById(R.id.active_goals_button);
        completedGoalsButton = view.findViewById(R.id.completed_goals_button);
        overviewButton = view.findViewById(R.id.overview_button);
        historyButton = view.findViewById(R.id.my_history_button);
        storeButton = view.findViewById(R.id.store_btn);
        // Each tab click is bracketed by the tracer, and the finally block closes the trace even
        // if the handler throws. callOnClick from selectTabByType goes through this same path.
        activeGoalsButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onTabClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        completedGoalsButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onTabClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        overviewButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onTabClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        historyButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onTabClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        storeButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onTabClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Method used to find all the views in the layout
     */
    public final void bindViews() {
        onboardingLayout = rootLayout.findViewById(R.id.onboarding_layout);
        balanceText = rootLayout.findViewById(R.id.balance_text);
        pointsLabel = rootLayout.findViewById(R.id.points_label);
        currencyText = rootLayout.findViewById(R.id.currency_text);
        emptyView = rootLayout.findViewById(R.id.empty_view);
        activeGoalsButton = rootLayout.findViewById(R.id.active_goals_button);
        completedGoalsButton = rootLayout.findViewById(R.id.completed_goals_button);
        transactionsTabButton = rootLayout.findViewById(R.id.transactions_tab);
        // The Transactions and Statements sub-tabs get the same tracer wrapping as the main tabs
        // and switch between the history list and the statement form.
        transactionsTabButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onTransactionsTabClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        statementsTabButton = rootLayout.findViewById(R.id.statements_tab);
        statementsTabButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onStatementsTabClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        goalsRecyclerView = rootLayout.findViewById(R.id.goals_recyclerView);
        transactionsRecyclerView = rootLayout.findViewById(R.id.transaction_recyclerView);
        overviewButton = rootLayout.findViewById(R.id.overview_button);
        historyButton = rootLayout.findViewById(R.id.my_history_button);
        tabButtonsLayout = rootLayout.findViewById(R.id.tabs_layout);
        bannerContainer = rootLayout.findViewById(R.id.banner_container);
        transactionListLayout = rootLayout.findViewById(R.id.transaction_list_layout);
        scrollView = rootLayout.findViewById(R.id.scroll_view);
        balanceLayout = rootLayout.findViewById(R.id.balance_layout);
        //Rectangle where the view bounds will be extracted
        Rect visibleHitRect = new Rect();
        //Hit rect of the scroll view in its parent's coordinates
        scrollView.getHitRect(visibleHitRect);
        storeButton = rootLayout.findViewById(R.id.store_btn);
        statementsLayout = rootLayout.findViewById(R.id.statements_layout);
        startDatePicker = rootLayout.findViewById(R.id.from_piker);
        endDatePicker = rootLayout.findViewById(R.id.to_piker);
        pdfView = rootLayout.findViewById(R.id.pdf_view);
        // The PDF view is attached to this fragment's MVP delegate and initialised for rewards
        // statements with the root layout. Tapping it starts statement generation with the current
        // picker dates.
        pdfView.attachMvp(getMvpDelegate());
        pdfView.init(this, ActionType.REWARDS_STATEMENT, rootLayout);
        pdfView.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onGenerateClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        subtitleLayout = rootLayout.findViewById(R.id.subtitle_layout);

        // Shows the selected date range as the statement subtitle
        Button subtitleButton = rootLayout.findViewById(R.id.subtitle_btn);
        subtitleButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onSubtitleClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Chooses the action by the clicked view's id, whether the click was real or came from
     * callOnClick. The two goal tabs only swap highlight and list. History shows the transaction
     * and statement sub-tabs and opens transactions. Overview hides the history views. Store
     * requests the store link.
     */
    private void onTabClicked(View v) {
        if (v.getId() == R.id.active_goals_button) {
            activeGoalsButton.setBackgroundResource(R.drawable.border_colored_bottom_right);
            completedGoalsButton.setBackgroundResource(R.drawable.border_colored_bottom);
            activeGoalsButton.setTextColor(getResources().getColor(R.color.white_color));
            completedGoalsButton.setTextColor(getResources().getColor(R.color.dark_color_textView));
            showActiveGoals();
        } else if (v.getId() == R.id.completed_goals_button) {
            completedGoalsButton.setBackgroundResource(R.drawable.border_colored_bottom_right);
            activeGoalsButton.setBackgroundResource(R.drawable.border_colored_bottom);
            completedGoalsButton.setTextColor(getResources().getColor(R.color.white_color));
            activeGoalsButton.setTextColor(getResources().getColor(R.color.dark_color_textView));
            showCompletedGoals();
        } else if (v.getId() == R.id.my_history_button) {
            overviewButton.setBackgroundResource(R.drawable.colored_side_border_overview);
            historyButton.setBackgroundResource(R.drawable.colored_side_border_history);
            tabButtonsLayout.setVisibility(View.VISIBLE);
            activeGoalsButton.setVisibility(View.GONE);
            completedGoalsButton.setVisibility(View.GONE);
            transactionsTabButton.setVisibility(View.VISIBLE);
            statementsTabButton.setVisibility(View.VISIBLE);
            showTransactionsTab();
        } else if (v.getId() == R.id.overview_button) {
            // Resetting to 0 leaves history mode, so a later balance reply runs selectTabByType
            // from collectGoals and lands on active goals.
            screenType = 0;
            transactionListLayout.setVisibility(View.GONE);
            transactionsRecyclerView.setVisibility(View.GONE);
            historyButton.setBackgroundResource(R.drawable.colored_side_border_right);
            overviewButton.setBackgroundResource(R.drawable.colored_side_border_left);
            goalsRecyclerView.setVisibility(View.VISIBLE);
            tabButtonsLayout.setVisibility(View.VISIBLE);
            activeGoalsButton.setVisibility(View.VISIBLE);
            completedGoalsButton.setVisibility(View.VISIBLE);
            transactionsTabButton.setVisibility(View.GONE);
            statementsTabButton.setVisibility(View.GONE);
            statementsLayout.setVisibility(View.GONE);
            // With no balance yet, the balance reply selects the active tab through collectGoals.
            // Otherwise the goals already split from the earlier reply are shown directly.
            if (!balanceLoaded) {
                loadGoalsBalance();
            } else {
                showActiveGoals();
            }
        } else if (v.getId() == R.id.store_btn) {
            loadStore();
        }
    }

    /**
     * Method used to load the client's onboarding status before showing the goals
     */
    private void loadOnboarding() {
        // The reply comes back through onRewardsOnboardingReceived or onRewardsOnboardingError.
        rewardsGetOnboardingPresenter.startRewardsGetOnboarding(REQUEST_ID);
    }

    /**
     * Starts the same activity as openOnboardingScreen with the current screenType, plus SHOW_INFO
     * set to true.
     */
    public void openGoalsInfoScreen() {
        Bundle args = new Bundle();
        args.putInt("TYPE_SCREEN", screenType);
        args.putBoolean("SHOW_INFO", true);
        WorkflowRouter.startActivityWithFlags(getActivity(), RewardsGoalsFirstScreenActivity.class, args, null);
    }

    /**
     * Callback for the onboarding response: opens the onboarding screen, or shows the goals screen when the client has already entered.
     */
    @Override
    public void onRewardsOnboardingReceived(ResponseRewardsGetOnboarding response) {
        // A reply counts only with an OK status and a result. The entry flag then decides between
        // staying here, which shows the onboarding layout and continues the way onCreateView does
        // without onboarding, and routing to the onboarding screen.
        hideLoading();
        if (MessageResolver.getInstance().isStatusOk(response) &&
                response.getResult() != null) {
            if (response.getResult().isEntryFlag()) {
                showBanner();
                onboardingLayout.setVisibility(View.VISIBLE);
                showBanner();
                if (isHistoryMode()) {
                    selectTabByType();
                } else {
                    loadGoalsBalance();
                }
            } else {
                openOnboardingScreen();
            }
        } else {
            // A bad status or a missing result is treated like a failed call, which also leads to
            // the onboarding screen.
            onRewardsOnboardingError(null, null);
        }
    }

    /**
     * Callback method used when the onboarding fails
     */
    @Override
    public void onRewardsOnboardingError(String message, ErrorObj error) {
        // Every onboarding failure sends the user to the onboarding screen; no retry dialog is
        // offered.
        hideLoading();
        openOnboardingScreen();
    }

    /**
     * Method used to show the banner at the bottom of the screen
     */
    public final void showBanner() {
        // A new banner fragment is built on each call but committed only while an activity is
        // attached. replace leaves at most one banner fragment in the container.
        BannerCampaignFragment bannerFragment = BannerCampaignFragment.newInstance(CampaignPosition.REWARDS_BOTTOM);
        if (getActivity() != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.banner_container, bannerFragment)
                    .commit();
        }
    }

    /**
     * Method used to call the Loyalty-scheme/goals endpoint
     */
    public final void loadGoalsBalance() {
        // The reply arrives in onRewardsGoalsBalanceReceived or onRewardsGoalsBalanceFailed.
        rewardsGoalsBalancePresenter.startRewardsGoalsBalance(REQUEST_ID);
    }

    @Override
    public void onRewardsGoalsBalanceReceived(ResponseRewardsGoalsBalance response) {
        // The balance section is shown before the status is checked; the failure handler hides it
        // again.
        hideLoading();
        balanceLayout.setVisibility(View.VISIBLE);
        //In history mode the transaction history request is sent once
        if (isHistoryMode() && !onboardingRetried) {
            onboardingRetried = true;
            loadTransactions();
        }
        if (MessageResolver.getInstance().isStatusOk(response)) {
            // An OK status without balance points is still handled as a failure.
            if (response.getResult() != null && response.getResult().getCurrentBalancePoints() != null) {
                balanceLoaded = true;
                goalsBalanceResponse = response;
                showBalance();
                collectGoals();
            } else {
                onRewardsGoalsBalanceFailed(null, null);
            }
        } else {
            onRewardsGoalsBalanceFailed(null, null);
        }
    }

    /**
     * Method used to print loyalty balance points and corresponding currency on the screen
     */
    public final void showBalance() {
        // The balance text is written only when the points object's string form is non-empty. The
        // current balance is formatted to two decimals, and a missing or empty currency shows a
        // dash.
        if (!TextUtils.isEmpty(goalsBalanceResponse.getResult().getCurrentBalancePoints().toString())) {
            balanceText.setText(FormatUtils.formatAmountTwoDecimals(goalsBalanceResponse.getResult().getCurrentBalancePoints().getCurrentBalance().toString()));
        }
        if (!TextUtils.isEmpty(goalsBalanceResponse.getResult().getCurrentBalancePoints().getCurrency())) {
            currencyText.setText(FormatUtils.formatCurrency(goalsBalanceResponse.getResult().getCurrentBalancePoints().getCurrency(), "ZAR"));
        } else {
            currencyText.setText("-");
        }
    }

    /**
     * Method used after receiving the response of the Loyalty-scheme/goals endpoint. Here we receive both active and completed goals
     * and split them by status.
     */
    private void collectGoals() {
        // Split goals into active and completed
        if (goalsBalanceResponse != null && goalsBalanceResponse.getResult() != null
                && goalsBalanceResponse.getResult().getClientGoals() != null && goalsBalanceResponse.getResult().getClientGoals().getListClientChallengeDetails() != null
                && goalsBalanceResponse.getResult().getClientGoals().getListClientChallengeDetails().size() > 0) {
            // Status 0 goes to active and 1 to completed; a null status or any other value is
            // dropped. For example, statuses 0, 1, 0 and 3 give two active goals and one completed
            // goal.
            for (ResponseRewardsGoalsBalance.ListClientChallengeDetail item : goalsBalanceResponse.getResult().getClientGoals().getListClientChallengeDetails()) {
                if (item.getStatus() != null && item.getStatus() == 0) {
                    activeGoals.add(item);
                } else if (item.getStatus() != null && item.getStatus() == 1) {
                    completedGoals.add(item);
                }
            }
        }
        // In history mode the history tab was already chosen before the balance was requested.
        // Only the other modes click a goals tab here.
        if (!isHistoryMode()) {
            selectTabByType();
        }
    }

    /**
     * Method used to show active goals in the same recyclerView as the completed ones.
     */
    public final void showActiveGoals() {
        // An empty list hides the recycler and shows a warning. Otherwise a new ChallengeAdapter
        // is built on every call and given this fragment, which implements StringTripleListener,
        // as a parameter.
        if (activeGoals.size() == 0) {
            goalsRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            showEmptyViewWarning(rootLayout,
                    getString(R.string.empty_view_no_info_title),
                    getResources().getString(R.string.active_goals_empty_message),
                    CustomEmptyView.Severity.WARNING, null);
        } else {
            emptyView.setVisibility(View.GONE);
            goalsRecyclerView.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so the list moves with the enclosing NestedScrollView
            // instead of scrolling on its own.
            goalsRecyclerView.setNestedScrollingEnabled(false);
            listAdapter = new ChallengeAdapter((BaseActivity) getActivity(), activeGoals, this);
            goalsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            goalsRecyclerView.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Method used when the Completed Goals tab is clicked.
     */
    public final void showCompletedGoals() {
        if (completedGoals.size() == 0) {
            goalsRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            showEmptyViewWarning(rootLayout,
                    getString(R.string.empty_view_no_info_title),
                    getResources().getString(R.string.completed_goals_empty_message),
                    CustomEmptyView.Severity.WARNING, null);
        } else {
            emptyView.setVisibility(View.GONE);
            goalsRecyclerView.setVisibility(View.VISIBLE);
            goalsRecyclerView.setNestedScrollingEnabled(false);
            // Unlike the active list, the completed-goals adapter receives no listener from this
            // fragment.
            listAdapter = new EarnedChallengeAdapter((BaseActivity) getActivity(), completedGoals);
            goalsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            goalsRecyclerView.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Method used when the screen is instantiated with {@code screenType = 2}
     *
     * @return true if the screenType is equals to 2
     */
    public Boolean isHistoryMode() {
        // Only screenType 2 counts as history mode. The value changes at runtime when the overview
        // tab sets it to 0.
        return screenType == 2 ? true : false;
    }

    /**
     * Called when the endpoint call failed in some way
     */
    @Override
    public void onRewardsGoalsBalanceFailed(String message, ErrorObj error) {
        // There are three outcomes. Outside history mode, a retry-or-home dialog appears. In
        // history mode with the flag already set, a retry-or-close dialog appears. Otherwise the
        // flag is set, transactions are requested and the error waits in pendingErrors. Example:
        // the first history tap calls loadGoalsBalance with the flag false; if the call fails,
        // transactions load and the saved error appears when they return.
        balanceLayout.setVisibility(View.GONE);
        hideLoading();
        balanceLoaded = false;
        if (isHistoryMode()) {
            if (onboardingRetried) {
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                        ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                        MessageResolver.getInstance().getDisplayMessage(message, error),
                        true,
                        createBalanceRetryCallback());
            } else {
                onboardingRetried = true;
                loadTransactions();
                rememberError(message, error);
            }
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(message, error),
                    true,
                    createBalanceRetryCallback());
        }
    }

    @Override
    public void showLoading() {
        // Delegates to the root layout, so it may only run after onCreateView has assigned
        // rootLayout.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onStringsSelected(String id, String view, String currency) {
        // Only the id is used; view and currency are ignored. Storing it in stepsKey lets the
        // retry dialog reload the same goal.
        stepsKey = id;
        loadSteps();
    }

    public final void loadSteps() {
        rewardsStepsPresenter.loadRewardsSteps(REQUEST_ID, new RequestRewardsSteps(stepsKey));
    }

    @Override
    public void onRewardsStepsReceived(ResponseRewardsSteps response) {
        // Steps count only with an OK status and a non-null steps list; anything else goes through
        // onRewardsStepsFailed with no message.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null && response.getResult().getSteps() != null) {
                stepsResponse = response;
                showStepsDialog();
            } else {
                onRewardsStepsFailed(null, null);
            }
        } else {
            onRewardsStepsFailed(null, null);
        }
    }

    @Override
    public void onRewardsStepsFailed(String message, ErrorObj error) {
        // The retry option calls loadSteps again with the stored stepsKey.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createStepsRetryCallback());
    }

    private void showStepsDialog() {
        // Shows the steps as the dialog's items, under a title and a confirm label. All three
        // listener methods are empty, so nothing in this fragment reacts when the dialog is
        // answered.
        showCustomDialog(ActionDialogFragment.DialogType.CUSTOM,
                0,
                R.drawable.swiping,
                null,
                -1,
                getString(R.string.rewards_steps_title),
                R.style.base_theme_mt_regular,
                toObjectList(stepsResponse.getResult().getSteps()),
                null,
                getString(R.string.got_it_title),
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int flowId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int flowId) {
                    }

                    @Override
                    public void onResult(boolean success, int flowId) {
                    }
                });
    }

    /**
     * Method used to pass the steps as objects in a list
     *
     * @param items raw data received from the steps service
     */
    public final ArrayList<Object> toObjectList(ArrayList<RewardsSteps> items) {
        // Copies each step into a new list typed as Object. A null argument would throw
        // NullPointerException, but the caller has already checked that the steps are non-null.
        ArrayList<Object> objectItems = new ArrayList<>();
        for (RewardsSteps item : items) {
            objectItems.add(item);
        }
        return objectItems;
    }

    /**
     * Once the transaction list has been laid out, either shows a Load More button on the last row
     * or loads the next page when the user scrolls to the bottom
     */
    private void attachScrollListener() {
        // A new layout listener is registered after every non-empty history page. On layout it
        // hides the load-more button on every visible row. If the last item is not fully visible,
        // it installs a scroll listener. If the last item is visible and more pages remain, it
        // shows the button on the last laid-out row.
        transactionsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Each child is cast to RewardViewHolder and must contain a
                        // loadMore_button view; a row of another kind would throw.
                        for (int i = 0; i < transactionsRecyclerView.getChildCount(); i++) {
                            //get child
                            RewardsAdapter.RewardViewHolder holder = (RewardsAdapter.RewardViewHolder) transactionsRecyclerView.getChildViewHolder(transactionsRecyclerView.getChildAt(i));
                            View loadMoreButton = holder.itemView.findViewById(R.id.loadMore_button);
                            loadMoreButton.setVisibility(View.GONE);
                        }
                        // setOnScrollChangeListener replaces any listener set by an earlier layout
                        // pass, so only one scroll handler is active at a time.
                        if (!isListAtBottom()) {
                            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY,
                                                                                                            oldScrollX, oldScrollY) ->
                                    loadMoreOnScroll(v,
                                            scrollX, scrollY, oldScrollX, oldScrollY));
                        } else if (currentPage < totalPages) {
                            // isListAtBottom returned true only if the last adapter item has a
                            // holder, so at least one child exists here to index.
                            RewardsAdapter.RewardViewHolder holder = (RewardsAdapter.RewardViewHolder) transactionsRecyclerView.getChildViewHolder(transactionsRecyclerView.getChildAt(transactionsRecyclerView.getChildCount() - 1));
                            View loadMoreButton = holder.itemView.findViewById(R.id.loadMore_button);
                            loadMoreButton.setVisibility(View.VISIBLE);
                            loadMoreButton.setOnClickListener(v -> {
                                HttpTracer.traceViewClick(v);
                                try {
                                    loadNextPage(v);
                                } finally {
                                    HttpTracer.endViewClick();
                                }
                            });
                        }

                        goalsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                    private void loadNextPage(View v) {
                        // The page counter moves forward before the request. If the request fails,
                        // the transaction retry dialog's result steps it back.
                        currentPage++;
                        loadTransactions();
                    }

                    private void loadMoreOnScroll(View v, int i, int i1, int i2, int i3) {
                        if (currentPage < totalPages) {
                            // Loads the next page only when scrolling downward, with no request in
                            // flight and the last row fully visible. For example, on page 1 of 3,
                            // scrolling from y 400 to 520 with the last row shown sets currentPage
                            // to 2 and requests it.
                            if (i1 > i3 && !loadingMore && isListAtBottom()) {
                                currentPage++;
                                loadTransactions();
                            }
                        }
                    }
                });
    }

    /**
     * Checks whether the last item of the transaction list is fully visible
     *
     * @return true if the last item is fully visible
     */
    public boolean isListAtBottom() {
        // Fully visible means the visible part of the last item's view is at least as tall as the
        // view. No adapter, an empty adapter, a last item without a holder, or a view that is
        // fully clipped all give false.
        boolean lastItemVisible = false;

        Rect bounds = new Rect();

        RecyclerView.Adapter adapter = transactionsRecyclerView.getAdapter();

        if ((adapter != null) && (transactionsRecyclerView.getAdapter().getItemCount() > 0)) {
            int lastAdapterItem = transactionsRecyclerView.getAdapter().getItemCount() - 1;

            RecyclerView.ViewHolder lastItemViewHolder = transactionsRecyclerView.findViewHolderForAdapterPosition(lastAdapterItem);

            if (lastItemViewHolder != null) {
                View lastItemView = lastItemViewHolder.itemView;

                if (lastItemView.getLocalVisibleRect(bounds)) {
                    if (bounds.height() >= lastItemView.getHeight()) {
                        lastItemVisible = true;
                    }
                }
            }
        }

        return lastItemVisible;
    }

    /**
     * Listener of the start date picker, compares the start and end dates
     */
    private FloatLabelDatePiker.DatePikerListener createStartDateListener() {
        // The start picker's chosen date goes to validateEndDate, which marks both pickers when
        // that date is later than the end picker's date.
        return ((year, month, day) -> {
            validateEndDate(year, month, day);
        });
    }

    /**
     * Listener of the end date picker, compares the start and end dates
     */
    private FloatLabelDatePiker.DatePikerListener createEndDateListener() {
        // The end picker's chosen date goes to validateStartDate, which marks both pickers when
        // that date is earlier than the start picker's date.
        return ((year, month, day) -> {
            validateStartDate(year, month, day);
        });
    }

    /**
     * Listener used when the call to the balance endpoint failed
     */
    public final ActionDialogFragment.DialogListener createBalanceRetryCallback() {
        // Only the retry-or-close action does anything: it sends the balance request again. The
        // home and result callbacks are empty.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int flowId) {
            }

            @Override
            public void onRetryCloseRequested(int flowId) {
                loadGoalsBalance();
            }

            @Override
            public void onResult(boolean success, int flowId) {
            }
        };
    }

    /**
     * Listener used when the call to the endpoint for getting steps failed
     */
    public final ActionDialogFragment.DialogListener createStepsRetryCallback() {
        // Retry reloads the steps for the stored stepsKey; the other callbacks do nothing.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int flowId) {
            }

            @Override
            public void onRetryCloseRequested(int flowId) {
                loadSteps();
            }

            @Override
            public void onResult(boolean success, int flowId) {
            }
        };
    }

    /**
     * Private listener used when the call to the transaction history endpoint failed
     */
    private ActionDialogFragment.DialogListener createTransactionRetryCallback() {
        // Retry requests the current page again. Whenever the dialog reports a result, loadingMore
        // is cleared and the page counter moves back one, so after a failed page 3 it reads 2 and
        // the next load-more asks for page 3.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int flowId) {
            }

            @Override
            public void onRetryCloseRequested(int flowId) {
                loadTransactions();
            }

            @Override
            public void onResult(boolean success, int flowId) {
                loadingMore = false;
                currentPage--;
            }
        };
    }

    /**
     * Private listener used when the call to the store endpoint failed
     */
    private ActionDialogFragment.DialogListener createStoreRetryCallback() {
        // Retry asks for the store link again; the other callbacks do nothing.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int flowId) {
            }

            @Override
            public void onRetryCloseRequested(int flowId) {
                loadStore();
            }

            @Override
            public void onResult(boolean success, int flowId) {
            }
        };
    }

    /**
     * Private listener used when the call to the statements endpoint failed
     */
    private ActionDialogFragment.DialogListener createStatementRetryCallback() {
        // Retry rebuilds the request from the pickers' current text, so dates changed since the
        // failure are used.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int flowId) {
            }

            @Override
            public void onRetryCloseRequested(int flowId) {
                generateStatements();
            }

            @Override
            public void onResult(boolean success, int flowId) {
            }
        };
    }

    /**
     * Method used to redirect the flow to the Onboarding screen
     */
    private void openOnboardingScreen() {
        // Passes the current screenType under TYPE_SCREEN, the same key newInstance uses.
        Bundle args = new Bundle();
        args.putInt("TYPE_SCREEN", screenType);
        WorkflowRouter.startActivityWithFlags(getActivity(), RewardsGoalsFirstScreenActivity.class, args, null);
    }

    /**
     * Method used to validate the start and end dates in the statements screen
     */
    public final void validateEndDate(int year, int month, int day) {
        // Only the date fields are set, so the time of day stays at the moment of the call. The
        // month is treated as 1-based: month 3 becomes Calendar index 2, which is March.
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, day);

        Date endDate = cal.getTime();
        DateTime endDateTime = new DateTime(endDate);
        // Only a conflict sets errors on both pickers; nothing here clears them when the dates
        // agree.
        if (endDateTime.isAfter(endDatePicker.getDate())) {
            startDatePicker.setError(getString(R.string.financial_product_view_error_from_greater_then_to));
            endDatePicker.setError(getString(R.string.financial_product_view_error_to_before_from));
        }
    }

    /**
     * Method used to validate the start and end dates in the statements screen
     */
    public final void validateStartDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, day);

        Date endDate = cal.getTime();
        DateTime endDateTime = new DateTime(endDate);
        // The picked date, though stored in a variable named endDate, is the end picker's new
        // value, compared against the start picker's current date.
        if (endDateTime.isBefore(startDatePicker.getDate())) {
            startDatePicker.setError(getString(R.string.financial_product_view_error_from_greater_then_to));
            endDatePicker.setError(getString(R.string.financial_product_view_error_to_before_from));
        }
    }

    /**
     * Method used to display the date range with which the statement is generated
     *
     * @param v the clickable button
     */
    public final void onSubtitleClick(View v) {
        // Builds the subtitle from the two pickers' displayed text joined by the localized "to"
        // label, and reveals the subtitle row that showTransactionsTab hides.
        subtitleLayout.setVisibility(View.VISIBLE);
        pdfView.setSubTitle(startDatePicker.getText() + " " + getString(R.string.transactions_label_to) + " " + endDatePicker.getText());
    }

    /**
     * Method used to generate the statements within a date range
     *
     * @param v clickable button
     */
    public final void onGenerateClick(View v) {
        generateStatements();
    }

    /**
     * Method used to generate statements, by passing the date range chosen by the user
     */
    public final void generateStatements() {
        // The dates are read as the pickers' displayed text at the time of the call, with channel
        // VIEW. The request is kept in statementRequest for the reply handler.
        statementRequest = new RequestRewardsStatementsGenerate.RequestRewardsStatementsGenerateBuilder()
                .setChannel("VIEW")
                .setStartDate(startDatePicker.getText())
                .setEndDate(endDatePicker.getText())
                .build();
        rewardsStatementsGeneratePresenter.startRewardsStatementsGenerate(REQUEST_ID, statementRequest);
    }

    /**
     * Private method used for handling the click on the Store button.
     */
    private void loadStore() {
        // The reply arrives in onRewardsStoreLoaded or onRewardsStoreFailed.
        rewardsStorePresenter.loadRewardsStore(REQUEST_ID);
    }

    @Override
    public void onRewardsStoreLoaded(ResponseRewardsStore response) {
        // A good reply opens RewardsStoreActivity with the store URL under REWARDS_STORE_DATA. A
        // bad status or a missing result goes through the failure path with no message.
        if (MessageResolver.getInstance().isStatusOk(response) &&
                response.getResult() != null) {
            Bundle args = new Bundle();
            args.putString("REWARDS_STORE_DATA", response.getResult().getStoreUrl());
            WorkflowRouter.startActivityWithFlags(getActivity(), RewardsStoreActivity.class, args, null);
        } else {
            onRewardsStoreFailed(null, null);
        }
    }

    @Override
    public void onRewardsStoreFailed(String message, ErrorObj error) {
        ((BaseActivity) getActivity()).hideProgress();
        // The activity's progress indicator is hidden before the retry-or-home dialog, whose retry
        // reloads the store.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createStoreRetryCallback());
    }

    @Override
    public void onRewardsStatementsGenerateReceived(ResponseRewardsStatementsGenerate response) {
        // Needs an OK status, a result and a non-empty document. Anything else goes through
        // showError with no message or error object.
        if (MessageResolver.getInstance().isStatusOk(response) &&
                response.getResult() != null &&
                !TextUtils.isEmpty(response.getResult().getDocument())) {
            pdfView.showDocumentOptions(response.getResult().getDocument(), statementRequest, pdfView.getAllOptions(), null);
        } else {
            showError(null, null);
        }
    }

    /**
     * Callback fired when an error during statements generation occurs
     */
    @Override
    public void showError(String message, ErrorObj error) {
        // Serves both as the presenter's error callback and as the fallback for a bad reply. Retry
        // regenerates the statement from the current picker dates.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createStatementRetryCallback());
    }

    /**
     * Method used to load the current page of the client transaction history
     */
    public void loadTransactions() {
        // Marks a request in flight, then asks the presenter for currentPage. Callers advance or
        // reset currentPage before calling.
        loadingMore = true;
        RequestRewardsTransactionHistoryList request = new RequestRewardsTransactionHistoryList(null, null,
                5,
                currentPage);
        rewardsTransactionHistoryListPresenter.loadRewardsTransactionHistoryList(REQUEST_ID, request);
    }

    /**
     * Stores the balance error so it can be shown once the transaction history request has finished
     *
     * @param message error displayed on the dialog
     * @param error   error code used
     */
    public void rememberError(String message, ErrorObj error) {
        // A new map replaces any earlier one, so only the latest message and error pair is kept,
        // with the message as the key.
        pendingErrors = new ArrayMap<String, ErrorObj>();
        new ArrayMap<String, ErrorObj>();
        pendingErrors.put(message, error);
    }

    /**
     * Callback called when getting the client transaction history is successful. Data are rendered into a Load More recyclerview
     *
     * @param response the transaction history of the client
     */
    @Override
    public void onRewardsTransactionHistoryLoaded(ResponseRewardsTransactionHistoryList response) {
        // Both flags are reset first, so even a reply that turns out bad ends the in-flight state
        // used by scrolling and the first-page guard.
        loadingMore = false;
        initialLoadStarted = false;
        // A waiting balance error is shown once, with a retry that reloads the balance, and then
        // cleared. The history reply is still processed after it.
        if (pendingErrors != null && !pendingErrors.isEmpty()) {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(pendingErrors.keyAt(0), pendingErrors.valueAt(0)),
                    true,
                    createBalanceRetryCallback());
            pendingErrors.clear();
        }
        if (MessageResolver.getInstance().isStatusOk(response) &&
                response.getResult() != null) {
            // A non-empty page hides the empty view and the goals list, shows the transaction
            // list, and appends the rows to the existing history.
            if (response.getResult().getTransactionHistoryRewardList() != null &&
                    !response.getResult().getTransactionHistoryRewardList().isEmpty()) {
                emptyView.setVisibility(View.GONE);
                goalsRecyclerView.setVisibility(View.GONE);
                transactionListLayout.setVisibility(View.VISIBLE);
                if (response.getResult().getMeta() != null) {
                    // Without metadata, totalPages keeps its previous value. While that value is
                    // 0, no further page can be requested.
                    totalPages = response.getResult().getMeta().getTotalPages();
                }
                transactionHistory.addAll(response.getResult().getTransactionHistoryRewardList());
                //the first time the adapter instance is created otherwise will be updated
                if (transactionsAdapter == null) {
                    transactionsAdapter = new RewardsAdapter(transactionHistory);
                    transactionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    transactionsRecyclerView.setAdapter(transactionsAdapter);
                } else {
                    transactionsAdapter.notifyDataSetChanged();
                }
                // Re-attached after every page, so the load-more button or the scroll trigger is
                // re-evaluated for the new list length.
                attachScrollListener();
            } else {
                // An empty page after the first leaves the list already shown. Only an empty first
                // page replaces it with the no-history warning.
                if (currentPage == 1) {
                    transactionsRecyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    showEmptyViewWarning(rootLayout,
                            getString(R.string.empty_view_no_info_title),
                            getContext().getResources().getString(R.string.t_h_goals_empty_message),
                            CustomEmptyView.Severity.WARNING, null);
                }
            }
        } else {
            onRewardsTransactionHistoryFailed(null, null);
        }

    }

    @Override
    public void onRewardsTransactionHistoryFailed(String message, ErrorObj error) {
        transactionsRecyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // With no message, the empty view shows the generic history error text. With a message,
        // the empty view text is blank and the message appears in the dialog.
        String messagePlaceHolder = TextUtils.isEmpty(message) ? getContext().getResources().getString(R.string.t_h_error_message) : "";
        showEmptyViewWarning(rootLayout,
                null,
                messagePlaceHolder,
                CustomEmptyView.Severity.ERROR, null);
        // A waiting balance error takes priority over the history error. The flag is reset so a
        // later balance failure can again chain a history request, and retry targets the balance.
        // Otherwise retry targets the current transaction page.
        if (pendingErrors != null && !pendingErrors.isEmpty()) {
            onboardingRetried = false;
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(pendingErrors.keyAt(0), pendingErrors.valueAt(0)),
                    true,
                    createBalanceRetryCallback());
            pendingErrors.clear();
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(message, error),
                    true,
                    createTransactionRetryCallback());
        }
    }

    /**
     * Method used to click the tab that matches the screen type
     */
    private void selectTabByType() {
        // callOnClick runs the listeners set in bindButtons, tracer included. A value other than
        // 0, 1 or 2 selects nothing.
        switch (screenType) {
            case 0:
                activeGoalsButton.callOnClick();
                break;
            case 1:
                completedGoalsButton.callOnClick();
                break;
            case 2:
                historyButton.callOnClick();
        }
    }

    /**
     * Click method for handling the Transactions tab
     */
    public final void onTransactionsTabClick(View v) {
        showTransactionsTab();
    }

    /**
     * Click method for handling the statements tab
     */
    public final void onStatementsTabClick(View v) {
        showStatementsTab();
    }

    /**
     * Method used to display the Statements Tab. It handles date ranges with the correspondent pickers
     */
    @SuppressLint("ResourceAsColor")
    public final void showStatementsTab() {
        transactionsTabButton.setBackgroundResource(R.drawable.border_colored_bottom);
        statementsTabButton.setBackgroundResource(R.drawable.border_colored_bottom_right);
        transactionsTabButton.setTextColor(getResources().getColor(R.color.dark_color_textView));
        statementsTabButton.setTextColor(getResources().getColor(R.color.white_color));
        emptyView.setVisibility(View.GONE);
        goalsRecyclerView.setVisibility(View.GONE);
        transactionListLayout.setVisibility(View.GONE);
        statementsLayout.setVisibility(View.VISIBLE);
        // Runs on every switch to this tab, so the pickers return to their default range and
        // listeners each time.
        setupDatePickers();

    }

    /**
     * Method used to display the History Tab.
     * In history mode the balance is loaded first if it has not been loaded yet, else the first page of transactions is loaded from the remote service
     */
    @SuppressLint("ResourceAsColor")
    public final void showTransactionsTab() {
        transactionsTabButton.setBackgroundResource(R.drawable.border_colored_bottom_right);
        statementsTabButton.setBackgroundResource(R.drawable.border_colored_bottom);
        transactionsTabButton.setTextColor(getResources().getColor(R.color.white_color));
        statementsTabButton.setTextColor(getResources().getColor(R.color.dark_color_textView));
        transactionListLayout.setVisibility(View.VISIBLE);
        transactionsRecyclerView.setVisibility(View.VISIBLE);
        goalsRecyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        statementsLayout.setVisibility(View.GONE);
        subtitleLayout.setVisibility(View.GONE);
        // In history mode without a balance, the balance is requested first, and its reply or
        // failure then requests transactions through the onboardingRetried chain.
        if (isHistoryMode() && !balanceLoaded) {
            loadGoalsBalance();
        } else {
            // The adapter is cleared even when the guard below blocks a new request. That is the
            // case while a first-page request is still marked as started.
            if (transactionsAdapter != null) {
                transactionsAdapter.clear();
            }
            if (!initialLoadStarted) {
                initialLoadStarted = true;
                currentPage = 1;
                // Setting the flag keeps a later balance reply or failure from sending a second
                // history request of its own.
                onboardingRetried = true;
                loadTransactions();
            }
        }
    }

    /**
     * Method used to setup default values for the Date Pickers.
     * Start date is default today minus DEFAULT_OFFSET years. Dates can be picked from YEARS_BACK years ago up to today
     */
    private void setupDatePickers() {
        Calendar minCalendar = Calendar.getInstance();
        // The minimum is today's day and month one year back, with the time of day kept from the
        // moment of the call.
        minCalendar.set(minCalendar.get(Calendar.YEAR) - YEARS_BACK, minCalendar.get(Calendar.MONTH), minCalendar.get(Calendar.DAY_OF_MONTH));
        DateTime startDateTime = DateTime.now().minusYears(DEFAULT_OFFSET);

        startDatePicker.setDatePikerListener(createStartDateListener());
        // Both pickers use the activity's framework FragmentManager, obtained through
        // requireActivity, which throws when the fragment is detached.
        startDatePicker.setFragmentManager(requireActivity().getFragmentManager());
        endDatePicker.setDatePikerListener(createEndDateListener());
        endDatePicker.setFragmentManager(requireActivity().getFragmentManager());
        // The default range runs from DEFAULT_OFFSET years ago to now. Setting the dates does not
        // clear any error text left by an earlier conflict.
        startDatePicker.setSelectedDate(startDateTime);
        endDatePicker.setSelectedDate(DateTime.now());

        Calendar maxCalendar = Calendar.getInstance();

        // Both pickers share the same maximum (now) and minimum, so neither can select a future
        // date or one older than YEARS_BACK years.
        startDatePicker.setMaxDate(maxCalendar);
        endDatePicker.setMaxDate(maxCalendar);
        startDatePicker.setMinDate(minCalendar);
        endDatePicker.setMinDate(minCalendar);
    }

}
