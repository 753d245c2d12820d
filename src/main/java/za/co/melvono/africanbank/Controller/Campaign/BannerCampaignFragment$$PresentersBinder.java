/*
 * Moxy binder that tells the library which presenter fields BannerCampaignFragment has and how to
 * fill them. getPresenterFields lists the two campaign fields, then adds the fields reported by
 * the base fragment's binder, so inherited presenters are bound in the same pass. Each field
 * object pairs a tag and presenter class with providePresenter, which makes a new presenter, and
 * bind, which stores the given presenter in the fragment's package-visible field.
 */
package za.co.melvono.africanbank.Controller.Campaign;

import com.obledor.android.core.features.presenters.campaigns.CampaignEventsPresenter;
import com.obledor.android.core.features.presenters.campaigns.CampaignsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class BannerCampaignFragment$$PresentersBinder extends PresenterBinder<BannerCampaignFragment> {

    @Override
    public List<PresenterField<? super BannerCampaignFragment>> getPresenterFields() {
        // The capacity of 2 is only a starting size; the addAll below grows the list to hold the
        // base fragment's fields as well.
        List<PresenterField<? super BannerCampaignFragment>> presenters = new ArrayList<>(2);

        presenters.add(new CampaignsPresenterField());
        presenters.add(new CampaignEventsPresenterField());
        // Without this line, presenters declared on BaseFragment would not be listed for this
        // fragment.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }


    public class CampaignsPresenterField extends PresenterField<BannerCampaignFragment> {

        public CampaignsPresenterField() {
            super("campaignsPresenter", null, CampaignsPresenter.class);
        }

        @Override
        public void bind(BannerCampaignFragment target, MvpPresenter presenter) {
            // The cast holds as long as the presenter passed in is the CampaignsPresenter made by
            // providePresenter for this tag.
            target.campaignsPresenter = (CampaignsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BannerCampaignFragment delegated) {
            return new CampaignsPresenter<>();
        }

    }

    public class CampaignEventsPresenterField extends PresenterField<BannerCampaignFragment> {

        public CampaignEventsPresenterField() {
            super("campaignEventsPresenter", null, CampaignEventsPresenter.class);
        }

        @Override
        public void bind(BannerCampaignFragment target, MvpPresenter presenter) {
            // The field must stay non-private for this assignment from the binder to compile.
            target.campaignEventsPresenter = (CampaignEventsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BannerCampaignFragment delegated) {
            return new CampaignEventsPresenter<>();
        }

    }
}
