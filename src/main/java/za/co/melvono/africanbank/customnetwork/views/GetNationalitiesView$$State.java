/*
 * Stands between callers and the nationalities views and turns each call into a command. The
 * success command carries the response, and the failure command carries the message with its
 * ErrorObj. The two loading commands carry no arguments. Every command uses
 * OneExecutionStateStrategy, so it stays in viewCommands from beforeApply until it has been
 * applied once, and afterApply then removes it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.NationalitiesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetNationalities;

public class GetNationalitiesView$$State extends MvpViewState<NationalitiesView> implements NationalitiesView {

    @Override
    public void showNationalitiesError(String message, ErrorObj error) {
        GetNationalitiesView$$State.FailureCommand command = new GetNationalitiesView$$State.FailureCommand(message, error);
        // This must come before hasNotView. Reversing the two would drop errors raised while no
        // view is attached.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NationalitiesView view : views) {
            view.showNationalitiesError(message, error);
        }
        viewCommands.afterApply(command);
    }
    public class FailureCommand extends ViewCommand<NationalitiesView> {
        public final String message;
        public final ErrorObj error;
        /**
         * Both fields are final, so the replayed call uses exactly the arguments given at
         * construction.
         */
        public FailureCommand( String message, ErrorObj error) {
            super("onGetNationalitiesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(NationalitiesView mvpView) {
            mvpView.showNationalitiesError(message, error);
        }
    }

    @Override
    public void showNationalities(ResponseGetNationalities response) {
        GetNationalitiesView$$State.SuccessCommand command = new GetNationalitiesView$$State.SuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NationalitiesView view : views) {
            view.showNationalities(response);
        }
        viewCommands.afterApply(command);
    }
    /**
     * After one delivery, live or replayed, the command is removed, so a later attach will not
     * show this response again.
     */
    public class SuccessCommand extends ViewCommand<NationalitiesView> {
        public final ResponseGetNationalities response;
        public SuccessCommand(ResponseGetNationalities response) {
            super("onGetNationalitiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }
        @Override
        public void apply(NationalitiesView mvpView) {
            mvpView.showNationalities(response);
        }
    }

    /**
     * Loading state is not stored as a flag. It survives detachment only as queued show and hide
     * commands.
     */
    @Override
    public void hideLoading() {
        GetNationalitiesView$$State.HideLoadingCommand command = new GetNationalitiesView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NationalitiesView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }
    public class HideLoadingCommand extends ViewCommand<NationalitiesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(NationalitiesView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        GetNationalitiesView$$State.ShowLoadingCommand command = new GetNationalitiesView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        // With no view attached, the call ends after queuing and reaches a view only when one
        // attaches.
        if (hasNotView()) {
            return;
        }
        for (NationalitiesView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }
    public class ShowLoadingCommand extends ViewCommand<NationalitiesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(NationalitiesView mvpView) {
            mvpView.showLoading();
        }
    }
}
