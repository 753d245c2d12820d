/*
 * Passes TaxCertificateYearListView calls from a presenter to each attached view and queues them
 * while no view is attached. Each of the four methods builds its inner command and calls
 * beforeApply, which queues it. It then returns early if no view is attached, or otherwise calls
 * the same method on every view and calls afterApply, which removes the command. Because every
 * command uses OneExecutionStateStrategy, the queue only holds calls still waiting for a view. On
 * attach they are applied in the order they were made and each runs once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.TaxCertificateYearListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTaxCertificateYearList;

public class TaxCertificateYearListView$$State extends MvpViewState<TaxCertificateYearListView> implements TaxCertificateYearListView {
    @Override
    public void onTaxCertificateYearListError(String message, ErrorObj error) {
        TaxCertificateYearListFailedCommand command = new TaxCertificateYearListFailedCommand(message, error);
        // The error is queued before the attach check, so it is not lost if the screen is detached
        // at this moment.
        viewCommands.beforeApply(command);

        // Returning here leaves the command queued for Moxy's restore step. It is not delivered to
        // anything now.
        if (hasNotView()) return;

        // Each attached view receives the same message and error references.
        for (TaxCertificateYearListView v : views) {
            v.onTaxCertificateYearListError(message, error);
        }

        // afterApply removes the error command, so a view that attaches after this has already run
        // does not see it.
        viewCommands.afterApply(command);
    }

    @Override
    public void onTaxCertificateYearListSuccess(ResponseTaxCertificateYearList responseTaxCertificateYearList) {
        // Example: a success sent while detached sits in the queue. If hideLoading follows, the
        // attaching view gets the year list first and then the hide.
        TaxCertificateYearListSuccessCommand command = new TaxCertificateYearListSuccessCommand(responseTaxCertificateYearList);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TaxCertificateYearListView v : views) {
            v.onTaxCertificateYearListSuccess(responseTaxCertificateYearList);
        }

        // Removal after delivery keeps the year list from being handed over again on a later
        // re-attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        TaxCertificateYearListHideLoadingCommand command = new TaxCertificateYearListHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TaxCertificateYearListView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        TaxCertificateYearListShowLoadingCommand command = new TaxCertificateYearListShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TaxCertificateYearListView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Holds the response until apply passes it to onTaxCertificateYearListSuccess.
     */
    public class TaxCertificateYearListSuccessCommand extends ViewCommand<TaxCertificateYearListView> {
        public final ResponseTaxCertificateYearList response;

        public TaxCertificateYearListSuccessCommand(ResponseTaxCertificateYearList response) {
            // The tag is a label only. OneExecutionStateStrategy adds and removes this instance
            // without comparing tags.
            super("onGetTaxCertificateYearListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TaxCertificateYearListView view) {
            view.onTaxCertificateYearListSuccess(response);
        }
    }

    /**
     * Pairs message and error so that onTaxCertificateYearListError replays with both values.
     */
    public class TaxCertificateYearListFailedCommand extends ViewCommand<TaxCertificateYearListView> {
        public final String message;
        public final ErrorObj error;


        public TaxCertificateYearListFailedCommand(String message, ErrorObj error) {
            super("onGetTaxCertificateYearListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(TaxCertificateYearListView view) {
            view.onTaxCertificateYearListError(message, error);
        }
    }

    /**
     * Each show is its own queued instance, replayed once.
     */
    public class TaxCertificateYearListShowLoadingCommand extends ViewCommand<TaxCertificateYearListView> {
        public TaxCertificateYearListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TaxCertificateYearListView view) {
            view.showLoading();
        }
    }

    /**
     * A hide queued after a show replays after it, leaving loading hidden.
     */
    public class TaxCertificateYearListHideLoadingCommand extends ViewCommand<TaxCertificateYearListView> {
        public TaxCertificateYearListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TaxCertificateYearListView view) {
            view.hideLoading();
        }
    }

}
