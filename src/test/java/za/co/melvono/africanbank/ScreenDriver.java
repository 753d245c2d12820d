package za.co.melvono.africanbank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app as a person would: it starts the launcher, lets the main looper and the
 * network run, follows the screens the app opens, reads what a screen shows, types into the
 * fields it shows and taps its buttons. Shared by the start tests and AppRunner.
 */
public class ScreenDriver {

    private Activity current;
    private final List<Activity> shown = new ArrayList<>();
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();

    public Activity launch(Class<? extends Activity> launcher) {
        current = Robolectric.buildActivity(launcher).setup().get();
        shown.add(current);
        return current;
    }

    public Activity current() {
        return current;
    }

    /** Runs the app for up to the given time, following every screen it starts, until one of the given class is shown. */
    public Activity waitFor(Class<?> screen, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
            if (screen.isInstance(current)) {
                return current;
            }
        }
        return current;
    }

    /** Runs the app until the given text shows on the screen or in a dialog, for up to the given time. */
    public boolean waitForText(String text, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
            for (String shown : texts()) {
                if (shown.contains(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the app run for the given time, following the screens it starts. */
    public void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    private void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null && current != null) {
            next = shadowOf(current).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(screen, next).setup().get();
                shown.add(current);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        answerPermissionRequest();
        // a screen that finished uncovers the one under it
        while (current != null && current.isFinishing() && shown.size() > 1) {
            shown.remove(shown.size() - 1);
            current = shown.get(shown.size() - 1);
        }
    }

    /** Answers the system's permission dialog as a person who allows it. */
    private void answerPermissionRequest() {
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        if (request == null || answered.contains(request)) {
            return;
        }
        answered.add(request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The texts the screen shows: its visible views, then the dialog on top, if any. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (current != null) {
            collect(current.getWindow().getDecorView(), out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view instanceof EditText ? "field" : view instanceof Button ? "button" : "text";
            String shown = text.getText().toString();
            if (shown.isEmpty() && text.getHint() != null) {
                shown = "(" + text.getHint() + ")";
            }
            if (!shown.trim().isEmpty() || view instanceof EditText) {
                out.add(kind + " " + idName(view) + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Types into the visible field with the given id name (or the first field inside the view with that id). */
    public void type(String idName, String text) {
        EditText field = firstField(find(idName));
        field.requestFocus();
        field.setText(text);
    }

    /** Taps the visible view with the given id name. */
    public void tap(String idName) {
        find(idName).performClick();
    }

    /**
     * Taps what shows the given text (a button, a menu entry, a list row): the dialog on top first,
     * then the screen; the tap lands on the nearest view around the text that takes taps.
     */
    public void tapText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() && dialog.getWindow() != null ? withText(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) {
            view = withText(current.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new IllegalStateException("\"" + text + "\" is not on " + current.getClass().getSimpleName() + ": " + texts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // a row of a list (a dialog's items): the list takes the tap
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Opens the drop-down with the given id name (its first part that takes taps) and picks the option showing the text. */
    public void choose(String idName, String option) throws InterruptedException {
        // a drop-down that a list from the server fills shows once the list has come
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && shownWithId(current.getWindow().getDecorView(),
                current.getResources().getIdentifier(idName, "id", current.getPackageName())) == null; ) {
            step();
        }
        firstClickable(find(idName)).performClick();
        // the options' list lays out its rows once the app runs
        step();
        tapText(option);
    }

    /** Presses the device's back key on the screen shown. */
    public void back() {
        current.onBackPressed();
    }

    /** Leaves the app (home key, the phone locks) for the given time, then comes back to the screen shown. */
    public void leaveFor(Duration away) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(current);
        instrumentation.callActivityOnStop(current);
        shadowOf(Looper.getMainLooper()).idleFor(away);
        instrumentation.callActivityOnRestart(current);
        instrumentation.callActivityOnStart(current);
        instrumentation.callActivityOnResume(current);
    }

    /** Answers the file picker the screen opens, as a person who picks the given file. */
    public void pickFile(File file) throws InterruptedException {
        ShadowActivity.IntentForResult picker = shadowOf(current).getNextStartedActivityForResult();
        for (long end = System.currentTimeMillis() + 10000; picker == null && System.currentTimeMillis() < end; ) {
            step();
            picker = shadowOf(current).getNextStartedActivityForResult();
        }
        if (picker == null) {
            throw new IllegalStateException("no file picker on " + current.getClass().getSimpleName() + ": " + texts());
        }
        shadowOf(current).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Taps the row at the given position of the list with the given id name. */
    public void tapItem(String idName, int position) {
        ((ViewGroup) find(idName)).getChildAt(position).performClick();
    }

    private static EditText firstField(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstField(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View firstClickable(View view) {
        if (view.isClickable() && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstClickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View find(String idName) {
        Resources resources = current.getResources();
        int id = resources.getIdentifier(idName, "id", current.getPackageName());
        View view = shownWithId(current.getWindow().getDecorView(), id);
        if (view == null) {
            throw new IllegalStateException(idName + " is not on " + current.getClass().getSimpleName());
        }
        return view;
    }

    /** The view with the id that the screen shows; a page it keeps hidden may hold one too. */
    private static View shownWithId(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownWithId(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
