package za.co.melvono.africanbank.Public.Campaigns;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;

import za.co.melvono.africanbank.AppTest;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.SplashScreenActivity;

/**
 * The marketing slider on the login screen: each slider shown takes the bank's campaigns (the
 * stand-in publishes none, so the slider drops its placeholder once the answer is in).
 */
public class SliderCampaignFragmentTest extends AppTest {

    @Test
    public void aSliderShownAfterAnEarlierOneLoadedTakesTheCampaigns() throws Exception {
        driver.launch(SplashScreenActivity.class);
        LoginActivity login = (LoginActivity) driver.waitFor(LoginActivity.class, 30000);
        FragmentManager fragments = login.getSupportFragmentManager();

        SliderCampaignFragment first = new SliderCampaignFragment();
        fragments.beginTransaction().add(android.R.id.content, first).commitNow();
        View firstPlaceholder = first.rootView.findViewById(R.id.ivSliderPlaceHolder);
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> firstPlaceholder.getVisibility() == View.GONE, 15000));
        fragments.beginTransaction().remove(first).commitNow();

        // a new slider, once the first one has had its answer
        SliderCampaignFragment second = new SliderCampaignFragment();
        fragments.beginTransaction().add(android.R.id.content, second).commitNow();
        View secondPlaceholder = second.rootView.findViewById(R.id.ivSliderPlaceHolder);
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> secondPlaceholder.getVisibility() == View.GONE, 15000));
    }
}
