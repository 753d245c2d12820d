/*
 * Returns the object carried by the checked radio button, or null when the checked view is not a
 * RadioButtonWithObject, including when no view is found for the checked id.
 */
package za.co.melvono.africanbank.Controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import za.co.melvono.africanbank.Components.RadioButtonWithObject;

public class RadioGroupWithObjects extends RadioGroup {

    public RadioGroupWithObjects(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object getSelectedRadioObject() {
        View checkedView = findViewById(getCheckedRadioButtonId());
        if (checkedView instanceof RadioButtonWithObject) {
            return ((RadioButtonWithObject) checkedView).getRadioButtonObject();
        } else {
            return null;
        }
    }
}
