/*
 * Declares the app's Retrofit endpoints, one method per server path. Every path starts with
 * private/ or public/. Retrofit turns each call into a Call: POST methods send their single @Body
 * object through the client's converter, and GET methods send no body. The reply is converted into
 * the declared type. Nothing is sent until the caller executes or enqueues the Call. Several
 * response types are shared between endpoints, and a few methods return Object, which leaves the
 * caller to read an untyped reply.
 */
package app.network.api;

import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import za.co.melvono.africanbank.Objects.SelvonorTransactionDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorCancelRequestPayment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorRegisteredShapIds;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorShapIdDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestShapmePayment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestShapmePaymentValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseShapmePaymentValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmailProof;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditSendContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaidUpLoansGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaAccountDetailsEmail;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmailProof;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSendContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpLoansGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsEmail;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadOcr;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycGetDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditDocumentsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOnboardingMoveback;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWorkFlowMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWrapupBackToStep;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVersionRequired;
import za.co.melvono.africanbank.Objects.RegisteredShapId;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountTransactions;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountTransactionsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsCardsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsContactSmnSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsTransactionalDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActivateBreakGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActualCardLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddAddressSaveDirect;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAllMobileRates;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAlraTecTransList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieToken;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankDetailsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankFeesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOfferClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOngoingCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyInvestCalculator;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyInvestTerms;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankCompliancePurposeAccountListByProductID;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankDocumentClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankWrapupClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBioIdContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBioIdUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaAccountDetailsDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaInviteMember;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaManageMembersList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMemberApprove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMemberDecline;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMembersActiveDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMembersInvitedRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCallMeBackApply;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardAccept;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardAccountsTransactionsHistory;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardAccountsTransactionsList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardActionList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardManageLinkedserviceTokens;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardResetPin;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardTokenList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsStatementsList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestChangeCardLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClearCart;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientBenefitsRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientGamesLotteries;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditBioId;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditDebiCheckActions;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditDebiCheckInitialise;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditDeliveryAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditEmploymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditEmploymentDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditFinancialDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditFinancialDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditLoansFilter;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceACIndicator;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceQuestions;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsAplicationSelectedOffer;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsBankDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsBureauSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsIndicativeOfferMoveBack;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsIndicativeOfferMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSelectedOffer;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSplit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSplitValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCustomLoginFirst;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDOSCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimitsV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDalsalioRegister;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDalsalioSignup;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckBack;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebitAndStopReasons;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeleteMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeletePocket;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDetailsAddressSaveDirect;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDisputeByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsDownload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadBanking;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadInvestment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadOcr;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEditPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFensatiaGeneric;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFirstLoginChangeCredentials;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFirstLoginResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinAuthorizationV3;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFraudnetSubmit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralDocumentsUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveMembers;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSavePaymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceMembersConstraints;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceValidateIdentification;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralSaveDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralWorkflowUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralWrapupList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedPaymentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesWinningNumbers;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGenerateCashDepositReference;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetApplicationContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestIdentifiiGetMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInitializeAccountsProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInsertCustomerFavoriteAB;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInsuranceGetQuoteToken;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInsuranceManagePolicyToken;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInterAccountTransfer;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestCancelWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestPayoutChange;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestPayoutFrequency;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestWrapupClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentComplianceSaveV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentGetAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentGetSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentSummarySave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsDisbursementContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestJoinBravitia;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestJoinPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycAddDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycApplicationCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycApplicationUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycForeignersInformationSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycGetDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycRemoveDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestListDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansStatementsList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLogs;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoGetPickMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoGetStakesRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoStakesInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestManageChangePassword;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestManageChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMileLinNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendCreateOperation;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendCreateVoucher;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendResend;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaidUpCardsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsCardAccountFrom;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsCardNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsLoanAccountFrom;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsLoanNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsSalaryDates;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditActualOfferMovenext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditAdditionalDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditBureauDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditBureauMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditBureauSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditClientTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditCustomize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditDocumentsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditExamTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditLoopNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditMyDetailsContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditObsRejectReasonSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditOfferGet;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditOfferSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditRecalculate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditRejectionReasonsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditSaveAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditViewContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditWorkflowMove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditWrapupBackToStep;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEmploymentDetailsGet;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryAddOrUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryDocumentList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingOnboardingMoveback;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingSaveEmploymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPlayIntegrity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsAccountFeesCurrent;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberApprove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberDecline;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberInvite;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberRequest;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsProcessesCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddAddressGet;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddContractGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddCreationRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddProcessExecute;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddSaveV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPopiaOtp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPopiaPollGet;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPostConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPrivateApplicationSearch;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileClientAddressSaveDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileDetailsManage;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestReactivateCard;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRecurringPaymentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRecurringPaymentsEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterApplicationMove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCore;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateCoreV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateOmni;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateOmniV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterDocumentsAcceptTermsCondition;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterFacialAuthentication;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterGetDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterInitializeSelfie;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterLockUser;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterPassportResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSaveConsultantCode;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSaveDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSavePopia;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSecurityOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSecurityPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSelfiePoll;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSingleDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRepaymentOption;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestReportScoreBureau;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsSteps;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsUpdateOnboarding;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverDisbursementDetailsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSMSDailyLimitsRetrieve;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSMSDailyLimitsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSalarySwitch;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSaveApplicationIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSaveDocumentsUser;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSaveUserClient;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSearchUserClient;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSelvoNorPaymentValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSelvoNorShapIdShare;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSelvonorPaymentRequestManageNotification;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSendCashDepositReference;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopCard;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSubmitPIN;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestTransactionHistoryElectricityReprint;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestTransactionalStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUpdateDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUpdateDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUserDocumentsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUserProcessContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValidateContactMeter;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddSelectedProducts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddedBrochure;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddedCategories;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddedCheckout;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherBuy;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherBuyAgainCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherResend;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWithdrawalList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapUpTermAcceptance;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapupDocumentsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestChangePasswordAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestChangePinAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSDocumentEmail;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSPending;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestRewardsTransactionHistoryList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactionsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsCardsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsContactSmnSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsSearchHolds;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsTransactionalDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActivateBreakGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActualCardLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddAddressSaveDirect;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddressCategory;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAirtimeList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAllRates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAlraTecTransList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAntiPhishingMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankCountriesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDepositsMontlyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDetailsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankFeesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankGendersList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankIncomesourcesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankMarriageContractList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankNewIncomeSource;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferCloseV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOngoingCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestCalculator;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestTerms;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBranches;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankDocumentClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankWrapupClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesAccountList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBranchesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaInviteMember;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaManageMembersList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCallMeBackApply;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccept;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccountsTransactionsHistory;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccountsTransactionsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardActionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardManageLinkedserviceTokens;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardResetPin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardTokenList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsOneTimeKey;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsSettlementQuotesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangeCardLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangePasswordAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangePinAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClearCart;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientBenefitsRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientGamesLotteries;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceAllInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceClientAddressDetailsByClientNumberList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceClientContactDetailsByClientNumberList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountListByProductID;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactCategoryList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactProviders;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsInfo;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditAllContactPrefix;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBestTimeCall;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBioId;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDebiCheckActions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDebiCheckInitialise;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDeliveryAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsLastEmployer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationStatus;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFinancialDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFinancialDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditForthnightlyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFrequencyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditGetDeliveryAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveBack;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditLoanFilter;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditMonthList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceACIndicator;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceBranchesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceQuestions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditReportFullGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditWeekList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsAplicationSelectedOffer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsBankDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsBureauSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSelectedOffer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomLoginFirst;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerIdTypesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerRelationshipsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerTitlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSDocumentEmail;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDalsalioRegister;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDalsalioSignup;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckBack;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebitAndStopReasons;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeleteMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeletePocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsAddressSaveDirect;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDisputeByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentAcceptanceShapMe;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsDownload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadBanking;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadInvestment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEditPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEligibleTransactionTypesPopList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFensatiaGeneric;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginChangeCredentials;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginSearch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinAuthorizationV3;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFraudnetSubmit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralDocumentsUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceBankBranches;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetGenders;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRelantionships;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveMembers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSavePaymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceMembersConstraints;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsurancePolicySummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceValidateIdentification;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSaveDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWorkflowUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWrapupList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedPaymentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedPaymentsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesWinningNumbers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGenerateCashDepositReference;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAddressType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllConfirmedSuppliersDos;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAppConfigsV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetApplicationContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsUrl;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetNationalities;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetScoreBureau;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetSummaryBureau;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIdentifiiGetMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInitializeAccountsProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceApplyToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceGetQuoteToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceManagePolicyToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestCancelWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutChange;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutFrequency;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestWrapupClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentComplianceSaveV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentGetAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentGetSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentSummarySave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsContracting;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsDisbursementContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIsikoToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseJoinBravitia;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseJoinPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycAddDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycApplicationCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycApplicationUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycForeignersInformationSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycRemoveDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseListDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansSettlementQuotesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLogs;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetEligibility;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetPickMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetStakesRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoStakesInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseManageChangePassword;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseManageChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMarketingQuestionsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMenuFunctions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMessagesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMileLinNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMobilePrefixList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendCreateVoucher;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendGetLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendResend;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseOnboardingPopiaMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpCardsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpCardsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpLoansList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAddValidateV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsCardAccountFrom;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsCardNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsLoanAccountFrom;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsLoanNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsSalaryDates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingAdditionalDetailsGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingAdditionalDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingApplication;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingContactRelationsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditActualOfferMovenext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditClientTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditCustomize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditExamTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLanguagesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLoopNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditMyDetailsContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditObsRejectReasonSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditQuestionsMarketing;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRecalculate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRejectionReasonsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSaveAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditViewContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEmploymentDetailsGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryAddOrUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryDocumentList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingProcessesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingSaveEmploymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePlayIntegrity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesCurrent;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesParameters;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberApprove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberDecline;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberInvite;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberRequest;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsProcessesCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddAddressGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddContractGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddCreationRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddProcessExecute;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddSaveV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePopiaPollGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePostConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileClientMarketingDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsContacts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsManage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProviders;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReactivateCard;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentsEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterApplicationMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCore;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateCoreV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmni;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmniV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterDocumentsAcceptTermsCondition;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterFacialAuthentication;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterGetDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterInitializeSelfie;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterLockUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterPassportResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveConsultantCode;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSavePopia;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSelfiePoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSingleDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterTitlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOption;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOptionsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReportScoreBureau;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRetailersList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGoalsBalance;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsSteps;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStore;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsTransactionHistoryList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsUpdateOnboarding;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverAccountType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDisbursementDetailsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverFundingMethods;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeBrackets;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeSources;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSMSDailyLimitsRetrieve;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSMSDailyLimitsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSalarySwitch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveApplicationIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveDocumentsUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveUserClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchDebitOrdersDos;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorPaymentValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestManageNotification;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestRejectReasons;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorShare;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSendCashDepositReference;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopCard;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopCardReasons;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSubmitPIN;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTaxCertificateYearList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionHistoryElectricityReprint;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalCardsGlobalLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDailyLimitsAuth;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUserDocumentsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUserProcessContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValidateContactMeter;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddSelectedProducts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedBrochure;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedCategories;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedCheckout;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseViewRates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherBuyAgainCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherClientLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVouchersResend;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWealthAssistantToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawalList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapUpTermAcceptance;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupDocumentsClose;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The app's own calls, one per app.network.models2 model; the core calls stand in
 * app.network.models.BankingApi. Paths are relative to the project endpoint.
 */
public interface BankingApi {

    /**
     * Lists transactions under the slash-style prefix private/transactions/transactional/accounts.
     * getTransactionalAccountDetails and reprintElectricityTransaction post to the details and
     * electricity/reprint paths under the same prefix.
     */
    @POST("private/transactions/transactional/accounts/list")
    Call<ResponseAccountTransactions> accountTransactions(@Body() RequestAccountTransactions requestAccountTransactions);

    /**
     * Uses a PascalCase path, unlike getTransactionalAccountDetails, which posts
     * RequestAccountTransactionsDetails to a slash path. The two calls share no request or
     * response type.
     */
    @POST("private/AccountsTransactionalDetails")
    Call<ResponseAccountsTransactionalDetails> accountsTransactionalDetails(@Body() RequestAccountsTransactionalDetails requestAccountsTransactionalDetails);

    /**
     * The method name and the Withdrawal path differ. cancelInvestmentWithdrawal and
     * listPendingWithdrawals each use their own path and request type.
     */
    @POST("private/Withdrawal")
    Call<ResponseWithdrawal> activateInvestmentWithdrawal(@Body() RequestWithdrawal requestWithdrawal);

    /**
     * Needs a RequestActualCardLimits body, so it goes by POST. changeCardLimits sends a different
     * request type to ChangeCardLimits.
     */
    @POST("private/ActualCardLimits")
    Call<ResponseActualCardLimits> actualCardLimits(@Body() RequestActualCardLimits requestActualCardLimits);

    /**
     * benefitsRemove posts RequestClientBenefitsRemove to ClientBenefitsRemove, and each of the
     * two returns its own response type.
     */
    @POST("private/AddBenefits")
    Call<ResponseAddBenefits> addBenefits(@Body() RequestAddBenefits requestAddBenefits);

    /**
     * Returns Call<Object>, so the converter hands back an untyped value and the caller must pick
     * fields out of it itself. addBuyV2 has the same shape with its own request type.
     */
    @POST("private/BuyAdd")
    Call<Object> addBuy(@Body() RequestBuyAdd requestBuyAdd);

    /**
     * Also Call<Object>. Only the path and the request type differ from addBuy, so the caller
     * chooses the version by which method it calls.
     */
    @POST("private/BuyAddV2")
    Call<Object> addBuyV2(@Body() RequestBuyAddV2 requestBuyAddV2);

    /**
     * Shares the PaymentsAdd path with validateAddPaymentV2, and the RequestPaymentsAdd body with
     * that method and with validateAddPayment. This one yields an untyped Object, while the V2
     * method decodes the same server path into ResponsePaymentsAddValidateV2.
     */
    @POST("private/PaymentsAdd")
    Call<Object> addPayment(@Body() RequestPaymentsAdd requestPaymentsAdd);

    /**
     * Untyped Call<Object>. editBeneficiary returns the typed ResponseBeneficiaryAddEdit, and
     * validateAddBeneficiary posts RequestBeneficiaryValidate to BeneficiaryValidate.
     */
    @POST("private/BeneficiaryAdd")
    Call<Object> addBeneficiary(@Body() RequestBeneficiaryAdd requestBeneficiaryAdd);

    /**
     * deleteContact uses its own ContactDelete path and types, and getContactsList reads the list
     * by a bodiless GET.
     */
    @POST("private/ContactAddEdit")
    Call<ResponseContactAddEdit> addEditContact(@Body() RequestContactAddEdit requestContactAddEdit);

    /**
     * editPocket and deletePocket post to EditPocket and DeletePocket with their own request and
     * response types.
     */
    @POST("private/AddPocket")
    Call<ResponseAddPocket> addPocket(@Body() RequestAddPocket requestAddPocket);

    /**
     * A GET with no parameters, so Retrofit sends no body and the path alone picks the data. A
     * Call from here can be executed or enqueued only once, and clone() gives a fresh one for a
     * retry.
     */
    @GET("private/AddressCategory")
    Call<ResponseAddressCategory> addressCategory();

    /**
     * Decodes into ResponseAllRates, the same type allRates returns, so one handler can serve
     * both. This one sends RequestAllMobileRates, while allRates sends an empty body.
     */
    @POST("private/AllMobileRates")
    Call<ResponseAllRates> allMobileRates(@Body() RequestAllMobileRates requestAllMobileRates);

    /**
     * RequestEmpty still travels as a body, which is why this is a POST rather than a GET.
     * viewRates also posts RequestEmpty but decodes ResponseViewRates.
     */
    @POST("private/AllRates")
    Call<ResponseAllRates> allRates(@Body() RequestEmpty requestEmpty);

    /**
     * A reply that cannot be converted into ResponseAntiPhishingMessage shows up as a failure of
     * the Call, not as a null body.
     */
    @GET("private/AntiPhishingMessage")
    Call<ResponseAntiPhishingMessage> antiPhishingMessage();

