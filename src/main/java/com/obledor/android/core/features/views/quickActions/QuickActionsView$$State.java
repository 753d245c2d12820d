/*
 * Relays the quick-actions screen's view calls through a Moxy view state, covering both the loaded
 * action lists and the results of updating them. Each interface method turns its arguments into a
 * command, registers it with the command queue, forwards the call to every attached view, and then
 * signals completion to the queue. When no view is attached, the call is held as a command and
 * replayed by that command's apply once a view attaches. Every command here uses the one-execution
 * strategy, so each call reaches a view once instead of being restored after recreation.
 */
package com.obledor.android.core.features.views.quickActions;

import com.obledor.android.core.model.network.objects.quickActions.QuickAction;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class QuickActionsView$$State extends MvpViewState<QuickActionsView> implements QuickActionsView {
    /**
     * Stores the update outcome flag and its message together so a replay delivers the same pair;
     * the message is kept even when result is true.
     */
    public class OnUpdateQuickActionResultCommand extends ViewCommand<QuickActionsView> {
        public final boolean result;
        public final String message;

        public OnUpdateQuickActionResultCommand(boolean result, String message) {
            super("onUpdateQuickActionResult", OneExecutionStateStrategy.class);
            this.result = result;
            this.message = message;
        }

        @Override
        public void apply(QuickActionsView mvpView) {
            mvpView.onUpdateQuickActionResult(result, message);
        }
    }

    public class OnGetSelectedQuickActionsCommand extends ViewCommand<QuickActionsView> {
        /**
         * The list is kept by reference, not copied, so any change the caller makes to it after
         * this call also shows up when the command is replayed.
         */
        public final ArrayList<QuickAction> selectedQuickActionArrayList;

        public OnGetSelectedQuickActionsCommand(ArrayList<QuickAction> selectedQuickActionArrayList) {
            super("onGetSelectedQuickActions", OneExecutionStateStrategy.class);
            this.selectedQuickActionArrayList = selectedQuickActionArrayList;
        }

        @Override
        public void apply(QuickActionsView mvpView) {
            mvpView.onGetSelectedQuickActions(selectedQuickActionArrayList);
        }
    }

    public class OnGetAllQuickActionsCommand extends ViewCommand<QuickActionsView> {
        /**
         * Holds the full action list the same way as the selected-list command; each
         * list-producing call becomes its own separate command.
         */
        public final ArrayList<QuickAction> allQuickActionArrayList;

        public OnGetAllQuickActionsCommand(ArrayList<QuickAction> allQuickActionArrayList) {
            super("onGetAllQuickActions", OneExecutionStateStrategy.class);
            this.allQuickActionArrayList = allQuickActionArrayList;
        }

        @Override
        public void apply(QuickActionsView mvpView) {
            mvpView.onGetAllQuickActions(allQuickActionArrayList);
        }
    }

    /**
     * Shares its shape with the single-update result command but has its own tag, so the view can
     * tell a whole-list result apart from a one-action result.
     */
    public class OnSetQuickActionsListResultCommand extends ViewCommand<QuickActionsView> {
        public final boolean result;
        public final String message;

        public OnSetQuickActionsListResultCommand(boolean result, String message) {
            super("onSetQuickActionsListResult", OneExecutionStateStrategy.class);
            this.result = result;
            this.message = message;
        }

        @Override
        public void apply(QuickActionsView mvpView) {
            mvpView.onSetQuickActionsListResult(result, message);
        }
    }

    /**
     * The loading commands carry no data and replay only the visual toggle.
     */
    public class ShowLoadingCommand extends ViewCommand<QuickActionsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QuickActionsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<QuickActionsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QuickActionsView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void onUpdateQuickActionResult(boolean result, String message) {
        // Building the command before checking for views is what lets a call made with no view
        // attached survive until one appears.
        ViewCommand<QuickActionsView> viewCommand = new OnUpdateQuickActionResultCommand(result, message);
        this.viewCommands.beforeApply(viewCommand);
        // An early return here leaves the command registered but not completed, so the strategy
        // keeps it and applies it when a view attaches.
        if (this.hasNotView()) {
            return;
        }
        // The same arguments go to every attached view; the cast is needed because the views are
        // iterated as plain objects.
        for (Object mView : this.views) {
            QuickActionsView acquiredProductsView = (QuickActionsView) mView;
            acquiredProductsView.onUpdateQuickActionResult(result, message);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetSelectedQuickActions(ArrayList<QuickAction> selectedQuickActionArrayList) {
        // The same list instance goes both into the stored command and to each live view, so all
        // of them share one object.
        ViewCommand<QuickActionsView> viewCommand = new OnGetSelectedQuickActionsCommand(selectedQuickActionArrayList);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            QuickActionsView acquiredProductsView = (QuickActionsView) mView;
            acquiredProductsView.onGetSelectedQuickActions(selectedQuickActionArrayList);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetAllQuickActions(ArrayList<QuickAction> allQuickActionArrayList) {
        ViewCommand<QuickActionsView> viewCommand = new OnGetAllQuickActionsCommand(allQuickActionArrayList);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            QuickActionsView acquiredProductsView = (QuickActionsView) mView;
            acquiredProductsView.onGetAllQuickActions(allQuickActionArrayList);
        }
        // Reached only after every view has accepted the call, so the one-execution strategy can
        // drop the command now that it has been delivered.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onSetQuickActionsListResult(boolean result, String message) {
        ViewCommand<QuickActionsView> viewCommand = new OnSetQuickActionsListResultCommand(result, message);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            QuickActionsView acquiredProductsView = (QuickActionsView) mView;
            acquiredProductsView.onSetQuickActionsListResult(result, message);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // Show and hide are separate commands, so a view that attaches late receives each one that
        // is still queued, in the order they were issued.
        ViewCommand<QuickActionsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            QuickActionsView acquiredProductsView = (QuickActionsView) mView;
            acquiredProductsView.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<QuickActionsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            QuickActionsView acquiredProductsView = (QuickActionsView) mView;
            acquiredProductsView.hideLoading();
        }
        // Completing the command here stops a later attach from replaying a hide that attached
        // views have already received.
        this.viewCommands.afterApply(viewCommand);
    }
}
