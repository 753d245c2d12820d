package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.Registration;
import app.session2.SessionManager;
import core.SdkContext;
import identity.verification.OneIdentityManager;
import identityserver.IdentityServer;
import sdk.core.LivenessState;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Private.PrivateActivity;
import bankserver.ForgotPin;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;
import za.co.melvono.africanbank.Public.Login.ForgotPin.ForgotPinActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationActivity;
import za.co.melvono.africanbank.Public.SplashScreenActivity;

/**
 * A customer's first login (the profile's activation), the registration, and the forgotten PIN,
 * through the pages the login screen opens. A registration and a new PIN go through the selfie:
 * the liveness SDK's capture core is a stand-in for a device whose capture worked, against the
 * identity server's stand-in, whose record of the selfie the bank's stand-in reads.
 */
@Config(shadows = {PdfRendererShadow.class, PdfRendererShadow.PageShadow.class})
public class RegistrationTest extends AppTest {

    @Test
    public void firstLoginActivatesTheProfileWithNewLoginDetails() throws Exception {
        BankState.Customer thabo = server.state.findCustomer("thabo");
        typeLogin("thabo", "13579", "Thabo1357");
        assertTrue(driver.texts().toString(), driver.waitForText("Please confirm your details to activate your profile.", 20000));
        driver.tapText("Continue");

        // the details the bank holds, confirmed
        driver.waitFor(RegistrationActivity.class, 10000);
        assertTrue(driver.texts().toString(), driver.waitForText("Jan Smuts Avenue", 10000));
        driver.tapText("Next");

        // the customer's own login details; a PIN of digits in a row is refused
        assertTrue(driver.texts().toString(), driver.waitForText("I accept the terms and conditions", 10000));
        chooseLoginDetails("thabomolefe", "12345", "Molefe2468");
        // the terms and conditions, the application's contract, open as a PDF once loaded (the loading spinner gone)
        assertTrue(driver.waitForViewGone("imageSpinnerView", 10000));
        PdfRendererShadow.lastOpened = null;
        driver.tapText("View terms and conditions");
        assertTrue(String.valueOf(PdfRendererShadow.lastOpened), String.valueOf(PdfRendererShadow.lastOpened).contains("Terms and conditions of application"));
        ShadowDialog.getLatestDialog().dismiss();
        driver.tap("termsCheckBox");
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("The PIN may not be a run of numbers", 5000));
        driver.type("pinEditText", "24680");
        driver.type("confirmPinEditText", "24680");
        driver.tapText("Continue");

        assertTrue(driver.texts().toString(), driver.waitForText("Go on without a code", 15000));
        driver.tapText("Go on without a code");
        assertTrue(driver.texts().toString(), driver.waitForText("Continue", 10000));
        driver.tapText("Continue");
        assertTrue(driver.waitFor(PrivateActivity.class, 30000) instanceof PrivateActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("Hello Thabo!", 15000));

        assertFalse(thabo.needsActivation);
        assertSame(thabo, server.state.findCustomer("thabomolefe"));
        assertEquals("24680", thabo.pin);

