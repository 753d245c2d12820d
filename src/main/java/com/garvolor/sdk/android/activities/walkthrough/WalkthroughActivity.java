/*
 * Shows a paged walkthrough for the liveness or scan flow and reports how the user left it.
 * onCreate binds the views and the layout's first page dot. setupPages then picks the pages from
 * the static flow type on WalkthroughLauncher, and for scans also from the current document's page
 * layout, and wires up the pager and the action button. The pager listener keeps the dots, the
 * secondary button and the action label in step with the page, and the click handler reads that
 * label to choose between advancing and finishing. The static callback and the result codes tell
 * the launcher whether the user continued, retried or cancelled.
 */
package com.garvolor.sdk.android.activities.walkthrough;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import adapters.WalkthroughPagerAdapter;
import app.ui.ResultViewHelper;
import app.ui.ScreenThemer;
import com.garvolor.sdk.android.activities.manager.WalkthroughLauncher;
import core.SdkContext;
import sdk.core.ActivityInjector;
import scan.model.MarginConfig;
import scan.model.PageLayout;
import model.WalkthroughPage;
import resources.DrawableIds;
import resources.IdRes;
import resources.LayoutIds;
import resources.StringIds;
import tracing.HttpTracer;

import java.util.ArrayList;
import java.util.List;

public class WalkthroughActivity extends AppCompatActivity {
    /**
     * Static, so it outlives any one instance of this screen. Each exit path calls it only when it
     * is set, and onDestroy resets it to null.
     */
    public static WalkthroughLauncher.WalkthroughCallback callback;
    /**
     * Handed to ResultViewHelper.showMessageWithAction in setupPages. When it fires it reports
     * onRetry, sets WalkthroughLauncher.inProgress, returns RESULT_RETRY and closes the screen.
     */
    public final ResultViewHelper.ActionCallback dismissListener = new ResultViewHelper.ActionCallback() {
        @Override
        public void onAction() {
            if (callback != null) {
                callback.onRetry();
            }
            WalkthroughLauncher.inProgress = true;
            setResult(WalkthroughLauncher.RESULT_RETRY);
            finish();
        }
    };
    public WalkthroughPagerAdapter adapter;
    public ViewPager viewPager;
    public LinearLayout dotsContainer;
    public Button actionButton;
    /**
     * Holds the page indicator views. Index 0 is the dot from the layout, added in onCreate, and
     * addDots appends the rest, so index i marks page i.
     */
    public List<ImageView> dots = new ArrayList<>();

    /**
     * Moves one page forward. The click handler calls it only when the button label equals the
     * next text.
     */
    private void goToNextPage() {
        int currentIndex = viewPager.getCurrentItem();
        if (currentIndex < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(currentIndex + 1);
        }
    }

    /**
     * Moves one page back and stops at the first page. onBackPressed calls it only when the
     * current page is past the first.
     */
    private void goToPreviousPage() {
        int currentIndex = viewPager.getCurrentItem();
        if (currentIndex > 0) {
            viewPager.setCurrentItem(currentIndex - 1);
        }
    }

