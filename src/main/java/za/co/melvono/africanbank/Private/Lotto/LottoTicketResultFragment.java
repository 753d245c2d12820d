/*
 * Shows the outcome of a lotto ticket purchase: a status icon and title picked from the result's
 * status code, the server message rendered as HTML, and, when the method argument is "2", a list
 * of the boards played. newInstance puts the result and method into the argument bundle, and
 * onCreate reads them back into fields. onCreateView inflates the layout into root, and bindViews
 * then looks up every view through root, so none of the view fields are set before that call. The
 * home button routes back to the host activity through WorkflowRouter with action 0.
 */
package za.co.melvono.africanbank.Private.Lotto;

import app.lotto.adapters.LottoBoardAdapter;

import app.session.SessionState;

import app.util.LottoBallUtils;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.LottoBallItem;
import za.co.melvono.africanbank.Objects.LottoBoardPlayedList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesStakesTicketCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

public class LottoTicketResultFragment extends BaseFragment {

    /**
     * Arguments are kept by the fragment framework across re-creation. A null result is allowed:
     * bindViews then skips the status and the boards.
     */
    public static LottoTicketResultFragment newInstance(ResponseMoneySendDebitAccounts.ResponseMoneySendDebitAccountsResult result, String method) {
        Bundle bundle = new Bundle();
        LottoTicketResultFragment lottoTicketResultFragment = new LottoTicketResultFragment();
        bundle.putSerializable("RESULT_TAG", result);
        bundle.putSerializable("METHOD_TAG",method);
        lottoTicketResultFragment.setArguments(bundle);
        return lottoTicketResultFragment;
    }


    public LinearLayout boardsContainer;
    public ResponseMoneySendDebitAccounts.ResponseMoneySendDebitAccountsResult result;
    /**
     * bindViews calls equalsIgnoreCase on this, so it must be set by the arguments before the view
     * is created.
     */
    public String method;
    public RecyclerView boardsRecycler;
    public LinearLayout root;
    public ImageView statusIcon;
    public TextView statusText;
    public TextView messageText;

    // Status methods
    public final void showSuccessState() {
        statusIcon.setImageResource(R.drawable.ic_ab_successful_icon);
        statusText.setText(getString(R.string.verification_success_title));
        statusText.setTextColor(getResources().getColor(R.color.successGreen));
    }
    public final void showPendingState() {
        statusIcon.setImageResource(R.drawable.ic_ab_pending_icon);
        statusText.setText(getString(R.string.verification_pending_title));
        statusText.setTextColor(getResources().getColor(R.color.colorAccent));
    }
    public final void showRejectedState() {
        statusIcon.setImageResource(R.drawable.ic_ab_rejected_icon);
        statusText.setText(getString(R.string.verification_rejected_title));
        statusText.setTextColor(getResources().getColor(R.color.insightsRedTextIndicationColor));
    }
    private void showFailureState() {
        statusIcon.setImageResource(R.drawable.ic_ab_failed_icon);
        statusText.setText(getString(R.string.verification_failed_title));
        statusText.setTextColor(getResources().getColor(R.color.lottoWarningRed));
    }

