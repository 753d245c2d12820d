/*
 * Relays results of the alert-related requests from a presenter to any attached AlertsView and
 * holds them while no view is attached. Five request kinds each have a success and a failure call:
 * active notifications, alert channels, alert groups, alert subscriptions and account notification
 * subscription. Two argument-free loading calls complete the set. Each call becomes a command
 * stored in the inherited viewCommands queue before delivery. OneExecutionStateStrategy keeps it
 * there only until it has reached the attached views, and a command queued while detached is
 * replayed once through its apply method when a view attaches. Since commands are not merged by
 * tag, calls for different requests, or repeated calls for the same request, are queued and
 * replayed in the order they arrived.
 */
package com.obledor.android.core.features.views.alerts;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.alerts.ActiveNotificationsOutput;
import com.obledor.android.core.model.output.alerts.AlertChannelsOutput;
import com.obledor.android.core.model.output.alerts.AlertGroupsOutput;
import com.obledor.android.core.model.output.alerts.AlertSubscriptionsOutput;
import com.obledor.android.core.model.output.alerts.SubscribeNotificationsAccountOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AlertsView$$State extends MvpViewState<AlertsView> implements AlertsView {

    /**
     * Holds the active-notifications result until it can be handed to a view. apply passes the
     * stored reference on as is.
     */
    public class OnGetActiveNotificationsSuccessCommand extends ViewCommand<AlertsView> {
        public final ActiveNotificationsOutput activeNotificationsOutput;

        public OnGetActiveNotificationsSuccessCommand(ActiveNotificationsOutput activeNotificationsOutput) {
            super("onGetActiveNotificationsSuccess", OneExecutionStateStrategy.class);
            this.activeNotificationsOutput = activeNotificationsOutput;
        }

        public void apply(AlertsView viewInterface) {
            viewInterface.onGetActiveNotificationsSuccess(this.activeNotificationsOutput);
        }
    }

    /**
     * Every failure command in this class has the same shape, a message string plus an ErrorObj,
     * so the view can show text and inspect the structured error from one call.
     */
    public class OnGetActiveNotificationsFailedCommand extends ViewCommand<AlertsView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnGetActiveNotificationsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetActiveNotificationsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(AlertsView viewInterface) {
            viewInterface.onGetActiveNotificationsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Holds the channel list result. It is independent of the group and subscription commands, so
     * each request can finish in any order.
     */
    public class OnGetAlertChannelsSuccessCommand extends ViewCommand<AlertsView> {

        public final AlertChannelsOutput alertChannelsOutput;

        public OnGetAlertChannelsSuccessCommand(AlertChannelsOutput alertChannelsOutput) {
            super("onGetAlertChannelsSuccess", OneExecutionStateStrategy.class);
            this.alertChannelsOutput = alertChannelsOutput;
        }

        public void apply(AlertsView viewInterface) {
            viewInterface.onGetAlertChannelsSuccess(this.alertChannelsOutput);
        }
    }

    /**
     * A channels failure does not remove an earlier queued channels success, or the reverse. If
     * both were queued while detached, the view receives both in arrival order.
     */
    public class OnGetAlertChannelsFailedCommand extends ViewCommand<AlertsView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnGetAlertChannelsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetAlertChannelsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(AlertsView viewInterface) {
            viewInterface.onGetAlertChannelsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Carries the alert groups result. The command owns no logic beyond handing the stored value
     * to the view in apply.
     */
    public class OnGetAlertGroupsSuccessCommand extends ViewCommand<AlertsView> {
        public final AlertGroupsOutput alertGroupsOutput;

        public OnGetAlertGroupsSuccessCommand(AlertGroupsOutput alertGroupsOutput) {
            super("onGetAlertGroupsSuccess", OneExecutionStateStrategy.class);
            this.alertGroupsOutput = alertGroupsOutput;
        }

        public void apply(AlertsView viewInterface) {
            viewInterface.onGetAlertGroupsSuccess(this.alertGroupsOutput);
        }
    }

    /**
     * Stores the failure of the groups request. Both fields are final, so a queued command replays
     * exactly the values it was built with.
     */
    public class OnGetAlertGroupsFailedCommand extends ViewCommand<AlertsView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnGetAlertGroupsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetAlertGroupsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(AlertsView viewInterface) {
            viewInterface.onGetAlertGroupsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Wraps the subscriptions result for delivery now or on the next attach.
     */
    public class OnGetAlertSubscriptionsSuccessCommand extends ViewCommand<AlertsView> {
        public final AlertSubscriptionsOutput alertSubscriptionsOutput;

        public OnGetAlertSubscriptionsSuccessCommand(AlertSubscriptionsOutput alertSubscriptionsOutput) {
            super("onGetAlertSubscriptionsSuccess", OneExecutionStateStrategy.class);
            this.alertSubscriptionsOutput = alertSubscriptionsOutput;
        }

        public void apply(AlertsView viewInterface) {
            viewInterface.onGetAlertSubscriptionsSuccess(this.alertSubscriptionsOutput);
        }
    }

    /**
     * Failure form of the subscriptions request. The message and error object reach the view in
     * the same order as the constructor arguments.
     */
    public class OnGetAlertSubscriptionsFailedCommand extends ViewCommand<AlertsView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnGetAlertSubscriptionsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetAlertSubscriptionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(AlertsView viewInterface) {
            viewInterface.onGetAlertSubscriptionsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Carries the outcome of subscribing the account to notifications, which differs from the
     * read-only results above because it reports a change the view may need to confirm.
     */
    public class OnSubscribeNotificationsAccountSuccessCommand extends ViewCommand<AlertsView> {
        public final SubscribeNotificationsAccountOutput subscribeNotificationsAccountOutput;

        public OnSubscribeNotificationsAccountSuccessCommand(SubscribeNotificationsAccountOutput subscribeNotificationsAccountOutput) {
            super("onSubscribeNotificationsAccountSuccess", OneExecutionStateStrategy.class);
            this.subscribeNotificationsAccountOutput = subscribeNotificationsAccountOutput;
        }

        public void apply(AlertsView viewInterface) {
            viewInterface.onSubscribeNotificationsAccountSuccess(this.subscribeNotificationsAccountOutput);
        }
    }

    /**
     * Failure form of the account subscription call. Like every other command here, it is replayed
     * at most once after a detached period.
     */
    public class OnSubscribeNotificationsAccountFailedCommand extends ViewCommand<AlertsView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnSubscribeNotificationsAccountFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onSubscribeNotificationsAccountFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(AlertsView viewInterface) {
            viewInterface.onSubscribeNotificationsAccountFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Both loading commands take no data. Their effect on a replaying view depends only on their
     * position in the queue relative to each other.
     */
    public class ShowLoadingCommand extends ViewCommand<AlertsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        public void apply(AlertsView viewInterface) {
            viewInterface.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AlertsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        public void apply(AlertsView viewInterface) {
            viewInterface.hideLoading();
        }
    }

    /**
     * This ordering is repeated by every method below: create the command, let the queue record
     * it, deliver to each view, then let the queue drop it. Changing the order breaks either the
     * hold-while-detached or the no-repeat behaviour.
     */
    public void onGetActiveNotificationsSuccess(ActiveNotificationsOutput activeNotificationsOutput) {
        AlertsView$$State.OnGetActiveNotificationsSuccessCommand command = new AlertsView$$State.OnGetActiveNotificationsSuccessCommand(activeNotificationsOutput);
        // Recording first is what lets a result that arrives while detached still reach the screen
        // later.
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AlertsView view : this.views) {
                view.onGetActiveNotificationsSuccess(activeNotificationsOutput);
            }
            // Reached only when at least one view was present. It removes the command so a later
            // attach does not show the same notifications twice.
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * An exception thrown by a view inside the loop skips afterApply, leaving this failure queued
     * for the next attach.
     */
    public void onGetActiveNotificationsFailed(String errorMessage, ErrorObj errorObj) {
        AlertsView$$State.OnGetActiveNotificationsFailedCommand command = new AlertsView$$State.OnGetActiveNotificationsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AlertsView view : this.views) {
                view.onGetActiveNotificationsFailed(errorMessage, errorObj);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Example: if the channels and groups results arrive, in that order, while no view is
     * attached, the queue holds two commands. On attach, onGetAlertChannelsSuccess runs before
     * onGetAlertGroupsSuccess.
     */
    public void onGetAlertChannelsSuccess(AlertChannelsOutput alertChannelsOutput) {
        AlertsView$$State.OnGetAlertChannelsSuccessCommand command = new AlertsView$$State.OnGetAlertChannelsSuccessCommand(alertChannelsOutput);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AlertsView view : this.views) {
                view.onGetAlertChannelsSuccess(alertChannelsOutput);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The views set may hold more than one view. Each gets the same message and ErrorObj
     * references in turn.
     */
    public void onGetAlertChannelsFailed(String errorMessage, ErrorObj errorObj) {
        AlertsView$$State.OnGetAlertChannelsFailedCommand command = new AlertsView$$State.OnGetAlertChannelsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AlertsView view : this.views) {
                view.onGetAlertChannelsFailed(errorMessage, errorObj);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Delivers the groups result through the same queue-then-views sequence, with nothing shared
     * with the other requests' methods beyond the queue itself.
     */
    public void onGetAlertGroupsSuccess(AlertGroupsOutput alertGroupsOutput) {
        AlertsView$$State.OnGetAlertGroupsSuccessCommand command = new AlertsView$$State.OnGetAlertGroupsSuccessCommand(alertGroupsOutput);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AlertsView view : this.views) {
                view.onGetAlertGroupsSuccess(alertGroupsOutput);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * When no view is attached this only leaves the command queued. The view sees the failure on
     * attach instead of at call time.
     */
    public void onGetAlertGroupsFailed(String errorMessage, ErrorObj errorObj) {
        AlertsView$$State.OnGetAlertGroupsFailedCommand command = new AlertsView$$State.OnGetAlertGroupsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AlertsView view : this.views) {
                view.onGetAlertGroupsFailed(errorMessage, errorObj);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Subscriptions result path. The argument is not checked, so a null output is queued and
     * delivered as null.
     */
    public void onGetAlertSubscriptionsSuccess(AlertSubscriptionsOutput alertSubscriptionsOutput) {
        AlertsView$$State.OnGetAlertSubscriptionsSuccessCommand command = new AlertsView$$State.OnGetAlertSubscriptionsSuccessCommand(alertSubscriptionsOutput);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AlertsView view : this.views) {
                view.onGetAlertSubscriptionsSuccess(alertSubscriptionsOutput);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Records and forwards a subscriptions failure. afterApply is skipped when no view is present.
     */
    public void onGetAlertSubscriptionsFailed(String errorMessage, ErrorObj errorObj) {
        AlertsView$$State.OnGetAlertSubscriptionsFailedCommand command = new AlertsView$$State.OnGetAlertSubscriptionsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AlertsView view : this.views) {
                view.onGetAlertSubscriptionsFailed(errorMessage, errorObj);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Result of the account subscription request. If it arrives twice while detached, both
     * commands stay queued and the view handles it twice on attach.
     */
    public void onSubscribeNotificationsAccountSuccess(SubscribeNotificationsAccountOutput subscribeNotificationsAccountOutput) {
        AlertsView$$State.OnSubscribeNotificationsAccountSuccessCommand command = new AlertsView$$State.OnSubscribeNotificationsAccountSuccessCommand(subscribeNotificationsAccountOutput);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AlertsView view : this.views) {
                view.onSubscribeNotificationsAccountSuccess(subscribeNotificationsAccountOutput);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Account subscription failure, handled in the same order as the other failure methods.
     */
    public void onSubscribeNotificationsAccountFailed(String errorMessage, ErrorObj errorObj) {
        AlertsView$$State.OnSubscribeNotificationsAccountFailedCommand command = new AlertsView$$State.OnSubscribeNotificationsAccountFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AlertsView view : this.views) {
                view.onSubscribeNotificationsAccountFailed(errorMessage, errorObj);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Example: showLoading, then onGetAlertGroupsSuccess, then hideLoading, all while detached,
     * replay as show, result, hide. The indicator is therefore hidden once the view has the
     * groups.
     */
    public void showLoading() {
        AlertsView$$State.ShowLoadingCommand command = new AlertsView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AlertsView view : this.views) {
                view.showLoading();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * hideLoading has no matching check against showLoading. A hide with no earlier show still
     * reaches every view, or is queued if none is attached.
     */
    public void hideLoading() {
        AlertsView$$State.HideLoadingCommand command = new AlertsView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AlertsView view : this.views) {
                view.hideLoading();
            }
            this.viewCommands.afterApply(command);
        }
    }
}
