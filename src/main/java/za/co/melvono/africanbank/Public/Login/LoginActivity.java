/*
 * Runs the full-screen login screen. A CustomViewPager of LoginPagerAdapter pages is set up with a
 * fixed-duration scroller and swipe limits per page. onCreate reads intent extras for error
 * alerts, the apply flow and a redirect target, then shows the matching dialog. The background
 * image is drawn from a customer path through BackgroundImageLoader, or from Base64 strings cached
 * in the "PREF_NAME_2" preferences. When no customer path is set, loadBackgroundImage may ask the
 * presenter for the "GENERAL" content group. The success callback downloads the "Background" item
 * in a BackgroundImageTask, which caches it for later loads. Static flags shared by all instances
 * steer what onResume reloads, and clearLoginState resets three of them.
 */
package za.co.melvono.africanbank.Public.Login;

import app.util.BackgroundImageLoader;
import app.util.BitmapTarget;
import app.util.FixedDurationScroller;

import animation.ScrollInterpolator;

import tracing.HttpTracer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.login.pager.LoginPagerAdapter;
import app.network.api.MessageResolver;
import app.session.AppConfigStore;
import app.session.SessionState;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.LocaleUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Components.MessageDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.CustomViewPager;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

public class LoginActivity extends PublicActivity implements ContentGroupView {
    /**
     * Message for the alert shown in onCreate, read from the "ERROR_TAG" extra.
     */
    public String errorTag;
    public boolean showErrorTag = false;
    /**
     * Passed with every content request so ContentGroupFactory can tell this screen's requests
     * apart.
     */
    public static final Integer classKey = LoginActivity.class.hashCode();

    public CustomViewPager viewPager;
    /**
     * Written by the page listener and reapplied in onResume, so the pager returns to the last
     * selected page.
     */
    public int currentPage = 0;
    /**
     * Static, so they survive across instances. onPause sets wasPaused and clears wasStopped, and
     * onStop sets wasStopped. onResume reads both: a pause without a stop keeps the current
     * background, while a pause followed by a stop reloads it.
     */
    public static boolean wasPaused = false, wasStopped = false;

    /**
     * One-shot request, consumed and cleared by the next onResume.
     */
    public static boolean useOldBackground = false;
    public boolean showProductError = false;
    /**
     * Set from the "APPLY_BANK_LOGTN_TO_APPLY" extra. When true, it sends the pager to page 1 and
     * counts as a redirect target.
     */
    public static boolean openApplyFlow = false;


    /**
     * Called once the dashboard is up: the next login screen starts without the lifecycle flags
     * and the apply redirect of this one.
     */
    public static void clearLoginState() {
        wasPaused = false;
        wasStopped = false;
        openApplyFlow = false;
    }

    public static void setUseOldBackground(){
        useOldBackground = true;
    }

    public static int getCurrentPage(LoginActivity activity) {
        return activity.currentPage;
    }

    public static int setCurrentPage(LoginActivity activity, int page) {
        activity.currentPage = page;
        return page;
    }

    public ImageView backgroundView;
    public LoadingDialogFragment loadingDialog;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    public String redirectPage;
    /**
     * -1 stays when the "APPLY_INVESTMENT_TYPE" extra is absent.
     */
    public int investmentType = -1;

