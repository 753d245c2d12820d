package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;

import app.view.callbacks.InvestWrapupSkipView;

import moxy.InjectViewState;

/**
 * No requests here; this presenter only binds InvestWrapupSkipView.
 */
@InjectViewState
public class InvestWrapupSkipPresenter extends BasePresenter<InvestWrapupSkipView> {

}
