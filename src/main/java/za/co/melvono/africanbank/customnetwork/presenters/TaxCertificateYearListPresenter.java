package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.TaxCertificateYearListModel;

import app.view.callbacks.TaxCertificateYearListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTaxCertificateYearList;

/**
 * Loads the tax years an investment tax certificate can be asked for.
 */
@InjectViewState
public class TaxCertificateYearListPresenter extends BasePresenter<TaxCertificateYearListView> implements TaxCertificateYearListModel.TaxCertificateYearListListener {

    /**
     * Stays null until fetchYearList runs; both callbacks pass it to the pending-task check.
     */
    public Integer requestId;

    /**
     * Starts one year-list request; the list or the failure comes back through onSuccess or
     * onFailure.
     */
    public void fetchYearList(int requestId) {
        TaxCertificateYearListModel model = new TaxCertificateYearListModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.execute(requestId, false, null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        // Loading is hidden only when no task with this id is pending, so a second request keeps
        // it visible.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onTaxCertificateYearListError(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseTaxCertificateYearList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onTaxCertificateYearListSuccess(response != null ? response.body() : null);
    }
}
