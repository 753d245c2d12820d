/*
 * Fetches a user's product widgets and favourites after a silent sign-in with an encrypted device
 * credential, and orders them by id lists kept in a local cache. getWidgets or getFavourites
 * builds the credential and asks for the user's available credentials. The lookup callback checks
 * the device credential, logs in and selects the session's profile, and the profile callback then
 * starts getWidgetsWithLogin and/or getFavouritesWithLogin according to static pending flags. Each
 * of those reads the cached id list and calls the server, and paired static flags let the later of
 * the two results run an organize step, which reorders, writes the id order back and reports to
 * the view and an optional SystemWidgetsListener. The loading indicator is shown or hidden only
 * when BaseModel reports no pending tasks for the current component tag.
 */
package com.obledor.android.core.features.presenters.widgets;

import models.AppResources;
import app.network.models.AuthModel;
import app.network.models.FavoritesModel;
import app.network.models.FavouritesWidgetsCallback;
import app.network.models.PreLoginWidgetsModel;
import app.network.models.SelectProfileModel;

import concurrency.RxSchedulers;

import android.text.TextUtils;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.widgets.PreLoginWidgetsView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.login.AliasAvailableCredentialsInput;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.input.widgets.StoreIdWidgetsInDatabaseInput;
import com.obledor.android.core.model.input.widgets.WidgetsEnabledInput;
import com.obledor.android.core.model.input.widgets.WidgetsInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.AccessCodeTypes;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.CredentialDescription;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.obledor.android.core.model.network.response.login.ResponseListGroupCredential;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.NewKeyStoreHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

/**
 * Moxy supplies the view state returned by getViewState, so every view callback in this presenter
 * goes through that view state rather than through a direct view reference.
 */
