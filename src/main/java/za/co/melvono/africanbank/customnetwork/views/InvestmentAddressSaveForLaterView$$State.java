/*
 * Delivers save-for-later address results, failures and loading toggles from a presenter to the
 * attached InvestmentAddressSaveForLaterView instances. Every method turns its call into a
 * command, records it in viewCommands, and calls the same method on each attached view. It then
 * reports the command as applied so that OneExecutionStateStrategy can remove it. Calls made while
 * no view is attached are held in order and replayed once when one attaches. After that replay the
 * calls are discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentAddressSaveForLaterView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentAddressSaveForLater;

/**
 * The presenter talks to this object as if it were the view. MvpViewState supplies the views
 * collection and the queue that holds pending commands.
 */
public class InvestmentAddressSaveForLaterView$$State extends MvpViewState<InvestmentAddressSaveForLaterView> implements InvestmentAddressSaveForLaterView {
    public InvestmentAddressSaveForLaterView$$State() {
        super();
    }

    @Override
    public void onInvestmentAddressSaveForLaterSuccess(ResponseInvestmentAddressSaveForLater response) {
        InvestmentAddressSaveForLaterView$$State.SuccessCommand successCommand = new InvestmentAddressSaveForLaterView$$State.SuccessCommand(response);
        // Queuing first means a save result that arrives while the screen is detached is not lost.
        this.viewCommands.beforeApply(successCommand);
        // No attached view: leave the command queued and return without afterApply, so it remains
        // for replay.
        if(this.hasNotView()) {
            return;
        }
        // Calls every attached view with the same response object. An empty collection is already
        // excluded by the check above.
        for (Object view : this.views) {
            ((InvestmentAddressSaveForLaterView) view).onInvestmentAddressSaveForLaterSuccess(response);
        }
        // After live delivery the strategy drops the command, so it is never replayed to a view
        // attaching afterwards.
        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void onInvestmentAddressSaveForLaterError(String requestCode, ErrorObj error) {
        InvestmentAddressSaveForLaterView$$State.FailureCommand failureCommand = new InvestmentAddressSaveForLaterView$$State.FailureCommand(requestCode, error);
        // Errors go through the same queue. An error reported while detached is shown once the
        // view is back, then discarded.
        this.viewCommands.beforeApply(failureCommand);
        if(this.hasNotView()) {
            return;
        }
        for (Object view : this.views) {
            ((InvestmentAddressSaveForLaterView) view).onInvestmentAddressSaveForLaterError(requestCode, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void hideLoading() {
        InvestmentAddressSaveForLaterView$$State.HideLoadingCommand hideLoadingCommand = new InvestmentAddressSaveForLaterView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((InvestmentAddressSaveForLaterView) view).hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        InvestmentAddressSaveForLaterView$$State.ShowLoadingCommand showLoadingCommand = new InvestmentAddressSaveForLaterView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((InvestmentAddressSaveForLaterView) view).showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Carries the request code and error of a failed save-for-later call. apply replays both to
     * onInvestmentAddressSaveForLaterError on the attaching view.
     */
    public class FailureCommand extends ViewCommand<InvestmentAddressSaveForLaterView> {
        public final String requestCode;
        public final ErrorObj error;

        public FailureCommand(String requestCode, ErrorObj error) {
            super("onInvestmentAddressSaveForLaterFailed", OneExecutionStateStrategy.class);
            this.requestCode = requestCode;
            this.error = error;
        }

        @Override
        public void apply(InvestmentAddressSaveForLaterView mvpView) {
            mvpView.onInvestmentAddressSaveForLaterError(this.requestCode, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<InvestmentAddressSaveForLaterView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentAddressSaveForLaterView mvpView) {
            mvpView.hideLoading();
        }
    }


    /**
     * Loading commands carry no data, and replaying them only re-issues the toggle. A hideLoading
     * queued after this one replays after it, so order is preserved.
     */
    public class ShowLoadingCommand extends ViewCommand<InvestmentAddressSaveForLaterView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentAddressSaveForLaterView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Keeps the save-for-later response by reference for replay. The tag is a label only, because
     * the strategy tracks the command object itself.
     */
    public class SuccessCommand extends ViewCommand<InvestmentAddressSaveForLaterView> {
        public final ResponseInvestmentAddressSaveForLater response;

        public SuccessCommand(ResponseInvestmentAddressSaveForLater response) {
            super("onInvestmentAddressSaveForLaterSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InvestmentAddressSaveForLaterView mvpView) {
            mvpView.onInvestmentAddressSaveForLaterSuccess(this.response);
        }
    }
}
