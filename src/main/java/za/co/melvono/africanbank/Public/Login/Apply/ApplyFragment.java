/*
 * Shows the pre-login screen that lists five products to apply for, and routes a tap on each one
 * to that product's application screen. When the view is built, the buttons are wired, their
 * visibility is set first from the stored app config JSON and then from Configs flags, and a
 * banner is placed in a child container. Bank, loan and investment taps start activities at once.
 * Credit card and funeral taps set a flag and ask the content group presenter for text; the
 * success or failure callback reads the flags to choose where to go and then clears them. A result
 * code of 234 from a started activity swaps in the operation result screen.
 */
package za.co.melvono.africanbank.Public.Login.Apply;

import operation.OperationResultFragment;

import tracing.HttpTracer;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.google.gson.Gson;

import app.network.api.MessageResolver;

import app.session.AppConfigStore;

import app.campaign.CampaignPosition;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomTypefaceSpan;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.Campaign.BannerCampaignFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.Login.Apply.Bank.ApplyBankMenuActivity;
import za.co.melvono.africanbank.Public.Login.Apply.CreditCard.ApplyCreditCardStep2Activity;
import za.co.melvono.africanbank.Public.Login.Apply.Funeral.ApplyFuneralStep1Activity;
import za.co.melvono.africanbank.Public.Login.Apply.Investments.ApplyInvestmentsStep1Activity;
import za.co.melvono.africanbank.Public.Login.Apply.Loan.ApplyLoanStep1Activity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAppConfigsV2;

public class ApplyFragment extends BaseFragment implements ContentGroupView, ContentView {
    /**
     * Hash of the Class object, passed with every content group request this fragment builds.
     */
    public static final Integer classHash = ApplyFragment.class.hashCode();

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    ContentPresenter contentPresenter;

    public TextView titleView;
    public View rootView;
    public LinearLayout creditCardButton, loanButton, bankButton, funeralButton, investmentButton;
    /**
     * These two flags record which product's content request is in flight. The presenter callbacks
     * read them to pick the target screen and reset them afterwards.
     */
    public boolean creditCardRequested = false;
    public boolean funeralRequested = false;
    /**
     * Kept as a field across callbacks, so a response with no matching item passes on the title
     * stored from an earlier response.
     */
    public String contentTitle = "";

    private void addBannerCampaign() {
        BannerCampaignFragment fragmentBanners = BannerCampaignFragment.newInstance(CampaignPosition.PRE_LOGIN_APPLY_TOP);
        // Using replace rather than add keeps at most one banner fragment in the container when
        // the view is created again.
        getChildFragmentManager().beginTransaction().replace(R.id.containerCampaignFragmentApply, fragmentBanners).commit();
    }

