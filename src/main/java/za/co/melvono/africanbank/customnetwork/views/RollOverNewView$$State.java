/*
 * Delivers the outcome of a new-rollover request, and the loading toggles around it, to attached
 * RollOverNewView instances via Moxy view-state commands. Each interface method wraps its
 * arguments in a matching inner command and queues it with beforeApply. It then invokes the same
 * method on each attached view and finally calls afterApply, which removes the one-execution
 * command. A call made with no attached view returns before afterApply, so the command waits in
 * the queue until a view attaches and it is replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RollOverNewView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverNew;

public class RollOverNewView$$State extends MvpViewState<RollOverNewView> implements RollOverNewView {
    public RollOverNewView$$State() {
    }

    @Override
    public void onRollOverNew(ResponseRollOverNew value) {
        // The command is created before any view check, so the response is retained even when no
        // view is attached.
        RollOverNewView$$State.RollOverNewSuccessCommand onRollOverNewCommand = new RollOverNewView$$State.RollOverNewSuccessCommand(value);
        this.viewCommands.beforeApply(onRollOverNewCommand);
        // This early exit is the deferred-delivery path: the command stays queued because
        // afterApply does not run.
        if (this.hasNotView()) {
            return;
        }
        for (RollOverNewView view : this.views) {
            view.onRollOverNew(value);
        }
        // Called once after the loop, so however many views are attached, the command leaves the
        // queue only once.
        this.viewCommands.afterApply(onRollOverNewCommand);
    }

    @Override
    public void onRollOverNewFailed(String message, ErrorObj error) {
        RollOverNewView$$State.RollOverNewFailedCommand onRollOverNewFailedCommand = new RollOverNewView$$State.RollOverNewFailedCommand(message, error);
        this.viewCommands.beforeApply(onRollOverNewFailedCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverNewView view : this.views) {
            view.onRollOverNewFailed(message, error);
        }
        this.viewCommands.afterApply(onRollOverNewFailedCommand);
    }

    @Override
    public void hideLoading() {
        RollOverNewView$$State.RollOverNewHideLoadingCommand hideLoadingCommand = new RollOverNewView$$State.RollOverNewHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverNewView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RollOverNewView$$State.RollOverNewShowLoadingCommand showLoadingCommand = new RollOverNewView$$State.RollOverNewShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverNewView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class RollOverNewSuccessCommand extends ViewCommand<RollOverNewView> {
        public final ResponseRollOverNew newResponse;

        public RollOverNewSuccessCommand(ResponseRollOverNew newResponse) {
            // With a one-execution strategy the tag is descriptive only; the command is removed as
            // an instance after it has been applied.
            super("onRollOverNewSuccess", OneExecutionStateStrategy.class);
            this.newResponse = newResponse;
        }

        /**
         * On replay this repeats onRollOverNew with the stored response, so a view attached after
         * the request completed still receives the result.
         */
        @Override
        public void apply(RollOverNewView mvpView) {
            mvpView.onRollOverNew(this.newResponse);
        }
    }

    public class RollOverNewFailedCommand extends ViewCommand<RollOverNewView> {
        public final String message;
        public final ErrorObj error;

        /**
         * The message and error are captured as-is, and apply reproduces onRollOverNewFailed with
         * exactly these two values.
         */
        public RollOverNewFailedCommand(String message, ErrorObj error) {
            super("onRollOverNewFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RollOverNewView mvpView) {
            mvpView.onRollOverNewFailed(this.message, this.error);
        }
    }

    /**
     * When showLoading arrives while detached, the indicator is shown only after a view attaches,
     * and only once, because the command is then removed.
     */
    public class RollOverNewShowLoadingCommand extends ViewCommand<RollOverNewView> {
        public RollOverNewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverNewView mvpView) {
            mvpView.showLoading();
        }
    }

    public class RollOverNewHideLoadingCommand extends ViewCommand<RollOverNewView> {
        public RollOverNewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverNewView mvpView) {
            mvpView.hideLoading();
        }
    }
}
