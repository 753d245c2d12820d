/*
 * Edits one bravitia member: the fragment's arguments carry the member, its list position, the
 * product, the user's own phone numbers and several member lists, which onCreate unpacks into
 * fields. onCreateView inflates the form, binds views and listeners, and fills the inputs from the
 * selected member. Saving runs validateInput, which checks field formats and then, for a changed
 * number, rejects the user's own numbers, numbers already in any member list and executive numbers
 * from the product. A valid form goes back to the activity as an OK result and the activity is
 * finished, while cancel and back both defer to the activity's back handling.
 */
package bravitia;

import tracing.HttpTracer;

import app.util.ValidationUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Objects.PhoneNumberProfileDetail;
import za.co.melvono.africanbank.Objects.BravitiaExecutiveRelation;
import za.co.melvono.africanbank.Objects.BravitiaMember;
import za.co.melvono.africanbank.R;

/**
 * Edits one bravitia member's name and mobile number, then returns the edited member and its
 * position to the calling activity as an OK result.
 */
public class BravitiaMemberEditFragment
    extends BaseFragment
{
    /**
     * Integer key taken from the class object's identity hash code in the static block below, so
     * its value is decided at run time rather than written in the code.
     */
    public static final Integer CLASS_KEY;
    /**
     * Members already active, with requested and invited members below; matchesAnyMember searches
     * these three lists and membersOnScreen for a duplicate mobile number, and a null list counts
     * as no match.
     */
    public ArrayList<BravitiaMember> activeMembers = null;
    public ArrayList<BravitiaMember> requestMembers = null;
    public ArrayList<BravitiaMember> invitedMembers = null;
    public ArrayList<BravitiaMember> membersOnScreen = null;
    /**
     * Member being edited; its mobile number is the baseline that decides whether the duplicate
     * checks in validateInput run.
     */
    public BravitiaMember selectedMember;
    /**
     * Product whose executive relations matchesExecutive compares against; null skips that check.
     */
    public CustomerProduct product;
    /**
     * Position of the member as passed in; it is returned unchanged alongside the edited member.
     */
    public int memberPosition;
    /**
     * The user's own profile numbers; matchesPhoneBook joins each area code and number and
     * compares the result with the entered mobile.
     */
    public ArrayList<PhoneNumberProfileDetail> userDetails;
    public SuperRelativeLayout rootLayout;
    public Button saveButton;
    public Button cancelButton;
    public FloatLabelEditText mobileField;
    public FloatLabelEditText firstNameField;
    public FloatLabelEditText surnameField;
    /**
     * Contact picked from a phone book result in onActivityResult; its default number is copied
     * into the mobile field.
     */
    public PhoneBookObject phoneBookContact;

    static {
        CLASS_KEY = Integer.valueOf(BravitiaMemberEditFragment.class.hashCode());
    }

    public BravitiaMemberEditFragment()
{
}

/**
 * Packs every input into the arguments bundle, which the fragment framework keeps across
 * recreation, so onCreate can read them back; each key here must match the key read there, for
 * example the on-screen list is stored under membersInScreen.
 */
public static Fragment newInstance(ArrayList<BravitiaMember> activeMembersList, ArrayList<BravitiaMember> requestMembersList,
                                          ArrayList<BravitiaMember> invitedMembersList, BravitiaMember memberSelected, int posMemberSelected, CustomerProduct productSelected, ArrayList<PhoneNumberProfileDetail> aUserDetails, ArrayList<BravitiaMember> membersOnScreen)
{
    BravitiaMemberEditFragment bravitiaMemberEditFragment = new BravitiaMemberEditFragment();
    Bundle args = new Bundle();
    args.putSerializable("activeMemberList", activeMembersList);
    args.putSerializable("requestMemberList", requestMembersList);
    args.putSerializable("invitedMemberList", invitedMembersList);
    args.putSerializable("memberSelected", memberSelected);
    args.putInt("posMemberSelected", posMemberSelected);
    args.putSerializable("productSelected", productSelected);
    args.putSerializable("userDetails", aUserDetails);
    args.putSerializable("membersInScreen", membersOnScreen);
    bravitiaMemberEditFragment.setArguments(args);
    return bravitiaMemberEditFragment;

}

@Override
public void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    // Without arguments every field keeps its default, leaving the lists null and the position at
    // zero.
    if (getArguments() != null)
    {
        activeMembers = (ArrayList<BravitiaMember>) getArguments().getSerializable("activeMemberList");
        requestMembers = (ArrayList<BravitiaMember>) getArguments().getSerializable("requestMemberList");
        invitedMembers = (ArrayList<BravitiaMember>) getArguments().getSerializable("invitedMemberList");
        selectedMember = (BravitiaMember) getArguments().getSerializable("memberSelected");
        product = (CustomerProduct) getArguments().getSerializable("productSelected");
        // The position was stored with putInt, so it is read back as a boxed Integer and unboxed
        // into the int field.
        memberPosition = (Integer) getArguments().getSerializable("posMemberSelected");
        userDetails = (ArrayList<PhoneNumberProfileDetail>) getArguments().getSerializable("userDetails");
        membersOnScreen = (ArrayList<BravitiaMember>) getArguments().getSerializable("membersInScreen");
    }
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
{
    View rootView = inflater.inflate(R.layout.fragment_invite_members, container, false);
    rootLayout = (SuperRelativeLayout) rootView;
    bindViews(rootView);
    ((BaseActivity) getActivity()).setupScreen();
    attachHideKeyboardListener(rootLayout);
    // Runs after bindViews because it writes into the fields bound there.
    populateFields();
    return rootView;
}

private void populateFields()
{
    // Only non-empty values are copied, so a member with no surname leaves that input as the
    // layout defines it.
    if (selectedMember != null)
    {
        if (!TextUtils.isEmpty(selectedMember.getMobileNumber()))
            mobileField.getEditText().setText(selectedMember.getMobileNumber());

        if (!TextUtils.isEmpty(selectedMember.getFirstName()))
            firstNameField.getEditText().setText(selectedMember.getFirstName());

        if (!TextUtils.isEmpty(selectedMember.getSurName()))
            surnameField.getEditText().setText(selectedMember.getSurName());
    }
}

/**
 * Empties the three inputs only; the selected member and its position are not touched, so a later
 * save still reports the original position.
 */
private void clearFields()
{
    firstNameField.getEditText().setText("");
    surnameField.getEditText().setText("");
    mobileField.getEditText().setText("");
}

private void bindViews(View rootView)
{
    saveButton = rootView.findViewById(R.id.btnSaveMember);
    cancelButton = rootView.findViewById(R.id.btnCancel);
    mobileField = rootView.findViewById(R.id.editTextMobileInvite);
    firstNameField = rootView.findViewById(R.id.editTextNameInvite);
    surnameField = rootView.findViewById(R.id.editTextSurnameInvite);

    //listeners
    saveButton.setOnClickListener(new View.OnClickListener()
    {
        @Override public void onClick(View v)
        {
            // Each listener brackets its handler with the tracer; the finally block ends the trace
            // even when the handler throws.
            HttpTracer.traceViewClick(v);
            try { handleSave(v); }
            finally { HttpTracer.endViewClick(); }
        }
    });

    cancelButton.setOnClickListener(new View.OnClickListener()
    {
        @Override public void onClick(View v)
        {
            HttpTracer.traceViewClick(v);
            try { handleCancel(v); }
            finally { HttpTracer.endViewClick(); }
        }
    });

    ((LinearLayout) rootView.findViewById(R.id.clearLayout)).setOnClickListener(new View.OnClickListener()
    {
        @Override public void onClick(View v)
        {
            HttpTracer.traceViewClick(v);
            try { handleClear(v); }
            finally { HttpTracer.endViewClick(); }
        }
    });

    // The back arrow gets a listener only while the fragment is attached to an activity.
    if (getActivity() != null)
    {
        ((ImageView) rootView.findViewById(R.id.btn_back)).setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                HttpTracer.traceViewClick(v);
                try { handleBack(v); }
                finally { HttpTracer.endViewClick(); }
            }
        });
    }



}

