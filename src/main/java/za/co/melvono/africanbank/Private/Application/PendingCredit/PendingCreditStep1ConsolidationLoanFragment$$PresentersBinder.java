/*
 * Binds the one CreditLoanFilterPresenter that PendingCreditStep1ConsolidationLoanFragment
 * injects, then adds whatever presenter fields the BaseFragment binder reports, so presenters
 * declared on the base class are bound as well.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CreditLoanFilterPresenter;

public class PendingCreditStep1ConsolidationLoanFragment$$PresentersBinder extends PresenterBinder<PendingCreditStep1ConsolidationLoanFragment> {

    @Override
    public List<PresenterField<? super PendingCreditStep1ConsolidationLoanFragment>> getPresenterFields() {
        List<PresenterField<? super PendingCreditStep1ConsolidationLoanFragment>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new CreditLoanFilterPresenterField());

        // The fragment's own field comes first and the base fields after it; the capacity of 1
        // covers only the own field, and the list grows for the rest.
        presenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenterFields;
    }

    public class CreditLoanFilterPresenterField extends PresenterField<PendingCreditStep1ConsolidationLoanFragment> {
        public CreditLoanFilterPresenterField() {
            // The tag is the field name filterPresenter, not the presenter class name, and must
            // stay equal to the field that bind assigns.
            super("filterPresenter", null, CreditLoanFilterPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1ConsolidationLoanFragment target, MvpPresenter presenter) {
            target.filterPresenter = (CreditLoanFilterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1ConsolidationLoanFragment target) {
            return new CreditLoanFilterPresenter();
        }
    }

}
