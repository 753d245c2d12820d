package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.BaseOnlyViewAlt;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records view commands and forwards them to the attached views.
 */
public class BioIdUpdateView$$State extends MvpViewState<BaseOnlyViewAlt> implements BaseOnlyViewAlt {
    /**
     * This state only forwards loading toggles. Its view type carries no result callbacks.
     */
    @Override
    public void hideLoading() {
        BioIdUpdateHideLoadingCommand bioIdUpdateHideLoadingCommand = new BioIdUpdateHideLoadingCommand();
        // Queues the hide so that a detached view still clears its loading indicator when it
        // attaches.
        this.viewCommands.beforeApply(bioIdUpdateHideLoadingCommand);
        if (!hasNotView()) {
            Iterator<BaseOnlyViewAlt> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideLoading();
            }
            // Removal happens only after delivery, leaving undelivered toggles queued in order.
            this.viewCommands.afterApply(bioIdUpdateHideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        // A show issued while detached replays on attach, before any later queued hide.
        BioIdUpdateShowLoadingCommand bioIdUpdateShowLoadingCommand = new BioIdUpdateShowLoadingCommand();
        this.viewCommands.beforeApply(bioIdUpdateShowLoadingCommand);
        if (!hasNotView()) {
            Iterator<BaseOnlyViewAlt> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(bioIdUpdateShowLoadingCommand);
        }
    }

    /**
     * A command with no data, delivered once.
     */
    public class BioIdUpdateHideLoadingCommand extends ViewCommand<BaseOnlyViewAlt> {
        public BioIdUpdateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseOnlyViewAlt baseOnlyViewAlt) {
            baseOnlyViewAlt.hideLoading();
        }
    }

    public class BioIdUpdateShowLoadingCommand extends ViewCommand<BaseOnlyViewAlt> {
        public BioIdUpdateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseOnlyViewAlt baseOnlyViewAlt) {
            baseOnlyViewAlt.showLoading();
        }
    }
}
