package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseJoinBravitia;

/**
 * Callback for the join bravitia request, giving the response or the failure.
 */
public interface JoinBravitiaView extends BaseView {
    /**
     * This follows the Join pattern shared with JoinPocketView, and each has its own names and
     * response type.
     */
    void onJoinBravitiaFailed(String message, ErrorObj error);
    void onJoinBravitiaReceived(ResponseJoinBravitia response);
}
