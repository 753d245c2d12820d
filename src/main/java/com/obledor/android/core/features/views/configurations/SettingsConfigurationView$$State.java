/*
 * Relays the settings-configuration screen's view calls to every attached
 * SettingsConfigurationView: the loading toggles, plus get and set results for language-region
 * definition, endpoint, offline mode, encrypted body and OAuth. Each override wraps its arguments
 * in a matching command and offers it to the inherited viewCommands queue. It returns early when
 * no view is attached; otherwise it calls each view directly and then tells the queue the command
 * was applied. All commands use OneExecutionStateStrategy, so a result that arrives while no view
 * is attached is kept, replayed once on the next attach, then dropped.
 */
package com.obledor.android.core.features.views.configurations;

import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SettingsConfigurationView$$State extends MvpViewState<SettingsConfigurationView> implements SettingsConfigurationView
{

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // The command is queued first so it survives if the early return below fires; afterApply
        // then removes it once it has been delivered.
        viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached, delivery waits until a view attaches and the queued command's
        // apply runs on it.
        if (hasNotView()) return;

        // Live delivery calls the view directly rather than through the command's apply, so both
        // paths must call the same view method with the same arguments.
        for(SettingsConfigurationView view: views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetEncryptedBodySuccess(boolean encryptedBody) {
        // The flag is captured in the command so that a replay after reattach delivers the value
        // from this call, not a later one.
        OnGetEncryptedBodySuccessCommand onGetEncryptedBodySuccessCommand = new OnGetEncryptedBodySuccessCommand(encryptedBody);
        viewCommands.beforeApply(onGetEncryptedBodySuccessCommand);

        if (hasNotView()) return;

        for(SettingsConfigurationView view: views) {
            view.onGetEncryptedBodySuccess(encryptedBody);
        }

        viewCommands.afterApply(onGetEncryptedBodySuccessCommand);
    }

    @Override
    public void onGetEndpointSuccess(String endpoint) {
        // The endpoint string is passed through as is, so a null reaches the live views and any
        // replay unchanged.
        OnGetEndpointSuccessCommand onGetEndpointSuccessCommand = new OnGetEndpointSuccessCommand(endpoint);
        viewCommands.beforeApply(onGetEndpointSuccessCommand);

        if (hasNotView()) return;

        for(SettingsConfigurationView view: views) {
            view.onGetEndpointSuccess(endpoint);
        }

        viewCommands.afterApply(onGetEndpointSuccessCommand);
    }

    @Override
    public void onGetLanguageRegionDefinitionSuccess(LanguageRegionDefinition languageRegionDefinition) {
        // The command stores only the reference, so a replay hands over the same
        // LanguageRegionDefinition object, including any changes made to it after this call.
        OnGetLanguageRegionDefinitionSuccessCommand onGetLanguageRegionDefinitionSuccessCommand = new OnGetLanguageRegionDefinitionSuccessCommand(languageRegionDefinition);
        viewCommands.beforeApply(onGetLanguageRegionDefinitionSuccessCommand);

        if (hasNotView()) return;

        for(SettingsConfigurationView view: views) {
            view.onGetLanguageRegionDefinitionSuccess(languageRegionDefinition);
        }

        viewCommands.afterApply(onGetLanguageRegionDefinitionSuccessCommand);
    }

    @Override
    public void onGetOAuthSuccess(boolean isOAuth) {
        // The value ends up in the command field named oauth; isOAuth is only the parameter name
        // here.
        OnGetOAuthSuccessCommand onGetOAuthSuccessCommand = new OnGetOAuthSuccessCommand(isOAuth);
        viewCommands.beforeApply(onGetOAuthSuccessCommand);

        if (hasNotView()) return;

        for(SettingsConfigurationView view: views) {
            view.onGetOAuthSuccess(isOAuth);
        }

        viewCommands.afterApply(onGetOAuthSuccessCommand);
    }

    @Override
    public void onGetOfflineModeSuccess(boolean offlineMode) {
        OnGetOfflineModeSuccessCommand onGetOfflineModeSuccessCommand = new OnGetOfflineModeSuccessCommand(offlineMode);
        viewCommands.beforeApply(onGetOfflineModeSuccessCommand);

        if (hasNotView()) return;

        for(SettingsConfigurationView view: views) {
            view.onGetOfflineModeSuccess(offlineMode);
        }

        viewCommands.afterApply(onGetOfflineModeSuccessCommand);
    }

    @Override
    public void onSetEncryptedBodySuccess(Boolean result) {
        // The set callbacks take a Boolean wrapper and forward it without unboxing, so a null
        // result passes through this class to the views without an exception.
        OnSetEncryptedBodySuccessCommand onSetEncryptedBodySuccessCommand = new OnSetEncryptedBodySuccessCommand(result);
        viewCommands.beforeApply(onSetEncryptedBodySuccessCommand);

        if (hasNotView()) return;

        for(SettingsConfigurationView view: views) {
            view.onSetEncryptedBodySuccess(result);
        }

        viewCommands.afterApply(onSetEncryptedBodySuccessCommand);
    }

    @Override
    public void onSetEndpointSuccess(Boolean result) {
        // Results for different settings use separate commands, so an endpoint result does not
        // displace a pending encrypted-body or OAuth result in the queue.
        OnSetEndpointSuccessCommand onSetEndpointSuccessCommand = new OnSetEndpointSuccessCommand(result);
        viewCommands.beforeApply(onSetEndpointSuccessCommand);

        if (hasNotView()) return;

        for(SettingsConfigurationView view: views) {
            view.onSetEndpointSuccess(result);
        }

        viewCommands.afterApply(onSetEndpointSuccessCommand);
    }

    @Override
    public void onSetLanguageRegionDefinitionSuccess(Boolean result) {
        OnSetLanguageRegionDefinitionSuccessCommand onSetLanguageRegionDefinitionSuccessCommand = new OnSetLanguageRegionDefinitionSuccessCommand(result);
        viewCommands.beforeApply(onSetLanguageRegionDefinitionSuccessCommand);

        if (hasNotView()) return;

        for(SettingsConfigurationView view: views) {
            view.onSetLanguageRegionDefinitionSuccess(result);
        }

        viewCommands.afterApply(onSetLanguageRegionDefinitionSuccessCommand);
    }

    @Override
    public void onSetOAuthSuccess(Boolean result) {
        OnSetOAuthSuccessCommand onSetOAuthSuccessCommand = new OnSetOAuthSuccessCommand(result);
        viewCommands.beforeApply(onSetOAuthSuccessCommand);

        if (hasNotView()) return;

        for(SettingsConfigurationView view: views) {
            view.onSetOAuthSuccess(result);
        }

        viewCommands.afterApply(onSetOAuthSuccessCommand);
    }

    @Override
    public void onSetOfflineModeSuccess(Boolean result) {
        OnSetOfflineModeSuccessCommand onSetOfflineModeSuccessCommand = new OnSetOfflineModeSuccessCommand(result);
        viewCommands.beforeApply(onSetOfflineModeSuccessCommand);

        if (hasNotView()) return;

        for(SettingsConfigurationView view: views) {
            view.onSetOfflineModeSuccess(result);
        }

        // Removing the delivered command keeps a view that attaches later from seeing this
        // offline-mode result a second time.
        viewCommands.afterApply(onSetOfflineModeSuccessCommand);
    }

    @Override
    public void showLoading() {
        // The showLoading and hideLoading commands are separate queue entries. If both are pending
        // when a view attaches, they are applied in the order they were called, so the view ends
        // in the state of the last call.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for(SettingsConfigurationView view: views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Pending copy of a language-region result; the queue calls apply on it when a view attaches
     * before the command has been delivered.
     */
    public class OnGetLanguageRegionDefinitionSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        /**
         * This field is final so the value handed to a replaying view is fixed at construction.
         */
        public final LanguageRegionDefinition languageRegionDefinition;

        public OnGetLanguageRegionDefinitionSuccessCommand(LanguageRegionDefinition languageRegionDefinition) {
            // The tag matches the view method name, and OneExecutionStateStrategy drops the
            // command after its first application.
            super("onGetLanguageRegionDefinitionSuccess", OneExecutionStateStrategy.class);
            this.languageRegionDefinition = languageRegionDefinition;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onGetLanguageRegionDefinitionSuccess(languageRegionDefinition);
        }
    }

    /**
     * Holds the outcome of setting the language-region definition, kept as a possibly null
     * Boolean.
     */
    public class OnSetLanguageRegionDefinitionSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final Boolean result;

        public OnSetLanguageRegionDefinitionSuccessCommand(Boolean result) {
            super("onSetLanguageRegionDefinitionSuccess", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onSetLanguageRegionDefinitionSuccess(result);
        }
    }

    /**
     * Holds the endpoint string read for the screen until a view receives it.
     */
    public class OnGetEndpointSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final String endpoint;

        public OnGetEndpointSuccessCommand(String endpoint) {
            super("onGetEndpointSuccess", OneExecutionStateStrategy.class);
            this.endpoint = endpoint;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onGetEndpointSuccess(endpoint);
        }
    }

    /**
     * Holds the outcome of setting the endpoint for delivery to a view attached later.
     */
    public class OnSetEndpointSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final Boolean result;

        public OnSetEndpointSuccessCommand(Boolean result) {
            super("onSetEndpointSuccess", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onSetEndpointSuccess(result);
        }
    }

    /**
     * Uses a primitive boolean, so the offline-mode flag read here can never be null, unlike the
     * set result below.
     */
    public class OnGetOfflineModeSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final boolean offlineMode;

        public OnGetOfflineModeSuccessCommand(boolean offlineMode) {
            super("onGetOfflineModeSuccess", OneExecutionStateStrategy.class);
            this.offlineMode = offlineMode;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onGetOfflineModeSuccess(offlineMode);
        }
    }

    /**
     * Holds the outcome of setting offline mode as a Boolean that apply passes on unchanged.
     */
    public class OnSetOfflineModeSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final Boolean result;

        public OnSetOfflineModeSuccessCommand(Boolean result) {
            super("onSetOfflineModeSuccess", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onSetOfflineModeSuccess(result);
        }
    }

    /**
     * Holds the encrypted-body flag that was read, as a primitive that is always true or false.
     */
    public class OnGetEncryptedBodySuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final boolean encryptedBody;

        public OnGetEncryptedBodySuccessCommand(boolean encryptedBody) {
            super("onGetEncryptedBodySuccess", OneExecutionStateStrategy.class);
            this.encryptedBody = encryptedBody;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onGetEncryptedBodySuccess(encryptedBody);
        }
    }

    /**
     * Holds the outcome of setting the encrypted-body option for replay.
     */
    public class OnSetEncryptedBodySuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final Boolean result;

        public OnSetEncryptedBodySuccessCommand(Boolean result) {
            super("onSetEncryptedBodySuccess", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onSetEncryptedBodySuccess(result);
        }
    }

    public class OnGetOAuthSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        /**
         * The field is named oauth while the outer method's parameter is isOAuth; apply passes
         * this field to onGetOAuthSuccess.
         */
        public final boolean oauth;

        public OnGetOAuthSuccessCommand(boolean oauth) {
            super("onGetOAuthSuccess", OneExecutionStateStrategy.class);
            this.oauth = oauth;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onGetOAuthSuccess(oauth);
        }
    }

    /**
     * Holds the outcome of setting OAuth; like the other set commands, it carries no value other
     * than this result.
     */
    public class OnSetOAuthSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final Boolean result;

        public OnSetOAuthSuccessCommand(Boolean result) {
            super("onSetOAuthSuccess", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onSetOAuthSuccess(result);
        }
    }

    /**
     * The command has no fields, because showing the loading state needs no data.
     */
    public class ShowLoadingCommand extends ViewCommand<SettingsConfigurationView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replaying this command after a reattach hides a loading state that the view may have shown
     * from an earlier replayed showLoading.
     */
    public class HideLoadingCommand extends ViewCommand<SettingsConfigurationView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.hideLoading();
        }
    }
}
