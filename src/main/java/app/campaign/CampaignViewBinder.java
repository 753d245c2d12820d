/*
 * Concrete CampaignBinder that renders a list of campaigns into a container according to its
 * CampaignType. bindCampaign stores the listener first, then picks a builder: a carousel of
 * CampaignCarouselAdapter slides for CAROUSEL, or one card built from the first object for
 * CUSTOM_MEDIA, IMAGE and TEXT. Every builder clears the container through inflateInto and applies
 * a gray or white background from changeBackgroundColor. Card taps are wired through bindClick and
 * so reach dispatchAction, while carousel slides handle their own taps in the adapter.
 */
package app.campaign;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.util.List;

import app.adapters3.CircularPagerAdapter;

import za.co.melvono.africanbank.Adapters.InfiniteAutoScrollViewPager;
import za.co.melvono.africanbank.Components.PageIndicatorDots;
import za.co.melvono.africanbank.Objects.CampaignObject;
import za.co.melvono.africanbank.R;

public class CampaignViewBinder extends CampaignBinder {

    @Override
    public void bindCampaign(CampaignType campaignType, Fragment fragment, ViewGroup campaignContainer, List<CampaignObject> campaignObjects, CampaignActionListener listener, boolean changeBackgroundColor) {

        // A fragment that is not added gets nothing bound and keeps its old listener; the builders
        // need its activity and layout inflater.
        if(!fragment.isAdded()) {
            return;
        }
        // Must come before binding, because bindCarousel hands this listener to the adapter and
        // card clicks read it in dispatchAction.
        this.listener = listener;
        // VIDEO, LIST and UNKNOWN have no case, so the container keeps whatever it already shows.
        switch (campaignType) {

            case CAROUSEL:
                bindCarousel(campaignObjects, fragment, campaignContainer, changeBackgroundColor);
                break;

            case CUSTOM_MEDIA:
                // Only the first object is used; an empty list throws IndexOutOfBoundsException.
                bindSingleCard(campaignObjects.get(0), fragment, campaignContainer, changeBackgroundColor);
                break;

            case IMAGE:
                bindImageCard(campaignObjects.get(0), fragment, campaignContainer, changeBackgroundColor);
                break;

            case TEXT:
                bindTextCard(campaignObjects.get(0), fragment, campaignContainer, changeBackgroundColor);
                break;

        }

    }

    /**
     * The carousel layout is inflated even for a single item; in that case bindSingleCard's
     * inflateInto replaces it. For example, 3 objects give a pager with 3 dots, while 1 object
     * gives a single card. An empty list throws on get(0) after the carousel has been inflated.
     */
    public final void bindCarousel(List<CampaignObject> campaignObjects, Fragment fragment, ViewGroup campaignContainer, boolean changeBackgroundColor) {
        View carouselContainer = inflateInto(campaignContainer, fragment.getLayoutInflater(), R.layout.campaign_carousel);
        // Only display carousel if more than 1 campaign
        if (campaignObjects.size() > 1) {
            InfiniteAutoScrollViewPager autoScrollViewPager = carouselContainer.findViewById(R.id.carouselPager);
            PageIndicatorDots pageIndicatorDots = carouselContainer.findViewById(R.id.pageIndicatorDots);
            autoScrollViewPager.setInterval(10000);
            // The third argument true requests infinite paging, and changeBackgroundColor becomes
            // the adapter's highlighted flag.
            CircularPagerAdapter<CampaignObject> adapter = new CampaignCarouselAdapter(fragment.getActivity(), campaignObjects, true, listener, changeBackgroundColor);
            autoScrollViewPager.setAdapter(adapter);
            // The dot count comes from the adapter's data count rather than the list size.
            pageIndicatorDots.setNoOfPages(adapter.getDataCount());
            // Keeps the highlighted dot in step with the page the pager reports.
            autoScrollViewPager.setCarouselDots(pageIndex -> {
                pageIndicatorDots.setCurrentPage(pageIndex);
            });
        } else {
            bindSingleCard(campaignObjects.get(0), fragment, campaignContainer, changeBackgroundColor);
        }
    }

