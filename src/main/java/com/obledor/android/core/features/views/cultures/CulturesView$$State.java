/*
 * Sits between a presenter and its CulturesView screens. Each presenter call is wrapped in a
 * command holding its arguments, put on Moxy's command queue, sent at once to every attached view
 * and then marked done. The nested command classes let the queue replay a call later through
 * apply. Every command here uses OneExecutionStateStrategy, whose beforeApply enqueues the command
 * and whose afterApply removes it, so a command stays queued only while no view has received it.
 */
package com.obledor.android.core.features.views.cultures;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.cultures.CulturesOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records CulturesView calls as Moxy view commands and relays them to attached views.
 */
public class CulturesView$$State extends MvpViewState<CulturesView> implements CulturesView {
    /**
     * Keeps the failure message and ErrorObj so a replay passes exactly what the presenter gave.
     */
    public class OnGetCulturesFailedCommand extends ViewCommand<CulturesView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnGetCulturesFailedCommand(String message, ErrorObj errorObj) {
            // The tag names the method; this strategy does not merge commands by tag, so two
            // failures reported while detached are both queued and both replayed.
            super("onGetCulturesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        /**
         * Moxy calls this when it replays a queued command to a view that attaches later.
         */
        @Override
        public void apply(CulturesView mvpView) {
            mvpView.onGetCulturesFailed(message, errorObj);
        }
    }

    public class OnGetCulturesSuccessCommand extends ViewCommand<CulturesView> {
        public final CulturesOutput culturesOutput;

        public OnGetCulturesSuccessCommand(CulturesOutput culturesOutput) {
            super("onGetCulturesSuccess", OneExecutionStateStrategy.class);
            this.culturesOutput = culturesOutput;
        }

        @Override
        public void apply(CulturesView mvpView) {
            mvpView.onGetCulturesSuccess(culturesOutput);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CulturesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CulturesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CulturesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CulturesView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetCulturesFailed(String message, ErrorObj errorObj) {
        ViewCommand<CulturesView> viewCommand = new OnGetCulturesFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // Returning here skips afterApply, so the command waits in the queue for the next attach.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CulturesView view = (CulturesView) mView;
            view.onGetCulturesFailed(message, errorObj);
        }
        // Runs only after each attached view got the call; dropping the command here keeps a later
        // attach from receiving it again.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCulturesSuccess(CulturesOutput culturesOutput) {
        ViewCommand<CulturesView> viewCommand = new OnGetCulturesSuccessCommand(culturesOutput);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CulturesView view = (CulturesView) mView;
            view.onGetCulturesSuccess(culturesOutput);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // Example: showLoading then hideLoading, both called while detached, are queued in that
        // order and replayed in that order on attach, so the screen ends with the loader hidden.
        ViewCommand<CulturesView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CulturesView view = (CulturesView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<CulturesView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CulturesView view = (CulturesView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
