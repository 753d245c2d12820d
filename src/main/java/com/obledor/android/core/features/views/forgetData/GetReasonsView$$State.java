/*
 * Delivers the result of fetching reasons, and loading-indicator changes, to every attached
 * GetReasonsView. When no view is attached, each call is kept as a command in viewCommands and
 * replayed once to the next view that attaches. Every method follows the same order: queue the
 * command, stop if there is no view, call each view, then mark the command applied so it is
 * dropped.
 */
package com.obledor.android.core.features.views.forgetData;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.forgetData.GetReasonsOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class GetReasonsView$$State extends MvpViewState<GetReasonsView> implements GetReasonsView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (GetReasonsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetReasonsFailed(String errorMessage, ErrorObj errorObj) {
        OnGetReasonsFailedCommand onGetReasonsFailedCommand = new OnGetReasonsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetReasonsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (GetReasonsView view : views) {
            view.onGetReasonsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetReasonsFailedCommand);
    }

    @Override
    public void onGetReasonsSuccess(GetReasonsOutput getReasonsOutput) {
        OnGetReasonsSuccessCommand onGetReasonsSuccessCommand = new OnGetReasonsSuccessCommand(getReasonsOutput);
        // Queued first so that a GetReasonsOutput arriving while the view is detached is not lost.
        viewCommands.beforeApply(onGetReasonsSuccessCommand);

        // Returning here skips afterApply, which is what keeps the command in the queue for a
        // later attach.
        if (hasNotView()) {
            return;
        }

        for (GetReasonsView view : views) {
            view.onGetReasonsSuccess(getReasonsOutput);
        }

        // After delivery the command is removed, so the reasons are handed to views only once.
        viewCommands.afterApply(onGetReasonsSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (GetReasonsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replayable form of onGetReasonsSuccess. apply passes the stored getReasonsOutput to a view
     * that attached after the call.
     */
    public class OnGetReasonsSuccessCommand extends ViewCommand<GetReasonsView> {

        public final GetReasonsOutput getReasonsOutput;

        public OnGetReasonsSuccessCommand(GetReasonsOutput getReasonsOutput) {
            super("onGetReasonsSuccess", OneExecutionStateStrategy.class);
            this.getReasonsOutput = getReasonsOutput;
        }

        @Override
        public void apply(GetReasonsView mvpView) {
            mvpView.onGetReasonsSuccess(getReasonsOutput);
        }
    }

    /**
     * Replayable form of onGetReasonsFailed, keeping the message and error object together for
     * later delivery.
     */
    public class OnGetReasonsFailedCommand extends ViewCommand<GetReasonsView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetReasonsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetReasonsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(GetReasonsView mvpView) {
            mvpView.onGetReasonsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Has no fields, since showLoading takes no arguments. The tag and the one-shot strategy are
     * its only settings.
     */
    public class ShowLoadingCommand extends ViewCommand<GetReasonsView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetReasonsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<GetReasonsView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetReasonsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
