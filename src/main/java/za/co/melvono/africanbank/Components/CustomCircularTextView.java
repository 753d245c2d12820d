/*
 * Shows a name, or initials taken from it, on a square or round background. Two attributes from
 * attrIdGroup59 are read at construction. Index 0 picks the shape, where 1 means round and any
 * other value square, and index 1 picks the text style. Because defaultStyle and alternateStyle
 * are both 0, the default text style makes setText show initials, while any other value shows the
 * name as given.
 */
package za.co.melvono.africanbank.Components;

import androidx.core.content.ContextCompat;


import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;

public class CustomCircularTextView extends RelativeLayout {

    public final int defaultStyle = 0;
    public final int alternateStyle = 0;

    public final int circleStyle = 1;

    public int textStyle = defaultStyle;
    public int shapeStyle = defaultStyle;

    public View rootView;
    public TextView textView;

    public AttributeSet attributes;

    public CustomCircularTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        attributes = attributeSet;

        initView();
    }

    public final void bindTextView(View view) {
        textView = view.findViewById(R.id.initials);
    }

    public final void initView() {

        // Inflation and the attribute read go through the application context from
        // MobileApplicationClass, not the view's own context.
        final LayoutInflater layoutInflater = (LayoutInflater) MobileApplicationClass.getCurrentInstance().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.initials_custom_view_layout, this, true);
        bindTextView(rootView);
        getAttributesFromXmlAndStoreLocally();

    }

    /**
     * Sets the background before recycling the array. If the array is null, the text view keeps
     * the layout's background.
     */
    private void getAttributesFromXmlAndStoreLocally() {

        final TypedArray ta = MobileApplicationClass.getCurrentInstance().getContext().obtainStyledAttributes(attributes, R.styleable.attrIdGroup59);
        if (ta == null) {
            return;
        }

        textStyle = ta.getInt(1, defaultStyle);
        shapeStyle = ta.getInt(0, defaultStyle);

        updateBackground();

        ta.recycle();
    }


    public final void updateBackground() {

        if (shapeStyle != circleStyle) {
            textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.initials_square));
        } else {
            textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.initials_round));
        }
    }

    /**
     * Splits on single spaces and keeps the first character of the first word. The name must
     * therefore be non-null and start with a non-space character, since an empty first word has no
     * first character.
     */
    public final String getFirstInitial(String name) {
        String[] names = name.split(" ");

        return names[0].substring(0, 1);

    }

    /**
     * Trims, then splits on single spaces. A lone word gives its first two letters, or the whole
     * word if shorter; otherwise it gives the first letters of the first and last words. So "tumi"
     * gives "TU", "ana lee ross" gives "AR" and "" gives "". Empty middle words from double spaces
     * do not matter.
     */
    public final String getInitials(String name) {

        String[] names = name.trim().split(" ");
        String initial = "";

        if (names.length == 1) {
            if (names[0].length() >= 2) {
                initial = names[0].substring(0, 2);
            } else {
                initial = names[0];
            }
        } else {
            initial = names[0].substring(0, 1) + names[names.length - 1].substring(0, 1);
        }

        return initial.toUpperCase();
    }

    /**
     * Initials are shown when textStyle is 0, and the name as given for any other style.
     */
    public void setText(String name) {
        String formattedText = "";

        if (textStyle != alternateStyle) {
            textView.setText(name);
        } else {
            formattedText = getInitials(name);
            textView.setText(formattedText);
        }
    }

    /**
     * Joins the first character of each non-empty name and upper-cases the result, so ("ana",
     * null) gives "A".
     */
    public void setInitials(String firstName, String surname) {

        String formattedText = "";

        if (!TextUtils.isEmpty(firstName)) {
            formattedText += getFirstInitial(firstName);
        }

        if (!TextUtils.isEmpty(surname)) {
            formattedText += getFirstInitial(surname);
        }

        textView.setText(formattedText.toUpperCase());
    }
}
