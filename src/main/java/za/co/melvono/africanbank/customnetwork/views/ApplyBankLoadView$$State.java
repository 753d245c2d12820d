/*
 * Carries the result of the apply-bank load request, and loading-indicator changes, to the
 * attached views. For each method a command is queued, applied directly to every attached view,
 * and dequeued. When no view is attached it is only queued, and it is replayed once on the next
 * attach before being removed. The two data commands each keep the payload they were created with.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankLoadView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankLoad;

public class ApplyBankLoadView$$State extends MvpViewState<ApplyBankLoadView> implements ApplyBankLoadView {

    @Override
    public void onApplyBankLoadLoaded(final ResponseApplyBankLoad applyBankLoad) {
        // The response is held as given; a null response is queued and delivered as null.
        LoadSuccessCommand loadSuccessCommand
                = new LoadSuccessCommand(applyBankLoad);
        viewCommands.beforeApply(loadSuccessCommand);

        // Stopping here leaves the success command queued, so a view that attaches later still
        // receives the loaded data.
        if (hasNotView()) return;

        for (ApplyBankLoadView view : views) {
            view.onApplyBankLoadLoaded(applyBankLoad);
        }

        // Dequeuing here stops the same data from being delivered again on re-attach.
        viewCommands.afterApply(loadSuccessCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankLoadView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onApplyBankLoadError(final String message,final ErrorObj error) {
        // Message and error are bundled in one command so a deferred replay calls
        // onApplyBankLoadError with both.
        LoadFailedCommand loadFailedCommand
                = new LoadFailedCommand(message,error);
        viewCommands.beforeApply(loadFailedCommand);

        if (hasNotView()) return;

        for (ApplyBankLoadView view : views) {
            view.onApplyBankLoadError(message,error);
        }

        viewCommands.afterApply(loadFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankLoadView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replay invokes this command's apply, which forwards the stored response to
     * onApplyBankLoadLoaded.
     */
    public class LoadSuccessCommand extends ViewCommand<ApplyBankLoadView> {

        public final ResponseApplyBankLoad load;

        public LoadSuccessCommand(final ResponseApplyBankLoad load) {
            super("onGetApplyBankLoadSuccess", OneExecutionStateStrategy.class);
            this.load = load;
        }

        @Override
        public void apply(ApplyBankLoadView mvpView) {
            mvpView.onApplyBankLoadLoaded(load);
        }
    }

    public class LoadFailedCommand extends ViewCommand<ApplyBankLoadView> {

        public final String message;
        public final ErrorObj error;

        public LoadFailedCommand(final String message,final ErrorObj r) {
            super("onGetApplyBankLoadFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = r;
        }

        @Override
        public void apply(ApplyBankLoadView mvpView) {
            mvpView.onApplyBankLoadError(message,error);
        }
    }

    /**
     * Each loading call gets its own instance; queued duplicates are not collapsed under this
     * strategy.
     */
    public class ShowLoadingCommand extends ViewCommand<ApplyBankLoadView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankLoadView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ApplyBankLoadView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankLoadView mvpView) {
            mvpView.hideLoading();
        }
    }
}
