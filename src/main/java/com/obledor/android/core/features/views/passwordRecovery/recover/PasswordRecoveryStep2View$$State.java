/*
 * Relays the second password-recovery step's view calls to attached screens and queues each call
 * so an event raised while no screen is attached is delivered later. Each method builds a command
 * holding its arguments, registers it with viewCommands.beforeApply, calls the matching method on
 * every attached view, and then calls afterApply. Under OneExecutionStateStrategy a command waits
 * in the queue while no view is attached, is applied to the next view that attaches, and is then
 * removed. The step reports the question-validation outcome and toggles a loading indicator.
 */
package com.obledor.android.core.features.views.passwordRecovery.recover;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PasswordRecoveryStep2View$$State extends MvpViewState<PasswordRecoveryStep2View> implements PasswordRecoveryStep2View {
    @Override
    public void hideLoading() {
        PasswordRecoveryStep2View$$State.HideLoadingCommand hideLoadingCommand = new PasswordRecoveryStep2View$$State.HideLoadingCommand();
        // Queued before the attachment check so hiding the loader survives a detached screen and
        // is replayed on attach.
        viewCommands.beforeApply(hideLoadingCommand);

        // Returning here leaves the command queued; afterApply is skipped because no view received
        // it yet.
        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep2View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep2View) aView;
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onValidateRecoverQuestionsFailed(String errorMessage, ErrorObj error) {
        PasswordRecoveryStep2View$$State.OnValidateRecoverQuestionsFailedCommand onValidateRecoverQuestionsFailedCommand =
                new PasswordRecoveryStep2View$$State.OnValidateRecoverQuestionsFailedCommand(errorMessage, error);
        // errorMessage and error are kept in the command as passed, null included, so the replay
        // repeats this exact failure.
        viewCommands.beforeApply(onValidateRecoverQuestionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep2View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep2View) aView;
            view.onValidateRecoverQuestionsFailed(errorMessage, error);
        }

        viewCommands.afterApply(onValidateRecoverQuestionsFailedCommand);
    }

    @Override
    public void onValidateRecoverQuestionsSuccess(Boolean answerQuestionsValid) {
        PasswordRecoveryStep2View$$State.OnValidateRecoverQuestionsSuccessCommand onValidateRecoverQuestionsFailedCommand =
                new PasswordRecoveryStep2View$$State.OnValidateRecoverQuestionsSuccessCommand(answerQuestionsValid);
        // The command built above is an OnValidateRecoverQuestionsSuccessCommand carrying
        // answerQuestionsValid; queuing it follows the same order as the failure path.
        viewCommands.beforeApply(onValidateRecoverQuestionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep2View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep2View) aView;
            // The Boolean is forwarded unchanged, so the view decides what true, false or null
            // means; nothing here checks it.
            view.onValidateRecoverQuestionsSuccess(answerQuestionsValid);
        }

        // Removes the command once delivered, so a later attach does not reuse a stale answer
        // result.
        viewCommands.afterApply(onValidateRecoverQuestionsFailedCommand);
    }

    @Override
    public void showLoading() {
        PasswordRecoveryStep2View$$State.ShowLoadingCommand showLoadingCommand = new PasswordRecoveryStep2View$$State.ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep2View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep2View) aView;
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class OnValidateRecoverQuestionsSuccessCommand extends ViewCommand<PasswordRecoveryStep2View> {
        /**
         * Boxed Boolean stored as given; apply hands the same value to the view, so a null sent by
         * the caller also reaches it on replay.
         */
        public final Boolean answerQuestionsValid;

        public OnValidateRecoverQuestionsSuccessCommand(Boolean answerQuestionsValid) {
            super("onValidateRecoverQuestionsSuccess", OneExecutionStateStrategy.class);
            this.answerQuestionsValid = answerQuestionsValid;
        }

        @Override
        public void apply(PasswordRecoveryStep2View mvpView) {
            mvpView.onValidateRecoverQuestionsSuccess(answerQuestionsValid);
        }
    }

    public class OnValidateRecoverQuestionsFailedCommand extends ViewCommand<PasswordRecoveryStep2View> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnValidateRecoverQuestionsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onValidateRecoverQuestionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PasswordRecoveryStep2View mvpView) {
            mvpView.onValidateRecoverQuestionsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries no data; if showLoading and hideLoading both queue while detached, they replay in
     * issue order and the last one sets the final state.
     */
    public class ShowLoadingCommand extends ViewCommand<PasswordRecoveryStep2View> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryStep2View mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PasswordRecoveryStep2View> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryStep2View mvpView) {
            mvpView.hideLoading();
        }
    }
}
