/*
 * Loads the frequency list for a CreditFrequencyListView. requestFrequencyList binds a new
 * CreditFrequencyListModel to this presenter and calls sendRequest. The model replies through
 * onCreditFrequencyListResponse, which is forwarded to showFrequencyList, or through
 * onCreditFrequencyListFailed, which is forwarded to showFrequencyListError. Loading is shown and
 * hidden only when existPendingTasks returns false for requestId, tested once at request time and
 * again at reply time.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditFrequencyListModel;

import app.view.callbacks.CreditFrequencyListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFrequencyList;

@InjectViewState
public class CreditFrequencyListPresenter extends BasePresenter<CreditFrequencyListView>
        implements CreditFrequencyListModel.CreditFrequencyListListener {

    public Integer requestId;

    public void requestFrequencyList(int requestId) {
        CreditFrequencyListModel model = new CreditFrequencyListModel(this);
        // The id is set before sendRequest, so a reply delivered during that call reads this id
        // rather than an older one.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        model.sendRequest(requestId,false, null);
    }

    @Override
    public void onCreditFrequencyListFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().showFrequencyListError(message, error);
    }

    @Override
    public void onCreditFrequencyListResponse(Response<ResponseCreditFrequencyList> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().showFrequencyList(response.body());
        } else {
            getViewState().showFrequencyList(null);
        }
    }
}
