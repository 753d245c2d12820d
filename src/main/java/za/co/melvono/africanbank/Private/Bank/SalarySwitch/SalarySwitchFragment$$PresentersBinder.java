/*
 * Connects the fragment's two injected presenter fields to Moxy. Each nested field names its
 * target field, creates a new presenter when asked and assigns the presenter back with a cast.
 * getPresenterFields returns these two and then the binder fields of MyWorldApplicationLogic, so
 * the parent's presenters are bound to this fragment as well.
 */
package za.co.melvono.africanbank.Private.Bank.SalarySwitch;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;

public class SalarySwitchFragment$$PresentersBinder extends PresenterBinder<SalarySwitchFragment> {


    public class EmployerPresenterField extends PresenterField<SalarySwitchFragment> {
        public EmployerPresenterField() {
            super("employerListPresenter", null, EmployerListPresenter.class);
        }

        @Override
        public void bind(SalarySwitchFragment target, MvpPresenter presenter) {
            // The cast requires the presenter handed in to be an EmployerListPresenter, or a
            // ClassCastException is thrown.
            target.employerListPresenter = (EmployerListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SalarySwitchFragment target) {
            return new EmployerListPresenter();
        }

    }
    public class ProductsPresenterField extends PresenterField<SalarySwitchFragment> {
        public ProductsPresenterField() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(SalarySwitchFragment target, MvpPresenter presenter) {
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SalarySwitchFragment target) {
            return new ProductsPresenter<>();
        }

    }
    @Override
    public List<PresenterField<? super SalarySwitchFragment>> getPresenterFields() {
        // Two is only the starting capacity; the list grows when the parent's fields are appended.
        List<PresenterField<? super SalarySwitchFragment>> result = new ArrayList<>(2);
        result.add(new EmployerPresenterField());
        result.add(new ProductsPresenterField());
        // This fragment's own fields come first, followed by every field the parent class's binder
        // reports.
        result.addAll(new MyWorldApplicationLogic$$PresentersBinder().getPresenterFields());
        return result;
    }
}
