/*
 * Passes the bureau summary response to the implementing view on success, or an error message and
 * ErrorObj on failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetSummaryBureau;

public interface SummaryBureauView extends BaseView {
    void onSummaryBureauLoaded(ResponseGetSummaryBureau response);
    void onSummaryBureauFailed(String errorMsg, ErrorObj reason);
}
