/*
 * Passes consultant-code save results and loading toggles from a presenter to the attached views
 * through Moxy's view-state queue. Every callback wraps its arguments in a command, hands it to
 * beforeApply, calls the same method on each view in views, and then hands it to afterApply. A
 * call made with no view attached returns after beforeApply. OneExecutionStateStrategy keeps that
 * command until a view attaches, applies it once, and drops it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterSaveConsultantCodeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveConsultantCode;

public class RegisterSaveConsultantCodeView$$State
        extends MvpViewState<RegisterSaveConsultantCodeView>
        implements RegisterSaveConsultantCodeView {

    @Override
    public void hideLoading() {

        // The command is queued before the view check, so hideLoading reaches a view that attaches
        // after the call.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {

            return;

        }

        for (RegisterSaveConsultantCodeView view : views) {

            view.hideLoading();

        }

        // afterApply removes the command, so a view that attaches after this point does not get
        // the call replayed.
        viewCommands.afterApply(hideLoadingCommand);

    }

    @Override
    public void onRegisterSaveConsultantCodeError(String str, ErrorObj errorObj) {
        // Message and error travel together in one command, so a replay shows the view the same
        // pair.
        SaveConsultantCodeFailedCommand saveConsultantCodeFailedCommand = new SaveConsultantCodeFailedCommand(str, errorObj);
        viewCommands.beforeApply(saveConsultantCodeFailedCommand);

        if (hasNotView()) {
            // Returning here leaves the error queued and skips afterApply, which would otherwise
            // drop it.
            return;
        }

        for (RegisterSaveConsultantCodeView view : views) {
            view.onRegisterSaveConsultantCodeError(str, errorObj);
        }

        viewCommands.afterApply(saveConsultantCodeFailedCommand);
    }
    public class SaveConsultantCodeFailedCommand extends ViewCommand<RegisterSaveConsultantCodeView> {

        public final String message;
        public final ErrorObj error;

        public SaveConsultantCodeFailedCommand(String message, ErrorObj error) {
            super("onRegisterSaveConsultantCodeFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterSaveConsultantCodeView mvpView) {
            // Used on replay: the stored message and error are handed to the view in the order the
            // callback takes them.
            mvpView.onRegisterSaveConsultantCodeError(message, error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<RegisterSaveConsultantCodeView> {

        public HideLoadingCommand() {

            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(RegisterSaveConsultantCodeView mvpView) {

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

        // With several views attached, each gets showLoading in the iteration order of views
        // before the command is released.
        for (RegisterSaveConsultantCodeView view : views) {

            view.showLoading();

        }

        viewCommands.afterApply(showLoadingCommand);

    }
    public class ShowLoadingCommand extends ViewCommand<RegisterSaveConsultantCodeView> {

        public ShowLoadingCommand() {

            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(RegisterSaveConsultantCodeView mvpView) {

            mvpView.showLoading();

        }

    }

    @Override
    public void onRegisterSaveConsultantCodeLoaded(ResponseRegisterSaveConsultantCode responseRegisterSaveConsultantCode) {
        // A null response is stored and forwarded unchanged; no check is made here.
        SaveConsultantCodeSuccessCommand saveConsultantCodeSuccessCommand = new SaveConsultantCodeSuccessCommand(responseRegisterSaveConsultantCode);
        viewCommands.beforeApply(saveConsultantCodeSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSaveConsultantCodeView view : views) {
            view.onRegisterSaveConsultantCodeLoaded(responseRegisterSaveConsultantCode);
        }

        viewCommands.afterApply(saveConsultantCodeSuccessCommand);
    }
    public class SaveConsultantCodeSuccessCommand extends ViewCommand<RegisterSaveConsultantCodeView> {

        public final ResponseRegisterSaveConsultantCode code;

        public SaveConsultantCodeSuccessCommand(ResponseRegisterSaveConsultantCode code) {
            super("onRegisterSaveConsultantCodeSuccess", OneExecutionStateStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(RegisterSaveConsultantCodeView mvpView) {
            // Replays the stored response to a view that was not attached when the save result
            // arrived.
            mvpView.onRegisterSaveConsultantCodeLoaded(code);
        }
    }
}
