/*
 * Tells the presenter framework which presenters BranchesFragment needs and how to create and
 * attach them. The single field entry builds a new BranchesListPresenter and writes it into the
 * fragment's branchesListPresenter field. getPresenterFields returns that entry followed by every
 * entry from the BaseFragment binder, so the base class presenters are bound too.
 */
package za.co.melvono.africanbank.Public.Login.Branches;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BranchesListPresenter;

public class BranchesFragment$$PresentersBinder extends PresenterBinder<BranchesFragment> {

    public class BranchesListPresenterField extends PresenterField<BranchesFragment> {
        public BranchesListPresenterField() {
            super("branchesListPresenter", null, BranchesListPresenter.class);
        }

        @Override
        public void bind(BranchesFragment target, MvpPresenter presenter)
        {
            target.branchesListPresenter = (BranchesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BranchesFragment target)
        {
            // A new presenter is made on each call, with no arguments taken from the fragment.
            return (new BranchesListPresenter());
        }
    }

    public BranchesFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super BranchesFragment>> getPresenterFields()
    {
        // The capacity of 1 covers only this class's entry; the list grows when the base entries
        // are appended.
        List list = (new ArrayList<PresenterField<? super BranchesFragment>>(1));
        list.add(new BranchesListPresenterField());
        list.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return list;
    }
}
