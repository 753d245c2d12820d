/*
 * A recurring-payment input made of a frequency drop-down, start and end date pickers, and a label
 * showing how many payments fall between the dates. init binds the views, applies XML texts with
 * string-resource fallbacks, then setupPickers sets date limits, loads the frequency options and
 * registers listeners. Picking either date or a frequency recalculates the payment count through
 * PaymentFrequencyCalculator. Choosing a date also narrows the other picker's range.
 * buildSummaryItems and countErrors read the finished state back for display and validation.
 */
package za.co.melvono.africanbank.Components;

import org.joda.time.DateTime;

import app.util.PaymentFrequencyCalculator;

import tracing.HttpTracer;


import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.util.ArrayList;
import java.util.Calendar;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;

public class CustomRecurringPaymentView extends LinearLayout {

    public Context context;
    public AttributeSet attributes;
    public View rootView;
    public TextView numberPaymentView, infoLabel;
    public CustomSingleOptionDropDown frequencySpinner;
    public FloatLabelDatePiker startDatePicker, endDatePicker;
    /**
     * Created anew in every setupPickers call. Spinner positions index into its option list, which
     * setFrequencyItem and countPeriods both depend on.
     */
    public PaymentFrequencyCalculator frequencyData;
    /**
     * Optional lower limits for the pickers. While null, setupPickers uses tomorrow; setting
     * either one re-runs setupPickers.
     */
    public Calendar minStartDate, minEndDate;

    public CustomRecurringPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        this.attributes = attrs;

