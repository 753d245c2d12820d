/*
 * Stands in for a SocialBankingManageSubscriptionView, so the presenter can report activation and
 * deactivation outcomes and loading changes even while no screen is attached. Each of the six
 * interface methods wraps its arguments in a ViewCommand and registers it with the inherited
 * viewCommands queue. It then calls every attached view and marks the command applied, which
 * removes it under OneExecutionStateStrategy. With no view attached, the method returns before
 * that step, so the command stays queued and Moxy replays it through apply on the next attach.
 */
package com.obledor.android.core.features.views.socialBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericResultOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records SocialBankingManageSubscriptionView calls as Moxy view commands and relays them to attached views.
 */
public class SocialBankingManageSubscriptionView$$State extends MvpViewState<SocialBankingManageSubscriptionView> implements SocialBankingManageSubscriptionView {
    /**
     * Failure commands keep the String parameter under the name response, alongside the ErrorObj,
     * matching the view method's own parameter name.
     */
    public class OnSocialBankingActivationFailedCommand extends ViewCommand<SocialBankingManageSubscriptionView> {
        public final String response;
        public final ErrorObj errorObj;

        /**
         * Both arguments are stored so a replay passes the same values the presenter supplied.
         */
        public OnSocialBankingActivationFailedCommand(String response, ErrorObj errorObj) {
            super("onSocialBankingActivationFailed", OneExecutionStateStrategy.class);
            this.response = response;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SocialBankingManageSubscriptionView mvpView) {
            mvpView.onSocialBankingActivationFailed(response, errorObj);
        }
    }

    /**
     * Deactivation failure has its own command so a replay reaches
     * onSocialBankingDeactivationFailed rather than the activation callback.
     */
    public class OnSocialBankingDeactivationFailedCommand extends ViewCommand<SocialBankingManageSubscriptionView> {
        public final String response;
        public final ErrorObj errorObj;

        public OnSocialBankingDeactivationFailedCommand(String response, ErrorObj errorObj) {
            super("onSocialBankingDeactivationFailed", OneExecutionStateStrategy.class);
            this.response = response;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SocialBankingManageSubscriptionView mvpView) {
            mvpView.onSocialBankingDeactivationFailed(response, errorObj);
        }
    }

    /**
     * Activation and deactivation successes both carry a GenericResultOutput; only the command
     * class tells them apart in the queue.
     */
    public class OnSocialBankingActivationSuccessCommand extends ViewCommand<SocialBankingManageSubscriptionView> {
        public final GenericResultOutput output;

        public OnSocialBankingActivationSuccessCommand(GenericResultOutput output) {
            super("onSocialBankingActivationSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(SocialBankingManageSubscriptionView mvpView) {
            mvpView.onSocialBankingActivationSuccess(output);
        }
    }

    /**
     * Holds the deactivation result until it is delivered or replayed.
     */
    public class OnSocialBankingDeactivationSuccessCommand extends ViewCommand<SocialBankingManageSubscriptionView> {
        public final GenericResultOutput output;

        public OnSocialBankingDeactivationSuccessCommand(GenericResultOutput output) {
            super("onSocialBankingDeactivationSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(SocialBankingManageSubscriptionView mvpView) {
            mvpView.onSocialBankingDeactivationSuccess(output);
        }
    }

    /**
     * Has no data; showLoading and hideLoading are told apart only by command class.
     */
    public class ShowLoadingCommand extends ViewCommand<SocialBankingManageSubscriptionView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SocialBankingManageSubscriptionView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SocialBankingManageSubscriptionView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SocialBankingManageSubscriptionView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onSocialBankingActivationFailed(String response, ErrorObj errorObj) {
        // Creating and queueing the command before the attachment check is what keeps an
        // activation failure that arrives while detached.
        ViewCommand<SocialBankingManageSubscriptionView> viewCommand = new OnSocialBankingActivationFailedCommand(response, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // Returning before afterApply leaves the command in the queue so the next attached view
        // receives it.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SocialBankingManageSubscriptionView view = (SocialBankingManageSubscriptionView) mView;
            view.onSocialBankingActivationFailed(response, errorObj);
        }
        // Dequeues the command only after each attached view has handled it, so a reattach does
        // not show the failure twice.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onSocialBankingDeactivationFailed(String response, ErrorObj errorObj) {
        ViewCommand<SocialBankingManageSubscriptionView> viewCommand = new OnSocialBankingDeactivationFailedCommand(response, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SocialBankingManageSubscriptionView view = (SocialBankingManageSubscriptionView) mView;
            view.onSocialBankingDeactivationFailed(response, errorObj);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onSocialBankingActivationSuccess(GenericResultOutput output) {
        // For example, if activation succeeds while detached and then deactivation succeeds, the
        // next attached view receives onSocialBankingActivationSuccess and then
        // onSocialBankingDeactivationSuccess, in queue order.
        ViewCommand<SocialBankingManageSubscriptionView> viewCommand = new OnSocialBankingActivationSuccessCommand(output);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SocialBankingManageSubscriptionView view = (SocialBankingManageSubscriptionView) mView;
            view.onSocialBankingActivationSuccess(output);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onSocialBankingDeactivationSuccess(GenericResultOutput output) {
        // Same pattern for the deactivation result; nothing here checks whether an activation came
        // before it.
        ViewCommand<SocialBankingManageSubscriptionView> viewCommand = new OnSocialBankingDeactivationSuccessCommand(output);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SocialBankingManageSubscriptionView view = (SocialBankingManageSubscriptionView) mView;
            view.onSocialBankingDeactivationSuccess(output);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // Each call builds a new command, so two showLoading calls while detached queue two
        // entries.
        ViewCommand<SocialBankingManageSubscriptionView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SocialBankingManageSubscriptionView view = (SocialBankingManageSubscriptionView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // hideLoading is queued like every other call, so a screen that attaches after a detached
        // showLoading and hideLoading pair receives both in order.
        ViewCommand<SocialBankingManageSubscriptionView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SocialBankingManageSubscriptionView view = (SocialBankingManageSubscriptionView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
