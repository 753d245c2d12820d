/*
 * A selectable row that shows a title and an image, and switches its background, icon, title
 * colour and image between a checked look and an unchecked look. The constructor reads a style
 * value before inflating, because initViews uses that style to pick one of two layouts. bind
 * copies an item's title and checked flag into the view. A tap always marks the row checked and
 * notifies the listener, while setChecked writes the new state to both the bound item and
 * mChecked. updateView draws everything from mChecked and from the bound item's image settings.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;


import com.squareup.picasso.Picasso;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Objects.AddPocketRadioButtonItem;
import za.co.melvono.africanbank.R;

public class AddPocketRadioButton extends LinearLayout {

    public AddPocketRadioButtonItem mItem;
    public AddPocketRadioInterface mListener;
    public LinearLayout rootLayout;

    public LinearLayout radioContainer;
    public ImageView radioIcon;
    public ImageView itemImage;
    public TextView titleView;

    public boolean mChecked = false;
    public int mStyle = 0;

    public AddPocketRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initViews();
    }

    /**
     * Runs from the constructor before initViews, so mStyle is set before a layout is chosen. When
     * the attribute is absent, the style stays 0.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray values = getContext().obtainStyledAttributes(attrs, R.styleable.addPocketRadioButtonAttrs);
        if (values != null) {
            // first attribute of the group selects the layout style
            mStyle = values.getInt(0, 0);
            values.recycle();
        }
    }

    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // mStyle must be 0 or 1, because any other value leaves rootLayout null and the listener
        // setup below then throws. With attachToRoot true, inflate returns this view itself, so
        // rootLayout is this component.
        if (mStyle == 0) rootLayout = (LinearLayout) inflater.inflate(R.layout.component_add_pocket_radio_button, this, true);
        else if (mStyle == 1) rootLayout = (LinearLayout) inflater.inflate(R.layout.component_add_pocket_radio_button_alt, this, true);

        // Both layouts must contain these ids, because updateView and bind use the four views
        // without null checks.
        radioContainer = findViewById(R.id.radio_container);
        radioIcon = findViewById(R.id.radio_image);
        itemImage = findViewById(R.id.item_image);
        titleView = findViewById(R.id.radio_title);

        // The finally block ends the traced click even when selectItem or the listener throws.
        rootLayout.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                selectItem(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * This only ever sets the row to checked, so tapping an already checked row redraws it and
     * notifies the listener again.
     */
    public final void selectItem(View view) {
        mChecked = true;
        updateView();

        if (mListener != null) mListener.onSelected();
    }

    /**
     * item must not be null. Binding also stores the listener, so a later tap reports to whoever
     * bound the row last.
     */
    public void bind(AddPocketRadioButtonItem item, AddPocketRadioInterface listener) {
        mItem = item;
        mListener = listener;
        mChecked = item.isChecked();

        titleView.setText(item.getTitle());

        updateView();
    }

    /**
     * Style 1 uses the alternative background with the plain unchecked icon. Any other style uses
     * the default background with the alternative unchecked icon. Both styles use the same checked
     * icon.
     */
    public final void updateView() {
        if (mStyle == 1) {
            radioContainer.setBackgroundResource(mChecked ? R.drawable.add_pocket_radio_checked_background_alt : R.drawable.add_pocket_radio_unchecked_background_alt);
            radioIcon.setBackgroundResource(mChecked ? R.drawable.ic_add_pocket_radio_checked : R.drawable.ic_add_pocket_radio_unchecked);
        } else {
            radioContainer.setBackgroundResource(mChecked ? R.drawable.add_pocket_radio_checked_background : R.drawable.add_pocket_radio_unchecked_background);
            radioIcon.setBackgroundResource(mChecked ? R.drawable.ic_add_pocket_radio_checked : R.drawable.ic_add_pocket_radio_unchecked_alt);
        }

        titleView.setTextColor(mChecked ? getContext().getResources().getColor(R.color.tab_text_unselected) : getContext().getResources().getColor(R.color.add_pocket_radio_title_unchecked));

        // Before bind there is no item, so only the frame, icon and title colour are updated.
        if (mItem == null) return;

        // Resource images swap between two drawable ids. Any other image type is loaded from a URL
        // with Picasso.
        if (mItem.getImageType() == AddPocketRadioButtonItem.ImageType.RESOURCE)
            itemImage.setImageResource(mChecked ? mItem.getImageResourceChecked() : mItem.getImageResourceUnchecked());
        else {
            if (mChecked) {
                // An empty URL is passed as null, because Picasso rejects an empty path string.
                Picasso.with(getContext())
                    .load(!TextUtils.isEmpty(mItem.getImageUrlChecked()) ? mItem.getImageUrlChecked() : null)
                    .into(itemImage);
            } else {
                Picasso.with(getContext())
                    .load(!TextUtils.isEmpty(mItem.getImageUrlUnchecked()) ? mItem.getImageUrlUnchecked() : null)
                    .into(itemImage);
            }
        }
    }

    /**
     * Must be called after bind, because it writes through to mItem. It does not notify the
     * listener.
     */
    public void setChecked(boolean state) {
        mItem.setChecked(state);
        mChecked = state;
        updateView();
    }

    /**
     * Fired from selectItem after the row has been redrawn as checked.
     */
    public interface AddPocketRadioInterface {
        void onSelected();
    }
}
