/*
 * Tells the Moxy library how to fill SystemWidget's one presenter field. getPresenterFields
 * returns a single descriptor. Its providePresenter builds a new PreLoginWidgetsPresenter, and its
 * bind casts the presenter and stores it in the widget's preLoginWidgetsPresenter field.
 */
package za.co.melvono.africanbank.Private.Settings.Widgets;

import com.obledor.android.core.features.presenters.widgets.PreLoginWidgetsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SystemWidget$$PresentersBinder extends PresenterBinder<SystemWidget> {

    @Override
    public List<PresenterField<? super SystemWidget>> getPresenterFields() {
        List<PresenterField<? super SystemWidget>> list = new ArrayList<>(1);
        list.add(new PreLoginWidgetsPresenterField());

        return list;
    }

    public class PreLoginWidgetsPresenterField extends PresenterField<SystemWidget> {

        public PreLoginWidgetsPresenterField() {
            // The string is the name of the target field in SystemWidget, and the class tells Moxy
            // which presenter type this field holds.
            super("preLoginWidgetsPresenter", null, PreLoginWidgetsPresenter.class);
        }

        @Override
        public void bind(SystemWidget delegate, MvpPresenter presenter) {
            delegate.preLoginWidgetsPresenter =(PreLoginWidgetsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SystemWidget delegate) {
            return new PreLoginWidgetsPresenter();
        }
    }
}
