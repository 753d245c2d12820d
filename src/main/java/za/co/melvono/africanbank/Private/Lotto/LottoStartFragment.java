package za.co.melvono.africanbank.Private.Lotto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.session.SessionState;
import tracing.HttpTracer;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.R;

/**
 * Entry screen of a lotto or Powerball purchase (SessionState's index: 1 is lotto, 2 is
 * Powerball, as BuySubMenuFragment sets it). Play runs PowerballLottoValidations' checks from
 * eligibility on, which open the play screen when they pass.
 */
public class LottoStartFragment extends PowerballLottoValidations {

    /**
     * Kept as a field so the view returned here stays reachable after inflation.
     */
    public SuperRelativeLayout rootLayout;

    public static LottoStartFragment newInstance() {
        return new LottoStartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_lotto_start, container, false);
        // A game played from here is a new one: the checks open the play screen (a ticket replayed
        // from the history leaves this off)
        setReplayMode(true);

        // Any index other than 2, including 1 for lotto, gets the lotto title.
        String title = SessionState.getInstance().getIndex() == 2 ? getString(R.string.lotto_start_powerball) : getString(R.string.lotto_start_lotto);
        showToolbarTitle(title);
        ((TextView) rootLayout.findViewById(R.id.lotto_start_title)).setText(title);

        Button playButton = rootLayout.findViewById(R.id.lotto_start_play_button);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // The finally block ends the click trace even when the eligibility checks
                    // throw.
                    loadEligibility();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        return rootLayout;
    }
}
