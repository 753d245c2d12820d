package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientGamesLotteries;

/**
 * Callback for the client games lotteries request, giving the response or the failure.
 */
public interface ClientGamesLotteriesCallback extends BaseView {
    /**
     * Failure path, giving a display message and the error object.
     */
    void onClientGamesLotteriesFailed(String message, ErrorObj errorObj);
    /**
     * Receives the client games lotteries response once the request succeeds.
     */
    void onClientGamesLotteriesLoaded(ResponseClientGamesLotteries clientGamesLotteries);
}
