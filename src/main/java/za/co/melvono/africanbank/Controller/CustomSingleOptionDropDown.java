/*
 * A form dropdown view that inflates its layout, binds the child views, reads its XML attributes,
 * and then listens to its own SingleOptionSpinner. Each selection goes to onItemSelected, which
 * restyles the label and container and then passes the event to any outside listener. Option
 * labels live in the spinner, while the matching objects sit in spinnerObjects at the same
 * indices, so getSelectedSpinnerItem can turn a spinner index back into an object. The mode flags
 * amountMode, voucher and disabled decide the backgrounds, the validation rules and the error
 * styling. Changing voucher or showInfo after construction does not rerun updateVisibility.
 */
package za.co.melvono.africanbank.Controller;

import app.callbacks.FlagProvider;
import app.callbacks.ViewPredicate;

import tracing.HttpTracer;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;


import androidx.core.content.ContextCompat;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.TextPopupWindow;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.SpinnerDictionary;
import za.co.melvono.africanbank.Objects.ValidationObject;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorDomainListV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorIdDomainList;

/**
 * Custom Dropdown for Forms
 */
public class CustomSingleOptionDropDown extends RelativeLayout implements AdapterView.OnItemSelectedListener, FlagProvider {

    /**
     * Its background resource changes to show each state: default, amount, error, blue error,
     * cleared or disabled.
     */
    public RelativeLayout customDropdownContainer;
    public TextView label;
    /**
     * Holds the selected index that every method here reads; -1 means nothing is selected.
     */
    public SingleOptionSpinner spinner;
    public FloatLabelEditText amount_et;
    public AdapterView.OnItemSelectedListener itemSelectedListener;
    /**
     * Matches the spinner's names index for index and stays null until a populate method runs.
     * populateSpinnerObjects and populateSpinnerWithSelection store the caller's list reference
     * itself, not a copy.
     */
    public List<Object> spinnerObjects;
    public LinearLayout arrow_separator;
    public ImageView arrow;
    /**
     * When true, validate fails and resetDropDownStyle leaves the disabled background in place.
     */
    public boolean disabled = false;
    public boolean clickDisable = false;
    public boolean showInfo = false;
    /**
     * When true, validation, error styling and selection restyling look at amount_et's text
     * instead of the spinner index.
     */
    public boolean amountMode = false;
    public boolean voucher = false;
    public boolean bank = false;
    /**
     * When true, setTitle only updates the label and does not push a name list to the spinner.
     */
    public boolean skipSpinnerSetup = false;
    public String infoText;
    public String headerQuestion;

    public View divider;
    public View rootView;
    public View infoIcon;
    public Context context;
    public AttributeSet attrs;
    /**
     * Shown by showError and showBlueError; it comes from the XML attribute or from setErrorText.
     */
    public String errorText;
    public String title;
    public TextView errorView;
    public int textErrorResourceColor;
    public int textResourceColor;
    public OnTouchEventListener touchListener;
    /**
     * validateAll runs these in insertion order; the first entry is the built-in validate rule
     * that init adds.
     */
    public List<ValidationObject> validations;
    public interface OnTouchEventListener {
        void onTouch();

    }
    /**
     * This is the only constructor, and init depends on the attrs it stores.
     */
    public CustomSingleOptionDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    /**
     * Reads the XML attributes. The numeric indices are positions in R.styleable.dropDownAttrs,
     * so they must follow that array's order. Several setters called here write to label, spinner
     * and errorView, so this must run after bindViews.
     */
    private void getAttributesFromXmlAndStoreLocally() {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.dropDownAttrs);

        if (ta == null) return;

        // voucher, bank and skipSpinnerSetup are read before setTitle because setTitle checks all
        // three to decide how to set up the spinner.
        voucher = ta.getBoolean(11, false);
        bank = ta.getBoolean(1, false);
        skipSpinnerSetup = ta.getBoolean(4, false);
        setTitle(ta.getString(9));
        setErrorText(ta.getString(6));
        setTextResourceColor(ta.getColor(8, getResources().getColor(R.color.tab_text_unselected)));
        setTextErrorResourceColor(ta.getColor(7, getResources().getColor(R.color.message_banner_error)));
        // amountMode is read before setDisabled on the next line because setDisabled chooses the
        // backgrounds and the amount field state from it.
        amountMode = ta.getBoolean(0, false);
        setDisabled(ta.getBoolean(5, false));
        // A value of 1, which is also the default, gives fromRight true; any other value gives
        // false.
        int _spinnerTextMode = ta.getInt(3, 1);

