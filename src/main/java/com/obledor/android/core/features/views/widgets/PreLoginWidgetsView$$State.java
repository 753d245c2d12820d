/*
 * Moxy view state for PreLoginWidgetsView. It relays presenter calls about the pre-login widgets,
 * their favourites, the ids stored on the device and denied mandatory permissions. Each method
 * wraps its arguments in a ViewCommand and registers it with viewCommands.beforeApply. If views
 * are attached, it calls the same method on each one, then calls afterApply.
 * OneExecutionStateStrategy, used by every command here, queues the command on beforeApply and
 * removes it on afterApply. A call that finds no attached view stays queued and is replayed once,
 * through apply, to the next view that attaches.
 */
package com.obledor.android.core.features.views.widgets;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;

import java.util.ArrayList;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for PreLoginWidgetsView: each call is queued as a command before it reaches the
 * attached views, so a call made while no view is attached is delivered when one attaches.
 */
public class PreLoginWidgetsView$$State extends MvpViewState<PreLoginWidgetsView>
        implements PreLoginWidgetsView {

    /**
     * Registering before the view check is what keeps a widget list that arrives while the screen
     * is detached; otherwise the next view would never receive it.
     */
    @Override
    public void onGetPreLoginWidgetsSuccess(ArrayList<PreLoginWidgets> preLoginWidgets) {
        OnGetPreLoginWidgetsSuccessCommand command = new OnGetPreLoginWidgetsSuccessCommand(preLoginWidgets);
        viewCommands.beforeApply(command);

        // Returning early skips afterApply, so the command stays queued with its list.
        if (hasNotView()) return;

        // All attached views receive the same ArrayList instance.
        for (PreLoginWidgetsView view : views) {
            view.onGetPreLoginWidgetsSuccess(preLoginWidgets);
        }

        // Runs only after delivery to at least one view and removes the command, so it is not
        // replayed again on a later attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void onGetPreLoginWidgetsFailed(String errorMessage, ErrorObj errorObj) {
        OnGetPreLoginWidgetsFailedCommand command = new OnGetPreLoginWidgetsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PreLoginWidgetsView view : views) {
            view.onGetPreLoginWidgetsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The favourites list is passed and stored by reference. If the presenter changes that list
     * before a queued command is replayed, the view sees the changed contents.
     */
    @Override
    public void onGetPreLoginFavouritesWidgetsSuccess(ArrayList<Favourite> favouritesWidgets) {
        OnGetPreLoginFavouritesWidgetsSuccessCommand command = new OnGetPreLoginFavouritesWidgetsSuccessCommand(favouritesWidgets);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PreLoginWidgetsView view : views) {
            view.onGetPreLoginFavouritesWidgetsSuccess(favouritesWidgets);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Failures for the widget list and for the favourites list are separate commands, so a view
     * can receive one without the other.
     */
    @Override
    public void onGetPreLoginFavouritesWidgetsFailed(String errorMessage, ErrorObj errorObj) {
        OnGetPreLoginFavouritesWidgetsFailedCommand command = new OnGetPreLoginFavouritesWidgetsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PreLoginWidgetsView view : views) {
            view.onGetPreLoginFavouritesWidgetsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Delivers the favourite ids as strings; like the other lists, the same ArrayList reference is
     * stored for replay.
     */
    @Override
    public void onGetFavouritesIdWidgetsSuccess(ArrayList<String> favouritesIds) {
        OnGetFavouritesIdWidgetsSuccessCommand command = new OnGetFavouritesIdWidgetsSuccessCommand(favouritesIds);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PreLoginWidgetsView view : views) {
            view.onGetFavouritesIdWidgetsSuccess(favouritesIds);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Boxed Boolean results, this one and the products one below, pass null through unchanged,
     * both now and on replay.
     */
    @Override
    public void onStoredFavouritesIdWidgetsInDatabaseResult(Boolean result) {
        OnStoredFavouritesIdWidgetsInDatabaseResultCommand command = new OnStoredFavouritesIdWidgetsInDatabaseResultCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PreLoginWidgetsView view : views) {
            view.onStoredFavouritesIdWidgetsInDatabaseResult(result);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onStoredProductsIdWidgetsInDatabaseResult(Boolean result) {
        OnStoredProductsIdWidgetsInDatabaseResultCommand command = new OnStoredProductsIdWidgetsInDatabaseResultCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PreLoginWidgetsView view : views) {
            view.onStoredProductsIdWidgetsInDatabaseResult(result);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The only callback with three arguments. All three are queued together and replayed together,
     * so a view never receives the denied permissions without their message and error object.
     */
    @Override
    public void onMandatoryPermissionsFailed(String errorMessage, ErrorObj errorObj, List<String> mandatoryDeniedPermissions) {
        OnMandatoryPermissionsFailedCommand command = new OnMandatoryPermissionsFailedCommand(errorMessage, errorObj, mandatoryDeniedPermissions);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PreLoginWidgetsView view : views) {
            view.onMandatoryPermissionsFailed(errorMessage, errorObj, mandatoryDeniedPermissions);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each call adds a new command. showLoading then hideLoading while detached queues both, and
     * they replay in that order.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PreLoginWidgetsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PreLoginWidgetsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the widget list for replay. The constructor is package-private and the field is public
     * and final.
     */
    public class OnGetPreLoginWidgetsSuccessCommand extends ViewCommand<PreLoginWidgetsView> {
        public final ArrayList<PreLoginWidgets> preLoginWidgets;

        OnGetPreLoginWidgetsSuccessCommand(ArrayList<PreLoginWidgets> preLoginWidgets) {
            super("onGetPreLoginWidgetsSuccess", OneExecutionStateStrategy.class);
            this.preLoginWidgets = preLoginWidgets;
        }

        @Override
        public void apply(PreLoginWidgetsView view) {
            // Called by Moxy when replaying a queued command to a newly attached view; it forwards
            // the stored list to the same method.
            view.onGetPreLoginWidgetsSuccess(preLoginWidgets);
        }
    }

    public class OnGetPreLoginWidgetsFailedCommand extends ViewCommand<PreLoginWidgetsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetPreLoginWidgetsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPreLoginWidgetsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PreLoginWidgetsView view) {
            view.onGetPreLoginWidgetsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Stores the favourites list reference as given; no copy is made here.
     */
    public class OnGetPreLoginFavouritesWidgetsSuccessCommand extends ViewCommand<PreLoginWidgetsView> {
        public final ArrayList<Favourite> favouritesWidgets;

        OnGetPreLoginFavouritesWidgetsSuccessCommand(ArrayList<Favourite> favouritesWidgets) {
            super("onGetPreLoginFavouritesWidgetsSuccess", OneExecutionStateStrategy.class);
            this.favouritesWidgets = favouritesWidgets;
        }

        @Override
        public void apply(PreLoginWidgetsView view) {
            view.onGetPreLoginFavouritesWidgetsSuccess(favouritesWidgets);
        }
    }

    public class OnGetPreLoginFavouritesWidgetsFailedCommand extends ViewCommand<PreLoginWidgetsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetPreLoginFavouritesWidgetsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPreLoginFavouritesWidgetsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PreLoginWidgetsView view) {
            view.onGetPreLoginFavouritesWidgetsFailed(errorMessage, errorObj);
        }
    }

    public class OnGetFavouritesIdWidgetsSuccessCommand extends ViewCommand<PreLoginWidgetsView> {
        public final ArrayList<String> favouritesIds;

        OnGetFavouritesIdWidgetsSuccessCommand(ArrayList<String> favouritesIds) {
            super("onGetFavouritesIdWidgetsSuccess", OneExecutionStateStrategy.class);
            this.favouritesIds = favouritesIds;
        }

        @Override
        public void apply(PreLoginWidgetsView view) {
            view.onGetFavouritesIdWidgetsSuccess(favouritesIds);
        }
    }

    /**
     * Keeps the boxed result so a null stored result is replayed as null.
     */
    public class OnStoredFavouritesIdWidgetsInDatabaseResultCommand extends ViewCommand<PreLoginWidgetsView> {
        public final Boolean result;

        OnStoredFavouritesIdWidgetsInDatabaseResultCommand(Boolean result) {
            super("onStoredFavouritesIdWidgetsInDatabaseResult", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(PreLoginWidgetsView view) {
            view.onStoredFavouritesIdWidgetsInDatabaseResult(result);
        }
    }

    /**
     * Same shape as the command with this name in ManageWidgetsView$$State, but typed to
     * PreLoginWidgetsView. Each is nested in its own class, so they do not clash.
     */
    public class OnStoredProductsIdWidgetsInDatabaseResultCommand extends ViewCommand<PreLoginWidgetsView> {
        public final Boolean result;

        OnStoredProductsIdWidgetsInDatabaseResultCommand(Boolean result) {
            super("onStoredProductsIdWidgetsInDatabaseResult", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(PreLoginWidgetsView view) {
            view.onStoredProductsIdWidgetsInDatabaseResult(result);
        }
    }

    /**
     * Keeps the message, error object and denied permission list so a replay calls
     * onMandatoryPermissionsFailed with all three as first given.
     */
    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<PreLoginWidgetsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;
        public final List<String> mandatoryDeniedPermissions;

        OnMandatoryPermissionsFailedCommand(String errorMessage, ErrorObj errorObj, List<String> mandatoryDeniedPermissions) {
            super("onMandatoryPermissionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
            this.mandatoryDeniedPermissions = mandatoryDeniedPermissions;
        }

        @Override
        public void apply(PreLoginWidgetsView view) {
            view.onMandatoryPermissionsFailed(errorMessage, errorObj, mandatoryDeniedPermissions);
        }
    }

    /**
     * Argument-free command; one instance is queued per showLoading call made with no view
     * attached.
     */
    public class ShowLoadingCommand extends ViewCommand<PreLoginWidgetsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PreLoginWidgetsView view) {
            view.showLoading();
        }
    }

    /**
     * Replayed after any earlier queued showLoading, so queue order decides whether the loader
     * ends up shown or hidden.
     */
    public class HideLoadingCommand extends ViewCommand<PreLoginWidgetsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PreLoginWidgetsView view) {
            view.hideLoading();
        }
    }
}
