/*
 * Extends a radio button to carry a typed object and to take its text from a label field. The
 * constructor calls updateText while label is still null, which writes the current text (for
 * example from XML) back unchanged. setLabel later replaces the text.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class RadioButtonWithObject<T> extends AppCompatRadioButton
{
    public String label;
    public T radioButtonObject;

    public RadioButtonWithObject(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }
    private void init()
    {
        updateText();
    }
    public final void updateText()
    {
        if (label != null)
        {
            setText(label);
        }
        else
        {
            setText(getText().toString());
        }
    }
    public String getLabel()
    {
        return label;
    }
    public T getRadioButtonObject()
    {
        return radioButtonObject;
    }
    public void setLabel(String label)
    {
        this.label = label;
        updateText();
    }
    public void setRadioButtonObject(T radioButtonObject)
    {
        this.radioButtonObject = radioButtonObject;
    }
}
