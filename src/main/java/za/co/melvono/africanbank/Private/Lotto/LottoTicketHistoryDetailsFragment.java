/*
 * Shows one past lotto ticket in two tabs: a summary list and a played view that draws the
 * ticket's boards against the draw's winning numbers. newInstance packs the ticket into the
 * arguments, onCreate restores it, and onCreateView requests the winning numbers, sets the
 * additional stake flags and wires the views, in that order. When the numbers request ends, either
 * successfully or through the error dialog's result, the tab buttons for the session's game index
 * are built. Each tab then looks up the winning balls for one stake id and redraws the boards. The
 * details button restarts the buy flow: buy menu options, provider id, eligibility.
 */
package za.co.melvono.africanbank.Private.Lotto;

import app.lotto.adapters.KeyValueAdapter;
import app.lotto.adapters.LottoBoardAdapter;
import app.lotto.adapters.LottoBallAdapter;

import app.network.api.MessageResolver;

import app.session.SessionState;

import app.util.FormatUtils;
import app.util.LottoBallUtils;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.view.callbacks.BuyMenuOptionsView;
import app.view.callbacks.GamesWinningNumbersView;
import app.view.callbacks.LottoEligibilityView;
import app.view.callbacks.LottoStakesInformationView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.AutoFitGridLayoutManager;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.LottoBallItem;
import za.co.melvono.africanbank.Objects.LottoBoardPlayedList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesStakesTicketCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesWinningNumbers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientGamesLotteries;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesWinningNumbers;
import za.co.melvono.africanbank.customnetwork.presenters.BuyMenuOptionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GamesWinningNumbersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LottoGetEligibilityPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LottoStakesInformationPresenter;

/**
 * The ticket, the additional stake flags and the replay mode flag are inherited, reached through
 * getClientGame, setClientGame, the isAdditionalStakes and setAdditionalStakes methods, and
 * setReplayMode.
 */
public class LottoTicketHistoryDetailsFragment extends PowerballLottoValidations implements ProductsView, LottoStakesInformationView, LottoEligibilityView, GamesWinningNumbersView, BuyMenuOptionsView {

    /**
     * Inflated in onCreateView; every view lookup goes through it, and its showLoading and
     * hideLoading back the presenters' loading callbacks.
     */
    public SuperRelativeLayout rootView;

    /**
     * Filled by the generated presenters binder; the fields are package-private so that binder, in
     * the same package, can assign them.
     */
    @InjectPresenter
    BuyMenuOptionsPresenter buyMenuOptionsPresenter;

    @InjectPresenter
    ProductsPresenter productsPresenter;

    @InjectPresenter
    LottoGetEligibilityPresenter lottoGetEligibilityPresenter;

    @InjectPresenter
    LottoStakesInformationPresenter lottoStakesInformationPresenter;

    @InjectPresenter
    GamesWinningNumbersPresenter gamesWinningNumbersPresenter;

    public Button listTabButton;
    public Button playedTabButton;

    /**
     * Buttons one to three serve session index 1, and buttons four and five serve every other
     * index. They stay null until setupTabButtons runs after the winning numbers request ends.
     */
    public Button firstTabButton;
    public Button secondTabButton;
    public Button thirdTabButton;

    public Button fourthTabButton;
    public Button fifthTabButton;

    /**
     * Made visible by showPlayedTab; its click runs reloadTicket.
     */
    public Button detailsButton;

    public RecyclerView summaryRecyclerView;
    public RecyclerView ballsRecyclerView;
    public RecyclerView boardsRecyclerView;

    public LinearLayout playedLayout;
    public LinearLayout boardsContainer;
    public LinearLayout messageContainer;

    public TextView messageView1;
    public TextView messageView2;
    public TextView messageView3;

    /**
     * Derived from the class's hash code, so every instance in one process run shares the same id,
     * which is sent with each presenter request.
     */
    public static final Integer REQUEST_ID = LottoTicketHistoryDetailsFragment.class.hashCode();

    /**
     * Null until a successful winning numbers response arrives, and reset to null when the error
     * dialog reports a result; getWinningBalls then returns null, and the boards are drawn without
     * matches.
     */
    public ResponseGamesWinningNumbers winningNumbers;

