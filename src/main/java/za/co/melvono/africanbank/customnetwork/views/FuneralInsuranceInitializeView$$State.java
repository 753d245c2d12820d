/*
 * Relays the initialise step's success response, its failure and the loading toggles to attached
 * FuneralInsuranceInitializeMvpView screens. Each method calls beforeApply with a new command,
 * delivers to each view only if at least one is attached, and then calls afterApply. The loading
 * methods use an early return while the result methods use a negated if with a for-each loop; both
 * forms behave the same. Under OneExecutionStateStrategy each command is run once, either live or
 * on the next attach, and is then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import java.util.Iterator;

import ao.FuneralInsuranceInitializeMvpView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceInitialize;

/**
 * View state for FuneralInsuranceInitializeMvpView; every call is queued so a view attaching later
 * gets the latest commands.
 */
public class FuneralInsuranceInitializeView$$State extends MvpViewState<FuneralInsuranceInitializeMvpView> implements FuneralInsuranceInitializeMvpView {

    @Override
    public void hideLoading() {

  // The fully qualified inner-class name and the short name used in showLoading refer to the same
  // nested type.
  FuneralInsuranceInitializeView$$State.HideLoadingCommand hideLoadingCommand = new FuneralInsuranceInitializeView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        // With no views attached, the method returns after queuing, so the hide call is replayed
        // when a view attaches.
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            FuneralInsuranceInitializeMvpView view = (FuneralInsuranceInitializeMvpView)iterator.next();
            view.hideLoading();
        }

        // Clears the hide command only after each view has run hideLoading; an exception from a
        // view would leave it queued.
        this.viewCommands.afterApply(hideLoadingCommand);

    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new FuneralInsuranceInitializeView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        // The else branch adds no behaviour beyond the early return; either way the command was
        // already queued above.
        if (this.hasNotView()) {
            return;
        }else {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                FuneralInsuranceInitializeMvpView view = (FuneralInsuranceInitializeMvpView) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(showLoadingCommand);

        }
    }

    @Override
    public void onInitializeSuccess(ResponseFuneralInsuranceInitialize response) {
        // Captures the response so that a view attaching after initialisation finished still
        // receives onInitializeSuccess through apply.
        FuneralInsuranceInitializeSuccessCommand command = new FuneralInsuranceInitializeSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        // Delivery and afterApply are both inside this branch, so with no view attached the
        // success command stays in the queue untouched.
        if (!hasNotView()) {
            for (FuneralInsuranceInitializeMvpView view : this.views) {
                view.onInitializeSuccess(response);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onInitializeFailed(String message, ErrorObj error) {
        // The failure command keeps message and error as passed, null included, and replays them
        // unchanged.
        FuneralInsuranceInitializeFailedCommand command = new FuneralInsuranceInitializeFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (FuneralInsuranceInitializeMvpView view : this.views) {
                view.onInitializeFailed(message, error);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FuneralInsuranceInitializeMvpView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceInitializeMvpView viewv) {
            viewv.showLoading();
        }
    }


    public class HideLoadingCommand extends ViewCommand<FuneralInsuranceInitializeMvpView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceInitializeMvpView viewv) {
            viewv.hideLoading();
        }
    }

    public class FuneralInsuranceInitializeSuccessCommand extends ViewCommand<FuneralInsuranceInitializeMvpView> {
        public final ResponseFuneralInsuranceInitialize response;

        public FuneralInsuranceInitializeSuccessCommand(ResponseFuneralInsuranceInitialize response) {
            // The tag matches the view method name here, unlike some sibling state classes; replay
            // still goes through apply.
            super("onInitializeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FuneralInsuranceInitializeMvpView view) {
            // Called on replay to a newly attached view, with the same response object that was
            // passed to onInitializeSuccess.
            view.onInitializeSuccess(response);
        }
    }

    public class FuneralInsuranceInitializeFailedCommand extends ViewCommand<FuneralInsuranceInitializeMvpView> {
        public final String message;
        public final ErrorObj error;

        public FuneralInsuranceInitializeFailedCommand(String message, ErrorObj error) {
            super("onInitializeFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FuneralInsuranceInitializeMvpView view) {
            // Replays the failure with the stored message and error so that the view sees the same
            // arguments as a live call.
            view.onInitializeFailed(message, error);
        }
    }
}
