/*
 * Relays the global card limits screen's callbacks through Moxy's view state. Each
 * TransactionalCardsGlobalLimitsView method creates its command, registers it with viewCommands
 * before touching any view, and forwards the call to every attached view. It then clears the
 * command with afterApply. When nothing is attached, the method stops after queuing, and
 * OneExecutionStateStrategy replays the command once to the next attached view. That keeps a
 * limits result or error from vanishing between detach and reattach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.TransactionalCardsGlobalLimitsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalCardsGlobalLimits;

public class TransactionalCardsGlobalLimitsView$$State extends MvpViewState<TransactionalCardsGlobalLimitsView> implements TransactionalCardsGlobalLimitsView {
    @Override
    public void showError(String arg0, ErrorObj arg1) 
    {
        // The command must be created and queued before the view check. If it were created after
        // that check, an error raised while detached would never be stored.
        LimitsFailedCommand command = new LimitsFailedCommand(arg0,arg1);
        this.viewCommands.beforeApply(command);

        // Early exit when no view is attached. The failure stays in the queue for replay, because
        // afterApply is never reached.
        if (hasNotView()) return;

        for(TransactionalCardsGlobalLimitsView impl : views) {
             impl.showError(arg0,arg1);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onTransactionalCardsGlobalLimitsReceived(ResponseTransactionalCardsGlobalLimits arg0) 
    {
        // Each call creates a new command, so two limit responses arriving while detached are both
        // kept and replayed in arrival order.
        LimitsSuccessCommand command = new LimitsSuccessCommand(arg0);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(TransactionalCardsGlobalLimitsView impl : views) {
             impl.onTransactionalCardsGlobalLimitsReceived(arg0);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(TransactionalCardsGlobalLimitsView impl : views) {
             impl.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        // Example: two views attached and showLoading called. Both views run showLoading once
        // each, then afterApply drops the command, so a third view attaching later does not see
        // it.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(TransactionalCardsGlobalLimitsView impl : views) {
             impl.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Replays onTransactionalCardsGlobalLimitsReceived with the stored limits response on a view
     * that attaches after the call.
     */
    public class LimitsSuccessCommand extends ViewCommand<TransactionalCardsGlobalLimitsView>
    {
        public final ResponseTransactionalCardsGlobalLimits limits;
        public LimitsSuccessCommand(ResponseTransactionalCardsGlobalLimits limits)
        {
            // The tag does not decide when the command is removed; under OneExecutionStateStrategy
            // it is removed as soon as it has been applied.
            super("onTransactionalCardsGlobalLimitsSuccess", OneExecutionStateStrategy.class);
            this.limits = limits;
        }

        @Override
        public void apply(TransactionalCardsGlobalLimitsView mvpView)
        {
            mvpView.onTransactionalCardsGlobalLimitsReceived(this.limits);
        }
    }

    /**
     * Keeps the message and ErrorObj so that a later view gets the same showError arguments the
     * direct call had.
     */
    public class LimitsFailedCommand extends ViewCommand<TransactionalCardsGlobalLimitsView>
    {
        public final String message;
        public final ErrorObj error;
        public LimitsFailedCommand(String message,ErrorObj error)
        {
            super("onTransactionalCardsGlobalLimitsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(TransactionalCardsGlobalLimitsView mvpView)
        {
            mvpView.showError(this.message,this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<TransactionalCardsGlobalLimitsView>
    {
        public ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(TransactionalCardsGlobalLimitsView mvpView)
        {
            mvpView.showLoading();
        }
    }

    /**
     * An inner, non-static class like the other commands, so each instance holds a reference to
     * the enclosing state for its lifetime in the queue.
     */
    public class HideLoadingCommand extends ViewCommand<TransactionalCardsGlobalLimitsView>
    {
        public HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(TransactionalCardsGlobalLimitsView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
