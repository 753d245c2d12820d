/*
 * Shows the bank-account application menu: a pager of content pages fetched through a
 * ContentGroupPresenter, a row of page indicators, and buttons that lead to the
 * ongoing-application check, login-to-apply, or registration after a phone-state permission check.
 * onCreate reads the navigation ActionType from the arguments. onCreateView uses it to pick the
 * layout, bind views, apply config-driven visibility, request content, and wire up the pager and
 * PDF view. The presenter answers through onGetContentGroupSuccess or onGetContentGroupFailed,
 * which install the pager adapter. Each page change then updates the indicators and, depending on
 * navigation, swaps the header and footer state or toggles the host activity's progress display.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import app.session.AppConfigStore;
import app.network.api.MessageResolver;
import app.ui.screens.ScreenPagerAdapter;
import app.util.BitmapUtils;

import tracing.HttpTracer;

import android.Manifest;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic;
import za.co.melvono.africanbank.Public.Login.Apply.Bank.ApplyBankMenuActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankFeesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAppConfigsV2;

public class ApplyBankMenuFragment extends MyWorldApplicationLogic implements ContentGroupView {
    /**
     * Built from the class's hash code, so every instance in one process sends the same tag with
     * its content request.
     */
    public static final Integer requestTag = ApplyBankMenuFragment.class.hashCode();
    public ScreenPagerAdapter contentAdapter;
    public Button firstButton;
    public Button loginMenuButton;
    public Button secondButton;
    public LinearLayout headerLayout;
    public RelativeLayout indicatorLayout;
    public SuperRelativeLayout rootLayout;
    public ImageView backImage, logoImage;
    public TextView titleText, subtitleText;
    public LoadingDialogFragment loadingDialog3;
    public ViewPager viewPager;
    public LinearLayout dotsContainer;
    /**
     * No views are stored here; only its length is used, to set the indicator count in setupDots
     * and the modulus in onPageSelected.
     */
    public TextView dots[];
    public ArrayList<ImageView> dotImages;
    public LinearLayout pagerIndicators;
    public Integer currentPage = 0;


    public ScrollView scrollView;
    public CustomRibbons ribbons;
    public LinearLayout footerLayout;

    public ResponseContentGroup.ResponseContentGroupResult contentGroupResult;

    /**
     * ApplyBankMenuFragment$$PresentersBinder assigns this field directly, and loadContentGroup
     * depends on it already being injected.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    public String applicationId2 = null;
    public ApplicationProcess applicationProcess = null;
    public CustomPdfView pdfView;

    /**
     * Opens registration with an empty bundle; both outcomes of the phone-permission listener can
     * end here.
     */
    private void openRegistration() {
        Bundle bundle = new Bundle();
        WorkflowRouter.startActivityWithFlags(getActivity(), RegistrationActivity.class, bundle, null);
    }

    /**
     * Must run before any code that touches the buttons or header views, since those fields stay
     * null until this method runs. Each click handler sits between traceViewClick and endViewClick
     * inside try/finally, so the trace is closed even when the handler throws.
     */
    private void bindViews(View view) {
        firstButton = view.findViewById(R.id.firstButton);
        loginMenuButton = view.findViewById(R.id.loginMenuButton);
        secondButton = view.findViewById(R.id.secondButton);

        headerLayout = view.findViewById(R.id.headerLayout);
        indicatorLayout = view.findViewById(R.id.indicatorLayout);

        backImage = view.findViewById(R.id.backImage);
        logoImage = view.findViewById(R.id.logoImage);
        titleText = view.findViewById(R.id.title);

        subtitleText = view.findViewById(R.id.subtitleText);
        scrollView = view.findViewById(R.id.scrollView);
        ribbons = view.findViewById(R.id.customRibbons);
        footerLayout = view.findViewById(R.id.footerLayout);

        pdfView = view.findViewById(R.id.pdfView);

        firstButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onFirstButtonTapped(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        loginMenuButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onLoginButtonTapped(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        secondButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onSecondButtonTapped(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Stays null when the fragment is created without newInstance arguments; both the choice of
     * layout and the pager's header and footer behaviour branch on it.
     */
    public ActionType navigation;

    private void onFirstButtonTapped(View view) {
        openMainFlow();
    }

    private void onLoginButtonTapped(View view) {
        openLoginToApply();
    }

    private void onSecondButtonTapped(View view) {
        requestPhonePermission();
    }

    /**
     * Stores navigation as a serializable argument under "NAVIGATION", so it is still there when
     * the system recreates the fragment, and onCreate reads it back.
     */
    public static ApplyBankMenuFragment newInstance(ActionType navigation) {
        ApplyBankMenuFragment fragment = new ApplyBankMenuFragment();
        Bundle args = new Bundle();
        args.putSerializable("NAVIGATION", navigation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delegates to loadOngoingCheck inherited from MyWorldApplicationLogic.
     */
    public final void openMainFlow() {
        loadOngoingCheck();
    }

    /**
     * Sets the global enableFaceId flag before leaving, then starts LoginActivity for a result
     * under request code 641 with a boolean marking this as login-to-apply.
     */
    public final void openLoginToApply() {
        Configs.enableFaceId = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("APPLY_BANK_LOGTN_TO_APPLY", true);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, bundle, null);
    }

    /**
     * Also sets enableFaceId, then registration proceeds only through permissionsListener4.
     */
    public final void requestPhonePermission() {
        Configs.enableFaceId = true;
        checkPhonePermission();
    }

    /**
     * The isVisible check stops the same dialog instance from being shown twice while a request is
     * already loading; nothing happens before onCreateView has created the dialog.
     */
    public void showLoadingDialog() {
        if (loadingDialog3 != null && !loadingDialog3.isVisible()) {
            loadingDialog3.show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Always builds four indicators, however many pages the adapter holds. Only the first one
     * starts active, and each gets a 10dp right margin. removeAllViews and a fresh dotImages list
     * keep repeated calls from stacking extra indicators.
     */
    public void setupDots() {
        headerLayout.setVisibility(View.VISIBLE);


        dots = new TextView[4];
        pagerIndicators.removeAllViews();

        dotImages = new ArrayList<ImageView>();
        for (int i = 0; i < dots.length; i++) {
            ImageView imgDot = new ImageView(getActivity());

            imgDot.setBackgroundResource(R.drawable.slide_indicator_inactive);
            if (i == 0) {
                imgDot.setBackgroundResource(R.drawable.slide_indicator_active);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, BitmapUtils.dpToPx(10, getActivity()), 0);

            imgDot.setLayoutParams(params);

            dotImages.add(imgDot);
            pagerIndicators.addView(dotImages.get(i));
        }
    }

    /**
     * Reads navigation here so that it is set before onCreateView chooses a layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            navigation = (ActionType) getArguments().getSerializable("NAVIGATION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With APPLY_BANK the standalone menu layout is inflated; with DASHBOARD_APPLY_BANK or
        // with no navigation at all, the dashboard layout is used.
        if (navigation != null && navigation != ActionType.DASHBOARD_APPLY_BANK) {
            rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_apply_bank_menu_fragment, container, false);
        } else {
            rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.apply_bank_menu_dashboard, container, false);
        }

        bindViews(rootLayout);

        // Created before loadContentGroup, so a showLoading call from the presenter has a dialog
        // to show.
        loadingDialog3 = LoadingDialogFragment.getInstance();

        // Runs after bindViews because it may hide loginMenuButton; the registration check below
        // hides secondButton in the same way.
        hideLoginMenuIfDisabled();

        if (AppConfigStore.isRegistrationDisabled()) {
            secondButton.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the back image's space in the header while hiding it.
        if (navigation == ActionType.DASHBOARD_APPLY_BANK) {
            backImage.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
            backImage.setVisibility(View.INVISIBLE);
        }

        // With no navigation, the host must be ApplyBankActivity or PrivateActivity, because any
        // other host fails the cast. In this mode the logo is hidden, and the back image sends a
        // back press to the host's dispatcher.
        if (navigation == null) {

            if (getActivity() instanceof ApplyBankActivity)
                ((ApplyBankActivity) getActivity()).hideToolbar();
            else
                ((PrivateActivity) getActivity()).hideToolbar();


            logoImage.setVisibility(View.GONE);

            backImage.setVisibility(View.VISIBLE);
            if (backImage != null) {
                backImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
            }

            titleText.setText("");

        }

        // Starts the content request; the pager it fills is looked up just below.
        loadContentGroup();

        viewPager = (ViewPager) rootLayout.findViewById(R.id.customWebPager);
        pagerIndicators = (LinearLayout) rootLayout.findViewById(R.id.pagerIndicators);
        dotsContainer = (LinearLayout) rootLayout.findViewById(R.id.headerLayout);


        // Depends on pagerIndicators being assigned on the line above and on headerLayout from
        // bindViews.
        setupDots();

        viewPager.addOnPageChangeListener(pageChangeListener);

        // The PDF view is attached to this fragment's MVP delegate before init, so the view can
        // take part in the fragment's presenter lifecycle.
        pdfView.attachMvp(getMvpDelegate());
        pdfView.init(this, ActionType.APPLY_BANK, rootLayout);
        pdfView.setOnClickListener(buttonClickListener);

        attachHideKeyboardListener(rootLayout);
        return rootLayout;

    }

    /**
     * Builds a fee-document request with every field null and lets the PDF view offer all of its
     * options for it.
     */
    public View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HttpTracer.traceViewClick(v);
            try {
                RequestApplyBankFeesGenerate requestDowloadPDFFees = new RequestApplyBankFeesGenerate(null,null, null, null, null);

                pdfView.showDataOptions(requestDowloadPDFFees, pdfView.getAllOptions(), null);
            } finally {
                HttpTracer.endViewClick();
            }
        }

    };


    /**
     * Installs an adapter with a null page list, so the pager still gets an adapter when the
     * request fails.
     */
    @Override
    public void onGetContentGroupFailed(String s, ErrorObj errorObj) {
        contentAdapter = new ScreenPagerAdapter(getContext(), getActivity(), null);
        viewPager.setAdapter(contentAdapter);
    }

    /**
     * A non-OK status or a null result leaves the pager untouched and the loading dialog open. A
     * result without content gets an adapter with a null list. Only the content path dismisses the
     * dialog and returns early.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        if (MessageResolver.getInstance().isStatusOk(responseContentGroup)) {
            if (responseContentGroup.getResult() != null) {
                contentGroupResult = responseContentGroup.getResult();
                if (responseContentGroup.getResult().getContent() != null) {
                    // Each content item becomes one page, paired as (contentId, HTML value), in
                    // the order the response lists them.
                    ArrayList<ResponseContent.ResponseContentResult> listResultContent = responseContentGroup.getResult().getContent();
                    ArrayList<Pair<String, String>> pairs = new ArrayList<Pair<String, String>>();
                    for (ResponseContent.ResponseContentResult contentDetail : listResultContent) {
                        String valAsHtml = contentDetail.getValueAsHtml();
                        Pair<String, String> newPair = new Pair<String, String>(contentDetail.getContentId(), valAsHtml);
                        pairs.add(newPair);
                    }
                    contentAdapter = new ScreenPagerAdapter(getContext(), getActivity(), pairs);
                    viewPager.setAdapter(contentAdapter);
                    dismissLoadingDialog();
                    return;
                }
                contentAdapter = new ScreenPagerAdapter(getContext(), getActivity(), null);
                viewPager.setAdapter(contentAdapter);
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    public void requestPermissions(ValidatePermissions.ValidatePermissionsListener listener, String... permissions) {
        new ValidatePermissions.Builder(permissions).setListener(permissionsListener4).checkPermissions();
    }

    /**
     * Only READ_PHONE_STATE is checked; the outcome arrives in permissionsListener4.
     */
    public void checkPhonePermission() {
        requestPermissions(permissionsListener4, Manifest.permission.READ_PHONE_STATE);
    }



    /**
     * Registration opens when the permissions are valid. It also opens on a denial whose message
     * does not mention READ_PHONE_STATE. When the message does mention it, a close-only dialog
     * explaining the missing permission is shown instead.
     */
    public ValidatePermissions.ValidatePermissionsListener permissionsListener4 = new ValidatePermissions.ValidatePermissionsListener() {
        @Override
        public void onMandatoryPermissionDenied(String message, List<String> permissionsDenied) {
            if (!message.contains("READ_PHONE_STATE"))
                openRegistration();
            else {
                ActionDialogFragment actionDialogFragment =
                        ActionDialogFragment.newRegisterDialog(ActionDialogFragment.DialogType.GENERIC,
                                ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                                getActivity().getResources().getString(R.string.InsuficientPermissionsText),
                                getString(R.string.permissionsDialogTitle));
                actionDialogFragment.setDialogListener(null);
                actionDialogFragment.show(getFragmentManager(), ActionDialogFragment.TAG);
            }

        }

        @Override
        public void onPermissionsValid() {
            openRegistration();
        }
    };

    /**
     * Parses the stored app config JSON with Gson and hides the login button when a menu entry
     * with the description "Login to apply bank account" (compared ignoring case) is marked not
     * visible. The method only hides the button and never shows it again.
     */
    public void hideLoginMenuIfDisabled() {
        ResponseGetAppConfigsV2 responseGetAppConfigs = (new Gson()).fromJson(AppConfigStore.getAppConfigs(), ResponseGetAppConfigsV2.class);
        if (responseGetAppConfigs != null && responseGetAppConfigs.getResult() != null) {
            List<MobileMenu> mobileMenusList = responseGetAppConfigs.getResult().getMenus();
            for (MobileMenu menuItem : mobileMenusList) {
                if (menuItem.getDescription().equalsIgnoreCase("Login to apply bank account") && !menuItem.getVisible()) {
                    loginMenuButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Requests the "BANKACCOUNTS" content group, tagged with requestTag.
     */
    public final void loadContentGroup() {
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(requestTag, "BANKACCOUNTS"));
    }

    public void dismissLoadingDialog() {
        if (loadingDialog3 != null)
            loadingDialog3.dismiss();
    }


    /**
     * Only onPageSelected reacts; scroll and state changes are ignored.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        @Override
        public void onPageSelected(int page) {
            HttpTracer.tracePageSelected(page);
            try {
                // The page number is wrapped onto the four indicators: page 5 gives 5 % 4 = 1, so
                // the second indicator becomes active and the rest become inactive.
                if (dots != null && dots.length > 0) {
                    int position = page % dots.length;

                    for (int i = 0; i < dotImages.size(); i++) {
                        if (i == position) {
                            dotImages.get(i).setBackgroundResource(R.drawable.slide_indicator_active);

                            dotsContainer.setVisibility(View.VISIBLE);

                            // With four indicators, size - 3 is 1, so position 0 takes the else
                            // branch and positions 1 to 3 take this one. For example, page 2 hides
                            // the footer and subtitle and shows the ok title.
                            if (i >= dotImages.size() - 3) {

                                if (navigation == ActionType.APPLY_BANK) {
                                    footerLayout.setVisibility(View.GONE);

                                    titleText.setText(getString(R.string.ok));
                                    indicatorLayout.setBackground(getResources().getDrawable(R.drawable.gradient_button_background));

                                    subtitleText.setVisibility(View.GONE);
                                    footerLayout.setVisibility(View.GONE);

                                }

                                // With navigation set and not DASHBOARD_APPLY_BANK, the host must
                                // be ApplyBankMenuActivity, whose progress display is turned on
                                // here and off in the matching else branch below.
                                if (navigation != null && navigation != ActionType.DASHBOARD_APPLY_BANK) {
                                    ((ApplyBankMenuActivity)getActivity()).setProgressVisible(true);
                                } else {
                                    footerLayout.setVisibility(View.GONE);
                                    titleText.setText(getString(R.string.ok));
                                    indicatorLayout.setBackground(getResources().getDrawable(R.drawable.gradient_button_background));

                                    subtitleText.setVisibility(View.GONE);
                                    footerLayout.setVisibility(View.GONE);

                                }
                            } else {

                                if (navigation == ActionType.APPLY_BANK) {
                                    footerLayout.setVisibility(View.VISIBLE);


                                    titleText.setText("");
                                    indicatorLayout.setBackground(getResources().getDrawable(R.drawable.gradient_button_background));

                                    subtitleText.setVisibility(View.VISIBLE);

                                }

                                if (navigation != null && navigation != ActionType.DASHBOARD_APPLY_BANK) {
                                    ((ApplyBankMenuActivity)getActivity()).setProgressVisible(false);
                                } else {
                                    footerLayout.setVisibility(View.VISIBLE);

                                    footerLayout.setVisibility(View.VISIBLE);
                                    titleText.setText("");
                                    indicatorLayout.setBackground(getResources().getDrawable(R.drawable.gradient_button_background));

                                    subtitleText.setVisibility(View.VISIBLE);

                                }
                            }
                        } else {
                            dotImages.get(i).setBackgroundResource(R.drawable.slide_indicator_inactive);
                        }


                    }
                }
            } finally {
                HttpTracer.endPageSelected();
            }
        }
    };
}
