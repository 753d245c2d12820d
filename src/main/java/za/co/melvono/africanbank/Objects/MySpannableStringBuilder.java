package za.co.melvono.africanbank.Objects;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

/**
 * SpannableStringBuilder marked Serializable so it can be passed where Serializable is required.
 */
public class MySpannableStringBuilder extends SpannableStringBuilder implements Serializable {
    public MySpannableStringBuilder() {
    }

    public MySpannableStringBuilder(CharSequence text) {
        super(text);
    }
}
