/*
 * Relays the loading calls of ValidateOCRDocumentsView from a presenter to any attached screens.
 * Both methods queue a command in viewCommands, call every view in views, and then remove the
 * command. When no view is attached, the method stops after queueing, and the command is replayed
 * once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvpviews.ValidateOCRDocumentsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ValidateOCRDocumentsView$$State extends MvpViewState<ValidateOCRDocumentsView> implements ValidateOCRDocumentsView {

    @Override
    public void hideLoading() {
        ValidateOCRDocumentsHideLoadingCommand hideLoadingCommand
                = new ValidateOCRDocumentsHideLoadingCommand();
        // beforeApply has to precede the view check. Otherwise a loading call made while detached
        // would be lost.
        this.viewCommands.beforeApply(hideLoadingCommand);

        // Returning here skips afterApply, so the command stays queued for replay.
        if(hasNotView()) {
            return;
        }

        for(ValidateOCRDocumentsView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ValidateOCRDocumentsShowLoadingCommand showLoadingCommand
                = new ValidateOCRDocumentsShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(ValidateOCRDocumentsView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * @see ValidateOCRDocumentsView#hideLoading()
     */
    public class ValidateOCRDocumentsHideLoadingCommand extends ViewCommand<ValidateOCRDocumentsView> {
        public ValidateOCRDocumentsHideLoadingCommand() {
            // The tag is the view method name, and OneExecutionStateStrategy keeps the command
            // only until it has been applied once.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidateOCRDocumentsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * @see ValidateOCRDocumentsView#showLoading()
     */
    public class ValidateOCRDocumentsShowLoadingCommand extends ViewCommand<ValidateOCRDocumentsView> {
        public ValidateOCRDocumentsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidateOCRDocumentsView mvpView) {
            mvpView.showLoading();
        }
    }

}
