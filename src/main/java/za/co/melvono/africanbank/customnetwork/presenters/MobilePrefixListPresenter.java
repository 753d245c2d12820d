/*
 * Loads the mobile number prefixes and hands them to a MobilePrefixView. Instead of implementing
 * the callback itself, the presenter keeps one listener object that every MobilePrefixListModel it
 * creates reports to. loadMobilePrefixes sets the request id, may show a loading indicator and
 * starts the fetch. The listener's onSuccess and onFailure hide the indicator only when BaseModel
 * has no pending tasks for that id, then pass on the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.MobilePrefixListModel;

import app.view.callbacks.MobilePrefixView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMobilePrefixList;

@InjectViewState
public class MobilePrefixListPresenter extends BasePresenter<MobilePrefixView> {

    /**
     * The anonymous listener reads requestId and getViewState() from the enclosing presenter when
     * a callback runs, not when it is created. Its place above the requestId field therefore does
     * not matter.
     */
    public final MobilePrefixListModel.Callback2 listener = new MobilePrefixListModel.Callback2() {
        @Override
        public void onSuccess(Response<ResponseMobilePrefixList> responseMobilePrefix) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }

            if (responseMobilePrefix != null) {
                getViewState().onMobilePrefixesLoaded(responseMobilePrefix.body());
            } else {
                getViewState().onMobilePrefixesLoaded(null);
            }
        }

        @Override
        public void onFailure(String message, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }

            getViewState().onMobilePrefixesFailed(message, errorObj);
        }
    };

    /**
     * Written by loadMobilePrefixes and read by the shared listener at callback time.
     */
    public Integer requestId;

    public void loadMobilePrefixes(int requestId) {
        // The same listener instance goes to every model, so callbacks from overlapping requests
        // all land in one place.
        MobilePrefixListModel mobilePrefixListModel = new MobilePrefixListModel(listener);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        mobilePrefixListModel.fetchMobilePrefixList(requestId, false, null);
    }

}
