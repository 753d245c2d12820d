/*
 * Tells the Moxy library how to give the list fragment its two presenters. The first entry creates
 * a FutureDatedPaymentListPresenter and stores it in futureDatedPaymentListPresenter. The second
 * creates a FutureDatedPaymentDeletePresenter and stores it in futureDatedPaymentDeletePresenter.
 * The base fragment's binder entries come last, so fields declared in the base class are bound
 * too.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.FuturedDatedPayment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.FutureDatedPaymentDeletePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FutureDatedPaymentListPresenter;

public class FutureDatedPaymentListFragment$$PresentersBinder
        extends PresenterBinder<FutureDatedPaymentListFragment> {

    @Override
    public List<PresenterField<? super FutureDatedPaymentListFragment>> getPresenterFields() {
        List<PresenterField<? super FutureDatedPaymentListFragment>> list = new ArrayList<>(2);
        list.add(new FutureDatedPaymentListPresenterField());
        list.add(new FutureDatedPaymentDeletePresenterField());
        // The base class's presenter fields are appended after this class's two entries.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class FutureDatedPaymentListPresenterField
            extends PresenterField<FutureDatedPaymentListFragment> {

        public FutureDatedPaymentListPresenterField() {
            // The tag string matches the name of the target field that bind assigns.
            super("futureDatedPaymentListPresenter", null, FutureDatedPaymentListPresenter.class);
        }

        @Override
        public void bind(FutureDatedPaymentListFragment target, MvpPresenter presenter) {
            // The presenter is cast to the list presenter type; the library pairs it with this
            // entry through the class given in the constructor.
            target.futureDatedPaymentListPresenter = (FutureDatedPaymentListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FutureDatedPaymentListFragment delegate) {
            // A new presenter is returned on each call; the fragment argument is unused.
            return new FutureDatedPaymentListPresenter();
        }
    }

    public class FutureDatedPaymentDeletePresenterField
            extends PresenterField<FutureDatedPaymentListFragment> {

        public FutureDatedPaymentDeletePresenterField() {
            // Same pattern as the list entry, for the delete presenter and its field.
            super("futureDatedPaymentDeletePresenter", null, FutureDatedPaymentDeletePresenter.class);
        }

        @Override
        public void bind(FutureDatedPaymentListFragment target, MvpPresenter presenter) {
            target.futureDatedPaymentDeletePresenter = (FutureDatedPaymentDeletePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FutureDatedPaymentListFragment delegate) {
            // A new delete presenter each time the library asks; the fragment argument is unused.
            return new FutureDatedPaymentDeletePresenter();
        }
    }
}