    /**
     * The method name drops the Get of its GetApplicationContracts path. getWrapupContracts2,
     * rollOverContracts and userProcessContracts reach other contract paths with their own types.
     */
    @POST("private/GetApplicationContracts")
    Call<ResponseGetApplicationContracts> applicationContracts(@Body() RequestGetApplicationContracts requestGetApplicationContracts);

    /**
     * privateApplicationSearch posts to PrivateApplicationSearch and decodes
     * ResponsePendingApplication instead.
     */
    @POST("private/ApplicationTracker")
    Call<ResponseApplicationTracker> applicationTracker(@Body() RequestApplicationTracker requestApplicationTracker);

    /**
     * One of several address saves, each with its own path and types. Others include
     * saveAddressDirect, saveDetailsAddressDirect, saveInvestmentAddress and
     * savePendingCreditAddress.
     */
    @POST("private/ApplyBankAddressSave")
    Call<ResponseApplyBankAddressSave> applyBankAddressSave(@Body() RequestApplyBankAddressSave requestApplyBankAddressSave);

    /**
     * Bodiless GET. clientComplianceDetails and complianceAllInformation are other bodiless
     * compliance reads with their own response types.
     */
    @GET("private/ApplyBankComplianceDetails")
    Call<ResponseApplyBankComplianceDetails> applyBankComplianceDetails();

    /**
     * Bodiless GET. listIncomeSources2 reads ApplyBankIncomesourcesList into a different type.
     */
    @GET("private/ApplyBankNewIncomeSource")
    Call<ResponseApplyBankNewIncomeSource> applyBankNewIncomeSource();

    /**
     * The types do not follow the method names. ApplyBankOfferClose returns
     * ResponseApplyBankOfferCloseV2, while applyBankOfferClose2 at ApplyBankOfferClose2 returns
     * the plain ResponseApplyBankOfferClose. Both send the same request type.
     */
    @POST("private/ApplyBankOfferClose")
    Call<ResponseApplyBankOfferCloseV2> applyBankOfferClose(@Body() RequestApplyBankOfferClose requestApplyBankOfferClose);

    /**
     * Takes the same RequestApplyBankOfferClose body as applyBankOfferClose, so one request object
     * can be sent to either path, each decoding a different response.
     */
    @POST("private/ApplyBankOfferClose2")
    Call<ResponseApplyBankOfferClose> applyBankOfferClose2(@Body() RequestApplyBankOfferClose requestApplyBankOfferClose);

    /**
     * checkOngoingProcesses posts a different request type to CheckOngoingProcesses, and
     * pocketsProcessesCheck does the same for pockets.
     */
    @POST("private/ApplyBankOngoingCheck")
    Call<ResponseApplyBankOngoingCheck> applyBankOngoingCheck(@Body() RequestApplyBankOngoingCheck requestApplyBankOngoingCheck);

    /**
     * The other rule lookups, such as getInvestmentRules, funeralInsuranceGetRules and
     * getPendingCreditRules, each post their own request type and decode their own response.
     */
    @POST("private/ApplyBankRules")
    Call<ResponseApplyBankRules> applyBankRules(@Body() RequestApplyBankRules requestApplyBankRules);

    /**
     * Unlike the bodiless ApplyBank list GETs for countries, genders and income sources, this list
     * needs a request body, hence POST.
     */
    @POST("private/ApplyBankSuburbList")
    Call<ResponseApplyBankSuburbList> applyBankSuburbList(@Body() RequestApplyBankSuburbList requestApplyBankSuburbList);

    /**
     * applyInvestTerms is a separate POST with its own request and response types.
     */
    @POST("private/ApplyInvestCalculator")
    Call<ResponseApplyInvestCalculator> applyInvestCalculator(@Body() RequestApplyInvestCalculator requestApplyInvestCalculator);

    /**
     * Independent of applyInvestCalculator. Nothing here orders the two calls, so any sequence the
     * flow needs is up to the caller.
     */
    @POST("private/ApplyInvestTerms")
    Call<ResponseApplyInvestTerms> applyInvestTerms(@Body() RequestApplyInvestTerms requestApplyInvestTerms);

    /**
     * Approve, decline, active delete and invited remove for Bravitia members all decode into
     * ResponseBravitiaMembers, so one handler can process all four replies.
     */
    @POST("private/BravitiaMemberApprove")
    Call<ResponseBravitiaMembers> approveBravitiaMember(@Body() RequestBravitiaMemberApprove requestBravitiaMemberApprove);

    /**
     * The V3 path is the only forgot-pin authorization call here. initializeForgotPinSelfie is a
     * separate call with its own types.
     */
    @POST("private/ForgotPinAuthorizationV3")
    Call<ResponseForgotPinAuthorizationV3> authorizeForgotPinV3(@Body() RequestForgotPinAuthorizationV3 requestForgotPinAuthorizationV3);

    /**
     * getBenefitsList and getBenefitsUrl read benefit data by bodiless GET, whereas this one needs
     * a request body.
     */
    @POST("private/GetAvailableBenefits")
    Call<ResponseGetAvailableBenefits> availableBenefits(@Body() RequestGetAvailableBenefits requestGetAvailableBenefits);

    /**
     * investBeingReviewedSkip and pocketsBeingReviewedSkip post to matching skip paths, each with
     * its own types.
     */
    @POST("private/BankBeingReviewedSkip")
    Call<ResponseBankBeingReviewedSkip> bankBeingReviewedSkip(@Body() RequestBankBeingReviewedSkip requestBankBeingReviewedSkip);

    /**
     * Distinct from funeralInsuranceBankBranches, getCreditBankBranches and the public
     * getBranchesList, each of which reads its own path and type.
     */
    @GET("private/BankBranches")
    Call<ResponseBankBranches> bankBranches();

    /**
     * Neighbouring closes are closeBankWrapup at BankWrapupClose and closeBankDetails at
     * ApplyBankDetailsClose.
     */
    @POST("private/BankDocumentClose")
    Call<ResponseBankDocumentClose> bankDocumentClose(@Body() RequestBankDocumentClose requestBankDocumentClose);

    /**
     * Bodiless GET. validateBankAccount posts to AccountValidate separately.
     */
    @GET("private/BankList")
    Call<ResponseBankList> bankList();

    /**
     * A bodiless GET, unlike getBeneficiariesList and listBeneficiaries, which post an empty body
     * to a slash path and decode ResponseBeneficiariesList.
     */
    @GET("private/BeneficiariesAccountList")
    Call<ResponseBeneficiariesAccountList> beneficiariesAccountList();

    /**
     * The path is ClientBenefitsRemove though the method is benefitsRemove. addBenefits posts to
     * AddBenefits.
     */
    @POST("private/ClientBenefitsRemove")
    Call<ResponseClientBenefitsRemove> benefitsRemove(@Body() RequestClientBenefitsRemove requestClientBenefitsRemove);

    /**
     * The method name and the BioIdUpdate path differ. continueCreditsBiometrics and
     * createCreditBioId reach BioIdContinue and CreditBioId.
     */
    @POST("private/BioIdUpdate")
    Call<ResponseBioIdUpdate> bioIdApplicationUpdate(@Body() RequestBioIdUpdate requestBioIdUpdate);

    /**
     * The three member lists (active, invited and requested) send the same
     * RequestBravitiaManageMembersList body and decode the same ResponseBravitiaManageMembersList.
     * Only the path picks which list comes back.
     */
    @POST("private/BravitiaMembersActiveList")
    Call<ResponseBravitiaManageMembersList> bravitiaMembersActiveList(@Body() RequestBravitiaManageMembersList requestBravitiaManageMembersList);

    /**
     * Uses the same request and response types as the active and requested lists.
     */
    @POST("private/BravitiaMembersInvitedList")
    Call<ResponseBravitiaManageMembersList> bravitiaMembersInvitedList(@Body() RequestBravitiaManageMembersList requestBravitiaManageMembersList);

    /**
     * Uses the same types as the other two member lists, so one request object can fetch all
     * three.
     */
    @POST("private/BravitiaMembersRequestedList")
    Call<ResponseBravitiaManageMembersList> bravitiaMembersRequestedList(@Body() RequestBravitiaManageMembersList requestBravitiaManageMembersList);

    /**
     * listVouchers decodes into the same ResponseBuyHistoryTransactionList from VoucherList, so
     * one list screen can show either reply.
     */
    @POST("private/BuyHistoryTransactionList")
    Call<ResponseBuyHistoryTransactionList> buyHistory(@Body() RequestBuyHistoryTransactionList requestBuyHistoryTransactionList);

    /**
     * Bodiless GET. buyHistory posts its own request to BuyHistoryTransactionList.
     */
    @GET("private/BuyHistoryTransactionTypes")
    Call<ResponseBuyHistoryTransactionTypes> buyHistoryTransactionTypes();

    /**
     * Bodiless GET. voucherClientLimits and getMoneySendGetLimits read other limits the same way.
     */
    @GET("private/BuyLimits")
    Call<ResponseBuyLimits> buyLimits();

    /**
     * Bodiless GET. getMenuFunctions reads MenuFunctions into its own type.
     */
    @GET("private/BuyMenuOptions")
    Call<ResponseBuyMenuOptions> buyMenuOptions();

    /**
     * Decodes into ResponseMoneySendDebitAccounts, the type also returned by
     * moneySendCreateOperation, saveClientAddressDetails and requestShapmePayment, so these four
     * replies share one parser.
     */
    @POST("private/VoucherBuy")
    Call<ResponseMoneySendDebitAccounts> buyVoucher(@Body() RequestVoucherBuy requestVoucherBuy);

    /**
     * No other method here uses RequestCallMeBackApply or ResponseCallMeBackApply.
     */
    @POST("private/CallMeBackApply")
    Call<ResponseCallMeBackApply> callMeBackApply(@Body() RequestCallMeBackApply requestCallMeBackApply);

    /**
     * The cancel calls themselves, such as dosCancel, registerCancel and kycApplicationCancel, are
     * separate, and nothing here invokes them from this one.
     */
    @POST("private/CanCancel")
    Call<ResponseCanCancel> canCancel(@Body() RequestCanCancel requestCanCancel);

    /**
     * The method name and the FuneralCancelApp path differ. The funeral calls here share no
     * request or response types.
     */
    @POST("private/FuneralCancelApp")
    Call<ResponseFuneralCancelApp> cancelFuneralApplication(@Body() RequestFuneralCancelApp requestFuneralCancelApp);

    /**
     * activateInvestmentWithdrawal posts a different type, RequestWithdrawal, to the Withdrawal
     * path.
     */
    @POST("private/InvestCancelWithdrawal")
    Call<ResponseInvestCancelWithdrawal> cancelInvestmentWithdrawal(@Body() RequestInvestCancelWithdrawal requestInvestCancelWithdrawal);

    /**
     * resendMoneySendVoucher and listMoneySendVouchers reach MoneySendResend and MoneySendList
     * with their own types.
     */
    @POST("private/MoneySendCancel")
    Call<ResponseMoneySendCancel> cancelMoneySendVoucher(@Body() RequestMoneySendCancel requestMoneySendCancel);

    /**
     * cardAcceptList fetches the accept list by bodiless GET as ResponseCustomerProducts, while
     * this one posts a RequestCardAccept body.
     */
    @POST("private/CardAccept")
    Call<ResponseCardAccept> cardAccept(@Body() RequestCardAccept requestCardAccept);

    /**
     * One of many bodiless list GETs decoded into ResponseCustomerProducts from the core package's
     * customerProducts package. Card, account and transfer list paths here reuse it.
     */
    @GET("private/cards/accept/list")
    Call<ResponseCustomerProducts> cardAcceptList();

    /**
     * A slash path ending in resumelist. cardTransactionsHistory posts a different request to
     * CardAccountsTransactionsHistory.
     */
    @POST("private/transactions/card/accounts/resumelist")
    Call<ResponseCardAccountsTransactionsList> cardAccountsTransactionsList(@Body() RequestCardAccountsTransactionsList requestCardAccountsTransactionsList);

    /**
     * Decodes the core ResponseCustomerProducts like the other card list GETs. changeCardPin posts
     * to CardChangePin.
     */
    @GET("private/cards/pin/change/list")
    Call<ResponseCustomerProducts> cardChangePinList();

    /**
     * A PascalCase path, unlike cards/pin/change/list, yet it decodes the same
     * ResponseCustomerProducts. resetCardPin posts to CardResetPin.
     */
    @GET("private/CardResetPinList")
    Call<ResponseCustomerProducts> cardResetPinList();

    /**
     * The method name and the CardAccountsTransactionsHistory path differ, and its request and
     * response types are its own.
     */
    @POST("private/CardAccountsTransactionsHistory")
    Call<ResponseCardAccountsTransactionsHistory> cardTransactionsHistory(@Body() RequestCardAccountsTransactionsHistory requestCardAccountsTransactionsHistory);

    /**
     * Decodes the same core type as getActiveCards, cardsSuspendedList and the other card list
     * GETs.
     */
    @GET("private/cards/limits/list")
    Call<ResponseCustomerProducts> cardsLimitsList();

    /**
     * Bodiless GET at accounts/settlementquotes/list. loansSettlementQuotes reads
     * accounts/loans/settlementquotes/list into its own type.
     */
    @GET("private/accounts/settlementquotes/list")
    Call<ResponseCardsSettlementQuotesList> cardsSettlementQuotes();

    /**
     * generateCardsStatements posts to CardsStatementsGenerate with different types.
     */
    @POST("private/CardsStatementsList")
    Call<ResponseCardsStatementsList> cardsStatementsList(@Body() RequestCardsStatementsList requestCardsStatementsList);

    /**
     * Decodes the same core ResponseCustomerProducts as the other card list GETs. reactivateCard
     * posts to ReactivateCard.
     */
    @GET("private/cards/suspended/list")
    Call<ResponseCustomerProducts> cardsSuspendedList();

    /**
     * actualCardLimits and getTransactionalCardsGlobalLimits reach the other card-limit paths, and
     * this one posts RequestChangeCardLimits.
     */
    @POST("private/ChangeCardLimits")
    Call<ResponseChangeCardLimits> changeCardLimits(@Body() RequestChangeCardLimits requestChangeCardLimits);

    /**
     * cardChangePinList returns products by bodiless GET. changePin posts to the separate
     * ManageChangePin path.
     */
    @POST("private/CardChangePin")
    Call<ResponseCardChangePin> changeCardPin(@Body() RequestCardChangePin requestCardChangePin);

    /**
     * getInvestPayoutFrequencies posts to InvestPayoutFrequency with its own types.
     */
    @POST("private/InvestPayoutChange")
    Call<ResponseInvestPayoutChange> changeInvestPayout(@Body() RequestInvestPayoutChange requestInvestPayoutChange);

    /**
     * changePasswordAuthorization posts to ChangePasswordAuthorization, and nothing here orders
     * the two calls.
     */
    @POST("private/ManageChangePassword")
    Call<ResponseManageChangePassword> changePassword(@Body() RequestManageChangePassword requestManageChangePassword);

    /**
     * RequestChangePasswordAuthorization is imported from the Responses package though it is sent
     * as the request body. Retrofit only needs the converter to serialize it.
     */
    @POST("private/ChangePasswordAuthorization")
    Call<ResponseChangePasswordAuthorization> changePasswordAuthorization(@Body() RequestChangePasswordAuthorization requestChangePasswordAuthorization);

    /**
     * Distinct from changeCardPin at CardChangePin and from changePinAuthorization, each of which
     * has its own request type.
     */
    @POST("private/ManageChangePin")
    Call<ResponseManageChangePin> changePin(@Body() RequestManageChangePin requestManageChangePin);

    /**
     * Like RequestChangePasswordAuthorization, its request type comes from the Responses package.
     */
    @POST("private/ChangePinAuthorization")
    Call<ResponseChangePinAuthorization> changePinAuthorization(@Body() RequestChangePinAuthorization requestChangePinAuthorization);

    /**
     * listPendingProcesses reads PendingProcessesList by bodiless GET instead.
     */
    @POST("private/CheckOngoingProcesses")
    Call<ResponseCheckOngoingProcesses> checkOngoingProcesses(@Body() RequestCheckOngoingProcesses requestCheckOngoingProcesses);

    /**
     * valueAddSelectedProducts and valueAddedCheckout reach their own ValueAdd paths.
     */
    @POST("private/ClearCart")
    Call<ResponseClearCart> clearCart(@Body() RequestClearCart requestClearCart);

    /**
     * The compliance address read, complianceClientAddress, is a bodiless GET with another type.
     */
    @POST("private/ClientAddress")
    Call<ResponseClientAddress> clientAddress(@Body() RequestClientAddress requestClientAddress);

    /**
     * Bodiless GET. saveComplianceDetails posts to CreditsComplianceDetails, not to this path.
     */
    @GET("private/ClientComplianceDetails")
    Call<ResponseClientComplianceDetails> clientComplianceDetails();

