/*
 * Carries a presenter's product flow definition result, its failure and loading show/hide calls to
 * every attached view, holding them in the inherited viewCommands queue while none is attached.
 * Each method registers a command with its arguments first, returns if no view is attached,
 * otherwise calls each view and then acknowledges the command. A command that was never
 * acknowledged is applied once, through its apply method, to the next view that attaches, then
 * removed under the one-execution strategy.
 */
package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductFlowDefinitionOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProductFlowDefinitionView$$State extends MvpViewState<ProductFlowDefinitionView>
        implements ProductFlowDefinitionView {

    public class OnProductFlowDefinitionSuccessCommand extends ViewCommand<ProductFlowDefinitionView>
    {
        /**
         * Keeps the flow definition output exactly as passed for a later replay.
         */
        public final ProductFlowDefinitionOutput output;

        public OnProductFlowDefinitionSuccessCommand(ProductFlowDefinitionOutput output)
        {
            super("onProductFlowDefinitionSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }


        @Override
        public void apply(ProductFlowDefinitionView view) {
            view.onProductFlowDefinitionSuccess (output);
        }
    }

    @Override
    public void onProductFlowDefinitionSuccess(ProductFlowDefinitionOutput output)
    {
        OnProductFlowDefinitionSuccessCommand command = new OnProductFlowDefinitionSuccessCommand(output);
        // Must come before the view check; otherwise a definition loaded while detached would
        // never reach the screen.
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (ProductFlowDefinitionView view : views) {
            view.onProductFlowDefinitionSuccess(output);

        }

        viewCommands.afterApply(command);
    }

    public class OnProductFlowDefinitionFailedCommand extends ViewCommand<ProductFlowDefinitionView>
    {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnProductFlowDefinitionFailedCommand(String errorMessage, ErrorObj errorObj)
        {
            // The tag identifies the failure command in the queue.
            super("onProductFlowDefinitionFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }


        @Override
        public void apply(ProductFlowDefinitionView view) {
            view.onProductFlowDefinitionFailed (errorMessage,errorObj);
        }
    }

    @Override
    public void onProductFlowDefinitionFailed(String errorMessage, ErrorObj errorObj)
    {
        OnProductFlowDefinitionFailedCommand command = new OnProductFlowDefinitionFailedCommand(errorMessage,errorObj);
        viewCommands.beforeApply(command);


        // Skips delivery and acknowledgement, leaving the failure queued for the next attached
        // view.
        if (hasNotView()) {
            return;
        }



        for (ProductFlowDefinitionView view : views) {
            view.onProductFlowDefinitionFailed(errorMessage,errorObj);

        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<ProductFlowDefinitionView>
    {
        public ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(ProductFlowDefinitionView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading()
    {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (ProductFlowDefinitionView view : views) {
            // Each attached view is told to show loading in the order views yields them.
            view.showLoading();

        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<ProductFlowDefinitionView>
    {
        public HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(ProductFlowDefinitionView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading()
    {
        // Built fresh on every call, so two hide calls made while detached are both queued and
        // replayed.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (ProductFlowDefinitionView view : views) {
            view.hideLoading();

        }

        // Acknowledging only after all views were called keeps a call from being removed before
        // every view received it.
        viewCommands.afterApply(command);
    }

}
