/*
 * Lists winners per prize division, each row inflated from item_standard_winner with a winners
 * line, a description and an amount. The winners line uses a singular string when exactly one
 * person won and a plural string otherwise. It passes the division name, or "-" when empty, and
 * the count. A null count uses the plural string with "-" in place of the number. The prize is
 * formatted as currency with the division's currency, or shown as "-" when null.
 */
package app.lotto.adapters;

import app.util.FormatUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesWinningNumbers;

public class WinnersAdapter extends RecyclerView.Adapter<WinnersAdapter.WinnerViewHolder> {

    public List<ResponseGamesWinningNumbers.DivisionWinners> winners;

    public WinnersAdapter(List<ResponseGamesWinningNumbers.DivisionWinners> winners) {
        this.winners = winners;
    }

    @Override
    public void onBindViewHolder(@NonNull WinnerViewHolder viewHolder, int i) {
        ResponseGamesWinningNumbers.DivisionWinners item = winners.get(i);

        if(item.getNumberOfWinners() != null) {
            // Only a count of exactly 1 picks the singular string; for example, 0 and 3 both take
            // the plural branch.
            if (item.getNumberOfWinners().intValue() == 1) {
                viewHolder.winnersText.setText(viewHolder.itemView.getContext().getResources().getString(R.string.game_person_result_lotto_2, TextUtils.isEmpty(item.getName()) ? "-" : item.getName(),String.valueOf(item.getNumberOfWinners())));
            } else {
                viewHolder.winnersText.setText(viewHolder.itemView.getContext().getResources().getString(R.string.game_persons_result_lotto_2, TextUtils.isEmpty(item.getName()) ? "-" : item.getName(),String.valueOf(item.getNumberOfWinners())));
            }

        } else {
            // Without a count, the plural string is used and "-" fills the count slot.
            viewHolder.winnersText.setText(viewHolder.itemView.getContext().getResources().getString(R.string.game_persons_result_lotto_2, TextUtils.isEmpty(item.getName()) ? "-" : item.getName(),"-"));
        }

        viewHolder.descriptionText.setText(!TextUtils.isEmpty(item.getDescription()) ? item.getDescription() : "-");

        // Uses the division's own currency for formatting; a null amount skips formatting and
        // shows "-".
        viewHolder.amountText.setText(item.getWinnerAmount() != null ? FormatUtils.formatCurrency(String.valueOf(item.getWinnerAmount()), item.getWinnerAmountCurrency()) : "-");
    }

    @NonNull
    @Override
    public WinnerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_standard_winner, viewGroup, false);
        return new WinnerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding is never reached.
        return winners == null ? 0 : winners.size();
    }

    /**
     * Caches the three text views once per holder so each bind only sets their text.
     */
    public class WinnerViewHolder extends RecyclerView.ViewHolder {

        public TextView winnersText, descriptionText, amountText;

        public WinnerViewHolder(View view) {
            super(view);
            winnersText = view.findViewById(R.id.text);
            descriptionText = view.findViewById(R.id.winner_description);
            amountText = view.findViewById(R.id.amount);
        }
    }
}
