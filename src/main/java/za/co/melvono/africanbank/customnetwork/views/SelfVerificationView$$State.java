/*
 * Queues and forwards the results of a BioIdView flow: a success carrying ResponseBioId, an error
 * call with a message, ErrorObj and int, a resume call with a message and int, and the two loading
 * toggles. Each override wraps its arguments in a command, adds it to the inherited queue, and
 * returns early if no view is attached. Otherwise it calls every attached view and removes the
 * command. Under OneExecutionStateStrategy a command waiting in the queue is replayed once to the
 * next view and then dropped, and all five kinds share one ordered queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BioIdView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioId;

/**
 * Holds no state of its own; views and viewCommands both come from MvpViewState.
 */
public class SelfVerificationView$$State extends MvpViewState<BioIdView> implements BioIdView {

    /**
     * Queues the error call with its int unchanged. Example: showErrorWithRetry2("msg", err, 2)
     * with no view attached stores code 2, and a view attaching later receives
     * showErrorWithRetry2("msg", err, 2).
     */
    @Override
    public void showErrorWithRetry2(String result, ErrorObj error, int decision) {
        SelfVerificationView$$State.SelfVerificationFailedCommand command = new SelfVerificationView$$State.SelfVerificationFailedCommand(result, error, decision);
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the command stays queued for replay.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BioIdView view = (BioIdView) iterator.next();
            // All three arguments are passed in their original order; the int is not checked or
            // range-limited here.
            view.showErrorWithRetry2(result, error, decision);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Carries the arguments of showErrorWithRetry2; the int parameter named decision is stored in
     * the field code.
     */
    public class SelfVerificationFailedCommand extends ViewCommand<BioIdView> {
        public final String message;
        public final ErrorObj error;
        public final int code;

        public SelfVerificationFailedCommand(String message, ErrorObj error, int code) {
            super("onSelfVerificationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
            this.code = code;
        }

        @Override
        public void apply(BioIdView view) {
            // Replay uses the stored fields in the same order as the direct call above, so either
            // path gives the view the same arguments.
            view.showErrorWithRetry2(message, error, code);
        }
    }

    /**
     * Success path: the ResponseBioId is forwarded unchanged to each attached view, or kept in the
     * queue for the next one.
     */
    @Override
    public void showBioId(ResponseBioId result) {
        SelfVerificationView$$State.SelfVerificationSuccessCommand command = new SelfVerificationView$$State.SelfVerificationSuccessCommand(result);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BioIdView view = (BioIdView) iterator.next();
            view.showBioId(result);
        }

        // Runs once per call after all views have been served; it removes only this command
        // object, so earlier queued commands are not touched.
        this.viewCommands.afterApply(command);
    }

    public class SelfVerificationSuccessCommand extends ViewCommand<BioIdView> {
        public final ResponseBioId bioId;

        public SelfVerificationSuccessCommand(ResponseBioId bioId) {
            super("onSelfVerificationSuccess", OneExecutionStateStrategy.class);
            this.bioId = bioId;
        }

        @Override
        public void apply(BioIdView view) {
            view.showBioId(bioId);
        }
    }

    /**
     * Forwards onResumeStep, whose command type is the one named InternalFailed; the message and
     * int reach the view exactly as given.
     */
    @Override
    public void onResumeStep(String message, int code) {
        SelfVerificationView$$State.SelfVerificationInternalFailedCommand command = new SelfVerificationView$$State.SelfVerificationInternalFailedCommand(message, code);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BioIdView view = (BioIdView) iterator.next();
            view.onResumeStep(message, code);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps the message and int from onResumeStep for replay.
     */
    public class SelfVerificationInternalFailedCommand extends ViewCommand<BioIdView> {
        public final String message;
        public final int code;

        public SelfVerificationInternalFailedCommand(String message, int code) {
            super("onSelfVerificationInternalFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(BioIdView view) {
            view.onResumeStep(message, code);
        }
    }

    /**
     * A separate command per call, so hide and show calls made while no view is attached replay in
     * the order they were made.
     */
    @Override
    public void hideLoading() {
        SelfVerificationView$$State.SelfVerificationHideLoadingCommand command = new SelfVerificationView$$State.SelfVerificationHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BioIdView view = (BioIdView) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class SelfVerificationHideLoadingCommand extends ViewCommand<BioIdView> {
        public SelfVerificationHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BioIdView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        SelfVerificationView$$State.SelfVerificationShowLoadingCommand command = new SelfVerificationView$$State.SelfVerificationShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BioIdView view = (BioIdView) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The tag is not read by OneExecutionStateStrategy; the queue matches commands by object.
     */
    public class SelfVerificationShowLoadingCommand extends ViewCommand<BioIdView> {
        public SelfVerificationShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BioIdView view) {
            view.showLoading();
        }
    }

}
