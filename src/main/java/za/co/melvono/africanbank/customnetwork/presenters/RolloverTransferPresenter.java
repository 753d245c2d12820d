package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;

import app.view.callbacks.RolloverTransferView;

import moxy.InjectViewState;

/**
 * Presenter with no behaviour of its own; it only binds RolloverTransferView through Moxy.
 */
@InjectViewState
public class RolloverTransferPresenter extends BasePresenter<RolloverTransferView> {
}
