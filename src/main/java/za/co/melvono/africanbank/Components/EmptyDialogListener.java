/*
 * Dialog listener whose three callbacks do nothing, used for the age notice dialog in
 * AddressFormView so closing it triggers no further action.
 */
package za.co.melvono.africanbank.Components;

public class EmptyDialogListener
        implements ActionDialogFragment.DialogListener {

    public final AddressFormView addressFormView;

    public EmptyDialogListener(AddressFormView view) {
        this.addressFormView = view;
    }

    @Override
    public void onResult(boolean positive, int id) {
    }

    @Override
    public void onRetryCloseRequested(int id) {
    }

    @Override
    public void onHomeRequested(int id) {
    }

}
