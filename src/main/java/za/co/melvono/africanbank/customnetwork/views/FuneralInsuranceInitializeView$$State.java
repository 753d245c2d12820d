package za.co.melvono.africanbank.customnetwork.views;

import java.util.Iterator;

import app.view.callbacks.EmptyView2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for EmptyView2, which only toggles loading; both calls are queued so a view attaching
 * later gets the latest loading commands.
 */
public class FuneralInsuranceInitializeView$$State extends MvpViewState<EmptyView2> implements EmptyView2 {

    @Override
    public void hideLoading() {

  FuneralInsuranceInitializeView$$State.HideLoadingCommand hideLoadingCommand = new FuneralInsuranceInitializeView$$State.HideLoadingCommand();
        // Queued before the check, so hiding the loader is not lost while no view is attached.
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            EmptyView2 view = (EmptyView2)iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);

    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new FuneralInsuranceInitializeView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        // Early return leaves the command queued for replay; afterApply, which would remove it, is
        // skipped.
        if (this.hasNotView()) {
            return;
        }else {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                EmptyView2 view = (EmptyView2) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(showLoadingCommand);

        }
    }

    public class ShowLoadingCommand extends ViewCommand<EmptyView2> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmptyView2 viewv) {
            viewv.showLoading();
        }
    }


    public class HideLoadingCommand extends ViewCommand<EmptyView2> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmptyView2 viewv) {
            viewv.hideLoading();
        }
    }
}
