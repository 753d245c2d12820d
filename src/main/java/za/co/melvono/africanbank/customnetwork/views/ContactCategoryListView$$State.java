/*
 * Delivers contact-category-list results, failures and loading toggles from a presenter to
 * ContactCategoryListView instances through a Moxy view-state queue. Each method builds a
 * ViewCommand and queues it with beforeApply. It then either calls every attached view directly
 * and removes the command with afterApply, or, with no view attached, leaves the command queued.
 * The next view to attach receives the queued commands in order through apply, and
 * OneExecutionStateStrategy drops each one after that single run.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ContactCategoryListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactCategoryList;

public class ContactCategoryListView$$State extends MvpViewState<ContactCategoryListView> implements ContactCategoryListView {
    @Override
    public void onContactCategoryListReceived(ResponseContactCategoryList list) {
        ContactCategoryListSuccessCommand contactCategoryListSuccessCommand = new ContactCategoryListSuccessCommand(list);
        // Queuing first keeps the list for replay if no view is attached at this moment.
        viewCommands.beforeApply(contactCategoryListSuccessCommand);

        // Returning here skips afterApply, which is what leaves the command in the queue for a
        // later attach.
        if (hasNotView()) return;

        for (ContactCategoryListView contactCategoryListView : views) {
            contactCategoryListView.onContactCategoryListReceived(list);
        }

        // Worked case: with one attached view it receives the list, and the entry is then removed
        // so a later attach does not receive it twice.
        viewCommands.afterApply(contactCategoryListSuccessCommand);
    }

    @Override
    public void onContactCategoryListFailed(String s, ErrorObj errorObj) {
        ContactCategoryListFailedCommand contactCategoryListFailedCommand = new ContactCategoryListFailedCommand(s, errorObj);
        // Failures use the same order. One reported while detached is shown on the next attach,
        // after any commands queued before it.
        viewCommands.beforeApply(contactCategoryListFailedCommand);

        if (hasNotView()) return;

        for (ContactCategoryListView contactCategoryListView : views) {
            contactCategoryListView.onContactCategoryListFailed(s, errorObj);
        }

        viewCommands.afterApply(contactCategoryListFailedCommand);
    }

    @Override
    public void hideLoading() {
        ContactCategoryListHideLoadingCommand contactCategoryListHideLoadingCommand = new ContactCategoryListHideLoadingCommand();
        // Loading toggles are buffered like data, so a late view reaches the same loading state.
        viewCommands.beforeApply(contactCategoryListHideLoadingCommand);

        if (hasNotView()) return;

        for (ContactCategoryListView contactCategoryListView : views) {
            contactCategoryListView.hideLoading();
        }

        viewCommands.afterApply(contactCategoryListHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ContactCategoryListShowLoadingCommand contactCategoryListShowLoadingCommand = new ContactCategoryListShowLoadingCommand();
        viewCommands.beforeApply(contactCategoryListShowLoadingCommand);

        if (hasNotView()) return;

        for (ContactCategoryListView contactCategoryListView : views) {
            contactCategoryListView.showLoading();
        }

        viewCommands.afterApply(contactCategoryListShowLoadingCommand);
    }

    public class ContactCategoryListSuccessCommand extends ViewCommand<ContactCategoryListView> {
        public final ResponseContactCategoryList list;

        public ContactCategoryListSuccessCommand(ResponseContactCategoryList list) {
            // The tag is not used to match queue entries under this strategy. Entries are removed
            // by command object after their one run.
            super("onContactCategoryListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ContactCategoryListView contactCategoryListView) {
            contactCategoryListView.onContactCategoryListReceived(list);
        }
    }

    /**
     * Both failure arguments are kept final so replay passes exactly what was reported.
     */
    public class ContactCategoryListFailedCommand extends ViewCommand<ContactCategoryListView> {
        public final String s;
        public final ErrorObj errorObj;

        public ContactCategoryListFailedCommand(String s, ErrorObj errorObj) {
            super("onContactCategoryListFailed", OneExecutionStateStrategy.class);
            this.s = s;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ContactCategoryListView contactCategoryListView) {
            contactCategoryListView.onContactCategoryListFailed(s, errorObj);
        }
    }

    /**
     * Has no fields. Each call adds its own entry, replayed once on attach.
     */
    public class ContactCategoryListShowLoadingCommand extends ViewCommand<ContactCategoryListView> {
        public ContactCategoryListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContactCategoryListView contactCategoryListView) {
            contactCategoryListView.showLoading();
        }
    }

    /**
     * Replay order follows call order, so a hide issued after a show leaves a late view with
     * loading hidden.
     */
    public class ContactCategoryListHideLoadingCommand extends ViewCommand<ContactCategoryListView> {
        public ContactCategoryListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContactCategoryListView contactCategoryListView) {
            contactCategoryListView.hideLoading();
        }
    }
}
