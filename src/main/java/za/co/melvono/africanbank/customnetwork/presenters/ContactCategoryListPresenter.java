/*
 * Loads the contact category list and reports it to a ContactCategoryListView. The presenter is
 * itself the model's callback, so loadCategories passes this to ContactCategoryListModel and
 * stores the request id. onSuccess and onFailure read that id to decide on hiding loading. They
 * then deliver the body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ContactCategoryListModel;

import app.view.callbacks.ContactCategoryListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactCategoryList;

@InjectViewState
public class ContactCategoryListPresenter extends BasePresenter<ContactCategoryListView> implements ContactCategoryListModel.ContactCategoryListCallback {

    /**
     * Key used for BaseModel's pending-task checks, overwritten by each loadCategories call.
     */
    public Integer requestId;

    public void loadCategories(int requestId) {
        ContactCategoryListModel contactCategoryListModel = new ContactCategoryListModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        // Unlike the other loads in these presenters, this one passes true as the second argument.
        contactCategoryListModel.fetchContactCategoryList(requestId, true, null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        getViewState().onContactCategoryListFailed(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseContactCategoryList> responseBaseResponse) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null Response is forwarded as a null body. Retrofit also yields a null body() for
        // unsuccessful responses, so the view treats null as a possible result either way.
        if (responseBaseResponse != null) {
            getViewState().onContactCategoryListReceived(responseBaseResponse.body());
        } else {
            getViewState().onContactCategoryListReceived(null);
        }
    }
}
