/*
 * Tells Moxy which presenter fields MoneySendVoucherFragment has and how to fill them.
 * getPresenterFields lists one PresenterField each for the list, resend and cancel presenters,
 * then appends the fields from BaseFragment's binder so the inherited presenters are bound too.
 * For each field, Moxy gets a new instance from providePresenter and calls bind to assign it to
 * the matching package-visible field on the fragment.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySendVoucher;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendResendPresenter;

public class MoneySendVoucherFragment$$PresentersBinder extends PresenterBinder<MoneySendVoucherFragment> {

    @Override
    public List<PresenterField<? super MoneySendVoucherFragment>> getPresenterFields() {
        // A capacity of 3 covers only this class's own fields; addAll below grows the list for the
        // inherited ones.
        ArrayList presenters = new ArrayList(3);
        presenters.add(new MoneySendListPresenterField());
        presenters.add(new MoneySendResendPresenterField());
        presenters.add(new MoneySendCancelPresenterField());
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    /**
     * Each field class passes the fragment field's name as its tag, null as the presenter id, and
     * the presenter class to the base constructor.
     */
    public class MoneySendCancelPresenterField extends PresenterField<MoneySendVoucherFragment> {
        public MoneySendCancelPresenterField() {
            super("moneySendCancelPresenter", null, MoneySendCancelPresenter.class);
        }

        @Override
        public void bind(MoneySendVoucherFragment target, MvpPresenter presenter) {
            // The cast is needed because bind receives the base MvpPresenter type; it matches the
            // class given in this field's constructor.
            target.moneySendCancelPresenter = (MoneySendCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MoneySendVoucherFragment delegate) {
            // The presenter is built with no arguments, so it takes nothing from the fragment it
            // is bound to.
            return new MoneySendCancelPresenter();
        }
    }

    public class MoneySendResendPresenterField extends PresenterField<MoneySendVoucherFragment> {
        public MoneySendResendPresenterField() {
            super("moneySendResendPresenter", null, MoneySendResendPresenter.class);
        }

        @Override
        public void bind(MoneySendVoucherFragment target, MvpPresenter presenter) {
            target.moneySendResendPresenter = (MoneySendResendPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MoneySendVoucherFragment delegate) {
            return new MoneySendResendPresenter();
        }
    }

    public class MoneySendListPresenterField extends PresenterField<MoneySendVoucherFragment> {
        public MoneySendListPresenterField() {
            super("moneySendListPresenter", null, MoneySendListPresenter.class);
        }

        @Override
        public void bind(MoneySendVoucherFragment target, MvpPresenter presenter) {
            target.moneySendListPresenter = (MoneySendListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MoneySendVoucherFragment delegate) {
            return new MoneySendListPresenter();
        }
    }
}
