/*
 * Hosts the card-token details screen in a toolbar container. It sets up a toolbar with an up
 * arrow and no default title, then on a fresh start builds the details fragment from the intent's
 * "LINKED_SERVICE" and "CARD_ACTION" extras and places it in the frame container. Selecting the
 * home item runs handleHomeNavigation before the default menu handling, and every menu selection
 * is bracketed by tracing calls.
 */
package za.co.melvono.africanbank.Private.Cards.Tokenization;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Objects.LinkedServices;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class CardTokenizationDetailsActivity extends SessionActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_container);

        Toolbar toolbar = findViewById(R.id.f_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setToolbarTitle(getString(R.string.card_tokenization_details_toolbar_title_title), R.color.tab_text_selected);

        // The fragment is created only on a first start; after recreation the fragment manager
        // restores the earlier fragment with its own state.
        if (savedInstanceState == null) {
            // The extras are passed unchanged; the fragment reads them back from its arguments,
            // with -1 as the default action.
            Fragment fragment = getIntent() != null ?
                    CardTokenizationDetailsFragment.newInstance(
                            (LinkedServices) getIntent().getSerializableExtra("LINKED_SERVICE"),
                            (Integer) getIntent().getSerializableExtra("CARD_ACTION")) :
                    null;
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        HttpTracer.traceOptionsItemSelected(item);

        // The finally block ends the trace even if navigation or the default handling throws.
        try {
            if (item.getItemId() == android.R.id.home) {
                handleHomeNavigation();
            }

            // The default handling still runs after home navigation, so its return value is what
            // the menu system receives.
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }
}
