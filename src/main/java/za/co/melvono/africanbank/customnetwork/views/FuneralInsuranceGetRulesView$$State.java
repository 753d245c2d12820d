/*
 * Forwards the funeral insurance rules results, rules errors and loading toggles from a presenter
 * to every attached FuneralInsuranceRulesView, and records each call as a Moxy ViewCommand. Each
 * override wraps its arguments in a command and passes it to viewCommands.beforeApply. If at least
 * one view is attached, it then calls the same method on each view and ends with afterApply. All
 * four commands use OneExecutionStateStrategy, so afterApply drops a command once it has been
 * delivered. A call made while no view is attached stays queued and is replayed once when a view
 * next attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.FuneralInsuranceRulesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRules;

public class FuneralInsuranceGetRulesView$$State extends MvpViewState<FuneralInsuranceRulesView> implements FuneralInsuranceRulesView {

    @Override
    public void onFuneralInsuranceRulesError(String message, ErrorObj error) {
        // The command is built before the view check so that it can be queued even when nothing is
        // attached. The message and error are stored exactly as passed, null included.
        RulesFailedCommand rulesFailedCommand = new RulesFailedCommand(message, error);
        this.viewCommands.beforeApply(rulesFailedCommand);
        // With no views attached the method stops here and leaves the command in the queue. For
        // example, an error raised while the screen is being recreated reaches the new view when
        // it attaches.
        if (this.hasNotView()) {
            return;
        }
        // The raw Iterator yields Object, hence the cast on each element. Each attached view
        // receives the call once.
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            FuneralInsuranceRulesView view = (FuneralInsuranceRulesView) iterator.next();
            view.onFuneralInsuranceRulesError(message, error);
        }

        // This runs only after every view has handled the call. If a view throws, it is skipped
        // and the command stays queued for the next attach.
        this.viewCommands.afterApply(rulesFailedCommand);
    }

    @Override
    public void hideLoading() {
        FuneralInsuranceGetRulesView$$State.HideLoadingCommand hideLoadingCommand = new FuneralInsuranceGetRulesView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            FuneralInsuranceRulesView view = (FuneralInsuranceRulesView) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onFuneralInsuranceRulesReceived(ResponseFuneralInsuranceGetRules rules) {
        // The rules response is captured by reference so that a view attaching later is handed the
        // same object through RulesSuccessCommand.apply.
        FuneralInsuranceGetRulesView$$State.RulesSuccessCommand onFuneralInsuranceGetRulesSuccessCommand = new FuneralInsuranceGetRulesView$$State.RulesSuccessCommand(rules);
        this.viewCommands.beforeApply(onFuneralInsuranceGetRulesSuccessCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            FuneralInsuranceRulesView view = (FuneralInsuranceRulesView) iterator.next();
            view.onFuneralInsuranceRulesReceived(rules);
        }

        // Removes the success command now that the live views have it, so a view attaching
        // afterwards does not receive these rules a second time.
        this.viewCommands.afterApply(onFuneralInsuranceGetRulesSuccessCommand);

    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            FuneralInsuranceRulesView view = (FuneralInsuranceRulesView) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }


    public class RulesSuccessCommand extends ViewCommand<FuneralInsuranceRulesView> {
        public final ResponseFuneralInsuranceGetRules rules;

        public RulesSuccessCommand(ResponseFuneralInsuranceGetRules rules) {
            // The tag string labels the command and differs from the view method's name. Replay
            // goes through apply below, which calls onFuneralInsuranceRulesReceived directly.
            super("onFuneralInsuranceGetRulesSuccess", OneExecutionStateStrategy.class);
            this.rules = rules;
        }

        @Override
        public void apply(FuneralInsuranceRulesView viewv) {
            viewv.onFuneralInsuranceRulesReceived(rules);
        }
    }

    public class RulesFailedCommand extends ViewCommand<FuneralInsuranceRulesView> {
        public final String message;
        public final ErrorObj error;

        public RulesFailedCommand(String message, ErrorObj error) {
            // Message and error are kept together so that the replayed failure matches the live
            // call argument for argument.
            super("onFuneralInsuranceGetRulesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FuneralInsuranceRulesView viewv) {
            viewv.onFuneralInsuranceRulesError(this.message, this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FuneralInsuranceRulesView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceRulesView viewv) {
            viewv.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<FuneralInsuranceRulesView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceRulesView viewv) {
            viewv.hideLoading();
        }
    }
}
