package com.obledor.android.core.features.views;

import moxy.MvpView;

/**
 * The view every screen contract extends: a presenter shows the loading state before a request
 * and hides it when the request ends.
 */
public interface BaseView extends MvpView {
    void showLoading();

    void hideLoading();
}
