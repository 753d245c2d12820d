/*
 * Sits between a presenter and SelvoNorIdDomainListView, forwarding loading, success and error
 * calls to the attached views or holding them until one attaches. Every override follows one
 * sequence: build a command that keeps the arguments, call beforeApply on viewCommands, stop if
 * hasNotView, otherwise call each view in views, then call afterApply. Because afterApply runs
 * only after live delivery, a command stays in the queue exactly while no view has seen it; its
 * apply later performs the same call on the restored view.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.SelvoNorIdDomainListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorIdDomainList;

/**
 * Moxy view state for SelvoNorIdDomainListView. Each call becomes a command that a late-attaching
 * view receives once.
 */
public class SelvoNorIdDomainListView$$State extends MvpViewState<SelvoNorIdDomainListView> implements SelvoNorIdDomainListView {

    @Override
    public void showError(String resource, ErrorObj errorObj) {
        // Building the command before checking for views is what lets an error raised during a
        // detached period reach the screen later.
        SelvoNorIdDomainListView$$State.SelvoNorIdDomainListFailedCommand onSelvoNorIdDomainListFailedCommand = new SelvoNorIdDomainListView$$State.SelvoNorIdDomainListFailedCommand(resource, errorObj);
        viewCommands.beforeApply(onSelvoNorIdDomainListFailedCommand);

        // With no view, control stops here and the command remains queued; with one or more views,
        // every one is called and the command is then dropped.
        if (hasNotView()) return;

        for (SelvoNorIdDomainListView view : views) {
            view.showError(resource, errorObj);
        }

        // After this, views that attach later will not see this error again.
        viewCommands.afterApply(onSelvoNorIdDomainListFailedCommand);
    }

    @Override
    public void onSelvoNorIdDomainListReceived(ResponseSelvoNorIdDomainList list) {
        // Queued first for the same reason as the error path: a list that arrives while detached
        // must still reach the next view.
        SelvoNorIdDomainListView$$State.SelvoNorIdDomainListSuccessCommand onSelvoNorIdListReceivedCommand = new SelvoNorIdDomainListView$$State.SelvoNorIdDomainListSuccessCommand(list);
        viewCommands.beforeApply(onSelvoNorIdListReceivedCommand);

        if (hasNotView()) return;

        for (SelvoNorIdDomainListView view : views) {
            view.onSelvoNorIdDomainListReceived(list);
        }

        // Removal happens only here, so a view that attached and received the list live is not
        // given it twice on reattach.
        viewCommands.afterApply(onSelvoNorIdListReceivedCommand);
    }

    @Override
    public void hideLoading() {
        SelvoNorIdDomainListView$$State.SelvoNorIdDomainListHideLoadingCommand hideLoadingCommand = new SelvoNorIdDomainListView$$State.SelvoNorIdDomainListHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (SelvoNorIdDomainListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        // Each call adds a fresh command, so three showLoading calls made while detached replay
        // three times.
        SelvoNorIdDomainListView$$State.SelvoNorIdDomainListShowLoadingCommand showLoadingCommand = new SelvoNorIdDomainListView$$State.SelvoNorIdDomainListShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (SelvoNorIdDomainListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the list response by reference; apply passes that same object to
     * onSelvoNorIdDomainListReceived.
     */
    public class SelvoNorIdDomainListSuccessCommand extends ViewCommand<SelvoNorIdDomainListView>{
        public final ResponseSelvoNorIdDomainList list;

        public SelvoNorIdDomainListSuccessCommand(ResponseSelvoNorIdDomainList list) {
            // The string is a tag for the command; removal under this strategy uses the command
            // instance.
            super("onSelvoNorIdDomainListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(SelvoNorIdDomainListView mvpView) {
            mvpView.onSelvoNorIdDomainListReceived(list);
        }
    }

    /**
     * Replays the error through showError with the resource and ErrorObj captured at call time.
     */
    public class SelvoNorIdDomainListFailedCommand extends ViewCommand<SelvoNorIdDomainListView>{
        public final String resource;
        public final ErrorObj errorObj;

        public SelvoNorIdDomainListFailedCommand(String resource, ErrorObj errorObj) {
            super("onSelvoNorIdDomainListFailed", OneExecutionStateStrategy.class);
            this.resource = resource;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SelvoNorIdDomainListView mvpView) {
            mvpView.showError(resource, errorObj);
        }
    }

    public class SelvoNorIdDomainListShowLoadingCommand extends ViewCommand<SelvoNorIdDomainListView> {
        public SelvoNorIdDomainListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorIdDomainListView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Holds no fields; a queued hide that follows a queued show leaves the restored view not
     * loading, since replay keeps call order.
     */
    public class SelvoNorIdDomainListHideLoadingCommand extends ViewCommand<SelvoNorIdDomainListView> {
        public SelvoNorIdDomainListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorIdDomainListView mvpView) {
            mvpView.hideLoading();
        }
    }

}
