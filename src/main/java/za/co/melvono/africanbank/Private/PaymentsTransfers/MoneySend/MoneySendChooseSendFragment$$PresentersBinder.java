/*
 * Moxy calls getPresenterFields to learn which presenters MoneySendChooseSendFragment needs. The
 * inner ContactsListPresenterField creates a new ContactsListPresenter in providePresenter and
 * stores it in bind, in the fragment's contactsListPresenter field, which has no access modifier.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;

/**
 * Moxy binder for this fragment: its contacts presenter, then the base fragment's presenter
 * fields.
 */
public class MoneySendChooseSendFragment$$PresentersBinder extends PresenterBinder<MoneySendChooseSendFragment> {
    @Override
    public List<PresenterField<? super MoneySendChooseSendFragment>> getPresenterFields() {
        List<PresenterField<? super MoneySendChooseSendFragment>> globalPresenterFields = new ArrayList<>(1);
        globalPresenterFields.add(new ContactsListPresenterField());
        // The base binder's fields are appended after this fragment's own field. The initial
        // capacity of one is only a size hint, and the list grows to hold them.
        globalPresenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return globalPresenterFields;
    }

    public class ContactsListPresenterField extends PresenterField<MoneySendChooseSendFragment> {
        public ContactsListPresenterField() {
            super("contactsListPresenter", null, ContactsListPresenter.class);
        }

        @Override
        public void bind(MoneySendChooseSendFragment target, MvpPresenter presenter) {
            // The field names ContactsListPresenter.class and providePresenter returns that type,
            // so the presenter handed in is cast to it. The assignment compiles only from the
            // fragment's own package.
            target.contactsListPresenter = (ContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MoneySendChooseSendFragment delegated) {
            return new ContactsListPresenter();
        }
    }
}
