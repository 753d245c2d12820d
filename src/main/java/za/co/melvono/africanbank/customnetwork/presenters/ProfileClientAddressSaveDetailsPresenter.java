/*
 * Saves client address details and passes the result to the view. saveAddressDetails stores the
 * task id, may show loading, and then passes the address to a new AddressSaveModel that is wired
 * to the shared callback field. The model answers through onAddressSaved or onAddressSaveFailed.
 * Each of these may hide loading, then forwards either the body or the raw error text with its
 * ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AddressSaveModel;

import app.view.callbacks.ProfileClientAddressSaveDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileClientAddressSaveDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

@InjectViewState
public class ProfileClientAddressSaveDetailsPresenter extends BasePresenter<ProfileClientAddressSaveDetailsView> {

    public Integer taskId;

    /**
     * The field is final and built once per presenter, so every model that saveAddressDetails
     * creates reports to this same listener. The listener reads the taskId field at the moment it
     * is called back.
     */
    public final AddressSaveModel.AddressSaveListener callback = new AddressSaveModel.AddressSaveListener() {
        @Override
        public void onAddressSaved(Response<ResponseMoneySendDebitAccounts> data) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // Null data is forwarded as null, the same as a response that has no body.
            if (data != null) {
                getViewState().onMoneySendDebitAccounts(data.body());
            } else {
                getViewState().onMoneySendDebitAccounts(null);
            }
        }

        @Override
        public void onAddressSaveFailed(String rawData, ErrorObj error) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            getViewState().onMoneySendDebitAccountsFailed(rawData, error);
        }
    };

    public void saveAddressDetails(int taskId, RequestProfileClientAddressSaveDetails address) {
        AddressSaveModel model = new AddressSaveModel(callback);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.requestAddressSave(taskId, false, null, address);
    }

}
