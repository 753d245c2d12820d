/*
 * Presents the loan products as swipeable pages with a row of position dots and an apply button.
 * On view creation it requests the "LOANS" content group. A successful answer is filtered to the
 * personalloan, consolidationloan and the15loan items, fed to an IconPagerAdapter and mirrored by
 * one dot per page; a failure or missing content gives the adapter null content. The page-change
 * listener moves the active dot. The apply button opens ApplyCallBackActivity with request code
 * 234, and a 234 result closes the host activity with that same code.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Loan;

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

import app.network.api.MessageResolver;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import app.ui.screens.IconPagerAdapter;

import tracing.HttpTracer;

import app.util.BitmapUtils;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.Login.Apply.ApplyCallBackActivity;
import za.co.melvono.africanbank.Public.Login.Apply.CreditCard.ApplyCreditCardStep1Fragment;
import za.co.melvono.africanbank.Public.Login.Apply.Investments.ApplyInvestmentsStep1Fragment;
import za.co.melvono.africanbank.R;

public class ApplyLoansSwipeFragment extends BaseFragment implements ContentGroupView {

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    public Button applyButton;
    public Button skipButton;
    public ViewPager viewPager;
    public View rootView;
    public IconPagerAdapter adapter;
    public LinearLayout dotsLayout;
    public LinearLayout dotsContainer;
    /**
     * Only its length is used: it is sized to the number of content pairs so that page positions
     * can be mapped onto dots.
     */
    public TextView[] labels;
    public ArrayList<ImageView> dots;
    public LoadingDialogFragment loadingDialog;
    public LinearLayout bottomBar;
    /**
     * Index of the page whose dot is active, updated on each page selection once dots exist.
     */
    public int currentPage = 0;
    public static final String creditCardTag = ApplyCreditCardStep1Fragment.class.getSimpleName();

    public ResponseContentGroup.ResponseContentGroupResult contentGroupResult;

    /**
     * Holds pairs of content id and HTML text in response order; it is replaced, not appended to,
     * on each successful load that has content.
     */
    public ArrayList<Pair<String, String>> contentPairs = new ArrayList<>();

    public static final Integer investmentsGroupKey = ApplyInvestmentsStep1Fragment.class.hashCode();

    /**
     * Attaches an empty argument bundle, so getArguments() is non-null for fragments made here.
     */
    public static ApplyLoansSwipeFragment newInstance() {
        ApplyLoansSwipeFragment fragment = new ApplyLoansSwipeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_apply_swipe, container, false);
        bindViews(rootView);
        // Requests the page content; the answer arrives through onGetContentGroupSuccess or
        // onGetContentGroupFailed, which install the adapter on viewPager.
        loadContent();

        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        dotsContainer = (LinearLayout) rootView.findViewById(R.id.dotsContainer);
        // dotsLayout and bottomBar refer to the same R.id.bottomBar view.
        dotsLayout = (LinearLayout) rootView.findViewById(R.id.bottomBar);

        viewPager.addOnPageChangeListener(pageChangeListener);

        // The skip button is hidden, leaving apply as the only action.
        skipButton.setVisibility(View.GONE);
        applyButton.setText(getString(R.string.label_apply_now));

        return rootView;
    }

    private void bindViews(View v) {
        bottomBar = (LinearLayout) v.findViewById(R.id.bottomBar);
        applyButton = (Button) v.findViewById(R.id.applyButton);
        skipButton = (Button) v.findViewById(R.id.skipBtn);

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    onApplyClick(view);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    private void onApplyClick(View view) {
        openApplication();
    }

    /**
     * Dismisses the loading dialog only when one is held; a null field is ignored.
     */
    public void hideLoading2() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }


    /**
     * Starts the call-back screen with ActionType.APPLY_LOAN and request code 234; a result code
     * of 234 is what onActivityResult reacts to.
     */
    private void openApplication() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("NAVIGATION", ActionType.APPLY_LOAN);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyCallBackActivity.class, bundle, null);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A sent call-back (result 234) closes the loan screens too and is passed up to the apply
        // menu, as the step 1 fragment does.
        if (resultCode == 234) {
            getActivity().setResult(234);
            getActivity().finish();
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }


        @Override
        public void onPageSelected(int pos) {
            HttpTracer.tracePageSelected(pos);
            try {
                // Before setupDots has run, labels is null and nothing changes. The modulo keeps
                // the index inside the dot range: with three pages, position 4 would map to index
                // 1.
                if (labels != null && labels.length > 0) {
                    int index = pos % labels.length;
                    currentPage = index;
                    for (int i = 0; i < dots.size(); i++) {
                        // Exactly one dot gets the active drawable; making dotsLayout visible on
                        // that match keeps the bar shown once a page is selected.
                        if (i == index) {
                            dots.get(i).setBackgroundResource(R.drawable.circle_active);
                            dotsLayout.setVisibility(View.VISIBLE);
                        } else {
                            dots.get(i).setBackgroundResource(R.drawable.circle_inactive);
                        }
                    }
                }
            } finally {
                HttpTracer.endPageSelected();
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };


    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        // A failed request still installs an adapter, with null content, so the pager gets one; no
        // dots are built on this path.
        adapter = new IconPagerAdapter(getContext(), getActivity(), null, false);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // When the status is not OK or the result is null, the adapter, dots and loading dialog
        // are left as they were.
        if (MessageResolver.getInstance().isStatusOk( responseContentGroup )) {
            if (responseContentGroup.getResult() != null){
                contentGroupResult = responseContentGroup.getResult();
                if (responseContentGroup.getResult().getContent() != null){
                    ArrayList<ResponseContent.ResponseContentResult> content = responseContentGroup.getResult().getContent();
                    contentPairs = new ArrayList<>();
                    // Only the three loan ids are kept, compared ignoring case, in the order they
                    // arrive. For example, personalloan, a non-loan item and the15loan give two
                    // pairs and later two dots.
                    for (ResponseContent.ResponseContentResult item : content) {
                        String text = item.getValueAsHtml();
                        if (item.getContentId().equalsIgnoreCase("personalloan")){
                            contentPairs.add(new Pair<>(item.getContentId(),text));
                        }else if (item.getContentId().equalsIgnoreCase("consolidationloan")){
                            contentPairs.add(new Pair<>(item.getContentId(),text));
                        }else if (item.getContentId().equalsIgnoreCase("the15loan")){
                            contentPairs.add(new Pair<>(item.getContentId(),text));
                        }
                    }

                    // setupDots must run after contentPairs is rebuilt, since it sizes labels and
                    // dots from that list.
                    adapter = new IconPagerAdapter(getContext(), getActivity(), contentPairs, false);
                    viewPager.setAdapter(adapter);
                    setupDots();
                    hideLoading2();
                }else {
                    adapter = new IconPagerAdapter(getContext(), getActivity(), null, false);
                    viewPager.setAdapter(adapter);
                }

            }
        }
    }

    /**
     * Rebuilds the dot row from scratch: old dots are removed, one ImageView per content pair is
     * added with a 10 dp right margin, and the first starts active to match page 0. With no pairs,
     * the bar is shown with no dots.
     */
    public void setupDots(){
        bottomBar.setVisibility(View.VISIBLE);
        labels = new TextView[contentPairs.size()];
        dotsContainer.removeAllViews();
        dots = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            ImageView dot = new ImageView(getActivity());
            dot.setBackgroundResource(R.drawable.circle_inactive);
            if (i == 0) {
                dot.setBackgroundResource(R.drawable.circle_active);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, BitmapUtils.dpToPx(10.0F, getActivity()), 0);
            dot.setLayoutParams(layoutParams);
            dots.add(dot);
            dotsContainer.addView(dot);
        }
    }

    public final void loadContent() {
        // The request is keyed by investmentsGroupKey, the hash of the
        // ApplyInvestmentsStep1Fragment class, together with the "LOANS" name; results return
        // through the ContentGroupView callbacks.
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(investmentsGroupKey, "LOANS"));
    }
}
