/*
 * Records the calls made on the survey view as commands and forwards them to attached views, so
 * that survey results reported while no screen is attached are kept for later. It covers six
 * calls: the loading pair, plus success and failure for fetching an available survey and for
 * submitting a survey response. Each method goes through viewCommands.beforeApply, then checks
 * hasNotView, calls every view in views, and ends with afterApply. All commands use
 * OneExecutionStateStrategy, so Moxy queues each one until a view has received it once and then
 * discards it.
 */
package com.obledor.android.core.features.views.userEngagementHub;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.userEngagementHub.AvailableSurveyOutput;
import com.obledor.android.core.model.output.userEngagementHub.SetSurveyOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class UserEngagementHubView$$State extends MvpViewState<UserEngagementHubView> implements UserEngagementHubView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queues the command before anything else, so that nothing is lost if no view is attached
        // at this moment.
        viewCommands.beforeApply(hideLoadingCommand);

        // Returning here without afterApply keeps the command queued for the next attach.
        if (hasNotView()) return;

        for (UserEngagementHubView mViewView : views) {
            mViewView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetAvailableSurveyFailed(String errorMessage, ErrorObj errorObj) {
        OnGetAvailableSurveyFailedCommand onGetAvailableSurveyFailedCommand = new OnGetAvailableSurveyFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetAvailableSurveyFailedCommand);

        if (hasNotView()) return;

        for (UserEngagementHubView mViewView : views) {
            mViewView.onGetAvailableSurveyFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetAvailableSurveyFailedCommand);
    }

    @Override
    public void onGetAvailableSurveySuccess(AvailableSurveyOutput availableSurveyOutput) {
        OnGetAvailableSurveySuccessCommand onGetAvailableSurveySuccessCommand = new OnGetAvailableSurveySuccessCommand(availableSurveyOutput);
        viewCommands.beforeApply(onGetAvailableSurveySuccessCommand);

        if (hasNotView()) return;

        for (UserEngagementHubView mViewView : views) {
            mViewView.onGetAvailableSurveySuccess(availableSurveyOutput);
        }

        // Drops the command only after live delivery, so a later attach does not receive the same
        // survey a second time.
        viewCommands.afterApply(onGetAvailableSurveySuccessCommand);
    }

    @Override
    public void onSetSurveyResponseFailed(String errorMessage, ErrorObj errorObj) {
        OnSetSurveyResponseFailedCommand onSetSurveyResponseFailedCommand = new OnSetSurveyResponseFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onSetSurveyResponseFailedCommand);

        if (hasNotView()) return;

        for (UserEngagementHubView mViewView : views) {
            mViewView.onSetSurveyResponseFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onSetSurveyResponseFailedCommand);
    }

    @Override
    public void onSetSurveyResponseSuccess(SetSurveyOutput setSurveyOutput) {
        OnSetSurveyResponseSuccessCommand onSetSurveyResponseSuccessCommand = new OnSetSurveyResponseSuccessCommand(setSurveyOutput);
        viewCommands.beforeApply(onSetSurveyResponseSuccessCommand);

        if (hasNotView()) return;

        for (UserEngagementHubView mViewView : views) {
            mViewView.onSetSurveyResponseSuccess(setSurveyOutput);
        }

        viewCommands.afterApply(onSetSurveyResponseSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (UserEngagementHubView mViewView : views) {
            mViewView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replays hideLoading when a view attaches. The string passed to super is the command's tag,
     * and the class argument selects one-time delivery.
     */
    public class HideLoadingCommand extends ViewCommand<UserEngagementHubView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserEngagementHubView mViewView) {
            mViewView.hideLoading();
        }
    }

    /**
     * The message and error object are kept final so that a replay matches the original call
     * argument for argument.
     */
    public class OnGetAvailableSurveyFailedCommand extends ViewCommand<UserEngagementHubView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetAvailableSurveyFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetAvailableSurveyFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(UserEngagementHubView mViewView) {
            mViewView.onGetAvailableSurveyFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the fetched survey by reference until apply hands it to a view.
     */
    public class OnGetAvailableSurveySuccessCommand extends ViewCommand<UserEngagementHubView> {
        public final AvailableSurveyOutput availableSurveyOutput;

        public OnGetAvailableSurveySuccessCommand(AvailableSurveyOutput availableSurveyOutput) {
            super("onGetAvailableSurveySuccess", OneExecutionStateStrategy.class);
            this.availableSurveyOutput = availableSurveyOutput;
        }

        @Override
        public void apply(UserEngagementHubView mViewView) {
            mViewView.onGetAvailableSurveySuccess(availableSurveyOutput);
        }
    }

    /**
     * Kept separate from the fetch failure command, so that the view receives
     * onSetSurveyResponseFailed and not the fetch callback.
     */
    public class OnSetSurveyResponseFailedCommand extends ViewCommand<UserEngagementHubView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnSetSurveyResponseFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onSetSurveyResponseFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(UserEngagementHubView mViewView) {
            mViewView.onSetSurveyResponseFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries the submit result until Moxy applies it.
     */
    public class OnSetSurveyResponseSuccessCommand extends ViewCommand<UserEngagementHubView> {
        public final SetSurveyOutput setSurveyOutput;

        public OnSetSurveyResponseSuccessCommand(SetSurveyOutput setSurveyOutput) {
            super("onSetSurveyResponseSuccess", OneExecutionStateStrategy.class);
            this.setSurveyOutput = setSurveyOutput;
        }

        @Override
        public void apply(UserEngagementHubView mViewView) {
            mViewView.onSetSurveyResponseSuccess(setSurveyOutput);
        }
    }

    /**
     * Replays showLoading for a view that attaches after the call was made.
     */
    public class ShowLoadingCommand extends ViewCommand<UserEngagementHubView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserEngagementHubView mViewView) {
            mViewView.showLoading();
        }
    }

}
