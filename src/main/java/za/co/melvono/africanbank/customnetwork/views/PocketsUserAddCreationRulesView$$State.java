/*
 * Relays four view calls from a presenter to the pockets creation-rules screen through Moxy's
 * command queue: rules received, failure, show loading and hide loading. Each call is wrapped in a
 * command, registered with viewCommands, delivered to every attached view, then released. All four
 * commands use OneExecutionStateStrategy. A call made while no view is attached therefore waits in
 * the queue and is replayed once when a view attaches, instead of being lost. Because of this, the
 * presenter can call these methods at any moment, even while the screen is being recreated.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.PocketsUserCreationRulesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddCreationRules;

public class PocketsUserAddCreationRulesView$$State extends MvpViewState<PocketsUserCreationRulesView> implements PocketsUserCreationRulesView {
    /**
     * Builds the success command before touching any view, so the strategy can hold the response
     * if nobody is listening yet.
     */
    @Override
    public void onPocketsUserCreationRulesReceived(ResponsePocketsUserAddCreationRules response) {
        PocketsUserAddCreationRulesView$$State.PocketsUserAddCreationRulesSuccessCommand command = new PocketsUserAddCreationRulesView$$State.PocketsUserAddCreationRulesSuccessCommand(response);
        // Registering comes first because OneExecutionStateStrategy puts the command in the queue
        // here, and only afterApply takes it out again.
        viewCommands.beforeApply(command);

        // With no view attached the method returns before afterApply, so the command stays queued.
        // For example, rules that arrive during a screen rotation reach the new view once it
        // attaches.
        if (hasNotView()) return;
        Iterator<PocketsUserCreationRulesView> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserCreationRulesView view = iterator.next();
            view.onPocketsUserCreationRulesReceived(response);
        }

        // Runs only after every attached view has had the call. The strategy then drops the
        // command, so a later attach does not deliver the rules a second time.
        viewCommands.afterApply(command);
    }

    /**
     * Failure path. The message and the error object travel in one command, so a replay gives the
     * view the same pair.
     */
    @Override
    public void onFailure(String errorMessage, ErrorObj errorObject) {
        PocketsUserAddCreationRulesView$$State.PocketsUserAddCreationRulesFailedCommand command = new PocketsUserAddCreationRulesView$$State.PocketsUserAddCreationRulesFailedCommand(errorMessage, errorObject );
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserCreationRulesView> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserCreationRulesView view = iterator.next();
            view.onFailure(errorMessage, errorObject);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PocketsUserAddCreationRulesView$$State.PocketsUserAddCreationRulesHideLoadingCommand command = new PocketsUserAddCreationRulesView$$State.PocketsUserAddCreationRulesHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserCreationRulesView> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserCreationRulesView view = iterator.next();
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PocketsUserAddCreationRulesView$$State.PocketsUserAddCreationRulesShowLoadingCommand command = new PocketsUserAddCreationRulesView$$State.PocketsUserAddCreationRulesShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserCreationRulesView> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserCreationRulesView view = iterator.next();
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replayable form of onFailure. The tag passed to super only labels the command in the queue;
     * apply decides which view method runs.
     */
    public class PocketsUserAddCreationRulesFailedCommand extends ViewCommand<PocketsUserCreationRulesView> {
        /**
         * Final fields keep the original arguments, so apply, which may run later on a newly
         * attached view, sees the same values.
         */
        public final String message;
        public final ErrorObj error;

        public PocketsUserAddCreationRulesFailedCommand(String message, ErrorObj error) {
            super("onGetPocketsUserAddCreationRulesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketsUserCreationRulesView view) {
            view.onFailure(message, error);
        }
    }

    /**
     * Show and hide loading are separate one-shot commands. A show followed by a hide, both queued
     * while detached, replay in that order on attach.
     */
    public class PocketsUserAddCreationRulesShowLoadingCommand extends ViewCommand<PocketsUserCreationRulesView> {
        public PocketsUserAddCreationRulesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserCreationRulesView view) {
            view.showLoading();
        }
    }

    public class PocketsUserAddCreationRulesHideLoadingCommand extends ViewCommand<PocketsUserCreationRulesView> {
        public PocketsUserAddCreationRulesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserCreationRulesView view) {
            view.hideLoading();
        }
    }

    /**
     * Holds the rules response for replay; apply passes it unchanged to
     * onPocketsUserCreationRulesReceived.
     */
    public class PocketsUserAddCreationRulesSuccessCommand extends ViewCommand<PocketsUserCreationRulesView> {
        public final ResponsePocketsUserAddCreationRules response;

        public PocketsUserAddCreationRulesSuccessCommand(ResponsePocketsUserAddCreationRules response) {
            super("onGetPocketsUserAddCreationRulesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PocketsUserCreationRulesView view) {
            view.onPocketsUserCreationRulesReceived(response);
        }
    }
}
