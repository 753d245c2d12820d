/*
 * Dialog listener that reacts only to a positive result from the cancel-confirmation dialog by
 * asking the beneficiary details fragment to cancel the application; home and retry/close requests
 * do nothing.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import za.co.melvono.africanbank.Components.ActionDialogFragment;

public class CancelAppCallback implements ActionDialogFragment.DialogListener {
    private final FuneralInsuranceBeneficiaryDetailsFragment fragment;

    public CancelAppCallback(FuneralInsuranceBeneficiaryDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHomeRequested(int requestCode) {

    }

    @Override
    public void onRetryCloseRequested(int requestCode) {

    }

    @Override
    public void onResult(boolean success, int requestCode) {
        if (success) {
            fragment.cancelApplication();
        }
    }
}
