/*
 * Shows the join-bravitia conclusion screen, whose done button routes to action 0 through
 * WorkflowRouter. The click is wrapped in HttpTracer begin and end calls, and the end call runs in
 * a finally block so it is paired even if navigation throws.
 */
package za.co.melvono.africanbank.Private.Bravitia;

import android.os.Bundle;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * The last step of joining a bravitia: the join request went through, and done goes home.
 */
public class JoinBravitiaConclusionActivity extends SessionActivity {

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_join_bravitia_conclusion);
    findViewById(R.id.joinBravitiaDoneButton).setOnClickListener(v -> {
      HttpTracer.traceViewClick(v);
      try {
        WorkflowRouter.navigateToAction(this, 0);
      } finally {
        HttpTracer.endViewClick();
      }
    });
  }
}
