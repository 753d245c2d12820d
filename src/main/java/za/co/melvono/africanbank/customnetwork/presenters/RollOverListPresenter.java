/*
 * loadCustomerProducts stores the task id, asks for loading only when BaseModel.existPendingTasks
 * reports false for that id, and calls load on a new RolloverProductsListModel with this presenter
 * as Callback2. The model's onSuccess or onFailure then hides loading under the same check. It
 * forwards either the ResponseCustomerProducts body or the error to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.network.models2.RolloverProductsListModel;

import app.view.callbacks.RollOverListView;

import moxy.InjectViewState;

import retrofit2.Response;

/**
 * Presenter that loads customer products for the rollover list into a RollOverListView.
 */
@InjectViewState
public class RollOverListPresenter extends BasePresenter<RollOverListView> implements RolloverProductsListModel.Callback2 {

    /**
     * Shared between the load call and its callbacks; each load overwrites it.
     */
    public Integer taskId;



    public void loadCustomerProducts(int taskId){
        RolloverProductsListModel model = new RolloverProductsListModel(this);
        this.taskId = taskId;
        // This if has no braces, so only showLoading depends on the check, and model.load always
        // runs.
        if(!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.load(taskId,false,null);
    }


    @Override
    public void onSuccess(Response<ResponseCustomerProducts> response) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        // A null Response and a null Retrofit body() both reach the view as null.
        if (response != null) {
            getViewState().onCustomerProductsListReceived(response.body());
        } else {
            getViewState().onCustomerProductsListReceived(null);
        }
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        getViewState().onCustomerProductsListFailed(error,errorObj);
    }
}
