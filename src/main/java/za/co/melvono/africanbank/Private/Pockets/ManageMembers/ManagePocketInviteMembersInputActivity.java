/*
 * Hosts the invite-member form. It sets up the toolbar with an up arrow and no title, then reads
 * the pocket, the request list and the active list from the launching intent's extras. It passes
 * them to a new ManagePocketInviteMembersInputFragment placed in the fragment container. Each time
 * the activity resumes, it runs checkSession.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageMembers;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.List;

import za.co.melvono.africanbank.Objects.MemberInvitesItem;
import za.co.melvono.africanbank.Objects.PocketMemberList;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class ManagePocketInviteMembersInputActivity extends SessionActivity {

    public ManagePocketInviteMembersInputFragment inviteFragment;
    public CustomerProduct pocket;
    public List<PocketMemberList> requestList;
    public List<MemberInvitesItem> activeList;

    @Override
    public void onCreate(Bundle data) {
        super.onCreate(data);

        setContentView(R.layout.activity_pockets_member_invite_input);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent().getExtras() != null) {

            // Each extra is read on its own, so a missing key leaves only that field null, and the
            // fragment receives null for it.
            if (getIntent().getExtras().getSerializable("pocketItem") != null) {
                pocket = (CustomerProduct) getIntent().getExtras().getSerializable("pocketItem");
            }
            if (getIntent().getExtras().getSerializable("requestList") != null) {
                requestList = (List<PocketMemberList>) getIntent().getExtras().getSerializable("requestList");
            }
            if (getIntent().getExtras().getSerializable("activeList") != null) {
                activeList = (List<MemberInvitesItem>) getIntent().getExtras().getSerializable("activeList");
            }
        }

        // A non-null bundle means the activity is being recreated, and the fragment manager
        // restores the fragment already in the container; adding another here would stack a
        // duplicate. In that case inviteFragment stays null.
        if (data == null) {
            inviteFragment = ManagePocketInviteMembersInputFragment.newInstance(pocket,requestList,activeList);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, inviteFragment)
                    .commit();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        checkSession();
    }
}
