/*
 * Gives Moxy the view state for ReleaseNotesPresenter by building a ReleaseNotesView$$State when
 * asked.
 */
package com.obledor.android.core.features.presenters.releaseNotes;

import com.obledor.android.core.features.views.releaseNotes.ReleaseNotesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ReleaseNotesView.
 */
public class ReleaseNotesPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object every call, because no field keeps one.
        return new ReleaseNotesView$$State();
    }
}
