/*
 * Builds every collected parameter, one method per type, so collectors get their parameters from
 * one replaceable place instead of calling constructors. The four methods returning
 * PersistentNativeParameter build parameters that share the caller's PersistentStorage;
 * PersistentCollector calls all four in a fixed order. The other methods return plain
 * NativeParameter objects built from a Context, a TelephonyManager or values the caller has
 * already worked out. Each call creates a new object, so error state is never shared between
 * calls.
 */
package com.telranix.android;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Calendar;
import java.util.Date;

class ParametersFactory {
    public ParametersFactory() {
    }

    /**
     * PersistentCollector registers this one first, so it reads and writes storage before the
     * other persistent parameters.
     */
    public PersistentNativeParameter newAndroidId(Context context, PersistentStorage persistentStorage) {
        return new ParameterAndroidId(context, persistentStorage);
    }

    public PersistentNativeParameter newAndroidWaferId(Context context, PersistentStorage persistentStorage) {
        return new ParameterAndroidWaferId(context, persistentStorage);
    }

    public NativeParameter newAppVersion(Context context) {
        return new ParameterAppVersion(context);
    }

    /**
     * The two browser time parameters take a Date from the caller instead of reading the clock, so
     * results depend on the value passed in.
     */
    public NativeParameter newBrowserLocalTimeUTC(Date deployedOnDate) {
        return new ParameterBrowserLocalTimeUTC(deployedOnDate);
    }

    public NativeParameter newBrowserLocaleTimeString(Date deployedOnDate) {
        return new ParameterBrowserLocaleTimeString(deployedOnDate);
    }

    public NativeParameter newDeviceCarrierAllowsVOIP(Context context) {
        return new ParameterDeviceCarrierAllowsVOIP(context);
    }

    public NativeParameter newDeviceCarrierISOCode(TelephonyManager telephonyManager) {
        return new ParameterDeviceCarrierISOCode(telephonyManager);
    }

    /**
     * Takes an already collected carrier ISO code string rather than a TelephonyManager, so the
     * caller must obtain that code before building the MCC and MNC parameters.
     */
    public NativeParameter newDeviceCarrierMCC(String carrierISOCode, Integer deviceId) {
        return new ParameterDeviceCarrierMCC(carrierISOCode, deviceId);
    }

    public NativeParameter newDeviceCarrierMNC(String carrierISOCode, Integer deviceId) {
        return new ParameterDeviceCarrierMNC(carrierISOCode, deviceId);
    }

    public NativeParameter newDeviceCarrierName(TelephonyManager telephonyManager) {
        return new ParameterDeviceCarrierName(telephonyManager);
    }

    /**
     * The DST and time zone methods take offsets the caller has already computed, so the offsets
     * must be worked out before these parameters are built.
     */
    public NativeParameter newDeviceDstActive(Calendar localDate, int timeZoneOffset, int summerOffset) {
        return new ParameterDeviceDstActive(localDate, timeZoneOffset, summerOffset);
    }

    public NativeParameter newDeviceDstSupported(int oldTimeZoneOffset, int newTimeZoneOffset) {
        return new ParameterDeviceDstSupported(oldTimeZoneOffset, newTimeZoneOffset);
    }

    /**
     * The TelephonyManager may be null; ParameterDeviceId checks for that before querying.
     */
    public PersistentNativeParameter newDeviceId(TelephonyManager telephonyManager, Context context, PersistentStorage persistentStorage) {
        return new ParameterDeviceId(telephonyManager, context, persistentStorage);
    }

    public NativeParameter newDeviceModel() {
        return new ParameterDeviceModel();
    }

    public NativeParameter newDeviceOSVersion() {
        return new ParameterDeviceOSVersion();
    }

    public NativeParameter newDeviceSummerTZOffset(int offset) {
        return new ParameterDeviceSummerTZOffset(offset);
    }

    public NativeParameter newDeviceUserLanguage() {
        return new ParameterDeviceUserLanguage();
    }

    public NativeParameter newDeviceUserTimeZone(int timeZoneOffset, int summerOffset) {
        return new ParameterDeviceUserTimeZone(timeZoneOffset, summerOffset);
    }

    public NativeParameter newDeviceWinterTZOffset(int offset) {
        return new ParameterDeviceWinterTZOffset(offset);
    }

    public NativeParameter newFixedPastDateTime() {
        return new ParameterFixedPastDateTime();
    }

    public NativeParameter newJailbroken() {
        return new ParameterJailbroken();
    }

    public NativeParameter newNativeCollectorVersion() {
        return new ParameterNativeCollectorVersion();
    }

    public NativeParameter newOsName() {
        return new ParameterOsName();
    }

    public NativeParameter newOsVersion() {
        return new ParameterOsVersion();
    }

    public NativeParameter newRandomId() {
        return new ParameterRandomId();
    }

    /**
     * The TelephonyManager argument is not passed on; the parameter is built from the context and
     * storage alone.
     */
    public PersistentNativeParameter newSha1SimSerialNumber(TelephonyManager telephonyManager, Context context, PersistentStorage persistentStorage) {
        return new ParameterSha1SimSerialNumber(context, persistentStorage);
    }

    /**
     * The Context argument is not passed on; the parameter's constructor takes no arguments.
     */
    public NativeParameter newSha1WifiMac(Context context) {
        return new ParameterSha1WifiMac();
    }
}