private void handleSave(View view)
{
    saveMember();
}

private void handleCancel(View view)
{
    goBack();
}

private void handleClear(View view)
{
    clearFields();
}

private void handleBack(View view)
{
    goBack();
}

/**
 * Cancel and back both route here and hand control to the activity's back handling; no result is
 * set on this path.
 */
private void goBack()
{
    getActivity().onBackPressed();
}

/**
 * Builds a fresh member from the current field texts rather than changing selectedMember, and
 * returns it with the original position under the same keys used for the arguments. Example: with
 * position 2 and valid fields, the result holds a new member built from those texts and position
 * 2. The hosting activity is finished straight away.
 */
public final void saveMember()
{
    if (validateInput())
    {
        Bundle result = new Bundle();
        Intent returnIntent = new Intent();
        BravitiaMember member = new BravitiaMember(firstNameField.getEditText().getText().toString(), surnameField.getEditText().getText().toString(), mobileField.getEditText().getText().toString());
        result.putSerializable("memberSelected", member);
        result.putInt("posMemberSelected", memberPosition);
        returnIntent.putExtras(result);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }
}

/**
 * Checks the mobile, first name and surname in turn; each field reports only its first failing
 * rule, and each message shown adds the count returned by applyValidationResult to
 * validationMessages. Any non-zero total makes the method return false.
 */
