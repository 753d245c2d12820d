/*
 * Records and forwards content-group screen callbacks (loading shown, loading hidden, fetch
 * succeeded, fetch failed), so a presenter can call them whether or not a view is attached. Each
 * interface method wraps its arguments in a command and passes it to the Moxy queue with
 * beforeApply. If any views are attached, it then calls the same method on every one of them and
 * reports the command done with afterApply. Every command uses OneExecutionStateStrategy: a call
 * made while no view is attached stays queued and is replayed to the next view, and a call that
 * reached a view leaves the queue.
 */
package com.obledor.android.core.features.views.contents;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters call this object instead of the real view; the viewCommands queue decides what a view
 * attached later receives.
 */
public class ContentGroupView$$State extends MvpViewState<ContentGroupView> implements ContentGroupView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queued before the view check so the call is kept when nothing is attached; the early
        // return below leaves it in the queue for replay.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentGroupView mView : views) {
            mView.hideLoading();
        }

        // Runs only after delivery to the attached views, which lets the one-execution strategy
        // drop the command so it is not replayed again.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj errorObj) {
        OnGetContentGroupFailedCommand onGetContentGroupFailedCommand = new OnGetContentGroupFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetContentGroupFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentGroupView mView : views) {
            mView.onGetContentGroupFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetContentGroupFailedCommand);
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // The command keeps this same response reference until it is applied, so a view attaching
        // later gets the object passed here.
        OnGetContentGroupSuccessCommand onGetContentGroupSuccessCommand = new OnGetContentGroupSuccessCommand(response);
        viewCommands.beforeApply(onGetContentGroupSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentGroupView mView : views) {
            mView.onGetContentGroupSuccess(response);
        }

        viewCommands.afterApply(onGetContentGroupSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentGroupView mView : views) {
            mView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class OnGetContentGroupSuccessCommand extends ViewCommand<ContentGroupView>  {
        public final ResponseContentGroup response;

        public OnGetContentGroupSuccessCommand(ResponseContentGroup response) {
            // The name string tags this command in the queue, and the strategy class sets how the
            // queue keeps or drops it around beforeApply and afterApply.
            super("onGetContentGroupSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ContentGroupView mView) {
            mView.onGetContentGroupSuccess(response);
        }
    }

    public class OnGetContentGroupFailedCommand extends ViewCommand<ContentGroupView>  {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetContentGroupFailedCommand(String errorMessage, ErrorObj errorObj) {
            // Both error values are held as given, so a null message or error object is replayed
            // as null.
            super("onGetContentGroupFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ContentGroupView mView) {
            mView.onGetContentGroupFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ContentGroupView>  {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContentGroupView mView) {
            mView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ContentGroupView>  {

        public HideLoadingCommand() {
            // The show and hide commands are queued separately, so a hide issued while detached
            // does not cancel a queued show; both are replayed in turn.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContentGroupView mView) {
            mView.hideLoading();
        }
    }

}
