/*
 * Supplies Moxy with the presenter fields of ChangePayoutFrequencyFragment. One field creates a
 * PayoutFrequencyPresenter and writes it into the fragment's payoutFrequencyPresenter. It is
 * followed by the fields of NewGenericInputFragment, so inherited presenters are injected as well.
 */
package za.co.melvono.africanbank.Private.Invest.ChangePayoutFrequency;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PayoutFrequencyPresenter;

public class ChangePayoutFrequencyFragment$$PresentersBinder extends PresenterBinder<ChangePayoutFrequencyFragment> {

    @Override
    public List<PresenterField<? super ChangePayoutFrequencyFragment>> getPresenterFields() {
        List<PresenterField<? super ChangePayoutFrequencyFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PayoutFrequencyPresenterField());
        presenters.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class PayoutFrequencyPresenterField extends PresenterField<ChangePayoutFrequencyFragment> {

        public PayoutFrequencyPresenterField() {
            super("payoutFrequencyPresenter", null, PayoutFrequencyPresenter.class);
        }

        @Override
        public void bind(ChangePayoutFrequencyFragment target, MvpPresenter presenter) {
            // bind assigns the fragment field directly, so that field must stay visible within
            // this package.
            target.payoutFrequencyPresenter = ((PayoutFrequencyPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangePayoutFrequencyFragment delegated) {
            // A new presenter is created each time Moxy asks this field to provide one.
            return new PayoutFrequencyPresenter();
        }
    }

}
