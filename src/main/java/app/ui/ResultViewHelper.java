/*
 * Sets up a result screen's instruction text, back button and secondary button, looking each up by
 * id in the given activity, so that activity's layout must contain those views. showMessage hides
 * the secondary button and makes back call onBackPressed. showMessageWithAction does the same and
 * also gives the secondary button a one-shot action, but leaves it hidden for the caller to show.
 * Each click handler is wrapped in paired HttpTracer calls.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import tracing.HttpTracer;

public class ResultViewHelper {

    public static void showSecondaryButton (Activity context) {
        Button secondaryButton = context.findViewById(AppResources2.IdRes.secondary_button);

        secondaryButton.setVisibility(View.VISIBLE);
    }

    public static void hideSecondaryButton (Activity context) {
        Button secondaryButton = context.findViewById(AppResources2.IdRes.secondary_button);

        // GONE, unlike INVISIBLE, also frees the button's layout space.
        secondaryButton.setVisibility(View.GONE);
    }

    public static void showMessage(Activity activity, String msg, boolean hideBackBtn) {
        TextView instruction = activity.findViewById(AppResources2.IdRes.instruction_text);
        Button back = activity.findViewById(AppResources2.IdRes.back_button);
        Button button = activity.findViewById(AppResources2.IdRes.secondary_button);
        button.setVisibility(View.GONE);
        instruction.setText(msg);
        // Whatever the parameter name suggests, true shows the back button, and false makes it
        // invisible while it keeps its layout space.
        back.setVisibility(hideBackBtn ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    activity.onBackPressed();
                    return;
                    
                } finally {
                    // Runs in finally, so each traceViewClick is matched by endViewClick even if
                    // onBackPressed throws.
                    HttpTracer.endViewClick();
                }
            }
            
        });
    }

    public static void showMessageWithAction(Activity activity, String msg, boolean hideBackBtn, final ActionCallback action) {
        TextView instruction = activity.findViewById(AppResources2.IdRes.instruction_text);
        Button back = activity.findViewById(AppResources2.IdRes.back_button);
        final Button action2 = activity.findViewById(AppResources2.IdRes.secondary_button);
        // Left hidden here; the caller must show it, for example with showSecondaryButton.
        action2.setVisibility(View.GONE);
        action2.setEnabled(true);
        instruction.setText(msg);
        back.setVisibility(hideBackBtn ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HttpTracer.traceViewClick(v);
                try {
                    activity.onBackPressed();
                    return;

                } finally {
                    HttpTracer.endViewClick();
                }
            }
            
        });

        action2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HttpTracer.traceViewClick(v);
                try {
                    // Disabled before running the action so repeated taps cannot run it twice; it
                    // is re-enabled when a new action is set.
                    action2.setEnabled(false);
                    action.onAction();
                    return;

                } finally {
                    // Paired with traceViewClick even when the action throws.
                    HttpTracer.endViewClick();
                }
            }
            
        });
    }

    /**
     * Runs once per enabled tap of the secondary button, after the button has been disabled.
     */
    public interface ActionCallback {
        void onAction();
    }
}
