/*
 * Supplies date headers for a sticky-header list of lottery purchases, grouping items that fall on
 * the same calendar day. getHeaderId turns each item's date into a yyyyMMdd number, and adjacent
 * items with equal numbers share one header. onCreateHeaderViewHolder inflates the header view and
 * onBindHeaderViewHolder fills it with a readable date. The item list is the caller's own list,
 * held by reference, so addLotteries and clearLotteries change it directly.
 */
package app.adapters2;

import app.util.FormatUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.Arrays;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

import org.joda.time.DateTime;


public class LotteryHistoryAdapter implements StickyHeaderAdapter<LotteryHistoryAdapter.LotteryViewHolder> {

    private ActionType navigation = null;
    private BaseActivity activity;
    private List<ResponseResultObject> lotteries;
    Fragment fragment;

    public LotteryHistoryAdapter(BaseActivity activity, List<ResponseResultObject> lotteries) {
        this.activity = activity;
        this.lotteries = lotteries;
    }

    @Override
    public long getHeaderId(int position) {
        // Every element must be a ClientGameLotterie; any other ResponseResultObject in the list
        // fails this cast.
        ResponseBuyHistoryTransactionList.ClientGameLotterie lottery =
                (ResponseBuyHistoryTransactionList.ClientGameLotterie) lotteries.get(position);
        DateTime date = FormatUtils.parseDateTime(lottery.getDate());
        // Year, month and day feed the header id, so consecutive items on the same date share a
        // header while the same day number in different months gets its own header.
        return Long.parseLong(date.toString("yyyyMMdd"));
    }

    @Override
    public LotteryViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_date_test, parent, false);
        return new LotteryViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(LotteryViewHolder viewholder, int position) {
        ResponseBuyHistoryTransactionList.ClientGameLotterie lottery =
                (ResponseBuyHistoryTransactionList.ClientGameLotterie) lotteries.get(position);
        // The header text joins three separate patterns with spaces: a day 5 gives "05", then the
        // full month name in the default locale, then the four-digit year.
        DateTime date = new DateTime(lottery.getDate());
        String dateString = date.toString("dd") + " "+date.toString("MMMM") + " " + date.toString("yyyy") ;
        viewholder.dateText.setText(dateString);
    }

    public void addLotteries(ResponseBuyHistoryTransactionList.ClientGameLotterie[] lotteries) {
        // Appends the new batch after the current last item; nothing is refreshed here, so headers
        // only change when the list is next redrawn.
        int position = this.lotteries.size();
        this.lotteries.addAll(position,Arrays.asList(lotteries));
    }

    public void clearLotteries() {
        this.lotteries.clear();
    }

    /**
     * Header holder that caches the date label, so binding does not search the view tree again.
     */
    public static class LotteryViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;

        public LotteryViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.date_text);
        }
    }
}
