/*
 * Gives Moxy the view state for PrepaidCardsListPresenter by creating a
 * PrepaidCardsListView$$State on request.
 */
package com.obledor.android.core.features.presenters.prepaidCards;

import com.obledor.android.core.features.views.prepaidCards.PrepaidCardsListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for PrepaidCardsListView.
 */
public class PrepaidCardsListPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance per call, because this class holds no field.
        return new PrepaidCardsListView$$State();
    }
}
