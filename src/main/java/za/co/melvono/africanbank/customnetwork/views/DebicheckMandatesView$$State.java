/*
 * Wraps DebicheckMandatesView calls in Moxy commands so mandate results and loading changes reach
 * the screen regardless of when it attaches. A call creates its command, queues it through
 * viewCommands.beforeApply, invokes the same method on every attached view and then dequeues the
 * command through afterApply. When no view is attached only the queuing happens; because each
 * command uses OneExecutionStateStrategy, the next view to attach runs it once through apply and
 * the queue then forgets it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DebicheckMandatesView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckMandates;

/**
 * Each of the four public methods has its own inner command class, which carries that method's
 * arguments for replay.
 */
public class DebicheckMandatesView$$State extends MvpViewState<DebicheckMandatesView> implements DebicheckMandatesView {
    @Override
    public void onDebicheckMandatesReceived(ResponseDebicheckMandates response) {
        DebicheckMandatesView$$State.DebicheckMandatesSuccessCommand command = new DebicheckMandatesView$$State.DebicheckMandatesSuccessCommand(response);
        // Queues before delivering; with no view attached, this queued command is how the mandates
        // response later reaches a screen.
        this.viewCommands.beforeApply(command);
        // hasNotView decides between immediate delivery followed by removal and leaving the
        // command queued.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckMandatesView view = (DebicheckMandatesView) iterator.next();
                view.onDebicheckMandatesReceived(response);
            }

            // Runs only after every attached view was called, so the command is removed once all
            // of them have it.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        DebicheckMandatesView$$State.DebicheckMandatesShowLoadingCommand command = new DebicheckMandatesView$$State.DebicheckMandatesShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckMandatesView view = (DebicheckMandatesView) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        // Example: if hideLoading arrives while detached, the next view to attach is told
        // hideLoading once via apply; had a view been attached, it would be called here and the
        // command removed at once.
        DebicheckMandatesView$$State.DebicheckMandatesHideLoadingCommand command = new DebicheckMandatesView$$State.DebicheckMandatesHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckMandatesView view = (DebicheckMandatesView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onDebicheckMandatesFailed(String message, ErrorObj errorObj) {
        DebicheckMandatesView$$State.DebicheckMandatesFailedCommand command = new DebicheckMandatesView$$State.DebicheckMandatesFailedCommand(message, errorObj);
        // message and errorObj go to the command and to each view unchanged; nothing here checks
        // them for null.
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckMandatesView view = (DebicheckMandatesView) iterator.next();
                view.onDebicheckMandatesFailed(message, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    public class DebicheckMandatesHideLoadingCommand extends ViewCommand<DebicheckMandatesView> {
        public DebicheckMandatesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebicheckMandatesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DebicheckMandatesShowLoadingCommand extends ViewCommand<DebicheckMandatesView> {
        public DebicheckMandatesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebicheckMandatesView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Final fields hold the failure details for as long as the command waits in the queue.
     */
    public class DebicheckMandatesFailedCommand extends ViewCommand<DebicheckMandatesView> {
        public final String message;
        public final ErrorObj errorObj;

        public DebicheckMandatesFailedCommand(String message, ErrorObj errorObj) {
            super("onDebicheckMandatesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DebicheckMandatesView mvpView) {
            mvpView.onDebicheckMandatesFailed(this.message, this.errorObj);
        }
    }

    /**
     * apply replays onDebicheckMandatesReceived with the stored mandates response.
     */
    public class DebicheckMandatesSuccessCommand extends ViewCommand<DebicheckMandatesView> {
        public final ResponseDebicheckMandates mandates;

        public DebicheckMandatesSuccessCommand(ResponseDebicheckMandates mandates) {
            super("onDebicheckMandatesSuccess", OneExecutionStateStrategy.class);
            this.mandates = mandates;
        }

        @Override
        public void apply(DebicheckMandatesView mvpView) {
            mvpView.onDebicheckMandatesReceived(this.mandates);
        }
    }
}
