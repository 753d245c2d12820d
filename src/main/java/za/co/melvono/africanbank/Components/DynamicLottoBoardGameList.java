/*
 * A LinearLayout component that inflates a board container and an add button, and keeps an ordered
 * list of LottoBoard views matching the container's children. One of the two setUp methods must
 * run first: it stores the ball items, counts and listener, rebuilds the initial boards and wires
 * the add button. Session index 1 builds single-grid boards and any other index builds dual-grid
 * ones. Adding or removing a board updates the titles or the add button and notifies the listener.
 * getLottoBoardPlayedList turns the current selections into numbered played boards.
 */
package za.co.melvono.africanbank.Components;

import app.session.SessionState;

import app.util.LottoBallUtils;

import tracing.HttpTracer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.LottoBallItem;
import za.co.melvono.africanbank.Objects.LottoBoardPlayedList;
import za.co.melvono.africanbank.R;

public class DynamicLottoBoardGameList extends LinearLayout {

    public interface BoardsChangeListener {
        void onBoardsChanged();
    }

    public LinearLayout boardContainer;
    public LinearLayout addButton;
    /**
     * Kept in the same order as boardContainer's children, so a board's position sets both its
     * title and its played-board number.
     */
    public List<LottoBoard> boards = new ArrayList<>();

    public List<LottoBallItem> ballItems;
    public List<LottoBallItem> primaryBallItems;
    public List<LottoBallItem> secondaryBallItems;
    public int numbersPerBoard;
    public int secondaryNumbersPerBoard;
    /**
     * Boards created while the list is still shorter than this count get true as the setup flag;
     * later boards get false.
     */
    public int boardCount;
    /**
     * The add button is hidden once the list reaches this size.
     */
    public int maxBoards;
    public BoardsChangeListener listener;


    public DynamicLottoBoardGameList(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews();
    }

