/*
 * Buffers and forwards the register screen's callbacks through Moxy. Each DalsalioRegisterView
 * method wraps its arguments in a matching ViewCommand, queues it in the inherited viewCommands,
 * then calls the same method on every attached view. All four commands use
 * OneExecutionStateStrategy. A command issued while no view is attached stays queued and is
 * replayed once to the next view that attaches, then dropped. Callers can use this object in place
 * of a real view, so results are not lost between a view detaching and another attaching.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DalsalioRegisterView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDalsalioRegister;

public class DalsalioRegisterView$$State extends MvpViewState<DalsalioRegisterView> implements DalsalioRegisterView {
    @Override
    public void showError(String arg0, ErrorObj arg1) 
    {
        // Order matters here. beforeApply queues the command first, and the early return when no
        // view is attached skips afterApply, so the command stays pending. With views present,
        // afterApply removes it once every view has shown the error.
        RegisterFailedCommand command = new RegisterFailedCommand(arg0,arg1);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DalsalioRegisterView impl : views) {
             impl.showError(arg0,arg1);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onDalsalioRegisterReceived(ResponseDalsalioRegister arg0) 
    {
        // The response is kept in the command, so if no view is attached the same response object
        // reaches whichever view attaches next, exactly once.
        RegisterSuccessCommand command = new RegisterSuccessCommand(arg0);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DalsalioRegisterView impl : views) {
             impl.onDalsalioRegisterReceived(arg0);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DalsalioRegisterView impl : views) {
             impl.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        // Example: if showLoading and then hideLoading arrive while detached, both are queued in
        // call order. A view that attaches later sees loading shown and then hidden, ending in the
        // hidden state.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DalsalioRegisterView impl : views) {
             impl.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * This is an inner, non-static class, so each instance also references the enclosing state.
     * Moxy calls apply to replay the success callback with the stored response.
     */
    public class RegisterSuccessCommand extends ViewCommand<DalsalioRegisterView>
    {
        public final ResponseDalsalioRegister register;
        public RegisterSuccessCommand(ResponseDalsalioRegister register)
        {
            // The tag only labels the command. OneExecutionStateStrategy removes the command by
            // instance after it is applied, not by tag.
            super("onGetDalsalioRegisterSuccess", OneExecutionStateStrategy.class);
            this.register = register;
        }

        @Override
        public void apply(DalsalioRegisterView mvpView)
        {
            mvpView.onDalsalioRegisterReceived(this.register);
        }
    }

    /**
     * Holds both error arguments, so a replay passes the same message and ErrorObj that showError
     * received.
     */
    public class RegisterFailedCommand extends ViewCommand<DalsalioRegisterView>
    {
        public final String message;
        public final ErrorObj error;
        public RegisterFailedCommand(String message,ErrorObj error)
        {
            super("onGetDalsalioRegisterFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(DalsalioRegisterView mvpView)
        {
            mvpView.showError(this.message,this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<DalsalioRegisterView>
    {
        public ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(DalsalioRegisterView mvpView)
        {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DalsalioRegisterView>
    {
        public HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(DalsalioRegisterView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
