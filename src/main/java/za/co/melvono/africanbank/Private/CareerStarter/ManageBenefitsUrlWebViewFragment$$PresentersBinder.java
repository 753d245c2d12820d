/*
 * Binds the Moxy presenter for ManageBenefitsUrlWebViewFragment. Its one field class creates a new
 * GetBenefitsUrlPresenter and casts it into the fragment's package-private field.
 * getPresenterFields adds the fields of BaseFragment's binder after this one, so presenters
 * inherited from that side are injected too.
 */
package za.co.melvono.africanbank.Private.CareerStarter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.GetBenefitsUrlPresenter;

public class ManageBenefitsUrlWebViewFragment$$PresentersBinder extends PresenterBinder<ManageBenefitsUrlWebViewFragment> {

    public class GetBenefitsUrlPresenterField extends PresenterField<ManageBenefitsUrlWebViewFragment> {
        public GetBenefitsUrlPresenterField() {
            // The first argument is the same name as the fragment field that bind assigns.
            super("getBenefitsUrlPresenter", null, GetBenefitsUrlPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public void bind(ManageBenefitsUrlWebViewFragment manageBenefitsUrlWebViewFragment, MvpPresenter mvpPresenter) {
            // The cast succeeds because providePresenter below always returns a
            // GetBenefitsUrlPresenter.
            manageBenefitsUrlWebViewFragment.getBenefitsUrlPresenter = (GetBenefitsUrlPresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(ManageBenefitsUrlWebViewFragment manageBenefitsUrlWebViewFragment) {
            return new GetBenefitsUrlPresenter();
        }
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super ManageBenefitsUrlWebViewFragment>> getPresenterFields() {
        // The capacity of 1 is only a hint; the parent binder's fields are appended after this
        // class's own field.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new GetBenefitsUrlPresenterField());
        arrayList.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return arrayList;
    }
}
