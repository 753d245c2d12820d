/*
 * Forwards the registration-details screen's results and loading toggles from a presenter to its
 * attached views through Moxy's command queue. Every callback follows one order: wrap the
 * arguments in a command, queue it with beforeApply, call the same method on each view in views,
 * then release it with afterApply. When no view is attached the method returns right after
 * queueing. Because every command uses OneExecutionStateStrategy, that command is applied once
 * when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterGetDetails;

public class RegisterGetDetailsView$$State
        extends MvpViewState<RegisterDetailsView>
        implements RegisterDetailsView {

    @Override
    public void onRegisterDetailsLoaded(ResponseRegisterGetDetails responseRegisterGetDetails) {
        GetDetailsSuccessCommand getDetailsSuccessCommand = new GetDetailsSuccessCommand(responseRegisterGetDetails);
        viewCommands.beforeApply(getDetailsSuccessCommand);

        // The early return keeps the details response queued for the next attaching view instead
        // of losing it.
        if (hasNotView()) {
            return;
        }

        for (RegisterDetailsView view : views) {
            view.onRegisterDetailsLoaded(responseRegisterGetDetails);
        }

        // Releasing the command here means a view that attaches after a delivered result is not
        // given the same details twice.
        viewCommands.afterApply(getDetailsSuccessCommand);    }

    public class GetDetailsSuccessCommand extends ViewCommand<RegisterDetailsView>{

        public final ResponseRegisterGetDetails details;

        public GetDetailsSuccessCommand(ResponseRegisterGetDetails details) {
            super("onRegisterGetDetailsSuccess", OneExecutionStateStrategy.class);
            this.details = details;
        }

        @Override
        public void apply(RegisterDetailsView mvpView) {
            // Used when the queue is replayed, handing the stored details to a view that was not
            // attached when the callback first fired.
            mvpView.onRegisterDetailsLoaded(details);
        }
    }

    @Override
    public void onRegisterDetailsFailed(String str, ErrorObj errorObj) {
        GetDetailsFailedCommand getDetailsFailedCommand = new GetDetailsFailedCommand(str, errorObj);
        viewCommands.beforeApply(getDetailsFailedCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same message and error objects; nothing is copied between
        // views.
        for (RegisterDetailsView view : views) {
            view.onRegisterDetailsFailed(str, errorObj);
        }

        viewCommands.afterApply(getDetailsFailedCommand);
    }

    public class GetDetailsFailedCommand extends ViewCommand<RegisterDetailsView> {
        public final String message;
        public final ErrorObj error;

        public GetDetailsFailedCommand(String message, ErrorObj error) {
            super("onRegisterGetDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterDetailsView mvpView) {
            mvpView.onRegisterDetailsFailed(message, error);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {

            return;

        }

        // hideLoading and showLoading queue as separate commands, so a show followed by a hide
        // while detached replays as show then hide, in that order.
        for (RegisterDetailsView view : views) {

            view.hideLoading();

        }

        viewCommands.afterApply(hideLoadingCommand);

    }
    public class HideLoadingCommand extends ViewCommand<RegisterDetailsView> {

        public HideLoadingCommand() {

            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(RegisterDetailsView mvpView) {

            mvpView.hideLoading();

        }

    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {

            return;

        }

        for (RegisterDetailsView view : views) {

            view.showLoading();

        }

        viewCommands.afterApply(showLoadingCommand);

    }
    public class ShowLoadingCommand extends ViewCommand<RegisterDetailsView> {

        public ShowLoadingCommand() {

            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(RegisterDetailsView mvpView) {

            mvpView.showLoading();

        }

    }
}
