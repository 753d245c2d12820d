/*
 * A full-screen loading spinner that cannot be cancelled is kept as one shared instance in a
 * static field. show flushes pending transactions and adds the fragment only when it is neither
 * added nor visibly showing, so repeated calls do not stack spinners. dismiss uses the
 * FragmentManager that show stored, flushes again and removes the fragment with state loss
 * allowed. The frame animation starts when the view is created and stops when the view is
 * destroyed.
 */
package za.co.melvono.africanbank.Components;

import app.util.AppLog;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import za.co.melvono.africanbank.R;

public class LoadingDialogFragment extends DialogFragment {
    public final static String TAG = "w0";
    /**
     * The field is static, so screens reuse the same fragment object until onCreate replaces it
     * after a restore.
     */
    public static LoadingDialogFragment instance;
    public AnimationDrawable animation;
    public FragmentManager fragmentManager;

    public static LoadingDialogFragment getInstance() {
        // The fragment is created on first use, and later calls return that same object.
        if (instance == null) {
            instance = new LoadingDialogFragment();
        }
        return instance;
    }

    /** The screens' name for getInstance: the one loading dialog. */
    public static LoadingDialogFragment newInstance() {
        return getInstance();
    }

    @Override
    public void dismiss() {
        try {
            // Flushing first commits a show that is still queued, so the isAdded check below sees
            // it and the dismiss is not lost; if show never ran, the resulting exception is
            // logged.
            fragmentManager.executePendingTransactions();
        } catch (Exception ex) {
            AppLog.logVerbose(TAG, ex.getMessage());
        }
        // Only an added fragment is dismissed, and state loss is allowed so this also works after
        // the activity has saved its state.
        if (isAdded())
            this.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A spinner that the framework restores becomes the shared one, so a later dismiss reaches it.
        if (savedInstanceState != null)
            instance = this;
        AppLog.logError(TAG, "onCreate");
        // STYLE_NO_FRAME together with the full-screen theme removes the dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLog.logError(TAG, "onCreateView");
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View rootView = inflater.inflate(R.layout.loading_view_layout, container);
        ImageView loadingImageView = rootView.findViewById(R.id.imageSpinnerView);

        // An animation left over from an earlier view is stopped before a new one starts, since
        // the shared instance can be shown many times.
        stopAnimation();
        loadingImageView.setBackgroundResource(R.drawable.loading_progress_bar);

        animation = (AnimationDrawable) loadingImageView.getBackground();
        animation.start();
        // The dialog is not cancelable, so a back press or an outside tap cannot remove the
        // spinner; only dismiss can.
        setCancelable(false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, clearing the dismiss message stops the dialog's teardown during
        // a configuration change from counting as a dismiss.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        stopAnimation();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppLog.logError(TAG, "onDismiss");
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.logError(TAG, "onStart");
        if (getDialog() == null) {
            return;
        }
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void stopAnimation() {
        if (animation != null) {
            animation.stop();
            animation = null;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        this.fragmentManager = manager;
        try {
            manager.executePendingTransactions();
        } catch (Exception ex) {
            AppLog.logError(TAG, ex.toString());
        }
        // The fragment is added only when no dialog is showing and it is not already attached to a
        // FragmentManager, so a second call while visible does nothing.
        if ((getDialog() == null || !getDialog().isShowing()) && !isAdded()) {
            try {
                super.show(manager, tag);
            } catch (IllegalStateException ex) {
                AppLog.logError(TAG, ex.toString());
            } catch (NullPointerException e) {
                AppLog.logError(TAG, e.toString());
            }
        }
    }
}
