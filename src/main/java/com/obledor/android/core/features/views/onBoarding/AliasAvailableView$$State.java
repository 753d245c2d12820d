/*
 * Lets a presenter report the alias-availability check (loading start and end, success output, or
 * error text with an error object) without knowing whether a screen is attached. Every callback is
 * turned into an inner command carrying its arguments and passed to the inherited viewCommands
 * queue. It is then sent directly to each view in the inherited views set and released. Commands
 * issued while no view is attached stay queued and run once on the next attach, because the early
 * return skips the release step.
 */
package com.obledor.android.core.features.views.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AliasAvailableView$$State extends MvpViewState<com.obledor.android.core.features.views.onBoarding.AliasAvailableView> implements com.obledor.android.core.features.views.onBoarding.AliasAvailableView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is offered to the queue before any view is checked; moving this below the
        // view check would drop calls made while detached.
        this.viewCommands.beforeApply(showLoadingCommand);

        // hasNotView covers both a missing and an empty views set, and returning here is what
        // keeps the command pending.
        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.onBoarding.AliasAvailableView view : this.views) {
            view.showLoading();
        }

        // Reached only after every attached view has run the call, so the queue discards only
        // commands that the attached views have already seen.
        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.core.features.views.onBoarding.AliasAvailableView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.onBoarding.AliasAvailableView view) {
            view.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // hideLoading follows the same path, so a show and a hide issued while detached are both
        // queued and replayed in that order on attach.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.onBoarding.AliasAvailableView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<com.obledor.android.core.features.views.onBoarding.AliasAvailableView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.onBoarding.AliasAvailableView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onAliasAvailableSuccess(GenericOutput response) {
        OnAliasAvailableSuccessCommand onAliasAvailableSuccessCommand = new OnAliasAvailableSuccessCommand(response);
        this.viewCommands.beforeApply(onAliasAvailableSuccessCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.onBoarding.AliasAvailableView view : this.views) {
            view.onAliasAvailableSuccess(response);
        }

        this.viewCommands.afterApply(onAliasAvailableSuccessCommand);
    }

    /**
     * Holds the success output so the alias result can be replayed to a view that attaches later.
     */
    public class OnAliasAvailableSuccessCommand extends ViewCommand<com.obledor.android.core.features.views.onBoarding.AliasAvailableView> {

        public final GenericOutput response;

        public OnAliasAvailableSuccessCommand( GenericOutput response) {
            super("onAliasAvailableSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.onBoarding.AliasAvailableView view) {
            view.onAliasAvailableSuccess(response);
        }
    }

    @Override
    public void onAliasAvailableFailed(String error, ErrorObj errorObj) {
        OnAliasAvailableFailedCommand onAliasAvailableFailedCommand = new OnAliasAvailableFailedCommand(error, errorObj);
        // The error text and errorObj travel together in one command, so a replay never delivers
        // one without the other.
        this.viewCommands.beforeApply(onAliasAvailableFailedCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.onBoarding.AliasAvailableView view : this.views) {
            view.onAliasAvailableFailed(error, errorObj);
        }

        this.viewCommands.afterApply(onAliasAvailableFailedCommand);
    }

    /**
     * The constructor's errorMessage matches the interface's error argument; the view receives
     * them in the same order, text first.
     */
    public class OnAliasAvailableFailedCommand extends ViewCommand<com.obledor.android.core.features.views.onBoarding.AliasAvailableView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnAliasAvailableFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onAliasAvailableFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.onBoarding.AliasAvailableView view) {
            view.onAliasAvailableFailed(errorMessage, errorObj);
        }
    }
}
