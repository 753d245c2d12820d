/*
 * Retrieves buy menu options and delivers them to BuyMenuOptionsView. loadBuyMenuOptions stores
 * the id, may show loading, and calls request on a new BuyMenuOptionsRequest with this presenter
 * as listener. The request answers through onBuyMenuOptionsResponse or onBuyMenuOptionsError. Both
 * callbacks test BaseModel.existPendingTasks on requestId before hiding loading, matching the test
 * made before showing it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BuyMenuOptionsRequest;

import app.view.callbacks.BuyMenuOptionsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

@InjectViewState
public class BuyMenuOptionsPresenter extends BasePresenter<BuyMenuOptionsView> implements BuyMenuOptionsRequest.BuyMenuOptionsListener {

    /**
     * Assigned ahead of the request call, so a callback never reads it unset. A second load
     * replaces it.
     */
    public Integer requestId ;

    public void loadBuyMenuOptions(int enumVal){
        BuyMenuOptionsRequest buyMenuOptionsRequest=new BuyMenuOptionsRequest(this);
        requestId = enumVal;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        buyMenuOptionsRequest.request(enumVal, false, null);
    }


    @Override
    public void onBuyMenuOptionsError(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // The message and ErrorObj go to onRequestFailed as received.
        getViewState().onRequestFailed(s, errorObj);
    }

    @Override
    public void onBuyMenuOptionsResponse(Response<ResponseBuyMenuOptions> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // A null Response and a null Retrofit body() from an unsuccessful reply both reach the
        // view as null.
        if (response!=null)
        getViewState().onResponseReceived(response.body());
        else getViewState().onResponseReceived(null);
    }
}
