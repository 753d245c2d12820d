/*
 * Relays LoanSimulationView calls to the attached views while recording each as a command in the
 * inherited viewCommands queue. There are two request pairs, payment frequencies and the
 * simulation itself, each with a success and a failure, plus the loading indicator. Every relaying
 * method builds its command, queues it with beforeApply, returns early when no view is attached,
 * calls every view and then calls afterApply. Under OneExecutionStateStrategy a delivered command
 * is removed. A command that found no view stays queued and runs once on the next attaching view,
 * in the order calls were made.
 */
package com.obledor.android.core.features.views.loanSimulation;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.loanPaymentFrequencies.ResponseLoanPaymentFrequencies;
import com.obledor.android.core.model.network.response.loans.loanSimulation.ResponseLoanSimulation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records LoanSimulationView calls as Moxy view commands and relays them to attached views.
 */
public class LoanSimulationView$$State extends MvpViewState<LoanSimulationView> implements LoanSimulationView {
    /**
     * Keeps the message and ErrorObj of a failed payment-frequencies request so the same callback
     * can be replayed on a view that attaches later.
     */
    public class OnGetLoanPaymentFrequenciesFailedCommand extends ViewCommand<LoanSimulationView> {
        public final String resultMessage;
        public final ErrorObj error;

        public OnGetLoanPaymentFrequenciesFailedCommand(String resultMessage, ErrorObj error) {
            super("onGetLoanPaymentFrequenciesFailed", OneExecutionStateStrategy.class);
            this.resultMessage = resultMessage;
            this.error = error;
        }

        @Override
        public void apply(LoanSimulationView mvpView) {
            mvpView.onGetLoanPaymentFrequenciesFailed(resultMessage, error);
        }
    }

    /**
     * Simulation failures have their own command class, separate from frequency failures, so
     * replay calls the matching callback.
     */
    public class OnLoanSimulationFailedCommand extends ViewCommand<LoanSimulationView> {
        public final String resultMessage;
        public final ErrorObj error;

        public OnLoanSimulationFailedCommand(String resultMessage, ErrorObj error) {
            super("onLoanSimulationFailed", OneExecutionStateStrategy.class);
            this.resultMessage = resultMessage;
            this.error = error;
        }

        @Override
        public void apply(LoanSimulationView mvpView) {
            mvpView.onLoanSimulationFailed(resultMessage, error);
        }
    }

    /**
     * Stores the frequencies response to hand to a view through apply.
     */
    public class OnGetLoanPaymentFrequenciesSuccessCommand extends ViewCommand<LoanSimulationView> {
        public final ResponseLoanPaymentFrequencies response;

        public OnGetLoanPaymentFrequenciesSuccessCommand(ResponseLoanPaymentFrequencies response) {
            super("onGetLoanPaymentFrequenciesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoanSimulationView mvpView) {
            mvpView.onGetLoanPaymentFrequenciesSuccess(response);
        }
    }

    /**
     * Stores the simulation response; replay passes this same object to the view.
     */
    public class OnLoanSimulationSuccessCommand extends ViewCommand<LoanSimulationView> {
        public final ResponseLoanSimulation response;

        public OnLoanSimulationSuccessCommand(ResponseLoanSimulation response) {
            super("onLoanSimulationSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoanSimulationView mvpView) {
            mvpView.onLoanSimulationSuccess(response);
        }
    }

    /**
     * Carries no arguments, so replay only calls showLoading; HideLoadingCommand below works the
     * same way.
     */
    public class ShowLoadingCommand extends ViewCommand<LoanSimulationView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoanSimulationView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LoanSimulationView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoanSimulationView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetLoanPaymentFrequenciesFailed(String resultMessage, ErrorObj error) {
        // A new command per call: if frequencies fail twice while detached, both failures are
        // queued and each is replayed once.
        ViewCommand<LoanSimulationView> viewCommand = new OnGetLoanPaymentFrequenciesFailedCommand(resultMessage, error);
        // Queuing before the view check means the failure is recorded even when no screen is
        // attached.
        this.viewCommands.beforeApply(viewCommand);
        // Returning here skips afterApply, which is what keeps the command queued for a later
        // attach.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view is called directly; the cast matches the view type this state is
        // declared for.
        for (Object mView : this.views) {
            LoanSimulationView view = (LoanSimulationView) mView;
            view.onGetLoanPaymentFrequenciesFailed(resultMessage, error);
        }
        // Runs only after all attached views were called; the strategy then removes the command so
        // it is not shown again on reattach.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onLoanSimulationFailed(String resultMessage, ErrorObj error) {
        // Same order as the frequencies failure; only the command class and callback differ.
        ViewCommand<LoanSimulationView> viewCommand = new OnLoanSimulationFailedCommand(resultMessage, error);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoanSimulationView view = (LoanSimulationView) mView;
            view.onLoanSimulationFailed(resultMessage, error);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetLoanPaymentFrequenciesSuccess(ResponseLoanPaymentFrequencies response) {
        // If frequencies succeed while detached and the simulation then fails, both commands stay
        // queued and replay in that order.
        ViewCommand<LoanSimulationView> viewCommand = new OnGetLoanPaymentFrequenciesSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoanSimulationView view = (LoanSimulationView) mView;
            view.onGetLoanPaymentFrequenciesSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onLoanSimulationSuccess(ResponseLoanSimulation response) {
        // A simulation result that arrives with no view attached is kept and delivered once when a
        // view attaches.
        ViewCommand<LoanSimulationView> viewCommand = new OnLoanSimulationSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoanSimulationView view = (LoanSimulationView) mView;
            view.onLoanSimulationSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // showLoading is queued like the data callbacks, so a loading indicator requested while
        // detached still appears on attach.
        ViewCommand<LoanSimulationView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoanSimulationView view = (LoanSimulationView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<LoanSimulationView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoanSimulationView view = (LoanSimulationView) mView;
            view.hideLoading();
        }
        // Reached only when a view was attached; removing the hide command here keeps it from
        // replaying on a later attach.
        this.viewCommands.afterApply(viewCommand);
    }
}
