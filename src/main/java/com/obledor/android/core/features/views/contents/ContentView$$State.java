/*
 * Records and forwards single-content screen callbacks (loading shown, loading hidden, fetch
 * succeeded, fetch failed) for presenters that may call them while no view is attached. Each
 * method builds a command from its arguments and queues it with beforeApply. If no view is
 * attached it stops there, leaving the command for replay. Otherwise it calls the matching method
 * on every attached view and then calls afterApply. OneExecutionStateStrategy on every command
 * means each call reaches a view once: either now or at the next attach.
 */
package com.obledor.android.core.features.views.contents;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Takes the place of the view for presenters; the inherited views collection and viewCommands
 * queue are the only state these methods share.
 */
public class ContentView$$State extends MvpViewState<ContentView> implements ContentView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentView mView : views) {
            mView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetContentFailed(String errorMessage, ErrorObj errorObj) {
        OnGetContentFailedCommand onGetContentFailedCommand = new OnGetContentFailedCommand(errorMessage, errorObj);
        // Queuing comes first; if it moved after the view check, a failure reported while detached
        // would never reach the screen.
        viewCommands.beforeApply(onGetContentFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentView mView : views) {
            mView.onGetContentFailed(errorMessage, errorObj);
        }

        // Skipped on the early-return path, so the command stays queued until a view attaches and
        // it is applied there.
        viewCommands.afterApply(onGetContentFailedCommand);
    }

    @Override
    public void onGetContentSuccess(ResponseContent response) {
        OnGetContentSuccessCommand onGetContentSuccessCommand = new OnGetContentSuccessCommand(response);
        // The response object is stored by reference and delivered unchanged to current views or
        // to a later one.
        viewCommands.beforeApply(onGetContentSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentView mView : views) {
            mView.onGetContentSuccess(response);
        }

        viewCommands.afterApply(onGetContentSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentView mView : views) {
            mView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class OnGetContentSuccessCommand extends ViewCommand<ContentView>  {
        public final ResponseContent response;

        public OnGetContentSuccessCommand(ResponseContent response) {
            // The tag names this command in the queue; the one-execution strategy removes it after
            // it has been applied.
            super("onGetContentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ContentView mView) {
            mView.onGetContentSuccess(response);
        }
    }

    public class OnGetContentFailedCommand extends ViewCommand<ContentView>  {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetContentFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetContentFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ContentView mView) {
            // Used on replay to a newly attached view; it delivers the stored message and error
            // object exactly as they were captured.
            mView.onGetContentFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ContentView>  {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContentView mView) {
            mView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ContentView>  {

        public HideLoadingCommand() {
            // A hide queued while detached is replayed after any earlier show in the queue, in the
            // order of the calls.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContentView mView) {
            mView.hideLoading();
        }
    }

}
