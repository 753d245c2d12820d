/*
 * Buffers and dispatches the funeral insurance genders request outcome and loading changes for
 * Moxy views. Calling any of the four methods constructs a command with its arguments, announces
 * it to viewCommands, calls the same method on each attached FuneralInsuranceGendersView, and then
 * confirms it to viewCommands. Each command uses OneExecutionStateStrategy. A call with no view
 * attached is kept and replayed once on attach, while a call that reached views is discarded after
 * the loop.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralInsuranceGendersView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetGenders;

/**
 * The view type here is FuneralInsuranceGendersView, so this class is what presenters of that
 * interface call into.
 */
public class FuneralInsuranceGetGendersView$$State extends MvpViewState<FuneralInsuranceGendersView> implements FuneralInsuranceGendersView {

    @Override
    public void onFuneralInsuranceGendersError(String message, ErrorObj error) {
        FuneralInsuranceGetGendersFailedCommand command = new FuneralInsuranceGetGendersFailedCommand(message, error);
        // beforeApply must run before the view check, since it is what holds the command for a
        // view that attaches later.
        viewCommands.beforeApply(command);

        // Without a view the method ends here, and afterApply does not run for this command.
        if (hasNotView())
            return;

        for (FuneralInsuranceGendersView view : views)
            view.onFuneralInsuranceGendersError(message, error);

        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralInsuranceGendersSuccess(ResponseFuneralInsuranceGetGenders response) {
        // Captures the genders response so it can be handed to a view that attaches after this
        // call.
        FuneralInsuranceGetGendersSuccessCommand command = new FuneralInsuranceGetGendersSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceGendersView view : views)
            view.onFuneralInsuranceGendersSuccess(response);

        // Completes delivery; with the one-execution strategy the command is removed now that the
        // views have it.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        FuneralInsuranceGetGendersHideLoadingCommand command = new FuneralInsuranceGetGendersHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceGendersView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        FuneralInsuranceGetGendersShowLoadingCommand command = new FuneralInsuranceGetGendersShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceGendersView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }


    // COMMANDS
    public class FuneralInsuranceGetGendersFailedCommand extends ViewCommand<FuneralInsuranceGendersView> {
        public final String message;
        public final ErrorObj error;

        public FuneralInsuranceGetGendersFailedCommand(String message, ErrorObj error) {
            // The tag and strategy class go to ViewCommand; OneExecutionStateStrategy holds the
            // command only until it is applied.
            super("onFuneralInsuranceGetGendersFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        /**
         * Invoked on replay with the error values captured when the command was built.
         */
        @Override
        public void apply(FuneralInsuranceGendersView mvpView) {
            mvpView.onFuneralInsuranceGendersError(message, error);

        }
    }

    public class FuneralInsuranceGetGendersSuccessCommand extends ViewCommand<FuneralInsuranceGendersView> {
        public final ResponseFuneralInsuranceGetGenders response;

        public FuneralInsuranceGetGendersSuccessCommand(ResponseFuneralInsuranceGetGenders response) {
            super("onFuneralInsuranceGetGendersSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FuneralInsuranceGendersView mvpView) {
            mvpView.onFuneralInsuranceGendersSuccess(response);

        }
    }

    public class FuneralInsuranceGetGendersHideLoadingCommand extends ViewCommand<FuneralInsuranceGendersView> {

        public FuneralInsuranceGetGendersHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceGendersView mvpView) {
            mvpView.hideLoading();

        }
    }

    public class FuneralInsuranceGetGendersShowLoadingCommand extends ViewCommand<FuneralInsuranceGendersView> {

        public FuneralInsuranceGetGendersShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceGendersView mvpView) {
            mvpView.showLoading();

        }
    }
}
