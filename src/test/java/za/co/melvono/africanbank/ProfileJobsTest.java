package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import bankserver.BankState;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Private.Profile.CustomisePictures.CustomisePicturesEditActivity;
import za.co.melvono.africanbank.Private.Profile.CustomisePictures.CustomisePicturesMenuActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Utils.ImageCropper.ImageCropperActivity;

/**
 * The profile jobs as a person does them from the side menu's profile section: my details saved
 * through the authorisation, the messages, the credit report with its consent, the SMS
 * notification flag; the PIN and password changed through the authorisation, after which the
 * new ones log in and the old PIN is refused; a photo from the camera (the JVM has none: the test
 * answers for it) as the profile picture.
 */
public class ProfileJobsTest extends AppTest {

    @Test
    public void detailsMessagesCreditReportAndSmsFlag() throws Exception {
        login();
        BankState.Customer demo = server.state.findCustomer("demo");

        // my details: a new e-mail, saved once the customer authorises it; cancelled, the bank's
        // e-mail stays and shows again, and the same change saved again asks again
        openMenu("My profile", "My details");
        // its details, e-mail and marketing answers loaded (the loading spinner gone): Save sends them
        assertTrue(driver.texts().toString(), driver.waitForText("alex.mokoena@example.com", 20000) && driver.waitForViewGone("imageSpinnerView", 20000));
        driver.type("txt_email_address", "alex@mokoena.co.za");
        driver.tap("btn_save");
        assertTrue(driver.texts().toString(), driver.waitForText("Authorisation required", 20000));
        driver.tapText("Cancel");
        assertTrue(driver.texts().toString(), driver.waitUntil(() ->
                ((FloatLabelEditText) driver.view("txt_email_address")).getText().equals("alex.mokoena@example.com"), 20000)
                && driver.waitForViewGone("imageSpinnerView", 20000));
        assertEquals("alex.mokoena@example.com", demo.email);
        driver.type("txt_email_address", "alex@mokoena.co.za");
        // with it, no marketing: the switch hides the boxes
        driver.tap("sb_marketing");
        assertTrue(driver.waitForViewGone("marketing_layout", 10000));
        driver.tap("btn_save");
        assertTrue(driver.texts().toString(), driver.waitForText("Authorisation required", 20000));
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Profile was updated successfully", 20000));
        assertEquals("alex@mokoena.co.za", demo.email);
        assertTrue(server.myDetails.marketingAnswers(demo).get("NOMARKETING"));

        // a message opens from the list
        openMenu("My profile", "Messages");
        assertTrue(driver.texts().toString(), driver.waitForText("Welcome to MyWorld", 20000));
        driver.tapText("Welcome to MyWorld");
        assertTrue(driver.texts().toString(), driver.waitForText("your MyWorld account is ready to use", 10000));
        // its Close, the one-button dialog's (as an error's), reads on the dialog
        assertReadable("Close");
        driver.tapText("Close");

        // the menu's messages action offers the newest to delete; deleted, the list shows it no more
        driver.tap("private_accounts_menu_touch_area");
        driver.tap("private_menu_menu_touch_area");
        assertTrue(driver.texts().toString(), driver.waitForText("My profile", 10000));
        // the toolbar's action (its word Inbox is drawn, which the driver can't read) is seen on the phone
        // beside its word, and tapped
        assertReadable("Notifications");
        driver.view("action_notifications").performClick();
        assertTrue(driver.texts().toString(), driver.waitForText("Your statement is ready", 10000));
        assertPictures("iv_icon");
        // each page shows the message under its subject
        assertTrue(driver.texts().toString(), driver.texts().contains("text tv_custom_message_text: Your monthly statement can be viewed under Statements."));
        driver.tap("first_button");
        assertTrue(driver.waitUntil(() -> server.myDetails.messages(demo).size() == 1, 20000));
        // the delete answered, the menu's loading spinner is gone
        assertTrue(driver.texts().toString(), driver.waitForViewGone("imageSpinnerView", 20000));
        driver.tapText("My profile");
        assertTrue(driver.texts().toString(), driver.waitForText("Messages", 10000));
        driver.tapText("Messages");
        assertTrue(driver.texts().toString(), driver.waitForText("Welcome to MyWorld", 20000));
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Your statement is ready"));

        // the credit report asks for the consent first, in its words, then shows the bureau's score
        openMenu("My profile", "Credit report");
        assertTrue(driver.texts().toString(), driver.waitForView("terms_checkbox", 20000));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains(driver.current().getString(R.string.credit_report_terms)));
        // Continue waits for the consent
        assertFalse(driver.view("continue_button").isEnabled());
        driver.tap("terms_checkbox");
        assertTrue(driver.view("continue_button").isEnabled());
        driver.tap("continue_button");
        assertTrue(driver.texts().toString(), driver.waitForText("712", 20000));
        // the score in its band's colour reads on the page
        assertReadable("712");
        // the picture of its band only (681 to 766), and the report's picture
        assertPictures("score_icon_medium", "placeholder");
        assertTrue(driver.waitForViewGone("score_icon_high", 1000) && driver.waitForViewGone("score_icon_low", 1000)
                && driver.waitForViewGone("score_icon_lowest", 1000));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("score_description_text: Good"));
        // each number under its label
        for (String row : new String[]{"Your credit score, text score_text: 712", "Judgements, text judgements_text: 0",
                "Defaults, text defaults_text: 0", "Credit enquiries, text enquiries_text: 2"}) {
            assertTrue(driver.texts().toString(), driver.texts().toString().contains(row));
        }
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("c_empty_view_title"));
        assertTrue(server.creditReport.consentGiven(demo));

        // SMS notifications for the MyWorld account, on the limits' second tab
        openMenu("My profile", "My limits");
        assertTrue(driver.texts().toString(), driver.waitForView("Selector2_MyLimitsFrag", 20000));
        driver.tap("Selector2_MyLimitsFrag");
        // the account's SMS setting loaded (the loading spinner gone): it sets the switch
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000) && driver.waitForViewGone("imageSpinnerView", 20000));
        assertFalse(((CompoundButton) driver.view("SMSLimits_MyLimitsFrag")).isChecked());
        driver.tap("SMSLimits_MyLimitsFrag");
        driver.tap("Save_MyLimitsFrag");
        assertTrue(driver.texts().toString(), driver.waitForText("Success", 20000));
        assertTrue(server.myDetails.smsFlag("1001234567"));

        // logged out and in again, my details shows the switch on and the boxes hidden
        openMenu("Log out", null);
        assertTrue(driver.waitForText("btn_logout: Log out", 10000));
        driver.tapText("Log out");
        assertTrue(driver.waitFor(LoginActivity.class, 20000) instanceof LoginActivity);
        login();
        openMenu("My profile", "My details");
        assertTrue(driver.texts().toString(), driver.waitForText("alex@mokoena.co.za", 20000));
        assertTrue(driver.waitUntil(() -> ((CompoundButton) driver.view("sb_marketing")).isChecked(), 20000));
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Marketing by e-mail"));
    }

    @Test
    public void changedPinAndPasswordLogInAndTheOldPinIsRefused() throws Exception {
        login();
        openMenu("My profile", "Login details");
        changeSecret("current_pin", "12345", "new_pin", "confirm_pin", "54123");
        driver.tap("password_tab");
        // the password tab shows its own fields in place of the PIN's
        assertFalse(driver.current().findViewById(R.id.current_pin).isShown());
        // the selected tab's word reads on its fill, and the other tab's on its own
        assertReadable("Password");
        assertReadable("PIN");
        changeSecret("current_password", "Demo1234", "new_password", "confirm_password", "Demo5678");
        assertEquals("54123", server.state.findCustomer("demo").pin);

        typeLogin("demo", "12345", "Demo5678");
        assertTrue(driver.texts().toString(), driver.waitForText("The username or password you entered is incorrect.", 30000));
        assertTrue(driver.current() instanceof LoginActivity);
        typeLogin("demo", "54123", "Demo5678");
        assertTrue(driver.waitFor(PrivateActivity.class, 30000) instanceof PrivateActivity);
    }

    @Test
    public void aPinTheRulesRefuseShowsItsMessageAndAWrongCurrentPinIsRefused() throws Exception {
        login();
        openMenu("My profile", "Login details");
        assertTrue(driver.texts().toString(), driver.waitForView("current_pin", 20000));
        driver.tap("pin_tab");
        assertReadable("PIN");

        // a run of digits: the app's own rule stops it
        driver.type("current_pin", "12345");
        driver.type("new_pin", "34567");
        driver.type("confirm_pin", "34567");
        driver.tap("buttons_submit");
        assertTrue(driver.texts().toString(), driver.waitForText("The PIN may not be a run of numbers", 10000));
        // two repeated pairs
        driver.type("new_pin", "11224");
        driver.type("confirm_pin", "11224");
        driver.tap("buttons_submit");
        assertTrue(driver.texts().toString(), driver.waitForText("The PIN has too many repeated numbers.", 10000));

        // a PIN the rules allow, with a wrong current PIN: the bank refuses it
        driver.type("current_pin", "13579");
        driver.type("new_pin", "54123");
        driver.type("confirm_pin", "54123");
        driver.tap("buttons_submit");
        assertTrue(driver.texts().toString(), driver.waitForText("The current PIN is incorrect.", 20000));
        assertEquals("12345", server.state.findCustomer("demo").pin);

        // Cancel with the PINs typed asks before leaving them unsaved: its Cancel stays, Confirm leaves for the accounts
        driver.tapText("The current PIN is incorrect.");
        driver.tap("buttons_cancel");
        assertTrue(driver.texts().toString(), driver.waitForText("Leave without saving?", 10000));
        driver.tap("btn_dialog_negative");
        assertTrue(driver.texts().toString(), driver.waitForViewGone("btn_dialog_negative", 10000));
        assertTrue(driver.view("new_pin").isShown());
        driver.tap("buttons_cancel");
        assertTrue(driver.texts().toString(), driver.waitForText("Leave without saving?", 10000));
        driver.tapText("Confirm");
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000));
        assertEquals("12345", server.state.findCustomer("demo").pin);
    }

    @Test
    public void aPhotoFromTheCameraBecomesTheProfilePicture() throws Exception {
        // a camera app the photo intent resolves to (the JVM has none)
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        login();

        // my details' photo opens the pictures menu, whose customer picture opens the edit screen
        openMenu("My profile", "My details");
        assertTrue(driver.waitForView("photo_container", 20000));
        driver.tap("photo_container");
        assertTrue(driver.waitFor(CustomisePicturesMenuActivity.class, 20000) instanceof CustomisePicturesMenuActivity);
        driver.tap("imageViewEditCustomerImage");
        assertTrue(driver.waitFor(CustomisePicturesEditActivity.class, 20000) instanceof CustomisePicturesEditActivity);
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.settings_pictures_edit_customer_tag), 10000));

        // the camera takes a photo into the file the app gives it
        Activity edit = driver.current();
        driver.tap("customise_pictures_customer_btn");
        assertTrue(driver.waitUntil(() -> shadowOf(edit).peekNextStartedActivityForResult() != null, 10000));
        ShadowActivity.IntentForResult shot = shadowOf(edit).getNextStartedActivityForResult();
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(edit.getFilesDir(), output.getPath().replaceFirst("^/files/", "")))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(edit).receiveResult(shot.intent, Activity.RESULT_OK, null);

        // cropped, then saved: the bank keeps it and the pictures menu shows it
        assertTrue(driver.waitFor(ImageCropperActivity.class, 20000) instanceof ImageCropperActivity);
        assertTrue(driver.waitForView("crop_image_btn", 10000));
        driver.tap("crop_image_btn");
        assertTrue(driver.waitFor(CustomisePicturesEditActivity.class, 20000) instanceof CustomisePicturesEditActivity);
        driver.tap("customise_pictures_save_btn");
        assertTrue(driver.waitUntil(() -> server.myDetails.picture(server.state.findCustomer("demo")) != null, 20000));
        assertTrue(driver.waitFor(CustomisePicturesMenuActivity.class, 20000) instanceof CustomisePicturesMenuActivity);
        // back to my details, and the pictures menu again: it shows the picture the bank now has
        driver.back();
        assertTrue(driver.waitFor(PrivateActivity.class, 20000) instanceof PrivateActivity);
        driver.tap("photo_container");
        assertTrue(driver.waitFor(CustomisePicturesMenuActivity.class, 20000) instanceof CustomisePicturesMenuActivity);
        assertTrue(driver.waitForView("imageCustomerImage", 20000)
                && driver.waitUntil(() -> ((ImageView) driver.view("imageCustomerImage")).getDrawable() instanceof BitmapDrawable, 20000));

        // after a new login, my details shows it
        typeLogin("demo", "12345", "Demo1234");
        assertTrue(driver.waitFor(PrivateActivity.class, 30000) instanceof PrivateActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000));
        openMenu("My profile", "My details");
        byte[] kept = Base64.decode(server.myDetails.picture(server.state.findCustomer("demo")), Base64.DEFAULT);
        Bitmap picture = BitmapFactory.decodeByteArray(kept, 0, kept.length);
        assertTrue(driver.waitForView("my_details_profile_picture", 20000)
                && driver.waitUntil(() -> ((ImageView) driver.view("my_details_profile_picture")).getDrawable() instanceof BitmapDrawable, 20000));
        Bitmap shown = ((BitmapDrawable) ((ImageView) driver.view("my_details_profile_picture")).getDrawable()).getBitmap();
        assertEquals(picture.getWidth(), shown.getWidth());
        assertEquals(picture.getHeight(), shown.getHeight());
    }

    /** Types the current and the new secret (twice), submits, authorises and waits for the success ribbon. */
    private void changeSecret(String currentField, String current, String newField, String confirmField, String next) throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForView(currentField, 20000));
        driver.type(currentField, current);
        driver.type(newField, next);
        driver.type(confirmField, next);
        driver.tap("buttons_submit");
        assertTrue(driver.texts().toString(), driver.waitForText("Authorisation required", 20000));
        driver.tapText("Continue");
        BankState.Customer demo = server.state.findCustomer("demo");
        assertTrue(driver.waitUntil(() -> next.equals(demo.pin) || next.equals(demo.password), 20000));
        assertTrue(driver.texts().toString(), driver.waitForText("Your login details have been changed.", 10000));
    }
}
