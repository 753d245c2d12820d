/*
 * Checks, step by step, whether a saved lotto or powerball game may be bought again, then opens
 * the play or confirmation screen. loadEligibility starts a chain of asynchronous steps.
 * Eligibility leads to loading products, which keeps only primary accounts. Stakes information
 * follows, reused from SessionState when cached, and then an open-draw check. If the draw is open,
 * voucher limits are loaded and proceedToNextScreen runs; if not, the draw schedule is shown. Each
 * failed request shows a dialog whose retry repeats only that step. SessionState's index picks
 * lotto strings and ball colours when it is 1, and powerball otherwise; clientGameLotterie must be
 * set before the non-replay path.
 */
package za.co.melvono.africanbank.Private.Lotto;

import app.util.DayUtils;
import app.util.LottoBallUtils;
import app.network.api.MessageResolver;
import app.session.SessionState;
import app.view.callbacks.LottoEligibilityView;
import app.view.callbacks.LottoStakesInformationView;
import app.view.callbacks.VoucherClientLimitsView;

import android.os.Bundle;
import android.text.TextUtils;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.LottoBallItem;
import za.co.melvono.africanbank.Objects.LottoBoardPlayedList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesStakesTicketCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoStakesInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetEligibility;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoStakesInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherClientLimits;
import za.co.melvono.africanbank.customnetwork.presenters.LottoGetEligibilityPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LottoStakesInformationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherClientLimitsPresenter;

public class PowerballLottoValidations extends BaseFragment implements LottoEligibilityView, LottoStakesInformationView, VoucherClientLimitsView, ProductsView {

    /**
     * Derived from the class's hash code, so every instance sends the same tag with each presenter
     * request.
     */
    public static final Integer requestTag = PowerballLottoValidations.class.hashCode();
    /**
     * Only primary accounts are added, in onGetProductsSuccess; loadProducts empties the list
     * before each fetch, and replay mode passes it on as PRODUCTS.
     */
    public ArrayList<CustomerProduct> customerProducts = new ArrayList<>();
    /**
     * Each list collects the days of the schedules whose draw-day indicator is 0, 1 or 2
     * respectively, refilled on every showDrawSchedule call.
     */
    public ArrayList<String> firstScheduleDays = new ArrayList<>();
    public ArrayList<String> thirdScheduleDays = new ArrayList<>();
    public ArrayList<String> secondScheduleDays = new ArrayList<>();
    /**
     * Filled by the presenter binder through these package-visible fields before the load methods
     * are used.
     */
    @InjectPresenter
    LottoStakesInformationPresenter lottoStakesInformationPresenter;
    @InjectPresenter
    VoucherClientLimitsPresenter voucherClientLimitsPresenter;
    @InjectPresenter
    LottoGetEligibilityPresenter lottoGetEligibilityPresenter;
    @InjectPresenter
    ProductsPresenter productsPresenter;
    /**
     * The game being bought again; getSelectedProduct, buildBoardPlayedList and the non-replay
     * path dereference it, so setClientGame must come first.
     */
    public ResponseBuyHistoryTransactionList.ClientGameLotterie clientGameLotterie;
    public ResponseVoucherClientLimits voucherLimits;
    /**
     * Set as a side effect of isDrawOpen; showDrawSchedule iterates it once isDrawOpen has found
     * a matching stakes id with at least one schedule, and skips the loop while it is null.
     */
    public ArrayList<ResponseLottoStakesInformation.Schedule> schedules;
    /**
     * Times of the last schedule seen in each group; clearSchedules does not reset them, so a
     * group with no schedules keeps the previous values.
     */
    public String firstScheduleStart, firstScheduleEnd;
    public String secondScheduleStart, secondScheduleEnd;
    public String thirdScheduleStart, thirdScheduleEnd;
    /**
     * When true, proceedToNextScreen skips the account, amount and balance checks and opens the
     * play screen instead of the confirmation screen.
     */
    public boolean replayMode = false;
    /**
     * Flags choosing the extra games listed on the confirmation screen: one and two apply to index
     * 1, three to the other index.
     */
    public boolean additionalStakesOne = false;
    public boolean additionalStakesTwo = false;
    public boolean additionalStakesThree = false;

