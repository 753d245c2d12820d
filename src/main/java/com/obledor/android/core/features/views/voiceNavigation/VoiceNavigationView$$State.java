/*
 * Records the outcomes of voice navigation as commands and forwards them to attached views, so
 * that an outcome reported while no screen is attached is replayed once a view attaches. There are
 * seven calls: the loading pair, a success carrying a VoiceNavigationResult, a service failure
 * carrying a message and an error object, and three argument-free outcomes. Each method calls
 * viewCommands.beforeApply, returns early when hasNotView is true, otherwise invokes every view in
 * views, and then calls afterApply. Every command uses OneExecutionStateStrategy, so each is
 * delivered once and then discarded.
 */
package com.obledor.android.core.features.views.voiceNavigation;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceNavigationResult;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class VoiceNavigationView$$State extends MvpViewState<VoiceNavigationView> implements VoiceNavigationView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queuing before the view check means a call made while the screen is detached is still
        // kept.
        viewCommands.beforeApply(hideLoadingCommand);

        // An early return leaves the command queued. For example, if onVoiceNavigationSuccess runs
        // while views is empty, the result is applied once on the next attach, and that attach is
        // what removes it.
        if (hasNotView()) return;

        for (VoiceNavigationView mViewView : views) {
            mViewView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onVoiceNavigationInvalidCommand() {
        OnVoiceNavigationInvalidCommandCommand onVoiceNavigationInvalidCommandCommand = new OnVoiceNavigationInvalidCommandCommand();
        viewCommands.beforeApply(onVoiceNavigationInvalidCommandCommand);

        if (hasNotView()) return;

        for (VoiceNavigationView mViewView : views) {
            mViewView.onVoiceNavigationInvalidCommand();
        }

        viewCommands.afterApply(onVoiceNavigationInvalidCommandCommand);
    }

    @Override
    public void onVoiceNavigationInvalidFavourite() {
        OnVoiceNavigationInvalidFavouriteCommand onVoiceNavigationInvalidFavouriteCommand = new OnVoiceNavigationInvalidFavouriteCommand();
        viewCommands.beforeApply(onVoiceNavigationInvalidFavouriteCommand);

        if (hasNotView()) return;

        for (VoiceNavigationView mViewView : views) {
            mViewView.onVoiceNavigationInvalidFavourite();
        }

        viewCommands.afterApply(onVoiceNavigationInvalidFavouriteCommand);
    }

    @Override
    public void onVoiceNavigationNoMainAccount() {
        OnVoiceNavigationNoMainAccountCommand onVoiceNavigationNoMainAccountCommand = new OnVoiceNavigationNoMainAccountCommand();
        viewCommands.beforeApply(onVoiceNavigationNoMainAccountCommand);

        if (hasNotView()) return;

        for (VoiceNavigationView mViewView : views) {
            mViewView.onVoiceNavigationNoMainAccount();
        }

        viewCommands.afterApply(onVoiceNavigationNoMainAccountCommand);
    }

    @Override
    public void onVoiceNavigationServiceFailed(String errorMessage, ErrorObj errorObj) {
        OnVoiceNavigationServiceFailedCommand onVoiceNavigationServiceFailedCommand = new OnVoiceNavigationServiceFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onVoiceNavigationServiceFailedCommand);

        if (hasNotView()) return;

        for (VoiceNavigationView mViewView : views) {
            mViewView.onVoiceNavigationServiceFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onVoiceNavigationServiceFailedCommand);
    }

    @Override
    public void onVoiceNavigationSuccess(VoiceNavigationResult voiceNavigationResult) {
        OnVoiceNavigationSuccessCommand onVoiceNavigationSuccessCommand = new OnVoiceNavigationSuccessCommand(voiceNavigationResult);
        viewCommands.beforeApply(onVoiceNavigationSuccessCommand);

        if (hasNotView()) return;

        for (VoiceNavigationView mViewView : views) {
            mViewView.onVoiceNavigationSuccess(voiceNavigationResult);
        }

        // Dequeuing only after live delivery prevents the same navigation result from being
        // replayed on a later attach.
        viewCommands.afterApply(onVoiceNavigationSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (VoiceNavigationView mViewView : views) {
            mViewView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replays hideLoading. The first argument to super is the tag that Moxy's strategy tracks the
     * command by.
     */
    public class HideLoadingCommand extends ViewCommand<VoiceNavigationView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VoiceNavigationView mViewView) {
            mViewView.hideLoading();
        }
    }

    /**
     * The class name appends Command to the view method's name. It holds no state because the
     * callback takes no arguments.
     */
    public class OnVoiceNavigationInvalidCommandCommand extends ViewCommand<VoiceNavigationView> {
        public OnVoiceNavigationInvalidCommandCommand() {
            super("onVoiceNavigationInvalidCommand", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VoiceNavigationView mViewView) {
            mViewView.onVoiceNavigationInvalidCommand();
        }
    }

    /**
     * A stateless command whose apply simply repeats the invalid-favourite callback.
     */
    public class OnVoiceNavigationInvalidFavouriteCommand extends ViewCommand<VoiceNavigationView> {
        public OnVoiceNavigationInvalidFavouriteCommand() {
            super("onVoiceNavigationInvalidFavourite", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VoiceNavigationView mViewView) {
            mViewView.onVoiceNavigationInvalidFavourite();
        }
    }

    /**
     * A stateless command that replays the no-main-account outcome once.
     */
    public class OnVoiceNavigationNoMainAccountCommand extends ViewCommand<VoiceNavigationView> {
        public OnVoiceNavigationNoMainAccountCommand() {
            super("onVoiceNavigationNoMainAccount", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VoiceNavigationView mViewView) {
            mViewView.onVoiceNavigationNoMainAccount();
        }
    }

    /**
     * Final fields keep the failure details fixed from the original call until apply passes them
     * on.
     */
    public class OnVoiceNavigationServiceFailedCommand extends ViewCommand<VoiceNavigationView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnVoiceNavigationServiceFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onVoiceNavigationServiceFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(VoiceNavigationView mViewView) {
            mViewView.onVoiceNavigationServiceFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the navigation result by reference until a view receives it.
     */
    public class OnVoiceNavigationSuccessCommand extends ViewCommand<VoiceNavigationView> {
        public final VoiceNavigationResult voiceNavigationResult;

        public OnVoiceNavigationSuccessCommand(VoiceNavigationResult voiceNavigationResult) {
            super("onVoiceNavigationSuccess", OneExecutionStateStrategy.class);
            this.voiceNavigationResult = voiceNavigationResult;
        }

        @Override
        public void apply(VoiceNavigationView mViewView) {
            mViewView.onVoiceNavigationSuccess(voiceNavigationResult);
        }
    }

    /**
     * Replays showLoading for a view that attaches after the call was made.
     */
    public class ShowLoadingCommand extends ViewCommand<VoiceNavigationView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VoiceNavigationView mViewView) {
            mViewView.showLoading();
        }
    }

}
