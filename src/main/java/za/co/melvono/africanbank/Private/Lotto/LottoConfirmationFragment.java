/*
 * Runs the lotto purchase confirmation screen: it shows the chosen account, amount, fee, draws and
 * boards, and on confirm drives a three-step request chain through its presenters. createTicket
 * submits the stake ticket. onGamesStakesTicketCreate stores the ticket, sets
 * requiresAuthentication and calls requestToken, and onTokenGenerateSuccess hands the token to
 * submitPayment. onMoneySendDebitAccountsReceived then either passes the result to the activity
 * for authentication or opens the conclusion screen. Alongside this, a CountDownTimer runs until
 * today's cutoff from the session's stakes schedule, and every failure re-checks it, showing a
 * session-expired dialog once the cutoff has passed.
 */
package za.co.melvono.africanbank.Private.Lotto;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTime;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.lotto.adapters.LottoBoardAdapter;
import app.view.callbacks.GamesStakesTicketCreateView;
import app.view.callbacks.PaymentDebitAccountView;
import app.view.callbacks.TokenGenerateView;
import app.network.api.MessageResolver;
import app.session.SessionState;
import tracing.HttpTracer;
import app.util.DayUtils;
import app.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.CreditAccount;
import za.co.melvono.africanbank.Objects.DebitAccount;
import za.co.melvono.africanbank.Objects.LottoBallItem;
import za.co.melvono.africanbank.Objects.LottoBoardPlayedList;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesStakesTicketCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesStakesTicketCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoStakesInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTokenGenerate;
import za.co.melvono.africanbank.customnetwork.presenters.GamesStakesTicketCreatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentDebitAccountPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentTokenGeneratePresenter;

public class LottoConfirmationFragment extends BaseFragment implements GamesStakesTicketCreateView, PaymentDebitAccountView, TokenGenerateView {

    public static final String simpleName = LottoConfirmationFragment.class.getSimpleName();
    /**
     * One value shared by all instances in a process, sent with every presenter request from this
     * screen.
     */
    public static final Integer REQUEST_ID = LottoConfirmationFragment.class.hashCode();

    /**
     * Filled by the presenter binder's bind call, so these fields must stay visible to that class.
     */
    @InjectPresenter
    GamesStakesTicketCreatePresenter gamesStakesTicketCreatePresenter;

    @InjectPresenter
    PaymentDebitAccountPresenter paymentDebitAccountPresenter;

    @InjectPresenter
    PaymentTokenGeneratePresenter paymentTokenGeneratePresenter;

    public SuperRelativeLayout rootLayout;
    public Double amount;
    public String numberOfDraws;
    public String gamesPlayed;
    public Double fee;
    public String method;
    public String numberOfBoards;

    /**
     * The value REPLAY_SCREEN, compared case-insensitively, switches the toolbar to the replay
     * title.
     */
    public String screenType;


    public TextView boardsTitle;
    public RecyclerView boardsRecycler;
    public TextView singleBoardLabel;
    public TextView singleBoardText;

    public CustomerProduct selectedProduct;
    /**
     * Built from playedBoards only when method is "1"; otherwise it stays null and the ticket
     * request carries no board list.
     */
    public List<RequestGamesStakesTicketCreate.BoardsList> boardsList;
    public LottoBoardPlayedList playedBoards;
    public Integer additionalStakes;
    public ResponseGamesStakesTicketCreate.ResponseGamesStakesTicketCreateResult ticketResult;
    public ResponseMoneySendDebitAccounts debitAccountsResponse;
    /**
     * Set true after the ticket is created and passed along when the payment is submitted. It is
     * cleared once the payment result has gone to the activity for authentication, so the next
     * successful payment result opens the conclusion screen.
     */
    public boolean requiresAuthentication;

    public CountDownTimer countDownTimer;

