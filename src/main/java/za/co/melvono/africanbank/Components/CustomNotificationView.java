/*
 * Lets the user choose a notification channel (none, email or SMS) with a radio group, and shows
 * an input field for the chosen channel. It turns that choice into validation errors, display
 * pairs or a NotifyObject. Construction inflates the layout, binds the views and applies XML
 * attributes: details visibility, default option and texts. It then installs the checked-change
 * listener and tags each radio button with a name-and-code pair. The getters and validate read the
 * checked state of the three buttons, while getNotifyObject reads the tagged pair from the group,
 * so the two setups must stay in step.
 */
package za.co.melvono.africanbank.Components;

import app.util.ValidationUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.util.ArrayList;


import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.RadioGroupWithObjects;
import za.co.melvono.africanbank.Objects.DictionaryObject;
import za.co.melvono.africanbank.Objects.NotifyObject;
import za.co.melvono.africanbank.R;

public class CustomNotificationView extends LinearLayout {

    /**
     * This constructor context is used by init and by every string lookup, and init does nothing
     * when it is null.
     */
    public Context context;
    public AttributeSet attributes;

    // Components
    public LinearLayout detailsLayout;
    public TextView titleText;
    public TextView subtitleText;
    public FloatLabelEditText emailField;
    public FloatLabelEditText phoneField;
    public RadioGroupWithObjects contactGroup;
    public RadioButtonWithObject<DictionaryObject<String, String>> noneOption;
    public RadioButtonWithObject<DictionaryObject<String, String>> emailOption;
    public RadioButtonWithObject<DictionaryObject<String, String>> smsOption;

    // Options positions
    public final int indexNone = 0;
    /**
     * Together with indexNone, these are the values of the default-option attribute. They can
     * serve as case labels because they are final int fields with constant initialisers.
     */
    public final int indexEmail = 1;
    public final int indexSms = 2;

    public View rootView;

    public CustomNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attributes = attrs;

