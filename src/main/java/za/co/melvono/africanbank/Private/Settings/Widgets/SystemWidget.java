/*
 * Drives a home-screen widget that shows one pre-login product at a time, with previous and next
 * buttons and a fallback no-products view. onUpdate stores the context, the manager and every
 * widget id, then builds a fresh RemoteViews and sets the session endpoints and click intents. It
 * then creates a Moxy delegate to inject the presenter and asks it for widgets and favourites.
 * Presenter callbacks filter the product list and render the current one. Taps come back as update
 * broadcasts tagged with an int extra, and onReceive adjusts currentIndex and shouldRefresh before
 * the base class routes them to onUpdate. Static fields carry state between the receiver instances
 * that separate broadcasts get, while context and remoteViews are per instance and must be set
 * before any render method runs.
 */
package za.co.melvono.africanbank.Private.Settings.Widgets;

import android.appwidget.AppWidgetProvider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.obledor.android.core.features.presenters.widgets.PreLoginWidgetsPresenter;
import com.obledor.android.core.features.views.widgets.PreLoginWidgetsView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.widgets.WidgetsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.FormatterClass;
import com.obledor.android.core.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.Favourite;
import za.co.melvono.africanbank.Public.SplashScreenActivity;
import za.co.melvono.africanbank.R;

public class SystemWidget extends AppWidgetProvider implements PreLoginWidgetsView, PreLoginWidgetsPresenter.SystemWidgetsListener {

    /**
     * The manager and ids are static so that later instances and presenter callbacks can push
     * views without being handed them again; onUpdate overwrites them each time.
     */
    public static AppWidgetManager appWidgetManager;
    public static int[] widgetIds;
    public static Boolean loading = false;
    public static List<PreLoginWidgets> widgets = null;
    public static ArrayList<String> favouriteIds;
    public static ArrayList<Favourite> favourites;
    /**
     * Key of the int extra that every click intent carries, and that onReceive switches on to tell
     * taps apart.
     */
    public static String widgetUpdateAction = "WIDGET_UPDATE_ACTION";
    /**
     * Fetching in onUpdate needs both this and shouldRefresh to be true.
     */
    public static boolean updatesEnabled = true;
    public Context context;
    /**
     * Position in widgets of the product on display. Next and previous wrap it, and
     * showCurrentProduct resets it to 0 if the list has shrunk below it.
     */
    public static int currentIndex = 0;
    /**
     * Rebuilt on every onUpdate. The render methods change it and then call pushRemoteViews to
     * send it to the launcher.
     */
    public RemoteViews remoteViews;
    /**
     * Set by onReceive just before the base class calls onUpdate. It is false for taps that only
     * open a screen or need no new data, so onUpdate skips the network fetch. onUpdate sets it
     * back to true when it finishes.
     */
    public static boolean shouldRefresh = true;

    /**
     * Filled by the MvpDelegate created in onUpdate, through SystemWidget$$PresentersBinder; it is
     * null until then.
     */
    @InjectPresenter
    PreLoginWidgetsPresenter preLoginWidgetsPresenter;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onMandatoryPermissionsFailed(String errorMessage, ErrorObj errorObj, List<String> mandatoryPermissions) {

    }

    /**
     * On failure the widget keeps whatever views were pushed last, because nothing here
     * re-renders.
     */
    @Override
    public void onGetPreLoginWidgetsFailedInterface(String errorMessage, ErrorObj errorObj) {
        hideLoading();
    }

    @Override
    public void onGetPreLoginFavouritesWidgetsFailedInterface(String errorMessage, ErrorObj errorObj) {
    }

    @Override
    public void onGetPreLoginFavouritesWidgetsSuccessInterface(ArrayList<com.obledor.android.core.model.network.objects.favourites.Favourite> productsWidgetsIds) {
    }

    @Override
    public void onGetPreLoginWidgetsSuccessInterface(ArrayList<PreLoginWidgets> preLoginWidgets) {
        loading = false;
        // The list is replaced before the check, so a null or empty response leaves widgets empty
        // rather than stale.
        widgets = new ArrayList<>();
        if (preLoginWidgets != null && !preLoginWidgets.isEmpty() && widgetIds != null) {
            for (PreLoginWidgets widget : preLoginWidgets) {
                // Only products flagged for the system widget are kept. If none are, widgets stays
                // empty and showCurrentProduct falls through to the no-products view.
                if (widget.getVisibleInSystemWidget()) {
                    widgets.add(widget);
                }
            }
            showCurrentProduct();
            pushRemoteViews();
        } else {
            showNoProductsView();
        }
    }

    @Override
    public void onGetPreLoginFavouritesWidgetsSuccess(ArrayList<com.obledor.android.core.model.network.objects.favourites.Favourite> favouritesWidgets) {

    }

