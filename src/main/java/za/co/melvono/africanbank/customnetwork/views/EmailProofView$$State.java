/*
 * Relays the outcome of emailing a proof to every attached EmailProofView, using Moxy's command
 * queue so calls made while no view is attached are not lost. Each override creates a command,
 * queues it with beforeApply, forwards the call to the views and removes it with afterApply. With
 * OneExecutionStateStrategy a held call is replayed once on the next attach and then dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.EmailProofView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmailProof;

public class EmailProofView$$State extends MvpViewState<EmailProofView> implements EmailProofView {  
    @Override 
    public void onEmailProofFailed(String message, ErrorObj error) {
        // Queued first so a sending failure that arrives while detached is kept for the next view.
        EmailProofFailedCommand command = new EmailProofFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EmailProofView view : views) {
            view.onEmailProofFailed(message, error);
        }

        // Clears the failure once shown, so it is not replayed on a later attach.
        viewCommands.afterApply(command);
    }  
    @Override 
    public void hideLoading() {
        EmailProofHideLoadingCommand command = new EmailProofHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EmailProofView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void showLoading() {
        EmailProofShowLoadingCommand command = new EmailProofShowLoadingCommand();
        viewCommands.beforeApply(command);

        // While detached, showLoading then onEmailProofSent queue two commands; the next view to
        // attach receives both in that order, then both are removed.
        if (hasNotView()) return;

        for (EmailProofView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void onEmailProofSent(ResponseEmailProof proof) {
        // The proof response is stored so it reaches a view that attaches after the send
        // completed.
        EmailProofSuccessCommand command = new EmailProofSuccessCommand(proof);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (EmailProofView view : views) {
            view.onEmailProofSent(proof);
        }

        viewCommands.afterApply(command);
    }  
    public class EmailProofSuccessCommand extends ViewCommand<EmailProofView> {
        public final ResponseEmailProof proof;

        public EmailProofSuccessCommand(ResponseEmailProof proof) {
            // The tag only labels the command; the one-shot strategy works on the instance.
            super("onEmailProofSuccess", OneExecutionStateStrategy.class);
            this.proof = proof;
        }

        @Override
        public void apply(EmailProofView mvpView) {
            mvpView.onEmailProofSent(proof);
        }
    }
/**
 * Keeps message and error as final fields so a queued failure is applied unchanged.
 */
public class EmailProofFailedCommand extends ViewCommand<EmailProofView> {
        public final String message;
        public final ErrorObj error;

        public EmailProofFailedCommand(String message, ErrorObj error) {
            super("onEmailProofFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(EmailProofView mvpView) {
            mvpView.onEmailProofFailed(message, error);
        }
    }
public class EmailProofShowLoadingCommand extends ViewCommand<EmailProofView> {
        public EmailProofShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailProofView mvpView) {
            mvpView.showLoading();
        }
    }
/**
 * Carries no data; each hideLoading call queues its own instance when no view is attached.
 */
public class EmailProofHideLoadingCommand extends ViewCommand<EmailProofView> {
        public EmailProofHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailProofView mvpView) {
            mvpView.hideLoading();
        }
    }
}