    /**
     * getGamesWinningNumbers and the Lotto calls each take their own request types.
     */
    @POST("private/ClientGamesLotteries")
    Call<ResponseClientGamesLotteries> clientGamesLotteries(@Body() RequestClientGamesLotteries requestClientGamesLotteries);

    /**
     * The method name and the ApplyBankDetailsClose path differ. closeBankWrapup and
     * bankDocumentClose reach the other bank close paths.
     */
    @POST("private/ApplyBankDetailsClose")
    Call<ResponseApplyBankDetailsClose> closeBankDetails(@Body() RequestApplyBankDetailsClose requestApplyBankDetailsClose);

    /**
     * The method name is closeBankWrapup and the path is BankWrapupClose. closeInvestWrapup is the
     * investment counterpart with its own types.
     */
    @POST("private/BankWrapupClose")
    Call<ResponseBankWrapupClose> closeBankWrapup(@Body() RequestBankWrapupClose requestBankWrapupClose);

    /**
     * Investment counterpart of closeBankWrapup, with its own types.
     */
    @POST("private/InvestWrapupClose")
    Call<ResponseInvestWrapupClose> closeInvestWrapup(@Body() RequestInvestWrapupClose requestInvestWrapupClose);

    /**
     * userDocumentsClose posts to UserDocumentsClose separately.
     */
    @POST("private/WrapupDocumentsClose")
    Call<ResponseWrapupDocumentsClose> closeWrapupDocuments(@Body() RequestWrapupDocumentsClose requestWrapupDocumentsClose);

    /**
     * Bodiless GET. The narrower compliance lists for client address, contact and purpose of
     * account have their own paths and types.
     */
    @GET("private/ComplianceAllInformation")
    Call<ResponseComplianceAllInformation> complianceAllInformation();

    /**
     * The method name shortens its path. listComplianceClientContactDetails reads the contact
     * version.
     */
    @GET("private/ComplianceClientAddressDetailsByClientNumberList")
    Call<ResponseComplianceClientAddressDetailsByClientNumberList> complianceClientAddress();

    /**
     * Posts a RequestBankCompliancePurposeAccountListByProductID body, unlike
     * listCompliancePurposeAccounts, a bodiless GET at CompliancePurposeAccountList with its own
     * response type.
     */
    @POST("private/BankCompliancePurposeAccountListByProductID")
    Call<ResponseCompliancePurposeAccountListByProductID> compliancePurposeAccountList(@Body() RequestBankCompliancePurposeAccountListByProductID requestBankCompliancePurposeAccountListByProductID);

    /**
     * Posts RequestEmpty although it takes no input. searchDebitOrders also posts RequestEmpty, to
     * its own Dos-suffixed path.
     */
    @POST("private/GetAllConfirmedSuppliersDos")
    Call<ResponseGetAllConfirmedSuppliersDos> confirmedSuppliers(@Body() RequestEmpty requestEmpty);

    /**
     * The method name and the BioIdContinue path differ. bioIdApplicationUpdate posts to
     * BioIdUpdate.
     */
    @POST("private/BioIdContinue")
    Call<ResponseBioIdContinue> continueCreditsBiometrics(@Body() RequestBioIdContinue requestBioIdContinue);

    /**
     * investmentMyDetailsMove is the investment counterpart with its own types.
     */
    @POST("private/PendingCreditMyDetailsContinue")
    Call<ResponsePendingCreditMyDetailsContinue> continuePendingCreditMyDetails(@Body() RequestPendingCreditMyDetailsContinue requestPendingCreditMyDetailsContinue);

    /**
     * The method name and the CreditBioId path differ, and its request and response types are its
     * own.
     */
    @POST("private/CreditBioId")
    Call<ResponseCreditBioId> createCreditBioId(@Body() RequestCreditBioId requestCreditBioId);

    /**
     * createPaymentsLoan posts to PaymentsLoanNew with loan types. getPaymentsCardAccountFrom
     * reads card source accounts at a slash path.
     */
    @POST("private/PaymentsCardNew")
    Call<ResponsePaymentsCardNew> createPaymentsCard(@Body() RequestPaymentsCardNew requestPaymentsCardNew);

    /**
     * Loan counterpart of createPaymentsCard. getLoanAccountsFrom reads loan source accounts at
     * payments/loan/accounts/from.
     */
    @POST("private/PaymentsLoanNew")
    Call<ResponsePaymentsLoanNew> createPaymentsLoan(@Body() RequestPaymentsLoanNew requestPaymentsLoanNew);

    /**
     * Only the V2 create-core path is declared here. registerCore posts to RegisterCore with its
     * own types.
     */
    @POST("private/RegisterCreateCoreV2")
    Call<ResponseRegisterCreateCoreV2> createRegisterCoreV2(@Body() RequestRegisterCreateCoreV2 requestRegisterCreateCoreV2);

    /**
     * The method name and the RollOverNew path differ. rollOverValidate, rollOverDetails and
     * rollOverContracts are separate posts.
     */
    @POST("private/RollOverNew")
    Call<ResponseRollOverNew> createRollover(@Body() RequestRollOverNew requestRollOverNew);

    /**
     * buyVoucher posts to VoucherBuy and decodes ResponseMoneySendDebitAccounts instead.
     */
    @POST("private/VoucherBuyAgainCreate")
    Call<ResponseVoucherBuyAgainCreate> createVoucherBuyAgain(@Body() RequestVoucherBuyAgainCreate requestVoucherBuyAgainCreate);

    /**
     * initialiseCreditDebiCheck posts to CreditDebiCheckInitialise, and nothing here orders the
     * two calls.
     */
    @POST("private/CreditDebiCheckActions")
    Call<ResponseCreditDebiCheckActions> creditDebiCheckActions(@Body() RequestCreditDebiCheckActions requestCreditDebiCheckActions);

    /**
     * Bodiless GET. creditDeliveryAddressSave writes to CreditDeliveryAddressSave with a request
     * body.
     */
    @GET("private/CreditGetDeliveryAddress")
    Call<ResponseCreditGetDeliveryAddress> creditDeliveryAddress();

    /**
     * The read side, creditDeliveryAddress, is a bodiless GET.
     */
    @POST("private/CreditDeliveryAddressSave")
    Call<ResponseCreditDeliveryAddressSave> creditDeliveryAddressSave(@Body() RequestCreditDeliveryAddressSave requestCreditDeliveryAddressSave);

    /**
     * employmentSave posts to CreditEmploymentDetailsSave. The last-employer, occupation-type and
     * occupation-status lookups are bodiless GETs.
     */
    @POST("private/CreditEmploymentDetails")
    Call<ResponseCreditEmploymentDetails> creditEmploymentDetails(@Body() RequestCreditEmploymentDetails requestCreditEmploymentDetails);

    /**
     * Bodiless GET, like the occupation type and occupation status lookups beside it.
     */
    @GET("private/CreditEmploymentDetailsLastEmployer")
    Call<ResponseCreditEmploymentDetailsLastEmployer> creditEmploymentLastEmployer();

    /**
     * The method name drops Type from the path. getCreditOccupationStatusOther reads the status
     * path.
     */
    @GET("private/CreditEmploymentDetailsOccupationType")
    Call<ResponseCreditEmploymentDetailsOccupationType> creditEmploymentOccupation();

    /**
     * creditFinancialDetailsSave posts to CreditFinancialDetailsSave with its own types.
     */
    @POST("private/CreditFinancialDetails")
    Call<ResponseCreditFinancialDetails> creditFinancialDetails(@Body() RequestCreditFinancialDetails requestCreditFinancialDetails);

    /**
     * Save counterpart of creditFinancialDetails; both go by POST.
     */
    @POST("private/CreditFinancialDetailsSave")
    Call<ResponseCreditFinancialDetailsSave> creditFinancialDetailsSave(@Body() RequestCreditFinancialDetailsSave requestCreditFinancialDetailsSave);

    /**
     * Bodiless GET. creditMonthList, listWeekDays and getForthnightlyDaysList read other period
     * lists the same way.
     */
    @GET("private/CreditFrequencyList")
    Call<ResponseCreditFrequencyList> creditFrequencyList();

    /**
     * creditIndicativeMoveNext posts to the MoveNext path with its own request and response types.
     */
    @POST("private/CreditsIndicativeOfferMoveBack")
    Call<ResponseCreditIndicativeMoveBack> creditIndicativeMoveBack(@Body() RequestCreditsIndicativeOfferMoveBack requestCreditsIndicativeOfferMoveBack);

    /**
     * Same shape as creditIndicativeMoveBack, with the MoveNext types.
     */
    @POST("private/CreditsIndicativeOfferMoveNext")
    Call<ResponseCreditIndicativeMoveNext> creditIndicativeMoveNext(@Body() RequestCreditsIndicativeOfferMoveNext requestCreditsIndicativeOfferMoveNext);

    @POST("private/CreditLoansFilter")
    Call<ResponseCreditLoanFilter> creditLoanFilter(@Body() RequestCreditLoansFilter requestCreditLoansFilter);

    /**
     * Bodiless GET, like creditFrequencyList and listWeekDays.
     */
    @GET("private/CreditMonthList")
    Call<ResponseCreditMonthList> creditMonthList();

    /**
     * The method name and the CreditPreComplianceACIndicator path differ.
     * creditPreComplianceValidate, getCreditPreComplianceQuestions and
     * saveCreditPreComplianceIndicators reach the other pre-compliance paths.
     */
    @POST("private/CreditPreComplianceACIndicator")
    Call<ResponseCreditPreComplianceACIndicator> creditPreCompliance(@Body() RequestCreditPreComplianceACIndicator requestCreditPreComplianceACIndicator);

    /**
     * No other pre-compliance call shares its request or response type.
     */
    @POST("private/CreditPreComplianceValidate")
    Call<ResponseCreditPreComplianceValidate> creditPreComplianceValidate(@Body() RequestCreditPreComplianceValidate requestCreditPreComplianceValidate);

    /**
     * Bodiless GET. getCreditScore, getSummaryBureau and reportScoreBureau reach the other bureau
     * paths.
     */
    @GET("private/CreditReportFullGet")
    Call<ResponseCreditReportFullGet> creditReport();

    /**
     * selectCreditsApplicationOffer posts to CreditsAplicationSelectedOffer with its own types.
     */
    @POST("private/CreditsSelectedOffer")
    Call<ResponseCreditsSelectedOffer> creditsSelectedOffer(@Body() RequestCreditsSelectedOffer requestCreditsSelectedOffer);

    /**
     * As with the offer-close pair, the numbered method swaps the response types.
     * CreditsSplitValidate returns ResponseCreditsSplitSave, and creditsSplitValidate2 returns
     * ResponseCreditsSplitValidate. Both take RequestCreditsSplitValidate.
     */
    @POST("private/CreditsSplitValidate")
    Call<ResponseCreditsSplitSave> creditsSplitValidate(@Body() RequestCreditsSplitValidate requestCreditsSplitValidate);

    /**
     * Takes the same RequestCreditsSplitValidate body as creditsSplitValidate, sent to the path
     * with the 2 suffix.
     */
    @POST("private/CreditsSplitValidate2")
    Call<ResponseCreditsSplitValidate> creditsSplitValidate2(@Body() RequestCreditsSplitValidate requestCreditsSplitValidate);

    /**
     * searchFirstLogin reads FirstLoginSearch by bodiless GET.
     */
    @POST("private/CustomLoginFirst")
    Call<ResponseCustomLoginFirst> customLoginFirst(@Body() RequestCustomLoginFirst requestCustomLoginFirst);

    /**
     * Bodiless GET. funeralInsuranceRelationships reads its own relationships path.
     */
    @GET("private/CustomerRelationshipsList")
    Call<ResponseCustomerRelationshipsList> customerRelationshipsList();

    /**
     * Bodiless GET. registerTitlesList reads RegisterTitlesList into a different type.
     */
    @GET("private/CustomerTitlesList")
    Call<ResponseCustomerTitlesList> customerTitlesList();

    /**
     * Despite the method name, the path is UpdateDailyLimitsAuth and the reply is
     * ResponseUpdateDailyLimitsAuth. dailyLimits2 and dailyLimitsV2 are the calls that decode
     * ResponseGetDailyLimits.
     */
    @GET("private/UpdateDailyLimitsAuth")
    Call<ResponseUpdateDailyLimitsAuth> dailyLimits();

    /**
     * Shares ResponseGetDailyLimits with dailyLimitsV2. The two differ in path and request type.
     */
    @POST("private/DailyLimits")
    Call<ResponseGetDailyLimits> dailyLimits2(@Body() RequestDailyLimits requestDailyLimits);

    /**
     * updateDailyLimits posts to UpdateDailyLimits with its own types.
     */
    @POST("private/DailyLimitsV2")
    Call<ResponseGetDailyLimits> dailyLimitsV2(@Body() RequestDailyLimitsV2 requestDailyLimitsV2);

    /**
     * dalsalioSignup posts to DalsalioSignup with its own types.
     */
    @POST("private/DalsalioRegister")
    Call<ResponseDalsalioRegister> dalsalioRegister(@Body() RequestDalsalioRegister requestDalsalioRegister);

    /**
     * Independent of dalsalioRegister, and nothing here orders the two calls.
     */
    @POST("private/DalsalioSignup")
    Call<ResponseDalsalioSignup> dalsalioSignup(@Body() RequestDalsalioSignup requestDalsalioSignup);

    /**
     * moveDebicheckBack and pollDebicheckRequest post to DebicheckBack and DebicheckPoll.
     */
    @POST("private/DebicheckContinue")
    Call<ResponseDebicheckContinue> debicheckContinue(@Body() RequestDebicheckContinue requestDebicheckContinue);

    /**
     * Decodes the same ResponseBravitiaMembers as approveBravitiaMember.
     */
    @POST("private/BravitiaMemberDecline")
    Call<ResponseBravitiaMembers> declineBravitiaMember(@Body() RequestBravitiaMemberDecline requestBravitiaMemberDecline);

    /**
     * Has its own response type, unlike the Bravitia member actions, which share
     * ResponseBravitiaMembers.
     */
    @POST("private/PocketsMemberDecline")
    Call<ResponsePocketsMemberDecline> declinePocketsMember(@Body() RequestPocketsMemberDecline requestPocketsMemberDecline);

    /**
     * Also decodes ResponseBravitiaMembers. removeInvitedBravitiaMember covers invited members at
     * another path.
     */
    @POST("private/BravitiaMembersActiveDelete")
    Call<ResponseBravitiaMembers> deleteActiveBravitiaMember(@Body() RequestBravitiaMembersActiveDelete requestBravitiaMembersActiveDelete);

    /**
     * editBeneficiary and addBeneficiary reach the other beneficiary paths.
     */
    @POST("private/BeneficiaryDelete")
    Call<ResponseBeneficiaryDelete> deleteBeneficiary(@Body() RequestBeneficiaryDelete requestBeneficiaryDelete);

    /**
     * Removal counterpart of addEditContact, with its own types.
     */
    @POST("private/ContactDelete")
    Call<ResponseContactDelete> deleteContact(@Body() RequestContactDelete requestContactDelete);

    /**
     * editFutureDatedPayment posts to FutureDatedEdit, and getFutureDatedDetails posts to
     * FutureDatedDetails.
     */
    @POST("private/FutureDatedPaymentDelete")
    Call<ResponseFutureDatedPaymentDelete> deleteFutureDatedPayment(@Body() RequestFutureDatedPaymentDelete requestFutureDatedPaymentDelete);

    /**
     * messagesList reads the messages by bodiless GET.
     */
    @POST("private/DeleteMessage")
    Call<ResponseDeleteMessage> deleteMessage(@Body() RequestDeleteMessage requestDeleteMessage);

    /**
     * pocketsUserRemove reaches a different path, PocketsUserRemove.
     */
    @POST("private/DeletePocket")
    Call<ResponseDeletePocket> deletePocket(@Body() RequestDeletePocket requestDeletePocket);

    /**
     * The method name says delete while the path is PocketsMemberRemove.
     */
    @POST("private/PocketsMemberRemove")
    Call<ResponsePocketsMemberRemove> deletePocketsMember(@Body() RequestPocketsMemberRemove requestPocketsMemberRemove);

    /**
     * recurringPaymentsEdit and recurringPaymentsList reach RecurringPaymentsEdit and
     * payments/recurring/list.
     */
    @POST("private/RecurringPaymentDelete")
    Call<ResponseRecurringPaymentDelete> deleteRecurringPayment(@Body() RequestRecurringPaymentDelete requestRecurringPaymentDelete);

    /**
     * stopByTransType posts to StopByTransType with its own types.
     */
    @POST("private/DisputeByTransType")
    Call<ResponseDisputeByTransType> disputeByTransType(@Body() RequestDisputeByTransType requestDisputeByTransType);

