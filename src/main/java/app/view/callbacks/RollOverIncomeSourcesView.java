package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeSources;

/**
 * Callback for the roll over income sources request, giving the response or the failure.
 */
public interface RollOverIncomeSourcesView extends BaseView {
    /**
     * Only this method gets the income sources response; the failure method receives a message and
     * ErrorObj instead.
     */
    void onRollOverIncomeSourcesReceived(ResponseRollOverIncomeSources sources);
    void onRollOverIncomeSourcesFailed(String message, ErrorObj error);
}
