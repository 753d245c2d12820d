/*
 * Tells the Moxy presenter framework which presenters a PowerballLottoValidations fragment holds
 * and how to fill them. getPresenterFields returns one descriptor for each of the fragment's four
 * presenters, followed by the descriptors from BaseFragment's binder. Each descriptor is keyed by
 * the name of its target field. Its providePresenter builds a fresh presenter when the framework
 * asks for one. Its bind casts the presenter it is handed and stores it straight into the
 * fragment's package-visible field.
 */
package za.co.melvono.africanbank.Private.Lotto;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.LottoGetEligibilityPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LottoStakesInformationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherClientLimitsPresenter;

public class PowerballLottoValidations$$PresentersBinder extends PresenterBinder<PowerballLottoValidations> {
    @Override
    public List<PresenterField<? super PowerballLottoValidations>> getPresenterFields() {
        // The capacity of 4 is only a starting size; the list grows past it when the base
        // fragment's descriptors are appended below.
        List presenters = new ArrayList<PresenterField<? super PowerballLottoValidations>>(4);
        presenters.add(new LottoGetEligibilityPresenterField());
        presenters.add(new ProductsPresenterField());
        presenters.add(new LottoStakesInformationPresenterField());
        presenters.add(new VoucherClientLimitsPresenterField());

        // The parent's descriptors come after the fragment's own four, so the inherited presenters
        // are bound as well; without this call BaseFragment's injected fields would stay unset.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class LottoGetEligibilityPresenterField extends PresenterField<PowerballLottoValidations> {
        public LottoGetEligibilityPresenterField() {
            super("lottoGetEligibilityPresenter", null, LottoGetEligibilityPresenter.class);
        }

        @Override
        public void bind(PowerballLottoValidations target, MvpPresenter presenter) {
            // The cast expects the presenter created for this tag; a presenter of any other type
            // would throw ClassCastException here.
            target.lottoGetEligibilityPresenter = (LottoGetEligibilityPresenter) presenter;
        }

        @Override
        public MvpPresenter<?>  providePresenter(PowerballLottoValidations target) {
            return new LottoGetEligibilityPresenter();
        }
    }

    public class ProductsPresenterField extends PresenterField<PowerballLottoValidations> {
        public ProductsPresenterField() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(PowerballLottoValidations target, MvpPresenter presenter) {
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?>  providePresenter(PowerballLottoValidations target) {
            // ProductsPresenter is generic, so it is built with the diamond operator and stored in
            // the fragment's raw-typed field.
            return new ProductsPresenter<>();
        }
    }

    public class LottoStakesInformationPresenterField extends PresenterField<PowerballLottoValidations> {
        public LottoStakesInformationPresenterField() {
            super("lottoStakesInformationPresenter", null, LottoStakesInformationPresenter.class);
        }

        @Override
        public void bind(PowerballLottoValidations target, MvpPresenter presenter) {
            target.lottoStakesInformationPresenter = (LottoStakesInformationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?>  providePresenter(PowerballLottoValidations target) {
            return new LottoStakesInformationPresenter();
        }
    }

    public class VoucherClientLimitsPresenterField extends PresenterField<PowerballLottoValidations> {
        public VoucherClientLimitsPresenterField() {
            super("voucherClientLimitsPresenter", null, VoucherClientLimitsPresenter.class);
        }

        @Override
        public void bind(PowerballLottoValidations target, MvpPresenter presenter) {
            target.voucherClientLimitsPresenter = (VoucherClientLimitsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?>  providePresenter(PowerballLottoValidations target) {
            return new VoucherClientLimitsPresenter();
        }
    }
}
