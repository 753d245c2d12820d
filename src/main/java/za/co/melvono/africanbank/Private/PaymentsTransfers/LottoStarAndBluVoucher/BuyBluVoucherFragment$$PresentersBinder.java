/*
 * Gives the Moxy binder the one presenter field the voucher fragment declares. It then appends the
 * fields from the base fragment's binder, so presenters at both levels get injected. The inner
 * field class names the target field, creates a new content-group presenter when asked, and on
 * bind casts the presenter into the fragment's field.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class BuyBluVoucherFragment$$PresentersBinder extends PresenterBinder<BuyBluVoucherFragment> {

    @Override
    public List<PresenterField<? super BuyBluVoucherFragment>> getPresenterFields() {
        List<PresenterField<? super BuyBluVoucherFragment>> presenters = new ArrayList<>(1);
        
    
        presenters.add(new BuyBluVoucherFragment$$PresentersBinder.ContentGroupPresenterField());
        

// The base fields go after this class's own field, so the list grows past its initial capacity of
// one and the subclass field stays first.
presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    
    public class ContentGroupPresenterField extends PresenterField<BuyBluVoucherFragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(BuyBluVoucherFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyBluVoucherFragment target) {
            return new ContentGroupPresenter<>();
        }
    }

}
