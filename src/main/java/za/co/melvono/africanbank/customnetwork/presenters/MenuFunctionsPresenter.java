/*
 * Requests the list of menu functions and shows it through a MenuFunctionsView. loadMenuFunctions
 * records the id, shows loading unless BaseModel already has pending tasks for it, and asks a new
 * MenuFunctionsModel for the data with this presenter as listener. onMenuFunctionsResponse
 * forwards the body, and onMenuFunctionsError forwards the failure. Each of these first hides
 * loading under the same pending-task check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.MenuFunctionsModel;

import app.view.callbacks.MenuFunctionsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMenuFunctions;

@InjectViewState
public class MenuFunctionsPresenter extends BasePresenter<MenuFunctionsView> implements MenuFunctionsModel.MenuFunctionsListener {

    /**
     * Read by both listener callbacks. A newer loadMenuFunctions call replaces it.
     */
    public Integer requestId;

    @Override
    public void onMenuFunctionsResponse(Response<ResponseMenuFunctions> responseMenuFunctions) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        if (responseMenuFunctions != null) {
            getViewState().onMenuFunctionsLoaded(responseMenuFunctions.body());
        } else {
            getViewState().onMenuFunctionsLoaded(null);
        }
    }

    /**
     * Unlike the other loads here, it takes no request object, only the id.
     */
    public void loadMenuFunctions(int requestId){
        MenuFunctionsModel menuFunctionsModel = new MenuFunctionsModel( this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // Passes true as the second argument, where the other presenters here pass false.
        menuFunctionsModel.requestMenuFunctions(requestId, true, null);
    }

    @Override
    public void onMenuFunctionsError(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        getViewState().onMenuFunctionsFailed(message, errorObj);
    }
}
