/*
 * Runs the RegisterCreateCoreV2 request and feeds the result to the view. The presenter keeps a
 * final anonymous RegisterCreateCoreV2Callback and passes it to each new
 * RegisterCreateCoreV2Model. createCoreV2 records the task id, shows loading when BaseModel has
 * nothing pending under it, and calls fetchRegisterCreateCoreV2. The callback hides loading under
 * the same test. It then calls the view method of the same name with the body, null, or the
 * message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterCreateCoreV2Model;

import app.view.callbacks.RegisterCreateCoreV2View;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateCoreV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateCoreV2;

@InjectViewState
public class RegisterCreateCoreV2Presenter extends BasePresenter<RegisterCreateCoreV2View> {

    public Integer taskId;

    /**
     * Its two methods map one to one onto the view's onRegisterCreateCoreV2Loaded and
     * onRegisterCreateCoreV2Failed. Both read taskId when the reply comes in, so a newer
     * createCoreV2 call changes which id they test.
     */
    public final RegisterCreateCoreV2Model.RegisterCreateCoreV2Callback callback = new RegisterCreateCoreV2Model.RegisterCreateCoreV2Callback() {
        @Override
        public void onRegisterCreateCoreV2Loaded(Response<ResponseRegisterCreateCoreV2> responseRegisterCreateCoreV2) {
            if(!BaseModel.existPendingTasks(taskId)){
                getViewState().hideLoading();
            }
            if(null != responseRegisterCreateCoreV2)
                getViewState().onRegisterCreateCoreV2Loaded(responseRegisterCreateCoreV2.body());
            else
                getViewState().onRegisterCreateCoreV2Loaded(null);
        }

        @Override
        public void onRegisterCreateCoreV2Failed(String message, ErrorObj errorObj) {
            if(!BaseModel.existPendingTasks(taskId)){
                getViewState().hideLoading();
            }
            getViewState().onRegisterCreateCoreV2Failed(message, errorObj);
        }
    };

    public void createCoreV2(int task, RequestRegisterCreateCoreV2 body){
        RegisterCreateCoreV2Model model = new RegisterCreateCoreV2Model(callback);
        this.taskId = task;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        model.fetchRegisterCreateCoreV2(this.taskId, false, null, body);
    }
}