    /**
     * Converts each board of the result, in list order, into a played-board item with coloured
     * balls. When the session index is 1, each ball is coloured from its own number, so each
     * selected number must parse as an int. Otherwise every ball gets the normal colour except the
     * final one, which gets the last-ball colour. For example, the numbers "5", "12", "40" with an
     * index of 2 become normal, normal, last.
     */
    public final List<LottoBoardPlayedList.LottoBoardPlayed> buildBoardsList() {
        List<LottoBoardPlayedList.LottoBoardPlayed> data = new ArrayList<>();
        for (RequestGamesStakesTicketCreate.BoardsList onegameBoard : result.getBoardsList()) {
            List<LottoBallItem> ballItems = new ArrayList<>();
            for (int i = 0; i < onegameBoard.getSelectedNumbers().size(); i++) {
                // The session index is read again for every ball, not once per board.
                if (SessionState.getInstance().getIndex() == 1) {
                    ballItems.add(new LottoBallItem(
                            onegameBoard.getSelectedNumbers().get(i),
                            LottoBallUtils.getBallColor(Integer.parseInt(onegameBoard.getSelectedNumbers().get(i))),
                            true));
                } else {
                    // On a board with a single number, that number is also the last, so it gets
                    // only the last-ball colour.
                    if (i == onegameBoard.getSelectedNumbers().size() - 1) {
                        ballItems.add(new LottoBallItem(
                                onegameBoard.getSelectedNumbers().get(i),
                                LottoBallUtils.getLastBallColor(),
                                true));
                    } else {
                        ballItems.add(new LottoBallItem(
                                onegameBoard.getSelectedNumbers().get(i),
                                LottoBallUtils.getNormalBallColor(),
                                true));
                    }
                }
            }
            data.add(new LottoBoardPlayedList.LottoBoardPlayed(onegameBoard.getBoardNumber(), ballItems));
        }
        return data;
    }

    @SuppressWarnings({"ConstantConditions"})
    public final void updateStatusView() {
        // Codes 1, 0, 2 and 3 map to success, pending, rejected and failure. Any other code leaves
        // the icon and title as the layout inflated them.
        switch (result.getResultMessage().getResultStatus()) {
            case 1:
                showSuccessState();
                break;
            case 0:
                showPendingState();
                break;
            case 2:
                showRejectedState();
                break;
            case 3:
                showFailureState();
                break;
        }
    }

    public final void bindBoardsList() {
        // The recycler is looked up only here, so the field stays null unless the boards are
        // shown.
        boardsRecycler = root.findViewById(R.id.Boardscontent);
        boardsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        LottoBoardAdapter adapter = new LottoBoardAdapter(buildBoardsList());
        boardsRecycler.setAdapter(adapter);
    }

    @SuppressWarnings({"ConstantConditions"})
    private void bindViews() {
        statusIcon = root.findViewById(R.id.status_icon);
        statusText = root.findViewById(R.id.status_text);
        messageText = root.findViewById(R.id.message_text);
        if (result != null && result.getResultMessage() != null) {
            updateStatusView();
            if (!TextUtils.isEmpty(result.getResultMessage().getMessage())) {
                // Each literal backslash-n pair in the message becomes an HTML break, so the
                // server's escaped line breaks still show once the text is parsed as HTML.
                String formattedText = result.getResultMessage().getMessage().replace("\\n", "<br/>");
                messageText.setText(Html.fromHtml(formattedText, Html.FROM_HTML_MODE_COMPACT));
            }
        }
        boardsContainer=root.findViewById(R.id.boardscontainer);
        // The boards container is made visible only for method "2", compared case-insensitively.
        // For any other value it keeps the visibility set in the layout.
        if (method.equalsIgnoreCase("2")){
            boardsContainer.setVisibility(View.VISIBLE);
            if (result != null && result.getBoardsList() != null) {
                bindBoardsList();
            }
        }

        bindHomeButton();
    }

    private void navigateHome(View view) {
        // The cast requires the fragment to be attached to a BaseActivity.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void bindHomeButton() {
        Button homeButton = root.findViewById(R.id.action_items_home_button);
        homeButton.setOnClickListener((view) -> {
            navigateHome(view);
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).onFragmentCreated();
        // Without arguments, result and method stay null.
        if (getArguments() != null) {
            result = (ResponseMoneySendDebitAccounts.ResponseMoneySendDebitAccountsResult) getArguments().getSerializable("RESULT_TAG");
            method= getArguments().getString("METHOD_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout's root view must be a LinearLayout for this cast. bindViews relies on root
        // being assigned first.
        root = (LinearLayout) inflater.inflate(R.layout.fragment_lotto_ticket_result_view, container, false);
        bindViews();
        return root;
    }
}
