/*
 * Provides a date input: a labelled text field that opens a date picker dialog, auto-inserts
 * dividers while the user types digits, and shows an error label under the field. The constructor
 * inflates the layout, reads XML attributes and wires the text watchers. Calling
 * setFragmentManager installs the click handlers, so nothing opens the picker until it has been
 * called. A date picked in the dialog comes back through onDateSet, which writes it into the field
 * as year, month and day joined by the divider, then tells any registered DatePikerListener. The
 * floating hint fades in when the field has text and fades out when it is emptied.
 */
package za.co.melvono.africanbank.Controller;

import androidx.core.content.res.ResourcesCompat;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.util.DateParser;

import tracing.HttpTracer;


import org.joda.time.DateTime;

import androidx.core.content.ContextCompat;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;

public class FloatLabelDatePiker extends LinearLayout implements DatePickerDialog.OnDateSetListener {
    private View calendarIcon;
    private float textSize;
    private int widthMode;
    private String hint;
    private Context context;
    private EditText editText;
    /**
     * Used both to build and to split the date text; the typing watcher assumes it is exactly one
     * character long.
     */
    private String textDivider = "/";
    private TextView hintLabel;
    private Typeface typeface;
    private String defaultText;
    private TextView errorLabel;
    private AttributeSet attributeSet;
    private DatePikerListener datePikerListener;
    private ViewGroup inputContainer;
    public FragmentManager fragmentManager;
    public Calendar minDate;
    public Calendar maxDate;
    /**
     * The three selected fields hold -1 for "nothing selected" after clear(); initViews sets them
     * to today's date.
     */
    public int selectedDay = -1;
    public int selectedMonth = -1;
    public int selectedYear = -1;
    private int gravity;
    private boolean errorShown = false;
    private boolean textEditable = false;
    private int sdkVersion = android.os.Build.VERSION.SDK_INT;
    // fields for animations
    private ValueAnimator focusAnimator;
    private ValueAnimator unfocusAnimator;
    // attribute section
    private int focusedColor;
    private int unfocusedColor;

    public FloatLabelDatePiker(Context context, AttributeSet matrixCursor) {
        super(context, matrixCursor);
        this.context = context;
        this.attributeSet = matrixCursor;
        initViews();
    }

