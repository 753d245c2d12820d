/*
 * Forwards compliance-details results, failures and loading toggles from a presenter to the
 * attached views through Moxy's view state, keeping each call as a queued command until a view has
 * received it. For every overridden method the order is fixed: create the command, queue it,
 * return if no view is attached, call each view, then remove the command. Calls made while
 * detached therefore pile up in call order and are replayed one by one through each command's
 * apply when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketsUserComplianceDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddComplianceDetails;

public class PocketsUserAddComplianceDetailsView$$State extends MvpViewState <PocketsUserComplianceDetailsView>
implements PocketsUserComplianceDetailsView
{

    @Override
    public void onFailure(String message, ErrorObj error)
    {
        PocketsUserAddComplianceDetailsFailedCommand command
                = new PocketsUserAddComplianceDetailsFailedCommand(message, error);

        // Queued before checking for views, so a failure reported while detached is kept rather
        // than dropped.
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsUserComplianceDetailsView view : views)
        {
            view.onFailure(message, error);
        }

        // Removal after delivery means the failure is delivered once; a view attaching afterwards
        // will not see it again.
        viewCommands.afterApply(command);
    }

    @Override
    public void onPocketsUserComplianceDetailsReceived(ResponsePocketsUserAddComplianceDetails details)
    {
        PocketsUserAddComplianceDetailsSuccessCommand command
                = new PocketsUserAddComplianceDetailsSuccessCommand(details);

        viewCommands.beforeApply(command);

        // Example: if this result arrives while no view is attached, the queue grows by one, the
        // method returns here, and the first view to attach gets
        // onPocketsUserComplianceDetailsReceived with these details.
        if(hasNotView())
            return;

        for (PocketsUserComplianceDetailsView view : views)
        {
            view.onPocketsUserComplianceDetailsReceived(details);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        PocketsUserAddComplianceDetailsHideLoadingCommand command
                = new PocketsUserAddComplianceDetailsHideLoadingCommand();

        viewCommands.beforeApply(command);

        // Same early exit as the other methods; a hide queued here is replayed after any show
        // queued before it.
        if(hasNotView())
            return;

        for (PocketsUserComplianceDetailsView view :views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        // A new command object is created per call, so repeated showLoading calls while detached
        // each add their own entry.
        PocketsUserAddComplianceDetailsShowLoadingCommand command
                = new PocketsUserAddComplianceDetailsShowLoadingCommand();

        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for (PocketsUserComplianceDetailsView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsUserAddComplianceDetailsSuccessCommand extends ViewCommand<PocketsUserComplianceDetailsView>
    {
        public final ResponsePocketsUserAddComplianceDetails details;
        public PocketsUserAddComplianceDetailsSuccessCommand(ResponsePocketsUserAddComplianceDetails details)
        {
            // The tag names the success call; OneExecutionStateStrategy keeps this command only
            // until one view has applied it.
            super("onGetPocketsUserAddComplianceDetailsSuccess", OneExecutionStateStrategy.class);
            this.details= details;
        }

        @Override
        public void apply(PocketsUserComplianceDetailsView mvpView)
        {
            mvpView.onPocketsUserComplianceDetailsReceived(details);
        }
    }

    public class PocketsUserAddComplianceDetailsFailedCommand extends ViewCommand<PocketsUserComplianceDetailsView>
    {
        public final String message;
        public final ErrorObj error;
        public PocketsUserAddComplianceDetailsFailedCommand(String message, ErrorObj error)
        {
            //Give the command a tag to be able to identify this specific command
            // later.
            super("onGetPocketsUserAddComplianceDetailsFailed", OneExecutionStateStrategy.class);
            // Stores the arguments unchanged; apply calls onFailure, the same method the outer
            // onFailure forwards to.
            this.message= message;
            this.error= error;
        }

        @Override
        public void apply(PocketsUserComplianceDetailsView mvpView)
        {
            mvpView.onFailure(message, error);
        }
    }

    public class PocketsUserAddComplianceDetailsShowLoadingCommand extends ViewCommand<PocketsUserComplianceDetailsView>
    {
        public PocketsUserAddComplianceDetailsShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserComplianceDetailsView mvpView)
        {
            mvpView.showLoading();
        }
    }

    public class PocketsUserAddComplianceDetailsHideLoadingCommand extends ViewCommand<PocketsUserComplianceDetailsView>
    {
        public PocketsUserAddComplianceDetailsHideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserComplianceDetailsView mvpView)
        {
            mvpView.hideLoading();
        }
    }

}
