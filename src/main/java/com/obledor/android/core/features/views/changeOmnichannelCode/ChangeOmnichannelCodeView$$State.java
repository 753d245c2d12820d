/*
 * Buffers and forwards the calls a presenter makes on ChangeOmnichannelCodeView: alias loading, a
 * simulation step, the actual code change, and the loading indicator. Every method takes the same
 * three steps: it registers a command, invokes the matching method on each attached view, then
 * releases the command. It stops after the first step when no view is attached. The simulation and
 * change successes both carry a GenericTransactionOutput, and every failure carries a message and
 * an ErrorObj, but each has its own command class so replay calls the right view method.
 */
package com.obledor.android.core.features.views.changeOmnichannelCode;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.changeOmnichannelCode.AllUserAliasOutput;
import com.obledor.android.core.model.output.generic.GenericTransactionOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChangeOmnichannelCodeView$$State extends MvpViewState<ChangeOmnichannelCodeView>
        implements ChangeOmnichannelCodeView {

    /**
     * Simulation outcome: it is queued first so that a detached screen still receives it when it
     * returns.
     */
    @Override
    public void onChangeOmnichannelCodeSimulationSuccess(GenericTransactionOutput genericTransactionOutput) {
        OnChangeOmnichannelCodeSimulationSuccessCommand command =
                new OnChangeOmnichannelCodeSimulationSuccessCommand(genericTransactionOutput);
        viewCommands.beforeApply(command);

        // When nothing is attached, returning skips both the loop and the release, so the command
        // waits in the queue.
        if (hasNotView()) return;

        for (ChangeOmnichannelCodeView view : views) {
            view.onChangeOmnichannelCodeSimulationSuccess(genericTransactionOutput);
        }

        // Releases after delivery; without this, a view attached later would see this simulation
        // result a second time.
        viewCommands.afterApply(command);
    }

    /**
     * Simulation failure: the message and error reach each view exactly as passed in, including
     * null values.
     */
    @Override
    public void onChangeOmnichannelCodeSimulationFailed(String message, ErrorObj error) {
        OnChangeOmnichannelCodeSimulationFailedCommand command =
                new OnChangeOmnichannelCodeSimulationFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChangeOmnichannelCodeView view : views) {
            view.onChangeOmnichannelCodeSimulationFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Result of the real change, as opposed to the simulation; it shares the output type but
     * replays through its own command.
     */
    @Override
    public void onChangeOmnichannelCodeSuccess(GenericTransactionOutput genericTransactionOutput) {
        OnChangeOmnichannelCodeSuccessCommand command =
                new OnChangeOmnichannelCodeSuccessCommand(genericTransactionOutput);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChangeOmnichannelCodeView view : views) {
            view.onChangeOmnichannelCodeSuccess(genericTransactionOutput);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Change failure; if a simulation failure and this one both occur while detached, both are
     * queued and replayed in that order.
     */
    @Override
    public void onChangeOmnichannelCodeFailed(String message, ErrorObj error) {
        OnChangeOmnichannelCodeFailedCommand command =
                new OnChangeOmnichannelCodeFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChangeOmnichannelCodeView view : views) {
            view.onChangeOmnichannelCodeFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Alias lookup failure, handled like the other failures: register, then deliver or defer, then
     * release.
     */
    @Override
    public void onGetAllUserAliasFailed(String message, ErrorObj error) {
        OnGetAllUserAliasFailedCommand command =
                new OnGetAllUserAliasFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChangeOmnichannelCodeView view : views) {
            view.onGetAllUserAliasFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Alias list result; the same AllUserAliasOutput instance is passed to every attached view.
     */
    @Override
    public void onGetAllUserAliasSuccess(AllUserAliasOutput allUserAliasOutput) {
        OnGetAllUserAliasSuccessCommand command =
                new OnGetAllUserAliasSuccessCommand(allUserAliasOutput);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChangeOmnichannelCodeView view : views) {
            view.onGetAllUserAliasSuccess(allUserAliasOutput);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Loading start; with several views attached, each gets showLoading before the command is
     * released.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChangeOmnichannelCodeView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Loading end; if it arrives while detached, it is replayed after any earlier queued commands.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ChangeOmnichannelCodeView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores the alias output for replay; apply() calls onGetAllUserAliasSuccess again on the
     * attaching view.
     */
    public class OnGetAllUserAliasSuccessCommand
            extends ViewCommand<ChangeOmnichannelCodeView> {
        public final AllUserAliasOutput allUserAliasOutput;

        public OnGetAllUserAliasSuccessCommand(AllUserAliasOutput allUserAliasOutput) {
            super("onGetAllUserAliasSuccess", OneExecutionStateStrategy.class);
            this.allUserAliasOutput = allUserAliasOutput;
        }

        @Override
        public void apply(ChangeOmnichannelCodeView view) {
            view.onGetAllUserAliasSuccess(allUserAliasOutput);
        }
    }

    /**
     * Both fields are captured at call time and stay fixed because they are final.
     */
    public class OnGetAllUserAliasFailedCommand
            extends ViewCommand<ChangeOmnichannelCodeView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnGetAllUserAliasFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetAllUserAliasFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ChangeOmnichannelCodeView view) {
            view.onGetAllUserAliasFailed(errorMessage, errorObj);
        }
    }

    /**
     * Its tag string is the name of the view method it replays, like every other command here.
     */
    public class OnChangeOmnichannelCodeSimulationSuccessCommand
            extends ViewCommand<ChangeOmnichannelCodeView> {
        public final GenericTransactionOutput genericTransactionOutput;

        public OnChangeOmnichannelCodeSimulationSuccessCommand(GenericTransactionOutput genericTransactionOutput) {
            super("onChangeOmnichannelCodeSimulationSuccess", OneExecutionStateStrategy.class);
            this.genericTransactionOutput = genericTransactionOutput;
        }

        @Override
        public void apply(ChangeOmnichannelCodeView view) {
            view.onChangeOmnichannelCodeSimulationSuccess(genericTransactionOutput);
        }
    }

    /**
     * Replays a simulation failure with the message and error captured when it was queued.
     */
    public class OnChangeOmnichannelCodeSimulationFailedCommand
            extends ViewCommand<ChangeOmnichannelCodeView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnChangeOmnichannelCodeSimulationFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onChangeOmnichannelCodeSimulationFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ChangeOmnichannelCodeView view) {
            view.onChangeOmnichannelCodeSimulationFailed(errorMessage, errorObj);
        }
    }

    /**
     * Kept separate from the simulation success command even though the payload type is the same,
     * so replay calls onChangeOmnichannelCodeSuccess rather than the simulation callback.
     */
    public class OnChangeOmnichannelCodeSuccessCommand
            extends ViewCommand<ChangeOmnichannelCodeView> {
        public final GenericTransactionOutput genericTransactionOutput;

        public OnChangeOmnichannelCodeSuccessCommand(GenericTransactionOutput genericTransactionOutput) {
            super("onChangeOmnichannelCodeSuccess", OneExecutionStateStrategy.class);
            this.genericTransactionOutput = genericTransactionOutput;
        }

        @Override
        public void apply(ChangeOmnichannelCodeView view) {
            view.onChangeOmnichannelCodeSuccess(genericTransactionOutput);
        }
    }

    /**
     * Replays a failed code change; its fields mirror the simulation failure command but map to a
     * different view method.
     */
    public class OnChangeOmnichannelCodeFailedCommand
            extends ViewCommand<ChangeOmnichannelCodeView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnChangeOmnichannelCodeFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onChangeOmnichannelCodeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ChangeOmnichannelCodeView view) {
            view.onChangeOmnichannelCodeFailed(errorMessage, errorObj);
        }
    }

    /**
     * Has no payload; apply() only calls showLoading on the view.
     */
    public class ShowLoadingCommand
            extends ViewCommand<ChangeOmnichannelCodeView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeOmnichannelCodeView view) {
            view.showLoading();
        }
    }

    /**
     * Counterpart of ShowLoadingCommand; neither cancels the other in the queue.
     */
    public class HideLoadingCommand
            extends ViewCommand<ChangeOmnichannelCodeView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeOmnichannelCodeView view) {
            view.hideLoading();
        }
    }
}
