package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesWinningNumbers;

/**
 * Callback for the games winning numbers request, giving the response or the failure.
 */
public interface GamesWinningNumbersView extends BaseView {
    /**
     * Success is named after the request alone, and the failure adds Failed with the message and
     * ErrorObj.
     */
    void onGamesWinningNumbers(ResponseGamesWinningNumbers response);
    void onGamesWinningNumbersFailed(String message, ErrorObj error);
}
