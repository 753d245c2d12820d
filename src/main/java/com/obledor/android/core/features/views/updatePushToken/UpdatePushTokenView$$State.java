/*
 * Records each call made on the push-token update view as a command and forwards it to every
 * attached view, so that a result arriving while no view is attached is not lost. Each public
 * method first builds its command and passes it to viewCommands.beforeApply. It then returns early
 * if no view is attached; otherwise it calls the same method on each view in views and finishes
 * with afterApply. Every command uses OneExecutionStateStrategy, under which Moxy queues the
 * command in beforeApply and drops it in afterApply. A command is therefore delivered either live
 * or by one replay on the next attach, not both.
 */
package com.obledor.android.core.features.views.updatePushToken;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.updatePushToken.UpdatePushTokenOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class UpdatePushTokenView$$State extends MvpViewState<UpdatePushTokenView> implements UpdatePushTokenView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // beforeApply has to run before the hasNotView check because it is what queues the
        // command. An early return then leaves the command waiting for the next view that
        // attaches.
        viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached, returning here skips afterApply on purpose, so the queued command
        // survives and is applied when a view attaches.
        if (hasNotView()) return;

        for (UpdatePushTokenView mViewView : views) {
            mViewView.hideLoading();
        }

        // This runs only after every live view has received the call. Dropping the command from
        // the queue here stops a later attach from showing it a second time.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onUpdatePushTokenFailed(String errorMessage, ErrorObj errorObj) {
        // Both arguments are captured in the command so that a replay after a later attach passes
        // the same message and error object, including any null, exactly as given.
        OnUpdatePushTokenFailedCommand onUpdatePushTokenFailedCommand = new OnUpdatePushTokenFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onUpdatePushTokenFailedCommand);

        if (hasNotView()) return;

        for (UpdatePushTokenView mViewView : views) {
            mViewView.onUpdatePushTokenFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onUpdatePushTokenFailedCommand);
    }

    @Override
    public void onUpdatePushTokenSuccess(UpdatePushTokenOutput output) {
        OnUpdatePushTokenSuccessCommand onUpdatePushTokenSuccessCommand = new OnUpdatePushTokenSuccessCommand(output);
        viewCommands.beforeApply(onUpdatePushTokenSuccessCommand);

        if (hasNotView()) return;

        for (UpdatePushTokenView mViewView : views) {
            mViewView.onUpdatePushTokenSuccess(output);
        }

        viewCommands.afterApply(onUpdatePushTokenSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (UpdatePushTokenView mViewView : views) {
            mViewView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Lets Moxy replay hideLoading on a view that attaches later. The first argument to super is
     * the command's tag, and the second picks the queue-once, drop-after-apply strategy.
     */
    public class HideLoadingCommand extends ViewCommand<UpdatePushTokenView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdatePushTokenView mViewView) {
            mViewView.hideLoading();
        }
    }

    /**
     * The failure arguments are kept in final fields so that apply, whenever Moxy runs it,
     * reproduces the original call unchanged.
     */
    public class OnUpdatePushTokenFailedCommand extends ViewCommand<UpdatePushTokenView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnUpdatePushTokenFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onUpdatePushTokenFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(UpdatePushTokenView mViewView) {
            mViewView.onUpdatePushTokenFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the update output by reference until apply delivers it to a view.
     */
    public class OnUpdatePushTokenSuccessCommand extends ViewCommand<UpdatePushTokenView> {
        public final UpdatePushTokenOutput output;

        public OnUpdatePushTokenSuccessCommand(UpdatePushTokenOutput output) {
            super("onUpdatePushTokenSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(UpdatePushTokenView mViewView) {
            mViewView.onUpdatePushTokenSuccess(output);
        }
    }

    /**
     * The counterpart of HideLoadingCommand. Because each command is dropped once applied, a show
     * followed by a hide while no view is attached leaves both queued and replays them in that
     * order.
     */
    public class ShowLoadingCommand extends ViewCommand<UpdatePushTokenView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdatePushTokenView mViewView) {
            mViewView.showLoading();
        }
    }

}
