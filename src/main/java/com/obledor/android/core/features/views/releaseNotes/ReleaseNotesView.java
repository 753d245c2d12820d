package com.obledor.android.core.features.views.releaseNotes;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.releaseNotes.ReleaseNotesOutput;

/**
 * Callback for the release notes request, giving the response or the failure.
 */
public interface ReleaseNotesView extends BaseView {
    /**
     * Failure delivers a message string plus the ErrorObj; success delivers a ReleaseNotesOutput.
     */
    void onGetReleaseNotesFailed(String message, ErrorObj error);

    void onGetReleaseNotesSuccess(ReleaseNotesOutput output);
}
