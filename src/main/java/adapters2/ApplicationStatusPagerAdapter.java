/*
 * Builds one ViewPager page per application step, each showing a summary table of label/value
 * rows, a status icon and text, and a footer. instantiateItem inflates the page, stores its child
 * views in the shared fields, fills the table from that step's map, and applies a collapsed
 * default look. updateStepState then reads those fields and the four verification flags. For a few
 * flag combinations it expands the page to an in-progress look, and it always sets the step's icon
 * and status text. Because the view fields are overwritten on every instantiation, updateStepState
 * acts on whichever page was inflated most recently.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class ApplicationStatusPagerAdapter extends PagerAdapter {

    public BaseActivity activity;
    /**
     * Keyed by page position, so it needs an entry for every position from 0 to getCount() - 1.
     * Each LinkedHashMap's insertion order becomes the top-to-bottom order of the summary rows.
     */
    public HashMap<Integer, LinkedHashMap<String, String>> stepDetails;
    public List<String> stepNames, stepTitles;
    /**
     * These view fields and stepName hold no per-page state: each instantiateItem call replaces
     * them with the newly inflated page's views before updateStepState reads them.
     */
    public TextView titleText;
    public TextView subtitleText;
    public TextView footerTitle;
    public TextView footerSubtitle;
    public LinearLayout container,  contentLayout, detailsLayout, footerLayout;
    public ImageView stepIcon, statusIcon, footerIcon;
    public ViewGroup currentView;
    /**
     * The four flags are fixed at construction and decide, together with the position, whether a
     * page is shown expanded.
     */
    public boolean incomeVerified = false;
    public boolean bankVerified = false;
    public boolean idVerified = false;
    public boolean addressVerified = false;
    public String stepName;

    /**
     * The flags arrive as Boolean and are unboxed into boolean fields, so passing null for any of
     * them throws a NullPointerException here.
     */
    public ApplicationStatusPagerAdapter(BaseActivity activity, HashMap<Integer, LinkedHashMap<String, String>> stepDetails, List<String> stepNames, List<String> stepTitles, Boolean incomeVerified, Boolean bankVerified, Boolean idVerified, Boolean addressVerified) {
        this.activity = activity;
        this.stepDetails = stepDetails;
        this.stepNames = stepNames;
        this.stepTitles = stepTitles;
        this.incomeVerified = incomeVerified;
        this.bankVerified = bankVerified;
        this.idVerified = idVerified;
        this.addressVerified = addressVerified;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count comes from stepDetails alone, so stepNames must hold at least as many
        // entries, because instantiateItem indexes it by the same position.
        return stepDetails.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its inflated root view, which is why destroyItem can cast the
        // object back to a View and remove it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated with attachToRoot false because the view is added to the
        // container explicitly further down.
        currentView = (ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.item_pager_application_status, container, false);

        // The lookup uses the position as an Integer map key, not as a list index. A missing key
        // gives null, and the keySet loop below needs a non-null map.
        LinkedHashMap<String, String> details = stepDetails.get(position);
        // This local TableLayout receives the summary rows. It shadows the detailsLayout field,
        // which is bound to the summary panel instead.
        TableLayout detailsLayout = currentView.findViewById(R.id.main_table);

        stepName = stepNames.get(position);

        this.container = currentView.findViewById(R.id.container);
        // Both container and contentLayout are bound to the same view id, so they refer to one
        // view.
        this.contentLayout = currentView.findViewById(R.id.container);
        this.stepIcon = currentView.findViewById(R.id.step_icon);
        this.statusIcon = currentView.findViewById(R.id.status_icon);
        this.titleText = currentView.findViewById(R.id.step_title_txt);
        this.subtitleText = currentView.findViewById(R.id.step_status_txt);
        this.detailsLayout = currentView.findViewById(R.id.summary_panel);
        this.footerLayout = currentView.findViewById(R.id.verified);
        this.footerIcon = currentView.findViewById(R.id.verified_icon);
        this.footerTitle = currentView.findViewById(R.id.verified_title_txt);
        this.footerSubtitle = currentView.findViewById(R.id.verified_status_txt);

        // The index is compared with the key count so that only the last key is passed true. For
        // three keys, the calls get false, false, true.
        int index = 0;
        for (String key : details.keySet()) {
            index++;
            if (index == details.keySet().size()) {
                addSummaryRow(key, details.get(key), detailsLayout, true);
            } else {
                addSummaryRow(key, details.get(key), detailsLayout, false);
            }
        }

        container.addView(currentView);
        // Baseline collapsed look: verified background, summary panel and step icon hidden, footer
        // visible. updateStepState may switch these afterwards.
        currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.verified_rounded));
        this.detailsLayout.setVisibility(View.GONE);
        this.stepIcon.setVisibility(View.GONE);
        this.footerLayout.setVisibility(View.VISIBLE);

        // This has to run after the field assignments above, since updateStepState works through
        // statusIcon, titleText, footerLayout and the other fields set in this call.
        updateStepState(position);

        return currentView;
    }

    // Sets the step's status icon and text; for certain combinations of flags the summary panel is expanded.
    public void updateStepState(int position) {
        // Within each case the three flag tests describe different combinations, so at most one of
        // them fires. Any other combination keeps the collapsed look set in instantiateItem.
        switch (position) {
            // Position 1 expands only when address and income are unverified and bank, id or both
            // are verified. For example, bank true with the rest false gives the in-progress
            // background with the panel shown.
            case 1:
                if (!this.incomeVerified && this.bankVerified && !this.idVerified && !this.addressVerified) {
                    currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.in_progress_rounded));
                    this.detailsLayout.setVisibility(View.VISIBLE);
                    this.stepIcon.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                }

                if (!this.incomeVerified && !this.bankVerified && this.idVerified && !this.addressVerified) {
                    currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.in_progress_rounded));
                    this.detailsLayout.setVisibility(View.VISIBLE);
                    this.stepIcon.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                }

                if (!this.incomeVerified && this.bankVerified && this.idVerified && !this.addressVerified) {
                    currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.in_progress_rounded));
                    this.detailsLayout.setVisibility(View.VISIBLE);
                    this.stepIcon.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                }

                // Header and footer get the same icon and text, so the status reads the same
                // whether the page is expanded (header visible) or collapsed (footer visible).
                this.statusIcon.setImageResource(R.drawable.ic_time);
                this.titleText.setText(stepName.toString());
                this.subtitleText.setText(R.string.unverified);

                this.footerIcon.setImageResource(R.drawable.ic_time);
                this.footerTitle.setText(stepName.toString());
                this.footerSubtitle.setText(R.string.unverified);
                break;
            // Position 2 expands when income, id or both are verified and bank and address are
            // not. With income true and the other flags false, this page shows expanded with the
            // error icon.
            case 2:
                if (this.incomeVerified && !this.bankVerified && !this.idVerified && !this.addressVerified) {
                    currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.in_progress_rounded));
                    this.detailsLayout.setVisibility(View.VISIBLE);
                    this.stepIcon.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                }

                if (!this.incomeVerified && !this.bankVerified && this.idVerified && !this.addressVerified) {
                    currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.in_progress_rounded));
                    this.detailsLayout.setVisibility(View.VISIBLE);
                    this.stepIcon.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                }

                if (this.incomeVerified && !this.bankVerified && this.idVerified && !this.addressVerified) {
                    currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.in_progress_rounded));
                    this.detailsLayout.setVisibility(View.VISIBLE);
                    this.stepIcon.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                }

                this.statusIcon.setImageResource(R.drawable.ic_error);
                this.titleText.setText(stepName.toString());
                this.subtitleText.setText(R.string.international_id_requires_verification);

                this.footerIcon.setImageResource(R.drawable.ic_error);
                this.footerTitle.setText(stepName.toString());
                this.footerSubtitle.setText(R.string.international_id_requires_verification);
                break;
            // Position 3 expands when bank, address or both are verified and income and id are
            // not.
            case 3:
                if (!this.incomeVerified && this.bankVerified && !this.idVerified && !this.addressVerified) {
                    currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.in_progress_rounded));
                    this.detailsLayout.setVisibility(View.VISIBLE);
                    this.stepIcon.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                }

                if (!this.incomeVerified && !this.bankVerified && !this.idVerified && this.addressVerified) {
                    currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.in_progress_rounded));
                    this.detailsLayout.setVisibility(View.VISIBLE);
                    this.stepIcon.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                }

                if (!this.incomeVerified && this.bankVerified && !this.idVerified && this.addressVerified) {
                    currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.in_progress_rounded));
                    this.detailsLayout.setVisibility(View.VISIBLE);
                    this.stepIcon.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                }

                this.statusIcon.setImageResource(R.drawable.ic_warning);
                this.titleText.setText(stepName.toString());
                this.subtitleText.setText(R.string.action_required);

                this.footerIcon.setImageResource(R.drawable.ic_warning);
                this.footerTitle.setText(stepName.toString());
                this.footerSubtitle.setText(R.string.action_required);
                break;
            // The default branch covers position 0 and every position above 3. It expands when
            // income, address or both are verified and bank and id are not.
            default:
                if (this.incomeVerified && !this.bankVerified && !this.idVerified && !this.addressVerified) {
                    currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.in_progress_rounded));
                    this.detailsLayout.setVisibility(View.VISIBLE);
                    this.stepIcon.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                }

                if (!this.incomeVerified && !this.bankVerified && !this.idVerified && this.addressVerified) {
                    currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.in_progress_rounded));
                    this.detailsLayout.setVisibility(View.VISIBLE);
                    this.stepIcon.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                }

                if (this.incomeVerified && !this.bankVerified && !this.idVerified && this.addressVerified) {
                    currentView.findViewById(R.id.container).setBackground(this.activity.getResources().getDrawable(R.drawable.in_progress_rounded));
                    this.detailsLayout.setVisibility(View.VISIBLE);
                    this.stepIcon.setVisibility(View.VISIBLE);
                    this.footerLayout.setVisibility(View.GONE);
                }

                this.statusIcon.setImageResource(R.drawable.ic_pending);
                this.titleText.setText(stepName.toString());
                this.subtitleText.setText(R.string.pending_verification);

                this.footerIcon.setImageResource(R.drawable.ic_pending);
                this.footerTitle.setText(stepName.toString());
                this.footerSubtitle.setText(R.string.pending_verification);
                break;
        }
    }

    public final void addSummaryRow(String key, String value, TableLayout tableLayout, boolean isEnd) {
        // The row is inflated without a parent, so its root gets no layout params from the table.
        // The casts below read the params of the label and value children as defined in the row
        // layout.
        View row = this.activity.getLayoutInflater().inflate(R.layout.view_status_step, null);

        TextView label = (TextView) row.findViewById(R.id.label_txt);
        label.setText(key);

        TextView valueTxt = (TextView) row.findViewById(R.id.value_txt);
        valueTxt.setText(value);

        ViewGroup.MarginLayoutParams labelTxtParams = (ViewGroup.MarginLayoutParams) label.getLayoutParams();
        ViewGroup.MarginLayoutParams valueTxtParams = (ViewGroup.MarginLayoutParams) valueTxt.getLayoutParams();

        // setMargins takes raw pixels, so these margins are not scaled by screen density.
        labelTxtParams.setMargins(15, 10, 0, 15);
        valueTxtParams.setMargins(10, 10, 10, 15);

        label.setLayoutParams(labelTxtParams);
        valueTxt.setLayoutParams(valueTxtParams);

        // Rows are appended in call order, which keeps the map's iteration order on screen.
        tableLayout.addView(row);
    }
}
