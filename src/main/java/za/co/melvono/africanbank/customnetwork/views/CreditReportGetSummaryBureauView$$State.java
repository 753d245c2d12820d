/*
 * Queues and forwards the summary bureau screen's view calls for SummaryBureauView. Each of the
 * four interface methods here turns its arguments into an inner command, registers it with
 * viewCommands.beforeApply, calls the same method on each attached view, and then calls
 * afterApply. With OneExecutionStateStrategy a command stays in the queue only between those two
 * steps. When no view was present, it stays until a view attaches, is replayed once, and is then
 * discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SummaryBureauView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetSummaryBureau;

/**
 * View state file that will be used to control and store the view status
 */
public class CreditReportGetSummaryBureauView$$State extends MvpViewState<SummaryBureauView> implements SummaryBureauView {
    /**
     * The response is passed through unchanged; a null response is stored and delivered as null,
     * since nothing here checks it.
     */
    @Override
    public void onSummaryBureauLoaded(ResponseGetSummaryBureau response) {
        // Each call gets its own command object, so repeated loads while detached queue repeated
        // deliveries, replayed in call order.
        CreditReportGetSummaryBureauView$$State.CreditReportGetSummaryBureauSuccessCommand creditreportgetsummarybureausuccessCommand
                = new CreditReportGetSummaryBureauSuccessCommand(response);
        viewCommands.beforeApply(creditreportgetsummarybureausuccessCommand);

        // Example: the response arrives with no view attached; this return leaves the command
        // queued, and the next view to attach receives onSummaryBureauLoaded once.
        if (hasNotView()) return;

        for(SummaryBureauView view : views) {
            view.onSummaryBureauLoaded(response);
        }

        // afterApply takes the command back out of the queue once the loop has delivered it to
        // every attached view.
        viewCommands.afterApply(creditreportgetsummarybureausuccessCommand);
    }


    @Override
    public void onSummaryBureauFailed(String message, ErrorObj error) {
        CreditReportGetSummaryBureauFailedCommand creditreportgetsummarybureaufailedCommand
                = new CreditReportGetSummaryBureauFailedCommand(message, error);
        // The order of beforeApply, view check, loop, then afterApply is needed: queuing after the
        // check would lose calls made while detached.
        viewCommands.beforeApply(creditreportgetsummarybureaufailedCommand);

        if (hasNotView()) return;

        for(SummaryBureauView view : views) {
            view.onSummaryBureauFailed(message, error);
        }

        viewCommands.afterApply(creditreportgetsummarybureaufailedCommand);

    }


    @Override
    public void showLoading() {
        CreditReportGetSummaryBureauView$$State.CreditReportGetSummaryBureauShowLoadingCommand creditreportgetsummarybureauLoadingCommand
                = new CreditReportGetSummaryBureauView$$State.CreditReportGetSummaryBureauShowLoadingCommand();

        // Both loading commands are independent queue entries; queuing showLoading does not
        // replace an earlier queued hideLoading, so a sequence of calls made while detached
        // replays in full.
        viewCommands.beforeApply(creditreportgetsummarybureauLoadingCommand);

        if (hasNotView()) return;

        for(SummaryBureauView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(creditreportgetsummarybureauLoadingCommand);
    }


    @Override
    public void hideLoading() {

        CreditReportGetSummaryBureauView$$State.CreditReportGetSummaryBureauHideLoadingCommand creditreportgetsummarybureauHideLoadingCommand
                = new CreditReportGetSummaryBureauView$$State.CreditReportGetSummaryBureauHideLoadingCommand();

        viewCommands.beforeApply(creditreportgetsummarybureauHideLoadingCommand);

        if (hasNotView()) return;

        for(SummaryBureauView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(creditreportgetsummarybureauHideLoadingCommand);
    }


    public class CreditReportGetSummaryBureauSuccessCommand extends ViewCommand<SummaryBureauView> {
        /**
         * Kept final so the replayed call carries exactly the response object given to
         * onSummaryBureauLoaded.
         */
        public final ResponseGetSummaryBureau response;

        public CreditReportGetSummaryBureauSuccessCommand(ResponseGetSummaryBureau response) {

            // Only a label: OneExecutionStateStrategy never reads the tag, so renaming it does not
            // alter delivery.
            super("onCreditReportGetSummaryBureauSuccess", OneExecutionStateStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(SummaryBureauView mvpView) {
            mvpView.onSummaryBureauLoaded(response);
        }
    }

    /**
     * This command is used to handle the summary bureau error case, when this event occurs it is called
     * mvpView.onSummaryBureauFailed(message, error);
     */
    public class CreditReportGetSummaryBureauFailedCommand extends ViewCommand<SummaryBureauView> {
        public final String message;
        public final ErrorObj error;

        public CreditReportGetSummaryBureauFailedCommand(String message, ErrorObj error) {

            super("onCreditReportGetSummaryBureauFailed", OneExecutionStateStrategy.class);

            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SummaryBureauView mvpView) {
            mvpView.onSummaryBureauFailed(message, error);
        }
    }

    /**
     * This command is used to handle the showLoading  case, when this event occurs it is called mvpView.showLoading();
     */
    public class CreditReportGetSummaryBureauShowLoadingCommand extends ViewCommand<SummaryBureauView> {

        public CreditReportGetSummaryBureauShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SummaryBureauView mvpView) {
            mvpView.showLoading();
        }
    }
    /**
     * This command is used to handle the hideLoading case, when this event occurs it is called mvpView.hideLoading();
     */
    public class CreditReportGetSummaryBureauHideLoadingCommand extends ViewCommand<SummaryBureauView> {

        public CreditReportGetSummaryBureauHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(SummaryBureauView mvpView) {
            mvpView.hideLoading();
        }
    }
}
