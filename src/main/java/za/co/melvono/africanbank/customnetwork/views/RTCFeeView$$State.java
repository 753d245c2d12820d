/*
 * Forwards RTC fee results, request failures and loading toggles from a presenter to the attached
 * RtcFeeView instances, and buffers them when none is attached. Each override queues a command
 * before delivery and returns early when hasNotView reports no view. Otherwise it calls each view
 * and lets afterApply remove the command. With OneExecutionStateStrategy on every command, each
 * call reaches views once, either now or at the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RtcFeeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRTCFee;

public class RTCFeeView$$State extends MvpViewState<RtcFeeView> implements RtcFeeView {

    @Override
    public void onResponseReceived(ResponseRTCFee rtcFee) {
        RTCFeeSuccessCommand rtcFeeSuccessCommand = new RTCFeeSuccessCommand(rtcFee);
        // Queued before the early return so a fee response that lands while no view is attached is
        // replayed when one attaches.
        viewCommands.beforeApply(rtcFeeSuccessCommand);

        // The early return skips afterApply and leaves the command queued until reattach; with a
        // view present, the loop below delivers it and afterApply drops it.
        if (hasNotView())
            return;

        for (RtcFeeView view : views) {
            view.onResponseReceived(rtcFee);
        }

        viewCommands.afterApply(rtcFeeSuccessCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RtcFeeView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        RTCFeeFailedCommand getRTCFeeFailedCommand = new RTCFeeFailedCommand(message, error);
        // Failures queue the same way, so an error reported while detached is still shown once,
        // after the view comes back.
        viewCommands.beforeApply(getRTCFeeFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RtcFeeView view : views) {
            view.onRequestFailed(message, error);
        }

        viewCommands.afterApply(getRTCFeeFailedCommand);
    }

    /**
     * A showLoading and a hideLoading both issued while detached are replayed in queue order,
     * ending with the loader hidden.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RtcFeeView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the fee response so delivery can be deferred; apply routes it to onResponseReceived,
     * the same call the live loop makes.
     */
    public class RTCFeeSuccessCommand extends ViewCommand<RtcFeeView> {
        public final ResponseRTCFee fee;

        public RTCFeeSuccessCommand(ResponseRTCFee fee) {
            super("onGetRTCFeeSuccess", OneExecutionStateStrategy.class);
            this.fee = fee;
        }

        @Override
        public void apply(RtcFeeView mvpView) {
            mvpView.onResponseReceived(fee);
        }
    }

    /**
     * Captures message and error in final fields at call time and passes them unchanged, null or
     * not, to onRequestFailed on replay.
     */
    public class RTCFeeFailedCommand extends ViewCommand<RtcFeeView> {
        public final String message;
        public final ErrorObj error;

        public RTCFeeFailedCommand(String message, ErrorObj error) {
            super("onGetRTCFeeFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RtcFeeView mvpView) {
            mvpView.onRequestFailed(message, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RtcFeeView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RtcFeeView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<RtcFeeView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RtcFeeView mvpView) {
            mvpView.hideLoading();
        }
    }
}
