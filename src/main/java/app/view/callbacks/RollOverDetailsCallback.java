package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDetails;

/**
 * Callback for the roll over details request, giving the response or the failure.
 */
public interface RollOverDetailsCallback extends BaseView {
    void onRollOverDetailsLoaded(ResponseRollOverDetails details);
    /**
     * Receives no details object, only a message and an ErrorObj, so failure handling cannot read
     * detail fields.
     */
    void onRollOverDetailsFailed(String errorMessage, ErrorObj errorObj);
}
