/*
 * Tells the Moxy framework which presenters the money-send details fragment needs, and how to
 * create and attach each one. getPresenterFields lists one field object per presenter, then
 * appends the fields from the parent fragment's binder so that inherited presenters are bound too.
 * For each field, Moxy calls providePresenter to build the presenter and bind to store it in the
 * matching fragment field. bind casts to the concrete type, so the presenter handed in must be the
 * one that same field provided.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendGetLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendVoucherRetailersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;

public class MoneySendChooseSendDetailsFragment$$PresentersBinder extends PresenterBinder<MoneySendChooseSendDetailsFragment> {
    @Override
    public List<PresenterField<? super MoneySendChooseSendDetailsFragment>> getPresenterFields() {
        // Capacity 5 matches the five presenters declared here; the parent's fields appended below
        // grow the list past that as needed.
        List<PresenterField<? super MoneySendChooseSendDetailsFragment>> globalPresenterFields = new ArrayList<>(5);
        globalPresenterFields.add(new MoneySendVoucherRetailersPresenterField());
        globalPresenterFields.add(new MoneySendGetLimitsPresenterField());
        globalPresenterFields.add(new ContentGroupPresenterField());
        globalPresenterFields.add(new ProfileDetailsContactsPresenterField());
        globalPresenterFields.add(new ContactsListPresenterField());
        // A fresh parent binder is created on each call and its fields are added after this
        // fragment's own, so the list holds this class's five presenters followed by every field
        // the parent declares.
        globalPresenterFields.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return globalPresenterFields;
    }

    /**
     * Each nested field class follows the same pattern: the constructor passes the fragment
     * field's name as tag, null, and the presenter class, and bind writes into that
     * package-private field, which this class can reach because it shares the fragment's package.
     */
    public class MoneySendVoucherRetailersPresenterField extends PresenterField<MoneySendChooseSendDetailsFragment> {
        public MoneySendVoucherRetailersPresenterField() {
            super("moneySendVoucherRetailersPresenter", null, MoneySendVoucherRetailersPresenter.class);
        }
        @Override
        public void bind(MoneySendChooseSendDetailsFragment target, MvpPresenter presenter) {
            // The cast holds because Moxy pairs this bind call with the presenter built by this
            // field's providePresenter.
            target.moneySendVoucherRetailersPresenter = (MoneySendVoucherRetailersPresenter)presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(MoneySendChooseSendDetailsFragment delegate) {
            // The delegate fragment is ignored; each presenter is built with its no-argument
            // constructor, so it takes no data from the fragment at creation.
            return new MoneySendVoucherRetailersPresenter();
        }
    }
    public class MoneySendGetLimitsPresenterField extends PresenterField<MoneySendChooseSendDetailsFragment> {
        public MoneySendGetLimitsPresenterField() {
            super("moneySendGetLimitsPresenter", null, MoneySendGetLimitsPresenter.class);
        }
        @Override
        public void bind(MoneySendChooseSendDetailsFragment target, MvpPresenter presenter) {
            target.moneySendGetLimitsPresenter = (MoneySendGetLimitsPresenter)presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(MoneySendChooseSendDetailsFragment delegate) {
            return new MoneySendGetLimitsPresenter();
        }
    }
    public class ContentGroupPresenterField extends PresenterField<MoneySendChooseSendDetailsFragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }
        @Override
        public void bind(MoneySendChooseSendDetailsFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter)presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(MoneySendChooseSendDetailsFragment delegate) {
            return new ContentGroupPresenter();
        }
    }
    public class ProfileDetailsContactsPresenterField extends PresenterField<MoneySendChooseSendDetailsFragment> {
        public ProfileDetailsContactsPresenterField() {
            super("profileDetailsContactsPresenter", null, ProfileDetailsContactsPresenter.class);
        }
        @Override
        public void bind(MoneySendChooseSendDetailsFragment target, MvpPresenter presenter) {
            target.profileDetailsContactsPresenter = (ProfileDetailsContactsPresenter)presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(MoneySendChooseSendDetailsFragment delegate) {
            return new ProfileDetailsContactsPresenter();
        }
    }
    public class ContactsListPresenterField extends PresenterField<MoneySendChooseSendDetailsFragment> {
        public ContactsListPresenterField() {
            super("contactsListPresenter", null, ContactsListPresenter.class);
        }
        @Override
        public void bind(MoneySendChooseSendDetailsFragment target, MvpPresenter presenter) {
            target.contactsListPresenter = (ContactsListPresenter)presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(MoneySendChooseSendDetailsFragment delegate) {
            return new ContactsListPresenter();
        }
    }
}
