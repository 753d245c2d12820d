/*
 * Forwards MenuFunctionsView calls from a presenter to the attached views and keeps a queue of
 * calls that no view has received yet. Each method follows a fixed order: build a command,
 * register it with viewCommands.beforeApply, and stop if hasNotView is true; otherwise call every
 * view and then afterApply. With OneExecutionStateStrategy on every command, a queued command is
 * delivered once and then removed, either by afterApply here or when Moxy replays it through the
 * command's apply method.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.MenuFunctionsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMenuFunctions;

/**
 * Implements MenuFunctionsView so presenters can call it whether or not a real view is attached.
 */
public class MenuFunctionsView$$State extends MvpViewState<MenuFunctionsView> implements MenuFunctionsView {

    @Override
    public void onMenuFunctionsLoaded(ResponseMenuFunctions response) {
        MenuFunctionsSuccessCommand menuFunctionsSuccessCommand = new MenuFunctionsSuccessCommand(response);
        // Must precede the early return; otherwise a menu result that arrives while no view is
        // attached would never reach one.
        viewCommands.beforeApply(menuFunctionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (MenuFunctionsView menuFunctionsView : views) {
            menuFunctionsView.onMenuFunctionsLoaded(response);
        }

        // Removes the delivered command, so attaching another view later does not repeat the
        // result.
        viewCommands.afterApply(menuFunctionsSuccessCommand);
    }

    @Override
    public void hideLoading() {
        MenuFunctionsHideLoadingCommand menuFunctionsHideLoadingCommand =
                new MenuFunctionsHideLoadingCommand();
        viewCommands.beforeApply(menuFunctionsHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MenuFunctionsView menuFunctionsView : views) {
            menuFunctionsView.hideLoading();
        }

        viewCommands.afterApply(menuFunctionsHideLoadingCommand);
    }

    @Override
    public void onMenuFunctionsFailed(String message, ErrorObj error) {
        MenuFunctionsFailedCommand menuFunctionsFailedCommand = new MenuFunctionsFailedCommand(message, error);
        // Failures use their own command type, so a queued failure and a queued success are both
        // kept and replayed in the order they were reported.
        viewCommands.beforeApply(menuFunctionsFailedCommand);

        if (hasNotView()) {
            // Returning here keeps the failure queued because afterApply is skipped.
            return;
        }

        for (MenuFunctionsView menuFunctionsView : views) {
            menuFunctionsView.onMenuFunctionsFailed(message, error);
        }

        viewCommands.afterApply(menuFunctionsFailedCommand);
    }

    @Override
    public void showLoading() {
        MenuFunctionsShowLoadingCommand menuFunctionsShowLoadingCommand =
                new MenuFunctionsShowLoadingCommand();
        // Loading commands queue like any other: showLoading followed by hideLoading while no view
        // is attached replays both, in that order.
        viewCommands.beforeApply(menuFunctionsShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MenuFunctionsView menuFunctionsView : views) {
            menuFunctionsView.showLoading();
        }

        viewCommands.afterApply(menuFunctionsShowLoadingCommand);
    }

    public class MenuFunctionsSuccessCommand extends ViewCommand<MenuFunctionsView> {

        /**
         * The same response reference goes to every attached view and to any replay.
         */
        public final ResponseMenuFunctions response;

        public MenuFunctionsSuccessCommand(ResponseMenuFunctions response) {
            // OneExecutionStateStrategy does not read the tag; it tracks this command instance.
            super("onMenuFunctionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MenuFunctionsView menuFunctionsView) {
            menuFunctionsView.onMenuFunctionsLoaded(response);
        }
    }

    public class MenuFunctionsFailedCommand extends ViewCommand<MenuFunctionsView> {

        public final String message;
        public final ErrorObj error;

        public MenuFunctionsFailedCommand(String message, ErrorObj error) {
            super("onMenuFunctionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MenuFunctionsView menuFunctionsView) {
            menuFunctionsView.onMenuFunctionsFailed(message, error);
        }
    }

    public class MenuFunctionsShowLoadingCommand extends ViewCommand<MenuFunctionsView> {
        public MenuFunctionsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MenuFunctionsView menuFunctionsView) {
            menuFunctionsView.showLoading();
        }
    }

    public class MenuFunctionsHideLoadingCommand extends ViewCommand<MenuFunctionsView> {
        public MenuFunctionsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MenuFunctionsView menuFunctionsView) {
            menuFunctionsView.hideLoading();
        }
    }
}
