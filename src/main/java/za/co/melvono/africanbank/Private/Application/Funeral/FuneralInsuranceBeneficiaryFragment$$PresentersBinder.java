/*
 * Tells the Moxy MVP library which presenters FuneralInsuranceBeneficiaryFragment holds, how to
 * create each one and how to store it back on the fragment. getPresenterFields returns one
 * PresenterField per presenter field of the fragment, followed by the fields that BaseFragment's
 * binder reports, so presenters declared on the base class are handled too. Each nested field
 * class pairs a tag string with a presenter class, builds a fresh presenter in providePresenter,
 * and casts and assigns the instance in bind. The fragment reaches its presenters only through the
 * field names written here, so renaming a fragment field means renaming it in the matching bind.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankCountriesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerTitlesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetGendersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetRelantionshipsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveMembersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceValidateIdentificationPresenter;

/**
 * Typed on the fragment so each bind can write the fragment's package-private presenter fields
 * directly, which requires this binder to stay in the same package as the fragment.
 */
public class FuneralInsuranceBeneficiaryFragment$$PresentersBinder extends PresenterBinder<FuneralInsuranceBeneficiaryFragment> {
    @Override
    public List<PresenterField<? super FuneralInsuranceBeneficiaryFragment>> getPresenterFields() {
        // Capacity 8 matches the fragment's own presenters; the list grows when the base binder's
        // fields are appended.
        List<PresenterField<? super FuneralInsuranceBeneficiaryFragment>> mvpPresenterFieldRes = new ArrayList<>(8);
        mvpPresenterFieldRes.add(new FuneralInsuranceBeneficiaryFragment$$PresentersBinder.UpdatePresenterField());
        mvpPresenterFieldRes.add(new FuneralInsuranceBeneficiaryFragment$$PresentersBinder.RelationshipsPresenterField());
        mvpPresenterFieldRes.add(new FuneralInsuranceBeneficiaryFragment$$PresentersBinder.TitlesPresenterField());
        mvpPresenterFieldRes.add(new FuneralInsuranceBeneficiaryFragment$$PresentersBinder.SaveMembersPresenterField());
        mvpPresenterFieldRes.add(new FuneralInsuranceBeneficiaryFragment$$PresentersBinder.CancelAppPresenterField());
        mvpPresenterFieldRes.add(new FuneralInsuranceBeneficiaryFragment$$PresentersBinder.GendersPresenterField());
        mvpPresenterFieldRes.add(new FuneralInsuranceBeneficiaryFragment$$PresentersBinder.CountriesPresenterField());
        mvpPresenterFieldRes.add(new FuneralInsuranceBeneficiaryFragment$$PresentersBinder.ValidateIdentificationPresenterField());
        // A new BaseFragment binder is built on each call and its fields go after the eight local
        // ones, so the fragment's own presenters always come first in the returned list.
        mvpPresenterFieldRes.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return mvpPresenterFieldRes;
    }


