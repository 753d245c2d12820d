/*
 * Moxy view-state proxy that delivers value-added category results to the views of one presenter.
 * Every ValueAddedCategoriesView call becomes a command that is queued in viewCommands before the
 * attached-view check. If no view is attached, the method returns and leaves the command for
 * replay on attach. Otherwise it calls each view and removes the command.
 * OneExecutionStateStrategy removes a replayed command too, so categories or errors reach the
 * screen once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ValueAddedCategoriesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedCategories;

public class ValueAddedCategoriesView$$State extends MvpViewState<ValueAddedCategoriesView> implements ValueAddedCategoriesView {

    
    /**
     * Categories response. It is wrapped in a command so it survives while no view is attached.
     */
    @Override
    public void onValueAddedCategoriesReceived(ResponseValueAddedCategories responseValueAddedCategories) {
        ValueAddedCategoriesSuccessCommand command = new ValueAddedCategoriesSuccessCommand(responseValueAddedCategories);
        // Queuing first is what allows replay. Skipping it would lose any categories that arrive
        // during a detach.
        viewCommands.beforeApply(command);

        // When no view is attached, the method stops here. The queued command is later applied by
        // the base, which also removes it.
        if (hasNotView()) {
            return;
        }

        for (ValueAddedCategoriesView view : views) {
            view.onValueAddedCategoriesReceived(responseValueAddedCategories);
        }

        // This runs only after direct delivery. Leaving the command queued would apply the same
        // categories again on the next attach.
        viewCommands.afterApply(command);

    }

    
    /**
     * Failure path. The message and ErrorObj are captured in the command the same way a response
     * is.
     */
    @Override
    public void onValueAddedCategoriesFailed(String message, ErrorObj errorObj) {
        ValueAddedCategoriesFailedCommand command = new ValueAddedCategoriesFailedCommand(message,errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ValueAddedCategoriesView view : views) {
            view.onValueAddedCategoriesFailed(message,errorObj);
        }

        viewCommands.afterApply(command);

    }

    
    /**
     * Hide-loading command. Queued even while detached, so the loader state catches up on
     * reattach.
     */
    @Override
    public void hideLoading() {
        ValueAddedCategoriesHideLoadingCommand command = new ValueAddedCategoriesHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ValueAddedCategoriesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);

    }

    
    /**
     * A showLoading followed by hideLoading while detached replays in that order, ending with the
     * loader hidden.
     */
    @Override
    public void showLoading() {
        ValueAddedCategoriesShowLoadingCommand command = new ValueAddedCategoriesShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ValueAddedCategoriesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);

    }

    /**
     * Queue entry for the categories result. apply hands the stored response to the view being
     * restored.
     */
    public class ValueAddedCategoriesSuccessCommand extends ViewCommand<ValueAddedCategoriesView> {
        public final ResponseValueAddedCategories response;

        public ValueAddedCategoriesSuccessCommand(ResponseValueAddedCategories responseValueAddedCategories) {
            super("onValueAddedCategoriesSuccess", OneExecutionStateStrategy.class );
            this.response=responseValueAddedCategories;
        }

        @Override
        public void apply(ValueAddedCategoriesView viewStateCommand) {
            viewStateCommand.onValueAddedCategoriesReceived(response);
        }
    }

    /**
     * Final fields fix the failure arguments at call time. The tag passed to super does not affect
     * matching, which is by instance.
     */
    public class ValueAddedCategoriesFailedCommand extends ViewCommand<ValueAddedCategoriesView> {
        public final String message;
        public final ErrorObj error;

        public ValueAddedCategoriesFailedCommand(String messageobj, ErrorObj errorObj) {
            super("onValueAddedCategoriesFailed", OneExecutionStateStrategy.class );
            this.message=messageobj;
            this.error=errorObj;
        }

        @Override
        public void apply(ValueAddedCategoriesView viewStateCommand) {
            viewStateCommand.onValueAddedCategoriesFailed(message,error);
        }
    }

    /**
     * No payload; apply only calls showLoading on the given view.
     */
    public class ValueAddedCategoriesShowLoadingCommand extends ViewCommand<ValueAddedCategoriesView> {
        public ValueAddedCategoriesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(ValueAddedCategoriesView viewStateCommand) {
            viewStateCommand.showLoading();
        }
    }

    /**
     * No payload; apply only calls hideLoading on the given view.
     */
    public class ValueAddedCategoriesHideLoadingCommand extends ViewCommand<ValueAddedCategoriesView> {
        public ValueAddedCategoriesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(ValueAddedCategoriesView viewStateCommand) {
            viewStateCommand.hideLoading();
        }
    }

}
