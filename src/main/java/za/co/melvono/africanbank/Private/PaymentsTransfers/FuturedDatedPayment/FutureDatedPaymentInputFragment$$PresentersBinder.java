/*
 * Tells the Moxy library how to give the input fragment its presenter. There is one field entry,
 * which creates a FutureDatedDetailsPresenter and stores it in the fragment's
 * futureDatedDetailsPresenter field. The entries of the base fragment's binder are appended after
 * it.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.FuturedDatedPayment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.FutureDatedDetailsPresenter;

public class FutureDatedPaymentInputFragment$$PresentersBinder
        extends PresenterBinder<FutureDatedPaymentInputFragment> {

    @Override
    public List<PresenterField<? super FutureDatedPaymentInputFragment>> getPresenterFields() {
        List<PresenterField<? super FutureDatedPaymentInputFragment>> list = new ArrayList<>(1);
        list.add(new FutureDatedDetailsPresenterField());
        // The base class's presenter fields come after this class's own entry, so both levels get
        // bound.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class FutureDatedDetailsPresenterField
            extends PresenterField<FutureDatedPaymentInputFragment> {

        public FutureDatedDetailsPresenterField() {
            super("futureDatedDetailsPresenter", null, FutureDatedDetailsPresenter.class);
        }

        @Override
        public void bind(FutureDatedPaymentInputFragment target, MvpPresenter presenter) {
            target.futureDatedDetailsPresenter = (FutureDatedDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FutureDatedPaymentInputFragment delegate) {
            // A new presenter is built whenever the library asks for one; the fragment passed in
            // is not used.
            return new FutureDatedDetailsPresenter();
        }
    }
}
