/*
 * A coloured banner that shows a message with a slide-in animation and hides itself five seconds
 * later. It reads the same styled attribute as CustomRibbons, but maps the type number to
 * different colours. init inflates the ribbon layout, binds it, reads the type and applies its
 * colour. show makes the banner visible and posts a delayed fade-out whose end sets it to GONE.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;

public class CustomRibbons2 extends RelativeLayout {

    public View ribbonLayout;
    public LinearLayout ribbonLayoutView;
    public TextView ribbonText;
    /**
     * Colour selector for applyBackgroundColor: 1 is yellow, 2 green, 3 blue, and any other value,
     * including the default 0, red.
     */
    public int ribbonType = 0;

    public AttributeSet attributes;

    public CustomRibbons2(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.attributes = attrs;

        init();
    }


    /**
     * Method to obtain the <attrs></attrs> passed with the xml element
     *
     */
    private void getAttributesFromXmlAndStoreLocally() {

        // Resolved through the application context, so the styling of the hosting activity's theme
        // is not used.
        TypedArray typedAttributes = MobileApplicationClass.getCurrentInstance().getContext().obtainStyledAttributes(this.attributes, R.styleable.attrIdGroup67);

        if (typedAttributes == null) {
            return;
        }

        // A missing attribute leaves 0, which draws the ribbon red.
        ribbonType = typedAttributes.getInt(0, 0);

        typedAttributes.recycle();
    }

    /**
     * Method to bind the layout views to the code side
     *
     */
    public final void bindViews(View rootView) {
        ribbonLayoutView = rootView.findViewById(R.id.ribbonLayout);
        ribbonText = rootView.findViewById(R.id.ribbonText);
    }

    /**
     * Method to initialize the layout views
     *
     */
    public final void init() {

        ribbonLayout = ((LayoutInflater) MobileApplicationClass.getCurrentInstance().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ribbons_layout, this, true);

        bindViews(ribbonLayout);

        getAttributesFromXmlAndStoreLocally();

        // Called after the attribute is read, so the XML type sets the first colour.
        applyBackgroundColor();
    }

    public final void applyBackgroundColor(){
        switch (ribbonType){
            case 1:
                ribbonLayoutView.setBackgroundColor(getResources().getColor(R.color.yellow_warning_ribbon));
                break;
            case 2:
                ribbonLayoutView.setBackgroundColor(getResources().getColor(R.color.green_success_ribbon));
                break;
            case 3:
                ribbonLayoutView.setBackgroundColor(getResources().getColor(R.color.blue_success_ribbon));
                break;
            default:
                ribbonLayoutView.setBackgroundColor(getResources().getColor(R.color.red_error_ribbon));
                break;
        }

    }

    public void show(String message){

        // The text is not checked, so an empty message shows an empty coloured bar.
        ribbonLayoutView.setVisibility(View.VISIBLE);

        ribbonText.setText(message);

        Animation animationLeftToRight = AnimationUtils.loadAnimation(MobileApplicationClass.getCurrentInstance().getContext(),R.anim.slide_in_left);
        ribbonText.startAnimation(animationLeftToRight);

        // Hiding happens only in onAnimationEnd of this fade-out, which sets the layout to GONE
        // and clears its animation.
        final Animation animationRightToLeft = AnimationUtils.loadAnimation(MobileApplicationClass.getCurrentInstance().getContext(),R.anim.fade_out);
        animationRightToLeft.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                ribbonLayoutView.setVisibility(GONE);
                ribbonLayoutView.clearAnimation();
            }
        });

        // The no-argument Handler binds to the calling thread's looper, so show must run on a
        // looper thread. Each call schedules its own five-second fade. A message shown again
        // within that time is faded when the earlier timer fires.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                ribbonText.startAnimation(animationRightToLeft);
            }
        }, 5000);
    }

    /**
     * Recolours the ribbon immediately, so it can be called before or after show.
     */
    public void setRibbonType (int type){
        this.ribbonType = type;
        applyBackgroundColor();
    }

}
