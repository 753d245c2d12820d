package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseJoinPocket;

/**
 * Callback for the join pocket request, giving the response or the failure.
 */
public interface JoinPocketView extends BaseView {
    /**
     * Names differ from JoinBravitiaView, so one screen can implement both join callbacks at once.
     */
    void onJoinPocketFailed(String message, ErrorObj error);
    void onJoinPocketReceived(ResponseJoinPocket response);
}
