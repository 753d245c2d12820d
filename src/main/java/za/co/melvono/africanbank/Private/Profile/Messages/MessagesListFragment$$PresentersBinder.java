/*
 * Gives Moxy the message list presenter field of MessagesListFragment, followed by every field
 * from the base fragment binder. Both its own presenter and the inherited ones are then created
 * and injected.
 */
package za.co.melvono.africanbank.Private.Profile.Messages;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.MessageListPresenter;

/**
 * Tells Moxy how to create the message list presenter and inject it into MessagesListFragment.
 */
public class MessagesListFragment$$PresentersBinder extends PresenterBinder<MessagesListFragment> {

    public class MessageListPresenterField extends PresenterField<MessagesListFragment> {
        public MessageListPresenterField() {
            // The name is the fragment field that bind fills, and the class is the type that
            // providePresenter creates.
            super("messageListPresenter", null, MessageListPresenter.class);
        }

        @Override
        public void bind(MessagesListFragment target, MvpPresenter presenter) {
            target.messageListPresenter = (MessageListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MessagesListFragment target) {
            return new MessageListPresenter();
        }
    }

    @Override
    public List<PresenterField<? super MessagesListFragment>> getPresenterFields() {
        List<PresenterField<? super MessagesListFragment>> presenters = new ArrayList(1);
        presenters.add(new MessageListPresenterField());
        // Appending the base binder's fields after this fragment's own field covers presenters
        // declared on BaseFragment.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
