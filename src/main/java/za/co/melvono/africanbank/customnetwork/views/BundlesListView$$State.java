/*
 * Hands the bundle-list result and loading show/hide calls to attached views, using Moxy's
 * view-state command queue to cover periods when no view is attached. Every public method wraps
 * its arguments in a one-execution command and registers it through viewCommands.beforeApply. With
 * views attached, it calls each view and then marks the command applied, which removes it. With no
 * views attached, the command waits and its apply method later delivers the same call to the view
 * that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BundlesListView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBundlesList;

/**
 * Records view commands and forwards them to the attached views.
 */
public class BundlesListView$$State extends MvpViewState<BundlesListView> implements BundlesListView {
    @Override
    public void hideLoading() {
        BundlesListHideLoadingCommand bundlesListHideLoadingCommand = new BundlesListHideLoadingCommand();
        // Registering before the attachment check is what lets a hide request issued while
        // detached still reach the view later.
        this.viewCommands.beforeApply(bundlesListHideLoadingCommand);
        if (!hasNotView()) {
            Iterator<BundlesListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideLoading();
            }
            // afterApply runs after all attached views were called, once per command, so each
            // queued call reaches the current views and is then discarded.
            this.viewCommands.afterApply(bundlesListHideLoadingCommand);
        }
    }

    /**
     * The message and error are stored and forwarded as received, so a replayed failure shows the
     * same values.
     */
    @Override
    public void onBundlesListFailed(String str, ErrorObj errorObj) {
        BundlesListFailedCommand bundlesListFailedCommand = new BundlesListFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(bundlesListFailedCommand);
        if (!hasNotView()) {
            Iterator<BundlesListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onBundlesListFailed(str, errorObj);
            }
            this.viewCommands.afterApply(bundlesListFailedCommand);
        }
    }

    @Override
    public void showLoading() {
        BundlesListShowLoadingCommand bundlesListShowLoadingCommand = new BundlesListShowLoadingCommand();
        this.viewCommands.beforeApply(bundlesListShowLoadingCommand);
        if (!hasNotView()) {
            Iterator<BundlesListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(bundlesListShowLoadingCommand);
        }
    }

    /**
     * The response is not checked or altered; the same object goes to live views now and to a
     * restored view on replay.
     */
    @Override
    public void onBundlesList(ResponseBundlesList responseBundlesList) {
        BundlesListSuccessCommand bundlesListSuccessCommand = new BundlesListSuccessCommand(responseBundlesList);
        this.viewCommands.beforeApply(bundlesListSuccessCommand);
        if (!hasNotView()) {
            Iterator<BundlesListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onBundlesList(responseBundlesList);
            }
            this.viewCommands.afterApply(bundlesListSuccessCommand);
        }
    }

    /**
     * Carries the failure data for replay and feeds it to onBundlesListFailed on the view being
     * restored.
     */
    public class BundlesListFailedCommand extends ViewCommand<BundlesListView> {
        public final ErrorObj error;
        public final String message;

        public BundlesListFailedCommand(String str, ErrorObj errorObj) {
            super("onGetBundlesListFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(BundlesListView bundlesListView) {
            bundlesListView.onBundlesListFailed(this.message, this.error);
        }
    }

    public class BundlesListHideLoadingCommand extends ViewCommand<BundlesListView> {
        public BundlesListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BundlesListView bundlesListView) {
            bundlesListView.hideLoading();
        }
    }

    /**
     * Without a payload, replay only calls showLoading, in its queued order relative to the other
     * pending commands.
     */
    public class BundlesListShowLoadingCommand extends ViewCommand<BundlesListView> {
        public BundlesListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BundlesListView bundlesListView) {
            bundlesListView.showLoading();
        }
    }

    public class BundlesListSuccessCommand extends ViewCommand<BundlesListView> {
        public final ResponseBundlesList response;

        public BundlesListSuccessCommand(ResponseBundlesList responseBundlesList) {
            // The tag is a label for the queued entry; the callback actually invoked is
            // onBundlesList via apply.
            super("onGetBundlesListSuccess", OneExecutionStateStrategy.class);
            this.response = responseBundlesList;
        }

        @Override
        public void apply(BundlesListView bundlesListView) {
            bundlesListView.onBundlesList(this.response);
        }
    }
}
