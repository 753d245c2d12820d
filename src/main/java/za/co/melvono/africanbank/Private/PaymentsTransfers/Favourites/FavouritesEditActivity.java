/*
 * Hosts FavouritesEditFragment for a Favourite taken from the intent, and acts as that fragment's
 * FavouriteDetailListener. When onFavouriteSelected is called, the favourite is returned to the
 * caller under "result" with RESULT_OK, and the activity finishes. The edit title and its colour
 * are set again on every resume.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites;

import app.callbacks.FavouriteDetailListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.favourites.Favourite;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class FavouritesEditActivity extends SessionActivity implements FavouriteDetailListener {

    /**
     * This is assigned only on first creation. After recreation it stays null, while the fragment
     * manager restores the fragment itself.
     */
    public FavouritesEditFragment favouritesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Favourite data = null;

        if (getIntent().getExtras() != null) {
            // data is null when the "favourite" key is missing, and the fragment is then created
            // with null.
            data = (Favourite) getIntent().getExtras().getSerializable("favourite");
        }

        if (savedInstanceState == null) {
            favouritesFragment = FavouritesEditFragment.create(data, this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, favouritesFragment)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onScreenResumed();
        // The title is set here rather than in onCreate, so it is applied again each time the
        // screen comes back to the foreground.
        setScreenTitle(getString(R.string.transaction_edit_title_favs), R.color.color_available_turquoise);
    }

    @Override
    public void onFavouriteSelected(Favourite favourite) {
        // Return the edited favourite to the caller
        Intent returnIntent = new Intent();
        // The caller must read the favourite from the "result" extra.
        returnIntent.putExtra("result", favourite);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
