/*
 * Drives the public screen shown before sign-in: it wires the shortcut buttons to their
 * activities, loads a banner campaign and asks GetAppConfigsV2Presenter for remote settings each
 * time the view is created. The config response decides which shortcut buttons stay visible
 * through applyMenuVisibility, and is also saved to AppConfigStore and copied into static Configs
 * values. When product widgets are enabled, a reload tap stores device headers in
 * SessionInformation and then asks PreLoginWidgetsPresenter for widgets. The widgets success and
 * failure callbacks toggle the pager, the loader and the reload button. Both presenters are
 * injected by Moxy into the annotated fields, and onCreateView calls them directly.
 */
package za.co.melvono.africanbank.Public.Login;

import app.session.AppConfigStore;
import app.session.SessionState;

import app.util.AppLog;

import app.campaign.CampaignPosition;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.obledor.android.core.features.presenters.widgets.PreLoginWidgetsPresenter;
import com.obledor.android.core.features.views.widgets.PreLoginWidgetsView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.widgets.WidgetsInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.core.utils.DeviceIdentificationUtils;
import com.google.gson.Gson;

import app.view.callbacks.GetAppConfigsV2View;

import app.util.FormatUtils;

import app.widgets.WidgetPagerSetup;

import security.DeviceIdProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.Campaign.BannerCampaignFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Private.Settings.Widgets.SystemWidget;
import za.co.melvono.africanbank.Public.Login.Apply.ApplyActivity;
import za.co.melvono.africanbank.Public.Login.Branches.BranchesActivity;
import za.co.melvono.africanbank.Public.Login.Contacts.ContactsActivity;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationActivity;
import za.co.melvono.africanbank.Public.Login.Settings.SettingsActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAppConfigsV2;
import za.co.melvono.africanbank.customnetwork.presenters.GetAppConfigsV2Presenter;

public class PreLoginFragment extends MvpAppCompatFragment implements PreLoginWidgetsView, GetAppConfigsV2View {

    /**
     * Filled in by PreLoginFragment$$PresentersBinder, which assigns this field directly, so it
     * must stay package-private.
     */
    @InjectPresenter
    PreLoginWidgetsPresenter preLoginWidgetsPresenter;

    @InjectPresenter
    GetAppConfigsV2Presenter getAppConfigsV2Presenter;

    /**
     * Replaced, not mutated, on each widgets success, and holds only widgets whose account has a
     * name.
     */
    private List<PreLoginWidgets> preLoginWidgets = new ArrayList<>();

    private static final String TAG = PreLoginFragment.class.getSimpleName();
    private View rootView;
    /**
     * Identity hash of the class object, used as the caller id for both the widgets input and the
     * config request; it is fixed within one process but can differ between runs.
     */
    private static final Integer CLASS_ID = PreLoginFragment.class.hashCode();
    private LinearLayout loginButton;
    private LinearLayout registerButton;
    private LinearLayout applyLayout;
    private LinearLayout branchesLayout;
    private LinearLayout contactsLayout;
    private LinearLayout settingsLayout;
    /**
     * Device payload from DeviceIdProvider, read again each time buildAndStoreHeaders runs.
     */
    private String fnetPayload;
    /**
     * While this stays empty, buildAndStoreHeaders sends the payload under JSC instead of
     * X-AB-Token.
     */
    private String abToken = "";

    private ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
        @Override
        public void onMandatoryPermissionDenied(String permission, List<String> deniedPermissions) {

        }

