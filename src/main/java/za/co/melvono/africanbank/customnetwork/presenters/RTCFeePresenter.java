/*
 * Fetches an RTC fee and passes it to the view. loadRtcFee stores the task id, may show loading,
 * and asks a new RtcFeeModel to fetch, with this presenter as its callback. onRtcFeeSuccess and
 * onRtcFeeFailure may hide loading, then forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RtcFeeModel;

import app.view.callbacks.RtcFeeView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRTCFee;

@InjectViewState
public class RTCFeePresenter extends BasePresenter<RtcFeeView> implements RtcFeeModel.RtcFeeCallback {

    /**
     * Both callbacks read this field, and a second loadRtcFee call replaces it even if the first
     * request has not answered yet.
     */
    public Integer taskId;

    public void loadRtcFee(int taskId) {
        RtcFeeModel model = new RtcFeeModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.fetchRtcFee(taskId, false, null);
    }

    @Override
    public void onRtcFeeSuccess(Response<ResponseRTCFee> data) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // Null data is passed on to the view as null.
        if (data != null) {
            getViewState().onResponseReceived(data.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

    @Override
    public void onRtcFeeFailure(String error, ErrorObj reason) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed(error, reason);
    }

}