private boolean validateInput()
{
    int validationMessages = 0;
    boolean isValid = true;

    // An empty mobile is reported as required; otherwise it must pass the phone number format
    // check.
    if (TextUtils.isEmpty(mobileField.getText()))
    {
        validationMessages += mobileField.applyValidationResult(true, getString(R.string.bravitia_member_mobile_required));

    }
    else if (!ValidationUtils.isValidPhoneNumber(mobileField.getText()))
    {
        validationMessages += mobileField.applyValidationResult(true, getString(R.string.bravitia_member_mobile_invalid));
    }

    // Name rules in order: present, at least two characters, not ending in an apostrophe, not
    // ending in a hyphen. For example X fails as too short, and ab- passes the first three rules
    // and fails only on the hyphen rule.
    if (TextUtils.isEmpty(firstNameField.getEditText().getText()))
    {
        validationMessages += firstNameField.applyValidationResult(true, getString(R.string.bravitia_member_first_name_required));
    }
    else if (firstNameField.getEditText().getText().length() < 2)
    {
        validationMessages += firstNameField.applyValidationResult(true, getString(R.string.bravitia_member_name_too_short));
    }
    else if (!ValidationUtils.doesNotEndWithApostrophe(firstNameField.getText()))
    {
        validationMessages += firstNameField.applyValidationResult(true, getString(R.string.beneficiaries_input_own_beneficiary_name_error_4));
    }
    else if (!ValidationUtils.doesNotEndWithHyphen(firstNameField.getText()))
    {
        validationMessages += firstNameField.applyValidationResult(true, getString(R.string.beneficiaries_input_own_beneficiary_name_error_3));
    }

    // The surname follows the same four rules and messages as the first name, apart from its own
    // required message.
    if (TextUtils.isEmpty(surnameField.getText()))
    {
        validationMessages += surnameField.applyValidationResult(true, getString(R.string.bravitia_member_surname_required));
    }
    else if (surnameField.getEditText().getText().length() < 2)
    {
        validationMessages += surnameField.applyValidationResult(true, getString(R.string.bravitia_member_name_too_short));
    }
    else if (!ValidationUtils.doesNotEndWithApostrophe(surnameField.getText()))
    {
        validationMessages += surnameField.applyValidationResult(true, getString(R.string.beneficiaries_input_own_beneficiary_name_error_4));
    }
    else if (!ValidationUtils.doesNotEndWithHyphen(surnameField.getText()))
    {
        validationMessages += surnameField.applyValidationResult(true, getString(R.string.beneficiaries_input_own_beneficiary_name_error_3));
    }

    // Duplicate checks run only when every format check passed and the number differs, ignoring
    // case, from the member's current number, so keeping the existing number never trips them.
    // Only the first match below reports, checked in the order own profile, listed members,
    // executives.
    if (validationMessages == 0 && !mobileField.getEditText().getText().toString().equalsIgnoreCase(selectedMember.getMobileNumber()))
    {
        // Number belongs to the user's own profile
        if (matchesPhoneBook())
        {
            validationMessages += mobileField.applyValidationResult(true, getString(R.string.bravitia_member_mobile_own_profile));
        }
        // Number already used by a listed member
        else if (matchesAnyMember())
        {
            validationMessages += mobileField.applyValidationResult(true, getString(R.string.bravitia_member_mobile_already_member));
        }
        // Number belongs to a Bravitia executive
        else if (matchesExecutive())
        {
            validationMessages += mobileField.applyValidationResult(true, getString(R.string.bravitia_member_mobile_executive));
        }
    }

    if (validationMessages != 0)
    {
        isValid = false;
    }
    return isValid;
}

