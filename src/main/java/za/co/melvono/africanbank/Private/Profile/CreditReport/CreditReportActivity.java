/*
 * Hosts the credit report screen with a toolbar that shows an up arrow but no title. It places a
 * CreditReportFragment without a score result only when the launching intent carries extras, and
 * it calls endPageSelected on each resume.
 */
package za.co.melvono.africanbank.Private.Profile.CreditReport;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class CreditReportActivity extends SessionActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_report);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Only the presence of extras is checked and their contents are never read; when there are
        // no extras, the content frame gets no fragment.
        if (getIntent().getExtras() != null) {
            CreditReportFragment fragment = CreditReportFragment.newInstance(false, null);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        endPageSelected();
    }

}
