package com.obledor.android.core.features.views.backgroundImageManagement;

import com.obledor.android.core.features.views.BaseView;

/**
 * Screen contract for reading and storing the customer's background image path; each request
 * reports back through its result callback.
 */
public interface BackgroundImageManagementView extends BaseView {
    void onGetBackgroundImagePathResult(String pathName);

    void onSetBackgroundImagePathResult(Boolean result);
}
