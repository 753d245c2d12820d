/*
 * Forwards DebicheckBackView calls through a Moxy view state so that results reach the screen even
 * if it is detached when they arrive. Every method wraps the call in a ViewCommand, queues it with
 * beforeApply, invokes it on each attached view, and then removes it with afterApply. With
 * OneExecutionStateStrategy on every command, anything called while no view is attached is
 * replayed once via apply on the next attach and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DebicheckBackView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckBack;

/**
 * Implements the same DebicheckBackView interface it relays to, so a presenter can use it wherever
 * that view type is expected.
 */
public class DebicheckBackView$$State extends MvpViewState<DebicheckBackView> implements DebicheckBackView {
    @Override
    public void onDebicheckBackFailed(String message, ErrorObj errorObj) {
        DebicheckBackView$$State.DebicheckBackFailedCommand command = new DebicheckBackView$$State.DebicheckBackFailedCommand(message, errorObj);
        // Adds the command to the queue; this step is what saves the failure for a view that
        // attaches later.
        this.viewCommands.beforeApply(command);
        // When no view is attached nothing is called now and the command stays queued.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckBackView view = (DebicheckBackView) iterator.next();
                view.onDebicheckBackFailed(message, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onDebicheckBackReceived(ResponseDebicheckBack response) {
        DebicheckBackView$$State.DebicheckBackSuccessCommand command = new DebicheckBackView$$State.DebicheckBackSuccessCommand(response);
        // The queued command holds the same response reference as the call, so a view attaching
        // later receives that same object.
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckBackView view = (DebicheckBackView) iterator.next();
                view.onDebicheckBackReceived(response);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        DebicheckBackView$$State.DebicheckBackShowLoadingCommand command = new DebicheckBackView$$State.DebicheckBackShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckBackView view = (DebicheckBackView) iterator.next();
                view.showLoading();
            }

            // Takes the showLoading command off the queue once delivered, so a reattached view is
            // not shown the loader again from it.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        DebicheckBackView$$State.DebicheckBackHideLoadingCommand command = new DebicheckBackView$$State.DebicheckBackHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckBackView view = (DebicheckBackView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    public class DebicheckBackHideLoadingCommand extends ViewCommand<DebicheckBackView> {
        public DebicheckBackHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebicheckBackView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DebicheckBackShowLoadingCommand extends ViewCommand<DebicheckBackView> {
        public DebicheckBackShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebicheckBackView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Keeps the response in a final field; apply passes it to onDebicheckBackReceived when the
     * command is replayed.
     */
    public class DebicheckBackSuccessCommand extends ViewCommand<DebicheckBackView> {
        public final ResponseDebicheckBack back;

        public DebicheckBackSuccessCommand(ResponseDebicheckBack back) {
            super("onDebicheckBackSuccess", OneExecutionStateStrategy.class);
            this.back = back;
        }

        @Override
        public void apply(DebicheckBackView mvpView) {
            mvpView.onDebicheckBackReceived(this.back);
        }
    }

    /**
     * message and errorObj are stored without checks, so a null is replayed unchanged.
     */
    public class DebicheckBackFailedCommand extends ViewCommand<DebicheckBackView> {
        public final String message;
        public final ErrorObj errorObj;

        public DebicheckBackFailedCommand(String message, ErrorObj errorObj) {
            super("onDebicheckBackFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DebicheckBackView mvpView) {
            mvpView.onDebicheckBackFailed(this.message, this.errorObj);
        }
    }
}
