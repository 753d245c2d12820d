/*
 * Shows an inline message banner whose text and icon are picked from a fixed table by a severity
 * number, with a separate caller-supplied line shown in the title view. Construction inflates the
 * layout, binds the views, reads severity from XML and renders once. setContent later sets the
 * title line, stores a new severity, makes the container visible and renders again.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;

public class CustomMessage extends RelativeLayout {
    public int severity = 0;
    /**
     * Stored from the constructor, but inflation and attribute reading go through the application
     * context instead.
     */
    public Context context;

    public View rootView;
    public AttributeSet attributes;
    public LinearLayout container;
    public ImageView iconView;
    public TextView titleText;
    public TextView messageText;


    public CustomMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attributes = attrs;

        init();
    }

    private void getAttributesFromXmlAndStoreLocally() {
        TypedArray a = MobileApplicationClass.getCurrentInstance().getContext().obtainStyledAttributes(attributes, R.styleable.customMessage);

        if (a == null)
            return;

        // Only attribute index 0 is read; when it is absent, severity is 0 and the default branch
        // is used.
        severity = a.getInt(0, 0);
        a.recycle();

    }

    public final void bindViews(View rootView) {
        this.container = rootView.findViewById(R.id.ll_custom_message);
        this.titleText = rootView.findViewById(R.id.tv_custom_message_title);
        this.messageText = rootView.findViewById(R.id.tv_custom_message_text);
        this.iconView = rootView.findViewById(R.id.iv_icon);
    }

    public final void init() {
        LayoutInflater inflater = (LayoutInflater) MobileApplicationClass.getCurrentInstance().getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        rootView = inflater.inflate(R.layout.message_no_icon, this, true);

        bindViews(rootView);

        getAttributesFromXmlAndStoreLocally();

        updateView();
    }

    public final void updateView() {
        // Example: severity 1 shows the warning string with the warning icon, while 0, or any
        // value above 3, shows the registration-failure text with the polygon icon. messageText is
        // only ever filled from these resources.
        switch (severity) {
            case 1:
                this.messageText.setText(getResources().getString(R.string.c_message_warning));
                // The icon is set as the view's background, not as its image drawable.
                this.iconView.setBackgroundResource(R.drawable.ic_error_warning_7d_20x20);

                break;
            case 2:
                this.messageText.setText(getResources().getString(R.string.c_empty_view_title_warning));
                this.iconView.setBackgroundResource(R.drawable.ic_error_cross_7d_20x20);

                break;
            case 3:
                this.messageText.setText(getResources().getString(R.string.c_empty_view_title_error));
                this.iconView.setBackgroundResource(R.drawable.ic_error_notice_7d_20x20);

                break;

            default:
                this.messageText.setText(getResources().getString(R.string.c_registration_failure));
                this.iconView.setBackgroundResource(R.drawable.ic_error_polygon_7d);
                break;
        }
    }

    public void setContent(String message, Integer severity) {
        this.container.setVisibility(VISIBLE);
        // The Integer is unboxed on assignment, so a null severity throws before anything renders.
        // The message argument goes to titleText, and updateView then overwrites messageText.
        this.severity = severity;
        this.titleText.setText(message);

        this.updateView();
    }
}