    /**
     * Set by getWinningBalls only when a lottery entry has the requested stake id; displayBoards
     * reads its draw date.
     */
    public ResponseGamesWinningNumbers.LotteriesWinningNumbers lotteriesWinningNumbers;

    /**
     * setupSummaryList runs first and depends on the stake flags already set by
     * applyAdditionalStakes. The played-view tab buttons are not set up here; that waits for the
     * outcome of the winning numbers request.
     */
    private void initViews() {
        setupSummaryList();
        playedLayout = rootView.findViewById(R.id.view_lotto_ticket_history_played_layout);
        boardsContainer = rootView.findViewById(R.id.view_lotto_ticket_history_boards_container);
        ballsRecyclerView = rootView.findViewById(R.id.view_lotto_ticket_history_recycler_view);
        messageContainer = rootView.findViewById(R.id.view_lotto_ticket_history_message_container);
        messageView1 = rootView.findViewById(R.id.view_lotto_ticket_history_message_1);
        messageView2 = rootView.findViewById(R.id.view_lotto_ticket_history_message_2);
        messageView3 = rootView.findViewById(R.id.view_lotto_ticket_history_message_3);
        boardsRecyclerView = rootView.findViewById(R.id.view_lotto_ticket_boards_recycler_view);
        setupListTabButton();
        setupPlayedTabButton();
        setupDetailsButton();
    }

    /**
     * The ticket travels as a Serializable argument so it survives fragment re-creation; onCreate
     * reads it back under the same key.
     */
    public static LottoTicketHistoryDetailsFragment newInstance(ResponseBuyHistoryTransactionList.ClientGameLotterie clientGameLotterie) {
        Bundle args = new Bundle();
        LottoTicketHistoryDetailsFragment fragment = new LottoTicketHistoryDetailsFragment();
        args.putSerializable("CLIENT_GAME_LOTTERY_TAG", clientGameLotterie);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores the ticket before onCreateView runs, because that method reads it through
     * getClientGame. Without arguments, no ticket is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getContext().getResources().getString(R.string.lotto_ticket_history_details_title));
        if (getArguments() != null) {
            setClientGame((ResponseBuyHistoryTransactionList.ClientGameLotterie) getArguments().getSerializable("CLIENT_GAME_LOTTERY_TAG"));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework attaches the view returned
        // from this method.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.view_lotto_ticket_history, container, false);
        // The request goes out before the views are looked up; the tab buttons are built only in
        // the response or error handlers.
        fetchWinningNumbers();
        // Must precede initViews, because the summary rows and tab visibility depend on the flags
        // set here.
        applyAdditionalStakes();
        initViews();
        return rootView;
    }

    /**
     * Click handlers wrap their work in tracing; the finally block ends the trace even if the
     * handler throws.
     */
    private void onPlayedTabClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            showPlayedTab(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Called before each redraw so that no earlier text remains in a view that the current message
     * list does not fill.
     */
    private void clearMessages() {
        messageView1.setText("");
        messageView2.setText("");
        messageView3.setText("");
    }

    /**
     * Only retry does anything: it repeats the buy menu request. The home and result callbacks are
     * left empty.
     */
    public final ActionDialogFragment.DialogListener createBuyMenuErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                fetchBuyMenuOptions();
            }

