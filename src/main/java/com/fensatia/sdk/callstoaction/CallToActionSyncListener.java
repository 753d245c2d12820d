package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Service;

import java.util.List;

/**
 * Listener interface to be notified of the synchronization of pending {@link CallToAction}
 * messages from {@link Service Services}.
 *
 */
public interface CallToActionSyncListener {

  /**
   * Called when a {@link Service} starts synchronizing its pending {@link CallToAction} list.
   * 
   * @param service the {@link Service} which is the source of the {@code CallToAction} messages.
   */
  void onStart(Service service);
  
  /**
   * Called when the pending {@link CallToAction}s have been synchronized.
   *
   * @param service the {@link Service} which is the source of the {@code CallToAction}.
   * @param pendingCallsToAction the complete list of pending {@code CallToAction}s
   */
  void onComplete(Service service, List<CallToAction> pendingCallsToAction);

  /**
   * This method is called when a change in the pending {@link CallToAction}s is detected.
   * The list of added/updated and removed {@link CallToAction}s 
   * will be provided.
   * 
   * @param service the {@link Service} which is the source of the {@code CallToAction}s.
   * @param updatedCallsToAction the added/updated Calls to Action
   * @param callsToActionIdsToRemove the ids of pendingCallToAction to be removed
   */
  void onUpdate(Service service, List<CallToAction> updatedCallsToAction,
          List<String> callsToActionIdsToRemove);

  /**
   * Used to report errors when synchronizing pending Calls to Action.
   * @param service the {@link Service} which is the source of the {@code CallToAction}.
   * @param error records the nature of the synchronization failure.
   */
  void onError(Service service, com.fensatia.sdk.Error error);
 
}
