package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Service;

/**
 * Listener interface to be notified of deferrable {@link com.fensatia.sdk.Auth} messages.
 *
 */
public interface DeferrableAuthListener {

  /**
   * This method is called when a deferrable {@link com.fensatia.sdk.Auth} message is received.
   *
   * @param Service the {@link Service} which is the source of the message.
   * @param deferrableAuth represents the deferrable message.
   */
  void onDeferrableAuthReceived(Service Service, DeferrableAuth deferrableAuth);

}
