package app.ui.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

/**
 * Lists strings as rows of an icon next to trimmed text. A row whose entry is an empty string has
 * its icon hidden.
 */
public class IconTextAdapter extends RecyclerView.Adapter<IconTextAdapter.IconTextViewHolder> {
    public final BaseActivity activity;
    public String[] lines;

    public class IconTextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;

        public static TextView getTextView(IconTextViewHolder iconTextViewHolder) {
            return iconTextViewHolder.textView;
        }

        public static ImageView getImageView(IconTextViewHolder iconTextViewHolder) {
            return iconTextViewHolder.imageView;
        }

        public IconTextViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.description);
            this.imageView = (ImageView) itemView.findViewById(R.id.pageIcon);
        }
    }

    /**
     * The stars array must not be null, because getItemCount reads its length without a check.
     */
    public IconTextAdapter(BaseActivity activityBase, String[] stars) {
        this.activity = activityBase;
        this.lines = stars;
    }

    @Override
    public void onBindViewHolder(IconTextViewHolder holder, int position) {
        // The text is trimmed, but the icon test below uses the untrimmed entry, so an entry of "
        // " keeps its icon while showing no text.
        String line = this.lines[position];
        IconTextViewHolder.getTextView(holder).setText(line.trim());
        if (this.lines[position].isEmpty()) {
            IconTextViewHolder.getImageView(holder).setVisibility(View.GONE);
        }
    }

    @Override
    public IconTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout must hold a TextView with the id description and an ImageView with
        // the id pageIcon.
        return new IconTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_icon_page, parent, false));
    }

    @Override
    public int getItemCount() {
        // Unlike the other list adapters, there is no null or empty-entry check, so [""] gives one
        // row with a hidden icon.
        return this.lines.length;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }
}
