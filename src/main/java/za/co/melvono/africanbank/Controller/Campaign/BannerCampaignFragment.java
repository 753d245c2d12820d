/*
 * Shows one campaign banner slot for a given position. The position arrives in the arguments;
 * onCreateView inflates the view, builds the click handler and asks campaignsPresenter for content
 * at that one position. The answer comes back in onGetCampaignsSuccess, which keeps the first
 * campaign in campaignContent, maps it to display objects by media type and passes them to
 * showCampaigns to set the expand direction and bind the views. Clicks are sent as CLICK responses
 * through campaignEventsPresenter and read campaignContent, so they rely on a load having
 * succeeded first. An optional BannerListener is told of success or failure.
 */
package za.co.melvono.africanbank.Controller.Campaign;

import app.campaign.CampaignActionListener;
import app.campaign.CampaignBinder;
import app.campaign.CampaignMapper;
import app.campaign.CampaignPosition;
import campaign.CampaignResponseType;
import app.campaign.CampaignType;
import app.campaign.CampaignViewBinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obledor.android.core.features.presenters.campaigns.CampaignEventsPresenter;
import com.obledor.android.core.features.presenters.campaigns.CampaignsPresenter;
import com.obledor.android.core.features.views.campaigns.CampaignEventsView;
import com.obledor.android.core.features.views.campaigns.CampaignsView;
import com.obledor.android.core.model.input.campaigns.GetCampaignsContentInput;
import com.obledor.android.core.model.input.campaigns.SetCampaignResponseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.campaigns.CampaignContent;
import com.obledor.android.core.model.output.campaigns.CampaignEventResponseCodesOutput;
import com.obledor.android.core.model.output.campaigns.CampaignEventsResponseTypesOutput;
import com.obledor.android.core.model.output.campaigns.GetCampaignContentOutput;
import com.obledor.android.core.model.output.campaigns.GetCampaignPositionsOutput;
import com.obledor.android.core.model.output.campaigns.SetCampaignResponseOutput;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.expandablelayout.ExpandableLayout;
import za.co.melvono.africanbank.Objects.CampaignObject;

public class BannerCampaignFragment extends BaseFragment implements CampaignsView, CampaignEventsView {

    /**
     * One value shared by every instance of this fragment, because it is the class's hash code. It
     * is sent with both the content request and the click responses.
     */
    private static final Integer requestId = BannerCampaignFragment.class.hashCode();

    @InjectPresenter
    CampaignsPresenter campaignsPresenter;

    @InjectPresenter
    CampaignEventsPresenter campaignEventsPresenter;

    private RelativeLayout rootLayout;
    private ExpandableLayout expandableLayout;

    private BannerListener listener;

    private CampaignContent campaignContent;

    /**
     * PRE_LOGIN_BOTTOM holds only when the fragment has no arguments; newInstance always stores a
     * position that replaces it.
     */
    private CampaignPosition position = CampaignPosition.PRE_LOGIN_BOTTOM;

    private CampaignActionListener clickListener;

    /**
     * Performs the actual view binding for each media type inside expandableLayout.
     */
    private CampaignBinder displayer = new CampaignViewBinder();

