/*
 * A Gson deserializer for dates sent as text. It tries three ISO-like patterns in turn and turns a
 * final parse failure into JsonParseException. The formats are built once per instance with the
 * current app locale and with either the forced timezone from ConfigData or the device default,
 * and that zone applies to values that carry no offset.
 */
package com.obledor.android.core.utils;

import com.obledor.android.core.model.database.ConfigData;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateDeserializer implements JsonDeserializer<Date> {

    /**
     * SimpleDateFormat keeps state while parsing, so one instance of this deserializer should not
     * parse on several threads at once.
     */
    public final SimpleDateFormat dateTimeWithZoneFormat;
    public final SimpleDateFormat dateTimeMillisFormat;
    public final SimpleDateFormat dateTimeFormat;

    public DateDeserializer() {
        Locale locale = LocaleUtils.getCurrentLocale().getLocale();
        TimeZone timezone = TimeZone.getDefault();
        if (ConfigData.getForcedTimezoneId() != null) {
            timezone = TimeZone.getTimeZone(ConfigData.getForcedTimezoneId());
        }

        dateTimeWithZoneFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", locale);
        dateTimeWithZoneFormat.setTimeZone(timezone);
        dateTimeMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", locale);
        dateTimeMillisFormat.setTimeZone(timezone);

        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
        dateTimeFormat.setTimeZone(timezone);
    }

    @Override
    public Date deserialize(JsonElement jsonElement, Type typeOF,
                            JsonDeserializationContext context) throws JsonParseException {
        try {
            String date = jsonElement.getAsString();
            // Blank or whitespace-only text becomes a null Date instead of a parse error.
            if (date == null || date.trim().length() <= 0) {
                return null;
            }
            // Try the formats from the most to the least specific
            try {
                return dateTimeWithZoneFormat.parse(date);
            } catch (ParseException e) {
                try {
                    return dateTimeMillisFormat.parse(date);
                } catch (ParseException e1) {
                    // Only a failure of this last pattern reaches the outer catch, and text with
                    // seconds but no fraction or offset fails the first two patterns and is read
                    // here.
                    return dateTimeFormat.parse(date);
                }
            }

        } catch (ParseException e) {
            throw new JsonParseException(e.getMessage(), e);
        }
    }
}