    /**
     * Builds the full card with title, description, image and CTA.
     */
    public final void bindSingleCard(CampaignObject campaignObject, Fragment fragment, ViewGroup campaignContainer, boolean changeBackgroundColor) {
        View cardContent = inflateInto(campaignContainer, fragment.getLayoutInflater(), R.layout.campaign_card_with_cta);

        ConstraintLayout layoutContainer = cardContent.findViewById(R.id.layoutContainer);
        RelativeLayout ctaButtonContainer = cardContent.findViewById(R.id.ctaButton);
        TextView textTitle = cardContent.findViewById(R.id.textTitle);
        TextView textDescription = cardContent.findViewById(R.id.textDescription);

        TextView ctaButtonText = cardContent.findViewById(R.id.ctaButtonText);
        ImageView buttonArrow = cardContent.findViewById(R.id.buttonArrow);
        ImageView imageBanner = cardContent.findViewById(R.id.imageBanner);

        if (changeBackgroundColor){
            layoutContainer.setBackgroundColor(campaignContainer.getContext().getResources().getColor(R.color.gray_f2));
        } else {
            layoutContainer.setBackgroundColor(campaignContainer.getContext().getResources().getColor(R.color.colorWhite));
        }

        bindText(textTitle, campaignObject.getTitle());
        bindText(textDescription, campaignObject.getDescription());

        // Without an image URL, the banner keeps the visibility its layout gives it.
        if (!TextUtils.isEmpty(campaignObject.getImageUrl())) {
            Picasso.with(fragment.getActivity())
                    .load(campaignObject.getImageUrl())
                    .into(imageBanner);
        }

        // With neither URL set, the whole button container is hidden along with its text and
        // arrow.
        if (TextUtils.isEmpty(campaignObject.getCtaAction()) && TextUtils.isEmpty(campaignObject.getKnowMoreUrl())) {
            ctaButtonContainer.setVisibility(View.GONE);
            ctaButtonText.setVisibility(View.GONE);
            buttonArrow.setVisibility(View.GONE);
        } else {
            ActionType actionType;
            String url;
            // The CTA action takes priority: a CTA "A" with a know-more "B" binds "A" as Cta,
            // while an empty CTA binds "B" as KnowMore.
            if (!TextUtils.isEmpty(campaignObject.getCtaAction())) {
                url = campaignObject.getCtaAction();
                actionType = ActionType.Cta;
            } else {
                url = campaignObject.getKnowMoreUrl();
                actionType = ActionType.KnowMore;
            }

            String ctaText = !TextUtils.isEmpty(campaignObject.getCtaText())? campaignObject.getCtaText() : campaignContainer.getContext().getString(R.string.campaign_default_call_to_action);
            ctaButtonText.setText(ctaText);

            // The click goes on the whole card, not just the button; url is non-empty here, so
            // bindClick always attaches it.
            bindClick(fragment.getActivity(), layoutContainer, url, actionType);
        }
    }

