/*
 * Empty subclass that inherits all of InstanceIdService's behaviour unchanged.
 */
package za.co.melvono.africanbank.customnetwork.PushNotification;

import instanceid.InstanceIdService;

public class MyFirebaseInstanceIdService extends InstanceIdService {
}