        init();
    }

    private void getAttributesFromXmlAndStoreLocally() {
        TypedArray a = context.obtainStyledAttributes(attributes, R.styleable.customNotificationView);

        if (a == null)
            return;

        // Index 1 defaults to true, so the details section is shown unless the XML sets it to
        // false.
        boolean isMandatory = a.getBoolean(1, true);

        if (isMandatory) {
            detailsLayout.setVisibility(VISIBLE);
        } else {
            detailsLayout.setVisibility(GONE);
        }

        // Index 0 picks the button checked at start, and a value outside 0 to 2 checks none of
        // them here. The checked-change listener is not attached yet, so this first check does not
        // run its field-visibility switch.
        int defaultOption = a.getInt(0, 0);

        switch (defaultOption) {
            case indexNone:
                RadioButton bt1 = contactGroup.findViewById(R.id.rb_abc_none);
                bt1.setChecked(true);
                break;

            case indexEmail:
                RadioButton bt2 = contactGroup.findViewById(R.id.rb_email);
                bt2.setChecked(true);
                break;

            case indexSms:
                RadioButton bt3 = contactGroup.findViewById(R.id.rb_sms);
                bt3.setChecked(true);
                break;
        }

        // Attribute indices are 2 for the title, 4 for the subtitle, and 5, 3 and 6 for the none,
        // email and SMS labels. An empty or missing string keeps the layout's own text.
        String title = a.getString(2);

        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        String message = a.getString(4);

        if (!TextUtils.isEmpty(message)) {
            subtitleText.setText(message);
        }

        // Radio buttons config
        String noneOptionTitle = a.getString(5);

        if (!TextUtils.isEmpty(noneOptionTitle)) {
            noneOption.setText(noneOptionTitle);

        }

        String emailOptionTitle = a.getString(3);

        if (!TextUtils.isEmpty(emailOptionTitle)) {
            emailOption.setText(emailOptionTitle);

        }

        String smsOptionTitle = a.getString(6);

        if (!TextUtils.isEmpty(smsOptionTitle)) {
            smsOption.setText(smsOptionTitle);
        }

        a.recycle();
    }

    public final void bindViews(View rootView) {
        this.detailsLayout = rootView.findViewById(R.id.ll_details);
        this.titleText = rootView.findViewById(R.id.tv_title);
        this.subtitleText = rootView.findViewById(R.id.tv_notification_subtitle);
        this.emailField = rootView.findViewById(R.id.let_email);
        this.phoneField = rootView.findViewById(R.id.let_notification);
        this.contactGroup = rootView.findViewById(R.id.rgo_contacts);
        this.noneOption = rootView.findViewById(R.id.rb_abc_none);
        this.emailOption = rootView.findViewById(R.id.rb_email);
        this.smsOption = rootView.findViewById(R.id.rb_sms);
    }

    public final void init() {
        // Without a context nothing is inflated, and every view field stays null.
        if (context == null)
            return;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.custom_notification_view, this, true);

        // bindViews must run before the attributes are applied, because that step writes into the
        // bound views; the listeners are set up last.
        bindViews(rootView);

        getAttributesFromXmlAndStoreLocally();

        setupListeners();
    }

    public Boolean isEmailSelected() {
        return emailOption.isChecked();
    }

    public Boolean isPhoneSelected() {
        return smsOption.isChecked();
    }

    public Boolean isNoneSelected() {
        return noneOption.isChecked();
    }

    public void setEmailText(String emailText) {
        emailField.getEditText().setText(emailText);
    }

    public void setEmailChecked(boolean checked) {
        emailOption.setChecked(checked);
    }

    public void setEmailTextWithRadioBtnSelected(String emailText) {
        emailOption.setChecked(true);
        emailField.getEditText().setText(emailText);
    }

    public void setPhoneText(String phoneNumber) {
        phoneField.getEditText().setText(phoneNumber);
    }

    public void setPhoneChecked(boolean checked) {
        smsOption.setChecked(checked);
    }

    public void setPhoneTextWithRadioBtnSelected(String phoneNumber) {
        smsOption.setChecked(true);
        phoneField.getEditText().setText(phoneNumber);
    }

    /**
     * Returns a label-and-text pair for the checked email or SMS channel, with email winning if
     * both are checked. It returns null when None or nothing is checked.
     */
    public ObjectDetailValue getKeyValueObjectItemSelected() {

        if (emailOption.isChecked()) {
            return new ObjectDetailValue(context.getString(R.string.c_notification_pair_label_email) + ":",
                    emailField.getText());
        } else if (smsOption.isChecked()) {
            return new ObjectDetailValue(context.getString(R.string.c_notification_pair_label_phone) + ":",
                    phoneField.getText());
        }

        return null;
    }

    public ArrayList<Object> getDetailList() {
        ArrayList<Object> detailList = new ArrayList<>();

        // Starting empty means that nothing checked yields an empty list. None is stored in
        // lowercase but is still excluded by the case-insensitive compare. Example: SMS checked
        // with 12345 gives one pair whose value is "SMS - 12345".
        String selectedOption = "";

        if (noneOption.isChecked()) {
            selectedOption = "None".toLowerCase();
        } else if (emailOption.isChecked()) {
            selectedOption = "Email";
        } else if (smsOption.isChecked()) {
            selectedOption = "SMS";
        }

        if (!selectedOption.equalsIgnoreCase("None")) {
            if (selectedOption.equalsIgnoreCase("Email")) {
                detailList.add(new ObjectDetailValue(context.getString(R.string.c_notification_detail_label) + ":",
                        selectedOption + " - " + emailField.getText().toString()));
            } else if (selectedOption.equalsIgnoreCase("SMS")) {
                detailList.add(new ObjectDetailValue(context.getString(R.string.c_notification_detail_label) + ":",
                        selectedOption + " - " + phoneField.getText().toString()));
            }
        }

        return detailList;
    }

    public final void setupListeners() {
        contactGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shows only the field for the chosen channel, and None hides both.
                switch (checkedId) {
                    case R.id.rb_abc_none:
                        emailField.setVisibility(GONE);
                        phoneField.setVisibility(GONE);
                        break;
                    case R.id.rb_email:
                        phoneField.setVisibility(GONE);
                        emailField.setVisibility(VISIBLE);
                        break;
                    case R.id.rb_sms:
                        emailField.setVisibility(GONE);
                        phoneField.setVisibility(VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        // The key is the option name and the value is the one-letter code that getNotifyObject
        // matches on; getSelectedRadioObject relies on these tags being set.
        noneOption.setRadioButtonObject(new DictionaryObject<>("None", "N"));
        emailOption.setRadioButtonObject(new DictionaryObject<>("Email", "E"));
        smsOption.setRadioButtonObject(new DictionaryObject<>("SMS", "S"));
    }

    /**
     * Returns the sum of what applyValidationResult gives for each checked channel, and with None
     * checked nothing is validated. An empty field passes a different message resource, but the
     * failure condition is the same validity check.
     */
    public int validate() {
        int errors = 0;

        if (emailOption.isChecked()) {
            if (TextUtils.isEmpty(emailField.getText())) {
                errors += emailField.applyValidationResult(!ValidationUtils.isValidEmail(emailField.getText()),
                        context.getString(R.string.c_notification_validation_email_long));
            } else {
                errors += emailField.applyValidationResult(!ValidationUtils.isValidEmail(emailField.getText()),
                        context.getString(R.string.c_notification_registration_email));
            }
        }

        if (smsOption.isChecked()) {
            if (TextUtils.isEmpty(phoneField.getText())) {
                errors += phoneField.applyValidationResult(!ValidationUtils.isValidPhoneNumber(phoneField.getText()),
                        context.getString(R.string.c_notification_validation_sms_long));
            } else {
                errors += phoneField.applyValidationResult(!ValidationUtils.isValidPhoneNumber(phoneField.getText()),
                        context.getString(R.string.c_notification_validation_sms_short));
            }
        }

        return errors;
    }

    public NotifyObject getNotifyObject() {

        String selectedOption = "";
        String email = "";
        String phone = "";

        String notifyEmail = "0";
        String notifyPhone = "0";

        NotifyObject notify;
        Object obj = contactGroup.getSelectedRadioObject();
        if (obj != null) {
            // The casts assume the group holds the DictionaryObject tags that setupListeners sets.
            selectedOption = ((DictionaryObject<String, String>) obj).getKey().toString();

            String value = ((DictionaryObject<String, String>) obj).getValue().toString();
            if(value.equalsIgnoreCase("E")) {
                email = emailField.getText().toString();
                notifyEmail = "1";
            } else if(value.equalsIgnoreCase("S")) {
                phone = phoneField.getText().toString();
                notifyPhone = "1";
            }

            notify =  new NotifyObject(selectedOption, ((DictionaryObject<String, String>) obj).getValue().toString(),
                    notifyEmail,
                    email, notifyPhone, phone);
        } else {
            // With no selection, the result matches choosing None: both flags are "0" and both
            // addresses are empty.
            notify =  new NotifyObject("None", "N",
                    notifyEmail,
                    email, notifyPhone, phone);
        }

        return notify;
    }
}