    // Click entry points: each wraps handleClick in the tracer's enter/exit calls
    public static void handleBankClick(ApplyFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            // The finally block makes endViewClick run even if handleClick throws, so each
            // traceViewClick is matched by an end call.
            HttpTracer.endViewClick();
        }
    }

    public static void handleLoanClick(ApplyFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleCreditCardClick(ApplyFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleInvestmentClick(ApplyFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleFuneralClick(ApplyFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static ApplyFragment newInstance() {
        return new ApplyFragment();
    }

    /**
     * Bank starts its activity directly. Loan and investment start theirs for result with request
     * code 234, so a sent call-back shows the confirmation. Credit card and funeral first load
     * content, then navigate from the presenter callbacks.
     */
    private void handleClick(View v)
    {
        // A view whose id matches none of the five buttons falls through every branch and does
        // nothing.
        if (v.getId() == R.id.bankButton) {
            Bundle b = new Bundle();
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankMenuActivity.class, b, null);
        } else if (v.getId() == R.id.loanButton) {

            Bundle b = new Bundle();
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyLoanStep1Activity.class, b, null);

        } else if (v.getId() == R.id.creditCardButton) {
            // The flag has to be set before the request, because the presenter callbacks read it
            // to choose the credit card screen.
            creditCardRequested = true;
            requestCreditCardContent();
        } else if (v.getId() == R.id.investmentButton) {
            Bundle b = new Bundle();
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyInvestmentsStep1Activity.class, b, null);
        }
        else if(v.getId() == R.id.funeralButton){
            funeralRequested = true;
            requestFuneralContent();
        }
    }

    private void bindViews(View view) {
        // Every id must exist in fragment_apply; updateMenuVisibility and setupTitle use these
        // fields straight after this method returns.
        titleView = view.findViewById(R.id.title);
        bankButton = view.findViewById(R.id.bankButton);
        loanButton = view.findViewById(R.id.loanButton);
        creditCardButton = view.findViewById(R.id.creditCardButton);
        investmentButton = view.findViewById(R.id.investmentButton);
        funeralButton = view.findViewById(R.id.funeralButton);


        // Each listener goes through its static tracing wrapper rather than calling handleClick
        // directly, so every tap is traced.
        bankButton.setOnClickListener(v -> {
            handleBankClick(this, v);
        });

        loanButton.setOnClickListener(v -> {
            handleLoanClick(this, v);
        });

        creditCardButton.setOnClickListener(v -> {
            handleCreditCardClick(this, v);
        });

        investmentButton.setOnClickListener(v -> {
            handleInvestmentClick(this, v);
        });

        funeralButton.setOnClickListener(v -> {
            handleFuneralClick(this, v);
        });


    }

    public void updateMenuVisibility() {
        Gson gson = new Gson();
        // Reads the app config that was stored earlier as JSON; it is parsed again on each call.
        String configs = AppConfigStore.getConfigsJson();

        ResponseGetAppConfigsV2 responseGetAppConfigsV2 = gson.fromJson(configs, ResponseGetAppConfigsV2.class);

        // All five buttons start hidden. If the parse yields null or the result is null, the whole
        // block is skipped and nothing is shown.
        bankButton.setVisibility(View.GONE);
        loanButton.setVisibility(View.GONE);
        creditCardButton.setVisibility(View.GONE);
        investmentButton.setVisibility(View.GONE);
        funeralButton.setVisibility(View.GONE);

        if (responseGetAppConfigsV2 != null && responseGetAppConfigsV2.getResult() != null) {
            // Only the first menu is examined. If the menu list is empty or the first URL is not
            // PublicMenu, the else branch shows all five buttons.
            if (responseGetAppConfigsV2.getResult().getMenus().size() > 0 && responseGetAppConfigsV2.getResult().getMenus().get(0).getUrl().equalsIgnoreCase("PublicMenu")) {
                for (MobileMenu mobileMenu : responseGetAppConfigsV2.getResult().getMenus().get(0).getSubMenus()) {
                    if (mobileMenu.getUrl().equalsIgnoreCase("ApplyPage")) {
                        if (!mobileMenu.getSubMenus().isEmpty()) {
                            for (MobileMenu subMenu : mobileMenu.getSubMenus()) {
                                if (subMenu.getUrl().equalsIgnoreCase("CallMeBackLoanPage")) {
                                    // Visibility follows the enabled flag of the parent ApplyPage
                                    // entry; each sub menu's URL only decides which button it
                                    // applies to. Example: an enabled ApplyPage with sub menus
                                    // CallMeBackLoanPage and CallMeBackBankPage shows loan and
                                    // bank, and the other three stay gone.
                                    if (mobileMenu.getEnabled()) {
                                        loanButton.setVisibility(View.VISIBLE);
                                    } else {
                                        loanButton.setVisibility(View.GONE);
                                    }
                                }

                                if (subMenu.getUrl().equalsIgnoreCase("CallMeBackBankPage")) {
                                    if (mobileMenu.getEnabled()) {
                                        bankButton.setVisibility(View.VISIBLE);
                                    } else {
                                        bankButton.setVisibility(View.GONE);
                                    }
                                }

                                if (subMenu.getUrl().equalsIgnoreCase("CallMeBackCreditCardPage")) {
                                    if (mobileMenu.getEnabled()) {
                                        creditCardButton.setVisibility(View.VISIBLE);
                                    } else {
                                        creditCardButton.setVisibility(View.GONE);
                                    }
                                }

                                if (subMenu.getUrl().equalsIgnoreCase("CallMeBackInvestmentPage")) {
                                    if (mobileMenu.getEnabled()) {
                                        investmentButton.setVisibility(View.VISIBLE);
                                    } else {
                                        investmentButton.setVisibility(View.GONE);
                                    }
                                }

                                if (subMenu.getUrl().equalsIgnoreCase("CallMeBackFuneralInsurancePage")) {
                                    if (mobileMenu.getEnabled()) {
                                        funeralButton.setVisibility(View.VISIBLE);
                                    } else {
                                        funeralButton.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // The fallback when the config has no PublicMenu first: every product is offered.
                bankButton.setVisibility(View.VISIBLE);
                loanButton.setVisibility(View.VISIBLE);
                creditCardButton.setVisibility(View.VISIBLE);
                investmentButton.setVisibility(View.VISIBLE);
                funeralButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void requestCreditCardContent() {
        // The answer comes back through onGetContentGroupSuccess or onGetContentGroupFailed, which
        // both read creditCardRequested.
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(classHash, "CREDIT_CARDS"));
    }

    public final void requestFuneralContent() {
        // Asks for the INSURANCE group with the Funeral detail; the callbacks then look for an
        // item whose contentId is funeral.
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroupWithDetails(classHash, "INSURANCE", "Funeral", ""));
    }

    public final void setupTitle() {
        // The trailing space separates the plain first word from the styled second part.
        String welcomeBack = this.getString(R.string.apply) + " ";
        String taskFlow = this.getString(R.string.apply_for);
        SpannableStringBuilder str1 = new SpannableStringBuilder(welcomeBack);
        SpannableStringBuilder str2 = new SpannableStringBuilder(taskFlow);
        // The font asset is loaded on every call and needs getActivity to be non-null, which holds
        // while onCreateView runs.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Medium.ttf");
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", font);
        // The custom typeface covers only the second string; the first keeps the TextView's
        // default font.
        str2.setSpan(typefaceSpan, 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append(str1);
        s.append(str2);

        titleView.setText(s);

        // This runs after updateMenuVisibility, so these two flags can hide a button that the
        // config made visible but can never show one.
        if (!Configs.showOnboarding){
            funeralButton.setVisibility(View.GONE);
        }

        if (!Configs.enableCrashReporting){
            creditCardButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any activity that returns result code 234 to this fragment replaces the screen with
        // OperationResultFragment; the request code is not compared.
        if (resultCode == 234) {
            OperationResultFragment operationReactiveFragment = OperationResultFragment.newInstance();
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), operationReactiveFragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        rootView = inflater.inflate(R.layout.fragment_apply, container, false);
        bindViews(rootView);

        // The order matters: the views must be bound first, and setupTitle must run after this so
        // its config flags get the last say.
        updateMenuVisibility();

        setupTitle();
        addBannerCampaign();
        return rootView;
    }

    @Override
    public void onGetContentFailed(String requestId, ErrorObj errorObj) {
        // When a single content item fails to load, the funeral screen still opens, with an empty
        // value and title.
        Bundle bundle = new Bundle();
        bundle.putString("value", "");
        bundle.putString("title", "");

        WorkflowRouter.startActivityWithFlags(getActivity(), ApplyFuneralStep1Activity.class, bundle, null);

    }

    @Override
    public void onGetContentGroupFailed(String requestId, ErrorObj errorObj) {
        Bundle bundle = new Bundle();
        bundle.putString("value", "");

        // The credit card screen opens only when credit card alone was requested. If both flags or
        // neither are set, the funeral screen opens instead. Both flags are cleared afterwards so
        // the next tap starts fresh.
        if (creditCardRequested && !funeralRequested) {
            bundle.putSerializable("NAVIGATION", ActionType.APPLY_GOLD_CREDIT_CARD);
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyCreditCardStep2Activity.class, bundle, null);
        } else {
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyFuneralStep1Activity.class, bundle, null);
        }
        funeralRequested = false;
        creditCardRequested = false;
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {

        // The content list is used only when the resolver reports an ok status; otherwise
        // responseDescription stays empty.
        boolean isStatusOk = MessageResolver.getInstance().isStatusOk(response);

        String responseDescription = "";
        if (isStatusOk && response.getResult() != null) {
            // The content list is read only after the status and null check above.
            ArrayList<com.obledor.android.core.model.network.response.contents.ResponseContent.ResponseContentResult> contents = response.getResult().getContent();
            if (funeralRequested) {

                // If several items share the contentId, the last match wins because the loop does
                // not stop early.
                for (com.obledor.android.core.model.network.response.contents.ResponseContent.ResponseContentResult content : contents){

                    if (content.getContentId().equalsIgnoreCase("funeral")){
                        responseDescription = content.getValueAsHtml();
                        contentTitle = content.getTitle();
                    }
                }
            }

            // If both flags were set, this loop runs second, and its match overwrites the funeral
            // text and title.
            if (creditCardRequested) {
                for (com.obledor.android.core.model.network.response.contents.ResponseContent.ResponseContentResult content : contents){

                    if (content.getContentId().equalsIgnoreCase("MyWorldCard")){
                        responseDescription = content.getValueAsHtml();
                        contentTitle = content.getTitle();
                    }
                }
            }

        }

        // This runs even when the status check failed, and then passes an empty description
        // together with whatever contentTitle already held.
        if (funeralRequested) {

            Bundle bundle = new Bundle();
            bundle.putString("value", responseDescription);
            bundle.putString("title", contentTitle);



            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyFuneralStep1Activity.class, bundle, null);
            // Only funeralRequested is reset in this branch. With both flags set,
            // creditCardRequested stays true into the next callback.
            funeralRequested = false;
        } else if (creditCardRequested){

            Bundle b = new Bundle();
            // ApplyCreditCardStep2Activity receives APPLY_GOLD_CREDIT_CARD under NAVIGATION, the
            // same key the failure path sets.
            b.putSerializable("NAVIGATION", ActionType.APPLY_GOLD_CREDIT_CARD);
            b.putString("value", responseDescription);
            b.putString("title", contentTitle);

            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyCreditCardStep2Activity.class, b, null);
            creditCardRequested = false;

        }
    }

    @Override
    public void onGetContentSuccess(ResponseContent response) {

        boolean isStatusOk = MessageResolver.getInstance().isStatusOk(response);

        // Unlike the group callback, nothing opens when the status is not ok or the result is
        // null, and funeralRequested is then left unchanged.
        if (isStatusOk && response.getResult() != null) {
            com.obledor.android.core.model.network.response.contents.ResponseContent.ResponseContentResult responseLoan = response.getResult();
            String responseDescription = responseLoan.getValueAsHtml();
            // Overwrites the shared contentTitle, so later group callbacks with no match will
            // reuse this title.
            contentTitle = responseLoan.getTitle();

            Bundle bundle = new Bundle();
            bundle.putString("value", responseDescription);
            bundle.putString("title", contentTitle);

            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyFuneralStep1Activity.class, bundle, null);
            funeralRequested = false;
        }
    }
}
