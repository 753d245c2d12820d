/*
 * Forwards a presenter's results for fetching and deleting a product document, both success and
 * failure, plus loading show/hide calls, to every attached view, and queues them while none is
 * attached. Every method follows the same order: build a command with its arguments, register it
 * with viewCommands, return if no view is attached, call the method on each view in views, then
 * acknowledge the command. A registered command that was never acknowledged is replayed once when
 * a view attaches and is then removed. Fetch and delete results use separate commands and tags, so
 * a pending delete result and a pending fetch result can both be waiting in the queue.
 */
package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductDocumentOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProductDocumentView$$State extends MvpViewState<ProductDocumentView>
        implements ProductDocumentView {

    public class OnProductDocumentSuccessCommand extends ViewCommand<ProductDocumentView>
    {
        /**
         * The ProductDocumentOutput is stored as given; the replay hands the same object to the
         * view.
         */
        public final ProductDocumentOutput output;

        public OnProductDocumentSuccessCommand(ProductDocumentOutput output)
        {
            super("onProductDocumentSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }


        @Override
        public void apply(ProductDocumentView view) {
            view.onProductDocumentSuccess (output);
        }
    }

    @Override
    public void onProductDocumentSuccess(ProductDocumentOutput output)
    {
        OnProductDocumentSuccessCommand command = new OnProductDocumentSuccessCommand(output);
        // Registering before the view check keeps the output for a view that attaches later
        // instead of losing it.
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        // Each attached view gets the call directly; with one attached view this is a single call.
        for (ProductDocumentView view : views) {
            view.onProductDocumentSuccess(output);

        }

        viewCommands.afterApply(command);
    }

    public class OnProductDocumentFailedCommand extends ViewCommand<ProductDocumentView>
    {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnProductDocumentFailedCommand(String errorMessage, ErrorObj errorObj)
        {
            // The tag names the fetch-failure method, separate from the delete failure below.
            super("onProductDocumentFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }


        @Override
        public void apply(ProductDocumentView view) {
            view.onProductDocumentFailed (errorMessage,errorObj);
        }
    }

    @Override
    public void onProductDocumentFailed(String errorMessage, ErrorObj errorObj)
    {
        OnProductDocumentFailedCommand command = new OnProductDocumentFailedCommand(errorMessage,errorObj);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (ProductDocumentView view : views) {
            view.onProductDocumentFailed(errorMessage,errorObj);

        }

        viewCommands.afterApply(command);
    }

    public class OnDeleteProductDocumentSuccessCommand extends ViewCommand<ProductDocumentView>
    {
        public final ProductDocumentOutput output;

        public OnDeleteProductDocumentSuccessCommand(ProductDocumentOutput output)
        {
            // A delete success carries the same output type as a fetch success but its own
            // command, so the view's two handlers stay apart.
            super("onDeleteProductDocumentSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }


        @Override
        public void apply(ProductDocumentView view) {
            view.onDeleteProductDocumentSuccess (output);
        }
    }

    @Override
    public void onDeleteProductDocumentSuccess(ProductDocumentOutput output)
    {
        OnDeleteProductDocumentSuccessCommand command = new OnDeleteProductDocumentSuccessCommand(output);
        viewCommands.beforeApply(command);


        // With no attached view the delete result waits in the queue until a view attaches.
        if (hasNotView()) {
            return;
        }



        for (ProductDocumentView view : views) {
            view.onDeleteProductDocumentSuccess(output);

        }

        // Removes the delete command once delivered, so reattaching does not report the deletion a
        // second time.
        viewCommands.afterApply(command);
    }

    public class OnDeleteProductDocumentFailedCommand extends ViewCommand<ProductDocumentView>
    {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnDeleteProductDocumentFailedCommand(String errorMessage, ErrorObj errorObj)
        {
            super("onDeleteProductDocumentFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }


        @Override
        public void apply(ProductDocumentView view) {
            view.onDeleteProductDocumentFailed (errorMessage,errorObj);
        }
    }

    @Override
    public void onDeleteProductDocumentFailed(String errorMessage, ErrorObj errorObj)
    {
        // Captures both failure arguments before the attach check so a detached view later
        // receives these exact values.
        OnDeleteProductDocumentFailedCommand command = new OnDeleteProductDocumentFailedCommand(errorMessage,errorObj);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (ProductDocumentView view : views) {
            view.onDeleteProductDocumentFailed(errorMessage,errorObj);

        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<ProductDocumentView>
    {
        public ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(ProductDocumentView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading()
    {
        ShowLoadingCommand command = new ShowLoadingCommand();
        // showLoading is registered like any result, so it is replayed in call order with the
        // fetch and delete results.
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (ProductDocumentView view : views) {
            view.showLoading();

        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<ProductDocumentView>
    {
        public HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(ProductDocumentView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (ProductDocumentView view : views) {
            view.hideLoading();

        }

        // Once delivered, the hide command leaves the queue, so a later attach starts without it.
        viewCommands.afterApply(command);
    }

}
