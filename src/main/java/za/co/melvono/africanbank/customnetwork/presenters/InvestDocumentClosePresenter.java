package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;

import app.view.callbacks.InvestDocumentCloseView;

import moxy.InjectViewState;

/**
 * Has no requests of its own; only binds InvestDocumentCloseView.
 */
@InjectViewState
public class InvestDocumentClosePresenter extends BasePresenter<InvestDocumentCloseView> {

}
