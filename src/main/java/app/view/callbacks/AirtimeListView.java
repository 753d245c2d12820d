package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAirtimeList;

/**
 * Callback for the airtime list request, giving the response or the failure.
 */
public interface AirtimeListView extends BaseView {
    /**
     * The names are specific to this request, so a screen implementing other callbacks has no name
     * clash.
     */
    void showAirtimeList(ResponseAirtimeList airtimeList);
    void onAirtimeListFailed(String error, ErrorObj errorObj);
}
