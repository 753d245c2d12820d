/*
 * Declares a Retrofit interface in which each method maps one relative path under private/ to a
 * typed Call, so Retrofit builds the HTTP request from the annotations and a converter turns the
 * reply into the named response class. POST methods send a single request object as the serialized
 * body, and GET methods take no arguments and send no body. Invoking a method sends nothing: the
 * caller must execute or enqueue the returned Call. Each Call can run only once, so a retry needs
 * clone() or a fresh invocation.
 */
package app.network.api;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActivateBreakNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBundlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsLoopIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeclineAdvice;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDetailsUserClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinV3;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesStakesTicketCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetAllAbProductsDos;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestTaxCertificate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentAddressSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditApplicationCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRecurringPaymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRejectReasons;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRepaymentOptionSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestForgotPinV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActivateBreakNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankMarriageStatusList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBundlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactCategoryList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditCardsGlobalLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsConsentGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsLoopIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeclineAdvice;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsUserClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinV3;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinValidateV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceAccountTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesStakesTicketCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllAbProductsDos;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestTaxCertificate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentAddressSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKyc;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditApplicationCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRejectionReasonsGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketPurposeAccountList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRTCFee;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOptionSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGetOnboarding;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseParametersProductDescription;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherRetailers;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The app's calls that the later app.network.models2 models make through their own service. Paths are relative to the project endpoint.
 */
public interface ServiceApi {

    @POST("private/ActivateBreakNew")
    Call<ResponseActivateBreakNew> activateBreakNew(@Body() RequestActivateBreakNew requestActivateBreakNew);

    /**
     * Paths have no leading slash, so Retrofit appends them to the full base URL and keeps any
     * path segment that URL already ends with. A leading slash would resolve the path from the
     * host root instead.
     */
    @POST("private/PendingCreditApplicationCancel")
    Call<ResponsePendingCreditApplicationCancel> cancelPendingCreditApplication(@Body() RequestPendingCreditApplicationCancel requestPendingCreditApplicationCancel);

    @POST("private/GamesStakesTicketCreate")
    Call<ResponseGamesStakesTicketCreate> createGamesStakesTicket(@Body() RequestGamesStakesTicketCreate requestGamesStakesTicketCreate);

    @POST("private/CardsSettlementQuotesGenerate")
    Call<ResponseCardsSettlementQuotesGenerate> generateCardsSettlementQuotes(@Body() RequestCardsSettlementQuotesGenerate requestCardsSettlementQuotesGenerate);

    @POST("private/DeclineAdvice")
    Call<ResponseDeclineAdvice> generateDeclineAdvice(@Body() RequestDeclineAdvice requestDeclineAdvice);

    @POST("private/InvestTaxCertificate")
    Call<ResponseInvestTaxCertificate> generateInvestTaxCertificate(@Body() RequestInvestTaxCertificate requestInvestTaxCertificate);

    @POST("private/AccountsDetailsDocument")
    Call<ResponseAccountsDetailsDocument> getAccountsDetailsDocument(@Body() RequestAccountsDetailsDocument requestAccountsDetailsDocument);

    @POST("private/GetAllAbProductsDos")
    Call<ResponseGetAllAbProductsDos> getAllAbProductsDos(@Body() RequestGetAllAbProductsDos requestGetAllAbProductsDos);

    @POST("private/BundlesList")
    Call<ResponseBundlesList> getBundlesList(@Body() RequestBundlesList requestBundlesList);

    @GET("private/GetContactCategories2")
    Call<ResponseContactCategoryList> getContactCategories2();

    @GET("private/CreditCardsGlobalLimits")
    Call<ResponseCreditCardsGlobalLimits> getCreditCardsGlobalLimits();

    @GET("private/CreditsConsentGet")
    Call<ResponseCreditsConsentGet> getCreditsConsent();

    @GET("private/FuneralInsuranceAccountTypes")
    Call<ResponseFuneralInsuranceAccountTypes> getFuneralInsuranceAccountTypes();

    @GET("private/Kyc")
    Call<ResponseKyc> getKyc();

    @POST("private/CreditsLoopIndicators")
    Call<ResponseCreditsLoopIndicators> getLoopIndicators(@Body() RequestCreditsLoopIndicators requestCreditsLoopIndicators);

    @GET("private/PocketPurposeAccountList")
    Call<ResponsePocketPurposeAccountList> getPocketPurposeAccountList();

    /**
     * Unlike the other paths, this one uses lowercase, slash-separated segments. Retrofit sends
     * the path text exactly as written, so it must match the server character for character.
     */
    @POST("private/pockets/member/list")
    Call<ResponsePocketsMemberList> getPocketsMembers(@Body() RequestPocketsMemberList requestPocketsMemberList);

    @POST("private/RecurringPaymentDetails")
    Call<ResponseRecurringPaymentDetails> getRecurringPaymentDetails(@Body() RequestRecurringPaymentDetails requestRecurringPaymentDetails);

    /**
     * The path, the body class and the reply class carry different names here: RejectReasons,
     * RequestRejectReasons and ResponsePendingCreditRejectionReasonsGet. Renaming one does not
     * rename the others, so search by the path string when tracing a server endpoint.
     */
    @POST("private/RejectReasons")
    Call<ResponsePendingCreditRejectionReasonsGet> getRejectionReasons(@Body() RequestRejectReasons requestRejectReasons);

    @GET("private/ParametersProductDescription")
    Call<ResponseParametersProductDescription> getParametersProductDescription();

    @GET("private/RewardsGetOnboarding")
    Call<ResponseRewardsGetOnboarding> getRewardsOnboarding();

    @GET("private/RTCFee")
    Call<ResponseRTCFee> getRtcFee();

    /**
     * getToken returns a plain Call like every other method, so this interface never attaches the
     * returned token to later requests. Any such use happens wherever the response is handled.
     */
    @GET("private/Token")
    Call<ResponseToken> getToken();

    @POST("private/DetailsUserClose")
    Call<ResponseDetailsUserClose> getUserCloseDetails(@Body() RequestDetailsUserClose requestDetailsUserClose);

    @GET("private/VoucherRetailers")
    Call<ResponseVoucherRetailers> getVoucherRetailers();

    /**
     * The Java name listMaritalStatuses does not appear in the path, which stays
     * ApplyBankMarriageStatusList.
     */
    @GET("private/ApplyBankMarriageStatusList")
    Call<ResponseApplyBankMarriageStatusList> listMaritalStatuses();

    /**
     * ForgotPinV3 and ForgotPinV2 below are separate endpoints with different request and response
     * classes, so the two calls cannot share one request object.
     */
    @POST("private/ForgotPinV3")
    Call<ResponseForgotPinV3> resetForgotPin(@Body() RequestForgotPinV3 requestForgotPinV3);

    @POST("private/InvestmentAddressSaveForLater")
    Call<ResponseInvestmentAddressSaveForLater> saveInvestmentAddressForLater(@Body() RequestInvestmentAddressSaveForLater requestInvestmentAddressSaveForLater);

    @POST("private/RepaymentOptionSave")
    Call<ResponseRepaymentOptionSave> saveRepaymentOption(@Body() RequestRepaymentOptionSave requestRepaymentOptionSave);

    /**
     * RequestForgotPinV2 is imported from the Responses package rather than Requests, so that is
     * where its fields are edited.
     */
    @POST("private/ForgotPinV2")
    Call<ResponseForgotPinValidateV2> validateForgotPinV2(@Body() RequestForgotPinV2 requestForgotPinV2);
}
