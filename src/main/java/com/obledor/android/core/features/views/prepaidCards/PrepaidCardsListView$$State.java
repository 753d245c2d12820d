/*
 * Passes a presenter's prepaid-card list result, its failure and loading show/hide calls to every
 * attached view, or keeps them queued while no view is attached. Each method builds a command
 * holding its arguments, registers it with viewCommands, returns early if there is no view,
 * otherwise calls each view and then acknowledges the command. The one-execution strategy drops a
 * command once delivered, so a result reaches a view either live or by a single replay on attach.
 */
package com.obledor.android.core.features.views.prepaidCards;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PrepaidCardsListView$$State extends MvpViewState<PrepaidCardsListView>
        implements PrepaidCardsListView {

    public class OnGetPrepaidCardsSuccessCommand extends ViewCommand<PrepaidCardsListView>
    {
        /**
         * Holds the card response exactly as passed, including null, for delivery on a later
         * attach.
         */
        public final ResponseGenericCards response;

        public OnGetPrepaidCardsSuccessCommand(ResponseGenericCards response)
        {
            super("onGetPrepaidCardsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }


        @Override
        public void apply(PrepaidCardsListView view) {
            view.onGetPrepaidCardsSuccess (response);
        }
    }

    @Override
    public void onGetPrepaidCardsSuccess(ResponseGenericCards response)
    {
        OnGetPrepaidCardsSuccessCommand command = new OnGetPrepaidCardsSuccessCommand(response);
        // Registering first is what lets a result that arrives while the screen is detached
        // survive until a view attaches.
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (PrepaidCardsListView view : views) {
            view.onGetPrepaidCardsSuccess(response);

        }

        viewCommands.afterApply(command);
    }

    public class OnGetPrepaidCardsFailedCommand extends ViewCommand<PrepaidCardsListView>
    {
        public final String errorMessage;
        public final ErrorObj errorObj;

        /**
         * Stores the message and ErrorObj together so a replayed failure carries both values.
         */
        public OnGetPrepaidCardsFailedCommand(String errorMessage, ErrorObj errorObj)
        {
            super("onGetPrepaidCardsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }


        @Override
        public void apply(PrepaidCardsListView view) {
            view.onGetPrepaidCardsFailed (errorMessage,errorObj);
        }
    }

    @Override
    public void onGetPrepaidCardsFailed(String errorMessage, ErrorObj errorObj)
    {
        OnGetPrepaidCardsFailedCommand command = new OnGetPrepaidCardsFailedCommand(errorMessage,errorObj);
        viewCommands.beforeApply(command);


        // Returning here leaves the failure queued; afterApply runs only on the path that
        // delivered it.
        if (hasNotView()) {
            return;
        }



        for (PrepaidCardsListView view : views) {
            view.onGetPrepaidCardsFailed(errorMessage,errorObj);

        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<PrepaidCardsListView>
    {
        public ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(PrepaidCardsListView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading()
    {
        // A loading call made while detached is replayed on attach, followed by any later queued
        // calls in order.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (PrepaidCardsListView view : views) {
            view.showLoading();

        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<PrepaidCardsListView>
    {
        public HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(PrepaidCardsListView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (PrepaidCardsListView view : views) {
            view.hideLoading();

        }

        // Acknowledging after the loop removes the hide command, so the next attach does not
        // replay it.
        viewCommands.afterApply(command);
    }

}