    /**
     * Builds an image-only card: the title, description and CTA label stay hidden, and only the
     * know-more URL makes it clickable, so a CTA action is ignored.
     */
    public final void bindImageCard(CampaignObject campaignObject, Fragment fragment, ViewGroup campaignContainer, boolean changeBackgroundColor) {
        View cardContent = inflateInto(campaignContainer, fragment.getLayoutInflater(), R.layout.campaign_card_with_cta);

        ConstraintLayout layoutContainer = cardContent.findViewById(R.id.layoutContainer);
        TextView textTitle = cardContent.findViewById(R.id.textTitle);
        TextView textDescription = cardContent.findViewById(R.id.textDescription);

        TextView ctaButtonText = cardContent.findViewById(R.id.ctaButtonText);
        ImageView buttonArrow = cardContent.findViewById(R.id.buttonArrow);
        ImageView imageBanner = cardContent.findViewById(R.id.imageBanner);

        ImageView knowMoreArrow = cardContent.findViewById(R.id.knowMoreArrow);

        if (changeBackgroundColor){
            layoutContainer.setBackgroundColor(campaignContainer.getContext().getResources().getColor(R.color.gray_f2));
        } else {
            layoutContainer.setBackgroundColor(campaignContainer.getContext().getResources().getColor(R.color.colorWhite));
        }

        textTitle.setVisibility(View.GONE);
        textDescription.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(campaignObject.getImageUrl())) {
            Picasso.with(fragment.getActivity())
                    .load(campaignObject.getImageUrl())
                    .into(imageBanner);
        }

        ctaButtonText.setVisibility(View.GONE);

        // Without a know-more URL, only buttonArrow is hidden; knowMoreArrow keeps its layout
        // visibility, and the card gets no click listener.
        if (!TextUtils.isEmpty(campaignObject.getKnowMoreUrl())) {
            buttonArrow.setVisibility(View.VISIBLE);
            knowMoreArrow.setVisibility(View.VISIBLE);
            bindClick(fragment.getActivity(), layoutContainer, campaignObject.getKnowMoreUrl(), ActionType.KnowMore);
        } else {
            buttonArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a text-only card with the image hidden, using the same CTA selection and click wiring
     * as bindSingleCard.
     */
    public final void bindTextCard(CampaignObject campaignObject, Fragment fragment, ViewGroup campaignContainer, boolean changeBackgroundColor) {
        View cardContent = inflateInto(campaignContainer, fragment.getLayoutInflater(), R.layout.campaign_card_with_cta);

        ConstraintLayout layoutContainer = cardContent.findViewById(R.id.layoutContainer);
        TextView textTitle = cardContent.findViewById(R.id.textTitle);
        TextView textDescription = cardContent.findViewById(R.id.textDescription);

        TextView ctaButtonText = cardContent.findViewById(R.id.ctaButtonText);
        ImageView buttonArrow = cardContent.findViewById(R.id.buttonArrow);
        ImageView imageBanner = cardContent.findViewById(R.id.imageBanner);

        if (changeBackgroundColor){
            layoutContainer.setBackgroundColor(campaignContainer.getContext().getResources().getColor(R.color.gray_f2));
        } else {
            layoutContainer.setBackgroundColor(campaignContainer.getContext().getResources().getColor(R.color.colorWhite));
        }

        bindText(textTitle, campaignObject.getTitle());
        bindText(textDescription, campaignObject.getDescription());

        imageBanner.setVisibility(View.GONE);

        // Unlike bindSingleCard, the button container is not looked up here, so only the label and
        // arrow are hidden.
        if (TextUtils.isEmpty(campaignObject.getCtaAction()) && TextUtils.isEmpty(campaignObject.getKnowMoreUrl())) {
            ctaButtonText.setVisibility(View.GONE);
            buttonArrow.setVisibility(View.GONE);
        } else {
            ActionType actionType;
            String url;
            // A non-empty CTA action wins over the know-more URL and is dispatched as Cta.
            if (!TextUtils.isEmpty(campaignObject.getCtaAction())) {
                url = campaignObject.getCtaAction();
                actionType = ActionType.Cta;
            } else {
                url = campaignObject.getKnowMoreUrl();
                actionType = ActionType.KnowMore;
            }

            String ctaText = !TextUtils.isEmpty(campaignObject.getCtaText())? campaignObject.getCtaText() : campaignContainer.getContext().getString(R.string.campaign_default_call_to_action);
            ctaButtonText.setText(ctaText);


            bindClick(fragment.getActivity(), layoutContainer, url, actionType);
        }
    }

}
