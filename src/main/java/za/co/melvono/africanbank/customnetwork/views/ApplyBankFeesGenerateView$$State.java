/*
 * Delivers the result of a fee-generation request and loading-indicator changes to the views
 * attached to this state. Each method turns the call into a command, queues it, applies it
 * directly to each attached view, and then removes it. When no view is attached it stops after
 * queueing, so the command is replayed a single time on the next attach. The nested command
 * classes exist so replay can call onBankFeesGenerated, onBankFeesFailed, showLoading or
 * hideLoading with the original arguments.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankFeesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankFeesGenerate;

public class ApplyBankFeesGenerateView$$State extends MvpViewState<ApplyBankFeesView> implements ApplyBankFeesView {

    @Override
    public void onBankFeesGenerated(final ResponseApplyBankFeesGenerate r) {
        // The generated-fees response is held by reference in the command; nothing here copies or
        // validates it.
        FeesGenerateSuccessCommand feesGenerateSuccessCommand
                = new FeesGenerateSuccessCommand(r);
        viewCommands.beforeApply(feesGenerateSuccessCommand);

        // This check is what separates live delivery from deferred delivery; the queued command
        // covers the deferred case.
        if (hasNotView()) return;

        for (ApplyBankFeesView view : views) {
            view.onBankFeesGenerated(r);
        }

        // Dequeuing only happens on the live path; on the deferred path the replay on attach
        // removes the command after it runs.
        viewCommands.afterApply(feesGenerateSuccessCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankFeesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * A failure arriving while detached is kept like any other command and is not merged with an
     * earlier success or failure, since this strategy keeps each instance separately.
     */
    @Override
    public void onBankFeesFailed(final String message,final ErrorObj responseError) {
        FeesGenerateFailedCommand feesGenerateFailedCommand
                = new FeesGenerateFailedCommand(message, responseError);
        viewCommands.beforeApply(feesGenerateFailedCommand);

        if (hasNotView()) return;

        for (ApplyBankFeesView view : views) {
            view.onBankFeesFailed(message, responseError);
        }

        viewCommands.afterApply(feesGenerateFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankFeesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * The tag given to super only names the command; the view method apply invokes is
     * onBankFeesGenerated.
     */
    public class FeesGenerateSuccessCommand extends ViewCommand<ApplyBankFeesView> {

        public final ResponseApplyBankFeesGenerate response;

        public FeesGenerateSuccessCommand(final ResponseApplyBankFeesGenerate r) {
            super("onGetApplyBankFeesGenerateSuccess", OneExecutionStateStrategy.class);
            this.response = r;
        }

        @Override
        public void apply(ApplyBankFeesView mvpView) {
            mvpView.onBankFeesGenerated(response);
        }
    }

    public class FeesGenerateFailedCommand extends ViewCommand<ApplyBankFeesView> {

        public final String message;
        public final ErrorObj error;

        public FeesGenerateFailedCommand(final String message,final ErrorObj r) {
            super("onGetApplyBankFeesGenerateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = r;
        }

        @Override
        public void apply(ApplyBankFeesView mvpView) {
            mvpView.onBankFeesFailed(message, error);
        }
    }

    /**
     * Each show or hide call creates a fresh instance, so removal after delivery affects only that
     * one call's entry.
     */
    public class ShowLoadingCommand extends ViewCommand<ApplyBankFeesView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankFeesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ApplyBankFeesView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankFeesView mvpView) {
            mvpView.hideLoading();
        }
    }
}
