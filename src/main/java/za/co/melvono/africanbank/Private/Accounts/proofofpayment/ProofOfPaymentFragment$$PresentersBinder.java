/*
 * Tells Moxy how to create the presenter for ProofOfPaymentFragment and how to inject it.
 * getPresenterFields returns this class's single field for AccountTransactionsDetailsPresenter,
 * followed by the fields that BaseFragment's binder reports.
 */
package za.co.melvono.africanbank.Private.Accounts.proofofpayment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProofOfPaymentFragment$$PresentersBinder extends PresenterBinder<za.co.melvono.africanbank.Private.Accounts.proofofpayment.ProofOfPaymentFragment>
{

    /**
     * Links the presenter class to the fragment's accountTransactionsDetailsPresenter field.
     * providePresenter makes a fresh instance, and bind stores it in that field.
     */
    public class AccountTransactionsDetailsPresenterField extends PresenterField<za.co.melvono.africanbank.Private.Accounts.proofofpayment.ProofOfPaymentFragment>
    {
        @Override
        public void bind(za.co.melvono.africanbank.Private.Accounts.proofofpayment.ProofOfPaymentFragment target, MvpPresenter presenter) 
        {
            // The target field has no access modifier, so it is package-private, and this binder
            // must stay in the fragment's package to assign it.
            target.accountTransactionsDetailsPresenter = (za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.Accounts.proofofpayment.ProofOfPaymentFragment target) 
        {
            return new za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsDetailsPresenter();
        }
        
        public AccountTransactionsDetailsPresenterField() 
        {
            super("accountTransactionsDetailsPresenter", null, za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsDetailsPresenter.class);
        }
    }


    @Override
    public List<PresenterField<? super za.co.melvono.africanbank.Private.Accounts.proofofpayment.ProofOfPaymentFragment>> getPresenterFields() 
    {
        // The capacity of 1 is only the initial size; the list grows when the base class's fields
        // are appended.
        List<PresenterField<? super za.co.melvono.africanbank.Private.Accounts.proofofpayment.ProofOfPaymentFragment>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new AccountTransactionsDetailsPresenterField());

        // Appending BaseFragment's fields means presenters declared on the superclass are bound to
        // this fragment as well.
        presenterFields.addAll(new za.co.melvono.africanbank.BaseFragment$$PresentersBinder().getPresenterFields());

        return presenterFields;
    }
}
