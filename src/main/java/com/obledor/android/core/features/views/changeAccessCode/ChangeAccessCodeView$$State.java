/*
 * Stands between a presenter and ChangeAccessCodeView. Each of its five methods wraps the call in
 * a command, registers it in viewCommands, forwards it directly to each view in views, and then
 * releases it. Commands survive only while no view is attached: in that case the early return
 * keeps them queued, and Moxy applies them in call order to the next view that attaches. A failed
 * type lookup and a failed change are reported through separate command classes with their own
 * tags.
 */
package com.obledor.android.core.features.views.changeAccessCode;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.changeAccessCode.ChangeAccessCodeOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangeAccessCodeView$$State extends MvpViewState<ChangeAccessCodeView>
        implements ChangeAccessCodeView {

    /**
     * Example: the presenter calls this while the screen is detached, so the command is queued,
     * hasNotView() is true and the loop never runs. On reattach, the view receives
     * onGetAccessCodeTypesFailed with the same message and error.
     */
    @Override
    public void onGetAccessCodeTypesFailed(String message, ErrorObj error) {
        OnGetAccessCodeTypesFailedCommand command = new OnGetAccessCodeTypesFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChangeAccessCodeView view : views) {
            view.onGetAccessCodeTypesFailed(message, error);
        }

        // This is reached only after delivery to the views; it removes the command from the queue
        // so the failure is not shown twice.
        viewCommands.afterApply(command);
    }

    /**
     * The result object is stored in the command as a reference, not copied, so a replay delivers
     * the same instance the presenter passed in.
     */
    @Override
    public void onChangeAccessResult(ChangeAccessCodeOutput changeAccessCodeOutput) {
        OnChangeAccessResultCommand command =
                new OnChangeAccessResultCommand(changeAccessCodeOutput);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChangeAccessCodeView view : views) {
            view.onChangeAccessResult(changeAccessCodeOutput);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Handles failure of the change request itself, as distinct from the type lookup failure
     * above; both carry a message and an ErrorObj but queue under different command classes and
     * tags.
     */
    @Override
    public void onChangeAccessFailed(String message, ErrorObj error) {
        OnChangeAccessFailedCommand command = new OnChangeAccessFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChangeAccessCodeView view : views) {
            view.onChangeAccessFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Loading commands are not paired or merged: if showLoading and hideLoading are both called
     * while detached, both stay queued and the attaching view sees show, then hide.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChangeAccessCodeView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChangeAccessCodeView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replay holder for onChangeAccessResult; its public final field is the only state it carries.
     */
    public class OnChangeAccessResultCommand
            extends ViewCommand<ChangeAccessCodeView> {
        public final ChangeAccessCodeOutput outputObject;

        public OnChangeAccessResultCommand(ChangeAccessCodeOutput outputObject) {
            super("onChangeAccessResult", OneExecutionStateStrategy.class);
            this.outputObject = outputObject;
        }

        @Override
        public void apply(ChangeAccessCodeView view) {
            view.onChangeAccessResult(outputObject);
        }
    }

    public class OnChangeAccessFailedCommand
            extends ViewCommand<ChangeAccessCodeView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnChangeAccessFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onChangeAccessFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ChangeAccessCodeView view) {
            view.onChangeAccessFailed(errorMessage, errorObj);
        }
    }

    /**
     * Its constructor tag matches the view method it replays, as with every command in this class.
     */
    public class OnGetAccessCodeTypesFailedCommand
            extends ViewCommand<ChangeAccessCodeView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnGetAccessCodeTypesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetAccessCodeTypesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ChangeAccessCodeView view) {
            view.onGetAccessCodeTypesFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand
            extends ViewCommand<ChangeAccessCodeView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeAccessCodeView view) {
            view.showLoading();
        }
    }

    /**
     * Has no payload; replay only calls hideLoading on the attaching view.
     */
    public class HideLoadingCommand
            extends ViewCommand<ChangeAccessCodeView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeAccessCodeView view) {
            view.hideLoading();
        }
    }
}
