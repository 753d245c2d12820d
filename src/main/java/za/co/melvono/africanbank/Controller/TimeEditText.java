/*
 * A compound view that takes a duration as separate days, hours and minutes fields and checks that
 * it stays within maxDays. Each field has an input filter that caps its value. validateTotalTime
 * parses the fields into the days, hours and minutes fields and compares the total in minutes
 * against maxDays in minutes, showing or clearing the shared error text. getDisplayTime and
 * getExpiryDateToServer read those parsed values, so they reflect the most recent validation.
 * setMaxValues reapplies the caps and attaches the focus listeners that revalidate on each focus
 * change.
 */
package za.co.melvono.africanbank.Controller;

import org.joda.time.DateTimeZone;

import app.util.DayUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;


import za.co.melvono.africanbank.R;

public class TimeEditText extends LinearLayout {

    public FloatLabelEditText daysEditText;
    public FloatLabelEditText hoursEditText;
    public FloatLabelEditText minutesEditText;
    public TextView errorView;

    /**
     * Caps read from styled attributes in init or passed to setMaxValues; without attributes they
     * keep Java's default of 0 until setMaxValues is called.
     */
    public int maxDays;
    public int maxHours;
    public int maxMinutes;
    /**
     * Values parsed by the last validateTotalTime run, not live field contents.
     */
    public int days;
    public int hours;
    public int minutes;

    public TimeEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void clearFields() {
        daysEditText.clearError();
        hoursEditText.clearError();
        minutesEditText.clearError();
    }

    /**
     * The empty-or-zero check covers all three fields, not just editText, so the default is
     * returned without parsing whenever the whole duration is blank or zero; otherwise text that
     * does not parse, such as an empty field, also yields the default.
     */
    public final int parseOrDefault(FloatLabelEditText editText, int defaultValue) {
        try {
            if(!isEmptyOrZero()) {
                return Integer.parseInt(editText.getText());
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        return defaultValue;
    }

    /**
     * True only when every field is empty or exactly "0"; a leading-zero form such as "00" never
     * reaches here because the filter blocks it.
     */
    public final boolean isEmptyOrZero() {
        return (daysEditText.getText().isEmpty() || daysEditText.getText().equals("0"))
                && (hoursEditText.getText().isEmpty() || hoursEditText.getText().equals("0"))
                && (minutesEditText.getText().isEmpty() || minutesEditText.getText().equals("0"));
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.ab_time_edit_text, this, true);

        daysEditText = findViewById(R.id.daysEditText);
        hoursEditText = findViewById(R.id.hoursEditText);
        minutesEditText = findViewById(R.id.minutesEditText);
        errorView = findViewById(R.id.errorTextView);

        if (attrs != null) {
            @SuppressLint("Recycle")
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.timeEditTextAttrs);
            // Attributes are read by position in the styleable array: 0 for days, 1 for hours, 2
            // for minutes, with defaults of 45, 23 and 59.
            maxDays = a.getInt(
                    0, 45
            );

            maxHours = a.getInt(
                    1, 23
            );

            maxMinutes = a.getInt(
                    2, 59
            );

            a.recycle();
        }

        // Focus listeners are not attached here, only in setMaxValues, so focus-driven validation
        // starts after that call.
        applyFilters();
    }

    public String getDays() {
        return daysEditText.getText();
    }

    /**
     * Omits zero parts and uses singular words for 1; for example, days 1, hours 2 and minutes 0
     * gives "1 day 2 hours", and all zeros give an empty string.
     */
    public String getDisplayTime() {
        StringBuilder displayedTime = new StringBuilder();
        if (days > 0) {
            displayedTime
                    .append(days)
                    .append(days == 1 ? " day" : " days");
        }
        if (hours > 0) {
            if (displayedTime.length() > 0) displayedTime.append(" ");
            displayedTime
                    .append(hours)
                    .append(hours == 1 ? " hour" : " hours");
        }
        if (minutes > 0) {
            if (displayedTime.length() > 0) displayedTime.append(" ");
            displayedTime
                    .append(minutes)
                    .append(minutes == 1 ? " minute" : " minutes");
        }

        return displayedTime.toString();
    }

    /**
     * Returns null when every field is blank or zero. Otherwise it adds the parsed days, hours and
     * minutes to the server date from DayUtils and formats the result in UTC with a trailing Z.
     */
    public String getExpiryDateToServer() {
        if (isEmptyOrZero()) {
            return null;
        }
        Date calculatedDate = DayUtils.getServerDate()
                .plusDays(days)
                .plusHours(hours)
                .plusMinutes(minutes)
                .withZone(DateTimeZone.UTC)
                .toDate();

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utcFormat.format(calculatedDate);

    }

