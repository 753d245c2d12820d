/*
 * Supplies Moxy a CustomerImageView$$State, which stores view commands and reapplies them to
 * screens that attach later.
 */
package com.obledor.android.core.features.presenters.customerImage;

import com.obledor.android.core.features.views.customerImage.CustomerImageView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CustomerImageView.
 */
public class CustomerImagePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every call yields a new state.
        return new CustomerImageView$$State();
    }
}
