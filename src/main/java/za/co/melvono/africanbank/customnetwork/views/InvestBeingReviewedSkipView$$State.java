/*
 * Lets a presenter drive an InvestBeingReviewedSkipView through Moxy without knowing whether a
 * view is attached. Each of the four overrides turns its call into a command and registers it with
 * viewCommands. If any views are attached, it calls the same method on each view in views, then
 * marks the command applied. Because every command uses OneExecutionStateStrategy, a call made
 * while detached is kept, played once to the next attached view, and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.InvestBeingReviewedSkipView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestBeingReviewedSkip;

public class InvestBeingReviewedSkipView$$State extends MvpViewState<InvestBeingReviewedSkipView> implements InvestBeingReviewedSkipView {
    @Override
    public void hideLoading() {
        InvestBeingReviewedSkipHideLoadingCommand command = new InvestBeingReviewedSkipHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        // A detached state skips both the loop and afterApply, which leaves the hide-loading
        // command in the queue for replay.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestBeingReviewedSkipView view = (InvestBeingReviewedSkipView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void onInvestBeingReviewedSkipError(String msg, ErrorObj errorObj) {
        InvestBeingReviewedSkipFailedCommand command = new InvestBeingReviewedSkipFailedCommand(msg, errorObj);
        this.viewCommands.beforeApply(command);
        // Error delivery follows the same pattern: msg and errorObj go unchanged to each view, and
        // the command keeps them in case no view is attached yet.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestBeingReviewedSkipView view = (InvestBeingReviewedSkipView) iterator.next();
                view.onInvestBeingReviewedSkipError(msg, errorObj);
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void showLoading() {
        InvestBeingReviewedSkipShowLoadingCommand command = new InvestBeingReviewedSkipShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestBeingReviewedSkipView view = (InvestBeingReviewedSkipView) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void onInvestBeingReviewedSkipLoaded(ResponseInvestBeingReviewedSkip tockens) {
        // The response reference goes both into the command and straight to each attached view; no
        // copy or null check is made here.
        InvestBeingReviewedSkipSuccessCommand command = new InvestBeingReviewedSkipSuccessCommand(tockens);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestBeingReviewedSkipView view = (InvestBeingReviewedSkipView) iterator.next();
                view.onInvestBeingReviewedSkipLoaded(tockens);
            }

            // Called only after every attached view has returned, so the queue removes the success
            // command and a later attach does not show it twice.
            this.viewCommands.afterApply(command);
        }

    }

    /**
     * Replays a stored success to a view: apply forwards the held tockens field to
     * onInvestBeingReviewedSkipLoaded.
     */
    public class InvestBeingReviewedSkipSuccessCommand extends ViewCommand<InvestBeingReviewedSkipView> {
        public final ResponseInvestBeingReviewedSkip tockens;

        public InvestBeingReviewedSkipSuccessCommand(ResponseInvestBeingReviewedSkip tockens) {
            super("onGetInvestBeingReviewedSkipSuccess", OneExecutionStateStrategy.class);
            this.tockens = tockens;
        }

        @Override
        public void apply(InvestBeingReviewedSkipView mvpView) {
            mvpView.onInvestBeingReviewedSkipLoaded(this.tockens);
        }
    }

    public class InvestBeingReviewedSkipFailedCommand extends ViewCommand<InvestBeingReviewedSkipView> {
        public final String msg;
        public final ErrorObj errorObj;

        public InvestBeingReviewedSkipFailedCommand(String msg, ErrorObj errorObj) {
            // The tag names a failed call, but apply routes to onInvestBeingReviewedSkipError; the
            // tag does not pick the method.
            super("onGetInvestBeingReviewedSkipFailed", OneExecutionStateStrategy.class);
            this.msg = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(InvestBeingReviewedSkipView mvpView) {
            mvpView.onInvestBeingReviewedSkipError(this.msg, this.errorObj);
        }
    }

    /**
     * Carries no data, so replaying it only calls showLoading on the view.
     */
    public class InvestBeingReviewedSkipShowLoadingCommand extends ViewCommand<InvestBeingReviewedSkipView> {
        public InvestBeingReviewedSkipShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestBeingReviewedSkipView mvpView) {
            mvpView.showLoading();
        }
    }

    public class InvestBeingReviewedSkipHideLoadingCommand extends ViewCommand<InvestBeingReviewedSkipView> {
        public InvestBeingReviewedSkipHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestBeingReviewedSkipView mvpView) {
            mvpView.hideLoading();
        }
    }
}
