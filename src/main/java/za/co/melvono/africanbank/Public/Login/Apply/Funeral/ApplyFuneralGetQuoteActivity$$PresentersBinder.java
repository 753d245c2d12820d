package za.co.melvono.africanbank.Public.Login.Apply.Funeral;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Public.PublicActivity$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.InsuranceGetQuoteTokenPresenter;

/**
 * Makes Moxy inject insuranceGetQuoteTokenPresenter into ApplyFuneralGetQuoteActivity, ahead of
 * the fields PublicActivity declares.
 */
public class ApplyFuneralGetQuoteActivity$$PresentersBinder extends PresenterBinder<ApplyFuneralGetQuoteActivity> {
    @Override
    public List<PresenterField<? super ApplyFuneralGetQuoteActivity>> getPresenterFields() {
        List<PresenterField<? super ApplyFuneralGetQuoteActivity>> presenters = new ArrayList<>(1);
        presenters.add(new InsuranceGetQuoteTokenPresenterField());
        presenters.addAll(new PublicActivity$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class InsuranceGetQuoteTokenPresenterField extends PresenterField<ApplyFuneralGetQuoteActivity> {
        public InsuranceGetQuoteTokenPresenterField() {
            // This name must match the field that bind writes.
            super("insuranceGetQuoteTokenPresenter", null, InsuranceGetQuoteTokenPresenter.class);
        }

        @Override
        public void bind(ApplyFuneralGetQuoteActivity target, MvpPresenter presenter) {
            // The cast throws if Moxy hands over a presenter of another type.
            target.insuranceGetQuoteTokenPresenter = (InsuranceGetQuoteTokenPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyFuneralGetQuoteActivity delegate) {
            // Each call builds a fresh presenter.
            return new InsuranceGetQuoteTokenPresenter();
        }
    }
}
