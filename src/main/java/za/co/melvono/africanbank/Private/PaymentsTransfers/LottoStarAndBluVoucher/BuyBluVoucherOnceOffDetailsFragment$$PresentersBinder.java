/*
 * Tells the Moxy library how to create and inject the four presenters that
 * BuyBluVoucherOnceOffDetailsFragment declares with @InjectPresenter. getPresenterFields returns
 * one PresenterField per presenter, and then the fields from the parent fragment's binder, so
 * inherited presenters are injected into the same instance. Each field supplies a new presenter
 * through providePresenter. Its bind method then casts the presenter and writes it straight into
 * the fragment's package-private field.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherClientLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherOffersPresenter;

public class BuyBluVoucherOnceOffDetailsFragment$$PresentersBinder extends PresenterBinder<BuyBluVoucherOnceOffDetailsFragment> {

    @Override
    public List<PresenterField<? super BuyBluVoucherOnceOffDetailsFragment>> getPresenterFields() {
        // The initial capacity covers only this class's four fields; the list grows when the
        // parent's fields are appended.
        List<PresenterField<? super BuyBluVoucherOnceOffDetailsFragment>> presenters = new ArrayList<>(4);

        presenters.add(new VoucherOffersPresenterField());
        presenters.add(new VoucherClientLimitsPresenterField());
        presenters.add(new ProfileDetailsContactsPresenterField());
        presenters.add(new ContactsListPresenterField());
        // The parent binder's fields are typed for NewGenericInputFragment, which the `? super`
        // bound lets into this list. Without this step, presenters declared on the parent would
        // never be injected.
        presenters.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class VoucherOffersPresenterField extends PresenterField<BuyBluVoucherOnceOffDetailsFragment> {

        public VoucherOffersPresenterField() {
            // The tag matches the fragment field's name, and the class tells the library which
            // presenter type this field holds.
            super("voucherOffersPresenter", null, VoucherOffersPresenter.class);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void bind(BuyBluVoucherOnceOffDetailsFragment target, MvpPresenter presenter) {
            // The cast holds because the library passes in the presenter that providePresenter of
            // this same field created. The direct assignment needs the fragment field to be
            // non-private and in this package.
            target.voucherOffersPresenter = (VoucherOffersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyBluVoucherOnceOffDetailsFragment target) {
            // Builds a fresh presenter with no constructor arguments; the target is not used.
            return new VoucherOffersPresenter();
        }
    }

    public class VoucherClientLimitsPresenterField extends PresenterField<BuyBluVoucherOnceOffDetailsFragment> {

        public VoucherClientLimitsPresenterField() {
            super("voucherClientLimitsPresenter", null, VoucherClientLimitsPresenter.class);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void bind(BuyBluVoucherOnceOffDetailsFragment target, MvpPresenter presenter) {
            target.voucherClientLimitsPresenter = (VoucherClientLimitsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyBluVoucherOnceOffDetailsFragment target) {
            return new VoucherClientLimitsPresenter();
        }
    }

    public class ProfileDetailsContactsPresenterField extends PresenterField<BuyBluVoucherOnceOffDetailsFragment> {

        public ProfileDetailsContactsPresenterField() {
            super("profileDetailsContactsPresenter", null, ProfileDetailsContactsPresenter.class);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void bind(BuyBluVoucherOnceOffDetailsFragment target, MvpPresenter presenter) {
            target.profileDetailsContactsPresenter = (ProfileDetailsContactsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyBluVoucherOnceOffDetailsFragment target) {
            return new ProfileDetailsContactsPresenter();
        }
    }

    public class ContactsListPresenterField extends PresenterField<BuyBluVoucherOnceOffDetailsFragment> {

        public ContactsListPresenterField() {
            super("contactsListPresenter", null, ContactsListPresenter.class);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void bind(BuyBluVoucherOnceOffDetailsFragment target, MvpPresenter presenter) {
            target.contactsListPresenter = (ContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyBluVoucherOnceOffDetailsFragment target) {
            return new ContactsListPresenter();
        }
    }
}
