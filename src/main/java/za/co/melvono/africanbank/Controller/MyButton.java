/*
 * Provides a button that checks a target view group before running its own click listener. The
 * constructor makes the button its own click listener, and the overridden setOnClickListener
 * stores the caller's listener instead of replacing it. On each click onClick resets a shared
 * invalid counter, walks the target group recursively, and counts FlagProvider children that
 * report themselves invalid. The stored listener runs only when that count is zero, and
 * setTargetGroup must be called before the first click.
 */
package za.co.melvono.africanbank.Controller;

import app.callbacks.FlagProvider;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import tracing.HttpTracer;

public class MyButton extends AppCompatButton implements View.OnClickListener {
    private int invalidCount = 0;
    private Activity activity;
    private ViewGroup targetGroup;
    private View.OnClickListener clickListener;

    public MyButton(Context context, AttributeSet matrixCursor) {
        super(context, matrixCursor);
        // The cast requires the view to be created with an Activity context.
        this.activity = (Activity) context;
        // super is called because the overridden setOnClickListener below only stores the
        // listener.
        super.setOnClickListener(this);
    }

    private boolean isChildValid(FlagProvider flagProvider) {
        return flagProvider.isValid();
    }

    /**
     * Nested calls add to the same counter and their return values are ignored, so only the top
     * call's result covers the whole tree. A FlagProvider that is also a ViewGroup is checked
     * itself, but its children are not visited.
     */
    private boolean validateChildren(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof FlagProvider) {
                if (!isChildValid((FlagProvider) childAt)) {
                    invalidCount++;
                }
            } else if (childAt instanceof ViewGroup) {
                validateChildren((ViewGroup) childAt);
            }
        }
        return this.invalidCount == 0;
    }

    public AutoValidateButtonInterface getAutoValidateButtonInterface() {
        return null;
    }

    public ViewGroup getTargetGroup() {
        return targetGroup;
    }

    @Override
    public void onClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            // Reset before each walk, since the counter keeps its count between clicks.
            invalidCount = 0;
            if (validateChildren(targetGroup) && clickListener != null) {
                clickListener.onClick(view);
            }
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public void setAutoValidateButtonInterface(AutoValidateButtonInterface autoValidateButtonInterface) {
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    public void setTargetGroup(ViewGroup viewGroup) {
        targetGroup = viewGroup;
    }

    public interface AutoValidateButtonInterface {

    }
}
