/*
 * Supplies the view state for the augmented-reality presenter; each getViewState call builds a new
 * AugmentedRealityView$$State, so separate providers never share command history.
 */
package com.obledor.android.core.features.presenters.augmentedReality;

import com.obledor.android.core.features.views.augmentedReality.AugmentedRealityView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AugmentedRealityPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AugmentedRealityView$$State();
    }
}
