/*
 * Provides a lotto number picker that works in two modes, chosen by SessionState's index. Index 1
 * uses only main balls. Index 2 adds a bonus ball grid with its own pick count. initViews runs in
 * the constructor, and a caller must then call setupSingle or setupDouble. Tapping the drop-down
 * opens the ball card and builds fresh adapters from deep copies of the source lists. Each ball
 * tap re-checks whether the confirm button may be enabled. Confirming copies the adapters' items
 * into the selected lists and swaps the picker for a grid of the chosen balls. The reset button
 * reopens the picker with those picks.
 */
package za.co.melvono.africanbank.Components;

import app.lotto.adapters.LottoBallAdapter;
import app.lotto.adapters.SelectableBallAdapter;

import app.session.SessionState;

import tracing.HttpTracer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.utils.collections.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Objects.LottoBallItem;

public class LottoBoard extends LinearLayout {

    /**
     * When true, the title gets a trailing " *" and both the close and back buttons are hidden.
     */
    public boolean mandatory = false;
    public List<LottoBallItem> ballItems = new ArrayList<>();
    public List<LottoBallItem> bonusItems = new ArrayList<>();
    /**
     * Hold the adapters' full item lists after a confirm, including unselected balls; every reader
     * runs them through filterSelected first.
     */
    public List<LottoBallItem> selectedBalls = new ArrayList<>();
    public List<LottoBallItem> selectedBonusBalls = new ArrayList<>();
    public String title;
    public String statusText;
    public LinearLayout pickerContainer;
    public LinearLayout resultContainer;
    public LinearLayout statusBar;
    public LinearLayout bonusContainer;
    public CardView ballsCard;
    public ImageView closeButton, backButton;
    public ImageView resetButton;
    public RecyclerView selectedGrid;
    public Button confirmButton;
    public TextView subtitleText;
    public CustomSingleOptionDropDown dropDown;
    public TextView gameLabel;
    public TextView hintText;
    public ImageView clearSelectionButton;
    public RecyclerView ballGrid;
    public RecyclerView bonusGrid;
    public Button quickPickButton;
    public int pickCount;
    public int bonusPickCount;
    /**
     * Called by both the close and the back button; set only by setupSingle or setupDouble.
     */
    public ActionCallback resetCallback;
    public SelectableBallAdapter ballAdapter;
    public SelectableBallAdapter bonusAdapter;

    public LottoBoard(Context context) {
        super(context);
        initViews();
    }

    public final void showBoard() {
        // The grids are rebuilt only when the card is hidden. Opening it after a clear or a
        // confirm therefore starts from the original lists again, while showPicker reopens it
        // without rebuilding.
        if (ballsCard.getVisibility() != View.VISIBLE) {
            ballsCard.setVisibility(View.VISIBLE);
            setupGrids();
            dropDown.resetDropDownStyle();
        }
    }

    public final void clearSelection(View v) {
        // The adapters keep their items, but the card is hidden, so the next showBoard replaces
        // them with fresh ones.
        selectedBalls = new ArrayList<>();
        if (SessionState.getInstance().getIndex() == 2)
            selectedBonusBalls = new ArrayList<>();
        ballsCard.setVisibility(View.GONE);
        hideStatusHint();
    }

    public final void confirmSelection(View v) {
        // The adapter's whole list is kept, selected or not.
        selectedBalls = ballAdapter.getItems();
        if(SessionState.getInstance().getIndex() == 2) {
            selectedBonusBalls = bonusAdapter.getItems();
        }
        dropDown.resetDropDownStyle();
        hideStatusHint();
        pickerContainer.setVisibility(View.GONE);
        ballsCard.setVisibility(View.GONE);
        resultContainer.setVisibility(View.VISIBLE);
        updateSelectedGrid();
    }


    public final void notifyDismissed(View v) {
        resetCallback.onEvent();
    }