    /**
     * Retrying repeats only the stakes request; the earlier eligibility and product steps are not
     * rerun, and the home and result callbacks do nothing.
     */
    private ActionDialogFragment.DialogListener stakesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestId) {
            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                loadStakesInformation();
            }

            @Override
            public void onResult(boolean isPaymentSuccessfull, int serviceId) {
            }
        };
    }

    /**
     * Used by showError, so a retry restarts the whole chain from the eligibility check.
     */
    public final ActionDialogFragment.DialogListener eligibilityRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestId) {
            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                loadEligibility();
            }

            @Override
            public void onResult(boolean isPaymentSuccessfull, int serviceId) {
            }
        };
    }

    /**
     * A retry reloads products; loadProducts clears the list first, so earlier results are not
     * doubled.
     */
    private ActionDialogFragment.DialogListener productsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestId) {
            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                loadProducts();
            }

            @Override
            public void onResult(boolean isPaymentSuccessfull, int serviceId) {
            }
        };
    }

    /**
     * Matches the game's account reference against each product's display number, ignoring case.
     * The loop never breaks, so the last match wins. With no match, or an empty reference, it
     * falls back to the first product, and it returns null only when the list is empty. Example:
     * reference "1234" with products "9999" and "1234" gives the second; reference "5555" gives
     * "9999".
     */
    public final CustomerProduct getSelectedProduct() {
        String accountReference = getClientGame().getAccountReference();
        CustomerProduct customerProduct = null;
        if (!TextUtils.isEmpty(accountReference)) {
            for (CustomerProduct p : customerProducts) {
                if (p.getDisplayNumber().equalsIgnoreCase(accountReference)) {
                    customerProduct = p;
                }
            }
            if (null == customerProduct && customerProducts.size() > 0)
                customerProduct = customerProducts.get(0);
        } else if (customerProducts.size() > 0)
            customerProduct = customerProducts.get(0);

        return customerProduct;
    }

    public ResponseBuyHistoryTransactionList.ClientGameLotterie getClientGame() {
        return clientGameLotterie;
    }

    /**
     * Entry point of the chain; the result arrives in showLottoEligibility.
     */
    public void loadEligibility() {
        lottoGetEligibilityPresenter.loadEligibility(requestTag);
    }

    private void loadProducts() {
        customerProducts.clear();
        productsPresenter.getProducts(new ProductsInput(requestTag, null, null, null, false, null));
    }

    /**
     * Returns the fee of the stakes entry whose id string equals the current index; for example,
     * index 2 matches id "2". It returns null if stakesResult is unset or no id matches.
     */
    public final Double getSelectedFees() {
        if (this.stakesResult != null && this.stakesResult.getStakesInformation() != null) {
            for (ResponseLottoStakesInformation.StakesInformation stakes : stakesResult.getStakesInformation()) {
                if (stakes.getId().equalsIgnoreCase(String.valueOf(SessionState.getInstance().getIndex())))
                    return stakes.getFees();
            }
        }
        return null;
    }

    /**
     * Index 1 colours each ball by its own number, which is parsed with parseInt, so a non-numeric
     * entry throws NumberFormatException. Any other index gives the last ball the last-ball colour
     * and the rest the normal one; for example, ["3","15","22"] gives normal, normal, last.
     */
    public final List<LottoBallItem> buildBallItems(List<String> data) {
        List<LottoBallItem> items = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            if (SessionState.getInstance().getIndex() == 1) {
                items.add(new LottoBallItem(data.get(i), LottoBallUtils.getBallColor(Integer.parseInt(data.get(i))), true));
            } else {
                if (i == data.size() - 1)
                    items.add(new LottoBallItem(data.get(i), LottoBallUtils.getLastBallColor(), true));
                else
                    items.add(new LottoBallItem(data.get(i), LottoBallUtils.getNormalBallColor(), true));
            }
        }

        return items;
    }

    /**
     * Builds one played-board entry per board of the saved stakes, with its balls from
     * buildBallItems; it yields an empty list when the stakes or boards are null.
     */
    public final LottoBoardPlayedList buildBoardPlayedList() {
        List<LottoBoardPlayedList.LottoBoardPlayed> lottoBoardPlayedList = new ArrayList<>();

        if (getClientGame().getStakes() != null && getClientGame().getStakes().getBoardsList() != null) {
            for (RequestGamesStakesTicketCreate.BoardsList board : getClientGame().getStakes().getBoardsList()) {
                lottoBoardPlayedList.add(new LottoBoardPlayedList.LottoBoardPlayed(board.getBoardNumber(), buildBallItems(board.getSelectedNumbers())));
            }
        }

        LottoBoardPlayedList boardPlayedList = new LottoBoardPlayedList(lottoBoardPlayedList);

        return boardPlayedList;
    }

    public boolean isAdditionalStakesOne() {
        return additionalStakesOne;
    }

    public boolean isAdditionalStakesTwo() {
        return additionalStakesTwo;
    }

    public void loadStakesInformation() {

        // Requests stakes for getLastIndex, while the draw check and fees use getIndex.
        RequestLottoStakesInformation request = new RequestLottoStakesInformation(null, String.valueOf(SessionState.getInstance().getLastIndex()));
        lottoStakesInformationPresenter.loadStakesInformation(requestTag, request);

    }

    public boolean isAdditionalStakesThree() {
        return additionalStakesThree;
    }

    @Override
    public void showLottoEligibility(ResponseLottoGetEligibility response) {

        // An eligible result moves on to products; a not-eligible result shows the server's
        // message and stops; a bad status or missing result shows the retry dialog that restarts
        // from eligibility.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().isEligibility()) {
                loadProducts();
            } else {
                showMessage(response.getResult().getMessage());
            }
        } else {
            showError(null, null);
        }
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts responseCustomerProduct) {
        if (responseCustomerProduct != null && responseCustomerProduct.getResult() != null &&
                responseCustomerProduct.getResult().getListCustomerProducts() != null &&
                !responseCustomerProduct.getResult().getListCustomerProducts().isEmpty()) {
            for (CustomerProduct product : responseCustomerProduct.getResult().getListCustomerProducts()) {
                // Boolean.valueOf on a string is true only for "true" in any case, so a missing or
                // other property value excludes the product.
                if (Boolean.valueOf(ProductHelper.findPropertyValue(product.getExtendedProperties(), "IsPrimaryAccount"))) {
                    customerProducts.add(product);
                }
            }
            if (customerProducts.isEmpty()) {
                // Index 1 and index 2 each get their own no-primary-account text; any other index
                // shows an empty message. The chain stops here either way.
                showMessage(SessionState.getInstance().getIndex() == 1 ? getString(R.string.lotto_no_primary_account) : SessionState.getInstance().getIndex() == 2 ? getString(R.string.powerball_no_primary_account) : "");
            } else
                loadStakesOrProceed();

        } else {
            // A null response or an empty product list is handled as a failure, with a retry
            // dialog that reloads products.
            onGetProductsFailed(null, null);
        }

    }

    private void loadStakesOrProceed() {
        // A stakes result cached in SessionState skips the network call; otherwise the request's
        // answer returns through onLottoStakesInformationLoaded.
        if (SessionState.getInstance().getLottoResult() == null) {
            loadStakesInformation();
        } else {
            stakesResult = SessionState.getInstance().getLottoResult();
            checkDrawAndProceed();
        }
    }

    public void setClientGame(ResponseBuyHistoryTransactionList.ClientGameLotterie clientGame) {
        this.clientGameLotterie = clientGame;
    }

    public void setAdditionalStakesOne(boolean additionalStakesOne) {
        this.additionalStakesOne = additionalStakesOne;
    }

    public void setAdditionalStakesTwo(boolean additionalStakesTwo) {
        this.additionalStakesTwo = additionalStakesTwo;
    }

    public void setReplayMode(boolean replayMode) {
        this.replayMode = replayMode;
    }

    public void setAdditionalStakesThree(boolean additionalStakesThree) {
        this.additionalStakesThree = additionalStakesThree;

    }

    @Override
    public void onLottoStakesInformationLoaded(ResponseLottoStakesInformation response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Caching the result lets later runs reuse it, and it must be in SessionState before
            // checkDrawAndProceed, because isDrawOpen reads it from there.
            SessionState.getInstance().setLottoResult(response.getResult());
            stakesResult = response.getResult();
            checkDrawAndProceed();
        } else {
            onLottoStakesInformationFailed(null, null);
        }

    }

    @Override
    public void onVoucherClientLimits(ResponseVoucherClientLimits responseVoucherClientLimits) {
        if (MessageResolver.getInstance().isStatusOk(responseVoucherClientLimits) && responseVoucherClientLimits.getResult() != null) {
            // Stored before proceedToNextScreen, which does nothing while voucherLimits is null.
            this.voucherLimits = responseVoucherClientLimits;
            proceedToNextScreen();
        } else {
            onVoucherClientLimitsFailed(null, null);
        }

    }

    /**
     * Source for getSelectedFees; filled from the network or from the SessionState cache.
     */
    public ResponseLottoStakesInformation.Result stakesResult;

    /**
     * An open draw fetches voucher limits, which lead on to proceedToNextScreen; a closed draw
     * shows the schedule and stops the chain.
     */
    public final void checkDrawAndProceed() {
        if (isDrawOpen(SessionState.getInstance().getIndex())) {
            loadVoucherLimits();
        } else {
            showDrawSchedule();
        }
    }

    /**
     * Does nothing when limits are missing or when the daily limit or used amount is negative. The
     * remaining amount is limit minus used; for example, limit 500 and used 500 give 0, which is
     * treated as limit exceeded. The draw is checked again before each screen opens, and a closed
     * draw shows the schedule.
     */
    public final void proceedToNextScreen() {
        if (null != voucherLimits) {
            if (this.voucherLimits.getResult().getDailyLimitAmount() >= 0 && this.voucherLimits.getResult().getDailyUsedAmount() >= 0) {
                if (!(this.voucherLimits.getResult().getDailyLimitAmount() - this.voucherLimits.getResult().getDailyUsedAmount() <= 0)) {
                    if (replayMode) {
                        if (isDrawOpen(SessionState.getInstance().getIndex())) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("LIMITS", this.voucherLimits.getResult());
                            bundle.putSerializable("PRODUCTS", this.customerProducts);
                            WorkflowRouter.startActivityWithFlags(getActivity(), LottoPlayActivity.class, bundle, null);
                        } else {
                            showDrawSchedule();
                        }
                    } else {
                        CustomerProduct selectedProduct = getSelectedProduct();

                        if (null != selectedProduct) {
                            // The remaining daily amount must cover the game amount; for example,
                            // limit 500 and used 300 leave 200, enough for 150 but not for 250.
                            if ((this.voucherLimits.getResult().getDailyLimitAmount() - this.voucherLimits.getResult().getDailyUsedAmount()) >= this.clientGameLotterie.getAmount()) {

                                // parseDouble throws on a null or non-numeric balance. The balance
                                // must be strictly greater than the amount, so a balance of
                                // exactly 150 for a game of 150 shows not enough balance.
                                double availableBalance = Double.parseDouble(selectedProduct.getAvaibleBalance());
                                if (availableBalance > this.clientGameLotterie.getAmount()) {
                                    if (isDrawOpen(SessionState.getInstance().getIndex())) {
                                        Bundle bundle = new Bundle();
                                        ArrayList<String> games = new ArrayList<>();
                                        Integer additionalStake = null;
                                        // Plus 2 is added only when plus 1 is also set, so
                                        // additionalStake ends as 1, 2, 3 or null when no extra
                                        // game was picked.
                                        if (SessionState.getInstance().getIndex() == 1) {
                                            games.add(getResources().getString(R.string.lotto));

                                            if (additionalStakesOne) {
                                                games.add(getResources().getString(R.string.lotto_plus_1));
                                                additionalStake = 1;

                                                if (additionalStakesTwo) {
                                                    games.add(getResources().getString(R.string.lotto_plus_2));
                                                    additionalStake = 2;
                                                }
                                            }
                                        } else {
                                            games.add(getResources().getString(R.string.powerball));

                                            if (additionalStakesThree) {
                                                games.add(getResources().getString(R.string.powerball_plus));
                                                additionalStake = 3;
                                            }

                                        }

                                        // The confirmation screen reads these keys; the games are
                                        // joined into one display string and the fee may be null
                                        // when no stakes id matches.
                                        bundle.putSerializable("LOTTO_BOARD_PLAYED_LIST_TAG", buildBoardPlayedList());
                                        bundle.putSerializable("SELECT_PRODUCT_TAG", selectedProduct);
                                        bundle.putSerializable("GAMES_PLAYED_TAG", LottoBallUtils.joinWithAnd(games));
                                        bundle.putSerializable("FEE_TAG", getSelectedFees());
                                        bundle.putDouble("AMOUNT_TAG", this.clientGameLotterie.getAmount());
                                        bundle.putSerializable("NUMBER_OF_DRAWS_TAG", this.clientGameLotterie != null && this.clientGameLotterie.getStakes() != null ? String.valueOf(this.clientGameLotterie.getStakes().getNumberOfDraws()) : null);
                                        bundle.putSerializable("ADDITIONAL_STAKES_TAG", additionalStake);
                                        bundle.putSerializable("METHOD_TAG", "1");
                                        bundle.putString("SCREEN_TYPE", "REPLAY_SCREEN");
                                        WorkflowRouter.startActivityWithFlags(getActivity(), LottoConfirmationActivity.class, bundle, null);
                                    } else {
                                        showDrawSchedule();
                                    }
                                } else {
                                    showMessage(getString(R.string.lotto_not_enough_balance));
                                }
                            } else {
                                showMessage(getString(R.string.lotto_limit_exceeded));
                            }
                        } else {
                            showMessage(getString(R.string.lotto_no_account));
                        }
                    }
                } else {
                    showMessage(getString(R.string.lotto_limit_exceeded));
                }
            }
        }
    }

    private void showMessage(String message) {
        // One-button generic dialog with no listener, so closing it takes no further step.
        showWhiteOneButtonDialog(ActionDialogFragment.DialogType.GENERIC, message, false, null, getString(R.string.shared_ok));
    }


    @Override
    public void showError(String message, ErrorObj error) {
        // Shown both by the presenter's error callback and when the eligibility response is not
        // OK; its retry restarts from the eligibility check.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, eligibilityRetryListener());
    }


    @Override
    public void onVoucherClientLimitsFailed(String message, ErrorObj error) {
        // Unlike the other failures, the message is shown as passed, not through MessageResolver,
        // and the dialog offers home instead of close; retrying reloads only the limits.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestId) {
            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                loadVoucherLimits();
            }

            @Override
            public void onResult(boolean isPaymentSuccessfull, int serviceId) {
            }
        });
    }

    private void loadVoucherLimits() {
        voucherClientLimitsPresenter.loadClientLimits(requestTag);
    }

    public final void clearSchedules() {
        // Only the day lists are emptied; the start and end time fields keep their values.
        firstScheduleDays.clear();
        secondScheduleDays.clear();
        thirdScheduleDays.clear();
    }


    /**
     * Groups the schedules saved by isDrawOpen by draw-day indicator, then shows one message with
     * the closing notice and the three groups' times.
     */
    public final void showDrawSchedule() {

        clearSchedules();

        if (schedules != null)
        for (ResponseLottoStakesInformation.Schedule schedule : schedules) {


            // Indicators other than 0, 1 and 2 are ignored. Start and end times are overwritten,
            // so the last schedule of each group supplies them.
            switch (schedule.getDrawDayIndicator()) {
                case 0:
                    firstScheduleDays.add(schedule.getDay());
                    firstScheduleStart = schedule.getStartTime();
                    firstScheduleEnd = schedule.getEndTime();
                    break;
                case 1:
                    secondScheduleDays.add(schedule.getDay());
                    secondScheduleStart = schedule.getStartTime();
                    secondScheduleEnd = schedule.getEndTime();
                    break;
                case 2:
                    thirdScheduleDays.add(schedule.getDay());
                    thirdScheduleStart = schedule.getStartTime();
                    thirdScheduleEnd = schedule.getEndTime();
                    break;

            }
        }

        // Order of the text: first the closing notice for the index, then group 1's days and
        // times, then group 2's times only, then group 0's days and times, each under its own
        // format string.
        String message = (SessionState.getInstance().getIndex() == 1 ? getString(R.string.lotto_close_on_saturdays) : getString(R.string.powerball_close_on_saturdays)) + "\n\n" + String.format(getResources().getString(R.string.lotto_draw_schedule), LottoBallUtils.joinWithAnd(secondScheduleDays), secondScheduleStart, secondScheduleEnd) + "\n\n" + String.format(getResources().getString(R.string.lotto_plus_schedule), thirdScheduleStart, thirdScheduleEnd) + "\n\n" + String.format(getResources().getString(R.string.lotto_second_draw_schedule), LottoBallUtils.joinWithAnd(firstScheduleDays), firstScheduleStart, firstScheduleEnd);

        showMessage(message);

    }


    // A draw is open when the server time lies between today's schedule start and end time ("HHhMM").
    public boolean isDrawOpen(int id) {

        // getLottoResult must be set, or this throws NullPointerException; each call site follows
        // a step that sets it.
        for (ResponseLottoStakesInformation.StakesInformation stakesInfo : SessionState.getInstance().getLottoResult().getStakesInformation()) {
            // The id string is parsed and unboxed, so this is a numeric comparison, and a
            // non-numeric id throws NumberFormatException.
            if (Integer.valueOf(stakesInfo.getId()) == id) {
                for (ResponseLottoStakesInformation.Schedule schedule : stakesInfo.getSchedules()) {

                    // Assigned on each pass of the inner loop, so schedules becomes the matching
                    // entry's list once it has at least one schedule, whether or not the draw is
                    // open.
                    schedules = stakesInfo.getSchedules();

                    // Only schedules whose day name equals today's server day name, ignoring case,
                    // are checked against the clock.
                    if (schedule.getDay().equalsIgnoreCase(DayUtils.getDayName(DayUtils.getServerDate()))) {

                        String endTime = schedule.getEndTime();

                        org.joda.time.DateTime time = new org.joda.time.DateTime(DayUtils.getServerDate());
                        // The "HHhMM" text is split on 'h'; for example, "20h30" sets the server
                        // date's time to 20:30:00.000.
                        org.joda.time.DateTime calendar = time.withTime(Integer.parseInt(endTime.split("h")[0]), Integer.parseInt(endTime.split("h")[1]), 0, 0);

                        String startTime = schedule.getStartTime();

                        org.joda.time.DateTime start = new org.joda.time.DateTime(DayUtils.getServerDate());
                        org.joda.time.DateTime startCalendar = start.withTime(Integer.parseInt(startTime.split("h")[0]), Integer.parseInt(startTime.split("h")[1]), 0, 0);

                        // Both bounds are strict, so a server time exactly at the start or end
                        // counts as closed; the first schedule that matches returns true.
                        if (DayUtils.getServerDate().toDate().after(startCalendar.toDate()) && DayUtils.getServerDate().toDate().before(calendar.toDate())) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void onLottoStakesInformationFailed(String message, ErrorObj error) {
        // Retrying repeats only the stakes request, via stakesRetryListener.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, stakesRetryListener());
    }

    @Override
    public void onGetProductsFailed(String message, ErrorObj error) {
        // Retrying reloads products, via productsRetryListener.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, productsRetryListener());
    }
}
