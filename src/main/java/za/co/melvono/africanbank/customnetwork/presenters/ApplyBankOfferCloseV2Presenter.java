/*
 * Closes a bank offer through ApplyBankOfferCloseModel and passes the outcome to
 * ApplyBankOfferCloseView. Unlike the other presenters, it does not implement the listener itself.
 * Instead it hands the model the callback field, an anonymous listener that reaches the
 * presenter's requestId and view state. closeOffer stores the id, shows loading when BaseModel has
 * no pending task for it, and starts the close request. Each callback hides loading under the same
 * check, then gives the view the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankOfferCloseModel;

import app.view.callbacks.ApplyBankOfferCloseView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOfferClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferCloseV2;

@InjectViewState
public class ApplyBankOfferCloseV2Presenter extends BasePresenter<ApplyBankOfferCloseView> {

    /**
     * Read by the callback when it runs, not when closeOffer is called, so a later closeOffer
     * changes the id both callbacks check.
     */
    public Integer requestId;

    /**
     * One listener instance is created with the presenter and reused by every model that
     * closeOffer builds.
     */
    public final ApplyBankOfferCloseModel.ApplyBankOfferCloseListener callback = new ApplyBankOfferCloseModel.ApplyBankOfferCloseListener() {
        @Override
        public void onCloseBankOfferFailed(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onApplyBankOfferCloseError(message, error);

        }

        @Override
        public void onCloseBankOfferLoaded(Response<ResponseApplyBankOfferCloseV2> responseApplyBankOfferCloseV2Response) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // A null Response still reports success, with null; the view must check for it.
            if (responseApplyBankOfferCloseV2Response != null) {
                getViewState().onApplyBankOfferCloseSuccess(responseApplyBankOfferCloseV2Response.body());
            } else {
                getViewState().onApplyBankOfferCloseSuccess(null);
            }
        }
    };

    public void closeOffer(int requestId, RequestApplyBankOfferClose applyBankOfferClose) {
        // The model gets the callback field rather than this, because this class does not
        // implement the listener.
        ApplyBankOfferCloseModel applyBankOfferCloseModel = new ApplyBankOfferCloseModel(this.callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        applyBankOfferCloseModel.closeBankOffer(requestId, false, null, applyBankOfferClose);
    }
}
