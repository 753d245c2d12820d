/*
 * Covers a screen's content with a loading overlay on demand. showLoading inflates the overlay on
 * first use, adds it as a full-size clickable child, raises it above the other children and starts
 * its frame animation. hideLoading stops the animation and hides the overlay but leaves it
 * attached for reuse, and the other show/hide methods only delegate to these two.
 */
package za.co.melvono.africanbank.Controller;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import za.co.melvono.africanbank.R;

/**
 * Root layout of the screens: a RelativeLayout that can cover its content with the app's loading
 * spinner. Screens call showLoading and hideLoading (or their other names below) while a request
 * runs.
 */
public class SuperRelativeLayout extends RelativeLayout {

    /**
     * Null until the first showLoading; after that it stays a child and is only switched between
     * visible and gone.
     */
    private View loadingView;

    public SuperRelativeLayout(Context context) {
        super(context);
    }

    public SuperRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Puts the spinner over the content, on top of every child, and blocks touches to the content.
     */
    public void showLoading() {
        if (loadingView == null) {
            // Inflated without attaching, so the match-parent parameters passed to addView are the
            // ones used.
            loadingView = LayoutInflater.from(getContext()).inflate(R.layout.loading_view_layout, this, false);
            // Being clickable, the overlay takes the taps, so views underneath cannot be pressed
            // while it shows.
            loadingView.setClickable(true);
            addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Children added after the overlay would draw over it, so it is raised again on every
        // call.
        loadingView.bringToFront();
        loadingView.setVisibility(View.VISIBLE);
        ImageView spinner = loadingView.findViewById(R.id.imageSpinnerView);
        if (spinner != null) {
            // The background is set again on each call, and the animation starts only when the
            // drawable is an AnimationDrawable.
            spinner.setBackgroundResource(R.drawable.loading_progress_bar);
            Drawable background = spinner.getBackground();
            if (background instanceof AnimationDrawable) {
                ((AnimationDrawable) background).start();
            }
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            ImageView spinner = loadingView.findViewById(R.id.imageSpinnerView);
            if (spinner != null && spinner.getBackground() instanceof AnimationDrawable) {
                ((AnimationDrawable) spinner.getBackground()).stop();
            }
            loadingView.setVisibility(View.GONE);
        }
    }

    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    public void showLoadingView() {
        showLoading();
    }

    public void hideLoadingView() {
        hideLoading();
    }

    public void showLoadingOverlay() {
        showLoading();
    }

    public void hideLoadingOverlay() {
        hideLoading();
    }

    public void showLoader() {
        showLoading();
    }

    public void hideLoader() {
        hideLoading();
    }
}
