/*
 * Gives subclasses a flow for deleting one message from the session's message list.
 * confirmAndDelete either waits for messages to load or opens a dialog where the user picks a
 * message, and the pick goes through setSelectedMessage and deleteSelectedMessage to the
 * presenter. resumePendingDelete runs on every resume and after the dialog closes, and decides
 * from the session flag and the two delete fields whether to open the dialog again. Subclasses
 * supply refreshView, which runs first in each resume pass.
 */
package za.co.melvono.africanbank;

import app.session.SessionState;

import android.os.Bundle;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.DeleteMessageView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Objects.Message;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeleteMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeleteMessage;
import za.co.melvono.africanbank.customnetwork.presenters.DeleteMessagePresenter;

public abstract class MessageHandlerFragment extends BaseFragment implements DeleteMessageView {
    /**
     * Tags delete requests. It is this Class object's identity hash, stable within one process.
     */
    public static final Integer MESSAGE_REQUEST_TAG = MessageHandlerFragment.class.hashCode();

    @InjectPresenter
    DeleteMessagePresenter deleteMessagePresenter;

    /**
     * The second branch of resumePendingDelete reopens the dialog only when this and
     * deleteInProgress are both true. requestDelete sets both, dismissing the dialog clears this
     * one, and each reopen from that branch clears deleteInProgress.
     */
    public boolean deleteOnResume = false;
    public boolean deleteInProgress = false;
    public Message selectedMessage;

    public MessageHandlerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the session flag is set when this screen is created, a delete is treated as already
        // wanted.
        if (SessionState.getInstance().isEnabled()) {
            this.deleteOnResume = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePendingDelete();
    }

    @Override
    public void onDeleteMessage(ResponseDeleteMessage responseDeleteMessage) {
    }

    @Override
    public void onDeleteMessageFailed(String requestTag, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(requestTag, error), true, createRetryDeleteCallback());
    }

    public void showLoadingState() {
        showLoading();
    }

    public void hideLoadingState() {
        hideLoading();
    }

    public void requestDelete() {
        this.deleteInProgress = true;
        this.deleteOnResume = true;
        confirmAndDelete();
    }

    public final void confirmAndDelete() {
        // With no message list yet, only the loading state is shown, and a refresh starts unless a
        // transaction is pending. The dialog appears only on a later call once messages exist.
        if (SessionState.getInstance().getMessages() == null) {
            if (MobileApplicationClass.isTransactionPending()) {
                showLoadingState();
            } else {
                showLoadingState();
                ((BaseActivity) requireActivity()).refreshMessages();
            }
        } else {
            hideLoadingState();
            showWhiteButtonDialog(ActionDialogFragment.DialogType.MAIL_MESSAGES, getString(R.string.delete_message_popup_title), false, new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean result, int dialogId) {
                    // Clearing deleteOnResume before resumePendingDelete stops its second branch
                    // from reopening this dialog.
                    MessageHandlerFragment.this.deleteOnResume = false;
                    resumePendingDelete();
                }

                @Override
                public void onRetryCloseRequested(int dialogId) {
                }

                @Override
                public void onHomeRequested(int dialogId) {
                }
            }, message -> setSelectedMessage(message), getString(R.string.delete_proceed));
        }
    }

    public final void setSelectedMessage(Message selectedMessage) {
        // A null pick sends nothing and keeps the previous selection.
        if (selectedMessage != null) {
            this.selectedMessage = selectedMessage;
            deleteSelectedMessage();
        }
    }

    public void resumePendingDelete() {
        refreshView();
        // The session flag is turned off before confirming, so a session-started delete opens the
        // dialog once. Otherwise a pending user request is resumed and its in-progress flag
        // cleared.
        if (SessionState.getInstance().isEnabled() && SessionState.getInstance().getMessages() != null && !SessionState.getInstance().getMessages().isEmpty()) {
            SessionState.getInstance().setEnabled(false);
            confirmAndDelete();
        } else if (this.deleteOnResume && this.deleteInProgress) {
            confirmAndDelete();
            this.deleteInProgress = false;
        }
    }

    public void deleteSelectedMessage() {
        if (this.selectedMessage != null) {
            this.deleteMessagePresenter.requestDeleteMessage(MESSAGE_REQUEST_TAG, new RequestDeleteMessage(null, this.selectedMessage.getMessageId(), this.selectedMessage.getProcessId(), this.selectedMessage.getaBAlert()));
        }
    }

    public final ActionDialogFragment.DialogListener createRetryDeleteCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                // Retry resends the delete for the same selectedMessage.
                MessageHandlerFragment.this.deleteSelectedMessage();
            }

            @Override
            public void onHomeRequested(int dialogId) {
            }
        };
    }

    public abstract void refreshView();
}