    public final void notifyCancelled(View v) {
        resetCallback.onEvent();
    }

    public final void onMainBallClick(int pos) {
        updateConfirmState();
    }

    public final void onBonusBallClick(int pos) {
        updateConfirmState();
    }

    public final void randomPick(View v) {
        // The copy keeps ballItems and the adapter's current list unchanged. Random indexes are
        // drawn until pickCount balls are selected, and a draw that hits an already selected ball
        // simply loops again. For example, 49 balls with pickCount 6 ends with six distinct balls
        // marked, plus any already marked in ballItems.
        List<LottoBallItem> randomBalls = deepCopy(ballItems);
        while (filterSelected(randomBalls).size() < pickCount) {
            int randomNumber = new Random().nextInt(ballItems.size());
            if (!randomBalls.get(randomNumber).isSelected())
                randomBalls.get(randomNumber).setSelected(true);
        }
        ballAdapter.setItems(randomBalls);

        if(SessionState.getInstance().getIndex() == 2) {
            randomBalls = deepCopy(bonusItems);
            while (filterSelected(randomBalls).size() < bonusPickCount) {
                int randomNumber = new Random().nextInt(bonusItems.size());
                if (!randomBalls.get(randomNumber).isSelected())
                    randomBalls.get(randomNumber).setSelected(true);
            }
            // The bonus adapter exists only once setupGrids has run in index-2 mode.
            if(bonusAdapter != null) {
                bonusAdapter.setItems(randomBalls);
            }
        }
        updateConfirmState();
    }

    public void showStatusHint() {
        hintText.setText(statusText);
        hintText.setVisibility(View.VISIBLE);
        statusBar.setBackgroundResource(R.drawable.parent_dropdown_error);
    }

    public void setupSingle(List<LottoBallItem> balls, int count, String label,
                            boolean mandatory, ActionCallback resetCallback) {
        // Fields are assigned before setTitleText and the bind calls, because those read
        // mandatory.
        this.ballItems = balls;
        this.pickCount = count;
        this.mandatory = mandatory;
        this.resetCallback = resetCallback;
        setTitleText(label);
        bindMainButton();
        bindHeaderButtons();
        bindClearButton();
        bindConfirmButton();
        bindQuickPick();
    }

    public void setupDouble(List<LottoBallItem> balls, List<LottoBallItem> bonusBalls,
                            int count, int bonusCount, String label,
                            boolean mandatory, ActionCallback resetCallback) {
        this.ballItems = balls;
        this.bonusItems = bonusBalls;
        this.pickCount = count;
        this.bonusPickCount = bonusCount;
        this.mandatory = mandatory;
        this.resetCallback = resetCallback;
        setTitleText(label);
        // Only the two-grid setup sets the game label; setupSingle leaves it as the layout has it.
        updateGameLabel();
        bindMainButton();
        bindHeaderButtons();
        bindClearButton();
        bindConfirmButton();
        bindQuickPick();
    }

    public void setTitleText(String label) {
        this.title = label;
        // title keeps the bare label. The displayed text gets " *" when mandatory, so "Numbers"
        // becomes "Numbers *".
        label = mandatory ? String.format("%s *", label) : label;
        dropDown.setTitle(label);
        subtitleText.setText(label);
    }

    public final void updateGameLabel() {
        if (SessionState.getInstance().getIndex() == 1) {
            gameLabel.setText(R.string.dailyLotto);
        } else {
            gameLabel.setText(R.string.powerball);
        }
    }

    public boolean isSelectionComplete() {
        // Only main balls are counted against pickCount; bonus picks are not checked here. With
        // pickCount 6 and five selected, the error appears in the hint bar if the card is open, or
        // on the drop-down otherwise, and false is returned.
        boolean error = false;
        List<LottoBallItem> randomBalls = filterSelected(selectedBalls);
        if (randomBalls.size() != pickCount) {
            if(ballsCard.getVisibility() == View.VISIBLE) {
                showStatusHint();
            } else {
                dropDown.showError();
            }
            error = true;
        } else {
            dropDown.resetDropDownStyle();
            hideStatusHint();
        }
        return !error;
    }

