/*
 * Tells the Moxy presenter framework how to supply this fragment's presenters. The list holds one
 * field descriptor for insertFavoritePresenter, followed by every descriptor of BaseFragment, so
 * the base class's presenters are bound as well. For the fragment's own field, providePresenter
 * builds a new InsertFavoriteAbPresenter. bind then stores the instance handed back by the
 * framework into the fragment's field.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.InsertFavoriteAbPresenter;

public class BuyBluVoucherConclusionFragment$$PresentersBinder extends PresenterBinder<BuyBluVoucherConclusionFragment> {

    @Override
    public List<PresenterField<? super BuyBluVoucherConclusionFragment>> getPresenterFields() {
        List<PresenterField<? super BuyBluVoucherConclusionFragment>> list = new ArrayList<>(1);
        list.add(new InsertFavoritePresenterField());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class InsertFavoritePresenterField extends PresenterField<BuyBluVoucherConclusionFragment> {
        public InsertFavoritePresenterField() {
            super("insertFavoritePresenter", null, InsertFavoriteAbPresenter.class);
        }

        @Override
        public void bind(BuyBluVoucherConclusionFragment target, MvpPresenter presenter) {
            target.insertFavoritePresenter = (InsertFavoriteAbPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyBluVoucherConclusionFragment target) {
            return new InsertFavoriteAbPresenter();
        }
    }
}
