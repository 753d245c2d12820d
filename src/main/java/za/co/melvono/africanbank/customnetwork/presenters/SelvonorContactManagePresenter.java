package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;

import app.view.callbacks.ContactAddEditView;

import moxy.InjectViewState;

/**
 * The confirmation screen's presenter for Selvonor contacts, on the contact add/edit view that
 * ContactManagePresenter reports to. Nothing in the app submits through it.
 */
@InjectViewState
public class SelvonorContactManagePresenter extends BasePresenter<ContactAddEditView> {
}
