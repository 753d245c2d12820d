package com.fensatia.sdk;

import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.ConnectCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callstoaction.CallToAction;
import com.fensatia.sdk.callstoaction.CallToActionSyncListener;
import com.fensatia.sdk.callstoaction.DeferrableAuthListener;
import com.fensatia.sdk.callstoaction.InitiateCallToActionCallback;
import com.fensatia.sdk.listener.AppMultifactorListener;
import com.fensatia.sdk.listener.AppPinListener;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.listener.ConnectionListener;
import com.fensatia.sdk.listener.FingerprintListener;
import com.fensatia.sdk.listener.LocationPermissionListener;
import com.fensatia.sdk.listener.NotifyListener;
import com.fensatia.sdk.listener.OfflineAppPinListener;
import com.fensatia.sdk.listener.OtpListener;
import com.fensatia.sdk.listener.RegisterListener;
import com.fensatia.sdk.listener.TDataListener;
import com.fensatia.sdk.push.PushMessageService;
import com.fensatia.sdk.push.config.PushConfigService;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.util.Set;

/**
 * Exposes operations for retrieving services, answering Auth messages
 * received through services, and adding and removing listeners that will be
 * notified of SDK events.
 */
public interface Dalsalio {

  /**
   * Get a {@link Service} given a service identifier.
   * 
   * @param serviceId
   *          the service identifier.
   * @return the service with the provided identifier.
   */
  Service getService(String serviceId);

  /**
   * Get all {@link Service Services} that are currently registered.
   * 
   * @return a Set of {@link Service Services} that are currently registered.
   */
  Set<Service> getRegisteredServices();

  /**
   * Connect to the messaging service.
   */
  void connect();

  /**
   * Connect to the messaging service.
   * 
   * @param connectCallback
   *          a callback that will notify the caller about the success of the
   *          {@link #connect()} operation
   */
  void connect(ConnectCallback connectCallback);

  /**
   * Get a {@link Service} for answering an {@link Auth} message that was
   * received offline via QR code.
   *
   * @param qrCode
   *          The QR code that contains the Auth message.
   * @return the service for the Auth message in the provided QR code.
   * @throws InvalidQrCodeException
   *           when the QR code cannot be read.
   */
  Service getServiceForOfflineAuth(String qrCode) throws InvalidQrCodeException;

  /**
   * Process the {@link Auth} reply associated with an offline Service. The
   * OtpCallback is notified of the outcome.
   * 
   * @param authReply
   *          The user auth reply.
   * @param callback
   *          The callback to be notified of the process result.
   */
  void processOfflineAuthAnswer(Auth authReply, OtpCallback callback);

  /**
   * Send the user's answer to an {@link Auth} message.
   */
  void sendAuthAnswer(final Auth auth, AuthAnswerCallback authAnswerCallback);

  /**
   * Initiate the given {@link CallToAction}.
   * 
   * @param callToAction
   *          the {@link CallToAction} to initiate.
   * @param callback
   *          the callback that will be notified of the result of the call-to-
   *          action initiation.
   */
  void initiateCallToAction(CallToAction callToAction,
      InitiateCallToActionCallback callback);

  /**
   * Add a listener to be notified of {@link Auth} messages received from any
   * {@link Service}.
   */
  Dalsalio addListener(AuthListener authListener);

  /**
   * Remove the listener from the list of {@link Auth} listeners.
   */
  Dalsalio removeListener(AuthListener authListener);

  /**
   * Add a listener to be notified of connection events.
   */
  Dalsalio addListener(ConnectionListener listener);

  /**
   * Add a listener to be notified of deferrable {@link Auth} messages.
   * 
   * @param listener
   *          the {@link DeferrableAuthListener} to add.
   */
  Dalsalio addListener(DeferrableAuthListener listener);

  /**
   * Remove the listener from the list of Deferrable {@link Auth} listeners.
   * 
   * @param listener
   *          the {@link DeferrableAuthListener}
   */
  Dalsalio removeListener(DeferrableAuthListener listener);

  /**
   * Remove the listener from the list of connection listeners.
   * 
   * @param listener
   *          the connection listener to remove
   */
  Dalsalio removeListener(ConnectionListener listener);

  /**
   * Add a listener to be notified of {@link CallToAction}s updates.
   * 
   * @param listener
   *          the listener to be notified of call-to-action updates
   */
  Dalsalio addListener(CallToActionSyncListener listener);

  /**
   * Remove the listener from the list of {@link CallToAction} listeners.
   * 
   * @param listener
   *          the listener to remove
   */
  Dalsalio removeListener(CallToActionSyncListener listener);

