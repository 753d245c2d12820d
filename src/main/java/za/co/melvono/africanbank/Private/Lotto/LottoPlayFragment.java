/*
 * Screen where the user sets up a Lotto or Powerball play. The game is chosen by SessionState's
 * index: 1 shows the two Lotto plus add-ons, and any other value shows the Powerball add-on.
 * onCreate reads the products and client limits from the arguments. onCreateView then selects the
 * matching stakes entry, builds the views and requests pick methods. A successful pick-method
 * response triggers the stakes-rules request, which sets up the board grid and the draws and
 * boards dropdowns. Every selection change recomputes the total and checks it against the balance
 * and limits. Confirm packs the choices into a Bundle for the confirmation activity.
 */
package za.co.melvono.africanbank.Private.Lotto;

import app.util.DayUtils;
import app.util.FormatUtils;
import app.util.LottoBallUtils;

import app.callbacks.ActivityListener;
import app.callbacks.ObjectCallback;

import app.network.api.MessageResolver;

import app.session.AppConfigStore;
import app.session.SessionState;

import app.view.callbacks.LottoPickMethodView;
import app.view.callbacks.LottoStakesRulesView;

import tracing.HttpTracer;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomTimerBanner;
import za.co.melvono.africanbank.Components.DynamicLottoBoardGameList;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.LottoBallItem;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoGetPickMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoGetStakesRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetPickMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetStakesRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoStakesInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherClientLimits;
import za.co.melvono.africanbank.customnetwork.presenters.LottoGetPickMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LottoGetStakesRulesPresenter;

/**
 * Serves as the view for three presenters, as the callback for the product chooser, and as a
 * listener for activity closure.
 */
public class LottoPlayFragment extends BaseFragment implements ObjectCallback, ContentGroupView, LottoPickMethodView, LottoStakesRulesView, ActivityListener {

    /**
     * Used as the request id for every presenter call and content-group request this screen makes.
     */
    public static final Integer fragmentId = LottoPlayFragment.class.hashCode();
    public static final String tag = LottoPlayFragment.class.getSimpleName();

    public SuperRelativeLayout rootLayout;
    public Button confirmButton;
    public Button backButton;
    public CustomSingleOptionDropDown pickMethodDropDown;
    public CustomSingleOptionDropDown boardsDropDown;
    public CustomSingleOptionDropDown drawsDropDown;
    /**
     * Kept so the pick-method listener can turn a spinner position back into the method's key.
     */
    public List<GenericKeyValueItem> pickMethods;
    public LinearLayout boardLayout;
    public LinearLayout plusOneLayout;
    public LinearLayout plusTwoLayout;
    public LinearLayout powerballLayout;
    public LinearLayout errorLayout;
    public TextView errorText;
    public LinearLayout numberOfBoardsLayout;
    public TextView plusOneCostText;
    public TextView plusTwoCostText;
    public TextView powerballCostText;
    @InjectPresenter
    LottoGetPickMethodPresenter lottoGetPickMethodPresenter;
    @InjectPresenter
    LottoGetStakesRulesPresenter lottoGetStakesRulesPresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    public DynamicLottoBoardGameList boardGameList;
    public SwitchButton plusOneSwitch;
    public SwitchButton plusTwoSwitch;
    public SwitchButton powerballSwitch;
    public ImageView plusOneImage;
    public ImageView plusTwoImage;
    public ImageView powerballImage;

    /**
     * Pending countdown until the banner's timer should start; scheduleStakeCountdown replaces it,
     * and onFinish or cancelTimers clears it to null.
     */
    public CountDownTimer countDownTimer;
    public CustomTimerBanner timerBanner;

    /**
     * Filled from the stakes-rules response; each falls back to 0 when the server omits it.
     */
    public int minBoards;
    public int maxBoards;

    public ArrayList<CustomerProduct> products;
    /**
     * Stays empty until a pick method is chosen; "1" means boards are picked on the grid and "2"
     * means a number of boards is picked from the dropdown. With any other value updateTotal
     * counts 0 boards.
     */
    public String selectionMode = "";

    public ProductChooserFragment productChooser;
    /**
     * Holds the fragment so the anonymous CountDownTimer can pass it to the banner, where this
     * would mean the timer.
     */
    public Fragment selfFragment;

    public TextView boardsInfoText;
    public TextView totalAmountText;
    public CustomerProduct selectedProduct;
    public ResponseVoucherClientLimits.Result clientLimits;

    /**
     * Stays null until the first updateTotal; onObjectResult checks it before validating.
     */
    public Double totalAmount;

