/*
 * Forwards the generic response callbacks of the favourite-insert view, storing each call as a
 * command first. Each method creates its command, passes it to beforeApply, returns if no view is
 * attached, calls the view method on every attached view, and finishes with afterApply.
 * OneExecutionStateStrategy keeps each command only until it has been applied once, live or by
 * replay on attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import app.view.callbacks.InsertFavoriteViewAB;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state over the shared InsertFavoriteViewAB, with tags specific to inserting a
 * favourite.
 */
public class InsertFavoriteViewAB$$State extends MvpViewState<InsertFavoriteViewAB> implements InsertFavoriteViewAB {

    /**
     * The generic failure callback is how an insert failure reaches the view. It is queued first
     * so that a view attaching later still receives it.
     */
    @Override
    public void onGenericResponseFailed(String message, ErrorObj error) {
        InsertFavoriteViewAB$$State.FailureCommand command = new InsertFavoriteViewAB$$State.FailureCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InsertFavoriteViewAB view : views) {
            view.onGenericResponseFailed(message, error);
        }
        viewCommands.afterApply(command);
    }
    public class FailureCommand extends ViewCommand<InsertFavoriteViewAB> {
        public final String message;
        public final ErrorObj error;
        public FailureCommand( String message, ErrorObj error) {
            // Only this tag refers to the insert. The method it calls is the generic
            // onGenericResponseFailed.
            super("onInsertFavoriteAbFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(InsertFavoriteViewAB mvpView) {
            mvpView.onGenericResponseFailed(message, error);
        }
    }

    @Override
    public void hideLoading() {
        InsertFavoriteViewAB$$State.HideLoadingCommand command = new InsertFavoriteViewAB$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            // Returning before afterApply is what keeps the command available for replay.
            return;
        }
        for (InsertFavoriteViewAB view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }
    public class HideLoadingCommand extends ViewCommand<InsertFavoriteViewAB> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(InsertFavoriteViewAB mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * The ResponseGeneric is passed through unread; nothing in this class inspects its contents.
     */
    @Override
    public void onGenericResponseLoaded(ResponseGeneric response) {
        InsertFavoriteViewAB$$State.SuccessCommand command = new InsertFavoriteViewAB$$State.SuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InsertFavoriteViewAB view : views) {
            view.onGenericResponseLoaded(response);
        }
        viewCommands.afterApply(command);
    }
    public class SuccessCommand extends ViewCommand<InsertFavoriteViewAB> {
        public final ResponseGeneric response;
        /**
         * Holds the response reference for replay; it is not validated, so a null response is
         * replayed as null.
         */
        public SuccessCommand(ResponseGeneric response) {
            super("onInsertFavoriteAbSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }
        @Override
        public void apply(InsertFavoriteViewAB mvpView) {
            mvpView.onGenericResponseLoaded(response);
        }
    }

    @Override
    public void showLoading() {
        InsertFavoriteViewAB$$State.ShowLoadingCommand command = new InsertFavoriteViewAB$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        // Queued first, so a loading indicator requested while no view is attached appears once a
        // view attaches.
        if (hasNotView()) {
            return;
        }
        for (InsertFavoriteViewAB view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }
    public class ShowLoadingCommand extends ViewCommand<InsertFavoriteViewAB> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(InsertFavoriteViewAB mvpView) {
            mvpView.showLoading();
        }
    }
}
