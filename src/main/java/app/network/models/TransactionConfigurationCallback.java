/*
 * Works out which authentication a transaction needs. It searches the configuration items in the
 * reply for the model's transactionId, then combines that item's credential and credential type
 * with the matrix and SMS access code flags from ConfigData. The listener receives the chosen type
 * id first and then the full response. Failures are forwarded with their tag and error.
 */
package app.network.models;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;

import retrofit2.Call;
import retrofit2.Response;

public class TransactionConfigurationCallback implements BaseModel.BaseModelInterface<ResponseAllTransactionConfiguration> {

    public final TransactionConfigurationModel model;

    public TransactionConfigurationCallback(TransactionConfigurationModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj error) {
        model.listener.onTransactionConfigurationFailed(tag, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAllTransactionConfiguration> call, Response<ResponseAllTransactionConfiguration> response) {
        // This default is kept if the body is null, if no item matches, or if the search stops on
        // a branch that sets nothing.
        CredentialType authMethod = CredentialType.UNKNOWN_AUTHENTICATION_TYPE;

        if (response.body() != null) {
            // Items are checked in order. Every assignment is followed by break, so the first item
            // that settles a method decides the result.
            for (TransactionConfigurationItem item : response.body().getResult().getItems()) {
                // Items with no contact transaction ID are skipped.
                if (item.getContactTransactionID() != null && model.transactionId == item.getContactTransactionID()) {

                    // Any credential other than "Ok" (ignoring case) means authentication is
                    // needed, and the credential type decides which kind.
                    if (!item.getCredential().equalsIgnoreCase("Ok")) {
                        if (item.getCredentialType().equals("PositionsAndOTP"))
                        {
                            // Both flags true gives SMS_TOKEN_AND_MATRIX_CARD. Matrix only gives
                            // MATRIX_CARD. SMS only gives OTP. With neither flag, the loop stops
                            // and the result stays UNKNOWN_AUTHENTICATION_TYPE.
                            if (ConfigData.getAccessCodeTypeMatriz() &&
                                    ConfigData.getAccessCodeTypeSms()) {
                                authMethod = CredentialType.SMS_TOKEN_AND_MATRIX_CARD;
                                break;
                            } else if (ConfigData.getAccessCodeTypeMatriz() &&
                                    !ConfigData.getAccessCodeTypeSms()) {
                                authMethod = CredentialType.MATRIX_CARD;
                                break;
                            } else if (ConfigData.getAccessCodeTypeMatriz() ||
                                    ConfigData.getAccessCodeTypeSms()) {
                                authMethod = CredentialType.OTP;
                                break;
                            } else {
                                break;
                            }
                        } else if (item.getCredentialType().equals("Positions")) {
                            // With the matrix flag off, continue moves on to later items, so
                            // another matching item can still decide.
                            if (ConfigData.getAccessCodeTypeMatriz()) {
                                authMethod = CredentialType.MATRIX_CARD;
                                break;
                            } else {
                                continue;
                            }
                        } else if (item.getCredentialType().equals("OTP")) {
                            // With the SMS flag off, the search goes on to the next item instead
                            // of settling on UNKNOWN.
                            if (ConfigData.getAccessCodeTypeSms()) {
                                authMethod = CredentialType.OTP;
                                break;
                            } else {
                                continue;
                            }
                        } else {
                            // An unrecognised credential type stops the search, and authMethod
                            // keeps its default.
                            break;
                        }
                    } else if (item.getCredential().equalsIgnoreCase("Ok")) {
                        authMethod = CredentialType.NOT_REQUIRED_AUTHENTICATION;
                        break;
                    }
                }
            }
        }
        // Both success calls always run in this order, type id first and response second, even
        // when the body is null.
        model.listener.onTransactionConfigurationSuccess(authMethod.getTypeId());
        model.listener.onTransactionConfigurationSuccess(response);
    }
}
