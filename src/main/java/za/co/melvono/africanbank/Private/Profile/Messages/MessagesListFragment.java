/*
 * Shows message subjects in a list and opens one message in a dialog when its row is tapped. The
 * list comes from one of two places. The first is the MESSAGES argument that newInstance stores
 * and onCreate reads back. When that argument is null, the presenter loads the list instead, and
 * its success callback replaces the messages field and stores the list in SessionState.
 * showMessages writes to the list and empty views that onCreateView looks up, so it is called from
 * onCreateView after those lookups or from the load callback. Load failures go to the base
 * fragment's error dialog.
 */
package za.co.melvono.africanbank.Private.Profile.Messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.session.SessionState;
import app.view.callbacks.MessagesListView2;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Objects.Message;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMessagesList;
import za.co.melvono.africanbank.customnetwork.presenters.MessageListPresenter;

/**
 * Lists the customer's messages by subject. Given messages are shown as they are; without them
 * (null) the list is loaded from the server. A tap on a row opens the message: its subject and
 * body, as the list gives them.
 */
public class MessagesListFragment extends BaseFragment implements MessagesListView2 {
    /**
     * Request tag passed to the presenter. It is the class's hash code, so it is the same for
     * every instance of this fragment within one run of the app.
     */
    public static final Integer TAG_HASH = MessagesListFragment.class.hashCode();

    /**
     * Injected by Moxy's binder. onCreateView relies on it when no messages were given.
     */
    @InjectPresenter
    MessageListPresenter messageListPresenter;

    /**
     * Row source for both the adapter and the click handler. Index i of this list is row i of the
     * list view, because showMessages builds the subjects in the same order.
     */
    public ArrayList<Message> messages;
    public ListView messagesListView;
    public TextView emptyView;

    /**
     * The list may be null. A null list makes onCreateView fetch messages from the server instead
     * of showing given ones.
     */
    public static MessagesListFragment newInstance(ArrayList<Message> messages) {
        MessagesListFragment fragment = new MessagesListFragment();
        Bundle args = new Bundle();
        args.putSerializable("MESSAGES", messages);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.messagesLabel);
        if (getArguments() != null) {
            // Reads back what newInstance stored. A null list stays null and later triggers the
            // server load.
            messages = (ArrayList<Message>) getArguments().getSerializable("MESSAGES");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_messages_list, container, false);
        messagesListView = rootView.findViewById(R.id.messagesListView);
        emptyView = rootView.findViewById(R.id.messagesEmptyView);
        // A given list, even an empty one, is shown without any server call. An empty list only
        // makes the empty view visible.
        if (messages != null) {
            showMessages();
        } else {
            messageListPresenter.loadMessages(TAG_HASH, true);
        }
        return rootView;
    }

    /**
     * Rebuilds the adapter from the messages field on each call, so a call after a reload replaces
     * the old rows instead of adding to them. For example, three messages give three subject rows
     * and hide the empty view, while zero messages show it.
     */
    public void showMessages() {
        List<String> subjects = new ArrayList<>();
        for (Message message : messages) {
            subjects.add(message.getSubject());
        }
        messagesListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, subjects));
        // The click reads messages by position when the row is tapped, so the dialog shows the
        // message whose subject is on that row. The last argument to the dialog is null.
        messagesListView.setOnItemClickListener((parent, row, position, id) -> showRequestDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, messages.get(position).getSubject(), messages.get(position).getBody(), null));
        emptyView.setVisibility(subjects.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMessagesListLoaded(ResponseMessagesList response) {
        // Starts from an empty list, so a null response, result or message list still renders an
        // empty screen instead of keeping an older list.
        messages = new ArrayList<>();
        if (response != null && response.getResult() != null && response.getResult().getMessages() != null) {
            messages = response.getResult().getMessages();
            // kept for the menu's messages, which offers them to delete
            SessionState.getInstance().setMessages(messages);
        }
        showMessages();
    }

    @Override
    public void onMessagesListFailed(String errorMsg, ErrorObj reason) {
        // Only a dialog is shown. The list view is left as it was, and no retry is offered here.
        showErrorDialogWithId(errorMsg, reason);
    }
}
