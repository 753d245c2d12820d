/*
 * Stands in for BenefitsListView on the presenter side and keeps Moxy's view state for the
 * benefits-list request. Each incoming call is wrapped in a ViewCommand and recorded in
 * viewCommands. If views are attached, the call is delivered to all of them and then unrecorded.
 * If none are attached, the record is kept, and OneExecutionStateStrategy replays it once to the
 * next view that attaches, in call order.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BenefitsListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsList;

public class GetBenefitsListView$$State extends MvpViewState<BenefitsListView> implements BenefitsListView
{

    /**
     * Holds a benefits-list response until it is applied, either during replay or not at all if it
     * was delivered live.
     */
    public class showBenefitsListCommand extends ViewCommand<BenefitsListView>
    {
        public final ResponseGetBenefitsList response;

        public showBenefitsListCommand(ResponseGetBenefitsList response)
        {
            super("onGetBenefitsListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(BenefitsListView mvpView)
        {
            mvpView.showBenefitsList(response);
        }
    }

    @Override
    public void showBenefitsList(ResponseGetBenefitsList response)
    {
        showBenefitsListCommand command = new showBenefitsListCommand(response);
        // Recording comes first so the call is not lost when the list screen has no attached view.
        viewCommands.beforeApply(command);

        // Returns with the command still recorded; for example, a list result and a hideLoading
        // arriving while detached are both replayed, in that order.
        if (hasNotView())
        {
            return;
        }

        for (BenefitsListView view : views)
        {
            view.showBenefitsList(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The failure command keeps the message and error exactly as passed and replays them through
     * showBenefitsListError.
     */
    public class showBenefitsListErrorCommand extends ViewCommand<BenefitsListView>
    {

        public final String message;

        public final ErrorObj error;

        public showBenefitsListErrorCommand(String message, ErrorObj error)
        {
            super("onGetBenefitsListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BenefitsListView mvpView)
        {
            mvpView.showBenefitsListError(message, error);
        }
    }

    @Override
    public void showBenefitsListError(String message, ErrorObj error)
    {
        showBenefitsListErrorCommand command = new showBenefitsListErrorCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (BenefitsListView view : views)
        {
            view.showBenefitsListError(message, error);
        }

        // Clears the record after live delivery so re-attaching views are not shown the same error
        // twice.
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

        for (BenefitsListView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class showLoadingCommand extends ViewCommand<BenefitsListView>
    {

        public showLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BenefitsListView mvpView)
        {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading()
    {
        // hideLoading has no arguments, so its command is only a marker that keeps its place in
        // the replay order.
        hideLoadingCommand command = new hideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
        {
            return;
        }

        for (BenefitsListView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class hideLoadingCommand extends ViewCommand<BenefitsListView>
    {

        public hideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BenefitsListView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
