/*
 * Shows the investment rates step of a pending application as swipeable pages, one per product,
 * with dot indicators and calculator, info and help actions. When the view is created it asks the
 * rates presenter for rates, or for rates for a reinvest amount. A non-empty rates result then
 * triggers a content group request, and that callback parses each product's HTML into label/value
 * maps before building the pager. Missing data in either callback shows an empty-state view, and
 * failures open a retry dialog that repeats the matching request. The calculator and help screens
 * both use request code 645, and their result flags change the help text and rebuild the pager.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import app.util.BitmapUtils;

import tracing.HttpTracer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import app.network.api.MessageResolver;

import app.view.callbacks.AllRatesView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import adapters2.ApplicationStatusPagerAdapter;

import moxy.presenter.InjectPresenter;

import invest.InvestReinvestFragment;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.DisbursementDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAllMobileRates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAllRates;
import za.co.melvono.africanbank.customnetwork.presenters.AllRatesPresenter;

/**
 * First step of the pending investment application: shows the rates of the available investment products.
 */
public class PendingInvestmentGetStartFragment extends BaseFragment implements ContentGroupView, AllRatesView {

    /**
     * Supplies the product page texts; its success callback is only meaningful after
     * allRatesResult has been stored by showAllRates.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    /**
     * Loads the rates whose product names decide which content rows become pages.
     */
    @InjectPresenter
    AllRatesPresenter allRatesPresenter;

    /**
     * Read from the "pendingapp" argument and forwarded unchanged to the calculator screen.
     */
    public ApplicationProcess pendingProcess;

    public static final String TAG15 = PendingInvestmentGetStartFragment.class.getSimpleName();
    /**
     * The Class object's identity hash, stable within one process run but not across runs; it tags
     * both presenter requests.
     */
    public static final Integer screenHash = PendingInvestmentGetStartFragment.class.hashCode();

    public ViewPager viewPager;
    public SuperRelativeLayout rootLayout;
    public TextView titleView;
    public ImageView backImage;
    public Button calculatorButton;
    public Button infoButton;
    public CustomStepsView stepsView;
    public CustomEmptyView emptyView;
    public RelativeLayout contentLayout;
    public TextView emptyMessageView;
    public TextView emptyHeadingView;
    public ImageView emptyImage;
    public Button viewPdfButton;
    public LinearLayout helpLayout;
    public TextView helpTextView;
    public CustomPdfView pdfView;
    public ResponseContentGroup.ResponseContentGroupResult contentGroupResult;
    public ResponseAllRates.ResponseAllRatesResult allRatesResult;

    /**
     * Keys are fixed by product: 0 fixed, 1 notice, 2 access, 3 tax free. Only non-empty maps are
     * added, so with only notice and tax free present the keys are 1 and 3 and the size is 2.
     */
    public HashMap<Integer, LinkedHashMap<String, String>> ratesByProduct;
    /**
     * The four HTML strings are reset to empty on every content response before any product
     * matches.
     */
    public String fixedRatesHtml;
    public String noticeRatesHtml;
    public String accessRatesHtml;
    public String taxFreeRatesHtml;
    /**
     * Each map keeps the label/value rows of one product in the order they appear in the parsed
     * text.
     */
    public LinkedHashMap<String, String> fixedRates;
    public LinkedHashMap<String, String> noticeRates;
    public LinkedHashMap<String, String> accessRates;
    public LinkedHashMap<String, String> taxFreeRates;
    /**
     * Non-null only while a nudge animation runs; startPropertyAnimation ignores calls until its
     * end listener clears it.
     */
    public AnimatorSet animatorSet;

    /**
     * Titles and descriptions are appended in the fixed product order fixed, notice, access, tax
     * free, so an index here is a page position.
     */
    public List<String> titles;
    public List<String> descriptions;

    /**
     * Updated by the page listener to the selected page modulo the dot count.
     */
    public int currentPage = 0;
    /**
     * Only its length is used, as the dot count; the array elements are never filled.
     */
    public TextView[] pageIndicators;
    /**
     * Built alongside pageIndicators, so both have contentPairs.size() entries.
     */
    public ArrayList<ImageView> dotImages;
    public LinearLayout previousLayout;
    public LinearLayout nextLayout;
    public LinearLayout dotsLayout;

