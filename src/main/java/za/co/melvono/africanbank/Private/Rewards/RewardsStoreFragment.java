/*
 * Shows the rewards store in a WebView and decides between the store and the rewards goals screen.
 * onCreate reads the factory arguments. onViewCreated then asks the onboarding presenter when
 * callOnboarding is set, or loads the store straight away. The onboarding reply opens the goals
 * activity when the entry flag is false or the call fails, and otherwise shows the store. The
 * store comes either from the URL passed in rewardsStoreData or from a URL fetched by the store
 * presenter. A failed store load shows a retry dialog that calls loadRewardsStore again. Each
 * finished page gets a script that hooks document downloads, and a JavaScript bridge opens those
 * links outside the app only when they share the current page's origin.
 */
package za.co.melvono.africanbank.Private.Rewards;

import webview.WebViewFragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Locale;

import app.network.api.MessageResolver;

import app.view.callbacks.RewardsOnboardingView;
import app.view.callbacks.RewardsStoreCallback;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGetOnboarding;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStore;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsGetOnboardingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsStorePresenter;

public class RewardsStoreFragment extends WebViewFragments implements RewardsStoreCallback, RewardsOnboardingView {

    /**
     * Identifies this screen to both presenters when they start a request.
     */
    public static final Integer fragmentTag = RewardsStoreFragment.class.hashCode();

    @InjectPresenter
    RewardsStorePresenter rewardsStorePresenter;

    @InjectPresenter
    RewardsGetOnboardingPresenter rewardsGetOnboardingPresenter;

    public WebView webView;

    /**
     * A page URL for the store; when empty, the URL is fetched from the store presenter instead.
     */
    public String rewardsStoreData = "";
    /**
     * When true, the onboarding check runs before the store is shown.
     */
    public boolean callOnboarding = false;

    /**
     * Written in onPageFinished and read in SendDataToAndroid, which the WebView runs on a
     * separate thread, hence volatile. Null means no page origin is known, and then the bridge
     * rejects every link.
     */
    private volatile String pageOrigin;

    private static String originOf(Uri uri) {
        if (uri == null || uri.getScheme() == null || uri.getAuthority() == null) {
            return null;
        }
        return uri.getScheme().toLowerCase(Locale.ROOT) + "://" + uri.getAuthority().toLowerCase(Locale.ROOT);
    }

    /**
     * The only argument is the onboarding flag, so onCreate resets rewardsStoreData to empty.
     */
    public static BaseFragment newInstance(boolean callOnboarding) {
        RewardsStoreFragment fragment = new RewardsStoreFragment();
        Bundle args = new Bundle();
        args.putBoolean("CALL_ONBOARDING", callOnboarding);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The data string is read back in onCreate and later used directly as a page URL.
     */
    public static BaseFragment newInstanceWithData(boolean callOnboarding, String rewardsStoreData) {
        RewardsStoreFragment fragment = new RewardsStoreFragment();
        Bundle args = new Bundle();
        args.putBoolean("CALL_ONBOARDING", callOnboarding);
        args.putString("REWARDS_STORE_DATA", rewardsStoreData);
        fragment.setArguments(args);
        return fragment;
    }

    public static WebView getWebView(RewardsStoreFragment rewardsStoreFragment) {
        return rewardsStoreFragment.webView;
    }

    public final void loadOnboarding() {
        rewardsGetOnboardingPresenter.startRewardsGetOnboarding(fragmentTag);
    }

    /**
     * Only the retry/close button does anything here, re-running the store request. The OK and
     * home callbacks are left empty.
     */
    public final ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isOk, int dialogTag) {

            }

            @Override
            public void onRetryCloseRequested(int dialogTag) {
                retryLoadStore(RewardsStoreFragment.this);
            }

