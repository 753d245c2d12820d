/*
 * Displays a lottery draw's winning-numbers data under two tabs that share one RecyclerView: draw
 * details as label/value rows, and the division winners. The data comes from the argument bundle
 * read in onCreate. onCreateView inflates the layout, and bindViews finds the views, attaches both
 * tab listeners and clicks the draw-details tab in code, so that tab is shown first. Each tab
 * click restyles both buttons and gives the recycler a fresh layout manager and adapter. The
 * division tab falls back to an empty-view warning when there are no winners.
 */
package za.co.melvono.africanbank.Private.Lotto;

import app.lotto.adapters.KeyValueAdapter;
import app.lotto.adapters.WinnersAdapter;

import app.util.FormatUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesWinningNumbers;

public class LottoWinningNumbersFragment extends BaseFragment {

    /**
     * numbers may be null; both tabs then show their fallback content instead of data.
     */
    public static LottoWinningNumbersFragment newInstance(ResponseGamesWinningNumbers.LotteriesWinningNumbers numbers) {
        Bundle bundle = new Bundle();
        LottoWinningNumbersFragment fragment = new LottoWinningNumbersFragment();
        bundle.putSerializable("LOTTERIES_WINNING_NUMBERS_TAG", numbers);
        fragment.setArguments(bundle);
        return fragment;
    }

    public RecyclerView resultsRecycler;
    public ResponseGamesWinningNumbers.LotteriesWinningNumbers numbers;

    public CustomEmptyView emptyView;
    /**
     * Assigned in bindDrawDetailsTab and bindDivisionTab. Each tab handler restyles both buttons,
     * so both must be bound before either handler runs.
     */
    public Button drawDetailsButton, divisionButton;
    public SuperRelativeLayout root;

    /**
     * The selected tab gets the active background with primary text, and the other gets the plain
     * background with green text. Winners are listed only when the list exists and is non-empty.
     * Otherwise the recycler is hidden and a warning is shown instead.
     */
    public final void showDivisionWinners(View view) {

        drawDetailsButton.setBackgroundResource(R.drawable.tab_selector_secondary);
        drawDetailsButton.setTextColor(getResources().getColor(R.color.successGreen));

        divisionButton.setBackgroundResource(R.drawable.tab_selector_secondary_active);
        divisionButton.setTextColor(getResources().getColor(R.color.colorPrimary));

        if (numbers != null && numbers.getDivisionWinners() != null && numbers.getDivisionWinners().size() > 0) {
            emptyView.setVisibility(View.GONE);
            resultsRecycler.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every click, which replaces whatever the
            // other tab had shown.
            resultsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            WinnersAdapter adapter = new WinnersAdapter(numbers.getDivisionWinners());
            resultsRecycler.setAdapter(adapter);

        } else {
            // The warning is given the fragment's root layout, the no-results text and WARNING
            // severity. Switching back to draw details hides emptyView again.
            showEmptyViewWarning(root, null, getString(R.string.no_results_message), CustomEmptyView.Severity.WARNING, null);
            resultsRecycler.setVisibility(View.GONE);
        }

    }


