package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStore;

/**
 * Callback for the rewards store request, giving the response or the failure.
 */
public interface RewardsStoreCallback extends BaseView {
    /**
     * Loaded and Failed suffixes are used for the store response and for its failure.
     */
    void onRewardsStoreLoaded(ResponseRewardsStore responseRewardsStore);
    void onRewardsStoreFailed(String errorMessage, ErrorObj errorObj);
}