    /**
     * Bodiless GET whose response type no other call here shares.
     */
    @GET("private/DocumentAcceptanceShapMe")
    Call<ResponseDocumentAcceptanceShapMe> documentAcceptanceShapMe();

    /**
     * The upload calls for banking, credit, investment, OCR and funeral each reach their own
     * paths.
     */
    @POST("private/DocumentsDownload")
    Call<ResponseDocumentsDownload> documentsDownload(@Body() RequestDocumentsDownload requestDocumentsDownload);

    /**
     * documentsTypes posts to DocumentsTypes. Nothing here feeds one result into the other; the
     * caller links them.
     */
    @POST("private/DocumentsSubtypes")
    Call<ResponseDocumentsSubtypes> documentsSubtypes(@Body() RequestDocumentsSubtypes requestDocumentsSubtypes);

    /**
     * Independent of documentsSubtypes, and each takes its own request type.
     */
    @POST("private/DocumentsTypes")
    Call<ResponseDocumentsTypes> documentsTypes(@Body() RequestDocumentsTypes requestDocumentsTypes);

    /**
     * One of the document uploads for banking, credit, investment, OCR and funeral, each a POST
     * with its own types.
     */
    @POST("private/DocumentsUploadBanking")
    Call<ResponseDocumentsUploadBanking> documentsUploadBanking(@Body() RequestDocumentsUploadBanking requestDocumentsUploadBanking);

    /**
     * getRequiredAndUploadedCreditDocuments posts to DocumentsRequiredAndUploadCredit separately.
     */
    @POST("private/DocumentsUploadCredit")
    Call<ResponseDocumentsUploadCredit> documentsUploadCredit(@Body() RequestDocumentsUploadCredit requestDocumentsUploadCredit);

    /**
     * The DOS calls (cancel, document, document email, pending, save and save for later) each post
     * their own request type and decode their own response.
     */
    @POST("private/DOSCancel")
    Call<ResponseDOSCancel> dosCancel(@Body() RequestDOSCancel requestDOSCancel);

    /**
     * RequestDOSDocument comes from the Responses package, as do the other DOS request types
     * except RequestDOSCancel.
     */
    @POST("private/DOSDocument")
    Call<ResponseDOSDocument> dosDocument(@Body() RequestDOSDocument requestDOSDocument);

    /**
     * Its request type is also imported from the Responses package.
     */
    @POST("private/DOSDocumentEmail")
    Call<ResponseDOSDocumentEmail> dosDocumentEmail(@Body() RequestDOSDocumentEmail requestDOSDocumentEmail);

    /**
     * Like dosDocument, its request type sits in the Responses package.
     */
    @POST("private/DOSPending")
    Call<ResponseDOSPending> dosPending(@Body() RequestDOSPending requestDOSPending);

    /**
     * dosSaveForLater posts to DOSSaveForLater with its own request type.
     */
    @POST("private/DOSSave")
    Call<ResponseDOSSave> dosSave(@Body() RequestDOSSave requestDOSSave);

    /**
     * The other save-for-later calls, such as saveApplyBankForLater and saveForLater, post their
     * own types.
     */
    @POST("private/DOSSaveForLater")
    Call<ResponseDOSSaveForLater> dosSaveForLater(@Body() RequestDOSSaveForLater requestDOSSaveForLater);

    /**
     * Decodes ResponseBeneficiaryAddEdit, while addBeneficiary returns an untyped Object.
     */
    @POST("private/BeneficiaryEdit")
    Call<ResponseBeneficiaryAddEdit> editBeneficiary(@Body() RequestBeneficiaryEdit requestBeneficiaryEdit);

    /**
     * listFutureDatedPayments posts an empty body to payments/future/list.
     */
    @POST("private/FutureDatedEdit")
    Call<ResponseFutureDatedAddEdit> editFutureDatedPayment(@Body() RequestFutureDatedEdit requestFutureDatedEdit);

    /**
     * addPocket and deletePocket reach the other pocket paths.
     */
    @POST("private/EditPocket")
    Call<ResponseEditPocket> editPocket(@Body() RequestEditPocket requestEditPocket);

    /**
     * Bodiless GET. getPaymentTypes posts an empty body for its type list instead.
     */
    @GET("private/EligibleTransactionTypesPopList")
    Call<ResponseEligibleTransactionTypesPopList> eligibleTransactionTypesPopList();

    /**
     * The method name shortens its path. creditEmploymentDetails posts to the matching read path.
     */
    @POST("private/CreditEmploymentDetailsSave")
    Call<ResponseCreditEmploymentDetailsSave> employmentSave(@Body() RequestCreditEmploymentDetailsSave requestCreditEmploymentDetailsSave);

    /**
     * Distinct from registerAuthenticationMethod, which posts to RegisterAuthenticationMethod with
     * its own types.
     */
    @POST("private/RegisterFacialAuthentication")
    Call<ResponseRegisterFacialAuthentication> facialAuthRegister(@Body() RequestRegisterFacialAuthentication requestRegisterFacialAuthentication);

    /**
     * No other method here shares its request or response type.
     */
    @POST("private/FensatiaGeneric")
    Call<ResponseFensatiaGeneric> fensatiaGeneric(@Body() RequestFensatiaGeneric requestFensatiaGeneric);

    /**
     * Decodes the ResponseFirstLoginChangeCredentials that
     * FirstLoginChangeCredentialsView.onFirstLoginChangeCredentialsSuccess receives.
     */
    @POST("private/FirstLoginChangeCredentials")
    Call<ResponseFirstLoginChangeCredentials> firstLoginChangeCredentials(@Body() RequestFirstLoginChangeCredentials requestFirstLoginChangeCredentials);

    /**
     * Bodiless GET with its own response type, not the one bankBranches reads.
     */
    @GET("private/FuneralInsuranceBankBranches")
    Call<ResponseFuneralInsuranceBankBranches> funeralInsuranceBankBranches();

    /**
     * The funeral insurance calls here share no request or response types with each other.
     */
    @POST("private/FuneralInsuranceGetRules")
    Call<ResponseFuneralInsuranceGetRules> funeralInsuranceGetRules(@Body() RequestFuneralInsuranceGetRules requestFuneralInsuranceGetRules);

    /**
     * The members and payment-details calls follow the same GetSave naming, each with its own
     * types.
     */
    @POST("private/FuneralInsuranceGetSaveOffers")
    Call<ResponseFuneralInsuranceGetSaveOffers> funeralInsuranceGetSaveOffers(@Body() RequestFuneralInsuranceGetSaveOffers requestFuneralInsuranceGetSaveOffers);

    /**
     * getSaveFuneralInsuranceMembers posts to FuneralInsuranceGetSaveMembers separately.
     */
    @POST("private/FuneralInsuranceMembersConstraints")
    Call<ResponseFuneralInsuranceMembersConstraints> funeralInsuranceMembersConstraints(@Body() RequestFuneralInsuranceMembersConstraints requestFuneralInsuranceMembersConstraints);

    @POST("private/FuneralInsuranceGetSavePaymentDetails")
    Call<ResponseFuneralInsuranceGetSavePaymentDetails> funeralInsurancePayment(@Body() RequestFuneralInsuranceGetSavePaymentDetails requestFuneralInsuranceGetSavePaymentDetails);

    /**
     * The path is FuneralInsuranceSummary and the reply is ResponseFuneralInsurancePolicySummary.
     * funeralSummary posts to FuneralSummary with other types.
     */
    @POST("private/FuneralInsuranceSummary")
    Call<ResponseFuneralInsurancePolicySummary> funeralInsurancePolicySummary(@Body() RequestFuneralInsuranceSummary requestFuneralInsuranceSummary);

    /**
     * Bodiless GET, like the genders and relationships lookups for funeral insurance.
     */
    @GET("private/FuneralInsuranceGetProductList")
    Call<ResponseFuneralInsuranceGetProductList> funeralInsuranceProductList();

    /**
     * The path is sent exactly as written, so it must match the server's spelling even where the
     * method name differs from it.
     */
    @GET("private/FuneralInsuranceGetRelantionships")
    Call<ResponseFuneralInsuranceGetRelantionships> funeralInsuranceRelationships();

    /**
     * funeralInsuranceStatusUpdate and updateFuneralWorkflow post to two other update paths.
     */
    @POST("private/FuneralInsuranceUpdate")
    Call<ResponseFuneralInsuranceUpdate> updateFuneralInsuranceUpdate(@Body() RequestFuneralInsuranceUpdate requestFuneralInsuranceUpdate);

    /**
     * getRequiredAndUploadedCreditDocuments is the credit version at
     * DocumentsRequiredAndUploadCredit, with its own types.
     */
    @POST("private/DocumentsRequiredAndUpload")
    Call<ResponseDocumentsRequiredAndUpload> getRequiredAndUploadedDocuments(@Body() RequestDocumentsRequiredAndUpload requestDocumentsRequiredAndUpload);

    /**
     * kycAddDocuments and removeKycDocuments reach KycAddDocuments and kyc/remove/documents.
     */
    @POST("private/KycGetDocuments")
    Call<ResponseKycGetDocuments> getKycDocuments(@Body() RequestKycGetDocuments requestKycGetDocuments);

    /**
     * updateFuneralWorkflow posts to FuneralWorkflowUpdate separately.
     */
    @POST("private/FuneralInsuranceWorkFlowStatusUpdate")
    Call<ResponseFuneralInsuranceWorkFlowStatusUpdate> funeralInsuranceStatusUpdate(@Body() RequestFuneralInsuranceWorkFlowStatusUpdate requestFuneralInsuranceWorkFlowStatusUpdate);

    /**
     * Validation runs only when the caller sends this call; no other funeral call here triggers
     * it.
     */
    @POST("private/FuneralInsuranceValidateIdentification")
    Call<ResponseFuneralInsuranceValidateIdentification> funeralInsuranceValidateIdentification(@Body() RequestFuneralInsuranceValidateIdentification requestFuneralInsuranceValidateIdentification);

    /**
     * Differs from funeralInsurancePolicySummary in both path and types.
     */
    @POST("private/FuneralSummary")
    Call<ResponseFuneralSummary> funeralSummary(@Body() RequestFuneralSummary requestFuneralSummary);

    @POST("private/FuneralWrapupList")
    Call<ResponseFuneralWrapupList> funeralWrapupList(@Body() RequestFuneralWrapupList requestFuneralWrapupList);

    /**
     * getWithdrawalCancelList reads accounts/breaks/cancel/list by bodiless GET.
     */
    @POST("private/ActivateBreakGenerate")
    Call<ResponseActivateBreakGenerate> generateActivateBreak(@Body() RequestActivateBreakGenerate requestActivateBreakGenerate);

    /**
     * getPocketsAccountFeesCurrent and getPocketsAccountFeesParameters read pocket fees at their
     * own paths.
     */
    @POST("private/ApplyBankFeesGenerate")
    Call<ResponseApplyBankFeesGenerate> generateApplyBankFees(@Body() RequestApplyBankFeesGenerate requestApplyBankFeesGenerate);

    /**
     * cardsStatementsList posts to CardsStatementsList with its own types.
     */
    @POST("private/CardsStatementsGenerate")
    Call<ResponseCardsStatementsGenerate> generateCardsStatements(@Body() RequestCardsStatementsGenerate requestCardsStatementsGenerate);

    /**
     * sendCashDepositReference posts to SendCashDepositReference, and nothing here orders
     * generating and sending.
     */
    @POST("private/GenerateCashDepositReference")
    Call<ResponseGenerateCashDepositReference> generateCashDepositReference(@Body() RequestGenerateCashDepositReference requestGenerateCashDepositReference);

    /**
     * loansSettlementQuotes lists by bodiless GET at a slash path.
     */
    @POST("private/LoansSettlementQuotesGenerate")
    Call<ResponseLoansSettlementQuotesGenerate> generateLoansSettlementQuotes(@Body() RequestLoansSettlementQuotesGenerate requestLoansSettlementQuotesGenerate);

    /**
     * An untyped Call<Object> despite the name, so the caller must read the converted reply
     * itself.
     */
    @POST("private/MoneySendDebitAccounts")
    Call<Object> generateMoneySendToken(@Body() RequestMoneySendDebitAccounts requestMoneySendDebitAccounts);

    /**
     * generatePaidUpLoans posts to PaidUpLoansGenerate, and getPaidUpCards lists by bodiless GET.
     */
    @POST("private/PaidUpCardsGenerate")
    Call<ResponsePaidUpCardsGenerate> generatePaidUpCards(@Body() RequestPaidUpCardsGenerate requestPaidUpCardsGenerate);

    /**
     * One of the statement generators. Cards, loans, investments, rewards and transactional each
     * have their own path and types.
     */
    @POST("private/TransactionalStatementsGenerate")
    Call<ResponseTransactionalStatementsGenerate> generateTransactionalStatements(@Body() RequestTransactionalStatementsGenerate requestTransactionalStatementsGenerate);

    /**
     * getDebicheckMandates, listDebicheckMandates and updateDebicheckMandates reach the other
     * mandate paths.
     */
    @POST("private/AccountMandates")
    Call<ResponseAccountMandates> getAccountMandates(@Body() RequestAccountMandates requestAccountMandates);

    /**
     * The card list GETs return product lists, whereas this one posts a card details request.
     */
    @POST("private/AccountsCardsDetails")
    Call<ResponseAccountsCardsDetails> getAccountsCardsDetails(@Body() RequestAccountsCardsDetails requestAccountsCardsDetails);

    /**
     * Decodes the core ResponseCustomerProducts, as do the other cards/.../list GETs except
     * cards/credit/repaymentoptions/list.
     */
    @GET("private/cards/active/list")
    Call<ResponseCustomerProducts> getActiveCards();

    /**
     * savePendingAdditionalDetails writes to PendingCreditAdditionalDetailsSave, a path with a
     * different prefix.
     */
    @GET("private/PendingAdditionalDetailsGet")
    Call<ResponsePendingAdditionalDetailsGet> getAdditionalDetails();

    /**
     * Bodiless GET. addressCategory reads AddressCategory into its own type.
     */
    @GET("private/GetAddressType")
    Call<ResponseGetAddressType> getAddressTypes();

    /**
     * Takes no input yet goes by POST, because RequestEmpty is sent as the body.
     */
    @POST("private/AirtimeList")
    Call<ResponseAirtimeList> getAirtimeList(@Body() RequestEmpty requestEmpty);

    /**
     * Bodiless GET. mobilePrefixList reads MobilePrefixList into another type.
     */
    @GET("private/CreditAllContactPrefix")
    Call<ResponseCreditAllContactPrefix> getAllContactPrefixes();

    /**
     * Bodiless GET, and only the V2 config path is declared here.
     */
    @GET("private/GetAppConfigsV2")
    Call<ResponseGetAppConfigsV2> getAppConfigsV2();

    /**
     * Same path, method, body and reply as listBeneficiaries, so the two calls produce the same
     * HTTP request.
     */
    @POST("private/beneficiaries/transactional/list")
    Call<ResponseBeneficiariesList> getBeneficiariesList(@Body() RequestEmpty requestEmpty);

    /**
     * beneficiariesAccountList reads by bodiless GET.
     */
    @POST("private/BeneficiaryDetails")
    Call<ResponseBeneficiaryDetails> getBeneficiaryDetails(@Body() RequestBeneficiaryDetails requestBeneficiaryDetails);

    /**
     * Bodiless GET. getBenefitsUrl reads GetBenefitsUrl the same way.
     */
    @GET("private/GetBenefitsList")
    Call<ResponseGetBenefitsList> getBenefitsList();

    /**
     * Bodiless GET alongside getBenefitsList.
     */
    @GET("private/GetBenefitsUrl")
    Call<ResponseGetBenefitsUrl> getBenefitsUrl();

    /**
     * Lives under public/ rather than private/, as do getExtendedContacts and getVersionRequired.
     */
    @GET("public/branches")
    Call<ResponseBranchesList> getBranchesList();

    /**
     * emailBravitiaAccountDetails posts to BravitiaAccountDetailsEmail.
     */
    @POST("private/BravitiaAccountDetailsDocument")
    Call<ResponseAccountsDetailsDocument> getBravitiaAccountDetailsDocument(@Body() RequestBravitiaAccountDetailsDocument requestBravitiaAccountDetailsDocument);

    /**
     * Posts RequestEmpty to Providers. getContactProviders also posts an empty body, to its own
     * path.
     */
    @POST("private/Providers")
    Call<ResponseProviders> getBuyProviders(@Body() RequestEmpty requestEmpty);

    /**
     * Its request and response types are used nowhere else here.
     */
    @POST("private/CardActionList")
    Call<ResponseCardActionList> getCardActionList(@Body() RequestCardActionList requestCardActionList);

