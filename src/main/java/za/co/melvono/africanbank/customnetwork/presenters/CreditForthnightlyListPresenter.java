/*
 * Loads the fortnightly list into a CreditForthnightlyListView through a
 * CreditFortnightlyListModel that calls this presenter back. requestForthnightlyList stores
 * requestId and starts the fetch. onCreditFortnightlyListLoaded passes the body to
 * showForthnightlyList, and onCreditFortnightlyListFailed passes the message and ErrorObj to
 * showForthnightlyListError. Each runs the shared existPendingTasks check before hideLoading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditFortnightlyListModel;

import app.view.callbacks.CreditForthnightlyListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditForthnightlyList;

@InjectViewState
public class CreditForthnightlyListPresenter extends BasePresenter<CreditForthnightlyListView>
        implements CreditFortnightlyListModel.CreditFortnightlyListCallback {

    public Integer requestId;

    public void requestForthnightlyList(int requestId) {
        CreditFortnightlyListModel model = new CreditFortnightlyListModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }


        // Unlike the other presenters in this package, this fetch passes true rather than false as
        // its second argument.
        model.fetchCreditFortnightlyList(requestId, true, null);
    }

    @Override
    public void onCreditFortnightlyListFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        getViewState().showForthnightlyListError(message, error);
    }

    @Override
    public void onCreditFortnightlyListLoaded(Response<ResponseCreditForthnightlyList> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null Response or a null body ends in showForthnightlyList(null), so the view must
        // accept null.
        if (response != null) {
            getViewState().showForthnightlyList(response.body());
        } else {
            getViewState().showForthnightlyList(null);
        }
    }
}
