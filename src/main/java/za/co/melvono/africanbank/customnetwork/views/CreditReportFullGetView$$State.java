/*
 * Relays the full credit report screen's four view calls (report loaded, report failed, show
 * loading, hide loading) to attached CreditReportFullView instances through Moxy's command queue.
 * Each public method wraps its arguments in a matching inner command, passes it to
 * viewCommands.beforeApply, calls every attached view directly, and then calls afterApply. All
 * four commands use OneExecutionStateStrategy. A call made while no view is attached therefore
 * stays queued, is replayed once when a view attaches, and is then dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditReportFullView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditReportFullGet;

/**
 * Implements CreditReportFullView itself so a presenter can call it in place of the real view,
 * while MvpViewState supplies the views collection and the viewCommands queue used below.
 */
public class CreditReportFullGetView$$State extends MvpViewState<CreditReportFullView> implements CreditReportFullView {
    @Override
    public void onCreditReportLoaded(ResponseCreditReportFullGet response) {
        // A new command is built on every call, so two loads in a row queue two separate commands,
        // each holding its own response.
        CreditReportFullGetView$$State.CreditReportFullGetSuccessCommand creditreportfullgetsuccessCommand
                = new CreditReportFullGetView$$State.CreditReportFullGetSuccessCommand(response);
        // Queuing comes before the view check, so the call is recorded even when the method
        // returns early below.
        viewCommands.beforeApply(creditreportfullgetsuccessCommand);

        // Returning here skips afterApply and leaves the command queued; a report that arrives
        // while the screen is detached is therefore delivered once when it reattaches.
        if (hasNotView()) return;

        for(CreditReportFullView view : views) {
            view.onCreditReportLoaded(response);
        }

        // Under OneExecutionStateStrategy afterApply removes the command again, since every
        // attached view already received it in the loop.
        viewCommands.afterApply(creditreportfullgetsuccessCommand);
    }


    @Override
    public void onCreditReportFailed(String message, ErrorObj error) {
        CreditReportFullGetView$$State.CreditReportFullGetFailedCommand creditreportfullgetfailedCommand
                = new CreditReportFullGetView$$State.CreditReportFullGetFailedCommand(message, error);
        viewCommands.beforeApply(creditreportfullgetfailedCommand);

        if (hasNotView()) return;

        for(CreditReportFullView view : views) {
            view.onCreditReportFailed(message, error);
        }

        viewCommands.afterApply(creditreportfullgetfailedCommand);

    }


    @Override
    public void showLoading() {
        CreditReportFullGetView$$State.CreditReportFullGetShowLoadingCommand creditreportfullgetshowLoadingCommand
                = new CreditReportFullGetView$$State.CreditReportFullGetShowLoadingCommand();

        viewCommands.beforeApply(creditreportfullgetshowLoadingCommand);

        // Example: if showLoading and then hideLoading both run while detached, both commands stay
        // queued and an attaching view receives showLoading followed by hideLoading, each once.
        if (hasNotView()) return;

        for(CreditReportFullView view : views) {
           view.showLoading();
       }

        viewCommands.afterApply(creditreportfullgetshowLoadingCommand);
    }


    @Override
    public void hideLoading() {

        CreditReportFullGetView$$State.CreditReportFullGetHideLoadingCommand creditreportfullgethideLoadingCommand
                = new CreditReportFullGetView$$State.CreditReportFullGetHideLoadingCommand();

        viewCommands.beforeApply(creditreportfullgethideLoadingCommand);

        if (hasNotView()) return;

        for(CreditReportFullView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(creditreportfullgethideLoadingCommand);
    }


    public class CreditReportFullGetSuccessCommand extends ViewCommand<CreditReportFullView> {
        public final ResponseCreditReportFullGet response;

        public CreditReportFullGetSuccessCommand(ResponseCreditReportFullGet response) {

            // The tag is only a label here; OneExecutionStateStrategy does not compare tags, so
            // its text does not change how the command is queued or removed.
            super("onCreditReportFullGetSuccess", OneExecutionStateStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(CreditReportFullView mvpView) {
            mvpView.onCreditReportLoaded(response);
        }
    }

    public class CreditReportFullGetFailedCommand extends ViewCommand<CreditReportFullView> {
        public final String message;
        public final ErrorObj error;

        public CreditReportFullGetFailedCommand(String message, ErrorObj error) {

            super("onCreditReportFullGetFailed", OneExecutionStateStrategy.class);

            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditReportFullView mvpView) {
            mvpView.onCreditReportFailed(message, error);
        }
    }

    public class CreditReportFullGetShowLoadingCommand extends ViewCommand<CreditReportFullView> {

        public CreditReportFullGetShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CreditReportFullView mvpView) {
            mvpView.showLoading();

        }

    }

    public class CreditReportFullGetHideLoadingCommand extends ViewCommand<CreditReportFullView> {

        public CreditReportFullGetHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CreditReportFullView mvpView) {
            mvpView.hideLoading();

        }

    }
}
