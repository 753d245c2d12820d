package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;

import app.view.callbacks.BaseOnlyViewFourth;

import moxy.InjectViewState;

/**
 * Presenter with no behaviour of its own; it only binds BaseOnlyViewFourth through Moxy.
 */
@InjectViewState
public class RolloverInitializePresenter extends BasePresenter<BaseOnlyViewFourth> {
}
