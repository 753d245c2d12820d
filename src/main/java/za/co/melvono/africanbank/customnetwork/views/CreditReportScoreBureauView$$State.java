/*
 * Sits between a presenter and CreditReportScoreBureauView, recording each view call as a Moxy
 * command before forwarding it. The four interface methods follow the same sequence. Each builds
 * the matching inner command, passes it to viewCommands.beforeApply, calls the same method on each
 * attached view, then calls afterApply. Commands use OneExecutionStateStrategy, so they remain
 * queued only when no view was attached at call time, and are dropped after being applied once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditReportScoreBureauView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReportScoreBureau;

/**
 * View state file that will be used to control and store the view status
 */
public class CreditReportScoreBureauView$$State extends MvpViewState<CreditReportScoreBureauView> implements CreditReportScoreBureauView {
    /**
     * State for CreditReportScoreBureauView: the loaded response is queued so a view that attaches after it
     * arrives still receives it.
     */
    @Override
    public void onScoreBureauLoaded(ResponseReportScoreBureau response) {
        // A new command is built per call, so two responses arriving while detached are both
        // replayed, in arrival order, not just the latest.
        CreditReportScoreBureauView$$State.CreditReportScoreBureauSuccessCommand creditreportscorebureausuccessCommand
                = new CreditReportScoreBureauView$$State.CreditReportScoreBureauSuccessCommand(response);
        viewCommands.beforeApply(creditreportscorebureausuccessCommand);

        if (hasNotView()) return;

        for(CreditReportScoreBureauView view : views) {
            view.onScoreBureauLoaded(response);
        }

        // With views attached, afterApply removes the command so a later reattach does not show
        // this response again.
        viewCommands.afterApply(creditreportscorebureausuccessCommand);
    }


    @Override
    public void onScoreBureauError(String message, ErrorObj error) {
        // The error path is paired with onScoreBureauError on the view, and its command's apply
        // calls that same method on replay.
        CreditReportScoreBureauFailedCommand creditreportscorebureaufailedCommand
                = new CreditReportScoreBureauFailedCommand(message, error);
        viewCommands.beforeApply(creditreportscorebureaufailedCommand);

        // If no view is attached, both message and error stay in the queued command until the next
        // attach.
        if (hasNotView()) return;

        for(CreditReportScoreBureauView view : views) {
            view.onScoreBureauError(message, error);
        }

        viewCommands.afterApply(creditreportscorebureaufailedCommand);

    }


    @Override
    public void showLoading() {
        CreditReportScoreBureauView$$State.CreditReportScoreBureauShowLoadingCommand creditreportscorebureaushowLoadingCommand
                = new CreditReportScoreBureauView$$State.CreditReportScoreBureauShowLoadingCommand();

        // beforeApply precedes the hasNotView() check so a loading indicator requested while
        // detached is still shown once a view attaches.
        viewCommands.beforeApply(creditreportscorebureaushowLoadingCommand);

        if (hasNotView()) return;

        for(CreditReportScoreBureauView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(creditreportscorebureaushowLoadingCommand);
    }


    @Override
    public void hideLoading() {

        CreditReportScoreBureauView$$State.CreditReportScoreBureauHideLoadingCommand creditreportscorebureauhideLoadingCommand
                = new CreditReportScoreBureauView$$State.CreditReportScoreBureauHideLoadingCommand();

        viewCommands.beforeApply(creditreportscorebureauhideLoadingCommand);

        if (hasNotView()) return;

        for(CreditReportScoreBureauView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(creditreportscorebureauhideLoadingCommand);
    }


    public class CreditReportScoreBureauSuccessCommand extends ViewCommand<CreditReportScoreBureauView> {
        public final ResponseReportScoreBureau response;

        public CreditReportScoreBureauSuccessCommand(ResponseReportScoreBureau response) {

            // OneExecutionStateStrategy does not read this tag, so it has no bearing on when the
            // command is queued or removed.
            super("onCreditReportScoreBureauSuccess", OneExecutionStateStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(CreditReportScoreBureauView mvpView) {
            mvpView.onScoreBureauLoaded(response);
        }
    }

    /**
     * Inner class, so each failure command kept in the queue also holds a reference to this state
     * object.
     */
    public class CreditReportScoreBureauFailedCommand extends ViewCommand<CreditReportScoreBureauView> {
        public final String message;
        public final ErrorObj error;

        public CreditReportScoreBureauFailedCommand(String message, ErrorObj error) {

            super("onCreditReportScoreBureauFailed", OneExecutionStateStrategy.class);

            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditReportScoreBureauView mvpView) {
            // Replay path: invoked on a newly attached view, calling onScoreBureauError with the
            // stored message and error.
            mvpView.onScoreBureauError(message, error);
        }
    }

    public class CreditReportScoreBureauShowLoadingCommand extends ViewCommand<CreditReportScoreBureauView> {

        public CreditReportScoreBureauShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CreditReportScoreBureauView mvpView) {
            mvpView.showLoading();

        }

    }

    public class CreditReportScoreBureauHideLoadingCommand extends ViewCommand<CreditReportScoreBureauView> {

        public CreditReportScoreBureauHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CreditReportScoreBureauView mvpView) {
            mvpView.hideLoading();

        }

    }
}