        boolean fromRight = _spinnerTextMode == 1;
        spinner.setFromRight(fromRight);
        showInfo = ta.getBoolean(2, false);
        infoText = ta.getString(10);
        // showInfo and infoText must already be read, because updateVisibility checks showInfo,
        // voucher and amountMode.
        updateVisibility();
        // Tapping the separator opens the spinner by clicking it directly. endViewClick sits in
        // finally so the trace is closed even if the click throws.
        arrow_separator.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    getSpinnerFrom(CustomSingleOptionDropDown.this).performClick();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        ta.recycle();
    }

    /**
     * There are four cases. showInfo with amountMode shows the arrow and amount field and hides
     * the info icon. showInfo alone shows the info icon and divider. No showInfo with voucher
     * gives the amount layout and background. Otherwise only the info icon and divider are hidden.
     */
    private void updateVisibility() {
        if (showInfo) {
            infoIcon.setVisibility(VISIBLE);
            divider.setVisibility(VISIBLE);
            if (amountMode) {
                arrow.setVisibility(VISIBLE);
                amount_et.setVisibility(VISIBLE);
                // INVISIBLE keeps the spinner's space in the layout, which GONE would not.
                spinner.setVisibility(View.INVISIBLE);
                infoIcon.setVisibility(GONE);
                divider.setVisibility(GONE);
                arrow.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getSpinnerFrom(CustomSingleOptionDropDown.this).performClick();
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
            }

            infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpTracer.traceViewClick(view);
                    try {
                        // Opens a popup with infoText, anchored at the tapped icon.
                        new TextPopupWindow(getContextFrom(CustomSingleOptionDropDown.this), getInfoTextFrom(CustomSingleOptionDropDown.this)).showAt(view);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        } else {
            if (voucher) {
                arrow.setVisibility(VISIBLE);
                amount_et.setVisibility(VISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                customDropdownContainer.setBackgroundResource(R.drawable.input_background_amount);
                amount_et.getEditText().setTextColor(getResources().getColor(R.color.tab_text_selected));
                infoIcon.setVisibility(GONE);
                divider.setVisibility(GONE);
            } else {
                infoIcon.setVisibility(GONE);
                divider.setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean isFlagged() {
        return validateAll();
    }

    /**
     * Stops at the first failing validation and shows its message when one is set. The built-in
     * rule has a null message, but validate shows errorText itself. An empty list returns true.
     */
    public boolean validateAll() {
        boolean fullPass = true;
        boolean success;
        for (ValidationObject o : validations) {
            success = o.getValidation().isValid(this);
            if (!success) {
                fullPass = false;
                if (o.getErrorMessage() != null) {
                    setError(o.getErrorMessage());
                }
                break;
            }
        }
        return fullPass;
    }

    public void init() {
        LayoutInflater rootDetails = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views become children of this view and inflate
        // returns this view as rootView.
        rootView = rootDetails.inflate(R.layout.component_single_option_drop_down, this, true);
        bindViews(rootView);
        // Must follow bindViews because the attribute setters write to label, spinner and
        // errorView.
        getAttributesFromXmlAndStoreLocally();
        spinner.setOnItemSelectedListener(this);
        spinner.setFromRight(true);
        // The list is created only after the attributes are read, so addValidation works from this
        // point on.
        this.validations = new ArrayList<>();
        addValidation(new ValidationObject(new ViewPredicate() {
            @Override
            public boolean isValid(View view) {
                return validate();
            }
        }, null));
    }

    public final void bindViews(View rootView) {
        customDropdownContainer = rootView.findViewById(R.id.custom_dropdown_container);
        label = rootView.findViewById(R.id.label);
        spinner = rootView.findViewById(R.id.spinner);
        divider = rootView.findViewById(R.id.divider);
        amount_et = rootView.findViewById(R.id.amount_et);
        arrow_separator = rootView.findViewById(R.id.arrow_separator);
        arrow = rootView.findViewById(R.id.arrow);
        infoIcon = rootView.findViewById(R.id.infoIcon);
        errorView = rootView.findViewById(R.id.error_tv);

    }

    /**
     * Voucher-style clearing: selected label color, amount background, error text hidden.
     */
    public void resetLabelStyle() {
        label.setTextColor(getResources().getColor(R.color.tab_text_selected));
        customDropdownContainer.setBackgroundResource(R.drawable.input_background_amount);
        errorView.setVisibility(GONE);
    }

    /**
     * The disabled background is kept, but the error text is hidden in every case.
     */
    public void resetDropDownStyle() {
        if (!disabled) {
            if (!amountMode) {
                customDropdownContainer.setBackgroundResource(R.drawable.input_background_default);
            } else {
                customDropdownContainer.setBackgroundResource(R.drawable.input_background_amount);
            }
        }
        errorView.setVisibility(GONE);
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void clearSelection() {
        resetSelection(false);
    }

    /**
     * Sets the index to -1 and hides the label. Only when the flag is true does it also clear the
     * error styling, using the voucher or the dropdown variant. clearSelection passes false, so
     * any error styling stays.
     */
    public void resetSelection(boolean shouldCheckVoucherAndAmount) {
        getSpinner().setSelectedIndex(-1);
        label.setVisibility(GONE);

        if (shouldCheckVoucherAndAmount) {

            if (this.voucher) {
                resetLabelStyle();
            } else {
                resetDropDownStyle();
            }
        }
    }

    public void showBlueError() {
        setBlueDropDownError(errorText);

    }

    public void showError() {
        setError(errorText);
    }

    /**
     * The screens' name for showError: shows the error text set last.
     */
    public void showErrorText() {
        showError();
    }

    /**
     * Validates the dropdown as validate does (showing its error) and answers whether it failed.
     */
    public boolean hasError() {
        return !validate();
    }

    public void setOnSpinnerClick(SingleOptionSpinner.SpinnerClickListener cr, boolean updateArrow) {
        if (updateArrow) {
            // Turns the arrow to 270 degrees.
            arrow.setRotation(270);
        }
        spinner.setSpinnerClick(cr);
    }

    public void setOnTouchEventListener(OnTouchEventListener touchEventListener) {
        this.touchListener = touchEventListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onTouch();
            return true;
        }
        return false;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public String getTitle() {
        return title;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        HttpTracer.traceItemSelected(view, position);
        try {
            if (voucher) {
                if (!(spinner.getSelectedItemIndex() == -1)) {
                    label.setVisibility(VISIBLE);
                    resetLabelStyle();
                }
            } else {
                if (!amountMode) {
                    if (!(spinner.getSelectedItemIndex() == -1)) {
                        label.setVisibility(VISIBLE);
                        resetDropDownStyle();
                    }
                } else {
                    if (!amount_et.getText().isEmpty()) {
                        resetDropDownStyle();
                    }
                }
            }

            if (itemSelectedListener != null) {
                if (!(spinner.getSelectedItemIndex() == -1)) {
                    itemSelectedListener.onItemSelected(adapterView, view, position, l);
                } else {
                    itemSelectedListener.onNothingSelected(adapterView);
                    label.setVisibility(GONE);
                }
            }
        } finally {
            HttpTracer.endItemSelected();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (itemSelectedListener != null) {
            itemSelectedListener.onNothingSelected(adapterView);
        }

    }

    /**
     * Builds two lists in parallel: the spinner shows each entry's toString, while spinnerObjects
     * keeps each entry's getObject. The spinner is reset to index -1. context must be a
     * BaseActivity or the cast throws ClassCastException.
     */
    public void populateSpinnerDictionary(List<SpinnerDictionary> list, String question) {
        setTitle(question);
        spinnerObjects = new ArrayList<>();
        ArrayList<String> spinnerNames = new ArrayList<>();
        for (SpinnerDictionary sd : list) {
            spinnerObjects.add(sd.getObject());
            spinnerNames.add(sd.toString());
        }
        spinner.updateFromNames((BaseActivity) context, spinnerNames, -1, question,getHeaderQuestion());

    }

    public List<Object> getSpinnerObjectsList() {
        return spinnerObjects;
    }

    /**
     * Like populateSpinnerDictionary, but it stores the list itself and uses each element's
     * toString as its label.
     */
    public void populateSpinnerObjects(List<?> list, String question) {
        setTitle(question);
        spinnerObjects = (List<Object>) list;
        ArrayList<String> spinnerNames = new ArrayList<>();
        for (Object sd : list) {
            spinnerNames.add(sd.toString());
        }
        spinner.updateFromNames((BaseActivity) context, spinnerNames, -1, question,getHeaderQuestion());

    }

    /**
     * Keeps the current title and passes the given selection index straight to the spinner.
     */
    public void populateSpinnerWithSelection(List<?> list, int selection) {
        setTitle(title);
        spinnerObjects = (List<Object>) list;
        ArrayList<String> spinnerNames = new ArrayList<>();
        for (Object sd : list) {
            spinnerNames.add(sd.toString());
        }
        spinner.updateFromNames((BaseActivity) context, spinnerNames, selection, title,  getHeaderQuestion());
    }

    /**
     * Matches keys without regard to case, and the first match wins. A null or empty key, a null
     * list or no match leaves the selection unchanged. For example, keys A and b with key B select
     * index 1. The list's order must match the spinner's.
     */
    public void setSpinnerPositionByKey(List<GenericKeyValueItem> list, String key) {
        if (!TextUtils.isEmpty(key) && list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getKey().equalsIgnoreCase(key)) {
                    setSpinnerPosition(i);
                    return;
                }
            }
        }
    }

    /**
     * The screens' name for setSpinnerPositionByKey.
     */
    public void selectByKey(List<GenericKeyValueItem> list, String key) {
        setSpinnerPositionByKey(list, key);
    }

    public int getTextErrorResourceColor() {
        return textErrorResourceColor;
    }

    public void setTextErrorResourceColor(int textErrorResourceColor) {
        this.textErrorResourceColor = textErrorResourceColor;
        errorView.setTextColor(textErrorResourceColor);
    }

    public RelativeLayout getCustom_dropdown_container() {
        return customDropdownContainer;
    }

    public void setCustom_dropdown_container(RelativeLayout customDropdownContainer) {
        this.customDropdownContainer = customDropdownContainer;
    }

    public int getTextResourceColor() {
        return textResourceColor;
    }

    public void setTextResourceColor(int textResourceColor) {
        this.textResourceColor = textResourceColor;
        label.setTextColor(textResourceColor);
    }

    /**
     * Always uses the blue error background and removes amount_et's own background, whatever the
     * mode.
     */
    public void setBlueDropDownError(String errorMessage) {

            customDropdownContainer.setBackgroundResource(R.drawable.input_background_error_blue);
            amount_et.setBackground(null);

        errorView.setText(errorMessage);
        errorView.setVisibility(VISIBLE);
    }

    /**
     * Plain mode gets the red error background. Amount mode gets the blue one and removes
     * amount_et's background so the container's background shows through.
     */
    public void setError(String errorMessage) {

            if (!amountMode) {
                customDropdownContainer.setBackgroundResource(R.drawable.input_background_error);
            } else {
                customDropdownContainer.setBackgroundResource(R.drawable.input_background_error_blue);
                amount_et.setBackground(null);
            }

        errorView.setText(errorMessage);
        errorView.setVisibility(VISIBLE);
    }

    public List<ResponseSelvoNorIdDomainList.Domain> getBankItems() {
        return spinner.getBankItems();
    }

    public void setSpinnerDictionary(List<SpinnerDictionary> list) {
        populateSpinnerDictionary(list, title);
    }

    public void setSpinnerObjects(List<?> list) {
        populateSpinnerObjects(list, title);
    }

    public void setSpinnerPosition(int i) {
        spinner.setSelectedIndex(i);
        // Reapplies the current disabled state to the styling and the spinner after the selection
        // changes.
        setDisabled(disabled);
    }

    public void setArrow(ImageView arrow) {
        this.arrow = arrow;
    }

    /**
     * Returns null when there is no spinner, no list or no selection. Otherwise, for example,
     * index 2 returns spinnerObjects.get(2), so the index must be within that list.
     */
    public Object getSelectedSpinnerItem() {
        if (spinner == null || spinnerObjects == null) return null;
        else {
            int position = spinner.getSelectedItemIndex();
            if (position == -1) return null;
            return spinnerObjects.get(position);
        }
    }

    public ImageView getArrow() {
        return arrow;
    }

    /**
     * Amount mode passes when amount_et's text is non-empty, and plain mode passes when an index
     * is selected. A pass clears the error styling; a fail shows errorText.
     */
    public boolean validate() {

        if (disabled) return false; // dont validate disabled dropdowns.
        if (!amountMode) {
            if (!(spinner.getSelectedItemIndex() == -1)) {
                resetDropDownStyle();
                return true;
            } else {

                showError();
                return false;
            }
        } else {
            if (!amount_et.getEditText().getText().toString().isEmpty()) {
                resetDropDownStyle();
                return true;
            } else {

                showError();
                return false;
            }
        }
    }

    /**
     * Checks only the spinner index and ignores disabled and amountMode; a failure shows the blue
     * error.
     */
    public boolean validateVoucher() {
        if (!(spinner.getSelectedItemIndex() == -1)) {
            resetLabelStyle();
            return true;
        } else {
            showBlueError();
            return false;
        }
    }

    /**
     * Same as validate's plain branch, but it ignores disabled and amountMode.
     */
    public boolean validateDropDown() {
        if (!(spinner.getSelectedItemIndex() == -1)) {
            resetDropDownStyle();
            return true;
        } else {
            showError();
            return false;
        }
    }

    public boolean getIsClickDisable() {
        return clickDisable;
    }

    /**
     * Always resets to the default background and disables spinner input only. disabled is left
     * unchanged, so validate still checks the field.
     */
    public void setClickDisable(boolean disableClick) {
        this.clickDisable = disableClick;
        customDropdownContainer.setBackgroundResource(R.drawable.input_background_default);
        spinner.setDisabled(clickDisable);
    }

    public LinearLayout getArrow_separator() {
        return arrow_separator;
    }

    public void setArrow_separator(LinearLayout arrow_separator) {
        this.arrow_separator = arrow_separator;
    }

    public FloatLabelEditText getAmount_et() {
        return amount_et;
    }

    public TextView getLabel() {
        return label;
    }

    public void setBankList(List<ResponseSelvoNorDomainListV2.SelvoNorDomainV2> list) {
        spinner.setBankList(list);
    }

    /**
     * In amount mode this also toggles amount_et. Re-enabling in amount mode leaves the label
     * color as it was.
     */
    public void setDisabled(boolean disableMode) {
        this.disabled = disableMode;
        if (disableMode) {
            if (!amountMode) {
                label.setTextColor(ContextCompat.getColor(getContext(), R.color.input_disabled_text));
                customDropdownContainer.setBackgroundResource(R.drawable.input_background_disabled);
            } else {
                label.setTextColor(ContextCompat.getColor(getContext(), R.color.input_disabled_text));
                customDropdownContainer.setBackgroundResource(R.drawable.input_background_disabled);
                amount_et.setIsDisabled(true);
            }
            spinner.setDisabled(true);
        } else {
            if (!amountMode) {
                label.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_text_unselected));
                customDropdownContainer.setBackgroundResource(R.drawable.input_background_default);
            } else {
                customDropdownContainer.setBackgroundResource(R.drawable.input_background_amount);
                amount_et.setIsDisabled(false);
            }
            spinner.setDisabled(false);

        }

    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Unless skipSpinnerSetup is set, it pushes an empty name list with index -1 and this title to
     * the spinner. voucher takes precedence over bank when both are set.
     */
    public void setTitle(String title) {
        this.title = title;
        label.setText(title);
        if (!skipSpinnerSetup) {
            if (voucher){
                spinner.setVoucher(true);
                spinner.updateFromNames((BaseActivity) context, new ArrayList<String>(), -1, title,getHeaderQuestion());
            }else if (bank){
                spinner.setBank(true);
                spinner.updateFromNames((BaseActivity) context, new ArrayList<String>(), -1, title,getHeaderQuestion());
            }else {
                spinner.updateFromNames((BaseActivity) context, new ArrayList<String>(), -1, title,getHeaderQuestion());
            }

        }

    }

    /**
     * Replaces the label text with the header question and always pushes an empty list to the
     * spinner, even when skipSpinnerSetup is set.
     */
    public void setHeaderQuestion(String headerQuestion) {
        this.headerQuestion = headerQuestion;
        label.setText(headerQuestion);
        spinner.updateFromNames((BaseActivity) context, new ArrayList<String>(), -1, title,headerQuestion);
    }

    /**
     * Uses its own cleared background rather than the default or amount one.
     */
    public void resetErrorStyle(){
        errorView.setVisibility(GONE);
        customDropdownContainer.setBackgroundResource(R.drawable.input_background_error_cleared);
    }

    public SingleOptionSpinner getSpinner() {
        return spinner;
    }

    public int getSpinnerPosition() {
        return spinner.getSelectedItemIndex();
    }

    public String getHeaderQuestion() {
        return headerQuestion;
    }

    /**
     * A position of -1 also makes the spinner show only the title. A null position throws when it
     * is unboxed.
     */
    public void setSelectedTitle(String title, Integer position) {
        if (position != -1) {
            label.setText(title);
        } else {
            spinner.setTitleOnly(title);
            label.setText(title);
        }
    }

    /**
     * Static accessors that the anonymous click listeners use to reach this view's fields.
     */
    public static SingleOptionSpinner getSpinnerFrom(CustomSingleOptionDropDown parent) {
        return parent.spinner;
    }

    public static Context getContextFrom(CustomSingleOptionDropDown parent) {
        return parent.context;
    }

    public static String getInfoTextFrom(CustomSingleOptionDropDown parent) {
        return parent.infoText;
    }

    /**
     * New rules are appended after the built-in validate rule, so validateAll runs them only if it
     * passes.
     */
    public boolean addValidation(ValidationObject o) {
        return validations.add(o);
    }

}
