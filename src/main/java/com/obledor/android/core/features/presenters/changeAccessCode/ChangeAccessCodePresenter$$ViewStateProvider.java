/*
 * Hands Moxy a ChangeAccessCodeView$$State that holds commands for the view so screens attaching
 * afterwards still get them.
 */
package com.obledor.android.core.features.presenters.changeAccessCode;

import com.obledor.android.core.features.views.changeAccessCode.ChangeAccessCodeView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ChangeAccessCodeView.
 */
public class ChangeAccessCodePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state is returned per call; nothing is cached.
        return new ChangeAccessCodeView$$State();
    }
}
