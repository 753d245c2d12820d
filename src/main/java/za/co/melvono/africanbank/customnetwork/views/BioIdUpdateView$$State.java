/*
 * Delivers the outcome of a bio-ID update call, and loading indicator changes, to attached views
 * through Moxy's view-state queue. Each method turns its arguments into a one-execution command
 * and registers it with viewCommands before trying any view. If views are attached, each one is
 * called and the command is then cleared with afterApply. Otherwise it stays queued and its apply
 * method runs when a view attaches. The success and failure methods use an enhanced for loop
 * instead of an explicit Iterator; both walk the same views set in the same order.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.BioIdUpdateView;

import java.util.Iterator;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdUpdate;

/**
 * Records view commands and forwards them to the attached views.
 */
public class BioIdUpdateView$$State extends MvpViewState<BioIdUpdateView> implements BioIdUpdateView {
    @Override
    public void hideLoading() {
        BioIdUpdateHideLoadingCommand bioIdUpdateHideLoadingCommand = new BioIdUpdateHideLoadingCommand();
        // Registration precedes the attachment check so a hide request made while detached is not
        // dropped and still clears the indicator on reattach.
        this.viewCommands.beforeApply(bioIdUpdateHideLoadingCommand);
        if (!hasNotView()) {
            Iterator<BioIdUpdateView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideLoading();
            }
            this.viewCommands.afterApply(bioIdUpdateHideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        BioIdUpdateShowLoadingCommand bioIdUpdateShowLoadingCommand = new BioIdUpdateShowLoadingCommand();
        this.viewCommands.beforeApply(bioIdUpdateShowLoadingCommand);
        if (!hasNotView()) {
            Iterator<BioIdUpdateView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(bioIdUpdateShowLoadingCommand);
        }
    }

    /**
     * A null response is neither checked nor replaced; it is queued and forwarded as-is.
     */
    @Override
    public void onBioIdUpdateSuccess(ResponseBioIdUpdate response) {
        BioIdUpdateSuccessCommand command = new BioIdUpdateSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (BioIdUpdateView view : this.views) {
                view.onBioIdUpdateSuccess(response);
            }
            // One afterApply per command, after all views have been called, so two attached views
            // each get the success call and the command is then gone.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onBioIdUpdateFailed(String message, ErrorObj error) {
        BioIdUpdateFailedCommand command = new BioIdUpdateFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (BioIdUpdateView view : this.views) {
                view.onBioIdUpdateFailed(message, error);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Payload-free command; the restored view just receives hideLoading when the queue is
     * replayed.
     */
    public class BioIdUpdateHideLoadingCommand extends ViewCommand<BioIdUpdateView> {
        public BioIdUpdateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BioIdUpdateView baseOnlyViewAlt) {
            baseOnlyViewAlt.hideLoading();
        }
    }

    public class BioIdUpdateShowLoadingCommand extends ViewCommand<BioIdUpdateView> {
        public BioIdUpdateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BioIdUpdateView baseOnlyViewAlt) {
            baseOnlyViewAlt.showLoading();
        }
    }

    /**
     * Keeps the update response for replay; apply calls onBioIdUpdateSuccess on the view being
     * restored.
     */
    public class BioIdUpdateSuccessCommand extends ViewCommand<BioIdUpdateView> {
        public final ResponseBioIdUpdate response;

        public BioIdUpdateSuccessCommand(ResponseBioIdUpdate response) {
            super("onBioIdUpdateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(BioIdUpdateView view) {
            view.onBioIdUpdateSuccess(response);
        }
    }

    /**
     * Captures the failure arguments in final fields so the replayed values cannot change after
     * queuing.
     */
    public class BioIdUpdateFailedCommand extends ViewCommand<BioIdUpdateView> {
        public final String message;
        public final ErrorObj error;

        public BioIdUpdateFailedCommand(String message, ErrorObj error) {
            super("onBioIdUpdateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BioIdUpdateView view) {
            view.onBioIdUpdateFailed(message, error);
        }
    }
}
