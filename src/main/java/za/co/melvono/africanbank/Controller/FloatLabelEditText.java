/*
 * Builds a labelled text input as a LinearLayout. The constructor stores defaults, then initViews
 * picks and inflates one of two layouts, finds the child views, reads the floatLabelEditText XML
 * attributes and calls applyInputConfiguration. That method maps inputType to a keyboard type, a
 * set of InputFilters and one TextWatcher, and keeps the watcher in activeTextWatcher so each
 * reconfiguration swaps it rather than stacking another. The watchers rewrite the text in place,
 * share the scratch fields cleanedText, selectionPosition, oldTextLength and defaultText, and show
 * or hide the floating label depending on whether the field is empty. The style flags isOutlined,
 * isFilled, isBoxed, isHighlighted and isAccented choose backgrounds and colours in setError,
 * clearError, resetState and applyFocusState, while validations feed validate and the password
 * code drives three strength bars.
 */
package za.co.melvono.africanbank.Controller;

import app.callbacks.FlagProvider;
import app.util.AppLog;
import app.util.BitmapUtils;
import app.util.FormatUtils;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import tracing.HttpTracer;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.currencies.Currency;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.InstantAutoCompleteTextView;
import za.co.melvono.africanbank.Components.TextPopupWindow;
import za.co.melvono.africanbank.Components.TextPopupWindowAlt;
import za.co.melvono.africanbank.Objects.ValidationObject;

/**
 * Implements FlagProvider by answering isFlagged with validate(). A caller therefore gets true
 * when every registered ValidationObject passes; on the first failure, its message is already on
 * screen.
 */
public class FloatLabelEditText extends LinearLayout implements FlagProvider {
	public static final String LOG_TAG = "FloatLabelEditText";

	// Input types
	public static int TYPE_TEXT = 0;
	/**
	 * These values are what inputType holds. XML supplies inputType as a raw integer from
	 * attribute index 13, and applyInputConfiguration and getText compare it against these fields.
	 * They are plain static fields, so assigning one anywhere changes the branch that every
	 * instance takes for that number.
	 */
	public static int TYPE_PASSWORD = 1;
	public static int TYPE_NUMBER = 2;
	public static int TYPE_PASSWORD_NUMERIC = 3;
	public static int TYPE_AMOUNT = 4;
	public static int TYPE_GROUPED_BY_4 = 5;
	public static int TYPE_BANK_ACCOUNT = 6;
	public static int TYPE_IBAN = 7;
	public static int TYPE_DESCRIPTION = 8;
	public static int TYPE_SHORT_CODE = 9;
	public static int TYPE_REFERENCE = 10;
	public static int TYPE_USERNAME = 11;
	public static int TYPE_ACCOUNT_NUMBER = 12;
	public static int TYPE_HELP = 13;
	public static int TYPE_PHONE = 14;
	public static int TYPE_CONTACT_NAME = 15;
	public static int TYPE_LIMITED_20 = 16;
	public static int TYPE_FINANCIAL = 17;
	public static int TYPE_DESCRIPTION_SPACES = 18;
	public static int TYPE_SPECIAL_REFERENCE = 19;
	public static int TYPE_CUSTOM_LENGTH = 20;
	public static int TYPE_LENGTH_ONLY = 21;
	public static int TYPE_ALPHANUMERIC = 22;
	public static int TYPE_REGISTER_USERNAME = 23;
	// The registration screen's names for the identity number's input: digits for an SA ID,
	// letters and digits for a passport.
	public static int INPUT_TYPE_ID_NUMBER = TYPE_NUMBER;
	public static int INPUT_TYPE_PASSPORT = TYPE_ALPHANUMERIC;

	/**
	 * Read from attribute index 7, with Gravity.START as the default, and applied only to the
	 * floating label in updateLabelStyle.
	 */
	public int labelGravity;
	/**
	 * Stored in sp: attribute 23 is read in pixels and divided by scaledDensity. The edit text
	 * uses it as is and the label uses it divided by 1.3, so 13sp text gets a 10sp label.
	 */
	public float labelTextSize;
	/**
	 * Both default to tab_text_unselected when the attributes are absent. They are the end points
	 * of the two label colour animators, and focusedColor also colours the hint of a plain field.
	 */
	public int unfocusedColor, focusedColor;
	/**
	 * Each is built on the first focus change that needs it and then reused, so changing the
	 * colours afterwards does not alter these animations.
	 */
	public ValueAnimator unfocusToFocusAnimator, focusToUnfocusAnimator;
	public final int constantOne = 1;
	public final int constantTwo = 2;

	/**
	 * Style flags from XML. Most styling methods test them in the order outlined, filled, boxed,
	 * then plain; isHighlighted and isAccented refine the filled and disabled looks.
	 */
	public boolean isFilled;
	public boolean isBoxed;
	public boolean isAccented;
	public boolean usesContactsIcon;

	/**
	 * The real input view: every watcher, filter, input type and focus listener in this class is
	 * attached to it.
	 */
	public InstantAutoCompleteTextView editText;
	public TextView floatingLabel;
	// The floating label under the name the screens use.
	public TextView labelView;
	/**
	 * Side text next to the input. It is visible from the start only for filled fields, is shown
	 * and hidden with the content by the financial watcher, and is shown and hidden with the label
	 * for boxed fields.
	 */
	public TextView rTextView;
	public TextView errorView;
	/**
	 * Label and hint text from attribute 10. animateLabelShow may overwrite it with
	 * alternateLabelText, after which the original wording is gone from this field.
	 */
	public String hintText;
	public String alternateLabelText;
	public Typeface labelTypeface;
	/**
	 * Selects the configuration branch in applyInputConfiguration and the cleaning in getText;
	 * change it through setInputType so the watcher and filters follow.
	 */
	public int inputType;

	//main layout
	public View row_layout;
	public View bottomLine;
	//main icons
	public View primaryIcon, contactsButton;
	//secondary icons
	public View secondaryIcon;
	// Visibility toggle elements
	public View visibilityToggle;

	// Password strength bar views
	public View strengthContainer;
	public View strengthBar1;
	public View strengthBar2;
	public View strengthBar3;

	/**
	 * Starts as attribute 19 and is written into the field by setupHint. Several watchers later
	 * reuse it to hold the text they are about to truncate, so after typing its value no longer
	 * reflects the XML.
	 */
	public String defaultText;
	/**
	 * Read only when a DecimalDigitsInputFilter is constructed and in findDecimalPlaces, so it
	 * affects only filters built after it is set.
	 */
	public String currencyCode;
	/**
	 * When non-null, createMaxLengthWatcher sanitises with this regex instead of the name rules.
	 */
	public String customRegex;

	//Password
	public Runnable hidePasswordRunnable;
	/**
	 * Created anew on every reveal in onPasswordToggleTouch; the hide branch uses the most recent
	 * one to cancel the pending auto-hide.
	 */
	public Handler passwordHandler;
	public boolean isPasswordVisible = false;
	/**
	 * Captured in sp, together with defaultTypeface, in setupHint when the visibility toggle is
	 * on. showPassword and hidePassword reapply both, because changing the input type can reset
	 * the font.
	 */
	public float baseTextSize;
	public Typeface defaultTypeface;

	/**
	 * Scratch state shared by the watchers: beforeTextChanged or onTextChanged store the pre-edit
	 * or sanitised text here, and afterTextChanged reads it. Only one type watcher is attached at
	 * a time, which keeps these values from mixing between watchers.
	 */
	public int oldTextLength;
	public String cleanedText;

	public Context context;
	public AttributeSet attributes;
	/**
	 * The constructor sets 1, but getLayoutType replaces it with attribute 15 (default 0). Value 2
	 * inflates the alternate layout and goes through setupAlternateLayout; any other value
	 * inflates the standard layout and goes through setupHint.
	 */
	public int layoutType;
	/**
	 * Attribute 4, default 5; applied as the dropdown offset only for TYPE_ACCOUNT_NUMBER.
	 */
	public int dropdownVerticalOffset;
	public final int sdkVersion = Build.VERSION.SDK_INT;
	/**
	 * Attribute 3. When it is present and the field has no icon buttons, no visibility toggle and
	 * no clear button, setupHint shows tooltipButton as a dropdown trigger.
	 */
	public Drawable trailingDrawable;
	public boolean clearable;
	public View clearButton;

	public boolean visibilityToggleEnabled;

	public boolean multiLine;

	public boolean isOutlined;
	public boolean hasIconButtons;
	public boolean isHighlighted;
	public View tooltipButton;
	public String tooltipMessage;
	public TooltipClickListener tooltipClickListener;
	public View helpButton;
	/**
	 * Attribute 5. A value of 0 leaves the width alone, any positive value sets the edit text to
	 * the full display width, and 2 sets it to half of that.
	 */
	public int widthMode;
	/**
	 * Checked in insertion order by validate; the first failing entry wins.
	 */
	public List<ValidationObject> validations;
	/**
	 * Attribute 12 replaces the constructor's 0, with 15 as the default. It bounds the
	 * whole-number digits of amounts and sets decimalLimit; the financial type replaces a value of
	 * zero or less with 8.
	 */
	public int maxDigits;
	/**
	 * Attribute 22, default 50; the length limit for the custom-length, length-only and
	 * alphanumeric types.
	 */
	public int maxCharacters;
	/**
	 * Cursor position that the amount and financial watchers work out from the edit's start, count
	 * and before.
	 */
	public int selectionPosition;
	/**
	 * Maximum length of an amount that contains a separator, tested as textSize < decimalLimit +
	 * 1. The amount and financial types set it to maxDigits + 3, leaving room for the separator
	 * and two decimals: 15 digits gives 18.
	 */
	public int decimalLimit;
	/**
	 * Default-locale formatter, used only to rewrite amounts typed with a comma.
	 */
	public final NumberFormat numberFormat;
	/**
	 * hasError gates clearError, and errorSuppressed stops applyFocusState from repainting the
	 * background after suppressError.
	 */
	public boolean hasError;
	public boolean errorSuppressed;
	/**
	 * The single type-specific watcher currently attached; applyInputConfiguration removes it
	 * before choosing the next one.
	 */
	public TextWatcher activeTextWatcher;
	/**
	 * When true, the password watcher runs validateDefaultPassword after every change.
	 */
	public boolean validatePasswordFields;

	/**
	 * Defaults must be set before initViews, because initViews reads the XML attributes over most
	 * of them and builds watchers that read decimalLimit and maxDigits. numberFormat is final, so
	 * it can only be assigned here.
	 */
	public FloatLabelEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		cleanedText = "";
		numberFormat = NumberFormat.getNumberInstance();
		oldTextLength = 0;
		decimalLimit = 18;
		inputType = 0;

		layoutType = 1;
		clearable = false;

		visibilityToggleEnabled = false;

		multiLine = false;

		isOutlined = false;
		isFilled = false;
		isBoxed = false;
		isAccented = false;
		isHighlighted = false;
		usesContactsIcon = false;
		hasIconButtons = false;

		maxDigits = 0;          // Default for AMOUNT/FINANCIAL
		maxCharacters = 0;      // Default for CUSTOM_LENGTH
		hasError = false;
		errorSuppressed = false;
		isPasswordVisible = false;
		// The runnable reads defaultTypeface and baseTextSize when it runs, not when it is
		// created, so it picks up the values that setupHint captures later.
		hidePasswordRunnable = new Runnable() {
			@Override
			public void run() {
				hidePassword(defaultTypeface, baseTextSize);
			}
		};

		validatePasswordFields = false;

