/*
 * Relays the outcome of a credits split save request to CreditsSplitSaveView screens and holds it
 * while none is attached. For each interface method, a matching inner ViewCommand is built and
 * passed to viewCommands.beforeApply. The same call then goes to every view in the inherited views
 * collection, and the command is finally passed to afterApply. OneExecutionStateStrategy keeps a
 * command queued only until it has been applied once. A split save result or error reported during
 * a detach is therefore shown a single time after reattach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditsSplitSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitSave;

/**
 * Presenters talk to this class through the CreditsSplitSaveView interface; the real views only
 * receive the calls forwarded from here.
 */
public class CreditsSplitSaveView$$State extends MvpViewState<CreditsSplitSaveView> implements CreditsSplitSaveView {
    /**
     * Reaching afterApply requires at least one attached view. When there is none, the early
     * return leaves the failure queued for the next view.
     */
    @Override
    public void onCreditsSplitSaveError(String message, ErrorObj error) {
        CreditsSplitSaveView$$State.CreditsSplitSaveFailedCommand command = new CreditsSplitSaveView$$State.CreditsSplitSaveFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        // Each attached view gets the message and ErrorObj unchanged; no null check happens here.
        for (CreditsSplitSaveView view : this.views) {
            view.onCreditsSplitSaveError(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CreditsSplitSaveView$$State.CreditsSplitSaveHideLoadingCommand command = new CreditsSplitSaveView$$State.CreditsSplitSaveHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsSplitSaveView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The success path takes the same steps: the response is queued before the hasNotView check
     * and removed by afterApply only once views have received it.
     */
    @Override
    public void onCreditsSplitSaveSuccess(ResponseCreditsSplitSave response) {
        CreditsSplitSaveView$$State.CreditsSplitSaveSuccessCommand command = new CreditsSplitSaveView$$State.CreditsSplitSaveSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsSplitSaveView view : this.views) {
            view.onCreditsSplitSaveSuccess(response);
        }

        // Without this removal step, the one-execution strategy would leave the save result
        // queued, and the next attach would replay it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        CreditsSplitSaveView$$State.CreditsSplitSaveShowLoadingCommand command = new CreditsSplitSaveView$$State.CreditsSplitSaveShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsSplitSaveView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps the split save response so that a later attach can receive onCreditsSplitSaveSuccess
     * through apply.
     */
    public class CreditsSplitSaveSuccessCommand extends ViewCommand<CreditsSplitSaveView> {
        public final ResponseCreditsSplitSave save;

        public CreditsSplitSaveSuccessCommand(ResponseCreditsSplitSave save) {
            super("onCreditsSplitSaveSuccess", OneExecutionStateStrategy.class);
            this.save = save;
        }

        /**
         * Runs during replay from the queue, after a view has attached.
         */
        @Override
        public void apply(CreditsSplitSaveView viewController) {
            viewController.onCreditsSplitSaveSuccess(this.save);
        }
    }

    /**
     * Holds both failure arguments, so a replayed error reaches the view exactly as it was
     * reported.
     */
    public class CreditsSplitSaveFailedCommand extends ViewCommand<CreditsSplitSaveView> {
        public final String message;
        public final ErrorObj error;

        public CreditsSplitSaveFailedCommand(String message, ErrorObj error) {
            super("onCreditsSplitSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditsSplitSaveView viewController) {
            viewController.onCreditsSplitSaveError(this.message, this.error);
        }
    }

    /**
     * Holds no data; applying it only shows the loading indicator on the given view.
     */
    public class CreditsSplitSaveShowLoadingCommand extends ViewCommand<CreditsSplitSaveView> {
        public CreditsSplitSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditsSplitSaveView viewController) {
            viewController.showLoading();
        }
    }

    /**
     * If show and hide were both queued while detached, this one replays after the show command,
     * in issue order.
     */
    public class CreditsSplitSaveHideLoadingCommand extends ViewCommand<CreditsSplitSaveView> {
        public CreditsSplitSaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditsSplitSaveView viewController) {
            viewController.hideLoading();
        }
    }
}
