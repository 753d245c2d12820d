/*
 * Keeps its own stack of screens and moves the app forward only through step, which every wait and
 * settle repeats: it advances the main looper, draws the window and any dialog, turns a newly
 * started intent into a screen on top (or records it as handed on), grants a pending permission
 * request and uncovers finished screens. Lookups search the dialog on top first, then the current
 * screen, and accept only views that seen judges visible. tap and its kin call performClick after
 * worded checks the control has words, while press sends real motion events and checks the target
 * became pressed. Most methods read current, so launch comes first.
 */
package za.co.melvono.africanbank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import za.co.melvono.africanbank.Controller.FloatLabelEditText;

/**
 * Drives the app as a person would: it starts the launcher, lets the main looper and the
 * network run, draws each frame, follows the screens the app opens, reads what a screen shows,
 * types into the fields it shows and taps its buttons. Shared by the start tests and AppRunner.
 * <p>
 * It counts only what a person sees: a view that it and every parent keep visible, that has a
 * width and a height, and whose rectangle lies within each parent across (so not on a pager's
 * other page) and down, unless a parent scrolls down (a scroll view, a list), which scrolls it
 * into view before it is typed into or tapped. A control it types into or taps must show words
 * (its text, a field's hint or the label beside it, the text inside a tap area, a chooser's
 * value or label), else it fails, naming the control. Its press taps with a finger instead, as a
 * phone hands a touch to the window, and fails where the control has no size, leaves the window
 * or goes under the bottom tab bar, or where another view takes the touch.
 */
public class ScreenDriver {

    /**
     * The screen on top; null until launch.
     */
    private Activity current;
    /**
     * The stack of screens, bottom first; after show or uncover its last entry is always current.
     */
    private final List<Activity> shown = new ArrayList<>();
    /**
     * Permission requests already granted, so the same last-requested one is not answered again on
     * each step.
     */
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    /** What the app handed on to other apps (a share, a chooser): started intents that name no screen of its own. */
    private final List<Intent> handedOn = new ArrayList<>();
    /**
     * For each screen the driver built from an intent, that intent; answer uses it to hand the
     * result to the screen under it.
     */
    private final Map<Activity, Intent> startedBy = new HashMap<>();
    /** What drives each screen shown through its lifecycle. */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    public Activity launch(Class<? extends Activity> launcher) {
        // The launcher has nothing under it, so show only builds and records it.
        show(Robolectric.buildActivity(launcher));
        return current;
    }

    /**
     * Brings a screen up over the one shown, as the system does: the one shown pauses, the new
     * one is created, started and resumed, then the one under it stops.
     */
    private void show(ActivityController<? extends Activity> controller) {
        Activity under = current;
        // Only a resumed screen is paused; one already paused is left as it is.
        if (under != null && state(under) == Lifecycle.State.RESUMED) {
            controllers.get(under).pause();
        }
        // setup creates, starts, post-creates, resumes and makes visible the new screen before the
        // one under it is stopped.
        current = controller.setup().get();
        shown.add(current);
        controllers.put(current, controller);
        // The covered screen was paused above, so it now reads STARTED and is stopped only after
        // the new screen is resumed, matching the system's order.
        if (under != null && state(under) == Lifecycle.State.STARTED) {
            controllers.get(under).stop();
        }
    }

    /** Where the screen is in its lifecycle (resumed, started once paused, created once stopped). */
    private static Lifecycle.State state(Activity screen) {
        // An activity that is no LifecycleOwner always reads as resumed: it is paused when covered
        // but never stopped, since it never reads STARTED.
        return screen instanceof LifecycleOwner ? ((LifecycleOwner) screen).getLifecycle().getCurrentState() : Lifecycle.State.RESUMED;
    }

    /**
     * Takes the finished screen on top away, with the finished ones under it, as the system does:
     * the top one pauses, the screen under them comes back (restarted, given the results of the
     * screens it started for one, resumed), then the finished ones stop and end.
     */
    private void uncover() {
        // The screens popped from the top, top first.
        List<Activity> finished = new ArrayList<>();
        if (state(current) == Lifecycle.State.RESUMED) {
            controllers.get(current).pause();
        }
        // Pops every finishing screen from the top but never the bottom one; with [A, B] where B
        // finishes, finished becomes [B] and current becomes A.
        while (current.isFinishing() && shown.size() > 1) {
            finished.add(shown.remove(shown.size() - 1));
            current = shown.get(shown.size() - 1);
        }
        // A bottom screen that is itself finishing is neither restarted nor resumed.
        boolean back = !current.isFinishing();
        if (back) {
            controllers.get(current).restart();
        }
        Activity under = current;
        // Results go top-down: each finished screen answers the one just under it. With finished
        // [C, B] over A, current is set to B while C answers, then to A while B answers.
        for (int i = 0; i < finished.size(); i++) {
            current = i + 1 < finished.size() ? finished.get(i + 1) : under;
            answer(finished.get(i));
        }
        if (back) {
            // After the loop current is the uncovered screen again, so it resumes only after
            // receiving every result.
            controllers.get(current).resume();
        }
        for (Activity screen : finished) {
            ActivityController<? extends Activity> controller = controllers.remove(screen);
            // The top screen was only paused at the start, so it is stopped here; screens under it
            // were stopped when covered. Every finished one is then destroyed and its controller
            // dropped.
            if (state(screen) == Lifecycle.State.STARTED) {
                controller.stop();
            }
            controller.destroy();
        }
    }

    public Activity current() {
        return current;
    }

