/*
 * Binds earned challenges to rows inflated from item_earned_challenge, with no click handling.
 * Each row shows the name and earned date, using "-" when they are missing. It also shows a points
 * message built from the formatted_earned_message resource, in which the text from the points
 * resource onward is styled with ChallengePointsStyle. A null list counts as empty.
 */
package app.rewards;

import app.util.FormatUtils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.utils.FormatterClass;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGoalsBalance;

public class EarnedChallengeAdapter extends RecyclerView.Adapter<EarnedChallengeAdapter.EarnedViewHolder> {

    /**
     * Used to read string resources and to build the text appearance span.
     */
    public final BaseActivity activity;

    public ArrayList<ResponseRewardsGoalsBalance.ListClientChallengeDetail> earnedChallenges;

    public EarnedChallengeAdapter(BaseActivity activity,
                                  ArrayList<ResponseRewardsGoalsBalance.ListClientChallengeDetail> earnedChallenges) {
        this.activity = activity;
        this.earnedChallenges = earnedChallenges;
    }

    @Override
    public void onBindViewHolder(EarnedViewHolder holder, final int position) {
        final ResponseRewardsGoalsBalance.ListClientChallengeDetail earnedChallenge = earnedChallenges.get(position);

        if (!TextUtils.isEmpty(earnedChallenge.getChallengeName()))
            holder.getChallengeNameView().setText(earnedChallenge.getChallengeName());
        else holder.getChallengeNameView().setText("-");

        // A date containing "0001-01-01" is treated like an empty one and shown as "-"; any other
        // date is reformatted to yyyy/MM/dd.
        if (!TextUtils.isEmpty(earnedChallenge.getEarnedDate()) && !earnedChallenge.getEarnedDate().contains("0001-01-01"))
            holder.getEarnedDateView().setText(FormatUtils.reformatDate(earnedChallenge.getEarnedDate(), "yyyy/MM/dd"));
        else holder.getEarnedDateView().setText("-");

        // Percentages get a plain decimal with a literal percent sign; other values go through the
        // display formatter, and both are inserted into the same message template.
        if (earnedChallenge.getPoints() != null && !TextUtils.isEmpty(earnedChallenge.getPoints().toString())) {
            String points;
            if (earnedChallenge.getPercentage()) {
                points = String.format(activity.getString(R.string.formatted_earned_message),
                        String.format("%s%%", FormatUtils.formatPlainDecimal(earnedChallenge.getPoints())));
            }
            else {
                points = String.format(activity.getString(R.string.formatted_earned_message),
                        FormatterClass.formatNumberToDisplay(earnedChallenge.getPoints().toString()));
            }

            // The span runs from the first occurrence of the points string to the end of the text,
            // so the formatted message must contain that string; for example, in a text "Earned
            // 150 Points" with points string "Points", characters 11 to 17 are styled.
            SpannableString spannable = new SpannableString(points);
            spannable.setSpan(new TextAppearanceSpan(activity, R.style.ChallengePointsStyle),
                    points.indexOf(activity.getString(R.string.points)),
                    points.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.getPointsView().setText(spannable);
        }
        else holder.getPointsView().setText("- " + activity.getString(R.string.points));
    }

    @Override
    public EarnedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vview = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_earned_challenge, parent, false);
        return new EarnedViewHolder(vview);
    }

    /**
     * Looks up the row's views once per holder, so binding does no view lookups.
     */
    public class EarnedViewHolder extends RecyclerView.ViewHolder {

        public TextView challengeNameView;
        public TextView earnedDateView;
        public TextView pointsView;
        public LinearLayout rowLayout;

        public EarnedViewHolder(View v) {
            super(v);
            challengeNameView = v.findViewById(R.id.challenge_title);
            earnedDateView = v.findViewById(R.id.earned_date);
            pointsView = v.findViewById(R.id.points);
            rowLayout = v.findViewById(R.id.rowLayout);
        }

        public TextView getChallengeNameView() {
            return challengeNameView;
        }

        public TextView getEarnedDateView() {
            return earnedDateView;
        }

        public TextView getPointsView() {
            return pointsView;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return earnedChallenges == null ? 0 : earnedChallenges.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when items move.
        return position;
    }
}
