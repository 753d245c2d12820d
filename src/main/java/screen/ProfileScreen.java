/*
 * Declares the actions a profile screen's view must support: messages, errors, retries, loading
 * and progress, dialogs, camera capture and navigation. Unlike AuthFlow it does not extend
 * BaseView. Its ResponseHelper comes from a different package than the one AuthFlow uses.
 */
package screen;

import com.welneto.authenticator.base.network.ResponseHelper;

public interface ProfileScreen
{
    void showMessage(String message);

    void showError();

    void showRetry();

    void clearInput();

    void hideKeyboard();

    void startCapture();

    void showAgain();

    /**
     * Receives a network response wrapper that the implementing screen renders.
     */
    void handleResponse(ResponseHelper data);

    void finishCapture();

    void showLoading();

    void showSuccess();

    void showIntro();

    void showHelp();

    void showOffline();

    void dismissDialog();

    void clearErrors();

    void showRetryPrompt();

    void showCancel();

    void showTimeout();

    void showNetworkResult(ResponseHelper responseHelper);

    void resetForm();

    void showEmpty();

    void hideProgress();

    void showSettings();

    void showDialog();

    /**
     * One flag enables or disables the screen's buttons together.
     */
    void setButtonsEnabled(boolean enabled);

    void hideSpinner();

    void showPermissionDenied();

    void showTitle(String msg);

    void showWelcome();

    void finishScreen();

    void navigateBack();

    void openCamera();

    void refreshView();

    void hideDialog();
}
