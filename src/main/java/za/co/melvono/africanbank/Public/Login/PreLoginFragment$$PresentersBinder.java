/*
 * Supplies Moxy with the two presenter slots of PreLoginFragment. For each slot, a PresenterField
 * names the fragment field, creates a new presenter when Moxy asks for one, and writes the
 * presenter Moxy hands back into that field. getPresenterFields returns both descriptors as a
 * fresh list on each call.
 */
package za.co.melvono.africanbank.Public.Login;

import com.obledor.android.core.features.presenters.widgets.PreLoginWidgetsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.GetAppConfigsV2Presenter;

public class PreLoginFragment$$PresentersBinder extends PresenterBinder<PreLoginFragment> {

    /**
     * Descriptor for preLoginWidgetsPresenter; the tag passed to the superclass is the field's own
     * name.
     */
    public class PreLoginWidgetsPresenterField extends PresenterField<PreLoginFragment> {
        public PreLoginWidgetsPresenterField() {
            super("preLoginWidgetsPresenter", null, PreLoginWidgetsPresenter.class);
        }

        @Override
        public void bind(PreLoginFragment target, MvpPresenter presenter) {
            // Writes the fragment field directly, so that field must stay non-private and in this
            // package for this to compile.
            target.preLoginWidgetsPresenter = (PreLoginWidgetsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PreLoginFragment target) {
            // Builds a new presenter with an inferred type argument on each call; nothing is read
            // from target.
            return new PreLoginWidgetsPresenter<>();
        }
    }

    public class GetAppConfigsV2PresenterField extends PresenterField<PreLoginFragment> {
        public GetAppConfigsV2PresenterField() {
            super("getAppConfigsV2Presenter", null, GetAppConfigsV2Presenter.class);
        }

        @Override
        public void bind(PreLoginFragment target, MvpPresenter presenter) {
            target.getAppConfigsV2Presenter = (GetAppConfigsV2Presenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PreLoginFragment target) {
            // Like the widgets slot, this takes nothing from the target and returns a fresh
            // instance.
            return new GetAppConfigsV2Presenter();
        }
    }

    @Override
    public List<PresenterField<? super PreLoginFragment>> getPresenterFields() {
        // The capacity of 2 matches the two descriptors added below.
        List<PresenterField<? super PreLoginFragment>> presenters = new ArrayList<>(2);
        presenters.add(new GetAppConfigsV2PresenterField());
        presenters.add(new PreLoginWidgetsPresenterField());
        return presenters;
    }
}
