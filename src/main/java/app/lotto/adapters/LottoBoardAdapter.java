/*
 * Lists played lotto boards. Each row is a titled card that holds its own nested RecyclerView of
 * balls. On every bind, the title comes from a format string and the column label that
 * LottoBallUtils derives from the row position. The nested list then gets a fresh
 * AutoFitGridLayoutManager, sized from the ball width dimension, and a new LottoBallAdapter over
 * that board's balls.
 */
package app.lotto.adapters;

import app.util.LottoBallUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.melvono.africanbank.Components.AutoFitGridLayoutManager;
import za.co.melvono.africanbank.Objects.LottoBoardPlayedList;
import za.co.melvono.africanbank.R;

public class LottoBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LottoBoardPlayedList.LottoBoardPlayed> boards;

    public LottoBoardAdapter(List<LottoBoardPlayedList.LottoBoardPlayed> board) {
        this.boards = board;
    }

    @Override
    public int getItemCount() {
        // There is no null guard, so the boards list must be set before the view asks for a count.
        return boards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LottoBoardPlayedList.LottoBoardPlayed boardItem = boards.get(i);
        BoardViewHolder boardViewHolder = (BoardViewHolder) viewHolder;

        // The label comes from the row index, not from the board data, so reordering the list
        // changes which board gets which label.
        boardViewHolder.title.setText(String.format(boardViewHolder.itemView.getContext().getResources().getString(R.string.ticket_board_column_format), LottoBallUtils.toColumnLabel(i)));

        // getDimension returns pixels as a float, and the cast drops the fraction before it is
        // used as the grid column width.
        int mColumnWidth = (int) boardViewHolder.itemView.getContext().getResources().getDimension(R.dimen.ball_item_width);
        // A new layout manager and adapter are installed on every bind, so a recycled holder never
        // keeps the previous board's balls.
        boardViewHolder.ballList.setLayoutManager(new AutoFitGridLayoutManager(boardViewHolder.itemView.getContext(), mColumnWidth));
        LottoBallAdapter adapter = new LottoBallAdapter(boardItem.getLottoBallItem());
        boardViewHolder.ballList.setAdapter(adapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_lotto_board, viewGroup, false);
        return new BoardViewHolder(view);
    }

    public class BoardViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RecyclerView ballList;

        public BoardViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.board_title);
            ballList = view.findViewById(R.id.ball_list);
        }
    }
}
