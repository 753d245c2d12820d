/*
 * Tells Moxy which presenters FuneralInsuranceFamilyFragment needs and how to hand them over. Each
 * inner field class names one presenter by a tag equal to the fragment field it fills, builds a
 * fresh instance when asked, and writes that instance into the field. getPresenterFields gathers
 * all six and then appends the fields BaseFragment declares, so the base class's presenters are
 * bound to the same fragment. The class sits in the fragment's package, which lets bind assign the
 * package-private @InjectPresenter fields directly.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetGendersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveMembersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceUpdatePresenter;

public class FuneralInsuranceFamilyFragment$$PresentersBinder extends PresenterBinder<FuneralInsuranceFamilyFragment> {

    /**
     * Binds the genders presenter, using the fragment field's own name as its tag.
     */
    public class GendersPresenterField extends PresenterField<FuneralInsuranceFamilyFragment> {
        public GendersPresenterField() {
            super("funeralInsuranceGetGendersPresenter", null, FuneralInsuranceGetGendersPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(FuneralInsuranceFamilyFragment objectmoxyDelegateTarget) {
            // Returns a new instance on every call and never reads the fragment passed in.
            return new FuneralInsuranceGetGendersPresenter();
        }

        @Override // moxy.presenter.PresenterField
        public void bind(FuneralInsuranceFamilyFragment objectmoxyDelegateTarget, MvpPresenter mvpPresenterPresenter) {
            // The cast holds because the presenter handed back here is the one this field's class
            // describes.
            objectmoxyDelegateTarget.funeralInsuranceGetGendersPresenter = (FuneralInsuranceGetGendersPresenter) mvpPresenterPresenter;
        }
    }

    /**
     * Same pattern for the presenter that both fetches and saves the family members.
     */
    public class SaveMembersPresenterField extends PresenterField<FuneralInsuranceFamilyFragment> {
        public SaveMembersPresenterField() {
            super("funeralInsuranceGetSaveMembersPresenter", null, FuneralInsuranceGetSaveMembersPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(FuneralInsuranceFamilyFragment objectmoxyDelegateTarget) {
            return new FuneralInsuranceGetSaveMembersPresenter();
        }

        @Override // moxy.presenter.PresenterField
        public void bind(FuneralInsuranceFamilyFragment objectmoxyDelegateTarget, MvpPresenter mvpPresenterPresenter) {
            objectmoxyDelegateTarget.funeralInsuranceGetSaveMembersPresenter = (FuneralInsuranceGetSaveMembersPresenter) mvpPresenterPresenter;
        }
    }

    /**
     * Same pattern for the presenter behind the cancel-application request.
     */
    public class CancelAppPresenterField extends PresenterField<FuneralInsuranceFamilyFragment> {
        public CancelAppPresenterField() {
            super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(FuneralInsuranceFamilyFragment objectmoxyDelegateTarget) {
            return new FuneralCancelAppPresenter();
        }

        @Override // moxy.presenter.PresenterField
        public void bind(FuneralInsuranceFamilyFragment objectmoxyDelegateTarget, MvpPresenter mvpPresenterPresenter) {
            objectmoxyDelegateTarget.funeralCancelAppPresenter = (FuneralCancelAppPresenter) mvpPresenterPresenter;
        }
    }

    /**
     * Same pattern for the presenter that sends the member update before the beneficiary step.
     */
    public class UpdatePresenterField extends PresenterField<FuneralInsuranceFamilyFragment> {
        public UpdatePresenterField() {
            super("funeralInsuranceUpdatePresenter", null, FuneralInsuranceUpdatePresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(FuneralInsuranceFamilyFragment objectmoxyDelegateTarget) {
            return new FuneralInsuranceUpdatePresenter();
        }

        @Override // moxy.presenter.PresenterField
        public void bind(FuneralInsuranceFamilyFragment objectmoxyDelegateTarget, MvpPresenter mvpPresenterPresenter) {
            objectmoxyDelegateTarget.funeralInsuranceUpdatePresenter = (FuneralInsuranceUpdatePresenter) mvpPresenterPresenter;
        }
    }

    /**
     * Same pattern for the suburb lookup presenter the member cards rely on.
     */
    public class SuburbListPresenterField extends PresenterField<FuneralInsuranceFamilyFragment> {
        public SuburbListPresenterField() {
            super("applyBankSuburbListPresenter", null, ApplyBankSuburbListPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(FuneralInsuranceFamilyFragment objectmoxyDelegateTarget) {
            return new ApplyBankSuburbListPresenter();
        }

        @Override // moxy.presenter.PresenterField
        public void bind(FuneralInsuranceFamilyFragment objectmoxyDelegateTarget, MvpPresenter mvpPresenterPresenter) {
            objectmoxyDelegateTarget.applyBankSuburbListPresenter = (ApplyBankSuburbListPresenter) mvpPresenterPresenter;
        }
    }

    /**
     * Same pattern for the presenter that loads the main member's address.
     */
    public class ClientAddressPresenterField extends PresenterField<FuneralInsuranceFamilyFragment> {
        public ClientAddressPresenterField() {
            super("clientAddressPresenter", null, ClientAddressPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(FuneralInsuranceFamilyFragment objectmoxyDelegateTarget) {
            return new ClientAddressPresenter();
        }

        @Override // moxy.presenter.PresenterField
        public void bind(FuneralInsuranceFamilyFragment objectmoxyDelegateTarget, MvpPresenter mvpPresenterPresenter) {
            objectmoxyDelegateTarget.clientAddressPresenter = (ClientAddressPresenter) mvpPresenterPresenter;
        }
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super FuneralInsuranceFamilyFragment>> getPresenterFields() {
        // A capacity of 6 covers this class's own fields. The base fields added below may grow the
        // list.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new GendersPresenterField());
        arrayList.add(new SaveMembersPresenterField());
        arrayList.add(new CancelAppPresenterField());
        arrayList.add(new UpdatePresenterField());
        arrayList.add(new SuburbListPresenterField());
        arrayList.add(new ClientAddressPresenterField());
        // Base fields come after the six declared here, so the fragment's own presenters are
        // listed first.
        arrayList.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return arrayList;
    }
}
