/*
 * A base dialog inflates a layout that holds a message text view, a body container and a close
 * button, and exposes them through public fields for subclasses and callers. The window has no
 * title and no window animation. On phones it is stretched to full screen with a transparent,
 * undimmed background. Whether a back press or an outside tap closes it depends on
 * dismissDisabled, which onStart applies and setDismissDisabled can relax while the dialog is
 * shown. show logs any exception instead of throwing it.
 */
package za.co.melvono.africanbank.Components;

import androidx.core.content.ContextCompat;

import app.util.AppLog;

import tracing.HttpTracer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.CoreApplicationClass;

import moxy.MvpAppCompatDialogFragment;

import za.co.melvono.africanbank.R;

public class CloseableDialogFragment extends MvpAppCompatDialogFragment {
    public static String TAG = "r";

    public View rootView;
    public TextView messageView;
    public ViewGroup container;
    public View closeButton;
    public Dialog dialog;
    public boolean dismissDisabled = false;

    public View bodyView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after the dialog and its window exist, so the window's animation style can be
        // swapped for the no-animation theme.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.AppTheme_NoAnimation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.closeable_fragment_layout, container, false);
        // The closeableBody view is stored in the container field; the parameter with the same
        // name is the framework's parent and is used only for inflating.
        this.container = rootView.findViewById(R.id.closeableBody);
        bodyView = rootView.findViewById(R.id.dialogFragmentLayout);
        // In right-to-left layouts the body gets the mirrored rounded-corner background; otherwise
        // it keeps the background from the layout.
        if (CoreApplicationClass.isRtl()) {
            bodyView.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_fragment_rounded_corners_rtl));
        }
        messageView = rootView.findViewById(R.id.dialogMessageTextView);
        // The close button is looked up under bodyView, not rootView, so it must be a descendant
        // of dialogFragmentLayout.
        closeButton = bodyView.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    dismiss();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // dismissDisabled is read on every start, so a value set before show takes effect when
            // the dialog first appears.
            if (!dismissDisabled) {
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
            } else {
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
        }

        // The window is tuned only on phones; on other device types it keeps the default dialog
        // size, background and dim.
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(CoreApplicationClass.getDeviceType() == CoreApplicationClass.DEVICE_PHONE) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setGravity(Gravity.CENTER_HORIZONTAL);
                // A dim amount of 0 leaves the content behind the dialog fully visible.
                window.setDimAmount(0f);
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.y = 1;
                window.setAttributes(wlp);
            }
        }
    }

    /**
     * This only turns dismissal back on for a dialog that is already showing: passing true stores
     * the flag but leaves the current dialog cancelable until the next onStart.
     */
    public void setDismissDisabled(boolean disabled) {
        dismissDisabled = disabled;
        Dialog dialog = getDialog();
        if (dialog != null && !dismissDisabled) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Any exception from show is logged under TAG and not rethrown, so a failed show
            // leaves the caller with no dialog and no error.
            super.show(manager, tag);
        } catch (Exception e) {
            AppLog.logError(TAG, e.toString());
        }
    }
}
