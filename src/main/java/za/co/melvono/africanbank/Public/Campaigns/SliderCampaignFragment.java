/*
 * Shows a slider of marketing content. onCreateView inflates the layout and asks the injected
 * ContentGroupPresenter for the "MARKETING" group keyed by classKey. The presenter answers through
 * the ContentGroupView callbacks. On success, showSliders rebuilds an auto-scrolling pager with
 * one page per content item, plus a row of indicator images whose highlight follows the selected
 * page. The fragment instance is retained across configuration changes, so adapter and presenter
 * outlive each rebuilt view.
 */
package za.co.melvono.africanbank.Public.Campaigns;

import app.util.AppLog;
import app.util.BitmapUtils;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.adapters3.SliderPagerAdapter;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.R;

public class SliderCampaignFragment extends BaseFragment implements ContentGroupView {

    public static final String TAG60 = SliderCampaignFragment.class.getSimpleName();
    /**
     * Derived from the Class object, so every instance of this fragment tags its requests to
     * ContentGroupFactory with the same key.
     */
    public static final Integer classKey = SliderCampaignFragment.class.hashCode();

    /**
     * Assigned by the generated binder's bind. requestMarketingContent dereferences it from
     * onCreateView, so injection must already have happened by then.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    /**
     * Replaced on every onCreateView, and showSliders looks its children up here, so results
     * always land in the latest inflated view.
     */
    public SuperRelativeLayout rootView;
    public AutoScrollViewPager autoScrollPager;
    /**
     * Kept between responses so the previous adapter can be released before a new one replaces it.
     */
    public SliderPagerAdapter adapter;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keeps this fragment object, and with it the adapter and presenter fields, when the
        // activity is recreated; only the view hierarchy is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container attaches the view itself, so attachToRoot is false.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.f_slider_campaign, container, false);

        // The content is requested for each new root, so a rebuilt view or a new instance shows it too
        requestMarketingContent();

        return rootView;
    }

    /**
     * The answer arrives later through onGetContentGroupSuccess or onGetContentGroupFailed, not as
     * a return value.
     */
    public final void requestMarketingContent(){
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(SliderCampaignFragment.classKey, "MARKETING"));
    }

    @Override
    public void onGetContentGroupFailed(String caller, ErrorObj errorObj) {
        AppLog.logDebug(TAG60, "onGetContentGroupFailed");

    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        AppLog.logDebug(TAG60, "onGetContentGroupSuccess");

        showSliders(responseContentGroup);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Called for every successful response, so it must cope with running again on the same view.
     * It releases the old adapter, installs a new one, and rebuilds the indicator row from
     * scratch.
     */
    public final void showSliders(ResponseContentGroup responseContentGroup){

        // Looked up on each call because rootView may have been re-inflated since the last
        // response.
        autoScrollPager = (AutoScrollViewPager) rootView.findViewById(R.id.autoScrollPager);

        // A null response, null result, null list or empty list all count as no content.
        if(responseContentGroup == null || responseContentGroup.getResult() == null ||
                responseContentGroup.getResult().getContent() == null ||
                responseContentGroup.getResult().getContent().size() == 0){

            if(adapter != null){
                adapter.release();
            }

            // Only the placeholder image is hidden here; the pager keeps whatever adapter it had.
            rootView.findViewById(R.id.ivSliderPlaceHolder).setVisibility(View.GONE);

            return;
        }

        if(adapter != null){
            adapter.release();
        }

        ArrayList<ResponseContent.ResponseContentResult> content = responseContentGroup.getResult().getContent();

        // Pages come from the same list the indicators and the modulo below use, so their counts
        // match.
        adapter = new SliderPagerAdapter(getActivity(), content);

        autoScrollPager.setAdapter(adapter);
        autoScrollPager.setInterval(7000);
        autoScrollPager.V(7000);

        LinearLayout imagesLayout = (LinearLayout) rootView.findViewById(R.id.imagesLayout);
        // Clearing first stops a second response from adding a second set of indicators.
        imagesLayout.removeAllViews();
        // Final so the page listener can capture it. Index i holds the indicator for content item
        // i.
        final ArrayList<ImageView> indicators = new ArrayList<>();

        for(int i = 0; i < content.size(); i++){

            ImageView image = new ImageView(getActivity());
            image.setBackgroundResource(R.drawable.pager_indicator_bg);

            // Item 0 starts highlighted to match the pager's first page; later selections are
            // handled by the listener.
            if(i == 0)
                image.setBackgroundResource(R.drawable.pager_indicator);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // The 10 dp right margin is converted to pixels for the current display, which spaces
            // the indicators evenly.
            params.setMargins(0, 0, BitmapUtils.dpToPx(10.0F, getActivity()), 0);

            image.setLayoutParams(params);

            indicators.add(image);

            imagesLayout.addView(image);
        }

            // Replaces any listener set by a previous call, so only the newest indicator list is
            // updated.
            autoScrollPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position){
                    // Paired with endPageSelected in the finally block, so the trace is closed
                    // even if an indicator update throws.
                    HttpTracer.tracePageSelected(position);
                    try
                    {
                        if (content != null && content.size() > 0) {

                            // Maps any pager position onto a content index. For example, with 3
                            // items, position 7 gives 7 % 3 = 1, so the second indicator lights.
                            int realPosition = position % content.size();

                            int i = 0;
                            // Exactly one indicator, the one at realPosition, gets the highlighted
                            // drawable; all others are reset to the background drawable.
                            for (i = 0; i < indicators.size(); i++) {
                                if (i == realPosition) {
                                    indicators.get(i).setBackgroundResource(R.drawable.pager_indicator);
                                } else {
                                    indicators.get(i).setBackgroundResource(R.drawable.pager_indicator_bg);
                                }
                            }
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
    }
}