    @POST("private/CardsOneTimeKey")
    Call<ResponseCardsOneTimeKey> getCardOneTimeKey(@Body() RequestEmpty requestEmpty);

    /**
     * manageCardLinkedServiceTokens posts to CardManageLinkedserviceTokens.
     */
    @POST("private/CardTokenList")
    Call<ResponseCardTokenList> getCardTokenList(@Body() RequestCardTokenList requestCardTokenList);

    /**
     * ResponseGetConsentPoll is also the reply type of registerOtp and requestPopiaOtp.
     */
    @POST("private/GetConsentPoll")
    Call<ResponseGetConsentPoll> getConsentPoll(@Body() RequestGetConsentPoll requestGetConsentPoll);

    /**
     * Bodiless GET. The contacts themselves come from getContactsList.
     */
    @GET("private/ContactCategoryList")
    Call<ResponseContactCategoryList> getContactCategories();

    /**
     * Posts RequestEmpty, like getBuyProviders.
     */
    @POST("private/ContactProviders")
    Call<ResponseContactProviders> getContactProviders(@Body() RequestEmpty requestEmpty);

    /**
     * Bodiless GET. customerRelationshipsList reads a separate relationships list.
     */
    @GET("private/PendingContactRelationsList")
    Call<ResponsePendingContactRelationsList> getContactRelations();

    /**
     * Bodiless GET. getProfileContacts reads ProfileDetailsContacts separately.
     */
    @GET("private/ContactsList")
    Call<ResponseContactsList> getContactsList();

    /**
     * The method name drops ApplyBank from the ApplyBankCountriesList path.
     */
    @GET("private/ApplyBankCountriesList")
    Call<ResponseApplyBankCountriesList> getCountriesList();

    /**
     * The method name says branches while the path is CreditPreComplianceBranchesList.
     */
    @GET("private/CreditPreComplianceBranchesList")
    Call<ResponseCreditPreComplianceBranchesList> getCreditBankBranches();

    @GET("private/CreditBestTimeCall")
    Call<ResponseCreditBestTimeCall> getCreditBestTimeCall();

    /**
     * The method name ends in Other while the path ends in OccupationStatus.
     */
    @GET("private/CreditEmploymentDetailsOccupationStatus")
    Call<ResponseCreditEmploymentDetailsOccupationStatus> getCreditOccupationStatusOther();

    /**
     * getPendingCreditMarketingQuestions and marketingQuestionsList are bodiless GETs for other
     * question sets.
     */
    @POST("private/CreditPreComplianceQuestions")
    Call<ResponseCreditPreComplianceQuestions> getCreditPreComplianceQuestions(@Body() RequestCreditPreComplianceQuestions requestCreditPreComplianceQuestions);

    /**
     * The method name says score while the path is GetScoreBureau. reportScoreBureau posts to
     * ReportScoreBureau.
     */
    @GET("private/GetScoreBureau")
    Call<ResponseGetScoreBureau> getCreditScore();

    @POST("private/CreditsBankDetails")
    Call<ResponseCreditsBankDetails> getCreditsBankDetails(@Body() RequestCreditsBankDetails requestCreditsBankDetails);

    @GET("private/CustomerIdTypesList")
    Call<ResponseCustomerIdTypesList> getCustomerIdTypesList();

    /**
     * A bodiless GET decoding the core product list; many slash-path list GETs here decode the
     * same type.
     */
    @GET("private/customer/getCustomerProducts")
    Call<ResponseCustomerProducts> getCustomerProducts();

    /**
     * Slash path under payments/debicheck. listDebicheckMandates posts to ListDebicheckMandates
     * with other types.
     */
    @POST("private/payments/debicheck/get/mandates")
    Call<ResponseDebicheckMandates> getDebicheckMandates(@Body() RequestDebicheckMandates requestDebicheckMandates);

    /**
     * getStopCardReasons reads card stop reasons by bodiless GET.
     */
    @POST("private/DebitAndStopReasons")
    Call<ResponseDebitAndStopReasons> getDebitAndStopReasons(@Body() RequestDebitAndStopReasons requestDebitAndStopReasons);

    /**
     * registerAuthenticationMethod posts to another path with its own types.
     */
    @POST("private/DocAuthenticationMethod")
    Call<ResponseDocAuthenticationMethod> getDocAuthenticationMethod(@Body() RequestDocAuthenticationMethod requestDocAuthenticationMethod);

    /**
     * A public path like getBranchesList.
     */
    @GET("public/extendedcontacts")
    Call<ResponseContactsInfo> getExtendedContacts();

    /**
     * Bodiless GET, like creditMonthList and listWeekDays.
     */
    @GET("private/CreditForthnightlyList")
    Call<ResponseCreditForthnightlyList> getForthnightlyDaysList();

    @POST("private/FutureDatedDetails")
    Call<ResponseFutureDatedDetails> getFutureDatedDetails(@Body() RequestFutureDatedDetails requestFutureDatedDetails);

    @POST("private/GamesWinningNumbers")
    Call<ResponseGamesWinningNumbers> getGamesWinningNumbers(@Body() RequestGamesWinningNumbers requestGamesWinningNumbers);

    /**
     * The method name drops the funeral prefix. listGenders reads ApplyBankGendersList into
     * another type.
     */
    @GET("private/FuneralInsuranceGetGenders")
    Call<ResponseFuneralInsuranceGetGenders> getGenders();

    /**
     * insurancePolicyToken and insuranceApplyToken fetch the other insurance tokens. The apply
     * token is a GET, while the quote and policy tokens POST.
     */
    @POST("private/InsuranceGetQuoteToken")
    Call<ResponseInsuranceGetQuoteToken> getInsuranceQuoteToken(@Body() RequestInsuranceGetQuoteToken requestInsuranceGetQuoteToken);

    /**
     * The method name says frequencies while the path is InvestPayoutFrequency.
     */
    @POST("private/InvestPayoutFrequency")
    Call<ResponseInvestPayoutFrequency> getInvestPayoutFrequencies(@Body() RequestInvestPayoutFrequency requestInvestPayoutFrequency);

    @POST("private/InvestmentRules")
    Call<ResponseInvestmentRules> getInvestmentRules(@Body() RequestInvestmentRules requestInvestmentRules);

    @GET("private/InvestmentsContracting")
    Call<ResponseInvestmentsContracting> getInvestmentsContracting();

    /**
     * Slash path. getPaymentsCardAccountFrom is the card counterpart at
     * payments/card/accounts/from.
     */
    @POST("private/payments/loan/accounts/from")
    Call<ResponsePaymentsLoanAccountFrom> getLoanAccountsFrom(@Body() RequestPaymentsLoanAccountFrom requestPaymentsLoanAccountFrom);

    /**
     * lottoEligibility is a bodiless GET at LottoGetEligibility.
     */
    @POST("private/LottoGetPickMethod")
    Call<ResponseLottoGetPickMethod> getLottoPickMethod(@Body() RequestLottoGetPickMethod requestLottoGetPickMethod);

    @GET("private/MenuFunctions")
    Call<ResponseMenuFunctions> getMenuFunctions();

    @GET("private/MoneySendGetLimits")
    Call<ResponseMoneySendGetLimits> getMoneySendGetLimits();

    @GET("private/ApplyBankDepositsMontlyList")
    Call<ResponseApplyBankDepositsMontlyList> getMonthlyDeposits();

    /**
     * Bodiless GET. popiaPoll and registerSavePopia post to the other POPIA paths.
     */
    @GET("private/OnboardingPopiaMessage")
    Call<ResponseOnboardingPopiaMessage> getOnboardingPopiaMessage();

    /**
     * Bodiless GET at accounts/cards/paidup/list with its own type, not the core product list.
     */
    @GET("private/accounts/cards/paidup/list")
    Call<ResponsePaidUpCardsList> getPaidUpCards();

    /**
     * Loan counterpart of getPaidUpCards.
     */
    @GET("private/accounts/loans/paidup/list")
    Call<ResponsePaidUpLoansList> getPaidUpLoans();

    @GET("private/SelvonorInformation")
    Call<ResponseSelvonorInformation> getSelvonorInformation();

    /**
     * Another slash-path list GET decoded into the core ResponseCustomerProducts.
     */
    @GET("private/accounts/paymenthistory/list")
    Call<ResponseCustomerProducts> getPaymentHistory();

    /**
     * Posts RequestEmpty. eligibleTransactionTypesPopList is a bodiless GET for a different type
     * list.
     */
    @POST("private/PaymentTypes")
    Call<ResponsePaymentTypes> getPaymentTypes(@Body() RequestEmpty requestEmpty);

    /**
     * Slash path. getLoanAccountsFrom is the loan counterpart.
     */
    @POST("private/payments/card/accounts/from")
    Call<ResponsePaymentsCardAccountFrom> getPaymentsCardAccountFrom(@Body() RequestPaymentsCardAccountFrom requestPaymentsCardAccountFrom);

    @POST("private/PaymentsSalaryDates")
    Call<ResponsePaymentsSalaryDates> getPaymentsSalaryDates(@Body() RequestPaymentsSalaryDates requestPaymentsSalaryDates);

    /**
     * pendingCreditBureauSave and moveNextPendingCreditBureau reach the other bureau paths.
     */
    @POST("private/PendingCreditBureauDetails")
    Call<ResponsePendingCreditBureauDetails> getPendingCreditBureauDetails(@Body() RequestPendingCreditBureauDetails requestPendingCreditBureauDetails);

    /**
     * Bodiless GET. marketingQuestionsList reads MarketingQuestionsList separately.
     */
    @GET("private/PendingCreditQuestionsMarketing")
    Call<ResponsePendingCreditQuestionsMarketing> getPendingCreditMarketingQuestions();

    @POST("private/PendingCreditGetRules")
    Call<ResponsePendingCreditRulesGet> getPendingCreditRules(@Body() RequestPendingCreditGetRules requestPendingCreditGetRules);

    /**
     * Posts a body even though the path ends in Get. pendingSaveEmploymentDetails posts to the
     * save path.
     */
    @POST("private/PendingEmploymentDetailsGet")
    Call<ResponsePendingEmploymentDetailsGet> getPendingEmploymentDetails(@Body() RequestPendingEmploymentDetailsGet requestPendingEmploymentDetailsGet);

    /**
     * getPocketsAccountFeesParameters posts an empty body instead.
     */
    @POST("private/PocketsAccountFeesCurrent")
    Call<ResponsePocketsAccountFeesCurrent> getPocketsAccountFeesCurrent(@Body() RequestPocketsAccountFeesCurrent requestPocketsAccountFeesCurrent);

    /**
     * Takes no input but sends RequestEmpty, which is why it is a POST.
     */
    @POST("private/PocketsAccountFeesParameters")
    Call<ResponsePocketsAccountFeesParameters> getPocketsAccountFeesParameters(@Body() RequestEmpty requestEmpty);

    @GET("private/ProfileDetailsContacts")
    Call<ResponseProfileDetailsContacts> getProfileContacts();

    /**
     * The method name is plural and the path singular. getRepaymentOptionsList reads a different
     * list by GET.
     */
    @POST("private/RepaymentOption")
    Call<ResponseRepaymentOption> getRepaymentOptions(@Body() RequestRepaymentOption requestRepaymentOption);

    /**
     * Unlike the other cards/.../list GETs, this one decodes its own ResponseRepaymentOptionsList
     * rather than the core product list.
     */
    @GET("private/cards/credit/repaymentoptions/list")
    Call<ResponseRepaymentOptionsList> getRepaymentOptionsList();

    /**
     * Bodiless GET. The rollover lookups for account type, income brackets and income sources are
     * read the same way.
     */
    @GET("private/RollOverFundingMethods")
    Call<ResponseRollOverFundingMethods> getRollOverFundingMethods();

    /**
     * The PascalCase CustomerProducts path is distinct from getCustomerProducts'
     * customer/getCustomerProducts, yet both decode the core ResponseCustomerProducts.
     */
    @GET("private/CustomerProducts")
    Call<ResponseCustomerProducts> getRolloverProductsList();

    /**
     * The method name says letter while the path is SalarySwitch.
     */
    @POST("private/SalarySwitch")
    Call<ResponseSalarySwitch> getSalarySwitchLetter(@Body() RequestSalarySwitch requestSalarySwitch);

    @POST("private/FuneralInsuranceGetSaveMembers")
    Call<ResponseFuneralInsuranceGetSaveMembers> getSaveFuneralInsuranceMembers(@Body() RequestFuneralInsuranceGetSaveMembers requestFuneralInsuranceGetSaveMembers);

    /**
     * Bodiless GET. manageSelvonorPaymentRequestNotifications and cancelSelvonorPaymentRequest
     * reach the other payment-request paths.
     */
    @GET("private/SelvonorPaymentRequestRejectReasons")
    Call<ResponseSelvonorPaymentRequestRejectReasons> getSelvonorRejectReasons();

    /**
     * Bodiless GET. stopCard posts to StopCard.
     */
    @GET("private/StopCardReasons")
    Call<ResponseStopCardReasons> getStopCardReasons();

    /**
     * reactivateCard posts to ReactivateCard with its own types.
     */
    @POST("private/StopCard")
    Call<ResponseStopCard> stopCard(@Body() RequestStopCard requestStopCard);

    /**
     * Bodiless GET alongside getCreditScore and creditReport.
     */
    @GET("private/GetSummaryBureau")
    Call<ResponseGetSummaryBureau> getSummaryBureau();

    @GET("private/TaxCertificateYearList")
    Call<ResponseTaxCertificateYearList> getTaxCertificateYears();

    /**
     * Shares the transactional accounts prefix with accountTransactions.
     */
    @POST("private/transactions/transactional/accounts/details")
    Call<ResponseAccountTransactionsDetails> getTransactionalAccountDetails(@Body() RequestAccountTransactionsDetails requestAccountTransactionsDetails);

    @GET("private/TransactionalCardsGlobalLimits")
    Call<ResponseTransactionalCardsGlobalLimits> getTransactionalCardsGlobalLimits();

    /**
     * valueAddedBrochure and valueAddedCheckout post to the other ValueAdded paths.
     */
    @POST("private/ValueAddedCategories")
    Call<ResponseValueAddedCategories> getValueAddedCategories(@Body() RequestValueAddedCategories requestValueAddedCategories);

    @GET("private/VoucherNamesList")
    Call<ResponseVoucherNamesList> getVoucherNames();

    @POST("private/VoucherOffers")
    Call<ResponseVoucherOffers> getVoucherOffers(@Body() RequestVoucherOffers requestVoucherOffers);

    /**
     * Bodiless GET. isikoToken is read the same way.
     */
    @GET("private/WealthAssistantToken")
    Call<ResponseWealthAssistantToken> getWealthAssistantToken();

    /**
     * Another slash-path list GET decoded into the core product list.
     */
    @GET("private/accounts/breaks/cancel/list")
    Call<ResponseCustomerProducts> getWithdrawalCancelList();

    /**
     * The method name ends in 2 though the path is plain WrapupContracts.
     * pendingCreditWrapupContracts uses PendingCreditWrapupContracts.
     */
    @POST("private/WrapupContracts")
    Call<ResponseWrapupContracts> getWrapupContracts2(@Body() RequestWrapupContracts requestWrapupContracts);

    @POST("private/IdentifiiGetMessage")
    Call<ResponseIdentifiiGetMessage> identifiiGetMessage(@Body() RequestIdentifiiGetMessage requestIdentifiiGetMessage);

    /**
     * creditDebiCheckActions posts to CreditDebiCheckActions.
     */
    @POST("private/CreditDebiCheckInitialise")
    Call<ResponseCreditDebiCheckInitialise> initialiseCreditDebiCheck(@Body() RequestCreditDebiCheckInitialise requestCreditDebiCheckInitialise);

    @POST("private/InitializeAccountsProcess")
    Call<ResponseInitializeAccountsProcess> initializeAccountsProcess(@Body() RequestInitializeAccountsProcess requestInitializeAccountsProcess);

    /**
     * The selfie initialize calls here (forgot pin, register and applications) each have their own
     * path and types.
     */
    @POST("private/ForgotPinSelfieInitialize")
    Call<ResponseForgotPinSelfieInitialize> initializeForgotPinSelfie(@Body() RequestForgotPinSelfieInitialize requestForgotPinSelfieInitialize);

    /**
     * updateKycApplication and kycApplicationCancel reach the other KYC application paths.
     */
    @POST("private/KycInitialize")
    Call<ResponseKycInitialize> initializeKyc(@Body() RequestKycInitialize requestKycInitialize);

    /**
     * pollRegisterSelfie posts to RegisterSelfiePoll, and nothing here chains the two calls.
     */
    @POST("private/RegisterInitializeSelfie")
    Call<ResponseRegisterInitializeSelfie> initializeRegisterSelfie(@Body() RequestRegisterInitializeSelfie requestRegisterInitializeSelfie);

