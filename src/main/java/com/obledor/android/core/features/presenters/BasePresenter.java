package com.obledor.android.core.features.presenters;

import com.obledor.android.core.model.permissions.ValidatePermissions;

import moxy.MvpPresenter;
import moxy.MvpView;

/**
 * Base of every presenter: Moxy's presenter, whose getViewState() reaches the attached screens,
 * plus the permission check the presenters start from.
 */
public class BasePresenter<V extends MvpView> extends MvpPresenter<V> {

    /**
     * A new permission check with no mandatory permissions yet; callers add theirs, set the
     * listener and run it.
     */
    public ValidatePermissions.Builder getValidatePermissions() {
        // Each call makes a fresh builder. Nothing is kept on the presenter between checks.
        return new ValidatePermissions.Builder();
    }
}
