package za.co.melvono.africanbank;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.BankServer;
import bankserver.BankState;
import core.SdkContext;
import identityserver.IdentityServer;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.SplashScreenActivity;

/**
 * The start: runs the app under Robolectric (its host here) against the bank's server stand-in,
 * and the identity SDK's beside it, from the launcher to the dashboard, printing what each screen
 * shows. Robolectric runs only
 * inside JUnit, so this is a JUnit class that its main method hands to JUnitCore; surefire leaves
 * it out. Run it with `bash tools/test.sh -Pstart -DskipTests` (README). The credentials come from
 * -Dstart.user, -Dstart.pin and -Dstart.password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2.Platform", shadows = MainThreadCallbacks.class)
public class AppRunner {

    public static void main(String[] args) {
        // runClasses runs start() under the class's Robolectric runner, which is the only way
        // Robolectric runs here.
        Result result = JUnitCore.runClasses(AppRunner.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exits with 0 on success and 1 otherwise, so a script can tell the two apart.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Uses fixed default ports, which the bankserver.port and identityserver.port properties
        // override; the tests use port 0 instead.
        BankServer server = new BankServer(new BankState()).start(Integer.getInteger("bankserver.port", BankServer.DEFAULT_PORT));
        // the liveness SDK's servers, which the bank's selfie tokens start the SDK against, and whose record the bank reads
        IdentityServer identity = new IdentityServer(Integer.getInteger("identityserver.port", IdentityServer.DEFAULT_PORT));
        identity.start();
        // The bank server is given the identity server so it can read that server's record.
        server.identity = identity;
        SdkContext.serviceUrl = identity.base;
        try {
            ScreenDriver driver = new ScreenDriver();
            show(driver.launch(SplashScreenActivity.class), driver.texts());
            show(driver.waitFor(LoginActivity.class, 30000), driver.texts());
            // the login screen's "Log in" slides its form in
            driver.waitForView("btnLogin1", 10000);
            driver.tap("btnLogin1");
            driver.waitForView("usernameEditText", 10000);
            show(driver.current(), driver.texts());

            // Falls back to demo, 12345 and Demo1234 when the start.* properties are absent.
            driver.type("usernameEditText", System.getProperty("start.user", "demo"));
            driver.type("pinEditText", System.getProperty("start.pin", "12345"));
            driver.type("passwordEditText", System.getProperty("start.password", "Demo1234"));
            System.out.println("typed the credentials, tapping login");
            driver.tap("btnLogin");

            Activity after = driver.waitFor(PrivateActivity.class, 30000);
            // The dashboard is given up to 5 s to load before its texts are printed.
            driver.settle(5000);
            show(after, driver.texts());
        } finally {
            // Runs even when a step throws: the static URL is reset and both servers stop, in
            // reverse order of starting.
            SdkContext.serviceUrl = null;
            identity.stop();
            server.stop();
        }
    }

    private static void show(Activity screen, List<String> texts) {
        System.out.println("=== " + screen.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }
}
