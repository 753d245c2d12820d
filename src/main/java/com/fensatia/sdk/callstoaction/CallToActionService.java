package com.fensatia.sdk.callstoaction;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Provides access to {@link CallToAction CallsToAction}.
 */
public interface CallToActionService {

  /**
   * Get the list of {@link CallToAction CallsToAction}.
   *
   * @return a list of {@link CallToAction CallsToAction}.
   */
  List<CallToAction> getCallsToAction() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

  /**
   * Mark a single {@link CallToAction} as having been read
   *
   * @param callToAction the {@link CallToAction} that has been read.
   */
  void markAsRead(CallToAction callToAction);

  /**
   * Mark a single {@link CallToAction} as having not been read
   *
   * @param callToAction the {@link CallToAction} that has not been read.
   */
  void markAsUnread(CallToAction callToAction);

  /**
   * Mark a list of {@link CallToAction CallsToAction} as having been read
   *
   * @param callsToAction the list of {@link CallToAction CallsToAction} that have been read
   */
  void markAllAsRead(List<CallToAction> callsToAction);

  /**
   * Mark a list of {@link CallToAction CallsToAction} as having not been read
   *
   * @param callsToAction the list of {@link CallToAction CallsToAction} that have not been read
   */
  void markAllAsUnread(List<CallToAction> callsToAction);

  /**
   * Get the sync state of the {@link CallToAction CallsToAction}.
   *
   * @return the sync state
   */
  CallToActionSyncState getSyncState();
}