		this.context = context;
		this.attributes = attrs;
		initViews();
	}

	/**
	 * Runs once from the constructor. The order of its steps matters, because each step reads
	 * state set by the one before.
	 */
	private void initViews() {
		// With no context, nothing is inflated and every view field stays null.
		if (context == null) {
			return;
		}
		labelTypeface = ResourcesCompat.getFont(context, R.font.label_font);
		validations = new ArrayList<>();
		// Must run before inflation, because it decides which layout is inflated.
		getLayoutType();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (layoutType == 1) {
			inflater.inflate(R.layout.component_float_label_edit_text, this, true);
		} else if (layoutType == 2) {
			inflater.inflate(R.layout.component_float_label_edit_text_alt, this, true);
		} else {
			inflater.inflate(R.layout.component_float_label_edit_text, this, true);
		}
		floatingLabel = (TextView) findViewById(R.id.float_label_edit_text_floating_label);
		// labelView is only a second name for the same TextView.
		labelView = floatingLabel;
		errorView = (TextView) findViewById(R.id.float_label_edit_text_error_view);
		row_layout = findViewById(R.id.float_label_edit_text_row_layout);
		bottomLine = findViewById(R.id.float_label_edit_text_bottom_line);
		editText = (InstantAutoCompleteTextView) findViewById(R.id.float_label_edit_text_edit_text);
		primaryIcon = findViewById(R.id.float_label_edit_text_primary_icon);
		contactsButton = findViewById(R.id.float_label_edit_text_contacts_button);
		secondaryIcon = findViewById(R.id.float_label_edit_text_secondary_icon);
		visibilityToggle = findViewById(R.id.float_label_edit_text_visibility_toggle);
		rTextView = (TextView) findViewById(R.id.float_label_edit_text_r_text_view);
		clearButton = findViewById(R.id.float_label_edit_text_clear_button);
		tooltipButton = findViewById(R.id.float_label_edit_text_tooltip_button);
		helpButton = findViewById(R.id.float_label_edit_text_help_button);
		strengthContainer = findViewById(R.id.float_label_edit_text_strength_container);
		strengthBar1 = findViewById(R.id.float_label_edit_text_strength_bar1);
		strengthBar2 = findViewById(R.id.float_label_edit_text_strength_bar2);
		strengthBar3 = findViewById(R.id.float_label_edit_text_strength_bar3);
		// Runs after the views are found, because the default label size is read from
		// editText.getTextSize().
		getAttributesFromXmlAndStoreLocally();
		// Only filled fields show the side text from the start.
		if (isFilled) {
			rTextView.setVisibility(VISIBLE);
		} else {
			rTextView.setVisibility(GONE);
		}
		// Attaches the type's watcher and filters before setupHint writes defaultText, so the
		// initial text passes through them like typed text.
		applyInputConfiguration();
		// The alternate layout skips the hint styling and the label animation setup.
		if (layoutType != 2) {
			setupHint();
			updateLabelStyle();
		} else {
			setupAlternateLayout();
		}
		setupIconButtons();
		setupVisibilityToggle();
		setupClearButton();
		setupHelpButton();
		// An edit text holds a single focus listener, so this replaces the one setupHint
		// installed. Filled fields therefore get the "0.00" placeholder behaviour instead of the
		// colour animation and background changes of applyFocusState. The hint is removed because
		// the placeholder stands in for it.
		if (isFilled) {
			editText.setOnFocusChangeListener((view, isFocused) -> onFilledFocusChange(view, isFocused));
			editText.setHint(null);
		}
		// Added once here and never removed by removeTextWatcher, so any edit clears a shown error
		// in addition to whatever the type watcher does.
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				clearError();
			}
		});
		// Runs after setupIconButtons, so these branches can show or hide icons again. For
		// example, a plain field with hasIconButtons shows primaryIcon here even when
		// setupIconButtons hid it for lack of a tooltip.
		if (isOutlined) {
			row_layout.setBackgroundResource(R.drawable.input_background_focused);
			bottomLine.setVisibility(VISIBLE);
			if (hasIconButtons) {
				secondaryIcon.setVisibility(VISIBLE);
			}
			primaryIcon.setVisibility(GONE);
			contactsButton.setVisibility(GONE);
			editText.setTextColor(Color.WHITE);
			new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).gravity = Gravity.CENTER;
		} else if (isFilled) {
			if (!isHighlighted) {
				applyDefaultStyle();
			} else if (isAccented) {
				row_layout.setBackgroundResource(R.drawable.input_background_default);
				editText.setTextColor(getResources().getColor(R.color.tab_text_unselected));
				floatingLabel.setTextColor(getResources().getColor(R.color.tab_text_unselected));
				editText.setHintTextColor(getResources().getColor(R.color.tab_text_unselected));
			} else {
				row_layout.setBackgroundResource(R.drawable.input_background_highlighted);
				editText.setTextColor(Color.WHITE);
				editText.setHintTextColor(getResources().getColor(R.color.tab_text_selected));
			}
		} else if (isBoxed) {
			row_layout.setBackgroundResource(R.drawable.input_background_default);
			editText.setTextColor(getResources().getColor(R.color.tab_text_unselected));
			editText.setHintTextColor(getResources().getColor(R.color.tab_text_unselected));
			bottomLine.setVisibility(GONE);
			getR_text_view().setTextColor(getResources().getColor(R.color.tab_text_unselected));
		} else {
			editText.setTextColor(getResources().getColor(R.color.input_text_color));
			row_layout.setBackgroundResource(R.drawable.input_background_default);
			bottomLine.setVisibility(GONE);
			if (hasIconButtons) {
				primaryIcon.setVisibility(VISIBLE);
				if (!usesContactsIcon) {
					contactsButton.setVisibility(VISIBLE);
				}
			}
			secondaryIcon.setVisibility(GONE);
		}
	}

	/**
	 * Update label appearance and style based on the current layout type.
	 */
	private void updateLabelStyle() {
		// Filled fields get the amount background unless highlighted, boxed fields get it too with
		// muted text, and plain fields only have their label coloured.
		if (isFilled) {
			if (!isHighlighted) {
				row_layout.setBackgroundResource(R.drawable.input_background_amount);
				editText.setTextColor(Color.WHITE);
				editText.setHintTextColor(getResources().getColor(R.color.tab_text_selected));
			} else {
				if (isAccented) {
					row_layout.setBackgroundResource(R.drawable.input_background_default);
					editText.setTextColor(getResources().getColor(R.color.tab_text_unselected));
					rTextView.setTextColor(getResources().getColor(R.color.tab_text_unselected));
					editText.setHintTextColor(getResources().getColor(R.color.tab_text_unselected));
				} else {
					row_layout.setBackgroundResource(R.drawable.input_background_highlighted);
					editText.setTextColor(Color.WHITE);
					editText.setHintTextColor(getResources().getColor(R.color.tab_text_selected));
				}
			}

		} else {
			if (isBoxed) {
				row_layout.setBackgroundResource(R.drawable.input_background_amount);
				editText.setTextColor(getResources().getColor(R.color.tab_text_unselected));
				editText.setHintTextColor(getResources().getColor(R.color.tab_text_unselected));
				getR_text_view().setTextColor(getResources().getColor(R.color.input_strength_medium));
			} else {

				floatingLabel.setTextColor(focusedColor);
			}
		}
		floatingLabel.setText(hintText);

		floatingLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (labelTextSize / 1.3));
		floatingLabel.setGravity(labelGravity);
		// The label is indented by the edit text's left padding, so both start at the same x.
		floatingLabel.setPadding(editText.getPaddingLeft(), 0, 0, 0);

		// Uses getText(), so for types whose getText strips characters the decision is made on the
		// cleaned value. A field with initial text starts with its label visible.
		if (!getText().isEmpty()) {
			// If the EditText has text, show the floating label
			animateLabelShow();
		}
	}

	/**
	 * Show the floating-label EditText by animating its appearance.
	 */
	private void animateLabelShow() {
		// In the alternate layout the label is left as it is; only the alternate-text and
		// side-text logic below apply.
		if (layoutType != 2) {
			floatingLabel.setVisibility(VISIBLE);
			Animation labelShowAnim = AnimationUtils.loadAnimation(getContext(),
					R.anim.fade_in);
			floatingLabel.startAnimation(labelShowAnim);
		}
		// The swap happens only when there is both alternate text and content. hintText is
		// overwritten, so the label keeps the alternate wording even after the field is emptied.
		if (!TextUtils.isEmpty(alternateLabelText) && !TextUtils.isEmpty(editText.getText())) {
			//if alternate text also exists and there is already text, we replace the hint
			hintText = alternateLabelText;
			floatingLabel.setText(hintText);
		}
		// Boxed fields show the side text only while the label is shown.
		if (isBoxed) {
			if (rTextView != null) {
				rTextView.setVisibility(VISIBLE);
			}
		}
	}

	/**
	 * Mirror of animateLabelShow. The label is set GONE before the fade-out starts, and boxed
	 * fields hide the side text with it.
	 */
	private void animateLabelHide() {
		if (layoutType != 2) {
			floatingLabel.setVisibility(GONE);
			Animation labelHideAnim = AnimationUtils.loadAnimation(getContext(),
					R.anim.fade_out);
			floatingLabel.startAnimation(labelHideAnim);
		}
		if (isBoxed) {
			if (rTextView != null) {
				rTextView.setVisibility(GONE);
			}
		}
	}

	//here we define all the watchers for input types of textView
	private TextWatcher getTextWatcher() {
		// General watcher for plain text, numbers and numeric passwords: it trims pasted text and
		// ties the label's visibility to whether the field is empty.
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// count > 2 means three or more characters arrived at once, as from a paste;
				// leading and trailing whitespace is then removed, so pasting "  abc " leaves
				// "abc". The setText call re-enters this watcher, but the trimmed text equals its
				// own trim, so it stops there.
				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				clearError();
				// Checking the label's current visibility means the fade runs once when the field
				// becomes non-empty or empty, not on every keystroke.
				if (s.length() > 0 && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}
			}
		};

	}

	/**
	 * Restricts a registration username to the same 36-character pattern that
	 * RegisterUsernameFilter uses.
	 */
	private TextWatcher getTextWatcherRegisterUsername() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Inside the class, ")-." is a range from ')' to '.', so '*', '+', ',' and '-' are
				// also allowed. The backtick is allowed here and the apostrophe is not.
				String regex = "[A-Za-z0-9!()-.?\\[\\]_`~;:@$%^&={}]{0,36}";
				if (!s.toString().matches(regex)) {
					// On a mismatch the last character of the text is dropped, whatever the
					// position of the edit: a 37-character text becomes its first 36.
					editText.setText(s.toString().substring(0, s.length() - 1));
					editText.setSelection(s.length() - 1);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				clearError();
				// The label shows only once the text contains something other than whitespace.
				if (!s.toString().trim().isEmpty() && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}
			}
		};
	}

	/**
	 * Password watcher: it trims pastes, caps the password at 25 characters and, when enabled,
	 * rechecks its strength after each change.
	 */
	private TextWatcher getPasswordTextWatcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}

			}

			@Override
			public void afterTextChanged(Editable s) {
				clearError();
				// Over 25 characters, the text is cut to its first 25 and the cursor is put at the
				// end; the re-entrant call then sees 25 characters and leaves the text alone.
				if (s.length() > 25) {
					defaultText = s.toString();
					editText.setText(defaultText.substring(0, 25));
					editText.setSelection(25);
				}
				if (s.length() > 0 && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}

				// Strength is checked only when enabled through setShouldValidatePasswordFields.
				if (validatePasswordFields) {
					validateDefaultPassword();
				}
			}

		};


	}

	// Watcher for PHONE input: keeps at most 10 digits
	private TextWatcher getPhoneTextWatcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Removes itself while it rewrites the text, so its own setText calls do not run
				// it again, and adds itself back before returning.
				editText.removeTextChangedListener(this);
				// cleanedText carries the normalised number through to afterTextChanged.
				cleanedText = FormatUtils.normalizePhoneNumber(s.toString());
				// While the field is focused and the number is over 10 characters, the text is
				// left alone here and only the cursor moves to the edit start; afterTextChanged
				// then cuts the text to 10.
				if (editText.isFocused() && cleanedText.length() > 10) {
					editText.setSelection(start);
				} else {
					editText.setText(cleanedText);
					int position = editText.getText().toString().length();
					// The cursor goes to the end only when the normalised number has between 1 and
					// 10 characters.
					if (position > 0 && position <= 10) {
						editText.setSelection(position);
					}
				}
				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
				editText.addTextChangedListener(this);
			}

			@Override
			public void afterTextChanged(Editable s) {
				editText.removeTextChangedListener(this);
				// While focused, an 11-character normalised number becomes its first 10
				// characters, with the cursor at 10.
				if (editText.isFocused() && cleanedText.length() > 10) {
					defaultText = cleanedText;
					editText.setText(defaultText.substring(0, 10));
					editText.setSelection(10);
				}
				editText.addTextChangedListener(this);

				if (s.length() > 0 && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}

			}
		};


	}


	// Watcher for CONTACT_NAME: sanitizes the name and keeps at most 50 chars
	private TextWatcher getContactNameWatcher() {
		// Contact name watcher: it sanitises the name, allows at most three apostrophes, limits
		// the name to 50 characters and keeps the cursor at the end.
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				editText.removeTextChangedListener(this);
				oldTextLength = s.toString().length();
				// Sanitising runs on every change and the field is rewritten with the result, so
				// characters that sanitizeName removes disappear as they are typed.
				cleanedText = FormatUtils.sanitizeName(s.toString());

				int limit3 = FormatUtils.countChar(cleanedText, '\'');

				// A fourth apostrophe is undone by removing the character at the edit's start
				// index from the cleaned text.
				if (limit3 > 3) {
					cleanedText = cleanedText.substring(0, start) + cleanedText.substring(start + 1);
				}

				// Focused text over 50 characters is not rewritten here; afterTextChanged
				// truncates it.
				if (editText.isFocused() && s.length() > 50) {
					editText.setSelection(start);
				} else {
					AppLog.logDebug(LOG_TAG, "onTextChanged:" + cleanedText);
					AppLog.logDebug(LOG_TAG, "onTextChanged count:" + count);
					AppLog.logDebug(LOG_TAG, "onTextChanged start:" + start);
					AppLog.logDebug(LOG_TAG, "onTextChanged before:" + before);
					AppLog.logDebug(LOG_TAG, "onTextChanged oldlen:" + oldTextLength);
					AppLog.logDebug(LOG_TAG, "onTextChanged len:" + cleanedText.length());

					editText.setText(cleanedText);

					// An empty result hides the label at once rather than waiting for
					// afterTextChanged.
					if (cleanedText.isEmpty()) {
						animateLabelHide();
					}

					int position = editText.getText().toString().length();
					// Every non-empty result puts the cursor at the end of the cleaned text; an
					// empty one uses the edit's start.
					if (position > 0) {
						if (position <= 50) {
							if (oldTextLength > position) {
								editText.setSelection(position);
							} else {
								editText.setSelection(position);
							}
						} else {
							editText.setSelection(position);
						}
					} else {
						editText.setSelection(start);
					}
				}

				// The trim of pasted text runs on s after the sanitised text has been written,
				// while the watcher is still detached.
				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
				editText.addTextChangedListener(this);
			}

			@Override
			public void afterTextChanged(Editable s) {
				editText.removeTextChangedListener(this);
				// Truncation uses cleanedText from onTextChanged, so the 50 characters kept are
				// the sanitised ones.
				if (editText.isFocused() && s.length() > 50) {
					AppLog.logDebug(LOG_TAG, "afterTextChanged:" + cleanedText);
					defaultText = cleanedText;
					editText.setText(defaultText.substring(0, 50));
					editText.setSelection(50);

				}
				editText.addTextChangedListener(this);
				// The label is shown only if the sanitised text is non-empty.
				if (s.length() > 0 && floatingLabel.getVisibility() == GONE && !cleanedText.isEmpty()) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}

			}
		};


	}

	public InstantAutoCompleteTextView getEditText() {
		return editText;
	}

	public TextView getR_text_view() {
		return rTextView;
	}

	/**
	 * Reads only the layout type, at position 15 in the floatLabelEditText styleable, defaulting
	 * to 0. getAttributesFromXmlAndStoreLocally later obtains the same array again for the other
	 * attributes.
	 */
	private void getLayoutType() {
		TypedArray attrBox = context.obtainStyledAttributes(attributes, R.styleable.floatLabelEditText);
		if (attrBox == null) return;
		layoutType = attrBox.getInt(15, 0);
	}

	/**
	 * Description watcher that keeps spaces and cuts the text to 50 characters.
	 */
	private TextWatcher getDescriptionWatcherWithSpaces() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (count > 2) {
					// The text is compared with an untrimmed copy of itself, so this step never
					// rewrites the field and surrounding spaces stay.
					String trimmedText = s.toString();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// A 51st character is removed by resetting the text to its first 50 characters and
				// moving the cursor to 50.
				if (s.length() > 50) {
					defaultText = s.toString();
					editText.setText(defaultText.substring(0, 50));
					editText.setSelection(50);
				}
				if (s.length() > 0 && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}
			}
		};
	}

	/**
	 * Amount watcher for the financial type. It follows the same rules as getAmountWatcher, and in
	 * addition shows or hides the side text with the content and caps the stored cursor position
	 * for whole numbers at 8.
	 */
	private TextWatcher getFinancialWatcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Snapshots the cursor and the text before the edit; cleanedText is the value
				// afterTextChanged restores when it rejects the edit.
				selectionPosition = editText.getSelectionEnd();
				cleanedText = s.toString();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (editText.getText().toString().length() > 0) {
					// The new cursor is start + count - before: inserting one character at index 3
					// gives 4, and pasting three at index 0 gives 3.
					selectionPosition = start + count - before;
					rTextView.setVisibility(VISIBLE);
					// Plain fields colour the side text; highlighted and filled fields keep their
					// own colour.
					if (!isHighlighted && !isFilled) {
						getR_text_view().setTextColor(getResources().getColor(R.color.input_text_color));
					}
				} else {
					rTextView.setVisibility(GONE);
				}
				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Detached while it may rewrite the text, so setText here does not run it again.
				editText.removeTextChangedListener(this);
				String currentText = s.toString();
				int textSize = currentText.length();

				int dotCount = FormatUtils.countChar(currentText, '.');
				int commaCount = FormatUtils.countChar(currentText, ',');
				boolean delete = false;
				boolean validDecimal = false;

				// A text that holds both a dot and a comma loses its last character: "1,2."
				// becomes "1,2". The separator counts used below were taken before this cut.
				if (commaCount > 0 && dotCount > 0) {
					currentText = currentText.substring(0, currentText.length() - 1);
					editText.setText(currentText);
				}

				boolean isComma = false;
				// amountType counts the dots, or the commas when there is no dot, and isComma
				// records that the separator is a comma. More than one separator leaves
				// validDecimal false, so the pre-edit text comes back.
				int amountType = dotCount;
				if (dotCount == 0) {
					amountType = FormatUtils.countChar(currentText, ',');
					if (amountType > 0) {
						isComma = true;
					}
				}

				// Without a separator, a text of exactly maxDigits + 1 characters is rejected (9
				// with the financial default of 8). With a separator, the whole text must be
				// shorter than decimalLimit + 1.
				if (amountType <= 1) {
					if (amountType == 0) {
						// Limit digits before decimal
						if (textSize != maxDigits + 1) {
							validDecimal = true;
						} else {
							validDecimal = false;
						}
					} else {
						// Limit total length when a decimal separator is present
						if (textSize < (decimalLimit + 1)) {
							validDecimal = true;
						} else {
							validDecimal = false;
						}
					}
				}

				// A zero straight after the separator is handled separately. In "12.0" the part
				// from the separator is ".0", only two characters, so delete is set and the text
				// is kept as typed instead of being re-parsed; "12.05" gives ".05" and counts as
				// valid. A separator at the end makes charAt throw, which counts as no zero.
				if (amountType == 1) {
					if (isComma) {
						boolean zeroAfterComma;
						try {
							zeroAfterComma = currentText.charAt(currentText.indexOf(',') + 1) == '0';
						} catch (Exception e) {
							zeroAfterComma = false;
						}
						if (zeroAfterComma) {
							try {
								String afterComma = currentText.substring(currentText.indexOf(','));
								if (afterComma.length() > 2) {
									delete = false;
									validDecimal = true;
								} else {
									delete = true;
									validDecimal = false;
								}
							} catch (Exception e) {
								delete = true;
								validDecimal = false;
							}
						}
					} else {
						boolean zeroAfterDot;
						try {
							zeroAfterDot = currentText.charAt(currentText.indexOf('.') + 1) == '0';
						} catch (Exception e) {
							zeroAfterDot = false;
						}
						if (zeroAfterDot) {
							try {
								String afterComma = currentText.substring(currentText.indexOf('.'));
								if (afterComma.length() > 2) {
									delete = false;
									validDecimal = true;
								} else {
									delete = true;
									validDecimal = false;
								}
							} catch (Exception e) {
								delete = true;
								validDecimal = false;
							}
						}
					}
				}

				// Dot amounts are written back unchanged unless they end with the dot. Comma
				// amounts are parsed with the comma turned into a dot and rewritten by
				// numberFormat, so "1,5" becomes 1.5 in the default locale's format. Single
				// characters and trailing separators are left as typed.
				if (validDecimal) {
					if (!isComma) {
						if (textSize > 1) {
							if (currentText.lastIndexOf(".") != textSize - 1) {
								try {
									editText.setText(currentText);
								} catch (NumberFormatException ignored) {
								}
							}
						}
					} else {
						if (textSize > 1) {
							if (currentText.lastIndexOf(",") != textSize - 1) {
								try {
									double doubleTextAmount = Double.parseDouble(currentText.replace(',', '.'));
									editText.setText(numberFormat.format(doubleTextAmount));
								} catch (NumberFormatException ignored) {
								}
							}
						}
					}
				} else if (delete) {
					editText.setText(currentText);
				} else {
					editText.setText(cleanedText);
				}

				editText.addTextChangedListener(this);

				// After any rewrite the cursor goes to the end of the current text; a failing
				// setSelection is ignored.
				String amountNow = editText.getText().toString();
				if (amountNow.length() > 0) {
					if (amountType == 0 && textSize >= 8) {
						if (selectionPosition > 8) {
							selectionPosition = 8;
						}
					} else if (amountType > 0 && textSize >= decimalLimit) {
						if (selectionPosition > decimalLimit) {
							selectionPosition = decimalLimit;
						}
					}
					try {
						editText.setSelection(editText.getText().toString().length());
					} catch (Exception ignored) {
					}
				}

				// Filled fields keep their label when emptied, since they show a "0.00"
				// placeholder instead.
				if (s.length() > 0 && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					if (!isFilled) {
						animateLabelHide();
					}
				}


			}
		};


	}

	// Watcher for IBAN: strips separators, upper-cases and reformats the input
	private TextWatcher getIBANWatcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				editText.removeTextChangedListener(this);
				// Hyphens and spaces are removed, letters are upper-cased, and the result is
				// passed to formatCardNumber. The text is replaced only when the hyphen-free input
				// differs from that result, which avoids a rewrite when it is already formatted.
				String input = FormatUtils.removeHyphens(editText.getText().toString());
				String formatted = FormatUtils.formatCardNumber(FormatUtils.removeSpaces(input).toUpperCase());
				if (!input.equals(formatted)) {
					editText.setText(formatted);
				}
				// The cursor goes to the end, even after an edit in the middle.
				editText.setSelection(editText.length());

				if (s.length() > 0 && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}
				editText.addTextChangedListener(this);
			}
		};

	}

	// Watcher for BANK_ACCOUNT: cleans non-numeric chars
	private TextWatcher getBankAccountWatcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				editText.removeTextChangedListener(this);
				String raw = editText.getText().toString();
				String noHyphens = FormatUtils.removeHyphens(raw);
				// Only the ASCII digits 0 to 9 remain. The text is set even when nothing changed,
				// while the watcher is detached, and the 16-character LengthFilter from
				// applyInputConfiguration caps the length.
				String digitsOnly = noHyphens.replaceAll("[^0123456789]", "");
				editText.setText(digitsOnly);
				editText.addTextChangedListener(this);
				// Re-attached before the cursor moves; setSelection does not change the text, so
				// it does not trigger the watcher.
				editText.setSelection(editText.length());
				if (s.length() > 0 && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}

			}
		};

	}


	/**
	 * Groups text in blocks of four: spaces are stripped, letters are upper-cased and
	 * FormatUtils.insertSeparatorEvery puts spaces back at every fourth position.
	 */
	private TextWatcher getGroupBy4Watcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				String raw = editText.getText().toString();
				String cleaned = FormatUtils.removeSpaces(raw).toUpperCase();

				// The space stripping above only reads the text, so it can run before the watcher
				// detaches; the rewrite below happens while detached.
				editText.removeTextChangedListener(this);
				String formatted = FormatUtils.insertSeparatorEvery(cleaned, 4, " ");
				editText.setText(formatted);
				editText.addTextChangedListener(this);

				editText.setSelection(editText.length());
				if (s.length() > 0 && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}
			}
		};


	}

	// Watcher for SPECIAL_REFERENCE: sanitizes the reference and keeps at most 20 chars
	private TextWatcher getSpecialReferenceWatcher() {
		// Same structure as the contact name watcher, but using FormatUtils.sanitizeReference and
		// a 20-character limit.
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				editText.removeTextChangedListener(this);
				oldTextLength = s.toString().length();
				cleanedText = FormatUtils.sanitizeReference(s.toString());

				// A fourth apostrophe is removed at the edit's start index.
				if (FormatUtils.countChar(cleanedText, '\'') > 3) {
					cleanedText = cleanedText.substring(0, start) + cleanedText.substring(start + 1);
				}

				// Focused text over 20 characters only has its cursor moved; afterTextChanged cuts
				// it.
				if (editText.isFocused() && s.length() > 20) {
					editText.setSelection(start);
				} else {
					AppLog.logDebug(LOG_TAG, "onTextChanged:" + cleanedText);
					AppLog.logDebug(LOG_TAG, "onTextChanged count:" + count);
					AppLog.logDebug(LOG_TAG, "onTextChanged start:" + start);
					AppLog.logDebug(LOG_TAG, "onTextChanged before:" + before);
					AppLog.logDebug(LOG_TAG, "onTextChanged oldlen:" + oldTextLength);
					AppLog.logDebug(LOG_TAG, "onTextChanged len:" + cleanedText.length());

					editText.setText(cleanedText);

					if (cleanedText.isEmpty()) {
						animateLabelHide();
					}

					int position = editText.getText().toString().length();
					if (position > 0) {
						if (position <= 20) {
							if (oldTextLength > position) {
								editText.setSelection(position);
							} else {
								editText.setSelection(position);
							}
						} else {
							editText.setSelection(position);
						}
					} else {
						editText.setSelection(start);
					}
				}

				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
				editText.addTextChangedListener(this);
			}

			@Override
			public void afterTextChanged(Editable s) {
				editText.removeTextChangedListener(this);
				if (editText.isFocused() && s.length() > 20) {
					AppLog.logDebug(LOG_TAG, "afterTextChanged:" + cleanedText);
					defaultText = cleanedText;
					// While focused, 21 cleaned characters become the first 20, with the cursor at
					// 20.
					editText.setText(defaultText.substring(0, 20));
					editText.setSelection(20);
				}
				editText.addTextChangedListener(this);
				if (s.length() > 0 && floatingLabel.getVisibility() == GONE && !cleanedText.isEmpty()) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}
			}
		};
	}

	/**
	 * Watcher for TYPE_AMOUNT. It accepts whole numbers up to maxDigits digits and one dot or
	 * comma separator, rewrites comma amounts through numberFormat, and rejects an edit by
	 * restoring the text from before it.
	 */
	private TextWatcher getAmountWatcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				selectionPosition = editText.getSelectionEnd();
				cleanedText = s.toString();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (editText.getText().toString().length() > 0) {
					// Computed only when the field has text; an emptied field keeps the snapshot
					// taken in beforeTextChanged.
					selectionPosition = start + count - before;
				}
				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				editText.removeTextChangedListener(this);
				String currentText = s.toString();
				int textSize = currentText.length();

				int countOfDot = FormatUtils.countChar(currentText, '.');
				int countOfComma = FormatUtils.countChar(currentText, ',');
				boolean delete = false;
				boolean validDecimal = false;

				// With mixed separators the last character is cut; the comma count is read again
				// below from the shortened text.
				if (countOfComma > 0 && countOfDot > 0) {
					currentText = currentText.substring(0, currentText.length() - 1);
					editText.setText(currentText);
				}

				boolean isComma = false;
				int amountType = countOfDot;
				if (countOfDot == 0) {
					amountType = FormatUtils.countChar(currentText, ',');
					if (amountType > 0) {
						isComma = true;
					}
				}

				// With the attribute default of 15 digits, a 16-character whole number is
				// rejected. decimalLimit is then 18, so an amount with a separator may have up to
				// 18 characters.
				if (amountType <= 1) {
					if (amountType == 0) {
						// Limit digits before decimal
						if (textSize != maxDigits + 1) {
							validDecimal = true;
						} else {
							validDecimal = false;
						}
					} else {
						// Limit total length when a decimal separator is present
						if (textSize < (decimalLimit + 1)) {
							validDecimal = true;
						} else {
							validDecimal = false;
						}
					}
				}

				// Same zero-after-separator rule as the financial watcher: "5.0" is kept as typed,
				// and "5.05" counts as valid.
				if (amountType == 1) {
					if (isComma) {
						boolean zeroAfterComma;
						try {
							zeroAfterComma = currentText.charAt(currentText.indexOf(',') + 1) == '0';
						} catch (Exception e) {
							zeroAfterComma = false;
						}
						if (zeroAfterComma) {
							try {
								String afterComma = currentText.substring(currentText.indexOf(','));
								if (afterComma.length() > 2) {
									delete = false;
									validDecimal = true;
								} else {
									delete = true;
									validDecimal = false;
								}
							} catch (Exception e) {
								delete = true;
								validDecimal = false;
							}
						}
					} else {
						boolean zeroAfterDot;
						try {
							zeroAfterDot = currentText.charAt(currentText.indexOf('.') + 1) == '0';
						} catch (Exception e) {
							zeroAfterDot = false;
						}
						if (zeroAfterDot) {
							try {
								String afterComma = currentText.substring(currentText.indexOf('.'));
								if (afterComma.length() > 2) {
									delete = false;
									validDecimal = true;
								} else {
									delete = true;
									validDecimal = false;
								}
							} catch (Exception e) {
								delete = true;
								validDecimal = false;
							}
						}
					}
				}

				if (validDecimal) {
					if (!isComma) {
						if (textSize > 1) {
							if (currentText.lastIndexOf(".") != textSize - 1) {
								try {
									editText.setText(currentText);
								} catch (NumberFormatException ignored) {
								}
							}
						}
					} else {
						if (textSize > 1) {
							if (currentText.lastIndexOf(",") != textSize - 1) {
								try {
									double doubleTextAmount = Double.parseDouble(currentText.replace(',', '.'));
									editText.setText(numberFormat.format(doubleTextAmount));
								} catch (NumberFormatException ignored) {
								}
							}
						}
					}
				} else if (delete) {
					editText.setText(currentText);
				} else {
					// Example: with maxDigits 15, typing a 16th digit leaves both validDecimal and
					// delete false, so the previous 15 digits come back.
					editText.setText(cleanedText);
				}

				editText.addTextChangedListener(this);

				String amountNow = editText.getText().toString();
				if (amountNow.length() > 0) {
					// Unlike the financial watcher, the cap here uses maxDigits instead of 8.
					if (amountType == 0 && textSize >= maxDigits) {
						if (selectionPosition > maxDigits) {
							selectionPosition = maxDigits;
						}
					} else if (amountType > 0 && textSize >= decimalLimit) {
						if (selectionPosition > decimalLimit) {
							selectionPosition = decimalLimit;
						}
					}
					try {
						editText.setSelection(editText.getText().toString().length());
					} catch (Exception ignored) {
					}
				}

				if (s.length() > 0 && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					if (!isFilled) {
						animateLabelHide();
					}
				}
			}
		};


	}

	/**
	 * Watcher for the account number dropdown field. It limits the length and tells the edit text
	 * whether more than one character arrived in this change.
	 */
	public final TextWatcher getAutoCompleteWatcher(int maxLength) {
		return new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// setShowAlways receives true for inserts of two or more characters, as when a
				// suggestion or a paste replaces the text.
				editText.setShowAlways(count > 1);
				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Texts longer than maxLength are cut to their first maxLength characters, with
				// the cursor at the end.
				if (s.length() > maxLength) {
					defaultText = s.toString();
					editText.setText(defaultText.substring(0, maxLength));
					editText.setSelection(maxLength);
				}
				if (s.length() > 0 && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}
			}
		};
	}

	// Enforces a max length but does NOT sanitize
	public final TextWatcher createTruncatingWatcher(final int maxLength) {
		// Used for descriptions (50), short codes (16), references (21), help (10), the 20-limited
		// type and alphanumeric input (maxCharacters).
		return new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// A paste that overshoots is cut: 25 characters in a reference limited to 21 keep
				// the first 21.
				if (s.length() > maxLength) {
					defaultText = s.toString();
					editText.setText(defaultText.substring(0, maxLength));
					editText.setSelection(maxLength);
				}
				if (s.length() > 0 && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}
			}
		};
	}

	// Sanitizes (with the custom regex when set) and enforces a max length
	public final TextWatcher createMaxLengthWatcher(final int maxLength) {
		// Used by the custom-length and length-only types with maxCharacters; the structure
		// follows the contact name watcher.
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				editText.removeTextChangedListener(this);
				oldTextLength = s.toString().length();
				// customRegex picks the sanitiser on each change, and setCustomRegex also rebuilds
				// this watcher through applyInputConfiguration.
				cleanedText = customRegex == null ? FormatUtils.sanitizeName(s.toString())
						: FormatUtils.sanitizeWithRegex(s.toString(), customRegex);

				int apostropheCount = FormatUtils.countChar(cleanedText, '\'');
				int quoteCount = FormatUtils.countChar(cleanedText, '"');

				// A fourth apostrophe or a fourth double quote is removed at the edit's start
				// index.
				if (apostropheCount > 3 || quoteCount > 3) {
					cleanedText = cleanedText.substring(0, start) + cleanedText.substring(start + 1);
				}

				// Focused over-long text keeps its content here and is cut in afterTextChanged.
				if (editText.isFocused() && s.length() > maxLength) {
					editText.setSelection(start);
				} else {
					AppLog.logDebug(LOG_TAG, "onTextChanged:" + cleanedText);
					AppLog.logDebug(LOG_TAG, "onTextChanged count:" + count);
					AppLog.logDebug(LOG_TAG, "onTextChanged start:" + start);
					AppLog.logDebug(LOG_TAG, "onTextChanged before:" + before);
					AppLog.logDebug(LOG_TAG, "onTextChanged oldlen:" + oldTextLength);
					AppLog.logDebug(LOG_TAG, "onTextChanged len:" + cleanedText.length());

					editText.setText(cleanedText);

					if (cleanedText.isEmpty()) {
						animateLabelHide();
					}

					int position = editText.getText().toString().length();
					if (position > 0) {
						if (position <= maxLength) {
							if (oldTextLength > position) {
								editText.setSelection(position);
							} else {
								editText.setSelection(position);
							}
						} else {
							editText.setSelection(position);
						}
					} else {
						editText.setSelection(start);
					}
				}

				if (count > 2) {
					String trimmedText = s.toString().trim();
					if (!s.toString().equals(trimmedText)) {
						editText.setText(trimmedText);
						editText.setSelection(trimmedText.length());
					}
				}
				editText.addTextChangedListener(this);
			}

			@Override
			public void afterTextChanged(Editable s) {
				editText.removeTextChangedListener(this);
				if (editText.isFocused() && s.length() > maxLength) {
					AppLog.logDebug(LOG_TAG, "afterTextChanged:" + cleanedText);
					// The cut keeps the first maxLength characters of the sanitised text.
					defaultText = cleanedText;
					editText.setText(defaultText.substring(0, maxLength));
					editText.setSelection(maxLength);
				}
				editText.addTextChangedListener(this);
				// The label appears only when the sanitised text is non-empty.
				if (s.length() > 0 && floatingLabel.getVisibility() == GONE && !cleanedText.isEmpty()) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}
			}
		};
	}

	/**
	 * Returns the editable content of the EditText field.
	 */
	private Editable getEditTextString() {
		return editText.getText();
	}

	/**
	 * Fetches the text from the EditText field and automatically strips
	 * whitespace.
	 */
	public String getText() {
		// Each input type strips its own formatting before returning. A type without a branch, or
		// a branch whose condition fails, falls through to a plain trim, and empty or missing text
		// yields "".
		if (inputType == TYPE_ACCOUNT_NUMBER) {
			if ((getEditTextString() != null && !TextUtils
					.isEmpty(getEditTextString().toString()))) {
				return FormatUtils
						.removeHyphens(FormatUtils.removeHyphens(getEditTextString().toString()))
						.trim();
			}
		} else if (inputType == TYPE_AMOUNT) {
			// All commas are removed, which treats them as thousands separators: "1,234.50"
			// returns "1234.50" and "12,5" returns "125".
			if ((getEditTextString() != null && !TextUtils
					.isEmpty(getEditTextString().toString()))) {
				String value = editText.getText().toString();
				if (value.contains(",")) {
					value = value.replace(",", "");
				}
				return value.trim();
			}
		} else if (inputType == TYPE_FINANCIAL) {
			// Financial and grouped values pass through FormatUtils.removeSpaces before the trim.
			if (getEditTextString() != null && !TextUtils
					.isEmpty(getEditTextString().toString())) {
				return FormatUtils.removeSpaces(FormatUtils.removeSpaces(getEditTextString().toString()))
						.trim();
			}
		} else if (inputType == TYPE_GROUPED_BY_4) {
			if (getEditTextString() != null && !TextUtils
					.isEmpty(getEditTextString().toString())) {
				return FormatUtils.removeSpaces(FormatUtils.removeSpaces(getEditTextString().toString()))
						.trim();
			}
		} else if (inputType == TYPE_BANK_ACCOUNT) {
			if (getEditTextString() != null && !TextUtils
					.isEmpty(getEditTextString().toString())) {
				return FormatUtils.removeHyphens(FormatUtils.removeHyphens(getEditTextString().toString()))
						.trim();
			}
		} else if (inputType == TYPE_DESCRIPTION) {
			// Descriptions of 50 characters or more skip this branch and come back from the plain
			// trim below, without removeHyphens.
			if (getEditTextString() != null && !TextUtils
					.isEmpty(getEditTextString().toString()) && getEditTextString().toString().length() < 50) {
				return FormatUtils.removeHyphens(FormatUtils.removeHyphens(getEditTextString().toString()))
						.trim();
			}
		} else if (inputType == TYPE_DESCRIPTION_SPACES) {
			if (getEditTextString() != null && !TextUtils
					.isEmpty(getEditTextString().toString()) && getEditTextString().toString().length() < 50) {
				return FormatUtils.removeHyphens(FormatUtils.removeHyphens(getEditTextString().toString()))
						.trim();
			}
		} else if (inputType == TYPE_SHORT_CODE) {
			// Short codes use the same rule with a bound of 16 characters, and references with 21.
			if (getEditTextString() != null && !TextUtils
					.isEmpty(getEditTextString().toString()) && getEditTextString().toString().length() < 16) {
				return FormatUtils.removeHyphens(FormatUtils.removeHyphens(getEditTextString().toString()))
						.trim();
			}
		} else if (inputType == TYPE_REFERENCE) {
			if (getEditTextString() != null && !TextUtils
					.isEmpty(getEditTextString().toString()) && getEditTextString().toString().length() < 21) {
				return FormatUtils.removeHyphens(FormatUtils.removeHyphens(getEditTextString().toString()))
						.trim();
			}
		} else if (inputType == TYPE_BANK_ACCOUNT) {
			if (getEditTextString() != null && !TextUtils
					.isEmpty(getEditTextString().toString())) {
				return FormatUtils.removeSpaces(FormatUtils.removeSpaces(getEditTextString().toString()))
						.trim();
			}
		}
		if (getEditTextString() != null && !TextUtils
				.isEmpty(getEditTextString().toString())) {
			return getEditTextString().toString().trim();
		}
		return "";
	}

	@Override
	public boolean isFlagged() {
		return validate();
	}

	/**
	 * Returns true for an empty list. The first failing validation has its message sent to
	 * setError, and the rest are skipped.
	 */
	public boolean validate() {
		boolean isValid = true;
		for (ValidationObject v : validations) {
			if (!v.getValidation().isValid(this)) {
				setError(v.getErrorMessage());
				return false;
			}
		}
		return isValid;
	}

	// Apply the validation result to the UI
	public int applyValidationResult(boolean isError, String errorMessage) {
		// Returns 1 when an error was shown, 0 when it was cleared, and -1 if updating the views
		// threw; checkPasswordStrength adds these values up.
		try {
			if (isError) {
				// Set error on the error view.
				setError(errorMessage);
			} else {
				// Clear error if everything is fine.
				clearError();
			}
		} catch (Exception e) {
			return -1;
		}
		return isError ? 1 : 0;
	}

	// The screens show or clear the field's error under these names; each returns what
	// applyValidationResult does.

	public int showError(boolean isError, String errorMessage) {
		return applyValidationResult(isError, errorMessage);
	}

	public int showErrorIf(boolean isError, String errorMessage) {
		return applyValidationResult(isError, errorMessage);
	}

	public int showValidationError(boolean isError, String errorMessage) {
		return applyValidationResult(isError, errorMessage);
	}

	/**
	 * Duplicates are kept and checked twice; the order of adding is the order validate checks.
	 */
	public boolean addValidation(ValidationObject validation) {
		return validations.add(validation);
	}

	/**
	 * Sets the hint text and reapplies the hint styling.
	 */
	public void setHint(String string) {
		// setupHint does more than restyle the hint. It writes defaultText back into the field,
		// re-registers the focus listener (replacing the filled-field placeholder listener) and
		// re-reads the password toggle's font.
		hintText = string;
		floatingLabel.setText(string);
		setupHint();
	}

	/**
	 * Only updates the texts, without the side effects of setupHint.
	 */
	public void setHintOnly(String string) {
		hintText = string;
		floatingLabel.setText(string);
		editText.setHint(string);
	}

	/**
	 * Shared by setupHint and setupAlternateLayout; it forwards every focus change to
	 * applyFocusState.
	 */
	private View.OnFocusChangeListener getFocusChangeListener() {
		return (view, isFocused) -> onFocusChange(view, isFocused);
	}

	public final void onFocusChange(View view, boolean isFocused) {
		applyFocusState(isFocused);
	}

	// Shows "0.00" while the filled field is empty and unfocused
	public final void onFilledFocusChange(View view, boolean isFocused) {
		// Leaving an empty filled field writes "0.00", and focusing a field that shows exactly
		// "0.00" empties it. Both writes go through the active watcher like typed text.
		if (editText != null) {
			if (!isFocused && editText.getText().toString().isEmpty()) {
				editText.setText("0.00");
			}
			if (isFocused && editText.getText().toString().equalsIgnoreCase("0.00")) {
				editText.setText("");
			}
		}
	}

	/**
	 * Cached after the first call; both getters build their animator through createColorAnimator.
	 */
	private ValueAnimator getUnfocusToFocusAnimation() {
		if (unfocusToFocusAnimator == null) {
			unfocusToFocusAnimator = createColorAnimator(unfocusedColor, focusedColor);
		}
		return unfocusToFocusAnimator;

	}

	private ValueAnimator getFocusToUnfocusAnimation() {
		if (focusToUnfocusAnimator == null) {
			focusToUnfocusAnimator = createColorAnimator(focusedColor, unfocusedColor);
		}
		return focusToUnfocusAnimator;
	}

	// Creates the animation for the label color fade
	private ValueAnimator createColorAnimator(int startColor, int endColor) {
		// ArgbEvaluator blends each colour channel separately between the two colours.
		ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(),
				startColor, endColor);
		animator.addUpdateListener(valueAnimator -> updateAnimatedColor(valueAnimator));
		return animator;
	}

	/**
	 * Outlined fields keep their label colour during focus changes.
	 */
	public final void updateAnimatedColor(ValueAnimator valueAnimator) {
		if (!isOutlined) {
			floatingLabel.setTextColor((Integer) valueAnimator.getAnimatedValue());
		}
	}

	// Applies hint, colors and listeners to the edit text
	private void setupHint() {
		// Only the standard layout calls this, from initViews and setHint.
		editText.setHint(hintText);
		editText.setTypeface(labelTypeface);

		if (isOutlined) {
			editText.setHintTextColor(Color.WHITE);
		} else {
			if (isFilled) {
				if (!isHighlighted) {
					applyDefaultStyle();
				} else {
					if (isAccented) {
						row_layout.setBackgroundResource(R.drawable.input_background_default);
						editText.setTextColor(getResources().getColor(R.color.tab_text_unselected));
						editText.setHintTextColor(getResources().getColor(R.color.tab_text_unselected));
					} else {
						row_layout.setBackgroundResource(R.drawable.input_background_highlighted);
						editText.setTextColor(Color.WHITE);
						editText.setHintTextColor(getResources().getColor(R.color.tab_text_selected));
					}
				}

			} else {
				if (isBoxed) {
					row_layout.setBackgroundResource(R.drawable.input_background_amount);
					editText.setTextColor(getResources().getColor(R.color.tab_text_unselected));
					editText.setHintTextColor(getResources().getColor(R.color.tab_text_unselected));
					getR_text_view().setTextColor(getResources().getColor(R.color.input_strength_medium));
				} else {
					editText.setHintTextColor(focusedColor);
				}
			}
		}


		// Goes through the active watcher and filters; a null defaultText empties the field.
		editText.setText(defaultText);
		editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize);
		if (widthMode > 0) {
			int width = getSpecialWidth();
			editText.setWidth(width);
		}

		// The focus listener is set only on API level 11 and later.
		if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
			editText.setOnFocusChangeListener(getFocusChangeListener());
		}

		if (clearable) {
			clearButton.setOnClickListener(view -> tracedClearClick(this, view));

		}
		// Add touch handler if password visibility toggle is enabled
		if (visibilityToggleEnabled) {
			// The value passes through BitmapUtils.pxToSp before being handed to
			// setTextSize(float), which treats its argument as sp.
			baseTextSize = BitmapUtils.pxToSp(context, editText.getTextSize());
			defaultTypeface = editText.getTypeface();
			visibilityToggle.setOnTouchListener((view, event) -> onPasswordToggleTouch(view, event));
		}

		// The tooltip button becomes a dropdown trigger only when nothing else occupies the
		// trailing side.
		if (!hasIconButtons && !visibilityToggleEnabled && !clearable && trailingDrawable != null) {
			tooltipButton.setVisibility(VISIBLE);
			tooltipButton.setOnClickListener(view -> tracedDropdownClick(this, view));
		}

		if (multiLine) {
			editText.setSingleLine(false);
		}
	}

	/**
	 * Style of a filled, non-highlighted field; setupHint and initViews both apply it.
	 */
	public final void applyDefaultStyle() {
		row_layout.setBackgroundResource(R.drawable.input_background_amount);
		editText.setTextColor(Color.WHITE);
		editText.setHintTextColor(getResources().getColor(R.color.tab_text_selected));
	}

	// Setup used by the second layout type
	public final void setupAlternateLayout() {
		// Counterpart of setupHint for layout 2. It sets no hint on the edit text, does not write
		// defaultText and does not apply labelTypeface.
		editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize);
		floatingLabel.setText(hintText);
		if (widthMode > 0) {
			editText.setWidth(getSpecialWidth());
		}
		if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
			editText.setOnFocusChangeListener(getFocusChangeListener());
		}
		if (clearable) {
			clearButton.setOnClickListener(view -> tracedAlternateClearClick(this, view));
		}
		// Here the password is visible only while the toggle is held: pressing shows it, releasing
		// hides it, and no timer is involved. The size and font are captured once in local
		// variables.
		if (visibilityToggleEnabled) {
			final float textSize = BitmapUtils.pxToSp(context, editText.getTextSize());
			final Typeface typeface = editText.getTypeface();
			// Shows the password while pressed and hides it again on release
			visibilityToggle.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					// Returning true for ACTION_DOWN lets the toggle receive the matching
					// ACTION_UP.
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						if (inputType == TYPE_PASSWORD) {
							editText.setInputType(InputType.TYPE_CLASS_TEXT
									| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
						} else if (inputType == TYPE_PASSWORD_NUMERIC) {
							editText.setInputType(InputType.TYPE_CLASS_NUMBER);
						}
						editText.setTypeface(typeface);
						editText.setTextSize(textSize);
						editText.setSelection(editText.getText().length());
						return true;
					}
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (inputType == TYPE_PASSWORD) {
							editText.setInputType(InputType.TYPE_CLASS_TEXT
									| InputType.TYPE_TEXT_VARIATION_PASSWORD);
						} else if (inputType == TYPE_PASSWORD_NUMERIC) {
							editText.setInputType(InputType.TYPE_CLASS_NUMBER
									| InputType.TYPE_NUMBER_VARIATION_PASSWORD);
						}
						// Besides restoring the password input type, the mask is set explicitly.
						editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
						editText.setTypeface(typeface);
						editText.setTextSize(textSize);
						editText.setSelection(editText.getText().length());
						return true;
					}
					return false;
				}
			});
		}
	}

	/**
	 * The first tap on the trigger focuses the field; a tap while the field already has focus
	 * opens the suggestions.
	 */
	public final void onDropdownClick(View v) {
		if (!editText.hasFocus()) {
			editText.requestFocus();
		} else {
			editText.showDropDown();
		}
	}

	/**
	 * Username watcher for TYPE_USERNAME: up to 35 characters, allowing the apostrophe where the
	 * registration version allows a backtick.
	 */
	private TextWatcher getTextWatcherUsernameLimit() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Same ')' to '.' range inside the character class as in the registration pattern.
				String regex = "[A-Za-z0-9!()-.?\\[\\]_'~;:@$%^&={}]{0,35}";
				if (!s.toString().matches(regex)) {
					// A mismatch drops the last character of the text, as in the registration
					// watcher.
					editText.setText(s.toString().substring(0, s.length() - 1));
					editText.setSelection(s.length() - 1);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				clearError();
				if (!s.toString().trim().isEmpty() && floatingLabel.getVisibility() == GONE) {
					animateLabelShow();
				} else if (s.length() == 0 && floatingLabel.getVisibility() == VISIBLE) {
					animateLabelHide();
				}
			}
		};
	}

	// Method to get layout attributes from XML
	private void getAttributesFromXmlAndStoreLocally() {
		// Attributes are read by their positions in the floatLabelEditText styleable array, so
		// these numbers must follow the order of that array.
		TypedArray attrBox = context.obtainStyledAttributes(attributes, R.styleable.floatLabelEditText);
		if (attrBox == null) {
			return;
		}

		tooltipMessage = attrBox.getString(24);
		visibilityToggleEnabled = attrBox.getBoolean(9, false);
		clearable = attrBox.getBoolean(8, false);
		multiLine = attrBox.getBoolean(2, false);
		hintText = attrBox.getString(10);
		alternateLabelText = attrBox.getString(11);
		defaultText = attrBox.getString(19);
		labelGravity = attrBox.getInt(7, Gravity.START);
		// The default is the edit text's current size in pixels, so without attribute 23 the label
		// size follows the inflated text size.
		int rawLabelTextSize = attrBox.getDimensionPixelSize(23, ( int ) editText.getTextSize());
		// Example: 48px at a scaledDensity of 3 gives 16sp.
		labelTextSize = pxToSp(rawLabelTextSize);
		unfocusedColor = attrBox.getColor(20, context.getResources().getColor(R.color.tab_text_unselected));
		focusedColor = attrBox.getColor(21, context.getResources().getColor(R.color.tab_text_unselected));
		widthMode = attrBox.getInt(5, 0);
		inputType = attrBox.getInt(13, 0);
		isOutlined = attrBox.getBoolean(14, false);
		isFilled = attrBox.getBoolean(16, false);
		isBoxed = attrBox.getBoolean(17, false);
		isAccented = attrBox.getBoolean(6, false);
		isHighlighted = attrBox.getBoolean(0, false);
		usesContactsIcon = attrBox.getBoolean(1, false);
		hasIconButtons = attrBox.getBoolean(18, false);
		dropdownVerticalOffset = attrBox.getInt(4, 5);
		trailingDrawable = attrBox.getDrawable(3);
		maxDigits = attrBox.getInt(12, 15);
		maxCharacters = attrBox.getInt(22, 50);
		// Releases the TypedArray; attrBox must not be read after this.
		attrBox.recycle();
	}

	// Converts pixels to scaled pixels (Sp)
	private float pxToSp(float px) {
		// Divides by scaledDensity, which includes the user's font scale.
		return px / getContext().getResources().getDisplayMetrics().scaledDensity;
	}

	/**
	 * Emptying the text goes through the active watcher, which hides the label.
	 */
	public final void onClearClicked(View v) {
		editText.setText("");
	}

	/**
	 * Same action as onClearClicked, wired from the alternate layout.
	 */
	public final void onAlternateLayoutClearClicked(View v) {
		editText.setText("");
	}

	// Blocks pasting clipboard content
	public class ClipboardPasteFilter implements InputFilter {
		public final Context context;

		public ClipboardPasteFilter(Context context) {
			this.context = context;
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			// Rejects inserted text that equals the first clipboard item's text, and lets anything
			// else pass. Because the comparison is by content, typing a single character that
			// matches a one-character clipboard is also rejected.
			ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
				CharSequence pastedText = clipboard.getPrimaryClip().getItemAt(0).getText();
				if (source.toString().equals(pastedText)) {
					// Block paste
					return "";
				}
			}
			//returning null means no change to input
			return null;
		}
	}

	/**
	 * Swaps the eye icon, switches the two password types to a visible input type and reapplies
	 * font and size, since changing the input type can change the typeface. The cursor is put back
	 * at the end.
	 */
	public final void showPassword(Typeface typeFace, float fontSize) {
		((ImageView) visibilityToggle).setImageDrawable(ContextCompat.getDrawable(getContext(),
				R.drawable.ic_password_visible));
		if (inputType == TYPE_PASSWORD) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else if (inputType == TYPE_PASSWORD_NUMERIC) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		editText.setTypeface(typeFace);
		editText.setTextSize(fontSize);
		editText.setSelection(editText.getText().length());
		isPasswordVisible = true;
	}

	/**
	 * Reverse of showPassword, using the masked input types; it is also the body of
	 * hidePasswordRunnable.
	 */
	public final void hidePassword(Typeface typeFace, float fontSize) {
		((ImageView) visibilityToggle).setImageDrawable(ContextCompat.getDrawable(getContext(),
				R.drawable.ic_password_hidden));
		if (inputType == TYPE_PASSWORD) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		} else if (inputType == TYPE_PASSWORD_NUMERIC) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		}
		editText.setTypeface(typeFace);
		editText.setTextSize(fontSize);
		editText.setSelection(editText.getText().length());
		isPasswordVisible = false;
	}

	// Toggles the password visibility; a shown password is hidden again after 2 seconds
	public final boolean onPasswordToggleTouch(View view, MotionEvent event) {
		// Acts on press only. A hidden password is shown and a hide is scheduled 2000 ms later on
		// a new Handler for the current thread; a visible password has that pending hide cancelled
		// and is hidden at once. Returning true consumes the press, and every other action returns
		// false.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (!isPasswordVisible) {
				showPassword(defaultTypeface, baseTextSize);
				passwordHandler = new Handler();
				passwordHandler.postDelayed(hidePasswordRunnable, 2000L);
			} else {
				passwordHandler.removeCallbacks(hidePasswordRunnable);
				hidePassword(defaultTypeface, baseTextSize);
			}
			return true;
		}
		return false;
	}

	/**
	 * Uses the default message for an empty password.
	 */
	public int validateDefaultPassword() {
		return checkPasswordStrength(context.getString(R.string.float_label_edit_text_check_password_strength));
	}

	/**
	 * Returns the sum of the applyValidationResult results, so 0 means no error was shown. An
	 * empty password shows the given message and hides the bars. Under 8 characters there is a
	 * length error and bar 1 takes the error colour. From 8 characters on, a password without a
	 * digit, or with digits but no lowercase letter, gets an error and bars 1 and 2 take the info
	 * colour; otherwise all three bars take the notice colour.
	 */
	public int checkPasswordStrength(String errorMsgText) {
		int errors = 0;
		strengthContainer.setVisibility(VISIBLE);
		boolean minimumLength = false;
		boolean hasNumber = false;
		boolean hasSmallLetter = false;
		String userEnteredPassword = getText();

		if (getText().isEmpty()) {
			errors += applyValidationResult(getText().isEmpty(), errorMsgText);
			strengthContainer.setVisibility(GONE);
		} else if (getText().length() < 8) {
			errors += applyValidationResult(getText().length() < 8, context.getString(R.string.forgot_pin_previous_pin_error_2));
			minimumLength = true;
		}

		// user entered below validations only once 8 characters are entered
		if (userEnteredPassword.length() >= 8) {
			int digitCount = 0;
			int smallLetterCount = 0;

			// Characters are classified from the bytes of the default-charset encoding, each cast
			// to char. "abcdefgh" has no digit and gives one error; "abcd1234" has both kinds and
			// gives none.
			for (byte eachCharacter : userEnteredPassword.getBytes()) {
				char c = ( char ) eachCharacter;
				if (Character.isDigit(c)) {
					digitCount++;
				}

				if (Character.isLowerCase(c)) {
					smallLetterCount++;
				}
			}

			if (digitCount < 1) {
				errors += applyValidationResult(true, context.getString(R.string.float_label_edit_text_error));
				// hasNumber is set when the digit is missing, and hasSmallLetter below when the
				// lowercase letter is missing; either one turns two bars to the info colour.
				hasNumber = true;
			} else if (smallLetterCount >= 1) {
			} else {
				errors += applyValidationResult(true, context.getString(R.string.float_label_edit_text_error));

				hasSmallLetter = true;
			}
		}

		if (minimumLength) {
			strengthContainer.setVisibility(VISIBLE);
			strengthBar1.setBackgroundColor(getResources().getColor(R.color.message_banner_error));
			strengthBar2.setBackgroundColor(getResources().getColor(R.color.input_strength_medium));
			strengthBar3.setBackgroundColor(getResources().getColor(R.color.input_strength_medium));

		}

		if (hasNumber || hasSmallLetter) {
			strengthContainer.setVisibility(VISIBLE);
			strengthBar2.setBackgroundColor(getResources().getColor(R.color.message_banner_info));
			strengthBar1.setBackgroundColor(getResources().getColor(R.color.message_banner_info));
			strengthBar3.setBackgroundColor(getResources().getColor(R.color.input_strength_medium));


		}

		if (!minimumLength && !hasNumber && !hasSmallLetter) {
			strengthBar2.setBackgroundColor(getResources().getColor(R.color.message_banner_notice));
			strengthBar1.setBackgroundColor(getResources().getColor(R.color.message_banner_notice));
			strengthBar3.setBackgroundColor(getResources().getColor(R.color.message_banner_notice));

		}
		return errors;
	}


	// Public method to set error state
	public void setError(String message) {
		// A null message hides the error text but still gives the error background and sets
		// hasError, so clearError can undo it.
		if (message != null) {
			errorView.setText(message);
			errorView.setVisibility(View.VISIBLE);
		} else {
			errorView.setVisibility(View.GONE);
		}

		// Filled fields that are highlighted but not accented keep the highlighted background
		// while in error.
		if (isOutlined) {
			row_layout.setBackgroundResource(R.drawable.input_background_outlined);
		} else if (isFilled) {
			if (!isHighlighted) {
				row_layout.setBackgroundResource(R.drawable.input_background_error_blue);
			} else {
				if (isAccented) {
					row_layout.setBackgroundResource(R.drawable.input_background_error);
				} else {
					row_layout.setBackgroundResource(R.drawable.input_background_highlighted);
				}
			}

		} else {
			row_layout.setBackgroundResource(R.drawable.input_background_error);
		}
		hasError = true;
		errorSuppressed = false;
	}

	/**
	 * Uses the plain error background whatever the style, and turns the message white; a null
	 * message leaves the error view as it was.
	 */
	public void setErrorApply(String message) {
		if (message != null) {
			errorView.setText(message);
			errorView.setVisibility(View.VISIBLE);
			errorView.setTextColor(Color.WHITE);
		}
		row_layout.setBackgroundResource(R.drawable.input_background_error);
		hasError = true;
		errorSuppressed = false;
	}

	// Clear error state
	public void clearError() {
		// Does nothing unless hasError, so the suppressed state (where hasError is false) keeps
		// its background; resetState is what undoes that state.
		if (hasError) {
			errorView.setText("");
			errorView.setVisibility(View.GONE);
			if (isOutlined) {
				row_layout.setBackgroundResource(R.drawable.input_background_outlined_plain);
			} else if (isFilled) {
				if (!isHighlighted) {
					row_layout.setBackgroundResource(R.drawable.input_background_amount);
				} else {
					if (isAccented) {
						row_layout.setBackgroundResource(R.drawable.input_background_default);
					} else {
						row_layout.setBackgroundResource(R.drawable.input_background_highlighted);
					}
				}

			} else {
				row_layout.setBackgroundResource(R.drawable.input_background_plain);
			}
			hasError = false;
		}
	}

	/**
	 * Shows the error background without text. applyFocusState then leaves the background alone
	 * until setError or resetState clears errorSuppressed.
	 */
	public void suppressError() {
		errorSuppressed = true;
		hasError = false;
		errorView.setText("");
		errorView.setVisibility(GONE);
		// Red border without error text
		row_layout.setBackgroundResource(R.drawable.input_background_error_cleared);
	}

	/**
	 * Resets the background and clears any error state.
	 */
	public void resetState() {
		// Restores the style's plain background without checking hasError, and clears
		// errorSuppressed in every case.
		if (isOutlined) {
			row_layout.setBackgroundResource(R.drawable.input_background_outlined_plain);
		} else if (isFilled) {
			if (!isHighlighted) {
				row_layout.setBackgroundResource(R.drawable.input_background_amount);
			} else {
				if (isAccented) {
					row_layout.setBackgroundResource(R.drawable.input_background_default);
				} else {
					row_layout.setBackgroundResource(R.drawable.input_background_highlighted);
				}
			}

		} else {
			row_layout.setBackgroundResource(R.drawable.input_background_plain);
		}
		if (hasError) {
			errorView.setText("");
			errorView.setVisibility(View.GONE);
			hasError = false;
		}
		errorSuppressed = false;
	}

	/**
	 * Called through the focus listener, and both branches clear an error first. Gaining focus
	 * runs the animator from focusedColor to unfocusedColor and sets the plain background; losing
	 * focus runs the reverse and sets the focused outlined background or the default one. Each
	 * animation lasts 700 ms.
	 */
	public void applyFocusState(boolean isFocused) {
		ValueAnimator animator;
		if (isFocused) {
			clearError();
			animator = getFocusToUnfocusAnimation();
			// With errorSuppressed set, the error_cleared background from suppressError stays.
			if (!errorSuppressed) {
				if (isOutlined) {
					row_layout.setBackgroundResource(R.drawable.input_background_outlined_plain);
				} else if (isFilled) {
					if (!isHighlighted) {
						row_layout.setBackgroundResource(R.drawable.input_background_amount);
					} else {
						if (isAccented) {
							row_layout.setBackgroundResource(R.drawable.input_background_default);
						} else {
							row_layout.setBackgroundResource(R.drawable.input_background_highlighted);
						}
					}

				} else {
					row_layout.setBackgroundResource(R.drawable.input_background_plain);

				}
			}
		} else {
			clearError();
			animator = getUnfocusToFocusAnimation();
			if (!errorSuppressed) {
				if (isOutlined) {
					row_layout.setBackgroundResource(R.drawable.input_background_focused);
				} else if (isFilled) {
					if (!isHighlighted) {
						row_layout.setBackgroundResource(R.drawable.input_background_amount);
					} else {
						if (isAccented) {
							row_layout.setBackgroundResource(R.drawable.input_background_default);
						} else {
							row_layout.setBackgroundResource(R.drawable.input_background_highlighted);
						}
					}
				} else {
					row_layout.setBackgroundResource(R.drawable.input_background_default);
				}
			}
		}
		animator.setDuration(700);
		animator.start();
	}

	/**
	 * Disabling sets TYPE_NULL, which removes the keyboard. Enabling again calls
	 * applyInputConfiguration to restore the type's input type and watcher, which also replaces
	 * the filters for types that set them. The disabled look tests outlined, then highlighted,
	 * then boxed, while the other styling methods test filled before boxed.
	 */
	public void setIsDisabled(boolean disabled) {
		editText.setEnabled(!disabled);
		if (disabled) {
			editText.setInputType(InputType.TYPE_NULL);
			if (isOutlined) {
				row_layout.setBackgroundResource(R.drawable.input_background_focused);
			} else if (isHighlighted) {
				floatingLabel.setTextColor(getResources().getColor(R.color.input_label_highlighted));
				getR_text_view().setTextColor(getResources().getColor(R.color.input_label_highlighted));
				editText.setTextColor(getResources().getColor(R.color.input_label_highlighted));
			} else if (isBoxed) {
				row_layout.setBackgroundResource(R.drawable.input_background_disabled);
				floatingLabel.setTextColor(getResources().getColor(R.color.input_label_highlighted));
				getR_text_view().setTextColor(getResources().getColor(R.color.input_label_highlighted));
				editText.setTextColor(getResources().getColor(R.color.input_label_highlighted));
			} else {
				row_layout.setBackgroundResource(R.drawable.input_background_disabled);
				floatingLabel.setTextColor(getResources().getColor(R.color.input_disabled_text));
				editText.setTextColor(getResources().getColor(R.color.input_disabled_text));
			}
		} else {
			if (isOutlined) {
				row_layout.setBackgroundResource(R.drawable.input_background_focused);
			} else if (isFilled) {
				if (!isHighlighted) {
					row_layout.setBackgroundResource(R.drawable.input_background_amount);
				} else {
					if (isAccented) {
						applyHighlightStyle();
					} else {
						row_layout.setBackgroundResource(R.drawable.input_background_highlighted);
						floatingLabel.setTextColor(getResources().getColor(R.color.tab_text_selected));
						getR_text_view().setTextColor(getResources().getColor(R.color.tab_text_selected));
						editText.setTextColor(getResources().getColor(R.color.tab_text_selected));
					}
				}

			} else {
				if (isBoxed) {
					applyHighlightStyle();
				} else {
					row_layout.setBackgroundResource(R.drawable.input_background_default);
				}
			}
			applyInputConfiguration();
		}

	}

	/**
	 * Used on re-enable by accented filled fields and by boxed fields.
	 */
	public final void applyHighlightStyle() {
		row_layout.setBackgroundResource(R.drawable.input_background_default);
		floatingLabel.setTextColor(getResources().getColor(R.color.tab_text_unselected));
		editText.setTextColor(getResources().getColor(R.color.tab_text_unselected));
		getR_text_view().setTextColor(getResources().getColor(R.color.tab_text_unselected));
	}

	/**
	 * Uses the deprecated Display.getWidth, in pixels: on a 1080-pixel display widthMode 2 gives
	 * 540 and any other positive mode gives 1080.
	 */
	private int getSpecialWidth() {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		@SuppressWarnings("deprecation")
		float width = display.getWidth(); // deprecated
		if (widthMode == 2) {
			return ( int ) Math.round(width * 0.5);
		}
		return Math.round(width);
	}

	private void setupIconButtons() {
		// No tooltip provided: hide all icons
		if (tooltipMessage == null) {
			// Without a tooltip message every icon is hidden, whatever hasIconButtons says.
			primaryIcon.setVisibility(GONE);
			contactsButton.setVisibility(GONE);
			secondaryIcon.setVisibility(GONE);
			return;
		}

		if (isOutlined) {
			// OUTLINED LOGIC: only the secondary icon opens the tooltip
			primaryIcon.setVisibility(GONE);
			contactsButton.setVisibility(GONE);
			if (hasIconButtons) {
				secondaryIcon.setVisibility(VISIBLE);
				secondaryIcon.setOnClickListener(view -> tracedTooltipClick(this, view));
			}
		} else if (usesContactsIcon) {
			// CONTACTS LOGIC: secondary icon visible, primary icon wired to contacts
			primaryIcon.setVisibility(GONE);
			// primaryIcon gets its image and click handler below while its visibility stays GONE
			// from the line above.
			contactsButton.setVisibility(GONE);

			if (hasIconButtons) {
				secondaryIcon.setVisibility(VISIBLE);
				((ImageView) primaryIcon).setImageResource(R.drawable.ic_input_primary_icon);
				primaryIcon.setOnClickListener(view -> tracedContactsIconClick(this, view));
			}
		} else {
			// DEFAULT LOGIC: show info icon in its own container
			secondaryIcon.setVisibility(GONE);
			if (hasIconButtons) {
				primaryIcon.setVisibility(VISIBLE);
				contactsButton.setVisibility(VISIBLE);
				primaryIcon.setOnClickListener(view -> tracedInfoPopupClick(this, view));
			}
		}
	}

	/**
	 * Opens the alternate popup with tooltipMessage at the clicked view.
	 */
	public final void onTooltipClick(View v) {
		new TextPopupWindowAlt(context, tooltipMessage).showAt(v);
	}

	/**
	 * A registered TooltipClickListener takes precedence. Otherwise the context must be a
	 * BaseActivity holding a BaseFragment in R.id.pagerContainer, or the casts throw; that
	 * fragment then checks the READ_CONTACTS permission.
	 */
	public final void onContactsIconClick(View view) {
		if (tooltipClickListener != null) {
			tooltipClickListener.onClick(view);
		} else {
			BaseFragment tfmt = ( BaseFragment ) ((BaseActivity) context).getSupportFragmentManager().findFragmentById(R.id.pagerContainer);
			if (tfmt != null) {
				tfmt.checkPermissions2(BaseFragment.PermissionAction.CONTACTS, Manifest.permission.READ_CONTACTS);
			}
		}
	}

	/**
	 * Sets the input type for the edittext
	 */
	public void setInputType(int type) {
		// Rebuilds the watcher, filters and input type at once. It does not show the help button;
		// setupHelpButton handles that only during construction.
		inputType = type;
		applyInputConfiguration();
	}

	/**
	 * Blocks selection and paste. The action mode callback returns false from onCreateActionMode,
	 * so no cut, copy or paste menu opens; long clicks are consumed; and ClipboardPasteFilter is
	 * appended to the existing filters. applyInputConfiguration and setCurrentAccountCurrency
	 * replace the filter array for most types, so call this after them.
	 */
	public void configureEditText() {
		editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
			@Override
			public boolean onCreateActionMode(ActionMode mode, Menu menu) {
				return false;
			}

			@Override
			public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
				return false;
			}

			@Override
			public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
				return false;
			}

			@Override
			public void onDestroyActionMode(ActionMode mode) {
			}
		});
		editText.setOnLongClickListener(v -> onLongClickBlocked(v));
		editText.setTextIsSelectable(false);

		InputFilter[] currentFilters = editText.getFilters();
		InputFilter[] newFilters = new InputFilter[currentFilters.length + 1];
		System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.length);
		newFilters[currentFilters.length] = new ClipboardPasteFilter(getContext());
		editText.setFilters(newFilters);
	}

	public static boolean onLongClickBlocked(View v) {
		// returning true consumes the event
		return true;
	}

	public static void onHelpClicked(View v) {
	}

	// Click handlers wrapped with click tracing
	public static void tracedHelpClick(View view) {
		// traceViewClick opens the trace before the handler runs and endViewClick closes it in
		// finally, so the trace ends even when the handler throws. The traced handlers below
		// follow the same pattern.
		HttpTracer.traceViewClick(view);
		try {
			onHelpClicked(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	/**
	 * Wired from setupHint to the clear button.
	 */
	public static void tracedClearClick(FloatLabelEditText field, View view) {
		HttpTracer.traceViewClick(view);
		try {
			field.onClearClicked(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	/**
	 * Wired from setupAlternateLayout to the clear button.
	 */
	public static void tracedAlternateClearClick(FloatLabelEditText field, View view) {
		HttpTracer.traceViewClick(view);
		try {
			field.onAlternateLayoutClearClicked(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	/**
	 * Wired to the secondary icon of outlined fields.
	 */
	public static void tracedTooltipClick(FloatLabelEditText field, View view) {
		HttpTracer.traceViewClick(view);
		try {
			field.onTooltipClick(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	/**
	 * Wired to the primary icon when usesContactsIcon is set.
	 */
	public static void tracedContactsIconClick(FloatLabelEditText field, View view) {
		HttpTracer.traceViewClick(view);
		try {
			field.onContactsIconClick(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	/**
	 * Wired to tooltipButton when it acts as the dropdown trigger.
	 */
	public static void tracedDropdownClick(FloatLabelEditText field, View view) {
		HttpTracer.traceViewClick(view);
		try {
			field.onDropdownClick(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	/**
	 * Wired to the primary icon in the default icon setup.
	 */
	public static void tracedInfoPopupClick(FloatLabelEditText field, View view) {
		HttpTracer.traceViewClick(view);
		try {
			field.showInfoPopup(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	/**
	 * Run once from initViews; visibilityToggleEnabled comes from attribute 9.
	 */
	public final void setupVisibilityToggle() {
		if (visibilityToggleEnabled) {
			visibilityToggle.setVisibility(VISIBLE);
		} else {
			visibilityToggle.setVisibility(GONE);
		}
	}

	/**
	 * clearButton visibility comes from attribute 8; its click handler is set by setupHint or
	 * setupAlternateLayout.
	 */
	public final void setupClearButton() {
		if (clearable) {
			clearButton.setVisibility(VISIBLE);
		} else {
			clearButton.setVisibility(GONE);
		}
	}

	/**
	 * Only ever shows the button; a field that is not TYPE_HELP leaves it as the layout defined
	 * it.
	 */
	public final void setupHelpButton() {
		if (inputType == TYPE_HELP) {
			helpButton.setVisibility(VISIBLE);
			helpButton.setOnClickListener(view -> tracedHelpClick(view));
		}
	}

	/**
	 * Rebuilds the input setup for the current inputType; it runs from initViews, setInputType,
	 * setCustomRegex and setIsDisabled.
	 */
	public final void applyInputConfiguration() {
		// Detaching first keeps a single type watcher on the field across calls. If inputType
		// matches no branch, the previous watcher is re-added unchanged.
		removeTextWatcher();

		// Types that set this flag get the 50-character LengthFilter below, which replaces any
		// filters already present, including a paste filter.
		boolean defaultLengthFilter = false;
		if (inputType == TYPE_TEXT) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			activeTextWatcher = getTextWatcher();
			defaultLengthFilter = true;

		} else if (inputType == TYPE_USERNAME) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			editText.setFilters(new InputFilter[]{new UsernameFilter()});
			activeTextWatcher = getTextWatcherUsernameLimit();

		} else if (inputType == TYPE_PASSWORD) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			activeTextWatcher = getPasswordTextWatcher();

		} else if (inputType == TYPE_NUMBER) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			activeTextWatcher = getTextWatcher();
			defaultLengthFilter = true;

		} else if (inputType == TYPE_PHONE) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			activeTextWatcher = getPhoneTextWatcher();
			// Each type that calls setFilters replaces the whole filter array.
			editText.setFilters(new InputFilter[]{new DigitsLengthFilter(10)});

		} else if (inputType == TYPE_CONTACT_NAME) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			activeTextWatcher = getContactNameWatcher();
			editText.setFilters(new InputFilter[]{new NameLengthFilter(50)});

		} else if (inputType == TYPE_PASSWORD_NUMERIC) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
			activeTextWatcher = getTextWatcher();

		} else if (inputType == TYPE_AMOUNT) {
			editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
			if (maxDigits > 0) {
				// Example: maxDigits 15 gives decimalLimit 18.
				decimalLimit = maxDigits + 3;
			}
			activeTextWatcher = getAmountWatcher();
			editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(maxDigits, 2)});

		} else if (inputType == TYPE_FINANCIAL) {
			editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
			if (maxDigits > 0) {
				decimalLimit = maxDigits + 3;
			} else {
				// Zero or less becomes 8, and decimalLimit keeps its current value, which on the
				// first run is the constructor's 18.
				maxDigits = 8;
			}
			activeTextWatcher = getFinancialWatcher();
			editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(maxDigits, 2)});

		} else if (inputType == TYPE_GROUPED_BY_4) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			activeTextWatcher = getGroupBy4Watcher();
			defaultLengthFilter = true;

		} else if (inputType == TYPE_BANK_ACCOUNT) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			activeTextWatcher = getBankAccountWatcher();
			editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

		} else if (inputType == TYPE_IBAN) {
			// Set with only the capitalise-words flag and no class flag.
			editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
			activeTextWatcher = getIBANWatcher();
			defaultLengthFilter = true;

		} else if (inputType == TYPE_ACCOUNT_NUMBER) {
			editText.setInputType(InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
			activeTextWatcher = getAutoCompleteWatcher(50);
			editText.setDropDownVerticalOffset(dropdownVerticalOffset);
			defaultLengthFilter = true;

		} else if (inputType == TYPE_DESCRIPTION) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			activeTextWatcher = createTruncatingWatcher(50);
			defaultLengthFilter = true;

		} else if (inputType == TYPE_DESCRIPTION_SPACES) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			activeTextWatcher = getDescriptionWatcherWithSpaces();
			defaultLengthFilter = true;

		} else if (inputType == TYPE_SHORT_CODE) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			activeTextWatcher = createTruncatingWatcher(16);
			defaultLengthFilter = true;

		} else if (inputType == TYPE_REFERENCE) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			activeTextWatcher = createTruncatingWatcher(21);
			defaultLengthFilter = true;

		} else if (inputType == TYPE_HELP) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			activeTextWatcher = createTruncatingWatcher(10);
			defaultLengthFilter = true;

		} else if (inputType == TYPE_LIMITED_20) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			activeTextWatcher = createTruncatingWatcher(20);
			editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

		} else if (inputType == TYPE_SPECIAL_REFERENCE) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			editText.setFilters(new InputFilter[]{new SpecialReferenceFilter(20)});
			activeTextWatcher = getSpecialReferenceWatcher();

		} else if (inputType == TYPE_CUSTOM_LENGTH) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			activeTextWatcher = createMaxLengthWatcher(maxCharacters);
			editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharacters)});
			// Single-line unless attribute 2 asked for multiple lines.
			editText.setSingleLine(!multiLine);

		} else if (inputType == TYPE_LENGTH_ONLY) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			activeTextWatcher = createMaxLengthWatcher(maxCharacters);
			editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharacters)});

		} else if (inputType == TYPE_ALPHANUMERIC) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			activeTextWatcher = createTruncatingWatcher(maxCharacters);
			editText.setFilters(new InputFilter[]{new AlphanumericLengthFilter(maxCharacters)});

		} else if (inputType == TYPE_REGISTER_USERNAME) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			editText.setFilters(new InputFilter[]{new RegisterUsernameFilter()});
			activeTextWatcher = getTextWatcherRegisterUsername();
		}

		if (defaultLengthFilter) {
			// Default filter: max 50 characters
			editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
		}
		// Reapplied because changing the input type can change the typeface.
		editText.setTypeface(labelTypeface);
		editText.addTextChangedListener(activeTextWatcher);
	}

	private void removeTextWatcher() {
		editText.removeTextChangedListener(activeTextWatcher);
	}

	/**
	 * Accepts an insertion only if the current text followed by the inserted text uses the allowed
	 * characters and stays within the given length (20 for the special reference type).
	 */
	public class SpecialReferenceFilter implements InputFilter {

		public Pattern mPattern;

		public SpecialReferenceFilter(int digitsBeforeZero) {
			String regex = "[A-Za-z0-9./\\-*,()\\s+$;'@?:\\\\_!\"#]{0," + digitsBeforeZero + "}";
			mPattern = Pattern.compile(regex);
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			// The inserted text is appended to the whole old text regardless of dstart, so the
			// check covers the combined characters and length. Returning "" discards the insertion
			// and null keeps it; deletions arrive with an empty source, so returning "" still lets
			// them through.
			Matcher matcher = mPattern.matcher(dest.toString() + source);
			if (!matcher.matches()) return "";
			return null;
		}

	}

	/**
	 * Letters and digits only, up to maxLength characters in total, checked the same way.
	 */
	public static class AlphanumericLengthFilter implements InputFilter {

		public Pattern mPattern;

		public AlphanumericLengthFilter(int maxLength) {
			String regex = "^[A-Za-z0-9]{0," + maxLength + "}$";
			mPattern = Pattern.compile(regex);
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			Matcher matcher = mPattern.matcher(dest.toString() + source);
			if (!matcher.matches()) return "";
			return null;
		}

	}

	/**
	 * Checks only dest, the text before the edit, so an edit is allowed while the current text
	 * still fits; this is why the decimal bound is one below the real limit. Returning "" blocks
	 * an insertion, while deletions pass anyway.
	 */
	public class DecimalDigitsInputFilter implements InputFilter {

		public Pattern mPattern;

		public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {

			// The currency-specific bound applies only when currencyCode is set and ConfigData
			// holds a non-empty JSON list of currencies, which Gson turns into Currency objects.
			if (currencyCode != null && !TextUtils.isEmpty(currencyCode) && ConfigData.getCurrenciesDecimalPlaces() != null && !TextUtils.isEmpty(ConfigData.getCurrenciesDecimalPlaces())) {
				Gson gson = new Gson();
				List<Currency> currencyFillList = gson.fromJson(ConfigData.getCurrenciesDecimalPlaces(),
						new TypeToken<ArrayList<Currency>>() {
						}.getType());

				Integer c = findDecimalPlaces(currencyFillList);
				AppLog.logInfo(LOG_TAG, "DecimalDigitsInputFilter pattern custom currency : " + c);
				// The allowed decimals come from the decimal places found for currencyCode, minus
				// one (never below zero), because matching runs on the text before the edit. The
				// "||" alternative lets an empty string match, and "([.,])?" lets a lone dot or
				// comma match.
				mPattern = Pattern.compile(
						"[0-9]{0," + (digitsBeforeZero) + "}+(([.,][0-9]{0," + Math.max(c - 1, 0) + "})?)||([.,])?");
			} else {
				// Default with two decimals: "12.3" matches [.,][0-9]{0,1}, so one more digit is
				// accepted and gives "12.34", after which further digits are blocked. The integer
				// part has no minus one, so 15 existing digits still match and a 16th is accepted
				// here; the amount watcher then rejects a text of maxDigits + 1 characters.
				AppLog.logInfo(LOG_TAG, "DecimalDigitsInputFilter pattern default");
				mPattern = Pattern.compile(
						"[0-9]{0," + (digitsBeforeZero) + "}+(([.,][0-9]{0," + (digitsAfterZero - 1) + "})?)||([.,])?");
			}
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			Matcher matcher = mPattern.matcher(dest);

			if (!matcher.matches()) return "";
			return null;
		}

	}


	/**
	 * Static version of the registration username rule: the old text plus the inserted text must
	 * fit the 36-character pattern.
	 */
	public static class RegisterUsernameFilter implements InputFilter {

		public Pattern usernamePattern = null;

		public RegisterUsernameFilter() {
			usernamePattern = Pattern.compile("[A-Za-z0-9!()-.?\\[\\]_`~;:@$%^&={}]{0,36}");
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

			Matcher matcher = usernamePattern.matcher(dest.toString() + source);

			if (!matcher.matches()) return "";
			return null;
		}

	}

	/**
	 * Returns the inserted characters with whitespace removed, so "a b" becomes "ab". It returns a
	 * new string even when nothing is removed.
	 */
	public static class WhitespaceStrippingFilter implements InputFilter {

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			StringBuilder result = new StringBuilder();
			for (int i = start; i < end; i++) {
				char c = source.charAt(i);
				// skip whitespace characters
				if (!Character.isWhitespace(c)) {
					result.append(c);
				}
			}
			return result.toString();
		}
	}

	/**
	 * Caps digits by checking only the text before the edit against digitsBeforeZero - 1 digits.
	 * With 10, nine existing digits still match, so a tenth is accepted and then nothing more. A
	 * paste into a text of at most nine digits passes whatever its length, and the phone watcher
	 * cuts it to 10.
	 */
	public class DigitsLengthFilter implements InputFilter {

		public Pattern mPattern;

		public DigitsLengthFilter(int digitsBeforeZero) {
			String regex = "[0-9]{0," + (digitsBeforeZero - 1) + "}";
			mPattern = Pattern.compile(regex);
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			Matcher matcher = mPattern.matcher(dest.toString());
			if (!matcher.matches()) return "";
			return null;
		}

	}

	/**
	 * Same dest-only check for names: letters, digits, space, apostrophe and hyphen, with at most
	 * maxLength - 1 existing characters, so with 50 the 50th character is the last one accepted. A
	 * dest holding any other character blocks all further insertions.
	 */
	public class NameLengthFilter implements InputFilter {

		public Pattern mPattern;

		public NameLengthFilter(int maxLength) {
			String regex = "[a-zA-Z0-9 '-]{0," + (maxLength - 1) + "}";
			mPattern = Pattern.compile(regex);
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			Matcher matcher = mPattern.matcher(dest.toString());
			if (!matcher.matches()) return "";
			return null;
		}
	}

	/**
	 * The 35-character username rule used by TYPE_USERNAME, checked on the old text plus the
	 * inserted text.
	 */
	public class UsernameFilter implements InputFilter {

		public Pattern usernamePattern = null;

		public UsernameFilter() {
			usernamePattern = Pattern.compile("[A-Za-z0-9!()-.?\\[\\]_'~;:@$%^&={}]{0,35}");
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			Matcher matcher = usernamePattern.matcher(dest.toString() + source);
			if (!matcher.matches()) return "";
			return null;
		}

	}

	/**
	 * Replaces the default contacts permission request in onContactsIconClick.
	 */
	public void setTooltipClickListener(TooltipClickListener listener) {
		this.tooltipClickListener = listener;
	}

	/**
	 * Regular popup used by the default icon setup.
	 */
	public final void showInfoPopup(View v) {
		new TextPopupWindow(context, tooltipMessage).showAt(v);
	}

	/**
	 * Read by the password watcher on every change, so it takes effect from the next edit.
	 */
	public void setShouldValidatePasswordFields(boolean value) {
		this.validatePasswordFields = value;
	}

	/**
	 * Receives the primary icon's view when the contacts icon is clicked.
	 */
	public interface TooltipClickListener {
		void onClick(View view);
	}

	/**
	 * Replaces every filter with a DecimalDigitsInputFilter that reads this currency's decimal
	 * places. The watcher and its decimalLimit are left as they are, and any paste filter is
	 * dropped.
	 */
	public void setCurrentAccountCurrency(String currentAccountCurrency) {
		currencyCode = currentAccountCurrency;
		editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(maxDigits, 2)});
	}

	/**
	 * The regex is stored first, then applyInputConfiguration rebuilds the watcher; only the
	 * custom-length and length-only types read it.
	 */
	public void setCustomRegex(String regex) {
		customRegex = regex;
		applyInputConfiguration();
	}

	// Decimal places of the current account currency, 2 when not listed
	public final Integer findDecimalPlaces(List<Currency> currencies) {
		// Returns 2 when currencyCode is null or not listed; when several entries share the name,
		// the last one wins.
		Integer decimalPlaces = 2;
		for (Currency currency : currencies) {
			if (currencyCode != null && currency.getName() != null && currency.getName().equals(currencyCode)) {
				decimalPlaces = currency.getDecimalPlaces();
			}
		}
		return decimalPlaces;
	}

}
