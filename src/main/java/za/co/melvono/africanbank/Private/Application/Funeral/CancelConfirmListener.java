/*
 * Answers the cancel-confirmation dialog for the family fragment. Only a positive result starts
 * the application cancel request through the fragment; the home and retry callbacks do nothing.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import za.co.melvono.africanbank.Components.ActionDialogFragment;

public class CancelConfirmListener implements ActionDialogFragment.DialogListener {
    public final FuneralInsuranceFamilyFragment fragment;

    public CancelConfirmListener(FuneralInsuranceFamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHomeRequested(int requestTag) {}

    @Override
    public void onRetryCloseRequested(int requestTag) {}

    @Override
    public void onResult(boolean isSuccess, int requestTag) {
        if (isSuccess) {
            FuneralInsuranceFamilyFragment.retryCancelApp(fragment);
        }
    }
}
