/*
 * Relays the outcome of a credits bureau save request to every attached CreditsBureauSaveView and
 * keeps that outcome for views that are not attached yet. Each interface method wraps its
 * arguments in one of the inner ViewCommand classes. It hands that command to the inherited
 * viewCommands queue, calls the same method on each entry of the inherited views collection, and
 * then reports the command as applied. Under Moxy's OneExecutionStateStrategy, a command stays
 * queued while no view is attached, is replayed once to the next view, and is then dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditsBureauSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsBureauSave;

/**
 * Implements the view interface itself, so a presenter calls this object as if it were the screen,
 * and every call fans out to all views that MvpViewState currently holds.
 */
public class CreditsBureauSaveView$$State extends MvpViewState<CreditsBureauSaveView> implements CreditsBureauSaveView {
    /**
     * beforeApply has to run before the hasNotView check, because it is what queues the command. A
     * response that arrives while no view is attached is therefore kept for replay instead of
     * being lost.
     */
    @Override
    public void onCreditsBureauSaveLoaded(ResponseCreditsBureauSave response) {
        CreditsBureauSaveView$$State.CreditsBureauSaveSuccessCommand command = new CreditsBureauSaveView$$State.CreditsBureauSaveSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        // Every attached view gets the very same response reference; nothing here copies or
        // changes it.
        for (CreditsBureauSaveView view : this.views) {
            view.onCreditsBureauSaveLoaded(response);
        }

        // afterApply lets the one-execution strategy take the command back out of the queue once
        // all attached views have run it. Without this step, the result would be shown again when
        // a view reattaches.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CreditsBureauSaveView$$State.CreditsBureauSaveHideLoadingCommand command = new CreditsBureauSaveView$$State.CreditsBureauSaveHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsBureauSaveView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Loading toggles follow the same queue path, so a showLoading issued while no view is
     * attached still reaches the next view that attaches.
     */
    @Override
    public void showLoading() {
        CreditsBureauSaveView$$State.CreditsBureauSaveShowLoadingCommand command = new CreditsBureauSaveView$$State.CreditsBureauSaveShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsBureauSaveView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The message and ErrorObj are only stored and forwarded, never dereferenced here, so null
     * values pass through to the views untouched.
     */
    @Override
    public void onCreditsBureauSaveError(String message, ErrorObj error) {
        CreditsBureauSaveView$$State.CreditsBureauSaveFailedCommand command = new CreditsBureauSaveView$$State.CreditsBureauSaveFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsBureauSaveView view : this.views) {
            view.onCreditsBureauSaveError(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps the save response so that apply can replay onCreditsBureauSaveLoaded later. The first
     * super argument is the command's tag, and the second picks the strategy that decides when the
     * command is kept or removed.
     */
    public class CreditsBureauSaveSuccessCommand extends ViewCommand<CreditsBureauSaveView> {
        public final ResponseCreditsBureauSave save;

        public CreditsBureauSaveSuccessCommand(ResponseCreditsBureauSave save) {
            super("onCreditsBureauSaveSuccess", OneExecutionStateStrategy.class);
            this.save = save;
        }

        @Override
        public void apply(CreditsBureauSaveView viewController) {
            viewController.onCreditsBureauSaveLoaded(this.save);
        }
    }

    /**
     * Holds both error arguments, so a failure that happened while the screen was detached is
     * still delivered exactly once afterwards.
     */
    public class CreditsBureauSaveFailedCommand extends ViewCommand<CreditsBureauSaveView> {
        public final String message;
        public final ErrorObj error;

        public CreditsBureauSaveFailedCommand(String message, ErrorObj error) {
            super("onCreditsBureauSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditsBureauSaveView viewController) {
            viewController.onCreditsBureauSaveError(this.message, this.error);
        }
    }

    /**
     * Carries no data; replaying it just calls showLoading on the view it is applied to.
     */
    public class CreditsBureauSaveShowLoadingCommand extends ViewCommand<CreditsBureauSaveView> {
        public CreditsBureauSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditsBureauSaveView viewController) {
            viewController.showLoading();
        }
    }

    public class CreditsBureauSaveHideLoadingCommand extends ViewCommand<CreditsBureauSaveView> {
        public CreditsBureauSaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditsBureauSaveView viewController) {
            viewController.hideLoading();
        }
    }
}
