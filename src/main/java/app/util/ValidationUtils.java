/*
 * Validation helpers for form input, in three shapes: plain predicates on strings (names, IDs,
 * email, phone, password, dates), ValidationObject factories whose ViewPredicate checks a
 * FloatLabelEditText when run, and validate* methods that report through the field's
 * applyValidationResult and return its result, or 0 when the input passes. The validate* amount
 * checks test text with isParsableAmount before building a BigDecimal, so non-numeric text is
 * handled like empty text rather than throwing. Hidden fields pass both ValidationObject checks.
 */
package app.util;

import app.callbacks.ViewPredicate;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Objects.ValidationObject;
import za.co.melvono.africanbank.R;

/**
 * Utility class to centralize common validation operations
 */
public class ValidationUtils {

    /**
     * Local parts (the text before "@") that isRealEmailAddress rejects, compared trimmed and
     * ignoring case; the list is public and mutable, so an added entry affects every later check.
     */
    public static final ArrayList<String> INVALID_VALUES = new ArrayList<>(
            Arrays.asList(
                    "nil",
                    "00",
                    "NULL",
                    "no"
            )
    );

    /**
     * BigDecimal accepts forms such as "12.50", "-3" or "1E3" but rejects "1,000" or " 5", which
     * return false here.
     */
    private static boolean isParsableAmount(String text) {
        try {
            new BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Builds a check that passes a hidden field and otherwise needs text that parses to an amount
     * above zero; "0", "0.00", "-1" and "abc" all fail.
     */
    public static ValidationObject createPositiveAmountValidation(String errorMsg) {
        return new ValidationObject(new ViewPredicate() {
            @Override
            public boolean isValid(View view) {
                FloatLabelEditText amountText = (FloatLabelEditText) view;
                boolean isVisible = amountText.getVisibility() == View.VISIBLE;

                if (!isVisible) return true;

                boolean isValueFalse=false;
                if (!TextUtils.isEmpty(amountText.getText()) && isParsableAmount(amountText.getText())) {
                    // Non-numeric text skips this block, so the predicate returns false.
                    BigDecimal amount = new BigDecimal(amountText.getText());
                    // compareTo ignores scale, so "0.00" counts as zero and fails.
                    isValueFalse = amount.compareTo(BigDecimal.ZERO) > 0;
                }
                return !TextUtils.isEmpty(amountText.getText()) && isValueFalse;
            }
        }, errorMsg);
    }

    /**
     * Reads the third character from the end of a 13-character ID, i.e. index 10; an empty string
     * or any other length gives -1, and a letter there gives Character.getNumericValue's value for
     * it.
     */
    public static int getCitizenshipDigit(String idNumber) {
        if (!TextUtils.isEmpty(idNumber) && isThirteenDigits(idNumber)) {
            return Character.getNumericValue(idNumber.toCharArray()[idNumber.length() - 3]);
        } else return -1;
    }

    /**
     * Needs two or more characters, a letter at each end, and only letters, spaces, apostrophes,
     * double quotes or hyphens in between; "ab-cd" passes, "a" and "ab-" fail.
     */
    public static boolean isAlphabeticName(String name) {
        return name.matches("^[A-Za-z]+([A-Za-z '\"-])*[A-Za-z]$");
    }

    public static boolean doesNotEndWithHyphen(String text) {
        return !text.endsWith("-");
    }

    public static boolean doesNotEndWithApostrophe(String text) {
        return !text.endsWith("'");
    }

    public static boolean doesNotEndWithSpace(String text) {
        return !text.endsWith(" ");
    }

    /**
     * True only when the citizenship digit is 1; a 0, any other value or a wrong length gives
     * false.
     */
    public static boolean isPermanentResidentId(String idNumber) {
        boolean isValid = false;

        if (!TextUtils.isEmpty(idNumber) && isThirteenDigits(idNumber)) {

            int citizenshipDigit = getCitizenshipDigit(idNumber);

            if (citizenshipDigit == 0) {
                isValid = false;
            } else if (citizenshipDigit == 1) {
                isValid = true;
            }
        }

        return isValid;
    }

    /**
     * Tests length alone, so any 13 characters pass.
     */
    public static boolean isThirteenDigits(String input) {
        return input.length() == 13;
    }

    public static boolean isValidDate(int year, int month, int day) {
        String parsedYear = String.valueOf(year);
        // Pads the month to two digits, e.g. 3 becomes "03", so it fills the MM field of the
        // pattern.
        String parsedMonth = month > 9 ? String.valueOf(month) : '0' + String.valueOf(month);
        String parsedDay = String.valueOf(day);
        String _dateString = parsedYear + parsedMonth + parsedDay;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing makes out-of-range parts such as month 13 fail with ParseException
        // instead of rolling into the next year.
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(_dateString);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * A username holds at least eight characters, the length the forgot-PIN screen asks for too.
     */
    public static boolean isValidUsername(String username) {
        return username.length() >= 8;
    }

    public static boolean isValidEmail(String target) {
        // Matches the platform EMAIL_ADDRESS pattern against the whole string.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidIdForType(String id, String type) {
        // Validation logic based on ID type
        if (type.equals("01")) {
            if (id.length() < 13) return false;
            // Six digits, then four digits that are not all zero, then 0 or 1, then two digits.
            String pattern = "^\\d{6}(?!0{4})\\d{4}[0-1]{1}\\d{2}$";
            return id.matches(pattern);
        } else if (type.equals("03")) {
            // Letters and digits only, with at least one digit; "ABC" fails and "AB12" passes.
            return id.matches("^(?=.*[0-9])([a-zA-Z0-9]+)$");
        }
        // Any other type code is accepted unchecked.
        return true;
    }

    public static boolean isRealEmailAddress(String email){
        boolean isValid = isValidEmail(email);
        String[] splitEmail = email.split("@");
        String prefix = splitEmail[0].trim();

        for (String value : INVALID_VALUES) {
            if (prefix.equalsIgnoreCase(value)) {
                isValid = false;
                break;
            }
        }
        return isValid;
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        // Needs ten characters starting with "0", then rejects a second "0"; e.g. "0012345678"
        // fails before the PHONE pattern is tried.
        if(phoneNumber.length() != 10 || !phoneNumber.startsWith("0")) return false;
       else if(phoneNumber.length() > 2 && phoneNumber.substring(0,2).contains("00"))
            return false;
        else
            return Patterns.PHONE.matcher(phoneNumber).matches();
    }

    public static boolean isValidNormalizedPhoneNumber(String phoneNumber) {
        // Separators are removed before the prefix is replaced, so "(+27) 82 123-4567" becomes
        // "+27821234567" and then "0821234567", which passes the checks below.
        String normalizedPhoneNumber = phoneNumber
                .replace("(", "")
                .replace(")", "")
                .replace("-", "")
                .replace(" ", "")
                .replaceFirst("^\\+27", "0")
                .replaceFirst("^0027", "0");
        if(normalizedPhoneNumber.length() != 10 || !normalizedPhoneNumber.startsWith("0")) return false;
        else if(normalizedPhoneNumber.length() > 2 && normalizedPhoneNumber.substring(0,2).contains("00"))
            return false;
        else
            return Patterns.PHONE.matcher(normalizedPhoneNumber).matches();
    }

    public static boolean isValidInternationalPhone(String phoneNumber) {
        // An optional "+27" with any following spaces, then exactly ten digits; "+27 0821234567"
        // and "0821234567" both match.
        Pattern pattern = Pattern.compile("(\\+27\\s*)?\\d{10}");
        return pattern.matcher(phoneNumber).matches();
    }

    public static boolean isValidPassword(String password) {
        Pattern pattern;
        Matcher matcher;
        // Eight to thirty-six characters; inside the class ")-." is a range, so "*", "+" and ","
        // are admitted as well as the listed symbols.
        final String regex = "^[A-Za-z0-9!()-.?\\[\\]_'~;:@$%^&={}]{8,36}$";

        pattern = Pattern.compile(regex);
        matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * Builds a check that passes a hidden field and fails only when the text parses to an amount
     * below minimumAmount.
     */
    public static ValidationObject createMinimumAmountValidation(BigDecimal minimumAmount, String errorMsg) {
        return new ValidationObject(new ViewPredicate() {
            @Override
            public boolean isValid(View view) {
                FloatLabelEditText editText = (FloatLabelEditText) view;
                boolean isVisible = editText.getVisibility() == View.VISIBLE;

                try {
                    if (!isVisible) return true;

                    // Empty or non-numeric text throws here and is logged in the catch, so it
                    // counts as valid for this check.
                    if (new BigDecimal(editText.getText()).compareTo(minimumAmount) < 0) return false;
                } catch (Exception e) {
                    AppLog.logVerbose("*****", e.getMessage());
                }
                return true;
            }
        }, errorMsg);
    }

    /**
     * Checks a name field in order: minimum trimmed length 2, then no trailing apostrophe or
     * hyphen; when empty, a required message is built from the field hint.
     */
    public static int validateNameField(FloatLabelEditText editText) {
        Context context = editText.getContext();
        String textInput = editText.getEditText().getText().toString();

        // Length and ending checks run on the inner EditText's text, but the branch is chosen by
        // the field's own getText().
        if (context != null && !TextUtils.isEmpty(editText.getText())) {
            // Min. length check
            if (textInput.trim().length() < 2) {
                // Length is measured after trimming, so " a " counts as one character and fails.
                return editText.applyValidationResult(true, context.getString(R.string.validation_size));
            }
            // Last character must not be an apostrophe (') or hyphen (-)
            if (textInput.matches(".*(')$")) {
                return editText.applyValidationResult(true, context.getString(R.string.validation_apostrophe_at_end));
            } else if (textInput.matches(".*(-)$")) {
                return editText.applyValidationResult(true, context.getString(R.string.validation_hyphen_at_end));
            }
        } else if (context != null && !TextUtils.isEmpty(editText.getEditText().getHint())) {
            // "Required" validation, labelled with the field hint
            String fieldLabel = editText.getEditText().getHint().toString();
            // The hint becomes the message prefix; e.g. "Name*" becomes "Name " and "Name" becomes
            // "Name ", each followed by the required text.
            if (fieldLabel.contains("*")) {
                fieldLabel = fieldLabel.replace("*", " ");
            } else {
                fieldLabel += " ";
            }

            String errorMsg = fieldLabel + context.getString(R.string.validation_required);
            // The text is empty in this branch, so the flag is true and the required message is
            // shown.
            return editText.applyValidationResult(TextUtils.isEmpty(editText.getText()), errorMsg);

        }

        // Reached when the name passes, when context is null, or when both the text and the hint
        // are empty.
        return 0;
    }

    /**
     * Empty text gets the mandatory message, fewer than 7 characters gets the cell-number message,
     * and anything else returns 0 without clearing an earlier error.
     */
    public static int validateRequiredLengthField(FloatLabelEditText editText) {
        int response;
        Context context = editText.getContext();

        if (TextUtils.isEmpty(editText.getText())) {
            response = editText.applyValidationResult(true, context.getString(R.string.validation_mandatory));
        } else if (editText.getText().length() < 7) {
            response = editText.applyValidationResult(true, context.getString(R.string.validation_cell_number));
        } else {
            response = 0;
        }

        return response;
    }

    /**
     * Checks in order: below minEx, above max, then above min, and the first hit reports; e.g.
     * with max 5000, minEx null (so 1) and min 3000, "0.5" fails against 1, "6000" hits the cap,
     * "4000" fails against 3000, and "2000" returns 0.
     */
    public static int validateAmountRange(FloatLabelEditText editText,
                                          BigDecimal max,
                                          BigDecimal minEx,
                                          BigDecimal min) {
        // Defaulting to ONE means a null minEx still sets a lower bound of 1.
        if (minEx == null) minEx = BigDecimal.ONE;
        int response;
        Context context = editText.getContext();
        if (!TextUtils.isEmpty(editText.getText()) && isParsableAmount(editText.getText())) {
            // The empty test here is always false inside this branch; only the zero comparison
            // decides.
            if (TextUtils.isEmpty(editText.getText()) ||
                    new BigDecimal(editText.getText()).compareTo(BigDecimal.ZERO) != 0) {
                BigDecimal amount = new BigDecimal(editText.getText());
                if (minEx != null && amount.compareTo(minEx) < 0) {
                    String errorMsg = String.format(context.getString(R.string.validation_less_than_amount), minEx);
                    response = editText.applyValidationResult(amount.compareTo(minEx) < 0,
                            errorMsg);
                } else if (amount.compareTo(max) > 0) {
                    response = editText.applyValidationResult(amount.compareTo(max) > 0,
                            context.getString(R.string.le_validation_capped_daily_amount));
                } else if (min != null && amount.compareTo(min) > 0) {
                    String errorMsg = String.format(context.getString(R.string.validation_greater_than_amount), min);

                    response = editText.applyValidationResult(amount.compareTo(min) > 0,
                            errorMsg);
                } else{
                    // Success returns 0 without calling clearError.
                    response=0;
                }
            } else {
                //amount is 0.00
                response = editText.applyValidationResult(true, context.getString(R.string.validation_deposit_amount_empty));
            }
        } else {
            //empty or non-numeric case
            response = editText.applyValidationResult(true, context.getString(R.string.validation_deposit_amount_empty));
        }
        return response;
    }

    /**
     * @param editText             : Field to validate
     * @param notEmptyValidation   : message shown when the field is empty
     * @param acceptedPatternRegex : pattern the whole input must match
     * @return 0 when the input is valid, otherwise the result of applyValidationResult
     */
    public static int validateTextField(FloatLabelEditText editText, String notEmptyValidation, String acceptedPatternRegex) {
        // Checks run in a fixed order and the first failure reports, starting with the
        // full-pattern match; e.g. "a''b" that fits the pattern fails on the double apostrophe.
        int response;
        Context context = editText.getContext();
        String textInput = editText.getEditText().getText().toString();

        if (context != null && !TextUtils.isEmpty(editText.getText())) {
            if (!textInput.matches(acceptedPatternRegex)) {
                response = editText.applyValidationResult(true, context.getString(R.string.validation_text_field));
            }
            else if (textInput.matches("(^ ).*")) {
                response = editText.applyValidationResult(true, context.getString(R.string.validation_space_start_text));
            } else if (StringUtils.startsWith(textInput, "'")) {
                response = editText.applyValidationResult(true, context.getString(R.string.validation_apostrophe_at_start));
            } else if (textInput.matches(".*(')$")) {
                response = editText.applyValidationResult(true, context.getString(R.string.validation_apostrophe_at_end));
            } else if (textInput.contains("''")) {
                response = editText.applyValidationResult(true, context.getString(R.string.pydm_apostrophe_twice));
            } else if (StringUtils.countMatches(textInput, "--") > 0) {
                response = editText.applyValidationResult(true, context.getString(R.string.validation_double_hyphen));
            } else if (textInput.contains("  ")) {
                response = editText.applyValidationResult(true, context.getString(R.string.validation_double_space));
            } else if (FormatUtils.countChar(textInput, '\'') > 3) {
                response = editText.applyValidationResult(true, context.getString(R.string.validation_max_apostrophe));
            } else if (textInput.contains("' ")) {
                response = editText.applyValidationResult(true, context.getString(R.string.validation_apostrophe_space));
            } else if (textInput.contains(" '")) {
                response = editText.applyValidationResult(true, context.getString(R.string.validation_space_apostrophe));
            } else if (StringUtils.countMatches(textInput, "- ") > 0) {
                response = editText.applyValidationResult(true, context.getString(R.string.validation_hypen_space));
            } else if (StringUtils.startsWith(textInput, "-")) {
                response = editText.applyValidationResult(true, context.getString(R.string.validation_no_hypen_at_start));
            } else if (textInput.matches(".*(-)$")) {
                response = editText.applyValidationResult(true, context.getString(R.string.validation_hyphen_at_end));
            } else {
                response = 0;
            }
        } else {
            // Reached for empty text, or when context is null; with a null context and non-empty
            // text the flag passed is false.
            response = editText.applyValidationResult(TextUtils.isEmpty(editText.getText()), notEmptyValidation);
        }

        return response;
    }

    /**
     * Optional bounds: a null min or max skips that check, and the limit in each message is
     * formatted in accountCurrency via FormatUtils.formatCurrency.
     */
    public static int validateAmountBounds(FloatLabelEditText editText,
                                           BigDecimal min,
                                           BigDecimal max,
                                           String accountCurrency) {
        int response;
        Context context = editText.getContext();
        if (!TextUtils.isEmpty(editText.getText()) && isParsableAmount(editText.getText())) {
            if (TextUtils.isEmpty(editText.getText()) ||
                    new BigDecimal(editText.getText()).compareTo(BigDecimal.ZERO) != 0) {
                BigDecimal amount = new BigDecimal(editText.getText());

                if (min != null && amount.compareTo(min) < 0) {
                    String min_amount = FormatUtils.formatCurrency(min.toString(), accountCurrency);
                    String errorMsg = String.format(context.getString(R.string.validation_amount_less_than_minimum), min_amount);
                    response = editText.applyValidationResult(amount.compareTo(min) < 0,
                            errorMsg);
                } else if (max != null && amount.compareTo(max) > 0) {
                    String max_amount = FormatUtils.formatCurrency(max.toString(), accountCurrency);
                    String errorMsg = String.format(context.getString(R.string.validation_amount_greater_than_maximum), max_amount);
                    response = editText.applyValidationResult(amount.compareTo(max) > 0,
                            errorMsg);
                } else {
                    response = 0;
                    // Unlike validateAmountRange, success here also clears any error left on the
                    // field.
                    editText.clearError();
                }
            } else {
                //amount is 0.00
                response = editText.applyValidationResult(true, context.getString(R.string.validation_amount_empty));
            }
        } else {
            //empty or non-numeric case
            response = editText.applyValidationResult(true, context.getString(R.string.validation_amount_empty));
        }
        return response;
    }

    /**
     * Same flow as validateAmountBounds with different messages; only the lower-bound message
     * includes the formatted amount.
     */
    public static int validateAmountLimits(FloatLabelEditText editText,
                                           BigDecimal min,
                                           BigDecimal max,
                                           String accountCurrency) {
        int response;
        Context context = editText.getContext();
        if (!TextUtils.isEmpty(editText.getText()) && isParsableAmount(editText.getText())) {
            if (TextUtils.isEmpty(editText.getText()) ||
                    new BigDecimal(editText.getText()).compareTo(BigDecimal.ZERO) != 0) {
                BigDecimal amount = new BigDecimal(editText.getText());

                if (min != null && amount.compareTo(min) < 0) {
                    String min_amount = FormatUtils.formatCurrency(min.toString(), accountCurrency);
                    String errorMsg = String.format(context.getString(R.string.validation_amount_cannot_be_less_than), min_amount);
                    response = editText.applyValidationResult(amount.compareTo(min) < 0,
                            errorMsg);
                } else if (max != null && amount.compareTo(max) > 0) {
                    response = editText.applyValidationResult(amount.compareTo(max) > 0,
                            context.getString(R.string.validation_amount_cannot_be_greater));
                } else {
                    response = 0;
                    editText.clearError();
                }
            } else {
                //amount is 0.00
                response = editText.applyValidationResult(true, context.getString(R.string.validation_amount_required));
            }
        } else {
            //empty or non-numeric case
            response = editText.applyValidationResult(true, context.getString(R.string.validation_amount_required));
        }
        return response;
    }

}
