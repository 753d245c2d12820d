/*
 * Passes the result of the biometrics move-next request, and loading show/hide calls, from the
 * presenter to every attached view, queuing each call so a detached screen can catch up later.
 * Each public method wraps its arguments in a command and registers it with viewCommands. It then
 * checks for attached views, calls each of them, and marks the command applied. The one-execution
 * strategy keeps an unapplied command until a view attaches and drops it after one delivery.
 * Replay goes through each command's apply method, which calls the same view method with the
 * stored arguments.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BiometricsMoveNextView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBiometricsMoveNext;

/**
 * Records view commands and forwards them to the attached views.
 */
public class BiometricsMoveNextView$$State extends MvpViewState<BiometricsMoveNextView> implements BiometricsMoveNextView {
    @Override
    public void onBiometricsMoveNextFailed(String str, ErrorObj errorObj) {
        BiometricsMoveNextFailedCommand biometricsMoveNextFailedCommand = new BiometricsMoveNextFailedCommand(str, errorObj);
        // Queuing first means a failure that arrives while no view is attached is not lost; it is
        // shown when the view comes back.
        this.viewCommands.beforeApply(biometricsMoveNextFailedCommand);
        if (!hasNotView()) {
            Iterator<BiometricsMoveNextView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onBiometricsMoveNextFailed(str, errorObj);
            }
            // Placed after the loop so the command counts as applied only once every attached view
            // has been called; from then on a newly attached view does not see this failure again.
            this.viewCommands.afterApply(biometricsMoveNextFailedCommand);
        }
    }

    @Override
    public void hideLoading() {
        BiometricsMoveNextHideLoadingCommand biometricsMoveNextHideLoadingCommand = new BiometricsMoveNextHideLoadingCommand();
        this.viewCommands.beforeApply(biometricsMoveNextHideLoadingCommand);
        if (!hasNotView()) {
            Iterator<BiometricsMoveNextView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideLoading();
            }
            this.viewCommands.afterApply(biometricsMoveNextHideLoadingCommand);
        }
    }

    /**
     * Worked order: show then result while detached queues two commands, which replay in that
     * order, so the view shows the loader before handling the result.
     */
    @Override
    public void showLoading() {
        BiometricsMoveNextShowLoadingCommand biometricsMoveNextShowLoadingCommand = new BiometricsMoveNextShowLoadingCommand();
        this.viewCommands.beforeApply(biometricsMoveNextShowLoadingCommand);
        if (!hasNotView()) {
            Iterator<BiometricsMoveNextView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(biometricsMoveNextShowLoadingCommand);
        }
    }

    /**
     * Success callback: the response goes into the command and to each live view; no null check is
     * made.
     */
    @Override
    public void onBiometricsMoveNext(ResponseBiometricsMoveNext responseBiometricsMoveNext) {
        BiometricsMoveNextSuccessCommand biometricsMoveNextSuccessCommand = new BiometricsMoveNextSuccessCommand(responseBiometricsMoveNext);
        this.viewCommands.beforeApply(biometricsMoveNextSuccessCommand);
        if (!hasNotView()) {
            Iterator<BiometricsMoveNextView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onBiometricsMoveNext(responseBiometricsMoveNext);
            }
            this.viewCommands.afterApply(biometricsMoveNextSuccessCommand);
        }
    }

    /**
     * Replays the stored failure arguments into onBiometricsMoveNextFailed on the restored view.
     */
    public class BiometricsMoveNextFailedCommand extends ViewCommand<BiometricsMoveNextView> {
        public final ErrorObj error;
        public final String message;

        public BiometricsMoveNextFailedCommand(String str, ErrorObj errorObj) {
            super("onBiometricsMoveNextFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(BiometricsMoveNextView biometricsMoveNextView) {
            biometricsMoveNextView.onBiometricsMoveNextFailed(this.message, this.error);
        }
    }

    public class BiometricsMoveNextHideLoadingCommand extends ViewCommand<BiometricsMoveNextView> {
        public BiometricsMoveNextHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BiometricsMoveNextView biometricsMoveNextView) {
            biometricsMoveNextView.hideLoading();
        }
    }

    /**
     * Carries no data; its replay calls showLoading at its position in the queue relative to other
     * pending commands.
     */
    public class BiometricsMoveNextShowLoadingCommand extends ViewCommand<BiometricsMoveNextView> {
        public BiometricsMoveNextShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BiometricsMoveNextView biometricsMoveNextView) {
            biometricsMoveNextView.showLoading();
        }
    }

    public class BiometricsMoveNextSuccessCommand extends ViewCommand<BiometricsMoveNextView> {
        public final ResponseBiometricsMoveNext response;

        public BiometricsMoveNextSuccessCommand(ResponseBiometricsMoveNext responseBiometricsMoveNext) {
            // The tag is only a label for the queued command; the callback invoked is
            // onBiometricsMoveNext, chosen by apply.
            super("onBiometricsMoveNextSuccess", OneExecutionStateStrategy.class);
            this.response = responseBiometricsMoveNext;
        }

        @Override
        public void apply(BiometricsMoveNextView biometricsMoveNextView) {
            biometricsMoveNextView.onBiometricsMoveNext(this.response);
        }
    }
}