        @Override
        public void onPermissionsValid() {

        }
    };


    public PreLoginFragment() {
        // Required empty public constructor
    }

    public static Integer getClassId() {
        return CLASS_ID;
    }

    public static PreLoginFragment newInstance() {
        return new PreLoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container; the fragment manager attaches the returned
        // view.
        rootView = inflater.inflate(R.layout.fragment_pre_login, container, false);
        settingsLayout = (LinearLayout) rootView.findViewById(R.id.buttonSettings);
        branchesLayout = (LinearLayout) rootView.findViewById(R.id.buttonBranches);
        contactsLayout = (LinearLayout) rootView.findViewById(R.id.buttonContacts);
        registerButton = (LinearLayout) rootView.findViewById(R.id.buttonRegister);

        // Sets session mode 1 on every view creation, before any request is made.
        SessionState.getInstance().setMode(1);

        // With product widgets enabled, the reload button is shown and nothing is fetched until it
        // is tapped; otherwise the widget loader is hidden at once.
        if (ConfigData.isProductsWidgetsEnabled()) {
            rootView.findViewById(R.id.buttonReloadProductsWidgets).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.buttonReloadProductsWidgetsAction).setOnClickListener(view -> {
                // Headers are stored in SessionInformation ahead of the widgets request so they
                // are in place when the request is made.
                buildAndStoreHeaders(getContext());

                // Widget updates stay off until onGetPreLoginWidgetsSuccess turns them back on;
                // the failure path leaves them off.
                SystemWidget.updatesEnabled = false;
                WidgetsInput input = new WidgetsInput(getClassId(), null, null);
                preLoginWidgetsPresenter.getWidgets(input);
                // The reload button is hidden while the request runs, and
                // onGetPreLoginWidgetsFailed shows it again.
                getRootView(this).findViewById(R.id.buttonReloadProductsWidgets).setVisibility(View.GONE);
            });
        } else {
            hideLoading();
        }

        loginButton = (LinearLayout) rootView.findViewById(R.id.btnLogin1);
        // The cast assumes the host activity is LoginActivity; any other host throws
        // ClassCastException on tap.
        loginButton.setOnClickListener(view -> {
            ((LoginActivity) getActivity()).goToNextPage();
        });

        settingsLayout = (LinearLayout) rootView.findViewById(R.id.buttonSettings);
        settingsLayout.setOnClickListener(view -> {
            Bundle data = new Bundle();
            WorkflowRouter.startActivityWithFlags(getActivity(), SettingsActivity.class, data, null);
        });

        contactsLayout = (LinearLayout) rootView.findViewById(R.id.buttonContacts);
        contactsLayout.setOnClickListener(view -> {

            Bundle data = new Bundle();
            WorkflowRouter.startActivityWithFlags(getActivity(), ContactsActivity.class, data, null);

        });

        branchesLayout = (LinearLayout) rootView.findViewById(R.id.buttonBranches);
        branchesLayout.setOnClickListener(view -> {
            Bundle data = new Bundle();
            WorkflowRouter.startActivityWithFlags(getActivity(), BranchesActivity.class, data, null);
        });

        applyLayout = (LinearLayout) rootView.findViewById(R.id.buttonApply);
        applyLayout.setOnClickListener(view -> {
            Bundle data = new Bundle();
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyActivity.class, data, null);
        });

        // Sets register visibility before its listener is attached; the boolean result is not used
        // here.
        updateRegisterVisibility();
        registerButton.setOnClickListener(view -> {
            Bundle data = new Bundle();
            WorkflowRouter.startActivityWithFlags(getActivity(), RegistrationActivity.class, data, null);
        });

        rootView.setFocusableInTouchMode(true);
        rootView.setClickable(true);

        setupTouchToHideKeyboard(rootView);

        showBannerCampaign();

        // Issued on every view creation; the result comes back through onResponseReceived or
        // onRequestFailed.
        fetchAppConfigs();

        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showBannerCampaign() {
        BannerCampaignFragment fragment = BannerCampaignFragment.newInstance(CampaignPosition.PRE_LOGIN_BOTTOM);
        // replace removes whatever fragment already sits in the campaign container, so recreating
        // the view does not stack banners.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.pre_login_campaign_container, fragment)
                .commit();
    }

    @Override
    public void onRequestFailed(String errorMessage, ErrorObj errorObj) {
        // On failure the other shortcut buttons keep the state set in onCreateView; only register
        // visibility is recomputed.
        updateRegisterVisibility();
    }

    @Override
    public void onResponseReceived(ResponseGetAppConfigsV2 response) {
        // A null result or an empty item list leaves the menus, the store and Configs untouched,
        // so earlier values stay in force.
        if (response == null || response.getResult() == null || response.getResult().getAppConfigs().getItems().isEmpty()) {
            return;
        }
        Gson gson = new Gson();
        // The whole response, menus included, is serialised and saved, not just the config items.
        String appConfigs = gson.toJson(response);
        applyMenuVisibility(response);
        AppConfigStore.saveAppConfigs(appConfigs);
        // Keys match exactly and case-sensitively, unknown keys are ignored, and a later duplicate
        // key overwrites an earlier one. Example: items SessionTimeout="900" and MBNrRetries=""
        // set sessionTimeout from secondsStringToMillis("900") and leave mbNrRetries at its
        // earlier value.
        for (GenericKeyValueItem configItem : response.getResult().getAppConfigs().getItems()) {
            switch (configItem.getKey()) {
                case "FensatiaRegistrationPoolingIntervalInSeconds":
                    // TextUtils.isEmpty is also true for null, so a null or empty value skips the
                    // update and keeps the old Configs value.
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.fensatiaRegistrationPoolingInterval = FormatUtils.secondsStringToMillis(configItem.getValue());
                    break;
                case "SelfiePoolingTotalTimeInSeconds":
                    // The Selfie, SelvoNor and DynamicMenu keys are converted with
                    // floatStringToMillis, while the other time keys use secondsStringToMillis.
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.selfiePoolingTotalTime = FormatUtils.floatStringToMillis(configItem.getValue());
                    break;
                case "IsLoggingDefaultEnabled":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null) {
                        // Any non-empty value other than "true", in any case, sets the flag to
                        // false: "TRUE" gives true and "yes" gives false.
                        if (configItem.getValue().equalsIgnoreCase("true"))
                            Configs.isLoggingDefaultEnabled = true;
                        else
                            Configs.isLoggingDefaultEnabled = false;
                    }
                    break;
                case "FensatiaRegistrationPoolingTotalTimeInSeconds":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.fensatiaRegistrationPoolingTotalTime = FormatUtils.secondsStringToMillis(configItem.getValue());
                    break;
                case "SelfiePoolingIntervalInSeconds":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.selfiePoolingInterval = FormatUtils.floatStringToMillis(configItem.getValue());
                    break;
                case "SelvoNorStatusPoolingIntervalInSeconds":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.selvoNorStatusPoolingInterval = FormatUtils.floatStringToMillis(configItem.getValue());
                    break;
                case "DynamicMenuTimeout":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.dynamicMenuTimeout = FormatUtils.floatStringToMillis(configItem.getValue());
                    break;
                case "MBNrRetries":
                    // Integer.parseInt throws NumberFormatException for non-integer text such as
                    // "3.0", and nothing here catches it.
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.mbNrRetries = Integer.parseInt(configItem.getValue());
                    break;
                case "SessionTimeout":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.sessionTimeout = FormatUtils.secondsStringToMillis(configItem.getValue());
                    break;
                case "IsLoggingHelpdeskSupportEnabled":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null) {
                        if (configItem.getValue().equalsIgnoreCase("true"))
                            Configs.isLoggingHelpdeskSupportEnabled = true;
                        else
                            Configs.isLoggingHelpdeskSupportEnabled = false;
                    }
                    break;
                case "IsLoggingExtraEnabled":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null) {
                        if (configItem.getValue().equalsIgnoreCase("true"))
                            Configs.isLoggingExtraEnabled = true;
                        else
                            Configs.isLoggingExtraEnabled = false;
                    }
                    break;
                case "ServiceTimeout":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.serviceTimeout = FormatUtils.secondsStringToMillis(configItem.getValue());
                    break;
                case "SelvoNorPoolingIntervalInSeconds":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.selvoNorPoolingInterval = FormatUtils.floatStringToMillis(configItem.getValue());
                    break;
                case "SelvoNorStatusPoolingTotalTimeInSeconds":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.selvoNorStatusPoolingTotalTime = FormatUtils.floatStringToMillis(configItem.getValue());
                    break;
                case "MBNrRetriesInterval":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.mbNrRetriesInterval = FormatUtils.secondsStringToMillis(configItem.getValue());
                    break;
                case "FeatureDynamicMenuEnabled":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null) {
                        if (configItem.getValue().equalsIgnoreCase("true"))
                            Configs.featureDynamicMenuEnabled = true;
                        else
                            Configs.featureDynamicMenuEnabled = false;
                    }
                    break;
                case "DebicheckTimeout":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null) {
                        // This is the only key with a fallback: an empty or null value converts
                        // "120" instead of keeping the previous timeout.
                        Configs.debicheckTimeout = FormatUtils.secondsStringToMillis(configItem.getValue());
                    } else {
                        Configs.debicheckTimeout = FormatUtils.secondsStringToMillis("120");
                    }
                    break;
                case "SelvoNorPoolingTotalTimeInSeconds":
                    if (!TextUtils.isEmpty(configItem.getValue()) && configItem.getValue() != null)
                        Configs.selvoNorPoolingTotalTime = FormatUtils.floatStringToMillis(configItem.getValue());
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onGetFavouritesIdWidgetsSuccess(ArrayList<String> favouritesIdWidgets) {

    }

    @Override
    public void onStoredProductsIdWidgetsInDatabaseResult(Boolean success) {

    }

    @Override
    public void onStoredFavouritesIdWidgetsInDatabaseResult(Boolean success) {

    }

    @Override
    public void showLoading() {
        // Shows the loader and hides the pager; hideLoading only hides the loader, so the pager
        // stays hidden until widgets succeed.
        rootView.findViewById(R.id.loadingGetPreLoginWidgets).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.pagerLayout).setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        rootView.findViewById(R.id.loadingGetPreLoginWidgets).setVisibility(View.GONE);
    }

    @Override
    public void onMandatoryPermissionsFailed(String errorMessage, ErrorObj errorObj, List<String> mandatoryDeniedPermissions) {
        AppLog.logDebug(TAG, errorMessage);
    }

    @Override
    public void onGetPreLoginFavouritesWidgetsSuccess(ArrayList<Favourite> successResponse) {

    }

    @Override
    public void onGetPreLoginFavouritesWidgetsFailed(String errorMessage, ErrorObj errorObj) {

    }

    @Override
    public void onGetPreLoginWidgetsSuccess(ArrayList<PreLoginWidgets> successResponse) {

        // The pager is shown before filtering, so an empty result still shows the pager, with no
        // widgets in it.
        rootView.findViewById(R.id.pagerLayout).setVisibility(View.VISIBLE);

        // Clears the in-progress flag; the failure callback clears it too.
        Configs.gettingPreLoginWidgets = false;

        if (successResponse == null || successResponse.isEmpty()) {
            preLoginWidgets = new ArrayList<>();
        } else {
            preLoginWidgets = new ArrayList<>();
            // Widgets whose account name is null are dropped. Example: three widgets named A, null
            // and B leave two in the list.
            for (PreLoginWidgets currentWidget : successResponse) {
                //remove invalid accounts
                if (currentWidget.getWidgetAccount().getAccountName() != null)
                    preLoginWidgets.add(currentWidget);
            }
        }
        WidgetPagerSetup.setupWidgetPager(getActivity(), preLoginWidgets);
        // Turns back on the widget updates that the reload tap switched off, then refreshes all
        // widgets.
        SystemWidget.updatesEnabled = true;
        SystemWidget.updateAllWidgets();
    }

    @Override
    public void onGetPreLoginWidgetsFailed(String errorMessage, ErrorObj errorObj) {
        Configs.gettingPreLoginWidgets = false;

        AppLog.logDebug(TAG, errorMessage);
        // Restores the reload button hidden by the tap so the user can retry, and clears both the
        // pager and the loader.
        rootView.findViewById(R.id.buttonReloadProductsWidgets).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.pagerLayout).setVisibility(View.GONE);
        rootView.findViewById(R.id.loadingGetPreLoginWidgets).setVisibility(View.GONE);

    }



    /**
     * Static accessor through which the reload listener and the posted invalidate runnable reach
     * rootView.
     */
    public static View getRootView(PreLoginFragment fragment) {
        return fragment.rootView;
    }



    /**
     * Builds the device headers, stores a copy in SessionInformation and returns the map. The
     * context parameter is used only for package info; the payload and the exception record use
     * the fragment's own context and activity.
     */
    public HashMap<String, String> buildAndStoreHeaders(Context context) {

        fnetPayload = DeviceIdProvider.getPayload(getContext());

        // A missing payload is recorded through BaseActivity.storeException, but the build still
        // goes on and puts that null or empty value under JSC.
        if (fnetPayload == null || fnetPayload.isEmpty()) {
            //Store Exception
            ((BaseActivity) getActivity()).storeException("Fnet", "SDK fnet returned null payload", "");

        }

        final HashMap<String, String> extraHeaders = new HashMap<>();
        DeviceInfo deviceInfo = new DeviceInfo(DeviceIdentificationUtils.generateUniqueDeviceId(), DeviceIdentificationUtils.getDeviceName(), null, null);
        PackageInfo packageInfo = null;
        // A NameNotFoundException is only printed, which leaves packageInfo null.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        String androidVersion = Build.VERSION.RELEASE;


        extraHeaders.put("ABVersion", "4.3.0");
        // ABBuild is the package versionCode followed by a fixed suffix.
        extraHeaders.put("ABBuild", packageInfo.versionCode + ".25.6.06");
        extraHeaders.put("ABEnv", "PROD");
        extraHeaders.put("ABModel", "(" + deviceInfo.getDeviceModel() + ")");
        extraHeaders.put("ABOS", androidVersion);

        if (abToken.isEmpty()) {
            extraHeaders.put("JSC", fnetPayload);
        } else {
            extraHeaders.put("X-AB-Token", abToken);
        }


        // A copy is stored, so later changes to the returned map do not alter the session headers.
        SessionInformation.getSingleton().setCustomExtraHeaders(new HashMap<>(extraHeaders));

        return extraHeaders;

    }


    /**
     * With no result, every shortcut is shown. With a result, all shortcuts are hidden first and
     * only submenus of a first menu whose url is PublicMenu turn them back on, so a button with no
     * matching submenu stays hidden. Example: submenus ContactPage enabled and ApplyPage disabled
     * show Contacts only.
     */
    public void applyMenuVisibility(ResponseGetAppConfigsV2 response) {
        if (response == null || response.getResult() == null) {
            applyLayout.setVisibility(View.VISIBLE);
            contactsLayout.setVisibility(View.VISIBLE);
            branchesLayout.setVisibility(View.VISIBLE);
            settingsLayout.setVisibility(View.VISIBLE);
            updateRegisterVisibility();
        } else {
            contactsLayout.setVisibility(View.GONE);
            branchesLayout.setVisibility(View.GONE);
            settingsLayout.setVisibility(View.GONE);
            applyLayout.setVisibility(View.GONE);
            registerButton.setVisibility(View.GONE);

            // Only the first menu is checked, and its url is compared case-insensitively.
            if (response.getResult().getMenus().size() > 0 && response.getResult().getMenus().get(0).getUrl().equalsIgnoreCase("PublicMenu")) {

                for (MobileMenu subMenu : response.getResult().getMenus().get(0).getSubMenus()) {
                    if (subMenu.getUrl().equalsIgnoreCase("ContactPage")) {
                        if (subMenu.getEnabled() == false) {
                            contactsLayout.setVisibility(View.GONE);
                        } else {
                            contactsLayout.setVisibility(View.VISIBLE);

                            // Sets again the same destination the button already got in
                            // onCreateView.
                            contactsLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle data = new Bundle();
                                    WorkflowRouter.startActivityWithFlags(getActivity(), ContactsActivity.class, data, null);
                                }
                            });


                        }

                    }

                    if (subMenu.getUrl().equalsIgnoreCase("ApplyPage")) {
                        if (subMenu.getEnabled() == false) {
                            applyLayout.setVisibility(View.GONE);
                        } else {
                            applyLayout.setVisibility(View.VISIBLE);

                            applyLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle data = new Bundle();
                                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyActivity.class, data, null);
                                }
                            });


                        }

                    }

                    if (subMenu.getUrl().equalsIgnoreCase("BranchesPage")) {
                        if (subMenu.getEnabled() == false) {
                            branchesLayout.setVisibility(View.GONE);
                        } else {
                            branchesLayout.setVisibility(View.VISIBLE);

                            branchesLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle data = new Bundle();
                                    WorkflowRouter.startActivityWithFlags(getActivity(), BranchesActivity.class, data, null);
                                }
                            });


                        }

                    }

                    if (subMenu.getUrl().equalsIgnoreCase("SettingsPage")) {
                        if (subMenu.getEnabled() == false) {
                            settingsLayout.setVisibility(View.GONE);
                        } else {
                            settingsLayout.setVisibility(View.VISIBLE);

                            settingsLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle data = new Bundle();
                                    WorkflowRouter.startActivityWithFlags(getActivity(), SettingsActivity.class, data, null);
                                }
                            });


                        }

                    }

                    if (subMenu.getUrl().equalsIgnoreCase("RegisterPage")) {
                        if (subMenu.getEnabled() == false) {
                            registerButton.setVisibility(View.GONE);
                        } else {
                            // An enabled RegisterPage shows the button only when
                            // updateRegisterVisibility allows it; when that returns false, the
                            // button stays hidden and its listener is left as it was.
                            if (updateRegisterVisibility()) {
                                registerButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Bundle data = new Bundle();
                                        WorkflowRouter.startActivityWithFlags(getActivity(), RegistrationActivity.class, data, null);
                                    }
                                });
                            }
                        }

                    }

                }
            }
        }


        // Queues the invalidate on the view's message queue, so it runs after this method returns.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                getRootView(PreLoginFragment.this).invalidate();
            }
        });
    }

    private boolean updateRegisterVisibility() {
        // Hides register when AppConfigStore.isAndroid() is true and shows it otherwise; the
        // return value says whether the button is now visible.
        if (AppConfigStore.isAndroid()) {
            registerButton.setVisibility(View.GONE);
            return false;
        }
        registerButton.setVisibility(View.VISIBLE);
        return true;
    }

    public void fetchAppConfigs() {
        // Uses CLASS_ID as the request id, the same value passed in the widgets input.
        getAppConfigsV2Presenter.loadAppConfigsV2(CLASS_ID);
    }

    public void setupTouchToHideKeyboard(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returns false so the touch is not consumed and the view's other handling still
                // runs.
                hideKeyboard(getActivity());
                return false;
            }

        });
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // There is nothing to hide when no view has focus, and hideSoftInputFromWindow needs the
        // focused view's window token.
        if (imm != null && activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

}