    public final void updateConfirmState() {
        if (SessionState.getInstance().getIndex() == 1) {
            // Index 1 compares only the main grid. Other indexes compare the combined count of
            // both grids with the combined target, for example 5 + 1 against 5 + 1. Each branch
            // also sets statusText, which showStatusHint displays later.
            if (filterSelected(ballAdapter.getItems()).size() == pickCount) {
                confirmButton.setEnabled(true);
                statusText = getResources().getString(R.string.selectionComplete);
            } else {
                confirmButton.setEnabled(false);
                statusText = getResources().getString(R.string.selectionIncomplete);
            }
        } else {
            if (ballAdapter != null && bonusAdapter != null) {
                if ((filterSelected(ballAdapter.getItems()).size() +
                        filterSelected(bonusAdapter.getItems()).size()) == (pickCount + bonusPickCount)) {
                    confirmButton.setEnabled(true);
                    statusText = getResources().getString(R.string.selectionComplete);
                } else {
                    confirmButton.setEnabled(false);
                    statusText = getResources().getString(R.string.selectionIncomplete);
                }
            }
        }
    }

    public List<LottoBallItem> getSelectedNumbers() {
        if (SessionState.getInstance().getIndex() == 1) {
            return filterSelected(selectedBalls);
        } else {
            // filterSelected returns a new list, so adding the bonus picks does not change
            // selectedBalls; main balls come first, then bonus balls.
            List<LottoBallItem> result = filterSelected(selectedBalls);

            result.addAll(filterSelected(selectedBonusBalls));
            return result;
        }
    }

    public final List<LottoBallItem> filterSelected(List<LottoBallItem> balls) {
        // Wrapping the result in a new ArrayList gives callers a list they can add to.
        return new ArrayList<>(
                CollectionUtils.filter(balls, LottoBallItem::isSelected)
        );
    }

    public void hideStatusHint() {
        hintText.setVisibility(View.GONE);
        statusBar.setBackgroundResource(R.drawable.parent_dropdown_background);
    }

    // Deep copy through a JSON round trip
    public final List<LottoBallItem> deepCopy(List<LottoBallItem> balls) {
        String json = new Gson().toJson(balls);
        return new Gson().fromJson(json, new TypeToken<List<LottoBallItem>>() {
        }.getType());
    }

    public final void updateSelectedGrid() {
        // The result grid is sized from the ball dimension, the spacing and the number of picked
        // balls, with bonus balls appended after the main ones in index-2 mode.
        int cellSize = (int) getContext().getResources().getDimension(R.dimen.lotto_ball_size);
        int cellMargin = (int) getContext().getResources().getDimension(R.dimen.ball_spacing);
        List<LottoBallItem> pickedBalls = filterSelected(selectedBalls);
        if (SessionState.getInstance().getIndex() == 2) {
            pickedBalls.addAll(filterSelected(selectedBonusBalls));
        }
        LottoBallAdapter adapter = new LottoBallAdapter(pickedBalls);
        AutoFitGridLayoutManager gridLayoutManager =
                new AutoFitGridLayoutManager(getContext(), cellSize, cellMargin, pickedBalls.size());
        selectedGrid.setLayoutManager(gridLayoutManager);
        selectedGrid.setAdapter(adapter);
    }

