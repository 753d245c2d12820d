/*
 * Relays registration outcomes from a presenter to SelvoNorRegisterView instances through Moxy's
 * command queue. A success carries the register response plus two boolean flags, which are passed
 * through untouched. A failure carries a message and an ErrorObj, and two more methods toggle
 * loading. When no view is attached, the queued command waits and is applied once a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvoNorRegisterView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorRegister;

/**
 * Moxy view state for SelvoNorRegisterView. Each call becomes a command that is queued, handed to
 * all attached views, and then dropped under the one-execution strategy.
 */
public class SelvonorRegisterView$$State extends MvpViewState<SelvoNorRegisterView> implements SelvoNorRegisterView {

    @Override
    public void onSelvoNorRegisterFailed(String message, ErrorObj error) {
        SelvonorRegisterView$$State.RegisterFailedCommand command = new SelvonorRegisterView$$State.RegisterFailedCommand(message, error);
        // Queued before the view check so a registration failure reported while detached is not
        // lost.
        viewCommands.beforeApply(command);

        // Returning early leaves the command queued; afterApply runs only after real delivery.
        if (hasNotView()) return;

        for (SelvoNorRegisterView view : views) {
            view.onSelvoNorRegisterFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class RegisterFailedCommand extends ViewCommand<SelvoNorRegisterView> {

        public final String message;
        public final ErrorObj error;

        public RegisterFailedCommand(String message, ErrorObj error) {
            super("onSelvonorRegisterFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvoNorRegisterView view) {
            view.onSelvoNorRegisterFailed(message, error);
        }
    }

    @Override
    public void onSelvoNorRegistered(ResponseSelvoNorRegister response, boolean showAddAttributeAlias, boolean showRegisterDevice) {
        // Both flags are copied into the command along with the response, so a replayed success
        // passes the same flag values as the original call.
        SelvonorRegisterView$$State.RegisterSuccessCommand command = new SelvonorRegisterView$$State.RegisterSuccessCommand(response, showAddAttributeAlias, showRegisterDevice);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvoNorRegisterView view : views) {
            view.onSelvoNorRegistered(response, showAddAttributeAlias, showRegisterDevice);
        }

        // Removes the command after delivery, so the success is not repeated if the view is
        // recreated.
        viewCommands.afterApply(command);
    }

    /**
     * Stores all three arguments in final fields so apply can repeat the exact call; for example,
     * true and false given here reach the view as true and false.
     */
    public class RegisterSuccessCommand extends ViewCommand<SelvoNorRegisterView> {

        public final ResponseSelvoNorRegister response;
        public final boolean showAddAttributeAlias;
        public final boolean showRegisterDevice;

        public RegisterSuccessCommand(ResponseSelvoNorRegister response, boolean showAddAttributeAlias, boolean showRegisterDevice) {
            // OneExecutionStateStrategy removes this exact instance after delivery; the tag string
            // takes no part in that.
            super("onSelvonorRegisterSuccess", OneExecutionStateStrategy.class);
            this.response = response;
            this.showAddAttributeAlias = showAddAttributeAlias;
            this.showRegisterDevice = showRegisterDevice;
        }

        @Override
        public void apply(SelvoNorRegisterView view) {
            view.onSelvoNorRegistered(response, showAddAttributeAlias, showRegisterDevice);
        }
    }

    @Override
    public void hideLoading() {
        SelvonorRegisterView$$State.HideLoadingCommand command = new SelvonorRegisterView$$State.HideLoadingCommand();
        // Hide and show loading are independent commands; if both are called before attach, they
        // replay in call order, so the last one wins.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvoNorRegisterView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<SelvoNorRegisterView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorRegisterView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        SelvonorRegisterView$$State.ShowLoadingCommand command = new SelvonorRegisterView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvoNorRegisterView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<SelvoNorRegisterView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorRegisterView view) {
            view.showLoading();
        }
    }
}