    /**
     * Builds the page list for the current flow, sizes the dot row to match and binds a fresh
     * adapter on page 0. It then attaches the page and click listeners that drive the screen from
     * there on.
     */
    private void setupPages() {
        switch (WalkthroughLauncher.flowType) {
            case LIVENESS:
                List<WalkthroughPage> items = new ArrayList<>();

                // The banner's action is dismissListener, so that action takes the retry path
                // rather than moving between pages.
                ResultViewHelper.showMessageWithAction(this, getResources().getString(StringIds.livenessWalkthroughTitle), true, dismissListener);
                ResultViewHelper.showSecondaryButton(this);

                // Liveness always shows these three pages, so addDots(3) adds two dots to the one
                // from the layout.
                items.add(new WalkthroughPage(StringIds.livenessStepOneText, 3, -1, 1, DrawableIds.livenessStepOneImage));
                items.add(new WalkthroughPage(StringIds.livenessStepTwoText, 3, -1, 1, DrawableIds.livenessStepTwoImage));
                items.add(new WalkthroughPage(StringIds.livenessStepThreeText, 3, -1, 1, DrawableIds.livenessStepThreeImage));

                addDots(items.size());

                adapter = new WalkthroughPagerAdapter(this, items);
                viewPager.setAdapter(adapter);
                // The change listener is not attached yet, so the first dot is painted here by
                // hand. The action button keeps its label from the layout until the page changes.
                viewPager.setCurrentItem(0);
                updateDots(0);
                break;
            case SCAN:
                List<WalkthroughPage> pages = new ArrayList<>();

                ResultViewHelper.showMessageWithAction(this, getResources().getString(StringIds.scanWalkthroughTitle), true, dismissListener);
                ResultViewHelper.showSecondaryButton(this);

                PageLayout layout = SdkContext.getInstance().getScanState().getDocument().pageLayout;

                // Each scan layout ends with a margin page built from a MarginConfig, and
                // DoublePagePortrait reuses the DoublePageBottom pages. A layout value not listed
                // adds no pages, which leaves an empty adapter and only the first dot.
                switch (layout.layout) {
                    case DoublePageRight:
                        pages.add(new WalkthroughPage(StringIds.doublePageRightStepOneTitle, 1, StringIds.doublePageRightStepOneText, 3, DrawableIds.doublePageRightStepOneImage));
                        pages.add(new WalkthroughPage(StringIds.doublePageRightStepTwoTitle, 1, StringIds.doublePageRightStepTwoText, 3, DrawableIds.doublePageRightStepTwoImage));
                        pages.add(new WalkthroughPage(new MarginConfig(StringIds.doublePageRightMarginTitle, DrawableIds.doublePageRightMarginFirst, DrawableIds.doublePageRightMarginSecond, DrawableIds.doublePageRightMarginThird, DrawableIds.doublePageRightMarginFourth)));
                        break;
                    case DoublePagePortrait:
                    case DoublePageBottom:
                        pages.add(new WalkthroughPage(StringIds.doublePageBottomStepOneTitle, 1, StringIds.doublePageBottomStepOneText, 3, DrawableIds.doublePageBottomStepOneImage));
                        pages.add(new WalkthroughPage(StringIds.doublePageBottomStepTwoTitle, 1, StringIds.doublePageBottomStepTwoText, 3, DrawableIds.doublePageBottomStepTwoImage));
                        pages.add(new WalkthroughPage(new MarginConfig(StringIds.marginTitle, DrawableIds.doublePageBottomMarginFirst, DrawableIds.doublePageBottomMarginSecond, DrawableIds.doublePageBottomMarginThird, DrawableIds.doublePageBottomMarginFourth)));
                        break;
                    case SinglePageLandscape:
                        // Single landscape gives four pages, so addDots(4) adds three dots, for a
                        // row of four.
                        pages.add(new WalkthroughPage(StringIds.singlePageStepOneTitle, 1, StringIds.singlePageStepOneText, 3, DrawableIds.singlePageStepOneImage));
                        pages.add(new WalkthroughPage(StringIds.singlePageStepTwoTitle, 1, StringIds.singlePageStepTwoText, 3, DrawableIds.singlePageStepTwoImage));
                        pages.add(new WalkthroughPage(StringIds.singlePageStepThreeTitle, 1, StringIds.singlePageStepThreeText, 3, DrawableIds.singlePageStepThreeImage));
                        pages.add(new WalkthroughPage(new MarginConfig(StringIds.marginTitle, DrawableIds.singlePageMarginFirst, DrawableIds.singlePageMarginSecond, DrawableIds.singlePageMarginThird, DrawableIds.singlePageMarginFourth)));
                        break;
                }

                addDots(pages.size());

                adapter = new WalkthroughPagerAdapter(this, pages);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(0);
                updateDots(0);
                break;

            default:
                // Unsupported flow: close, but the pager is still bound to an empty adapter
                List<WalkthroughPage> noPages = new ArrayList<>();
                finish();

                addDots(noPages.size());

                adapter = new WalkthroughPagerAdapter(this, noPages);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(0);
                updateDots(0);
                break;
        }

        // ViewPager calls onPageSelected when a swipe or setCurrentItem lands on a different page,
        // so it also fires for goToNextPage and goToPreviousPage.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                HttpTracer.tracePageSelected(position);

                // The try/finally pairs endPageSelected with tracePageSelected even if a view
                // update throws.
                try {
                    updateDots(position);

                    // On the last page the secondary button is hidden and the label becomes the
                    // start text: scan start by default, liveness start for the liveness flow.
                    // With three pages this is position 2.
                    if (position == viewPager.getAdapter().getCount() - 1) {
                        String buttonText = getString(StringIds.scanStartButton);
                        ResultViewHelper.hideSecondaryButton(WalkthroughActivity.this);

                        if (WalkthroughLauncher.flowType == WalkthroughLauncher.FlowType.LIVENESS) {
                            buttonText = getString(StringIds.livenessStartButton);
                        }
                        actionButton.setText(buttonText);
                    } else {
                        ResultViewHelper.showSecondaryButton(WalkthroughActivity.this);
                        actionButton.setText(getString(StringIds.nextButton));
                    }
                } finally {
                    HttpTracer.endPageSelected();
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);

                try {
                    // The button reads "next" on every page but the last one
                    if (actionButton.getText().equals(getString(StringIds.nextButton))) {
                        goToNextPage();
                    } else {
                        if (callback != null) {
                            // The button is disabled before onContinue, which blocks further taps
                            // on it. Without a callback the button stays enabled, and in both
                            // cases the result is set and the screen closes.
                            view.setEnabled(false);
                            callback.onContinue();
                        }
                        setResult(WalkthroughLauncher.RESULT_CONTINUE);
                        finish();
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    /**
     * Adds count minus one dots because the layout already supplies the first. Each new dot copies
     * the first dot's layout params, so onCreate must put that dot in dots before setupPages runs.
     * A count of 0 or 1 adds none.
     */
    private void addDots(int count) {
        for (int i = 1; i <= count - 1; i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(DrawableIds.dotUnselected);
            dot.setLayoutParams(dots.get(0).getLayoutParams());
            dots.add(dot);
            dotsContainer.addView(dot);
        }
    }

    /**
     * Shows as selected only the dot whose index equals position. Every other dot shows
     * unselected, and if position is out of range all of them do.
     */
    private void updateDots(int position) {
        for (int i = 0; i <= dots.size() - 1; i++) {
            dots.get(i).setImageResource(i == position ? DrawableIds.dotSelected : DrawableIds.dotUnselected);
        }
    }

    /**
     * On the first page, back cancels the walkthrough and reports onCancelled and
     * RESULT_CANCELLED. On a later page it only steps back one page. The null check covers a back
     * press before onCreate has bound the pager.
     */
    @Override
    public void onBackPressed() {
        if (viewPager == null) {
            return;
        }
        if (viewPager.getCurrentItem() == 0) {
            if (callback != null) {
                callback.onCancelled();
            }
            setResult(WalkthroughLauncher.RESULT_CANCELLED);
            finish();
        } else {
            goToPreviousPage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the language is applied before any
        // view here is inflated or any string is read.
        ActivityInjector.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityWalkthrough);

        viewPager = findViewById(IdRes.viewPager);
        dotsContainer = findViewById(IdRes.dotsContainer);
        // This dot must be in the list before setupPages, because addDots copies its layout params
        // for every extra dot.
        dots.add((ImageView) findViewById(IdRes.firstDot));
        actionButton = findViewById(IdRes.actionButton);

        setupPages();

        ScreenThemer.applyCompactWalkthroughTheme(findViewById(IdRes.contentLayout));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static callback so this screen's exit handlers are not kept reachable after
        // it is destroyed.
        callback = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, so the title width is limited again each time the screen becomes
        // visible.
        ScreenThemer.limitTextWidth(this, (TextView) findViewById(IdRes.titleText));
    }
}
