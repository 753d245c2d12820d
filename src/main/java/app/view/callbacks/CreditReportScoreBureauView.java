/*
 * Contract a screen implements to receive the score bureau outcome, on top of the calls BaseView
 * declares.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReportScoreBureau;

/**
 * Callback for the score bureau request, giving the response or the failure.
 */
public interface CreditReportScoreBureauView extends BaseView {
    /**
     * Called with the parsed score bureau response.
     */
    void onScoreBureauLoaded(ResponseReportScoreBureau response);
    /**
     * Called with a message and the ErrorObj describing the failure.
     */
    void onScoreBureauError(String message, ErrorObj error);
}
