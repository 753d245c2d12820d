/*
 * Mirrors BenefitsUrlView for a presenter, sending the benefits-URL result, its failure and the
 * loading toggles to attached views through a Moxy view state. Each call is recorded as a
 * ViewCommand in viewCommands. When views are attached, the call goes to each of them and the
 * record is then removed; when no views are attached, it stays recorded. Under
 * OneExecutionStateStrategy, a recorded call is applied once to the next attached view and then
 * discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BenefitsUrlView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsUrl;

public class GetBenefitsUrlView$$State extends MvpViewState<BenefitsUrlView> implements BenefitsUrlView
{

    /**
     * Wraps the URL response so that a call arriving while no view is attached can still be
     * applied later.
     */
    public class showBenefitsUrlCommand extends ViewCommand<BenefitsUrlView>
    {
        public final ResponseGetBenefitsUrl response;

        public showBenefitsUrlCommand(ResponseGetBenefitsUrl response)
        {
            super("onGetBenefitsUrlSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(BenefitsUrlView mvpView)
        {
            mvpView.showBenefitsUrl(response);
        }
    }

    @Override
    public void showBenefitsUrl(ResponseGetBenefitsUrl response)
    {
        showBenefitsUrlCommand command = new showBenefitsUrlCommand(response);
        // This happens before the view check so the response is recorded even when it cannot be
        // shown yet.
        viewCommands.beforeApply(command);

        // When detached, the method returns here, and the recorded command is the only way the
        // response reaches the view.
        if (hasNotView())
        {
            return;
        }

        for (BenefitsUrlView view : views)
        {
            view.showBenefitsUrl(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The error command stores its two values unchanged and forwards them to showError when
     * applied.
     */
    public class showErrorCommand extends ViewCommand<BenefitsUrlView>
    {

        public final String message;

        public final ErrorObj error;

        public showErrorCommand(String message, ErrorObj error)
        {
            super("onGetBenefitsUrlFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BenefitsUrlView mvpView)
        {
            mvpView.showError(message, error);
        }
    }

    @Override
    public void showError(String message, ErrorObj error)
    {
        showErrorCommand command = new showErrorCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (BenefitsUrlView view : views)
        {
            view.showError(message, error);
        }

        // After every attached view has been called, the command is removed so it is not replayed
        // on a later attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        showLoadingCommand command = new showLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (BenefitsUrlView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class showLoadingCommand extends ViewCommand<BenefitsUrlView>
    {

        public showLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BenefitsUrlView mvpView)
        {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading()
    {
        // Like every call here, hideLoading made while detached is queued behind earlier calls and
        // replayed in order on the next attach.
        hideLoadingCommand command = new hideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (BenefitsUrlView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class hideLoadingCommand extends ViewCommand<BenefitsUrlView>
    {

        public hideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BenefitsUrlView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