    // Wraps the add button click in click tracing
    public static void trackedAddButtonClick(DynamicLottoBoardGameList list, View view) {
        HttpTracer.traceViewClick(view);
        try {
            list.onAddButtonClicked(view);
            HttpTracer.endViewClick();
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    public final void inflateViews() {
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.component_dynamic_lotto_board_game_list, this, true);

        boardContainer = findViewById(R.id.boardContainer);
        addButton = findViewById(R.id.addButton);
    }

    public LottoBoardPlayedList getLottoBoardPlayedList() {
        List<LottoBoardPlayedList.LottoBoardPlayed> boards = new ArrayList<>();

        // Numbers start at 1, so the board at index 0 becomes played board 1.
        for (int index = 0; index < this.boards.size(); index++) {
            boards.add(
                    new LottoBoardPlayedList.LottoBoardPlayed(
                            index + 1,
                            this.boards.get(index)
                                    .getSelectedNumbers()
                    )
            );
        }

        return new LottoBoardPlayedList(boards);
    }

    // When deleting a board, remove it from the list and update the boards
    public final void onBoardDeleted(LottoBoard lottoBoard) {
        removeBoard(lottoBoard);
        listener.onBoardsChanged();
    }

    // When removing a dual-grid board, remove it from the list and update the boards
    public final void onBoardRemoved(LottoBoard lottoBoard) {
        removeBoard(lottoBoard);
        listener.onBoardsChanged();
    }

    public final void onAddButtonClicked(View v) {
        // A new board is added only when every existing board is complete; with no boards at all
        // the check passes and a board is added.
        if (allBoardsFilled()) {
            addBoard();
        }
    }

    public final String formatBoardTitle(int index) {
        String title = getResources().getString(R.string.board_title);

        // Labels come from the zero-based position, so titles always follow the current order.
        String boardLabel = LottoBallUtils.toColumnLabel(index);

        return String.format(title, boardLabel);
    }

    public final void setUpAddButton() {
        DynamicLottoBoardGameList list = this;
        addButton.setOnClickListener(v -> trackedAddButtonClick(list, v));
    }

    public final void rebuildBoards() {
        // The list and the views are cleared together so they stay in step; a boardCount above 100
        // leaves both empty and skips the button update.
        boards.clear();
        boardContainer.removeAllViews();

        if (boardCount > 100) {
            return;
        }

        for (int index = 0; index < boardCount; index++) {
            addBoard();
        }

        updateAddButtonVisibility();
    }

    public int getBoardCount() {
        return boards.size();
    }

    public final void removeBoard(LottoBoard lottoBoard) {
        boards.remove(lottoBoard);
        boardContainer.removeView(lottoBoard);
        refreshBoardTitles();
        updateAddButtonVisibility();
    }

    // Adds a new board
    public final void addBoard() {
        LottoBoard board = new LottoBoard(getContext());
        // Dual-grid boards read primaryBallItems and secondaryBallItems, which only setUpDualGrid
        // assigns.
        if (SessionState.getInstance().getIndex() == 1) {
            board.setupSingle(
                    ballItems,
                    numbersPerBoard,
                    formatBoardTitle(boards.size()),
                    boards.size() < boardCount,
                    () -> this.onBoardDeleted(board)
            );
        } else {
            board.setupDouble(
                    primaryBallItems,
                    secondaryBallItems,
                    numbersPerBoard,
                    secondaryNumbersPerBoard,
                    formatBoardTitle(boards.size()),
                    boards.size() < boardCount,
                    () -> this.onBoardRemoved(board)
            );
        }
        // The board is appended only after setup, so its title uses the size before the append:
        // the third board gets formatBoardTitle(2).
        boards.add(board);
        boardContainer.addView(board);

        // This runs during rebuildBoards too, so the listener must already be set.
        listener.onBoardsChanged();
        updateAddButtonVisibility();
    }

    public void setUpSingleGrid(
            List<LottoBallItem> ballItems,
            int boardCount,
            int maxBoards,
            int numbersPerBoard,
            BoardsChangeListener listener) {

        this.ballItems = ballItems;
        this.boardCount = boardCount;
        this.maxBoards = Math.min(maxBoards, 100);
        this.numbersPerBoard = numbersPerBoard;
        this.listener = listener;

        // The listener is assigned before this call because every addBoard call notifies it.
        rebuildBoards();
        setUpAddButton();
    }

    public void setUpDualGrid(
            List<LottoBallItem> primaryBallItems,
            List<LottoBallItem> secondaryBallItems,
            int boardCount,
            int maxBoards,
            int numbersPerBoard,
            int secondaryNumbersPerBoard,
            BoardsChangeListener listener) {

        this.primaryBallItems = primaryBallItems;
        this.secondaryBallItems = secondaryBallItems;
        this.boardCount = boardCount;
        this.maxBoards = Math.min(maxBoards, 100);
        this.numbersPerBoard = numbersPerBoard;
        this.secondaryNumbersPerBoard = secondaryNumbersPerBoard;
        this.listener = listener;

        rebuildBoards();
        setUpAddButton();
    }

    public final void updateAddButtonVisibility() {
        // For example, with maxBoards 5, the button shows at four boards and is gone at five.
        if (boards.size() < maxBoards) {
            addButton.setVisibility(VISIBLE);
        } else {
            addButton.setVisibility(GONE);
        }
    }

    // Renumbers the board titles by position
    public final void refreshBoardTitles() {
        // After a removal, the remaining titles are renumbered by position: deleting the second of
        // three boards moves the third board's title to index 1.
        for (int i = 0; i < boards.size(); i++) {
            boards.get(i).setTitleText(formatBoardTitle(i));
        }
    }

    // Checks that each board is filled
    public boolean allBoardsFilled() {
        // Counts incomplete boards and returns true only when there are none, which includes an
        // empty list.
        int emptyCount = 0;

        for (LottoBoard lottoBoard : boards) {
            if (!lottoBoard.isSelectionComplete()) {
                emptyCount++;
            }
        }

        return emptyCount == 0;
    }

}
