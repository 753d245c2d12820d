/*
 * Relays the four InvestmentGetAddressView calls from a presenter to the attached screens through
 * Moxy's command queue. Each override wraps its arguments in a command and registers it with
 * viewCommands.beforeApply. If at least one view is attached, it calls the same method on every
 * view in the inherited views set and then calls afterApply. Under OneExecutionStateStrategy,
 * beforeApply appends the command and afterApply removes it. So a call made while no view is
 * attached stays queued, is replayed through the command's apply when a view attaches, and is then
 * dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentGetAddressView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentGetAddress;

public class InvestmentGetAddressView$$State extends MvpViewState<InvestmentGetAddressView> implements InvestmentGetAddressView {
    @Override
    public void showInvestmentGetAddressError(String error, ErrorObj errorObj) {
        GetAddressFailedCommand getAddressFailedCommand = new GetAddressFailedCommand(error, errorObj);
        // This has to come before delivery, because it is where the command enters the queue.
        // Without it, an error raised while the screen is detached would be lost.
        this.viewCommands.beforeApply(getAddressFailedCommand);
        // hasNotView() is true when the views set is null or empty. In that case the loop and
        // afterApply are both skipped, and the command waits in the queue.
        if (!hasNotView()) {
            for (InvestmentGetAddressView investmentGetAddressView : this.views) {
                investmentGetAddressView.showInvestmentGetAddressError(error, errorObj);
            }
            // This is reached only after live delivery, so the command leaves the queue and is not
            // shown a second time on the next attach.
            this.viewCommands.afterApply(getAddressFailedCommand);
        }
    }

    @Override
    public void onInvestmentGetAddressReceived(ResponseInvestmentGetAddress response) {
        // The response reference is stored as passed, null included, and is replayed unchanged.
        GetAddressSuccessCommand getAddressSuccessCommand = new GetAddressSuccessCommand(response);
        this.viewCommands.beforeApply(getAddressSuccessCommand);
        if (!hasNotView()) {
            for (InvestmentGetAddressView investmentGetAddressView : this.views) {
                investmentGetAddressView.onInvestmentGetAddressReceived(response);
            }
            this.viewCommands.afterApply(getAddressSuccessCommand);
        }
    }

    @Override
    public void hideLoading() {
        GetAddressHideLoadingCommand getAddressHideLoadingCommand = new GetAddressHideLoadingCommand();
        this.viewCommands.beforeApply(getAddressHideLoadingCommand);
        if (!hasNotView()) {
            for (InvestmentGetAddressView investmentGetAddressView : this.views) {
                investmentGetAddressView.hideLoading();
            }
            this.viewCommands.afterApply(getAddressHideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        // Example: showLoading then hideLoading while detached leaves two commands queued in that
        // order. On attach they replay show then hide, so the indicator ends hidden.
        GetAddressShowLoadingCommand getAddressShowLoadingCommand = new GetAddressShowLoadingCommand();
        this.viewCommands.beforeApply(getAddressShowLoadingCommand);
        if (!hasNotView()) {
            for (InvestmentGetAddressView investmentGetAddressView : this.views) {
                investmentGetAddressView.showLoading();
            }
            this.viewCommands.afterApply(getAddressShowLoadingCommand);
        }
    }

    public class GetAddressFailedCommand extends ViewCommand<InvestmentGetAddressView> {
        public final ErrorObj errorObj;
        public final String error;

        public GetAddressFailedCommand(String error, ErrorObj errorObj) {
            // The tag is only a label here; OneExecutionStateStrategy adds and removes this exact
            // instance without consulting it.
            super("onInvestmentGetAddressFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(InvestmentGetAddressView investmentGetAddressView) {
            investmentGetAddressView.showInvestmentGetAddressError(this.error, this.errorObj);
        }
    }

    public class GetAddressShowLoadingCommand extends ViewCommand<InvestmentGetAddressView> {
        public GetAddressShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentGetAddressView investmentGetAddressView) {
            investmentGetAddressView.showLoading();
        }
    }

    public class GetAddressHideLoadingCommand extends ViewCommand<InvestmentGetAddressView> {
        public GetAddressHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentGetAddressView investmentGetAddressView) {
            investmentGetAddressView.hideLoading();
        }
    }

    public class GetAddressSuccessCommand extends ViewCommand<InvestmentGetAddressView> {
        public final ResponseInvestmentGetAddress response;

        public GetAddressSuccessCommand(ResponseInvestmentGetAddress response) {
            super("onInvestmentGetAddressSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InvestmentGetAddressView investmentGetAddressView) {
            investmentGetAddressView.onInvestmentGetAddressReceived(this.response);
        }
    }
}
