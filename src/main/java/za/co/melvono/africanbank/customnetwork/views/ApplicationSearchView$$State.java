/*
 * Serves as the PendingApplicationView that a presenter talks to during an application search. A
 * search result, a failure and the two loading toggles each become one of the four inner command
 * classes. Each public method follows the same fixed order: it creates the command, passes it to
 * beforeApply, checks hasNotView, calls the views, and finally calls afterApply. Skipping the
 * first step would lose calls made while detached, and skipping the last would let a delivered
 * call repeat on the next attach. The class is named after application search, but it implements
 * PendingApplicationView, so that interface is what presenters and views share with it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingApplicationView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingApplication;

/**
 * Relays PendingApplicationView calls to every attached view and holds each call in viewCommands
 * until a view has received it.
 */
public class ApplicationSearchView$$State extends MvpViewState<PendingApplicationView> implements PendingApplicationView {

    @Override
    public void onApplicationSearchFailed(String error, ErrorObj errorObj) {
        ApplicationSearchFailedCommand command;
        command = new ApplicationSearchFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);

        // This early exit keeps the failure command in the queue until a view attaches, and it is
        // then applied once through onApplicationSearchFailed.
        if(hasNotView()) return;

        for (PendingApplicationView view : views) {
            view.onApplicationSearchFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPendingApplication(ResponsePendingApplication responsePendingApplication) {
        ApplicationSearchSuccessCommand command;
        // The result command captures responsePendingApplication by reference; its contents are
        // not read here.
        command = new ApplicationSearchSuccessCommand(responsePendingApplication);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        // A pending-application result goes to each attached view in turn through the same method
        // the presenter called.
        for (PendingApplicationView view : views) {
            view.showPendingApplication(responsePendingApplication);
        }

        // Only after that delivery does the queue drop the command. If it were dropped before the
        // view check, a result that arrived during a detached gap would be lost.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ApplicationSearchHideLoadingCommand command;
        command = new ApplicationSearchHideLoadingCommand();
        viewCommands.beforeApply(command);

        // Example: a search that calls showLoading, showPendingApplication and hideLoading while
        // no view is attached leaves three commands. The first view to attach receives them in
        // that order, and afterwards none remain queued.
        if(hasNotView()) return;

        for (PendingApplicationView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ApplicationSearchShowLoadingCommand command;
        command = new ApplicationSearchShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (PendingApplicationView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Created only by showPendingApplication; apply replays that call with the stored response.
     */
    public class ApplicationSearchSuccessCommand extends ViewCommand<PendingApplicationView> {
        public final ResponsePendingApplication responsePendingApplication;
        public ApplicationSearchSuccessCommand(ResponsePendingApplication responsePendingApplication) {
            super("onApplicationSearchSuccess", OneExecutionStateStrategy.class);
            this.responsePendingApplication = responsePendingApplication;
        }

        @Override
        public void apply(PendingApplicationView view) {
            view.showPendingApplication(responsePendingApplication);
        }
    }

    public class ApplicationSearchFailedCommand extends ViewCommand<PendingApplicationView> {
        public final String error;
        public final ErrorObj errorObj;
        public ApplicationSearchFailedCommand(String error, ErrorObj errorObj) {
            // apply, not this tag, decides that onApplicationSearchFailed is the method called on
            // replay.
            super("onApplicationSearchFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PendingApplicationView view) {
            view.onApplicationSearchFailed(error, errorObj);
        }
    }

    public class ApplicationSearchShowLoadingCommand extends ViewCommand<PendingApplicationView> {
        public ApplicationSearchShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingApplicationView view) {
            view.showLoading();
        }
    }

    /**
     * Has no state, so replaying it only calls hideLoading on the view it is applied to.
     */
    public class ApplicationSearchHideLoadingCommand extends ViewCommand<PendingApplicationView> {
        public ApplicationSearchHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingApplicationView view) {
            view.hideLoading();
        }
    }
}
