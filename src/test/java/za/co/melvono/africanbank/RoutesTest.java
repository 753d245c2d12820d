/*
 * Opens every router action id that is neither in MENU_ROUTES nor 77 through
 * WorkflowRouter.navigateToAction, then waits with until for the dashboard's main_content frame to
 * show the mapped fragment class, resumed and with a view, with no loading spinner. Failures are
 * collected as text rather than thrown, so a single run lists every broken route. A screen that
 * throws leaves the dashboard unusable, so close tears it down and a new PrivateActivity carries
 * on with the rest. Two activity starts are then checked by taking the intent from the shadow and
 * building that activity; one assertion at the end reports the count and every line.
 */
package za.co.melvono.africanbank;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;

import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditPreComplianceActivity;
import za.co.melvono.africanbank.Private.PrivateActivity;

/**
 * Every route that no menu entry opens still opens: after a login, each such action id of the
 * router shows its screen in the dashboard's frame, resumed with its view, each activity that the
 * dashboard starts is resumed, and nothing escapes on the way. MenusTest opens the others from the
 * customer's menus.
 */
public class RoutesTest extends AppTest {

    /** The action ids that the customer's menus open (MenusTest taps them). */
    private static final Set<Integer> MENU_ROUTES = Set.of(2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 37, 39, 40, 41, 44, 46, 47, 49, 50, 51, 52, 53, 54, 55, 63, 65, 66,
            67, 68, 71, 72, 73, 74, 75, 78, 80, 81, 83, 85, 88, 89, 90, 98, 99, 102);

