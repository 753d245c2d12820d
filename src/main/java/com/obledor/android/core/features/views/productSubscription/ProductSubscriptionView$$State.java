/*
 * Relays the results of five product operations from a presenter to every attached
 * ProductSubscriptionView: create, execute, abort, resume and fetching a new account. It also
 * relays the loading toggles. Each callback stores its arguments in a dedicated ViewCommand and
 * queues it with viewCommands.beforeApply. It then calls the same method on each view in views and
 * removes the command with afterApply. Every command here uses OneExecutionStateStrategy. A result
 * that arrives while no view is attached therefore stays queued and is delivered once to the next
 * view that attaches, in the order the calls were made.
 */
package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.GetNewAccountOutput;
import com.obledor.android.core.model.output.productSubscription.ProductAbortOutput;
import com.obledor.android.core.model.output.productSubscription.ProductCreateOutput;
import com.obledor.android.core.model.output.productSubscription.ProductExecuteOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProductSubscriptionView$$State extends MvpViewState<ProductSubscriptionView> implements ProductSubscriptionView {

    /**
     * Runs the same sequence as every other callback in this class. Any new callback added to
     * ProductSubscriptionView needs the same method here plus a matching command class, or the
     * presenter cannot reach it through this state.
     */
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);


        // The early return skips afterApply, which keeps the command in the queue. That is the
        // mechanism that defers delivery until a screen attaches.
        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView productSubscriptionView : views) {
            productSubscriptionView.hideLoading();
        }

        // Runs only after live delivery, so a command that reached an attached view is not
        // replayed to one attaching later.
        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Failure path for fetching a new account. The message and ErrorObj are wrapped first, so they
     * survive if no screen is attached at this moment.
     */
    public void onGetNewAccountFailed(String errorMessage, ErrorObj mError) {
        OnGetNewAccountFailedCommand onGetNewAccountFailedCommand = new OnGetNewAccountFailedCommand(errorMessage, mError);
        viewCommands.beforeApply(onGetNewAccountFailedCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView productSubscriptionView : views) {
            productSubscriptionView.onGetNewAccountFailed(errorMessage, mError);
        }

        viewCommands.afterApply(onGetNewAccountFailedCommand);
    }

    /**
     * Example: the account response arrives while the screen is detached. The command is queued
     * and the method returns early. On reattach, onGetNewAccountSuccess runs once with that same
     * GetNewAccountOutput.
     */
    public void onGetNewAccountSuccess(GetNewAccountOutput response) {
        OnGetNewAccountSuccessCommand onGetNewAccountSuccessCommand = new OnGetNewAccountSuccessCommand(response);
        viewCommands.beforeApply(onGetNewAccountSuccessCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView productSubscriptionView : views) {
            productSubscriptionView.onGetNewAccountSuccess(response);
        }

        viewCommands.afterApply(onGetNewAccountSuccessCommand);
    }

    /**
     * Abort failures travel the same queue-then-deliver path, so a detached screen still learns of
     * the failure once it attaches.
     */
    public void onProductAbortFailed(String errorMessage, ErrorObj mError) {
        OnProductAbortFailedCommand onProductAbortFailedCommand = new OnProductAbortFailedCommand(errorMessage, mError);
        viewCommands.beforeApply(onProductAbortFailedCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView productSubscriptionView : views) {
            productSubscriptionView.onProductAbortFailed(errorMessage, mError);
        }

        viewCommands.afterApply(onProductAbortFailedCommand);
    }

    /**
     * The ProductAbortOutput is held by reference in the command. Changes made to that object
     * before a replay are visible to the view that receives it.
     */
    public void onProductAbortSuccess(ProductAbortOutput response) {
        OnProductAbortSuccessCommand onProductAbortSuccessCommand = new OnProductAbortSuccessCommand(response);
        viewCommands.beforeApply(onProductAbortSuccessCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView productSubscriptionView : views) {
            productSubscriptionView.onProductAbortSuccess(response);
        }

        viewCommands.afterApply(onProductAbortSuccessCommand);
    }

    /**
     * Creation failure is wrapped together with its ErrorObj, so a delayed replay gives the view
     * the same values as a live call would.
     */
    public void onProductCreateFailed(String errorMessage, ErrorObj mError) {
        OnProductCreateFailedCommand onProductCreateFailedCommand = new OnProductCreateFailedCommand(errorMessage, mError);
        viewCommands.beforeApply(onProductCreateFailedCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView productSubscriptionView : views) {
            productSubscriptionView.onProductCreateFailed(errorMessage, mError);
        }

        viewCommands.afterApply(onProductCreateFailedCommand);
    }

    /**
     * Example: showLoading, then onProductCreateSuccess and hideLoading arrive while detached. All
     * three stay queued, and an attaching view receives them in that order.
     */
    public void onProductCreateSuccess(ProductCreateOutput response) {
        OnProductCreateSuccessCommand onProductCreateSuccessCommand = new OnProductCreateSuccessCommand(response);
        viewCommands.beforeApply(onProductCreateSuccessCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView productSubscriptionView : views) {
            productSubscriptionView.onProductCreateSuccess(response);
        }

        viewCommands.afterApply(onProductCreateSuccessCommand);
    }

    /**
     * Execution failure is queued before the attachment check. A detached screen therefore gets it
     * on attach, and an attached one gets it immediately and it is then dequeued.
     */
    public void onProductExecuteFailed(String errorMessage, ErrorObj mError) {
        OnProductExecuteFailedCommand onProductExecuteFailedCommand = new OnProductExecuteFailedCommand(errorMessage, mError);
        viewCommands.beforeApply(onProductExecuteFailedCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView productSubscriptionView : views) {
            productSubscriptionView.onProductExecuteFailed(errorMessage, mError);
        }

        viewCommands.afterApply(onProductExecuteFailedCommand);
    }

    /**
     * Delivers the ProductExecuteOutput live to each attached view. If none is attached, the
     * queued command hands it over on attach.
     */
    public void onProductExecuteSuccess(ProductExecuteOutput response) {
        OnProductExecuteSuccessCommand onProductExecuteSuccessCommand = new OnProductExecuteSuccessCommand(response);
        viewCommands.beforeApply(onProductExecuteSuccessCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView productSubscriptionView : views) {
            productSubscriptionView.onProductExecuteSuccess(response);
        }

        viewCommands.afterApply(onProductExecuteSuccessCommand);
    }

    /**
     * Resume failure follows the shared sequence and has its own command,
     * OnProductResumeFailedCommand, so its tag differs from that of creation failure.
     */
    public void onProductResumeFailed(String errorMessage, ErrorObj mError) {
        OnProductResumeFailedCommand onProductResumeFailedCommand = new OnProductResumeFailedCommand(errorMessage, mError);
        viewCommands.beforeApply(onProductResumeFailedCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView productSubscriptionView : views) {
            productSubscriptionView.onProductResumeFailed(errorMessage, mError);
        }

        viewCommands.afterApply(onProductResumeFailedCommand);
    }

    /**
     * Takes a ProductCreateOutput, the same type as onProductCreateSuccess. It is still routed
     * through its own command and its own view method, onProductResumeSuccess.
     */
    public void onProductResumeSuccess(ProductCreateOutput response) {
        OnProductResumeSuccessCommand onProductResumeSuccessCommand = new OnProductResumeSuccessCommand(response);
        viewCommands.beforeApply(onProductResumeSuccessCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView productSubscriptionView : views) {
            productSubscriptionView.onProductResumeSuccess(response);
        }

        viewCommands.afterApply(onProductResumeSuccessCommand);
    }

    /**
     * Queued like every other call. A showLoading left in the queue is replayed to the attaching
     * view alongside any later hideLoading.
     */
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView productSubscriptionView : views) {
            productSubscriptionView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * The tag passed to super matches the view method name, and apply forwards the call to the
     * view with no arguments.
     */
    public class HideLoadingCommand extends ViewCommand<ProductSubscriptionView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductSubscriptionView productSubscriptionView) {

            productSubscriptionView.hideLoading();
        }
    }

    /**
     * Final fields keep the account-fetch failure's message and error object for apply.
     */
    public class OnGetNewAccountFailedCommand extends ViewCommand<ProductSubscriptionView> {
        public final String errorMessage;
        public final ErrorObj errorObj;


        public OnGetNewAccountFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetNewAccountFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ProductSubscriptionView productSubscriptionView) {

            productSubscriptionView.onGetNewAccountFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the GetNewAccountOutput handed to onGetNewAccountSuccess until apply passes it to a
     * view.
     */
    public class OnGetNewAccountSuccessCommand extends ViewCommand<ProductSubscriptionView> {
        public final GetNewAccountOutput response;


        public OnGetNewAccountSuccessCommand(GetNewAccountOutput response) {
            super("onGetNewAccountSuccess", OneExecutionStateStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(ProductSubscriptionView productSubscriptionView) {

            productSubscriptionView.onGetNewAccountSuccess(response);
        }
    }

    /**
     * Keeps the abort failure's two arguments so a replay reproduces the original call exactly.
     */
    public class OnProductAbortFailedCommand extends ViewCommand<ProductSubscriptionView> {
        public final String errorMessage;
        public final ErrorObj errorObj;


        public OnProductAbortFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onProductAbortFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ProductSubscriptionView productSubscriptionView) {

            productSubscriptionView.onProductAbortFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries the abort result. apply forwards it to the view without changing it.
     */
    public class OnProductAbortSuccessCommand extends ViewCommand<ProductSubscriptionView> {
        public final ProductAbortOutput response;


        public OnProductAbortSuccessCommand(ProductAbortOutput response) {
            super("onProductAbortSuccess", OneExecutionStateStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(ProductSubscriptionView productSubscriptionView) {

            productSubscriptionView.onProductAbortSuccess(response);
        }
    }

    /**
     * Stores the creation failure's message and ErrorObj and replays them through
     * onProductCreateFailed.
     */
    public class OnProductCreateFailedCommand extends ViewCommand<ProductSubscriptionView> {
        public final String errorMessage;
        public final ErrorObj errorObj;


        public OnProductCreateFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onProductCreateFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ProductSubscriptionView productSubscriptionView) {

            productSubscriptionView.onProductCreateFailed(errorMessage, errorObj);
        }
    }

    /**
     * apply calls onProductCreateSuccess on the view with the output captured at construction.
     */
    public class OnProductCreateSuccessCommand extends ViewCommand<ProductSubscriptionView> {
        public final ProductCreateOutput response;


        public OnProductCreateSuccessCommand(ProductCreateOutput response) {
            super("onProductCreateSuccess", OneExecutionStateStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(ProductSubscriptionView productSubscriptionView) {

            productSubscriptionView.onProductCreateSuccess(response);
        }
    }

    /**
     * Replay wrapper for the execution failure, holding the values passed to
     * onProductExecuteFailed.
     */
    public class OnProductExecuteFailedCommand extends ViewCommand<ProductSubscriptionView> {
        public final String errorMessage;
        public final ErrorObj errorObj;


        public OnProductExecuteFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onProductExecuteFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ProductSubscriptionView productSubscriptionView) {

            productSubscriptionView.onProductExecuteFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the execution result for a view that attaches after the result came in.
     */
    public class OnProductExecuteSuccessCommand extends ViewCommand<ProductSubscriptionView> {
        public final ProductExecuteOutput response;


        public OnProductExecuteSuccessCommand(ProductExecuteOutput response) {
            super("onProductExecuteSuccess", OneExecutionStateStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(ProductSubscriptionView productSubscriptionView) {

            productSubscriptionView.onProductExecuteSuccess(response);
        }
    }

    /**
     * Its tag and view method both differ from those of creation failure, so the two failures stay
     * separate commands in the queue.
     */
    public class OnProductResumeFailedCommand extends ViewCommand<ProductSubscriptionView> {
        public final String errorMessage;
        public final ErrorObj errorObj;


        public OnProductResumeFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onProductResumeFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ProductSubscriptionView productSubscriptionView) {

            productSubscriptionView.onProductResumeFailed(errorMessage, errorObj);
        }
    }

    /**
     * Has the same field type as OnProductCreateSuccessCommand, but apply calls
     * onProductResumeSuccess, so the view can tell a resume apart from a create.
     */
    public class OnProductResumeSuccessCommand extends ViewCommand<ProductSubscriptionView> {
        public final ProductCreateOutput response;


        public OnProductResumeSuccessCommand(ProductCreateOutput response) {
            super("onProductResumeSuccess", OneExecutionStateStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(ProductSubscriptionView productSubscriptionView) {

            productSubscriptionView.onProductResumeSuccess(response);
        }
    }

    /**
     * Replays showLoading to a view that attaches while this command is still queued.
     */
    public class ShowLoadingCommand extends ViewCommand<ProductSubscriptionView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductSubscriptionView productSubscriptionView) {

            productSubscriptionView.showLoading();
        }
    }
}
