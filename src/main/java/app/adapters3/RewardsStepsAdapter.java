/*
 * Renders reward steps as centred title and description rows in a RecyclerView. Each bind casts
 * the item to RewardsSteps and parses both of its strings as HTML. It then applies fixed black
 * 13sp text and Montserrat fonts loaded from assets. Finally it gives the row container a bottom
 * margin.
 */
package app.adapters3;

import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.RewardsSteps;
import za.co.melvono.africanbank.R;

public class RewardsStepsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int layoutId;
    public ArrayList<Object> items;
    public final BaseActivity activity;

    public RewardsStepsAdapter(BaseActivity activity, ArrayList<Object> rewardsJSONArray, int layoutId) {
        this.activity = activity;
        this.items = rewardsJSONArray;
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.send_money_holder, viewGroup, false);
        return new RewardsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardsViewHolder viewHolderToUse = (RewardsViewHolder) holder;
        // Every element must be a RewardsSteps, or the cast throws.
        final RewardsSteps rewardsSteps = (RewardsSteps) items.get(position);

        viewHolderToUse.titleView.setTextColor(activity.getResources().getColor(R.color.black));
        // COMPLEX_UNIT_SP makes the size of 13 scale with the user's font size setting.
        viewHolderToUse.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        viewHolderToUse.titleView.setGravity(Gravity.CENTER);
        // Html.fromHtml turns markup in the step name into styled text, so a tag such as b renders
        // as bold rather than as literal characters.
        viewHolderToUse.titleView.setText(Html.fromHtml(rewardsSteps.getStepName()));

        // Loaded from the assets path on each bind; Typeface.createFromAsset throws if the font
        // file is absent.
        Typeface typefaceTitleView = Typeface.createFromAsset(activity.getAssets(), "fonts/Montserrat-Medium.ttf");
        viewHolderToUse.titleView.setTypeface(typefaceTitleView);

        viewHolderToUse.descriptionView.setTextColor(activity.getResources().getColor(R.color.black));
        viewHolderToUse.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The description is parsed as HTML the same way as the title.
        viewHolderToUse.descriptionView.setText(Html.fromHtml(rewardsSteps.getDescription()));
        viewHolderToUse.descriptionView.setGravity(Gravity.CENTER);

        Typeface typefaceDescriptionView = Typeface.createFromAsset(activity.getAssets(), "fonts/Montserrat-Regular.ttf");
        viewHolderToUse.descriptionView.setTypeface(typefaceDescriptionView);

        // New params replace the container's existing ones on every bind, so any margins set in
        // the layout are replaced by these.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the bottom gap is 15 px, not dp, and its physical size
        // varies with screen density.
        params.setMargins(0, 0, 0, 15);
        viewHolderToUse.container.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list, since size() is called directly.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when items are inserted or removed.
        return position;
    }

    public class RewardsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public LinearLayout container;

        /**
         * Finds the title, description and container once per inflated row for reuse by later
         * binds.
         */
        public RewardsViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.rewardsTitle);
            descriptionView = view.findViewById(R.id.rewardsDescription);
            container = view.findViewById(R.id.container);
        }
    }
}
