/*
 * Forwards the result of the bio-ID continue request, and loading show/hide calls, to the attached
 * views while keeping a replay queue for views that are not attached yet. Each forwarding method
 * creates a command holding its arguments and passes it to viewCommands.beforeApply. When any view
 * is attached, it calls that view method on every view and finishes with afterApply. Under the
 * one-execution strategy, afterApply removes the command, so a result reaches views once. A result
 * raised while detached waits and is applied to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BioIdContinueView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdContinue;

/**
 * Records view commands and forwards them to the attached views.
 */
public class BioIdContinueView$$State extends MvpViewState<BioIdContinueView> implements BioIdContinueView {
    @Override
    public void onBioIdContinueFailed(String str, ErrorObj errorObj) {
        // The command is built before the attachment check because it is what gets replayed if no
        // view is present now.
        BioIdContinueFailedCommand bioIdContinueFailedCommand = new BioIdContinueFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(bioIdContinueFailedCommand);
        if (!hasNotView()) {
            Iterator<BioIdContinueView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onBioIdContinueFailed(str, errorObj);
            }
            // Runs only when views were actually called; skipping it in the detached case is what
            // leaves the failure queued for later.
            this.viewCommands.afterApply(bioIdContinueFailedCommand);
        }
    }

    @Override
    public void hideLoading() {
        BioIdContinueHideLoadingCommand bioIdContinueHideLoadingCommand = new BioIdContinueHideLoadingCommand();
        this.viewCommands.beforeApply(bioIdContinueHideLoadingCommand);
        if (!hasNotView()) {
            Iterator<BioIdContinueView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideLoading();
            }
            this.viewCommands.afterApply(bioIdContinueHideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        BioIdContinueShowLoadingCommand bioIdContinueShowLoadingCommand = new BioIdContinueShowLoadingCommand();
        this.viewCommands.beforeApply(bioIdContinueShowLoadingCommand);
        if (!hasNotView()) {
            Iterator<BioIdContinueView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(bioIdContinueShowLoadingCommand);
        }
    }

    /**
     * Success path: the response object is stored in the command and also handed straight to each
     * live view, so live and replayed deliveries receive the same object.
     */
    @Override
    public void onBioIdContinueReceived(ResponseBioIdContinue responseBioIdContinue) {
        BioIdContinueSuccessCommand bioIdContinueSuccessCommand = new BioIdContinueSuccessCommand(responseBioIdContinue);
        this.viewCommands.beforeApply(bioIdContinueSuccessCommand);
        if (!hasNotView()) {
            Iterator<BioIdContinueView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onBioIdContinueReceived(responseBioIdContinue);
            }
            this.viewCommands.afterApply(bioIdContinueSuccessCommand);
        }
    }

    /**
     * apply replays the stored message and error into onBioIdContinueFailed on whichever view is
     * being restored.
     */
    public class BioIdContinueFailedCommand extends ViewCommand<BioIdContinueView> {
        public final ErrorObj error;
        public final String message;

        public BioIdContinueFailedCommand(String str, ErrorObj errorObj) {
            super("onBioIdContinueFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(BioIdContinueView bioIdContinueView) {
            bioIdContinueView.onBioIdContinueFailed(this.message, this.error);
        }
    }

    public class BioIdContinueHideLoadingCommand extends ViewCommand<BioIdContinueView> {
        public BioIdContinueHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BioIdContinueView bioIdContinueView) {
            bioIdContinueView.hideLoading();
        }
    }

    /**
     * Has no payload; replaying it simply calls showLoading on the restored view, after any
     * commands queued before it.
     */
    public class BioIdContinueShowLoadingCommand extends ViewCommand<BioIdContinueView> {
        public BioIdContinueShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BioIdContinueView bioIdContinueView) {
            bioIdContinueView.showLoading();
        }
    }

    public class BioIdContinueSuccessCommand extends ViewCommand<BioIdContinueView> {
        public final ResponseBioIdContinue response;

        public BioIdContinueSuccessCommand(ResponseBioIdContinue responseBioIdContinue) {
            // The tag here differs from the callback name onBioIdContinueReceived; delivery goes
            // through apply, so the tag does not change which method runs.
            super("onBioIdContinueSuccess", OneExecutionStateStrategy.class);
            this.response = responseBioIdContinue;
        }

        @Override
        public void apply(BioIdContinueView bioIdContinueView) {
            bioIdContinueView.onBioIdContinueReceived(this.response);
        }
    }
}
