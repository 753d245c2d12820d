/*
 * Loads the contact category list through ContactCategoryListModel2 and passes it to the view. The
 * load takes only an id, not a request object. The id is saved before the fetch, and the callbacks
 * use it to decide whether loading can be hidden. Then they deliver the list, null, or the failure
 * message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ContactCategoryListModel2;

import app.view.callbacks.ContactCategoryListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactCategoryList;

@InjectViewState
public class PaymentsContactCategoryListPresenter extends BasePresenter<ContactCategoryListView> implements ContactCategoryListModel2.ContactCategoryListCallback {
    /**
     * Written by each loadContactCategories call and read by both callbacks, so they always test
     * the latest id.
     */
    public Integer requestId;

    public void loadContactCategories(int requestId) {
        ContactCategoryListModel2 contactCategoryListModel = new ContactCategoryListModel2(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        contactCategoryListModel.fetchContactCategoryList(requestId, false, null);
    }

    @Override
    public void onContactCategoryListFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onContactCategoryListFailed(message, errorObj);
    }

    @Override
    public void onContactCategoryListSuccess(Response<ResponseContactCategoryList> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // The view gets null when the response is null, and may also get null when a Retrofit
        // response that is not successful carries no body.
        if (response != null) {
            getViewState().onContactCategoryListReceived(response.body());
        } else {
            getViewState().onContactCategoryListReceived(null);
        }
    }
}
