package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;

/**
 * Callback for the profile details client request, giving the response or the failure.
 */
public interface ProfileDetailsClientView extends BaseView {
    /**
     * The success method is just onProfileDetailsClient with no suffix. The failure method appends
     * Failed.
     */
    void onProfileDetailsClient(ResponseProfileDetailsClient client);
    void onProfileDetailsClientFailed(String message, ErrorObj error);
}