    @Override
    public void onGetPreLoginFavouritesWidgetsFailed(String result, ErrorObj errorObj) {
    }

    @Override
    public void onGetPreLoginWidgetsSuccess(ArrayList<PreLoginWidgets> preLoginWidgets) {

    }

    @Override
    public void onGetPreLoginWidgetsFailed(String result, ErrorObj errorObj) {
    }

    @Override
    public void onGetFavouritesIdWidgetsSuccess(ArrayList<String> favouritesIds) {

    }

    @Override
    public void onGetFavouritesIdWidgetsSuccessInterface(ArrayList<String> favouritesIds) {
        // Only an empty or null id list does more than store it: favourites is reset to empty and
        // the favourites intent is set up.
        favouriteIds = favouritesIds;
        if (favouriteIds == null || favouriteIds.isEmpty()) {
            this.favourites = new ArrayList<>();
            setupFavouritesIntent();
        }
    }

    /**
     * Can be called from anywhere in the app. It broadcasts ACTION_APPWIDGET_UPDATE with all ids
     * of this provider and no widgetUpdateAction extra. onReceive therefore takes its default
     * branch, shouldRefresh becomes true, and the resulting onUpdate fetches fresh data.
     */
    public static void updateAllWidgets() {
        final Context context = MobileApplicationClass.getCurrentInstance().getContext();
        Intent updateWidget = new Intent(context.getApplicationContext(), SystemWidget.class);
        updateWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SystemWidget.class));
        // Also tells any collection view with id android.R.id.list in these widgets that its data
        // changed.
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetIds, android.R.id.list);
        updateWidget.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        context.sendBroadcast(updateWidget);
    }

    /**
     * Every intent targets this receiver with the update action and a distinct code under
     * widgetUpdateAction. Each one also gets its own request code, because PendingIntent matching
     * ignores extras, and with FLAG_UPDATE_CURRENT a shared request code would overwrite one
     * intent's extras with another's.
     */
    public final void setupClickIntents(Context context) {

        Intent selectFirstWidget = new Intent(context, SystemWidget.class);
        selectFirstWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        selectFirstWidget.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        selectFirstWidget.putExtra(widgetUpdateAction, 459786);
        PendingIntent.getBroadcast(context, 3, selectFirstWidget, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent selectSecondWidget = new Intent(context, SystemWidget.class);
        selectSecondWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        selectSecondWidget.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        selectSecondWidget.putExtra(widgetUpdateAction, 364875);
        PendingIntent.getBroadcast(context, 4, selectSecondWidget, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent widgetIntent = new Intent(context, SystemWidget.class);
        widgetIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        widgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        widgetIntent.putExtra(widgetUpdateAction, 695314);
        PendingIntent.getBroadcast(context, 5, widgetIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent nextWidgetIntent = new Intent(context, SystemWidget.class);
        nextWidgetIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        nextWidgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        nextWidgetIntent.putExtra(widgetUpdateAction, 796542);
        PendingIntent.getBroadcast(context, 6, nextWidgetIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent nextIntent = new Intent(context, SystemWidget.class);
        nextIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        nextIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        nextIntent.putExtra(widgetUpdateAction, 293847);
        // The next button sends 293847, which onReceive turns into currentIndex + 1.
        PendingIntent nextWidgetIntentPendingIntent = PendingIntent.getBroadcast(context, 1, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.widgetNext, nextWidgetIntentPendingIntent);


        Intent previousIntent = new Intent(context, SystemWidget.class);
        previousIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        previousIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        previousIntent.putExtra(widgetUpdateAction, 495863);
        // The previous button sends 495863, which onReceive turns into currentIndex - 1.
        PendingIntent previousIntentPendingIntent = PendingIntent.getBroadcast(context, 2, previousIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.widgetPrevious, previousIntentPendingIntent);

        Intent logoSplashIntent = new Intent(context, SystemWidget.class);
        logoSplashIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        logoSplashIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        logoSplashIntent.putExtra(widgetUpdateAction, 351237);
        // The logo sends 351237, which onReceive handles by opening the launcher activity without
        // a refetch.
        PendingIntent logoIntentPendingIntent = PendingIntent.getBroadcast(context, 7, logoSplashIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.widgetLogo, logoIntentPendingIntent);

        pushRemoteViews();
    }

    /**
     * Shows the placeholder view and hides the product layout. A tap on the placeholder sends
     * 351234, which onReceive treats as a no-refresh update. This method uses the instance
     * context, so onUpdate or onReceive must have set it first.
     */
    public final void showNoProductsView() {

        remoteViews.setViewVisibility(R.id.productWidget, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.productLayoutWidget, View.GONE);

        Intent iFavourites = new Intent(context, SystemWidget.class);
        iFavourites.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        iFavourites.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        iFavourites.putExtra(widgetUpdateAction, 351234);
        PendingIntent webIntentPending = PendingIntent.getBroadcast(context, 124, iFavourites, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.productWidget, webIntentPending);

        pushRemoteViews();

    }

    /**
     * Copies the configured endpoints into the session singleton, so the presenter's network calls
     * in onUpdate have base URLs to use.
     */
    public final void initSessionEndpoints() {
        LocaleUtils.getCurrentLocale();
        SessionInformation.getSingleton().setProjectEndpoint(ConfigData.getProjectEndPoint());
        SessionInformation.getSingleton().setOauthIdentityBaseUrl(ConfigData.getProjectIDSEndPoint());
    }

    public final void showCurrentProduct() {

        // A disabled products feature, a list not yet loaded, or an empty list all lead to the
        // no-products view.
        if (ConfigData.isProductsWidgetsEnabled() && widgets != null && !widgets.isEmpty()) {
            // Clamps an index left over from a longer list; for example, index 3 with 2 products
            // becomes 0.
            if (currentIndex >= widgets.size())
                currentIndex = 0;
            remoteViews.setViewVisibility(R.id.productWidget, View.GONE);
            remoteViews.setViewVisibility(R.id.productLayoutWidget, View.VISIBLE);

            PreLoginWidgets currentProduct = widgets.get(currentIndex);

            remoteViews.setTextViewText(R.id.productNameWidget, currentProduct.getName());
            String productNumber = FormatterClass.formatStringToMaskedCardNumber(currentProduct.getWidgetAccount().getAccountNumber());
            remoteViews.setTextViewText(R.id.productNumberWidget, productNumber);

            // A removed account keeps the balance text at 14sp and hides the account number.
            if (currentProduct.getWidgetAccount().getRemoved()) {
                remoteViews.setTextViewTextSize(R.id.productBalanceWidget, TypedValue.COMPLEX_UNIT_SP, 14);
                remoteViews.setViewVisibility(R.id.productNumberWidget, View.GONE);
            } else if (currentProduct.getWidgetAccount().getPercentage()) {
                // Shows the balance as a share of getValueForPercentage; for example, 750 of 1000
                // gives 75.0.
                double percentileBalance = (currentProduct.getWidgetAccount().getBalance() / currentProduct.getWidgetAccount().getValueForPercentage()) * 100.0;

                // Shares above 100 are shown as 100; for example, 1200 of 1000 gives 120, which is
                // shown as 100.
                if (percentileBalance > 100) {
                    remoteViews.setTextViewText(R.id.productBalanceWidget, FormatterClass.formatNumberToDisplayXDecimals(String.valueOf(100), 2));
                } else {
                    remoteViews.setTextViewText(R.id.productBalanceWidget, FormatterClass.formatNumberToDisplayXDecimals(Double.toString(percentileBalance), 2));
                }

                remoteViews.setViewVisibility(R.id.productCurrencyWidget, View.VISIBLE);
                remoteViews.setTextViewText(R.id.productCurrencyWidget, "%");

                remoteViews.setViewVisibility(R.id.productNumberWidget, View.VISIBLE);
            } else {
                // An ordinary account shows its balance formatted in the account's currency, so
                // the separate % label is hidden.
                remoteViews.setTextViewText(R.id.productBalanceWidget, CurrencyUtils.formatCurrencyWithPattern(currentProduct.getWidgetAccount().getCurrency(), currentProduct.getWidgetAccount().getBalance()));
                remoteViews.setViewVisibility(R.id.productCurrencyWidget, View.GONE);
                remoteViews.setViewVisibility(R.id.productNumberWidget, View.VISIBLE);
            }

            pushRemoteViews();
        } else {
            showNoProductsView();
        }
    }

    /**
     * Sends the same RemoteViews to every widget id. It needs widgetIds, appWidgetManager and
     * remoteViews, which onUpdate sets, and so it must not run before the first onUpdate.
     */
    public final void pushRemoteViews() {
        for (int i = 0; i < widgetIds.length; i++) {
            appWidgetManager.updateAppWidget(widgetIds[i], remoteViews);
        }
    }

    @Override
    public void onStoredFavouritesIdWidgetsInDatabaseResult(Boolean result) {
    }

    @Override
    public void onStoredProductsIdWidgetsInDatabaseResult(Boolean result) {
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager anAppWidgetManager, final int[] appWidgetIds) {
        super.onUpdate(context, anAppWidgetManager, appWidgetIds);

        // showNoProductsView and setupFavouritesIntent read this field when they build intents, so
        // it has to be set before they run.
        this.context = context;
        appWidgetManager = anAppWidgetManager;
        // The ids passed in are ignored here in favour of every id of this provider, so every
        // placed widget gets the same views.
        widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SystemWidget.class));
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        loading = true;

        initSessionEndpoints();

        // Click intents are attached before the presenter is created, so the buttons work even if
        // the fetch fails.
        setupClickIntents(context);

        // A receiver has no Moxy delegate of its own: this one injects the presenter field.
        MvpDelegate<SystemWidget> mvpDelegate = new MvpDelegate<>(this);
        mvpDelegate.onCreate();
        mvpDelegate.onAttach();
        // Registers this receiver as the presenter's SystemWidgetsListener, through which the
        // presenter returns its results to this class.
        preLoginWidgetsPresenter.setSystemWidgetsInterface(this);
        WidgetsInput widgetsInput = new WidgetsInput(1, null, null);

        // A tap that cleared shouldRefresh still rebuilds and pushes the views below, but it
        // starts no fetch.
        if (shouldRefresh && updatesEnabled) {
            if (!ConfigData.isProductsWidgetsEnabled()) {
                showNoProductsView();
            } else {
                preLoginWidgetsPresenter.getWidgets(widgetsInput);
            }
            // With favourites disabled, the favourites intent is set up at once. Otherwise it is
            // set up once the presenter reports an empty id list.
            if (!ConfigData.isFavouritesWidgetsEnabled()) {
                setupFavouritesIntent();
            } else {
                preLoginWidgetsPresenter.getFavourites(widgetsInput);
                preLoginWidgetsPresenter.getFavouritesFromDB(new BaseInput(1, null));
            }
        }


        Intent logoSplashIntent = new Intent(context, SystemWidget.class);
        logoSplashIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Unlike the other intents, this one carries the ids passed to this call rather than
        // widgetIds.
        logoSplashIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        logoSplashIntent.putExtra(widgetUpdateAction, 351235);
        PendingIntent logoIntentPendingIntent = PendingIntent.getBroadcast(context, 126, logoSplashIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // A tap on the splash layout sends 351235, which onReceive handles by opening the splash
        // screen.
        remoteViews.setOnClickPendingIntent(R.id.splashLayout, logoIntentPendingIntent);

        pushRemoteViews();
        // Resets the flag, so the next update from the system or from updateAllWidgets fetches
        // again unless onReceive clears it first.
        shouldRefresh = true;

    }

    public final void setupFavouritesIntent() {
        Intent iFavourites = new Intent(context, SystemWidget.class);
        iFavourites.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        iFavourites.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        iFavourites.putExtra(widgetUpdateAction, 351236);
        PendingIntent.getBroadcast(context, 125, iFavourites, PendingIntent.FLAG_UPDATE_CURRENT);

        pushRemoteViews();
    }

    /**
     * Sorts the tap first and only then calls the base class. For ACTION_APPWIDGET_UPDATE the base
     * class calls onUpdate, which reads shouldRefresh and currentIndex as this switch leaves them.
     * An intent with no extra reads as 0 and takes the default branch.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // Clicks are told apart by the int extra stored under widgetUpdateAction
        switch (intent.getIntExtra(widgetUpdateAction, 0)) {
            case 495863:
                // Both arrows do nothing until a list has loaded. After a move, shouldRefresh
                // makes onUpdate refetch, and showCurrentProduct then shows the new index.
                if (widgets != null) {
                    currentIndex--;
                    // Wraps from the start to the end; for example, with 3 products, index 0
                    // becomes -1 and then 2. With an empty list it stays at 0.
                    if (currentIndex < 0) currentIndex = Math.max(widgets.size() - 1, 0);
                    shouldRefresh = true;
                }
                break;
            case 293847:
                if (widgets != null) {
                    currentIndex++;
                    // Wraps from the end to the start; for example, with 3 products, index 2
                    // becomes 3 and then 0.
                    if (currentIndex >= widgets.size()) currentIndex = 0;
                    shouldRefresh = true;
                }
                break;
            case 351235:
                openSplashScreen(context);
                shouldRefresh = false;
                break;
            case 351237:
                openLauncher(context);
                shouldRefresh = false;
                break;
            // These codes only rebuild the views, with no fetch and no screen opened.
            case 351234:
            case 351236:
            case 459786:
            case 364875:
            case 695314:
            case 796542:
                shouldRefresh = false;
                break;
            default:
                shouldRefresh = true;
                break;
        }
        super.onReceive(context, intent);
    }

    /**
     * Starting an activity from a receiver's context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public final void openSplashScreen(Context ctx) {
        Intent i = new Intent(ctx, SplashScreenActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    /**
     * Adds ACTION_MAIN and CATEGORY_LAUNCHER, so the start looks like a tap on the app's launcher
     * icon.
     */
    public final void openLauncher(Context ctx) {
        Intent i = new Intent(ctx, SplashScreenActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        ctx.startActivity(i);
    }

}
