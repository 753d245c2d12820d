package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import bankserver.Stokvel;
import za.co.melvono.africanbank.Private.Bravitia.BravitiaEditMemberActivity;
import za.co.melvono.africanbank.Private.PrivateActivity;

/**
 * The members of demo's stokvel (Family Bravitia, which demo runs) from the side menu's Bravitia
 * section: people added and edited on the edit screen, invited together, listed as invited and one
 * removed; the requests to join approved or declined, an active member removed; a number that is
 * already a member's is refused by the edit screen.
 */
public class StokvelMembersTest extends AppTest {

    @Test
    public void peopleInvitedShowAsInvitedAndOneIsRemoved() throws Exception {
        login();
        openMembers();
        // The server's group is read after each change to check what the screens sent.
        Stokvel.Group family = server.stokvel.groups.get("ST0045678");

        addPerson("0849990000", "Nandi", "Mthembu");
        addPerson("0841230000", "Pule", "Mokoena");
        // the first one edited: a row's Edit opens the edit screen with the person
        driver.tapText("Nandi Mthembu");
        // The button with id delete_button is the one that opens the edit screen.
        driver.tapIn("Nandi Mthembu", "delete_button");
        assertTrue(driver.waitFor(BravitiaEditMemberActivity.class, 20000) instanceof BravitiaEditMemberActivity);
        driver.type("editTextSurnameInvite", "Zungu");
        driver.tap("btnSaveMember");
        assertTrue(driver.waitFor(PrivateActivity.class, 20000) instanceof PrivateActivity);
        assertTrue(driver.texts().toString(), driver.waitForText("Nandi Zungu", 20000));

        driver.tap("sendInvitesButton");
        // Both people go in one send, so the count is 2.
        assertTrue(driver.texts().toString(), driver.waitForText("2 people have been invited to Family Bravitia.", 20000));
        driver.tapText("Close");
        assertNotNull(Stokvel.find(family.invited, "0849990000"));
        // The invitation carries the edited surname, not the one first typed.
        assertEquals("Zungu", Stokvel.find(family.invited, "0849990000").surname);

        // listed as invited; one removed from the invited
        assertTrue(driver.texts().toString(), driver.waitForText("Pule Mokoena", 20000));
        driver.tapText("Pule Mokoena");
        // In an invited row, ll_member_action removes the invitation.
        driver.tapIn("Pule Mokoena", "ll_member_action");
        assertTrue(driver.texts().toString(), driver.waitForText("Pule Mokoena's invitation was removed.", 20000));
        driver.tapText("Close");
        assertNull(Stokvel.find(family.invited, "0841230000"));
        // The row leaves only once the list reloads, so this waits for its absence.
        assertTrue(driver.waitUntil(() -> !driver.texts().toString().contains("Pule Mokoena"), 20000));
    }

