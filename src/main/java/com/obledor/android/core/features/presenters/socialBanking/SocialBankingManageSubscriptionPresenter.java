/*
 * Drives activation and deactivation of the social banking subscription and reports each outcome
 * to the view. subscribe and unsubscribe check their input, record the component tag and call
 * type, and build a new model with this presenter as both listeners. They show loading only when
 * no tasks are pending for the tag, then start the request. The model answers through one of four
 * callbacks. On success these rewrite or clear the subscription values cached in the session
 * singleton, which getServiceCurrentStatus and authorizeSensibleData read back. The activation
 * success callback writes the input stored by the last subscribe call.
 */
package com.obledor.android.core.features.presenters.socialBanking;

import models.AppResources;
import app.network.models.SocialBankingSubscriptionModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.socialBanking.SocialBankingManageSubscriptionView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.socialBanking.SocialBankingManageSubscriptionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingSubscriptionData;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.generic.GenericResultOutput;

import java.io.Serializable;
import java.util.ArrayList;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class SocialBankingManageSubscriptionPresenter<T extends SocialBankingManageSubscriptionView> extends BasePresenter<T> implements SocialBankingSubscriptionModel.ActivationListener, SocialBankingSubscriptionModel.DeactivationListener {

    public static final int TRANSACTION_ID = 3001;

    private static final String TAG = "SocialBankingManageSubscriptionPresenter";
    private SocialBankingSubscriptionModel socialBankingManageSubscriptionModel;
    /**
     * Tag of the most recent request from either flow. Every callback checks pending tasks against
     * this value, so a later request replaces the tag an earlier one's callback will use.
     */
    private Integer componentTag;

    /**
     * Set only by subscribe and read only by updateActualSubscription; unsubscribe leaves it
     * unchanged.
     */
    private SocialBankingManageSubscriptionInput subscriptionInput;

    public enum ServiceUserStatus {
        MODULE_DISABLED,
        CANT_ACTIVATE_WITHOUT_NUMBER,
        CANT_ACTIVATE_IS_CORPORATE,
        CANT_ACTIVATE_IS_ADHERENT,
        IS_ACTIVE_OTHER_PROFILE,
        NEEDS_ACTIVATION,
        ALREADY_ACTIVATED,
        INSUFFICIENT_DATA
    }

    /**
     * Works only from cached session data, with no network call. Missing data gives
     * INSUFFICIENT_DATA, and a subscription that is not available maps its reason. Available with
     * no values gives NEEDS_ACTIVATION. Otherwise the first value's customer id is compared with
     * the current profile. Example: the stored entry has id "A" and the current profile is "B", so
     * the result is IS_ACTIVE_OTHER_PROFILE.
     */
    public static ServiceUserStatus getServiceCurrentStatus(){
        SocialBankingSubscriptionData socialBankingSubscriptionData = SessionInformation.getSingleton().getSocialBankingData();
        if(socialBankingSubscriptionData == null)
            return ServiceUserStatus.INSUFFICIENT_DATA;

        if(!socialBankingSubscriptionData.getAvailableForSubscribe()) {
            // Kept as the result when the reason is null or matches none of the four cases below.
            ServiceUserStatus status = ServiceUserStatus.INSUFFICIENT_DATA;

            if (socialBankingSubscriptionData.getNoAvailableReason() != null) {
                switch (socialBankingSubscriptionData.getNoAvailableReason()) {
                    case MODULE_DISABLED: {
                        status = ServiceUserStatus.MODULE_DISABLED;
                        break;
                    }
                    case NO_CONTACT: {
                        status = ServiceUserStatus.CANT_ACTIVATE_WITHOUT_NUMBER;
                        break;
                    }
                    case IS_ADHERENT: {
                        status = ServiceUserStatus.CANT_ACTIVATE_IS_ADHERENT;
                        break;
                    }
                    case IS_CORPORATE: {
                        status = ServiceUserStatus.CANT_ACTIVATE_IS_CORPORATE;
                        break;
                    }
                }
            }

            return status;
        }

        // Only the first entry of the values list is consulted below; any further entries are
        // ignored.
        if(socialBankingSubscriptionData.getValues() == null || socialBankingSubscriptionData.getValues().isEmpty())
            return ServiceUserStatus.NEEDS_ACTIVATION;

        // check if it's for the active profile
        String subscribedCustomerDataId = socialBankingSubscriptionData.getValues().get(0).getCustomerDataId();
        if(!subscribedCustomerDataId.equals(ConfigData.getCustomerDataId()))
            return ServiceUserStatus.IS_ACTIVE_OTHER_PROFILE;
        else
            return ServiceUserStatus.ALREADY_ACTIVATED;
    }

    /**
     * Call type the model receives as a numeric id: 1 for activation, 2 for deactivation.
     */
    public enum ExecutionTypeSBSubscription implements  Serializable{

        executionTypeActivate(1),
        executionTypeDeactivate(2);

        private int id;
        ExecutionTypeSBSubscription(int enumId)
        {
            this.id = enumId;
        }

        /**
         * Linear scan over the constants that returns null for an unmatched id, for example 3.
         */
        public static ExecutionTypeSBSubscription getExecutionType(int type){
            for(ExecutionTypeSBSubscription transactionType : ExecutionTypeSBSubscription.values())
            {
                if(transactionType.getId()==type){
                    return transactionType;
                }
            }
            return null;
        }

        /**
         * Overload taking an int that compares ids; it does not override Object.equals.
         */
        public boolean equals(int status) {
            return this.id == status;
        }

        public int getId() {
            return id;
        }
    }
    /**
     * Type of the latest request. subscribe sets it before validating, unsubscribe only after its
     * null check.
     */
    private ExecutionTypeSBSubscription executionTypeSBSubscription;

    /**
     * Reports invalid input through the activation-failed callback with error code "5" and the
     * generic server message; no loading is shown or hidden.
     */
    private void invalidPresenterInputErrorOnSubscribe() {
        final ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);
        String response = AppResources.getResources().getString(com.obledor.android.core.R.string.error_generic_server_error_message);
        getViewState().onSocialBankingActivationFailed(response, errorObj);
    }


    /**
     * Method to call activate social banking service
     * @param subscriptionInput payload object to call activate service
     */
    public void subscribe(SocialBankingManageSubscriptionInput subscriptionInput) {
        // Stored before any check, so a rejected input, even null, replaces the previous one.
        this.subscriptionInput = subscriptionInput;
        executionTypeSBSubscription = ExecutionTypeSBSubscription.executionTypeActivate;
        // Account, sensible-data flag and the flag checked last are each required; the first one
        // missing stops the call without a request.
        if (subscriptionInput == null) {
            invalidPresenterInputErrorOnSubscribe();
            return;
        }
        if (subscriptionInput.getAccount() == null) {
            invalidPresenterInputErrorOnSubscribe();
            return;
        }
        if(subscriptionInput.getAuthorizeSensibleData() == null) {
            invalidPresenterInputErrorOnSubscribe();
            return;
        }
        if(subscriptionInput.getSmashingFlag() == null) {
            invalidPresenterInputErrorOnSubscribe();
            return;
        }
        componentTag = subscriptionInput.getComponentTag();
        // A new model per call, registered as both activation and deactivation listener because
        // this presenter implements both.
        socialBankingManageSubscriptionModel = new SocialBankingSubscriptionModel(this, this);
        // Loading is shown only if no tasks are pending for this tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        socialBankingManageSubscriptionModel.activateSocialBanking(subscriptionInput, executionTypeSBSubscription.getId());
    }


    /**
     * Method to call deactivate social banking service
     * @param subscriptionInput payload object to call deactivate service
     */
    public void unsubscribe(SocialBankingManageSubscriptionInput subscriptionInput) {
        // Null input fails through the deactivation callback with the same code "5". No fields are
        // checked here, and subscriptionInput is not touched.
        if (subscriptionInput == null) {
            final ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);
            String response = AppResources.getResources().getString(com.obledor.android.core.R.string.error_generic_server_error_message);
            getViewState().onSocialBankingDeactivationFailed(response, errorObj);
            return;
        }

        executionTypeSBSubscription = ExecutionTypeSBSubscription.executionTypeDeactivate;
        componentTag = subscriptionInput.getComponentTag();
        socialBankingManageSubscriptionModel = new SocialBankingSubscriptionModel(this, this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        socialBankingManageSubscriptionModel.deactivateSocialBanking(subscriptionInput, executionTypeSBSubscription.getId());
    }

    /**
     * Method to update if sensible data can be viewed or not
     */
    private void updateActualSubscription() {
        // Replaces all cached values with one entry for the current profile, built from the stored
        // input's account and sensible-data flag.
        if(subscriptionInput != null) {
            SocialBankingSubscriptionData socialBankingSubscriptionData = SessionInformation.getSingleton().getSocialBankingData();

            ArrayList<SocialBankingSubscriptionData.SubscriptionValues> subscriptionValues = new ArrayList<>();
            subscriptionValues.add(new SocialBankingSubscriptionData.SubscriptionValues(
                    ConfigData.getCustomerDataId(),
                    subscriptionInput.getAccount(),
                    subscriptionInput.getAuthorizeSensibleData()
            ));
            socialBankingSubscriptionData.setValues(subscriptionValues);

            // Written back to the singleton so later status and authorization reads see the new
            // entry.
            SessionInformation.getSingleton().setSocialBankingData(socialBankingSubscriptionData);
        }
    }

    /**
     * Method to get if sensible data can be viewed or not
     */
    public boolean authorizeSensibleData() {
        // Returns true when no subscription entry is cached; otherwise returns the first entry's
        // flag.
        SocialBankingSubscriptionData socialBankingSubscriptionData = SessionInformation.getSingleton().getSocialBankingData();
        if(socialBankingSubscriptionData == null || socialBankingSubscriptionData.getValues() == null || socialBankingSubscriptionData.getValues().isEmpty())
            return true;
        else
            return socialBankingSubscriptionData.getValues().get(0).getAuthorizeSensibleData();
    }


    /**
     * Drops all cached values, so getServiceCurrentStatus returns NEEDS_ACTIVATION afterwards if
     * the service is still available.
     */
    private void removeLocalSubscription() {
        SocialBankingSubscriptionData socialBankingSubscriptionData = SessionInformation.getSingleton().getSocialBankingData();
        socialBankingSubscriptionData.setValues(null);
        SessionInformation.getSingleton().setSocialBankingData(socialBankingSubscriptionData);
    }

    @Override
    public void onDoSocialBankingActivationFailed(String serviceErrorMsg, ErrorObj error) {
        // Loading is hidden only when no other tasks remain pending for the tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSocialBankingActivationFailed(serviceErrorMsg, error);
    }

    @Override
    public void onDoSocialBankingActivationSuccess(Response<ResponseGeneric> response) {
        // The session is updated before the view is notified, so the view already sees the new
        // subscription when it handles success.
        updateActualSubscription();

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // A response without a body still counts as success and passes a null output.
        if (response.body() != null) {
            getViewState().onSocialBankingActivationSuccess(new GenericResultOutput(response.body(), null));
        } else {
            getViewState().onSocialBankingActivationSuccess(null);
        }
    }

    @Override
    public void onDoSocialBankingDeactivationFailed(String serviceErrorMsg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onSocialBankingDeactivationFailed(serviceErrorMsg, error);
    }

    @Override
    public void onDoSocialBankingDeactivationSuccess(Response<ResponseGeneric> response) {
        // The cached subscription is cleared before the view hears of success.
        removeLocalSubscription();

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // As with activation, a missing body gives success with a null output.
        if (response.body() != null) {
            getViewState().onSocialBankingDeactivationSuccess(new GenericResultOutput(response.body(), null));
        } else {
            getViewState().onSocialBankingDeactivationSuccess(null);
        }
    }

}
