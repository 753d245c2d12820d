/*
 * Relays resume-process results, errors, a step callback and loading toggles from a presenter to
 * attached views using Moxy's command queue. Each overriding method captures its arguments in a
 * command, calls beforeApply, invokes the same method on every view in views, and calls
 * afterApply. When no view is attached the command stays queued after beforeApply. Since every
 * command uses OneExecutionStateStrategy, it is applied once to the next view that attaches.
 * onResumeStep is carried by SelfVerificationInternalFailedCommand, whose reason and code fields
 * hold the string and int it was given.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterResumeProcessView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterResumeProcess;

public class RegisterResumeProcessView$$State
        extends MvpViewState<RegisterResumeProcessView>
        implements RegisterResumeProcessView {

    @Override
    public void onRegisterResumeProcessError(String str, ErrorObj errorObj, int errorCode) {
        // This error callback also carries an int code; all three values go into the command so
        // that a replay matches the original call.
        ResumeProcessFailedCommand resumeProcessFailedCommand = new ResumeProcessFailedCommand(str, errorObj, errorCode);
        viewCommands.beforeApply(resumeProcessFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterResumeProcessView view : views) {
            view.onRegisterResumeProcessError(str, errorObj, errorCode);
        }

        viewCommands.afterApply(resumeProcessFailedCommand);
    }
    public class ResumeProcessFailedCommand extends ViewCommand<RegisterResumeProcessView> {

        public final String message;
        public final ErrorObj error;
        /**
         * Stored as a primitive, so the code is a copy made at call time, unlike the message and
         * error, which are references.
         */
        public final int errorCode;

        public ResumeProcessFailedCommand(String message, ErrorObj error, int errorCode) {
            super("onRegisterResumeProcessFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(RegisterResumeProcessView mvpView) {
            mvpView.onRegisterResumeProcessError(message, error, errorCode);
        }
    }

    @Override
    public void onResumeStep(String str, int i) {
        // For example, onResumeStep("a", 3) while detached queues a command with reason "a" and
        // code 3, and attaching a view later calls onResumeStep("a", 3) on it.
        SelfVerificationInternalFailedCommand selfVerificationInternalFailedCommand = new SelfVerificationInternalFailedCommand(str, i);
        viewCommands.beforeApply(selfVerificationInternalFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterResumeProcessView view : views) {
            // Each attached view is given the same step string and number; the loop does not check
            // or change them.
            view.onResumeStep(str, i);
        }

        viewCommands.afterApply(selfVerificationInternalFailedCommand);
    }
    public class SelfVerificationInternalFailedCommand extends ViewCommand<RegisterResumeProcessView> {

        public final String reason;
        public final int code;

        public SelfVerificationInternalFailedCommand(String reason, int code) {
            super("onSelfVerificationInternalFailed", OneExecutionStateStrategy.class);
            this.reason = reason;
            this.code = code;
        }

        @Override
        public void apply(RegisterResumeProcessView mvpView) {
            // Maps the stored reason and code back onto onResumeStep's two parameters, in the same
            // order.
            mvpView.onResumeStep(reason, code);
        }
    }

    @Override
    public void onRegisterResumeProcessLoaded(ResponseRegisterResumeProcess responseRegisterResumeProcess) {
        ResumeProcessSuccessCommand resumeProcessSuccessCommand = new ResumeProcessSuccessCommand(responseRegisterResumeProcess);
        viewCommands.beforeApply(resumeProcessSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterResumeProcessView view : views) {
            view.onRegisterResumeProcessLoaded(responseRegisterResumeProcess);
        }

        // Once released, the resume result is not replayed, so a view attaching after this call
        // does not see it.
        viewCommands.afterApply(resumeProcessSuccessCommand);
    }

    public class ResumeProcessSuccessCommand extends ViewCommand<RegisterResumeProcessView> {

        public final ResponseRegisterResumeProcess process;

        public ResumeProcessSuccessCommand(ResponseRegisterResumeProcess process) {
            super("onRegisterResumeProcessSuccess", OneExecutionStateStrategy.class);
            this.process = process;
        }

        @Override
        public void apply(RegisterResumeProcessView mvpView) {
            mvpView.onRegisterResumeProcessLoaded(process);
        }
    }

    @Override
    public void hideLoading() {
        // A fresh command per call keeps every hide in the queue, in call order, when no view is
        // attached.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {

            return;

        }

        for (RegisterResumeProcessView view : views) {

            view.hideLoading();

        }

        viewCommands.afterApply(hideLoadingCommand);

    }
    public class HideLoadingCommand extends ViewCommand<RegisterResumeProcessView> {

        public HideLoadingCommand() {

            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(RegisterResumeProcessView mvpView) {

            mvpView.hideLoading();

        }

    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {

            return;

        }

        for (RegisterResumeProcessView view : views) {

            view.showLoading();

        }

        viewCommands.afterApply(showLoadingCommand);

    }
    public class ShowLoadingCommand extends ViewCommand<RegisterResumeProcessView> {

        public ShowLoadingCommand() {

            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(RegisterResumeProcessView mvpView) {

            mvpView.showLoading();

        }

    }
}