    @Test
    public void requestsApprovedOrDeclinedAMemberRemovedAndAMembersNumberRefused() throws Exception {
        login();
        openMembers();
        Stokvel.Group family = server.stokvel.groups.get("ST0045678");

        // her row slides its Close, Approve and Decline in over her name (one row open at a time)
        driver.tapText("Lerato Khumalo");
        assertTrue(driver.texts().toString(), driver.waitForText("Approve", 10000));
        driver.tapText("Approve");
        // the lists loaded again (the loading spinner gone) before the next change
        assertTrue(driver.texts().toString(), driver.waitForText("Lerato Khumalo is now a member of Family Bravitia.", 20000)
                && driver.waitForViewGone("imageSpinnerView", 20000));
        driver.tapText("Close");
        // Approving moves her number into the active members.
        assertNotNull(Stokvel.find(family.active, "0729998888"));

        // his row's Approve and Decline show their pictures; Close slides them out again
        driver.tapText("Bongani Zulu");
        assertTrue(driver.texts().toString(), driver.waitForText("Decline", 10000));
        assertNotNull(driver.view("iv_left"));
        assertNotNull(driver.view("iv_center"));
        driver.tapText("Close");
        // Wait until the row has closed, or the next tap on his name would not reopen it.
        assertTrue(driver.texts().toString(), driver.waitUntil(() -> !driver.texts().toString().contains("Decline"), 10000));
        // the one request left's Decline
        driver.tapText("Bongani Zulu");
        assertTrue(driver.texts().toString(), driver.waitForText("Decline", 10000));
        driver.tapText("Decline");
        assertTrue(driver.texts().toString(), driver.waitForText("Bongani Zulu's request to join was declined.", 20000)
                && driver.waitForViewGone("imageSpinnerView", 20000));
        driver.tapText("Close");
        // Empty, since one request was approved and the other declined.
        assertTrue(family.requested.isEmpty());

        // the approved member, now active, removed
        driver.tapText("Lerato Khumalo");
        // The same ll_member_action removes an active member.
        driver.tapIn("Lerato Khumalo", "ll_member_action");
        assertTrue(driver.texts().toString(), driver.waitForText("Lerato Khumalo is no longer a member of Family Bravitia.", 20000));
        driver.tapText("Close");
        assertNull(Stokvel.find(family.active, "0729998888"));

        // an active member's number is refused before anything is sent
        driver.tap("addMemberButton");
        assertTrue(driver.waitFor(BravitiaEditMemberActivity.class, 20000) instanceof BravitiaEditMemberActivity);
        // 0831112222 is already an active member's number, so saving must be refused.
        driver.type("editTextMobileInvite", "0831112222");
        driver.type("editTextNameInvite", "Thandi");
        driver.type("editTextSurnameInvite", "Mokoena");
        driver.tap("btnSaveMember");
        assertTrue(driver.texts().toString(), driver.waitForText(driver.current().getString(R.string.bravitia_member_mobile_already_member), 10000));
        // The refusal keeps the person on the edit screen with what they typed.
        assertTrue(driver.current() instanceof BravitiaEditMemberActivity);
        // its Back leads back to the members
        driver.tapText("Back");
        assertTrue(driver.waitFor(PrivateActivity.class, 20000) instanceof PrivateActivity);
        // The member with that number is still listed after going back.
        assertTrue(driver.texts().toString(), driver.waitForText("Thandi Mokoena", 20000));
    }

    /** Bottom Menu tab > Bravitia > Bravitia members: demo's stokvel with its members, invitees and requests. */
    private void openMembers() throws Exception {
        // the dashboard's accounts shown first: the members screen finds the stokvel among them
        assertTrue(driver.texts().toString(), driver.waitForText("MyWorld Account", 20000));
        openMenu("Bravitia", "Bravitia members");
        // These three names are waited for so that all the lists have loaded before any tap.
        assertTrue(driver.texts().toString(), driver.waitForText("Thandi Mokoena", 20000));
        assertTrue(driver.texts().toString(), driver.waitForText("Sipho Ndlovu", 20000));
        assertTrue(driver.texts().toString(), driver.waitForText("Lerato Khumalo", 20000));
    }

    /** Adds a person to invite on the edit screen, then sees them listed. */
    private void addPerson(String mobile, String firstName, String surname) throws Exception {
        driver.tap("addMemberButton");
        assertTrue(driver.waitFor(BravitiaEditMemberActivity.class, 20000) instanceof BravitiaEditMemberActivity);
        driver.type("editTextMobileInvite", mobile);
        driver.type("editTextNameInvite", firstName);
        driver.type("editTextSurnameInvite", surname);
        driver.tap("btnSaveMember");
        assertTrue(driver.waitFor(PrivateActivity.class, 20000) instanceof PrivateActivity);
        // Saving returns to the members screen, where the new person shows by full name.
        assertTrue(driver.texts().toString(), driver.waitForText(firstName + " " + surname, 20000));
    }
}
