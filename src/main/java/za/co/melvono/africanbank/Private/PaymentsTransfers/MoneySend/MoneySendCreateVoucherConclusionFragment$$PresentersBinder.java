/*
 * Binds Moxy presenters to the voucher conclusion fragment. It declares one
 * InsertFavoriteAbPresenter field and appends the fields declared for BaseFragment, so the
 * fragment receives both its own presenter and its base presenters.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.InsertFavoriteAbPresenter;

public class MoneySendCreateVoucherConclusionFragment$$PresentersBinder extends PresenterBinder<MoneySendCreateVoucherConclusionFragment> {

    public MoneySendCreateVoucherConclusionFragment$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<? super MoneySendCreateVoucherConclusionFragment>> getPresenterFields() {
        // A capacity of one covers this class's single field; the list grows when the base fields
        // are appended after it.
        List<PresenterField<? super MoneySendCreateVoucherConclusionFragment>> presenters = new ArrayList<>(1);

        presenters.add(new InsertFavoritePresenterField());

        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class InsertFavoritePresenterField extends PresenterField<MoneySendCreateVoucherConclusionFragment> {

        public InsertFavoritePresenterField() {
            // The arguments are the target field name, a null tag and the presenter class.
            super("insertFavoritePresenter", null, InsertFavoriteAbPresenter.class);
        }

        @Override
        public void bind(MoneySendCreateVoucherConclusionFragment target, MvpPresenter presenter) {
            // This writes straight into the package-private field, so that field must stay visible
            // within this package.
            target.insertFavoritePresenter = (InsertFavoriteAbPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MoneySendCreateVoucherConclusionFragment target) {
            // Each call builds a fresh presenter.
            return new InsertFavoriteAbPresenter();
        }
    }
}