            @Override
            public void onResult(boolean success, int requestId) {

            }
        };
    }

    /**
     * Retry repeats the request. On result, the stored numbers are dropped and the tabs are still
     * built, so the played tab can show the boards without match highlighting.
     */
    private ActionDialogFragment.DialogListener createWinningNumbersErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                fetchWinningNumbers();
            }

            @Override
            public void onResult(boolean success, int requestId) {
                winningNumbers = null;
                setupTabButtons();
            }
        };
    }

    private void fetchWinningNumbers() {
        // The outcome comes back through the GamesWinningNumbersView callbacks implemented below.
        RequestGamesWinningNumbers requestGamesWinningNumbers = new RequestGamesWinningNumbers(null, SessionState.getInstance().getIndex());
        gamesWinningNumbersPresenter.submitGamesWinningNumbers(REQUEST_ID, requestGamesWinningNumbers);
    }

    private void onFirstTabClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            selectFirstTab(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Always visible and always clickable, unlike the second and third tabs, which depend on stake
     * flags.
     */
    private void setupFirstTabButton() {
        firstTabButton = rootView.findViewById(R.id.view_lotto_ticket_first_tab_button);
        firstTabButton.setVisibility(View.VISIBLE);
        firstTabButton.setOnClickListener(this::onFirstTabClick);
    }

    /**
     * Shown only when the ticket carries additional stake 1; when hidden, no click listener is
     * attached.
     */
    private void setupSecondTabButton() {
        secondTabButton = rootView.findViewById(R.id.view_lotto_ticket_second_tab_button);
        if (isAdditionalStakesOne()) {
            secondTabButton.setVisibility(View.VISIBLE);
            secondTabButton.setOnClickListener(this::onSecondTabClick);
        } else {
            secondTabButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shown only when the ticket carries additional stake 2.
     */
    private void setupThirdTabButton() {
        thirdTabButton = rootView.findViewById(R.id.view_lotto_ticket_third_tab_button);
        if (isAdditionalStakesTwo()) {
            thirdTabButton.setVisibility(View.VISIBLE);
            thirdTabButton.setOnClickListener(this::onThirdTabClick);
        } else {
            thirdTabButton.setVisibility(View.GONE);
        }
    }

    private void onSecondTabClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            selectSecondTab(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onThirdTabClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            selectThirdTab(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void setupListTabButton() {
        listTabButton = rootView.findViewById(R.id.view_lotto_ticket_history_list_button);
        listTabButton.setOnClickListener(this::onListTabClick);
    }

    /**
     * Rows come from buildSummaryItems once; the list is not rebuilt when the winning numbers
     * arrive.
     */
    public final void setupSummaryList() {
        summaryRecyclerView = rootView.findViewById(R.id.view_lotto_ticket_history_summary_list);
        summaryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        summaryRecyclerView.setAdapter(new KeyValueAdapter(buildSummaryItems()));
    }

    /**
     * Index 1 gets three tabs (stake ids 0, 1 and 2), and any other index gets two (stake ids 0
     * and 3). The button lookups happen even for hidden tabs, so the select methods can restyle
     * all the buttons.
     */
    public final void setupTabButtons() {
        if (SessionState.getInstance().getIndex() == 1) {
            setupFirstTabButton();
            setupSecondTabButton();
            setupThirdTabButton();
        } else {
            setupFourthTabButton();
            setupFifthTabButton();
        }
    }

    /**
     * Reached after the details button requests buy menu options. A usable response must have an
     * OK status and at least one category; otherwise the retry dialog opens.
     */
    @Override
    public void onResponseReceived(ResponseBuyMenuOptions methodResponse) {

        if (MessageResolver.getInstance().isStatusOk(methodResponse) && methodResponse.getResult() != null && methodResponse.getResult().getCategories() != null && !methodResponse.getResult().getCategories().isEmpty()) {
            // Index 1 looks for product LTO and any other index for PBA, both within the LOT
            // category. The provider id found, or -1 when none is found, is stored as the
            // session's last index before eligibility is loaded.
            String provider = SessionState.getInstance().getIndex() == 1 ? "LTO" : "PBA";
            SessionState.getInstance().setLastIndex(findProviderId(methodResponse, provider));
            loadEligibility();
        } else {
            onRequestFailed(null, null);
        }
    }

    /**
     * Swaps the tab backgrounds so that played reads as selected; showListTab uses the opposite
     * pair of drawables.
     */
    public final void showPlayedTab(View view) {
        listTabButton.setBackgroundResource(R.drawable.path_1449);
        playedTabButton.setBackgroundResource(R.drawable.path_1453_1);
        summaryRecyclerView.setVisibility(View.GONE);
        playedLayout.setVisibility(View.VISIBLE);
        if (SessionState.getInstance().getIndex() == 1) {
            // A programmatic click selects the main tab, so the boards render at once. If tab
            // setup has not run yet because winning numbers are still pending, the click is
            // skipped.
            if (firstTabButton != null) {
                firstTabButton.performClick();
            }
        } else if (fourthTabButton != null) {
            fourthTabButton.performClick();
        }
        detailsButton.setVisibility(View.VISIBLE);
    }

    /**
     * Highlights the first tab and resets the other two, then shows the balls of the entry with
     * stake id 0, the same id the fourth tab uses.
     */
    public final void selectFirstTab(View view) {
        firstTabButton.setBackgroundResource(R.drawable.oval_2_meter_green);
        firstTabButton.setTextColor(getResources().getColor(R.color.colorWhite));
        secondTabButton.setBackgroundResource(R.drawable.oval_2);
        secondTabButton.setTextColor(getResources().getColor(R.color.Primary));
        thirdTabButton.setBackgroundResource(R.drawable.oval_2);
        thirdTabButton.setTextColor(getResources().getColor(R.color.Primary));
        displayBoards(getWinningBalls(0));
    }

    /**
     * Shows the winning balls listed under additional stake id 1.
     */
    public final void selectSecondTab(View view) {
        firstTabButton.setBackgroundResource(R.drawable.oval_2);
        firstTabButton.setTextColor(getResources().getColor(R.color.Primary));
        secondTabButton.setBackgroundResource(R.drawable.oval_2_meter_green);
        secondTabButton.setTextColor(getResources().getColor(R.color.colorWhite));
        thirdTabButton.setBackgroundResource(R.drawable.oval_2);
        thirdTabButton.setTextColor(getResources().getColor(R.color.Primary));
        displayBoards(getWinningBalls(1));
    }

    /**
     * Shows the winning balls listed under additional stake id 2.
     */
    public final void selectThirdTab(View view) {
        firstTabButton.setBackgroundResource(R.drawable.oval_2);
        firstTabButton.setTextColor(getResources().getColor(R.color.Primary));
        secondTabButton.setBackgroundResource(R.drawable.oval_2);
        secondTabButton.setTextColor(getResources().getColor(R.color.Primary));
        thirdTabButton.setBackgroundResource(R.drawable.oval_2_meter_green);
        thirdTabButton.setTextColor(getResources().getColor(R.color.colorWhite));
        displayBoards(getWinningBalls(2));
    }

    /**
     * Scans only categories coded LOT, ignoring case, and returns the first product whose code
     * matches. If no category and product match, the result is -1; when several LOT categories
     * exist, they are searched in order.
     */
    public final int findProviderId(ResponseBuyMenuOptions response, String productCode) {
        int result = -1;

        for (ResponseBuyMenuOptions.Categories categories : response.getResult().getCategories()) {
            if (categories.getCode().equalsIgnoreCase("LOT")) {
                for (ResponseBuyMenuOptions.Products products : categories.getProducts()) {
                    if (products.getProductCode().equalsIgnoreCase(productCode)) {
                        return products.getProviderId();
                    }
                }
            }
        }

        return result;
    }

    /**
     * Builds the label and value rows for the summary tab. Missing values are passed as null
     * rather than left out, so the row count depends only on the game: index 1 adds free entry and
     * supplementary rows, and other indexes add a power play row.
     */
    public final List<GenericKeyValueItem> buildSummaryItems() {

        List<GenericKeyValueItem> summaryList = new ArrayList<>();
        String displayNumber = getClientGame().getAccountReference();
        if (SessionState.getInstance().getProducts() != null && !SessionState.getInstance().getProducts().isEmpty() && !TextUtils.isEmpty(displayNumber)) {

            List<CustomerProduct> products = SessionState.getInstance().getProducts();

            // When the reference equals a product's display number, ignoring case, the product
            // name is added: reference 1234 and product Savings give "Savings - 1234". After a
            // replacement, the later products are compared against the combined text.
            for (CustomerProduct product : products) {
                if (product.getDisplayNumber().equalsIgnoreCase(displayNumber)) {
                    displayNumber = String.format("%s - %s", product.getName(), product.getDisplayNumber());
                }
            }
        }
        summaryList.add(new GenericKeyValueItem(null, getContext().getResources().getString(R.string.lotto_ticket_summary_account), displayNumber));
        summaryList.add(new GenericKeyValueItem(null, getContext().getResources().getString(R.string.lotto_ticket_summary_draw_date), FormatUtils.formatDateWithPattern(getClientGame().getExpiryDate(), FormatUtils.DATE_PATTERN_DMMMY)));
        summaryList.add(new GenericKeyValueItem(null, getContext().getResources().getString(R.string.lotto_ticket_summary_time_of_purchase), FormatUtils.formatDateWithPattern(getClientGame().getDate(), FormatUtils.DATE_TIME_PATTERN_SHORT)));
        if (SessionState.getInstance().getIndex() == 1) {
            // Lotto
            summaryList.add(new GenericKeyValueItem(null, getContext().getResources().getString(R.string.lotto_ticket_legged_free_entry), isAdditionalStakesOne() ? getContext().getResources().getString(R.string.yes) : getContext().getResources().getString(R.string.no)));
            summaryList.add(new GenericKeyValueItem(null, getContext().getResources().getString(R.string.lotto_ticket_legged_supplementary), isAdditionalStakesTwo() ? getContext().getResources().getString(R.string.yes) : getContext().getResources().getString(R.string.no)));
        } else {
            // PowerBall
            summaryList.add(new GenericKeyValueItem(null, getContext().getResources().getString(R.string.lotto_ticket_pwb_power_play), isAdditionalStakesThree() ? getContext().getResources().getString(R.string.yes) : getContext().getResources().getString(R.string.no)));
        }
        // Boards, draws and draw number fall back to null when the stakes or the value is missing.
        summaryList.add(new GenericKeyValueItem(null, getContext().getResources().getString(R.string.lotto_ticket_number_boards), getClientGame().getStakes() != null && getClientGame().getStakes().getNumberOfBoards() != null ? String.valueOf(getClientGame().getStakes().getNumberOfBoards()) : null));
        summaryList.add(new GenericKeyValueItem(null, getContext().getResources().getString(R.string.lotto_ticket_number_draws), getClientGame().getStakes() != null && getClientGame().getStakes().getNumberOfDraws() != null ? String.valueOf(getClientGame().getStakes().getNumberOfDraws()) : null));
        summaryList.add(new GenericKeyValueItem(null, getContext().getResources().getString(R.string.lotto_ticket_summary_draw), getClientGame().getStakes() != null && getClientGame().getStakes().getDrawNumber() != null ? String.valueOf(getClientGame().getStakes().getDrawNumber()) : null));
        summaryList.add(new GenericKeyValueItem(null, getContext().getResources().getString(R.string.lotto_ticket_summary_ticket), getClientGame().getExternalReferenceNumber()));
        // The amount is formatted with the ticket's currency only when present.
        summaryList.add(new GenericKeyValueItem(null, getContext().getResources().getString(R.string.lotto_ticket_summary_amount), getClientGame().getAmount() != null ? FormatUtils.formatCurrency(String.valueOf(getClientGame().getAmount()), getClientGame().getAmountCurrency()) : null));
        return summaryList;
    }

    /**
     * The response arrives in onResponseReceived.
     */
    public final void fetchBuyMenuOptions() {
        buyMenuOptionsPresenter.loadBuyMenuOptions(REQUEST_ID);
    }

    /**
     * Matching is attempted only when balls exist and both dates are set and fall on the same day.
     * Every other path, including a date parse error, hides the boards container and lists the
     * boards without highlighting. Index 1 checks each number against all winning balls, while
     * other indexes treat the last number as a bonus ball.
     */
    public final void displayBoards(List<Integer> balls) {
        List<LottoBoardPlayedList.LottoBoardPlayed> boardsPlayed = new ArrayList<>();
        boardsContainer.setVisibility(View.VISIBLE);
        if (balls != null && !balls.isEmpty()) {
            showBallsGrid(LottoBallUtils.buildBallItems(balls));
            if (!TextUtils.isEmpty(getClientGame().getExpiryDate()) && lotteriesWinningNumbers != null && lotteriesWinningNumbers.getDrawDetails() != null && lotteriesWinningNumbers.getDrawDetails().getDrawDate() != null) {
                try {
                    // Matches are only highlighted when the ticket's draw day is the winning numbers' draw day
                    if (FormatUtils.toDateTimeSafe(getClientGame().getExpiryDate()).withTime(0, 0, 0, 0)
                            .compareTo(FormatUtils.toDateTimeSafe(lotteriesWinningNumbers.getDrawDetails().getDrawDate()).withTime(0, 0, 0, 0)) == 0) {
                        if (getClientGame().getStakes() != null && getClientGame().getStakes().getBoardsList() != null) {
                            for (RequestGamesStakesTicketCreate.BoardsList boardsList : getClientGame().getStakes().getBoardsList()) {
                                if (SessionState.getInstance().getIndex() == 1) {
                                    boardsPlayed.add(new LottoBoardPlayedList.LottoBoardPlayed(boardsList.getBoardNumber(), buildMatchedBalls(boardsList, balls)));
                                } else {
                                    boardsPlayed.add(new LottoBoardPlayedList.LottoBoardPlayed(boardsList.getBoardNumber(), buildMatchedBallsWithBonus(boardsList, balls)));
                                }
                            }
                        }
                    } else {
                        boardsContainer.setVisibility(View.GONE);
                        boardsPlayed = buildUnmatchedBoards();
                    }
                } catch (Exception e) {
                    boardsContainer.setVisibility(View.GONE);
                    boardsPlayed = buildUnmatchedBoards();
                }
            } else {
                boardsContainer.setVisibility(View.GONE);
                boardsPlayed = buildUnmatchedBoards();
            }
        } else {
            boardsContainer.setVisibility(View.GONE);
            boardsPlayed = buildUnmatchedBoards();
        }
        // Messages and the board list are refreshed on every path, so a tab switch always redraws
        // both.
        showMessages();
        boardsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        boardsRecyclerView.setAdapter(new LottoBoardAdapter(boardsPlayed));
    }

    /**
     * Every selected number gets the fixed value 2131099861 as its colour and a false match flag,
     * the same values buildMatchedBalls gives numbers that do not match.
     */
    public final List<LottoBoardPlayedList.LottoBoardPlayed> buildUnmatchedBoards() {
        List<LottoBoardPlayedList.LottoBoardPlayed> boardsPlayed = new ArrayList<>();
        if (getClientGame().getStakes() != null && getClientGame().getStakes().getBoardsList() != null) {
            for (RequestGamesStakesTicketCreate.BoardsList boardsList : getClientGame().getStakes().getBoardsList()) {
                List<LottoBallItem> lottoBallItems = new ArrayList<>();
                for (String selectedNumber : boardsList.getSelectedNumbers()) {
                    lottoBallItems.add(new LottoBallItem(selectedNumber, 2131099861, false));
                }
                boardsPlayed.add(new LottoBoardPlayedList.LottoBoardPlayed(boardsList.getBoardNumber(), lottoBallItems));
            }
        }
        return boardsPlayed;
    }

    /**
     * Numbers are compared as text with each winning ball's decimal string, so "7" matches 7 but
     * "07" would not. Integer.parseInt runs only after a match, when the text is already a plain
     * integer. Example: selected 3, 15 and 22 with winning 15 and 40 give only 15 a ball colour
     * from LottoBallUtils.
     */
    public final List<LottoBallItem> buildMatchedBalls(RequestGamesStakesTicketCreate.BoardsList boardsList, List<Integer> winningBalls) {
        List<LottoBallItem> lottoBallItems = new ArrayList<>();
        for (String selectedNumber : boardsList.getSelectedNumbers()) {
            boolean match = false;
            for (int ball : winningBalls) {
                if (selectedNumber.equalsIgnoreCase(String.valueOf(ball))) {
                    match = true;
                    break;
                }
            }
            int color = match ? LottoBallUtils.getBallColor(Integer.parseInt(selectedNumber)) : 2131099861;
            lottoBallItems.add(new LottoBallItem(selectedNumber, color, match));
        }
        return lottoBallItems;
    }

    /**
     * The last selected number is checked only against the last winning ball, and the others
     * against every winning ball but the last. Example: selected 4, 9, 21, 7 and winning 9, 30,
     * 21, 7 give 9 and 21 the normal colour and 7 the last-ball colour. displayBoards calls this
     * only with a non-empty winningBalls list.
     */
    public final List<LottoBallItem> buildMatchedBallsWithBonus(RequestGamesStakesTicketCreate.BoardsList boardsList, List<Integer> winningBalls) {
        List<LottoBallItem> lottoBallItems = new ArrayList<>();
        for (int index = 0; index < boardsList.getSelectedNumbers().size(); index++) {
            if (index != boardsList.getSelectedNumbers().size() - 1) {
                boolean match = false;
                for (int ballIndex = 0; ballIndex < winningBalls.size() - 1; ballIndex++) {
                    if (boardsList.getSelectedNumbers().get(index).equalsIgnoreCase(String.valueOf(winningBalls.get(ballIndex)))) {
                        match = true;
                        break;
                    }
                }
                int color = match ? LottoBallUtils.getNormalBallColor() : 2131099861;
                lottoBallItems.add(new LottoBallItem(boardsList.getSelectedNumbers().get(index), color, match));
            } else {
                String selectedNumber = boardsList.getSelectedNumbers().get(index);
                int color = boardsList.getSelectedNumbers().get(index).equalsIgnoreCase(String.valueOf(winningBalls.get(winningBalls.size() - 1))) ? LottoBallUtils.getLastBallColor() : 2131099861;
                boolean match = boardsList.getSelectedNumbers().get(index).equalsIgnoreCase(String.valueOf(winningBalls.get(winningBalls.size() - 1)));
                lottoBallItems.add(new LottoBallItem(selectedNumber, color, match));
            }
        }
        return lottoBallItems;
    }

    /**
     * The first message goes to the first view as plain text and the second to the second view
     * parsed as HTML. From the third on, messages are joined with newlines, and the result goes to
     * the third view as HTML at the last one. Four messages put the third and fourth together;
     * with two, the third view stays empty.
     */
    public final void showMessages() {
        clearMessages();
        if (getClientGame().getStakes() != null && getClientGame().getStakes().getMessage() != null && !getClientGame().getStakes().getMessage().isEmpty()) {
            messageContainer.setVisibility(View.VISIBLE);
            String message = "";
            for (int index = 0; index < getClientGame().getStakes().getMessage().size(); index++) {
                if (index == 0) {
                    messageView1.setText(getClientGame().getStakes().getMessage().get(index));
                } else if (index == 1) {
                    messageView2.setText(Html.fromHtml(getClientGame().getStakes().getMessage().get(index)));
                } else if (index == getClientGame().getStakes().getMessage().size() - 1) {
                    message = String.format("%s%s", message, getClientGame().getStakes().getMessage().get(index));
                    messageView3.setText(Html.fromHtml(message));
                } else {
                    message = String.format("%s%s\n", message, getClientGame().getStakes().getMessage().get(index));
                }
            }
        } else {
            messageContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when no numbers are loaded or no entry has the id; displayBoards then takes its
     * unmatched path.
     */
    public final List<Integer> getWinningBalls(int additionalStakeId) {
        List<Integer> balls = null;
        if (winningNumbers != null && winningNumbers.getResult() != null && winningNumbers.getResult().getLotteriesWinningNumbers() != null) {
            for (ResponseGamesWinningNumbers.LotteriesWinningNumbers winningNumber : winningNumbers.getResult().getLotteriesWinningNumbers()) {
                if (winningNumber.getAdditionalStackId() == additionalStakeId) {
                    lotteriesWinningNumbers = winningNumber;
                    balls = winningNumber.getWinningBalls();
                    break;
                }
            }
        }
        return balls;
    }

    /**
     * The tab sub-buttons and the details button keep their current state when returning to the
     * summary.
     */
    public final void showListTab(View view) {
        listTabButton.setBackgroundResource(R.drawable.path_1449_1);
        playedTabButton.setBackgroundResource(R.drawable.path_1453);
        summaryRecyclerView.setVisibility(View.VISIBLE);
        playedLayout.setVisibility(View.GONE);
    }

    /**
     * Any other response goes to the failure dialog with a null message and error, leaving the
     * wording to getDisplayMessage.
     */
    @Override
    public void onGamesWinningNumbers(ResponseGamesWinningNumbers methodResponse) {
        if (MessageResolver.getInstance().isStatusOk(methodResponse) && methodResponse.getResult() != null) {
            winningNumbers = methodResponse;
            setupTabButtons();
        } else {
            onGamesWinningNumbersFailed(null, null);
        }
    }

    private void onListTabClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            showListTab(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * The 50dp dimension is converted to pixels and truncated to int before it is given to the
     * grid layout manager.
     */
    public final void showBallsGrid(List<LottoBallItem> lottoBallItems) {
        ballsRecyclerView.setLayoutManager(new AutoFitGridLayoutManager(getContext(), (int) getContext().getResources().getDimension(R.dimen.dimen_50dp)));
        ballsRecyclerView.setAdapter(new LottoBallAdapter(lottoBallItems));
    }

    /**
     * Any failure routed here shows retry and close, and retry always repeats the buy menu
     * request.
     */
    @Override
    public void onRequestFailed(String s, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, createBuyMenuErrorListener());
    }

    @Override
    public void hideLoading() {
        rootView.hideLoading();
    }

    @Override
    public void showLoading() {
        rootView.showLoading();
    }

    /**
     * Uses the winning numbers listener, so closing the dialog still builds the tabs without
     * numbers.
     */
    @Override
    public void onGamesWinningNumbersFailed(String s, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, createWinningNumbersErrorListener());
    }

    /**
     * Only ever sets flags to true. Index 1 recognises stake ids 1 and 2, and other indexes only
     * id 3; all other ids are ignored. Example: a ticket with ids 2 and 3 at index 1 sets only the
     * second flag.
     */
    public final void applyAdditionalStakes() {
        if (getClientGame().getStakes() != null && getClientGame().getStakes().getAdditionalStakeList() != null) {
            for (ResponseClientGamesLotteries.AdditionalStakeList additionalStakeList : getClientGame().getStakes().getAdditionalStakeList()) {
                if (SessionState.getInstance().getIndex() == 1) {
                    if (additionalStakeList.getId() == 1) {
                        setAdditionalStakesOne(true);
                    } else if (additionalStakeList.getId() == 2) {
                        setAdditionalStakesTwo(true);
                    }
                } else {
                    if (additionalStakeList.getId() == 3) {
                        setAdditionalStakesThree(true);
                    }
                }
            }
        }
    }

    /**
     * Always visible and clickable, like the first tab for index 1.
     */
    public final void setupFourthTabButton() {
        fourthTabButton = rootView.findViewById(R.id.view_lotto_ticket_fourth_tab_button);
        fourthTabButton.setVisibility(View.VISIBLE);
        fourthTabButton.setOnClickListener(this::onFourthTabClick);
    }

    /**
     * Shown only when the ticket carries additional stake 3.
     */
    public final void setupFifthTabButton() {
        fifthTabButton = rootView.findViewById(R.id.view_lotto_ticket_fifth_tab_button);
        if (isAdditionalStakesThree()) {
            fifthTabButton.setVisibility(View.VISIBLE);
            fifthTabButton.setOnClickListener(this::onFifthTabClick);
        } else {
            fifthTabButton.setVisibility(View.GONE);
        }
    }

    /**
     * The fifth button is non-null here because setupFifthTabButton looks it up whether or not it
     * is shown.
     */
    public final void selectFourthTab(View view) {
        fourthTabButton.setBackgroundResource(R.drawable.oval_2_meter_green);
        fourthTabButton.setTextColor(getResources().getColor(R.color.colorWhite));
        fifthTabButton.setBackgroundResource(R.drawable.oval_2);
        fifthTabButton.setTextColor(getResources().getColor(R.color.Primary));
        displayBoards(getWinningBalls(0));
    }

    /**
     * Shows the winning balls listed under additional stake id 3.
     */
    public final void selectFifthTab(View view) {
        fourthTabButton.setBackgroundResource(R.drawable.oval_2);
        fourthTabButton.setTextColor(getResources().getColor(R.color.Primary));
        fifthTabButton.setBackgroundResource(R.drawable.oval_2_meter_green);
        fifthTabButton.setTextColor(getResources().getColor(R.color.colorWhite));
        displayBoards(getWinningBalls(3));
    }

    private void onFourthTabClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            selectFourthTab(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onFifthTabClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            selectFifthTab(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Also looks up the details button so that showPlayedTab can show it; setupDetailsButton
     * repeats the lookup and attaches the click handler.
     */
    public final void setupPlayedTabButton() {
        playedTabButton = rootView.findViewById(R.id.view_lotto_ticket_history_played_button);
        detailsButton = rootView.findViewById(R.id.lotto_ticket_details_rebuy_button);
        playedTabButton.setOnClickListener(this::onPlayedTabClick);
    }

    public final void setupDetailsButton() {
        detailsButton = rootView.findViewById(R.id.lotto_ticket_details_rebuy_button);
        detailsButton.setOnClickListener(this::onDetailsClick);
    }

    /**
     * Replay mode is switched off before the buy menu request, which leads through
     * onResponseReceived to loadEligibility.
     */
    public final void reloadTicket(View view) {
        setReplayMode(false);
        fetchBuyMenuOptions();
    }

    private void onDetailsClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            reloadTicket(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }
}
