package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileClientMarketingDetails;

/**
 * Callback for the profile client marketing details request, giving the response or the failure.
 */
public interface ProfileClientMarketingDetailsView extends BaseView {
    /**
     * The success method has no Loaded or Success suffix, only onProfileClientMarketingDetails.
     * The failure method appends Failed.
     */
    void onProfileClientMarketingDetails(ResponseProfileClientMarketingDetails details);
    void onProfileClientMarketingDetailsFailed(String message, ErrorObj error);
}