    private ValueAnimator createColorAnimator(int startColor, int endColor) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                hintLabel.setTextColor((Integer) valueAnimator.getAnimatedValue());
            }
        });
        return animator;
    }

    private void getAttributesFromXmlAndStoreLocally() {
        // The numeric indices below are positions within this styleable array, and each read falls
        // back to a default when the attribute is absent.
        TypedArray sparse = context.obtainStyledAttributes(attributeSet, R.styleable.attrIdGroup79);
        if (sparse == null)
            return;
        hint = sparse.getString(10);
        defaultText = sparse.getString(19);
        gravity = sparse.getInt(7, Gravity.START);
        // Needs editText to be inflated already, because its current size is the default;
        // converted to sp because every later setTextSize call uses COMPLEX_UNIT_SP.
        textSize = pxToSp(sparse.getDimensionPixelSize(23, (int) editText.getTextSize()));
        unfocusedColor = sparse.getColor(20, context.getResources().getColor(R.color.tab_text_unselected));
        focusedColor = sparse.getColor(21, context.getResources().getColor(R.color.tab_text_unselected));
        widthMode = sparse.getInt(5, 0);
        // The TypedArray has to be recycled after the last read.
        sparse.recycle();
    }

    private View.OnFocusChangeListener getFocusChangeListener() {
        return new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                applyFocusState(hasFocus);
            }
        };
    }

    /**
     * Built lazily and cached, so it keeps the colors that applied on first use; applyFocusState
     * calls it when focus is gained.
     */
    private ValueAnimator getFocusToUnfocusAnimation() {
        if (focusAnimator == null)
            focusAnimator = createColorAnimator(focusedColor, unfocusedColor);
        return focusAnimator;
    }

    /**
     * Returns the full default display width in pixels when widthMode is 2 halved, otherwise the
     * full width; for example a 1080 px display gives 540 in mode 2.
     */
    private int getSpecialWidth() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        float w = windowManager.getDefaultDisplay().getWidth();
        float ew = editText.getWidth();
        if (widthMode == 2) {
            return (int) Math.round(w * 0.5);
        } else {
            return Math.round(w);
        }

    }

    /**
     * Cached like the other animator; applyFocusState calls it when focus is lost.
     */
    private ValueAnimator getUnfocusToFocusAnimation() {
        if (unfocusAnimator == null) {
            unfocusAnimator = createColorAnimator(unfocusedColor, focusedColor);
        }
        return unfocusAnimator;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        selectedYear = year;
        selectedMonth = monthOfYear;
        selectedDay = dayOfMonth;


        // The picker's month is zero-based, so one is added and then zero-padded: month 2 becomes
        // "03" and month 9 becomes "10"; day 7 becomes "07". The result matches the year/month/day
        // order that openDatePicker splits.
        String date = selectedYear + getTextDivider() +
                (selectedMonth < 9 ? "0" + (selectedMonth + 1) : (selectedMonth + 1)) + getTextDivider() +
                (selectedDay < 10 ? "0" + selectedDay : selectedDay);

        editText.setText(date);

        if (getDatePikerListener() != null) {
            // The listener gets a one-based month, unlike the zero-based value stored in
            // selectedMonth.
            getDatePikerListener().onDateSet(selectedYear, selectedMonth + 1, selectedDay);
        }
    }

    public DateTime getDate() {
        // Dividers are swapped for hyphens before parsing, so this reads the dashed form no matter
        // which separator was typed or picked.
        return DateParser.parseDate(editText.getText().toString().replace("/", "-"));
    }

    public DatePikerListener getDatePikerListener() {
        return datePikerListener;
    }

    public EditText getEditText() {
        return editText;
    }

    public Calendar getMaxDate() {
        return maxDate;
    }

    public Calendar getMinDate() {
        return minDate;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public String getTextDivider() {
        return textDivider;
    }

    private void hideHint() {
        hintLabel.setVisibility(GONE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        hintLabel.startAnimation(animation);
    }

    /**
     * Order matters: attributes need editText, setupEditText and updateEditTextHint need the
     * attributes, and updateHintLabel runs after the default text has been set so it can show the
     * hint.
     */
    private void initViews() {
        if (context == null) {
            return;
        }
        typeface = ResourcesCompat.getFont(context, R.font.label_font);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.component_float_label_date_picker, this, true);

        hintLabel = (TextView) findViewById(R.id.float_hint_holder);
        errorLabel = (TextView) findViewById(R.id.error_view);
        inputContainer = (ViewGroup) findViewById(R.id.input_container);
        editText = (EditText) findViewById(R.id.edit_text);
        calendarIcon = findViewById(R.id.calendar_icon);
        getAttributesFromXmlAndStoreLocally();
        setupEditText();
        updateEditTextHint();
        updateHintLabel();
        // select todays date by default
        Calendar calendar = Calendar.getInstance();
        // The picker's minimum date becomes now, until setMinDate replaces it.
        minDate = calendar;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectedMonth = minDate.get(Calendar.MONTH);
        selectedYear = minDate.get(Calendar.YEAR);

        // Any text change clears an error that is showing, including the empty text written by
        // clear().
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                clearError();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                /* nothing... */
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                /* nothing... */
            }
        });
        editText.setTextColor(getResources().getColor(R.color.input_text_color));
        inputContainer.setBackgroundResource(R.drawable.input_background_default);
    }

    /**
     * Returns 1 when the field is marked invalid, 0 when valid, and -1 if showing or clearing the
     * error throws.
     */
    public int applyError(boolean invalidField, String message) {
        try {
            if (invalidField) {
                setError(message);
            } else {
                clearError();
            }
            return invalidField ? 1 : 0;
        } catch (Exception e) {
            return -1;
        }
    }

    private void setupListeners() {
        // This disables the field when text is not editable, but the next line enables it again,
        // so the field stays enabled and can take clicks either way.
        setTextEditable(this.textEditable);
        editText.setEnabled(true);
        // With focus turned off, a tap arrives as a click rather than opening the keyboard.
        editText.setFocusable(false);
        editText.setClickable(true);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    // Moves the cursor to the end; the picker only opens when typing is not
                    // allowed.
                    editText.setSelection(editText.getText().length());
                    if (!textEditable) {
                        openDatePicker();
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        calendarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    openDatePicker();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    private void setupEditText() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setTypeface(typeface);
        // Input is capped at 10 characters, the length of a four-digit year, two-digit month and
        // day, and two dividers.
        editText.addTextChangedListener(createDateTextWatcher(10));
    }

    public void setDatePikerListener(DatePikerListener datePikerListener) {
        this.datePikerListener = datePikerListener;
    }

    public void setError(String message) {
        if (message != null) {
            errorLabel.setText(message);
            errorLabel.setVisibility(VISIBLE);
            inputContainer.setBackgroundResource(R.drawable.input_background_error);
        }
        // The flag is set even when the message is null, so clearError will still reset the label
        // and background later.
        this.errorShown = true;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // Installs the click handlers, so the picker can only be opened once this has been called.
        setupListeners();
    }

    public void setHint(String hint) {
        this.hint = hint;
        hintLabel.setText(hint);
        updateEditTextHint();
    }

    /**
     * Unlike setHint, this leaves the edit text's own hint and text unchanged.
     */
    public void setHintOnly(String hint) {
        this.hint = hint;
        hintLabel.setText(hint);
    }

    public void setIsDisabled(boolean isDisabled) {
        editText.setEnabled(!isDisabled);
        if (isDisabled) {
            hintLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.input_disabled_text));
            editText.setTextColor(ContextCompat.getColor(getContext(), R.color.input_disabled_text));
            // TYPE_NULL turns off keyboard input while disabled; the number input type is restored
            // when the field is enabled again.
            editText.setInputType(InputType.TYPE_NULL);
            inputContainer.setBackgroundResource(R.drawable.input_background_disabled);
            calendarIcon.setVisibility(GONE);

        } else {
            hintLabel.setTextColor(focusedColor);
            editText.setTextColor(getResources().getColor(R.color.input_text_color));
            inputContainer.setBackgroundResource(R.drawable.input_background_default);
            calendarIcon.setVisibility(VISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public void setMaxDate(Calendar calendar) {
        maxDate = calendar;
    }

    public void setMinDate(Calendar calendar) {
        minDate = calendar;
    }

    public void setSelectedDate(DateTime dateTime) {
        if (dateTime == null) {
            return;
        }
        selectedDay = dateTime.getDayOfMonth();
        // Joda months are one-based, so the stored value is not reduced here; openDatePicker
        // reparses the text whenever it is non-empty.
        selectedMonth = dateTime.getMonthOfYear();
        selectedYear = dateTime.getYear();
        // Locale.ROOT keeps the digits ASCII; a day of 3 and month of 11 are written as "03" and
        // "11", with a four-digit padded year first.
        String str = String.format(Locale.ROOT, "%04d%s%02d%s%02d",
                new Object[]{selectedYear,
                        getTextDivider(),
                        selectedMonth,
                        getTextDivider(),
                        selectedDay});
        editText.setText(str);
    }

    public void setSelectedDateWithinRange(DateTime dateTime) {
        if (dateTime == null) {
            return;
        }
        Calendar calendar = minDate;
        // A date is rejected when it falls before minDate or after maxDate; a null bound is
        // skipped, and a rejected date leaves the field unchanged.
        if (calendar == null || !dateTime.isBefore(calendar.getTimeInMillis())) {
            calendar = maxDate;
            if (calendar == null || !dateTime.isAfter(calendar.getTimeInMillis())) {
                setSelectedDate(dateTime);
            }
        }
    }

    public void setTextDivider(String textDivider) {
        this.textDivider = textDivider;
    }

    public void setTextEditable(boolean textEditable) {
        this.textEditable = textEditable;
        if (textEditable) {
            getEditText().setEnabled(true);
        } else {
            getEditText().setEnabled(false);
        }
    }

    private float pxToSp(float px) {
        return px / getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    private void showHint() {
        hintLabel.setVisibility(VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        hintLabel.startAnimation(animation);
    }

    /**
     * A divider is added automatically when typing brings the text to 4 or 7 characters, for 10 in total.
     * The length checks assume the divider is one character long.
     */
    private TextWatcher createDateTextWatcher(int maxLength) {
        return new TextWatcher() {
            private String previousText = "";

            private String dateFormat = "DDMMYYYY";
            private Calendar today = Calendar.getInstance();

            @Override
            public void afterTextChanged(Editable editable) {
                // previousText is updated before any setText below, so the nested call that
                // setText triggers sees no growth from the added divider and does not add another.
                boolean grew = editable.length() > previousText.length();
                previousText = editable.toString();
                if (editable.length() > maxLength) {
                    defaultText = editable.toString();
                    // Text longer than the limit, for example from a paste, is cut to its first
                    // maxLength characters and the cursor goes to the end.
                    editText.setText(defaultText.substring(0, maxLength));
                    editText.setSelection(maxLength);
                } else {
                    int length = editable.length();
                    // Only on growth, so deleting back to 4 or 7 characters does not add the
                    // divider again; typing "1234" becomes "1234/" and "1234/56" becomes
                    // "1234/56/".
                    if (grew && (length == 4 || length == 7)) {
                        defaultText = editable.toString() + getTextDivider();
                        editText.setText(defaultText);
                        editText.setSelection(length + 1);
                    }
                }
                // Shows the hint when text appears while it is hidden, and hides it when the field
                // is emptied while it is visible.
                if (editable.length() <= 0 || hintLabel.getVisibility() != GONE) {
                    if (editable.length() == 0 && hintLabel.getVisibility() == VISIBLE) {
                        hideHint();
                    }
                } else {
                    showHint();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                /* nothing... */
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                /* nothing... */
            }
        };
    }

    /** Empties the date (nothing selected) and clears its error. */
    public void clear() {
        selectedDay = -1;
        selectedMonth = -1;
        selectedYear = -1;
        editText.setText("");
        clearError();
    }

    public void clearError() {
        if (this.errorShown) {
            errorLabel.setText("");
            errorLabel.setVisibility(View.GONE);
            inputContainer.setBackgroundResource(R.drawable.input_background_plain);
            this.errorShown = false;
        }
    }

    public void applyFocusState(boolean hasFocus) {
        // Both branches clear a showing error; the hint color animates over 700 ms between the
        // focused and unfocused colors.
        ValueAnimator animator;
        if (hasFocus) {
            clearError();
            animator = getFocusToUnfocusAnimation();
            inputContainer.setBackgroundResource(R.drawable.input_background_plain);
        } else {
            clearError();
            animator = getUnfocusToFocusAnimation();
            inputContainer.setBackgroundResource(R.drawable.input_background_default);
        }
        animator.setDuration(700);
        animator.start();
    }

    private void updateEditTextHint() {
        editText.setHint(hint);
        editText.setTypeface(typeface);
        editText.setHintTextColor(focusedColor);
        // Writing the default text fires the typing watcher that setupEditText has already added,
        // so dividers and the hint apply to it too.
        editText.setText(defaultText);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (widthMode > 0) {
            editText.setWidth(getSpecialWidth());
        }
        if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
            // The focus listener is only attached on Honeycomb (API 11) and later.
            editText.setOnFocusChangeListener(getFocusChangeListener());
        }
    }

    private void updateHintLabel() {

        hintLabel.setText(hint);
        hintLabel.setTextColor(focusedColor);
        // The hint is drawn smaller than the input: a 13 sp input gives a 10 sp hint.
        hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (textSize / 1.3));
        hintLabel.setGravity(gravity);
        // The hint takes the edit text's left padding, so the two line up horizontally.
        hintLabel.setPadding(editText.getPaddingLeft(), 0, 0, 0);
        if (getText().length() > 0) {
            showHint();
        }
    }

    public void openDatePicker() {
        // Without a fragment manager the call does nothing, although the dialog itself is shown
        // through the activity's own manager.
        if (fragmentManager != null) {
            if (!editText.getText().toString().isEmpty()) {
                // Expects year, month and day in that order, as written by onDateSet and
                // setSelectedDate; the month is made zero-based for the picker. With empty text,
                // the stored selection is used instead.
                String[] date = editText.getText().toString().split(getTextDivider());
                selectedYear = Integer.parseInt(date[0]);

                selectedMonth = Integer.parseInt(date[1]) - 1;
                selectedDay = Integer.parseInt(date[2]);
            }
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, selectedYear, selectedMonth, selectedDay);

            if (minDate != null) {
                datePickerDialog.setMinDate(minDate);
            }
            if (maxDate != null) {
                datePickerDialog.setMaxDate(maxDate);
            }

            datePickerDialog.setAccentColor(MobileApplicationClass.getCurrentInstance().getContext().getResources().getColor(R.color.tab_text_unselected));
            // The picker is an androidx dialog, shown by the activity's androidx fragment manager.
            datePickerDialog.show(((androidx.fragment.app.FragmentActivity) getContext()).getSupportFragmentManager(), "datePiker");
        } else {
            return;
        }
    }

    /**
     * Receives the picked date with a one-based month.
     */
    public interface DatePikerListener {
        void onDateSet(int year, int month, int day);
    }
}
