/*
 * Hosts the transaction detail fragment inside a dialog. The result is given to the constructor
 * and also stored in the arguments. onCreate reads it back, and onCreateView passes it to a child
 * detail fragment placed in the dialog's container. The window has no title and uses a custom
 * animation. On phones, onStart stretches it to full screen with a transparent, undimmed
 * background. The close button dismisses the dialog inside a traced click.
 */
package app.transactions;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

/**
 * Transaction statements Dialog;
 */
public class TransactionDetailDialog extends DialogFragment {

    /**
     * Inflated dialog layout; it holds the close button and the container for the child fragment.
     */
    public View rootView;
    public LinearLayout dismissButton;

    public Fragment detailsFragment;
    /**
     * Transaction shown by the child fragment; it stays null until the constructor or onCreate
     * sets it.
     */
    public ResponseResultObject result;
    public FragmentManager childFragments;

    public TransactionDetailDialog() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TransactionDetailDialog.
     */
    public static TransactionDetailDialog newInstance(BaseActivity context, ResponseResultObject result) {

        // The result travels in the arguments too, so a dialog re-created by the framework with
        // the no-argument constructor gets it back in onCreate.
        TransactionDetailDialog fragment = new TransactionDetailDialog(result);
        Bundle args = new Bundle();
        args.putSerializable("statement", result);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces any value from the constructor with the one held in the arguments, which is
            // what remains after the framework re-creates the dialog.
            result = (ResponseResultObject) getArguments().getSerializable("statement");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog exists by this point, so its window attributes can take the animation style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requests a title-less window before the dialog's content is set, which requestFeature
        // requires.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Repeats the no-title request on the dialog built earlier, still before the layout
        // becomes its content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.transaction_detail_dialog, container);

        this.dismissButton = (LinearLayout) rootView.findViewById(R.id.btnClose);
        this.dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click tracing brackets the dismiss; the finally block ends the trace even if
                // dismissing throws.
                HttpTracer.traceViewClick(v);
                try {
                    TransactionDetailDialog.this.dismiss();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        this.detailsFragment = new TransactionDetailFragment();
        // The child gets only the result, with a null payee list, and reads the result back from
        // its own arguments.
        this.detailsFragment = TransactionDetailFragment.newInstance(this.result, null);

        // The child manager ties the detail fragment to this dialog's lifecycle and view.
        this.childFragments = getChildFragmentManager();
        FragmentTransaction transaction = this.childFragments.beginTransaction();
        // replace rather than add, so a repeated onCreateView still leaves a single detail
        // fragment in the container; the commit is scheduled rather than run at once.
        transaction.replace(R.id.dialogContainer, this.detailsFragment);
        transaction.commit();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Only for a retained instance, the dismiss message is cleared before the view is
        // destroyed, so the dialog closing along with its view does not also dismiss this
        // fragment.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {

            // Lets the back key cancel the dialog.
            dialog.setCancelable(true);

            Window window = dialog.getWindow();

            // Only phones get the full-screen window; other device types keep the default dialog
            // size and dimming.
            if (CoreApplicationClass.getDeviceType() == CoreApplicationClass.DEVICE_PHONE)
            {

                // Fills the screen and drops the window background and dimming, so the inflated
                // layout supplies everything visible.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setGravity(Gravity.CENTER_HORIZONTAL);
                window.setDimAmount(0f);

                WindowManager.LayoutParams wlp = window.getAttributes();
                // The attributes are read, changed and written back; the change reaches the window
                // only through setAttributes.
                wlp.y = 1;
                window.setAttributes(wlp);
            }
        }
    }

    /**
     * Stores the result that onCreateView passes to the child fragment; the no-argument
     * constructor leaves it null until onCreate reads it from the arguments.
     */
    public TransactionDetailDialog(ResponseResultObject result) {
        this.result = result;
    }
}
