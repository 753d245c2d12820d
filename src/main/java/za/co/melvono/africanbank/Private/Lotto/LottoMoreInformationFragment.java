/*
 * Shows the draw days, sale hours and notes from a lotto game's stakes information. When the view
 * is created it either reuses a result cached in SessionState or asks the injected presenter to
 * fetch one. The presenter answers through the LottoStakesInformationView callbacks, which cache a
 * good result and render it, or else show a dialog whose retry repeats the request. Rendering
 * always reads the cached session result, picks the stakes entry by the session index, and groups
 * the schedules by draw-day indicator into three labels.
 */
package za.co.melvono.africanbank.Private.Lotto;

import app.lotto.adapters.StringListAdapter;

import app.util.LottoBallUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.api.MessageResolver;

import app.session.SessionState;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.LottoStakesInformationView;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoStakesInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoStakesInformation;
import za.co.melvono.africanbank.customnetwork.presenters.LottoStakesInformationPresenter;

public class LottoMoreInformationFragment extends BaseFragment implements LottoStakesInformationView {
    /**
     * Identifies this screen's stakes request to the presenter; it is the class hash, so it is the
     * same for every instance within one process.
     */
    public static final Integer requestCode = LottoMoreInformationFragment.class.hashCode();
    public static final String TAG = LottoMoreInformationFragment.class.getSimpleName();
    public ArrayList<ResponseLottoStakesInformation.Schedule> schedules;
    public TextView dayOneLabel;
    public TextView dayTwoLabel;
    public TextView dayZeroLabel;
    public LinearLayout rootLayout;
    public ResponseLottoStakesInformation.Result stakesResult;
    /**
     * Start and end times per indicator; each pair holds the values of the last schedule seen with
     * that indicator.
     */
    public String zeroStartTime;
    public String zeroEndTime;
    public String oneStartTime;
    public String oneEndTime;
    public String twoStartTime;
    public String twoEndTime;
    public Boolean hasLoaded = false;

    /**
     * Day names grouped by draw-day indicator; they start empty and populateViews appends to them.
     */
    public ArrayList<String> zeroDays = new ArrayList<>();
    public ArrayList<String> twoDays = new ArrayList<>();
    public ArrayList<String> oneDays = new ArrayList<>();

    // Dependency is field injected.
    @InjectPresenter
    LottoStakesInformationPresenter lottoStakesInformationPresenter;
    public RecyclerView notesRecycler;
    public TextView noteLabel;

    /**
     * Creates a new instance of this fragment with an empty arguments bundle.
     *
     * @return A new instance of LottoMoreInformationFragment.
     */
    public static LottoMoreInformationFragment newInstance() {
        Bundle args = new Bundle();
        LottoMoreInformationFragment fragment = new LottoMoreInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLottoStakesInformationLoaded(ResponseLottoStakesInformation result) {
        // A response with an OK status but no result is handled as a failure.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            // The session must be updated before populateViews runs, because populateViews reads
            // the session result, not stakesResult.
            SessionState.getInstance().setLottoResult(result.getResult());
            stakesResult = result.getResult();
            populateViews();
        } else {
            // With both arguments null, the dialog shows whatever MessageResolver returns for a
            // missing code and error.
            onLottoStakesInformationFailed(null, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
        // Session index 2 selects the second title and any other value selects the first;
        // populateViews uses the same rule to choose the stakes entry.
        if (SessionState.getInstance().getIndex() == 2) {
            showToolbarTitle(getString(R.string.lotto_more_information_toolbar_title_title_2));

        } else {

            showToolbarTitle(getString(R.string.lotto_more_information_toolbar_title_title));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootLayout = (LinearLayout) inflater.inflate(R.layout.fragment_lotto_more_information, container, false);
        notesRecycler = rootLayout.findViewById(R.id.recyclerView);
        dayOneLabel = rootLayout.findViewById(R.id.txt_day_one);
        dayTwoLabel = rootLayout.findViewById(R.id.txt_day_two);
        dayZeroLabel = rootLayout.findViewById(R.id.txt_day_zero);
        noteLabel = rootLayout.findViewById(R.id.txt_note);
        // Loading starts only after the labels and recycler are bound, because a cached result
        // makes populateViews run immediately and write to those views.
        loadInformation();

        return rootLayout;
    }

    @Override
    public void onLottoStakesInformationFailed(String errorCode, ErrorObj error) {
        // The dialog offers retry and close, and retry is handled by createRetryListener.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(errorCode, error), true, createRetryListener());
    }


    public final void loadInformation() {
        // A result cached by an earlier visit skips the network call; since it is shared through
        // SessionState, whichever screen stored it decides the data shown.
        if (SessionState.getInstance().getLottoResult() == null) {
            requestStakesInformation();
        } else {
            stakesResult = SessionState.getInstance().getLottoResult();
            populateViews();
        }
    }

    public final ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                //NOT IMPLEMENTED
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Retry sends the same request again; only this callback reacts, and the other two
                // do nothing.
                requestStakesInformation();
            }

            @Override
            public void onResult(boolean isPositive, int requestCode) {
                //NOT IMPLEMENTED HERE
            }
        };
    }

