/*
 * Stands in for ReleaseNotesView between a presenter and its screens, built on Moxy's view state.
 * Each method builds a command holding its arguments, registers it with beforeApply, calls the
 * same method on each attached view and then reports it with afterApply. Because the strategy runs
 * each command once, a call reaches the view either at once or on the next attach.
 */
package com.obledor.android.core.features.views.releaseNotes;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.releaseNotes.ReleaseNotesOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records ReleaseNotesView calls as Moxy view commands and relays them to attached views.
 */
public class ReleaseNotesView$$State extends MvpViewState<ReleaseNotesView> implements ReleaseNotesView {
    public class OnGetReleaseNotesFailedCommand extends ViewCommand<ReleaseNotesView> {
        /**
         * Message and error are stored in public final fields so apply can deliver the same values
         * later.
         */
        public final String message;
        public final ErrorObj error;

        public OnGetReleaseNotesFailedCommand(String message, ErrorObj error) {
            super("onGetReleaseNotesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ReleaseNotesView mvpView) {
            mvpView.onGetReleaseNotesFailed(message, error);
        }
    }

    /**
     * Keeps the ReleaseNotesOutput for replay on a view that was not attached when it arrived.
     */
    public class OnGetReleaseNotesSuccessCommand extends ViewCommand<ReleaseNotesView> {
        public final ReleaseNotesOutput output;

        public OnGetReleaseNotesSuccessCommand(ReleaseNotesOutput output) {
            super("onGetReleaseNotesSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(ReleaseNotesView mvpView) {
            mvpView.onGetReleaseNotesSuccess(output);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ReleaseNotesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReleaseNotesView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Paired with ShowLoadingCommand; both carry only their tag and strategy.
     */
    public class HideLoadingCommand extends ViewCommand<ReleaseNotesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReleaseNotesView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetReleaseNotesFailed(String message, ErrorObj error) {
        ViewCommand<ReleaseNotesView> viewCommand = new OnGetReleaseNotesFailedCommand(message, error);
        // beforeApply must come first, because it puts the command in the queue that an attaching
        // view is replayed from.
        this.viewCommands.beforeApply(viewCommand);
        // Returning here skips afterApply, so the queued failure waits for a view.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ReleaseNotesView view = (ReleaseNotesView) mView;
            view.onGetReleaseNotesFailed(message, error);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetReleaseNotesSuccess(ReleaseNotesOutput output) {
        ViewCommand<ReleaseNotesView> viewCommand = new OnGetReleaseNotesSuccessCommand(output);
        // Example: success arrives while the screen is detached, so the command stays queued; on
        // attach, apply calls onGetReleaseNotesSuccess once with the same output.
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ReleaseNotesView view = (ReleaseNotesView) mView;
            view.onGetReleaseNotesSuccess(output);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<ReleaseNotesView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ReleaseNotesView view = (ReleaseNotesView) mView;
            view.showLoading();
        }
        // Reached only after every attached view was called; the command is then removed.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<ReleaseNotesView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ReleaseNotesView view = (ReleaseNotesView) mView;
            view.hideLoading();
        }
        // Ends the same way as the others, dropping the executed hideLoading command.
        this.viewCommands.afterApply(viewCommand);
    }
}
