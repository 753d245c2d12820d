/*
 * Queues and forwards showLoading and hideLoading for UpdateLimitsView screens. Each call becomes
 * a command that viewCommands records, is then sent to every attached view, and is cleared after
 * delivery. With no screen attached, the command waits and is applied once when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvpviews.UpdateLimitsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class UpdateLimitsView$$State extends MvpViewState<UpdateLimitsView> implements UpdateLimitsView {

    @Override
    public void hideLoading() {
        UpdateLimitsHideLoadingCommand hideLoadingCommand
                = new UpdateLimitsHideLoadingCommand();
        // Recorded before the attachment check, so no loading change is lost while the screen is
        // away.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(UpdateLimitsView view : this.views) {
            view.hideLoading();
        }

        // This clears the command only after every attached view has handled it, so nothing is
        // replayed twice.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        UpdateLimitsShowLoadingCommand showLoadingCommand
                = new UpdateLimitsShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(UpdateLimitsView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * @see UpdateLimitsView#hideLoading()
     */
    public class UpdateLimitsHideLoadingCommand extends ViewCommand<UpdateLimitsView> {
        public UpdateLimitsHideLoadingCommand() {
            // The command applies once under OneExecutionStateStrategy and is then dropped.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdateLimitsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * @see UpdateLimitsView#showLoading()
     */
    public class UpdateLimitsShowLoadingCommand extends ViewCommand<UpdateLimitsView> {
        public UpdateLimitsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdateLimitsView mvpView) {
            mvpView.showLoading();
        }
    }

}