    public void requestStakesInformation() {
        // The request carries the session page index as text, a different session value from
        // getIndex, which chooses the titles and entries.
        String index = String.valueOf(SessionState.getInstance().getPageIndex());
        RequestLottoStakesInformation request = new RequestLottoStakesInformation(null, index);
        // The answer arrives through onLottoStakesInformationLoaded or
        // onLottoStakesInformationFailed.
        lottoStakesInformationPresenter.loadStakesInformation(requestCode, request);
    }


    public final void populateViews() {

        // Index 2 reads stakes entry 1 and anything else reads entry 0, so the list must hold
        // enough entries for the chosen one.
        if (SessionState.getInstance().getIndex() == 2) {
            schedules = SessionState.getInstance().getLottoResult().getStakesInformation().get(1).getSchedules();
        } else {
            schedules = SessionState.getInstance().getLottoResult().getStakesInformation().get(0).getSchedules();
        }

        // Example: schedules Mon(0, 08:00–21:00), Tue(0, 08:00–20:30) and Sat(2, 08:00–20:00) give
        // zeroDays [Mon, Tue] with the times 08:00–20:30 taken from Tue, and Sat's times for
        // indicator 2; indicators other than 0, 1 and 2 are ignored.
        for (ResponseLottoStakesInformation.Schedule s : schedules) {
            switch (s.getDrawDayIndicator()) {
                case 0:
                    zeroDays.add(s.getDay());
                    zeroStartTime = s.getStartTime();
                    zeroEndTime = s.getEndTime();
                    break;
                case 1:
                    oneDays.add(s.getDay());
                    oneStartTime = s.getStartTime();
                    oneEndTime = s.getEndTime();
                    break;
                case 2:
                    twoDays.add(s.getDay());
                    twoStartTime = s.getStartTime();
                    twoEndTime = s.getEndTime();
                    break;
                default:
                    break;
            }
        }


        // If no schedule has a given indicator, its day list is empty and its times are still null
        // when formatted.
        dayOneLabel.setText(String.format(getResources().getString(R.string.lotto_more_information_day_one), LottoBallUtils.joinWithAnd(oneDays), oneStartTime, oneEndTime));
        // The day-two text uses only the times; the twoDays list is collected but not passed in.
        dayTwoLabel.setText(String.format(getResources().getString(R.string.lotto_more_information_day_two), twoStartTime, twoEndTime));
        dayZeroLabel.setText(String.format(getResources().getString(R.string.lotto_more_information_day_zero), LottoBallUtils.joinWithAnd(zeroDays), zeroStartTime, zeroEndTime));

        ArrayList<String> lottoNotes;

        if (SessionState.getInstance().getIndex() == 2) {
            // The note label is set only for index 2; otherwise it keeps the text from the layout.
            noteLabel.setText(getResources().getString(R.string.lotto_more_information_note));
            lottoNotes = SessionState.getInstance().getLottoResult().getStakesInformation().get(1).getNotes();
        } else {
            lottoNotes = SessionState.getInstance().getLottoResult().getStakesInformation().get(0).getNotes();
        }

        // The notes come from the same stakes entry as the schedules and are shown through
        // StringListAdapter in a vertical linear list.
        StringListAdapter adapter = new StringListAdapter((BaseActivity) getActivity(), lottoNotes);
        notesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        notesRecycler.setAdapter(adapter);
    }

}
