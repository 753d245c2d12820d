/*
 * Builds each walkthrough page on demand as a vertical LinearLayout, centred horizontally. A page
 * holds up to two texts, followed by either one picture or, on a margins page, the left, top,
 * right and bottom margin pictures in that order. Texts and pictures are resource ids, and -1
 * means that piece is left out. The layout serves as the page's key and is removed when the pager
 * drops it.
 */
package adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.ScreenThemer;

import java.util.List;

import model.WalkthroughPage;
import scan.model.MarginConfig;
import scan.model.MarginValue;

/**
 * The walkthrough's pages: each shows its texts and picture, or, on the margins page, its title
 * and the four margin pictures.
 */
public class WalkthroughPagerAdapter extends PagerAdapter {

    public final Context context;
    public final List<WalkthroughPage> pages;

    public WalkthroughPagerAdapter(Context context, List<WalkthroughPage> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        WalkthroughPage page = pages.get(position);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        // The first text always sits above the second, and both sit above any picture.
        addText(layout, page.firstText, page.firstStyle);
        addText(layout, page.secondText, page.secondStyle);
        if (page.isMarginPage()) {
            MarginConfig margins = page.margins;
            // The margins are read in left, top, right, bottom order, which is also their order
            // down the page.
            for (MarginValue margin : new MarginValue[]{margins.getLeftMargin(), margins.getTopMargin(), margins.getRightMargin(), margins.getBottomMargin()}) {
                addImage(layout, margin.getValue());
            }
        } else {
            addImage(layout, page.image);
        }

        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private void addText(LinearLayout layout, int text, int style) {
        // A value of -1 marks an unused text, so no empty TextView takes up space.
        if (text == -1) {
            return;
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // Any style other than STYLE_LABEL falls back to the body text style.
        if (style == WalkthroughPage.STYLE_LABEL) {
            ScreenThemer.applyLabelStyle(textView);
        } else {
            ScreenThemer.applyTextStyle(textView);
        }
        layout.addView(textView);
    }

    private void addImage(LinearLayout layout, int image) {
        // Follows the same -1 rule as addText: that picture is skipped.
        if (image == -1) {
            return;
        }
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(image);
        layout.addView(imageView);
    }
}
