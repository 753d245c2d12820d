/*
 * Forwards the loading indicator calls of the money-send PIN reset presenter to its views. Each
 * call is first stored as a command in the MvpViewState queue and then applied to each view
 * currently attached. Under OneExecutionStateStrategy a command that was delivered is dropped
 * after delivery. A command issued with no view attached is kept until a view appears.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.MoneySendResetPinMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MoneySendResetPinView$$State extends MvpViewState<MoneySendResetPinMvpView> implements MoneySendResetPinMvpView {
    /**
     * Command that replays hideLoading on a single view during restore.
     */
    public class HideLoadingCommand extends ViewCommand<MoneySendResetPinMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendResetPinMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<MoneySendResetPinMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendResetPinMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // beforeApply is placed outside the view check, so the command is queued even with zero
        // attached views.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (MoneySendResetPinMvpView view : this.views) {
                view.hideLoading();
            }

            // The command leaves the queue only after delivery. This keeps an undelivered hide
            // pending.
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (MoneySendResetPinMvpView view : this.views) {
                view.showLoading();
            }

            // showLoading is dropped from the queue here once every attached view has received it.
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
