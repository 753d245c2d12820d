/*
 * Relays MobilePrefixView calls from a presenter to the attached views and holds any that arrive
 * while no view is attached. The methods share one sequence: create a command, queue it with
 * viewCommands.beforeApply, and exit early when hasNotView is true; otherwise call the method on
 * each view and finish with afterApply. All four commands use OneExecutionStateStrategy.
 * afterApply removes a command once it is delivered, and a command never delivered stays queued
 * until Moxy replays it once through apply.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.MobilePrefixView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMobilePrefixList;

/**
 * Presenters call this object as if it were a MobilePrefixView; the attached views sit in the
 * inherited views collection.
 */
public class MobilePrefixListView$$State extends MvpViewState<MobilePrefixView> implements MobilePrefixView {

    @Override
    public void onMobilePrefixesLoaded(ResponseMobilePrefixList response) {
        MobilePrefixListSuccessCommand mobilePrefixListSuccessCommand = new MobilePrefixListSuccessCommand(response);
        // Registered before the view check so that a prefix list arriving while no view is
        // attached is kept and delivered when one attaches.
        viewCommands.beforeApply(mobilePrefixListSuccessCommand);

        // Returning here leaves the command queued because afterApply is not called.
        if (hasNotView()) {
            return;
        }

        for (MobilePrefixView mobilePrefixView : views) {
            mobilePrefixView.onMobilePrefixesLoaded(response);
        }

        // Drops the command after every attached view has the list, so it is not replayed later.
        viewCommands.afterApply(mobilePrefixListSuccessCommand);
    }

    @Override
    public void onMobilePrefixesFailed(String message, ErrorObj error) {
        MobilePrefixListFailedCommand mobilePrefixListFailedCommand = new MobilePrefixListFailedCommand(message, error);
        // A failure is queued the same way; one reported while no view is attached reaches the
        // next attached view once.
        viewCommands.beforeApply(mobilePrefixListFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (MobilePrefixView mobilePrefixView : views) {
            mobilePrefixView.onMobilePrefixesFailed(message, error);
        }

        viewCommands.afterApply(mobilePrefixListFailedCommand);
    }

    @Override
    public void hideLoading() {
        MobilePrefixListHideLoadingCommand mobilePrefixListHideLoadingCommand =
                new MobilePrefixListHideLoadingCommand();
        // Each hideLoading is its own queued command, so a showLoading then hideLoading pair made
        // while no view is attached is replayed in that order.
        viewCommands.beforeApply(mobilePrefixListHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MobilePrefixView mobilePrefixView : views) {
            mobilePrefixView.hideLoading();
        }

        viewCommands.afterApply(mobilePrefixListHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        MobilePrefixListShowLoadingCommand mobilePrefixListShowLoadingCommand =
                new MobilePrefixListShowLoadingCommand();
        viewCommands.beforeApply(mobilePrefixListShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MobilePrefixView mobilePrefixView : views) {
            mobilePrefixView.showLoading();
        }

        viewCommands.afterApply(mobilePrefixListShowLoadingCommand);
    }

    public class MobilePrefixListSuccessCommand extends ViewCommand<MobilePrefixView> {

        /**
         * Held by reference; the replayed call passes this exact object to the view.
         */
        public final ResponseMobilePrefixList response;

        public MobilePrefixListSuccessCommand(ResponseMobilePrefixList response) {
            // OneExecutionStateStrategy does not consult the tag; it adds and removes this command
            // instance.
            super("onMobilePrefixListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MobilePrefixView mobilePrefixView) {
            mobilePrefixView.onMobilePrefixesLoaded(response);
        }
    }

    public class MobilePrefixListFailedCommand extends ViewCommand<MobilePrefixView> {

        public final String message;
        public final ErrorObj error;

        public MobilePrefixListFailedCommand(String message, ErrorObj error) {
            super("onMobilePrefixListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MobilePrefixView mobilePrefixView) {
            mobilePrefixView.onMobilePrefixesFailed(message, error);
        }
    }

    public class MobilePrefixListShowLoadingCommand extends ViewCommand<MobilePrefixView> {
        public MobilePrefixListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MobilePrefixView mobilePrefixView) {
            mobilePrefixView.showLoading();
        }
    }

    public class MobilePrefixListHideLoadingCommand extends ViewCommand<MobilePrefixView> {
        public MobilePrefixListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MobilePrefixView mobilePrefixView) {
            mobilePrefixView.hideLoading();
        }
    }
}
