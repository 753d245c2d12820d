/*
 * Keeps LottoStakesInformationView calls from being lost when a result, failure or loading change
 * is reported while no view is attached. Each of the four methods turns its call into a command
 * and registers it through viewCommands.beforeApply before checking for views. If views exist, it
 * calls the matching method on each, and afterApply then removes the command. A command left in
 * the queue is replayed once through its apply method, which calls the same view method with the
 * stored arguments.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.LottoStakesInformationView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoStakesInformation;

/**
 * State object for LottoStakesInformationView: its inherited views collection holds the attached
 * views, and viewCommands holds the commands not yet delivered.
 */
public class LottoStakesInformationView$$State extends MvpViewState<LottoStakesInformationView> implements LottoStakesInformationView {

    @Override
    public void onLottoStakesInformationLoaded(ResponseLottoStakesInformation response) {
        LottoStakesInformationSuccessCommand lottoStakesInformationSuccessCommand = new LottoStakesInformationSuccessCommand(response);
        // Registering first is what makes replay possible: a result that arrives while no view is
        // attached exists only as this queued command.
        viewCommands.beforeApply(lottoStakesInformationSuccessCommand);

        // Returns before afterApply, so the result stays queued and is delivered once when a view
        // next attaches.
        if (hasNotView()) {
            return;
        }

        for (LottoStakesInformationView lottoStakesInformationView : views) {
            lottoStakesInformationView.onLottoStakesInformationLoaded(response);
        }

        // Runs only after every attached view has the result, then drops the command so it is not
        // replayed.
        viewCommands.afterApply(lottoStakesInformationSuccessCommand);
    }

    @Override
    public void hideLoading() {
        LottoStakesInformationHideLoadingCommand lottoStakesInformationHideLoadingCommand =
                new LottoStakesInformationHideLoadingCommand();
        viewCommands.beforeApply(lottoStakesInformationHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LottoStakesInformationView lottoStakesInformationView : views) {
            lottoStakesInformationView.hideLoading();
        }

        viewCommands.afterApply(lottoStakesInformationHideLoadingCommand);
    }

    @Override
    public void onLottoStakesInformationFailed(String message, ErrorObj error) {
        LottoStakesInformationFailedCommand lottoStakesInformationFailedCommand = new LottoStakesInformationFailedCommand(message, error);
        // A failure follows the same queue rules as a result: with no view attached it waits, and
        // with views attached each one receives it once.
        viewCommands.beforeApply(lottoStakesInformationFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LottoStakesInformationView lottoStakesInformationView : views) {
            lottoStakesInformationView.onLottoStakesInformationFailed(message, error);
        }

        viewCommands.afterApply(lottoStakesInformationFailedCommand);
    }

    @Override
    public void showLoading() {
        LottoStakesInformationShowLoadingCommand lottoStakesInformationShowLoadingCommand =
                new LottoStakesInformationShowLoadingCommand();
        // Loading commands are queued in call order alongside result and failure commands, so a
        // replay reproduces the presenter's sequence, for example showLoading, then
        // onLottoStakesInformationLoaded, then hideLoading.
        viewCommands.beforeApply(lottoStakesInformationShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LottoStakesInformationView lottoStakesInformationView : views) {
            lottoStakesInformationView.showLoading();
        }

        viewCommands.afterApply(lottoStakesInformationShowLoadingCommand);
    }

    public class LottoStakesInformationSuccessCommand extends ViewCommand<LottoStakesInformationView> {

        /**
         * Holds the same response reference the presenter passed; this code makes no copy of it.
         */
        public final ResponseLottoStakesInformation response;

        public LottoStakesInformationSuccessCommand(ResponseLottoStakesInformation response) {
            // OneExecutionStateStrategy does not consult the tag; it removes exactly this instance
            // after delivery.
            super("onGetLottoStakesInformationSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LottoStakesInformationView lottoStakesInformationView) {
            // Replay path only: a view that attaches later gets the stored response through this
            // call.
            lottoStakesInformationView.onLottoStakesInformationLoaded(response);
        }
    }

    public class LottoStakesInformationFailedCommand extends ViewCommand<LottoStakesInformationView> {

        public final String message;
        public final ErrorObj error;

        public LottoStakesInformationFailedCommand(String message, ErrorObj error) {
            super("onGetLottoStakesInformationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LottoStakesInformationView lottoStakesInformationView) {
            lottoStakesInformationView.onLottoStakesInformationFailed(message, error);
        }
    }

    public class LottoStakesInformationShowLoadingCommand extends ViewCommand<LottoStakesInformationView> {
        public LottoStakesInformationShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LottoStakesInformationView lottoStakesInformationView) {
            lottoStakesInformationView.showLoading();
        }
    }

    public class LottoStakesInformationHideLoadingCommand extends ViewCommand<LottoStakesInformationView> {
        public LottoStakesInformationHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LottoStakesInformationView lottoStakesInformationView) {
            lottoStakesInformationView.hideLoading();
        }
    }
}