/**
 * Returns true when the entered mobile equals, ignoring case, a non-empty mobile of any executive
 * relation that ProductHelper gives for the product; a null product, a null relation list or an
 * empty entry gives false.
 */
private boolean matchesExecutive()
{
    if (product != null)
    {
        ArrayList<BravitiaExecutiveRelation> executives = ProductHelper.getBravitiaRelations(product);
        if (executives != null)
        {
            for (BravitiaExecutiveRelation e : executives)
            {
                if (!TextUtils.isEmpty(mobileField.getText()) && !TextUtils.isEmpty(e.getMobileNumber()) && mobileField.getText().equalsIgnoreCase(e.getMobileNumber()))
                {
                    return true;
                }
            }
        }
    }
    return false;
}

/**
 * Joins each profile detail's area code and number with no separator and compares with the entered
 * mobile, ignoring case; for example area code 082 and number 1234567 give 0821234567. A null
 * userDetails gives false.
 */
private boolean matchesPhoneBook()
{
    if (userDetails != null)
    {
        for (PhoneNumberProfileDetail n : userDetails)
        {
            if (String.format("%s%s", n.getAreaCode(), n.getTelephoneNumber()).equalsIgnoreCase(mobileField.getText()))
            {
                return true;
            }
        }
    }

    return false;
}

/**
 * Scans one list for a member whose non-null mobile equals the entered one, ignoring case; a null
 * list or an empty entry gives false, and members without a number are skipped.
 */
private boolean matchesMembers(ArrayList<BravitiaMember> list)
{
    boolean memberExists = false;

    if (list != null)
    {
        for (BravitiaMember m : list)
        {
            if (!TextUtils.isEmpty(mobileField.getText()) && m.getMobileNumber() != null && mobileField.getText().equalsIgnoreCase(m.getMobileNumber()))
            {
                return true;
            }
        }
    }
    return memberExists;
}

/**
 * Searches the active, requested, on-screen and invited lists in that order and stops at the first
 * list with a match.
 */
private boolean matchesAnyMember()
{
    if (matchesMembers(activeMembers))
    {
        return true;
    }

    if (matchesMembers(requestMembers))
    {
        return true;
    }

    if (matchesMembers(membersOnScreen))
    {
        return true;
    }

    if (matchesMembers(invitedMembers))
    {
        return true;
    }
    return false;
}

/**
 * Handles only request code 701 with an OK result: the phoneBook extra, when present, is kept in
 * phoneBookContact and its default number fills the mobile field. Any other code, a non-OK result
 * or missing extras leave the form unchanged.
 */
@Override public void onActivityResult(int requestCode, int resultCode, Intent data)
{
    if (requestCode == 701)
    {
        if (resultCode == Activity.RESULT_OK)
        {
            if (data != null && data.getExtras() != null)
            {
                phoneBookContact = (PhoneBookObject) data.getExtras().getSerializable("phoneBook");
                if (phoneBookContact != null)
                {
                    mobileField.getEditText().setText(phoneBookContact.getDefaultPhoneNumber());
                }
            }
        }
    }
}

/**
 * Loading state is shown on the root layout bound in onCreateView, so these rely on the view
 * having been created.
 */
@Override public void showLoading()
{
    rootLayout.showLoading();
}

@Override public void hideLoading()
{
    rootLayout.hideLoading();
}
}
