/*
 * Relays showLoading and hideLoading from a presenter to RegisterDocumentsSaveView screens. Each
 * call is wrapped in a command, registered with viewCommands, and then forwarded to every attached
 * view. Under OneExecutionStateStrategy, a call made while detached is held and replayed once on
 * attach, and a delivered call is removed from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvpviews.RegisterDocumentsSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegisterDocumentsSaveView$$State extends MvpViewState<RegisterDocumentsSaveView> implements RegisterDocumentsSaveView {

    @Override
    public void hideLoading() {
        RegisterDocumentsSaveHideLoadingCommand hideLoadingCommand
                = new RegisterDocumentsSaveHideLoadingCommand();
        // Registering the command before checking for views is what keeps a loading change made
        // during detachment from being lost.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterDocumentsSaveView view : this.views) {
            view.hideLoading();
        }

        // afterApply runs only when views were present. It clears the delivered command so the
        // next attach does not repeat it.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RegisterDocumentsSaveShowLoadingCommand showLoadingCommand
                = new RegisterDocumentsSaveShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterDocumentsSaveView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * @see RegisterDocumentsSaveView#hideLoading()
     */
    public class RegisterDocumentsSaveHideLoadingCommand extends ViewCommand<RegisterDocumentsSaveView> {
        public RegisterDocumentsSaveHideLoadingCommand() {
            // The tag is the method name, and the command applies once before it is discarded.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterDocumentsSaveView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * @see RegisterDocumentsSaveView#showLoading()
     */
    public class RegisterDocumentsSaveShowLoadingCommand extends ViewCommand<RegisterDocumentsSaveView> {
        public RegisterDocumentsSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterDocumentsSaveView mvpView) {
            mvpView.showLoading();
        }
    }

}
