/*
 * Logs the current user out and clears local session state. logout empties the network cache
 * first, then sends an empty logout request, with the model acting as its own task callback. On
 * success it clears the cookies and resets the logged-in, dashboard-passed and dashboard pop-up
 * session values before telling the listener, so the listener already sees a logged-out session.
 * On failure only the listener is told.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class LogoutModel extends BaseModel<ResponseLogout> implements BaseModel.BaseModelInterface<ResponseLogout> {

    public final LogoutListener listener;

    public interface LogoutListener {

        void onLogoutSuccess(Response<ResponseLogout> response);
        void onLogoutFailed(String responseId, ErrorObj error);
    }

    public LogoutModel(LogoutListener listener) {
        this.listener = listener;
    }

    /**
     * Make a network request for logout the current user
     * @param input object that represents the input values for the network request
     */

    public void logout(BaseInput input) {

        //Before a log out, clean the cache.
        NetworkService.cleanCache();

        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());

        HashMap<String, String> extraHeaders = mergeMaps(null, input.getCustomExtraHeaders());

        // The component tag is the fixed value 0, not the input's tag. The input's custom headers
        // are still merged in.
        NetworkService.getInstance().createWithCallback(extraHeaders, false, retrofit -> executeTask(0, retrofit.logout(request), LogoutModel.this));
    }

    @Override
    public void onTaskFailed(String responseId, ErrorObj error) {
        listener.onLogoutFailed(responseId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseLogout> call, Response<ResponseLogout> response) {

        // These steps run only in the success path, so a failed logout keeps the cookies and the
        // logged-in flag, although the cache was already cleared.
        NetworkService.cleanCookies();
        SessionInformation.getSingleton().setIsUserLogged(false);
        SessionInformation.getSingleton().setHasPassedDashboardOnce(false);
        SessionInformation.getSingleton().resetDashboardPopUpInfo();
        listener.onLogoutSuccess(response);
    }
}