    @Test
    public void everyRouteOpensItsScreen() throws Exception {
        PrivateActivity dashboard = login();
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000));

        List<String> failures = new ArrayList<>();
        // Only the class of each map value is used, as the fragment class that the frame should
        // show.
        for (Map.Entry<Integer, BaseFragment> route : WorkflowRouter.buildFragmentMap().entrySet()) {
            Class<?> screen = route.getValue().getClass();
            if (MENU_ROUTES.contains(route.getKey())) {
                continue;
            }
            if (route.getKey() == 77) {
                // BuySubMenuFragment without a category: its onCreate reads the category, and the app's own code says
                // it throws there; the buy menu opens it with one
                continue;
            }
            try {
                WorkflowRouter.navigateToAction(dashboard, route.getKey());
                // A final copy is needed because the lambda cannot capture dashboard, which is
                // reassigned after a failure.
                PrivateActivity on = dashboard;
                // the screen shown and its first calls answered (its loading spinner gone), so that what their answers
                // add to it runs before the next route replaces it
                until(() -> shows(on, screen) && !loading(on), 10000);
                // until returns once the condition holds (or time runs out), and this idle runs
                // whatever is still queued before the check.
                shadowOf(Looper.getMainLooper()).idle();
                Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.main_content);
                // Checked again here because until does not fail when its time runs out.
                if (shown == null || shown.getClass() != screen || !shown.isResumed() || shown.getView() == null) {
                    failures.add(route.getKey() + " " + screen.getSimpleName() + ": shows " + (shown == null ? "nothing" : shown.getClass().getSimpleName() + (shown.isResumed() ? "" : " not resumed") + (shown.getView() == null ? " without a view" : "")));
                }
            } catch (Throwable e) {
                failures.add(route.getKey() + " " + screen.getSimpleName() + ": " + firstLines(e));
                // a screen that threw stays in its fragment manager: let what it left run out, go on in a new dashboard
                close(dashboard);
                // setup takes the new dashboard through create, start and resume, so the following
                // routes run in a live frame.
                dashboard = Robolectric.buildActivity(PrivateActivity.class).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // the activities that the dashboard starts other than from a menu entry: the partners' bank application and the
        // pending loan
        PrivateActivity from = dashboard;
        Map<String, Runnable> starts = new LinkedHashMap<>();
        starts.put("Apply tab, partners", () -> WorkflowRouter.startActivityWithFlags(from, ApplyBankActivity.class, null, null));
        starts.put("menu's pending loan", () -> {
            // as the menu hands on the application that the server opened for it
            Bundle bundle = new Bundle();
            // The application goes under the "pendingapp" key, the extra the activity is started
            // with.
            bundle.putSerializable("pendingapp", new ApplicationProcess(null, null, "INI", null, null, null, "INI", null, "A1", 1012, null, "NEW"));
            WorkflowRouter.startActivityWithFlags(from, PendingCreditPreComplianceActivity.class, bundle, null);
        });
        for (Map.Entry<String, Runnable> start : starts.entrySet()) {
            String route = start.getKey();
            try {
                start.getValue().run();
                // Takes the intent that the start queued; if nothing was started it is null, and
                // the NullPointerException is recorded as that start's failure.
                Intent intent = shadowOf(from).getNextStartedActivity();
                route += " " + intent.getComponent().getShortClassName();
                // Built from the intent itself, so the activity receives the same extras.
                Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                // Done when the activity has finished or has been laid out, that is, when its
                // decor view has a height.
                until(() -> screen.isFinishing() || screen.getWindow().getDecorView().getHeight() > 0, 10000);
                if (screen.isFinishing() || !((LifecycleOwner) screen).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    failures.add(route + ": not resumed");
                }
            } catch (Throwable e) {
                failures.add(route + ": " + firstLines(e));
            }
        }
        assertTrue(failures.size() + " routes fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Lets the app run until the condition holds, for up to the given time. */
    private static void until(BooleanSupplier condition, long millis) throws InterruptedException {
        // Each pass advances the main looper by 100 ms and then sleeps 20 ms so that other threads
        // can post their answers; at the deadline it simply returns, without throwing.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Whether the dashboard's frame shows a resumed screen of the class, with its view. */
    private static boolean shows(PrivateActivity dashboard, Class<?> screen) {
        Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.main_content);
        return shown != null && shown.getClass() == screen && shown.isResumed() && shown.getView() != null;
    }

    /** Whether the dashboard shows a loading spinner: a screen's calls not yet answered. */
    private static boolean loading(PrivateActivity dashboard) {
        // A layout without the spinner counts as not loading.
        View spinner = dashboard.findViewById(R.id.imageSpinnerView);
        return spinner != null && spinner.isShown();
    }

    /** Takes a dashboard whose screen threw down to destroyed and lets what it left queued run out. */
    private static void close(PrivateActivity dashboard) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The steps run in lifecycle order, each in its own try, so a throw from one does not skip
        // the rest; the removal is committed now, allowing state loss.
        List<Runnable> steps = List.of(() -> {
            FragmentTransaction removal = dashboard.getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
                removal.remove(fragment);
            }
            removal.commitNowAllowingStateLoss();
        }, () -> instrumentation.callActivityOnPause(dashboard), () -> instrumentation.callActivityOnStop(dashboard),
                () -> instrumentation.callActivityOnDestroy(dashboard));
        for (Runnable step : steps) {
            try {
                step.run();
            } catch (Throwable e) {
                // the screen that failed is already counted
            }
        }
        // A throw from a queued task stops the idle partway, so it is retried up to 50 times, and
        // the first idle that completes returns.
        for (int i = 0; i < 50; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (Throwable e) {
                // as above
            }
        }
    }

    private static String firstLines(Throwable e) {
        StringBuilder out = new StringBuilder();
        // Follows the cause chain and stops at a throwable that is its own cause; each entry gives
        // the throwable and at most three stack frames.
        for (Throwable cause = e; cause != null; cause = cause.getCause() == cause ? null : cause.getCause()) {
            out.append(cause).append(" at ");
            StackTraceElement[] trace = cause.getStackTrace();
            for (int i = 0; i < Math.min(3, trace.length); i++) {
                out.append(trace[i]).append("; ");
            }
            out.append("\n    ");
        }
        return out.toString();
    }
}
