/*
 * Relays only show-loading and hide-loading to a pocket-user update screen through Moxy's view
 * state. Each call is wrapped in a command under OneExecutionStateStrategy, queued, sent to every
 * attached view and then cleared. A loading change made while no view is attached is therefore
 * replayed once when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import java.util.Iterator;

import app.view.callbacks.PocketsUserAddUpdateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PocketsUserAddUpdateView$$State extends MvpViewState<PocketsUserAddUpdateView> implements PocketsUserAddUpdateView {

    /**
     * Queues the hide command before delivery, so a screen that attaches later still learns that
     * loading ended.
     */
    @Override
    public void hideLoading() {
        PocketsUserAddUpdateView$$State.PocketsUserAddUpdateHideLoadingCommand command = new PocketsUserAddUpdateView$$State.
                PocketsUserAddUpdateHideLoadingCommand();
        viewCommands.beforeApply(command);

        // No view attached means an early return, and the command waits in the queue for the next
        // attach.
        if (hasNotView()) return;
        Iterator<PocketsUserAddUpdateView> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserAddUpdateView view = iterator.next();
            view.hideLoading();
        }

        // Clears the command after delivery to every attached view, so reattaching does not hide
        // the loader again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PocketsUserAddUpdateView$$State.PocketsUserAddUpdateShowLoadingCommand command = new PocketsUserAddUpdateView$$State.
                PocketsUserAddUpdateShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserAddUpdateView> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserAddUpdateView view = iterator.next();
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * When a show and a hide are both queued, they replay in call order, so show followed by hide
     * leaves the loader hidden.
     */
    public class PocketsUserAddUpdateShowLoadingCommand extends ViewCommand<PocketsUserAddUpdateView> {
        public PocketsUserAddUpdateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserAddUpdateView viewMarker) {
            viewMarker.showLoading();
        }
    }

    public class PocketsUserAddUpdateHideLoadingCommand extends ViewCommand<PocketsUserAddUpdateView> {
        public PocketsUserAddUpdateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserAddUpdateView viewMarker) {
            viewMarker.hideLoading();
        }
    }
}