@InjectViewState
public class PreLoginWidgetsPresenter<T extends PreLoginWidgetsView> extends BasePresenter<T>
        implements PreLoginWidgetsModel.PublicWidgetsListener, FavoritesModel.FavoritesListener, AuthModel.LoginListener, SelectProfileModel.SelectProfileListener,AuthModel.AliasCredentialsListener {

    /**
     * Product widget id order last read from the local cache; being static, it is shared by every
     * presenter instance and kept until the next database read replaces it.
     * organizeProductsWidgets uses each id's position as that widget's sort order.
     */
    private static ArrayList<String> productsIdWidgetsListDB;
    /**
     * Favourites id order last read from the cache; organizeFavouritesWidgets keeps only server
     * favourites whose id appears here, and in this order.
     */
    private static ArrayList<String> favouritesIdWidgetsListDB;
    /**
     * Last favourites response, kept so organizeFavouritesWidgets can still run when the cached id
     * list arrives after the network result.
     */
    private static Response<ResponseCustomerFavorites> responseFavourites;
    /**
     * Last product widgets response, kept so organizeProductsWidgets can run when the cached id
     * list arrives after the network result.
     */
    private static Response<ResponsePreLoginWidgets> responseProductWidgets;
    /**
     * Extended properties of the latest getFavourites or getWidgets input, replayed in the
     * BaseInput built after profile selection.
     */
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();
    /**
     * Tag of the component behind the latest request; every show or hide of the loading indicator
     * asks BaseModel.existPendingTasks about this tag, and each public entry point overwrites it.
     */
    private Integer componentTag;
    /**
     * Set by getFavouritesFromDB so that the next cached favourites id result is handed to the
     * view as a raw list; cleared once delivered.
     */
    private Boolean onlyFavouritesDB = false;
    /**
     * Set just before an organize step writes its id order back, so the store-result callback
     * skips the view notification that an explicit store call would get; that callback resets it.
     */
    private Boolean onlyStore = false;
    private SystemWidgetsListener systemWidgetsListener;
    /**
     * Headers from the latest getFavourites or getWidgets input, sent with the credential lookup,
     * login and profile selection, and replayed into the follow-up loads.
     */
    private HashMap<String, String> customExtraHeaders;
    private static final String TAG = PreLoginWidgetsPresenter.class.getSimpleName();
    /**
     * The four flags from here come in pairs, one for the network result and one for the cached id
     * list, for products and for favourites. Each result callback sets its own flag and runs the
     * organize step only when its partner is already set, so the step runs once both have arrived,
     * in either order.
     */
    private static boolean getProductsWidgetsSuccess = false;
    private static boolean getProductsWidgetsFromDbSuccess = false;
    private static boolean getFavouritesWidgetsSuccess = false;
    private static boolean getFavouritesWidgetsFromDbSuccess = false;
    /**
     * This guard stops a second device login starting while one is in flight. It is cleared on
     * login success or failure, and when the credential lookup fails. It is also cleared when the
     * lookup succeeds but ends early because the device credential is invalid or locked.
     */
    private static boolean loginRequested = false;
    /**
     * Login request built alongside the credential lookup and used only after that lookup
     * succeeds, in onGetAliasAvailableCredentialsSuccess.
     */
    private LoginPresenterInput loginPresenterInput;
    /**
     * Holds the single device credential of the current request; a fresh list is made each time,
     * so the lookup callback sees only this request's credential.
     */
    private ArrayList<AuthCredential> authCredentials = new ArrayList<>();
    /**
     * Pending-load flags set by getFavourites and getWidgets and read in onSelectProfileSuccess;
     * because they are static, a call that finds a login already in flight can still be served
     * when that login's chain reaches profile selection. The matching network callbacks clear
     * them.
     */
    private static boolean getFavourites = false;
    private static boolean getWidgets = false;
    /**
     * Key store used to encrypt the device credential; checkAndSetKeyStoreType sets it before each
     * encrypt.
     */
    private KeyStoreType keyStoreTypeToUse;

    /**
     * Picks the authentication key only when it exists in the key store and the config says a
     * device access code is registered; otherwise it falls back to the device authentication key
     * and asks the helper to create keys for it. onGetAliasAvailableCredentialsSuccess clears the
     * registered flag on a locked or inactive credential, so the next call takes the fallback
     * branch.
     */
    private void checkAndSetKeyStoreType(){

        if(NewKeyStoreHelper.getInstance().keyExists(KeyStoreType.AUTHENTICATION_KEY) && ConfigData.isDeviceAuthenticationAccessCodeRegistered()){
            keyStoreTypeToUse = KeyStoreType.AUTHENTICATION_KEY;
        }
        else{
            keyStoreTypeToUse = KeyStoreType.DEVICE_AUTHENTICATION_KEY;
            NewKeyStoreHelper.getInstance().createKeys(keyStoreTypeToUse);
        }
    }

    /**
     * Used as the message of the error reported when the device credential cannot be used for this
     * alias.
     */
    private static final String ERROR_ACCESS_CODE_TYPE_ID_NOT_AUTHORIZED = "errorAccessCodeTypeIDNotAuthorized";

    /**
     * True only when some group has exactly one credential and that credential has the given type;
     * a match inside a larger group does not count. Groups [{device}] and [{password, device}]
     * give true from the first group, while [{password, device}] alone gives false. Reads the
     * output stored in the session by the credential lookup and returns false when none is stored.
     */
    private boolean hasCredentialOnSingleGroup(int accessCodeTypeId)
    {
        AliasAvailableCredentialsOutput output = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();
        if (output != null) {
            for (GroupCredential groupCredential : output.getGroupCredentials()) {
                for (CredentialDescription credential : groupCredential.getListCredentials()) {
                    if (credential.getAccessCodeTypeId().equals(accessCodeTypeId) && groupCredential.getListCredentials().size()==1) {
                       return true;
                    }
                }
            }
        }
        return false;
    }

    // METHODS

    private void organizeFavouritesWidgets() {

        // The temp list starts empty, so a missing response body yields an empty server list
        // rather than null.
        ArrayList<Favourite> customFavouritesList = new ArrayList<>();
        ArrayList<Favourite> customerFavoritesOutputListTemp = new ArrayList<>();

        if (responseFavourites != null && responseFavourites.body() != null &&
                responseFavourites.body().getResult() != null && responseFavourites.body().getResult().getItems() != null)
            customerFavoritesOutputListTemp = responseFavourites.body().getResult().getItems();

        // Filtering runs only when both the cached id list and the server list are non-empty;
        // otherwise the view gets an empty filtered list and the cache is left as it is.
        if (favouritesIdWidgetsListDB != null && favouritesIdWidgetsListDB.size() > 0 &&
                customerFavoritesOutputListTemp.size() > 0) {

            // The outer loop walks cached ids and the inner loop walks server items, so the result
            // follows cached order and drops items whose id is not cached. Cached [B, A] with
            // server [A, B, C] gives [B, A], and C is dropped. A cached id listed twice adds its
            // item twice.
            for (int index1 = 0; index1 < favouritesIdWidgetsListDB.size(); index1++) {

                for (int index2 = 0; index2 < customerFavoritesOutputListTemp.size(); index2++) {

                    if (favouritesIdWidgetsListDB.get(index1).equals(customerFavoritesOutputListTemp.get(index2).getiD()))
                        customFavouritesList.add(customerFavoritesOutputListTemp.get(index2));
                }
            }

            // Only ids that matched are written back, so cached ids no longer on the server leave
            // the cache; in the example the stored list stays [B, A].
            ArrayList<String> favoritesIdWidgetsListTemp = new ArrayList<>();

            for (int index = 0; index < customFavouritesList.size(); index++)
                favoritesIdWidgetsListTemp.add(customFavouritesList.get(index).getiD());

            // Marks the write as internal so onStoredPublicFavouritesIdWidgetsFromDatabaseResult
            // does not report it to the view.
            onlyStore = true;
            storeFavouritesIdWidgetsInDatabase(new StoreIdWidgetsInDatabaseInput(componentTag, null, favoritesIdWidgetsListTemp));
        }

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The view receives the filtered, reordered list, while the system listener receives every
        // server favourite, unfiltered and in server order.
        if (customerFavoritesOutputListTemp != null) {

            getViewState().onGetPreLoginFavouritesWidgetsSuccess(customFavouritesList);
            if(systemWidgetsListener!=null)
                systemWidgetsListener.onGetPreLoginFavouritesWidgetsSuccessInterface(customerFavoritesOutputListTemp);
        } else {

            getViewState().onGetPreLoginFavouritesWidgetsSuccess(null);
            if(systemWidgetsListener!=null)
                systemWidgetsListener.onGetPreLoginFavouritesWidgetsSuccessInterface(null);
        }
    }

    private void organizeProductsWidgets() {

        // Starts empty so that a missing response body still gives the view an empty list.
        ArrayList<PreLoginWidgets> widgetsList = new ArrayList<>();

        if (responseProductWidgets != null && responseProductWidgets.body() != null &&
                responseProductWidgets.body().getResult() != null && responseProductWidgets.body().getResult().getWidgets() != null)
            widgetsList = (ArrayList<PreLoginWidgets>) responseProductWidgets.body().getResult().getWidgets();

        if (productsIdWidgetsListDB != null && productsIdWidgetsListDB.size() > 0 &&
                widgetsList != null && widgetsList.size() > 0) {

            // Each widget whose id matches a cached id gets that id's index as its order;
            // unmatched widgets keep the order value from the server. Cached [7, 3] with widgets
            // id 3 (order 0), id 7 (order 1) and id 9 (order 5) sets id 7 to 0 and id 3 to 1, and
            // sorting gives [7, 3, 9].
            for (int index1 = 0; index1 < productsIdWidgetsListDB.size(); index1++) {

                for (int index2 = 0; index2 < widgetsList.size(); index2++) {

                    // Widget ids are compared in string form because the cache holds strings.
                    if (productsIdWidgetsListDB.get(index1).equals(widgetsList.get(index2).getId().toString()))
                        widgetsList.get(index2).setOrder(index1);
                }
            }

            Collections.sort(widgetsList, new Comparator<PreLoginWidgets>() {

                @Override
                public int compare(final PreLoginWidgets object1, final PreLoginWidgets object2) {

                    return object1.getOrder().compareTo(object2.getOrder());
                }
            });

            // The full sorted id order is stored, so server widgets missing from the cache are
            // added to it; in the example the cache becomes [7, 3, 9].
            ArrayList<String> productsIdWidgetsListTemp = new ArrayList<>();

            for (int index = 0; index < widgetsList.size(); index++)
                productsIdWidgetsListTemp.add(widgetsList.get(index).getId().toString());

            onlyStore = true;
            storeProductsIdWidgetsInDatabase(new StoreIdWidgetsInDatabaseInput(componentTag, null, productsIdWidgetsListTemp));
        }

        // This sort runs even when no cached order was applied, so every list this method delivers
        // is sorted by order; Collections.sort is stable, so equal order values keep their server
        // sequence.
        Collections.sort(widgetsList, new Comparator<PreLoginWidgets>() {

            @Override
            public int compare(final PreLoginWidgets object1, final PreLoginWidgets object2) {

                return object1.getOrder().compareTo(object2.getOrder());
            }
        });

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The view and the system listener get the same sorted list.
        getViewState().onGetPreLoginWidgetsSuccess(widgetsList);
        if(systemWidgetsListener!=null)
            systemWidgetsListener.onGetPreLoginWidgetsSuccessInterface(widgetsList);
    }

    /**
     * Starts a favourites load: validates the input, picks the key store, resets all four success
     * flags, records the request and sets the pending favourites flag before the silent device
     * login. The data itself is fetched later by getFavouritesWithLogin, started from
     * onSelectProfileSuccess.
     */
    public void getFavourites(WidgetsInput input)
    {
        // A null input is reported as a favourites failure, and no state is touched.
        if(input==null)
        {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPreLoginFavouritesWidgetsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input),error);
            return;
        }

        checkAndSetKeyStoreType();
        getProductsWidgetsSuccess = false;
        getProductsWidgetsFromDbSuccess = false;
        getFavouritesWidgetsSuccess = false;
        getFavouritesWidgetsFromDbSuccess = false;
        componentTag = input.getComponentTag();
        extendedProperties = input.getExtendedProperties();
        customExtraHeaders = input.getCustomExtraHeaders();
        getFavourites = true;
        AuthModel authModel = new AuthModel(this,this);
        FavoritesModel favoritesModel = new FavoritesModel(this);

        // Without a configured username nothing is requested and the view gets no callback, while
        // the pending flag set above stays set.
        if (ConfigData.getConfigUsername() == null)
            return;

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        String username = ConfigData.getConfigUsername();
        String omnicode = "";

        // The plain credential is the device authentication type id followed by the trimmed
        // omnichannel code and device id; when either of those is empty, a fixed literal is
        // encrypted instead.
        if(TextUtils.isEmpty(ConfigData.getOmnichannelCode()) || TextUtils.isEmpty(ConfigData.getDeviceId()))
            omnicode = "dummyText";
        else
            omnicode = String.valueOf(CredentialType.DEVICE_AUTHENTICATION.getTypeId())+ConfigData.getOmnichannelCode().trim()+ConfigData.getDeviceId().trim();

        // Mandatory permissions are checked before the key store is used; a failure goes to
        // onMandatoryPermissionsFailed with an empty list.
        boolean permitionsValid = getValidatePermissions().validateMandatoryPermissions();
        if(permitionsValid) {
            String omniccep = NewKeyStoreHelper.getInstance().encrypt(keyStoreTypeToUse, omnicode);
            // An empty encryption result or a login already in flight skips the request; in the
            // second case, if the in-flight chain reaches onSelectProfileSuccess, the static
            // pending flag lets it serve this call too.
            if (!TextUtils.isEmpty(omniccep) && !loginRequested) {
                loginRequested = true;
                AuthCredential authCredential = new AuthCredential(omniccep, null,
                        false, CredentialType.DEVICE_AUTHENTICATION.getTypeId());
                authCredentials = new ArrayList<>();
                authCredentials.add(authCredential);
                loginPresenterInput = new LoginPresenterInput(componentTag, null, customExtraHeaders, username, authCredentials);
                // Only the credential lookup is sent here; the login with loginPresenterInput
                // follows in onGetAliasAvailableCredentialsSuccess.
                authModel.getAliasAvailableCredentials(new AliasAvailableCredentialsInput(componentTag,null,customExtraHeaders,username,input.getAliasExtendedProperties()));

            }
        }
        else
        {
            String errorMessage = CoreApplicationClass.getInstance().getContext().getResources().getString(R.string.permission_check_error_message);
            ErrorObj error = new ErrorObj("13", null, errorMessage, null, false);
            getViewState().onMandatoryPermissionsFailed(errorMessage,error,new ArrayList<>());
        }

    }
    
    /**
     * Reads only the cached favourites id order. onlyFavouritesDB makes the database callback hand
     * the raw id list to the view, and clearing the network success flag keeps that callback from
     * running organizeFavouritesWidgets on an older response.
     */
    public void getFavouritesFromDB(BaseInput input)
    {
        if(input == null)
            return;

        componentTag = input.getComponentTag();
        onlyFavouritesDB = true;
        getFavouritesWidgetsSuccess = false;
        getFavouritesWidgetsFromDbSuccess = false;
        PreLoginWidgetsModel model = new PreLoginWidgetsModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        model.loadFavouritesIdWidgetsFromDatabase();
    }

    /**
     * Runs after profile selection, starting both the cached id read and the favourites request;
     * the success-flag pair in their callbacks decides when organizeFavouritesWidgets runs.
     */
    public void getFavouritesWithLogin(BaseInput input) {

        // A null input is reported through the product widgets failure callback, not the
        // favourites one.
        if (input == null) {

            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPreLoginWidgetsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        getFavouritesWidgetsSuccess = false;
        getFavouritesWidgetsFromDbSuccess = false;
        FavoritesModel customerFavouritesModel = new FavoritesModel(this);
        PreLoginWidgetsModel model = new PreLoginWidgetsModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.loadFavouritesIdWidgetsFromDatabase();
       customerFavouritesModel.getCustomerFavorites(false, input);
    }

    /**
     * Follows the same flow as getFavourites for product widgets, but resets only the product
     * flags and encrypts an empty string when the omnichannel code or device id is missing; if
     * that encryption yields an empty string, the login is skipped.
     */
    public void getWidgets(WidgetsInput input) {

        if (input == null) {

            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPreLoginWidgetsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        checkAndSetKeyStoreType();
        getProductsWidgetsSuccess = false;
        getProductsWidgetsFromDbSuccess = false;
        componentTag = input.getComponentTag();
        extendedProperties = input.getExtendedProperties();
        customExtraHeaders = input.getCustomExtraHeaders();
        getWidgets = true;
        AuthModel authModel = new AuthModel(this,this);


        if (ConfigData.getConfigUsername() == null)
            return;

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        String username = ConfigData.getConfigUsername();
        String omnicode = "";

        if(TextUtils.isEmpty(ConfigData.getOmnichannelCode()) || TextUtils.isEmpty(ConfigData.getDeviceId()))
            omnicode = "";
        else
            omnicode = String.valueOf(CredentialType.DEVICE_AUTHENTICATION.getTypeId())+ConfigData.getOmnichannelCode().trim()+ConfigData.getDeviceId().trim();

        boolean permitionsValid = getValidatePermissions().validateMandatoryPermissions();

        if(permitionsValid) {
            String omniccep = NewKeyStoreHelper.getInstance().encrypt(keyStoreTypeToUse,omnicode);
            if(!TextUtils.isEmpty(omniccep) && !loginRequested)
            {
                loginRequested = true;
                AuthCredential authCredential = new AuthCredential(omniccep,null,
                        false,CredentialType.DEVICE_AUTHENTICATION.getTypeId());
                authCredentials = new ArrayList<>();
                authCredentials.add(authCredential);
                loginPresenterInput = new LoginPresenterInput(componentTag, null, customExtraHeaders, username, authCredentials);
                authModel.getAliasAvailableCredentials(new AliasAvailableCredentialsInput(componentTag,null,customExtraHeaders,username,input.getAliasExtendedProperties()));
            }
        }
        else{
            String errorMessage = CoreApplicationClass.getInstance().getContext().getResources().getString(R.string.permission_check_error_message);
            ErrorObj error = new ErrorObj("13", null, errorMessage, null, false);
            getViewState().onMandatoryPermissionsFailed(errorMessage,error,new ArrayList<>());
        }
    }

    /**
     * Sends the username in the ITSAPP-USER header and starts the cached id read before the public
     * widgets request. Whichever result arrives second runs organizeProductsWidgets, and if the
     * network result comes first the view gets the server list at once.
     */
    public void getWidgetsWithLogin(BaseInput input) {

        if (input == null) {

            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPreLoginWidgetsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        getProductsWidgetsSuccess = false;
        getProductsWidgetsFromDbSuccess = false;
        PreLoginWidgetsModel model = new PreLoginWidgetsModel(this);

        componentTag = input.getComponentTag();

        // No configured username means no request and no view callback.
        if (ConfigData.getConfigUsername() == null)
            return;

        HashMap<String,String> headers = new HashMap<String, String>(){{ put("ITSAPP-USER", ConfigData.getConfigUsername());}};

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.loadProductsIdWidgetsFromDatabase();
        model.getPublicWidgets(headers,input);
    }

    /**
     * Only writes the enabled flag to config; the loading indicator wraps this synchronous write.
     */
    public void setFavouritesWidgetsEnabled(WidgetsEnabledInput input)
    {
        if(input == null)
            return;

        componentTag = input.getComponentTag();
        PreLoginWidgetsModel model = new PreLoginWidgetsModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        ConfigData.setFavouritesWidgetsEnabled(input.isState());

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
    }

    /**
     * Only writes the products enabled flag to config, wrapped by the loading indicator.
     */
    public void setProductsWidgetsEnabled(WidgetsEnabledInput input)
    {
        if(input == null)
            return;

        componentTag = input.getComponentTag();
        PreLoginWidgetsModel model = new PreLoginWidgetsModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        ConfigData.setProductsWidgetsEnabled(input.isState());

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
    }

    /**
     * A null input reports a failed store. Otherwise a null id list is stored as an empty list
     * under the favourites cache key on the work scheduler, with a FavouritesWidgetsCallback built
     * on the model handling the result.
     */
    public void storeFavouritesIdWidgetsInDatabase(StoreIdWidgetsInDatabaseInput input) {

        if (input == null) {

            getViewState().onStoredFavouritesIdWidgetsInDatabaseResult(false);
            return;
        }

        componentTag = input.getComponentTag();
        PreLoginWidgetsModel model = new PreLoginWidgetsModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        ArrayList<String> idWidgetsArrayList = input.getIdWidgetsArrayList();
        DataCacheData.storeObjectAsync("dataCacheFavouritesIdWidgetsList", (idWidgetsArrayList == null) ? new ArrayList<String>() : idWidgetsArrayList).subscribeOn(RxSchedulers.workScheduler()).subscribe(new FavouritesWidgetsCallback(model));
    }

    /**
     * A null input reports a failed store; otherwise the model stores the given id list.
     */
    public void storeProductsIdWidgetsInDatabase(StoreIdWidgetsInDatabaseInput input) {

        if (input == null) {

            getViewState().onStoredProductsIdWidgetsInDatabaseResult(false);
            return;
        }

        componentTag = input.getComponentTag();
        PreLoginWidgetsModel model = new PreLoginWidgetsModel(this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.storeProductsIdWidgets(input.getIdWidgetsArrayList());
    }

    /**
     * Optional second listener; every call to it is guarded by a null check, so passing null turns
     * it off.
     */
    public void setSystemWidgetsInterface(SystemWidgetsListener systemWidgetsInterface)
    {
            this.systemWidgetsListener = systemWidgetsInterface;
    }

    /**
     * Records the cached product order and runs the organize step only if the widgets response is
     * already in; otherwise onGetPublicWidgetsSuccess handles it when the response arrives.
     */
    @Override
    public void onGetPublicProductsIdWidgetsFromDatabaseResult(ArrayList<String> productsIdWidgetsList) {

        productsIdWidgetsListDB = productsIdWidgetsList;
        getProductsWidgetsFromDbSuccess = true;

        if (getProductsWidgetsSuccess)
            organizeProductsWidgets();
    }

    /**
     * Reports the store result to the view only for explicit store calls; after a write-back from
     * organizeProductsWidgets it just clears onlyStore.
     */
    @Override
    public void onStoredPublicProductsIdWidgetsFromDatabaseResult(Boolean storeResult) {

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        if (!onlyStore)
            getViewState().onStoredProductsIdWidgetsInDatabaseResult(storeResult);
        onlyStore = false;
    }

    /**
     * Passes the result straight to the view, without the onlyStore check used by the store
     * callbacks.
     */
    public void onStoredPublicWidgetsInDatabaseResult(Boolean storeResult) {
        getViewState().onStoredProductsIdWidgetsInDatabaseResult(storeResult);
    }

    /**
     * The cached favourites order feeds both the organize step, when the favourites response is
     * already in, and the raw id delivery requested by getFavouritesFromDB.
     */
    @Override
    public void onGetPublicFavouritesIdWidgetsFromDatabaseResult(ArrayList<String> favouritesIdWidgetsList) {

        favouritesIdWidgetsListDB = favouritesIdWidgetsList;
        getFavouritesWidgetsFromDbSuccess = true;

        if (getFavouritesWidgetsSuccess)
            organizeFavouritesWidgets();

        if (onlyFavouritesDB) {

            if (!BaseModel.existPendingTasks(componentTag))
                getViewState().hideLoading();

            getViewState().onGetFavouritesIdWidgetsSuccess(favouritesIdWidgetsList);
            if(systemWidgetsListener!=null)
                systemWidgetsListener.onGetFavouritesIdWidgetsSuccessInterface(favouritesIdWidgetsList);
            onlyFavouritesDB = false;
        }
    }

    @Override
    public void onStoredPublicFavouritesIdWidgetsFromDatabaseResult(Boolean storeResult) {

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        if (!onlyStore)
            getViewState().onStoredFavouritesIdWidgetsInDatabaseResult(storeResult);
        onlyStore = false;
    }

    /**
     * Reads the credential list stored in the session by the last credential lookup and returns
     * true when any device authentication credential has Locked status. NotActive does not count
     * here, although the lookup callback treats it like Locked. Returns false when no lookup
     * result is stored.
     */
    public boolean hasWidgetCredentialLocked()
    {
        boolean isLocked = false;
        AliasAvailableCredentialsOutput output = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();
        Integer accessTypeID = CredentialType.DEVICE_AUTHENTICATION.getTypeId();
        if(output!=null) {
            for (GroupCredential groupCredential : output.getGroupCredentials()) {
                for (CredentialDescription credential : groupCredential.getListCredentials()) {
                    if(credential.getAccessCodeTypeId().equals(accessTypeID) && (credential.getAccessCodeStatusId().intValue() == AccessCodeTypes.AccessCodeStatusIdType.Locked.getTypeId())) {
                       return true;

                    }
                }
            }
        }
        return isLocked;
    }

    public void onGetPublicWidgetsFromDatabaseResult(ArrayList<PreLoginWidgets> preLoginWidgets) {

    }

    /**
     * If the cached order is already in, the organize step builds the list. Otherwise the server
     * list goes to the view unordered, and the later cached-order callback runs
     * organizeProductsWidgets, so the view then receives the list a second time, reordered.
     */
    @Override
    public void onGetPublicWidgetsSuccess(Response<ResponsePreLoginWidgets> response) {

        responseProductWidgets = response;
        getProductsWidgetsSuccess = true;
        // Clearing the pending flag stops a later profile selection from fetching widgets again.
        getWidgets = false;

        if (getProductsWidgetsFromDbSuccess)
            organizeProductsWidgets();
        else {

            if (!BaseModel.existPendingTasks(componentTag))
                getViewState().hideLoading();

            if (response != null && response.body() != null && response.body().getResult() != null &&
                    response.body().getResult().getWidgets() != null) {
                ArrayList<PreLoginWidgets> widgetsList = (ArrayList<PreLoginWidgets>) response.body().getResult().getWidgets();
                getViewState().onGetPreLoginWidgetsSuccess(widgetsList);
                if(systemWidgetsListener!=null)
                    systemWidgetsListener.onGetPreLoginWidgetsSuccessInterface(widgetsList);
            } else {
                getViewState().onGetPreLoginWidgetsSuccess(null);
                if(systemWidgetsListener!=null)
                    systemWidgetsListener.onGetPreLoginWidgetsSuccessInterface(null);
            }
        }
    }

    /**
     * Clears the pending flag and the network success flag, so a later cached-order callback does
     * not organize an older response.
     */
    @Override
    public void onGetPublicWidgetsFailed(String message, ErrorObj error) {
        getProductsWidgetsSuccess = false;
        getWidgets = false;

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetPreLoginWidgetsFailed(message, error);
        if(systemWidgetsListener!=null)
            systemWidgetsListener.onGetPreLoginWidgetsFailedInterface(message,error);
    }

    /**
     * Unlike the products callback, nothing reaches the view until the cached id list is also in;
     * organizeFavouritesWidgets then reports.
     */
    @Override
    public void onFavoritesSuccess(Response<ResponseCustomerFavorites> response) {

        responseFavourites = response;
        getFavouritesWidgetsSuccess = true;
        getFavourites = false;

        if (getFavouritesWidgetsFromDbSuccess)
            organizeFavouritesWidgets();
    }

    /**
     * Clears the pending flag and the success flag, so a later cached-order callback does not
     * organize an older favourites response.
     */
    @Override
    public void onFavoritesFailed(final String message, final ErrorObj error) {
        getFavouritesWidgetsSuccess = false;
        getFavourites = false;

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetPreLoginFavouritesWidgetsFailed(message, error);
        if(systemWidgetsListener!=null)
            systemWidgetsListener.onGetPreLoginFavouritesWidgetsFailedInterface(message,error);
    }

    /**
     * Clears the in-flight guard, then selects the profile the session holds as selected;
     * onSelectProfileSuccess continues the load.
     */
    @Override
    public void onLoginSuccess(Response<ResponseLogin> response) {
        loginRequested = false;
        SelectProfileModel selectProfileModel = new SelectProfileModel(this);


        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        UserProfile userProfile = SessionInformation.getSingleton().getUserProfileSelected();
        SelectProfileInput input = new SelectProfileInput(componentTag, null, customExtraHeaders, userProfile);
        selectProfileModel.selectProfile(input, true);

    }

    /**
     * Failures in the login chain are reported through the product widgets failure callbacks,
     * whichever entry point started it. The success flags are cleared so later database callbacks
     * do not organize older responses.
     */
    @Override
    public void onLoginFailed(String message, ErrorObj error) {
        loginRequested = false;
        getProductsWidgetsSuccess = false;
        getFavouritesWidgetsSuccess = false;

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetPreLoginWidgetsFailed(message, error);
        if(systemWidgetsListener!=null)
            systemWidgetsListener.onGetPreLoginWidgetsFailedInterface(message,error);
    }

    /**
     * Builds the follow-up input from the extended properties and headers saved from the original
     * request; when both pending flags are set, both loads run.
     */
    @Override
    public void onSelectProfileSuccess(Response<ResponseSelectProfile> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        BaseInput input = new BaseInput(componentTag, extendedProperties, customExtraHeaders);

        if(getWidgets)
            getWidgetsWithLogin(input);

        if(getFavourites)
            getFavouritesWithLogin(input);
    }

    @Override
    public void onSelectProfileFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getProductsWidgetsSuccess = false;
        getFavouritesWidgetsSuccess = false;

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetPreLoginWidgetsFailed(message, error);
        if(systemWidgetsListener!=null)
            systemWidgetsListener.onGetPreLoginWidgetsFailedInterface(message,error);
    }

    /**
     * Saves the lookup result in the session, where hasCredentialOnSingleGroup and
     * hasWidgetCredentialLocked read it, before any check runs.
     */
    @Override
    public void onGetAliasAvailableCredentialsSuccess(Response<ResponseListGroupCredential> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        AliasAvailableCredentialsOutput output = new AliasAvailableCredentialsOutput(
                response.body().getError(),
                response.body().getStatus(), response.body().getResult().getExtendedProperties(),
                response.body().getHeaders(),
                response.body().getResult().getGroupCredentials());
        SessionInformation.getSingleton().setAliasAvailableCredentialsOutput(output);

        // The device credential must be alone in some group; otherwise the guard is cleared and
        // the failure goes to the view only, not to the system listener.
        if (authCredentials != null && authCredentials.size()>0 && !hasCredentialOnSingleGroup(CredentialType.DEVICE_AUTHENTICATION.getTypeId())) {
            loginRequested = false;
            ErrorObj errorObj = new ErrorObj("15", null, ERROR_ACCESS_CODE_TYPE_ID_NOT_AUTHORIZED, null, false);
            getViewState().onGetPreLoginWidgetsFailed(errorObj.getMessage(), errorObj);
            return;
        }
        // A device credential that is Locked or NotActive wipes both cached id lists, disables
        // both widget kinds and clears the registered flag, so checkAndSetKeyStoreType picks the
        // device authentication key next time. The guard is cleared so a later call can try again.
        for (GroupCredential groupCredential : output.getGroupCredentials()) {
            for (CredentialDescription credentialDescription : groupCredential.getListCredentials()) {
                if (credentialDescription.getAccessCodeTypeId().equals(CredentialType.DEVICE_AUTHENTICATION.getTypeId())) {
                    if(credentialDescription.getAccessCodeStatusId().intValue() == AccessCodeTypes.AccessCodeStatusIdType.Locked.getTypeId() ||
                            credentialDescription.getAccessCodeStatusId().intValue() == AccessCodeTypes.AccessCodeStatusIdType.NotActive.getTypeId()){
                        DataCacheData.storeObjectAsync("dataCacheFavouritesIdWidgetsList", (new ArrayList<String>()));
                        DataCacheData.storeObjectAsync("dataCacheProductsIdWidgetsList", (new ArrayList<String>()));
                        ConfigData.setFavouritesWidgetsEnabled(false);
                        ConfigData.setProductsWidgetsEnabled(false);
                        ConfigData.setDeviceAuthenticationAccessCodeRegistered(false);
                        loginRequested = false;
                        ErrorObj errorObj = new ErrorObj("15", null, ERROR_ACCESS_CODE_TYPE_ID_NOT_AUTHORIZED, null, false);
                        getViewState().onGetPreLoginWidgetsFailed(errorObj.getMessage(), errorObj);
                        return;
                    }
                }
            }
        }

        // The login runs only when every check passes, using the input built by getFavourites or
        // getWidgets.
        AuthModel authModel = new AuthModel(PreLoginWidgetsPresenter.this,PreLoginWidgetsPresenter.this);
        authModel.login(loginPresenterInput);
    }

    /**
     * Clears the guard and both network success flags, then reports through the product widgets
     * failure callbacks.
     */
    @Override
    public void onGetAliasAvailableCredentialsFailed(String message, ErrorObj error) {
        loginRequested = false;
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getProductsWidgetsSuccess = false;
        getFavouritesWidgetsSuccess = false;

        getViewState().onGetPreLoginWidgetsFailed(message, error);
        if(systemWidgetsListener!=null)
            systemWidgetsListener.onGetPreLoginWidgetsFailedInterface(message,error);
    }

    /**
     * Optional mirror of the view callbacks for a non-view consumer; its favourites success
     * callback receives the unfiltered server list, unlike the view.
     */
    public interface SystemWidgetsListener{

        public void onGetPreLoginWidgetsSuccessInterface(ArrayList<PreLoginWidgets>widgetsList);
        public void onGetPreLoginWidgetsFailedInterface(String message, ErrorObj error);
        public void onGetFavouritesIdWidgetsSuccessInterface(ArrayList<String> favouritesIdWidgetsListDB);
        public void onGetPreLoginFavouritesWidgetsSuccessInterface(ArrayList<Favourite>favouritesList);
        public void onGetPreLoginFavouritesWidgetsFailedInterface(String message, ErrorObj error);

    }
}
