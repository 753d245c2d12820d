/*
 * Compound view that shows one image for a pending process and can forward clicks on that image to
 * a retry listener. The image is a success icon unless the type is 2, which shows the fail icon.
 * Construction inflates the layout, finds the image, reads the type from XML attributes and draws
 * the image. setType and setOnRetryClickListener each redraw through updateImage, which also
 * rebuilds the click handler.
 */
package za.co.melvono.africanbank.Components;

import tracing.HttpTracer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;

public class CustomPendingProcessImageView extends RelativeLayout {

    // Fields
    public ImageView imageView;
    public View rootView;
    public AttributeSet attributes;
    /**
     * Starts at 0, which updateImage treats the same as success because only 2 selects the fail
     * icon.
     */
    public int type = 0;
    public final int successType = 1;
    public final int failType = 2;
    public OnClickListener retryClickListener;

    public int getType() { return this.type; }

    public enum ProcessType {
        SUCCESS(1),
        FAIL(2);

        private final int id;
        ProcessType(int id) { this.id = id; }

        public int getValue() { return id; }
    }


    // Constructor
    public CustomPendingProcessImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.attributes=attrs;

        initView();
    }

    // Read the process type from the XML attributes
    private void getAttributesFromXmlAndStoreLocally() {
        // Attributes are resolved through the application's context, not the context passed to the
        // constructor, using the attribute set saved in the constructor.
        TypedArray pendingProcessAttributes = MobileApplicationClass.getCurrentInstance().getContext()
                .obtainStyledAttributes(attributes, R.styleable.pendingProcessImageView);

        if (pendingProcessAttributes == null) return;
        // Reads the first attribute of the styleable with 0 as the default, so a missing attribute
        // leaves the success icon.
        this.type = pendingProcessAttributes.getInt(0, 0);

        //Always recycle
        pendingProcessAttributes.recycle();
    }

    // Init
    public final void initView() {
        LayoutInflater inflater = (LayoutInflater)MobileApplicationClass.getCurrentInstance().getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rootView = inflater.inflate(R.layout.custom_pending_process_imageview, this, true);
        // The image must be found and the type read before updateImage runs, since updateImage
        // dereferences imageView and reads type.
        findImageView(rootView);
        getAttributesFromXmlAndStoreLocally();
        updateImage();
    }

    // Find ImageView
    public final void findImageView(View view) {
        imageView = (ImageView) view.findViewById(R.id.pending_process_image);
    }

    public void setType(ProcessType type) {
        this.type = type.getValue();
        updateImage();
    }

    public final void updateImage() {
        int resId = 0;
        if (this.type!=failType) resId = R.drawable.ic_success_circle_new;
        else resId = R.drawable.ic_fail_button;

        imageView.setImageDrawable(getResources().getDrawable(resId));
        if (retryClickListener!=null) {
            imageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        // The finally block closes the trace even when the retry listener throws.
                        retryClickListener.onClick(v);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        } else {
            // With no retry listener the image takes no clicks, and passing null to
            // setOnRetryClickListener clears a previous one.
            imageView.setOnClickListener(null);
        }
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retryClickListener=listener;
        updateImage();
    }
}
