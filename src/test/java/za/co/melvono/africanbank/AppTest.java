package za.co.melvono.africanbank;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.fensatia.sdk.DalsalioSDK;
import com.obledor.android.core.model.database.CurrencyPatterns;
import com.obledor.android.core.model.database.DateAndTimePatterns;
import com.obledor.android.core.model.database.NumberPatterns;
import com.obledor.android.core.model.database.SessionInformation;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.IntBinaryOperator;
import java.util.function.IntToDoubleFunction;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.BankServer;
import bankserver.BankState;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.Public.SplashScreenActivity;

/**
 * What the app's tests share: the bank's server stand-in on a free port, which the app is pointed
 * at, a driver that works the screens as a person does, and the login from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2.Platform", shadows = MainThreadCallbacks.class)
public abstract class AppTest {

    protected BankServer server;
    protected final ScreenDriver driver = new ScreenDriver();

    @Before
    public void startServer() throws Exception {
        // the secret the app's keysCore stand-in and the server share (a setting, no known value)
        System.setProperty("keysCore.coreEncryptKeyText", "start-test-key");
        // With port 0, the port is known only after start, so the endpoint is set afterwards.
        server = new BankServer(new BankState()).start(0);
        SessionInformation.getSingleton().setProjectEndpoint("http://127.0.0.1:" + server.port());
    }

    /**
     * Each test's app gets new data and cache directories, while androidx's FileProvider keeps the
     * directories it first saw in a static cache for the whole JVM; the cache is emptied so that the
     * app's shared files (a document shared, the camera's photo) are found where this test's app
     * keeps them, as on a device, whose directories never move.
     */
    @Before
    public void forgetFileProviderPaths() throws Exception {
        // The private field is reached by its name, sCache; if the library renames it, this throws
        // NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("keysCore.coreEncryptKeyText");
    }

    /**
     * The device-registration SDK keeps its one instance, with the database and the background
     * thread of the app that started it, in a static field: on a device it lives as long as the
     * app's process. Here each test's app is a new process in the same JVM, so the instance ends
     * with the test; otherwise the next test's app finds the device registered with the previous
     * test's stand-in and never registers it with its own. The same holds for the maintenance flag,
     * for the culture's date, number and currency patterns and for the one loading dialog (left
     * shown on the last test's screen, its dismissal would reach that test's looper).
     */
    @After
    public void endAppProcess() throws Exception {
        PublicActivity.maintenanceMode = false;
        LoadingDialogFragment.instance = null;
        for (Class<?> patterns : new Class<?>[]{DateAndTimePatterns.class, NumberPatterns.class, CurrencyPatterns.class}) {
            // Nulling each static singleton makes the next getSingleton build it again from the
            // next test's cultures.
            Field singleton = patterns.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        }
        Field instance = DalsalioSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object sdk = instance.get(null);
        // Only an SDK that was started is torn down. quitSafely lets messages already due run,
        // then ends its thread before the instance is dropped.
        if (sdk != null) {
            Field looper = DalsalioSDK.class.getDeclaredField("looper");
            looper.setAccessible(true);
            ((Looper) looper.get(sdk)).quitSafely();
            instance.set(null, null);
        }
    }

    /**
     * From the launcher, taps the login screen's "Log in", which slides its form in, types the
     * credentials into the form and taps its Log in.
     */
    protected void typeLogin(String user, String pin, String password) throws Exception {
        driver.launch(SplashScreenActivity.class);
        driver.waitFor(LoginActivity.class, 30000);
        openLoginForm();
        driver.type("usernameEditText", user);
        driver.type("pinEditText", pin);
        driver.type("passwordEditText", password);
        driver.tap("btnLogin");
    }

    /** On the login screen, taps its "Log in", which slides the login form in. */
    protected void openLoginForm() throws Exception {
        assertTrue(driver.texts().toString(), driver.waitForView("btnLogin1", 10000));
        driver.tap("btnLogin1");
        assertTrue(driver.texts().toString(), driver.waitForView("usernameEditText", 10000));
    }

    /**
     * A swiping row's action, as a person reaches it: the row's More (the view with openIdName)
     * slides its actions in, then the action is tapped once it shows.
     */
    protected void tapRowAction(String rowText, String openIdName, String actionIdName) throws InterruptedException {
        driver.tapIn(rowText, openIdName);
        // tapIn's IllegalStateException means the action is not shown yet. It is retried every 200
        // ms for up to 15 s, and the last exception is rethrown after that.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            try {
                driver.tapIn(rowText, actionIdName);
                return;
            } catch (IllegalStateException notYet) {
                if (System.currentTimeMillis() > end) {
                    throw notYet;
                }
                driver.settle(200);
            }
        }
    }

    /** Whether the view seen with the first id name stands wholly above the second's on the screen. */
    protected boolean above(String upperIdName, String lowerIdName) {
        View upper = driver.view(upperIdName);
        View lower = driver.view(lowerIdName);
        int[] upperAt = new int[2];
        int[] lowerAt = new int[2];
        upper.getLocationOnScreen(upperAt);
        lower.getLocationOnScreen(lowerAt);
        // Uses screen y only: the upper view's bottom must be at or above the lower view's top, so
        // touching edges count as above.
        return upperAt[1] + upper.getHeight() <= lowerAt[1];
    }

    /**
     * As a person: the dashboard's Accounts tab, the bottom Menu tab, a section of the side menu
     * (by the name the customer's menus give it) and one of its entries (none for a section that
     * acts itself, such as the wealth assistant).
     */
    protected void openMenu(String section, String entry) throws Exception {
        driver.tap("private_accounts_menu_touch_area");
        driver.tap("private_menu_menu_touch_area");
        assertTrue(driver.texts().toString(), driver.waitForText(section, 10000));
        driver.tapText(section);
        if (entry != null) {
            assertTrue(driver.texts().toString(), driver.waitForText(entry, 10000));
            driver.tapText(entry);
        }
    }

    /**
     * Waits for each picture to show: seen with a size, holding its art (its picture, or the
     * placeholder shape behind a picture the bank's content sends, or the shape an animation
     * behind it shows, as the loading spinner's; a plain colour is no picture).
     */
    protected void assertPictures(String... idNames) throws InterruptedException {
        for (String idName : idNames) {
            assertTrue(idName + " on " + driver.texts(), driver.waitForView(idName, 20000));
            View picture = driver.view(idName);
            // Each id must name an ImageView. A background counts only when its current state is a
            // GradientDrawable, so a ColorDrawable fails.
            assertTrue(idName + " has no art", ((ImageView) picture).getDrawable() != null
                    || picture.getBackground() != null && picture.getBackground().getCurrent() instanceof GradientDrawable);
        }
    }

    /**
     * Waits for the text to show, then asserts that it reads at 4.5:1 or more (WCAG's contrast of
     * relative luminances) against what lies behind it: the plain colours and shapes behind its view
     * and its parents, each laid over the one under it, down to the first opaque one (the window's
     * last); other art is passed over. A dialog on top is looked into first.
     */
    protected void assertReadable(String text) throws InterruptedException {
        assertTrue(driver.texts().toString(), driver.waitForText(text, 20000));
        Dialog dialog = driver.dialogShown();
        // A depth-first search. The dialog's decor view is pushed last so it is searched first,
        // and children are pushed in reverse so the first child is visited first. The match is the
        // first visible view with height whose trimmed text equals the text.
        Deque<View> views = new ArrayDeque<>(List.of(driver.current().getWindow().getDecorView()));
        if (dialog != null) {
            views.push(dialog.getWindow().getDecorView());
        }
        View shown = null;
        while (shown == null && !views.isEmpty()) {
            View view = views.pop();
            if (view instanceof TextView && view.isShown() && view.getHeight() > 0 && ((TextView) view).getText().toString().trim().equals(text)) {
                shown = view;
            } else if (view instanceof ViewGroup) {
                for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                    views.push(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        assertTrue(text + " on " + driver.texts(), shown != null);
        Deque<Integer> behind = new ArrayDeque<>();
        // Walks from the view up through its parents, stacking non-transparent fills, and stops
        // once the outermost fill stacked so far is opaque.
        for (View view = shown; view != null && (behind.isEmpty() || Color.alpha(behind.peek()) < 255); view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            Drawable background = view.getBackground();
            ColorStateList fill = background instanceof GradientDrawable ? ((GradientDrawable) background).getColor() : null;
            // A ColorDrawable gives its colour, a GradientDrawable its default fill, and any other
            // art counts as transparent and is skipped.
            int colour = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : fill != null ? fill.getDefaultColor() : Color.TRANSPARENT;
            if (Color.alpha(colour) > 0) {
                behind.push(colour);
            }
        }
        assertTrue("nothing opaque behind " + text, !behind.isEmpty() && Color.alpha(behind.peek()) == 255);
        // Integer alpha blending per channel: white at alpha 128 over black gives 255 × 128 / 255
        // = 128.
        IntBinaryOperator over = (top, under) -> Color.rgb(
                (Color.red(top) * Color.alpha(top) + Color.red(under) * (255 - Color.alpha(top))) / 255,
                (Color.green(top) * Color.alpha(top) + Color.green(under) * (255 - Color.alpha(top))) / 255,
                (Color.blue(top) * Color.alpha(top) + Color.blue(under) * (255 - Color.alpha(top))) / 255);
        // sRGB channel to linear light, using WCAG's 0.03928 threshold.
        IntToDoubleFunction channel = c -> c / 255.0 <= 0.03928 ? c / 255.0 / 12.92 : Math.pow((c / 255.0 + 0.055) / 1.055, 2.4);
        IntToDoubleFunction luminance = c -> 0.2126 * channel.applyAsDouble(Color.red(c)) + 0.7152 * channel.applyAsDouble(Color.green(c))
                + 0.0722 * channel.applyAsDouble(Color.blue(c));
        // The opaque outermost fill is popped first, then each inner fill is laid over it, ending
        // with the view's own.
        int back = behind.pop();
        while (!behind.isEmpty()) {
            back = over.applyAsInt(behind.pop(), back);
        }
        // The text colour may itself be translucent, so it too is laid over the result.
        double front = luminance.applyAsDouble(over.applyAsInt(((TextView) shown).getCurrentTextColor(), back));
        // The ratio (L1 + 0.05) / (L2 + 0.05) ranges from 1 to 21, e.g. black on white gives 1.05
        // / 0.05 = 21.
        double contrast = (Math.max(front, luminance.applyAsDouble(back)) + 0.05) / (Math.min(front, luminance.applyAsDouble(back)) + 0.05);
        assertTrue(String.format("%s reads at %.2f:1 (#%08X on #%06X)", text, contrast, ((TextView) shown).getCurrentTextColor(), back & 0xFFFFFF), contrast >= 4.5);
    }

    /** Logs in as demo and waits for the dashboard. */
    protected PrivateActivity login() throws Exception {
        typeLogin("demo", "12345", "Demo1234");
        return (PrivateActivity) driver.waitFor(PrivateActivity.class, 30000);
    }

    /** Taps the document row that shows the text, then View, and gives the document the PDF renderer was handed. */
    protected String viewDocument(String row) throws Exception {
        // Cleared first so a document opened earlier cannot satisfy the wait below.
        PdfRendererShadow.lastOpened = null;
        driver.tapText(row);
        assertTrue(driver.texts().toString(), driver.waitForText("View", 20000));
        driver.tapText("View");
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> PdfRendererShadow.lastOpened != null, 20000));
        return PdfRendererShadow.lastOpened;
    }
}
