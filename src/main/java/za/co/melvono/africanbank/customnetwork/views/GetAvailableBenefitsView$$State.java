/*
 * Routes available-benefits results, failures and loading changes from a presenter to whichever
 * AvailableBenefitsView instances are attached, as a Moxy view state. Each call is stored as a
 * ViewCommand in viewCommands before anything else happens. The call is then forwarded to every
 * view in views and removed from the queue, or left queued when no view exists.
 * OneExecutionStateStrategy limits each queued call to a single replay on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AvailableBenefitsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAvailableBenefits;

public class GetAvailableBenefitsView$$State extends MvpViewState<AvailableBenefitsView> implements AvailableBenefitsView
{

    /**
     * Captures a benefits response so showAvailableBenefits can be replayed to a view that
     * attaches later.
     */
    public class showAvailableBenefitsCommand extends ViewCommand<AvailableBenefitsView>
    {
        public final ResponseGetAvailableBenefits response;

        public showAvailableBenefitsCommand(ResponseGetAvailableBenefits response)
        {
            super("onGetAvailableBenefitsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(AvailableBenefitsView mvpView)
        {
            mvpView.showAvailableBenefits(response);
        }
    }

    @Override
    public void showAvailableBenefits(ResponseGetAvailableBenefits response)
    {
        showAvailableBenefitsCommand command = new showAvailableBenefitsCommand(response);
        // Storing the command before checking for views is what preserves a call made while
        // detached.
        viewCommands.beforeApply(command);

        // When detached, the method ends with the command still stored; it is applied once when a
        // view attaches and then dropped.
        if (hasNotView())
        {
            return;
        }

        for (AvailableBenefitsView view : views)
        {
            // All attached views receive the same response in turn.
            view.showAvailableBenefits(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores the error details, unchanged and without null checks, for delivery through
     * showAvailableBenefitsError.
     */
    public class showAvailableBenefitsErrorCommand extends ViewCommand<AvailableBenefitsView>
    {

        public final String message;

        public final ErrorObj error;

        public showAvailableBenefitsErrorCommand(String message, ErrorObj error)
        {
            super("onGetAvailableBenefitsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AvailableBenefitsView mvpView)
        {
            mvpView.showAvailableBenefitsError(message, error);
        }
    }

    @Override
    public void showAvailableBenefitsError(String message, ErrorObj error)
    {
        showAvailableBenefitsErrorCommand command = new showAvailableBenefitsErrorCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (AvailableBenefitsView view : views)
        {
            view.showAvailableBenefitsError(message, error);
        }

        // This is only reached on live delivery, so the command is dropped here and not replayed
        // afterwards.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        // Loading commands follow the same store, deliver, drop sequence as the data calls.
        showLoadingCommand command = new showLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (AvailableBenefitsView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class showLoadingCommand extends ViewCommand<AvailableBenefitsView>
    {

        public showLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AvailableBenefitsView mvpView)
        {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading()
    {
        // Two loading calls made while detached are both kept, and replay applies them in the
        // order they were made.
        hideLoadingCommand command = new hideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (AvailableBenefitsView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class hideLoadingCommand extends ViewCommand<AvailableBenefitsView>
    {

        public hideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AvailableBenefitsView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