        // the next login, with the new details, needs no activation
        typeLogin("thabomolefe", "24680", "Molefe2468");
        assertTrue(driver.waitFor(PrivateActivity.class, 30000) instanceof PrivateActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("Hello Thabo!", 15000));
    }

    /** From the launcher to the login screen's Register, with the bank's first message closed. */
    private void openRegistration() throws Exception {
        // a phone a person taps is in touch mode: the form's first field keeps the focus it gets
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        driver.launch(SplashScreenActivity.class);
        driver.waitFor(LoginActivity.class, 30000);
        assertTrue(driver.texts().toString(), driver.waitForText("Register", 15000));
        driver.tap("buttonRegister");
        driver.waitFor(RegistrationActivity.class, 10000);
        assertTrue(driver.texts().toString(), driver.waitForText("We will never ask for your PIN or password", 15000));
        driver.tapText("OK");
    }

    private void giveMyDetails(String idNumber) throws Exception {
        driver.type("id_field", idNumber);
        driver.type("mobile_field", "0831234567");
        driver.type("confirm_mobile_field", "0831234567");
        // consent to the use of personal information
        driver.tap("radioButton_yes");
        assertTrue(driver.texts().toString(), driver.waitForText("Next", 10000));
        driver.tapText("Next");
    }

    /** The liveness SDK's servers, which the selfie's token starts the SDK against, and whose record the bank reads. */
    static IdentityServer startIdentityServer(BankServer bank) throws Exception {
        IdentityServer identity = new IdentityServer(0);
        identity.start();
        bank.identity = identity;
        // the SDK keeps its session in statics: each selfie starts from none
        SdkContext.instance = null;
        SdkContext.serviceUrl = identity.base;
        SessionManager.instance = null;
        SessionManager.lastResponse = null;
        LivenessState.initializing = false;
        LivenessState.submitInProgress = false;
        LivenessState.livenessActive = false;
        // the app's SDK manager and its outcome live as long as the app's process
        OneIdentityManager.oneIdentityManager = null;
        return identity;
    }

    static void stop(IdentityServer identity) {
        SdkContext.serviceUrl = null;
        identity.stop();
    }

    @Test
    public void registrationGoesThroughTheSelfieToTheDashboard() throws Exception {
        IdentityServer identity = startIdentityServer(server);
        try {
            openRegistration();
            // the arrow of the details shown
            assertPictures("details_arrow");
            // More details folds the bank's word on personal information, and shows it again
            assertTrue(driver.texts().toString(), driver.waitForText("Protection of Personal Information Act", 10000));
            driver.tapText("More details");
            assertTrue(driver.waitForViewGone("details_message_text", 10000));
            driver.tapText("More details");
            assertTrue(driver.waitForView("details_message_text", 10000));
            // the nationality chooser tells what it is for
            assertTrue(driver.texts().toString(), driver.texts().toString().contains("spinner: Select your nationality"));
            giveMyDetails("9203035009087");
            assertTrue(driver.texts().toString(), driver.waitForText("Take a selfie", 15000));
            Registration.Application application = server.preLogin.registration.applications.values().iterator().next();
            assertEquals(Registration.STATE_SELFIE, application.processState);
            assertEquals("0831234567", application.mobileNumber);

            // the bank's selfie token starts the liveness SDK; the capture passes and is submitted
            driver.tapText("Take a selfie");
            assertTrue(driver.texts().toString(), driver.waitForText("Face check", 15000));
            driver.tap("walkthroughBannerButton");
            assertTrue(driver.waitFor(RegistrationActivity.class, 15000) instanceof RegistrationActivity);
            assertTrue(driver.texts().toString(), driver.waitForText("your details were submitted", 15000));
            driver.tapText("Close");
            // the bank checks the selfie with the identity service, and the application moves on
            driver.tapText("Continue");
            // the details: the bank holds none for his ID, so his name and address are his to give
            assertTrue(driver.texts().toString(), driver.waitForView("registration_id_number_field", 20000));
            assertTrue(driver.texts().toString(), driver.waitUntil(() ->
                    ((FloatLabelEditText) driver.view("registration_id_number_field")).getText().equals("9203035009087"), 20000));
            assertEquals("", ((FloatLabelEditText) driver.view("registration_street_name_field")).getText());
            assertTrue(driver.texts().toString(), driver.waitForText("label: Nationality", 10000));
            driver.choose("registration_title_field", "Mr");
            driver.type("registration_first_name_field", "Sipho");
            driver.type("registration_surname_field", "Dube");
            driver.choose("registration_gender_field", "Male");
            driver.choose("registration_address_title_field", "Physical address");
            driver.type("registration_street_number_field", "8115");
            driver.type("registration_street_name_field", "Vilakazi Street");
            driver.type("registration_suburb_field", "Soweto");
            driver.pressDone("registration_suburb_field");
            // the suburbs found show under the field as it is typed again
            assertTrue(driver.waitUntil(() -> suburbsFound("registration_suburb_field"), 15000));
            driver.type("registration_suburb_field", "Soweto");
            assertTrue(driver.waitUntil(() -> {
                try {
                    driver.pickSuggestion("registration_suburb_field", "1804, Soweto, Johannesburg, Gauteng");
                    return true;
                } catch (IllegalStateException notYet) {
                    return false;
                }
            }, 15000));
            driver.tapText("Next");
            // the login details he chooses
            assertTrue(driver.texts().toString(), driver.waitForText("I accept the terms and conditions", 15000));
            chooseLoginDetails("siphodube", "86420", "Dube86420");
            driver.tap("termsCheckBox");
            driver.tapText("Continue");
            assertTrue(driver.texts().toString(), driver.waitForText("Go on without a code", 15000));
            driver.tapText("Go on without a code");
            // the closing login, with the details he chose, opens his dashboard
            assertTrue(driver.texts().toString(), driver.waitForText("Continue", 10000));
            driver.tapText("Continue");
            assertTrue(driver.waitFor(PrivateActivity.class, 30000) instanceof PrivateActivity);
            assertTrue(driver.texts().toString(), driver.waitForText("Hello Sipho!", 15000));
            BankState.Customer sipho = server.state.findCustomer("siphodube");
            assertEquals("9203035009087", sipho.idNumber);
            assertEquals(1, server.preLogin.registration.applications.size());

            // he logs in again with them
            typeLogin("siphodube", "86420", "Dube86420");
            assertTrue(driver.waitFor(PrivateActivity.class, 30000) instanceof PrivateActivity);
            assertTrue(driver.texts().toString(), driver.waitForText("Hello Sipho!", 15000));
        } finally {
            stop(identity);
        }
    }

    @Test
    public void someoneRegisteredAlreadyIsToldToLogIn() throws Exception {
        openRegistration();
        giveMyDetails(server.state.findCustomer("sam").idNumber);
        assertTrue(driver.texts().toString(), driver.waitForText("You are registered already. Please log in", 15000));
        assertTrue(server.preLogin.registration.applications.isEmpty());
    }

    /** From the launcher, the login screen's link to a new PIN, the form for nomvula's, to the selfie's page. */
    private ForgotPin.Request askForANewPin() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        driver.launch(SplashScreenActivity.class);
        driver.waitFor(LoginActivity.class, 30000);
        assertTrue(driver.texts().toString(), driver.waitForText("Reset my PIN", 15000));
        driver.tapText("Reset my PIN");
        driver.waitFor(ForgotPinActivity.class, 10000);
        driver.type("tiUsername", "nomvulakhumalo");
        driver.type("et_pin", "36925814");
        driver.type("etNewPin", "24680");
        driver.type("tiConfirmPin", "24680");
        driver.tapText("Continue");
        driver.waitFor(IdentifiiActivity.class, 10000);
        assertTrue(driver.texts().toString(), driver.waitForText("Take a selfie", 10000));
        return server.preLogin.forgotPin.requests.values().iterator().next();
    }

    @Test
    public void forgottenPinGoesThroughTheSelfieToTheNewPin() throws Exception {
        IdentityServer identity = startIdentityServer(server);
        try {
            ForgotPin.Request request = askForANewPin();
            assertEquals("24680", request.newPin);
            assertSame(server.state.findCustomer("nomvulakhumalo"), request.customer);

            // the request's selfie token starts the liveness SDK; stopped once, it is taken again
            driver.tapText("Take a selfie");
            assertTrue(driver.texts().toString(), driver.waitForText("Face check", 15000));
            driver.back();
            assertTrue(driver.texts().toString(), driver.waitForText("You stopped the selfie.", 15000));
            assertTrue(driver.texts().toString(), driver.texts().contains("text igi_title: Your selfie"));
            driver.tapText("Try again");
            assertTrue(driver.texts().toString(), driver.waitForText("Face check", 15000));
            // the capture passes and is submitted
            driver.tap("walkthroughBannerButton");
            assertTrue(driver.waitFor(IdentifiiActivity.class, 15000) instanceof IdentifiiActivity);
            assertTrue(driver.texts().toString(), driver.waitForText("your details were submitted", 15000));
            driver.tapText("Close");
            // the bank learns from the identity service that the selfie passed, and sets the new PIN
            driver.tap("btn_secondary");
            assertTrue(driver.texts().toString(), driver.waitForText("Your new PIN is ready. Log in with it.", 20000));
            assertEquals("24680", request.customer.pin);

            typeLogin("nomvulakhumalo", "36925814", "Nomvula2024");
            assertTrue(driver.texts().toString(), driver.waitForText("The username or password you entered is incorrect.", 30000));
            typeLogin("nomvulakhumalo", "24680", "Nomvula2024");
            assertTrue(driver.waitFor(PrivateActivity.class, 30000) instanceof PrivateActivity);
        } finally {
            stop(identity);
        }
    }

    @Test
    public void aNewPinAskedAgainAfterACancelTakesItsSelfie() throws Exception {
        IdentityServer identity = startIdentityServer(server);
        try {
            // the selfie's page, left with Cancel for the login screen
            askForANewPin();
            driver.tapText("Cancel");
            assertTrue(driver.waitFor(LoginActivity.class, 10000) instanceof LoginActivity);

            // asked again: the selfie is taken and its result shows on the page that asked
            ForgotPin.Request request = askForANewPin();
            driver.tapText("Take a selfie");
            assertTrue(driver.texts().toString(), driver.waitForText("Face check", 15000));
            driver.tap("walkthroughBannerButton");
            assertTrue(driver.waitFor(IdentifiiActivity.class, 15000) instanceof IdentifiiActivity);
            assertTrue(driver.texts().toString(), driver.waitForText("your details were submitted", 15000));
            driver.tapText("Close");
            driver.tap("btn_secondary");
            assertTrue(driver.texts().toString(), driver.waitForText("Your new PIN is ready. Log in with it.", 20000));
            assertEquals("24680", request.customer.pin);
        } finally {
            stop(identity);
        }
    }

    @Test
    public void aLivenessTokenUsedAlreadyFailsTheFaceCheck() throws Exception {
        IdentityServer identity = startIdentityServer(server);
        try {
            ForgotPin.Request request = askForANewPin();
            driver.tapText("Take a selfie");
            assertTrue(driver.texts().toString(), driver.waitForText("Face check", 15000));
            driver.tap("walkthroughBannerButton");
            // while the phone connects, another capture streams the liveness token the server issued
            assertTrue(driver.texts().toString(), driver.waitForText("Connecting", 15000));
            java.util.List<String> tokens = identity.clients.get(request.selfieToken).livenessTokens;
            HttpURLConnection stream = (HttpURLConnection) new URL(identity.base + "/liveness/stream").openConnection();
            stream.setRequestMethod("POST");
            stream.setRequestProperty("Authorization", tokens.get(tokens.size() - 1));
            assertEquals(200, stream.getResponseCode());
            // the phone's capture with the same token fails
            assertTrue(driver.texts().toString(), driver.waitForText("We could not confirm it is you", 15000));
            assertEquals("36925814", request.customer.pin);
        } finally {
            stop(identity);
        }
    }

    /** Whether the autocomplete field with the given id name has the suburbs its search found. */
    private boolean suburbsFound(String idName) {
        AutoCompleteTextView field = ((FloatLabelEditText) driver.view(idName)).getEditText();
        return field.getAdapter() != null;
    }

    /** The registration's login details page: the username, the PIN and the password, each confirmed. */
    private void chooseLoginDetails(String username, String pin, String password) {
        driver.type("usernameEditText", username);
        driver.type("pinEditText", pin);
        driver.type("confirmPinEditText", pin);
        driver.type("passwordEditText", password);
        driver.type("confirmPasswordEditText", password);
    }
}
