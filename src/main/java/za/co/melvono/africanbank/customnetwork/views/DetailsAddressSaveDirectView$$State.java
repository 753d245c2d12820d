/*
 * Records each DetailsAddressSaveDirectView callback as a Moxy ViewCommand and forwards it to the
 * views attached at that moment. The four methods share one pattern: create the command, call
 * viewCommands.beforeApply, stop if hasNotView() is true, otherwise call every view and then
 * afterApply. OneExecutionStateStrategy adds on beforeApply and removes on afterApply. This means
 * only calls made while no view was attached stay in the queue, and Moxy later replays them
 * through each command's apply.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DetailsAddressSaveDirectView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsAddressSaveDirect;

public class DetailsAddressSaveDirectView$$State extends MvpViewState<DetailsAddressSaveDirectView> implements DetailsAddressSaveDirectView {

    @Override
    public void onDetailsAddressSaveDirect(
            ResponseDetailsAddressSaveDirect responseDetailsAddressSaveDirect) {
        // The save result is wrapped and queued before the views are checked, so the result is
        // kept even if no view is attached right now.
        DetailsAddressSaveDirectSuccessCommand DetailsAddressSaveDirectSuccessCommand
                = new DetailsAddressSaveDirectSuccessCommand(responseDetailsAddressSaveDirect);
        viewCommands.beforeApply(DetailsAddressSaveDirectSuccessCommand);

        // When no view is attached the command stays queued. It is delivered later by apply, and
        // only then removed.
        if (hasNotView()) {
            return;
        }

        // Each attached view is given the same response. The loop is skipped entirely in the
        // detached case by the early return above.
        for (DetailsAddressSaveDirectView view : views) {
            view.onDetailsAddressSaveDirect(responseDetailsAddressSaveDirect);
        }

        // Dequeuing after live delivery keeps a view that attaches later from receiving this
        // result a second time.
        viewCommands.afterApply(DetailsAddressSaveDirectSuccessCommand);
    }

    @Override
    public void hideLoading() {
        DetailsAddressSaveDirectHideLoadingCommand DetailsAddressSaveDirectHideLoadingCommand
                = new DetailsAddressSaveDirectHideLoadingCommand();
        viewCommands.beforeApply(DetailsAddressSaveDirectHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (DetailsAddressSaveDirectView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(DetailsAddressSaveDirectHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        DetailsAddressSaveDirectShowLoadingCommand DetailsAddressSaveDirectShowLoadingCommand
                = new DetailsAddressSaveDirectShowLoadingCommand();
        // Example: if the user triggers a save while detached, a sequence such as showLoading, a
        // result and hideLoading queues three commands. The attaching view replays them in order
        // and ends with the loader hidden.
        viewCommands.beforeApply(DetailsAddressSaveDirectShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (DetailsAddressSaveDirectView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(DetailsAddressSaveDirectShowLoadingCommand);
    }

    @Override
    public void onDetailsAddressSaveDirectFailed(String message, ErrorObj errorObj) {
        // The failure callback follows the same pattern even though it is the last method in this
        // class. The order in which the methods are declared has no effect on queue order, which
        // follows call order.
        DetailsAddressSaveDirectFailedCommand DetailsAddressSaveDirectFailedCommand
                = new DetailsAddressSaveDirectFailedCommand(message, errorObj);
        viewCommands.beforeApply(DetailsAddressSaveDirectFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (DetailsAddressSaveDirectView view : views) {
            view.onDetailsAddressSaveDirectFailed(message, errorObj);
        }

        viewCommands.afterApply(DetailsAddressSaveDirectFailedCommand);
    }

    /**
     * This command keeps the response, in the field named direct, and replays it through
     * onDetailsAddressSaveDirect.
     */
    public class DetailsAddressSaveDirectSuccessCommand extends ViewCommand<DetailsAddressSaveDirectView> {
        public final ResponseDetailsAddressSaveDirect direct;

        public DetailsAddressSaveDirectSuccessCommand(ResponseDetailsAddressSaveDirect detailsAddressSaveDirect) {
            super("onGetDetailsAddressSaveDirectSuccess", OneExecutionStateStrategy.class);
            this.direct = detailsAddressSaveDirect;
        }

        @Override
        public void apply(DetailsAddressSaveDirectView mvpView) {
            mvpView.onDetailsAddressSaveDirect(direct);
        }
    }

    /**
     * This command stores the message and errorObj so that onDetailsAddressSaveDirectFailed can be
     * replayed with the same values.
     */
    public class DetailsAddressSaveDirectFailedCommand extends ViewCommand<DetailsAddressSaveDirectView> {
        public final String message;
        public final ErrorObj errorObj;

        public DetailsAddressSaveDirectFailedCommand(String message, ErrorObj errorObj) {
            super("onGetDetailsAddressSaveDirectFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DetailsAddressSaveDirectView mvpView) {
            mvpView.onDetailsAddressSaveDirectFailed(message, errorObj);
        }
    }

    /**
     * The loading commands take no arguments. Replay repeats the toggle on the attaching view.
     */
    public class DetailsAddressSaveDirectShowLoadingCommand extends ViewCommand<DetailsAddressSaveDirectView> {
        public DetailsAddressSaveDirectShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DetailsAddressSaveDirectView mvpView) {
            mvpView.showLoading();
        }
    }

    public class DetailsAddressSaveDirectHideLoadingCommand extends ViewCommand<DetailsAddressSaveDirectView> {
        public DetailsAddressSaveDirectHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DetailsAddressSaveDirectView mvpView) {
            mvpView.hideLoading();
        }
    }
}
