package adapters2;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

/**
 * A recycler adapter to present text lines in a list.
 */
public class TextLinesAdapter
        extends RecyclerView.Adapter<TextLinesAdapter.LineViewHolder> {

    public String[] lines = null;
    public final BaseActivity activity;


    /**
     * Constructor.
     * @param activity: BaseActivity with this adapter.
     * @param lines: Text lines.
     */
    public TextLinesAdapter(BaseActivity activity, String[] lines) {
        this.activity = activity;
        this.lines = lines;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Add the specified line of text as the child of the
     * main view of this adapter.
     * @param viewHolder: LineViewHolder where the line will be added.
     * @param position: Position of the text line.
     */
    @Override
    public void onBindViewHolder(final LineViewHolder viewHolder, int position) {
        String line = lines[position];
        // The second test is always false after trim, so only a blank line after trimming is
        // hidden. Its row stays in the list but collapses.
        if(line.trim().isEmpty() || line.trim().equalsIgnoreCase(" ")) {
            viewHolder.textView.setVisibility(View.GONE);
        } else {
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.textView.setText(line.trim());
            // Every visible line except the last gets a 20dp bottom margin. Example: at density 3
            // this is 60px.
            if (position != lines.length - 1) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
                // Params are set only on this branch, so a recycled view that held a middle line
                // keeps its margin when it is rebound to the last line.
                params.setMargins(0,0,0,pixels);
                viewHolder.textView.setLayoutParams(params);
            }
        }
    }

    @Override
    public LineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.text_item_layout, parent, false);

        return new LineViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A single empty string, as split of "" gives, counts as no lines.
        return null == lines || (lines.length == 1 && lines[0].isEmpty()) ? 0 : lines.length;
    }

    /**
     * A text line represented by a view holder and a text view.
     */
    public class LineViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        /**
         * Constructor.
         * @param itemView: Line view.
         */
        public LineViewHolder(final View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text_label);
        }
    }
}
