/*
 * Checks that ConsolidationLoanDialog still shows its title and its trade rows after the activity
 * is saved, destroyed and built again from the saved Bundle. Before the rebuild, the static fields
 * of the dialog and of PendingCreditStep1ConsolidationLoanFragment are cleared, as they would be
 * in a fresh process. The test shows the dialog from one offer with one trade, reads the title and
 * rows through shown, then reads them again on the restored activity. Because the statics are
 * empty by then, passing requires both fragments to rebuild their data from saved state.
 */
package app.loanoffer;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.BureauTrade;
import za.co.melvono.africanbank.Objects.ConsolidationLoanObject;
import za.co.melvono.africanbank.Objects.OffersDetails;
import za.co.melvono.africanbank.Objects.WebOffers;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep1ConsolidationLoanFragment;
import za.co.melvono.africanbank.R;

@RunWith(RobolectricTestRunner.class)
public class ConsolidationLoanDialogTest {

    @Test
    public void theTradesShowAgainWhenTheSystemRestoresTheDialogInANewProcess() {
        OffersDetails details = new OffersDetails(null, "24", null, null, null, null, null, "7", "LOAN", null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, false);
        List<BureauTrade> trades = new ArrayList<>();
        trades.add(new BureauTrade("1", "REF1", "T1", "4455667788", "Lewis Stores", null, "850.00", null, "SRA", null, null,
                false, false, "12000.00"));
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        // The dialog is shown under "CONSOLIDATION_LOAN_TAG", the same tag that shown uses to find
        // it again after the restore.
        ConsolidationLoanDialog.newInstanceWithUrl(new WebOffers(details, trades, new ArrayList<>(), null),
                new ApplicationProcess(1012, "A1012"), "LOAN", "LOAN").show(controller.get().getSupportFragmentManager(), "CONSOLIDATION_LOAN_TAG");
        // Runs the pending show transaction and the creation of the child fragment before any view
        // is read.
        ShadowLooper.idleMainLooper();
        // The expected list is the dialog title followed by one name per trade row, so one trade
        // gives two entries.
        assertEquals(List.of("Debt consolidation loan", "Lewis Stores"), shown(controller.get()));

        Bundle saved = new Bundle();
        // saveInstanceState fills saved with the fragment manager's state, including the shown
        // dialog. The remaining calls end the first activity's lifecycle.
        controller.saveInstanceState(saved).pause().stop().destroy();
        // a new process: no static field is set
        ConsolidationLoanDialog.webOffers = null;
        ConsolidationLoanDialog.process = null;
        ConsolidationLoanDialog.loanSource = null;
        ConsolidationLoanDialog.webUrl = "";
        PendingCreditStep1ConsolidationLoanFragment.dialog = null;
        PendingCreditStep1ConsolidationLoanFragment.webOffers = null;
        PendingCreditStep1ConsolidationLoanFragment.applicationProcess = null;
        PendingCreditStep1ConsolidationLoanFragment.responseResult = null;
        PendingCreditStep1ConsolidationLoanFragment.pendingStatus = "";
        // setup(saved) builds a new activity from the bundle, so its fragment manager recreates
        // the dialog and its child fragment under the same tag and container id.
        ActivityController<BaseActivity> restored = Robolectric.buildActivity(BaseActivity.class).setup(saved);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Debt consolidation loan", "Lewis Stores"), shown(restored.get()));
    }

    /** The consolidation dialog's title, then the names of the trade rows its list holds. */
    private static List<String> shown(BaseActivity activity) {
        // Looks the dialog up by tag rather than keeping a reference, because after the restore it
        // is a new instance.
        ConsolidationLoanDialog dialog = (ConsolidationLoanDialog) activity.getSupportFragmentManager().findFragmentByTag("CONSOLIDATION_LOAN_TAG");
        List<String> shown = new ArrayList<>();
        shown.add(((TextView) dialog.getDialog().findViewById(R.id.cancel_title_tex)).getText().toString());
        // The trade list lives in a child fragment of the dialog, found through the dialog's child
        // fragment manager by container id, not through the activity's.
        PendingCreditStep1ConsolidationLoanFragment trades = (PendingCreditStep1ConsolidationLoanFragment)
                dialog.getChildFragmentManager().findFragmentById(R.id.consolidation_loan_fragment);
        // loanItems is read directly, and its order gives the order of the names after the title.
        for (ConsolidationLoanObject row : trades.loanItems) {
            shown.add(row.getName());
        }
        return shown;
    }
}
