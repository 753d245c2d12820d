/*
 * Implements DeleteConsentView by recording each call as a command in viewCommands and forwarding
 * it to every attached view. Each of the four methods creates its command and calls beforeApply to
 * queue it. It returns early when no view is attached; otherwise it calls the same method on each
 * view and then calls afterApply. With OneExecutionStateStrategy a command stays queued only until
 * afterApply runs. Consent-deletion outcomes and loading toggles reported while detached are
 * therefore replayed once to the next view that attaches.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DeleteConsentView$$State extends MvpViewState<DeleteConsentView> implements DeleteConsentView {
    /**
     * Keeps the deletion response so apply can hand it to a view that attaches after the result
     * arrived.
     */
    public class OnDeleteConsentSuccessCommand extends ViewCommand<DeleteConsentView> {
        public final GenericOutput genericOutput;

        public OnDeleteConsentSuccessCommand(final GenericOutput genericOutput) {
            super("onDeleteConsentSuccess", OneExecutionStateStrategy.class);
            this.genericOutput = genericOutput;
        }

        @Override
        public void apply(DeleteConsentView mvpView) {
            mvpView.onDeleteConsentSuccess(this.genericOutput);
        }
    }

    /**
     * Stores both failure values, so a replay gives the view the same message and error object the
     * presenter passed.
     */
    public class OnDeleteConsentFailedCommand extends ViewCommand<DeleteConsentView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnDeleteConsentFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onDeleteConsentFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DeleteConsentView mvpView) {
            mvpView.onDeleteConsentFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Has no payload, so replaying it simply calls showLoading again on the newly attached view.
     */
    public class ShowLoadingCommand extends ViewCommand<DeleteConsentView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeleteConsentView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DeleteConsentView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeleteConsentView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onDeleteConsentSuccess(GenericOutput genericOutput) {
        DeleteConsentView$$State.OnDeleteConsentSuccessCommand command = new DeleteConsentView$$State.OnDeleteConsentSuccessCommand(genericOutput);
        // The command is queued first and the view check comes second. This order is what keeps a
        // deletion result that arrives while no view is attached.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        DeleteConsentView view;
        // view is assigned in the body and called in the update clause, so each attached view
        // receives exactly one call before hasNext is checked again.
        for (Iterator<DeleteConsentView> iterator = this.views.iterator(); iterator.hasNext(); view.onDeleteConsentSuccess(genericOutput)) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onDeleteConsentFailed(String errorMessage, ErrorObj errorObj) {
        DeleteConsentView$$State.OnDeleteConsentFailedCommand command = new DeleteConsentView$$State.OnDeleteConsentFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        // The early return skips afterApply, which leaves the failure queued for replay.
        if (this.hasNotView()) {
            return;
        }

        DeleteConsentView view;
        for (Iterator<DeleteConsentView> iterator = this.views.iterator(); iterator.hasNext(); view.onDeleteConsentFailed(errorMessage, errorObj)) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        DeleteConsentView$$State.ShowLoadingCommand command = new DeleteConsentView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        DeleteConsentView view;
        for (Iterator<DeleteConsentView> iterator = this.views.iterator(); iterator.hasNext(); view.showLoading()) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        DeleteConsentView$$State.HideLoadingCommand command = new DeleteConsentView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        DeleteConsentView view;
        for (Iterator<DeleteConsentView> iterator = this.views.iterator(); iterator.hasNext(); view.hideLoading()) {
            view = iterator.next();
        }

        // afterApply removes the hide command once the live views have received it, so reattaching
        // does not hide the indicator again.
        this.viewCommands.afterApply(command);
    }
}
