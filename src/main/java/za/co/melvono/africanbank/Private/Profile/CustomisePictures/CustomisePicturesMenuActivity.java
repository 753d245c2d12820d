/*
 * Shows the pictures menu fragment under a toolbar with an up arrow and no title. Unlike the edit
 * screen it reads no intent extras.
 */
package za.co.melvono.africanbank.Private.Profile.CustomisePictures;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class CustomisePicturesMenuActivity extends SessionActivity {
    public CustomisePicturesMenuFragment menuFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_only_toolbar);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Only a first start adds the fragment; on recreation the restored one is kept and
        // menuFragment stays null.
        if (savedInstanceState == null) {
            menuFragment = CustomisePicturesMenuFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, menuFragment)
                    .commit();
        }
    }
}
