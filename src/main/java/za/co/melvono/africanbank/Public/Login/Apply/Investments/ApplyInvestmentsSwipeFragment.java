/*
 * Shows the investment products as swipeable pages with a dot indicator, and routes the apply and
 * calculator buttons by the page in view. onCreateView binds the buttons, shows a loading dialog
 * and asks the content presenter for the INVESTMENTS group. The success callback sorts the
 * returned content by id into per-product lists and disclaimers, builds four pages in a fixed
 * order, sets the pager adapter and draws the dots. onPageSelected keeps currentPage and the dots
 * in step. The click handlers read currentPage either to set the Configs apply flags before
 * opening login, or to pick the calculator product and its disclaimer.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Investments;

import app.network.api.MessageResolver;

import app.ui.screens.IconPagerAdapter;

import app.util.BitmapUtils;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.Login.Apply.CreditCard.ApplyCreditCardStep1Fragment;
import za.co.melvono.africanbank.Public.Login.LoginActivity;

public class ApplyInvestmentsSwipeFragment extends BaseFragment implements ContentGroupView {

    public LinearLayout swipeLayout;
    public LinearLayout dotsLayout;
    public static final String TAG62 = ApplyCreditCardStep1Fragment.class.getSimpleName();

    /**
     * Hash of the step-1 fragment class, passed to ContentGroupFactory together with the group
     * name when the content group is requested.
     */
    public static final Integer fragmentHash = ApplyInvestmentsStep1Fragment.class.hashCode();

    public View rootView;
    public LinearLayout contentLayout;
    public Button applyButton, calculatorButton;
    public ViewPager viewPager;
    public IconPagerAdapter adapter;
    public LoadingDialogFragment progressDialog;
    /**
     * Index of the visible product page. In the order the pages are built, 0 to 3 mean fixed
     * deposit, notice deposit, access accumulator and tax free. It starts at 0, matching the first
     * dot, which populateDots draws selected.
     */
    public int currentPage = 0;

    /**
     * Presenter Instance
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    /**
     * Kept from the last successful response; the shown code only stores it.
     */
    public ResponseContentGroup.ResponseContentGroupResult contentGroupResult;
    /**
     * Every matching disclaimer is appended here; openCalculator reads the one for the selected
     * product by its content id.
     */
    public ArrayList<Pair<String, String>> calculatorDisclaimers = new ArrayList<>();
    public ArrayList<Pair<String, String>> pages = new ArrayList<>();
    /**
     * Each product list collects every content entry whose id matches that product, ignoring case.
     * Only the first entry of each list becomes a page, through firstOrBlank.
     */
    public ArrayList<Pair<String, String>> fixedDepositContents = new ArrayList<>();
    public ArrayList<Pair<String, String>> noticeDepositContents = new ArrayList<>();
    public ArrayList<Pair<String, String>> accessAccumulatorContents = new ArrayList<>();
    public ArrayList<Pair<String, String>> taxFreeContents = new ArrayList<>();

    /**
     * Only its length is read, as the page count; populateDots sizes it to the pages list.
     */
    public TextView[] pageTextViews;
    public ArrayList<ImageView> dotImages;

    public ApplyInvestmentsSwipeFragment() {
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            HttpTracer.tracePageSelected(position);
            try {
                if (pageTextViews != null && pageTextViews.length > 0) {
                    // The modulo wraps the pager position to a page index; with four pages,
                    // position 5 gives 1. The null and length check skips all of this until
                    // populateDots has run.
                    int i2 = position % pageTextViews.length;
                    currentPage = i2;
                    for (int i = 0; i < dotImages.size(); i++) {
                        if (i == i2) {
                            dotImages.get(i).setBackgroundResource(R.drawable.dots_selected);
                            // The content layout is made visible when the loop reaches the
                            // selected dot.
                            swipeLayout.setVisibility(View.VISIBLE);
                        } else {
                            dotImages.get(i).setBackgroundResource(R.drawable.disabled_dots);
                        }
                    }
                }
            } finally {
                // The finally block closes the trace even if updating the dots throws.
                HttpTracer.endPageSelected();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * The arguments bundle is empty; onCreate only reads it back.
     */
    public static ApplyInvestmentsSwipeFragment newInstance() {
        ApplyInvestmentsSwipeFragment fragment = new ApplyInvestmentsSwipeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Inflate the layout for this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_apply_investments_swipe, container, false);
        bindViews(rootView);
        // The content request goes out before the pager and dots layout are looked up, while the
        // response callbacks use viewPager and dotsLayout.
        loadContentGroup();

        viewPager = rootView.findViewById(R.id.viewPager);
        dotsLayout = rootView.findViewById(R.id.dotsLayout);
        // This is the same id bindViews uses for contentLayout, so swipeLayout and contentLayout
        // refer to one view.
        swipeLayout = rootView.findViewById(R.id.contentLayout);

        viewPager.addOnPageChangeListener(pageChangeListener);

        return rootView;
    }

    private void bindViews(View view) {
        contentLayout = view.findViewById(R.id.contentLayout);
        applyButton = view.findViewById(R.id.applyButton);
        calculatorButton = view.findViewById(R.id.calculatorButton);

        // Clicks go through the static wrappers so that each handler runs inside a view-click
        // trace.
        applyButton.setOnClickListener(v -> onApplyButtonClick(this, v));
        calculatorButton.setOnClickListener(v -> onCalculatorButtonClick(this, v));
    }

    // Click entry points wrapped in the tracing callbacks
    public static void onApplyButtonClick(ApplyInvestmentsSwipeFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onApplyClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCalculatorButtonClick(ApplyInvestmentsSwipeFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onCalculatorClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void loadContentGroup() {
        showProgress();
        // The loading dialog stays up until onGetContentGroupSuccess or onGetContentGroupFailed
        // calls hideProgress.
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(fragmentHash, "INVESTMENTS"));
    }

    public void showProgress() {
        // The instance is kept so that hideProgress can dismiss it; the fragment must be attached
        // to an activity to reach its fragment manager.
        progressDialog = LoadingDialogFragment.getInstance();
        progressDialog.show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
    }

    public void hideProgress() {
        // The null check covers a hide that comes before any show.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        hideProgress();
        // With a non-OK status or a null result, the dialog is dismissed and the pager gets no new
        // adapter.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                this.contentGroupResult = response.getResult();
                if (response.getResult().getContent() != null) {
                    ArrayList<ResponseContent.ResponseContentResult> result = response.getResult().getContent();
                    // pages is rebuilt from scratch on each success.
                    pages = new ArrayList<>();
                    // An empty content list adds four blank pages. With content present, a product
                    // without an entry gets a blank page so the page order stays the same.
                    if (response.getResult().getContent().size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            String title = result.get(i).getValueAsHtml();
                            // The id checks are separate ifs and ignore case, so an id such as
                            // FIXEDDEPOSIT lands in fixedDepositContents. Disclaimer ids end in
                            // _CalculatorDisclaimer and so never match a product id.
                            if (result.get(i).getContentId().equalsIgnoreCase("fixedDeposit")) {
                                fixedDepositContents.add(new Pair<>(result.get(i).getContentId(), title));
                            }
                            if (result.get(i).getContentId().equalsIgnoreCase("noticeDeposit")) {
                                noticeDepositContents.add(new Pair<>(result.get(i).getContentId(), title));
                            }
                            if (result.get(i).getContentId().equalsIgnoreCase("accessAccumulator")) {
                                accessAccumulatorContents.add(new Pair<>(result.get(i).getContentId(), title));
                            }
                            if (result.get(i).getContentId().equalsIgnoreCase("taxFree")) {
                                taxFreeContents.add(new Pair<>(result.get(i).getContentId(), title));
                            }

                            if (result.get(i).getContentId().equalsIgnoreCase("fixedDeposit_CalculatorDisclaimer") ||
                                    result.get(i).getContentId().equalsIgnoreCase("noticeDeposit_CalculatorDisclaimer") ||
                                    result.get(i).getContentId().equalsIgnoreCase("accessAccumulator_CalculatorDisclaimer") ||
                                    result.get(i).getContentId().equalsIgnoreCase("taxFree_CalculatorDisclaimer")) {
                                calculatorDisclaimers.add(new Pair<>(result.get(i).getContentId(), title));
                            }
                        }
                    } else {
                        pages.add(new Pair<>("", ""));
                        pages.add(new Pair<>("", ""));
                        pages.add(new Pair<>("", ""));
                        pages.add(new Pair<>("", ""));
                    }
                    // Gives exactly four pages in a fixed order. For example, content with only a
                    // taxFree entry yields three blank pages and then the tax-free page at index
                    // 3, so currentPage 3 still means tax free.
                    if (!result.isEmpty()) {
                        pages.add(firstOrBlank(fixedDepositContents));
                        pages.add(firstOrBlank(noticeDepositContents));
                        pages.add(firstOrBlank(accessAccumulatorContents));
                        pages.add(firstOrBlank(taxFreeContents));
                    }
                    // The adapter receives the pages list, and populateDots then draws one dot per
                    // page.
                    adapter = new IconPagerAdapter(getContext(), getActivity(), pages, true);
                    viewPager.setAdapter(adapter);
                    populateDots();
                } else {
                    // A null content list gives the adapter null pages, and populateDots is not
                    // called.
                    adapter = new IconPagerAdapter(getContext(), getActivity(), null, true);
                    viewPager.setAdapter(adapter);
                }
            }
        }
    }

    public void populateDots() {
        contentLayout.setVisibility(View.VISIBLE);
        // Gives one dot per page. dotImages and pageTextViews end up the same size, which
        // onPageSelected needs when it indexes the dots by the wrapped position.
        pageTextViews = new TextView[pages.size()];
        // Clearing first stops a repeated success from doubling the dots.
        dotsLayout.removeAllViews();
        dotImages = new ArrayList<ImageView>();
        for (int i = 0; i < pageTextViews.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setBackgroundResource(R.drawable.disabled_dots);
            if (i == 0) {
                // Page 0 starts selected, matching the initial currentPage of 0.
                imageView.setBackgroundResource(R.drawable.dots_selected);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 10 dp right margin, converted to pixels for the activity.
            layoutParams.setMargins(0, 0, BitmapUtils.dpToPx(10.0F, getActivity()), 0);
            imageView.setLayoutParams(layoutParams);
            dotImages.add(imageView);
            dotsLayout.addView(imageView);
        }
    }

    private static Pair<String, String> firstOrBlank(ArrayList<Pair<String, String>> contents) {
        // A blank pair keeps the slot of a missing product, so page indexes stay aligned with the
        // products.
        return contents.isEmpty() ? new Pair<String, String>("", "") : contents.get(0);
    }

    /**
     * Returns the text of the first disclaimer whose id matches, ignoring case and skipping null
     * ids. It returns an empty string when nothing matches or the list is empty.
     */
    private String disclaimerFor(String contentId) {
        for (Pair<String, String> disclaimer : calculatorDisclaimers) {
            if (disclaimer.first != null && disclaimer.first.equalsIgnoreCase(contentId)) {
                return disclaimer.second;
            }
        }
        return "";
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        hideProgress();
        // On failure the pager gets an adapter with null pages, and no dots are drawn.
        adapter = new IconPagerAdapter(getContext(), getActivity(), null, true);
        viewPager.setAdapter(adapter);
    }

    private void onApplyClicked(View view) {
        startApplyFlow();
    }

    private void onCalculatorClicked(View view) {
        openCalculator();
    }

    private void startApplyFlow() {
        // isInvestmentApply is set on every apply. A currentPage outside 0 to 3 sets no product
        // flag. Nothing here sets these flags back to false.
        Configs.isInvestmentApply = true;
        switch (currentPage) {
            case 0:
                Configs.isFixedDepositApply = true;
                break;
            case 1:
                Configs.isNoticeDepositApply = true;
                break;
            case 2:
                Configs.isAccessAccumulatorApply = true;
                break;
            case 3:
                Configs.isTaxFreeApply = true;
                break;
            default:
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("APPLY_BANK_LOGTN_TO_APPLY", true);
        // Login opens with request code 641 and APPLY_BANK_LOGTN_TO_APPLY set to true;
        // onActivityResult here acts only on result code 234.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, bundle, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A sent call-back (result 234) from the calculator closes the investment screens too and
        // is passed up to the apply menu, as the loan screens do.
        if (resultCode == 234) {
            getActivity().setResult(234);
            getActivity().finish();
        }
    }

    private void openCalculator() {
        // Each page maps to a calculator ActionType and a disclaimer id. All four cases launch the
        // same calculator activity with request code 234, and a currentPage outside 0 to 3 opens
        // nothing.
        switch (currentPage) {
            case 0:
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("NAVIGATION", ActionType.APPLY_INVEST_FIXED_DEPOSIT);
                // With an empty list disclaimerFor also returns an empty string, so both branches
                // put the same value in that case.
                if (calculatorDisclaimers.size() > 0) {
                    bundle2.putString("value", disclaimerFor("fixedDeposit_CalculatorDisclaimer"));
                } else {
                    bundle2.putString("value", "");
                }
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyInvestmentsStep3CalculatorActivity.class, bundle2, null);
                break;
            case 1:
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("NAVIGATION", ActionType.APPLY_INVEST_NOTICE_DEPOSIT);
                if (calculatorDisclaimers.size() > 0) {
                    bundle3.putString("value", disclaimerFor("noticeDeposit_CalculatorDisclaimer"));
                } else {
                    bundle3.putString("value", "");
                }
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyInvestmentsStep3CalculatorActivity.class, bundle3, null);
                break;
            case 2:
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("NAVIGATION", ActionType.APPLY_INVEST_ACCESS_ACCUMULATOR);
                if (calculatorDisclaimers.size() > 0) {
                    bundle4.putString("value", disclaimerFor("accessAccumulator_CalculatorDisclaimer"));
                } else {
                    bundle4.putString("value", "");
                }
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyInvestmentsStep3CalculatorActivity.class, bundle4, null);
                break;
            case 3:
                Bundle bundle5 = new Bundle();
                bundle5.putSerializable("NAVIGATION", ActionType.APPLY_INVEST_TAX_FREE);
                if (calculatorDisclaimers.size() > 0) {
                    bundle5.putString("value", disclaimerFor("taxFree_CalculatorDisclaimer"));
                } else {
                    bundle5.putString("value", "");
                }
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyInvestmentsStep3CalculatorActivity.class, bundle5, null);
                break;
            default:
                return;
        }
    }
}
