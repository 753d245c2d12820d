/*
 * Tells the Moxy presenter machinery which presenter fields the edit fragment has and how to fill
 * them. getPresenterFields lists one PresenterField per presenter field of the fragment, four in
 * all. It then appends every field that BaseFragment's own binder reports, so the base class's
 * presenters are bound through the same list. For each field, providePresenter creates the
 * presenter and bind casts it and stores it in the matching fragment field.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.Actions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

import za.co.melvono.africanbank.customnetwork.presenters.CreditForthnightlyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditFrequencyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditMonthListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditWeekListPresenter;

public class AlraTecSwitchingDetailsEditAlraTecScreenFragment$$PresentersBinder extends moxy.PresenterBinder<AlraTecSwitchingDetailsEditAlraTecScreenFragment>
{
    @Override
    public List<moxy.presenter.PresenterField<? super AlraTecSwitchingDetailsEditAlraTecScreenFragment>> getPresenterFields()
    {
        // The initial capacity of 4 covers only this class's own fields; the list grows when the
        // base-class fields are appended below.
        List<moxy.presenter.PresenterField<? super AlraTecSwitchingDetailsEditAlraTecScreenFragment>> presenterBinders = new ArrayList<>(4);
        presenterBinders.add(new CreditFrequencyListPresenterField());
        presenterBinders.add(new CreditMonthListPresenterField());
        presenterBinders.add(new CreditWeekListPresenterField());
        presenterBinders.add(new CreditForthnightlyListPresenterField());
        // The base-class fields come after this class's four, so the returned order is the four
        // fragment fields first. The base binder's list is taken as a raw List and added unchecked
        // to the list typed for this fragment.
        List l = new za.co.melvono.africanbank.BaseFragment$$PresentersBinder().getPresenterFields();
        presenterBinders.addAll(l);
        return presenterBinders;
    }
    public class CreditFrequencyListPresenterField extends moxy.presenter.PresenterField<AlraTecSwitchingDetailsEditAlraTecScreenFragment>
    {
        public CreditFrequencyListPresenterField()
        {
            // The first argument is the fragment field's name as a string, the same field that
            // bind assigns. The second is passed as null and the third is the presenter class. The
            // other three field classes follow this same pattern with their own name and class.
            super("creditFrequencyListPresenter", null, CreditFrequencyListPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailsEditAlraTecScreenFragment target, MvpPresenter presenter)
        {
            // The cast assumes the presenter handed in is of the class given to the constructor.
            // Because the field is package-private, this class in the same package can assign it
            // directly.
            target.creditFrequencyListPresenter = (CreditFrequencyListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailsEditAlraTecScreenFragment target)
        {
            // The target is not consulted: each call makes a fresh presenter with the no-argument
            // constructor.
            return new CreditFrequencyListPresenter();
        }
    }
    public class CreditMonthListPresenterField extends moxy.presenter.PresenterField<AlraTecSwitchingDetailsEditAlraTecScreenFragment>
    {
        public CreditMonthListPresenterField()
        {
            super("creditMonthListPresenter", null, CreditMonthListPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailsEditAlraTecScreenFragment target, MvpPresenter presenter)
        {
            target.creditMonthListPresenter = (CreditMonthListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailsEditAlraTecScreenFragment target)
        {
            return new CreditMonthListPresenter();
        }
    }
    public class CreditWeekListPresenterField extends moxy.presenter.PresenterField<AlraTecSwitchingDetailsEditAlraTecScreenFragment>
    {
        public CreditWeekListPresenterField()
        {
            super("creditWeekListPresenter", null, CreditWeekListPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailsEditAlraTecScreenFragment target, MvpPresenter presenter)
        {
            target.creditWeekListPresenter = (CreditWeekListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailsEditAlraTecScreenFragment target)
        {
            return new CreditWeekListPresenter();
        }
    }
    public class CreditForthnightlyListPresenterField extends moxy.presenter.PresenterField<AlraTecSwitchingDetailsEditAlraTecScreenFragment>
    {
        public CreditForthnightlyListPresenterField()
        {
            super("creditForthnightlyListPresenter", null, CreditForthnightlyListPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailsEditAlraTecScreenFragment target, MvpPresenter presenter)
        {
            target.creditForthnightlyListPresenter = (CreditForthnightlyListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailsEditAlraTecScreenFragment target)
        {
            return new CreditForthnightlyListPresenter();
        }
    }
}