    /**
     * The path is favorits/insertCustomerFavorit. It decodes the core ResponseGeneric, the only
     * call here using that type.
     */
    @POST("private/favorits/insertCustomerFavorit")
    Call<ResponseGeneric> insertCustomerFavoriteAB(@Body() RequestInsertCustomerFavoriteAB requestInsertCustomerFavoriteAB);

    /**
     * Bodiless GET, unlike the quote and policy token calls, which post a body.
     */
    @GET("private/InsuranceApplyToken")
    Call<ResponseInsuranceApplyToken> insuranceApplyToken();

    /**
     * The method name drops Manage from InsuranceManagePolicyToken.
     */
    @POST("private/InsuranceManagePolicyToken")
    Call<ResponseInsuranceManagePolicyToken> insurancePolicyToken(@Body() RequestInsuranceManagePolicyToken requestInsuranceManagePolicyToken);

    /**
     * Decodes its own ResponseBravitiaInviteMember, not the shared ResponseBravitiaMembers.
     */
    @POST("private/BravitiaInviteMember")
    Call<ResponseBravitiaInviteMember> inviteBravitiaMember(@Body() RequestBravitiaInviteMember requestBravitiaInviteMember);

    /**
     * Investment counterpart of bankBeingReviewedSkip.
     */
    @POST("private/InvestBeingReviewedSkip")
    Call<ResponseInvestBeingReviewedSkip> investBeingReviewedSkip(@Body() RequestInvestBeingReviewedSkip requestInvestBeingReviewedSkip);

    @POST("private/InvestmentComplianceSaveV2")
    Call<ResponseInvestmentComplianceSaveV2> investmentComplianceSave(@Body() RequestInvestmentComplianceSaveV2 requestInvestmentComplianceSaveV2);

    /**
     * saveInvestmentAddress writes to InvestmentAddressSave.
     */
    @POST("private/InvestmentGetAddress")
    Call<ResponseInvestmentGetAddress> investmentGetAddress(@Body() RequestInvestmentGetAddress requestInvestmentGetAddress);

    @POST("private/InvestmentMyDetailsMove")
    Call<ResponseInvestmentMyDetailsMove> investmentMyDetailsMove(@Body() RequestInvestmentMyDetailsMove requestInvestmentMyDetailsMove);

    @POST("private/InvestmentStatementsGenerate")
    Call<ResponseInvestmentStatementsGenerate> investmentStatementsGenerate(@Body() RequestInvestmentStatementsGenerate requestInvestmentStatementsGenerate);

    /**
     * The method name drops Get. investmentSummarySave posts to InvestmentSummarySave.
     */
    @POST("private/InvestmentGetSummary")
    Call<ResponseInvestmentGetSummary> investmentSummary(@Body() RequestInvestmentGetSummary requestInvestmentGetSummary);

    @POST("private/InvestmentSummarySave")
    Call<ResponseInvestmentSummarySave> investmentSummarySave(@Body() RequestInvestmentSummarySave requestInvestmentSummarySave);

    @POST("private/accounts/investments/transactions/list")
    Call<ResponseInvestmentTransactionList> investmentTransactionList(@Body() RequestInvestmentTransactionList requestInvestmentTransactionList);

    /**
     * Investment counterpart of moveNextAccountsBiometrics at BiometricsMoveNext.
     */
    @POST("private/InvestmentsBiometricsMoveNext")
    Call<ResponseInvestmentsBiometricsMoveNext> investmentsBiometricsMoveNext(@Body() RequestInvestmentsBiometricsMoveNext requestInvestmentsBiometricsMoveNext);

    @POST("private/InvestmentsDisbursementContinue")
    Call<ResponseInvestmentsDisbursementContinue> investmentsDisbursementContinue(@Body() RequestInvestmentsDisbursementContinue requestInvestmentsDisbursementContinue);

    /**
     * Pocket counterpart of inviteBravitiaMember, with its own types.
     */
    @POST("private/PocketsMemberInvite")
    Call<ResponsePocketsMemberInvite> invitePocketsMember(@Body() RequestPocketsMemberInvite requestPocketsMemberInvite);

    /**
     * Bodiless GET, like getWealthAssistantToken.
     */
    @GET("private/IsikoToken")
    Call<ResponseIsikoToken> isikoToken();

    /**
     * joinPocket posts RequestJoinPocket to JoinPocket.
     */
    @POST("private/JoinBravitia")
    Call<ResponseJoinBravitia> joinBravitia(@Body() RequestJoinBravitia requestJoinBravitia);

    @POST("private/JoinPocket")
    Call<ResponseJoinPocket> joinPocket(@Body() RequestJoinPocket requestJoinPocket);

    /**
     * Uses the PascalCase path KycAddDocuments, while removeKycDocuments uses the slash path
     * kyc/remove/documents.
     */
    @POST("private/KycAddDocuments")
    Call<ResponseKycAddDocuments> kycAddDocuments(@Body() RequestKycAddDocuments requestKycAddDocuments);

    @POST("private/KycApplicationCancel")
    Call<ResponseKycApplicationCancel> kycApplicationCancel(@Body() RequestKycApplicationCancel requestKycApplicationCancel);

    @POST("private/accounts/alratec/transaction/list")
    Call<ResponseAlraTecTransList> listAlraTecTransactions(@Body() RequestAlraTecTransList requestAlraTecTransList);

    /**
     * Sends the same request as getBeneficiariesList, so either method yields the same HTTP
     * request.
     */
    @POST("private/beneficiaries/transactional/list")
    Call<ResponseBeneficiariesList> listBeneficiaries(@Body() RequestEmpty requestEmpty);

    @GET("private/ComplianceClientContactDetailsByClientNumberList")
    Call<ResponseComplianceClientContactDetailsByClientNumberList> listComplianceClientContactDetails();

    /**
     * Bodiless, unlike compliancePurposeAccountList, which posts a request body.
     */
    @GET("private/CompliancePurposeAccountList")
    Call<ResponseCompliancePurposeAccountList> listCompliancePurposeAccounts();

    @POST("private/ListDebicheckMandates")
    Call<ResponseListDebicheckMandates> listDebicheckMandates(@Body() RequestListDebicheckMandates requestListDebicheckMandates);

    @POST("private/EmployerList")
    Call<ResponseEmployerList> listEmployers(@Body() RequestEmployerList requestEmployerList);

    @POST("private/payments/future/list")
    Call<ResponseFutureDatedPaymentsList> listFutureDatedPayments(@Body() RequestEmpty requestEmpty);

    @GET("private/ApplyBankGendersList")
    Call<ResponseApplyBankGendersList> listGenders();

    @GET("private/ApplyBankIncomesourcesList")
    Call<ResponseApplyBankIncomesourcesList> listIncomeSources2();

    @GET("private/ApplyBankMarriageContractList")
    Call<ResponseApplyBankMarriageContractList> listMarriageContracts();

    @POST("private/MoneySendList")
    Call<ResponseMoneySendList> listMoneySendVouchers(@Body() RequestMoneySendList requestMoneySendList);

    @GET("private/PendingProcessesList")
    Call<ResponsePendingProcessesList> listPendingProcesses();

    @POST("private/WithdrawalList")
    Call<ResponseWithdrawalList> listPendingWithdrawals(@Body() RequestWithdrawalList requestWithdrawalList);

    @GET("private/RetailersList")
    Call<ResponseRetailersList> listRetailers();

    /**
     * Decodes ResponseBuyHistoryTransactionList, the buyHistory type, rather than a
     * voucher-specific one.
     */
    @POST("private/VoucherList")
    Call<ResponseBuyHistoryTransactionList> listVouchers(@Body() RequestVoucherList requestVoucherList);

    /**
     * The method name says week days while the path is CreditWeekList.
     */
    @GET("private/CreditWeekList")
    Call<ResponseCreditWeekList> listWeekDays();

    /**
     * The method name says account details while the path is ApplyBankLoad.
     */
    @POST("private/ApplyBankLoad")
    Call<ResponseApplyBankLoad> loadApplyBankAccountDetails(@Body() RequestApplyBankLoad requestApplyBankLoad);

    /**
     * Loan counterpart of cardsSettlementQuotes at accounts/settlementquotes/list.
     */
    @GET("private/accounts/loans/settlementquotes/list")
    Call<ResponseLoansSettlementQuotesList> loansSettlementQuotes();

    @POST("private/LoansStatementsList")
    Call<ResponseLoansStatementsList> loansStatements(@Body() RequestLoansStatementsList requestLoansStatementsList);

    @POST("private/LoansStatementsGenerate")
    Call<ResponseLoansStatementsGenerate> loansStatementsGenerate(@Body() RequestLoansStatementsGenerate requestLoansStatementsGenerate);

    @POST("private/Logs")
    Call<ResponseLogs> logs(@Body() RequestLogs requestLogs);

    @GET("private/LottoGetEligibility")
    Call<ResponseLottoGetEligibility> lottoEligibility();

    @POST("private/LottoGetStakesRules")
    Call<ResponseLottoGetStakesRules> lottoGetStakesRules(@Body() RequestLottoGetStakesRules requestLottoGetStakesRules);

    @POST("private/LottoStakesInformation")
    Call<ResponseLottoStakesInformation> lottoStakes(@Body() RequestLottoStakesInformation requestLottoStakesInformation);

    @POST("private/CardManageLinkedserviceTokens")
    Call<ResponseCardManageLinkedserviceTokens> manageCardLinkedServiceTokens(@Body() RequestCardManageLinkedserviceTokens requestCardManageLinkedserviceTokens);

    @POST("private/ProfileDetailsManage")
    Call<ResponseProfileDetailsManage> manageProfileDetails(@Body() RequestProfileDetailsManage requestProfileDetailsManage);

    @POST("private/SelvonorPaymentRequestManageNotification")
    Call<ResponseSelvonorPaymentRequestManageNotification> manageSelvonorPaymentRequestNotifications(@Body() RequestSelvonorPaymentRequestManageNotification requestSelvonorPaymentRequestManageNotification);

    @GET("private/MarketingQuestionsList")
    Call<ResponseMarketingQuestionsList> marketingQuestionsList();

    @GET("private/MessagesList")
    Call<ResponseMessagesList> messagesList();

    /**
     * The method name drops New. mileLinList reads by bodiless GET into the core product list.
     */
    @POST("private/MileLinNew")
    Call<ResponseMileLinNew> mileLin(@Body() RequestMileLinNew requestMileLinNew);

    @GET("private/MileLinList")
    Call<ResponseCustomerProducts> mileLinList();

    @GET("private/MobilePrefixList")
    Call<ResponseMobilePrefixList> mobilePrefixList();

    /**
     * Shares ResponseMoneySendDebitAccounts with buyVoucher. moneySendCreateVoucher posts to
     * MoneySendCreateVoucher with its own reply type.
     */
    @POST("private/MoneySendCreateOperation")
    Call<ResponseMoneySendDebitAccounts> moneySendCreateOperation(@Body() RequestMoneySendCreateOperation requestMoneySendCreateOperation);

    @POST("private/MoneySendCreateVoucher")
    Call<ResponseMoneySendCreateVoucher> moneySendCreateVoucher(@Body() RequestMoneySendCreateVoucher requestMoneySendCreateVoucher);

    @POST("private/DebicheckBack")
    Call<ResponseDebicheckBack> moveDebicheckBack(@Body() RequestDebicheckBack requestDebicheckBack);

    @POST("private/BiometricsMoveNext")
    Call<ResponseBiometricsMoveNext> moveNextAccountsBiometrics(@Body() RequestBiometricsMoveNext requestBiometricsMoveNext);

    /**
     * The method name begins with get though the call is a POST with a request body.
     */
    @POST("private/PendingListWorkflow")
    Call<ResponsePendingListWorkflow> getPendingListWorkflow(@Body() RequestPendingListWorkflow requestPendingListWorkflow);

    /**
     * pendingCreditDocumentsMoveNext, moveNextPendingCreditBureau and moveToNextActualOffer post
     * to their own MoveNext paths.
     */
    @POST("private/PendingCreditWorkflowMove")
    Call<ResponsePendingCreditWorkFlowMove> movePendingCreditWorkflow(@Body() RequestPendingCreditWorkflowMove requestPendingCreditWorkflowMove);

    @POST("private/PendingCreditDocumentsMoveNext")
    Call<ResponsePendingCreditDocumentsMoveNext> pendingCreditDocumentsMoveNext(@Body() RequestPendingCreditDocumentsMoveNext requestPendingCreditDocumentsMoveNext);

    /**
     * pendingOnboardingMoveback posts to PendingOnboardingMoveback and decodes a
     * PendingCredit-prefixed response type.
     */
    @POST("private/PendingCreditWrapupBackToStep")
    Call<ResponsePendingCreditWrapupBackToStep> pendingCreditWrapupBackToStep(@Body() RequestPendingCreditWrapupBackToStep requestPendingCreditWrapupBackToStep);

    @POST("private/PendingOnboardingMoveback")
    Call<ResponsePendingCreditOnboardingMoveback> pendingOnboardingMoveback(@Body() RequestPendingOnboardingMoveback requestPendingOnboardingMoveback);

    @POST("private/DocumentsUploadOcr")
    Call<ResponseDocumentsUploadOcr> uploadDocumentsOcr(@Body() RequestDocumentsUploadOcr requestDocumentsUploadOcr);

    /**
     * Credit counterpart of getRequiredAndUploadedDocuments.
     */
    @POST("private/DocumentsRequiredAndUploadCredit")
    Call<ResponseDocumentsRequiredAndUploadCredit> getRequiredAndUploadedCreditDocuments(@Body() RequestDocumentsRequiredAndUploadCredit requestDocumentsRequiredAndUploadCredit);

    @POST("private/PendingCreditBureauMoveNext")
    Call<ResponsePendingCreditBureauMoveNext> moveNextPendingCreditBureau(@Body() RequestPendingCreditBureauMoveNext requestPendingCreditBureauMoveNext);

    @POST("private/PendingCreditActualOfferMovenext")
    Call<ResponsePendingCreditActualOfferMovenext> moveToNextActualOffer(@Body() RequestPendingCreditActualOfferMovenext requestPendingCreditActualOfferMovenext);

    @GET("private/GetNationalities")
    Call<ResponseGetNationalities> nationalities();

    @POST("private/PendingCreditBureauSave")
    Call<ResponsePendingCreditBureauSave> pendingCreditBureauSave(@Body() RequestPendingCreditBureauSave requestPendingCreditBureauSave);

    @POST("private/PendingCreditClientTransunion")
    Call<ResponsePendingCreditClientTransunion> pendingCreditClientTransunion(@Body() RequestPendingCreditClientTransunion requestPendingCreditClientTransunion);

    @POST("private/PendingCreditCustomize")
    Call<ResponsePendingCreditCustomize> pendingCreditCustomize(@Body() RequestPendingCreditCustomize requestPendingCreditCustomize);

    @POST("private/PendingCreditExamTransunion")
    Call<ResponsePendingCreditExamTransunion> pendingCreditExamTransunion(@Body() RequestPendingCreditExamTransunion requestPendingCreditExamTransunion);

    @GET("private/PendingCreditLanguagesGet")
    Call<ResponsePendingCreditLanguagesGet> pendingCreditLanguages();

    @POST("private/PendingCreditLoopNew")
    Call<ResponsePendingCreditLoopNew> pendingCreditLoop(@Body() RequestPendingCreditLoopNew requestPendingCreditLoopNew);

    /**
     * savePendingCreditRejectionReasons posts to a separate rejection path.
     */
    @POST("private/PendingCreditObsRejectReasonSave")
    Call<ResponsePendingCreditObsRejectReasonSave> pendingCreditObsRejectReasonSave(@Body() RequestPendingCreditObsRejectReasonSave requestPendingCreditObsRejectReasonSave);

    /**
     * pendingCreditOfferSave posts to PendingCreditOfferSave, and recalculatePendingCredit posts
     * to PendingCreditRecalculate.
     */
    @POST("private/PendingCreditOfferGet")
    Call<ResponsePendingCreditOfferGet> pendingCreditOfferGet(@Body() RequestPendingCreditOfferGet requestPendingCreditOfferGet);

    @POST("private/PendingCreditOfferSave")
    Call<ResponsePendingCreditOfferSave> pendingCreditOfferSave(@Body() RequestPendingCreditOfferSave requestPendingCreditOfferSave);

    /**
     * pendingCreditSendContracts and pendingCreditWrapupContracts reach the other pending credit
     * contract paths.
     */
    @POST("private/PendingCreditViewContracts")
    Call<ResponsePendingCreditViewContracts> pendingCreditViewContracts(@Body() RequestPendingCreditViewContracts requestPendingCreditViewContracts);

