/*
 * As a background action, runs a ConnectionTask synchronously on the calling thread for the
 * current ConnectionController, and does nothing when there is no controller or it is inactive.
 */
package com.fensatia.sdk.internal;

public final class ListenerDispatcher implements BackgroundAction {
    @Override
    public final void perform() {
        ConnectionController controller = ConnectionController.current();
        if (controller != null && controller.isActive()) {
            new ConnectionTask(controller).run();
        }
    }
}
