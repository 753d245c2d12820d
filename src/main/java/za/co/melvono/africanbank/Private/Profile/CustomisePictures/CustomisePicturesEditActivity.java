/*
 * Shows the picture-editing fragment under a toolbar with an up arrow and no title. The
 * "customiseTag" extra must be present, since getExtras() is read without a null check, and it is
 * handed to the fragment to pick background or customer mode.
 */
package za.co.melvono.africanbank.Private.Profile.CustomisePictures;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class CustomisePicturesEditActivity extends SessionActivity {
    public CustomisePicturesEditFragment editFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_only_toolbar);

        String customiseTag = getIntent().getExtras().getString("customiseTag");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The fragment is only added on a first start; after recreation the fragment manager
        // restores the old one, so editFragment stays null then.
        if (savedInstanceState == null) {
            editFragment = CustomisePicturesEditFragment.newInstance(customiseTag);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, editFragment)
                    .commit();
        }
    }
}
