/*
 * Tells the Moxy library how to supply and inject the presenters of PayListFragment. Its single
 * field creates a new BeneficiariesListPresenter and assigns it to the fragment's
 * beneficiariesListPresenter. The field list puts this entry first, followed by the entries that
 * BaseFragment's binder reports.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListPresenter;

public class PayListFragment$$PresentersBinder extends PresenterBinder<PayListFragment> {

    public class BeneficiariesListPresenterField extends PresenterField<PayListFragment> {
        public BeneficiariesListPresenterField() {
            super("beneficiariesListPresenter", null, BeneficiariesListPresenter.class);
        }

        @Override
        public void bind(PayListFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter being one that providePresenter created for this
            // field.
            target.beneficiariesListPresenter = (BeneficiariesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayListFragment target) {
            return new BeneficiariesListPresenter();
        }
    }

    @Override
    public List<PresenterField<? super PayListFragment>> getPresenterFields() {
        List<PresenterField<? super PayListFragment>> fields = new ArrayList<>(1);
        fields.add(new BeneficiariesListPresenterField());
        // Appending the base binder's fields lets presenters declared on BaseFragment be bound on
        // this fragment too.
        fields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return fields;
    }
}