  /**
   * Add a {@link UserNotificationSyncListener} to be notified of user
   * notification synchronization.
   * 
   * @param listener
   *          the listener to add
   */
  Dalsalio addListener(UserNotificationSyncListener listener);

  /**
   * Remove a {@link UserNotificationSyncListener} from the list of listeners.
   * 
   * @param listener
   *          the listener to remove
   */
  Dalsalio removeListener(UserNotificationSyncListener listener);

  /**
   * @return the {@link PushConfigService} associated with the current Dalsalio
   *         instance.
   */
  PushConfigService getPushConfigService();

  /**
   * @return the {@link PushMessageService} associated with the current
   *         Dalsalio instance.
   */
  PushMessageService getPushMessageService();

  /**
   * Disconnect from the messaging service.
   */
  void disconnect();

  /**
   * @return true if the SDK is connected to the messaging service.
   */
  boolean isConnected();

  /**
   * Add a {@link RegisterListener} to be notified of registration events.
   * 
   * @param listener
   *          the listener to add
   */
  Dalsalio addListener(RegisterListener listener);

  /**
   * Remove a {@link RegisterListener} from the list of listeners.
   * 
   * @param listener
   *          the listener to remove
   */
  Dalsalio removeListener(RegisterListener listener);

  /**
   * Add a {@link FingerprintListener} to be notified of fingerprint events.
   * 
   * @param listener
   *          the listener to add
   */
  Dalsalio addListener(FingerprintListener listener);

  /**
   * Remove a {@link FingerprintListener} from the list of listeners.
   * 
   * @param listener
   *          the listener to remove
   */
  Dalsalio removeListener(FingerprintListener listener);

  /**
   * Add an OtpListener which should be notified when responding with an OTP.
   * 
   * @param listener
   *          the listener to add
   */
  Dalsalio addListener(OtpListener listener);

  /**
   * Remove a {@link OtpListener} from the list of listeners.
   * 
   * @param listener
   *          the listener to remove
   */
  Dalsalio removeListener(OtpListener listener);

  /**
   * Add an NotifyListener which should be notified when notifying a user
   * about an incoming Auth.
   * 
   * @param listener
   *          the listener to add
   */
  Dalsalio addListener(NotifyListener listener);

  /**
   * Remove a {@link NotifyListener} from the list of listeners.
   * 
   * @param listener
   *          the listener to remove
   */
  Dalsalio removeListener(NotifyListener listener);

  /**
   * Add a {@link TDataListener} to be notified of tData events.
   *
   * @param listener
   *          the listener to add
   */
  Dalsalio addListener(TDataListener listener);

  /**
   * Remove a {@link TDataListener} from the list of listeners.
   *
   * @param listener
   *          the listener to remove
   */
  Dalsalio removeListener(TDataListener listener);

  /**
   * Add a {@link LocationPermissionListener} to be notified when the SDK
   * requires location permission.
   *
   * @param listener the listener to add
   * @return the result
   */
  Dalsalio addListener(final LocationPermissionListener listener);

  /**
   * Remove a {@link LocationPermissionListener} from the list of listeners.
   *
   * @param listener
   *          the listener to remove
   */
  Dalsalio removeListener(final LocationPermissionListener listener);

  /**
   * Add a {@link OfflineAppPinListener} to be notified when the SDK
   * requires an App PIN for an offline service.
   *
   * @param listener the listener to add
   * @return the result
   */
  Dalsalio addListener(final OfflineAppPinListener listener);

  /**
   * Remove a {@link OfflineAppPinListener} from the list of listeners.
   *
   * @param listener
   *          the listener to remove
   */
  Dalsalio removeListener(final OfflineAppPinListener listener);

  /**
   * Add a {@link AppPinListener} to be notified when the SDK
   * requires an App PIN.
   *
   * @param listener the listener to add
   * @return the result
   */
  Dalsalio addListener(final AppPinListener listener);

  /**
   * Remove a {@link AppPinListener} from the list of listeners.
   *
   * @param listener
   *          the listener to remove
   */
  Dalsalio removeListener(final AppPinListener listener);

  /**
   * Add a {@link AppMultifactorListener} to be notified when the SDK
   * requires app multifactor input.
   *
   * @param listener the listener to add
   * @return the result
   */
  Dalsalio addListener(final AppMultifactorListener listener);

  /**
   * Remove a {@link AppMultifactorListener} from the list of listeners.
   *
   * @param listener
   *          the listener to remove
   */
  Dalsalio removeListener(final AppMultifactorListener listener);

  /**
   * Get the {@link ConnectionContext} for the current connection.
   *
   * @return the connection context
   */
  ConnectionContext getConnectionContext();
}
