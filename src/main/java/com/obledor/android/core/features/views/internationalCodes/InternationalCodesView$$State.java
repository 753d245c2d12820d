/*
 * Relays InternationalCodesView calls, meaning the codes result or error and the loading
 * indicator, to the attached views while recording each as a command in the inherited viewCommands
 * queue. Every relaying method builds its command, queues it with beforeApply, returns early when
 * no view is attached, calls each view, then calls afterApply. Under OneExecutionStateStrategy a
 * delivered command leaves the queue, while one that found no view stays and is applied once to
 * the next view that attaches.
 */
package com.obledor.android.core.features.views.internationalCodes;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.internationalCodes.InternationalCodesOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records InternationalCodesView calls as Moxy view commands and relays them to attached views.
 */
public class InternationalCodesView$$State extends MvpViewState<InternationalCodesView> implements InternationalCodesView {
    /**
     * Keeps the error message and ErrorObj of a failed codes request so the error can be shown on
     * a view that attaches later.
     */
    public class OnGetInternationalCodesErrorCommand extends ViewCommand<InternationalCodesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetInternationalCodesErrorCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetInternationalCodesError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(InternationalCodesView mvpView) {
            mvpView.onGetInternationalCodesError(errorMessage, errorObj);
        }
    }

    public class OnGetInternationalCodesSuccessCommand extends ViewCommand<InternationalCodesView> {
        public final InternationalCodesOutput output;

        public OnGetInternationalCodesSuccessCommand(InternationalCodesOutput output) {
            super("onGetInternationalCodesSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(InternationalCodesView mvpView) {
            mvpView.onGetInternationalCodesSuccess(output);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<InternationalCodesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InternationalCodesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<InternationalCodesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InternationalCodesView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetInternationalCodesError(String errorMessage, ErrorObj errorObj) {
        // A fresh command per call means repeated errors while detached are each queued and each
        // replayed once.
        ViewCommand<InternationalCodesView> viewCommand = new OnGetInternationalCodesErrorCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // Returning here before afterApply leaves the command queued, which is how a result
        // reaches a screen that is not yet attached.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            InternationalCodesView view = (InternationalCodesView) mView;
            view.onGetInternationalCodesError(errorMessage, errorObj);
        }
        // Reached only after every attached view was called; the strategy then removes the command
        // so reattaching does not show the error again.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetInternationalCodesSuccess(InternationalCodesOutput output) {
        ViewCommand<InternationalCodesView> viewCommand = new OnGetInternationalCodesSuccessCommand(output);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            InternationalCodesView view = (InternationalCodesView) mView;
            view.onGetInternationalCodesSuccess(output);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // showLoading is recorded like the data callbacks, so a loading indicator requested while
        // detached still appears when a view attaches.
        ViewCommand<InternationalCodesView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            InternationalCodesView view = (InternationalCodesView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<InternationalCodesView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            InternationalCodesView view = (InternationalCodesView) mView;
            view.hideLoading();
        }
        // If showLoading and hideLoading both ran while detached, both stay queued in call order
        // and replay as show, then hide.
        this.viewCommands.afterApply(viewCommand);
    }
}
