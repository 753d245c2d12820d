/*
 * Turns the four MileLinNewView calls into Moxy commands and forwards each to all attached views.
 * These are showMileLin with a ResponseMileLinNew, onFailure with a message and ErrorObj, and the
 * two loading calls. Every method first queues its command in viewCommands and returns if
 * hasNotView reports no view. Otherwise it calls the views and then takes the command back out
 * with afterApply. A command queued while detached runs once on the next attach and is then
 * dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.MileLinNewView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMileLinNew;

/**
 * Moxy view state for MileLinNewView. Calls are recorded as commands, so the view can be
 * recreated without losing a pending cancel-break result or error.
 */
public class MileLinNewView$$State extends MvpViewState<MileLinNewView> implements MileLinNewView {

    @Override
    public void hideLoading() {
        MileLinNewHideLoadingCommand mileLinNewHideLoadingCommand = new MileLinNewHideLoadingCommand();
        // This call and showLoading share the queue with the result and error commands, so their
        // relative order on replay is the order of the live calls.
        this.viewCommands.beforeApply(mileLinNewHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (MileLinNewView mileLinNewView : views) {
            mileLinNewView.hideLoading();
        }
        this.viewCommands.afterApply(mileLinNewHideLoadingCommand);
    }

    @Override
    public void showMileLin(ResponseMileLinNew rcbn) {
        MileLinNewSuccessCommand mileLinNewSuccessCommand = new MileLinNewSuccessCommand(rcbn);
        this.viewCommands.beforeApply(mileLinNewSuccessCommand);
        // A result that arrives while detached stops here with its command still queued; views see
        // it only when one attaches.
        if (hasNotView()) {
            return;
        }
        for (MileLinNewView mileLinNewView : views) {
            // Each attached view gets showMileLin; if one throws, afterApply below is skipped and
            // the command stays in the queue.
            mileLinNewView.showMileLin(rcbn);
        }
        this.viewCommands.afterApply(mileLinNewSuccessCommand);
    }

    @Override
    public void onFailure(String msg, ErrorObj obj) {
        MileLinNewFailureCommand mileLinNewFailureCommand = new MileLinNewFailureCommand(msg, obj);
        this.viewCommands.beforeApply(mileLinNewFailureCommand);
        if (hasNotView()) {
            return;
        }
        for (MileLinNewView mileLinNewView : views) {
            mileLinNewView.onFailure(msg, obj);
        }
        this.viewCommands.afterApply(mileLinNewFailureCommand);
    }

    @Override
    public void showLoading() {
        MileLinNewShowLoadingCommand mileLinNewShowLoadingCommand = new MileLinNewShowLoadingCommand();
        this.viewCommands.beforeApply(mileLinNewShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (MileLinNewView mileLinNewView : views) {
            mileLinNewView.showLoading();
        }
        this.viewCommands.afterApply(mileLinNewShowLoadingCommand);
    }

    /**
     * Stores the cancel-break response for replay through showMileLin. The field is final, so
     * a replay delivers the same object that was passed to this call.
     */
    public class MileLinNewSuccessCommand extends ViewCommand<MileLinNewView> {
        public final ResponseMileLinNew response;

        public MileLinNewSuccessCommand(ResponseMileLinNew ResponseMileLinNew) {
            // OneExecutionStateStrategy adds this command on beforeApply and removes it on
            // afterApply; the tag is not used to replace an earlier success still in the queue.
            super("onMileLinNewSuccess", OneExecutionStateStrategy.class);
            this.response = ResponseMileLinNew;
        }

        @Override
        public void apply(MileLinNewView mileLinNewView) {
            mileLinNewView.showMileLin(this.response);
        }
    }

    public class MileLinNewHideLoadingCommand extends ViewCommand<MileLinNewView> {
        public MileLinNewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MileLinNewView mileLinNewView) {
            mileLinNewView.hideLoading();
        }
    }

    public class MileLinNewShowLoadingCommand extends ViewCommand<MileLinNewView> {
        public MileLinNewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MileLinNewView mileLinNewView) {
            mileLinNewView.showLoading();
        }
    }

    public class MileLinNewFailureCommand extends ViewCommand<MileLinNewView> {
        public final ErrorObj error;
        public final String message;

        public MileLinNewFailureCommand(String message, ErrorObj error) {
            // The tag name is not what links this command to onFailure; apply does that, passing
            // message then error.
            super("onMileLinNewFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MileLinNewView mileLinNewView) {
            mileLinNewView.onFailure(this.message, this.error);
        }
    }
}
