/*
 * Supplies Moxy with the presenter slots of FuneralFragment, followed by the slots that
 * BaseFragment declares. Moxy reads the list from getPresenterFields, calls providePresenter when
 * a slot needs a presenter, then calls bind to store that presenter in the fragment's matching
 * field. Each nested field class pairs a tag string, equal to the field name, with one presenter
 * class. Binding writes FuneralFragment's package-private fields directly, which works only
 * because this class sits in the same package.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetProductListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveOffersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceMembersConstraintsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceUpdatePresenter;

public class FuneralFragment$$PresentersBinder extends PresenterBinder<FuneralFragment> {

    @NonNull
    @Override
    public List<PresenterField<? super FuneralFragment>> getPresenterFields() {
        // Capacity 5 covers this fragment's own slots; the base-class fields appended below grow
        // the list past that.
        List<PresenterField<? super FuneralFragment>> presenters = new ArrayList<>(5);
        presenters.add(new GetProductListPresenterField());
        presenters.add(new CancelAppPresenterField());
        presenters.add(new GetSaveOffersPresenterField());
        presenters.add(new MembersConstraintsPresenterField());
        presenters.add(new UpdatePresenterField());
        // Base fields come last, so the fragment's own presenters are listed before the inherited
        // ones; without this line BaseFragment's presenters would never be bound.
        presenters.addAll( new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Slot for the product list presenter, whose request is the first one the fragment sends once
     * its view exists.
     */
    public class GetProductListPresenterField extends PresenterField<FuneralFragment> {

        public GetProductListPresenterField() {
            // The tag matches the field name in FuneralFragment; the middle argument is passed as
            // null, and the class tells Moxy which presenter type this slot holds.
            super("funeralInsuranceGetProductListPresenter", null, FuneralInsuranceGetProductListPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralFragment delegateGetProductListIncome) {
            // Each call builds a new presenter; the fragment argument is not read, so the
            // presenter starts with no state taken from the view.
            return new FuneralInsuranceGetProductListPresenter();
        }

        @Override
        public void bind(FuneralFragment target, @NonNull MvpPresenter presenter) {
            // The cast holds because the presenter handed in for this slot is the one
            // providePresenter created for it.
            target.funeralInsuranceGetProductListPresenter
                    = (FuneralInsuranceGetProductListPresenter) presenter;
        }
    }

    /**
     * Slot for the presenter that cancels the pending application after the user confirms Decline.
     */
    public class CancelAppPresenterField extends PresenterField<FuneralFragment>{

        public CancelAppPresenterField() {
            super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(@NonNull final FuneralFragment delegateView) {
            return new FuneralCancelAppPresenter();
        }

        @Override
        public void bind(@NonNull final FuneralFragment target, @NonNull final MvpPresenter presenter) {
            target.funeralCancelAppPresenter = (FuneralCancelAppPresenter) presenter;
        }
    }

    /**
     * Slot for the save-offers presenter, used both to load offers saved earlier and to send the
     * user's choice.
     */
    public class GetSaveOffersPresenterField extends PresenterField<FuneralFragment> {

        public GetSaveOffersPresenterField() {
            super("funeralInsuranceGetSaveOffersPresenter", null, FuneralInsuranceGetSaveOffersPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralFragment delegateGetProductListIncome) {
            return new FuneralInsuranceGetSaveOffersPresenter();
        }

        @Override
        public void bind(FuneralFragment target, @NonNull MvpPresenter presenter) {
            target.funeralInsuranceGetSaveOffersPresenter
                    = (FuneralInsuranceGetSaveOffersPresenter) presenter;
        }
    }

    /**
     * Slot for the presenter that asks which kinds of additional members the chosen products
     * allow.
     */
    public class MembersConstraintsPresenterField extends PresenterField<FuneralFragment> {

        public MembersConstraintsPresenterField() {
            super("funeralInsuranceMembersConstraintsPresenter", null, FuneralInsuranceMembersConstraintsPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralFragment delegateGetProductListIncome) {
            return new FuneralInsuranceMembersConstraintsPresenter();
        }

        @Override
        public void bind(FuneralFragment target, @NonNull MvpPresenter presenter) {
            target.funeralInsuranceMembersConstraintsPresenter
                    = (FuneralInsuranceMembersConstraintsPresenter) presenter;
        }
    }

    /**
     * Slot for the presenter that writes the chosen main cover before the beneficiary step opens.
     */
    public class UpdatePresenterField extends PresenterField<FuneralFragment> {

        public UpdatePresenterField() {
            super("funeralInsuranceUpdatePresenter", null, FuneralInsuranceUpdatePresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralFragment delegateGetProductListIncome) {
            return new FuneralInsuranceUpdatePresenter();
        }

        @Override
        public void bind(FuneralFragment target, @NonNull MvpPresenter presenter) {
            target.funeralInsuranceUpdatePresenter
                    = (FuneralInsuranceUpdatePresenter) presenter;
        }
    }
}
