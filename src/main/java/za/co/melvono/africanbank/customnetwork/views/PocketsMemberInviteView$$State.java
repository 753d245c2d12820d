/*
 * Carries pocket member invite outcomes from a presenter to PocketsMemberInviteView screens,
 * buffering them while no screen is attached. For each view method, a command holding references
 * to the arguments is handed to viewCommands before delivery and withdrawn after the attached
 * views have been called. Without attached views it is left in the queue and applied once when a
 * view attaches. Success goes to onPocketsMemberInviteSuccess and failure to onFailure, and
 * showLoading and hideLoading are also covered, all under OneExecutionStateStrategy.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketsMemberInviteView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberInvite;

public class PocketsMemberInviteView$$State extends MvpViewState<PocketsMemberInviteView> implements PocketsMemberInviteView {


    @Override
    public void onPocketsMemberInviteSuccess(ResponsePocketsMemberInvite responsePocketsMemberInvite) {
        // Example: two invites succeed while detached, so two commands are queued. On attach the
        // view gets onPocketsMemberInviteSuccess twice, in the order the commands were issued, and
        // both are then removed.
        PocketsMemberInviteSuccessCommand command = new PocketsMemberInviteSuccessCommand(responsePocketsMemberInvite);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsMemberInviteView view : views) {
            view.onPocketsMemberInviteSuccess(responsePocketsMemberInvite);
        }

        // Reached only on the path where views were present. It removes exactly this instance and
        // leaves any other queued commands in place.
        viewCommands.afterApply(command);
    }

    public class PocketsMemberInviteSuccessCommand extends ViewCommand<PocketsMemberInviteView> {

        public final ResponsePocketsMemberInvite responsePocketsMemberInvite;

        public PocketsMemberInviteSuccessCommand(ResponsePocketsMemberInvite responsePocketsMemberInvite) {
            super("onPocketsMemberInviteSuccess", OneExecutionStateStrategy.class);
            this.responsePocketsMemberInvite = responsePocketsMemberInvite;
        }

        @Override
        public void apply(PocketsMemberInviteView view) {
            view.onPocketsMemberInviteSuccess(responsePocketsMemberInvite);
        }
    }


    @Override
    public void hideLoading() {
        PocketsMemberInviteHideLoadingCommand command = new PocketsMemberInviteHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsMemberInviteView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsMemberInviteHideLoadingCommand extends ViewCommand<PocketsMemberInviteView> {
        public PocketsMemberInviteHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsMemberInviteView view) {
            view.hideLoading();
        }
    }

    /**
     * Each call builds a new command even though it has no fields, since the queue tracks
     * instances and one must be removed per call.
     */
    @Override
    public void showLoading() {
        PocketsMemberInviteShowLoadingCommand command = new PocketsMemberInviteShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsMemberInviteView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsMemberInviteShowLoadingCommand extends ViewCommand<PocketsMemberInviteView> {
        public PocketsMemberInviteShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsMemberInviteView view) {
            view.showLoading();
        }
    }

    /**
     * Failure arguments are passed on as given, with no checks, so a null message or error reaches
     * the view unchanged.
     */
    @Override
    public void onFailure(String message, ErrorObj error) {
        PocketsMemberInviteFailedCommand command = new PocketsMemberInviteFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsMemberInviteView view : views) {
            view.onFailure(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class PocketsMemberInviteFailedCommand extends ViewCommand<PocketsMemberInviteView> {
        public final String message;
        public final ErrorObj error;

        /**
         * The tag is a label only; delivery goes to onFailure regardless of it.
         */
        public PocketsMemberInviteFailedCommand(String message, ErrorObj error) {
            super("onPocketsMemberInviteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketsMemberInviteView view) {
            view.onFailure(message, error);
        }
    }


}
