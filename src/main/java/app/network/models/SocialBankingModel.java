package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.input.transfers.socialBanking.SocialBankingCrossContactSubscriptionsInput;
import com.obledor.android.core.model.input.transfers.socialBanking.SocialBankingTransferInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingCrossContactSubscriptions;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingTransfer;
import com.obledor.android.core.model.network.response.socialBanking.ResponseSocialBankingCrossContactSubscriptions;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each constructor sets one listener only; transfers need the transfer listener, since this class
 * is itself the transfer callback.
 */
public final class SocialBankingModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseGenericTransfer> {
    public SocialBankingTransferListener transferListener;
    public SocialBankingCrossContactListener subscriptionsListener;
    public PhoneContact phoneContact = null;

    public SocialBankingModel(SocialBankingTransferListener listener) {
        this.transferListener = listener;
    }

    public SocialBankingModel(SocialBankingCrossContactListener listener) {
        this.subscriptionsListener = listener;
    }

    public void doSocialBankingTransfer(HashMap<String, String> savedExtraHeaders, SocialBankingTransferInput socialBankingTransferInput) {
        RequestSocialBankingTransfer request = new RequestSocialBankingTransfer(socialBankingTransferInput);
        // Kept so onTaskSuccess can add the contact to the recent list once the transfer succeeds.
        this.phoneContact = socialBankingTransferInput.getPhoneContact();

        HashMap<String, String> mergedCustomHeaders = BaseModel.mergeMaps(savedExtraHeaders, socialBankingTransferInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(mergedCustomHeaders, false,
                (stubInterface ->
                {
                    Call<ResponseGenericTransfer> call = stubInterface.transferSocialBanking(request);
                    executeTask(socialBankingTransferInput.getComponentTag(), call, this);
                }));

    }

    public void doCrossContactSubscriptions(SocialBankingCrossContactSubscriptionsInput crossContactSubscriptionsInput) {
        BaseModelInterface<ResponseSocialBankingCrossContactSubscriptions> baseModelInterface = new CrossContactSubscriptionsCallback(this);

        RequestSocialBankingCrossContactSubscriptions request = new RequestSocialBankingCrossContactSubscriptions(crossContactSubscriptionsInput.getExtendedProperties(),
                crossContactSubscriptionsInput.getSocialBankingCrossContactsList());

        // No headers are passed at all here, unlike the transfer which merges saved and input
        // headers.
        NetworkService.getInstance().createWithCallback(null, false,
                (stubInterface ->
                {
                    Call<ResponseSocialBankingCrossContactSubscriptions> call = stubInterface.getCrossContactSubscriptions(request);
                    executeTask(crossContactSubscriptionsInput.getComponentTag(), call, baseModelInterface);
                }));
    }


    @Override
    public void onTaskSuccess(Call<ResponseGenericTransfer> call, Response<ResponseGenericTransfer> response) {
        // The listener is told first; the recent-contact cache is updated afterwards.
        transferListener.onSocialBankingTransferSuccess(response);
        // Only contacts with an id are cached, since matching is done by id; phoneContact must not
        // be null here.
        if (phoneContact.getId()!=null) {
            ArrayList<PhoneContact> recentPhoneContacts = DataCacheData.g();
            if (recentPhoneContacts !=null) {
                //if the phoneContact already exists in the cache, remove the old one and add this one on top
                for (PhoneContact contact : recentPhoneContacts) {
                    // Ids in the cache are assumed non-null, as equals is called on them.
                    if (contact.getId().equals(phoneContact.getId())) {
                        // Breaking right after removal avoids a concurrent modification error from
                        // continuing the loop.
                        recentPhoneContacts.remove(contact);
                        break;
                    }
                }
                // Adding at index 0 keeps the newest contact first, e.g. list [B, A] after sending
                // to A becomes [A, B].
                recentPhoneContacts.add(0,phoneContact);

            }else {
                recentPhoneContacts = new ArrayList<>();
                recentPhoneContacts.add(phoneContact);
            }
            // The list is stored under a key per username, so each user keeps a separate recent
            // list.
            DataCacheData.storeObject(CustomLogin.getUsername() + "_recentPhoneContactsList", recentPhoneContacts);

        }
    }

    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        transferListener.onSocialBankingTransferFailed(error, errorObj);
    }


    public interface SocialBankingTransferListener {
        void onSocialBankingTransferSuccess(Response<ResponseGenericTransfer> response);

        void onSocialBankingTransferFailed(String error, ErrorObj errorObj);
    }

    public interface SocialBankingCrossContactListener {
        void onDoSocialBankingCrossContactSubscriptionsSuccess(Response<ResponseSocialBankingCrossContactSubscriptions> response);

        void onDoSocialBankingCrossContactSubscriptionsFailed(String error, ErrorObj errorObj);
    }
}
