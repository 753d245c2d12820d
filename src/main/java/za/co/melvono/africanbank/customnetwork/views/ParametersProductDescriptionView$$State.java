/*
 * Buffers calls to a ParametersProductDescriptionView so a presenter can call it whether or not a
 * screen is attached. Each of the four view methods wraps its arguments in a command, hands it to
 * the inherited viewCommands queue, forwards the call to every view in views, and then lets the
 * queue drop it. When no view is attached the command stays queued, and a view attached later
 * receives it through the command's apply. All commands use OneExecutionStateStrategy, so queued
 * commands replay in call order and are removed once applied.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.ParametersProductDescriptionView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseParametersProductDescription;

/**
 * Implements the view interface itself so a presenter can hold this object as its view; the
 * inherited views set and viewCommands queue are the state every method here shares.
 */
public class ParametersProductDescriptionView$$State extends
        MvpViewState<ParametersProductDescriptionView> implements ParametersProductDescriptionView {

    @Override
    public void onParametersProductDescriptionReceived(ResponseParametersProductDescription description) {
        // The command is built before the view check because it must be queued even when nothing
        // is listening.
        ParametersProductDescriptionView$$State.ParametersProductDescriptionSuccessCommand onParametersProductDescriptionReceivedCommand = new ParametersProductDescriptionView$$State.ParametersProductDescriptionSuccessCommand(description);
        viewCommands.beforeApply(onParametersProductDescriptionReceivedCommand);

        // Returning here skips afterApply, and that is what keeps the command queued: if the
        // response arrives with no view attached, the next view to attach gets
        // onParametersProductDescriptionReceived once, and then the command is removed.
        if (hasNotView()) return;

        // Live delivery calls each attached view directly; the stored command is only used for
        // replay.
        for (ParametersProductDescriptionView view : views) {
            view.onParametersProductDescriptionReceived(description);
        }

        // Only reached after live delivery, so the command leaves the queue and a view attaching
        // afterwards does not get the same response a second time.
        viewCommands.afterApply(onParametersProductDescriptionReceivedCommand);
    }

    @Override
    public void hideLoading() {
        ParametersProductDescriptionView$$State.ParametersProductDescriptionHideLoadingCommand hideLoadingCommand = new ParametersProductDescriptionView$$State.ParametersProductDescriptionHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (ParametersProductDescriptionView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError48(String resource, ErrorObj errorObj) {
        ParametersProductDescriptionView$$State.ParametersProductDescriptionFailedCommand onParametersProductDescriptionFailedCommand = new ParametersProductDescriptionFailedCommand(resource, errorObj);
        viewCommands.beforeApply(onParametersProductDescriptionFailedCommand);

        if (hasNotView()) return;

        for (ParametersProductDescriptionView view : views) {
            view.showError48(resource, errorObj);
        }

        viewCommands.afterApply(onParametersProductDescriptionFailedCommand);
    }
    @Override
    public void showLoading() {
        // Not deduplicated: two showLoading calls made while detached are both queued and both
        // replayed, interleaved in call order with any queued hideLoading.
        ParametersProductDescriptionView$$State.ParametersProductDescriptionShowLoadingCommand showLoadingCommand = new ParametersProductDescriptionShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ParametersProductDescriptionView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Captures the response reference at call time so apply can pass the same object to a view
     * restored later.
     */
    public class ParametersProductDescriptionSuccessCommand extends ViewCommand<ParametersProductDescriptionView>{
        public final ResponseParametersProductDescription description;

        public ParametersProductDescriptionSuccessCommand(ResponseParametersProductDescription description) {
            // The tag is only a label here; OneExecutionStateStrategy adds and removes this exact
            // command instance rather than matching on the tag.
            super("onParametersProductDescriptionSuccess", OneExecutionStateStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(ParametersProductDescriptionView mvpView) {
            mvpView.onParametersProductDescriptionReceived(description);
        }
    }

    /**
     * Keeps both error arguments so a replay calls showError48 with the same resource and ErrorObj
     * the presenter passed.
     */
    public class ParametersProductDescriptionFailedCommand extends ViewCommand<ParametersProductDescriptionView>{
        public final String resource;
        public final ErrorObj errorObj;

        public ParametersProductDescriptionFailedCommand(String resource, ErrorObj errorObj) {
            super("onParametersProductDescriptionFailed", OneExecutionStateStrategy.class);
            this.resource = resource;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ParametersProductDescriptionView mvpView) {
            mvpView.showError48(resource, errorObj);
        }
    }

    /**
     * Carries no data because replaying the call itself is all a restored view needs.
     */
    public class ParametersProductDescriptionShowLoadingCommand extends ViewCommand<ParametersProductDescriptionView> {
        public ParametersProductDescriptionShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParametersProductDescriptionView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ParametersProductDescriptionHideLoadingCommand extends ViewCommand<ParametersProductDescriptionView> {
        public ParametersProductDescriptionHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ParametersProductDescriptionView mvpView) {
            mvpView.hideLoading();
        }
    }
}
