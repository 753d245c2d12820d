/*
 * Supplies Moxy with the five presenters of the physical address fragment. For each presenter
 * field it gives a tag and a class, builds a new presenter on request and writes it into the
 * matching fragment field. getPresenterFields gathers these field objects and then appends the
 * fields of the base fragment's binder, so the fragment gets its own presenters and the inherited
 * ones. The binder assigns the fragment's package-private fields directly, which works only
 * because both classes share a package.
 */
package za.co.melvono.africanbank.Private.Application.ComplianceUpdate;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AccountsSearchHoldsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.AddressCategoryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceClientAddressDetailsByClientNumberListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileClientAddressSaveDetailsPresenter;

/**
 * Typed to the fragment, so every bind and providePresenter below receives the fragment instance
 * as target.
 */
public class ComplianceFicaPhysicalAddressFragment$$PresentersBinder extends PresenterBinder<ComplianceFicaPhysicalAddressFragment> {
    @Override
    public List<PresenterField<? super ComplianceFicaPhysicalAddressFragment>> getPresenterFields() {
        // The capacity of 5 matches the five own fields added next; the base fields appended
        // afterwards grow the list past it.
        List<PresenterField<? super ComplianceFicaPhysicalAddressFragment>> presenters = new ArrayList<>(5);
        presenters.add(new ApplyBankSuburbPresenterField());
        presenters.add(new ComplianceAddressDetailsPresenterField());
        presenters.add(new ProfileAddressSavePresenterField());
        presenters.add(new AccountsSearchHoldsPresenterField());
        presenters.add(new AddressCategoryPresenterField());

        // The base fragment's fields are added after this class's own, so the list holds the own
        // presenters first; a fragment presenter field left out of this list is not bound by this
        // binder.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Each inner field class follows one pattern: the constructor passes the fragment field's name
     * as tag, a null id and the presenter class, bind stores the presenter, and providePresenter
     * builds a new one.
     */
    public class ApplyBankSuburbPresenterField extends PresenterField<ComplianceFicaPhysicalAddressFragment> {

        public ApplyBankSuburbPresenterField() {
            // The tag string is the exact name of the fragment field that bind assigns.
            super("applyBankSuburbListPresenter", null, ApplyBankSuburbListPresenter.class);
        }

        @Override
        public void bind(ComplianceFicaPhysicalAddressFragment target, MvpPresenter presenter) {
            // The cast expects the presenter built by providePresenter below; a presenter of any
            // other type would throw ClassCastException here.
            target.applyBankSuburbListPresenter = (ApplyBankSuburbListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ComplianceFicaPhysicalAddressFragment target) {
            // Builds a new presenter on every call and ignores target.
            return new ApplyBankSuburbListPresenter();
        }

    }

    public class ComplianceAddressDetailsPresenterField extends PresenterField<ComplianceFicaPhysicalAddressFragment> {
        public ComplianceAddressDetailsPresenterField() {
            super("complianceClientAddressDetailsByClientNumberListPresenter", null, ComplianceClientAddressDetailsByClientNumberListPresenter.class);
        }


        @Override
        public void bind(ComplianceFicaPhysicalAddressFragment target, MvpPresenter presenter) {
            // Assigns the presenter that the fragment's loadClientAddressDetails calls.
            target.complianceClientAddressDetailsByClientNumberListPresenter = (ComplianceClientAddressDetailsByClientNumberListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ComplianceFicaPhysicalAddressFragment target) {
            return new ComplianceClientAddressDetailsByClientNumberListPresenter();
        }

    }

    public class ProfileAddressSavePresenterField extends PresenterField<ComplianceFicaPhysicalAddressFragment> {

        public ProfileAddressSavePresenterField() {
            super("profileClientAddressSaveDetailsPresenter", null,   ProfileClientAddressSaveDetailsPresenter.class);
        }

        @Override
        public void bind(ComplianceFicaPhysicalAddressFragment target, MvpPresenter presenter) {
            // Assigns the presenter that the fragment's submitAddress uses to send the save
            // request.
            target.profileClientAddressSaveDetailsPresenter =   (ProfileClientAddressSaveDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?>  providePresenter(ComplianceFicaPhysicalAddressFragment target) {
            return new ProfileClientAddressSaveDetailsPresenter();
        }
    }

    public class AccountsSearchHoldsPresenterField extends PresenterField<ComplianceFicaPhysicalAddressFragment> {

        public AccountsSearchHoldsPresenterField() {
            super("accountsSearchHoldsPresenter", null,   AccountsSearchHoldsPresenter.class);
        }

        @Override
        public void bind(ComplianceFicaPhysicalAddressFragment target, MvpPresenter presenter) {
            // Assigns the presenter that the fragment's retryAccountsSearch calls.
            target.accountsSearchHoldsPresenter =   (AccountsSearchHoldsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?>  providePresenter(ComplianceFicaPhysicalAddressFragment target) {
            return new AccountsSearchHoldsPresenter();
        }
    }

    public class AddressCategoryPresenterField extends PresenterField<ComplianceFicaPhysicalAddressFragment> {

        public AddressCategoryPresenterField() {
            super("addressCategoryPresenter", null,   AddressCategoryPresenter.class);
        }

        @Override
        public void bind(ComplianceFicaPhysicalAddressFragment target, MvpPresenter presenter) {
            // Assigns the presenter that the fragment uses to load address categories when its
            // view is created.
            target.addressCategoryPresenter =   (AddressCategoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?>  providePresenter(ComplianceFicaPhysicalAddressFragment target) {
            return new AddressCategoryPresenter();
        }
    }
}