    /**
     * Handles funeralInsuranceUpdatePresenter, which the fragment calls from sendUpdate; every
     * nested class below has the same constructor, bind and providePresenter shape.
     */
    public class UpdatePresenterField extends PresenterField<FuneralInsuranceBeneficiaryFragment> {
        public UpdatePresenterField() {
            // The first argument is the tag, written exactly as the fragment field name; the id is
            // null and the class tells Moxy which presenter type the field holds.
            super("funeralInsuranceUpdatePresenter", null, FuneralInsuranceUpdatePresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceBeneficiaryFragment target, MvpPresenter presenter) {
            // The cast expects Moxy to pass an instance of the class given to the constructor,
            // which is the type providePresenter creates.
            target.funeralInsuranceUpdatePresenter = (FuneralInsuranceUpdatePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceBeneficiaryFragment target) {
            // Ignores target and builds a new presenter with the no-argument constructor; Moxy
            // calls this when it has no stored presenter for this tag.
            return new FuneralInsuranceUpdatePresenter();
        }
    }

    public class RelationshipsPresenterField extends PresenterField<FuneralInsuranceBeneficiaryFragment> {
        public RelationshipsPresenterField() {
            // Feeds the presenter whose relationship list fills the fragment's relationship
            // dropdown.
            super("funeralInsuranceGetRelantionshipsPresenter", null, FuneralInsuranceGetRelantionshipsPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceBeneficiaryFragment target, MvpPresenter presenter) {
            target.funeralInsuranceGetRelantionshipsPresenter = (FuneralInsuranceGetRelantionshipsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceBeneficiaryFragment target) {
            return new FuneralInsuranceGetRelantionshipsPresenter();
        }
    }

    public class TitlesPresenterField extends PresenterField<FuneralInsuranceBeneficiaryFragment> {
        public TitlesPresenterField() {
            // Feeds the presenter used by loadTitles, whose result fills the title dropdown.
            super("customerTitlesListPresenter", null, CustomerTitlesListPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceBeneficiaryFragment target, MvpPresenter presenter) {
            target.customerTitlesListPresenter = (CustomerTitlesListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceBeneficiaryFragment target) {
            return new CustomerTitlesListPresenter();
        }
    }

    public class SaveMembersPresenterField extends PresenterField<FuneralInsuranceBeneficiaryFragment> {
        public SaveMembersPresenterField() {
            // Feeds the presenter behind loadSaveMembers, the first request the fragment sends
            // from onCreateView.
            super("funeralInsuranceGetSaveMembersPresenter", null, FuneralInsuranceGetSaveMembersPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceBeneficiaryFragment target, MvpPresenter presenter) {
            target.funeralInsuranceGetSaveMembersPresenter = (FuneralInsuranceGetSaveMembersPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceBeneficiaryFragment target) {
            return new FuneralInsuranceGetSaveMembersPresenter();
        }
    }

    public class CancelAppPresenterField extends PresenterField<FuneralInsuranceBeneficiaryFragment> {
        public CancelAppPresenterField() {
            // Feeds the presenter used by cancelApplication once the user confirms the cancel
            // dialog.
            super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceBeneficiaryFragment target, MvpPresenter presenter) {
            target.funeralCancelAppPresenter = (FuneralCancelAppPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceBeneficiaryFragment target) {
            return new FuneralCancelAppPresenter();
        }
    }

    public class GendersPresenterField extends PresenterField<FuneralInsuranceBeneficiaryFragment> {
        public GendersPresenterField() {
            // Feeds the presenter whose gender list fills the gender dropdown.
            super("funeralInsuranceGetGendersPresenter", null, FuneralInsuranceGetGendersPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceBeneficiaryFragment target, MvpPresenter presenter) {
            target.funeralInsuranceGetGendersPresenter = (FuneralInsuranceGetGendersPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceBeneficiaryFragment target) {
            return new FuneralInsuranceGetGendersPresenter();
        }
    }

    public class CountriesPresenterField extends PresenterField<FuneralInsuranceBeneficiaryFragment> {
        public CountriesPresenterField() {
            // Feeds the presenter whose country list becomes the fragment's nationality dropdown.
            super("applyBankCountriesListPresenter", null, ApplyBankCountriesListPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceBeneficiaryFragment target, MvpPresenter presenter) {
            target.applyBankCountriesListPresenter = (ApplyBankCountriesListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceBeneficiaryFragment target) {
            return new ApplyBankCountriesListPresenter();
        }
    }

    public class ValidateIdentificationPresenterField extends PresenterField<FuneralInsuranceBeneficiaryFragment> {
        public ValidateIdentificationPresenterField() {
            // Feeds the presenter that checks an entered ID number during save before the details
            // screen opens.
            super("funeralInsuranceValidateIdentificationPresenter", null, FuneralInsuranceValidateIdentificationPresenter.class);
        }

        @Override
        public void bind(FuneralInsuranceBeneficiaryFragment target, MvpPresenter presenter) {
            target.funeralInsuranceValidateIdentificationPresenter = (FuneralInsuranceValidateIdentificationPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsuranceBeneficiaryFragment target) {
            return new FuneralInsuranceValidateIdentificationPresenter();
        }
    }
}
