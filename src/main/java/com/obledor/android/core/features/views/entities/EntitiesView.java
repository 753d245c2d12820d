package com.obledor.android.core.features.views.entities;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.entities.EntitiesOutput;

/**
 * Callback for the entities request, giving the response or the failure.
 */
public interface EntitiesView extends BaseView {
    /**
     * Delivers the entities list in one output object.
     */
    void onGetEntitiesSuccess(EntitiesOutput entitiesOutput);
    /**
     * Failure of the entities request, with an error string and details.
     */
    void onGetEntitiesFailed(String error, ErrorObj er);
}
