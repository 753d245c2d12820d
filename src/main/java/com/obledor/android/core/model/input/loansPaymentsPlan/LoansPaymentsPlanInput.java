/*
 * Holds the account number for a loan payments plan request, next to the activity id and activity
 * extended properties handed to the BaseInput constructor. The second constructor also forwards a
 * service-header map to BaseInput. The account number can be replaced after construction through
 * its setter.
 */
package com.obledor.android.core.model.input.loansPaymentsPlan;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class LoansPaymentsPlanInput extends BaseInput
{
    private String accountNumber;
    
    public LoansPaymentsPlanInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, String accountNumber)
    {
        super(activityId, activityExtendedProperties);
        this.accountNumber = accountNumber;
    }
    
    public LoansPaymentsPlanInput(Integer activityId, List<ExtendedPropertie> activityExtendedProperties, HashMap<String, String> serviceHeaders, String accountNumber)
    {
        super(activityId, activityExtendedProperties, serviceHeaders);
        this.accountNumber = accountNumber;
    }
    
    public String getAccountNumber()
    {
        return accountNumber;
    }
    
    public void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }
    
    @Override
    public String toString()
    {
        // Only the account number is listed, because super.toString() is not called and no
        // base-class value such as the activity id appears.
        return "LoansPaymentsPlanInput{" +
                "accountNumber='" + accountNumber + '\'' +
                '}';
    }
}
