/*
 * Buffers the score bureau screen's view calls and forwards them to every attached
 * ScoreBureauView. The presenter calls one of the four interface methods here. Each one builds the
 * matching inner command, records it through viewCommands.beforeApply, invokes the same method on
 * each attached view, and finishes with afterApply. Because every command uses
 * OneExecutionStateStrategy, a call that finds no view waits in the queue until a view attaches,
 * is applied to it once, and is then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ScoreBureauView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetScoreBureau;

/**
 * View state file that will be used to control and store the view status
 */
public class CreditReportGetScoreBureauView$$State extends MvpViewState<ScoreBureauView> implements ScoreBureauView {
    @Override
    public void onScoreBureauLoaded(ResponseGetScoreBureau response) {
        CreditReportGetScoreBureauView$$State.CreditReportGetScoreBureauSuccessCommand creditreportgetScoreBureausuccessCommand
                = new CreditReportGetScoreBureauView$$State.CreditReportGetScoreBureauSuccessCommand(response);
        // beforeApply appends the command to the queue, which is what lets a call made while no
        // view is attached survive until one attaches.
        viewCommands.beforeApply(creditreportgetScoreBureausuccessCommand);

        // hasNotView() is true when no view is attached; returning here skips afterApply, which
        // keeps the queued command for replay.
        if (hasNotView()) return;

        // Attached views get the response directly rather than through the command's apply; apply
        // is used when the queue is replayed to a newly attached view.
        for(ScoreBureauView view : views) {
            view.onScoreBureauLoaded(response);
        }

        viewCommands.afterApply(creditreportgetScoreBureausuccessCommand);
    }


    @Override
    public void onScoreBureauFailed(String message, ErrorObj error) {
        // The failure command keeps both the message and the error object, so a replay hands the
        // view the same pair the presenter passed.
        CreditReportGetScoreBureauFailedCommand creditreportgetBureaufailedCommand
                = new CreditReportGetScoreBureauFailedCommand(message, error);
        viewCommands.beforeApply(creditreportgetBureaufailedCommand);

        if (hasNotView()) return;

        for(ScoreBureauView view : views) {
            view.onScoreBureauFailed(message, error);
        }

        viewCommands.afterApply(creditreportgetBureaufailedCommand);

    }


    @Override
    public void showLoading() {
        CreditReportGetScoreBureauView$$State.CreditReportGetScoreBureauShowLoadingCommand creditreportgetshowLoadingCommand
                = new CreditReportGetScoreBureauView$$State.CreditReportGetScoreBureauShowLoadingCommand();

        viewCommands.beforeApply(creditreportgetshowLoadingCommand);

        if (hasNotView()) return;

        for(ScoreBureauView view : views) {
            view.showLoading();
        }

        // Removal after direct delivery means a view that attaches later does not see this
        // showLoading a second time.
        viewCommands.afterApply(creditreportgetshowLoadingCommand);
    }


    @Override
    public void hideLoading() {

        CreditReportGetScoreBureauView$$State.CreditReportGetScoreBureauHideLoadingCommand creditreportgethideLoadingCommand
                = new CreditReportGetScoreBureauView$$State.CreditReportGetScoreBureauHideLoadingCommand();

        viewCommands.beforeApply(creditreportgethideLoadingCommand);

        if (hasNotView()) return;

        for(ScoreBureauView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(creditreportgethideLoadingCommand);
    }


    /**
     * Inner (non-static) class, so each queued instance also holds a reference to this state
     * object.
     */
    public class CreditReportGetScoreBureauSuccessCommand extends ViewCommand<ScoreBureauView> {
        public final ResponseGetScoreBureau response;

        public CreditReportGetScoreBureauSuccessCommand(ResponseGetScoreBureau response) {

            // OneExecutionStateStrategy ignores the tag, so the command's lifetime depends only on
            // the beforeApply and afterApply calls in the state methods.
            super("onCreditReportGetScoreBureauSuccess", OneExecutionStateStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(ScoreBureauView mvpView) {
            mvpView.onScoreBureauLoaded(response);
        }
    }

    /**
     * This command is used to handle the score bureau error case, when this event occurs it is called
     * mvpView.onScoreBureauFailed(message, error);
     */
    public class CreditReportGetScoreBureauFailedCommand extends ViewCommand<ScoreBureauView> {
        /**
         * The values are fixed at construction and are read by apply during a replay.
         */
        public final String message;
        public final ErrorObj error;

        public CreditReportGetScoreBureauFailedCommand(String message, ErrorObj error) {

            super("onCreditReportGetScoreBureauFailed", OneExecutionStateStrategy.class);

            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ScoreBureauView mvpView) {
            mvpView.onScoreBureauFailed(message, error);
        }
    }

    /**
     * This command is used to handle the showLoading  case, when this event occurs it is called mvpView.showLoading();
     */
    public class CreditReportGetScoreBureauShowLoadingCommand extends ViewCommand<ScoreBureauView> {

        public CreditReportGetScoreBureauShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScoreBureauView mvpView) {
            mvpView.showLoading();
        }
    }
    /**
     * This command is used to handle the hideLoading case, when this event occurs it is called mvpView.hideLoading();
     */
    public class CreditReportGetScoreBureauHideLoadingCommand extends ViewCommand<ScoreBureauView> {

        public CreditReportGetScoreBureauHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(ScoreBureauView mvpView) {
            mvpView.hideLoading();
        }
    }
}
