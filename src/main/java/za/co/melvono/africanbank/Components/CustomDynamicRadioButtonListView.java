/*
 * Shows a titled list of radio buttons built from key-value items, with one option optionally
 * pre-selected by key. populateOptions rebuilds the buttons on each call and labels each with the
 * item's value. setInterface works only when the fragment implements StringListener, and then
 * reports the label of each newly checked button. Keys are used only for pre-selection; what gets
 * reported is always the button text.
 */
package za.co.melvono.africanbank.Components;

import app.callbacks.StringListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.RadioGroupWithObjects;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class CustomDynamicRadioButtonListView extends LinearLayout {

    public RadioGroupWithObjects radioGroup;

    public LinearLayout titleContainer;
    public TextView titleView;
    public TextView descriptionView;

    public AttributeSet attributes;

    public Context context;

    public View rootView;
    public BaseFragment fragment;

    /**
     * The context is kept for inflating buttons in populateOptions.
     */
    public CustomDynamicRadioButtonListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;
        attributes = attributeSet;

        initView();
    }

    public final void bindViews(View view) {
        radioGroup = view.findViewById(R.id.items);
        titleContainer = view.findViewById(R.id.title_container);
        titleView = view.findViewById(R.id.title);
        descriptionView = view.findViewById(R.id.description);
    }

    public final void initView() {

        if (context == null) return;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.custom_dynamic_radio_button_list_layout, this, true);
        bindViews(rootView);

    }

    /**
     * The title argument is shown in the description view, and "" + turns null into the text
     * "null". Old buttons are removed, then one is added per item in order. A button is checked
     * when its key matches previouslySelectedOptionKey, ignoring case; a null key checks none.
     */
    public void populateOptions(String title, List<GenericKeyValueItem> items, String previouslySelectedOptionKey) {

        radioGroup.removeAllViews();

        descriptionView.setText("" + title);

        for (GenericKeyValueItem item : items) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View radioButtonView = layoutInflater.inflate(R.layout.custom_radio_button_view_layout, null);
            // The inflated layout's root must itself be a RadioButtonWithObject, or this cast
            // fails.
            RadioButtonWithObject radioButton = (RadioButtonWithObject) radioButtonView;
            radioButton.setText(item.getValue());

            radioGroup.addView(radioButton);

            if (previouslySelectedOptionKey != null && item.getKey().equalsIgnoreCase(previouslySelectedOptionKey)) {
                radioButton.setChecked(true);
            }
        }
    }

    /**
     * Nothing is attached unless the fragment implements StringListener. The listener finds the
     * checked button by id and reports its text, which is the item's value, not its key.
     */
    public void setInterface(BaseFragment fragment) {

        this.fragment = fragment;

        if (fragment != null && fragment instanceof StringListener) {

            StringListener callback = (StringListener) fragment;

            if (callback == null) return;

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    String option = ((RadioButtonWithObject) radioGroup.findViewById(checkedId)).getText().toString();
                    callback.onValueChanged(option);
                }
            });
        }
    }

    /**
     * The title row stays as the layout sets it until this makes it visible. A null title shows as
     * "null".
     */
    public void setTitle(String title) {
        titleContainer.setVisibility(VISIBLE);
        titleView.setText("" + title);
    }
}