    @POST("private/PendingCreditWrapupContracts")
    Call<ResponsePendingCreditWrapupContracts> pendingCreditWrapupContracts(@Body() RequestPendingCreditWrapupContracts requestPendingCreditWrapupContracts);

    @POST("private/PendingDocumentDelete")
    Call<ResponsePendingDocumentDelete> pendingDocumentDelete(@Body() RequestPendingDocumentDelete requestPendingDocumentDelete);

    /**
     * pendingEnquiryCancel, pendingEnquiryDocumentList and removePendingEnquiry reach the other
     * enquiry paths.
     */
    @POST("private/PendingEnquiryAddOrUpdate")
    Call<ResponsePendingEnquiryAddOrUpdate> pendingEnquiryAddOrUpdate(@Body() RequestPendingEnquiryAddOrUpdate requestPendingEnquiryAddOrUpdate);

    @POST("private/PendingEnquiryCancel")
    Call<ResponsePendingEnquiryCancel> pendingEnquiryCancel(@Body() RequestPendingEnquiryCancel requestPendingEnquiryCancel);

    @POST("private/PendingEnquiryDocumentList")
    Call<ResponsePendingEnquiryDocumentList> pendingEnquiryDocumentList(@Body() RequestPendingEnquiryDocumentList requestPendingEnquiryDocumentList);

    /**
     * The method name is pendingList while the path is PendingEnquiryList, and it posts
     * RequestEmpty.
     */
    @POST("private/PendingEnquiryList")
    Call<ResponsePendingEnquiryList> pendingList(@Body() RequestEmpty requestEmpty);

    @POST("private/PendingSaveEmploymentDetails")
    Call<ResponsePendingSaveEmploymentDetails> pendingSaveEmploymentDetails(@Body() RequestPendingSaveEmploymentDetails requestPendingSaveEmploymentDetails);

    @POST("private/PlayIntegrity")
    Call<ResponsePlayIntegrity> playIntegrity(@Body() RequestPlayIntegrity requestPlayIntegrity);

    @POST("private/PocketsUserBeingReviewedSkip")
    Call<ResponsePocketsUserBeingReviewedSkip> pocketsBeingReviewedSkip(@Body() RequestPocketsUserBeingReviewedSkip requestPocketsUserBeingReviewedSkip);

    /**
     * saveUserComplianceV2 posts to PocketsUserAddSaveV2.
     */
    @POST("private/PocketsUserAddComplianceDetails")
    Call<ResponsePocketsUserAddComplianceDetails> pocketsComplianceDetails(@Body() RequestPocketsUserAddComplianceDetails requestPocketsUserAddComplianceDetails);

    /**
     * Pocket counterpart of approveBravitiaMember, with its own response type.
     */
    @POST("private/PocketsMemberApprove")
    Call<ResponsePocketsMemberApprove> pocketsMemberApprove(@Body() RequestPocketsMemberApprove requestPocketsMemberApprove);

    @POST("private/PocketsProcessesCheck")
    Call<ResponsePocketsProcessesCheck> pocketsProcessesCheck(@Body() RequestPocketsProcessesCheck requestPocketsProcessesCheck);

    @POST("private/PocketsUserAddAddressGet")
    Call<ResponsePocketsUserAddAddressGet> pocketsUserAddAddressGet(@Body() RequestPocketsUserAddAddressGet requestPocketsUserAddAddressGet);

    @POST("private/PocketsUserAddContractGenerate")
    Call<ResponsePocketsUserAddContractGenerate> pocketsUserAddContractGenerate(@Body() RequestPocketsUserAddContractGenerate requestPocketsUserAddContractGenerate);

    @POST("private/PocketsUserAddCreationRules")
    Call<ResponsePocketsUserAddCreationRules> pocketsUserAddCreationRules(@Body() RequestPocketsUserAddCreationRules requestPocketsUserAddCreationRules);

    @POST("private/PocketsUserAddProcessExecute")
    Call<ResponsePocketsUserAddProcessExecute> pocketsUserAddProcessExecute(@Body() RequestPocketsUserAddProcessExecute requestPocketsUserAddProcessExecute);

    @POST("private/PocketsUserList")
    Call<ResponsePocketsUserList> pocketsUserList(@Body() RequestPocketsUserList requestPocketsUserList);

    @POST("private/PocketsUserRemove")
    Call<ResponsePocketsUserRemove> pocketsUserRemove(@Body() RequestPocketsUserRemove requestPocketsUserRemove);

    /**
     * Each Call sends one request. Polling means issuing a new call, or a clone(), for every
     * round; the same holds for the other poll methods.
     */
    @POST("private/DebicheckPoll")
    Call<ResponseDebicheckPoll> pollDebicheckRequest(@Body() RequestDebicheckPoll requestDebicheckPoll);

    @POST("private/RegisterSecurityPoll")
    Call<ResponseRegisterSecurityPoll> pollRegisterSecurity(@Body() RequestRegisterSecurityPoll requestRegisterSecurityPoll);

    @POST("private/RegisterSelfiePoll")
    Call<ResponseRegisterSelfiePoll> pollRegisterSelfie(@Body() RequestRegisterSelfiePoll requestRegisterSelfiePoll);

    @POST("private/PopiaPollGet")
    Call<ResponsePopiaPollGet> popiaPoll(@Body() RequestPopiaPollGet requestPopiaPollGet);

    @POST("private/PostConsentPoll")
    Call<ResponsePostConsentPoll> postConsentPoll(@Body() RequestPostConsentPoll requestPostConsentPoll);

    /**
     * applicationTracker reaches ApplicationTracker separately.
     */
    @POST("private/PrivateApplicationSearch")
    Call<ResponsePendingApplication> privateApplicationSearch(@Body() RequestPrivateApplicationSearch requestPrivateApplicationSearch);

    @POST("private/ProcessLoadUser")
    Call<ResponseProcessLoadUser> processLoadUser(@Body() RequestProcessLoadUser requestProcessLoadUser);

    @GET("private/ProfileClientMarketingDetails")
    Call<ResponseProfileClientMarketingDetails> profileClientMarketingDetails();

    @GET("private/ProfileDetailsClient")
    Call<ResponseProfileDetailsClient> profileDetailsClient();

    @POST("private/ReactivateCard")
    Call<ResponseReactivateCard> reactivateCard(@Body() RequestReactivateCard requestReactivateCard);

    @POST("private/PendingCreditRecalculate")
    Call<ResponsePendingCreditRecalculate> recalculatePendingCredit(@Body() RequestPendingCreditRecalculate requestPendingCreditRecalculate);

    @POST("private/RecurringPaymentsEdit")
    Call<ResponseRecurringPaymentsEdit> recurringPaymentsEdit(@Body() RequestRecurringPaymentsEdit requestRecurringPaymentsEdit);

    /**
     * Posts RequestEmpty to the slash path payments/recurring/list.
     */
    @POST("private/payments/recurring/list")
    Call<ResponseRecurringPaymentsList> recurringPaymentsList(@Body() RequestEmpty requestEmpty);

    @POST("private/RegisterApplicationMove")
    Call<ResponseRegisterApplicationMove> registerApplicationMove(@Body() RequestRegisterApplicationMove requestRegisterApplicationMove);

    /**
     * Decodes the ResponseRegisterAuthenticationMethod that
     * RegisterAuthenticationMethodView.showAuthenticationMethod receives.
     */
    @POST("private/RegisterAuthenticationMethod")
    Call<ResponseRegisterAuthenticationMethod> registerAuthenticationMethod(@Body() RequestRegisterAuthenticationMethod requestRegisterAuthenticationMethod);

    @POST("private/RegisterCancel")
    Call<ResponseRegisterCancel> registerCancel(@Body() RequestRegisterCancel requestRegisterCancel);

    @POST("private/RegisterCheck")
    Call<ResponseRegisterCheck> registerCheck(@Body() RequestRegisterCheck requestRegisterCheck);

    @POST("private/RegisterCore")
    Call<ResponseRegisterCore> registerCore(@Body() RequestRegisterCore requestRegisterCore);

    /**
     * registerCreateOmniV2 posts to the V2 path with V2 types.
     */
    @POST("private/RegisterCreateOmni")
    Call<ResponseRegisterCreateOmni> registerCreateOmni(@Body() RequestRegisterCreateOmni requestRegisterCreateOmni);

    @POST("private/RegisterCreateOmniV2")
    Call<ResponseRegisterCreateOmniV2> registerCreateOmniV2(@Body() RequestRegisterCreateOmniV2 requestRegisterCreateOmniV2);

    /**
     * The method name drops Get. saveRegisterDetails writes to RegisterSaveDetails.
     */
    @POST("private/RegisterGetDetails")
    Call<ResponseRegisterGetDetails> registerDetails(@Body() RequestRegisterGetDetails requestRegisterGetDetails);

    /**
     * Decodes the response that RegisterDocumentsAcceptTermsConditionView receives on success.
     */
    @POST("private/RegisterDocumentsAcceptTermsCondition")
    Call<ResponseRegisterDocumentsAcceptTermsCondition> registerDocumentsAcceptTermsCondition(@Body() RequestRegisterDocumentsAcceptTermsCondition requestRegisterDocumentsAcceptTermsCondition);

    @POST("private/RegisterInitialize")
    Call<ResponseRegisterInitialize> registerInitialize(@Body() RequestRegisterInitialize requestRegisterInitialize);

    /**
     * Decodes ResponseRegisterLockUser, the type that both RegisterLockUserView and
     * FirstLoginRegisterLockUserMvpView are handed on success.
     */
    @POST("private/RegisterLockUser")
    Call<ResponseRegisterLockUser> registerLockUser(@Body() RequestRegisterLockUser requestRegisterLockUser);

    /**
     * Shares ResponseGetConsentPoll with getConsentPoll and requestPopiaOtp.
     */
    @POST("private/RegisterOTP")
    Call<ResponseGetConsentPoll> registerOtp(@Body() RequestRegisterOTP requestRegisterOTP);

    /**
     * Decodes the response that RegisterPassportResumeProcessView receives on success.
     */
    @POST("private/RegisterPassportResumeProcess")
    Call<ResponseRegisterPassportResumeProcess> registerPassportResumeProcess(@Body() RequestRegisterPassportResumeProcess requestRegisterPassportResumeProcess);

    @POST("private/RegisterSavePopia")
    Call<ResponseRegisterSavePopia> registerSavePopia(@Body() RequestRegisterSavePopia requestRegisterSavePopia);

    /**
     * pollRegisterSecurity posts to RegisterSecurityPoll, and nothing here chains the OTP and the
     * poll.
     */
    @POST("private/RegisterSecurityOTP")
    Call<ResponseRegisterSecurityOTP> registerSecurityOTP(@Body() RequestRegisterSecurityOTP requestRegisterSecurityOTP);

    /**
     * Decodes the response that RegisterSingleDocumentView.onRegisterSingleDocumentSuccess
     * receives.
     */
    @POST("private/RegisterSingleDocument")
    Call<ResponseRegisterSingleDocument> registerSingleDocument(@Body() RequestRegisterSingleDocument requestRegisterSingleDocument);

    /**
     * Decodes the response that RegisterTitlesListView.onRegisterTitlesListSuccess receives.
     */
    @GET("private/RegisterTitlesList")
    Call<ResponseRegisterTitlesList> registerTitlesList();

    /**
     * Also decodes ResponseBravitiaMembers.
     */
    @POST("private/BravitiaMembersInvitedRemove")
    Call<ResponseBravitiaMembers> removeInvitedBravitiaMember(@Body() RequestBravitiaMembersInvitedRemove requestBravitiaMembersInvitedRemove);

    /**
     * Uses the slash path kyc/remove/documents, unlike the PascalCase KycAddDocuments.
     */
    @POST("private/kyc/remove/documents")
    Call<ResponseKycRemoveDocuments> removeKycDocuments(@Body() RequestKycRemoveDocuments requestKycRemoveDocuments);

    @POST("private/PendingEnquiryRemove")
    Call<ResponsePendingEnquiryRemove> removePendingEnquiry(@Body() RequestPendingEnquiryRemove requestPendingEnquiryRemove);

    @POST("private/ReportScoreBureau")
    Call<ResponseReportScoreBureau> reportScoreBureau(@Body() RequestReportScoreBureau requestReportScoreBureau);

    /**
     * The third call under private/transactions/transactional/accounts.
     */
    @POST("private/transactions/transactional/accounts/electricity/reprint")
    Call<ResponseTransactionHistoryElectricityReprint> reprintElectricityTransaction(@Body() RequestTransactionHistoryElectricityReprint requestTransactionHistoryElectricityReprint);

    @POST("private/PocketsMemberRequest")
    Call<ResponsePocketsMemberRequest> requestPocketsMember(@Body() RequestPocketsMemberRequest requestPocketsMemberRequest);

    /**
     * Also decodes ResponseGetConsentPoll.
     */
    @POST("private/PopiaOtp")
    Call<ResponseGetConsentPoll> requestPopiaOtp(@Body() RequestPopiaOtp requestPopiaOtp);

    @POST("private/MoneySendResend")
    Call<ResponseMoneySendResend> resendMoneySendVoucher(@Body() RequestMoneySendResend requestMoneySendResend);

    /**
     * resendMoneySendVoucher resends at MoneySendResend with its own types.
     */
    @POST("private/VoucherResend")
    Call<ResponseVouchersResend> resendVoucher(@Body() RequestVoucherResend requestVoucherResend);

    @POST("private/CardResetPin")
    Call<ResponseCardResetPin> resetCardPin(@Body() RequestCardResetPin requestCardResetPin);

    /**
     * Decodes the ResponseFirstLoginResumeProcess that
     * FirstLoginPassportResumeProcessMvpView.onResumeProcessLoaded receives.
     */
    @POST("private/FirstLoginResumeProcess")
    Call<ResponseFirstLoginResumeProcess> resumeFirstLoginProcess(@Body() RequestFirstLoginResumeProcess requestFirstLoginResumeProcess);

    @GET("private/RewardsGoalsBalance")
    Call<ResponseRewardsGoalsBalance> rewardsGoalsBalance();

    @POST("private/RewardsStatementsGenerate")
    Call<ResponseRewardsStatementsGenerate> rewardsStatementsGenerate(@Body() RequestRewardsStatementsGenerate requestRewardsStatementsGenerate);

    @POST("private/RewardsSteps")
    Call<ResponseRewardsSteps> rewardsSteps(@Body() RequestRewardsSteps requestRewardsSteps);

    @GET("private/RewardsStore")
    Call<ResponseRewardsStore> rewardsStore();

    /**
     * Its request type, like the DOS and authorization ones, is imported from the Responses
     * package.
     */
    @POST("private/RewardsTransactionHistoryList")
    Call<ResponseRewardsTransactionHistoryList> rewardsTransactionHistoryList(@Body() RequestRewardsTransactionHistoryList requestRewardsTransactionHistoryList);

    @POST("private/RewardsUpdateOnboarding")
    Call<ResponseRewardsUpdateOnboarding> rewardsUpdateOnboarding(@Body() RequestRewardsUpdateOnboarding requestRewardsUpdateOnboarding);

    @GET("private/RollOverAccountType")
    Call<ResponseRollOverAccountType> rollOverAccountType();

    @POST("private/RollOverContracts")
    Call<ResponseRollOverContracts> rollOverContracts(@Body() RequestRollOverContracts requestRollOverContracts);

    @POST("private/RollOverDetails")
    Call<ResponseRollOverDetails> rollOverDetails(@Body() RequestRollOverDetails requestRollOverDetails);

    @GET("private/RollOverIncomeBrackets")
    Call<ResponseRollOverIncomeBrackets> rollOverIncomeBrackets();

    @GET("private/RollOverIncomeSources")
    Call<ResponseRollOverIncomeSources> rollOverIncomeSources();

    /**
     * Nothing here requires this before createRollover, so the caller keeps any needed order.
     */
    @POST("private/RollOverValidate")
    Call<ResponseRollOverValidate> rollOverValidate(@Body() RequestRollOverValidate requestRollOverValidate);

    @POST("private/RollOverDisbursementDetailsUpdate")
    Call<ResponseRollOverDisbursementDetailsUpdate> rolloverDisbursementUpdate(@Body() RequestRollOverDisbursementDetailsUpdate requestRollOverDisbursementDetailsUpdate);

    /**
     * smsDailyLimitsUpdate posts to SMSDailyLimitsUpdate with its own types.
     */
    @POST("private/SMSDailyLimitsRetrieve")
    Call<ResponseSMSDailyLimitsRetrieve> sMSDailyLimitsRetrieve(@Body() RequestSMSDailyLimitsRetrieve requestSMSDailyLimitsRetrieve);

