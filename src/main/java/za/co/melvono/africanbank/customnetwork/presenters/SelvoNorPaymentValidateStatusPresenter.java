package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;

import moxy.InjectViewState;

import za.co.melvono.africanbank.customnetwork.views.SelvoNorPaymentValidateStatusView;

/**
 * Presenter with no behaviour of its own; it only binds SelvoNorPaymentValidateStatusView through
 * Moxy.
 */
@InjectViewState
public class SelvoNorPaymentValidateStatusPresenter extends BasePresenter<SelvoNorPaymentValidateStatusView> {
}