    public final void bindMainButton() {
        // A mandatory board hides the close button entirely; the drop-down always opens the board.
        if (mandatory) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(v -> {
                HttpTracer.traceViewClick(v);
                try {
                    notifyDismissed(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            });
        }
        dropDown.setOnSpinnerClick(this::showBoard, true);
    }

    public final void bindClearButton() {
        clearSelectionButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                clearSelection(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    public final void bindConfirmButton() {
        // Confirm starts disabled and is enabled only by updateConfirmState once the counts match.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                confirmSelection(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    public final void bindHeaderButtons() {
        if (mandatory) {
            // The back button is made INVISIBLE rather than GONE, so it still takes up its place
            // in the header.
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(v -> {
                HttpTracer.traceViewClick(v);
                try {
                    notifyCancelled(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            });
        }
        resetButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                showPicker(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    public final void showPicker(View v) {
        // The last confirmed lists go back into the existing adapters, and the selected lists are
        // emptied. Until the next confirm, getSelectedNumbers and isSelectionComplete therefore
        // see no picks.
        resultContainer.setVisibility(View.GONE);
        pickerContainer.setVisibility(View.VISIBLE);
        ballsCard.setVisibility(View.VISIBLE);
        ballAdapter.setItems(selectedBalls);
        selectedBalls = new ArrayList<>();

        if(SessionState.getInstance().getIndex() == 2) {
            bonusAdapter.setItems(selectedBonusBalls);
            selectedBonusBalls = new ArrayList<>();
        }
    }

    public final void setupGrids() {
        int tempMargin = (int)getResources().getDimension(R.dimen.ball_margin);
        // Resets the hint to the incomplete message. Each adapter gets its own deep copy, so taps
        // mark only that copy and never the source lists.
        statusText = getResources().getString(R.string.selectionIncomplete);

        ballAdapter = new SelectableBallAdapter(deepCopy(ballItems), pickCount, this::onMainBallClick);
        AutoFitGridLayoutManager ballsGridLayoutManager =
                new AutoFitGridLayoutManager(getContext(), tempMargin);
        ballGrid.setLayoutManager(ballsGridLayoutManager);
        ballGrid.setAdapter(ballAdapter);

        // The bonus container is made visible here only in index-2 mode.
        if(SessionState.getInstance().getIndex() == 2) {
            bonusContainer.setVisibility(View.VISIBLE);
            bonusAdapter = new SelectableBallAdapter(deepCopy(bonusItems), bonusPickCount, this::onBonusBallClick);
            AutoFitGridLayoutManager bonusBallsGridLayoutManager =
                    new AutoFitGridLayoutManager(getContext(), tempMargin);
            bonusGrid.setLayoutManager(bonusBallsGridLayoutManager);
            bonusGrid.setAdapter(bonusAdapter);
        }
    }

    public final void bindQuickPick() {
        quickPickButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                randomPick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // so the findViewById calls below find them; every view field is set before any setup
        // method runs.
        inflater.inflate(R.layout.lotto_picker_layout, this, true);

        pickerContainer = findViewById(R.id.lottoPickerContainer);
        dropDown = findViewById(R.id.lottoPickerDropdown);
        closeButton = findViewById(R.id.lottoCloseButton);
        gameLabel = findViewById(R.id.headerGamePayload);
        resultContainer = findViewById(R.id.lottoSelectedContainer);
        subtitleText = findViewById(R.id.escrowDetailsStatus1);
        selectedGrid = findViewById(R.id.lottoSelectedGrid);
        resetButton = findViewById(R.id.resetBtn1);
        backButton = findViewById(R.id.closeBtn3);
        bonusContainer = findViewById(R.id.doubleContainer);
        ballsCard = findViewById(R.id.lottoBallsCard);
        statusBar = findViewById(R.id.statusBar1);
        clearSelectionButton = findViewById(R.id.clearSelectionButton);
        ballGrid = findViewById(R.id.lottoBallsGrid);
        bonusGrid = findViewById(R.id.lottoBonusBallsGrid);
        quickPickButton = findViewById(R.id.quickPickButton);
        confirmButton = findViewById(R.id.confirmButton);
        hintText = findViewById(R.id.statusInstruction);
    }

    public interface ActionCallback {
        void onEvent();
    }

}