    /**
     * Returns the installed versionCode as a decimal string, as stored under "Version" in
     * onCreate.
     */
    private static String getAppVersion(Context context)
    {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return ""+packageInfo.versionCode;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // If building the locale context throws, the unmodified context is attached instead.
            newBase = newBase.createConfigurationContext(LocaleUtils.applyLocaleDefinitionsContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_login);

        if (getIntent() != null) {
            showProductError = getIntent().getBooleanExtra("getProductErrorCode", false);
            openApplyFlow = getIntent().getBooleanExtra("APPLY_BANK_LOGTN_TO_APPLY", false);
            this.errorTag = getIntent().getStringExtra("ERROR_TAG");
            this.showErrorTag = getIntent().getBooleanExtra("SHOW_ERROR_TAG", false);
            this.investmentType = getIntent().getIntExtra("APPLY_INVESTMENT_TYPE", -1);
            this.redirectPage = getIntent().getStringExtra("REDIRECT_TO_PAGE_TAG");
        }

        if(this.showErrorTag) {
            MessageDialogFragment dialog = MessageDialogFragment.createAlert(getResources().getString(R.string.warning), this.errorTag, true);
            dialog.show(getSupportFragmentManager(), MessageDialogFragment.TAG);
        }

        // Opened from a widget while the app is visible: the activity starts PrivateActivity and
        // finishes. The rest of onCreate still runs, because finish does not return early.
        if(SessionInformation.getSingleton().getOpenFromWidgets() && MobileApplicationClass.getCurrentInstance().isAppVisible())
        {
            startActivity(new Intent(this, PrivateActivity.class));
            this.finish();
        }

        // The location warning takes precedence; the product error dialog appears only when the
        // location warning does not.
        if(SessionState.getInstance().isLocationRequired() && !MobileApplicationClass.getCurrentInstance().isLocationEnabled() && !Configs.enableFaceId)
        {
            showMessageDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, getString(R.string.security_token_location_required_msg), null);
        }
        else if(showProductError) {
            showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, getString(R.string.recommended_products_notavailable), true, null, this.classKey);
        }

        // Cleared after the check above has read it.
        MobileApplicationClass.getCurrentInstance().setLocationEnabled(false);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        // Writes the current version under "Version" in the default preferences on every create.
        prefs.getString("Version","");
        editor.putString("Version", getAppVersion(this));
        editor.apply();

        initViews();
    }

    /**
     * Shows the cached "BackgroundImage" immediately. If a customer background path exists, it
     * starts the loader, which can replace that image later. Then it builds the pager.
     */
    public final void initViews(){

        backgroundView = (ImageView)findViewById(R.id.llBackground);
        SharedPreferences prefs = getSharedPreferences("PREF_NAME_2", MODE_PRIVATE);

        String old_background = prefs.getString("BackgroundImage", "");
        if(old_background != null && !old_background.isEmpty()) {

            byte[] decodedString = Base64.decode(old_background, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, which leaves the view
            // with no bitmap.
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            backgroundView.setImageBitmap(decodedByte);

        }

        if(!TextUtils.isEmpty(ConfigData.getCustomerBackgroundPath())){
            BackgroundImageLoader.loadBackground(new BitmapTarget(getResources(), backgroundView));
        }

        viewPager = (CustomViewPager) findViewById(R.id.viewPager);
        // Requires viewPager to be assigned first, since setupViewPager dereferences it.
        setupViewPager();
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
        wasStopped = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns to the page recorded by the listener, for example page 1 after the user had
        // swiped to the login form.
        if (viewPager != null)
            viewPager.setCurrentItem(currentPage);

        backgroundView = (ImageView)findViewById(R.id.llBackground);


        if (backgroundView != null) {

            // Prefers the customer path. Otherwise it uses "BackgroundImageOld", which
            // loadBackgroundImage copies from the cached image while that image has not expired.
            if (useOldBackground) {

                SharedPreferences prefs = getSharedPreferences("PREF_NAME_2", MODE_PRIVATE);
                String old_background = prefs.getString("BackgroundImageOld", "");

                if (!TextUtils.isEmpty(ConfigData.getCustomerBackgroundPath())){
                    BackgroundImageLoader.loadBackground(new BitmapTarget(getResources(), backgroundView));
                }
                else if (!old_background.isEmpty()) {

                    byte[] decodedString = Base64.decode(old_background, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    backgroundView.setImageBitmap(decodedByte);

                }
                useOldBackground = false;

            } else {
                // No pause recorded, as on a first resume or after clearLoginState, so the
                // background is loaded.
                if (!wasPaused) {

                    if (!TextUtils.isEmpty(ConfigData.getCustomerBackgroundPath())){
                        BackgroundImageLoader.loadBackground(new BitmapTarget(getResources(), backgroundView));
                    }
                    else {
                        //Load background from API
                        loadBackgroundImage();
                    }

                } else {

                    // A stop after the pause means the screen was hidden, so the background is
                    // reloaded and both flags are reset. A pause alone only clears wasPaused.
                    if (wasStopped) {

                        if (!TextUtils.isEmpty(ConfigData.getCustomerBackgroundPath())){
                            BackgroundImageLoader.loadBackground(new BitmapTarget(getResources(), backgroundView));
                        }
                        else {
                            //Load background from API
                            loadBackgroundImage();
                        }

                        wasStopped = false;
                        wasPaused = false;
                    } else {
                        wasPaused = false;
                    }
                }
            }
        }

        // Resets the visibility flag that the widget check in onCreate reads.
        MobileApplicationClass.getCurrentInstance().setAppVisible(false);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        wasStopped = true;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Installs the adapter and page listener, swaps in the fixed-duration scroller, and jumps to
     * page 1 when a redirect target exists.
     */
    public final void setupViewPager() {
        LoginPagerAdapter pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Prints the offset on every scroll callback.
                System.out.println("Off: " + positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

                HttpTracer.tracePageSelected(position);
                try {


                // Stored before the checks below, which read it back through getCurrentPage.
                LoginActivity.setCurrentPage(LoginActivity.this, position);

                if (LoginActivity.getCurrentPage(LoginActivity.this) == 0) {

                    // Page 0 allows every swipe direction, page 1 allows one side chosen by layout
                    // direction, and any later page allows none.
                    viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);

                } else if (LoginActivity.getCurrentPage(LoginActivity.this) == 1) {

                    if (!CoreApplicationClass.isRtl()) {
                        viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.left);
                    } else {
                        viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.right);
                    }

                    // Item 1 is treated as the LoginFragment. onPageShown always runs for it, and
                    // onPageShownWithoutRedirect runs only when hasRedirectTarget is false.
                    LoginFragment loginFragment = (LoginFragment)((LoginPagerAdapter) viewPager.getAdapter()).getItem(1);
                    if(loginFragment != null) {
                        loginFragment.onPageShown();

                        if(!hasRedirectTarget()){

                            loginFragment.onPageShownWithoutRedirect();

                        }

                    }

                } else {

                    viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
                }
                }
                finally
                {
                    HttpTracer.endPageSelected();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Replaces the pager's scroller (field "mScroller") so page changes take a fixed duration
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ScrollInterpolator sInterpolator = new ScrollInterpolator();
            // The scroller is built with a fixed duration of 400. Any reflection failure is
            // swallowed, leaving the pager's default scroller in place.
            FixedDurationScroller scroller = new FixedDurationScroller(viewPager.getContext(), sInterpolator, 400);
            mScroller.set(viewPager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }

        // Same test as hasRedirectTarget: a redirect skips straight to the login page.
        if(openApplyFlow || !TextUtils.isEmpty(redirectPage))
            viewPager.setCurrentItem(1);
    }

    /**
     * Shows the best cached image first, then requests fresh content unless the cached image is
     * still current. Dates are compared as strings; because both use the same fixed-width
     * year-to-second pattern, a larger string means a later time. A positive result means now is
     * past the expiry, so the cached image is shown and a new request follows. When nothing is
     * cached under "BackgroundImage", the "BackgroundImageOld" copy is shown if present.
     */
    public final void loadBackgroundImage(){

        SharedPreferences prefs = getSharedPreferences("PREF_NAME_2", MODE_PRIVATE);
        //Check for saved image
        String savedImage = prefs.getString("BackgroundImage", "");
        String savedImageOld = prefs.getString("BackgroundImageOld", "");

        String expiry = AppConfigStore.getBackgroundImageTime();

        if (savedImage != null && !savedImage.isEmpty()) {

            SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            String currentDate= currentFormat.format(new java.util.Date());

            int dateNowFinal = currentDate.compareToIgnoreCase(expiry);
            if (dateNowFinal >  0){

                byte[] decodedString = Base64.decode(savedImage, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                backgroundView.setImageBitmap(decodedByte);

            } else {

                byte[] decodedString = Base64.decode(savedImage, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                backgroundView.setImageBitmap(decodedByte);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("BackgroundImageOld", savedImage);
                editor.apply();
                // The saved image is still current, so no new content is requested
                return;
            }

        } else {

            if (!savedImageOld.isEmpty()) {

                byte[] decodedString = Base64.decode(savedImageOld, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                backgroundView.setImageBitmap(decodedByte);
            }
        }

        //Load from content api
        try {
            // Only exceptions thrown by the call itself are reported here; asynchronous failures
            // reach onGetContentGroupFailed.
            contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(this.classKey, "GENERAL"));
        } catch (Exception e){
            reportError("Umbraco - GENERAL", "Failed to get content group", null);
        }

        // Runs on every path that gets past the early return above.
        onBackgroundRequested();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies only on phones. Page 0 finishes the activity and consumes the key. Any other
        // page goes back to page 0 and returns false without calling super. Other devices use the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && CoreApplicationClass.getDeviceType() == CoreApplicationClass.DEVICE_PHONE) {

            if (viewPager.getCurrentItem() == 0) {
                finish();
                return true;
            } else if (viewPager.getCurrentItem() > 1) {
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(0);
            }

            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onGetContentGroupFailed(String caller, ErrorObj errorObj) {

    }

    /**
     * Only a response that MessageResolver accepts as OK is scanned. Each item whose contentId
     * equals "Background", ignoring case, sets bgImg to its portrait URL, so the last match wins.
     * An empty bgImg starts no download.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {

        ArrayList<ResponseContent.ResponseContentResult> press = responseContentGroup.getResult() != null ? responseContentGroup.getResult().getContent() : null;
        String bgImg = "";
        if(MessageResolver.getInstance().isStatusOk(responseContentGroup)) {
            if (responseContentGroup.getResult() != null) {
                for (ResponseContent.ResponseContentResult item : press) {
                    if (item.getContentId().equalsIgnoreCase("Background")) {

                        bgImg = item.getContentImage().getUrl().getPortrait();
                    }
                }
            }
        }

        if(!bgImg.isEmpty()){
            //Update/Download image
            new BackgroundImageTask().execute(new String[]{bgImg});
        }
    }

    /**
     * Downloads the image at the given URL on a background thread and returns its bytes as Base64.
     * On failure, the exception is kept in error and null is returned. onPostExecute then caches
     * the image and timestamp without touching the view, so a later load shows it.
     */
    public class BackgroundImageTask extends AsyncTask<String, Void, String> {

        public Exception error = null;
        public InputStream inputStream = null;

        @Override
        public String doInBackground(String... urls){
            try {
                URL url = new URL(urls[0]);
                URLConnection urlConnection = url.openConnection();
                HttpTracer.traceConnection(urlConnection);
                inputStream = HttpTracer.traceConnectionInputStream(urlConnection);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                // Reads in 1024-byte chunks until read returns -1 at the end of the stream.
                int actualSize = inputStream.read(buffer, 0, buffer.length);
                while (actualSize != -1) {
                    bos.write(buffer, 0, actualSize);
                    actualSize = inputStream.read(buffer, 0, buffer.length);
                }
                bos.flush();
                inputStream.close();

                String encodedImage = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);

                return encodedImage;
            } catch (Exception e) {
                this.error = e;
                return null;
            }
        }

        @Override
        public void onPostExecute(String result) {

            if(result != null) {
                // Uses the same pattern that loadBackgroundImage compares with, so the saved time
                // orders correctly as a string.
                SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                String currentDate= currentFormat.format(new java.util.Date());
                AppConfigStore.saveBackgroundImageTime(currentDate);
                AppConfigStore.saveBackgroundImage(result);

                SharedPreferences.Editor editor = getSharedPreferences("PREF_NAME_2", MODE_PRIVATE).edit();
                editor.putString("BackgroundImage", result);
                editor.apply();
            }
        }
    }

    /**
     * Keeps the shown dialog in loadingDialog so dismissLoadingDialog can close it.
     */
    public void showLoadingDialog(){

        loadingDialog = LoadingDialogFragment.getInstance();
        loadingDialog.show(getSupportFragmentManager(), LoadingDialogFragment.TAG);
    }

    public void dismissLoadingDialog(){

        // Does nothing if no dialog has been shown yet.
        if(loadingDialog != null) {

            loadingDialog.dismiss();
        }

    }

    public void goToNextPage(){

        // Moves one page forward from the current item.
        viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
    }

    public Boolean hasRedirectTarget(){

        // True for the apply flow or a non-empty redirect page. onPageSelected uses it to decide
        // whether page 1 also gets onPageShownWithoutRedirect.
        return (openApplyFlow || !TextUtils.isEmpty(redirectPage));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Button btnLogin = (Button) findViewById(R.id.btnLogin);
        // Granting the first permission re-triggers the login button's click. A denial, or an
        // empty result such as a cancelled request, re-enables the button instead.
        if(grantResults.length > 0){
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                btnLogin.callOnClick();
            }
            else{
                btnLogin.setEnabled(true);
            }
        }
        else{
            btnLogin.setEnabled(true);
        }
    }

}
