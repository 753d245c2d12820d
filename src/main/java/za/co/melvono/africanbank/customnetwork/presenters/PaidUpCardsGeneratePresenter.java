package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PaidUpCardsGenerateModel;

import za.co.melvono.africanbank.customnetwork.views.PaidUpCardsGenerateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaidUpCardsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpCardsGenerate;

/**
 * Generates the paid-up letter for a card and hands it, or the failure, to the view.
 */
@InjectViewState
public class PaidUpCardsGeneratePresenter extends BasePresenter<PaidUpCardsGenerateView> implements PaidUpCardsGenerateModel.Listener {

    /**
     * Last id passed to generatePaidUpCards. Callbacks get no id, so pending tasks are checked
     * against this value, and a later call replaces it.
     */
    public Integer requestId;

    public void generatePaidUpCards(int requestId, RequestPaidUpCardsGenerate request) {
        // A fresh model per generation, reporting back to this presenter.
        PaidUpCardsGenerateModel model = new PaidUpCardsGenerateModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.loadPaidUpCardsGenerate(requestId, false, null, request);
    }

    @Override
    public void onPaidUpCardsGenerateFailed(String message, ErrorObj error) {
        // Loading is hidden only when nothing with the stored id is still pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The view hears of the error whether or not loading was hidden.
        getViewState().onPaidUpCardsGenerateError(message, error);
    }

    @Override
    public void onPaidUpCardsGenerateSuccess(Response<ResponsePaidUpCardsGenerate> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onPaidUpCardsGenerateSuccess(response != null ? response.body() : null);
    }
}
