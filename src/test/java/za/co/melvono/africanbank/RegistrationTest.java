package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import bankserver.BankState;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationActivity;

/**
 * A customer's first login (the profile's activation) and the registration, through the
 * registration pages the login screen opens.
 */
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
        driver.type("usernameEditText", "thabomolefe");
        driver.type("pinEditText", "12345");
        driver.type("confirmPinEditText", "12345");
        driver.type("passwordEditText", "Molefe2468");
        driver.type("confirmPasswordEditText", "Molefe2468");
        driver.tap("termsCheckBox");
        driver.tapText("Continue");
        assertTrue(driver.texts().toString(), driver.waitForText("Err pin not continuous", 5000));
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
}
