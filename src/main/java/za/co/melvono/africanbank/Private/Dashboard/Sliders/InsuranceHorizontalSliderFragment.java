/*
 * Shows the customer's insurance products in a horizontal ViewPager slider, reusing the favourites
 * slider layout, with previous and next arrows when there are at least two products. Products come
 * from a static list shared by every instance and are wrapped in a ProductsPagerAdapter inside a
 * LoopingPagerAdapter; when the list is null, an error empty view shows the "errorMsg" argument
 * instead. When the current item is 0, or has reached the product count minus one, the arrows
 * animate the pager's x and back instead of changing page, and one AnimatorSet field keeps such
 * animations from overlapping.
 */
package za.co.melvono.africanbank.Private.Dashboard.Sliders;

import tracing.HttpTracer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.operation.OperationDetailPresenter;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import app.adapters3.ProductsPagerAdapter;
import app.adapters3.LoopingPagerAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFavouriteFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;

public class InsuranceHorizontalSliderFragment extends BaseFavouriteFragment {

    /**
     * Read from the "errorMsg" argument in onCreate; may stay null, and is shown only when the
     * products list is null.
     */
    private String errorMessage;
    public SuperRelativeLayout rootLayout;
    private LinearLayout previousButton, nextButton;

    /**
     * Static, so every instance shows the same products; getProducts returns this reference.
     */
    private static ArrayList<CustomerProduct> products = null;

    /**
     * Identity hash of the Class object, so it is not a fixed constant across runs.
     */
    public static final Integer sliderType = InsuranceHorizontalSliderFragment.class.hashCode();

    /**
     * Non-null only while an end-of-list animation is playing, which blocks a second one from
     * starting.
     */
    private AnimatorSet animatorSet;

    @InjectPresenter
    OperationDetailPresenter operationDetailPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            this.errorMessage = getArguments().getString("errorMsg");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the favourites slider layout, so it depends on the ids slider,
        // sliderPreviousButton and sliderNextButton.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_favourites_horizontal_slider, container, false);

        final ViewPager viewPager = rootLayout.findViewById(R.id.slider);

        if(products != null) {

            // Products are shown in the order the list holds; nothing is sorted here.
            final LoopingPagerAdapter adapter = new LoopingPagerAdapter(new ProductsPagerAdapter((BaseActivity) getActivity(), products));

            viewPager.setAdapter(adapter);

            if(products.size() > 1) {

                previousButton = rootLayout.findViewById(R.id.sliderPreviousButton);
                previousButton.setVisibility(View.VISIBLE);
                previousButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // endViewClick sits in finally so tracing is closed even when paging or
                        // the animation throws.
                        HttpTracer.traceViewClick(view);
                        try {
                            if (viewPager.getCurrentItem() > 0) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                            } else {
                                // At item 0 the pager's x goes to x*2-1 and back, e.g. from 10 to
                                // 19 and then to 10.
                                animateProperty(viewPager, "x", viewPager.getX() * 2 - 1, viewPager.getX());
                            }
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                nextButton = rootLayout.findViewById(R.id.sliderNextButton);
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HttpTracer.traceViewClick(view);
                        try {
                            // Compares the pager's current item, numbered by the looping adapter,
                            // with the product count read at click time; with 3 products only
                            // items 0 and 1 advance.
                            if (viewPager.getCurrentItem() < getProducts().size() - 1) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
                            } else {
                                // Otherwise x is animated to 0 and then back to where it was.
                                animateProperty(viewPager, "x", 0, viewPager.getX());
                            }
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                // Right-to-left layouts rotate both arrows by 180 degrees.
                if(CoreApplicationClass.isRtl()) {
                    previousButton.setRotation(180);
                    nextButton.setRotation(180);
                }

            }

        } else {
            // Reached only when products is null; an empty list still gets an adapter.
            showEmptyViewWarning(rootLayout, null, errorMessage, CustomEmptyView.Severity.ERROR, null);
        }
        return rootLayout;
    }

    // Moves the view's property to value1 and then back to value2, unless such an animation is already running.
    private void animateProperty(View view, String animateProperty, float value1, float value2){


        // Built on every call but used only when no set is active; two 500 ms halves make a 1000
        // ms animation.
        ObjectAnimator rotate1 = ObjectAnimator.ofFloat(view, animateProperty, value1);
        ObjectAnimator rotate2 = ObjectAnimator.ofFloat(view, animateProperty, value2);


        rotate1.setDuration(500);
        rotate2.setDuration(500);

        if(animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.playSequentially(rotate1, rotate2);

            if (!(animatorSet.isRunning() && animatorSet.isStarted()))
                animatorSet.start();

            // Resetting the field on end allows the next end-of-list click to animate; with 500 ms
            // durations, the end fires after this listener is attached.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    animatorSet = null;
                }
            });
        }
    }

    /**
     * Returns the shared static list itself, raw-typed, or null when none is set.
     */
    public static ArrayList getProducts() {
        return products;
    }

}
