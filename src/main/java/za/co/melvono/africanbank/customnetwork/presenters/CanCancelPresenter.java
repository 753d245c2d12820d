/*
 * Asks whether something can be cancelled and reports the answer to CanCancelView. submitCanCancel
 * records the id, may show loading, and passes the caller's request to fetch on a new
 * CanCancelModel with this presenter as callback. onSuccess and onFailure hide loading under the
 * same BaseModel.existPendingTasks check on requestId, then forward the body or error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CanCancelModel;

import app.view.callbacks.CanCancelView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;

@InjectViewState
public class CanCancelPresenter extends BasePresenter<CanCancelView> implements CanCancelModel.CanCancelCallback{

    /**
     * Written before fetch so callbacks read the id of the latest submit.
     */
    public Integer requestId;

    public void submitCanCancel(int enumVal, RequestCanCancel requestCanCancel){
        CanCancelModel canCancelModel=new CanCancelModel(this);
        requestId = enumVal;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        canCancelModel.fetch(enumVal,
                false,
                null,
                requestCanCancel);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // The error goes to showCanCancelError with its message and ErrorObj unchanged.
        getViewState().showCanCancelError(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseCanCancel> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // showCanCancel gets null for a null Response and for a Retrofit body() that is null on an
        // unsuccessful reply.
        if (response!=null)
            getViewState().showCanCancel(response.body());
        else getViewState().showCanCancel(null);
    }
}
