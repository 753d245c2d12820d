package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;

import app.view.callbacks.PocketsUserAddUpdateView;

import moxy.InjectViewState;

/**
 * Presenter with no logic of its own. It only ties PocketsUserAddUpdateView into Moxy's view-state
 * injection.
 */
@InjectViewState
public class PocketsUserAddUpdatePresenter extends BasePresenter<PocketsUserAddUpdateView> {
}
