/*
 * Builds the list of parameters that are computed at construction rather than stored. These are
 * device, locale, time-zone and carrier values, plus a private set when privatePayload is true.
 * The constructor first takes a snapshot of the current time and two local-time offsets, because
 * several time parameters are derived from those fields. The carrier MCC and MNC are parsed from
 * the operator code before their parameters are added.
 */
package com.telranix.android;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

class NonPersistentCollector extends NativeCollector<NativeParameter> {

  private final Context context;
  private final ParametersFactory parametersFactory;

  /**
   * Set once by setUpCurrentTime, so every time-based parameter sees the same instant and the same
   * offsets.
   */
  private Date currentTime;
  private Calendar currentCal;
  private int januaryOffset;
  private int julyOffset;
  private Integer mccMncStatus;
  private String mcc;
  private String mnc;

  public NonPersistentCollector(ParametersFactory parametersFactory, Context context, boolean privatePayload) {
    this.parametersFactory = parametersFactory;
    this.context = context;

    // Must run before addPublicNativeParameters, which reads currentTime, currentCal and both
    // offsets. Otherwise these would still be null or zero.
    setUpCurrentTime();
    addPublicNativeParameters();
    if (privatePayload) {
      addPrivateNativeParameters();
    }
  }

  private void addPrivateNativeParameters() {
    add(parametersFactory.newSha1WifiMac(context));
    add(parametersFactory.newJailbroken());
    add(parametersFactory.newRandomId());
  }

  private void addPublicNativeParameters() {
    add(parametersFactory.newDeviceModel());
    add(parametersFactory.newDeviceOSVersion());
    add(parametersFactory.newDeviceUserLanguage());
    add(parametersFactory.newBrowserLocalTimeUTC(currentTime));
    add(parametersFactory.newDeviceUserTimeZone(januaryOffset, julyOffset));
    add(parametersFactory.newFixedPastDateTime());
    add(parametersFactory.newDeviceWinterTZOffset(januaryOffset));
    add(parametersFactory.newDeviceSummerTZOffset(julyOffset));
    add(parametersFactory.newDeviceDstActive(currentCal, januaryOffset, julyOffset));
    add(parametersFactory.newDeviceDstSupported(januaryOffset, julyOffset));
    add(parametersFactory.newBrowserLocaleTimeString(currentTime));
    add(parametersFactory.newDeviceCarrierAllowsVOIP(context));

    // getSystemService can return null. The carrier name and ISO parameters receive that null as
    // it is, while MCC/MNC parsing is skipped and mcc, mnc and mccMncStatus stay null.
    final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    add(parametersFactory.newDeviceCarrierName(telephonyManager));
    add(parametersFactory.newDeviceCarrierISOCode(telephonyManager));
    if (telephonyManager != null) {
      setUpMccMnc(telephonyManager);
    }

    add(parametersFactory.newDeviceCarrierMCC(mcc, mccMncStatus));
    add(parametersFactory.newDeviceCarrierMNC(mnc, mccMncStatus));
    add(parametersFactory.newNativeCollectorVersion());
    add(parametersFactory.newOsName());
    add(parametersFactory.newOsVersion());
    add(parametersFactory.newAppVersion(context));
  }

  private void setUpCurrentTime() {
    currentTime = new Date();
    currentCal = Calendar.getInstance();
    currentCal.setTime(currentTime);

    // The winter and summer offsets come from the same helper with different date arguments.
    // Several parameters below compare or report them.
    januaryOffset = DateTimeUtility.getNearbyLocalTimeOffset(currentTime, 1, 15);
    julyOffset = DateTimeUtility.getNearbyLocalTimeOffset(currentTime, 7, 15);
  }

  private void setUpMccMnc(TelephonyManager manager) {
    try {
      // CDMA phones read the SIM operator and other phones the network operator. Either way the
      // result is a numeric operator string.
      final String plmn =
          manager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA
              ? manager.getSimOperator()
              : manager.getNetworkOperator();
      if (!TextUtils.isEmpty(plmn)) {
        // The first three characters become the MCC and the rest the MNC, so "310260" gives mcc
        // "310" and mnc "260". Three or fewer characters set only mcc.
        if (plmn.length() <= 3) {
          mcc = plmn;
        } else {
          mcc = plmn.substring(0, 3);
          mnc = plmn.substring(3);
        }
      }
    } catch (Exception e) {
      // A failure is recorded as a status shared by the MCC and MNC parameters instead of being
      // thrown from the constructor.
      mccMncStatus = CollectionStatus.NATIVE_PARAMETER_COLLECTION_FAILED;
    }
  }
}
