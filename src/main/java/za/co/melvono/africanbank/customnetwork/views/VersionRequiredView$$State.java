/*
 * Forwards VersionRequiredView callbacks (the version response, its failure, and the loading
 * toggles) to the attached views, while keeping each as a queued command for views not yet
 * attached. Every method follows the same order: build its inner command, register it with
 * viewCommands, stop if no view is attached, call each view, then tell viewCommands the command
 * was applied. Because every command uses OneExecutionStateStrategy, a queued command is delivered
 * once, either now or at the next attach, and is then discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.VersionRequiredView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVersionRequired;

public class VersionRequiredView$$State extends MvpViewState<VersionRequiredView> implements VersionRequiredView {
    @Override
    public void onVersionRequired(ResponseVersionRequired responseVersionRequired) {
        // The response object itself is stored in the command and is not copied; a view that
        // attaches later sees the same instance.
        VersionRequiredSuccessCommand versionRequiredSuccessCommand = new VersionRequiredSuccessCommand( responseVersionRequired );
        // Must run before hasNotView, otherwise a response arriving while the screen is detached
        // would be lost rather than replayed.
        this.viewCommands.beforeApply( versionRequiredSuccessCommand );
        if (hasNotView()) {
            // Returning here leaves the command queued; skipping afterApply is what keeps it for
            // the next view that attaches.
            return;
        }
        for (VersionRequiredView view : this.views) {
            view.onVersionRequired( responseVersionRequired );
        }
        // Removes the just-delivered command so it is not replayed on a later attach.
        this.viewCommands.afterApply( versionRequiredSuccessCommand );
    }
    @Override
    public void onVersionRequiredFailed(String str, ErrorObj errorObj) {
        VersionRequiredFailedCommand versionRequiredFailedCommand = new VersionRequiredFailedCommand( str, errorObj );
        this.viewCommands.beforeApply( versionRequiredFailedCommand );
        if (hasNotView()) {
            return;
        }
        for (VersionRequiredView view : this.views) {
            view.onVersionRequiredFailed( str, errorObj );
        }
        this.viewCommands.afterApply( versionRequiredFailedCommand );
    }
    @Override
    public void hideLoading() {
        VersionRequiredHideLoadingCommand versionRequiredHideLoadingCommand = new VersionRequiredHideLoadingCommand();
        this.viewCommands.beforeApply( versionRequiredHideLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (VersionRequiredView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply( versionRequiredHideLoadingCommand );
    }
    @Override
    public void showLoading() {
        VersionRequiredShowLoadingCommand versionRequiredShowLoadingCommand = new VersionRequiredShowLoadingCommand();
        // Loading commands carry no data. A detached showLoading followed by onVersionRequired
        // replays as show, then response, in call order.
        this.viewCommands.beforeApply( versionRequiredShowLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (VersionRequiredView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply( versionRequiredShowLoadingCommand );
    }
    public class VersionRequiredSuccessCommand extends ViewCommand<VersionRequiredView> {
        public final ResponseVersionRequired required;

        public VersionRequiredSuccessCommand(ResponseVersionRequired responseVersionRequired) {
            // The tag differs from the interface method name; this strategy ignores tags, so
            // renaming it changes no behaviour here.
            super( "onGetVersionRequiredSuccess", OneExecutionStateStrategy.class );
            this.required = responseVersionRequired;
        }

        @Override
        public void apply(VersionRequiredView versionRequiredView) {
            versionRequiredView.onVersionRequired( this.required );
        }
    }
    public class VersionRequiredFailedCommand extends ViewCommand<VersionRequiredView> {
        public final ErrorObj error;
        public final String message;

        /**
         * No null checks: a null message or error is queued and passed to the view as it is.
         */
        public VersionRequiredFailedCommand(String str, ErrorObj errorObj) {
            super( "onGetVersionRequiredFailed", OneExecutionStateStrategy.class );
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(VersionRequiredView versionRequiredView) {
            versionRequiredView.onVersionRequiredFailed( this.message, this.error );
        }
    }
    public class VersionRequiredShowLoadingCommand extends ViewCommand<VersionRequiredView> {
        public VersionRequiredShowLoadingCommand() {
            super( "showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(VersionRequiredView versionRequiredView) {
            versionRequiredView.showLoading();
        }
    }
    public class VersionRequiredHideLoadingCommand extends ViewCommand<VersionRequiredView> {
        public VersionRequiredHideLoadingCommand() {
            super( "hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(VersionRequiredView versionRequiredView) {
            versionRequiredView.hideLoading();
        }
    }
}
