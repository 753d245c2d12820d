/*
 * Checks that building the pending switch changes from the overview's list of accounts keeps only
 * the accounts whose check box is ticked. The fragment is filled directly with a bank branch, an
 * account reference and two accounts, and collectPendingChanges turns the ticked ones into entries
 * of addNewOverviews.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.Objects.DosABAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending;

@RunWith(RobolectricTestRunner.class)
public class AlraTecSwitchingOverviewFragmentTest {

    @Test
    public void onlyTheTickedAccountsAreSwitched() {
        AlraTecSwitchingOverviewFragment overview = new AlraTecSwitchingOverviewFragment();
        overview.bankBranch = new BeneficiaryBankBranch("632005", "632005");
        overview.accountReference = "40400011234";
        overview.abAccounts = new ArrayList<>(List.of(account("AB LOAN", false), account("AB FUNERAL", true)));
        // Of the two accounts, only AB FUNERAL is ticked, so one pending entry with that supplier
        // name is expected.
        overview.collectPendingChanges();
        assertEquals(1, overview.addNewOverviews.size());
        assertEquals("AB FUNERAL", ((ResponseDOSPending.Pending) overview.addNewOverviews.get(0)).getSupplierName());
    }

    /**
     * Builds an account whose only difference is its provider name and whether it is ticked: the
     * reference is the name plus " 1", the amount is 250.00, monthly on day 1.
     */
    private static DosABAccounts account(String provider, boolean ticked) {
        DosABAccounts account = new DosABAccounts();
        account.setProviderName(provider);
        account.setReference(provider + " 1");
        account.setAmount(new BigDecimal("250.00"));
        account.setFrequency("M");
        account.setDay("1");
        account.setCheckBoxSelect(ticked);
        return account;
    }
}
