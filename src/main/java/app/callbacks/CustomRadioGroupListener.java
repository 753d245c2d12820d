/*
 * Callback for a custom radio group, told of a changed choice with its string value or a selected
 * choice.
 */
package app.callbacks;

import za.co.melvono.africanbank.Components.CustomRadioGroupView;

public interface CustomRadioGroupListener {
	void onChoiceChanged(CustomRadioGroupView.Choice result, String value);
	void onChoiceSelected(CustomRadioGroupView.Choice result);
}
