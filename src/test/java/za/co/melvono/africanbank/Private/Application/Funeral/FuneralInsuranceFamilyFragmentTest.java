/*
 * Checks that retrying a failed "save for later" in the funeral family step sends the same member
 * relations as the first attempt, without repeats. The fragment is built without its screen and is
 * given an application, two members and a presenter that records requests instead of sending them.
 * Both recorded requests are then turned into lists of relation types and compared.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.FuneralBeneficiarySaveForLaterMember;
import za.co.melvono.africanbank.Objects.Members;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveMembers;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveMembersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveMembersPresenter$$ViewStateProvider;

@RunWith(RobolectricTestRunner.class)
public class FuneralInsuranceFamilyFragmentTest {

    @Test
    public void aSaveForLaterRetriedSendsEachRelationOnce() {
        FuneralInsuranceFamilyFragment family = new FuneralInsuranceFamilyFragment();
        // The save-for-later path reads this application, so it is set before the call.
        family.pendingApplication = new ApplicationProcess(1020, "A1020");
        family.members.add(new Members("FUN1", "SPO"));
        family.extraRelations.add(new Members("FUN1", "PAR"));
        RecordingPresenter presenter = new RecordingPresenter();
        family.funeralInsuranceGetSaveMembersPresenter = presenter;

        // Save for later, then the error dialog's Retry after the call failed
        family.onSaveForLater(null);
        FuneralInsuranceFamilyFragment.retrySaveMembersForLater(family);

        // The first attempt is sent.get(0) and the retry is sent.get(1). Each must list SPO then
        // PAR once, with no relation added again by the retry.
        assertEquals(List.of("SPO", "PAR"), relations(presenter.sent.get(0)));
        assertEquals(List.of("SPO", "PAR"), relations(presenter.sent.get(1)));
    }

    /** Keeps the save-members requests instead of sending them. */
    public static class RecordingPresenter extends FuneralInsuranceGetSaveMembersPresenter {
        /**
         * One entry per requestSaveMembers call, kept in the order the calls were made.
         */
        final List<RequestFuneralInsuranceGetSaveMembers> sent = new ArrayList<>();

        @Override
        public void requestSaveMembers(int taskId, RequestFuneralInsuranceGetSaveMembers request) {
            sent.add(request);
        }
    }

    /** Moxy finds a presenter's view state under the presenter's name: the recording one takes its parent's. */
    public static class RecordingPresenter$$ViewStateProvider extends FuneralInsuranceGetSaveMembersPresenter$$ViewStateProvider {
    }

    /**
     * Collects the relation type of each member in the request's order. Any element that is not a
     * FuneralBeneficiarySaveForLaterMember makes the cast throw and fails the test.
     */
    private static List<String> relations(RequestFuneralInsuranceGetSaveMembers request) {
        List<String> relations = new ArrayList<>();
        for (Object member : request.getMemberRelations().getMemberRelationsDetails()) {
            relations.add(((FuneralBeneficiarySaveForLaterMember) member).getRelationType());
        }
        return relations;
    }
}