    /**
     * Both are passed through to the calculator screen without being read here.
     */
    public CustomerProduct selectedInvestment;
    public DisbursementDetails disbursementDetails;

    /**
     * Chooses the back action: activity back press when true, workflow navigation otherwise.
     */
    public Boolean fromReinvestScreen = false;
    /**
     * One entry per parsed product page; its size sets how many dots are drawn.
     */
    public ArrayList<Pair<String, String>> contentPairs = new ArrayList<>();
    /**
     * A non-empty value makes requestRates submit rates for this amount instead of loading all
     * rates.
     */
    public String reinvestAmount = "";

    /**
     * The four flags come back from the calculator or help screens and are passed to the pager
     * adapter and to the help screen.
     */
    public boolean onceOff = false;
    public boolean monthly = false;
    public boolean access = false;
    public boolean longTerm = false;

    /**
     * Highlights the dot indicator of the selected page.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            HttpTracer.tracePageSelected(position);
            try {
                if (pageIndicators != null && pageIndicators.length > 0) {

                    // The modulo keeps the index inside the dot list. For example, with 4 dots,
                    // position 5 selects dot 1.
                    final int selectedIndex = position % pageIndicators.length;
                    currentPage = selectedIndex;

                    // Iterates dotImages, which getPageIndicators built with the same length as
                    // pageIndicators.
                    for (int i = 0; i < dotImages.size(); i++) {

                        if (i == selectedIndex) {
                            dotImages.get(i).setBackgroundResource(R.drawable.dote_page_white);
                        } else {
                            dotImages.get(i).setBackgroundResource(R.drawable.dote_page_gray);
                        }
                    }
                }
            } finally {
                // Runs in finally so the trace is closed even if updating the dots throws.
                HttpTracer.endPageSelected();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Must run before any click listener or empty-state update touches these fields; onCreateView
     * calls it right after inflating.
     */
    private void bindViews(View view) {
        stepsView = view.findViewById(R.id.pending_economic_invest_savings_get_started_steps);
        titleView = view.findViewById(R.id.pending_economic_invest_savings_get_started_label_title);
        backImage = view.findViewById(R.id.pending_economic_invest_savings_get_started_image_back);
        emptyView = view.findViewById(R.id.generic_empty_layout_empty_view);
        contentLayout = view.findViewById(R.id.pending_economic_invest_savings_get_started_content_layout);
        emptyMessageView = view.findViewById(R.id.generic_empty_layout_label_message);
        emptyHeadingView = view.findViewById(R.id.generic_empty_layout_label_heading);
        helpTextView = view.findViewById(R.id.pending_economic_invest_savings_get_started_label_help_text);
        calculatorButton = view.findViewById(R.id.pending_economic_invest_savings_get_started_button_calculator);
        infoButton = view.findViewById(R.id.pending_economic_invest_savings_get_started_button_info);
        emptyImage = view.findViewById(R.id.generic_empty_layout_image_empty);
        viewPdfButton = view.findViewById(R.id.pending_economic_invest_savings_get_started_button_view_pdf);
        helpLayout = view.findViewById(R.id.panel_viewpagerindicators_labelclick_panel);
        pdfView = view.findViewById(R.id.fragment_pending_savings_get_started_pdf);

        // Each handler wraps its action in trace begin/end calls.
        calculatorButton.setOnClickListener(this::onCalculatorClick);
        infoButton.setOnClickListener(this::onInfoClick);
        helpLayout.setOnClickListener(this::onHelpClick);
    }

