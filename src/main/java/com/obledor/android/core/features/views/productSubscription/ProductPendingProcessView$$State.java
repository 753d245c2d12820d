/*
 * Forwards the pending-process lookup's loading toggles and result from a presenter to every
 * attached ProductPendingProcessView, and keeps a queue for screens that are detached. Each public
 * callback creates a ViewCommand carrying its arguments, queues it with viewCommands.beforeApply,
 * and stops if hasNotView reports no attached view. Otherwise it invokes the method on each view
 * and removes the command with afterApply. Under OneExecutionStateStrategy a queued command is
 * replayed once to the next view that attaches and then discarded.
 */
package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessesListOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProductPendingProcessView$$State extends MvpViewState<ProductPendingProcessView> implements ProductPendingProcessView {
    /**
     * Follows the shared sequence of beforeApply, attachment check, live loop and afterApply.
     * Moving afterApply above the loop would not change live delivery, but it would make the early
     * return the only path that leaves the command queued.
     */
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);


        // When no view is attached, the command left in the queue is the only record of this call.
        if (hasNotView()) {
            return;
        }

        for (ProductPendingProcessView productPendingProcessView : views) {
            productPendingProcessView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Example: the lookup fails while the screen is in the background. The command is queued and
     * the method returns here. When the screen returns, onProductPendingProcessFailed runs on it
     * once with the same message and ErrorObj.
     */
    public void onProductPendingProcessFailed(String errorMessage, ErrorObj mError) {
        OnProductPendingProcessFailedCommand onProductPendingProcessFailedCommand = new OnProductPendingProcessFailedCommand(errorMessage, mError);
        viewCommands.beforeApply(onProductPendingProcessFailedCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductPendingProcessView productPendingProcessView : views) {
            productPendingProcessView.onProductPendingProcessFailed(errorMessage, mError);
        }

        // Removing the delivered failure here means a view that attaches later does not see the
        // same error again.
        viewCommands.afterApply(onProductPendingProcessFailedCommand);
    }

    /**
     * The pending-process list is wrapped before the attachment check, so the result is kept for
     * replay as well as delivered to any view attached now.
     */
    public void onProductPendingProcessSuccess(ProductPendingProcessesListOutput response) {
        OnProductPendingProcessSuccessCommand onProductPendingProcessSuccessCommand = new OnProductPendingProcessSuccessCommand(response);
        viewCommands.beforeApply(onProductPendingProcessSuccessCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductPendingProcessView productPendingProcessView : views) {
            productPendingProcessView.onProductPendingProcessSuccess(response);
        }

        viewCommands.afterApply(onProductPendingProcessSuccessCommand);
    }

    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductPendingProcessView productPendingProcessView : views) {
            productPendingProcessView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replay counterpart of hideLoading. Its tag and strategy come from the super call, and apply
     * only calls the view method.
     */
    public class HideLoadingCommand extends ViewCommand<ProductPendingProcessView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductPendingProcessView productPendingProcessView) {

            productPendingProcessView.hideLoading();
        }
    }

    /**
     * The fields are final and set once in the constructor, so every replay passes the values
     * captured when the failure was reported.
     */
    public class OnProductPendingProcessFailedCommand extends ViewCommand<ProductPendingProcessView> {
        public final String errorMessage;
        public final ErrorObj errorObj;


        public OnProductPendingProcessFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onProductPendingProcessFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ProductPendingProcessView productPendingProcessView) {

            productPendingProcessView.onProductPendingProcessFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries the pending-process output that apply hands to the view. The output is stored as
     * given and not copied.
     */
    public class OnProductPendingProcessSuccessCommand extends ViewCommand<ProductPendingProcessView> {
        public final ProductPendingProcessesListOutput output;


        public OnProductPendingProcessSuccessCommand(ProductPendingProcessesListOutput output) {
            super("onProductPendingProcessSuccess", OneExecutionStateStrategy.class);

            this.output = output;
        }

        @Override
        public void apply(ProductPendingProcessView productPendingProcessView) {

            productPendingProcessView.onProductPendingProcessSuccess(output);
        }
    }

    /**
     * Pairs with HideLoadingCommand. If both are queued while detached, they replay in queue
     * order, so the last of the two calls decides what the attaching view shows.
     */
    public class ShowLoadingCommand extends ViewCommand<ProductPendingProcessView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductPendingProcessView productPendingProcessView) {

            productPendingProcessView.showLoading();
        }
    }
}
