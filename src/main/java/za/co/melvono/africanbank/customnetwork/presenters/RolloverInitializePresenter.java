package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;

import app.view.callbacks.RolloverInitializeView;

import moxy.InjectViewState;

/**
 * Presenter with no behaviour of its own; it only binds RolloverInitializeView through Moxy.
 */
@InjectViewState
public class RolloverInitializePresenter extends BasePresenter<RolloverInitializeView> {
}
