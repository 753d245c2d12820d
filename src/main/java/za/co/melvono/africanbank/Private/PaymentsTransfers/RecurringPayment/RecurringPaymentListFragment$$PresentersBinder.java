/*
 * Generated Moxy binder that tells the presenter framework how to fill the three presenter fields
 * of RecurringPaymentListFragment. Each nested field class names its field, creates a new
 * presenter in providePresenter and stores it into the fragment's package-private field in bind.
 * getPresenterFields hands the framework these three descriptors followed by the ones from the
 * BaseFragment binder, so presenters declared on the base class are injected as well.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.RecurringPayment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.RecurringPaymentDeletePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RecurringPaymentDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RecurringPaymentListPresenter;

public class RecurringPaymentListFragment$$PresentersBinder extends PresenterBinder<RecurringPaymentListFragment> {

    /**
     * Descriptor for the list presenter; the field name string passed to super must match the
     * fragment's field name.
     */
    public class RecurringPaymentListPresenterField extends PresenterField<RecurringPaymentListFragment> {
        public RecurringPaymentListPresenterField() {
            super("recurringPaymentListPresenter", null, RecurringPaymentListPresenter.class);
        }

        @Override
        public void bind(RecurringPaymentListFragment target, MvpPresenter presenter) {
            // The downcast relies on the framework passing back the presenter this descriptor's
            // providePresenter created.
            target.recurringPaymentListPresenter = (RecurringPaymentListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RecurringPaymentListFragment target) {
            // A new presenter per call; the framework decides when to call it and whether to reuse
            // an existing instance.
            return new RecurringPaymentListPresenter();
        }
    }

    public class RecurringPaymentDetailsPresenterField extends PresenterField<RecurringPaymentListFragment> {
        public RecurringPaymentDetailsPresenterField() {
            super("recurringPaymentDetailsPresenter", null, RecurringPaymentDetailsPresenter.class);
        }

        @Override
        public void bind(RecurringPaymentListFragment target, MvpPresenter presenter) {
            target.recurringPaymentDetailsPresenter = (RecurringPaymentDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RecurringPaymentListFragment target) {
            return new RecurringPaymentDetailsPresenter();
        }
    }

    public class RecurringPaymentDeletePresenterField extends PresenterField<RecurringPaymentListFragment> {
        public RecurringPaymentDeletePresenterField() {
            super("recurringPaymentDeletePresenter", null, RecurringPaymentDeletePresenter.class);
        }

        @Override
        public void bind(RecurringPaymentListFragment target, MvpPresenter presenter) {
            target.recurringPaymentDeletePresenter = (RecurringPaymentDeletePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RecurringPaymentListFragment target) {
            return new RecurringPaymentDeletePresenter();
        }
    }

    @Override
    public List<PresenterField<? super RecurringPaymentListFragment>> getPresenterFields() {
        // The capacity of 3 covers only this fragment's fields, so the list grows when the base
        // fields are appended.
        List<PresenterField<? super RecurringPaymentListFragment>> list = new ArrayList<>(3);
        list.add(new RecurringPaymentListPresenterField());
        list.add(new RecurringPaymentDetailsPresenterField());
        list.add(new RecurringPaymentDeletePresenterField());
        // Base-class descriptors go after this fragment's own three fields.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }
}
