/*
 * Pager adapter that renders each campaign as a carousel slide and handles taps on it. The base
 * CircularPagerAdapter calls createView to inflate a slide and bindView to fill it from items.
 * bindView attaches a click listener to the whole slide only when the slide has a CTA action or a
 * know-more URL. A tap goes through handleCtaTap, which traces the click around performCta.
 * performCta notifies listener, then opens the URL in a browser or routes an "obledorApp" deep
 * link the same way CampaignBinder.dispatchAction does. listener and highlighted are set once in
 * the constructor and shared by every slide.
 */
package app.campaign;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.adapters3.CircularPagerAdapter;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.CampaignObject;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class CampaignCarouselAdapter extends CircularPagerAdapter<CampaignObject> {

    /**
     * Must be non-null whenever a slide can be tapped, since performCta calls it without a check.
     */
    public CampaignActionListener listener;
    /**
     * Chooses the gray background when true and white when false, for every slide.
     */
    public boolean highlighted;

    public CampaignCarouselAdapter(Context context, List<CampaignObject> data, boolean canInfinite, CampaignActionListener listener, boolean highlighted) {
        super(context, data, canInfinite);
        this.listener = listener;
        this.highlighted = highlighted;
    }

    @Override
    public View createView(int i, ViewGroup viewGroup, int i1) {
        return LayoutInflater.from(context)
                .inflate(R.layout.campaign_carousel_slide, viewGroup, false);
    }

    /**
     * The finally block ends the click trace even when performCta throws.
     */
    public static void handleCtaTap(CampaignCarouselAdapter carouselAdapter, CampaignObject item, View view, View clickedView) {
        HttpTracer.traceViewClick(clickedView);
        try {
            carouselAdapter.performCta(item, view, clickedView);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * A CTA action takes priority over the know-more URL, and the listener callback matches the
     * one chosen. For example, an empty CTA with a know-more URL set calls onKnowMoreClicked and
     * opens the know-more URL. The browser is started from view's context.
     */
    public final void performCta(CampaignObject item, View view, View v) {
        String ctaUrl;
        if (!TextUtils.isEmpty(item.getCtaAction())) {
            ctaUrl = item.getCtaAction();
            listener.onCtaClicked();
        } else {
            ctaUrl = item.getKnowMoreUrl();
            listener.onKnowMoreClicked();
        }

        // When reached through bindView, ctaUrl is non-empty, because the click listener is only
        // attached when at least one URL is set and an empty CTA falls back to the know-more URL.
        if(Patterns.WEB_URL.matcher(ctaUrl).matches()) {
            // Add a scheme when the URL has none
            Uri uri = Uri.parse(ctaUrl);

            if (!(ctaUrl.startsWith("http://") || ctaUrl.startsWith("https://"))) {
                uri = Uri.parse("http://" + ctaUrl);
            }

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(uri);
            view.getContext().startActivity(browserIntent);
        }else {

            if(ctaUrl!=null && ctaUrl.contains("obledorApp")){

                // Same parsing as in CampaignBinder: "obledorApp?AndroidMenuUrl=PAGE&x=1" splits
                // to "=PAGE&x=1", is cut at "&" to "=PAGE", and ends as tag "PAGE".
                String[] arr = ctaUrl.split("AndroidMenuUrl");

                if(arr.length>1) {
                    String targetPageTag = arr[1].split("&")[0];
                    targetPageTag = targetPageTag.replace("=", "");
                    if(MobileApplicationClass.getCurrentInstance().getTopActivity() instanceof PublicActivity){
                        if(MenuRouter.getMenuType(targetPageTag).equalsIgnoreCase("PUBLIC_MENU_TAG")){
                            //Public Menu goto the page
                            MenuRouter.openPublicTarget(MobileApplicationClass.getCurrentInstance().getTopActivity(), targetPageTag);
                        }else if(MenuRouter.getMenuType(targetPageTag).equalsIgnoreCase("PRIVATE_MENU_TAG")){
                            // From the public activity, a private page goes through login: the tag
                            // is kept in Configs.defaultProfile and passed as
                            // REDIRECT_TO_PAGE_TAG, with request code 641 and CLEAR_TOP.
                            Configs.defaultProfile = targetPageTag;
                            Bundle bundle = new Bundle();
                            bundle.putString("REDIRECT_TO_PAGE_TAG", targetPageTag);

                            ArrayList<Integer> flags = new ArrayList<>();
                            flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            WorkflowRouter.startActivityForResultWithFlags(MobileApplicationClass.getCurrentInstance().getTopActivity(), 641, LoginActivity.class, bundle, flags);
                        }
                    }else if(MobileApplicationClass.getCurrentInstance().getTopActivity() instanceof SessionActivity){
                        // In a SessionActivity, private tags open directly, public tags open as
                        // public pages, and other tags do nothing.
                        if(MenuRouter.getMenuType(targetPageTag).equalsIgnoreCase("PRIVATE_MENU_TAG")){
                            MenuRouter.handleMenuClick(MobileApplicationClass.getCurrentInstance().getTopActivity(), targetPageTag);
                        }else if(MenuRouter.getMenuType(targetPageTag).equalsIgnoreCase("PUBLIC_MENU_TAG")){
                            //goto public menu pages
                            MenuRouter.openPublicTarget(MobileApplicationClass.getCurrentInstance().getTopActivity(), targetPageTag);
                        }
                    }
                }

            }
        }
    }

    @Override
    public void bindView(View view, int i, int i1) {

        // items comes from the base adapter, and i indexes into it.
        final CampaignObject item = items.get(i);

        RelativeLayout layoutContainer = view.findViewById(R.id.layoutContainer);
        TextView textTitle = view.findViewById(R.id.textTitle);
        TextView textDescription = view.findViewById(R.id.textDescription);

        TextView ctaButtonText = view.findViewById(R.id.ctaButtonText);
        ImageView buttonArrow = view.findViewById(R.id.buttonArrow);
        ImageView imageBanner = view.findViewById(R.id.imageBanner);

        if (highlighted){
            layoutContainer.setBackgroundColor(context.getResources().getColor(R.color.gray_f2));
        } else {
            layoutContainer.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }

        // Title and description are shown only as a pair; if either is empty, both are hidden.
        if(TextUtils.isEmpty(item.getTitle()) || TextUtils.isEmpty(item.getDescription())) {
            textDescription.setVisibility(View.GONE);
            textTitle.setVisibility(View.GONE);
        } else {
            textTitle.setText(item.getTitle());
            textDescription.setText(item.getDescription());
        }

        // Visibility is set explicitly in both branches, so a slide without an image collapses its
        // banner.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            imageBanner.setVisibility(View.VISIBLE);
                Picasso.with(context)
                        .load(item.getImageUrl())
                        .into(imageBanner);
        } else {
            imageBanner.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the button's layout space, unlike the GONE used by the single card.
        if (TextUtils.isEmpty(item.getCtaAction()) && TextUtils.isEmpty(item.getKnowMoreUrl())) {
            ctaButtonText.setVisibility(View.INVISIBLE);
            buttonArrow.setVisibility(View.INVISIBLE);
        } else {
            ctaButtonText.setVisibility(View.VISIBLE);
            buttonArrow.setVisibility(View.VISIBLE);

            // Falls back to the default call-to-action string when the campaign gives no label.
            String ctaText = !TextUtils.isEmpty(item.getCtaText())? item.getCtaText() : context.getString(R.string.campaign_default_call_to_action);
            ctaButtonText.setText(ctaText);
            // The whole slide is tappable, not only the button; a slide with no URLs gets no
            // listener here.
            layoutContainer.setOnClickListener(v -> handleCtaTap(this, item, view, v));
        }
    }
}
