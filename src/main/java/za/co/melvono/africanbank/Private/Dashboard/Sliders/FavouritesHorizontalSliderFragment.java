/*
 * Shows the user's saved favourites as a horizontal ViewPager slider, sorted by name, with
 * previous and next arrow buttons when there are at least two entries. The list comes from a
 * static field shared by every instance; when it is null, the layout shows an error empty view
 * with the "errorMsg" argument instead. At the ends of the list the arrows play a short
 * move-and-return animation of the pager through animateProperty instead of changing page. As a
 * FavouriteListener it reacts only to removals, passing the removed favourite to the base class's
 * loadFavouriteDetails. As an OperationDetailView it shows and hides a loading dialog.
 */
package za.co.melvono.africanbank.Private.Dashboard.Sliders;

import app.util.AppLog;

import app.callbacks.FavouriteListener;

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
import com.obledor.android.core.features.views.operation.OperationDetailView;
import com.obledor.android.core.model.network.objects.favourites.Favourite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.adapters3.FavouritesPagerAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFavouriteFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;

public class FavouritesHorizontalSliderFragment extends BaseFavouriteFragment implements FavouriteListener, OperationDetailView {


    /**
     * Read from the "errorMsg" argument in onCreate; stays null when no arguments were passed, and
     * is shown only when the favourites list is null.
     */
    private String errorMessage;
    public SuperRelativeLayout rootLayout;
    private LinearLayout previousButton, nextButton;

    /**
     * Static, so every instance of this fragment reads the same list; onCreateView sorts it in
     * place and getFavourites returns this same reference.
     */
    private static ArrayList<Favourite> favourites = null;

    /**
     * Identity hash of the Class object rather than a fixed constant, so its value can differ
     * between runs; here it is only written to the log.
     */
    public static final Integer favouritesType = FavouritesHorizontalSliderFragment.class.hashCode();

    /**
     * Non-null only while an end-of-list animation plays; animateProperty uses this to refuse to
     * start a second one.
     */
    private AnimatorSet animatorSet;

    /**
     * Holds only the dialog created by the latest showLoading call.
     */
    private LoadingDialogFragment loadingDialog4;
    private Favourite selectedFavourite;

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
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_favourites_horizontal_slider, container, false);

        final ViewPager viewPager = rootLayout.findViewById(R.id.slider);

        if(favourites != null) {

            // Sorts the shared list in place by lower-cased name, so "bob", "Alice" becomes
            // "Alice", "bob"; every name must be non-null or getName().toLowerCase() throws.
            Collections.sort(favourites, new Comparator<Favourite>() {
                @Override
                public int compare(Favourite favourite, Favourite t1) {
                    return favourite.getName().toLowerCase().compareTo(t1.getName().toLowerCase());
                }
            });

            final FavouritesPagerAdapter adapter = new FavouritesPagerAdapter((BaseActivity) getActivity(), favourites, this);

            viewPager.setAdapter(adapter);

            // With zero or one favourite the arrow buttons are never made visible here and get no
            // click listeners.
            if(favourites.size() > 1) {

                previousButton = rootLayout.findViewById(R.id.sliderPreviousButton);
                previousButton.setVisibility(View.VISIBLE);
                previousButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tracing is closed in finally so endViewClick runs even if paging or the
                        // animation throws.
                        HttpTracer.traceViewClick(view);
                        try {
                            if (viewPager.getCurrentItem() > 0) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                            } else {
                                // On the first page the pager's x goes to x*2-1 and then back to
                                // x, e.g. from 0 to -1 and back to 0, or from 10 to 19 and back to
                                // 10.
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
                            // Reads the static list at click time; with 5 favourites, items 0 to 3
                            // advance and item 4 takes the else branch.
                            if (viewPager.getCurrentItem() < getFavourites().size() - 1) {
                                // Passing false jumps to the next page without the smooth scroll
                                // that the previous button's one-argument call uses.
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
                            } else {
                                // On the last page x is animated to 0 and then back to its current
                                // value.
                                animateProperty(viewPager, "x", 0, viewPager.getX());
                            }
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                // In right-to-left layouts both arrows are rotated 180 degrees to mirror their
                // direction.
                if(CoreApplicationClass.isRtl()) {
                    previousButton.setRotation(180);
                    nextButton.setRotation(180);
                }

            }

        } else {
            // Reached only when the shared list is null; an empty non-null list still gets an
            // adapter and no error view.
            showEmptyViewWarning(rootLayout, null, errorMessage, CustomEmptyView.Severity.ERROR, null);
        }

        return rootLayout;
    }

    // Moves the view's property to value1 and then back to value2, unless such an animation is already running.
    private void animateProperty(View view, String animateProperty, float value1, float value2){


        // Both animators are built on every call but used only when no set is active; each half
        // lasts 500 ms, so a full animation takes 1000 ms.
        ObjectAnimator rotate1 = ObjectAnimator.ofFloat(view, animateProperty, value1);
        ObjectAnimator rotate2 = ObjectAnimator.ofFloat(view, animateProperty, value2);


        rotate1.setDuration(500);
        rotate2.setDuration(500);

        if(animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.playSequentially(rotate1, rotate2);

            if (!(animatorSet.isRunning() && animatorSet.isStarted()))
                animatorSet.start();

            // Clearing the field on end lets the next click at a list end animate again; the
            // listener is added after start but still fires, because the end comes 1000 ms later.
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
     * Adding a favourite has no effect on this slider.
     */
    @Override
    public void onFavouriteAdded(Favourite newFavourite) {

    }

    @Override
    public void onFavouriteRemoved(Favourite favourite) {
        // Kept in a field so callGetFavouriteDetails can pass it to the base class's
        // loadFavouriteDetails.
        selectedFavourite = favourite;
        callGetFavouriteDetails();
    }

    @Override
    public void onFavouriteEdited(Favourite newFavourite) {

    }

    private void callGetFavouriteDetails() {

        // A null favourite from onFavouriteRemoved makes this a no-op.
        if(selectedFavourite!=null) {
            AppLog.logVerbose("*******", "Dashboard callGetFavouriteDetails favouritesType: " + favouritesType);
            loadFavouriteDetails(selectedFavourite, null, true);
        }
    }

    @Override
    public void showLoading() {
        AppLog.logVerbose("*******", "Dashboard showLoading");
        // A new dialog is created on each call and replaces the earlier reference, so hideLoading
        // can dismiss only the latest one; the fragment must be attached because getActivity() is
        // dereferenced.
        loadingDialog4 = new LoadingDialogFragment();

        if (!loadingDialog4.isVisible()) {
            AppLog.logVerbose("*******", "Dashboard showLoading isVisible");
            loadingDialog4.show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
        }
    }

    @Override
    public void hideLoading() {
        AppLog.logVerbose("*******", "Dashboard hideLoading");
        // Null when showLoading was never called; then nothing is dismissed.
        if (loadingDialog4 != null) {
            AppLog.logVerbose("*******", "Dashboard hideLoading dismiss");
            loadingDialog4.dismiss();
        }
    }

    /**
     * Returns the shared static list itself, raw-typed, or null when none is set; the next
     * button's bound check reads it.
     */
    public static ArrayList getFavourites() {
        return favourites;
    }

}
