/*
 * Mirrors ElectricityReprintView calls into Moxy view commands. The reprint result, the showError5
 * failure and the loading toggles are each wrapped, queued through viewCommands and sent to the
 * attached views. Under OneExecutionStateStrategy, a call made with no view attached is held and
 * delivered once when a view arrives. A call made while views are attached is delivered
 * immediately and then discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ElectricityReprintView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionHistoryElectricityReprint;

public class TransactionHistoryElectricityReprintView$$State extends MvpViewState<ElectricityReprintView> implements ElectricityReprintView {
    @Override
    public void showError5(String arg0, ErrorObj arg1) 
    {
        // Failures go through showError5 both here and in ReprintFailedCommand.apply, so direct
        // delivery and replay reach the same view method.
        ReprintFailedCommand command = new ReprintFailedCommand(arg0,arg1);
        this.viewCommands.beforeApply(command);

        // Skipping afterApply on this branch leaves the command queued. Without this return, the
        // loop would deliver nothing and afterApply would remove the failure unseen, so a later
        // view would never get it.
        if (hasNotView()) return;

        for(ElectricityReprintView impl : views) {
             impl.showError5(arg0,arg1);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ElectricityReprintView impl : views) {
             impl.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onElectricityReprintReceived(ResponseTransactionHistoryElectricityReprint arg0) 
    {
        // The response object itself is stored, not a copy made here. Whatever a view later reads
        // from it reflects the object's state at replay time.
        ReprintSuccessCommand command = new ReprintSuccessCommand(arg0);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ElectricityReprintView impl : views) {
             impl.onElectricityReprintReceived(arg0);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        // Example: a request that sets loading while the screen is detached, then finishes with
        // hideLoading after it reattaches. The first command is replayed on attach, and the second
        // reaches the view directly and is removed at once.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ElectricityReprintView impl : views) {
             impl.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Stores the reprint response so that a replay passes the identical object that
     * onElectricityReprintReceived received.
     */
    public class ReprintSuccessCommand extends ViewCommand<ElectricityReprintView>
    {
        public final ResponseTransactionHistoryElectricityReprint reprint;
        public ReprintSuccessCommand(ResponseTransactionHistoryElectricityReprint reprint)
        {
            super("onTransactionHistoryElectricityReprintSuccess", OneExecutionStateStrategy.class);
            this.reprint = reprint;
        }

        @Override
        public void apply(ElectricityReprintView mvpView)
        {
            mvpView.onElectricityReprintReceived(this.reprint);
        }
    }

    /**
     * Carries the two showError5 arguments unchanged, so a replayed failure matches the original
     * call.
     */
    public class ReprintFailedCommand extends ViewCommand<ElectricityReprintView>
    {
        public final String message;
        public final ErrorObj error;
        public ReprintFailedCommand(String message,ErrorObj error)
        {
            super("onTransactionHistoryElectricityReprintFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ElectricityReprintView mvpView)
        {
            mvpView.showError5(this.message,this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ElectricityReprintView>
    {
        public ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(ElectricityReprintView mvpView)
        {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ElectricityReprintView>
    {
        public HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(ElectricityReprintView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
