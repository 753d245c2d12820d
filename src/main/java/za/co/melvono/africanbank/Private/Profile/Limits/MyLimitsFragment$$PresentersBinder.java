/*
 * Supplies Moxy with the presenter fields for MyLimitsFragment: its five own presenters first,
 * then every field that BaseFragment's binder reports. Each nested field class carries a tag and
 * the presenter class, builds a fresh presenter when Moxy asks for one, and writes whatever
 * presenter Moxy hands back into the fragment field with the matching name. Moxy owns when
 * providePresenter and bind are called. This class only describes how to create and attach each
 * presenter.
 */
package za.co.melvono.africanbank.Private.Profile.Limits;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SMSDailyLimitsRetrievePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SMSDailyLimitsUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.UpdateDailyLimitsAuthPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.UpdateDailyLimitsPresenter;

public class MyLimitsFragment$$PresentersBinder extends PresenterBinder<MyLimitsFragment> {

    @Override
    public List<PresenterField<? super MyLimitsFragment>> getPresenterFields() {
        // The capacity of 5 covers only this fragment's own fields. The base fields added below
        // simply grow the list.
        List<PresenterField<? super MyLimitsFragment>> presenters = new ArrayList<>(5);

        presenters.add(new GetDailyLimitPresenterField());
        presenters.add(new SMSDailyLimitsRetrievePresenterField());
        presenters.add(new UpdateDailyLimitsAuthPresenterField());
        presenters.add(new UpdateDailyLimitsPresenterField());
        presenters.add(new SMSDailyLimitsUpdatePresenterField());

        // The base fields come after the fragment's own fields, so the list order is the five
        // presenters above followed by the base ones.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    /**
     * One field class per injected presenter. All five follow the same pattern, differing only in
     * tag, class and target field.
     */
    public class GetDailyLimitPresenterField extends PresenterField<MyLimitsFragment> {

        public GetDailyLimitPresenterField() {
            // The tag string matches the name of the fragment field that bind assigns.
            super("getDailyLimitPresenter", null, GetDailyLimitPresenter.class);
        }

        @Override
        public void bind(MyLimitsFragment target, MvpPresenter presenter) {
            // The cast matches the class given to super, and the assignment works because the
            // fragment field is package-visible in the same package.
            target.getDailyLimitPresenter = (GetDailyLimitPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyLimitsFragment target) {
            // A new presenter with no arguments. The target fragment is not used to build it.
            return new GetDailyLimitPresenter();
        }
    }

    public class SMSDailyLimitsRetrievePresenterField extends PresenterField<MyLimitsFragment> {

        public SMSDailyLimitsRetrievePresenterField() {
            super("smsDailyLimitsRetrievePresenter", null, SMSDailyLimitsRetrievePresenter.class);
        }

        @Override
        public void bind(MyLimitsFragment target, MvpPresenter presenter) {
            target.smsDailyLimitsRetrievePresenter = (SMSDailyLimitsRetrievePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyLimitsFragment target) {
            return new SMSDailyLimitsRetrievePresenter();
        }
    }

    public class UpdateDailyLimitsAuthPresenterField extends PresenterField<MyLimitsFragment> {

        public UpdateDailyLimitsAuthPresenterField() {
            super("updateDailyLimitsAuthPresenter", null, UpdateDailyLimitsAuthPresenter.class);
        }

        @Override
        public void bind(MyLimitsFragment target, MvpPresenter presenter) {
            target.updateDailyLimitsAuthPresenter = (UpdateDailyLimitsAuthPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyLimitsFragment target) {
            return new UpdateDailyLimitsAuthPresenter();
        }
    }

    public class UpdateDailyLimitsPresenterField extends PresenterField<MyLimitsFragment> {

        public UpdateDailyLimitsPresenterField() {
            super("updateDailyLimitsPresenter", null, UpdateDailyLimitsPresenter.class);
        }

        @Override
        public void bind(MyLimitsFragment target, MvpPresenter presenter) {
            target.updateDailyLimitsPresenter = (UpdateDailyLimitsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyLimitsFragment target) {
            return new UpdateDailyLimitsPresenter();
        }
    }

    public class SMSDailyLimitsUpdatePresenterField extends PresenterField<MyLimitsFragment> {

        public SMSDailyLimitsUpdatePresenterField() {
            super("smsDailyLimitsUpdatePresenter", null, SMSDailyLimitsUpdatePresenter.class);
        }

        @Override
        public void bind(MyLimitsFragment target, MvpPresenter presenter) {
            target.smsDailyLimitsUpdatePresenter = (SMSDailyLimitsUpdatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyLimitsFragment target) {
            return new SMSDailyLimitsUpdatePresenter();
        }
    }
}
