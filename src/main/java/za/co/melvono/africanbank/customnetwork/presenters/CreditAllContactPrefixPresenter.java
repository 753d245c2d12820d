/*
 * Loads contact prefixes for a CreditAllContactPrefixView. requestAllContactPrefix creates a
 * CreditAllContactPrefixModel with this presenter as its listener and starts the fetch. The model
 * answers through onContactPrefixLoaded or onError. Both callbacks run the same
 * BaseModel.existPendingTasks check on requestId that guarded showLoading, so showing and hiding
 * follow one rule. Every result and failure goes through getViewState(), which lets Moxy hold
 * commands until a view is attached.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditAllContactPrefixModel;

import app.view.callbacks.CreditAllContactPrefixView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditAllContactPrefix;

@InjectViewState
public class CreditAllContactPrefixPresenter extends BasePresenter<CreditAllContactPrefixView>
        implements CreditAllContactPrefixModel.CreditAllContactPrefixListener {

    /**
     * Holds the last id passed to requestAllContactPrefix. A later call overwrites it, and the
     * callbacks of an earlier request then check the newer id.
     */
    public Integer requestId;

    public void requestAllContactPrefix(int requestId) {
        CreditAllContactPrefixModel model = new CreditAllContactPrefixModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetchContactPrefix(requestId, false, null);

    }

    @Override
    public void onContactPrefixLoaded(Response<ResponseCreditAllContactPrefix> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onCreditAllContactPrefix(response.body());
        } else {
            getViewState().onCreditAllContactPrefix(null);
        }
    }

    @Override
    public void onError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onCreditAllContactPrefixFailed(message, error);
    }
}
