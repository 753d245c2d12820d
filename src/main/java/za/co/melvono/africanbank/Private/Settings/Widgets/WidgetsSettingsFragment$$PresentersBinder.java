/*
 * Lets Moxy build and inject the pre-login widgets presenter into WidgetsSettingsFragment. It then
 * appends the presenter fields supplied by BaseFragment's binder, so presenters declared there are
 * bound as well. Moxy reads the list from getPresenterFields and uses each field to create and
 * assign its presenter.
 */
package za.co.melvono.africanbank.Private.Settings.Widgets;

import com.obledor.android.core.features.presenters.widgets.PreLoginWidgetsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

/**
 * Provides the Moxy presenter field for preLoginWidgetsPresenter and adds the fields inherited
 * from BaseFragment.
 */
public class WidgetsSettingsFragment$$PresentersBinder extends PresenterBinder<WidgetsSettingsFragment> {

    public class PreLoginWidgetsPresenterField extends PresenterField<WidgetsSettingsFragment> {

        public PreLoginWidgetsPresenterField() {
            super("preLoginWidgetsPresenter", null, PreLoginWidgetsPresenter.class);
        }

        @Override
        public void bind(WidgetsSettingsFragment target, MvpPresenter presenter) {
            // Assigns directly to the fragment's field, so that field must stay reachable from
            // this package.
            target.preLoginWidgetsPresenter = (PreLoginWidgetsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WidgetsSettingsFragment delegated) {
            // Each call builds a new presenter; the diamond leaves its type argument to inference.
            return new PreLoginWidgetsPresenter<>();
        }

    }

    @Override
    public List<PresenterField<? super WidgetsSettingsFragment>> getPresenterFields() {
        List<PresenterField<? super WidgetsSettingsFragment>> arrayList =
                new ArrayList<PresenterField<? super WidgetsSettingsFragment>>(1);
        arrayList.add(new PreLoginWidgetsPresenterField());
        // The list holds this fragment's own field first, then the fields from a fresh
        // BaseFragment binder made on each call.
        arrayList.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return arrayList;
    }

}
