/*
 * Saves user documents and relays the result to the view state. saveDocumentsUser stores the task
 * id, may show loading, and calls execute on a new SaveDocumentsUserModel with this presenter as
 * its listener. onFailure or onSuccess then hides loading only when BaseModel.existPendingTasks
 * reports false for the stored id, and forwards the error or the body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SaveDocumentsUserModel;

import app.view.callbacks.SaveDocumentsUserView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSaveDocumentsUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveDocumentsUser;

@InjectViewState
public class SaveDocumentsUserPresenter extends BasePresenter<SaveDocumentsUserView> implements SaveDocumentsUserModel.SaveDocumentsUserListener {

    /**
     * Read by both callbacks; each saveDocumentsUser call replaces it before its request starts.
     */
    public Integer taskId;


    public void saveDocumentsUser(int taskId, RequestSaveDocumentsUser requestSaveDocumentsUser ){
        SaveDocumentsUserModel model = new SaveDocumentsUserModel(this);
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }
        // The request object goes to the model unchanged; this presenter does not check it.
        model.execute(taskId,false,null,requestSaveDocumentsUser);
    }


    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed(error,errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseSaveDocumentsUser> response) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        // Both a missing Response and a null Retrofit body() reach the view as null.
        if (response != null) {
            getViewState().onResponseReceived(response.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }
}
