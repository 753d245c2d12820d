package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import static org.junit.Assert.assertEquals;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.utils.JSONUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rollover's start read as the app reads a server's answer (the network's Gson).
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseRolloverInitializeTest {

    @Test
    public void anInvestmentsRateAndBalanceReadAsSent() {
        // the culture the app has from its start, which the network's Gson reads dates in
        SessionInformation.getSingleton().setLanguageRegionDefinition(new LanguageRegionDefinition("en", "ZA"));
        String json = "{\"Result\":{\"ApplicationId\":12,\"InvestmentAccountDetails\":[{\"AccountReference\":\"3001234567\","
                + "\"InterestRate\":8.25,\"NominalInterestRate\":8.25,\"AvailableBalance\":10250.75}]}}";
        ResponseRolloverInitialize response = JSONUtils.gsonConstructor().fromJson(json, ResponseRolloverInitialize.class);
        ResponseRolloverInitialize.InvestmentAccountDetails account = response.getResult().getInvestmentAccountDetails().get(0);
        assertEquals("3001234567", account.getAccountReference());
        assertEquals(8.25, account.getInterestRate(), 0);
        assertEquals(10250.75, account.getAvailableBalance(), 0);
    }
}
