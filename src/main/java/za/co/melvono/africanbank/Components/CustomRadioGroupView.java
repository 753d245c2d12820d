/*
 * A yes/no question built from an inflated layout: a label, a title, two radio buttons in a group
 * and an error line. The constructor runs init, which binds the views, applies the XML attributes
 * and then tries to register the group listener. That listener is only registered once a fragment
 * implementing CustomRadioGroupListener is supplied through setFragmentAndKey or setLayout. From
 * then on, each check of yes or no hides the error and reports the Choice to that fragment.
 * validate shows errorText while neither button is checked.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;


import app.callbacks.CustomRadioGroupListener;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.RadioGroupWithObjects;
import za.co.melvono.africanbank.Objects.DictionaryObject;

public class CustomRadioGroupView extends LinearLayout {

    /**
     * The ints -1, 0 and 1 are the values read from the XML attribute. fromId compares them one by
     * one and throws IllegalArgumentException for any other number, such as 2. Because that call
     * runs inside the constructor, a bad attribute value stops the view from being built.
     */
    public enum Choice {
        NONE(-1), YES(0), NO(1);

        int val;

        Choice(int val) {
            this.val = val;
        }

        public static Choice fromId(int id) {
            for (Choice r : Choice.values()) {
                if (r.getVal() == id) return r;
            }
            throw new IllegalArgumentException();
        }

        public int getVal() {
            return val;
        }
    }

    public Context context;
    public AttributeSet attributes;
    public View rootView;
    public LinearLayout contentLayout;
    public TextView label, titleView;
    public LinearLayout optionsLayout;
    public String title;
    public RadioGroupWithObjects radioGroup;
    public RadioButtonWithObject<DictionaryObject<String, String>> yesButton, noButton;
    public String errorText;
    public TextView errorView;
    public BaseFragment fragment;
    public DictionaryObject<String, String> yesOption, noOption;
    /**
     * While this stays empty, a pick is reported through onChoiceSelected. Once it is non-empty,
     * the pick goes through onChoiceChanged along with this key, so one fragment can tell several
     * groups apart.
     */
    public String selectionKey = "";
    /**
     * Set only from the XML attribute; later checks made by the user or by setYesChecked and
     * setNoChecked do not update it.
     */
    public Choice answer;

    public CustomRadioGroupView(Context context, AttributeSet attrs) {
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

        // Writes into yesButton, noButton and the text views, so it must run after bindViews has
        // filled those fields.
        TypedArray typedAttributes = context.obtainStyledAttributes(attributes, R.styleable.attrIdGroup65);

        if (typedAttributes == null) {
            return;
        }

        // A missing attribute falls back to -1, which maps to NONE.
        answer = CustomRadioGroupView.Choice.fromId(typedAttributes.getInt(4, -1));

        switch (answer) {

            case NONE:
                // Only NONE unchecks both buttons; YES and NO check one side and leave the other
                // as the layout inflated it.
                yesButton.setChecked(false);
                noButton.setChecked(false);
            break;

            case YES:
                yesButton.setChecked(true);
            break;

            case NO:
                noButton.setChecked(true);
            break;

        }

        // Only stored here; the text appears when showError or validate puts it into errorView.
        setErrorText(typedAttributes.getString(0));

        // When the attribute is absent the default true keeps the content visible; false collapses
        // it with GONE.
        if (typedAttributes.getBoolean(2, true)) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }

        String tempStr;

        // Each text attribute replaces the layout text only when it is non-empty; otherwise the
        // inflated text stays.
        tempStr = typedAttributes.getString(1);
        if (!TextUtils.isEmpty(tempStr)) {
            this.label.setText(tempStr);
        }

        tempStr = typedAttributes.getString(5);
        if (!TextUtils.isEmpty(tempStr)) {
            this.titleView.setText(tempStr);
        }

        tempStr = typedAttributes.getString(3);
        if (!TextUtils.isEmpty(tempStr)) {
            this.yesButton.setText(tempStr);
        }

        tempStr = typedAttributes.getString(7);
        if (!TextUtils.isEmpty(tempStr)) {
            this.noButton.setText(tempStr);
        }

        // Returns the array to the framework; it must not be read after this point.
        typedAttributes.recycle();
    }

    /**
     * Method to bind the layout views to the code side
     *
     */
    public final void bindViews(View rootView) {
        this.contentLayout = rootView.findViewById(R.id.content_layout);
        this.label = rootView.findViewById(R.id.custom_radio_group_view_label);
        this.optionsLayout = rootView.findViewById(R.id.options_layout);
        this.titleView = rootView.findViewById(R.id.title_view);
        this.radioGroup = rootView.findViewById(R.id.radioGroup);
        this.yesButton = rootView.findViewById(R.id.yes_choice_radio_button);
        this.noButton = rootView.findViewById(R.id.no_choice_radio_button);
        this.errorView = rootView.findViewById(R.id.error_view);

    }

    /**
     * Method to initialize the layout views
     *
     */
    public final void init() {
        if (context == null) {
            return;
        }

        // With attachToRoot true, the inflated layout becomes a child of this view.
        rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_radio_group, this, true);

        bindViews(rootView);

        getAttributesFromXmlAndStoreLocally();

        // At construction time fragment is still null, so this call registers nothing.
        attachListener();

    }

    /**
     * Sets the fragment that receives the choice callbacks and the key passed along with them
     *
     */
    public void setFragmentAndKey(BaseFragment fragment, String selectionKey) {
        this.fragment = fragment;
        this.selectionKey = selectionKey;
        // RadioGroup holds a single change listener, so each call replaces the previous one and
        // picks up the current fragment and key.
        attachListener();
    }

    /**
     * Method that handles the attach of the listeners for different events
     *
     */
    public final void attachListener() {

        // A fragment that does not implement CustomRadioGroupListener gets no callbacks, and no
        // listener is set.
        if (fragment != null && fragment instanceof CustomRadioGroupListener) {
            CustomRadioGroupListener listener = (CustomRadioGroupListener) fragment;

            if (listener != null) {
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // Any other id, such as -1 after the group is cleared, matches neither
                        // case and triggers no callback.
                        switch (checkedId) {
                            case R.id.no_choice_radio_button:
                                // Hides any validation error as soon as the user makes a choice,
                                // before the fragment is told about it.
                                hideError();
                                if (selectionKey.isEmpty()) {
                                    listener.onChoiceSelected(Choice.NO);
                                } else {
                                    listener.onChoiceChanged(Choice.NO, selectionKey);
                                }

                                break;

                            case R.id.yes_choice_radio_button:
                                hideError();
                                if (selectionKey.isEmpty()) {
                                    listener.onChoiceSelected(Choice.YES);
                                } else {
                                    listener.onChoiceChanged(Choice.YES, selectionKey);
                                }

                                break;
                        }
                    }
                });


            }
        }
    }

    /**
     * Method to the return the checked state
     *
     */
    public Boolean isNoChecked() {
        return noButton.isChecked();
    }

    /**
     * Method to the return the checked state
     *
     */
    public Boolean isYesChecked() {
        return yesButton.isChecked();
    }



    /**
     * The pair's value becomes the button label, and the whole object is attached to the button.
     */
    public void setYesOptionObject(DictionaryObject<String, String> yesOption) {
        this.yesOption = yesOption;

        yesButton.setRadioButtonObject(yesOption);
        yesButton.setText(yesOption.getValue());
    }

    public void setNoOptionObject(DictionaryObject<String, String> noOption) {
        this.noOption = noOption;

        noButton.setRadioButtonObject(noOption);
        noButton.setText(noOption.getValue());
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setLayout(BaseFragment fragment) {
        this.fragment = fragment;
        attachListener();
    }

    public void setNoChecked(boolean isNoChecked) {
        noButton.setChecked(isNoChecked);
    }

    public void setYesChecked(boolean isYesChecked) {
        yesButton.setChecked(isYesChecked);
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    /**
     * Only the two buttons are toggled; the group listener stays attached.
     */
    public void setIsDisable(boolean isDisable){

        yesButton.setEnabled(!isDisable);
        noButton.setEnabled(!isDisable);

    }

    // Error
    public void showError() {
        setError(errorText);
    }

    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    public void setError(String errorText) {
        errorView.setText(errorText);
        errorView.setVisibility(View.VISIBLE);
    }

    public boolean validate() {
        // Fails while neither button is checked and shows errorText; any check, yes or no, passes
        // and hides the error.
        if (!yesButton.isChecked() && !noButton.isChecked()) {
            showError();
            return false;
        }
        hideError();
        return true;
    }

    public String getTitle() {
        return title;
    }

    public String getErrorText() {
        return errorText;
    }

    public DictionaryObject<String, String> getYesOptionObject() {
        return yesOption;
    }

    public DictionaryObject<String, String> getNoOptionObject() {
        return noOption;
    }

    /**
     * Returns the same state as isNoChecked, but as a primitive boolean.
     */
    public boolean isNoOptionSelected() {
        return noButton.isChecked();
    }
}
