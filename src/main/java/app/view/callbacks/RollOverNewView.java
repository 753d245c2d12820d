package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverNew;

/**
 * Callback for the roll over new request, giving the response or the failure.
 */
public interface RollOverNewView extends BaseView {
    /**
     * The name has no Loaded or Received suffix; this is the success path, paired with
     * onRollOverNewFailed.
     */
    void onRollOverNew(ResponseRollOverNew value);
    void onRollOverNewFailed(String message, ErrorObj error);
}
