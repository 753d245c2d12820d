/*
 * Forwards the policy update outcome (a success response or a failure) and the loading toggles to
 * every attached FuneralInsuranceUpdateCallback, recording each call as a Moxy command. Every
 * override creates a command and calls beforeApply before it checks for views. It returns early if
 * none is attached and otherwise delivers to each view, then calls afterApply. With
 * OneExecutionStateStrategy on all four commands, a delivered command is removed at afterApply,
 * while one issued with no view attached is replayed once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.FuneralInsuranceUpdateCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceUpdate;

public class FuneralInsuranceUpdateView$$State extends MvpViewState<FuneralInsuranceUpdateCallback> implements FuneralInsuranceUpdateCallback {


    @Override
    public void onFuneralInsuranceUpdateFailed(String message, ErrorObj error) {
       // The failure is captured before any view check so that an update error arriving while the
       // screen is detached is still queued.
       FuneralInsuranceUpdateView$$State.UpdateFailedCommand onFuneralInsuranceUpdateFailedCommand = new FuneralInsuranceUpdateView$$State.UpdateFailedCommand(message, error);
        this.viewCommands.beforeApply(onFuneralInsuranceUpdateFailedCommand);
        // Returning here skips afterApply, which is what keeps the failure queued until a view
        // attaches.
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            FuneralInsuranceUpdateCallback view = (FuneralInsuranceUpdateCallback) iterator.next();
            view.onFuneralInsuranceUpdateFailed(message, error);
        }

        // Removes the failure command after every attached view has received it; if a view throws,
        // it stays queued.
        this.viewCommands.afterApply(onFuneralInsuranceUpdateFailedCommand);
    }

    @Override
    public void hideLoading() {

        // A new hide command is queued on every call, so replay order follows call order alongside
        // any queued show command.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }


        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            FuneralInsuranceUpdateCallback view = (FuneralInsuranceUpdateCallback) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);

    }

    @Override
    public void showLoading() {
         ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
      // beforeApply must precede the view check; otherwise a show call made while detached would
      // be lost rather than replayed.
      this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            FuneralInsuranceUpdateCallback view = (FuneralInsuranceUpdateCallback) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);

    }

    @Override
    public void onFuneralInsuranceUpdated(ResponseFuneralInsuranceUpdate update) {
        // Wraps the update response so that a view attaching after the update completed still
        // receives onFuneralInsuranceUpdated.
        UpdateSuccessCommand onFuneralInsuranceUpdateSuccessCommand = new UpdateSuccessCommand(update);
       this.viewCommands.beforeApply(onFuneralInsuranceUpdateSuccessCommand);
        if (this.hasNotView()) {
            return;
        }


        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            FuneralInsuranceUpdateCallback view = (FuneralInsuranceUpdateCallback) iterator.next();
            view.onFuneralInsuranceUpdated(update);
        }

        // Clears the success command after live delivery, so a later attach does not report the
        // same update twice.
        this.viewCommands.afterApply(onFuneralInsuranceUpdateSuccessCommand);

    }

    public class UpdateFailedCommand extends ViewCommand<FuneralInsuranceUpdateCallback> {
        public final String message;
        public final ErrorObj error;

        public UpdateFailedCommand(String message, ErrorObj error) {
            super("onFuneralInsuranceUpdateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FuneralInsuranceUpdateCallback viewv) {
            // Replays the failure with the message and error stored at construction, null values
            // included.
            viewv.onFuneralInsuranceUpdateFailed(this.message, this.error);
        }
    }

    public class UpdateSuccessCommand extends ViewCommand<FuneralInsuranceUpdateCallback> {
        public final ResponseFuneralInsuranceUpdate update;

        public UpdateSuccessCommand(ResponseFuneralInsuranceUpdate update) {
            // The tag string differs from the view method's name; replay uses apply below, which
            // calls onFuneralInsuranceUpdated directly.
            super("onFuneralInsuranceUpdateSuccess", OneExecutionStateStrategy.class);
            this.update = update;
        }

        @Override
        public void apply(FuneralInsuranceUpdateCallback viewv) {
            // Called when the queue is replayed to a newly attached view, with the same update
            // reference that was passed to onFuneralInsuranceUpdated.
            viewv.onFuneralInsuranceUpdated(this.update);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FuneralInsuranceUpdateCallback> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceUpdateCallback viewv) {
            viewv.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<FuneralInsuranceUpdateCallback> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceUpdateCallback viewv) {
            viewv.hideLoading();
        }
    }
}
