/*
 * Sets up a toolbar with an up arrow and no title, then hosts MoneySendChooseSendDetailsFragment
 * in the shared frame. The fragment is built from the intent extras only when the activity is
 * first created. Up presses are traced and passed to onHomeAsUpSelected before the normal menu
 * handling.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Constants.ActionType;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts the money-send details step, passing the contact, favourite, flow and amount that its
 * callers put in the intent ("phoneBook", "favourite", "NAVIGATION", "AMOUNT") to its fragment.
 */
public class MoneySendChooseSendDetailsActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.generic_framelayout_with_app_bar_no_ham_menu_layout);

        Toolbar toolbar = findViewById(R.id.generic_app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Only on first creation; a recreated activity keeps its restored fragment.
        if (savedInstanceState == null) {
            // With no extras an empty bundle is used, so each value read below is null and the
            // fragment receives nulls instead of the read throwing.
            Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            Fragment fragment = MoneySendChooseSendDetailsFragment.createInstance(
                    (Favourite) extras.getSerializable("favourite"),
                    (PhoneBookObject) extras.getSerializable("phoneBook"),
                    (ActionType) extras.getSerializable("NAVIGATION"),
                    extras.getString("AMOUNT"));

            // replace rather than add, so the container holds only this fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.generic_fragment_replaceable, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);

        boolean handled;
        try {
            // The up arrow calls onHomeAsUpSelected, and the item still goes on to super, whose
            // answer becomes the returned value.
            if (item.getItemId() == android.R.id.home) {
                onHomeAsUpSelected();
            }

            handled = super.onOptionsItemSelected(item);
        } finally {
            // In finally, so the trace for this item is closed even when the handling throws.
            HttpTracer.endOptionsItemSelected();
        }

        return handled;
    }
}
