package com.obledor.android.core.features.views;

import moxy.MvpView;

/**
 * What every screen shown by a core presenter offers: a loading indicator to show and hide.
 */
public interface BaseView extends MvpView {

    /**
     * View states queue this call like any result callback.
     */
    void showLoading();

    void hideLoading();
}
