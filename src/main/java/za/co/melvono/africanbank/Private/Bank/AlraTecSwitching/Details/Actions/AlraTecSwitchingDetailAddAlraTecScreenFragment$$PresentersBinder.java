/*
 * Tells the Moxy library which presenters the add-debit-order screen uses. getPresenterFields
 * returns one PresenterField for each of the screen's five presenters, followed by the fields from
 * the base fragment's binder. Each field carries a tag and a presenter class. Its providePresenter
 * builds a new instance, and its bind writes the presenter the library hands back into the
 * matching package-visible field of the fragment.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.Actions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CreditForthnightlyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditFrequencyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditMonthListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditWeekListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAllConfirmedSuppliersDOSPresenter;

public class AlraTecSwitchingDetailAddAlraTecScreenFragment$$PresentersBinder extends PresenterBinder<AlraTecSwitchingDetailAddAlraTecScreenFragment> {

    @Override
    public List<PresenterField<? super AlraTecSwitchingDetailAddAlraTecScreenFragment>> getPresenterFields() {
        // The capacity of 5 covers only this screen's own fields; the base fragment's fields added
        // below make the list grow past it.
        List<PresenterField<? super AlraTecSwitchingDetailAddAlraTecScreenFragment>> presenters = new ArrayList<>(5);

                presenters.add(new FrequencyPresenterField());
                presenters.add(new MonthPresenterField());
                presenters.add(new WeekPresenterField());
                presenters.add(new FortnightlyPresenterField());
                presenters.add(new SuppliersPresenterField());
        // Base fragment fields come after this screen's own five, so the screen's presenters come
        // first in the returned list.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }



    /**
     * Each nested field class follows the same pattern: the tag string is the fragment's field
     * name, the class is the presenter type, bind assigns the field, and providePresenter builds
     * the instance.
     */
    public class FrequencyPresenterField extends PresenterField<AlraTecSwitchingDetailAddAlraTecScreenFragment> {

        public FrequencyPresenterField() {
            super("creditFrequencyListPresenter", null, CreditFrequencyListPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailAddAlraTecScreenFragment target, MvpPresenter presenter) {
            // bind receives a raw MvpPresenter, so the cast throws ClassCastException if a
            // presenter of any other type arrives under this tag.
            target.creditFrequencyListPresenter = (CreditFrequencyListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailAddAlraTecScreenFragment target) {
            // Builds a fresh presenter with a no-argument constructor. It reads nothing from the
            // target fragment.
            return new CreditFrequencyListPresenter();
        }
    }
    public class MonthPresenterField extends PresenterField<AlraTecSwitchingDetailAddAlraTecScreenFragment> {

        public MonthPresenterField() {
            super("creditMonthListPresenter", null, CreditMonthListPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailAddAlraTecScreenFragment target, MvpPresenter presenter) {
            target.creditMonthListPresenter = (CreditMonthListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailAddAlraTecScreenFragment target) {
            return new CreditMonthListPresenter();
        }
    }
    public class WeekPresenterField extends PresenterField<AlraTecSwitchingDetailAddAlraTecScreenFragment> {

        public WeekPresenterField() {
            super("creditWeekListPresenter", null, CreditWeekListPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailAddAlraTecScreenFragment target, MvpPresenter presenter) {
            target.creditWeekListPresenter = (CreditWeekListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailAddAlraTecScreenFragment target) {
            return new CreditWeekListPresenter();
        }
    }
    public class FortnightlyPresenterField extends PresenterField<AlraTecSwitchingDetailAddAlraTecScreenFragment> {

        public FortnightlyPresenterField() {
            // The tag keeps the spelling the fragment uses for this field,
            // "creditForthnightlyListPresenter", which differs from this class's name.
            super("creditForthnightlyListPresenter", null, CreditForthnightlyListPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailAddAlraTecScreenFragment target, MvpPresenter presenter) {
            target.creditForthnightlyListPresenter = (CreditForthnightlyListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailAddAlraTecScreenFragment target) {
            return new CreditForthnightlyListPresenter();
        }
    }
    public class SuppliersPresenterField extends PresenterField<AlraTecSwitchingDetailAddAlraTecScreenFragment> {

        public SuppliersPresenterField() {
            super("getAllConfirmedSuppliersDOSPresenter", null, GetAllConfirmedSuppliersDOSPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailAddAlraTecScreenFragment target, MvpPresenter presenter) {
            // Unlike the four list presenters, this one loads the supplier list, which the
            // fragment requests first when its view is created.
            target.getAllConfirmedSuppliersDOSPresenter = (GetAllConfirmedSuppliersDOSPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailAddAlraTecScreenFragment target) {
            return new GetAllConfirmedSuppliersDOSPresenter();
        }
    }
}