    /** The intents the app handed on to other apps so far, oldest first. */
    public List<Intent> handedOn() {
        // The live list, not a copy: later steps keep adding to what a caller holds.
        return handedOn;
    }

    /** Runs the app for up to the given time, following every screen it starts, until one of the given class is shown. */
    public Activity waitFor(Class<?> screen, long millis) throws InterruptedException {
        // The deadline is wall-clock time; each step also advances the looper 100 ms, so the app's
        // time runs ahead of the clock.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
            if (screen.isInstance(current)) {
                return current;
            }
        }
        // On timeout it returns whichever screen is current, not null, so callers must check the
        // class themselves.
        return current;
    }

    /** Runs the app until the given text shows on the screen or in a dialog, for up to the given time. */
    public boolean waitForText(String text, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
            // Each entry reads "kind id: text", so a match may also come from an id name.
            for (String shown : texts()) {
                if (shown.contains(text)) {
                    return true;
                }
            }
            // a person scrolls the screen's lists to look for it
            if (current != null && scrollFor(current.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        // where the screen holds the text out of sight, and why (a test's log, for whoever mends the layout)
        if (current != null) {
            // Only printing for the log; the method still returns false.
            System.out.println("driver: no \"" + text + "\" seen on " + current.getClass().getSimpleName() + ": " + texts());
            unseen(current.getWindow().getDecorView(), text);
            Dialog dialog = dialogShown();
            if (dialog != null) {
                unseen(dialog.getWindow().getDecorView(), text);
            }
        }
        return false;
    }

    private static void unseen(View view, String text) {
        // The walk covers the whole tree, hidden parts included, and prints why each text view
        // holding the text is not seen.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            System.out.println("driver: \"" + text + "\" is held unseen by " + describe(view) + ": " + whyUnseen(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unseen(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Why a person doesn't see the view: the outermost view around it that has no size, else the
     * first on its way up that is hidden or lies outside its parent.
     */
    private static String whyUnseen(View view) {
        // Overwritten on the way up, so the one kept is the outermost view with no size.
        View empty = null;
        for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            if (up.getWidth() <= 0 || up.getHeight() <= 0) {
                empty = up;
            }
        }
        if (empty != null) {
            return (empty == view ? "it" : "it lies in " + describe(empty) + ", which") + " is " + empty.getWidth() + "x" + empty.getHeight();
        }
        // From here it follows the same walk as seen, but reports the first parent that fails
        // instead of only false.
        RectF shown = new RectF(0, 0, view.getWidth(), view.getHeight());
        View child = view;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View around = (View) parent;
            if (child.getVisibility() != View.VISIBLE) {
                return describe(child) + " is not visible";
            }
            // Moves the rectangle into the parent's coordinates: the child's position minus the
            // parent's scroll.
            shown.offset(child.getX() - around.getScrollX(), child.getY() - around.getScrollY());
            if (scrollsDown(around)) {
                // Inside a parent that scrolls down only the height is kept, placed at the
                // parent's top, as if scrolled to; a 200-high view at y=900 in a 600-high list
                // becomes 0..200.
                shown.set(shown.left, 0, shown.right, Math.min(shown.height(), around.getHeight()));
            }
            // intersect also clips the rectangle to the parent, so parents further up see only the
            // part still shown.
            if (!shown.intersect(0, 0, around.getWidth(), around.getHeight())) {
                return "outside " + describe(around) + " (" + around.getWidth() + "x" + around.getHeight() + ") at " + shown;
            }
            child = around;
        }
        return "seen";
    }

    /** Runs the app until the view with the given id name shows, for up to the given time. */
    public boolean waitForView(String idName, long millis) throws InterruptedException {
        // lookup requires the view to be seen, not just present in the tree.
        if (waitUntil(() -> lookup(idName) != null, millis)) {
            return true;
        }
        // Found by id whatever its visibility, only to print why it is not seen.
        View held = current.findViewById(current.getResources().getIdentifier(idName, "id", current.getPackageName()));
        System.out.println("driver: no " + idName + " seen on " + current.getClass().getSimpleName() + (held == null ? "" : ": " + whyUnseen(held)));
        return false;
    }

    /** Runs the app until no view with the given id name shows (a screen's loading spinner gone), for up to the given time. */
    public boolean waitForViewGone(String idName, long millis) throws InterruptedException {
        // Also true at once when current is null, since lookup then returns null.
        return waitUntil(() -> lookup(idName) == null, millis);
    }

    /** Runs the app until the condition holds (what the screen or the stand-in shows), for up to the given time. */
    public boolean waitUntil(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // With a time of zero or less no step runs and the result is false; otherwise at least
            // one step runs before the condition is first checked.
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The view with the given id name that a person sees. */
    public View view(String idName) {
        // Unlike lookup, it throws when no view is seen and asks the parents to scroll it into
        // view.
        return find(idName);
    }

    /** Lets the app run for the given time, following the screens it starts. */
    public void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    private void step() throws InterruptedException {
        // Runs 100 ms of posted work in looper time, then sleeps 20 ms of real time so work on
        // other threads can advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
        draw();
        // Intents started from the application come first; a step handles at most one started
        // intent, the rest wait for later steps.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null && current != null) {
            next = shadowOf(current).getNextStartedActivity();
        }
        // An intent naming a component is built into that class's screen and shown on top; one
        // naming none is only recorded in handedOn.
        if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                show(Robolectric.buildActivity(screen, parcelled(next)));
                // current is now the new screen, so the map ties it to the intent that started it.
                startedBy.put(current, next);
            } catch (ClassNotFoundException e) {
                // A component class that cannot be loaded stops the run.
                throw new IllegalStateException(e);
            }
        } else if (next != null) {
            handedOn.add(next);
        }
        // Done after the new screen, if any, is current, so its request is answered in the same
        // step.
        answerPermissionRequest();
        // a screen that finished uncovers the one under it
        if (current != null && current.isFinishing() && shown.size() > 1) {
            uncover();
        }
    }

    /**
     * Draws the window, then the dialog on top, once, as a device's frame does: a view's draw
     * moves what animates in it (a pager's page change runs in computeScroll); then the app runs
     * what the frame posted.
     */
    private void draw() {
        // Looked up once, before either window is drawn.
        Dialog dialog = dialogShown();
        for (View window : new View[]{current == null ? null : current.getWindow().getDecorView(), dialog == null ? null : dialog.getWindow().getDecorView()}) {
            // A window not laid out yet has no size to make a bitmap of, so it is skipped this
            // frame.
            if (window == null || window.getWidth() <= 0 || window.getHeight() <= 0) {
                continue;
            }
            // the frame's time, which view animations (a fragment's slide) read, as the device's window sets it
            Object attachInfo = ReflectionHelpers.getField(window, "mAttachInfo");
            // A window with no attach info keeps its old drawing time.
            if (attachInfo != null) {
                ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            }
            // a new canvas each frame: Robolectric's canvas keeps a record of all it drew
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        // Runs what the drawing posted, such as an animation's next frame or a layout pass.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on top, if one shows. */
    Dialog dialogShown() {
        // The latest dialog wins while it shows and has a window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog;
        }
        // a chooser closed over a dialog of this screen: the dialog under it is on top again
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, so the most recent dialog of this screen that still shows is returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context context = shown.get(i).getContext();
            // Unwraps wrapper contexts down to the activity, so only a dialog of the current
            // screen counts.
            while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (shown.get(i).isShowing() && shown.get(i).getWindow() != null && context == current) {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * The intent as a device hands it to the screen it starts, through a Parcel (Robolectric hands
     * it on as built): a CharSequence extra is written as its text, so a StringBuilder arrives as a
     * String, which getStringExtra reads.
     */
    private static Intent parcelled(Intent intent) {
        // Only CharSequence extras that are neither String nor Spanned are replaced; Spanned text
        // and other values pass as they are. A StringBuilder "Ref 12" becomes the String "Ref 12".
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof CharSequence && !(value instanceof String) && !(value instanceof Spanned)) {
                    intent.putExtra(key, value.toString());
                }
            }
        }
        // The same intent, changed in place.
        return intent;
    }

    /** A screen started for a result hands its result to the screen under it, as the system does. */
    private void answer(Activity finished) {
        // Removed so a screen answers only once; a screen not built from an intent, such as the
        // launcher, has no entry and answers nothing.
        Intent started = startedBy.remove(finished);
        if (started == null) {
            return;
        }
        try {
            // Delivers the result code and data the finished screen set to current, which uncover
            // has set to the screen just under it.
            shadowOf(current).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException e) {
            // it was not started for a result
        }
    }

    /** Answers the system's permission dialog as a person who allows it. */
    private void answerPermissionRequest() {
        // Only the last request is read, so a screen asking twice within one step has only the
        // later one answered.
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        if (request == null || answered.contains(request)) {
            return;
        }
        // Recorded before granting, so an equal request read on later steps is skipped.
        answered.add(request);
        // Grants every permission asked, then reports each as granted straight to the screen's
        // callback with the request's own code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The texts the screen shows a person: its views seen, then the dialog on top, if any. */
    public List<String> texts() {
        // The dialog's texts come after the screen's in the list.
        List<String> out = new ArrayList<>();
        if (current != null) {
            collect(current.getWindow().getDecorView(), out);
        }
        Dialog dialog = dialogShown();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private void collect(View view, List<String> out) {
        // An invisible view's whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Checked without scrolling, so reading texts never moves a list.
        if (view instanceof TextView && seen(view, false)) {
            TextView text = (TextView) view;
            String kind = view instanceof EditText ? "field" : view instanceof Button ? "button" : "text";
            String shown = text.getText().toString();
            // An empty text shows its hint in parentheses, e.g. "(Username)".
            if (shown.isEmpty() && text.getHint() != null) {
                shown = "(" + text.getHint() + ")";
            }
            // Blank texts are dropped, but every seen field is listed even when empty with no
            // hint, so an empty form still shows in messages.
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

    /** Types into the field seen with the given id name (or the first field inside the view with that id), which must show words. */
    public void type(String idName, String text) {
        // The interaction is reported before the lookup, so it counts even when the lookup fails.
        touch();
        EditText field = field(idName);
        // Focus first, as a touch gives it; setText replaces the whole text rather than appending.
        field.requestFocus();
        field.setText(text);
    }

    /** Presses the keyboard's Done key in the field with the given id name (or the field inside it). */
    public void pressDone(String idName) {
        touch();
        // The field itself receives the Done action, so its editor-action listener answers.
        field(idName).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    }

    /** A person's touch: the screen counts it as the user's interaction (the session's inactivity starts again). */
    private void touch() {
        if (current != null) {
            // Activity.onUserInteraction is called directly; no touch event is sent.
            current.onUserInteraction();
        }
    }

    /** Taps the view seen with the given id name, which must show words. */
    public void tap(String idName) {
        tap(find(idName));
    }

    /** Taps the view (one of several with one id: each question's answer), seen, scrolled into view, and showing words. */
    public void tap(View view) {
        touch();
        // seen with scrolling asks the parents to bring the view into view before checking.
        if (!seen(view, true)) {
            throw new IllegalStateException(describe(view) + " is not seen on " + current.getClass().getSimpleName() + ": " + whyUnseen(view) + ": " + texts());
        }
        // a picture or a label inside what takes the tap (a picker's card): the tap lands on that
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // performClick runs the listener directly, with no touch events, unlike press.
        worded(view, false).performClick();
    }

    /**
     * Taps what shows the given text (a button, a menu entry, a list row, a chooser's entry by its
     * first line): the dialog on top first, then the screen; the tap lands on the nearest view
     * around the text that takes taps (or a picture under the text that does), or on the row of
     * the list that holds it.
     */
    public void tapText(String text) {
        touch();
        // withTextShown throws when no view shows the text.
        View view = withTextShown(text);
        if (!seen(view, true)) {
            throw new IllegalStateException("\"" + text + "\" is not on " + current.getClass().getSimpleName() + ": " + texts());
        }
        View shown = view;
        // Unlike tap, only clickable stops the climb; a listener alone does not.
        while (!view.isClickable() && view.getParent() instanceof View) {
            // The parent is checked before climbing into it, so a row is handed to its list, not
            // clicked itself.
            if (view.getParent() instanceof AdapterView) {
                // a row of a list (a dialog's items): the list takes the tap
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                // Position from the row view, id from the adapter, so the item listener receives
                // what a real tap on that row gives.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            // a word laid over a picture that takes the tap (Back over its picture): the tap falls through to it
            View under = view == shown ? takesTapUnder(view) : null;
            if (under != null) {
                under.performClick();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A view that takes taps, drawn under the given one in its parent and holding all of it, to which a phone hands a tap on it; null if none. */
    private static View takesTapUnder(View view) {
        if (!(view.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // Looks only at siblings before the view, nearest first, which are drawn under it; a label
        // at index 2 over a button at index 1 that covers its bounds gets the button.
        for (int i = parent.indexOfChild(view) - 1; i >= 0; i--) {
            View under = parent.getChildAt(i);
            // Bounds are in the parent's coordinates: the sibling must wholly contain the view.
            if (under.isClickable() && under.isShown() && under.getLeft() <= view.getLeft() && under.getTop() <= view.getTop()
                    && under.getRight() >= view.getRight() && under.getBottom() >= view.getBottom()) {
                return under;
            }
        }
        return null;
    }

    /** Taps the view seen with the given id name with a finger (press). */
    public void press(String idName) {
        // No scrolling here; press's seen check scrolls the view into place.
        press(pressable(idName), true);
    }

    /** Touches the view seen with the given id name with a finger and slides it off (press): the touch reaches it and taps nothing. */
    public void pressAndSlideOff(String idName) {
        press(pressable(idName), false);
    }

    /** The view seen with the given id name; it fails saying why none is seen (no size, hidden, outside a parent). */
    private View pressable(String idName) {
        View view = lookup(idName);
        if (view == null) {
            // Found by id whatever its visibility, only to explain the failure.
            View held = current.findViewById(current.getResources().getIdentifier(idName, "id", current.getPackageName()));
            throw new IllegalStateException(idName + " is not seen on " + current.getClass().getSimpleName() + (held == null ? "" : ": " + whyUnseen(held)));
        }
        return view;
    }

    /** Taps what shows the text with a finger (press): in the dialog on top first, then on the screen, scrolled to. */
    public void pressText(String text) {
        press(withTextShown(text), true);
    }

    /** What shows the text: in the dialog on top first, then on the screen, its lists scrolled for it; it fails where none does. */
    private View withTextShown(String text) {
        Dialog dialog = dialogShown();
        // The screen is searched only when no dialog holds the text, and its lists are scrolled
        // only after that.
        View view = dialog != null ? withText(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) {
            view = withText(current.getWindow().getDecorView(), text);
        }
        if (view == null) {
            view = scrollFor(current.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new IllegalStateException("\"" + text + "\" is not on " + current.getClass().getSimpleName() + ": " + texts());
        }
        return view;
    }

    /**
     * Touches the view with a finger, as a phone hands a touch to the window on top (the dialog's,
     * or the screen's): down at the middle of its part seen, held past the tap timeout in the
     * looper's time (a view in a list or a scroll view shows itself pressed only then), then up (a
     * tap) or, unless lift, slid off (it only reaches the view). It fails, naming the view, where it
     * has no size, where its rectangle leaves the window or goes under the bottom tab bar, and where
     * the touch does not press it (or the nearest view around it that takes taps, or its list's
     * row), naming the view that the finger lands on there.
     */
    private void press(View view, boolean lift) {
        String screen = " on " + current.getClass().getSimpleName();
        // seen with scrolling moves the parents first, so the location read below is the scrolled
        // one.
        if (!seen(view, true)) {
            throw new IllegalStateException(describe(view) + " is not seen" + screen + ": " + whyUnseen(view));
        }
        View window = view.getRootView();
        Dialog dialog = dialogShown();
        // While a dialog shows, touches go to the dialog's window, so a view of the screen under
        // it cannot be touched.
        if (dialog != null && window != dialog.getWindow().getDecorView()) {
            throw new IllegalStateException(describe(view) + " lies under a dialog" + screen);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds in window coordinates: a 100x48 button located at (20, 600) gives Rect(20, 600,
        // 120, 648).
        Rect whole = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        View bar = window.findViewById(R.id.private_bottom_toolbar);
        int foot = window.getHeight();
        // The usable height ends at the top of the bottom tab bar, unless the view lies inside the
        // bar itself.
        if (bar != null && bar.isShown() && !isInside(view, bar)) {
            bar.getLocationInWindow(at);
            foot = at[1];
        }
        // The whole rectangle must fit: with the bar at y=680, a row whose bottom is at 700 fails
        // even though most of it shows.
        if (!new Rect(0, 0, window.getWidth(), foot).contains(whole)) {
            throw new IllegalStateException(describe(view) + " at " + whole.toShortString() + " leaves the window (" + window.getWidth() + "x"
                    + window.getHeight() + ")" + (foot < window.getHeight() ? " or goes under the bottom tab bar at y=" + foot : "") + screen);
        }
        View target = view;
        // The view whose pressed state is checked: the nearest clickable one up the tree, stopping
        // at a list's row, which its list shows pressed.
        while (!target.isClickable() && !(target.getParent() instanceof AdapterView) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        Rect part = new Rect();
        // Aims at the centre of the part seen, which differs from the whole view's centre when a
        // parent clips it.
        view.getGlobalVisibleRect(part);
        float x = part.exactCenterX();
        float y = part.exactCenterY();
        long down = SystemClock.uptimeMillis();
        finger(dialog, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Runs the looper past the tap timeout so a view inside a scrolling parent, which delays
        // its pressed state, shows it pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 1));
        // Read before lifting: if something else took the down touch, or the target is disabled,
        // it is false.
        boolean pressed = target.isPressed();
        // Up only when pressed and lift is set; otherwise a cancel, so nothing is clicked.
        finger(dialog, MotionEvent.obtain(down, SystemClock.uptimeMillis(), pressed && lift ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Raised after the cancel, so the target is no longer held pressed when the test fails.
        if (!pressed) {
            throw new IllegalStateException("a touch at (" + (int) x + "," + (int) y + ") does not reach " + describe(target) + (target.isEnabled() ? "" : " (disabled)")
                    + (target == view ? "" : " around " + describe(view)) + ": it lands on " + describe(under(window, (int) x, (int) y)) + screen);
        }
    }

    private void finger(Dialog dialog, MotionEvent event) {
        if (dialog != null) {
            dialog.dispatchTouchEvent(event);
        } else {
            current.dispatchTouchEvent(event);
        }
        // Each event comes from obtain's pool, is used once and goes back after dispatch.
        event.recycle();
    }

    private static boolean isInside(View view, View around) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent == around) {
                return true;
            }
        }
        return false;
    }

    /** The deepest view seen at the point of the window, the one drawn last where views lie on each other. */
    private static View under(View view, int x, int y) {
        Rect place = new Rect();
        // Children are tried last first, the order in which they lie on top; a hidden child or one
        // not holding the point is skipped, and the view itself is returned when no child holds
        // it.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(place) && place.contains(x, y)) {
                return under(child, x, y);
            }
        }
        return view;
    }

    /**
     * Swipes the pager with the given id name (or the pager inside it) to its next page, or back
     * to the one before, as a person does; the page slides in as the frames are drawn.
     */
    public void swipe(String idName, boolean next) {
        touch();
        ViewPager pager = pager(find(idName));
        // -1 stands for no pager; the target page is then checked against the adapter's count.
        int page = pager == null ? -1 : pager.getCurrentItem() + (next ? 1 : -1);
        if (pager == null || pager.getAdapter() == null || page < 0 || page >= pager.getAdapter().getCount()) {
            throw new IllegalStateException("no " + (next ? "next" : "previous") + " page in " + idName + " on " + current.getClass().getSimpleName() + ": " + texts());
        }
        // Smooth scroll: the page moves as draw runs computeScroll over later steps, so it changes
        // only once steps run.
        pager.setCurrentItem(page, true);
    }

    private static ViewPager pager(View view) {
        // Depth first: the first pager in child order wins.
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what shows the text inside the view with the given id name (one of two account choosers). */
    public void tapTextIn(String idName, String text) {
        touch();
        // Searches only inside the view found, so the same text in the other chooser is ignored.
        View view = withText(find(idName), text);
        if (view == null || !seen(view, true)) {
            throw new IllegalStateException("\"" + text + "\" is not in " + idName + ": " + texts());
        }
        // Climbs to the nearest clickable view without a words check, unlike tap.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Taps the link (a clickable part of a text, "... more.") where the text view with the given
     * id name draws it: a finger down and up there, which the view's link handling answers.
     */
    public void tapLink(String idName, String link) {
        touch();
        TextView view = (TextView) find(idName);
        // The first occurrence of the link's text is used.
        int start = view.getText().toString().indexOf(link);
        if (start < 0 || view.getLayout() == null || !seen(view, true)) {
            throw new IllegalStateException("\"" + link + "\" is not seen in " + idName + ": " + texts());
        }
        // Aims at the link's middle character: a 10-character link starting at index 40 gives
        // offset 45.
        int offset = start + link.length() / 2;
        int line = view.getLayout().getLineForOffset(offset);
        // Layout positions plus the total padding give the view's own coordinates, which its touch
        // handling reads.
        float x = view.getTotalPaddingLeft() + view.getLayout().getPrimaryHorizontal(offset);
        float y = view.getTotalPaddingTop() + (view.getLayout().getLineTop(line) + view.getLayout().getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same instant: a tap, not a long press.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Taps what shows the text inside the list row that shows the row's text (a row's own Edit or Delete). */
    public void tapInRow(String rowText, String text) {
        touch();
        // Searched on the screen only, not in a dialog, and without scrolling.
        View view = withText(current.getWindow().getDecorView(), rowText);
        if (view == null) {
            throw new IllegalStateException("\"" + rowText + "\" is not on " + current.getClass().getSimpleName() + ": " + texts());
        }
        // Climbs to the RecyclerView's direct child, the row; with no RecyclerView above, it stops
        // at the root and the whole screen is searched.
        while (!(view.getParent() instanceof RecyclerView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        View target = withText(view, text);
        if (target == null || !seen(target, true)) {
            throw new IllegalStateException("\"" + text + "\" is not in the row of \"" + rowText + "\"");
        }
        // Climbs only within the row; the row itself is the last stop.
        while (!target.isClickable() && target != view) {
            target = (View) target.getParent();
        }
        worded(target, false).performClick();
    }

    /** Taps the suggestion showing the text under the autocomplete field with the given id name, as a person picks it. */
    public void pickSuggestion(String idName, String option) {
        touch();
        AutoCompleteTextView field = (AutoCompleteTextView) firstField(find(idName));
        ListAdapter suggestions = field.getAdapter();
        for (int i = 0; suggestions != null && i < suggestions.getCount(); i++) {
            // the rows the suggestions' list would show, made from its adapter
            View row = suggestions.getView(i, null, (ViewGroup) field.getParent());
            if (withText(row, option, false) != null) {
                // A row with its own listener is clicked; otherwise the field selects the position
                // and completes, as a pick from its popup does.
                if (row.hasOnClickListeners()) {
                    row.performClick();
                } else {
                    field.setListSelection(i);
                    field.performCompletion();
                }
                return;
            }
        }
        throw new IllegalStateException("\"" + option + "\" is not among the suggestions of " + idName);
    }

    /**
     * Opens the drop-down with the given id name (its first part that takes taps) and picks the
     * option showing the text; while the drop-down or the option is not shown yet (its screen or
     * list still loading), it lets the app run and tries again, for up to 20 seconds.
     */
    public void choose(String idName, String option) throws InterruptedException {
        // One 20-second deadline covers finding the drop-down, waiting for its part that takes
        // taps and for the option.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            View dropDown;
            try {
                dropDown = find(idName);
            } catch (IllegalStateException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                step();
                continue;
            }
            // The first clickable view seen inside, the drop-down itself included, scrolled into
            // view.
            View clickable = firstClickable(dropDown);
            if (clickable == null && System.currentTimeMillis() <= end) {
                // the chooser is still laying out its row: nothing to tap yet
                step();
                continue;
            }
            if (clickable == null) {
                throw new IllegalStateException(describe(dropDown) + " shows nothing to tap");
            }
            // Checked with the chooser rules: a text inside or a label beside it.
            worded(dropDown, true);
            // Remembered so a dialog already showing, the one holding the drop-down, is not taken
            // for the options.
            Dialog under = dialogShown();
            clickable.performClick();
            // the options' list lays out its rows once the app runs
            step();
            Dialog dialog = dialogShown();
            // the options' own list, not the dialog that holds the drop-down (its options still loading)
            boolean open = dialog != null && dialog != under;
            // a person scrolls the options' list to the option
            if ((open && (withText(dialog.getWindow().getDecorView(), option) != null || scrollFor(dialog.getWindow().getDecorView(), option) != null))
                    || System.currentTimeMillis() > end) {
                tapText(option);
                return;
            }
            if (open) {
                // Options with no such entry yet are closed, and the drop-down is opened again
                // after a step while its list loads.
                dialog.dismiss();
            }
            step();
        }
    }

    /** The first line of each entry of the list in the dialog on top (a picker's choices), which it then closes. */
    public List<String> listShown() {
        List<String> entries = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing androidx AlertDialog is read; any other dialog gives an empty list and
        // stays open.
        if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
            ListView list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                // Each adapter item as a string, first line only: an item "Cheque\nsavings" gives
                // "Cheque".
                entries.add(String.valueOf(list.getAdapter().getItem(i)).split("\n")[0]);
            }
            // Cancelled, so no choice is made.
            dialog.cancel();
        }
        return entries;
    }

    /** Taps the view with the given id name inside the row (of a list) that shows the text. */
    public void tapIn(String text, String idName) {
        touch();
        // An unknown name gives id 0, which matches no view here.
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View target = rowViewIn(current.getWindow().getDecorView(), text, id);
        if (target == null || !seen(target, true)) {
            throw new IllegalStateException("no row shows \"" + text + "\" with " + idName + " on " + current.getClass().getSimpleName() + ": " + texts());
        }
        worded(target, false).performClick();
    }

    private static View rowViewIn(View view, String text, int id) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Inside a list only, a child counts as a row when it shows the text and holds a view
            // with the id; a row is tested before its insides are searched.
            if ((group instanceof RecyclerView || group instanceof AdapterView) && withText(child, text) != null && child.findViewById(id) != null) {
                return child.findViewById(id);
            }
            View found = rowViewIn(child, text, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses the device's back key on the screen shown. */
    public void back() {
        // The screen's onBackPressed is called directly; a dialog that shows does not receive the
        // key.
        current.onBackPressed();
    }

    /** Leaves the app (home key, the phone locks) for the given time, then comes back to the screen shown. */
    public void leaveFor(Duration away) {
        // Pauses and stops the screen, moves the looper's clock forward by the time away so timers
        // due in that span fire, then restarts and resumes it.
        controllers.get(current).pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(away);
        controllers.get(current).restart().resume();
    }

    /** Through the screen's "Choose a file", picks a small PDF named after the document from the phone. */
    public void choosePdf(String name) throws Exception {
        tapText("Choose a file");
        if (!waitForText("Choose a file on my phone", 10000)) {
            throw new IllegalStateException("no file source choice on " + current.getClass().getSimpleName() + ": " + texts());
        }
        tapText("Choose a file on my phone");
        // Spaces become hyphens in the file's prefix; createTempFile needs a prefix of at least
        // three characters.
        File file = File.createTempFile(name.replace(' ', '-'), ".pdf");
        file.deleteOnExit();
        // The file holds only a PDF header line followed by the name.
        Files.write(file.toPath(), ("%PDF-1.4 " + name).getBytes(StandardCharsets.UTF_8));
        pickFile(file);
    }

    /** The address the screen's web view loaded, if any. */
    public String loadedUrl() {
        WebView webView = webView(current.getWindow().getDecorView());
        // The first WebView found depth first; null when the screen has none.
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the file picker the screen opens, as a person who picks the given file. */
    public void pickFile(File file) throws InterruptedException {
        ShadowActivity.IntentForResult picker = shadowOf(current).getNextStartedActivityForResult();
        // Steps for up to 10 seconds until the screen starts an activity for a result.
        for (long end = System.currentTimeMillis() + 10000; picker == null && System.currentTimeMillis() < end; ) {
            step();
            picker = shadowOf(current).getNextStartedActivityForResult();
        }
        if (picker == null) {
            throw new IllegalStateException("no file picker on " + current.getClass().getSimpleName() + ": " + texts());
        }
        // The picker's result goes straight to the current screen, with the file's URI as data and
        // RESULT_OK.
        shadowOf(current).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Taps the row at the given position of the list with the given id name. */
    public void tapItem(String idName, int position) {
        touch();
        // The position counts the children laid out, not adapter positions: in a scrolled list
        // child 0 is the first row on screen.
        View row = ((ViewGroup) find(idName)).getChildAt(position);
        if (row == null || !seen(row, true)) {
            throw new IllegalStateException("row " + position + " of " + idName + " is not seen on " + current.getClass().getSimpleName());
        }
        worded(row, false).performClick();
    }

    private static EditText firstField(View view) {
        // Depth first: the first seen field, not scrolled to.
        if (view instanceof EditText && seen(view, true)) {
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

    /** The field seen with the id name (or the first inside it), once it shows words. */
    private EditText field(String idName) {
        EditText field = firstField(find(idName));
        if (field == null) {
            throw new IllegalStateException("no field is seen in " + idName + " on " + current.getClass().getSimpleName());
        }
        // Cast back after worded checks the field has a hint or a label.
        return (EditText) worded(field, false);
    }

    private static View firstClickable(View view) {
        // Checked with scrolling, so finding the part also scrolls it into view.
        if (view.isClickable() && seen(view, true)) {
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

    /**
     * Scrolls the screen's lists (and pages that scroll, whose foot may load more) down, then up
     * (a list left scrolled down), as a person does, until a row shows the text; null if none
     * does, and the lists are scrolled back to where they were.
     */
    private static View scrollFor(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Both report their offset through ScrollingView, used below to measure how far each
        // scroll moved.
        if (view instanceof RecyclerView || view instanceof NestedScrollView) {
            View list = view;
            // Down first, then up, for a list already left scrolled down.
            for (int direction : new int[]{1, -1}) {
                int scrolled = 0;
                // At most 50 half-height steps each way: a 600-high list moves 300 px a step, up
                // to 15,000 px.
                for (int i = 0; i < 50 && list.canScrollVertically(direction); i++) {
                    int before = ((ScrollingView) list).computeVerticalScrollOffset();
                    list.scrollBy(0, direction * Math.max(1, list.getHeight() / 2));
                    shadowOf(Looper.getMainLooper()).idle();
                    // Counts how far it actually moved, as the last step may be short, so the
                    // scroll back returns exactly.
                    scrolled += ((ScrollingView) list).computeVerticalScrollOffset() - before;
                    View found = withText(list, text);
                    if (found != null) {
                        return found;
                    }
                }
                // Undoes this direction's scrolling before trying the other.
                list.scrollBy(0, -scrolled);
            }
            return null;
        }
        // Only a list that can still scroll down is scrolled; one at its end is searched below as
        // a plain group.
        if (view instanceof AbsListView && view.canScrollVertically(1)) {
            // a dialog's options: the list lays out the rows it scrolls in
            AbsListView list = (AbsListView) view;
            // The first row's position and offset are kept so setSelectionFromTop can put the list
            // back.
            int first = list.getFirstVisiblePosition();
            int top = list.getChildCount() > 0 ? list.getChildAt(0).getTop() : 0;
            for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
                list.scrollListBy(Math.max(1, list.getHeight() / 2));
                shadowOf(Looper.getMainLooper()).idle();
                View found = withText(list, text);
                if (found != null) {
                    return found;
                }
            }
            list.setSelectionFromTop(first, top);
            return null;
        }
        // Other groups are searched child by child; the first list that yields the text wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollFor(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view seen inside the given one whose text's first line is the text. */
    private static View withText(View view, String text) {
        return withText(view, text, true);
    }

    private static View withText(View view, String text, boolean seenOnly) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the first line of the trimmed text, ignoring case: a view showing "
        // Beneficiaries\nAdd one" matches "beneficiaries".
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().split("\n")[0].trim().equalsIgnoreCase(text)
                && (!seenOnly || seen(view, false))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text, seenOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view seen with the id name, scrolled into view; it fails when none is seen. */
    private View find(String idName) {
        View view = lookup(idName);
        if (view == null) {
            throw new IllegalStateException(idName + " is not seen on " + current.getClass().getSimpleName() + ": " + texts());
        }
        // Asks the parents to scroll it into view; the result is ignored since lookup already
        // judged it seen.
        seen(view, true);
        return view;
    }

    /** The view seen with the id name, in the dialog on top first, then on the screen; null if none. */
    private View lookup(String idName) {
        if (current == null) {
            return null;
        }
        // The id is found by name in the app's own package.
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        Dialog dialog = dialogShown();
        View view = dialog != null ? shownWithId(dialog.getWindow().getDecorView(), id) : null;
        // The dialog on top gets the first chance, then the screen.
        return view != null ? view : shownWithId(current.getWindow().getDecorView(), id);
    }

    /** The view with the id that a person sees; a page out of sight may hold one too. */
    private static View shownWithId(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A copy with the same id on a pager's other page fails seen and is skipped, so the one in
        // view is found.
        if (view.getId() == id && seen(view, false)) {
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

    /**
     * Whether a person sees the view: it and every parent visible, a width and a height, and its
     * rectangle within each parent across (not on a pager's other page) and down, but for a parent
     * that scrolls down, which a person scrolls to show it (done here when scroll is set).
     */
    private static boolean seen(View view, boolean scroll) {
        // isShown also checks every parent is visible.
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        if (scroll) {
            // With immediate set, each scrolling parent jumps to show the view, without animation.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        RectF shown = new RectF(0, 0, view.getWidth(), view.getHeight());
        View child = view;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View around = (View) parent;
            // A pager's other page at x=360 in a 360-wide pager, not scrolled, gives 360..720
            // across, which has no overlap with 0..360, so it is not seen.
            shown.offset(child.getX() - around.getScrollX(), child.getY() - around.getScrollY());
            if (scrollsDown(around)) {
                // a person scrolls it into the parent's height
                shown.set(shown.left, 0, shown.right, Math.min(shown.height(), around.getHeight()));
            }
            // An edge-to-edge touch is no overlap: intersect needs a part with width and height.
            if (!shown.intersect(0, 0, around.getWidth(), around.getHeight())) {
                return false;
            }
            child = around;
        }
        return true;
    }

    private static boolean scrollsDown(View view) {
        // A RecyclerView counts only with a vertical layout manager; a horizontal one is clipped
        // across and down like any parent.
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof AbsListView
                || view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() != null
                && ((RecyclerView) view).getLayoutManager().canScrollVertically();
    }

    /**
     * The control, once it shows words; else it fails naming it. A text, button, switch or box
     * shows its text (a switch or box also the label beside it), a field its hint or a label
     * beside it or in its float-label wrapper, a tap area a text inside, a picture or a chooser a
     * text inside or beside it.
     */
    private View worded(View control, boolean chooser) {
        boolean words;
        if (control instanceof EditText) {
            // A field counts with a hint, a text beside it, or a float-label wrapper with words.
            words = notBlank(((EditText) control).getHint()) || labelBeside(control) || floatLabel(control);
        } else if (control instanceof CompoundButton) {
            words = notBlank(((TextView) control).getText()) || labelBeside(control);
        } else if (control instanceof TextView) {
            words = notBlank(((TextView) control).getText());
        } else if (chooser || control instanceof Spinner || control instanceof ImageView || !(control instanceof ViewGroup)) {
            words = textInside(control) || labelBeside(control);
        } else {
            words = textInside(control);
        }
        if (!words) {
            // Names the control and lists the screen's texts.
            throw new IllegalStateException(describe(control) + " shows no words on " + current.getClass().getSimpleName() + ": " + texts());
        }
        return control;
    }

    private static boolean notBlank(CharSequence text) {
        return text != null && !text.toString().trim().isEmpty();
    }

    /** Whether a text (not a field) seen with words lies inside the view. */
    private static boolean textInside(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Fields don't count, so typed text never gives a control words.
        if (view instanceof TextView && !(view instanceof EditText)) {
            return notBlank(((TextView) view).getText()) && seen(view, false);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (textInside(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a text seen with words lies beside the view, in the same parent. */
    private static boolean labelBeside(View view) {
        if (!(view.getParent() instanceof ViewGroup)) {
            return false;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View sibling = parent.getChildAt(i);
            // Only text siblings count, each judged by textInside: not a field, seen, with words.
            if (sibling != view && sibling instanceof TextView && textInside(sibling)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the field's float-label wrapper shows its hint or a label. */
    private static boolean floatLabel(View field) {
        for (ViewParent parent = field.getParent(); parent instanceof View; parent = parent.getParent()) {
            // Matched by class-name prefix, and only the first such wrapper up the tree is
            // consulted.
            if (parent.getClass().getSimpleName().startsWith("FloatLabel")) {
                // && binds tighter than ||: a FloatLabelEditText with a non-blank hintText, or any
                // such wrapper with a seen text inside.
                return parent instanceof FloatLabelEditText && notBlank(((FloatLabelEditText) parent).hintText) || textInside((View) parent);
            }
        }
        return false;
    }

    /** The view's class and id name, and the id name of the nearest view around it that has one. */
    private static String describe(View view) {
        String id = idName(view);
        String around = "";
        // Stops at the first parent with an id name.
        for (ViewParent parent = view.getParent(); parent instanceof View && around.isEmpty(); parent = parent.getParent()) {
            around = idName((View) parent);
        }
        // Reads like "Button btnLogin (in login_form)".
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id) + (around.isEmpty() ? "" : " (in " + around + ")");
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            // An id with no resource entry gives an empty name rather than a failure.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
