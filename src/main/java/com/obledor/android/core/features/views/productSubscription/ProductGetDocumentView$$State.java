/*
 * Relays loading toggles and the outcome of the document request from a presenter to every
 * attached ProductGetDocumentView, recording each call as a replayable command. Each callback
 * builds a ViewCommand and passes it to viewCommands.beforeApply. It then calls the same method on
 * each view in views and finishes with afterApply. With OneExecutionStateStrategy, beforeApply
 * queues the command and afterApply removes it. So a call made while no view is attached stays
 * queued, and the view that attaches next receives it once.
 */
package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductGetDocumentOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProductGetDocumentView$$State extends MvpViewState<ProductGetDocumentView> implements ProductGetDocumentView {
    /**
     * Every callback in this class keeps this order: queue, return early if nothing is attached,
     * deliver live, dequeue. If the hasNotView check came before beforeApply, calls made while the
     * screen is detached would be lost.
     */
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);


        // Returning here skips afterApply, and that is what leaves the command queued for the next
        // view that attaches.
        if (hasNotView()) {
            return;
        }

        for (ProductGetDocumentView productGetDocumentView : views) {
            productGetDocumentView.hideLoading();
        }

        // Removing the command after live delivery stops a view that attaches later from receiving
        // this hideLoading a second time.
        viewCommands.afterApply(hideLoadingCommand);
    }

    public void onProductGetDocumentFailed(String errorMessage, ErrorObj mError) {
        OnProductGetDocumentFailedCommand onProductGetDocumentFailedCommand = new OnProductGetDocumentFailedCommand(errorMessage, mError);
        viewCommands.beforeApply(onProductGetDocumentFailedCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductGetDocumentView productGetDocumentView : views) {
            productGetDocumentView.onProductGetDocumentFailed(errorMessage, mError);
        }

        viewCommands.afterApply(onProductGetDocumentFailedCommand);
    }

    public void onProductGetDocumentSuccess(ProductGetDocumentOutput response) {
        OnProductGetDocumentSuccessCommand onProductGetDocumentSuccessCommand = new OnProductGetDocumentSuccessCommand(response);
        viewCommands.beforeApply(onProductGetDocumentSuccessCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductGetDocumentView productGetDocumentView : views) {
            productGetDocumentView.onProductGetDocumentSuccess(response);
        }

        viewCommands.afterApply(onProductGetDocumentSuccessCommand);
    }

    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductGetDocumentView productGetDocumentView : views) {
            productGetDocumentView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replayable form of hideLoading. The first argument to super is the command's tag, and the
     * strategy class passed with it controls how the queue keeps the command.
     */
    public class HideLoadingCommand extends ViewCommand<ProductGetDocumentView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductGetDocumentView productGetDocumentView) {

            productGetDocumentView.hideLoading();
        }
    }

    /**
     * Keeps both failure arguments in final fields, so a replay passes the same message and error
     * object references as the live call did.
     */
    public class OnProductGetDocumentFailedCommand extends ViewCommand<ProductGetDocumentView> {
        public final String errorMessage;
        public final ErrorObj errorObj;


        public OnProductGetDocumentFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onProductGetDocumentFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ProductGetDocumentView productGetDocumentView) {

            productGetDocumentView.onProductGetDocumentFailed(errorMessage, errorObj);
        }
    }

    /**
     * Stores the output handed to onProductGetDocumentSuccess so that apply can later give it to a
     * view that was not attached when the result arrived.
     */
    public class OnProductGetDocumentSuccessCommand extends ViewCommand<ProductGetDocumentView> {
        public final ProductGetDocumentOutput output;


        public OnProductGetDocumentSuccessCommand(ProductGetDocumentOutput output) {
            super("onProductGetDocumentSuccess", OneExecutionStateStrategy.class);

            this.output = output;
        }

        @Override
        public void apply(ProductGetDocumentView productGetDocumentView) {

            productGetDocumentView.onProductGetDocumentSuccess(output);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ProductGetDocumentView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductGetDocumentView productGetDocumentView) {

            productGetDocumentView.showLoading();
        }
    }
}
