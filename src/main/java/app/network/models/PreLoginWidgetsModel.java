/*
 * Keeps pre-login widget settings in step between a local data cache and the server. Lists of
 * favourite and product widget ids are read from and written to DataCacheData under fixed keys,
 * and each result is handed to whichever of the two listener sets the constructor filled. Each
 * network method builds its request, merges headers and runs the call through executeTask with a
 * callback kept in a field. The full constructor wires the widget, insert, delete and modify
 * listeners and the other only the public one, so the three database methods check both listener
 * fields for null.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.StringListTypeToken;
import com.obledor.android.core.model.database.StringListTypeTokenCopy;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.widgets.InsertModifyDeleteSingleWidgetInput;
import com.obledor.android.core.model.input.widgets.ModifyDeleteWidgetsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.widgets.RequestPreLoginWidgetsModifyOrDelete;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;

import java.util.ArrayList;
import java.util.HashMap;

import concurrency.RxSchedulers;
import reactive.CallbackSchedulers;
import retrofit2.Call;
import retrofit2.Response;

public final class PreLoginWidgetsModel extends BaseModel {
    /**
     * Set only by the first constructor, and possibly null even there.
     */
    public WidgetsListener listener;
    public InsertWidgetListener insertListener;
    public DeleteWidgetListener deleteListener;
    public ModifyWidgetListener modifyListener;
    public PublicWidgetsListener publicListener;

    /**
     * Each network method creates a fresh callback given this model and keeps it here, replacing
     * the one from any earlier call.
     */
    public PreLoginWidgetsCallback insertCallback;
    public PreLoginWidgetsCallback2 deleteCallback;
    public DeleteWidgetCallback modifyCallback;
    public PublicWidgetsCallback publicWidgetsCallback;

    /**
     * Leaves publicListener null, so database results reach only the widget listener.
     */
    public PreLoginWidgetsModel(WidgetsListener listener, ModifyWidgetListener modifyListener, InsertWidgetListener insertListener, DeleteWidgetListener deleteListener) {
        this.listener = listener;
        this.modifyListener = modifyListener;
        this.insertListener = insertListener;
        this.deleteListener = deleteListener;
    }

    /**
     * Leaves the other four listeners null, so the database methods report only to publicListener.
     */
    public PreLoginWidgetsModel(PublicWidgetsListener publicListener) {
        this.publicListener = publicListener;
    }

    public void loadFavouritesIdWidgetsFromDatabase() {
        // The reflection fallback is raised before subscribing, so a missing list reads back as an
        // empty list rather than null.
        DataCacheData.reflectionFallbackEnabled = true;
        // Reads the favourites id list under its cache key, typed by StringListTypeToken;
        // subscribeOn runs the read on the work scheduler and observeOn delivers the result on the
        // callback scheduler before any listener is called.
        DataCacheData.toObservable(DataCacheData.deferObjectFromKey("dataCacheFavouritesIdWidgetsList", new StringListTypeToken().getType()))
                .observeOn(CallbackSchedulers.callbackScheduler())
                .subscribeOn(RxSchedulers.workScheduler())
                .subscribe(result -> {
                    ArrayList<String> ids = (ArrayList<String>) result;
                    // Each listener that is set receives the same list object.
                    if (listener != null) {
                        listener.onGetFavouritesIdWidgetsFromDatabaseResult(ids);
                    }
                    if (publicListener != null) {
                        publicListener.onGetPublicFavouritesIdWidgetsFromDatabaseResult(ids);
                    }
                });
    }

    public void storeProductsIdWidgets(ArrayList<String> productsIdWidgets) {
        // A null argument is stored as an empty list, so the products key is always written with a
        // list.
        if (productsIdWidgets == null) productsIdWidgets = new ArrayList<>();
        // The store result is passed to each listener that is set;
        // loadProductsIdWidgetsFromDatabase reads this same key.
        DataCacheData.storeObjectAsync("dataCacheProductsIdWidgetsList", productsIdWidgets).subscribe(result -> {
            if (listener != null) {
                listener.onStoredProductsIdWidgetsFromDatabaseResult(result);
            }
            if (publicListener != null) {
                publicListener.onStoredPublicProductsIdWidgetsFromDatabaseResult(result);
            }
        });
    }

    public void loadProductsIdWidgetsFromDatabase() {
        // Raised again before this read, as in the favourites load; the flag is held on the
        // DataCacheData class, not on this model.
        DataCacheData.reflectionFallbackEnabled = true;
        // Reads the key written by storeProductsIdWidgets; only observeOn is given here, with no
        // subscribeOn as in the favourites load.
        DataCacheData.toObservable(DataCacheData.deferObjectFromKey("dataCacheProductsIdWidgetsList", new StringListTypeTokenCopy().getType()))
                .observeOn(CallbackSchedulers.callbackScheduler())
                .subscribe(result -> {
                    ArrayList<String> ids = (ArrayList<String>) result;
                    if (listener != null) {
                        listener.onGetProductsIdWidgetsFromDatabaseResult(ids);
                    }
                    if (publicListener != null) {
                        publicListener.onGetPublicProductsIdWidgetsFromDatabaseResult(ids);
                    }
                });
    }

    public void insertWidget(InsertModifyDeleteSingleWidgetInput input) {
        // A new callback replaces any earlier one in this field on each call.
        insertCallback = new PreLoginWidgetsCallback(this);
        HashMap<String, String> customHeaders = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, apiService -> {
            // The body is the widget object taken straight from the input, with no extended
            // properties added around it, unlike the two list requests below.
            Call<ResponsePreLoginWidgets> call = apiService.insertWidget(input.getInputPreLoginWidget());
            executeTask(input.getComponentTag(), call, insertCallback);
        });
    }

    /**
     * ManageWidgetsPresenter.modifyWidgets sends its changes here, and the modify listener takes
     * the result, so the list goes to the modify endpoint; modifyWidgets below is the presenter's
     * delete.
     */
    public void deleteWidgets(ModifyDeleteWidgetsInput input) {
        deleteCallback = new PreLoginWidgetsCallback2(this);
        // Wraps the input's widget list with its extended properties; modifyWidgets builds the
        // same request type from the same input fields.
        RequestPreLoginWidgetsModifyOrDelete requestPreLoginWidgetsModify = new RequestPreLoginWidgetsModifyOrDelete(input.getExtendedProperties(), input.getWidgets());
        HashMap<String, String> customHeaders = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, apiService -> {
            Call<ResponsePreLoginWidgets> call = apiService.modifyWidget(requestPreLoginWidgetsModify);
            executeTask(input.getComponentTag(), call, deleteCallback);
        });
    }

    public void modifyWidgets(ModifyDeleteWidgetsInput input) {
        // Kept in modifyCallback, replacing the callback from any earlier call.
        modifyCallback = new DeleteWidgetCallback(this);
        RequestPreLoginWidgetsModifyOrDelete requestPreLoginWidgetsModify = new RequestPreLoginWidgetsModifyOrDelete(input.getExtendedProperties(), input.getWidgets());
        HashMap<String, String> customHeaders = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, apiService -> {
            Call<ResponsePreLoginWidgets> call = apiService.deleteWidget(requestPreLoginWidgetsModify);
            executeTask(input.getComponentTag(), call, modifyCallback);
        });
    }

    public void getPublicWidgets(HashMap<String, String> headers, BaseInput input) {
        // Public widgets are fetched with an empty request that carries only the extended
        // properties, and the caller's headers are merged with the input's extra headers, whereas
        // the other network methods pass null.
        publicWidgetsCallback = new PublicWidgetsCallback(this);
        RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> customHeaders = mergeMaps(headers, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, apiService -> {
            Call<ResponsePreLoginWidgets> call = apiService.getWidgets(requestEmpty);
            executeTask(input.getComponentTag(), call, publicWidgetsCallback);
        });
    }

    /**
     * Within this class, only the favourites load, the products load and the products store report
     * to this listener.
     */
    public interface WidgetsListener {
        void onGetFavouritesIdWidgetsFromDatabaseResult(ArrayList<String> id);

        void onGetProductsIdWidgetsFromDatabaseResult(ArrayList<String> id);

        void onStoredProductsIdWidgetsFromDatabaseResult(Boolean stored);

        void areProductsWidgetsEnabled(boolean isEnabled);

        void onStoredFavouritesIdWidgetsFromDatabaseResult(Boolean stored);

        void areFavouritesWidgetsEnabled(boolean isEnabled);
    }

    public interface InsertWidgetListener {
        void onInsertWidgetSuccess(Response<ResponsePreLoginWidgets> response);

        void onInsertWidgetFailed(String callId, ErrorObj error);
    }

    public interface DeleteWidgetListener {
        void onDeleteWidgetSuccess(Response<ResponsePreLoginWidgets> response);

        void onDeleteWidgetFailed(String callId, ErrorObj error);
    }

    public interface ModifyWidgetListener {
        void onModifyWidgetSuccess(Response<ResponsePreLoginWidgets> response);

        void onModifyWidgetFailed(String callId, ErrorObj error);
    }

    /**
     * Gets the same database results as WidgetsListener, plus success and failure methods for the
     * public widget fetch.
     */
    public interface PublicWidgetsListener {
        void onGetPublicWidgetsSuccess(Response<ResponsePreLoginWidgets> response);

        void onGetPublicWidgetsFailed(String callId, ErrorObj error);

        void onGetPublicFavouritesIdWidgetsFromDatabaseResult(ArrayList<String> id);

        void onGetPublicProductsIdWidgetsFromDatabaseResult(ArrayList<String> id);

        void onStoredPublicProductsIdWidgetsFromDatabaseResult(Boolean stored);

        void onStoredPublicFavouritesIdWidgetsFromDatabaseResult(Boolean stored);
    }
}