        init();
    }

    /**
     * Method to obtain the <attrs></attrs> passed with the xml element
     *
     */
    private void getAttributesFromXmlAndStoreLocally() {

        // Every text attribute falls back to a string resource when missing or empty, so the view
        // always has a title, an error text, hints and a label.
        TypedArray typedAttributes = context.obtainStyledAttributes(attributes, R.styleable.attrIdGroup66);

        if (typedAttributes == null) {
            return;
        }

        String tempStr = typedAttributes.getString(2);
        if (TextUtils.isEmpty(tempStr)) {
            frequencySpinner.setTitle(context.getString(R.string.custom_recurring_payment_view_frequency_title));
        } else {
            frequencySpinner.setTitle(tempStr);
        }

        tempStr = typedAttributes.getString(1);
        if (TextUtils.isEmpty(tempStr)) {
            frequencySpinner.setErrorText(context.getString(R.string.select_frequency_error));
        } else {
            frequencySpinner.setErrorText(tempStr);
        }

        tempStr = typedAttributes.getString(4);
        if (TextUtils.isEmpty(tempStr)) {
            startDatePicker.setHint(context.getString(R.string.custom_recurring_payment_view_start_date_hint));
        } else {
            startDatePicker.setHint(tempStr);
        }

        tempStr = typedAttributes.getString(0);
        if (TextUtils.isEmpty(tempStr)) {
            endDatePicker.setHint(context.getString(R.string.custom_recurring_payment_view_end_date_hint));
        } else {
            endDatePicker.setHint(tempStr);
        }

        tempStr = typedAttributes.getString(3);
        if (TextUtils.isEmpty(tempStr)) {
            infoLabel.setText(context.getString(R.string.custom_recurring_payment_view_number_payment_label));
        } else {
            infoLabel.setText(tempStr);
        }

        typedAttributes.recycle();
    }

    /**
     * Method to bind the layout views to the code side
     *
     */
    public final void bindViews(View rootView) {
        this.frequencySpinner = rootView.findViewById(R.id.frequencySpinner);
        this.startDatePicker = rootView.findViewById(R.id.start_date_piker_et);
        this.endDatePicker = rootView.findViewById(R.id.end_date_piker_et);
        this.infoLabel = rootView.findViewById(R.id.info_label);
        this.numberPaymentView = rootView.findViewById(R.id.numberPaymentView);

    }

    /**
     * Method to initialize the layout views
     *
     */
    public final void init() {
        // Without a context nothing is inflated and every view field stays null.
        if (context == null) {
            return;
        }

        rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_recurring_payment_view, this, true);

        bindViews(rootView);

        getAttributesFromXmlAndStoreLocally();

        setupPickers();
    }

    public void clearFields() {
        numberPaymentView.setText("");
        startDatePicker.getEditText().setText("");
        endDatePicker.getEditText().setText("");
        // Sets the index to -1, the "nothing selected" value that updateNumberPayment checks, and
        // then clears the drop-down. The minimum and maximum dates set by the date listeners are
        // left in place.
        frequencySpinner.getSpinner().setSelectedIndex(-1);
        frequencySpinner.clearSelection();
    }

    public final void setupPickers() {
        // Casts the context, so the view only works when hosted directly by a BaseActivity; any
        // other context throws ClassCastException here.
        this.startDatePicker.setFragmentManager(((BaseActivity) context).getFragmentManager());
        this.endDatePicker.setFragmentManager(((BaseActivity) context).getFragmentManager());
        this.startDatePicker.setDatePikerListener(getStartDatePikerListener());
        this.endDatePicker.setDatePikerListener(getEndDatePikerListener());

        // Default lower limit is the current time plus one day. Both pickers share this one
        // Calendar instance.
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);

        if (this.minStartDate != null) {
            this.startDatePicker.setMinDate(this.minStartDate);
        } else {
            this.startDatePicker.setMinDate(calendar);
        }

        if (this.minEndDate != null) {
            this.endDatePicker.setMinDate(this.minEndDate);
        } else {
            this.endDatePicker.setMinDate(calendar);
        }

        // Replaces the option list and listener each time this runs. So setMinStartDate and
        // setMinEndDate also reload the frequency options and reset the end picker's minimum set
        // by the start-date listener.
        this.frequencyData = PaymentFrequencyCalculator.create();

        this.frequencySpinner.setSpinnerObjects(this.frequencyData.getFrequencyOptions());
        this.frequencySpinner.setOnItemSelectedListener(getItemSelectedListener());

    }

    public final void updateNumberPayment() {
        // Needs a frequency and both date texts. If any is missing, the label keeps its previous
        // value instead of being cleared.
        if (this.frequencySpinner.getSpinnerPosition() == -1 || TextUtils.isEmpty(this.startDatePicker.getText()) || TextUtils.isEmpty(this.endDatePicker.getText())) {
            return;
        }

        // The spinner position is passed as the frequency index, together with both dates. The
        // count comes back as a number and is shown as text.
        String text = String.valueOf(this.frequencyData.countPeriods(this.frequencySpinner.getSpinnerPosition(), this.startDatePicker.getDate(), this.endDatePicker.getDate()));

        numberPaymentView.setText(text);
    }

    /**
     * Method the returns a structure with the data from the component
     */
    public ArrayList<Object> buildSummaryItems() {
        // Three label/value pairs in order: frequency, start date and number of payments. Each
        // label gets a trailing colon. A frequency must be selected, because its item is turned
        // into a string.
        ArrayList<Object> summaryItems = new ArrayList<>();

        summaryItems.add(new ObjectDetailValue(context.getString(R.string.custom_recurring_payment_view_frequency) + ":", this.frequencySpinner.getSelectedSpinnerItem().toString()));
        summaryItems.add(new ObjectDetailValue(context.getString(R.string.custom_recurring_payment_view_start_date) + ":",this.startDatePicker.getText().toString()));
        summaryItems.add(new ObjectDetailValue(context.getString(R.string.custom_recurring_payment_view_number_payment_label) + ":", this.numberPaymentView.getText().toString()));

        return summaryItems;
    }

    private FloatLabelDatePiker.DatePikerListener getStartDatePikerListener() {
        return new FloatLabelDatePiker.DatePikerListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                updateNumberPayment();

                // The end date must come after the chosen start date
                Calendar calendar = Calendar.getInstance();
                // Treats monthOfYear as 1-based by subtracting one for Calendar. Adding one day
                // makes the earliest end date the day after the start. Calendar is lenient by
                // default, so day 31 plus one in a 31-day month rolls over to day 1 of the next
                // month.
                calendar.set(year, monthOfYear - 1, dayOfMonth + 1);
                endDatePicker.setMinDate(calendar);
            }
        };
    }

    private FloatLabelDatePiker.DatePikerListener getEndDatePikerListener() {
        return new FloatLabelDatePiker.DatePikerListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                updateNumberPayment();

                // The start date must come before the chosen end date
                Calendar calendar = Calendar.getInstance();
                // Sets the picked end date and then steps back one day, so the latest start date
                // is the day before the end.
                calendar.set(year, monthOfYear - 1, dayOfMonth);
                calendar.add(Calendar.DATE, -1);
                startDatePicker.setMaxDate(calendar);
            }
        };
    }

    public DateTime getEndDate() {
        return endDatePicker.getDate();
    }

    public Object getFrequencyItem() {
        return frequencySpinner.getSelectedSpinnerItem();
    }

    public String getNumberPayment() {
        return numberPaymentView.getText().toString();
    }

    public DateTime getStartDate() {
        return startDatePicker.getDate();
    }

    public FloatLabelDatePiker getStart_date_piker_et() {
        return startDatePicker;
    }

    public void setEndDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            this.endDatePicker.getEditText().setText(date);
        }
    }

    /**
     * Does nothing for an empty id or no loaded options. Otherwise selects the first option whose
     * code matches the id ignoring case; an id with no match leaves the selection unchanged.
     */
    public void setFrequencyItem(String id) {
        if (TextUtils.isEmpty(id) || this.frequencyData == null || this.frequencyData.getFrequencyOptions() == null || this.frequencyData.getFrequencyOptions().isEmpty()) {
            return;
        }

        for (int i = 0; i < this.frequencyData.getFrequencyOptions().size(); i++) {
            if (id.equalsIgnoreCase(this.frequencyData.getFrequencyOptions().get(i).getCode())) {
                this.frequencySpinner.setSpinnerPosition(i);
                return;
            }
        }
    }

    public void setFrequencySelectedIndex(int index) {
        frequencySpinner.getSpinner().setSelectedIndex(index);
    }

    public void setMinEndDate(Calendar minEndDate) {
        this.minEndDate = minEndDate;
        // Re-runs all of setupPickers, not just the end picker's minimum.
        this.setupPickers();
    }

    public void setMinStartDate(Calendar minStartDate) {
        this.minStartDate = minStartDate;
        this.setupPickers();
    }

    public void setNumberPayment(String number) {
        this.numberPaymentView.setText(number);
    }

    public void setStartDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            this.startDatePicker.getEditText().setText(date);
        }
    }

    /**
     * Only replaces the field, so later reads and validation use the given picker, while the
     * listeners and limits from setupPickers stay on the previous one.
     */
    public void setStart_date_piker_et(FloatLabelDatePiker start_date_piker_et) {
        startDatePicker = start_date_piker_et;
    }

    private AdapterView.OnItemSelectedListener getItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The finally block makes sure endItemSelected runs even if updating the count
                // throws, so each trace start is always paired with an end.
                HttpTracer.traceItemSelected(view, i);

                try {
                    if (frequencySpinner.getSpinnerPosition() != -1) {
                        updateNumberPayment();
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    public int countErrors() {
        int errors = 0;

        // The frequency only counts toward errors while the drop-down is visible.
        if (frequencySpinner.getVisibility() == View.VISIBLE) {
            if (!this.frequencySpinner.validate()){
                errors++;
            }
        }

        // Adds whatever applyError returns for an empty start date, so the total counts failed
        // fields.
        errors += this.startDatePicker.applyError(this.startDatePicker.getText().length() == 0, context.getString(R.string.update_recurrent_input_validation_3));

        // An empty end date gets the "required" message. A filled one is only checked against the
        // start date, with its own message when the end is before the start.
        if (this.endDatePicker.getText().length() == 0) {
            errors += this.endDatePicker.applyError(this.endDatePicker.getText().length() == 0, context.getString(R.string.update_recurrent_input_validation_4));
        } else {
            errors += this.endDatePicker.applyError(this.endDatePicker.getDate().isBefore(this.startDatePicker.getDate()), context.getString(R.string.update_recurrent_input_validation_5));
        }

        return errors;

    }

}
