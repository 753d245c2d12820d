/*
 * Forwards the campaigns screen's calls (campaign content and positions results and errors, and
 * the loading indicator) to every attached view through Moxy's MvpViewState. Each override builds
 * a ViewCommand holding its arguments, records it with viewCommands, delivers it straight to the
 * attached views and then lets OneExecutionStateStrategy drop it. A call made while no view is
 * attached stays queued and is applied once, in call order, when a view attaches.
 */
package com.obledor.android.core.features.views.campaigns;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.campaigns.GetCampaignContentOutput;
import com.obledor.android.core.model.output.campaigns.GetCampaignPositionsOutput;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CampaignsView$$State extends MvpViewState<CampaignsView> implements CampaignsView {
    /**
     * The campaign content output is kept in the command until some view has received it.
     */
    @Override
    public void onGetCampaignsSuccess(GetCampaignContentOutput output) {
        ViewCommand<CampaignsView> command = new OnGetCampaignsSuccessCommand(output);
        // Recording precedes delivery so the command survives when hasNotView is true and no
        // afterApply follows.
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignsView v = (CampaignsView) iterator.next();
                v.onGetCampaignsSuccess(output);
            }

            // Runs only after delivery; with this strategy it removes the command, so a
            // later-attached view gets no duplicate of the result.
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * On failure the message and error object are queued together; if no view is attached both are
     * held until one attaches.
     */
    @Override
    public void onGetCampaignsFailed(String errorMessage, ErrorObj errorObj) {
        ViewCommand<CampaignsView> command = new OnGetCampaignsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignsView v = (CampaignsView) iterator.next();
                v.onGetCampaignsFailed(errorMessage, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Positions are a separate result from content; each has its own command and may be delivered
     * independently of the other.
     */
    @Override
    public void onGetCampaignPositionsSuccess(GetCampaignPositionsOutput output) {
        ViewCommand<CampaignsView> command = new OnGetCampaignPositionsSuccessCommand(output);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignsView v = (CampaignsView) iterator.next();
                v.onGetCampaignPositionsSuccess(output);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onGetCampaignPositionsFailed(String errorMessage, ErrorObj errorObj) {
        ViewCommand<CampaignsView> command = new OnGetCampaignPositionsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignsView v = (CampaignsView) iterator.next();
                v.onGetCampaignPositionsFailed(errorMessage, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Like showLoading below, this is queued rather than merged. Example: with no view attached,
     * showLoading then hideLoading leaves both queued, applied as show then hide.
     */
    @Override
    public void hideLoading() {
        ViewCommand<CampaignsView> command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignsView v = (CampaignsView) iterator.next();
                v.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        ViewCommand<CampaignsView> command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                CampaignsView v = (CampaignsView) iterator.next();
                v.showLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Holds the content output so apply can replay it during state restore.
     */
    public class OnGetCampaignsSuccessCommand extends ViewCommand<CampaignsView> {
        public final GetCampaignContentOutput output;

        public OnGetCampaignsSuccessCommand(GetCampaignContentOutput output) {
            // The tag matches the view method name, and the strategy decides that the command is
            // applied once and then removed.
            super("onGetCampaignsSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        public void apply(CampaignsView mvpView) {
            mvpView.onGetCampaignsSuccess(this.output);
        }
    }

    /**
     * Carries both failure values for replay; neither is checked for null here.
     */
    public class OnGetCampaignsFailedCommand extends ViewCommand<CampaignsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetCampaignsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetCampaignsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(CampaignsView mvpView) {
            mvpView.onGetCampaignsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Replays the positions result on a view that attaches after the call.
     */
    public class OnGetCampaignPositionsSuccessCommand extends ViewCommand<CampaignsView> {
        public final GetCampaignPositionsOutput output;

        public OnGetCampaignPositionsSuccessCommand(GetCampaignPositionsOutput output) {
            super("onGetCampaignPositionsSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        public void apply(CampaignsView mvpView) {
            mvpView.onGetCampaignPositionsSuccess(this.output);
        }
    }

    public class OnGetCampaignPositionsFailedCommand extends ViewCommand<CampaignsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetCampaignPositionsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetCampaignPositionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(CampaignsView mvpView) {
            mvpView.onGetCampaignPositionsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * No arguments; apply just turns the indicator on for the restored view.
     */
    public class ShowLoadingCommand extends ViewCommand<CampaignsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        public void apply(CampaignsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Paired with ShowLoadingCommand only by call order in the queue.
     */
    public class HideLoadingCommand extends ViewCommand<CampaignsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        public void apply(CampaignsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
