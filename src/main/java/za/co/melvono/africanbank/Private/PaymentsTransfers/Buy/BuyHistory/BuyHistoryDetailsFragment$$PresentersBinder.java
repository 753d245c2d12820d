/*
 * Supplies Moxy with the presenter fields of BuyHistoryDetailsFragment. The list holds one field
 * for the voucher-resend presenter and one for the electricity-reprint presenter, followed by
 * whatever fields the NewGenericInputFragment binder reports for the parent class. Each field
 * creates a fresh presenter in providePresenter and writes it into the fragment's package-visible
 * field in bind.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.TransactionHistoryElectricityReprintPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VouchersResendPresenter;

public class BuyHistoryDetailsFragment$$PresentersBinder extends PresenterBinder<BuyHistoryDetailsFragment> {

    @Override
    public List<PresenterField<? super BuyHistoryDetailsFragment>> getPresenterFields() {
        // The capacity of 2 covers only this class's own fields; the list grows when the parent's
        // fields are appended below.
        List<PresenterField<? super BuyHistoryDetailsFragment>> presenters = new ArrayList<>(2);

        presenters.add(new VouchersResendField());
        presenters.add(new ElectricityReprintField());

        // The parent fields come after the two own fields, so one binder serves both the subclass
        // and the inherited presenter fields.
        presenters.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }


    public class VouchersResendField extends PresenterField<BuyHistoryDetailsFragment> {
        public VouchersResendField() {
            // The tag string matches the fragment field that bind fills.
            super("vouchersResendPresenter", null, VouchersResendPresenter.class);
        }

        @Override
        public void bind(BuyHistoryDetailsFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy handing back the presenter that providePresenter created for
            // this field.
            target.vouchersResendPresenter = (VouchersResendPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyHistoryDetailsFragment target) {
            return new VouchersResendPresenter();
        }
    }

    public class ElectricityReprintField extends PresenterField<BuyHistoryDetailsFragment> {
        public ElectricityReprintField() {
            super("transactionHistoryElectricityReprintPresenter", null, TransactionHistoryElectricityReprintPresenter.class);
        }

        @Override
        public void bind(BuyHistoryDetailsFragment target, MvpPresenter presenter) {
            // The same pattern as the voucher field: the presenter arrives untyped and is cast to
            // the field's class.
            target.transactionHistoryElectricityReprintPresenter = (TransactionHistoryElectricityReprintPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyHistoryDetailsFragment target) {
            return new TransactionHistoryElectricityReprintPresenter();
        }
    }
}
