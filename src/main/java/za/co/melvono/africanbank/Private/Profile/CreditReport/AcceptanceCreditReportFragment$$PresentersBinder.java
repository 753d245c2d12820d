/*
 * Supplies the Moxy presenter bindings for AcceptanceCreditReportFragment. It builds a list with
 * one PresenterField for each of the fragment's two injected presenters, then appends every field
 * reported by BaseFragment's binder, so presenters declared on the base class are bound too. Each
 * field names its tag and presenter class, creates a new presenter when asked, and writes the
 * presenter handed to bind back into the fragment's package-visible field.
 */
package za.co.melvono.africanbank.Private.Profile.CreditReport;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CreditBureauGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsBureauSavePresenter;

public class AcceptanceCreditReportFragment$$PresentersBinder extends PresenterBinder<AcceptanceCreditReportFragment> {
    @Override
    public List<PresenterField<? super AcceptanceCreditReportFragment>> getPresenterFields() {
        // The capacity of 2 covers only this fragment's own fields; the list grows as the base
        // fragment's fields are appended after them.
        ArrayList presenterFields = new ArrayList(2);
        presenterFields.add(new CreditBureauGetPresenterField());
        presenterFields.add(new CreditsBureauSavePresenterField());
        presenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }

    public class CreditBureauGetPresenterField extends PresenterField<AcceptanceCreditReportFragment> {
        public CreditBureauGetPresenterField() {
            // The tag string identifies this presenter to Moxy and is distinct from the save
            // presenter's tag.
            super("creditBureauGetPresenter", null, CreditBureauGetPresenter.class);
        }

        @Override
        public void bind(AcceptanceCreditReportFragment fragment, MvpPresenter presenter) {
            // The cast assumes Moxy passes back the presenter this field provided; any other type
            // would throw ClassCastException here.
            fragment.creditBureauGetPresenter = (CreditBureauGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AcceptanceCreditReportFragment fragment) {
            return new CreditBureauGetPresenter();
        }
    }

    public class CreditsBureauSavePresenterField extends PresenterField<AcceptanceCreditReportFragment> {
        public CreditsBureauSavePresenterField() {
            super("creditsBureauSavePresenter", null, CreditsBureauSavePresenter.class);
        }

        @Override
        public void bind(AcceptanceCreditReportFragment fragment, MvpPresenter presenter) {
            fragment.creditsBureauSavePresenter = (CreditsBureauSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AcceptanceCreditReportFragment fragment) {
            // A new presenter is built with no arguments and without reading anything from the
            // fragment.
            return new CreditsBureauSavePresenter();
        }
    }
}
