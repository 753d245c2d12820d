package com.fensatia.sdk.internal;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds OTP authentication messages and loads OTP accounts from JSON.
 */
public final class OtpProtocol extends OtpBase {

    private static final OtpVersion VERSION;

    static {
        VERSION = new OtpVersion("1.0");
    }

    /**
     * Builds the OTP authentication message for the given version and offline data.
     * @param version
     *            The protocol version written into the message.
     * @param offlineData
     *            The data supplying the device time.
     * @return a vector holding the value 0x4000 and the serialized message
     */

    public static Vector buildOtp(OtpVersion version, OfflineAuthData offlineData) {
        try {
            JSONObject data = new JSONObject();
            // Only the device time goes into the signed payload.
            data.put("device_unix_time", offlineData.deviceUnixTime);
            JSONObject header = MessageAuthenticator.authenticate("otp", version.toString(), "otp", data);
            Vector vector = new Vector();
            // The first element is a fixed value 0x4000 that callers read alongside the message
            // text.
            vector.addElement(0x4000);
            vector.addElement(header.toString());

            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Loads account credentials from the json string provided, storing the account in the provided store.
     * @param store
     *            the account store in which the account will be stored
     * @param accountData
     *            the account credentials
     */
    public static void loadAccount(AccountStore store, java.lang.String accountData) {
        try {
            JSONObject jsonAccountData = new JSONObject(accountData);
            // The top-level "name" value is a key: the account object sits under the property that
            // name names.
            JSONObject account = jsonAccountData.getJSONObject(jsonAccountData.getString("name"));

            AccountData data = new AccountData();
            data.seed = SeedParser.parse(account.getString("seed"));
            // A newly loaded account always starts its counter at zero, whatever the JSON holds.
            data.counter = CounterFactory.create(0L);
            data.pinEnabled = account.getBoolean("pin_enabled");
            // pin_timeout and ttl arrive in seconds and are stored in milliseconds; for example 30
            // becomes 30000.
            data.pinTimeout = 1000L * account.getLong("pin_timeout");
            data.displayName = account.getString("display_name");
            // Narrowed to a byte, so values above 127 wrap negative.
            data.length = (byte)account.getInt("length");
            data.constraints = account.getInt("constraints");
            data.ttl = 1000L * account.getLong("ttl");
            data.otpType = account.getInt("otp_type");
            // time_step is optional and defaults to 0 when absent.
            data.timeStep = account.has("time_step") ? account.getInt("time_step") : 0;
            // The load time in UTC milliseconds is stored as the account timestamp.
            data.timestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
            store.save(data);
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
