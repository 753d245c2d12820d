package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ShapmePaymentValidateModel;

import app.view.callbacks.ShapmePaymentValidateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestShapmePaymentValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseShapmePaymentValidate;

/**
 * Validates a ShapMe payment with the server and hands the result, or the failure, to the view.
 */
@InjectViewState
public class ShapmePaymentValidatePresenter extends BasePresenter<ShapmePaymentValidateView> implements ShapmePaymentValidateModel.Listener {

    /**
     * Overwritten on every validation; both replies test this latest id, not the id of the call
     * they answer.
     */
    public Integer requestId;

    public void validatePayment(int requestId, RequestShapmePaymentValidate request) {
        // A new model per validation, reporting back to this presenter.
        ShapmePaymentValidateModel model = new ShapmePaymentValidateModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.validateShapmePayment(requestId, false, null, request);
    }

    @Override
    public void onShapmePaymentValidateFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().showError(message, error);
    }

    @Override
    public void onShapmePaymentValidated(Response<ResponseShapmePaymentValidate> response) {
        // Loading goes off before the view gets the result, unless another task under the id is
        // pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().showPaymentValidated(response != null ? response.body() : null);
    }
}
