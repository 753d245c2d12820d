/*
 * Supplies the presenter fields for BuyBluVoucherConfirmationFragment. getPresenterFields builds
 * one PresenterField for each of the fragment's five @InjectPresenter fields and then appends the
 * fields from BaseFragment's binder, so the base class's presenters are bound as well. Each field
 * passes the target field's name, a null tag and the presenter class to its super constructor.
 * providePresenter creates the presenter instance, and bind casts it and writes it into the
 * fragment. bind assigns package-private fields of the fragment, so this class must stay in the
 * fragment's package.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ContactManagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentDebitAccountPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentTokenGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherBuyAgainCreatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherBuyPresenter;

public class BuyBluVoucherConfirmationFragment$$PresentersBinder extends PresenterBinder<BuyBluVoucherConfirmationFragment> {
    @Override
    public List<PresenterField<? super BuyBluVoucherConfirmationFragment>> getPresenterFields() {
        // The initial capacity of 5 matches this class's own fields; the list grows when the base
        // fields are appended.
        List<PresenterField<? super BuyBluVoucherConfirmationFragment>> list = new ArrayList<PresenterField<? super BuyBluVoucherConfirmationFragment>>(5);
        list.add(new PaymentDebitAccountPresenterField());
        list.add(new ContactManagePresenterField());
        list.add(new VoucherBuyAgainCreatePresenterField());
        list.add(new PaymentTokenGeneratePresenterField());
        list.add(new VoucherBuyPresenterField());
        // The base class's fields come after this class's own, so the list holds subclass
        // presenters first.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    /**
     * Presenter binder for presenter field paymentDebitAccountPresenter of type 'PaymentDebitAccountPresenter' with tag 'null'
     */
    public class PaymentDebitAccountPresenterField extends PresenterField<BuyBluVoucherConfirmationFragment> {

        /**
         * The string must match the fragment's field name exactly, and the class must match that
         * field's type.
         */
        public PaymentDebitAccountPresenterField() {
            super("paymentDebitAccountPresenter", null, PaymentDebitAccountPresenter.class);
        }

        @Override
        public void bind(BuyBluVoucherConfirmationFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if the library passes a presenter of another type
            // for this field.
            target.paymentDebitAccountPresenter = (PaymentDebitAccountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyBluVoucherConfirmationFragment delegateTarget) {
            // Each call returns a new presenter with no constructor arguments; the library decides
            // when to ask for one.
            return new PaymentDebitAccountPresenter();
        }

    }

    /**
     * Presenter binder for presenter field contactManagePresenter of type 'ContactManagePresenter' with tag 'null'
     */
    public class ContactManagePresenterField extends PresenterField<BuyBluVoucherConfirmationFragment> {

        public ContactManagePresenterField() {
            super("contactManagePresenter", null, ContactManagePresenter.class);
        }

        @Override
        public void bind(BuyBluVoucherConfirmationFragment target, MvpPresenter presenter) {
            // Writes the package-private contactManagePresenter field on the target fragment.
            target.contactManagePresenter = (ContactManagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyBluVoucherConfirmationFragment delegateTarget) {
            return new ContactManagePresenter();
        }

    }

    /**
     * Presenter binder for presenter field voucherBuyAgainCreatePresenter of type 'VoucherBuyAgainCreatePresenter' with tag 'null'
     */
    public class VoucherBuyAgainCreatePresenterField extends PresenterField<BuyBluVoucherConfirmationFragment> {

        public VoucherBuyAgainCreatePresenterField() {
            super("voucherBuyAgainCreatePresenter", null, VoucherBuyAgainCreatePresenter.class);
        }

        @Override
        public void bind(BuyBluVoucherConfirmationFragment target, MvpPresenter presenter) {
            // Writes voucherBuyAgainCreatePresenter, which the fragment calls first when a
            // purchase is submitted.
            target.voucherBuyAgainCreatePresenter = (VoucherBuyAgainCreatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyBluVoucherConfirmationFragment delegateTarget) {
            return new VoucherBuyAgainCreatePresenter();
        }

    }

    /**
     * Presenter binder for presenter field paymentTokenGeneratePresenter of type 'PaymentTokenGeneratePresenter' with tag 'null'
     */
    public class PaymentTokenGeneratePresenterField extends PresenterField<BuyBluVoucherConfirmationFragment> {

        public PaymentTokenGeneratePresenterField() {
            super("paymentTokenGeneratePresenter", null, PaymentTokenGeneratePresenter.class);
        }

        @Override
        public void bind(BuyBluVoucherConfirmationFragment target, MvpPresenter presenter) {
            // Writes paymentTokenGeneratePresenter, which the fragment uses after a buy-again
            // voucher has been created.
            target.paymentTokenGeneratePresenter = (PaymentTokenGeneratePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyBluVoucherConfirmationFragment delegateTarget) {
            return new PaymentTokenGeneratePresenter();
        }

    }

    /**
     * Presenter binder for presenter field voucherBuyPresenter of type 'VoucherBuyPresenter' with tag 'null'
     */
    public class VoucherBuyPresenterField extends PresenterField<BuyBluVoucherConfirmationFragment> {

        public VoucherBuyPresenterField() {
            super("voucherBuyPresenter", null, VoucherBuyPresenter.class);
        }

        @Override
        public void bind(BuyBluVoucherConfirmationFragment target, MvpPresenter presenter) {
            // Writes voucherBuyPresenter, which the fragment calls from buyVoucher.
            target.voucherBuyPresenter = (VoucherBuyPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyBluVoucherConfirmationFragment delegateTarget) {
            return new VoucherBuyPresenter();
        }

    }

}
