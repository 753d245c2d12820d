package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLogs;

/**
 * Callback for the logs request, giving the response or the failure.
 */
public interface LogsView extends BaseView {
    void showLogs(ResponseLogs responseLogs);
    /**
     * This is the same showError as in the lotto and transaction views, and one implementation
     * covers all.
     */
    void showError(String message, ErrorObj error);
}
