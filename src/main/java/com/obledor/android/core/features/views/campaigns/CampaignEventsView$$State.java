/*
 * Relays the campaign-events screen's calls (loading indicator; results and errors for response
 * types, response codes and setting a campaign response) to every attached view, through Moxy's
 * MvpViewState. Each interface method wraps its arguments in a matching ViewCommand, registers it
 * with viewCommands, then calls the same method directly on each attached view. Every command uses
 * OneExecutionStateStrategy, so a command issued while no view is attached stays queued until a
 * view attaches, and one that was delivered is dropped rather than replayed later. The nested
 * command classes hold the arguments and replay them through apply.
 */
package com.obledor.android.core.features.views.campaigns;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.campaigns.CampaignEventResponseCodesOutput;
import com.obledor.android.core.model.output.campaigns.CampaignEventsResponseTypesOutput;
import com.obledor.android.core.model.output.campaigns.SetCampaignResponseOutput;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CampaignEventsView$$State extends MvpViewState<CampaignEventsView> implements CampaignEventsView {
    /**
     * Same steps as every other override in this class: queue the command, deliver it directly to
     * live views, then let the strategy discard it.
     */
    @Override
    public void hideLoading() {
        ViewCommand<CampaignEventsView> command = new HideLoadingCommand();
        // Registering the command before the delivery check lets it wait for a later view.
        // Example: hideLoading called while detached is held, then applied once when a view
        // attaches.
        this.viewCommands.beforeApply(command);
        // hasNotView is true when no view is attached; skipping delivery then also skips
        // afterApply, so the command stays queued.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            // Every attached view gets the call; with two views both are updated, and afterApply
            // still runs only once.
            while (iterator.hasNext()) {
                CampaignEventsView v = (CampaignEventsView) iterator.next();
                v.hideLoading();
            }

            // Under OneExecutionStateStrategy this removes the delivered command, so a view that
            // attaches later does not see hideLoading again.
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Show and hide are separate commands that this strategy does not merge. Example: showLoading
     * then hideLoading both called while detached are both queued and applied in that order on
     * attach, leaving the indicator hidden.
     */
    @Override
    public void showLoading() {
        ViewCommand<CampaignEventsView> command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignEventsView v = (CampaignEventsView) iterator.next();
                v.showLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The command keeps a reference to the output object until it is delivered, so a result that
     * arrives while detached is handed over on attach.
     */
    @Override
    public void onGetResponseTypesSuccess(CampaignEventsResponseTypesOutput campaignEventsResponseTypesOutput) {
        ViewCommand<CampaignEventsView> command = new OnGetResponseTypesSuccessCommand(campaignEventsResponseTypesOutput);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignEventsView v = (CampaignEventsView) iterator.next();
                v.onGetResponseTypesSuccess(campaignEventsResponseTypesOutput);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * errorMessage and errorObj travel together in one command, so a queued failure is replayed
     * with both values as passed.
     */
    @Override
    public void onGetResponseTypesFailed(String errorMessage, ErrorObj errorObj) {
        ViewCommand<CampaignEventsView> command = new OnGetResponseTypesFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignEventsView v = (CampaignEventsView) iterator.next();
                v.onGetResponseTypesFailed(errorMessage, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same queue-then-deliver path as onGetResponseTypesSuccess, carrying the response codes
     * result.
     */
    @Override
    public void onGetResponseCodesSuccess(CampaignEventResponseCodesOutput campaignEventResponseCodesOutput) {
        ViewCommand<CampaignEventsView> command = new OnGetResponseCodesSuccessCommand(campaignEventResponseCodesOutput);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignEventsView v = (CampaignEventsView) iterator.next();
                v.onGetResponseCodesSuccess(campaignEventResponseCodesOutput);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onGetResponseCodesFailed(String errorMessage, ErrorObj errorObj) {
        ViewCommand<CampaignEventsView> command = new OnGetResponseCodesFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignEventsView v = (CampaignEventsView) iterator.next();
                v.onGetResponseCodesFailed(errorMessage, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Result of setting a campaign response; like every command here it is delivered at most once.
     */
    @Override
    public void onSetCampaignResponseSuccess(SetCampaignResponseOutput setCampaignResponseOutput) {
        ViewCommand<CampaignEventsView> command = new OnSetCampaignResponseSuccessCommand(setCampaignResponseOutput);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignEventsView v = (CampaignEventsView) iterator.next();
                v.onSetCampaignResponseSuccess(setCampaignResponseOutput);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onSetCampaignResponseFailed(String errorMessage, ErrorObj errorObj) {
        ViewCommand<CampaignEventsView> command = new OnSetCampaignResponseFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignEventsView v = (CampaignEventsView) iterator.next();
                v.onSetCampaignResponseFailed(errorMessage, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Stores the response types result in a final field so apply can replay it on a view that
     * attaches later.
     */
    public class OnGetResponseTypesSuccessCommand extends ViewCommand<CampaignEventsView> {
        public final CampaignEventsResponseTypesOutput campaignEventsResponseTypesOutput;

        public OnGetResponseTypesSuccessCommand(CampaignEventsResponseTypesOutput campaignEventsResponseTypesOutput) {
            // The tag is the method name and the strategy class decides queue handling; each
            // command type in this class passes the same strategy.
            super("onGetResponseTypesSuccess", OneExecutionStateStrategy.class);
            this.campaignEventsResponseTypesOutput = campaignEventsResponseTypesOutput;
        }

        /**
         * Called by Moxy while restoring state to a newly attached view; it invokes the same view
         * method the outer override calls directly.
         */
        public void apply(CampaignEventsView mvpView) {
            mvpView.onGetResponseTypesSuccess(this.campaignEventsResponseTypesOutput);
        }
    }

    /**
     * The field is named errorMsg, but it holds the errorMessage argument of the outer method.
     */
    public class OnGetResponseTypesFailedCommand extends ViewCommand<CampaignEventsView> {
        public final String errorMsg;
        public final ErrorObj errorObj;

        public OnGetResponseTypesFailedCommand(String errorMsg, ErrorObj errorObj) {
            super("onGetResponseTypesFailed", OneExecutionStateStrategy.class);
            this.errorMsg = errorMsg;
            this.errorObj = errorObj;
        }

        public void apply(CampaignEventsView mvpView) {
            mvpView.onGetResponseTypesFailed(this.errorMsg, this.errorObj);
        }
    }

    /**
     * Carries the response codes result for replay through apply.
     */
    public class OnGetResponseCodesSuccessCommand extends ViewCommand<CampaignEventsView> {
        public final CampaignEventResponseCodesOutput campaignEventResponseCodesOutput;

        public OnGetResponseCodesSuccessCommand(CampaignEventResponseCodesOutput campaignEventResponseCodesOutput) {
            super("onGetResponseCodesSuccess", OneExecutionStateStrategy.class);
            this.campaignEventResponseCodesOutput = campaignEventResponseCodesOutput;
        }

        public void apply(CampaignEventsView mvpView) {
            mvpView.onGetResponseCodesSuccess(this.campaignEventResponseCodesOutput);
        }
    }

    public class OnGetResponseCodesFailedCommand extends ViewCommand<CampaignEventsView> {
        public final String errorMsg;
        public final ErrorObj errorObj;

        public OnGetResponseCodesFailedCommand(String errorMsg, ErrorObj errorObj) {
            super("onGetResponseCodesFailed", OneExecutionStateStrategy.class);
            this.errorMsg = errorMsg;
            this.errorObj = errorObj;
        }

        public void apply(CampaignEventsView mvpView) {
            mvpView.onGetResponseCodesFailed(this.errorMsg, this.errorObj);
        }
    }

    /**
     * Holds the set-campaign-response result for a view that attaches after the call.
     */
    public class OnSetCampaignResponseSuccessCommand extends ViewCommand<CampaignEventsView> {
        public final SetCampaignResponseOutput setCampaignResponseOutput;

        public OnSetCampaignResponseSuccessCommand(SetCampaignResponseOutput setCampaignResponseOutput) {
            super("onSetCampaignResponseSuccess", OneExecutionStateStrategy.class);
            this.setCampaignResponseOutput = setCampaignResponseOutput;
        }

        public void apply(CampaignEventsView mvpView) {
            mvpView.onSetCampaignResponseSuccess(this.setCampaignResponseOutput);
        }
    }

    public class OnSetCampaignResponseFailedCommand extends ViewCommand<CampaignEventsView> {
        public final String errorMsg;
        public final ErrorObj errorObj;

        public OnSetCampaignResponseFailedCommand(String errorMsg, ErrorObj errorObj) {
            super("onSetCampaignResponseFailed", OneExecutionStateStrategy.class);
            this.errorMsg = errorMsg;
            this.errorObj = errorObj;
        }

        public void apply(CampaignEventsView mvpView) {
            mvpView.onSetCampaignResponseFailed(this.errorMsg, this.errorObj);
        }
    }

    /**
     * Carries no arguments; only its tag and strategy matter for queue handling.
     */
    public class ShowLoadingCommand extends ViewCommand<CampaignEventsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        public void apply(CampaignEventsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replays hideLoading; no ordering with ShowLoadingCommand is enforced beyond the order in
     * which the calls were queued.
     */
    public class HideLoadingCommand extends ViewCommand<CampaignEventsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        public void apply(CampaignEventsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