    /**
     * Written by isBeforeCutoff and read by startCountdown, so startCountdown relies on a
     * successful isBeforeCutoff call just before it, as updateCountdown arranges.
     */
    public DateTime cutoffTime;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These keys match those written by newInstance; amount reads as 0.0 when absent.
        if (getArguments() != null) {
            selectedProduct = (CustomerProduct) getArguments().getSerializable("SELECT_PRODUCT_TAG");
            gamesPlayed = getArguments().getString("GAMES_PLAYED_TAG");
            fee = (Double) getArguments().getSerializable("FEE_TAG");
            amount = getArguments().getDouble("AMOUNT_TAG");
            numberOfDraws = getArguments().getString("NUMBER_OF_DRAWS_TAG");
            additionalStakes = (Integer) getArguments().getSerializable("ADDITIONAL_STAKES_TAG");
            playedBoards = (LottoBoardPlayedList) getArguments().getSerializable("LOTTO_BOARD_PLAYED_LIST_TAG");
            method = getArguments().getString("METHOD_TAG");
            numberOfBoards = getArguments().getString("NUMBER_OF_BOARDS_TAG");
            screenType = getArguments().getString("SCREEN_TYPE");
        }

        // Session index 2 takes its titles from the replay_powerball and
        // lottoplus2_confirmation_title strings; every other index uses the lotto ones.
        if(SessionState.getInstance().getIndex() == 2){
            if(screenType != null && !screenType.isEmpty() && screenType.equalsIgnoreCase("REPLAY_SCREEN")) {
                showToolbarTitle(getString(R.string.replay_powerball));
            }else{
                showToolbarTitle(getString(R.string.lottoplus2_confirmation_title));
            }
        }else{
            if(screenType != null && !screenType.isEmpty() && screenType.equalsIgnoreCase("REPLAY_SCREEN")) {
                showToolbarTitle(getString(R.string.replay_lotto));
            }else{
                showToolbarTitle(getString(R.string.lottobasic_confirmation_title));
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated before setUpViews, because every show method looks up its text
        // views inside rootLayout.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_lotto_confirm, container, false);
        ((BaseActivity) getActivity()).registerFragment(this);
        setUpViews();
        attachHideKeyboardListener(rootLayout);
        // Starts the cutoff timer as soon as the screen is built, or shows the expiry dialog
        // straight away if today's cutoff has already passed.
        updateCountdown();
        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes, so the finish callback cannot open a dialog for a
        // destroyed view.
        cancelCountdown();
        super.onDestroyView();
    }

    private void setUpViews() {
        showProductName();
        showGamesPlayed();
        showFee();
        showAmount();
        showNumberOfDraws();

        // These four views must be found before the branch below, since showBoardsList and
        // showSingleBoard toggle their visibility.
        boardsTitle = rootLayout.findViewById(R.id.additionalStakesTextView);
        boardsRecycler = rootLayout.findViewById(R.id.boardsListViewRV);
        singleBoardLabel = rootLayout.findViewById(R.id.TextViewRow5Title);
        singleBoardText = rootLayout.findViewById(R.id.TextViewRow5Value);

        // With method "1" and a played-board list present, the boards are converted for the
        // request and listed in the recycler; otherwise only the numberOfBoards text is shown.
        if (method.equalsIgnoreCase("1") && playedBoards != null && playedBoards.getLottoBoardPlayedList() != null) {
            boardsList = buildBoardsList();
            showBoardsList();
        } else {
            showSingleBoard();
        }

        bindConfirmButton();
        bindBackButton();
    }

    private void bindConfirmButton() {
        Button confirmButton = rootLayout.findViewById(R.id.button_confirm);
        // The static helper wraps the click in the tracing calls; the lambda captures this
        // fragment.
        confirmButton.setOnClickListener(view -> handleConfirmClick(this, view));
    }

    private void bindBackButton() {
        Button backButton = rootLayout.findViewById(R.id.button_back);
        backButton.setOnClickListener(view -> handleBackClick(this, view));
    }

    // Runs the back click between the tracing enter and exit calls
    public static void handleBackClick(LottoConfirmationFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onBackClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    // Runs the confirm click between the tracing enter and exit calls
    public static void handleConfirmClick(LottoConfirmationFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onConfirmClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    @Override
    public void onMoneySendDebitAccountsReceived(ResponseMoneySendDebitAccounts result) {
        // A non-OK status or a missing result is treated as a failure, which shows the error
        // dialog and re-checks the countdown.
        if (!MessageResolver.getInstance().isStatusOk(result) || result.getResult() == null) {
            onMoneySendDebitAccountsFailed2(null, null);
        } else {
            debitAccountsResponse = result;
            // First pass after token generation: the result's action type goes to the activity for
            // the authentication step and the flag is cleared, so the next successful payment
            // result goes to openConclusionScreen instead.
            if (requiresAuthentication) {
                ((BaseActivity) getActivity()).handleActionType(String.valueOf(result.getResult().getActionType()), result.getResult(), null, null, true);
                setRequiresAuthentication(false);
            } else {
                openConclusionScreen();
            }
        }
    }

    @Override
    public void onMoneySendDebitAccountsFailed2(@Nullable String errorMessage, @Nullable ErrorObj error) {
        showErrorObjDialog(errorMessage, error);
        // The timer was cancelled on confirm, so each failure path restarts it, or shows the
        // expiry dialog if the cutoff has passed.
        updateCountdown();
    }

    @Override
    public void onGamesStakesTicketCreate(ResponseGamesStakesTicketCreate result) {
        if (!MessageResolver.getInstance().isStatusOk(result) || result.getResult() == null) {
            onGamesStakesTicketCreateFailed(null, null);
        } else {
            ticketResult = result.getResult();
            // Must be set before requestToken, because submitPayment later sends this flag with
            // the payment request.
            setRequiresAuthentication(true);//this sets the required authentication
            requestToken();
        }
    }

    @Override
    public void onGamesStakesTicketCreateFailed(@Nullable String errorMessage, @Nullable ErrorObj error) {
        showErrorObjDialog(errorMessage, error);
        updateCountdown();
    }

    @Override
    public void onTokenGenerateSuccess(ResponseTokenGenerate response, boolean showStartMessage, boolean showEndMessage) {
        if (showStartMessage) {
            showMessage(getString(R.string.authenticating));
        }
        if (showEndMessage) {
            showMessage(getString(R.string.token_generated));
        }
        // Only a valid token moves on to payment; anything else takes the same error path as a
        // failed generation.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            submitPayment(response.getResult().getToken());
        } else {
            onTokenGenerateError(null, null);
        }
    }

    @Override
    public void onTokenGenerateError(String errorMessage, ErrorObj error) {
        showErrorObjDialog(errorMessage, error);
        updateCountdown();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    private void onBackClicked(View v) {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void onConfirmClicked(View v) {
        // Stops the timer while the request chain runs; each failure callback restarts it through
        // updateCountdown.
        cancelCountdown();
        createTicket();
    }

    /**
     * The gameType argument is stored under NUMBER_OF_DRAWS_TAG, so it becomes the draw count the
     * fragment shows and sends.
     */
    public static LottoConfirmationFragment newInstance(@Nullable CustomerProduct selectProduct, String gamesPlayed,
                                                        Double fee, Double Amount, String gameType, Integer additionalStakes,
                                                        LottoBoardPlayedList lottoBoardPlayedList,
                                                        String method,String numberOfBoards,String screenType) {

        Bundle args = new Bundle();
        LottoConfirmationFragment fragment = new LottoConfirmationFragment();
        args.putSerializable("SELECT_PRODUCT_TAG", selectProduct);
        args.putString("GAMES_PLAYED_TAG", gamesPlayed);
        args.putSerializable("FEE_TAG", fee);
        args.putDouble("AMOUNT_TAG", Amount);
        args.putString("NUMBER_OF_DRAWS_TAG", gameType);
        args.putSerializable("ADDITIONAL_STAKES_TAG", additionalStakes);
        args.putSerializable("LOTTO_BOARD_PLAYED_LIST_TAG", lottoBoardPlayedList);
        args.putSerializable("METHOD_TAG", method);
        args.putSerializable("NUMBER_OF_BOARDS_TAG", numberOfBoards);
        args.putString("SCREEN_TYPE",screenType);


        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the same request as requestToken with the token added. The debit side is the selected
     * product's display number, the credit side is the created ticket id, and the session index is
     * sent as a string. Requires ticketResult and selectedProduct to be set.
     */
    public void submitPayment(String token) {
        RequestMoneySendDebitAccounts request = new RequestMoneySendDebitAccounts(
                amount,
                new DebitAccount(selectedProduct.getDisplayNumber(), null, null, null, null, null, null),
                new CreditAccount(ticketResult.getTicketId(), null, null, null, null, null, null, null, null),
                null,
                String.valueOf(SessionState.getInstance().getIndex()),
                null,
                null,
                null,
                null,
                null,
                token
        );
        paymentDebitAccountPresenter.submitDebitAccounts(REQUEST_ID, request, requiresAuthentication);
    }

    public void openConclusionScreen() {
        Bundle args = new Bundle();
        // Only the payment result and the method go forward; the conclusion activity reads them
        // back as RESULT_TAG and METHOD_TAG.
        args.putSerializable("RESULT_TAG", debitAccountsResponse.getResult());
        args.putSerializable("METHOD_TAG", method);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 647,
                LottoConclusionActivity.class, args, null);
    }

    public final void showAmount() {
        TextView amountText = rootLayout.findViewById(R.id.TextViewRow1Value);
        // amount becomes text through String.valueOf, so 20.0 is formatted from "20.0" with the
        // product's currency.
        amountText.setText(FormatUtils.formatCurrency(String.valueOf(amount), selectedProduct.getCurrency()));
    }

    public final void showFee() {
        TextView feeText = rootLayout.findViewById(R.id.TextViewRow2Value);
        // A missing fee shows "-" instead of a currency amount.
        feeText.setText(fee != null ?
                FormatUtils.formatCurrency(String.valueOf(fee), selectedProduct.getCurrency())
                : "-");
    }

    public final void showProductName() {
        TextView productText = rootLayout.findViewById(R.id.TextViewRow0Value);
        // For example, name "Savings" and display number "1234" show as "Savings - 1234".
        String productTitle = String.format("%s - %s", selectedProduct.getName(), selectedProduct.getDisplayNumber());
        productText.setText(productTitle);
    }

    public final void showGamesPlayed() {
        TextView boardsPlayedText = rootLayout.findViewById(R.id.TextViewRow6Value);
        boardsPlayedText.setText(gamesPlayed);
    }

    public final void showNumberOfDraws() {
        TextView drawsText = rootLayout.findViewById(R.id.TextViewRow7Value);
        drawsText.setText(numberOfDraws);
    }

    public final void showSingleBoard() {
        boardsTitle.setVisibility(View.GONE);
        boardsRecycler.setVisibility(View.GONE);
        singleBoardLabel.setVisibility(View.VISIBLE);
        singleBoardText.setVisibility(View.VISIBLE);

        singleBoardText.setText(numberOfBoards);
    }

    public final void showBoardsList() {
        boardsTitle.setVisibility(View.VISIBLE);
        boardsRecycler.setVisibility(View.VISIBLE);
        singleBoardLabel.setVisibility(View.GONE);
        singleBoardText.setVisibility(View.GONE);

        // Each call sets a fresh layout manager and a fresh adapter over the played boards.
        boardsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        LottoBoardAdapter adapter = new LottoBoardAdapter(playedBoards.getLottoBoardPlayedList());
        boardsRecycler.setAdapter(adapter);
    }

    public void setRequiresAuthentication(boolean val) {
        requiresAuthentication = val;
    }

    public void requestToken() {
        // Uses the same account pair as the payment but a null token, because this request asks
        // for the token that submitPayment will send.
        RequestMoneySendDebitAccounts request = new RequestMoneySendDebitAccounts(
                amount,
                new DebitAccount(selectedProduct.getDisplayNumber(), null, null, null, null, null, null),
                new CreditAccount(ticketResult.getTicketId(), null, null, null, null, null, null, null, null),
                null,
                String.valueOf(SessionState.getInstance().getIndex()),
                null,
                null,
                null,
                null,
                null,
                null
        );
        paymentTokenGeneratePresenter.generateToken(REQUEST_ID, request);
    }

    public final void createTicket() {
        gamesStakesTicketCreatePresenter.submitGamesStakesTicketCreate(REQUEST_ID, new RequestGamesStakesTicketCreate(
                null,
                boardsList,
                additionalStakes,
                null,
                null,
                null,
                null,
                null,
                numberOfDraws,
                (method.equalsIgnoreCase("1") && boardsList != null) ? String.valueOf(boardsList.size()) : numberOfBoards,
                FormatUtils.normalizeDateInput(DayUtils.getServerDate().toString()),
                null,
                selectedProduct.getCurrency(),
                selectedProduct.getDisplayNumber(),
                amount,
                null,
                FormatUtils.normalizeDateInput(DayUtils.getServerDate().toString()),
                null,
                null,
                null,
                SessionState.getInstance().getIndex(),
                SessionState.getInstance().getLastIndex(),
                method,
                selectedProduct.getName()));
    }

    public final void showMessage(String message) {
        ((BaseActivity) requireActivity()).showMessageDialog(getString(R.string.message), message, null);
    }

    /**
     * Each played board becomes one request board holding its ball values as strings in their
     * stored order, plus its board number; for example, balls "5", "12" and "33" become the list
     * ["5","12","33"].
     */
    public final List<RequestGamesStakesTicketCreate.BoardsList> buildBoardsList() {
        List<RequestGamesStakesTicketCreate.BoardsList> list = new ArrayList<>();
        for (LottoBoardPlayedList.LottoBoardPlayed lottoBoard : playedBoards.getLottoBoardPlayedList()) {
            List<String> balls = new ArrayList<>();
            for (LottoBallItem ball : lottoBoard.getLottoBallItem()) {
                balls.add(ball.getValue());
            }
            RequestGamesStakesTicketCreate.BoardsList board = new RequestGamesStakesTicketCreate.BoardsList(balls, lottoBoard.getBoardNumber());
            list.add(board);
        }
        return list;
    }

    // Takes today's schedule of the game, builds its closing time from the end time
    // (hours before the "h", minutes after) and checks the server time is still before it.
    public final boolean isBeforeCutoff(int index) {

        // Walks every stakes entry of the cached lotto result; only the entry whose id equals
        // index is examined.
        for (ResponseLottoStakesInformation.StakesInformation stakesInformation: SessionState.getInstance().getLottoResult().getStakesInformation()) {

            // The id text is parsed to an Integer; comparing it with the int index unboxes it, so
            // the comparison is numeric.
            Integer stakesId  = Integer.valueOf(stakesInformation.getId());

            if(stakesId == index) {

                for (ResponseLottoStakesInformation.Schedule schedule: stakesInformation.getSchedules()) {

                    String day = schedule.getDay();
                    // Only a schedule whose day name matches the server date's day counts; the
                    // others are skipped.
                    if(day.equalsIgnoreCase(DayUtils.getDayName(DayUtils.getServerDate()))){

                        String endTime = schedule.getEndTime();

                        // Example: end time "20h30" gives hour 20 and minute 30, so cutoffTime
                        // becomes 20:30:00.000 on the server date; at a server time of 19:45 the
                        // check below is true.
                        cutoffTime = new DateTime(DayUtils.getServerDate()).withTime(Integer.parseInt(endTime.split("h")[0]), Integer.parseInt(endTime.split("h")[1]), 0,0);

                        if (DayUtils.getServerDate().toDate().before(cutoffTime.toDate())) {
                            return true;
                        }
                    }

                }
            }
        }

        // A missing stakes id, no schedule for today, or a time at or past the cutoff all end
        // here.
        return false;
    }

    public final void startCountdown() {

        // Cancelling first keeps a single timer alive when this is called again, for example from
        // onResume after onCreateView.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The time left until the cutoff; for example, 45 minutes left gives 2,700,000 ms. Ticks
        // every second do nothing, so only onFinish matters.
        long diff = cutoffTime.getMillis() - DayUtils.getServerDate().getMillis();
        countDownTimer = new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                onCountdownFinished(LottoConfirmationFragment.this);
            }
        }.start();
    }




    public final void showSessionExpiredDialog() {

        showWhiteOneButtonDialog(
                ActionDialogFragment.DialogType.GENERIC,
                getString(R.string.error_session_handshake),
                false,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean action, int requestCode) {
                        ((LottoConfirmationActivity) getActivity()).setResult(200);
                        stopCountdown();
                        ((LottoConfirmationActivity) getActivity()).finish();
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }
                },
                getString(R.string.confirm)

        );
    }

    public static void onCountdownFinished(LottoConfirmationFragment lottoConfirmationFragment) {
        lottoConfirmationFragment.showSessionExpiredDialog();
    }

    /**
     * Cancels the timer and clears the reference, so later null checks see no running timer.
     */
    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void updateCountdown() {
        // Recomputes cutoffTime on each call, so a timer restarted after a failure counts down
        // from the current server time to the same day's cutoff.
        if (isBeforeCutoff(SessionState.getInstance().getIndex())) {
            startCountdown();
        } else {
            showSessionExpiredDialog();
        }
    }
}
