/*
 * Binds this fragment's presenter for the Moxy library by describing one field. The inner field
 * class tags it as manageWidgetsPresenter, assigns the presenter into the fragment and creates a
 * fresh ManageWidgetsPresenter when one is needed. getPresenterFields then joins that field with
 * the ones inherited from BaseFragment.
 */
package za.co.melvono.africanbank.Private.Settings.Widgets;

import com.obledor.android.core.features.presenters.widgets.ManageWidgetsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class WidgetsEditFragment$$PresentersBinder extends PresenterBinder<WidgetsEditFragment> {

    public class ManageWidgetsPresenterField extends PresenterField<WidgetsEditFragment> {

        public ManageWidgetsPresenterField() {
            super("manageWidgetsPresenter", null, ManageWidgetsPresenter.class);
        }

        @Override
        public void bind(WidgetsEditFragment target, MvpPresenter presenter) {
            target.manageWidgetsPresenter = (ManageWidgetsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WidgetsEditFragment delegated) {
            return new ManageWidgetsPresenter<>();
        }

    }

    @Override
    public List<PresenterField<? super WidgetsEditFragment>> getPresenterFields() {
        List<PresenterField<? super WidgetsEditFragment>> arrayList =
                new ArrayList<PresenterField<? super WidgetsEditFragment>>(1);
        arrayList.add(new ManageWidgetsPresenterField());
        // The list starts with this fragment's own field and then adds every field from
        // BaseFragment's binder, so presenters declared in the superclass are bound as well; the
        // capacity of 1 only sizes the initial array.
        arrayList.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return arrayList;
    }

}
