package za.co.melvono.africanbank;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;

/**
 * The steps the document, loan, investment and debit order jobs take as a person does: opening a
 * side menu entry or a Documents entry from the dashboard, and confirming on the confirmation
 * screen.
 */
@Config(shadows = {PdfRendererShadow.class, PdfRendererShadow.PageShadow.class})
public abstract class JobTest extends AppTest {

    /** Logs in as demo and waits for the accounts on the dashboard. */
    protected void loginAndWait() throws Exception {
        login();
        // The dashboard's accounts load after login, hence the longer wait.
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000));
    }

    /** From the dashboard, opens the side menu's section and its entry. */
    protected void openMenu(String section, String entry) throws InterruptedException {
        openTab("private_menu_menu_touch_area", "MENU_MENU");
        // the menu may still be building its sections: a section tapped too early shows no entries, and is tapped again
        for (int tries = 0; tries < 3; tries++) {
            tapWhenShown(section);
            if (driver.waitForText(entry, 5000)) {
                break;
            }
        }
        tapWhenShown(entry);
    }

    /** From the dashboard, opens the Documents tab's entry. */
    protected void openDocument(String entry) throws InterruptedException {
        openTab("private_documents_menu_touch_area", "DOCUMENTS_MENU");
        tapWhenShown(entry);
    }

    /** Back to the dashboard (closing what shows over it), then the bottom tab; a tab that is on already is turned off first. */
    protected void openTab(String touchArea, String menu) throws InterruptedException {
        // Only the latest dialog is closed. Back on the activity would not dismiss it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        }
        // Every screen over the dashboard is backed out of, one settled press at a time.
        while (!(driver.current() instanceof PrivateActivity)) {
            driver.current().onBackPressed();
            driver.settle(200);
        }
        PrivateActivity dashboard = (PrivateActivity) driver.current();
        if (dashboard.currentMenu.equals(menu)) {
            // Tapping another tab turns the open one off. Cards is used unless the open tab is
            // cards itself.
            driver.tap(menu.equals("CARDS_MENU") ? "private_documents_menu_touch_area" : "private_cards_menu_touch_area");
            // its sheet slides up before the next tab is tapped (a tap within the same frame would leave it up)
            assertTrue(driver.texts().toString(), driver.waitForView("sheet_title", 10000));
        }
        driver.tap(touchArea);
    }

    /** Confirms on the confirmation screen and waits for the screen it returns to. */
    protected void confirm() throws InterruptedException {
        assertTrue(driver.texts().toString(), driver.waitFor(NewGenericConfirmationActivity.class, 15000) instanceof NewGenericConfirmationActivity);
        driver.tap("generic_fragment_confirm_button");
        // The return is not asserted. Callers check the resulting text themselves.
        driver.waitFor(PrivateActivity.class, 15000);
    }

    /** Picks the option from the drop-down once it offers it (its options may still be on their way). */
    protected void chooseWhenOffered(String idName, String option) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            try {
                // driver.choose throws IllegalStateException while the option is absent. Any other
                // exception passes straight out.
                driver.choose(idName, option);
                return;
            } catch (IllegalStateException notYet) {
                if (System.currentTimeMillis() > end) {
                    // After 15 s the last "not yet" is rethrown, so the failure names the missing
                    // option.
                    throw notYet;
                }
                driver.settle(200);
            }
        }
    }

    /** Types into the autocomplete field with the given id name and taps the suggestion that shows the text, once it is offered. */
    protected void pickSuggestion(String idName, String typed, String suggestion) throws InterruptedException {
        AutoCompleteTextView field = (AutoCompleteTextView) first(driver.current().findViewById(
                driver.current().getResources().getIdentifier(idName, "id", driver.current().getPackageName())), AutoCompleteTextView.class);
        long end = System.currentTimeMillis() + 15000;
        boolean entered = false;
        while (System.currentTimeMillis() < end) {
            // the suggestions come once the field has its list, filtered by what is typed
            if (!entered && field.getAdapter() != null) {
                driver.type(idName, typed);
                entered = true;
            }
            driver.settle(200);
            ListAdapter suggestions = field.getAdapter();
            for (int i = 0; suggestions != null && i < suggestions.getCount(); i++) {
                // A fresh row is built for each suggestion (no view to reuse), and its first
                // TextView holds the label.
                View row = suggestions.getView(i, null, (ViewGroup) field.getParent());
                TextView shown = (TextView) first(row, TextView.class);
                // Matching trims and ignores case, so "ABSA BANK" matches however the list cases
                // it.
                if (shown != null && shown.getText().toString().trim().equalsIgnoreCase(suggestion)) {
                    row.performClick();
                    return;
                }
            }
        }
        // Reaching the deadline gives an AssertionError naming both texts.
        throw new AssertionError(suggestion + " is not suggested for " + typed);
    }

    /** Opens the calendar of the date field with the given id name, taps the day and OK. */
    protected void pickDate(String idName, Calendar day) throws InterruptedException {
        ((FloatLabelDatePiker) driver.view(idName)).getEditText().performClick();
        // The picker's fragment tag is spelt "datePiker" by the app, and is looked up as such.
        FragmentManager fragments = ((FragmentActivity) driver.current()).getSupportFragmentManager();
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> fragments.findFragmentByTag("datePiker") != null, 10000));
        DatePickerDialog calendar = (DatePickerDialog) fragments.findFragmentByTag("datePiker");
        // Calendar's zero-based month is passed on unchanged.
        calendar.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        calendar.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // The wait for the dialog to close keeps the next step from seeing the field before the
        // date is set.
        assertTrue(driver.waitUntil(() -> fragments.findFragmentByTag("datePiker") == null, 10000));
    }

    /** Ticks the check box (check_box) of the list row that shows the text, as a person sees it. */
    protected void tick(String rowText) throws InterruptedException {
        waitForText(rowText);
        driver.tapIn(rowText, "check_box");
    }

    private static View first(View view, Class<? extends View> kind) {
        // The search is depth-first, checking the view itself, then its children in order. It
        // returns null if none matches.
        if (kind.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with the given id name once the screen shows it. */
    protected void tapWhenShownById(String idName) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            try {
                driver.tap(idName);
                return;
            } catch (IllegalStateException notYet) {
                if (System.currentTimeMillis() > end) {
                    throw notYet;
                }
                driver.settle(200);
            }
        }
    }

    /** Taps what shows the text once it shows (a dialog's option may still be on its way). */
    protected void tapWhenShown(String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            try {
                driver.tapText(text);
                return;
            } catch (IllegalStateException notYet) {
                if (System.currentTimeMillis() > end) {
                    throw notYet;
                }
                driver.settle(200);
            }
        }
    }

    protected void waitForText(String text) throws InterruptedException {
        boolean shown = driver.waitForText(text, 15000);
        assertTrue(text + " is not on " + driver.texts(), shown);
    }

    protected static String string(int id) {
        // Expected wording comes from the app's own resources, so the texts stay in step with
        // them.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
