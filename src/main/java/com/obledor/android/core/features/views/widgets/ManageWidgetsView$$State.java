/*
 * Moxy view state for ManageWidgetsView. It sits between the presenter and the attached screens,
 * and every presenter call passes through one of the methods here. Each method builds a
 * ViewCommand holding its arguments and registers it with viewCommands.beforeApply. If any view is
 * attached, the method calls the same method on each view and then calls afterApply. Every command
 * uses OneExecutionStateStrategy, which adds a command to the queue in beforeApply and removes it
 * in afterApply. A call that finds no view stays queued, and Moxy replays it once through the
 * command's apply when a view attaches. The command classes at the bottom only store arguments and
 * replay them.
 */
package com.obledor.android.core.features.views.widgets;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for ManageWidgetsView: each call is queued as a command before it reaches the
 * attached views, so a call made while no view is attached is delivered when one attaches.
 */
public class ManageWidgetsView$$State extends MvpViewState<ManageWidgetsView>
        implements ManageWidgetsView {

    /**
     * The command is registered before the view check so a failure reported while no screen is
     * attached is kept for replay rather than dropped.
     */
    @Override
    public void onGetWidgetsFailed(String message, ErrorObj errorObj) {
        OnGetWidgetsFailedCommand command = new OnGetWidgetsFailedCommand(message, errorObj);
        viewCommands.beforeApply(command);

        // An early return skips afterApply, leaving the command in the queue. Example: the request
        // fails while the screen is detached, nothing is shown now, and the next attached view
        // receives onGetWidgetsFailed with the same message and error object.
        if (hasNotView()) return;

        // Each attached view is called directly, so every one of them gets the same arguments.
        for (ManageWidgetsView view : views) {
            view.onGetWidgetsFailed(message, errorObj);
        }

        // Reached only when at least one view got the call; it removes the command so a view
        // attaching later does not see it again.
        viewCommands.afterApply(command);
    }

    /**
     * The command holds the same ResponsePreLoginWidgets reference that is handed to the views
     * now, so a later replay passes that same object.
     */
    @Override
    public void onInsertWidgetSuccess(ResponsePreLoginWidgets response) {
        OnInsertWidgetSuccessCommand command = new OnInsertWidgetSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.onInsertWidgetSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The error argument is stored in a field named error, while the get-widgets failure command
     * names its field errorObj; both are passed on unchanged.
     */
    @Override
    public void onInsertWidgetFailed(String message, ErrorObj error) {
        OnInsertWidgetFailedCommand command = new OnInsertWidgetFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.onInsertWidgetFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Example: if a modify succeeds while the screen is detached, the command waits in the queue.
     * When a view attaches, apply calls onModifyWidgetSuccess(response) on it once, and the
     * command is then removed.
     */
    @Override
    public void onModifyWidgetSuccess(ResponsePreLoginWidgets response) {
        OnModifyWidgetSuccessCommand command = new OnModifyWidgetSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.onModifyWidgetSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onModifyWidgetFailed(String message, ErrorObj error) {
        OnModifyWidgetFailedCommand command = new OnModifyWidgetFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.onModifyWidgetFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same queue-then-deliver order as the insert and modify results. A delete success and a
     * delete failure are separate commands, so both can be queued if both happen while detached.
     */
    @Override
    public void onDeleteWidgetSuccess(ResponsePreLoginWidgets response) {
        OnDeleteWidgetSuccessCommand command = new OnDeleteWidgetSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.onDeleteWidgetSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeleteWidgetFailed(String message, ErrorObj error) {
        OnDeleteWidgetFailedCommand command = new OnDeleteWidgetFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.onDeleteWidgetFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The flag is a primitive, so the command stores its value at call time; a replay delivers
     * that value even if the setting changed afterwards.
     */
    @Override
    public void areFavouritesWidgetsEnabled(boolean enabled) {
        AreFavouritesWidgetsEnabledCommand command = new AreFavouritesWidgetsEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.areFavouritesWidgetsEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Works like areFavouritesWidgetsEnabled but for the products flag, with its own command, so
     * the two flags are queued and replayed independently.
     */
    @Override
    public void areProductsWidgetsEnabled(boolean enabled) {
        AreProductsWidgetsEnabledCommand command = new AreProductsWidgetsEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.areProductsWidgetsEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Reports the outcome of changing the widget settings as a primitive boolean. A false outcome
     * is queued and replayed exactly like a true one.
     */
    @Override
    public void setWidgetsEnabledResult(boolean success) {
        SetWidgetsEnabledResultCommand command = new SetWidgetsEnabledResultCommand(success);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.setWidgetsEnabledResult(success);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The result is a boxed Boolean, so a null value is queued and passed to the views unchanged,
     * unlike the primitive flags above.
     */
    @Override
    public void onStoredWidgetsInDatabaseResult(Boolean result) {
        OnStoredWidgetsInDatabaseResultCommand command = new OnStoredWidgetsInDatabaseResultCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.onStoredWidgetsInDatabaseResult(result);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same pattern for the stored product ids. PreLoginWidgetsView$$State has a nested command
     * with the same simple name, which does not clash because each is nested in its own class.
     */
    @Override
    public void onStoredProductsIdWidgetsInDatabaseResult(Boolean result) {
        OnStoredProductsIdWidgetsInDatabaseResultCommand command = new OnStoredProductsIdWidgetsInDatabaseResultCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.onStoredProductsIdWidgetsInDatabaseResult(result);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each call makes a new command. With no view attached, showLoading then hideLoading queues
     * both, and the next view receives them in call order, ending with the loader hidden.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ManageWidgetsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Command classes keep their arguments in public final fields and have package-private
     * constructors, so only code in this package creates them.
     */
    public class OnGetWidgetsFailedCommand extends ViewCommand<ManageWidgetsView> {
        public final String message;
        public final ErrorObj errorObj;

        OnGetWidgetsFailedCommand(String message, ErrorObj errorObj) {
            super("onGetWidgetsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ManageWidgetsView view) {
            // Replay path: Moxy calls apply on a queued command when a view attaches, and this
            // forwards the stored arguments to the same view method.
            view.onGetWidgetsFailed(message, errorObj);
        }
    }

    /**
     * Stores the response reference as given; the replay passes the same object, not a copy.
     */
    public class OnInsertWidgetSuccessCommand extends ViewCommand<ManageWidgetsView> {
        public final ResponsePreLoginWidgets response;

        OnInsertWidgetSuccessCommand(ResponsePreLoginWidgets response) {
            super("onInsertWidgetSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.onInsertWidgetSuccess(response);
        }
    }

    public class OnInsertWidgetFailedCommand extends ViewCommand<ManageWidgetsView> {
        public final String message;
        public final ErrorObj error;

        OnInsertWidgetFailedCommand(String message, ErrorObj error) {
            super("onInsertWidgetFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.onInsertWidgetFailed(message, error);
        }
    }

    public class OnModifyWidgetSuccessCommand extends ViewCommand<ManageWidgetsView> {
        public final ResponsePreLoginWidgets response;

        OnModifyWidgetSuccessCommand(ResponsePreLoginWidgets response) {
            super("onModifyWidgetSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.onModifyWidgetSuccess(response);
        }
    }

    /**
     * Holds the message and error exactly as received; null values are stored and replayed as
     * null.
     */
    public class OnModifyWidgetFailedCommand extends ViewCommand<ManageWidgetsView> {
        public final String message;
        public final ErrorObj error;

        OnModifyWidgetFailedCommand(String message, ErrorObj error) {
            super("onModifyWidgetFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.onModifyWidgetFailed(message, error);
        }
    }

    public class OnDeleteWidgetSuccessCommand extends ViewCommand<ManageWidgetsView> {
        public final ResponsePreLoginWidgets response;

        OnDeleteWidgetSuccessCommand(ResponsePreLoginWidgets response) {
            super("onDeleteWidgetSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.onDeleteWidgetSuccess(response);
        }
    }

    public class OnDeleteWidgetFailedCommand extends ViewCommand<ManageWidgetsView> {
        public final String message;
        public final ErrorObj error;

        OnDeleteWidgetFailedCommand(String message, ErrorObj error) {
            super("onDeleteWidgetFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.onDeleteWidgetFailed(message, error);
        }
    }

    /**
     * The tag passed to super is the view method's name, the same convention every command here
     * follows.
     */
    public class AreFavouritesWidgetsEnabledCommand extends ViewCommand<ManageWidgetsView> {
        public final boolean enabled;

        AreFavouritesWidgetsEnabledCommand(boolean enabled) {
            super("areFavouritesWidgetsEnabled", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.areFavouritesWidgetsEnabled(enabled);
        }
    }

    public class AreProductsWidgetsEnabledCommand extends ViewCommand<ManageWidgetsView> {
        public final boolean enabled;

        AreProductsWidgetsEnabledCommand(boolean enabled) {
            super("areProductsWidgetsEnabled", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.areProductsWidgetsEnabled(enabled);
        }
    }

    /**
     * Stores the outcome by value so it cannot change between queueing and replay.
     */
    public class SetWidgetsEnabledResultCommand extends ViewCommand<ManageWidgetsView> {
        public final boolean success;

        SetWidgetsEnabledResultCommand(boolean success) {
            super("setWidgetsEnabledResult", OneExecutionStateStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.setWidgetsEnabledResult(success);
        }
    }

    /**
     * Uses a boxed Boolean field because the interface method takes Boolean, so null survives the
     * round trip.
     */
    public class OnStoredWidgetsInDatabaseResultCommand extends ViewCommand<ManageWidgetsView> {
        public final Boolean result;

        OnStoredWidgetsInDatabaseResultCommand(Boolean result) {
            super("onStoredWidgetsInDatabaseResult", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.onStoredWidgetsInDatabaseResult(result);
        }
    }

    public class OnStoredProductsIdWidgetsInDatabaseResultCommand extends ViewCommand<ManageWidgetsView> {
        public final Boolean result;

        OnStoredProductsIdWidgetsInDatabaseResultCommand(Boolean result) {
            super("onStoredProductsIdWidgetsInDatabaseResult", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.onStoredProductsIdWidgetsInDatabaseResult(result);
        }
    }

    /**
     * Loading commands carry no state; each instance stands for one call, so repeated calls queue
     * repeated commands.
     */
    public class ShowLoadingCommand extends ViewCommand<ManageWidgetsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.showLoading();
        }
    }

    /**
     * Mirrors ShowLoadingCommand. Replaying both in queue order leaves the view in the state of
     * the last call.
     */
    public class HideLoadingCommand extends ViewCommand<ManageWidgetsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ManageWidgetsView view) {
            view.hideLoading();
        }
    }
}
