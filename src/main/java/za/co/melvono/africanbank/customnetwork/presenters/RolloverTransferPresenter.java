package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;

import app.view.callbacks.BaseOnlyViewFifth;

import moxy.InjectViewState;

/**
 * Presenter with no behaviour of its own; it only binds BaseOnlyViewFifth through Moxy.
 */
@InjectViewState
public class RolloverTransferPresenter extends BasePresenter<BaseOnlyViewFifth> {
}
