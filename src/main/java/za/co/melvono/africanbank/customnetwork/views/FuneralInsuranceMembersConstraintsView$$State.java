/*
 * Forwards the loaded member-constraints response, its failure, and the loading toggles to every
 * attached FuneralInsuranceMembersConstraintsCallback, recording each call as a Moxy command. Each
 * override builds a command, hands it to viewCommands.beforeApply, returns early if no view is
 * attached, and otherwise calls the same method on each view before afterApply. Because all four
 * commands use OneExecutionStateStrategy, afterApply removes a command once live views have it. A
 * command issued while no view is attached waits in the queue and is applied once when a view
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import callbacks.FuneralInsuranceMembersConstraintsCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceMembersConstraints;

public class FuneralInsuranceMembersConstraintsView$$State extends MvpViewState<FuneralInsuranceMembersConstraintsCallback> implements FuneralInsuranceMembersConstraintsCallback {

    @Override
    public void onFuneralInsuranceMembersConstraintsLoaded(ResponseFuneralInsuranceMembersConstraints constraints) {
        // Built before any view check so that constraints arriving while the screen is detached
        // can still be queued.
        FuneralInsuranceMembersConstraintsView$$State.MembersConstraintsSuccessCommand onFuneralInsuranceGetMembersConstraintsSuccessCommand = new FuneralInsuranceMembersConstraintsView$$State.MembersConstraintsSuccessCommand(constraints);
        this.viewCommands.beforeApply(onFuneralInsuranceGetMembersConstraintsSuccessCommand);
        // Leaving here skips both delivery and afterApply, which keeps the command queued for the
        // next attach.
        if (this.hasNotView()) {
            return;
        }
        // The raw Iterator over views returns Object, so each element is cast back to the callback
        // type before use.
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            FuneralInsuranceMembersConstraintsCallback view = (FuneralInsuranceMembersConstraintsCallback) iterator.next();
            view.onFuneralInsuranceMembersConstraintsLoaded(constraints);
        }
        // Drops the constraints command after each attached view has handled it, so a later attach
        // does not receive the same constraints again.
        this.viewCommands.afterApply(onFuneralInsuranceGetMembersConstraintsSuccessCommand);

    }

    @Override
    public void hideLoading() {
        // A fresh HideLoadingCommand is created per call; queued hide and show commands replay in
        // the order they were issued.
        FuneralInsuranceMembersConstraintsView$$State.HideLoadingCommand hideLoadingCommand = new FuneralInsuranceMembersConstraintsView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            FuneralInsuranceMembersConstraintsCallback view = (FuneralInsuranceMembersConstraintsCallback) iterator.next();
            view.hideLoading();
        }
        // Called only after each view has hidden its loader; if one throws, the command stays
        // queued.
        this.viewCommands.afterApply(hideLoadingCommand);

    }

    @Override
    public void onFuneralInsuranceMembersConstraintsFailed(String message, ErrorObj error) {

        // The failure command keeps the message and error together; neither is checked for null
        // here.
        FuneralInsuranceMembersConstraintsView$$State.MembersConstraintsFailedCommand onFuneralInsuranceGetMembersConstraintsDonCommand = new FuneralInsuranceMembersConstraintsView$$State.MembersConstraintsFailedCommand(message, error);
        this.viewCommands.beforeApply(onFuneralInsuranceGetMembersConstraintsDonCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            FuneralInsuranceMembersConstraintsCallback view = (FuneralInsuranceMembersConstraintsCallback) iterator.next();
            view.onFuneralInsuranceMembersConstraintsFailed(message, error);
        }
        // Removes the failure once delivered, so a view that attaches later does not show the same
        // error again.
        this.viewCommands.afterApply(onFuneralInsuranceGetMembersConstraintsDonCommand);

    }

    @Override
    public void showLoading() {
        FuneralInsuranceMembersConstraintsView$$State.ShowLoadingCommand showLoadingCommand = new FuneralInsuranceMembersConstraintsView$$State.ShowLoadingCommand();
        // Queued first even when no view is attached, so a loader shown during a detach is still
        // displayed on reattach.
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            FuneralInsuranceMembersConstraintsCallback view = (FuneralInsuranceMembersConstraintsCallback) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);

    }

    public class MembersConstraintsSuccessCommand extends ViewCommand<FuneralInsuranceMembersConstraintsCallback> {
        public final ResponseFuneralInsuranceMembersConstraints constraints;

        public MembersConstraintsSuccessCommand(ResponseFuneralInsuranceMembersConstraints constraints) {
            super("onGetFuneralInsuranceGetMembersConstraintsSuccess", OneExecutionStateStrategy.class);
            // Stores the constraints reference without copying, so replay hands the view the same
            // object the presenter passed in.
            this.constraints = constraints;
        }

        @Override
        public void apply(FuneralInsuranceMembersConstraintsCallback viewv) {
            // Called when the queue is replayed to a newly attached view. For example, constraints
            // loaded while the screen was detached reach the view here, and the strategy then
            // drops the command.
            viewv.onFuneralInsuranceMembersConstraintsLoaded(this.constraints);
        }
    }

    public class MembersConstraintsFailedCommand extends ViewCommand<FuneralInsuranceMembersConstraintsCallback> {
        public final String message;
        public final ErrorObj error;

        public MembersConstraintsFailedCommand(String message, ErrorObj error) {
            super("onGetFuneralInsuranceGetMembersConstraintsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FuneralInsuranceMembersConstraintsCallback viewv) {
            // Replays the stored failure so that the newly attached view receives exactly the
            // message and error from the original call.
            viewv.onFuneralInsuranceMembersConstraintsFailed(this.message, this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FuneralInsuranceMembersConstraintsCallback> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceMembersConstraintsCallback viewv) {
            viewv.showLoading();
        }
    }


    public class HideLoadingCommand extends ViewCommand<FuneralInsuranceMembersConstraintsCallback> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceMembersConstraintsCallback viewv) {
            // hideLoading is the whole replay action; the command carries no arguments.
            viewv.hideLoading();
        }
    }


}
