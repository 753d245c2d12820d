/*
 * Shows a fingerprint prompt as a dialog fragment and reacts to results from
 * BiometricHardwareChecker. It starts listening in onResume and stops on cancel, after success, or
 * on a failure whose errorCode equals UNKNOWN.ordinal. onCreateDialog must run first, because it
 * finds the icon and status views that the callbacks then use with !!. A failure shows an error
 * state that mResetErrorTextRunnable reverts 1600 ms later, while success shows a success state
 * and, after 1300 ms, notifies the listener and dismisses. The FingerprintRecognizedListener
 * registered by the caller receives onFailure, onCancel and onSuccess.
 */
package com.obledor.android.core.utils.biometrics

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.customview.customView
import com.obledor.android.core.AppResources

import androidx.core.content.ContextCompat

import fingerprint.FingerprintDialogInfo
import fingerprint.BiometricHardwareChecker
import fingerprint.FingerprintResultCallback

@Deprecated("FingerprintDialog is deprecated")
class FingerprintDialog : DialogFragment(), FingerprintResultCallback {
    private var icon: ImageView? = null
    private var statusText: TextView? = null
    private var title: String? = null
    private var negativeButtonText: String? = null
    private var listener: FingerprintRecognizedListener? = null
    /**
     * Holds the tag from the last onSuccess or onFailure, which onCancel passes back. It stays 0
     * until a callback arrives.
     */
    private var moduleTag: Int = 0

    // Restores the hint text, colour and icon after an error was shown
    var mResetErrorTextRunnable: Runnable = Runnable {
        // The runnable is posted with a delay, so the fragment may already be detached by the time
        // it runs.
        if (activity == null) {
            return@Runnable
        }

        statusText!!.setTextColor(ContextCompat.getColor(requireActivity(), AppResources.color.hint))
        statusText!!.setText(resources.getString(AppResources.string.fingerprint_hint))
        icon!!.setImageResource(AppResources.drawable.ic_fp_40px)
    }

    fun addFingerprintRecognizedListener(listener: FingerprintRecognizedListener?): FingerprintDialog {
        this.listener = listener
        return this
    }

    /**
     * The dialog's only button cancels the dialog, so both a back press and that button end up
     * here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        BiometricHardwareChecker.stopListening()
        listener?.onCancel(
            FingerprintDialogInfo.UNKNOWN, false,
            resources.getString(AppResources.string.fingerprint_error_canceled), moduleTag, Integer.parseInt("6")
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle: Bundle? = arguments
        bundle?.run {
            title = getString("fingerprintTitle")
            negativeButtonText = getString("fingerprintNegativeButtonText")
        }

        // Falls back to default strings when newInstance wasn't used or was given null.
        title = title ?: requireContext().getString(AppResources.string.fingerprint_sign_in)
        negativeButtonText = negativeButtonText ?: requireContext().getString(android.R.string.cancel)

        val dialog: MaterialDialog = MaterialDialog(requireActivity())
            .customView(AppResources.layout.fingerprint_dialog_container)
            .positiveButton(null, negativeButtonText) { it.cancel() }
            .noAutoDismiss()
            .apply {
                setTitle(title)
            }

        dialog.view.run {
            icon = dialog.view.findViewById<View>(AppResources.id.fingerprint_icon) as ImageView
            statusText = dialog.view.findViewById<View>(AppResources.id.fingerprint_status) as TextView
        }

        return dialog
    }

    override fun onFailure(failureReason: FingerprintDialogInfo, fatal: Boolean, errorMessage: CharSequence, moduleTag: Int, errorCode: Int) {
        // Stored before the activity check, so a later onCancel still reports it.
        this.moduleTag = moduleTag
        if (activity == null) {
            return
        }

        icon!!.setImageResource(AppResources.drawable.ic_fingerprint_error)

        statusText!!.run {
            setText(this@FingerprintDialog.resources.getString(AppResources.string.fingerprint_notRecognized))
            setTextColor(ContextCompat.getColor(requireActivity(), AppResources.color.error))
            // Removing the pending reset before posting again makes the 1600 ms count from the
            // latest failure. For example, failures at 0 ms and 1000 ms revert at 2600 ms, not at
            // 1600 ms.
            removeCallbacks(mResetErrorTextRunnable)
            postDelayed(mResetErrorTextRunnable, 1600)
        }

        listener?.run {
            onFailure()
            // Inside run, onCancel is the listener's method, not this fragment's. Stopping the
            // checker and dismissing also happen only when a listener is set.
            if (errorCode == FingerprintDialogInfo.UNKNOWN.ordinal) {
                onCancel(failureReason, fatal, errorMessage, moduleTag, errorCode)
                BiometricHardwareChecker.stopListening()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BiometricHardwareChecker.startListening(this)
    }

    override fun onSuccess(moduleTag: Int) {
        this.moduleTag = moduleTag
        (dialog as MaterialDialog).run {
            // Disabling the buttons stops the user from cancelling during the 1300 ms before the
            // success is reported.
            setActionButtonEnabled(WhichButton.POSITIVE, false)
            setActionButtonEnabled(WhichButton.NEGATIVE, false)
        }

        statusText!!.run {
            // Cancels any pending reset so it can't overwrite the success state.
            removeCallbacks(mResetErrorTextRunnable)
            icon!!.setImageResource(AppResources.drawable.ic_fingerprint_success)
            setTextColor(ContextCompat.getColor(requireActivity(), AppResources.color.success))
            setText(this@FingerprintDialog.resources.getString(AppResources.string.fingerprint_success))
        }

        icon!!.postDelayed({
            BiometricHardwareChecker.stopListening()
            listener!!.onSuccess()
            dismissAllowingStateLoss()
        }, 1300)
    }


    companion object {

        @JvmStatic
        fun newInstance(title: String?, negativeButtonText: String?): FingerprintDialog {

            // The fragment framework keeps arguments across recreation, and onCreateDialog reads
            // them back from there.
            val args = Bundle()
            args.putString("fingerprintTitle", title)
            args.putString("fingerprintNegativeButtonText", negativeButtonText)

            val fragment = FingerprintDialog()
            fragment.arguments = args
            return fragment
        }

    }
}
