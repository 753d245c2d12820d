/*
 * Relays the contacts request's outcome and its loading indicator from a presenter to the attached
 * views, and buffers calls that arrive while none is attached. Every override builds a command
 * from its arguments, queues it through viewCommands, invokes the same method directly on each
 * view in views and then calls afterApply. The commands share OneExecutionStateStrategy, so
 * afterApply removes a delivered command, and an undelivered one is replayed to the next view that
 * attaches and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ProfileDetailsContactsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsContacts;

public class ProfileDetailsContactsView$$State extends MvpViewState<ProfileDetailsContactsView> implements ProfileDetailsContactsView {

    @Override
    public void onProfileDetailsContactsFailed(String message, ErrorObj error) {
        ContactsFailedCommand onProfileDetailsComplianceRequestFailedCommand = new ContactsFailedCommand(message, error);
        // The command is queued before anything else, so the failure survives a stretch with no
        // attached view.
        viewCommands.beforeApply(onProfileDetailsComplianceRequestFailedCommand);

        // Returning here skips afterApply, which keeps the command queued; this is the path by
        // which a contacts failure waits for replay.
        if (hasNotView()) {
            return;
        }

        for (ProfileDetailsContactsView view : views) {
            view.onProfileDetailsContactsFailed(message, error);
        }

        viewCommands.afterApply(onProfileDetailsComplianceRequestFailedCommand);
    }

    @Override
    public void onProfileDetailsContacts(ResponseProfileDetailsContacts profileDetailsManage) {
        // The response object is captured in the command before delivery, so a replay hands the
        // views the same reference the presenter passed.
        ContactsSuccessCommand onProfileDetailsCompliancReceivedCommand = new ContactsSuccessCommand(profileDetailsManage);
        viewCommands.beforeApply(onProfileDetailsCompliancReceivedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileDetailsContactsView view : views) {
            view.onProfileDetailsContacts(profileDetailsManage);
        }

        // Removing the delivered command stops a reattached view from receiving the contacts
        // response again.
        viewCommands.afterApply(onProfileDetailsCompliancReceivedCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileDetailsContactsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileDetailsContactsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Carries the contacts response for delayed delivery; apply calls onProfileDetailsContacts, so
     * replay and direct delivery reach the view through the same method.
     */
    public class ContactsSuccessCommand extends ViewCommand<ProfileDetailsContactsView> {
        public final ResponseProfileDetailsContacts contacts;

        public ContactsSuccessCommand(ResponseProfileDetailsContacts contacts) {
            super("onProfileDetailsContactsSuccess", OneExecutionStateStrategy.class);
            this.contacts = contacts;
        }

        @Override
        public void apply(ProfileDetailsContactsView mvpView) {
            mvpView.onProfileDetailsContacts(contacts);
        }
    }

    /**
     * Keeps message and error in final fields so a replay passes the values from the original
     * call; the command forwards them unchanged, null included.
     */
    public class ContactsFailedCommand extends ViewCommand<ProfileDetailsContactsView> {
        public final String message;
        public final ErrorObj error;

        public ContactsFailedCommand(String message, ErrorObj error) {
            super("onProfileDetailsContactsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProfileDetailsContactsView mvpView) {
            mvpView.onProfileDetailsContactsFailed(message, error);
        }
    }

    /**
     * The loading commands hold no data; their tags are labels only, because the one-execution
     * strategy never compares tags when adding or removing.
     */
    public class ShowLoadingCommand extends ViewCommand<ProfileDetailsContactsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileDetailsContactsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ProfileDetailsContactsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileDetailsContactsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