    @POST("private/AccountsDetailsComplianceSave")
    Call<ResponseAccountsDetailsComplianceSave> saveAccountsDetailsCompliance(@Body() RequestAccountsDetailsComplianceSave requestAccountsDetailsComplianceSave);

    @POST("private/AccountsDetailsContactSmnSave")
    Call<ResponseAccountsDetailsContactSmnSave> saveAccountsDetailsContact(@Body() RequestAccountsDetailsContactSmnSave requestAccountsDetailsContactSmnSave);

    @POST("private/AddAddressSaveDirect")
    Call<ResponseAddAddressSaveDirect> saveAddressDirect(@Body() RequestAddAddressSaveDirect requestAddAddressSaveDirect);

    @POST("private/SaveApplicationIndicators")
    Call<ResponseSaveApplicationIndicators> saveApplicationIndicators(@Body() RequestSaveApplicationIndicators requestSaveApplicationIndicators);

    /**
     * The path is ApplyBankSaveForLate and is sent exactly as written.
     */
    @POST("private/ApplyBankSaveForLate")
    Call<ResponseApplyBankSaveForLate> saveApplyBankForLater(@Body() RequestApplyBankSaveForLate requestApplyBankSaveForLate);

    /**
     * Decodes ResponseMoneySendDebitAccounts though the path is ProfileClientAddressSaveDetails.
     * The same type comes from buyVoucher and requestShapmePayment.
     */
    @POST("private/ProfileClientAddressSaveDetails")
    Call<ResponseMoneySendDebitAccounts> saveClientAddressDetails(@Body() RequestProfileClientAddressSaveDetails requestProfileClientAddressSaveDetails);

    /**
     * The method name says saveComplianceDetails while the path is CreditsComplianceDetails.
     */
    @POST("private/CreditsComplianceDetails")
    Call<ResponseCreditsComplianceDetails> saveComplianceDetails(@Body() RequestCreditsComplianceDetails requestCreditsComplianceDetails);

    /**
     * The method name says indicators while the path is CreditPreComplianceSaveForLater.
     */
    @POST("private/CreditPreComplianceSaveForLater")
    Call<ResponseCreditPreComplianceSave> saveCreditPreComplianceIndicators(@Body() RequestCreditPreComplianceSaveForLater requestCreditPreComplianceSaveForLater);

    @POST("private/CreditsBureauSave")
    Call<ResponseCreditsBureauSave> saveCreditsBureau(@Body() RequestCreditsBureauSave requestCreditsBureauSave);

    @POST("private/DetailsAddressSaveDirect")
    Call<ResponseDetailsAddressSaveDirect> saveDetailsAddressDirect(@Body() RequestDetailsAddressSaveDirect requestDetailsAddressSaveDirect);

    @POST("private/SaveDocumentsUser")
    Call<ResponseSaveDocumentsUser> saveDocumentsUser(@Body() RequestSaveDocumentsUser requestSaveDocumentsUser);

    /**
     * The method name is generic while the path is PocketsUserSaveForLater.
     */
    @POST("private/PocketsUserSaveForLater")
    Call<ResponsePocketsUserSaveForLater> saveForLater(@Body() RequestPocketsUserSaveForLater requestPocketsUserSaveForLater);

    /**
     * uploadFuneralDocuments posts to FuneralDocumentsUpload separately.
     */
    @POST("private/FuneralSaveDocuments")
    Call<ResponseFuneralSaveDocuments> saveFuneralDocuments(@Body() RequestFuneralSaveDocuments requestFuneralSaveDocuments);

    @POST("private/InvestmentAddressSave")
    Call<ResponseInvestmentAddressSave> saveInvestmentAddress(@Body() RequestInvestmentAddressSave requestInvestmentAddressSave);

    @POST("private/KycForeignersInformationSave")
    Call<ResponseKycForeignersInformationSave> saveKycForeignersInformation(@Body() RequestKycForeignersInformationSave requestKycForeignersInformationSave);

    @POST("private/PendingCreditAdditionalDetailsSave")
    Call<ResponsePendingAdditionalDetailsSave> savePendingAdditionalDetails(@Body() RequestPendingCreditAdditionalDetailsSave requestPendingCreditAdditionalDetailsSave);

    @POST("private/PendingCreditSaveAddress")
    Call<ResponsePendingCreditSaveAddress> savePendingCreditAddress(@Body() RequestPendingCreditSaveAddress requestPendingCreditSaveAddress);

    @POST("private/PendingCreditRejectionReasonsSave")
    Call<ResponsePendingCreditRejectionReasonsSave> savePendingCreditRejectionReasons(@Body() RequestPendingCreditRejectionReasonsSave requestPendingCreditRejectionReasonsSave);

    @POST("private/ProfileDetailsComplianceSave")
    Call<ResponseProfileDetailsComplianceSave> saveProfileDetailsCompliance(@Body() RequestProfileDetailsComplianceSave requestProfileDetailsComplianceSave);

    @POST("private/RegisterSaveConsultantCode")
    Call<ResponseRegisterSaveConsultantCode> saveRegisterConsultantCode(@Body() RequestRegisterSaveConsultantCode requestRegisterSaveConsultantCode);

    @POST("private/RegisterSaveDetails")
    Call<ResponseRegisterSaveDetails> saveRegisterDetails(@Body() RequestRegisterSaveDetails requestRegisterSaveDetails);

    /**
     * The body is a RegisteredShapId model from the Objects package rather than a Request type,
     * and the reply is an untyped Object. deleteSelvoNorShapId posts the same model.
     */
    @POST("private/RegisteredShapId")
    Call<Object> saveRegisteredShapId(@Body() RegisteredShapId registeredShapId);

    @POST("private/SaveUserClient")
    Call<ResponseSaveUserClient> saveUserClient(@Body() RequestSaveUserClient requestSaveUserClient);

    /**
     * The method name says compliance while the path is PocketsUserAddSaveV2.
     */
    @POST("private/PocketsUserAddSaveV2")
    Call<ResponsePocketsUserAddSaveV2> saveUserComplianceV2(@Body() RequestPocketsUserAddSaveV2 requestPocketsUserAddSaveV2);

    @POST("private/WrapUpTermAcceptance")
    Call<ResponseWrapUpTermAcceptance> saveWrapUpTermAcceptance(@Body() RequestWrapUpTermAcceptance requestWrapUpTermAcceptance);

    /**
     * Posts RequestEmpty, like confirmedSuppliers.
     */
    @POST("private/SearchDebitOrdersDos")
    Call<ResponseSearchDebitOrdersDos> searchDebitOrders(@Body() RequestEmpty requestEmpty);

    @GET("private/FirstLoginSearch")
    Call<ResponseFirstLoginSearch> searchFirstLogin();

    /**
     * Decodes ResponseAccountsSearchHolds, whose Result type KycComplianceFragment reads through
     * its manager.
     */
    @GET("private/AccountsSearchHolds")
    Call<ResponseAccountsSearchHolds> searchHolds();

    @POST("private/SearchUserClient")
    Call<ResponseSearchUserClient> searchUserClient(@Body() RequestSearchUserClient requestSearchUserClient);

    @POST("private/CreditsAplicationSelectedOffer")
    Call<ResponseCreditsAplicationSelectedOffer> selectCreditsApplicationOffer(@Body() RequestCreditsAplicationSelectedOffer requestCreditsAplicationSelectedOffer);

    @POST("private/ApplicationsSelfieInitialize")
    Call<ResponseApplicationsSelfieInitialize> selfieInitialize(@Body() RequestApplicationsSelfieInitialize requestApplicationsSelfieInitialize);

    /**
     * selfieInitialize posts to ApplicationsSelfieInitialize, and nothing here chains it with this
     * token call.
     */
    @POST("private/ApplicationsSelfieToken")
    Call<ResponseApplicationsSelfieToken> selfieToken(@Body() RequestApplicationsSelfieToken requestApplicationsSelfieToken);

    @POST("private/SendCashDepositReference")
    Call<ResponseSendCashDepositReference> sendCashDepositReference(@Body() RequestSendCashDepositReference requestSendCashDepositReference);

    /**
     * The registered ShapIds come from getSelvoNorRegisteredShapIds.
     */
    @POST("private/SelvoNorShapIdShare")
    Call<ResponseSelvonorShare> shareSelvonorShapId(@Body() RequestSelvoNorShapIdShare requestSelvoNorShapIdShare);

    @POST("private/SMSDailyLimitsUpdate")
    Call<ResponseSMSDailyLimitsUpdate> smsDailyLimitsUpdate(@Body() RequestSMSDailyLimitsUpdate requestSMSDailyLimitsUpdate);

    /**
     * creditsSplitValidate and creditsSplitValidate2 post a RequestCreditsSplitValidate to the
     * validate paths.
     */
    @POST("private/CreditsSplit")
    Call<ResponseCreditsSplit> splitCredits(@Body() RequestCreditsSplit requestCreditsSplit);

    @POST("private/StopByTransType")
    Call<ResponseStopByTransType> stopByTransType(@Body() RequestStopByTransType requestStopByTransType);

    @POST("private/StopDebicheckMandates")
    Call<ResponseStopDebicheckMandates> stopDebicheckMandates(@Body() RequestStopDebicheckMandates requestStopDebicheckMandates);

    /**
     * The method name says card pin while the path is SubmitPIN.
     */
    @POST("private/SubmitPIN")
    Call<ResponseSubmitPIN> submitCardPin(@Body() RequestSubmitPIN requestSubmitPIN);

    @POST("private/FraudnetSubmit")
    Call<ResponseFraudnetSubmit> submitFraudnet(@Body() RequestFraudnetSubmit requestFraudnetSubmit);

    /**
     * An untyped Call<Object> on a slash path under accounts.
     */
    @POST("private/accounts/InterAccountTransfer")
    Call<Object> transferBetweenAccounts(@Body() RequestInterAccountTransfer requestInterAccountTransfer);

    /**
     * Another slash-path list GET decoded into the core product list.
     */
    @GET("private/accounts/transferto/list")
    Call<ResponseCustomerProducts> transferToList();

    @POST("private/UpdateDailyLimits")
    Call<ResponseUpdateDailyLimits> updateDailyLimits(@Body() RequestUpdateDailyLimits requestUpdateDailyLimits);

    @POST("private/UpdateDebicheckMandates")
    Call<ResponseUpdateDebicheckMandates> updateDebicheckMandates(@Body() RequestUpdateDebicheckMandates requestUpdateDebicheckMandates);

    @POST("private/FuneralWorkflowUpdate")
    Call<ResponseFuneralWorkflowUpdate> updateFuneralWorkflow(@Body() RequestFuneralWorkflowUpdate requestFuneralWorkflowUpdate);

    @POST("private/KycApplicationUpdate")
    Call<ResponseKycApplicationUpdate> updateKycApplication(@Body() RequestKycApplicationUpdate requestKycApplicationUpdate);

    @POST("private/FuneralDocumentsUpload")
    Call<ResponseFuneralDocumentsUpload> uploadFuneralDocuments(@Body() RequestFuneralDocumentsUpload requestFuneralDocumentsUpload);

    @POST("private/DocumentsUploadInvestment")
    Call<ResponseDocumentsUploadInvestment> uploadInvestmentDocuments(@Body() RequestDocumentsUploadInvestment requestDocumentsUploadInvestment);

    @POST("private/UserDocumentsClose")
    Call<ResponseUserDocumentsClose> userDocumentsClose(@Body() RequestUserDocumentsClose requestUserDocumentsClose);

    @POST("private/UserProcessContracts")
    Call<ResponseUserProcessContracts> userProcessContracts(@Body() RequestUserProcessContracts requestUserProcessContracts);

    @POST("private/BeneficiaryValidate")
    Call<ResponseBeneficiaryValidate> validateAddBeneficiary(@Body() RequestBeneficiaryValidate requestBeneficiaryValidate);

    /**
     * Uses the slash path payments/add, unlike the PaymentsAdd path of addPayment and
     * validateAddPaymentV2; all three send RequestPaymentsAdd.
     */
    @POST("private/payments/add")
    Call<ResponsePaymentsAdd> validateAddPayment(@Body() RequestPaymentsAdd requestPaymentsAdd);

    /**
     * Same path and body as addPayment. Only the declared reply type differs, so choosing the
     * method chooses how the reply is decoded.
     */
    @POST("private/PaymentsAdd")
    Call<ResponsePaymentsAddValidateV2> validateAddPaymentV2(@Body() RequestPaymentsAdd requestPaymentsAdd);

    @POST("private/AccountValidate")
    Call<ResponseAccountValidate> validateBankAccount(@Body() RequestAccountValidate requestAccountValidate);

    @POST("private/ValidateContactMeter")
    Call<ResponseValidateContactMeter> validateContactMeter(@Body() RequestValidateContactMeter requestValidateContactMeter);

    /**
     * validateShapmePayment posts to ShapmePaymentValidate with different types.
     */
    @POST("private/SelvoNorPaymentValidate")
    Call<ResponseSelvoNorPaymentValidate> validateSelvoNorPayment(@Body() RequestSelvoNorPaymentValidate requestSelvoNorPaymentValidate);

    @POST("private/ValueAddSelectedProducts")
    Call<ResponseValueAddSelectedProducts> valueAddSelectedProducts(@Body() RequestValueAddSelectedProducts requestValueAddSelectedProducts);

    @POST("private/ValueAddedBrochure")
    Call<ResponseValueAddedBrochure> valueAddedBrochure(@Body() RequestValueAddedBrochure requestValueAddedBrochure);

    @POST("private/ValueAddedCheckout")
    Call<ResponseValueAddedCheckout> valueAddedCheckout(@Body() RequestValueAddedCheckout requestValueAddedCheckout);

    /**
     * Posts RequestEmpty like allRates, but decodes ResponseViewRates.
     */
    @POST("private/ViewRates")
    Call<ResponseViewRates> viewRates(@Body() RequestEmpty requestEmpty);

    @GET("private/VoucherClientLimits")
    Call<ResponseVoucherClientLimits> voucherClientLimits();

    /**
     * A public path with a version segment, the only call here under public/settings.
     */
    @GET("public/settings/version/required/v2")
    Call<ResponseVersionRequired> getVersionRequired();

    @POST("private/EmailProof")
    Call<ResponseEmailProof> emailProof(@Body() RequestEmailProof requestEmailProof);

    @POST("private/PendingCreditSendContracts")
    Call<ResponsePendingCreditSendContracts> pendingCreditSendContracts(@Body() RequestPendingCreditSendContracts requestPendingCreditSendContracts);

    /**
     * Loan counterpart of generatePaidUpCards.
     */
    @POST("private/PaidUpLoansGenerate")
    Call<ResponsePaidUpLoansGenerate> generatePaidUpLoans(@Body() RequestPaidUpLoansGenerate requestPaidUpLoansGenerate);

    @POST("private/BravitiaAccountDetailsEmail")
    Call<ResponseAccountsDetailsEmail> emailBravitiaAccountDetails(@Body() RequestBravitiaAccountDetailsEmail requestBravitiaAccountDetailsEmail);

    /**
     * Bodiless GET. saveRegisteredShapId and deleteSelvoNorShapId write with the RegisteredShapId
     * model.
     */
    @GET("private/SelvoNorRegisteredShapIds")
    Call<ResponseSelvoNorRegisteredShapIds> getSelvoNorRegisteredShapIds();

    /**
     * Sends the same RegisteredShapId model that saveRegisteredShapId posts.
     */
    @POST("private/SelvoNorShapIdDelete")
    Call<ResponseSelvoNorShapIdDelete> deleteSelvoNorShapId(@Body() RegisteredShapId registeredShapId);

    @GET("private/SelvonorPaymentRequestList")
    Call<ResponseSelvonorPaymentRequestList> getSelvonorPaymentRequests();

    /**
     * The body is the SelvonorTransactionDetails model from the Objects package, not a Request
     * type.
     */
    @POST("private/SelvonorCancelRequestPayment")
    Call<ResponseSelvonorCancelRequestPayment> cancelSelvonorPaymentRequest(@Body() SelvonorTransactionDetails selvonorTransactionDetails);

    /**
     * Shares ResponseMoneySendDebitAccounts with buyVoucher and moneySendCreateOperation.
     */
    @POST("private/ShapmeRequestPayment")
    Call<ResponseMoneySendDebitAccounts> requestShapmePayment(@Body() RequestShapmePayment requestShapmePayment);

    /**
     * Distinct from validateSelvoNorPayment, which posts to SelvoNorPaymentValidate with its own
     * types.
     */
    @POST("private/ShapmePaymentValidate")
    Call<ResponseShapmePaymentValidate> validateShapmePayment(@Body() RequestShapmePaymentValidate requestShapmePaymentValidate);
}
