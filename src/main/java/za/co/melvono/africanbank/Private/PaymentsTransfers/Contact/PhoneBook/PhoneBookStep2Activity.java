/*
 * Shows PhoneNumberFragment for one phone book entry and returns a chosen entry to the caller once
 * its default number is validated and normalised. returnPhoneBook checks the raw number first. An
 * invalid number only shows a close-only dialog. A valid one has its formatting removed and its
 * country prefix turned into a leading zero, and the entry is returned as RESULT_OK before the
 * activity finishes.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.PhoneBook;

import app.util.AppLog;
import app.util.ValidationUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import phonebook.ui.PhoneNumberFragment;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.R;

public class PhoneBookStep2Activity extends BaseActivity {

    public PhoneBookObject phoneBook;
    /**
     * Class does not override hashCode, so this value comes from identity hashing and can differ
     * from one process run to the next.
     */
    public final static Integer CLASS_HASH = PhoneBookStep2Activity.class.hashCode();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (getIntent() != null) {
            // phoneBook is null when the extra is absent, and it reaches the fragment as null.
            phoneBook = (PhoneBookObject) getIntent().getSerializableExtra("phoneBook");
        }

        if (savedInstanceState == null) {
            Fragment fragment = PhoneNumberFragment.newInstance(phoneBook);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }

    public void returnPhoneBook(PhoneBookObject phoneSelected) {
        AppLog.logVerbose("+++++","Step2 to Step1 setResult requestCode:888/ resultCode:-1");
        // Validation runs on the number before any characters are removed. On failure no result is
        // set, and the activity stays open behind the dialog.
        if (!ValidationUtils.isValidNormalizedPhoneNumber(phoneSelected.getDefaultPhoneNumber())) {
            showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, getString(R.string.phone_book_not_supported), null);
        } else {
            //Remove unwanted characters
            phoneSelected.setDefaultPhoneNumber(phoneSelected.getDefaultPhoneNumber().replace("(",""));
            phoneSelected.setDefaultPhoneNumber(phoneSelected.getDefaultPhoneNumber().replace(")",""));
            phoneSelected.setDefaultPhoneNumber(phoneSelected.getDefaultPhoneNumber().replace("-",""));
            // The four replace calls turn, for example, "(082) 123-4567" into "0821234567" by
            // removing brackets, then the hyphen, then the spaces.
            phoneSelected.setDefaultPhoneNumber(phoneSelected.getDefaultPhoneNumber().replace(" ",""));
            // Country codes become a local leading zero, e.g. "+27821234567" to "0821234567";
            // "+27" is handled first so its "27" is not left behind. Only a leading prefix is
            // rewritten.
            phoneSelected.setDefaultPhoneNumber(phoneSelected.getDefaultPhoneNumber().replaceFirst("^\\+27","0"));
            // The double-zero international form is rewritten the same way, so "0027821234567"
            // becomes "0821234567".
            phoneSelected.setDefaultPhoneNumber(phoneSelected.getDefaultPhoneNumber().replaceFirst("^0027","0"));

            Bundle bundle = new Bundle();
            // phoneSelected was changed in place through its setter, so the object handed in is
            // the one placed in the result.
            bundle.putSerializable("phoneBook", phoneSelected);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onScreenResumed();
    }
}