    public String getHours() {
        return hoursEditText.getText();
    }

    public String getMinutes() {
        return minutesEditText.getText();
    }

    public final void onDaysFocusChanged(View _view, boolean isFocused) {
        daysEditText.applyFocusState(isFocused);
        validateTotalTime();
    }

    public final void onHoursFocusChanged(View _view, boolean isFocused) {
        hoursEditText.applyFocusState(isFocused);
        validateTotalTime();
    }

    public final void onMinutesFocusChanged(View _view, boolean isFocused) {
        minutesEditText.applyFocusState(isFocused);
        validateTotalTime();
    }

    /**
     * Only fields that have text get their error reset; empty fields keep whatever error they
     * carry.
     */
    public final void clearErrors() {
        if (!daysEditText.getText().isEmpty()) {
            daysEditText.setError(null);
        }
        if (!hoursEditText.getText().isEmpty()) {
            hoursEditText.setError(null);
        }
        if (!minutesEditText.getText().isEmpty()) {
            minutesEditText.setError(null);
        }
    }

    public final void applyFilters() {
        daysEditText.getEditText().setFilters(new InputFilter[] { new MaxValueFilter(maxDays)} );
        hoursEditText.getEditText().setFilters(new InputFilter[] { new MaxValueFilter(maxHours)} );
        minutesEditText.getEditText().setFilters(new InputFilter[] { new MaxValueFilter(maxMinutes)} );
    }

    /**
     * Rebuilds the filters with the new caps, since existing filters hold their own copy of the
     * maximum, then attaches the focus listeners.
     */
    public void setMaxValues(int days, int hours, int minutes) {
        maxDays = days;
        maxHours = hours;
        maxMinutes = minutes;

        applyFilters();
        setFocusListeners();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setFocusListeners() {
        daysEditText.getEditText().setOnFocusChangeListener((_view, isFocused) ->
                onDaysFocusChanged(_view, isFocused)
        );

        hoursEditText.getEditText().setOnFocusChangeListener((_view, isFocused) ->
                onHoursFocusChanged(_view, isFocused)
        );

        minutesEditText.getEditText().setOnFocusChangeListener((_view, isFocused) ->
                onMinutesFocusChanged(_view, isFocused)
        );
    }

    public boolean validate() {
        return validateTotalTime();
    }

    /**
     * When every field is blank or zero, days takes maxDays, so the total equals the limit and
     * passes. For example, with maxDays 45, days "45" and hours "23": 45·1440 + 23·60 = 66180
     * minutes, which exceeds 64800, so the error is shown.
     */
    public final boolean validateTotalTime() {
        days = parseOrDefault(daysEditText, isEmptyOrZero() ? maxDays : 0);
        hours = parseOrDefault(hoursEditText, 0);
        minutes = parseOrDefault(minutesEditText, 0);

        int totalEnteredTime = (days * 24 * 60) + (hours * 60) + minutes;
        int totalMaxTime = maxDays * 24 * 60;

        new StringBuilder()
                .append("validateTotalExpirationTime: Days: ")
                    .append(days)
                .append(" Hours: ")
                    .append(hours)
                .append(" Minutes: ")
                    .append(minutes);

        if (totalEnteredTime > totalMaxTime) {
            String errorMessage = getContext().getString(R.string.error_validation_maximum_expiration_range, maxDays);
            errorView.setText(errorMessage);
            errorView.setVisibility(VISIBLE);
            clearErrors();
            return false;
        } else {
            errorView.setText(null);
            errorView.setVisibility(GONE);
            clearFields();
            return true;
        }
    }

    /**
     * Rejects an edit when the resulting text would have a leading zero, would not parse as an
     * int, or would exceed maxValue.
     */
    public static class MaxValueFilter implements InputFilter {
        public final int maxValue;

        public MaxValueFilter(int maxValue) {
            this.maxValue = maxValue;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Create the new input string
                String input = dest.subSequence(0, dstart)
                            + source.toString()
                            + dest.subSequence(dend, dest.length());

                // Check for leading zeros
                if (input.startsWith("0") && input.length() > 1) {
                    return ""; // Block input if it starts with zero and is longer than 1 character
                }

                // Parse the input as an integer
                int inputValue = Integer.parseInt(input);

                // Check if it exceeds the max value
                if (inputValue > maxValue) {
                    return ""; // Block input if it exceeds the max value
                }
            } catch (NumberFormatException e) {
                // Returning an empty string replaces the incoming text with nothing; a deletion
                // whose result is empty still ends with an empty field.
                return "";
            }

            return null; // Allow the input if no conditions are violated
        }
    }
}
