/*
 * Turns statement-generation callbacks into replayable Moxy commands. Each
 * TransactionalStatementsGenerateView method builds a command, queues it through viewCommands and
 * calls the matching method on every attached view. It then removes the command from the queue.
 * All commands use OneExecutionStateStrategy. A call made while detached is therefore kept until
 * one view attach replays it, and is discarded after that single delivery. The four methods share
 * only the inherited views collection and viewCommands queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.TransactionalStatementsGenerateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalStatementsGenerate;

public class TransactionalStatementsGenerateView$$State extends MvpViewState<TransactionalStatementsGenerateView> implements TransactionalStatementsGenerateView {
    @Override
    public void onTransactionalStatementsGenerateReceived(ResponseTransactionalStatementsGenerate arg0) 
    {
        // The generated-statement response is captured in the command before any view sees it, so
        // it can still be replayed if no view is attached.
        GenerateSuccessCommand command = new GenerateSuccessCommand(arg0);
        this.viewCommands.beforeApply(command);

        // Returning here, before afterApply, is what keeps the pending command alive for a future
        // view.
        if (hasNotView()) return;

        for(TransactionalStatementsGenerateView impl : views) {
             impl.onTransactionalStatementsGenerateReceived(arg0);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(TransactionalStatementsGenerateView impl : views) {
             impl.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError4(String arg0, ErrorObj arg1) 
    {
        // The failure path uses showError4 for both direct delivery and replay, so an attached
        // view and a later one both get the error through the same method.
        GenerateFailedCommand command = new GenerateFailedCommand(arg0,arg1);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(TransactionalStatementsGenerateView impl : views) {
             impl.showError4(arg0,arg1);
        }

        // Runs only after every attached view has handled the error, which removes the command
        // from the queue so it is not replayed again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(TransactionalStatementsGenerateView impl : views) {
             impl.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Holds the generate response so that apply can hand the same object to a view attaching
     * later.
     */
    public class GenerateSuccessCommand extends ViewCommand<TransactionalStatementsGenerateView>
    {
        public final ResponseTransactionalStatementsGenerate generate;
        public GenerateSuccessCommand(ResponseTransactionalStatementsGenerate generate)
        {
            super("onTransactionalStatementsGenerateSuccess", OneExecutionStateStrategy.class);
            this.generate = generate;
        }

        @Override
        public void apply(TransactionalStatementsGenerateView mvpView)
        {
            mvpView.onTransactionalStatementsGenerateReceived(this.generate);
        }
    }

    /**
     * Captures the message and ErrorObj passed to showError4, so the replayed call carries
     * identical arguments.
     */
    public class GenerateFailedCommand extends ViewCommand<TransactionalStatementsGenerateView>
    {
        public final String message;
        public final ErrorObj error;
        public GenerateFailedCommand(String message,ErrorObj error)
        {
            super("onTransactionalStatementsGenerateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(TransactionalStatementsGenerateView mvpView)
        {
            mvpView.showError4(this.message,this.error);
        }
    }

    /**
     * The loading commands carry no payload. Example: showLoading called twice while detached
     * queues two commands, and the next view runs showLoading twice on attach.
     */
    public class ShowLoadingCommand extends ViewCommand<TransactionalStatementsGenerateView>
    {
        public ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(TransactionalStatementsGenerateView mvpView)
        {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<TransactionalStatementsGenerateView>
    {
        public HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(TransactionalStatementsGenerateView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
