/*
 * Carries the winning-numbers result, its failure and loading-state calls from the presenter to
 * attached views through Moxy's view-state layer. Each call becomes an inner command. The
 * inherited viewCommands queue sees that command before and after the direct call to every
 * attached view. With OneExecutionStateStrategy on all four commands, a call made while detached
 * is kept and delivered once, through apply, to the next view, then forgotten.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.GamesWinningNumbersView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesWinningNumbers;

public class GamesWinningNumbersView$$State extends MvpViewState<GamesWinningNumbersView> implements GamesWinningNumbersView {
    @Override
    public void onGamesWinningNumbers(ResponseGamesWinningNumbers response) {
        NumbersSuccessCommand command = new NumbersSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        // Stops here when no view is attached, leaving the registered command queued.
        if (hasNotView()) {
            return;
        }
        for (GamesWinningNumbersView view : this.views) {
            view.onGamesWinningNumbers(response);
        }
        // After delivery the one-execution strategy removes the command, so a view attaching later
        // does not get this numbers result replayed.
        this.viewCommands.afterApply(command);
    }

    /**
     * Replay wrapper for the success callback; the view state calls apply with whichever view
     * attaches.
     */
    public class NumbersSuccessCommand extends ViewCommand<GamesWinningNumbersView> {
        public final ResponseGamesWinningNumbers response;

        public NumbersSuccessCommand(ResponseGamesWinningNumbers response) {
            super("onGamesWinningNumbersSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(GamesWinningNumbersView mvpView) {
            mvpView.onGamesWinningNumbers(this.response);
        }
    }

    @Override
    public void onGamesWinningNumbersFailed(String message, ErrorObj error) {
            // Failure follows the same register, deliver and complete order as success, so the two
            // outcomes queue in the order they happened.
            NumbersFailedCommand command = new NumbersFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GamesWinningNumbersView view : this.views) {
            view.onGamesWinningNumbersFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Holds the failure arguments for replay; as a non-static inner class each instance also
     * references this state object.
     */
    public class NumbersFailedCommand extends ViewCommand<GamesWinningNumbersView> {
        public final String message;
        public final ErrorObj error;

        public NumbersFailedCommand(String message, ErrorObj error) {
            super("onGamesWinningNumbersFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(GamesWinningNumbersView mvpView) {
            mvpView.onGamesWinningNumbersFailed(this.message, this.error);
        }
    }

    @Override
    public void showLoading() {
        // Loading commands carry no data, so replaying them only re-triggers the view's own show
        // and hide handling.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GamesWinningNumbersView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<GamesWinningNumbersView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GamesWinningNumbersView mvpView) {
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
        for (GamesWinningNumbersView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<GamesWinningNumbersView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GamesWinningNumbersView mvpView) {
            mvpView.hideLoading();
        }
    }
}
