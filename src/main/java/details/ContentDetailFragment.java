/*
 * Shows one content item as a scrolling column of HTML-rendered texts. newInstance packs the title
 * and the serializable content into the arguments. onCreate reads them back and sets the toolbar
 * title. onCreateView then builds every view in code from content, so content must be set before
 * the view is created.
 */
package details;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Objects.ExtendedChildren;
import za.co.melvono.africanbank.Objects.ExtendedContent;

/**
 * Shows one content item: the given title in the toolbar, the item's text, then each child's
 * label (its description, else its title) and text.
 */
public class ContentDetailFragment extends BaseFragment {
    public static final String TAG = "ContentDetailFragment";

    public String title;
    public ExtendedContent content;

    public ContentDetailFragment() {
    }

    public static ContentDetailFragment newInstance(String title, ExtendedContent content) {
        ContentDetailFragment fragment = new ContentDetailFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, title and content stay null; the toolbar gets a null title and
        // onCreateView returns an empty scroll view.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = (ExtendedContent) getArguments().getSerializable("content");
        }
        showToolbarTitle(title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        LinearLayout body = new LinearLayout(inflater.getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels; at a density of 2.0 this gives 32 px of padding on each side.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        body.setPadding(padding, padding, padding, padding);
        // A ScrollView takes a single direct child, so every text goes into this vertical
        // LinearLayout.
        scrollView.addView(body);
        if (content != null) {
            addText(body, content.getValueAsText());
            if (content.getChildren() != null) {
                for (ExtendedChildren child : content.getChildren()) {
                    // a card's title may be the key the app finds it by (PHONENUMBER): its description, where given, is its label
                    addText(body, TextUtils.isEmpty(child.getDescription()) ? child.getTitle() : child.getDescription());
                    addText(body, child.getValueAsText());
                }
            }
        }
        return scrollView;
    }

    private void addText(LinearLayout body, String text) {
        // Null or empty text adds no TextView, so a missing label or value leaves no blank row.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView textView = new TextView(body.getContext());
        // The text is parsed as HTML, so markup in it is rendered rather than shown as tags.
        textView.setText(Html.fromHtml(text));
        body.addView(textView);
    }
}
