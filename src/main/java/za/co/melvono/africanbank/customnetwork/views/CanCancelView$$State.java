/*
 * Records each call made on CanCancelView as a Moxy command and forwards it to every attached
 * view, so results still reach a view that attaches late. Each of the four interface methods
 * follows the same path. It builds a command holding the arguments and hands it to
 * viewCommands.beforeApply. It returns early if no view is attached; otherwise it calls the same
 * method on each view and then afterApply. With OneExecutionStateStrategy a command stays in the
 * queue until it has run once, and is then dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CanCancelView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;

/**
 * All four methods share the inherited viewCommands queue and views set, so commands from
 * different calls replay in the order the calls were made; for example showLoading, showCanCancel
 * and hideLoading made while detached replay in that order on attach.
 */
public class CanCancelView$$State extends MvpViewState<CanCancelView> implements CanCancelView {

    @Override
    public void showCanCancelError(String msg, ErrorObj obj) {
        CanCancelFailureCommand canCancelFailureCommand = new CanCancelFailureCommand(msg, obj);
        // beforeApply must come before the view check, because it is what puts the command into
        // the queue; an error raised while no view is attached is therefore still delivered later.
        this.viewCommands.beforeApply(canCancelFailureCommand);
        // Returning here skips afterApply and leaves the command queued; without this return the
        // loop below would run over an empty set and afterApply would then drop the command
        // unseen.
        if (hasNotView()) {
            return;
        }
        for (CanCancelView canCancelView : views) {
            canCancelView.showCanCancelError(msg, obj);
        }
        // Runs only after every attached view was called, so the command leaves the queue and is
        // not replayed on the next attach.
        this.viewCommands.afterApply(canCancelFailureCommand);
    }

    @Override
    public void showCanCancel(ResponseCanCancel res) {
        CanCancelSuccessCommand canCancelSuccessCommand = new CanCancelSuccessCommand(res);
        this.viewCommands.beforeApply(canCancelSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CanCancelView canCancelView : views) {
            canCancelView.showCanCancel(res);
        }
        this.viewCommands.afterApply(canCancelSuccessCommand);
    }

    @Override
    public void hideLoading() {
        CanCancelHideLoadingCommand canCancelHideLoadingCommand = new CanCancelHideLoadingCommand();
        this.viewCommands.beforeApply(canCancelHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CanCancelView canCancelView : views) {
            canCancelView.hideLoading();
        }
        this.viewCommands.afterApply(canCancelHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CanCancelShowLoadingCommand canCancelShowLoadingCommand = new CanCancelShowLoadingCommand();
        this.viewCommands.beforeApply(canCancelShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CanCancelView canCancelView : views) {
            canCancelView.showLoading();
        }
        this.viewCommands.afterApply(canCancelShowLoadingCommand);
    }

    public class CanCancelSuccessCommand extends ViewCommand<CanCancelView> {
        public final ResponseCanCancel response;

        public CanCancelSuccessCommand(ResponseCanCancel ResponseCanCancel) {
            super("onCanCancelViewSuccess", OneExecutionStateStrategy.class);
            this.response = ResponseCanCancel;
        }

        @Override
        public void apply(CanCancelView canCancelView) {
            canCancelView.showCanCancel(this.response);
        }
    }

    public class CanCancelHideLoadingCommand extends ViewCommand<CanCancelView> {
        public CanCancelHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CanCancelView canCancelView) {
            canCancelView.hideLoading();
        }
    }

    public class CanCancelShowLoadingCommand extends ViewCommand<CanCancelView> {
        public CanCancelShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CanCancelView canCancelView) {
            canCancelView.showLoading();
        }
    }

    public class CanCancelFailureCommand extends ViewCommand<CanCancelView> {
        public final ErrorObj error;
        public final String message;

        public CanCancelFailureCommand(String message, ErrorObj error) {
            super("onCanCancelViewFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CanCancelView canCancelView) {
            canCancelView.showCanCancelError(this.message, this.error);
        }
    }
}
