/*
 * Turns the invite-member results and loading toggles into queued commands and forwards them to
 * every attached BravitiaInviteView. Each method records its command before checking for views,
 * delivers it to each attached view, and then clears it with afterApply. A call made while no view
 * is attached stays in the inherited queue, so a screen that attaches later still learns whether
 * the invite was sent or failed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BravitiaInviteView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaInviteMember;

/**
 * Moxy view state for BravitiaInviteView. It queues every call and replays undelivered ones to a
 * view that attaches later.
 */
public class BravitiaInviteMemberView$$State extends MvpViewState<BravitiaInviteView> implements BravitiaInviteView {

    /**
     * Example: the presenter reports success while the screen is detached; the command is kept,
     * and when the screen attaches it receives onBravitiaInviteSent with the same result, after
     * which the command is removed.
     */
    @Override
    public void onBravitiaInviteSent(ResponseBravitiaInviteMember result) {
        BravitiaInviteMemberView$$State.BravitiaInviteMemberSuccessCommand command = new BravitiaInviteMemberView$$State.BravitiaInviteMemberSuccessCommand(result);
        this.viewCommands.beforeApply(command);
        // With no view attached, the method returns before afterApply, and that is what leaves the
        // command queued.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BravitiaInviteView view = (BravitiaInviteView) iterator.next();
            // Each attached view gets the same result object; nothing here copies or changes it.
            view.onBravitiaInviteSent(result);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Holds the invite result for replay through apply.
     */
    public class BravitiaInviteMemberSuccessCommand extends ViewCommand<BravitiaInviteView> {
        public final ResponseBravitiaInviteMember member;

        public BravitiaInviteMemberSuccessCommand(ResponseBravitiaInviteMember member) {
            // The tag is a label only; OneExecutionStateStrategy ignores it when adding and
            // removing.
            super("onBravitiaInviteMemberSuccess", OneExecutionStateStrategy.class);
            this.member = member;
        }

        @Override
        public void apply(BravitiaInviteView view) {
            view.onBravitiaInviteSent(member);
        }
    }

    /**
     * Both arguments go to the view unchecked, so a null message or error reaches the view as
     * null.
     */
    @Override
    public void onBravitiaInviteFailed(String result, ErrorObj error) {
        BravitiaInviteMemberView$$State.BravitiaInviteMemberFailedCommand command = new BravitiaInviteMemberView$$State.BravitiaInviteMemberFailedCommand(result, error);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BravitiaInviteView view = (BravitiaInviteView) iterator.next();
            view.onBravitiaInviteFailed(result, error);
        }

        // Reached only if no view threw; then the failure is removed and is not replayed to a
        // later view.
        this.viewCommands.afterApply(command);
    }

    public class BravitiaInviteMemberFailedCommand extends ViewCommand<BravitiaInviteView> {
        public final String message;
        public final ErrorObj error;

        public BravitiaInviteMemberFailedCommand(String message, ErrorObj error) {
            super("onBravitiaInviteMemberFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BravitiaInviteView view) {
            view.onBravitiaInviteFailed(message, error);
        }
    }

    /**
     * A hide call queues its own command rather than cancelling a queued show, so a replay can run
     * show and then hide in sequence.
     */
    @Override
    public void hideLoading() {
        BravitiaInviteMemberView$$State.BravitiaInviteMemberHideLoadingCommand command = new BravitiaInviteMemberView$$State.BravitiaInviteMemberHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BravitiaInviteView view = (BravitiaInviteView) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Stateless command; apply only calls hideLoading on the view it is given.
     */
    public class BravitiaInviteMemberHideLoadingCommand extends ViewCommand<BravitiaInviteView> {
        public BravitiaInviteMemberHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaInviteView view) {
            view.hideLoading();
        }
    }

    /**
     * Example: showLoading with no view attached, then a view attaches; the view receives
     * showLoading on replay, and this command then leaves the queue.
     */
    @Override
    public void showLoading() {
        BravitiaInviteMemberView$$State.BravitiaInviteMemberShowLoadingCommand command = new BravitiaInviteMemberView$$State.BravitiaInviteMemberShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BravitiaInviteView view = (BravitiaInviteView) iterator.next();
            view.showLoading();
        }

        // Cleared only after the loop finishes, so every currently attached view has been called
        // first.
        this.viewCommands.afterApply(command);
    }

    public class BravitiaInviteMemberShowLoadingCommand extends ViewCommand<BravitiaInviteView> {
        public BravitiaInviteMemberShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaInviteView view) {
            view.showLoading();
        }
    }

}
