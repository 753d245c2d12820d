/*
 * Sits between a presenter and its screens for the accounts-details document flow. Each of the
 * four view calls becomes a command object, is queued through viewCommands, and is then sent to
 * every attached view. Every method follows the same steps: create the command, call beforeApply,
 * return early if nothing is attached, loop over the views, then call afterApply. All commands use
 * OneExecutionStateStrategy, so beforeApply adds the command to the queue and afterApply removes
 * it, and a command stays queued only while no view has received it. The success, failure and
 * loading commands share one queue, so their call order is kept on replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BravitiaAccountsDetailsDocumentView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsDocument;

/**
 * Moxy view state for BravitiaAccountsDetailsDocumentView. It holds undelivered calls and replays them
 * once when a view attaches.
 */
public class BravitiaAccountsDetailsDocumentView$$State extends MvpViewState<BravitiaAccountsDetailsDocumentView> implements BravitiaAccountsDetailsDocumentView {

    /**
     * Delivers a loaded document. Example: if showLoading and then this method run while no view
     * is attached, both commands wait in the queue. A view that attaches later receives
     * showLoading first and then this result.
     */
    @Override
    public void onAccountsDetailsDocumentLoaded(ResponseAccountsDetailsDocument result) {
        BravitiaAccountsDetailsDocumentSuccessCommand command = new BravitiaAccountsDetailsDocumentSuccessCommand(result);
        this.viewCommands.beforeApply(command);
        // Returning before afterApply is what keeps the command queued; nothing is delivered now
        // when no view is attached.
        if (this.hasNotView()) {
            return;
        }

        // views comes from MvpViewState, and the raw Iterator yields Object, so each element is
        // cast below.
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BravitiaAccountsDetailsDocumentView view = (BravitiaAccountsDetailsDocumentView) iterator.next();
            view.onAccountsDetailsDocumentLoaded(result);
        }

        // Reached only after every attached view has received the call; it drops the command, so a
        // view that attaches later does not get it again. If a view throws, this line is skipped
        // and the command stays queued.
        this.viewCommands.afterApply(command);
    }

    /**
     * Replayable form of onAccountsDetailsDocumentLoaded that holds the result until a view can
     * take it.
     */
    public class BravitiaAccountsDetailsDocumentSuccessCommand extends ViewCommand<BravitiaAccountsDetailsDocumentView> {
        public final ResponseAccountsDetailsDocument document;

        public BravitiaAccountsDetailsDocumentSuccessCommand(ResponseAccountsDetailsDocument document) {
            // The tag is only a label; OneExecutionStateStrategy adds and removes commands by
            // object, not by tag, so the name here does not change queueing.
            super("onGetBravitiaAccountsDetailsDocumentSuccess", OneExecutionStateStrategy.class);
            this.document = document;
        }

        /**
         * Called on replay; it passes on the stored document as it was given, which may be null if
         * null was passed in.
         */
        @Override
        public void apply(BravitiaAccountsDetailsDocumentView view) {
            view.onAccountsDetailsDocumentLoaded(document);
        }
    }

    @Override
    public void hideLoading() {
        BravitiaAccountsDetailsDocumentHideLoadingCommand command = new BravitiaAccountsDetailsDocumentHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BravitiaAccountsDetailsDocumentView view = (BravitiaAccountsDetailsDocumentView) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class BravitiaAccountsDetailsDocumentHideLoadingCommand extends ViewCommand<BravitiaAccountsDetailsDocumentView> {
        public BravitiaAccountsDetailsDocumentHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaAccountsDetailsDocumentView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        BravitiaAccountsDetailsDocumentShowLoadingCommand command = new BravitiaAccountsDetailsDocumentShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BravitiaAccountsDetailsDocumentView view = (BravitiaAccountsDetailsDocumentView) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class BravitiaAccountsDetailsDocumentShowLoadingCommand extends ViewCommand<BravitiaAccountsDetailsDocumentView> {
        public BravitiaAccountsDetailsDocumentShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaAccountsDetailsDocumentView view) {
            view.showLoading();
        }
    }

    /**
     * Failure path: message and error are passed through as given, with no null check, and are
     * queued like any other command.
     */
    @Override
    public void onAccountsDetailsDocumentFailed(String result, ErrorObj error) {
        BravitiaAccountsDetailsDocumentFailedCommand command = new BravitiaAccountsDetailsDocumentFailedCommand(result, error);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BravitiaAccountsDetailsDocumentView view = (BravitiaAccountsDetailsDocumentView) iterator.next();
            view.onAccountsDetailsDocumentFailed(result, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps both failure arguments so that a replay calls the view with the same pair.
     */
    public class BravitiaAccountsDetailsDocumentFailedCommand extends ViewCommand<BravitiaAccountsDetailsDocumentView> {
        public final String message;
        public final ErrorObj error;

        public BravitiaAccountsDetailsDocumentFailedCommand(String message, ErrorObj error) {
            super("onGetBravitiaAccountsDetailsDocumentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BravitiaAccountsDetailsDocumentView view) {
            view.onAccountsDetailsDocumentFailed(message, error);
        }
    }

}
