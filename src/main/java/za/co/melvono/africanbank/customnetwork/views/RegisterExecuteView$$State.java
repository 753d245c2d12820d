/*
 * Wraps the loading calls of RegisterExecuteView in commands so that a presenter can toggle
 * loading whether or not a screen is attached. Each method queues its command in viewCommands,
 * then calls every view in views and clears the command. When no view is attached it returns
 * early, and the command waits to be replayed once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvpviews.RegisterExecuteView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegisterExecuteView$$State extends MvpViewState<RegisterExecuteView> implements RegisterExecuteView {

    @Override
    public void hideLoading() {
        RegisterExecuteHideLoadingCommand hideLoadingCommand
                = new RegisterExecuteHideLoadingCommand();
        // The command is queued ahead of the view check. If no screen is attached, this queued
        // copy is the only record of the call.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterExecuteView view : this.views) {
            view.hideLoading();
        }

        // This runs only after a live delivery. Removing the command here stops it from being
        // applied again when a view re-attaches.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RegisterExecuteShowLoadingCommand showLoadingCommand
                = new RegisterExecuteShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterExecuteView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * @see RegisterExecuteView#hideLoading()
     */
    public class RegisterExecuteHideLoadingCommand extends ViewCommand<RegisterExecuteView> {
        public RegisterExecuteHideLoadingCommand() {
            // OneExecutionStateStrategy limits the command to a single application.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterExecuteView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * @see RegisterExecuteView#showLoading()
     */
    public class RegisterExecuteShowLoadingCommand extends ViewCommand<RegisterExecuteView> {
        public RegisterExecuteShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterExecuteView mvpView) {
            mvpView.showLoading();
        }
    }

}
