/*
 * Lists the presenter fields Moxy injects into ContactInputFragment: one ContactManagePresenter,
 * followed by those BaseFragment's binder reports. The field creates the presenter and stores it
 * in contactManagePresenter.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Contact;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ContactManagePresenter;

/**
 * Binds ContactInputFragment's presenter, in the form Moxy's processor gives its binders; Moxy
 * finds it by name at run time.
 */
public class ContactInputFragment$$PresentersBinder extends PresenterBinder<ContactInputFragment> {
    @Override
    public List<PresenterField<? super ContactInputFragment>> getPresenterFields() {
        // The raw list lets the base binder's fields be appended without casting. The capacity of
        // 1 is only a starting size.
        List presenters = new ArrayList(1);
        presenters.add(new ContactInputFragment$$PresentersBinder.ContactManagePresenterField());
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class ContactManagePresenterField extends PresenterField<ContactInputFragment> {
        public ContactManagePresenterField() {
            // The tag matches the fragment field that bind assigns.
            super("contactManagePresenter", null, ContactManagePresenter.class);
        }

        @Override
        public void bind(ContactInputFragment target, MvpPresenter presenter) {
            // This is the instance created by providePresenter below.
            target.contactManagePresenter = (ContactManagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ContactInputFragment target) {
            // A new presenter is built with no arguments and nothing is taken from the fragment.
            return new ContactManagePresenter();
        }
    }
}
