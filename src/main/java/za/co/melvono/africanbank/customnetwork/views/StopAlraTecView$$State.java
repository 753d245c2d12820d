/*
 * Lets a presenter toggle the loading state of StopAlraTecView screens whether or not one is
 * attached. Each method registers its command with viewCommands before any view check, forwards
 * the call to all attached views, and then clears the command. A call made while detached stays
 * queued and is replayed once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvpviews.StopAlraTecView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for attached StopAlraTecView instances. Only the two loading calls pass through
 * commands.
 */
public class StopAlraTecView$$State extends MvpViewState<StopAlraTecView> implements StopAlraTecView {

    @Override
    public void hideLoading() {
        StopAlraTecHideLoadingCommand hideLoadingCommand
                = new StopAlraTecHideLoadingCommand();
        // Registering first is what keeps a call made without an attached screen in the queue.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(StopAlraTecView view : this.views) {
            view.hideLoading();
        }

        // afterApply is reached only when views exist, and it removes the delivered command so
        // that it runs just once.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        StopAlraTecShowLoadingCommand showLoadingCommand
                = new StopAlraTecShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(StopAlraTecView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * @see StopAlraTecView#hideLoading()
     */
    public class StopAlraTecHideLoadingCommand extends ViewCommand<StopAlraTecView> {
        public StopAlraTecHideLoadingCommand() {
            // The tag is the method name, and the strategy discards the command after one
            // application.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopAlraTecView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * @see StopAlraTecView#showLoading()
     */
    public class StopAlraTecShowLoadingCommand extends ViewCommand<StopAlraTecView> {
        public StopAlraTecShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopAlraTecView mvpView) {
            mvpView.showLoading();
        }
    }

}
