/*
 * Shows an empty or failed state: a header with an icon, a title, a message and an optional retry
 * button, plus, for the custom severity, one of several preset panels chosen by a variant number.
 * Construction inflates the layout into this view, binds the child views, reads severity, variant,
 * title and message from XML attributes, and then renders. Every public setter stores into the
 * public fields and calls updateView again, so those fields alone decide what is shown and
 * updateView can run any number of times. A title or message left empty is filled with a
 * per-severity string resource during rendering.
 */
package za.co.melvono.africanbank.Components;

import tracing.HttpTracer;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;

/**
 * Only the XML-inflation constructor exists, so the view is always built with an attribute set to
 * read its styling from.
 */
public class CustomEmptyView extends RelativeLayout {
    /**
     * Severity type.
     */
    public enum Severity {
        /**
         * updateView switches on these numbers: 0 selects the error header, 1 the warning header
         * and 2 a variant panel.
         */
        ERROR(0),
        WARNING(1),
        CLP_ERROR(2),;

        private final int id;

        Severity(int id) {
            this.id = id;
        }

        public int getValue() {
            return id;
        }
    }

    /**
     * Holds a Severity value as an int and defaults to 0, the error header; any value other than 0
     * or 2 renders as a warning.
     */
    public int severity = 0;
    public String title;
    public String message;
    public View.OnClickListener retryListener;
    /**
     * Only read when severity is 2; the recognised values are 1, 2, 3, 12, 18, 20, 21 and 99, and
     * any other value leaves the sections' visibility unchanged.
     */
    public int variant = 0;

    public View rootView;
    public AttributeSet attributes;
    public LinearLayout footerLayout;
    public ImageView iconImage;
    public TextView titleText;
    public TextView messageText;
    public TextView retryButton;

    public LinearLayout primaryLayout;
    public CardView cardView;
    public ImageView secondaryIcon;
    public ImageView primaryIcon;
    public TextView subtitleText;
    public LinearLayout messageLayout;
    public TextView detailText;
    public TextView noticeText;
    public final int modeNone = 0;
    public final int modeAlt = 1;
    public final int modeOther = 2;


    public CustomEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attributes = attrs;

