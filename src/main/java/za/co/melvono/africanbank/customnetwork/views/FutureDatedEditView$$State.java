/*
 * Relays add/edit results and loading-state calls for the future-dated screen to attached views
 * through Moxy's view-state layer. Each interface method wraps its arguments in a matching inner
 * command and registers it with the inherited viewCommands queue. It then calls every attached
 * view directly and signals completion. All four commands use OneExecutionStateStrategy, so a
 * command issued while no view is attached is held and later delivered once through its apply
 * method.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FutureDatedAddEditView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedAddEdit;

public class FutureDatedEditView$$State extends MvpViewState<FutureDatedAddEditView> implements FutureDatedAddEditView {

    @Override
    public void onFutureDatedAddEditReceived(ResponseFutureDatedAddEdit response) {
        EditSuccessCommand command = new EditSuccessCommand(response);
        // Registering before the view check is what lets a call made with no view attached survive
        // until one attaches.
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the queued command is left for replay.
        if (hasNotView()) {
            return;
        }
        for (FutureDatedAddEditView view : this.views) {
            view.onFutureDatedAddEditReceived(response);
        }
        // Reached only after every attached view has run the callback; the one-execution strategy
        // then drops the command so it is not delivered twice.
        this.viewCommands.afterApply(command);
    }

    /**
     * Replay form of the success callback, holding the same response reference that the live views
     * received.
     */
    public class EditSuccessCommand extends ViewCommand<FutureDatedAddEditView> {
        public final ResponseFutureDatedAddEdit response;

        public EditSuccessCommand(ResponseFutureDatedAddEdit response) {
            // The tag string does not match the interface method name; for this strategy the
            // strategy class, not the tag, decides when the command is queued and removed.
            super("onGetFutureDatedEditSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FutureDatedAddEditView mvpView) {
            mvpView.onFutureDatedAddEditReceived(this.response);
        }
    }

    @Override
    public void onFutureDatedAddEditFailed(String message, ErrorObj error) {
        EditFailedCommand command = new EditFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FutureDatedAddEditView view : this.views) {
            view.onFutureDatedAddEditFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    public class EditFailedCommand extends ViewCommand<FutureDatedAddEditView> {
        public final String message;
        public final ErrorObj error;

        /**
         * Both failure arguments are kept so a view that attaches late gets the same message and
         * error object as the views present at the time.
         */
        public EditFailedCommand(String message, ErrorObj error) {
            super("onGetFutureDatedEditFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FutureDatedAddEditView mvpView) {
            mvpView.onFutureDatedAddEditFailed(this.message, this.error);
        }
    }

    /**
     * Show and hide loading are separate one-shot commands, so while detached both may be queued
     * and then replayed in the order they were issued.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FutureDatedAddEditView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<FutureDatedAddEditView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FutureDatedAddEditView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FutureDatedAddEditView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<FutureDatedAddEditView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FutureDatedAddEditView mvpView) {
            mvpView.hideLoading();
        }
    }
}
