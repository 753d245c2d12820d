/*
 * Lists, for Moxy, the presenter fields of InvestTaxCertificateFragment, how to create each
 * presenter and how to store it in the fragment. getPresenterFields puts this class's one field
 * first and then appends every field that BaseFragment's binder reports, so presenters declared on
 * the base class are bound as well.
 */
package za.co.melvono.africanbank.Private.Invest.GetTaxCertificate;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.TaxCertificateYearListPresenter;

public class InvestTaxCertificateFragment$$PresentersBinder extends PresenterBinder<InvestTaxCertificateFragment> {
    @Override
    public List<PresenterField<? super InvestTaxCertificateFragment>> getPresenterFields() {
        List<PresenterField<? super InvestTaxCertificateFragment>> presenters = new ArrayList<>(1);
        presenters.add(new InvestTaxCertificateFragment$$PresentersBinder.TaxCertificateYearListPresenterField());
        PresenterBinder<? super BaseFragment> superBinder = new BaseFragment$$PresentersBinder();
        presenters.addAll(superBinder.getPresenterFields());
        return presenters;
    }

    public class TaxCertificateYearListPresenterField extends PresenterField<InvestTaxCertificateFragment> {
        public TaxCertificateYearListPresenterField() {
            // The tag string names the fragment field that bind assigns.
            super("taxCertificateYearListPresenter", null, TaxCertificateYearListPresenter.class);
        }

        @Override
        public void bind(InvestTaxCertificateFragment target, MvpPresenter presenter) {
            // The cast and direct assignment work because the fragment's field is package-visible
            // and of exactly this type.
            target.taxCertificateYearListPresenter = (TaxCertificateYearListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InvestTaxCertificateFragment target) {
            // Builds a fresh presenter without reading anything from the fragment.
            return new TaxCertificateYearListPresenter();
        }
    }
}