    /**
     * Shows a two-button dialog; only the primary action does anything, replacing this screen with
     * the reinvest fragment.
     */
    private void showInfoDialog() {
        ActionDialogFragment.DialogType dialogType = ActionDialogFragment.DialogType.GENERIC;
        ActionDialogFragment.DialogListener onDialogResult = new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean isPrimaryActionRequested, int requestCode) {

                if (isPrimaryActionRequested) {

                    // The reinvest fragment gets this screen's label string and false.
                    InvestReinvestFragment fragment = InvestReinvestFragment.newInstance(getString(R.string.pending_investment_get_start_fragment), false);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                }
            }
        };
        String title = getString(R.string.pending_product_info_invest_savings_rates_and_interest_title);
        String positiveButtonText = getString(R.string.pending_product_info_continue_dialog_button_positive);
        String negativeButtonText = getString(R.string.pending_product_info_continue_dialog_button_negative);

        showTwoButtonSimpleDialog(dialogType, title, onDialogResult, positiveButtonText, negativeButtonText);
    }

    private void openCalculator() {

        // viewPager is only assigned in setupViewPager, so before content has loaded this button
        // does nothing.
        if (viewPager == null) {
            return;
        }

        // The extras use the same keys this fragment reads in onCreate, plus the content result
        // and the page currently shown.
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", pendingProcess);
        bundle.putSerializable("UMBRACO", contentGroupResult);
        // The current page index tells the calculator which product was being viewed.
        bundle.putInt("POSITION", viewPager.getCurrentItem());
        bundle.putString("REINVEST_AMOUNT", reinvestAmount);
        bundle.putSerializable("INVESTMENT_SELECTED", selectedInvestment);
        bundle.putSerializable("DISBURSEMENT_DETAILS", disbursementDetails);
        bundle.putBoolean("FROM_REIVEST_SCREEN", fromReinvestScreen);

        // Request code 645 is shared with openHelp and the automatic launch, so onActivityResult
        // treats all three results alike.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645,
                PendingInvestmentCalculatorActivity.class, bundle, null);
    }

    /**
     * Neither requestCode nor resultCode is checked; any result that carries data updates the four
     * flags.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null) {
            onceOff = data.getBooleanExtra("ONCE_OFF", false);
            monthly = data.getBooleanExtra("MONTHLY", false);
            access = data.getBooleanExtra("ACCESS", false);
            longTerm = data.getBooleanExtra("LONG_TERM", false);

            // A once-off or monthly flag together with access or long-term selects the first help
            // text. For example, once-off and long-term both true matches this branch.
            if ((onceOff && access) || (onceOff && longTerm)) {
                helpTextView.setText(getString(R.string.pending_investment_get_start_help));
            } else if ((monthly && access) || (monthly && longTerm)) {
                // Same text as the branch above, for the monthly combinations.
                helpTextView.setText(getString(R.string.pending_investment_get_start_help));
            } else if (onceOff || monthly || access || longTerm) {
                // Any single flag, or once-off with monthly but neither access nor long-term,
                // selects the second text; with all four false the text is left unchanged but
                // still shown.
                helpTextView.setText(getString(R.string.pending_investment_get_start_help_2));
            }

            helpTextView.setVisibility(View.VISIBLE);
            // A non-null viewPager means content has already been parsed, so ratesByProduct is
            // ready for the adapter to be rebuilt with the new flags.
            if (viewPager != null) {
                setupViewPager();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys match newInstance. A fragment from newInstanceForProcess has no "REINVEST_AMOUNT",
        // so reinvestAmount becomes null and requestRates takes the load-all path.
        if (getArguments() != null) {
            pendingProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            reinvestAmount = getArguments().getString("REINVEST_AMOUNT");
            fromReinvestScreen = getArguments().getBoolean("FROM_REIVEST_SCREEN", false);
            selectedInvestment = (CustomerProduct) getArguments().getSerializable("INVESTMENT_SELECTED");
            disbursementDetails = (DisbursementDetails) getArguments().getSerializable("DISBURSEMENT_DETAILS");
        }
    }

    /**
     * The first parameter is stored as "pendingapp" despite its name; the boolean is stored under
     * "FROM_REIVEST_SCREEN", the key onCreate reads.
     */
    public static Fragment newInstance(ApplicationProcess rates, String reinvestAmount, Boolean fromReinvest, CustomerProduct customerProduct, DisbursementDetails disbursementDetails) {
        Bundle args = new Bundle();
        Fragment fragment = new PendingInvestmentGetStartFragment();
        args.putSerializable("pendingapp", rates);
        args.putString("REINVEST_AMOUNT", reinvestAmount);
        args.putBoolean("FROM_REIVEST_SCREEN", fromReinvest);
        args.putSerializable("INVESTMENT_SELECTED", customerProduct);
        args.putSerializable("DISBURSEMENT_DETAILS", disbursementDetails);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only the process, leaving the reinvest values and selected product at their onCreate
     * defaults.
     */
    public static PendingInvestmentGetStartFragment newInstanceForProcess(ApplicationProcess process) {
        Bundle args = new Bundle();
        PendingInvestmentGetStartFragment fragment = new PendingInvestmentGetStartFragment();
        args.putSerializable("pendingapp", process);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root must be a SuperRelativeLayout because showLoading and hideLoading call it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_invest_savings_get_started_new, container, false);
        bindViews(rootLayout);
        dotsLayout = rootLayout.findViewById(R.id.panel_viewpagerindicators_ll_dots);

        stepsView.setSteps(5, 1, getString(R.string.pending_economic_steps_title));

        backImage.setColorFilter(getResources().getColor(R.color.colorBlackIcon), PorterDuff.Mode.SRC_IN);
        backImage.setOnClickListener((View view) -> {
            HttpTracer.traceViewClick(view);
            try {
                // The reinvest branch casts the host to PendingInvestmentGetStartActivity, so this
                // fragment must be hosted there when fromReinvestScreen is true.
                if (fromReinvestScreen) {

                    ((PendingInvestmentGetStartActivity) getActivity()).onBackPressed();
                } else {

                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                }
            } finally {
                HttpTracer.endViewClick();
            }
        });
        ((BaseActivity) getActivity()).setupToolbar();

        // Starts the rates-then-content chain each time the view is created; the content request
        // is made only after rates succeed.
        requestRates();

        pdfView.attachMvp(getMvpDelegate());
        pdfView.init(this, ActionType.VIEW_RATES_PDF, rootLayout);
        viewPdfButton.setOnClickListener((View view) -> {
            HttpTracer.traceViewClick(view);
            try {
                pdfView.showMenuOption(null, CustomPdfView.MenuOption.MENU_VIEW_PDF);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        // Hides any open keyboard when the screen appears; the listener hides it again on later
        // touches of the root.
        BaseFragment.hideKeyboard(getActivity());
        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    /**
     * Animates the property to the first value and then to the second, 500 ms each. It only starts
     * when no animation is running, so repeated taps during the nudge are ignored.
     */
    private void startPropertyAnimation(View target, String propertyName, float firstValue, float secondValue) {
        long duration = 500l;
        ObjectAnimator firstAnimation = ObjectAnimator.ofFloat(target, propertyName, firstValue);
        ObjectAnimator secondAnimation = ObjectAnimator.ofFloat(target, propertyName, secondValue);
        firstAnimation.setDuration(duration);
        secondAnimation.setDuration(duration);
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.playSequentially(firstAnimation, secondAnimation);
            // Start the animation
            if (!animatorSet.isRunning() || !animatorSet.isStarted()) {
                // animatorSet was just created here, so this condition holds and the animation
                // always starts.
                animatorSet.start();
            }
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Clearing the field lets the next tap start a new animation.
                    animatorSet = null;
                }
            });
        }
    }

    /**
     * Rebuilds the dots from scratch, one per content pair; removeAllViews keeps repeated
     * setupViewPager calls from stacking dots.
     */
    public void getPageIndicators() {

        pageIndicators = new TextView[contentPairs.size()];
        dotsLayout.removeAllViews();
        dotImages = new ArrayList<>();
        for (int i = 0; i < pageIndicators.length; i++) {
            ImageView label = new ImageView(getActivity());
            label.setBackgroundResource(R.drawable.dote_page_gray);//unselected dot
            if (i == 0) {
                label.setBackgroundResource(R.drawable.dote_page_white);//first page starts selected
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 10 dp right margin spaces the dots; dpToPx converts it for the current screen
            // density.
            lp.setMargins(0, 0, BitmapUtils.dpToPx(10, getActivity()), 0);

            label.setLayoutParams(lp);
            dotImages.add(label);
            dotsLayout.addView(label);
        }
    }

    /**
     * Parses the content rows for each product named in allRatesResult into titles, descriptions,
     * content pairs and rate maps, then builds the pager or shows the empty state. allRatesResult
     * must already be set, which showAllRates guarantees before it requests content.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // Only these strings, lists and ratesByProduct are reset here; each of the four rate maps
        // is replaced only when its product matches in this response.
        ratesByProduct = new HashMap<>();
        fixedRatesHtml = "";
        noticeRatesHtml = "";
        accessRatesHtml = "";
        taxFreeRatesHtml = "";
        // Stored before the status check, so even a failed response replaces the result passed to
        // the calculator.
        contentGroupResult = response.getResult();
        contentPairs = new ArrayList<>();
        titles = new ArrayList<>();
        descriptions = new ArrayList<>();
        if (MessageResolver.getInstance().isStatusOk(response)) {

            // The first check guards the later contentGroupResult calls, since both refer to the
            // same result object.
            if (response.getResult() != null && contentGroupResult.getContent() != null && !contentGroupResult.getContent().isEmpty()) {

                ArrayList<ResponseContent.ResponseContentResult> contentGroupResultList = response.getResult().getContent();
                // every product page is paired with the fixed deposit HTML
                String fixedHtml = "";

                // Each rates entry is compared with every content row, so a product listed twice
                // in the rates adds its title and content pair twice and rebuilds its map, with
                // the last match kept.
                for (int i = 0; i < allRatesResult.getRatesResultList().size(); i++) {

                    for (ResponseContent.ResponseContentResult row : contentGroupResultList) {

                        if (row.getContentId().equalsIgnoreCase("Fixed_List_Details")) {

                            if (allRatesResult.getRatesResultList().get(i).getProduct().equalsIgnoreCase("Fixed")) {

                                fixedHtml = row.getValueAsHtml();
                                titles.add(row.getTitle());
                                descriptions.add(row.getDescription());
                                contentPairs.add(new Pair<>(row.getContentId(), fixedHtml));
                                // Html.fromHtml turns block tags into line breaks. Collapsing
                                // "\n\n" to "\n" leaves one line per label or value, but a run of
                                // three newlines becomes two and leaves an empty element that
                                // takes a slot.
                                String htmlAsString = String.valueOf(Html.fromHtml(fixedHtml));
                                htmlAsString = htmlAsString.replace("\n\n", "\n");
                                String[] arr = htmlAsString.split("\n");
                                fixedRates = new LinkedHashMap<>();
                                String key = "";
                                // The index runs from 1 so that odd positions hold labels and even
                                // positions hold values. For example, ["12 months", "7.5%", "24
                                // months", "8%"] gives {12 months=7.5%, 24 months=8%}; a trailing
                                // label without a value is dropped.
                                for (int j = 1; j < arr.length + 1; j++) {

                                    if (j % 2 == 0) {
                                        String value = arr[j - 1];
                                        fixedRates.put(key, value);
                                    } else {
                                        key = arr[j - 1];
                                    }
                                }
                            }
                        }
                    }
                }

                // The notice, access and tax-free passes repeat the fixed pass with their own
                // content id and product name. Running them in separate loops keeps the page order
                // fixed regardless of the order of products in the rates list.
                for (int i = 0; i < allRatesResult.getRatesResultList().size(); i++) {

                    for (ResponseContent.ResponseContentResult row : contentGroupResultList) {

                        if (row.getContentId().equalsIgnoreCase("Notice_List_Details")) {

                            if (allRatesResult.getRatesResultList().get(i).getProduct().equalsIgnoreCase("Notice")) {

                                noticeRatesHtml = row.getValueAsHtml();
                                titles.add(row.getTitle());
                                descriptions.add(row.getDescription());
                                String htmlAsString = String.valueOf(Html.fromHtml(noticeRatesHtml));
                                htmlAsString = htmlAsString.replace("\n\n", "\n");
                                String[] arr = htmlAsString.split("\n");
                                contentPairs.add(new Pair<>(row.getContentId(), fixedHtml));
                                noticeRates = new LinkedHashMap<>();
                                String key = "";
                                for (int j = 1; j < arr.length + 1; j++) {

                                    if (j % 2 == 0) {
                                        String value = arr[j - 1];
                                        noticeRates.put(key, value);
                                    } else {
                                        key = arr[j - 1];
                                    }
                                }
                            }
                        }
                    }
                }

                for (int i = 0; i < allRatesResult.getRatesResultList().size(); i++) {

                    for (ResponseContent.ResponseContentResult row : contentGroupResultList) {

                        if (row.getContentId().equalsIgnoreCase("Access_List_Details")) {

                            if (allRatesResult.getRatesResultList().get(i).getProduct().equalsIgnoreCase("Access")) {

                                accessRatesHtml = row.getValueAsHtml();
                                titles.add(row.getTitle());
                                descriptions.add(row.getDescription());
                                String htmlAsString = String.valueOf(Html.fromHtml(accessRatesHtml));
                                htmlAsString = htmlAsString.replace("\n\n", "\n");
                                String[] arr = htmlAsString.split("\n");
                                contentPairs.add(new Pair<>(row.getContentId(), fixedHtml));
                                accessRates = new LinkedHashMap<>();
                                String key = "";
                                for (int j = 1; j < arr.length + 1; j++) {

                                    if (j % 2 == 0) {
                                        String value = arr[j - 1];
                                        accessRates.put(key, value);
                                    } else {
                                        key = arr[j - 1];
                                    }
                                }
                            }
                        }
                    }
                }

                for (int i = 0; i < allRatesResult.getRatesResultList().size(); i++) {

                    for (ResponseContent.ResponseContentResult row : contentGroupResultList) {

                        if (row.getContentId().equalsIgnoreCase("TxFree_List_Details")) {

                            if (allRatesResult.getRatesResultList().get(i).getProduct().equalsIgnoreCase("TxFree")) {

                                taxFreeRatesHtml = row.getValueAsHtml();
                                titles.add(row.getTitle());
                                descriptions.add(row.getDescription());
                                String htmlAsString = String.valueOf(Html.fromHtml(taxFreeRatesHtml));
                                htmlAsString = htmlAsString.replace("\n\n", "\n");
                                String[] arr = htmlAsString.split("\n");
                                contentPairs.add(new Pair<>(row.getContentId(), fixedHtml));
                                taxFreeRates = new LinkedHashMap<>();
                                String key = "";
                                for (int j = 1; j < arr.length + 1; j++) {

                                    if (j % 2 == 0) {
                                        String value = arr[j - 1];
                                        taxFreeRates.put(key, value);
                                    } else {
                                        key = arr[j - 1];
                                    }
                                }
                            }
                        }
                    }
                }

                // Only non-empty maps become pages, keyed by their fixed product slot.
                if (fixedRates != null && !fixedRates.isEmpty())
                    ratesByProduct.put(0, fixedRates);

                if (noticeRates != null && !noticeRates.isEmpty())
                    ratesByProduct.put(1, noticeRates);

                if (accessRates != null && !accessRates.isEmpty())
                    ratesByProduct.put(2, accessRates);

                if (taxFreeRates != null && !taxFreeRates.isEmpty())
                    ratesByProduct.put(3, taxFreeRates);

                // The flag is cleared before use, so the calculator opens automatically at most
                // once per setting of the flag.
                if (Configs.isPendingTab) {

                    Configs.isPendingTab = false;
                    // The index is a position in titles. -1 means the configured default product
                    // is not among the loaded titles, which leads to the dialog instead.
                    int index = getDefaultProductIndex();

                    if (index > -1) {

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pendingapp", pendingProcess);
                        bundle.putSerializable("UMBRACO", contentGroupResult);
                        bundle.putInt("POSITION", index);

                        // Unlike openCalculator, only the process, content and position are sent;
                        // the reinvest and selection extras are omitted.
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645,
                                PendingInvestmentCalculatorActivity.class, bundle, null);
                    } else {
                        showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC,
                                ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                                getString(R.string.un_tagged_product_dialog_title),
                                null);
                    }
                }

                // Runs even when the calculator was just launched, so the pages are ready when the
                // user returns.
                setupViewPager();
            } else {
                // Empty content shows the same empty state as empty rates and disables the
                // calculator button.
                calculatorButton.setEnabled(false);
                contentLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon2_more_200));
                emptyHeadingView.setText(getString(R.string.pending_get_statred_all_rates_empty_heading));
                emptyMessageView.setText(getString(R.string.pending_get_started_all_rates_empty_message));
            }
        } else {
            calculatorButton.setEnabled(false);
            contentLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon2_more_200));
            emptyHeadingView.setText(getString(R.string.pending_get_statred_all_rates_empty_heading));
            emptyMessageView.setText(getString(R.string.pending_get_started_all_rates_empty_message));
        }
    }

    /**
     * A content failure retries only the content request, since the rates are already held.
     */
    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObject) {

        String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, errorObject);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                errorMessage,
                true,
                createContentRetryListener());
    }

    /**
     * Rate failures, including a non-OK status from showAllRates, retry from the rates request.
     */
    @Override
    public void showError(String message, ErrorObj errorObject) {

        String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, errorObject);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                errorMessage,
                true,
                createRatesRetryListener());
    }

    /**
     * Both loading calls go to the root layout, so they rely on onCreateView having run.
     */
    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    /**
     * Builds a new adapter each time with the current maps, texts and flags, then redraws the
     * dots. The arrows and page listener are set up only when more than one product page exists.
     */
    public void setupViewPager() {

        viewPager = rootLayout.findViewById(R.id.viewPager_viewpagerindicators_fragment);

        ApplicationStatusPagerAdapter pagerAdapter = new ApplicationStatusPagerAdapter((BaseActivity) getActivity(), ratesByProduct, titles, descriptions, onceOff, monthly, access, longTerm);

        viewPager.setAdapter(pagerAdapter);
        getPageIndicators();

        if (ratesByProduct.size() > 1) {

            previousLayout = rootLayout.findViewById(R.id.panel_viewpagerindicators_fl_imagebackground);
            previousLayout.setVisibility(View.VISIBLE);

            previousLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        int position = viewPager.getCurrentItem();

                        // On the first page there is nothing to go back to, so the pager is nudged
                        // instead. For example, with x at 0 it moves to -1 and back to 0.
                        if (position > 0) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

                        } else {
                            startPropertyAnimation(viewPager, "x", (viewPager.getX() * 2) - 1, viewPager.getX());
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });

            nextLayout = rootLayout.findViewById(R.id.panel_viewpagerindicators_fl_imagenext);
            nextLayout.setVisibility(View.VISIBLE);

            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        int nextPosition = viewPager.getCurrentItem();

                        // Moves forward without a smooth scroll. On the last page it animates x to
                        // 0 and then back to its current value.
                        if (nextPosition < ratesByProduct.size() - 1) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);

                        } else {
                            startPropertyAnimation(viewPager, "x", 0, viewPager.getX()); // set back to start
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
            // In right-to-left layouts both arrows are turned 180 degrees so they point the way
            // pages move.
            if (CoreApplicationClass.isRtl()) {

                previousLayout.setRotation(180);
                nextLayout.setRotation(180);
            }
            // keep the dot indicators in sync with the selected page
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    /**
     * Retry repeats the rates request, which in turn requests the content again on success; home
     * and result callbacks do nothing.
     */
    public final ActionDialogFragment.DialogListener createRatesRetryListener() {

        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestRates();
            }

            @Override
            public void onResult(boolean isPrimaryActionRequested, int requestCode) {

            }
        };
    }

    /**
     * Retry repeats only the content request, which reuses the stored allRatesResult.
     */
    public final ActionDialogFragment.DialogListener createContentRetryListener() {

        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestContentGroup();
            }

            @Override
            public void onResult(boolean isPrimaryActionRequested, int requestCode) {

            }

        };
    }

    public final void requestContentGroup() {

        // Content is requested under the "PRODUCTS_INVESTEMENTS" group, tagged with this screen's
        // hash.
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(screenHash, "PRODUCTS_INVESTEMENTS"));
    }

    public final void requestRates() {

        // A null or "" amount takes the load-all path; any other string is submitted as the
        // reinvest amount.
        if(!TextUtils.isEmpty(reinvestAmount)) {

            RequestAllMobileRates request = new RequestAllMobileRates(null,reinvestAmount);
            allRatesPresenter.submitMobileRates(screenHash, request);
        } else {

            allRatesPresenter.loadAllRates(screenHash);
        }
    }

    /**
     * Each click handler runs its action between trace begin and end calls, and the finally block
     * closes the trace even if the action throws.
     */
    private void onCalculatorClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            openCalculator();
        } finally {
            HttpTracer.endViewClick();
        }
    }
    private void onInfoClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            showInfoDialog();
        } finally {
            HttpTracer.endViewClick();
        }
    }
    private void onHelpClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            openHelp();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * The config flags are checked in order, and the first one set picks the product name; with
     * none set, "Tax Free" is used.
     */
    public final int getDefaultProductIndex() {
        if (Configs.defaultFixedDeposits) {
            return findProductIndex("Fixed Deposits");
        } else if (Configs.defaultNoticeDeposits) {
            return findProductIndex("Notice Deposits");
        } else if (Configs.defaultAccessAccumulator) {
            return findProductIndex("Access Accumulator");
        } else {
            return findProductIndex("Tax Free");
        }
    }

    /**
     * Compares names case-insensitively and scans the whole list, so the last match wins. For
     * example, titles [Fixed Deposits, Notice Deposits, fixed deposits] with "Fixed Deposits" give
     * 2; no match or an empty list gives -1.
     */
    public final int findProductIndex(String name) {

        int position = -1;
        for (int i = 0; i < titles.size(); i++) {

            if (name.equalsIgnoreCase(titles.get(i))) {
                position = i;
            }
        }

        return position;
    }

    /**
     * Sends the current flags so the help screen starts from them; its result returns through
     * onActivityResult under the same code 645.
     */
    public final void openHelp() {

        Bundle bundle = new Bundle();
        bundle.putBoolean("ONCE_OFF", onceOff);
        bundle.putBoolean("MONTHLY", monthly);
        bundle.putBoolean("ACCESS", access);
        bundle.putBoolean("LONG_TERM", longTerm);

        WorkflowRouter.startActivityForResultWithFlags(getActivity(),
                645,
                PendingInvestmentHelpActivity.class,
                bundle, null);
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Stores the rates only when the list is non-empty and only then requests content, because
     * onGetContentGroupSuccess reads allRatesResult without a null check.
     */
    @Override
    public void showAllRates(ResponseAllRates responseAllRates) {

        if (MessageResolver.getInstance().isStatusOk(responseAllRates)) {

            if(responseAllRates.getResult() != null ) {

                if (responseAllRates.getResult().getRatesResultList() != null && !responseAllRates.getResult().getRatesResultList().isEmpty()) {

                    allRatesResult = responseAllRates.getResult();

                    requestContentGroup();
                } else {

                    // An empty rates list and a missing result both show the empty state and
                    // disable the calculator.
                    calculatorButton.setEnabled(false);
                    contentLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon2_more_200));
                    emptyHeadingView.setText(getString(R.string.pending_get_statred_all_rates_empty_heading));
                    emptyMessageView.setText(getString(R.string.pending_get_started_all_rates_empty_message));
                }
            } else {

                calculatorButton.setEnabled(false);
                contentLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon2_more_200));
                emptyHeadingView.setText(getString(R.string.pending_get_statred_all_rates_empty_heading));
                emptyMessageView.setText(getString(R.string.pending_get_started_all_rates_empty_message));
            }
        } else {

            // Null message and error object leave the displayed text to MessageResolver, and the
            // dialog's retry reloads rates.
            showError(null, null);
        }
    }
}
