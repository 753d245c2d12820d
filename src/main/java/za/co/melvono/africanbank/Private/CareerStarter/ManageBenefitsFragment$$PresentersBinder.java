/*
 * Binds the Moxy presenters for ManageBenefitsFragment. Each nested field class creates a new
 * presenter and casts it into the matching fragment field. getPresenterFields returns this
 * fragment's own two fields, followed by those of the MyWorldApplicationLogic binder, so the
 * presenters declared on the superclass are injected as well. The fragment fields are
 * package-private, so this binder can write them only because it is in the same package.
 */
package za.co.melvono.africanbank.Private.CareerStarter;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ClientBenefitsRemovePresenter;

public class ManageBenefitsFragment$$PresentersBinder extends PresenterBinder<ManageBenefitsFragment> {

    public class ProductsPresenterField extends PresenterField<ManageBenefitsFragment> {
        public ProductsPresenterField() {
            // The first argument is the same name as the fragment field that bind writes to. The
            // third is the class that providePresenter has to return.
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public void bind(ManageBenefitsFragment manageBenefitsFragment, MvpPresenter mvpPresenter) {
            // The cast succeeds only if the framework passes back the presenter that
            // providePresenter created, which is a ProductsPresenter.
            manageBenefitsFragment.productsPresenter = (ProductsPresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(ManageBenefitsFragment manageBenefitsFragment) {
            // Each call returns a new instance with no arguments, so the presenter starts with no
            // state copied from the fragment.
            return new ProductsPresenter();
        }
    }

    public class ClientBenefitsRemovePresenterField extends PresenterField<ManageBenefitsFragment> {
        public ClientBenefitsRemovePresenterField() {
            super("clientBenefitsRemovePresenter", null, ClientBenefitsRemovePresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public void bind(ManageBenefitsFragment manageBenefitsFragment, MvpPresenter mvpPresenter) {
            // Gives the fragment the presenter that requestBenefitRemoval calls.
            manageBenefitsFragment.clientBenefitsRemovePresenter = (ClientBenefitsRemovePresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(ManageBenefitsFragment manageBenefitsFragment) {
            return new ClientBenefitsRemovePresenter();
        }
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super ManageBenefitsFragment>> getPresenterFields() {
        // The capacity of 2 is only a sizing hint; the list grows when the parent binder's fields
        // are added. This binder's two fields come first and the inherited ones follow.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new ProductsPresenterField());
        arrayList.add(new ClientBenefitsRemovePresenterField());
        arrayList.addAll(new MyWorldApplicationLogic$$PresentersBinder().getPresenterFields());
        return arrayList;
    }
}
