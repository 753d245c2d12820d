/*
 * Binds a list of challenge details to rows inflated from item_challenge. onCreateViewHolder
 * inflates a row, and its holder looks up the child views once. onBindViewHolder then fills in the
 * name, description, expiry date and points, showing "-" for any value that is missing. It also
 * sets a click handler that passes the challenge id to the listener, wrapped in HttpTracer begin
 * and end calls. The list is kept by reference, and a null list counts as empty.
 */
package app.rewards;

import app.callbacks.StringTripleListener;
import app.util.FormatUtils;

import tracing.HttpTracer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.utils.FormatterClass;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Private.Rewards.RewardsMyGoalsDetailsFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGoalsBalance;

public class ChallengeAdapter extends RecyclerView.Adapter<ChallengeAdapter.ChallengeViewHolder> {

    /**
     * Receives the challenge id when a row is clicked; the constructor takes the fragment type and
     * stores it here as a StringTripleListener, so that fragment must implement the interface.
     */
    public StringTripleListener listener;
    public final BaseActivity activity;

    /**
     * Kept by reference, so changes made to this list elsewhere appear only after the adapter is
     * notified.
     */
    public ArrayList<ResponseRewardsGoalsBalance.ListClientChallengeDetail> challenges;

    public ChallengeAdapter(BaseActivity activity,
                            ArrayList<ResponseRewardsGoalsBalance.ListClientChallengeDetail> challenges,
                            RewardsMyGoalsDetailsFragment listener) {
        this.activity = activity;
        this.challenges = challenges;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ChallengeViewHolder holder, final int position) {
        final ResponseRewardsGoalsBalance.ListClientChallengeDetail challenge = challenges.get(position);

        if (!TextUtils.isEmpty(challenge.getChallengeName()))
            holder.getChallengeNameView().setText(challenge.getChallengeName());
        else holder.getChallengeNameView().setText("-");

        if (!TextUtils.isEmpty(challenge.getDescription()))
            holder.getDescriptionView().setText(challenge.getDescription());
        else holder.getDescriptionView().setText("-");

        // A date containing "0001-01-01" is shown as "-", the same as an empty one; any other date
        // is reformatted to yyyy/MM/dd.
        if (!TextUtils.isEmpty(challenge.getExpiryDate()) && !challenge.getExpiryDate().contains("0001-01-01"))
            holder.getExpiryDateView().setText(FormatUtils.reformatDate(challenge.getExpiryDate(), "yyyy/MM/dd"));
        else holder.getExpiryDateView().setText("-");

        // The null check comes before toString so a missing value falls through to "-"; when the
        // percentage flag is set, "%%" appends a literal percent sign, so a plain decimal of
        // "12.5" is shown as "12.5%".
        if (challenge.getPoints() != null && !TextUtils.isEmpty(challenge.getPoints().toString())) {
            if (challenge.getPercentage()) {
                holder.getPointsView().setText(String.format("%s%%", FormatUtils.formatPlainDecimal(challenge.getPoints())));
            } else {
                // Values that are not percentages go through the shared display formatter as
                // strings.
                holder.getPointsView().setText(FormatterClass.formatNumberToDisplay(challenge.getPoints().toString()));
            }
        }
        else holder.getPointsView().setText("-");

        // Holders are recycled, so the listener is replaced on every bind and captures the
        // challenge bound most recently to this row.
        holder.getRowLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                // The finally block makes endViewClick run even if the listener throws, keeping it
                // paired with traceViewClick.
                try {
                    // Only the id is passed on; the other two strings are always null.
                    listener.onStringsSelected(challenge.getId(), null, null);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    @Override
    public ChallengeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View vview = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_challenge, parent, false);
        return new ChallengeViewHolder(vview);
    }

    /**
     * Looks up the row's views once per holder, so binding does no findViewById calls.
     */
    public class ChallengeViewHolder extends RecyclerView.ViewHolder {

        public TextView challengeNameView;
        public TextView descriptionView;
        public TextView expiryDateView;
        public TextView pointsView;
        public LinearLayout rowLayout;
        public ImageView iconView;

        public ChallengeViewHolder(View v) {
            super(v);
            challengeNameView = v.findViewById(R.id.challenge_title);
            descriptionView = v.findViewById(R.id.description);
            expiryDateView = v.findViewById(R.id.expiry_date);
            pointsView = v.findViewById(R.id.points);
            rowLayout = v.findViewById(R.id.rowLayout);
            iconView = v.findViewById(R.id.icon);
        }

        public TextView getChallengeNameView() {
            return challengeNameView;
        }

        public TextView getDescriptionView() {
            return descriptionView;
        }

        public TextView getExpiryDateView() {
            return expiryDateView;
        }

        public TextView getPointsView() {
            return pointsView;
        }

        public LinearLayout getRowLayout() {
            return rowLayout;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return challenges == null ? 0 : challenges.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever items are inserted or
        // removed before it.
        return position;
    }
}
