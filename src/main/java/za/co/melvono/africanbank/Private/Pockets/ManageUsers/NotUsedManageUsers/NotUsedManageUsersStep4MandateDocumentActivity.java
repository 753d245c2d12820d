/*
 * Hosts the mandate document step. It applies the app's locale to its base context and shows the
 * step header with a pending-mandate status line. It sets up a toolbar with a white up arrow, then
 * places a NotUsedManageUsersStep4MandateDocumentFragment built from the launching intent's
 * operation bundle. It also stores the intent's PROCESS_ID string in a field.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers.NotUsedManageUsers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.utils.LocaleUtils;

import operations.TransactionWorkflowRequest;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class NotUsedManageUsersStep4MandateDocumentActivity extends SessionActivity {

    public String processId;

    public CustomStepsView stepsView;
    public TextView statusText;

    private void bindViews(View view) {
        stepsView = view.findViewById(R.id.root_layout);
        statusText = view.findViewById(R.id.txt_status);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before onCreate runs, makes the resources and strings
        // loaded later use the configured locale.
        super.attachBaseContext(newBase.createConfigurationContext(LocaleUtils.applyLocaleDefinitionsContext()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_app_bar_toolbar_with_frame_layout_and_status);
        // Views are looked up from the window's decor view, which holds the layout set just above.
        View view = getWindow().getDecorView();

        bindViews(view);

        stepsView.setSteps(4, 3, getString(R.string.title_not_used_manage_users_step4));
        statusText.setText("" + getString(R.string.status_pending_mandate_document));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // processId stays null when the intent carries no extras or no PROCESS_ID entry.
        if (getIntent().getExtras() != null) {
            processId = getIntent().getExtras().getString("PROCESS_ID");
        }

        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_IN);

        NotUsedManageUsersStep4MandateDocumentFragment fragment;

        // This runs only on first creation. On recreation, the fragment manager restores the
        // fragment already in the container.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                TransactionWorkflowRequest operationBundle = (TransactionWorkflowRequest) getIntent().getSerializableExtra("genericOperationBundleObject");
                fragment = NotUsedManageUsersStep4MandateDocumentFragment.newInstance(operationBundle);
            } else {
                fragment = NotUsedManageUsersStep4MandateDocumentFragment.newInstance(null);
            }

            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
