/*
 * Hosts WidgetsEditFragment for one PreLoginWidgets item read from the launching intent's extras.
 * When the fragment reports an action, this activity sends a local broadcast so that listeners for
 * WidgetsSettingsFragment.updateAction can refresh their widget lists.
 */
package za.co.melvono.africanbank.Private.Settings.Widgets;

import app.util.AppLog;

import app.callbacks.SimpleActionListener;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class WidgetsEditActivity extends BaseActivity implements SimpleActionListener {

    public static String TAG = "WidgetsEditActivity";

    public PreLoginWidgets preLoginWidgets;
    public WidgetsEditFragment editFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widgets_edit);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // With no extras the fragment is still created, but it receives a null item.
        if(getIntent() != null && getIntent().getExtras() != null){
            preLoginWidgets = (PreLoginWidgets) getIntent().getExtras().getSerializable(WidgetsSettingsFragment.widgetExtraKey);
        }else{
            preLoginWidgets = null;
        }

        // Passes this activity as the fragment's SimpleActionListener, so the fragment's completed
        // action arrives in onAction.
        editFragment = WidgetsEditFragment.newInstanceForActivity(preLoginWidgets, this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainerAdapter, editFragment).commit();

    }

    @Override
    public void onAction() {
        AppLog.logError(TAG, "updateProductsWidgetList || " + WidgetsSettingsFragment.updateAction);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(WidgetsSettingsFragment.updateAction));
    }
}