        init();
    }

    private void getAttributesFromXmlAndStoreLocally() {
        // Styles are resolved through the application context rather than this view's own context.
        // Index order follows R.styleable.customEmptyView, so the indices below must move with
        // it.
        TypedArray a = MobileApplicationClass.getCurrentInstance().getContext().obtainStyledAttributes(attributes, R.styleable.customEmptyView);

        if (a == null)
            return;

        // With no attributes set, severity and variant default to 0, so the view renders the error
        // header; missing strings come back null and updateView replaces them with defaults.
        severity = a.getInt(1, 0);
        title = a.getString(3);
        message = a.getString(2);
        variant = a.getInt(0, 0);

        // Returns the typed array to the framework, so it must not be read after this point.
        a.recycle();

    }

    public final void bindViews(View rootView) {

        // updateView uses these views without null checks, so every id must exist in the inflated
        // layout.
        this.footerLayout = rootView.findViewById(R.id.fl_remove);
        this.iconImage = rootView.findViewById(R.id.c_empty_view_icon);
        this.titleText = rootView.findViewById(R.id.c_empty_view_title);
        this.messageText = rootView.findViewById(R.id.c_empty_view_message);
        this.retryButton = rootView.findViewById(R.id.c_empty_view_retry_button);
        this.subtitleText = rootView.findViewById(R.id.tv_subtitle);
        this.detailText = rootView.findViewById(R.id.tv_notice);
        this.cardView = rootView.findViewById(R.id.card_view);
        this.primaryLayout = rootView.findViewById(R.id.ll_primary);
        this.secondaryIcon = rootView.findViewById(R.id.iv_secondary);
        this.primaryIcon = rootView.findViewById(R.id.iv_primary);
        this.messageLayout = rootView.findViewById(R.id.ll_message);
        this.noticeText = rootView.findViewById(R.id.tv_notice_message);
    }

    public final void init() {
        LayoutInflater inflater = (LayoutInflater) MobileApplicationClass.getCurrentInstance().getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // Passing this view with attach set to true makes the inflated views children of this
        // RelativeLayout, and this view is returned, so findViewById on rootView searches the
        // inflated tree.
        rootView = inflater.inflate(R.layout.custom_empty_view_new_final, this, true);

        // Views are bound first because updateView touches them, and the attributes are read
        // before the first render so that it already uses the XML values.
        bindViews(rootView);

        getAttributesFromXmlAndStoreLocally();

        updateView();
    }


    public final void updateView() {
        // Example: severity 1, or an unlisted value such as 5, falls into the shared warning block
        // because default sits with case 1; severity 2 has its own label further down and still
        // reaches the custom block.
        switch (this.severity) {
            case 0:    //  error
                iconImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_panel_empty_state_error));

                // Only a null or empty title is replaced, and the default is written back into the
                // field. After a later severity change the field is no longer empty and is kept as
                // it is.
                if (TextUtils.isEmpty(title)) {
                    title = MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.c_empty_view_title_error);
                }

                if (TextUtils.isEmpty(message)) {
                    message = MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.c_empty_view_message_error);
                }

                break;
            case 1: // warning
            default:
                iconImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_panel_empty_state_warning));

                if (TextUtils.isEmpty(title)) {
                    title = MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.c_empty_view_title_warning);
                }

                if (TextUtils.isEmpty(message)) {
                    message = MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.c_empty_view_message_warning);
                }

                break;
            case 2: // custom
                // The custom block does not fill in a default title or message and only switches
                // sections. Each branch shows exactly one of primaryLayout, cardView or
                // messageLayout and hides the footer.
                switch (variant) {
                    case 1:
                        primaryLayout.setVisibility(View.VISIBLE);
                        cardView.setVisibility(GONE);
                        messageLayout.setVisibility(GONE);
                        footerLayout.setVisibility(GONE);
                        String searchResult = getResources().getString(R.string.c_empty_view_payees_message);
                        detailText.setText(searchResult);
                        primaryIcon.setImageResource(R.drawable.ic_mobile_secure_empty_state);

                        break;
                    // Variants 3 and 2 share the same card panel with the crown icon.
                    case 3:
                    case 2:
                        cardView.setVisibility(View.VISIBLE);
                        primaryLayout.setVisibility(GONE);
                        messageLayout.setVisibility(GONE);
                        footerLayout.setVisibility(GONE);
                        String subtitle = getResources().getString(R.string.c_empty_view_payees_subtitle);
                        subtitleText.setText(subtitle);
                        secondaryIcon.setImageResource(R.drawable.ic_error_crown);

                        break;
                    case 12:
                        primaryLayout.setVisibility(View.VISIBLE);
                        cardView.setVisibility(GONE);
                        messageLayout.setVisibility(GONE);
                        footerLayout.setVisibility(GONE);
                        String billers = getResources().getString(R.string.c_empty_view_payees_billers_message);
                        detailText.setText(billers);
                        primaryIcon.setImageResource(R.drawable.ic_cash_register_empty_state);

                        break;
                    case 18:
                        cardView.setVisibility(View.VISIBLE);
                        primaryLayout.setVisibility(GONE);
                        messageLayout.setVisibility(GONE);
                        footerLayout.setVisibility(GONE);

                        String payees = getResources().getString(R.string.c_empty_view_payees_failure);
                        subtitleText.setText(payees);
                        secondaryIcon.setImageResource(R.drawable.ic_error_mask);

                        break;
                    // Only variant 99 shows messageLayout, and it writes to noticeText rather than
                    // detailText.
                    case 99:

                        primaryLayout.setVisibility(GONE);
                        cardView.setVisibility(GONE);
                        messageLayout.setVisibility(View.VISIBLE);
                        footerLayout.setVisibility(GONE);
                        String noLimit = getResources().getString(R.string.c_empty_view_no_limits);
                        noticeText.setText(noLimit);

                        break;
                    // Unlike variants 1, 12 and 21, this panel hides primaryIcon and sets no
                    // image.
                    case 20:
                        primaryLayout.setVisibility(View.VISIBLE);
                        cardView.setVisibility(GONE);
                        messageLayout.setVisibility(GONE);
                        primaryIcon.setVisibility(GONE);
                        footerLayout.setVisibility(GONE);
                        String searchResults = getResources().getString(R.string.c_empty_view_payees_message_no_search);
                        detailText.setText(searchResults);

                        break;
                    case 21:
                        primaryLayout.setVisibility(View.VISIBLE);
                        cardView.setVisibility(GONE);
                        messageLayout.setVisibility(GONE);
                        footerLayout.setVisibility(GONE);
                        String trxicn = getResources().getString(R.string.c_empty_view_transactional_icons);
                        detailText.setText(trxicn);
                        primaryIcon.setImageResource(R.drawable.ic_secure_mobility_empty_state);

                        break;

                }
                break;
        }

        // This runs for every severity, so the header text views always match the fields, even
        // while a custom panel is shown.
        titleText.setText(title);
        messageText.setText(message);

        // A null listener hides the button; otherwise a fresh wrapping listener is installed on
        // every render.
        if (retryListener != null) {
            retryButton.setVisibility(VISIBLE);
            // The wrapper reads the retryListener field when the click happens, so a listener that
            // was replaced later is the one that gets invoked.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View viewObj) {
                    // click tracing wraps the retry callback
                    HttpTracer.traceViewClick(viewObj);
                    // The finally block pairs endViewClick with traceViewClick even when the retry
                    // callback throws.
                    try {
                        retryListener.onClick(viewObj);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        } else {
            retryButton.setVisibility(GONE);
        }
    }

    /**
     * Set the content of the EmptyView
     *
     * @param title         - message title
     * @param message       - message body
     * @param severity      - message severity
     * @param retryListener - click listener for the retry button
     */
    public void setTitleMessage(String title, String message, Severity severity, View.OnClickListener retryListener) {
        this.title = title;
        this.message = message;

        // A null severity keeps the current one and a null listener keeps the previous one, so
        // this method cannot remove the retry button. Title and message are replaced even with
        // null, and for the error and warning headers they are then refilled with defaults.
        if (severity != null) {
            this.severity = severity.getValue();
        }

        if (retryListener != null) {
            this.retryListener = retryListener;
        }

        updateView();
    }

    /**
     * Stores the results text as the title and sets the variant for the custom panels. The panel
     * only renders when the severity passed here, or the one already stored, is CLP_ERROR. A null
     * severity or listener keeps its current value, as in setTitleMessage.
     */
    public void setStateContent(String results, int variant, Severity severity, View.OnClickListener retryListener ){

        this.title = results;
        this.message = message;
        this.variant = variant;


        if (severity != null) {
            this.severity = severity.getValue();
        }

        if (retryListener != null) {
            this.retryListener = retryListener;
        }

        updateView();
    }

    /**
     * Set the content of the EmptyView message
     *
     * @param message message body
     */
    public void setMsg(String message) {
        // updateView runs next and writes the stored message field into the message text view.
        this.message = message;

        this.updateView();
    }

    /**
     * Set the content of the EmptyView retry button's click listener
     *
     * @param retryListener - click listener for the retry button
     */
    public void setOnRetryClickListener(View.OnClickListener retryListener) {
        // Unlike the other setters, this stores null as it is, which hides the retry button on the
        // next render.
        this.retryListener = retryListener;

        this.updateView();
    }

    /**
     * Set the content of the EmptyView message title
     *
     * @param title message title
     */
    public void setTitle(String title) {
        // updateView runs next and writes the stored title field into the title text view.
        this.title = title;

        this.updateView();
    }

    /**
     * Set the severity of the message
     *
     * @param severity message severity
     */
    public void setType(Severity severity) {
        // The severity must not be null, because getValue is called on it directly.
        this.severity = severity.getValue();
        this.updateView();
    }
}