    /**
     * Chosen by selectStakesInformation as the session entry whose id equals the current index;
     * its cost is the base price per board per draw.
     */
    public ResponseLottoStakesInformation.StakesInformation stakesInformation;
    /**
     * The add-on stakes below are picked by name from stakesInformation's additional stakes; only
     * the ones for the current game are set.
     */
    public ResponseLottoStakesInformation.AdditionalStake plusOneStake;
    public ResponseLottoStakesInformation.AdditionalStake plusTwoStake;
    public ResponseLottoStakesInformation.AdditionalStake powerballStake;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the container; the returned root is what the fragment
        // manager adds.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_lotto_play, container, false);
        // Order matters: the layout setup in initViews reads stakesInformation's add-ons, and the
        // pick-method response fills a dropdown that initViews looks up.
        selectStakesInformation();
        initViews();
        requestPickMethods();
        selfFragment = this;
        return rootLayout;
    }

    /**
     * Counts failed checks and returns true only when none failed. The draws dropdown, the board
     * grid and the boards dropdown are checked only while shown, so the checks follow the current
     * pick mode. For example, in grid mode with one board left empty the count is 1 and the result
     * is false. validateLimits runs last on every call and updates the error banner as a side
     * effect.
     */
    private boolean isSelectionComplete() {


        boolean valid = true;
        int count = 0;


        if (!pickMethodDropDown.validate()) {
            count++;
        }

        if (drawsDropDown.isShown() && !drawsDropDown.validate()) {
            count++;
        }

        if (boardGameList.isShown() && !boardGameList.allBoardsFilled()) {
            count++;
        }

        if (boardsDropDown.isShown() && !boardsDropDown.validate()) {
            count++;
        }

        if (!validateLimits()) {
            count++;
        }


        if (count != 0) {
            valid = false;
        }

        return valid;
    }

    /**
     * Fetches the lottery content group; the result comes back through onGetContentGroupSuccess or
     * onGetContentGroupFailed.
     */
    private void requestContentGroup() {
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(fragmentId, "LOTTERIES"));
    }

    /**
     * Builds 52 unselected balls labelled 1 to 52, each coloured by its own number. i and value
     * advance together, so the k-th item shows k. This list feeds the single grid used when the
     * index is 1.
     */
    private List<LottoBallItem> createBallItems52() {
        List<LottoBallItem> items = new ArrayList<>();

        int value = 1;

        for (int i = 1; i <= 52; i++) {
            items.add(new LottoBallItem(String.valueOf(value), LottoBallUtils.getBallColor(value), false));
            value++;
        }
        return items;
    }

    private void setupBackButton() {
        backButton = rootLayout.findViewById(R.id.backButton);
        // traceViewClick and endViewClick wrap the click handler. The finally block makes sure
        // endViewClick runs even if navigation throws.
        backButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                openBackScreen(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void setupConfirmButton() {
        // A single Bundle is created at setup and shared by every tap; each tap overwrites the
        // keys it sets and leaves any other keys from earlier taps in place.
        Bundle bundle = new Bundle();
        confirmButton = rootLayout.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                openConfirmation(bundle, v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void showProductChooser() {
        FragmentManager fragmentManager = getFragmentManager();
        // The chooser gets this fragment along with the products list; a chosen product arrives
        // here through onObjectResult.
        productChooser = new ProductChooserFragment().newFilteredInstance(this, products, "", 153);
        fragmentManager.beginTransaction().
                replace(R.id.product_chooser, productChooser)
                .commit();
    }

    /**
     * The add-on layouts must be found before showPlusLayouts or showPowerballLayout set their
     * visibility. updateLimitText relies on clientLimits, which onCreate has already read from the
     * arguments.
     */
    private void initViews() {
        showProductChooser();
        updateLimitText();
        plusOneLayout = rootLayout.findViewById(R.id.PlusOneLayout);
        plusTwoLayout = rootLayout.findViewById(R.id.PlusTwoLayout);
        powerballLayout = rootLayout.findViewById(R.id.PowerballLayout);
        pickMethodDropDown = rootLayout.findViewById(R.id.pick_method_dropdown);
        boardLayout = rootLayout.findViewById(R.id.BoardLayout);
        boardsInfoText = rootLayout.findViewById(R.id.BoardsInfoText);
        numberOfBoardsLayout = rootLayout.findViewById(R.id.NumberOfBoardsLayout);
        boardsDropDown = rootLayout.findViewById(R.id.boards_dropdown);
        drawsDropDown = rootLayout.findViewById(R.id.draws_dropdown);
        boardGameList = rootLayout.findViewById(R.id.LottoGridList);
        timerBanner = rootLayout.findViewById(R.id.timerBanner);

        // Index 1 shows the Lotto plus rows; any other index shows the Powerball row.
        if (SessionState.getInstance().getIndex() == 1) {
            showPlusLayouts();
        } else {
            showPowerballLayout();
        }
        errorLayout = rootLayout.findViewById(R.id.ErrorLayout);
        totalAmountText = rootLayout.findViewById(R.id.TotalAmountText);
        errorText = rootLayout.findViewById(R.id.ErrorText);

        setupConfirmButton();
        setupBackButton();
        // Runs last because the countdown may start timerBanner, which is looked up above.
        scheduleCurrentGame();


    }


    private void openBackScreen(View v) {
        // This is the same router call the error dialogs use for their home option.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);

    }

    /**
     * Shows the client's daily available amount in the client's currency, or "-" when limits or
     * that amount are missing.
     */
    public final void updateLimitText() {
        TextView infoTimeFrame = rootLayout.findViewById(R.id.info_time_frame_amount_limit);
        Resources resources = getResources();
        infoTimeFrame.setText(resources.getString(R.string.LimitsInfo,
                clientLimits != null && clientLimits.getDailyAvailableAmount() != null ?
                        FormatUtils.formatCurrency(String.valueOf(clientLimits.getDailyAvailableAmount()),
                                clientLimits.getCurrency()) :
                        "-"));
    }

    /**
     * The keys used here must match the ones onCreate reads back.
     */
    public static Fragment newInstance(ArrayList<CustomerProduct> products,
                                       ResponseVoucherClientLimits.Result result) {
        Bundle args = new Bundle();
        Fragment fragment = new LottoPlayFragment();
        args.putSerializable("PRODUCTS", products);
        args.putSerializable("LIMITS", result);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stops both the pending countdown and the banner's own timer. Nulling countDownTimer lets a
     * later schedule start fresh. Called before opening the confirmation screen.
     */
    public void cancelTimers() {
        timerBanner.hideTimer();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (timerBanner != null) {
            timerBanner.cancelTimer();
        }
    }

    /**
     * Computes total = (base cost + chosen add-on costs) × boards × draws. For example, a cost of
     * 5.00 with both Lotto plus add-ons at 2.50, 3 grid boards and 2 draws gives (5 + 2.5 + 2.5) ×
     * 3 × 2 = 60.00. A missing board count or draw count leaves that factor at 0, so the total is
     * 0. The amount is always displayed as ZAR, and the limits are rechecked at the end.
     */
    public final void updateTotal() {
        // A null cost on the stakes entry or on an add-on counts as 0.
        double cost = stakesInformation.getCost() != null ? stakesInformation.getCost() : (double) 0;
        double plusOne = 0;
        double plusTwo = 0;
        double powerball = 0;
        if (SessionState.getInstance().getIndex() == 1) {
            if (plusOneSwitch.isChecked() && plusOneStake.getCost() != null) {
                plusOne = plusOneStake.getCost();
            }
            if (plusTwoSwitch.isChecked() && plusTwoStake.getCost() != null) {
                plusTwo = plusTwoStake.getCost();
            }
        } else {
            if (powerballSwitch.isChecked() && powerballStake.getCost() != null) {
                powerball = powerballStake.getCost();
            }
        }

        int boards = 0;
        // Grid mode counts filled boards from the grid; dropdown mode parses the chosen number of
        // boards.
        if (selectionMode.equalsIgnoreCase("1")) {
            boards = boardGameList.getBoardCount();
        } else if (selectionMode.equalsIgnoreCase("2")) {
            // Any failure here (nothing selected, a cast failure, a non-numeric value) is
            // swallowed, leaving boards at 0.
            try {
                boards = Integer.parseInt(((GenericKeyValueItem) boardsDropDown.getSelectedSpinnerItem()).getValue());
            } catch (Exception e) {
            }
        }

        int draws = 0;

        try {
            draws = Integer.parseInt(((GenericKeyValueItem) drawsDropDown.getSelectedSpinnerItem()).getValue());
        } catch (Exception e) {
        }

        // Lotto adds both plus stakes; other games add only the Powerball stake, matching how the
        // switches were read above.
        cost = SessionState.getInstance().getIndex() == 1 ? cost + (plusOne + plusTwo) : cost + powerball;
        totalAmount = cost * boards * draws;
        totalAmountText.setText(FormatUtils.formatCurrency(String.valueOf(totalAmount), "ZAR"));
        validateLimits();
    }

    /**
     * Runs four checks in a fixed order; the first failure shows its message and returns false.
     * The order is the product balance, the maximum limit, the daily limit, and the daily
     * available amount, which is checked only once something has been used today. For example,
     * with a daily limit of 500, 200 used, 300 available and a total of 350, the first three
     * checks pass and the fourth fails. When all checks pass the banner is reset.
     */
    public final boolean validateLimits() {
        if (totalAmount > Double.parseDouble(selectedProduct.getAvaibleBalance())) {
            showError(getResources().getString(R.string.LottoAvailableBalance));
            return false;
        }
        if (totalAmount > clientLimits.getMaximumLimitAmount()) {
            showError(getResources().getString(R.string.LottoMaximumLimit));
            return false;
        }
        if (totalAmount > clientLimits.getDailyLimitAmount()) {
            showError(getResources().getString(R.string.LottoDailyLimit));
            return false;
        }
        if (clientLimits.getDailyUsedAmount() > 0) {
            if (totalAmount > clientLimits.getDailyAvailableAmount()) {
                showError(getResources().getString(R.string.LottoAvailableLimit, FormatUtils.formatCurrency(String.valueOf(clientLimits.getDailyAvailableAmount()),
                        clientLimits.getCurrency())));
                return false;
            }
        }

        hideError();

        return true;
    }

    @Override
    public void showError(String body, ErrorObj errorObj) {
        // Retry re-requests stakes rules; showLottoStakesRules also sends a non-OK response here
        // with a null body and error.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(body, errorObj), true, createStakesRetryListener());
    }

    @Override
    public void showError45(String body, ErrorObj errorObj) {
        // Same dialog as showError, but retry re-requests pick methods; showLottoPickMethod sends
        // its failures here.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(body, errorObj), true, createPickMethodRetryListener());
    }

    /**
     * Sends the session's last index as a string together with the current index; the reply
     * arrives in showLottoStakesRules.
     */
    public final void requestStakesRules() {
        lottoGetStakesRulesPresenter.loadStakesRules(fragmentId, new RequestLottoGetStakesRules(String.valueOf(SessionState.getInstance().getLastIndex()),
                SessionState.getInstance().getIndex()));
    }

    /**
     * Undoes showError: tints the border with the neutral colour and hides the message. The old
     * text stays but is not visible.
     */
    public final void hideError() {
        Drawable background = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.rectangle_with_border_casa_layout);
        background.setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorW1B2), PorterDuff.Mode.SRC_IN);
        errorLayout.setBackground(background);
        errorText.setVisibility(View.GONE);
    }

    /**
     * Used by showError45: retry asks for pick methods again, and home leaves through the router.
     */
    public final ActionDialogFragment.DialogListener createPickMethodRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isCompletionSuccessful, int dialogRequestCode) {

            }

            @Override
            public void onHomeRequested(int dialogRequestCode) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int dialogRequestCode) {
                LottoPlayFragment.this.requestPickMethods();
            }
        };
    }

    /**
     * Used by showError: retry asks for stakes rules again.
     */
    public final ActionDialogFragment.DialogListener createStakesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isCompletionSuccessful, int dialogRequestCode) {

            }

            @Override
            public void onHomeRequested(int dialogRequestCode) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);

            }

            @Override
            public void onRetryCloseRequested(int dialogRequestCode) {
                LottoPlayFragment.this.requestStakesRules();

            }
        };
    }

    /**
     * For each stakes entry whose id equals the given id, finds today's schedule by matching the
     * server day name. The end time is read as hours and minutes around an "h", and the cut-off is
     * five minutes earlier. For example, "20h30" gives a cut-off of 20:25 on the server date.
     * Before the cut-off, a countdown runs until the cut-off; afterwards the banner starts at
     * once. A non-numeric id or end time throws a NumberFormatException.
     */
    public void scheduleStakeCountdown(int id) {
        List<ResponseLottoStakesInformation.StakesInformation> stakesInformations = new ArrayList<>();
        for (ResponseLottoStakesInformation.StakesInformation current : SessionState.getInstance().getLottoResult().getStakesInformation()) {
            // The Integer is unboxed here, so the comparison is numeric.
            if (Integer.valueOf(current.getId()) == id) {
                for (ResponseLottoStakesInformation.Schedule schedule : current.getSchedules()) {
                    if (schedule.getDay().equalsIgnoreCase(DayUtils.getDayName(DayUtils.getServerDate()))) {
                        String endTime = schedule.getEndTime();
                        org.joda.time.DateTime finalServerDate = new org.joda.time.DateTime(DayUtils.getServerDate()).withTime(Integer.parseInt(endTime.split("h")[0]),
                                Integer.parseInt(endTime.split("h")[1]),
                                0,
                                0).minusMinutes(5);
                        // Before the cut-off the banner waits for a countdown; afterwards it starts at once
                        if (DayUtils.getServerDate().toDate().before(finalServerDate.toDate())) {
                            DayUtils.getServerDate().toString();
                            // Cancelling the earlier timer first keeps at most one countdown
                            // pending.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            // The duration is the cut-off minus the current server time; the
                            // one-second ticks do nothing.
                            countDownTimer = new CountDownTimer(finalServerDate.getMillis() - DayUtils.getServerDate().getMillis(), 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    // Cleared before starting the banner so cancelTimers does not
                                    // cancel a timer that has already finished.
                                    countDownTimer = null;
                                    timerBanner.startTimer(selfFragment, endTime, id);
                                }
                            }.start();
                        } else {
                            timerBanner.startTimer(selfFragment, endTime, id);


                        }
                    }
                }
            }
        }
    }

    /**
     * Parses the cached content JSON on every call and returns the large image URL of the first
     * item whose id matches, ignoring case. Returns "" when there is no match. The cached JSON
     * must parse to a non-null result, which loadContentImage checks before calling.
     */
    public final String getContentImageUrl(String contentId) {
        Gson gson = new Gson();
        Type type = new TypeToken<ResponseContentGroup.ResponseContentGroupResult>() {
        }.getType();
        ResponseContentGroup.ResponseContentGroupResult result = gson.fromJson(AppConfigStore.getContentGroupJson(), type);
        for (ResponseContent.ResponseContentResult contentResult : result.getContent()) {
            if (contentResult.getContentId().equalsIgnoreCase(contentId)) {
                return contentResult.getContentImage().getUrl().getLarge();
            }
        }
        return "";
    }

    /**
     * Builds 50 unselected balls labelled 1 to 50, all in the normal colour, for the main section
     * of the dual grid.
     */
    public final List<LottoBallItem> createBallItems50() {
        List<LottoBallItem> items = new ArrayList<>();

        int value = 1;

        for (int i = 1; i <= 50; i++) {
            items.add(new LottoBallItem(String.valueOf(value), LottoBallUtils.getNormalBallColor(), false));
            value++;
        }
        return items;

    }

    /**
     * Builds 20 balls labelled 1 to 20 in the last-ball colour, for the second section of the dual
     * grid.
     */
    public final List<LottoBallItem> createBallItems20() {
        List<LottoBallItem> items = new ArrayList<>();

        int value = 1;

        for (int i = 1; i <= 20; i++) {
            items.add(new LottoBallItem(String.valueOf(value), LottoBallUtils.getLastBallColor(), false));
            value++;
        }
        return items;

    }

    /**
     * Picks the stakes entry whose id equals the current index as a string. With duplicate ids the
     * last one wins; with no match the field keeps its previous value, which is null on a first
     * run.
     */
    public final void selectStakesInformation() {
        for (ResponseLottoStakesInformation.StakesInformation current : SessionState.getInstance().getLottoResult().getStakesInformation()) {
            if (current.getId().equalsIgnoreCase(String.valueOf(SessionState.getInstance().getIndex()))) {
                this.stakesInformation = current;
            }
        }
    }

    public final void scheduleCurrentGame() {
        scheduleStakeCountdown(SessionState.getInstance().getIndex());
    }

    /**
     * Finds the two plus stakes by name, ignoring case; they must be found before setupPlusOne and
     * setupPlusTwo read their costs. Gson returns null for missing JSON and for the text "null"
     * that a failed fetch stores. In either case the content group is requested again and the
     * callbacks set the logos; otherwise the images load right away.
     */
    public final void showPlusLayouts() {

        plusOneLayout.setVisibility(View.VISIBLE);
        plusTwoLayout.setVisibility(View.VISIBLE);
        powerballLayout.setVisibility(View.GONE);


        for (ResponseLottoStakesInformation.AdditionalStake current : stakesInformation.getAdditionalStakes()) {
            if (current.getName().equalsIgnoreCase("Lotto plus 1")) {
                plusOneStake = current;
            } else if (current.getName().equalsIgnoreCase("Lotto plus 2")) {
                plusTwoStake = current;
            }
        }

        setupPlusOne();
        setupPlusTwo();


        Gson gson = new Gson();
        Type type = new TypeToken<ResponseContentGroup.ResponseContentGroupResult>() {
        }.getType();
        ResponseContentGroup.ResponseContentGroupResult result = gson.fromJson(AppConfigStore.getContentGroupJson(), type);
        if (result == null) {
            requestContentGroup();
        } else {
            loadContentImage(plusOneImage, "LOTTO PLUS 1");
            loadContentImage(plusTwoImage, "LOTTO PLUS 2");
        }
    }

    /**
     * Loads the image at the content's URL into the view with Picasso; an empty URL leaves the
     * view unchanged.
     */
    public final void loadContentImage(ImageView target, String contentId) {
        Gson gson = new Gson();
        Type type = new TypeToken<ResponseContentGroup.ResponseContentGroupResult>() {
        }.getType();
        ResponseContentGroup.ResponseContentGroupResult result = gson.fromJson(AppConfigStore.getContentGroupJson(), type);
        if (result != null) {
            String imageUrl = getContentImageUrl(contentId);
            if (!imageUrl.isEmpty()) {
                Picasso.with(getContext()).load(imageUrl).into(target);
            }
        }
    }

    /**
     * Tints the bordered box with the error colour and shows the message; hideError reverses this.
     */
    public final void showError(String message) {
        Drawable background = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.rectangle_with_border_casa_layout);
        background.setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorError), PorterDuff.Mode.SRC_IN);
        errorLayout.setBackground(background);
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    /**
     * The cost label shows "-" when the stake has no cost. The switch listener updates the total
     * and controls the plus-two switch.
     */
    public final void setupPlusOne() {
        plusOneCostText = rootLayout.findViewById(R.id.PlusOneCostText);
        plusOneCostText.setText(getString(R.string.plus_cost,
                plusOneStake.getCost() != null ?
                        FormatUtils.formatCurrency(String.valueOf(plusOneStake.getCost()), plusOneStake.getCostCurrency())
                        : "-"));

        plusOneSwitch = rootLayout.findViewById(R.id.PlusOneSwitch);
        plusOneSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPlusOneChecked(buttonView, isChecked));
        plusOneImage = rootLayout.findViewById(R.id.PlusOneLogo);
    }

    public final void setupPlusTwo() {
        plusTwoCostText = rootLayout.findViewById(R.id.PlusTwoCostText);
        plusTwoCostText.setText(getString(R.string.plus_cost,
                plusTwoStake.getCost() != null ?
                        FormatUtils.formatCurrency(String.valueOf(plusTwoStake.getCost()), plusTwoStake.getCostCurrency())
                        : "-"));
        plusTwoSwitch = rootLayout.findViewById(R.id.PlusTwoSwitch);
        // Plus two starts disabled; onPlusOneChecked enables it, so it can only be chosen together
        // with plus one.
        plusTwoSwitch.setEnabled(false);
        plusTwoSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPlusTwoChecked(buttonView, isChecked));
        plusTwoImage = rootLayout.findViewById(R.id.PlusTwoLogo);
    }

    public final void setupPowerball() {
        powerballCostText = rootLayout.findViewById(R.id.PowerballCostText);
        powerballCostText.setText(getString(R.string.plus_cost, powerballStake.getCost() != null ?
                FormatUtils.formatCurrency(String.valueOf(powerballStake.getCost()), powerballStake.getCostCurrency()) : "-"));
        powerballSwitch = rootLayout.findViewById(R.id.PowerballSwitch);
        powerballSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPowerballChecked(buttonView, isChecked));

        powerballImage = rootLayout.findViewById(R.id.PowerballLogo);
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
     * Powerball counterpart of showPlusLayouts, using the stake named "Powerball plus" and a
     * single logo.
     */
    public final void showPowerballLayout() {
        plusOneLayout.setVisibility(View.GONE);
        plusTwoLayout.setVisibility(View.GONE);
        powerballLayout.setVisibility(View.VISIBLE);
        for (ResponseLottoStakesInformation.AdditionalStake current : stakesInformation.getAdditionalStakes()) {
            if (current.getName().equalsIgnoreCase("Powerball plus")) {
                powerballStake = current;
            }
        }
        setupPowerball();
        Gson gson = new Gson();
        Type type = new TypeToken<ResponseContentGroup.ResponseContentGroupResult>() {
        }.getType();
        ResponseContentGroup.ResponseContentGroupResult result = gson.fromJson(AppConfigStore.getContentGroupJson(), type);
        if (result == null) {
            requestContentGroup();
        } else {
            loadContentImage(powerballImage, "POWERBALL PLUS");
        }
    }

    @Override
    public void showLottoStakesRules(final ResponseLottoGetStakesRules responseLottoStakesRules) {
        // Needs both an OK status and a non-null result; otherwise the stakes-retry dialog is
        // shown.
        if (MessageResolver.getInstance().isStatusOk(responseLottoStakesRules) && responseLottoStakesRules.getResult() != null) {
            minBoards = responseLottoStakesRules.getResult().getMinimumBoards() != null ?
                    responseLottoStakesRules.getResult().getMinimumBoards() : 0;
            maxBoards = responseLottoStakesRules.getResult().getMaximumBoards() != null ?
                    responseLottoStakesRules.getResult().getMaximumBoards() : 0;


            // Shows "-" for each missing value instead of the 0 fallback stored above.
            boardsInfoText.setText(getResources().getString(R.string.BoardsInfo,
                    stakesInformation.getCost() != null ? FormatUtils.formatCurrency(String.valueOf(stakesInformation.getCost()), stakesInformation.getCostCurrency()) : "-",
                    responseLottoStakesRules.getResult().getMinimumBoards() != null ? String.valueOf(minBoards) : "-",
                    responseLottoStakesRules.getResult().getMaximumBoards() != null ? String.valueOf(maxBoards) : "-"));

            // Lotto uses a single grid of the 52 balls; other games use the dual grid of 50 and
            // 20. Both grid callbacks only recompute the total.
            if (SessionState.getInstance().getIndex() == 1) {
                boardGameList.setUpSingleGrid(createBallItems52(), minBoards, maxBoards,  6, () -> onQuickPickChanged());
            } else {
                boardGameList.setUpDualGrid(createBallItems50(), createBallItems20(), minBoards, maxBoards, 5, 1, () -> onManualPickChanged());
            }
            if (responseLottoStakesRules.getResult().getNumberOfDraws() != null && responseLottoStakesRules.getResult().getNumberOfDraws().getItems() != null) {
                drawsDropDown.setSpinnerObjects(responseLottoStakesRules.getResult().getNumberOfDraws().getItems());
                drawsDropDown.setOnItemSelectedListener(createDrawsSelectedListener());
                // Preselects the draw option whose key is "1"; if several match, the last one
                // wins.
                for (int i = 0; i < responseLottoStakesRules.getResult().getNumberOfDraws().getItems().size(); i++) {
                    if(responseLottoStakesRules.getResult().getNumberOfDraws().getItems().get(i).getKey()!=null&&responseLottoStakesRules.getResult().getNumberOfDraws().getItems().get(i).getKey().equalsIgnoreCase("1")){
                        drawsDropDown.setSpinnerPosition(i);
                    }
                }
            }

            // The boards dropdown is filled without a preselection, so dropdown mode counts 0
            // boards until the user chooses one.
            if (responseLottoStakesRules.getResult().getNumberOfBoards() != null && responseLottoStakesRules.getResult().getNumberOfBoards().getItems() != null) {
                boardsDropDown.setSpinnerObjects(responseLottoStakesRules.getResult().getNumberOfBoards().getItems());
                boardsDropDown.setOnItemSelectedListener(createBoardsSelectedListener());
            }
        } else {
            showError(null, null);
        }

    }

    @Override
    public void showLottoPickMethod(final ResponseLottoGetPickMethod responseLottoPickMethod) {
        // Stakes rules are requested only after pick methods load, so the grid and dropdowns stay
        // empty until both replies succeed.
        if (MessageResolver.getInstance().isStatusOk(responseLottoPickMethod) && responseLottoPickMethod.getResult() != null) {
            pickMethods = responseLottoPickMethod.getResult().getPickMethodsList();
            pickMethodDropDown.setSpinnerObjects(responseLottoPickMethod.getResult().getPickMethodsList());
            pickMethodDropDown.setOnItemSelectedListener(createPickMethodListener());
            requestStakesRules();
        } else {
            showError45(null, null);
        }
    }

    @Override
    public void onActivityReady(BaseActivity baseActivity) {

    }

    public final void onQuickPickChanged() {
        updateTotal();
    }

    public final void onManualPickChanged() {
        updateTotal();
    }

    /**
     * Unchecking plus one also unchecks and disables plus two; that change fires onPlusTwoChecked,
     * so the total is recomputed more than once.
     */
    public final void onPlusOneChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            plusTwoSwitch.setEnabled(true);
        } else {
            plusTwoSwitch.setEnabled(false);
            plusTwoSwitch.setChecked(false);
        }
        updateTotal();
    }

    public final void onPlusTwoChecked(CompoundButton buttonView, boolean isChecked) {
        updateTotal();
    }

    public final void onPowerballChecked(CompoundButton buttonView, boolean isChecked) {
        updateTotal();
    }


    /**
     * Continues only when isSelectionComplete passes and a pick method is selected. Builds the
     * list of game titles plus an add-on code: null for none, 1 for plus one, 2 for both plus
     * games, 3 for Powerball plus. It then stops the timers and starts the confirmation activity
     * with the request code that onActivityResult checks.
     */
    public final void openConfirmation(Bundle bundle, View button) {
        if (isSelectionComplete()) {

            Integer additionalStakes = null;
            ArrayList<String> gamesPlayed = new ArrayList<>();
            if (pickMethodDropDown.getSpinnerPosition() != -1) {

                if (SessionState.getInstance().getIndex() == 1) {
                    gamesPlayed.add(getResources().getString(R.string.lotto_title2));
                    if (plusOneSwitch.isChecked()) {
                        gamesPlayed.add(getResources().getString(R.string.plus_one_title));
                        additionalStakes = 1;
                        if (plusTwoSwitch.isChecked()) {
                            gamesPlayed.add(getResources().getString(R.string.plus_two_title));
                            additionalStakes = 2;
                        }
                    }
                } else {
                    gamesPlayed.add(getResources().getString(R.string.powerball_title));
                    if (powerballSwitch.isChecked()) {
                        gamesPlayed.add(getResources().getString(R.string.powerball_plus_title));
                        additionalStakes = 3;
                    }
                }

                cancelTimers();
                if (selectionMode.equalsIgnoreCase("1")) {
                    // Grid mode sends the boards that were played; dropdown mode sends only the
                    // chosen number of boards.
                    bundle.putSerializable("LOTTO_BOARD_PLAYED_LIST_TAG", boardGameList.getLottoBoardPlayedList());
                } else if (selectionMode.equalsIgnoreCase("2")) {
                    bundle.putSerializable("NUMBER_OF_BOARDS_TAG", ((GenericKeyValueItem) boardsDropDown.getSelectedSpinnerItem()).getValue());
                }
                bundle.putSerializable("SELECT_PRODUCT_TAG", selectedProduct);
                bundle.putSerializable("GAMES_PLAYED_TAG", LottoBallUtils.joinWithAnd(gamesPlayed));
                bundle.putSerializable("FEE_TAG", stakesInformation != null ? stakesInformation.getFees() : null);
                bundle.putSerializable("AMOUNT_TAG", totalAmount);
                bundle.putSerializable("NUMBER_OF_DRAWS_TAG", ((GenericKeyValueItem) drawsDropDown.getSelectedSpinnerItem()).getValue());
                bundle.putSerializable("ADDITIONAL_STAKES_TAG", additionalStakes);
                bundle.putSerializable("METHOD_TAG", selectionMode);

                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, LottoConfirmationActivity.class, bundle, null);
            }
        }
    }

    /**
     * Caches the result as JSON for later screens, clears the failed flag, then loads the logos
     * for index 1 or 2. A non-OK response is handled as a failure.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            Gson gson = new Gson();
            String json = gson.toJson(response.getResult());
            AppConfigStore.setContentGroupJson(json);
            AppConfigStore.setContentGroupFailed(Boolean.FALSE);
            if (SessionState.getInstance().getIndex() == 1) {
                loadContentImage(plusOneImage, "LOTTO PLUS 1");
                loadContentImage(plusTwoImage, "LOTTO PLUS 2");
            } else if (SessionState.getInstance().getIndex() == 2) {
                loadContentImage(powerballImage, "POWERBALL PLUS");
            }
        } else {
            onGetContentGroupFailed(null, null);
        }
    }

    /**
     * Stores the JSON text "null" and sets the failed flag, then shows the bundled logos instead.
     * An index other than 1 or 2 sets no image.
     */
    @Override
    public void onGetContentGroupFailed(String body, ErrorObj errorObj) {
        Gson gson = new Gson();
        String json = gson.toJson(null);
        AppConfigStore.setContentGroupJson(json);
        AppConfigStore.setContentGroupFailed(Boolean.TRUE);
        if (SessionState.getInstance().getIndex() == 1) {
            plusOneImage.setImageResource(R.drawable.logos_lotto_plus_1_casa);
            plusTwoImage.setImageResource(R.drawable.logos_lotto_plus_2);
        } else if (SessionState.getInstance().getIndex() == 2) {
            powerballImage.setImageResource(R.drawable.logos_powerball_plus);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title checks for index 2, while the layout choice in initViews checks for index 1.
        if (SessionState.getInstance().getIndex() == 2) {
            showToolbarTitle(getString(R.string.powerball_toolbar_title));
        } else {
            showToolbarTitle(getString(R.string.lotto_toolbar_title));
        }

        if (getArguments() != null) {
            products = (ArrayList<CustomerProduct>) getArguments().getSerializable("PRODUCTS");
            clientLimits = (ResponseVoucherClientLimits.Result) getArguments().getSerializable("LIMITS");

        }
    }

    /**
     * First request in the chain; the null first argument and the current index form the request
     * body.
     */
    public final void requestPickMethods() {
        lottoGetPickMethodPresenter.loadPickMethod(fragmentId, new RequestLottoGetPickMethod(null, SessionState.getInstance().getIndex()));
    }


    /**
     * Turns the selected position into a pick-method key. Key "1" shows the grid and hides the
     * boards count, and key "2" does the reverse. Any other key leaves the mode and visibility as
     * they were, but the total is still recomputed. The tracing calls wrap the handler the same
     * way as the button clicks.
     */
    public final AdapterView.OnItemSelectedListener createPickMethodListener() {
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    if (pickMethodDropDown.getSpinnerPosition() != -1) {
                        if (pickMethods.get(pickMethodDropDown.getSpinnerPosition()).getKey().equalsIgnoreCase("1")) {
                            selectionMode = "1";
                            boardLayout.setVisibility(View.VISIBLE);
                            boardGameList.setVisibility(View.VISIBLE);
                            numberOfBoardsLayout.setVisibility(View.GONE);
                        } else if (pickMethods.get(pickMethodDropDown.getSpinnerPosition()).getKey().equalsIgnoreCase("2")) {
                            selectionMode = "2";
                            boardLayout.setVisibility(View.VISIBLE);
                            boardGameList.setVisibility(View.GONE);
                            numberOfBoardsLayout.setVisibility(View.VISIBLE);
                        }
                        updateTotal();

                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        return listener;
    }

    /**
     * Every draw change recomputes the total, since draws multiply the whole cost.
     */
    public final AdapterView.OnItemSelectedListener createDrawsSelectedListener() {
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    updateTotal();
                } finally {
                    HttpTracer.endItemSelected();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        return listener;
    }

    public final AdapterView.OnItemSelectedListener createBoardsSelectedListener() {
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    updateTotal();
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        return listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Leaves this screen only when the confirmation activity finishes with result code 200 for
        // this request code.
        if (requestCode == 234 && resultCode == 200) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onObjectResult(Object object) {
        // Each product change re-runs the limit check against that product's balance once a total exists.
        selectedProduct = (CustomerProduct) object;
        // The null check avoids unboxing a missing total in validateLimits before any total has
        // been computed.
        if (totalAmount != null) {
            validateLimits();
        }
    }

    @Override
    public void onActivityClosed() {
        // Hides the banner, then shows a session-expired dialog whose button steps back and
        // finishes the activity.
        timerBanner.hideTimer();
        showWhiteOneButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.SessionExpired), false, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isCompletionSuccessful, int dialogRequestCode) {
                getActivity().onBackPressed();
                getActivity().finish();
            }

            @Override
            public void onHomeRequested(int dialogRequestCode) {

            }

            @Override
            public void onRetryCloseRequested(int dialogRequestCode) {

            }
        }, getString(R.string.ok));
    }
}
