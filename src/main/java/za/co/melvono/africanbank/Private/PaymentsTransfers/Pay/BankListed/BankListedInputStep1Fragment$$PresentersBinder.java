/*
 * Tells the presenter framework which presenters to create for BankListedInputStep1Fragment and
 * how to put them into its fields. getPresenterFields returns one field object per presenter of
 * this class, followed by those of the NewGenericInputFragment binder. Each field object names its
 * target field, builds a new presenter on request and assigns it back with a cast.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.BankListed;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

public class BankListedInputStep1Fragment$$PresentersBinder extends PresenterBinder<BankListedInputStep1Fragment> {

    @Override
    public List<PresenterField<? super BankListedInputStep1Fragment>> getPresenterFields() {
        // Sized for this class's three own fields; appending the superclass fields later simply
        // grows the list.
        List<PresenterField<? super BankListedInputStep1Fragment>> presenters = new ArrayList<>(3);

        PresenterField presenterField0 = new BeneficiariesListPresenterField();
        presenters.add(presenterField0);

        PresenterField presenterField1 = new GetDailyLimitPresenterField();
        presenters.add(presenterField1);

        PresenterField presenterField2 = new TokenPresenterField();
        presenters.add(presenterField2);

        // Without this, presenters declared on NewGenericInputFragment would never be created or
        // assigned for this subclass; they come after the three fields above.
        presenters.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());

        return presenters;

    }

    public class BeneficiariesListPresenterField extends PresenterField<BankListedInputStep1Fragment> {

        public BeneficiariesListPresenterField() {
            // The string matches the fragment field that bind fills.
            super("beneficiariesListPaymentsPresenter", null, BeneficiariesListPresenter.class);
        }

        @Override
        public void bind(BankListedInputStep1Fragment target, MvpPresenter presenter) {
            // bind receives the raw MvpPresenter type, so the cast must match the class given to
            // the super constructor, or a ClassCastException follows.
            target.beneficiariesListPaymentsPresenter = (BeneficiariesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BankListedInputStep1Fragment delegateView) {
            // Each call builds a fresh presenter; the fragment passed in is not used.
            return new BeneficiariesListPresenter();
        }

    }

    public class GetDailyLimitPresenterField extends PresenterField<BankListedInputStep1Fragment> {

        public GetDailyLimitPresenterField() {
            super("getDailyLimitPresenter", null, GetDailyLimitPresenter.class);
        }

        @Override
        public void bind(BankListedInputStep1Fragment target, MvpPresenter presenter) {
            target.getDailyLimitPresenter = (GetDailyLimitPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BankListedInputStep1Fragment delegateView) {
            return new GetDailyLimitPresenter();
        }

    }

    public class TokenPresenterField extends PresenterField<BankListedInputStep1Fragment> {

        public TokenPresenterField() {
            super("tokenPresenter", null, TokenPresenter.class);
        }

        @Override
        public void bind(BankListedInputStep1Fragment target, MvpPresenter presenter) {
            target.tokenPresenter = (TokenPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BankListedInputStep1Fragment delegateView) {
            return new TokenPresenter();
        }

    }

}
