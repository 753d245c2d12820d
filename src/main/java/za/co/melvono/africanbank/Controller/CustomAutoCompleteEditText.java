package za.co.melvono.africanbank.Controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.callbacks.BooleanResultListener;
import za.co.melvono.africanbank.R;

/**
 * A floating-label field whose input suggests from a list (suburbs, employers, banks, branches,
 * beneficiaries): the label, hint, error and disabled state of FloatLabelEditText, the search
 * icon of its layout, the typed text as it stands, and a listener told when the field gains or
 * loses focus.
 */
public class CustomAutoCompleteEditText extends FloatLabelEditText {

    public View mShowSearchIcon;

    public CustomAutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShowSearchIcon = findViewById(R.id.search);
    }

    /**
     * The search icon, or null when the layout has none.
     */
    public View getmShowSearchIcon() {
        return mShowSearchIcon;
    }

    /**
     * The text as typed, without the trimming and separator stripping of getText.
     */
    public String getTextWithoutRestrictions() {
        // Returns an empty string, never null, for a field with no text.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    /**
     * The field keeps its own focus styling; the listener, when not null, is told of each change.
     */
    public void setAutoCompleteTextChangeFocus(final BooleanResultListener listener) {
        // This replaces any focus listener editText had. The field's own styling handlers are
        // therefore called inside it, or focus would stop restyling the field.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // A filled field restyles through onFilledFocusChange and an empty one through
                // onFocusChange. Either runs before the listener is told.
                if (isFilled) {
                    onFilledFocusChange(view, hasFocus);
                } else {
                    CustomAutoCompleteEditText.this.onFocusChange(view, hasFocus);
                }
                if (listener != null) {
                    listener.onBooleanResult(hasFocus);
                }
            }
        });
    }

    // Besides FloatLabelEditText's own names, the screens show or clear this field's error under
    // these; each returns 1 for an error shown and 0 for cleared, as applyValidationResult does.

    public int showErrorIfInvalid(boolean isError, String errorMessage) {
        // All seven names below only pass their arguments to applyValidationResult and return its
        // 1 or 0 unchanged.
        return applyValidationResult(isError, errorMessage);
    }

    public int setValidationError(boolean isError, String errorMessage) {
        return applyValidationResult(isError, errorMessage);
    }

    public int applyError(boolean isError, String errorMessage) {
        return applyValidationResult(isError, errorMessage);
    }

    public int applyErrorState(boolean isError, String errorMessage) {
        return applyValidationResult(isError, errorMessage);
    }

    public int applyValidationError(boolean isError, String errorMessage) {
        return applyValidationResult(isError, errorMessage);
    }

    public int applyValidationState(boolean isError, String errorMessage) {
        return applyValidationResult(isError, errorMessage);
    }

    public int validateField(boolean isError, String errorMessage) {
        return applyValidationResult(isError, errorMessage);
    }
}
