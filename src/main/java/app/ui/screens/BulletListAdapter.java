/*
 * Shows an array of strings as a vertical list of rows, each non-blank entry trimmed and prefixed
 * with "* ". Row ids are simply the positions.
 */
package app.ui.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class BulletListAdapter extends RecyclerView.Adapter<BulletListAdapter.BulletViewHolder> {
    public final BaseActivity activity;
    public String[] lines;

    public class BulletViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public static TextView getTextView(BulletViewHolder bulletViewHolder) {
            return bulletViewHolder.textView;
        }

        public BulletViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.description);
        }
    }

    public BulletListAdapter(BaseActivity activityBase, String[] treatments) {
        this.lines = treatments;
        this.activity = activityBase;
    }

    @Override
    public void onBindViewHolder(BulletViewHolder holder, int position) {
        // A blank or whitespace-only entry leaves the row's text view as it is. For example, "
        // Cover  " becomes "* Cover".
        String line = this.lines[position];
        if (!line.trim().isEmpty()) {
            BulletViewHolder.getTextView(holder).setText("* " + line.trim());
        }
    }

    @Override
    public BulletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout must contain a TextView with the id description.
        return new BulletViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_disclaimer_test_step, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null array gives no rows, and so does [""]. A single entry of spaces, such as [" "],
        // still counts as one row.
        String[] strArr = this.lines;
        // A single empty line means there is nothing to show
        if (strArr == null || (strArr.length == 1 && strArr[0].isEmpty())) {
            return 0;
        }
        return this.lines.length;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they describe where a row sits and not which line it shows.
        return (long) position;
    }
}