    /**
     * Always returns six rows in the same order: rollover, rollover number, total prize pool,
     * total sales, draw machine and draw number. When the details are absent, all six labels are
     * still produced with null values, so the list never shrinks. Each amount is turned into a
     * string with String.valueOf and formatted together with its own currency field. A null amount
     * gives a null value rather than a formatted string. getContext is called for every label, so
     * the fragment must be attached.
     */
    public final List<GenericKeyValueItem> buildDrawDetailsItems() {
        List<GenericKeyValueItem> data = new ArrayList<>();
        if (numbers != null && numbers.getDrawDetails() != null) {

            data.add(new GenericKeyValueItem(null,
                    getContext().getResources().getString(R.string.draw_details_rollover),
                    numbers.getDrawDetails().getRolloverAmount() != null ? FormatUtils
                            .formatCurrency(String.valueOf(numbers.getDrawDetails()
                                            .getRolloverAmount()),
                                    numbers.getDrawDetails().getRolloverAmountCurrency())
                            : null));
            data.add(new GenericKeyValueItem(null,
                    getContext().getResources()
                            .getString(R.string.draw_details_rollover_number),
                    numbers.getDrawDetails().getRolloverNumber() != null ? String.valueOf(numbers
                            .getDrawDetails().getRolloverNumber()) : null));
            data.add(new GenericKeyValueItem(null,
                    getContext().getResources()
                            .getString(R.string.draw_details_total_prize_pool),
                    numbers.getDrawDetails().getTotalPrizePool() != null ? FormatUtils
                            .formatCurrency(String.valueOf(numbers.getDrawDetails()
                                            .getTotalPrizePool()),
                                    numbers.getDrawDetails().getTotalPrizePoolCurrency())
                            : null));
            data.add(new GenericKeyValueItem(null,
                    getContext().getResources().getString(R.string.draw_details_total_sales),
                    numbers.getDrawDetails().getTotalSales() != null ? FormatUtils
                            .formatCurrency(String.valueOf(numbers.getDrawDetails()
                                            .getTotalSales()),
                                    numbers.getDrawDetails().getTotalSalesCurrency())
                            : null));
            // The draw machine is passed through unformatted; a null value is kept as null.
            data.add(new GenericKeyValueItem(null,
                    getContext().getResources().getString(R.string.draw_details_draw_machine),
                    numbers.getDrawDetails().getDrawMachine()));
            data.add(new GenericKeyValueItem(null,
                    getContext().getResources().getString(R.string.draw_details_drawNumber),
                    numbers.getDrawDetails().getDrawNumber() != null ? String.valueOf(numbers
                            .getDrawDetails().getDrawNumber()) : null));

        } else {
            data.add(new GenericKeyValueItem(null,
                    getContext().getResources().getString(R.string.draw_details_rollover),
                    null));
            data.add(new GenericKeyValueItem(null,
                    getContext().getResources().getString(R.string.draw_details_rollover_number),
                    null));
            data.add(new GenericKeyValueItem(null,
                    getContext().getResources().getString(R.string.draw_details_total_prize_pool),
                    null));
            data.add(new GenericKeyValueItem(null,
                    getContext().getResources().getString(R.string.draw_details_total_sales),
                    null));
            data.add(new GenericKeyValueItem(null,
                    getContext().getResources().getString(R.string.draw_details_draw_machine),
                    null));
            data.add(new GenericKeyValueItem(null,
                    getContext().getResources().getString(R.string.draw_details_drawNumber),
                    null));
        }
        return data;
    }

    /**
     * The empty view is always hidden here, because buildDrawDetailsItems never returns an empty
     * list.
     */
    public final void showDrawDetails(View view) {

        drawDetailsButton.setBackgroundResource(R.drawable.tab_selector_secondary_active);
        drawDetailsButton.setTextColor(getResources().getColor(R.color.colorPrimary));

        divisionButton.setBackgroundResource(R.drawable.tab_selector_secondary);
        divisionButton.setTextColor(getResources().getColor(R.color.successGreen));

        emptyView.setVisibility(View.GONE);
        resultsRecycler.setVisibility(View.VISIBLE);
        resultsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        KeyValueAdapter adapter = new KeyValueAdapter(buildDrawDetailsItems());
        resultsRecycler.setAdapter(adapter);

    }

    private void bindViews() {
        resultsRecycler = root.findViewById(R.id.winnings_RecyclerView);
        emptyView = root.findViewById(R.id.emptyViewLottoWinningNo);

        bindDrawDetailsTab();
        bindDivisionTab();

        // performClick runs the draw-details listener. It must come after both tabs are bound,
        // because showDrawDetails restyles divisionButton as well.
        drawDetailsButton.performClick();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, numbers stays null, which gives the placeholder rows and the
        // no-results warning.
        if (getArguments() != null) {
            numbers = (ResponseGamesWinningNumbers.LotteriesWinningNumbers) getArguments()
                    .getSerializable("LOTTERIES_WINNING_NUMBERS_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root view must be a SuperRelativeLayout for this cast. bindViews looks up
        // every view through root, so root must be assigned first.
        root = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_lotto_winning_numbers_view, container, false);
        bindViews();
        return root;
    }

    public final void bindDivisionTab() {
        divisionButton = root.findViewById(R.id.division_tab);
        divisionButton.setOnClickListener((view) -> {
            showDivisionWinners(view);
        });
    }

    public final void bindDrawDetailsTab() {
        drawDetailsButton = root.findViewById(R.id.draw_details_tab);
        drawDetailsButton.setOnClickListener((view) -> {
            showDrawDetails(view);
        });
    }
}
