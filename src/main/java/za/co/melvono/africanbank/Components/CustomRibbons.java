/*
 * A coloured banner that slides a message in and hides itself five seconds after being shown. Its
 * colour comes from ribbonType, which is read from the XML attribute at init and changed by
 * setRibbonType or showWithType. The layout, attributes and animations all go through the
 * application-wide context from MobileApplicationClass, not the constructor's context. show and
 * showWithType share the same timed fade-out, and its end callback makes the banner GONE again.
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

public class CustomRibbons extends RelativeLayout {

    public View ribbonLayout;
    public LinearLayout ribbonLayoutView;
    public TextView ribbonText;
    /**
     * Colour selector for applyBackgroundColor: 1 is green, 2 blue, 3 yellow, and any other value,
     * including the default 0, red.
     */
    public int ribbonType = 0;

    public AttributeSet attributes;

    public CustomRibbons(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.attributes = attrs;

        init();
    }


    /**
     * Method to obtain the <attrs></attrs> passed with the xml element
     *
     */
    private void getAttributesFromXmlAndStoreLocally() {

        // Styled attributes are resolved against the application context held by
        // MobileApplicationClass, so the theme of the hosting activity does not apply.
        TypedArray typedAttributes = MobileApplicationClass.getCurrentInstance().getContext().obtainStyledAttributes(this.attributes, R.styleable.attrIdGroup67);

        if (typedAttributes == null) {
            return;
        }
        // A missing attribute leaves type 0, which applyBackgroundColor draws in red.
        ribbonType = typedAttributes.getInt(0, 0);

        typedAttributes.recycle();
    }

    /**
     * Method to bind the layout views to the code side
     *
     */
    public final void bindViews(View rootView) {

        this.ribbonLayoutView = rootView.findViewById(R.id.ribbonLayout);
        this.ribbonText = rootView.findViewById(R.id.ribbonText);

    }

    /**
     * Method to initialize the layout views
     *
     */
    public final void init() {

        ribbonLayout = ((LayoutInflater) MobileApplicationClass.getCurrentInstance().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ribbons_layout, this, true);

        bindViews(this.ribbonLayout);

        getAttributesFromXmlAndStoreLocally();

        // Runs after the attribute is read, so the XML type decides the first colour.
        this.applyBackgroundColor();
    }

    public final void applyBackgroundColor(){
        switch (this.ribbonType){

            case 1:
                ribbonLayoutView.setBackgroundColor(getResources().getColor(R.color.green_success_ribbon));
                break;

            case 2:
                ribbonLayoutView.setBackgroundColor(getResources().getColor(R.color.blue_success_ribbon));
                break;

            case 3:
                ribbonLayoutView.setBackgroundColor(getResources().getColor(R.color.yellow_warning_ribbon));
                break;

            default:
                ribbonLayoutView.setBackgroundColor(getResources().getColor(R.color.red_error_ribbon));
                break;
        }
    }

    /** The screens' name for show. */
    public void showMessage(String message) {
        // Keeps whatever colour the current ribbonType gives; only the text changes.
        show(message);
    }

    public void show(String message){

        // The banner becomes visible at once, before the slide-in animation starts.
        ribbonLayoutView.setVisibility(View.VISIBLE);
        ribbonText.setText(message);

        Animation animationLeftToRight = AnimationUtils.loadAnimation(MobileApplicationClass.getCurrentInstance().getContext(),R.anim.slide_in_left);
        ribbonText.startAnimation(animationLeftToRight);

        // The fade-out ends in onAnimationEnd, which sets the layout to GONE; that is the only
        // place a shown ribbon hides itself.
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

        // A Handler created with no arguments uses the calling thread's looper, so show must be
        // called on a looper thread such as the UI thread. Each call posts its own five-second
        // timer. A second message shown within five seconds is therefore faded out when the first
        // call's timer fires.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                ribbonText.startAnimation(animationRightToLeft);
            }
        }, 5000);
    }

    public void showWithType(String message, Integer type){

        ribbonLayoutView.setVisibility(View.VISIBLE);
        setType(type);

        // An empty message is replaced by the default text for the type. For example, type 2 shows
        // the success string on a green background.
        if(message.isEmpty()){
            ribbonText.setText(defaultText(type));
        } else {
            ribbonText.setText(message);
        }

        Animation animationLeftToRight = AnimationUtils.loadAnimation(MobileApplicationClass.getCurrentInstance().getContext(),R.anim.slide_in_left);
        ribbonText.startAnimation(animationLeftToRight);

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

        new Handler().postDelayed(new Runnable(){
            public void run() {
                ribbonText.startAnimation(animationRightToLeft);
            }
        }, 5000);
    }

    /**
     * Maps public message types to colour codes: 0 to 0 (red), 1 to 3 (yellow), 2 to 1 (green) and
     * 3 to 2 (blue). Any other type leaves the current colour unchanged.
     */
    private void setType(Integer type){
        switch (type){
            case 0:
                setRibbonType(0);
                break;
            case 1:
                setRibbonType(3);
                break;
            case 2:
                setRibbonType(1);
                break;
            case 3:
                setRibbonType(2);
                break;
        }
    }

    /**
     * Uses the same type numbering as setType: 0 error, 1 warning, 2 success, 3 information. Any
     * other type gives an empty string.
     */
    public final String defaultText(Integer type){
        String text = "";

        switch (type){
            case 0:
                text =  getResources().getString(R.string.error_string);
                break;
            case 1:
                text =  getResources().getString(R.string.warning_string);
                break;
            case 2:
                text =  getResources().getString(R.string.success_string);
                break;
            case 3:
                text =  getResources().getString(R.string.information_string);
                break;
        }

        return text;
    }

    public void setRibbonType (int type){
        this.ribbonType = type;
        applyBackgroundColor();
    }

}
