/*
 * Records each PendingAdditionalDetailsGetView call as a Moxy command and forwards it to every
 * attached view. While no view is attached, the command stays queued so it can be replayed later.
 * Every method runs the same steps on the inherited viewCommands queue and views collection:
 * beforeApply, a loop over views, then afterApply. With OneExecutionStateStrategy a command leaves
 * the queue once delivered, so a recreated view does not receive it again.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingAdditionalDetailsGetView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingAdditionalDetailsGet;

public class PendingAdditionalDetailsGetView$$State extends MvpViewState<PendingAdditionalDetailsGetView> implements PendingAdditionalDetailsGetView {

    @Override
    public void onPendingAdditionalDetailsGetError(String message, ErrorObj error) {
        PendingAdditionalDetailsGetView$$State.AdditionalDetailsGetFailedCommand command = new PendingAdditionalDetailsGetView$$State.AdditionalDetailsGetFailedCommand(message, error);
        // Queue the command first; if this step moved below the hasNotView check, a call made
        // while no view is attached would be lost instead of replayed.
        viewCommands.beforeApply(command);

        // This early return skips afterApply, so the command stays queued. For example, an error
        // reported while the view is detached is delivered once a new view attaches.
        if (hasNotView()) return;

        for (PendingAdditionalDetailsGetView view : views) {
            view.onPendingAdditionalDetailsGetError(message, error);
        }

        // Under OneExecutionStateStrategy this removes the command again, so the error is not
        // shown a second time on a later attach.
        viewCommands.afterApply(command);
    }

    /**
     * Non-static inner class, so each instance also holds a reference to the enclosing state
     * object; apply is what Moxy calls when replaying the queued call to a view.
     */
    public class AdditionalDetailsGetFailedCommand extends ViewCommand<PendingAdditionalDetailsGetView> {

        public final String message;
        public final ErrorObj error;

        public AdditionalDetailsGetFailedCommand(String message, ErrorObj error) {
            // OneExecutionStateStrategy adds and removes this exact command instance, so the tag
            // string plays no part in matching here.
            super("onPendingAdditionalDetailsGetFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PendingAdditionalDetailsGetView view) {
            view.onPendingAdditionalDetailsGetError(message, error);
        }
    }

    @Override
    public void onPendingAdditionalDetailsGetLoaded(ResponsePendingAdditionalDetailsGet response) {
        PendingAdditionalDetailsGetView$$State.AdditionalDetailsGetSuccessCommand command = new PendingAdditionalDetailsGetView$$State.AdditionalDetailsGetSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PendingAdditionalDetailsGetView view : views) {
            view.onPendingAdditionalDetailsGetLoaded(response);
        }

        viewCommands.afterApply(command);
    }

    public class AdditionalDetailsGetSuccessCommand extends ViewCommand<PendingAdditionalDetailsGetView> {

        public final ResponsePendingAdditionalDetailsGet response;

        public AdditionalDetailsGetSuccessCommand(ResponsePendingAdditionalDetailsGet response) {
            super("onPendingAdditionalDetailsGetSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingAdditionalDetailsGetView view) {
            view.onPendingAdditionalDetailsGetLoaded(response);
        }
    }

    @Override
    public void hideLoading() {
        PendingAdditionalDetailsGetView$$State.HideLoadingCommand command = new PendingAdditionalDetailsGetView$$State.HideLoadingCommand();
        // Show and hide are separate queued commands. If both are called before any view attaches,
        // both are replayed in call order and the view ends in the hidden state.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PendingAdditionalDetailsGetView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<PendingAdditionalDetailsGetView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingAdditionalDetailsGetView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        PendingAdditionalDetailsGetView$$State.ShowLoadingCommand command = new PendingAdditionalDetailsGetView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PendingAdditionalDetailsGetView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<PendingAdditionalDetailsGetView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingAdditionalDetailsGetView view) {
            view.showLoading();
        }
    }
}
