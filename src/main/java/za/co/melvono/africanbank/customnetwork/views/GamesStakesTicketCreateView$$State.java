/*
 * Routes the result of creating a games-stakes ticket, its failure, and loading-state calls to
 * attached views via Moxy's MvpViewState. Each interface method builds an inner command carrying
 * its arguments and queues it with viewCommands. It then calls the same method on every attached
 * view and marks the command applied. The commands use OneExecutionStateStrategy, which keeps a
 * command queued while no view is attached and lets it run once, through apply, on the next
 * attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.GamesStakesTicketCreateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesStakesTicketCreate;

public class GamesStakesTicketCreateView$$State extends MvpViewState<GamesStakesTicketCreateView> implements GamesStakesTicketCreateView {
    @Override
    public void onGamesStakesTicketCreate(ResponseGamesStakesTicketCreate response) {
        // The command is built before the view check so it exists for the queue whichever branch
        // is taken.
        CreateSuccessCommand command = new CreateSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Every attached view is given the same response instance as passed in.
        for (GamesStakesTicketCreateView view : this.views) {
            view.onGamesStakesTicketCreate(response);
        }
        // Marks the command delivered; under one-execution this removes it, so a view attaching
        // afterwards does not receive this ticket result again.
        this.viewCommands.afterApply(command);
    }

    public class CreateSuccessCommand extends ViewCommand<GamesStakesTicketCreateView> {
        public final ResponseGamesStakesTicketCreate response;

        /**
         * Keeps the response for the replay path, where apply passes it to a view attached after
         * this call.
         */
        public CreateSuccessCommand(ResponseGamesStakesTicketCreate response) {
            super("onGamesStakesTicketCreateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(GamesStakesTicketCreateView mvpView) {
            mvpView.onGamesStakesTicketCreate(this.response);
        }
    }

    @Override
    public void onGamesStakesTicketCreateFailed(String message, ErrorObj error) {
            // A failure with no view attached stays queued behind any earlier commands until a
            // view attaches and consumes it.
            CreateFailedCommand command = new CreateFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GamesStakesTicketCreateView view : this.views) {
            view.onGamesStakesTicketCreateFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    public class CreateFailedCommand extends ViewCommand<GamesStakesTicketCreateView> {
        public final String message;
        public final ErrorObj error;

        /**
         * Message and error are stored as given, null included, and passed on as is at replay.
         */
        public CreateFailedCommand(String message, ErrorObj error) {
            super("onGamesStakesTicketCreateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(GamesStakesTicketCreateView mvpView) {
            mvpView.onGamesStakesTicketCreateFailed(this.message, this.error);
        }
    }

    @Override
    public void showLoading() {
        // Show-loading is queued too, so a view attaching mid-request still shows the loader.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GamesStakesTicketCreateView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<GamesStakesTicketCreateView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GamesStakesTicketCreateView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // If hide is issued while detached after a show, both commands wait in the queue and
        // replay show then hide, leaving the loader hidden.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GamesStakesTicketCreateView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<GamesStakesTicketCreateView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GamesStakesTicketCreateView mvpView) {
            mvpView.hideLoading();
        }
    }
}