            @Override
            public void onHomeRequested(int dialogTag) {

            }
        };
    }

    public static void retryLoadStore(RewardsStoreFragment rewardsStoreFragment) {
        rewardsStoreFragment.loadRewardsStore();
    }

    /**
     * Passes the same store data on to the goals activity along with the screen type.
     */
    public final void openRewardsGoals() {
        Bundle args = new Bundle();
        args.putInt("TYPE_SCREEN", 4);
        args.putString("REWARDS_STORE_DATA", rewardsStoreData);
        WorkflowRouter.startActivityWithFlags(getActivity(), RewardsGoalsFirstScreenActivity.class, args, null);
    }

    /**
     * A good status with a non-null result branches on the entry flag: false opens the goals
     * screen, and true shows the store, either from rewardsStoreData or by fetching a URL. A bad
     * status or null result goes to onRewardsOnboardingError, which also opens goals, so every
     * outcome leads somewhere.
     */
    @Override
    public void onRewardsOnboardingReceived(ResponseRewardsGetOnboarding responseRewardsGetOnboarding) {
        hideLoading();
        if (MessageResolver.getInstance().isStatusOk(responseRewardsGetOnboarding) && responseRewardsGetOnboarding.getResult() != null) {
            if (!responseRewardsGetOnboarding.getResult().isEntryFlag()) {
                openRewardsGoals();
            } else {
                if (TextUtils.isEmpty(rewardsStoreData)) {
                    loadRewardsStore();
                } else {
                    loadWebPage(rewardsStoreData);
                }
            }
        } else {
            onRewardsOnboardingError(null, null);
        }
    }

    /**
     * A good response with an empty store URL loads nothing and shows no error. A bad status or
     * null result opens the retry dialog through onRewardsStoreFailed.
     */
    @Override
    public void onRewardsStoreLoaded(ResponseRewardsStore responseRewardsStore) {
        if (MessageResolver.getInstance().isStatusOk(responseRewardsStore) && responseRewardsStore.getResult() != null) {
            if (!TextUtils.isEmpty(responseRewardsStore.getResult().getStoreUrl())) {
                loadWebPage(responseRewardsStore.getResult().getStoreUrl());
            }
        } else {
            onRewardsStoreFailed(null, null);
        }
    }

    /**
     * With no arguments the fields keep their defaults, an empty string and false. The toolbar
     * title is set in every case.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("REWARDS_STORE_DATA")) {
                rewardsStoreData = (String) getArguments().getSerializable("REWARDS_STORE_DATA");
            } else {
                rewardsStoreData = "";
            }
            callOnboarding = getArguments().getBoolean("CALL_ONBOARDING", false);
        }
        updateToolbar(getString(R.string.rewards_store), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * webView has to be looked up before any load path runs, because loadWebPage configures it
     * directly. rootView comes from the superclass view setup.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = rootView.findViewById(R.id.rewardsStoreWebView);
        if (callOnboarding) {
            loadOnboarding();
        } else {
            if (TextUtils.isEmpty(rewardsStoreData)) {
                loadRewardsStore();
            } else {
                loadWebPage(rewardsStoreData);
            }
        }
    }

    /**
     * Hides the activity progress dialog shown by loadRewardsStore and offers retry or home. The
     * retry path goes through createRetryListener.
     */
    @Override
    public void onRewardsStoreFailed(String message, ErrorObj error) {
        ((BaseActivity) getActivity()).hideProgressDialog();
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, error), true, createRetryListener());
    }

    /**
     * Errors during onboarding are not shown to the user. They fall through to the goals screen.
     */
    @Override
    public void onRewardsOnboardingError(String message, ErrorObj error) {
        hideLoading();
        openRewardsGoals();
    }

    /**
     * Calls the superclass loader first, then enables JavaScript and DOM storage so the store page
     * can run. It installs the bridge under the name "Android", which the injected script calls.
     * Remote content debugging is on only when the app is built debuggable.
     */
    @Override
    public void loadWebPage(String url) {
        super.loadWebPage(url);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);

        webView.addJavascriptInterface(new JavascriptBridge(this), "Android");
        WebView.setWebContentsDebuggingEnabled((webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Records the origin of each finished page, so the bridge compares links against
                // the page currently shown, not the first one loaded.
                pageOrigin = url != null ? originOf(Uri.parse(url)) : null;
                // Hooks XHR so that document download responses are passed to the bridge as a full link
                getWebView(RewardsStoreFragment.this).evaluateJavascript("const originalOpen = XMLHttpRequest.prototype.open;\n" +
                        "XMLHttpRequest.prototype.open = function (method, url) {\n" +
                        "    if(url.startsWith(\"/downloadValueDocumentAction\")){\n" +
                        "        this.addEventListener(\"load\", function () {\n" +
                        "            if (this.readyState === 4) {\n" +
                        "var linkToPdf=window.location.origin.concat(this.response);" +
                        "                    Android.SendDataToAndroid(linkToPdf);\n" +
                        "            }\n" +
                        "        });\n" +
                        "        return originalOpen.apply(this, arguments);\n" +
                        "    }\n" +
                        "    else{\n" +
                        "        return originalOpen.apply(this, arguments);\n" +
                        "    }\n" +
                        "};", null);
                // Hides the progress dialog only once loading reaches 100 and the fragment in the
                // container is a WebViewFragments. It also checks that the fragment is still
                // attached to an activity before casting it.
                if (getWebView(RewardsStoreFragment.this).getProgress() == 100) {
                    if ((BaseActivity) getActivity() != null && getActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof WebViewFragments) {
                        ((BaseActivity) getActivity()).hideProgressDialog();
                    }
                } else {
                    getWebView(RewardsStoreFragment.this).getProgress();
                }
            }
        });
    }

    /**
     * Shows the activity progress dialog and starts the store request. The reply arrives later in
     * onRewardsStoreLoaded or onRewardsStoreFailed. The progress dialog is hidden in
     * onPageFinished or onRewardsStoreFailed, while hideLoading here clears the fragment's own
     * loading state.
     */
    public final void loadRewardsStore() {
        ((BaseActivity) getActivity()).showProgressDialog();
        rewardsStorePresenter.loadRewardsStore(RewardsStoreFragment.fragmentTag);
        hideLoading();
    }

    /**
     * Object exposed to page script; only methods annotated with JavascriptInterface can be called
     * from JavaScript.
     */
    public class JavascriptBridge {
        public Context context;

        public JavascriptBridge(WebViewFragments fragment) {
            context = fragment.getContext();
        }

        /**
         * The injected script calls this with page origin plus the download response. A link is
         * opened with ACTION_VIEW only when it is non-null, uses http or https, and has the same
         * scheme, host and port as the last finished page. A link on another host or port, or
         * using a non-web scheme such as file or intent, is dropped without any message.
         */
        @JavascriptInterface
        public void SendDataToAndroid(String url) {
            if (url == null) {
                return;
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
                return;
            }
            String origin = originOf(uri);
            if (origin == null || !origin.equals(pageOrigin)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            RewardsStoreFragment.this.startActivity(intent);
        }
    }

}