    public static BannerCampaignFragment newInstance(CampaignPosition position) {
        BannerCampaignFragment fragment = new BannerCampaignFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreateView.
        args.putSerializable("BANNER_CAMPAIGN_POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.dashboard_banner_campaign_container, container, false);
        expandableLayout = rootLayout.findViewById(R.id.bannerLayout);

        if (getArguments() != null) {
            position = (CampaignPosition) getArguments().getSerializable("BANNER_CAMPAIGN_POSITION");
        }
        // The three callbacks send the same CLICK response, so the banner, the "know more" action
        // and the call-to-action are not told apart when reported.
        clickListener = new CampaignActionListener() {
            @Override
            public void onBannerClicked() {
                campaignEventsPresenter.setCampaignResponse(createResponseInput(CampaignResponseType.CLICK.getKey()));
            }

            @Override
            public void onKnowMoreClicked() {
                campaignEventsPresenter.setCampaignResponse(createResponseInput(CampaignResponseType.CLICK.getKey()));
            }

            @Override
            public void onCtaClicked() {
                campaignEventsPresenter.setCampaignResponse(createResponseInput(CampaignResponseType.CLICK.getKey()));
            }
        };

        // Must run after the position is read from the arguments, since the request carries
        // position.getPosition().
        loadCampaigns();

        return rootLayout;
    }

    // ==================================================================================== SHOW CAMPAIGN

    private void showCampaigns(CampaignPosition position, List<CampaignObject> campaignsList, CampaignType displayerType) {

        // Top positions use direction 0 and bottom positions direction 1. PRE_LOGIN_APPLY_TOP is
        // laid out like a top slot but passes true as the binder's last flag. A position not
        // listed matches no case, so nothing is bound or expanded.
        switch (position) {
            case CLP_TOP:
            case APPLY_TOP:
            case PENDING_APPLICATION_TOP:
            case CREDIT_REPORT_TOP:
            case ADD_POCKET_SUCCESS_TOP: {
                expandableLayout.setDirection(0);
                displayer.bindCampaign(displayerType,
                        this,
                        expandableLayout,
                        campaignsList,
                        clickListener,
                        false);
                expandableLayout.expand();
                break;
            }
            case CLP_BOTTOM:
            case PRE_LOGIN_BOTTOM:
            case TRANSACTIONAL_SUCCESS_BOTTOM:
            case CREDIT_REPORT_BOTTOM:
            case REWARDS_BOTTOM: {
                expandableLayout.setDirection(1);
                displayer.bindCampaign(displayerType,
                        this,
                        expandableLayout,
                        campaignsList,
                        clickListener,
                        false);
                expandableLayout.expand();
                break;
            }
            case PRE_LOGIN_APPLY_TOP:{
                expandableLayout.setDirection(0);
                displayer.bindCampaign(displayerType,
                        this,
                        expandableLayout,
                        campaignsList,
                        clickListener,
                        true);
                expandableLayout.expand();
                break;
            }

        }
    }

    // ==================================================================================== HELPERS

    private SetCampaignResponseInput createResponseInput(Integer responseKey) {
        // Fills the position code, the loaded campaign's content key and the response key; the
        // other fields are left null. It reads campaignContent, which is set only in
        // onGetCampaignsSuccess.
        return new SetCampaignResponseInput(
                requestId,
                null,
                null,
                position.getPosition(),
                campaignContent.getContentKey(),
                responseKey,
                null);
    }

    private void loadCampaigns() {
        // The request always holds exactly one position, the one this fragment was made for.
        ArrayList<Integer> campaignPositions = new ArrayList<>();
        campaignPositions.add(position.getPosition());
        GetCampaignsContentInput getCampaignsContentInput = new GetCampaignsContentInput(requestId,
                null, null, campaignPositions, null);
        campaignsPresenter.getCampaignsContent(getCampaignsContentInput);
    }

    // ============================================================================= CALLBACKS

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Only the campaign content callbacks act here; the position, response-type, response-code and
     * set-response callbacks do nothing.
     */
    @Override
    public void onGetCampaignPositionsSuccess(GetCampaignPositionsOutput getCampaignPositionsOutput) {

    }

    @Override
    public void onGetCampaignPositionsFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetCampaignsSuccess(GetCampaignContentOutput getCampaignsOutput) {
        // Only the first campaign is used. An empty list is reported as a failure.
        if (getCampaignsOutput.getCampaignsList().isEmpty()) {
            if (listener != null)
                listener.onFailure();
            return;
        }
        // Any later campaigns in the list are dropped.
        campaignContent = getCampaignsOutput.getCampaignsList().get(0);

        List<CampaignObject> campaignObjectList = new ArrayList<>();

        CampaignType campaignType = CampaignType.fromCode(campaignContent.getMediaTypeCode());

        // When there is no image data the method returns before the listener is called, so neither
        // onSuccess nor onFailure fires.
        if (campaignContent.getImageDataList().size() < 1)
            return;

        // TEXT, IMAGE and CUSTOM_MEDIA each add one object through their own CampaignMapper
        // method; CAROUSEL replaces the list with every mapped object. A media type not listed
        // leaves the list empty.
        switch (campaignType) {
            case TEXT: {
                campaignObjectList.add(CampaignMapper.firstCampaignObjectOrNull(campaignContent));
                break;
            }
            case IMAGE: {
                campaignObjectList.add(CampaignMapper.firstCampaignObjectFallback(campaignContent));
                break;
            }
            case CAROUSEL: {
                campaignObjectList = CampaignMapper.toCampaignObjects(campaignContent);
                break;
            }
            case CUSTOM_MEDIA: {
                campaignObjectList.add(CampaignMapper.firstCampaignObject(campaignContent));
                break;
            }
        }

        // An empty list shows nothing, but the listener is still told onSuccess below.
        if (!campaignObjectList.isEmpty())
            showCampaigns(position, campaignObjectList, campaignType);
        if (listener != null)
            listener.onSuccess();
    }

    @Override
    public void onGetCampaignsFailed(String message, ErrorObj error) {
        // The failure message and error are not passed on; the listener only learns that the load
        // failed.
        if (listener != null)
            listener.onFailure();
    }

    @Override
    public void onGetResponseTypesSuccess(CampaignEventsResponseTypesOutput campaignEventsResponseTypesOutput) {

    }

    @Override
    public void onGetResponseTypesFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetResponseCodesSuccess(CampaignEventResponseCodesOutput campaignEventResponseCodesOutput) {

    }

    @Override
    public void onGetResponseCodesFailed(String message, ErrorObj error) {

    }

    @Override
    public void onSetCampaignResponseSuccess(SetCampaignResponseOutput setCampaignResponseOutput) {

    }

    @Override
    public void onSetCampaignResponseFailed(String message, ErrorObj error) {

    }

    /**
     * Implemented by the screen that hosts the banner, for example to hide the slot when onFailure
     * fires.
     */
    public interface BannerListener {

        void onSuccess();

        void onFailure();
    }
}
