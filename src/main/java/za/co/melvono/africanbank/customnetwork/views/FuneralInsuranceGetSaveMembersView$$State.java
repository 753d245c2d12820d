/*
 * Delivers the outcomes of the save-members flow (a response object, an error pair, and show/hide
 * loading) to attached FuneralInsuranceSaveMembersView instances, recording each as a Moxy
 * command. Each override creates a command and passes it to beforeApply. Only inside the
 * attached-view branch does it loop over the views and then call afterApply, so the two
 * viewCommands calls bracket the delivery. Under OneExecutionStateStrategy a delivered command
 * leaves the queue at afterApply. A command issued while no view is attached remains queued, is
 * applied once to the next view that attaches, and is then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.FuneralInsuranceSaveMembersView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveMembers;

public class FuneralInsuranceGetSaveMembersView$$State extends MvpViewState<FuneralInsuranceSaveMembersView> implements FuneralInsuranceSaveMembersView {

    @Override
    public void showError(String message, ErrorObj error) {
        // Although the class is named SaveMembersFailedCommand, it replays through showError, the
        // same method called directly in the loop below.
        SaveMembersFailedCommand showErrorCommand = new SaveMembersFailedCommand(message, error);
        this.viewCommands.beforeApply(showErrorCommand);
        // This is the negated form of the early return used in the other state classes. Delivery
        // and afterApply both happen only when a view is attached; with none, the command waits in
        // the queue.
        if (!hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FuneralInsuranceSaveMembersView view = (FuneralInsuranceSaveMembersView)iterator.next();
                view.showError(message, error);
            }

            // This stays inside the branch because calling it with no view attached would remove
            // the command before any view had seen it.
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void onFuneralInsuranceSaveMembersReceived(ResponseFuneralInsuranceGetSaveMembers data){
        SaveMembersSuccessCommand funeralInsuranceSaveMembersCommand = new SaveMembersSuccessCommand(data);
        // Queuing comes first, so a response that arrives with no view attached, for instance
        // between a detach and a reattach, is not lost.
        this.viewCommands.beforeApply(funeralInsuranceSaveMembersCommand);
        if (!hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FuneralInsuranceSaveMembersView view = (FuneralInsuranceSaveMembersView)iterator.next();
                view.onFuneralInsuranceSaveMembersReceived(data);
            }

            this.viewCommands.afterApply(funeralInsuranceSaveMembersCommand);
        }
    }

    @Override
    public void hideLoading() {
       // hideLoading and showLoading each get their own command, so both can sit queued at once
       // and are replayed in the order they were called.
       HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FuneralInsuranceSaveMembersView view = (FuneralInsuranceSaveMembersView)iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(hideLoadingCommand);
        }

    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FuneralInsuranceSaveMembersView view = (FuneralInsuranceSaveMembersView)iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(showLoadingCommand);
        }

    }

    public class ShowLoadingCommand extends ViewCommand<FuneralInsuranceSaveMembersView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceSaveMembersView viewv) {
            viewv.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<FuneralInsuranceSaveMembersView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceSaveMembersView viewv) {
            viewv.hideLoading();
        }
    }

    public class SaveMembersSuccessCommand extends ViewCommand<FuneralInsuranceSaveMembersView> {
        /**
         * Holds the response reference passed to onFuneralInsuranceSaveMembersReceived. The
         * constructor assigns it without copying, so later changes to that object are visible on
         * replay.
         */
        public final ResponseFuneralInsuranceGetSaveMembers members;

        public SaveMembersSuccessCommand(ResponseFuneralInsuranceGetSaveMembers members) {
            super("onFuneralInsuranceGetSaveMembersSuccess", OneExecutionStateStrategy.class);
            this.members = members;
        }

        @Override
        public void apply(FuneralInsuranceSaveMembersView viewv) {
            // On replay the stored members response goes to the view through the same callback
            // used for live delivery.
            viewv.onFuneralInsuranceSaveMembersReceived(this.members);
        }
    }

    public class SaveMembersFailedCommand extends ViewCommand<FuneralInsuranceSaveMembersView> {
        public final String message;
        public final ErrorObj error;

        public SaveMembersFailedCommand(String message, ErrorObj error) {
            super("onFuneralInsuranceGetSaveMembersFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FuneralInsuranceSaveMembersView viewv) {
            // On replay the queued error is delivered through showError with the stored message
            // and error, the same as a direct call.
            viewv.showError(this.message, this.error);
        }
    }
}
