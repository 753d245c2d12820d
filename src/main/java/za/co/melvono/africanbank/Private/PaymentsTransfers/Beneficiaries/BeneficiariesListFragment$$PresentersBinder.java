/*
 * Tells the Moxy presenter framework which presenters BeneficiariesListFragment needs.
 * getPresenterFields returns one PresenterField per @InjectPresenter field in the fragment, and
 * each field creates a fresh presenter on request and assigns it into that fragment field. The
 * fields of the superclass MyWorldApplicationLogic come from its own binder and are appended, so
 * the fragment's inherited presenters are bound as well.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryDeletePresenter;

public class BeneficiariesListFragment$$PresentersBinder extends PresenterBinder<BeneficiariesListFragment> {
    
    @Override
    public List<PresenterField<? super BeneficiariesListFragment>> getPresenterFields() {
        // The capacity of 3 covers this class's own fields; addAll grows the list for the
        // inherited ones.
        List<PresenterField<? super BeneficiariesListFragment>> presenters = new ArrayList<>(3);
        
        presenters.add(new ProductsPresenterField());
        presenters.add(new BeneficiariesListPresenterField());
        presenters.add(new BeneficiaryDeletePresenterField());
        
        // Without this, the presenters declared in MyWorldApplicationLogic would never be injected
        // into the fragment.
        presenters.addAll(new MyWorldApplicationLogic$$PresentersBinder().getPresenterFields());
        
        return presenters;
    }

    
    public class ProductsPresenterField extends PresenterField<BeneficiariesListFragment> {
    
        public ProductsPresenterField() {
            // The tag string is the fragment's field name, which the framework uses as the key for
            // this presenter.
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(BeneficiariesListFragment target, MvpPresenter presenter) {
            // The cast relies on the framework passing back the instance that providePresenter
            // made. It assigns directly to the fragment field, so that field must not be private.
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BeneficiariesListFragment target) {
            // Creates a new presenter whenever the framework asks for one; the target fragment is
            // not consulted.
            return new ProductsPresenter<>();
        }
    }

    
    public class BeneficiariesListPresenterField extends PresenterField<BeneficiariesListFragment> {
    
        public BeneficiariesListPresenterField() {
            super("beneficiariesListPresenter", null, BeneficiariesListPresenter.class);
        }

        @Override
        public void bind(BeneficiariesListFragment target, MvpPresenter presenter) {
            // Same pattern as the products field, with the list presenter stored in
            // beneficiariesListPresenter.
            target.beneficiariesListPresenter = (BeneficiariesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BeneficiariesListFragment target) {
            return new BeneficiariesListPresenter();
        }
    }

    
    public class BeneficiaryDeletePresenterField extends PresenterField<BeneficiariesListFragment> {
    
        public BeneficiaryDeletePresenterField() {
            super("beneficiaryDeletePresenter", null, BeneficiaryDeletePresenter.class);
        }

        @Override
        public void bind(BeneficiariesListFragment target, MvpPresenter presenter) {
            // Same pattern, with the delete presenter stored in beneficiaryDeletePresenter.
            target.beneficiaryDeletePresenter = (BeneficiaryDeletePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BeneficiariesListFragment target) {
            return new BeneficiaryDeletePresenter();
        }
    }
}
