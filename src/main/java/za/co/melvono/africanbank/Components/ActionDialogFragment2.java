/*
 * A full-screen dialog with a transparent background shows two action buttons, an optional cancel
 * button and a close button, and reports the choice to a StepListener. newInstance sets the
 * cancel-button flag and the listener before the fragment is shown, and onCreateView reads both
 * when it wires the buttons. Each button dismisses the dialog after any listener call, and each
 * click runs between HttpTracer.traceViewClick and endViewClick. onStart stretches the window to
 * fill the screen and makes the dialog cancelable.
 */
package za.co.melvono.africanbank.Components;

import app.callbacks.StepListener;

import tracing.HttpTracer;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import za.co.melvono.africanbank.R;

public class ActionDialogFragment2 extends DialogFragment {
    public Dialog dialog;

    public static final String TAG = "s0";
    public View rootView;
    /**
     * Defaults to true, so a fragment built with the no-argument constructor instead of
     * newInstance hides the cancel button.
     */
    public boolean hideCancelButton = true;
    public StepListener listener;

    /**
     * The listener is kept only in a field, so a fragment recreated by the system has a null
     * listener and the action buttons only dismiss the dialog.
     */
    public static ActionDialogFragment2 newInstance(boolean hideCancelButton, StepListener stepListener) {
        ActionDialogFragment2 actionDialogFragment = new ActionDialogFragment2();
        actionDialogFragment.hideCancelButton = hideCancelButton;
        actionDialogFragment.listener = stepListener;
        return actionDialogFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The created dialog is kept in the public field and its title bar is removed;
        // requestFeature has to run here, before any content view is set on the window.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_new_card, container, false);

        // The flag is read only when the view is inflated, so changing hideCancelButton later has
        // no effect until the view is created again.
        if (hideCancelButton) {
            rootView.findViewById(R.id.actionDialogButton).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.actionDialogButton).setVisibility(View.VISIBLE);
        }

        // btnActionCard reports onStepStarted before dismissing; endViewClick sits in finally, so
        // the trace closes even if the listener throws, though dismiss is then skipped and the
        // exception propagates.
        rootView.findViewById(R.id.btnActionCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    if (listener != null) {
                        listener.onStepStarted();
                    }
                    dismiss();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // btnActionCash reports onStepCompleted, with the same order of listener call, dismiss and
        // trace end as the card button.
        rootView.findViewById(R.id.btnActionCash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    if (listener != null) {
                        listener.onStepCompleted();
                    }
                    dismiss();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // The cancel button reports onStepCancelled; it only gets clicks when hideCancelButton is
        // false, because a view set to GONE receives no touches.
        rootView.findViewById(R.id.actionDialogButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    if (listener != null) {
                        listener.onStepCancelled();
                    }
                    dismiss();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // The close button only dismisses and makes no listener call, so, as with a back press,
        // the listener is never told which way the dialog closed.
        rootView.findViewById(R.id.actionCloseButton).setOnClickListener(new View.OnClickListener() {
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
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window size is set in onStart because the window exists by then; the transparent
            // background leaves only the inflated layout's own drawing visible.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from the fragment transaction is caught and dropped, so the
        // call returns without showing the dialog and gives the caller no sign of it.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e){}
    }

}
