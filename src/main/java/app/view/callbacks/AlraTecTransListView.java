package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAlraTecTransList;

/**
 * Callback for the alra tec trans list request, giving the response or the failure.
 */
public interface AlraTecTransListView extends BaseView {
    /**
     * The per-request names keep this failure apart from the other callbacks an implementing
     * screen takes.
     */
    void onAlraTecTransListFailed(String message, ErrorObj errorObj);
    void onAlraTecTransListReceived(ResponseAlraTecTransList responseAlraTecTransList);
}
