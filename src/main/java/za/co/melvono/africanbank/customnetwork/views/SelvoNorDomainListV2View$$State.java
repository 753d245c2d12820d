/*
 * Lets a presenter report the domain-list request's progress and outcome to SelvoNorDomainListView
 * without knowing whether a screen is attached. Each override creates a command, passes it to
 * viewCommands.beforeApply, calls the same method on every view in views, and finishes with
 * afterApply. The early return when no view exists leaves the command queued for replay through
 * its apply. The four commands pair one to one with the four interface methods, and replay follows
 * the order in which the presenter made the calls.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvoNorDomainListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorDomainListV2;

/**
 * Moxy view state typed to SelvoNorDomainListView. It records calls as one-shot commands, so a view
 * attached later gets each missed call once.
 */
public class SelvoNorDomainListV2View$$State extends MvpViewState<SelvoNorDomainListView> implements SelvoNorDomainListView {


    @Override
    public void showError(String resource, ErrorObj errorObj) {
        // Created and queued first so the error is not lost when no view is attached yet.
        SelvoNorDomainListV2View$$State.SelvoNorDomainListV2FailedCommand onSelvoNorDomainListFailedCommand = new SelvoNorDomainListV2View$$State.SelvoNorDomainListV2FailedCommand(resource, errorObj);
        viewCommands.beforeApply(onSelvoNorDomainListFailedCommand);

        // Example: the request fails while no view is attached; hasNotView is true, afterApply is
        // skipped, and the failed command waits until the next view attaches and receives
        // showError once.
        if (hasNotView()) return;

        for (SelvoNorDomainListView view : views) {
            view.showError(resource, errorObj);
        }

        // Removes the command after every attached view has shown the error, so it is not replayed
        // to views attaching later.
        viewCommands.afterApply(onSelvoNorDomainListFailedCommand);
    }

    @Override
    public void onSelvoNorDomainListReceived(ResponseSelvoNorDomainListV2 response) {
        // Same queue-then-deliver order as showError; only the command type and the forwarded
        // argument differ.
        SelvoNorDomainListV2View$$State.SelvoNorDomainListV2SuccessCommand onSelvoNorDomainListReceivedCommand = new SelvoNorDomainListV2View$$State.SelvoNorDomainListV2SuccessCommand(response);
        viewCommands.beforeApply(onSelvoNorDomainListReceivedCommand);

        if (hasNotView()) return;

        for (SelvoNorDomainListView view : views) {
            view.onSelvoNorDomainListReceived(response);
        }

        viewCommands.afterApply(onSelvoNorDomainListReceivedCommand);
    }

    @Override
    public void hideLoading() {
        SelvoNorDomainListV2View$$State.SelvoNorDomainListV2HideLoadingCommand hideLoadingCommand = new SelvoNorDomainListV2View$$State.SelvoNorDomainListV2HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (SelvoNorDomainListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        // Two showLoading calls while detached stay as two separate queue entries, because this
        // strategy does not merge commands.
        SelvoNorDomainListV2View$$State.SelvoNorDomainListV2ShowLoadingCommand showLoadingCommand = new SelvoNorDomainListV2View$$State.SelvoNorDomainListV2ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (SelvoNorDomainListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Stores the ResponseSelvoNorDomainListV2 reference; apply forwards it to
     * onSelvoNorDomainListReceived on the view being restored.
     */
    public class SelvoNorDomainListV2SuccessCommand extends ViewCommand<SelvoNorDomainListView>{
        public final ResponseSelvoNorDomainListV2 response;

        public SelvoNorDomainListV2SuccessCommand(ResponseSelvoNorDomainListV2 response) {
            // The tag string is a label only; the strategy finds this command by instance when
            // removing it.
            super("onPayShapDomainListV2Success", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SelvoNorDomainListView mvpView) {
            mvpView.onSelvoNorDomainListReceived(response);
        }
    }

    /**
     * Replay routes to showError with the stored resource and ErrorObj, matching the live path.
     */
    public class SelvoNorDomainListV2FailedCommand extends ViewCommand<SelvoNorDomainListView>{
        public final String resource;
        public final ErrorObj errorObj;

        public SelvoNorDomainListV2FailedCommand(String resource, ErrorObj errorObj) {
            super("onPayShapDomainListV2Failed", OneExecutionStateStrategy.class);
            this.resource = resource;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SelvoNorDomainListView mvpView) {
            mvpView.showError(resource, errorObj);
        }
    }

    public class SelvoNorDomainListV2ShowLoadingCommand extends ViewCommand<SelvoNorDomainListView> {
        public SelvoNorDomainListV2ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorDomainListView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * With showLoading then hideLoading queued, the restored view runs both in order and ends with
     * the indicator hidden.
     */
    public class SelvoNorDomainListV2HideLoadingCommand extends ViewCommand<SelvoNorDomainListView> {
        public SelvoNorDomainListV2HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorDomainListView mvpView) {
            mvpView.hideLoading();
        }
    }

}
