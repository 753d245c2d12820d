package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.NameValue;
import com.fensatia.sdk.smartmessage.SmartMessageStatus;

import java.util.List;

/**
 * A call to action.
 */
public interface CallToAction {

  /**
   * @return the id of this call to action
   */
  String getId();

  /**
   * @return a short label for this call to action
   */
  String getTitle();

  /**
   * @return a longer description used to communicate the details
   */
  String getText();

  /**
   * @return the id of the service to which this call to action belongs
   */
  String getServiceId();

  /**
   * @return a list of name/value pairs of this call to action.
   */
  List<NameValue> getNameValues();

  /**
   * @return the smart message status of this call to action.
   */
  SmartMessageStatus getSmartMessageStatus();

  /**
   * @return the time that this call to action will expire
   */
  long getExpiryTimestamp();

  /**
   * @return the time that this call to action was created
   */
  long getCreationTimestamp();

  /**
   * @return the type of this Call to action
   */
  CallToActionType getType();
}
