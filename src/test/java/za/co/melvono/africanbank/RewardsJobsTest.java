package za.co.melvono.africanbank;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Private.Rewards.RewardsGoalsFirstScreenActivity;
import za.co.melvono.africanbank.Private.Rewards.RewardsMyGoalsDetailsActivity;

/**
 * The rewards jobs from the side menu's rewards section: the goals (their last day, or the day
 * earned) with the points balance and its worth, also the dashboard's rewards value, and a goal's
 * steps, the history by pages, a statement of it as a PDF, the store's page; and a first
 * visit, which goes through the onboarding.
 */
public class RewardsJobsTest extends AppTest {

    @Test
    public void goalsStepsHistoryStatementAndStore() throws Exception {
        login();
        // the dashboard's rewards value: what the points are worth
        assertTrue(driver.texts().toString(), driver.waitForText("R 40.00", 20000));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("dashboard_rewards_value: R 40.00"));
        openMenu("Rewards", "My goals");
        assertTrue(driver.texts().toString(), driver.waitForText("Save in a pocket", 20000));
        // the history's tabs only under History
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("statements_tab"));
        // each goal with its icon
        assertPictures("icon");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("balance_text: 400.00"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("currency_text: R 40.00"));
        // an active goal's last day, a completed one's day earned
        String lastDay = server.rewards.goals(server.state.findCustomer("demo")).get(0).expiryDate.replace('-', '/');
        assertTrue(driver.texts().toString(), driver.waitForText("expiry_date: " + lastDay, 10000));
        driver.tap("completed_goals_button");
        // This is the completed goal's earned day, as the bank's state holds it.
        assertTrue(driver.texts().toString(), driver.waitForText("earned_date: 2026/01/10", 10000));
        // the selected tab's words read on it
        assertReadable("Completed");
        driver.tap("active_goals_button");
        assertTrue(driver.texts().toString(), driver.waitForText("Save in a pocket", 10000));
        assertReadable("Active");
        driver.tapText("Save in a pocket");
        assertTrue(driver.texts().toString(), driver.waitForText("Transfer R500 into it.", 20000));
        driver.tapText("Got it");
        // History's Statements: the statement's dates, without the goals' tabs
        driver.tap("my_history_button");
        assertTrue(driver.texts().toString(), driver.waitForView("statements_tab", 10000));
        driver.tap("statements_tab");
        assertTrue(driver.texts().toString(), driver.waitForView("from_piker", 10000));
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("active_goals_button"));

        // the history: a page of five, taller than a phone's screen, then the next once it is scrolled to its foot
        openMenu("Rewards", "Rewards history");
        assertTrue(driver.texts().toString(), driver.waitForText("2026/03/01", 20000));
        // The first page of five does not hold "Goal reached"; it appears only after the next page
        // is loaded.
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("Goal reached"));
        assertTrue(driver.texts().toString(), driver.waitForText("Goal reached: Log in to the app", 20000));

        // a statement of the last year, as a PDF the app shares
        driver.tap("statements_tab");
        assertTrue(driver.texts().toString(), driver.waitForView("pdf_view", 20000));
        driver.tap("pdf_view");
        assertTrue(driver.texts().toString(), driver.waitForText("Share", 20000));
        driver.tapText("Share");
        // The share goes out as a chooser; the intents handed on are searched for it rather than
        // taking the last one.
        assertTrue(driver.waitUntil(() -> driver.handedOn().stream().anyMatch(intent -> Intent.ACTION_CHOOSER.equals(intent.getAction())), 20000));
        Intent chooser = driver.handedOn().stream().filter(intent -> Intent.ACTION_CHOOSER.equals(intent.getAction())).findFirst().get();
        // The chooser wraps the send intent, whose stream Uri's last path segment names the file
        // in the app's cache.
        Uri document = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // the shared file, in the app's cache
        String pdf = new String(Files.readAllBytes(new File(driver.current().getCacheDir(), document.getLastPathSegment()).toPath()), StandardCharsets.US_ASCII);
        // The check passes only when the file starts with the PDF header and contains the
        // statement's line.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Monthly points for your MyWorld account  50 points"));

        // the store: the page the bank serves for this customer
        openMenu("Rewards", "Rewards store");
        // The URL is null until the store's WebView has been asked to load its page.
        assertTrue(driver.waitUntil(() -> storeUrl() != null, 20000));
        String page = LifestyleJobsTest.fetch(storeUrl());
        assertTrue(page, page.contains("Alex Mokoena, you have 400 points to spend."));
    }

    @Test
    public void aFirstVisitGoesThroughTheOnboarding() throws Exception {
        // Sam has not been onboarded yet, so My goals opens the onboarding first.
        typeLogin("sam", "54321", "Sam98765");
        assertTrue(driver.waitFor(PrivateActivity.class, 30000) instanceof PrivateActivity);
        openMenu("Rewards", "My goals");
        assertTrue(driver.waitFor(RewardsGoalsFirstScreenActivity.class, 20000) instanceof RewardsGoalsFirstScreenActivity);
        driver.tap("rewardsGoalsContinueButton");
        assertTrue(driver.waitFor(RewardsMyGoalsDetailsActivity.class, 20000) instanceof RewardsMyGoalsDetailsActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("Pay three bills", 20000));
        // The bank records the onboarding once Continue is tapped.
        assertTrue(server.state.findCustomer("sam").rewardsOnboarded);
    }

    private String storeUrl() {
        WebView webView = driver.current().findViewById(R.id.rewardsStoreWebView);
        // The view is null until the store's activity is the current one.
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }
}
