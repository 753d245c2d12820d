/*
 * Keeps the sign-up screen's callbacks from being lost while no view is attached. Every
 * DalsalioSignupView call becomes a ViewCommand that is queued in the inherited viewCommands and
 * then forwarded to each attached view. Every command here uses OneExecutionStateStrategy, so a
 * command leaves the queue only after it has reached a view. That happens either directly in the
 * calling method or on replay when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DalsalioSignupView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDalsalioSignup;

/**
 * The class name spells SignUp but it implements DalsalioSignupView; the state is tied to that
 * interface, not to the file name.
 */
public class DalsalioSignUpView$$State extends MvpViewState<DalsalioSignupView> implements DalsalioSignupView {
    @Override
    public void onDalsalioSignupReceived(ResponseDalsalioSignup arg0) 
    {
        // With several views attached, each receives the same response object in turn. The command
        // is dequeued only after the loop finishes.
        SignUpSuccessCommand command = new SignUpSuccessCommand(arg0);
        this.viewCommands.beforeApply(command);

        // hasNotView is true when no view is attached. Returning here, before afterApply, is what
        // keeps the command pending for replay.
        if (hasNotView()) return;

        for(DalsalioSignupView impl : views) {
             impl.onDalsalioSignupReceived(arg0);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(String arg0, ErrorObj arg1) 
    {
        // Both the message and the ErrorObj are captured, so a view attaching later gets the
        // failure exactly as reported here.
        SignUpFailedCommand command = new SignUpFailedCommand(arg0,arg1);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DalsalioSignupView impl : views) {
             impl.showError(arg0,arg1);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DalsalioSignupView impl : views) {
             impl.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DalsalioSignupView impl : views) {
             impl.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * This is the replay path for onDalsalioSignupReceived: apply hands the stored signup response
     * to a newly attached view.
     */
    public class SignUpSuccessCommand extends ViewCommand<DalsalioSignupView>
    {
        public final ResponseDalsalioSignup signup;
        public SignUpSuccessCommand(ResponseDalsalioSignup signup)
        {
            // The tag string differs from the interface method name. It only labels the command,
            // and dispatch goes through apply.
            super("onGetDalsalioSignUpSuccess", OneExecutionStateStrategy.class);
            this.signup = signup;
        }

        @Override
        public void apply(DalsalioSignupView mvpView)
        {
            mvpView.onDalsalioSignupReceived(this.signup);
        }
    }

    public class SignUpFailedCommand extends ViewCommand<DalsalioSignupView>
    {
        public final String message;
        public final ErrorObj error;
        public SignUpFailedCommand(String message,ErrorObj error)
        {
            super("onGetDalsalioSignUpFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(DalsalioSignupView mvpView)
        {
            mvpView.showError(this.message,this.error);
        }
    }

    /**
     * Loading commands carry no data, and each call makes a fresh instance. Two showLoading calls
     * while detached therefore queue two separate commands, and both are replayed.
     */
    public class ShowLoadingCommand extends ViewCommand<DalsalioSignupView>
    {
        public ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(DalsalioSignupView mvpView)
        {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DalsalioSignupView>
    {
        public HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(DalsalioSignupView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
