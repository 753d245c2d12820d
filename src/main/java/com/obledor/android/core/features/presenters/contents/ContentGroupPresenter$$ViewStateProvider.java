/*
 * Hands Moxy a ContentGroupView$$State that keeps view commands so a later-attached screen still
 * receives them.
 */
package com.obledor.android.core.features.presenters.contents;

import com.obledor.android.core.features.views.contents.ContentGroupView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ContentGroupView.
 */
public class ContentGroupPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state is created per call.
        return new ContentGroupView$$State();
    }
}
