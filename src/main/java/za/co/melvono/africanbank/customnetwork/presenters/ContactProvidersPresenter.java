/*
 * Loads the contact provider list and reports it to a ContactProvidersView. loadProviders stores
 * the client number, may show loading, and calls fetch on a new ContactProvidersModel that reports
 * to the listener field. The listener tests the stored number before hiding loading. It then hands
 * the view either the body or the failure title and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ContactProvidersModel;

import views.ContactProvidersView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactProviders;

@InjectViewState
public class ContactProvidersPresenter extends BasePresenter<ContactProvidersView> {

    /**
     * Declared before clientNumber, but the callbacks read the field only when they run, so the
     * declaration order has no effect on the value they see.
     */
    public ContactProvidersModel.ContactProvidersListener listener = new ContactProvidersModel.ContactProvidersListener() {

        @Override
        public void onContactProvidersSuccess(Response<ResponseContactProviders> responseBaseResponse) {
            if (!BaseModel.existPendingTasks(clientNumber)) {
                getViewState().hideLoading();
            }

            // A null Response is passed on as a null body. body() may also be null for an
            // unsuccessful Retrofit response, so the view handles null in both cases.
            if (responseBaseResponse != null) {
                getViewState().onContactProviders(responseBaseResponse.body());
            } else {
                getViewState().onContactProviders(null);
            }
        }

        @Override
        public void onContactProvidersFailure(String title, ErrorObj error) {
            if (!BaseModel.existPendingTasks(clientNumber)) {
                getViewState().hideLoading();
            }

            getViewState().onContactProvidersFailed(title, error);
        }

    };

    /**
     * Written by loadProviders and read by both callbacks. It therefore holds the latest number,
     * not necessarily the one whose request answered.
     */
    public Integer clientNumber;

    public void loadProviders(int clientNumber) {
        ContactProvidersModel providersModel = new ContactProvidersModel(listener);
        this.clientNumber = clientNumber;

        // The indicator is shown only when BaseModel has no pending task for this number.
        if (!BaseModel.existPendingTasks(clientNumber)) {
            getViewState().showLoading();
        }

        // Passes true as the second argument, as the category list load does, while the other
        // loads here pass false.
        providersModel.fetch(clientNumber, true, null);
    }
}
