/*
 * Renders each string in a list as HTML in a title/body row, using the first paragraph as the
 * title and the rest as the body. onBindViewHolder converts the markup to text, splits it once on
 * a blank line, and shows the body view only when a second part exists.
 */
package app.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class HtmlTextAdapter extends RecyclerView.Adapter<HtmlTextAdapter.TextHolder> {

    /**
     * This is a raw list, and each element is cast to String in onBindViewHolder, so a non-String
     * element fails there with ClassCastException.
     */
    public List items = null;
    public boolean enabled = false;
    public BaseActivity activity;

    public class TextHolder extends RecyclerView.ViewHolder {
        public TextView bodyText;

        public TextView titleText;

        public TextHolder(View itemView) {
            super(itemView);
            bodyText = (TextView) itemView.findViewById(R.id.content);
            titleText = (TextView) itemView.findViewById(R.id.title);
        }
    }

    public HtmlTextAdapter(BaseActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final TextHolder holder, final int position) {

        final String item = (String) this.items.get(position);

        // Markup is rendered to plain text before splitting, so the "\n\n" split sees paragraph
        // breaks. The split stops at the first break, so part 1 holds all later paragraphs.
        ArrayList<String> arr = new ArrayList<String>(Arrays.asList(Html.fromHtml(item).toString().split("\n\n", 2)));

        // Example: rendered text "Fees\n\nA\n\nB" gives the title "Fees" and the body "A\n\nB".
        // Text with no blank line leaves a single part, so the body view is set to GONE rather
        // than left showing text from a recycled holder.
        if (arr.size() > 1) {
            holder.titleText.setText(Html.fromHtml(arr.get(0).trim()));
            holder.bodyText.setText(Html.fromHtml(arr.get(1).trim()));
            holder.bodyText.setVisibility(View.VISIBLE);
        } else {
            holder.titleText.setText(Html.fromHtml(arr.get(0).trim()));
            holder.bodyText.setVisibility(View.GONE);
        }
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_html_text, parent, false);
        return new TextHolder(itemView);
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item that moves.
        return position;
    }
}
