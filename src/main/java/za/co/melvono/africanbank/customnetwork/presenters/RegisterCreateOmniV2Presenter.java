/*
 * Sends the RegisterCreateOmniV2 request and passes the outcome to the view. createOmniV2 stores
 * the task id and calls fetch on a new RegisterCreateOmniV2Model, giving it the callback field.
 * Unlike the other presenters here, neither createOmniV2 nor the callback calls showLoading or
 * hideLoading or consults BaseModel. This presenter therefore drives no loading state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterCreateOmniV2Model;

import app.view.callbacks.RegisterCreateOmniV2View;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateOmniV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmniV2;

@InjectViewState
public class RegisterCreateOmniV2Presenter extends BasePresenter<RegisterCreateOmniV2View> {

    public Integer taskId;

    public final RegisterCreateOmniV2Model.RegisterCreateOmniV2Callback callback = new RegisterCreateOmniV2Model.RegisterCreateOmniV2Callback() {
        @Override
        public void onSuccess(Response<ResponseRegisterCreateOmniV2> responseRegisterCreateOmniV2) {
            // Both a null Response and a null body reach the view as null, so
            // onRegisterCreateOmniV2Loaded must accept null.
            if(null != responseRegisterCreateOmniV2)
                getViewState().onRegisterCreateOmniV2Loaded(responseRegisterCreateOmniV2.body());
            else
                getViewState().onRegisterCreateOmniV2Loaded(null);
        }

        @Override
        public void onFailure(String message, ErrorObj errorObj) {
            getViewState().onRegisterCreateOmniV2Failed(message, errorObj);
        }
    };

    public void createOmniV2(int task, RequestRegisterCreateOmniV2 body) {
        RegisterCreateOmniV2Model model = new RegisterCreateOmniV2Model(callback);
        this.taskId = task;
        model.fetch(task, false, null, body);
    }
}
