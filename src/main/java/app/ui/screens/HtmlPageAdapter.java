/*
 * Shows each string of an array as one row of styled text, parsed from HTML after trimming. Row
 * ids are positions.
 */
package app.ui.screens;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import za.co.melvono.africanbank.R;

public class HtmlPageAdapter extends RecyclerView.Adapter<HtmlPageAdapter.HtmlPageViewHolder> {
    public String[] lines;

    public class HtmlPageViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public LinearLayout container;

        public static TextView getTextView(HtmlPageViewHolder htmlPageViewHolder) {
            return htmlPageViewHolder.textView;
        }

        public HtmlPageViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.html_text);
            // The container is looked up when the holder is built, but onBindViewHolder only uses
            // the text view.
            this.container = (LinearLayout) itemView.findViewById(R.id.htmlcontainer);
        }
    }

    public HtmlPageAdapter(String[] treatmentLines) {
        this.lines = treatmentLines;
    }

    @Override
    public void onBindViewHolder(HtmlPageViewHolder holder, int position) {
        // The entry is trimmed and then parsed as HTML, so " <b>Fee</b> " shows a bold "Fee". A
        // null entry throws here.
        HtmlPageViewHolder.getTextView(holder).setText(Html.fromHtml(this.lines[position].trim()));
    }

    @Override
    public HtmlPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HtmlPageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_html_page, parent, false));
    }

    @Override
    public int getItemCount() {
        String[] strArr = this.lines;
        // Only null gives zero rows. Unlike BulletListAdapter, [""] counts as one empty row.
        if (strArr == null) {
            return 0;
        }
        return strArr.length;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }
}
