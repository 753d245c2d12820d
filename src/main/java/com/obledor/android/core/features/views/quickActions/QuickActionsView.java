package com.obledor.android.core.features.views.quickActions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;

import java.util.ArrayList;

/**
 * View callbacks for quick actions; the presenter reports each outcome through one of the methods
 * below.
 */
public interface QuickActionsView extends BaseView {
    /**
     * Outcomes come as a boolean plus a message, not as separate success and failure callbacks,
     * and carry no ErrorObj.
     */
    void onUpdateQuickActionResult(boolean result, String message);
    /**
     * Lists are declared as ArrayList, so callers must pass that concrete type.
     */
    void onGetSelectedQuickActions(ArrayList<QuickAction> selectedQuickActionArrayList);
    void onGetAllQuickActions(ArrayList<QuickAction> allQuickActionArrayList);
    void onSetQuickActionsListResult(boolean result, String message);
}
