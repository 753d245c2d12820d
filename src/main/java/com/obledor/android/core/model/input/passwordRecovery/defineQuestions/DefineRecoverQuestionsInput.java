/*
 * Wraps the list of recovery questions to be defined, and extends BaseTransactionInput so it can
 * also carry transaction fields. The three constructors differ in how much reaches the superclass:
 * nothing at all, channel and extended properties, or the full set with headers, accounts,
 * schedule, amount, currency, description and last fetch date.
 */
package com.obledor.android.core.model.input.passwordRecovery.defineQuestions;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.Question;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DefineRecoverQuestionsInput extends BaseTransactionInput {

    /**
     * Stores the caller's list reference, so later changes to that list are visible here.
     */
    private List<Question> questionsList;

    /**
     * Relies on the implicit no-argument constructor of BaseTransactionInput, so no channel or
     * properties are passed on.
     */
    public DefineRecoverQuestionsInput(List<Question> questionsList) {
        this.questionsList = questionsList;
    }

    public DefineRecoverQuestionsInput(Integer channelId, List<ExtendedPropertie> extendedProperties, List<Question> questionsList) {
        super(channelId, extendedProperties);
        this.questionsList = questionsList;
    }

    public DefineRecoverQuestionsInput(Integer channelId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHeaders,
                                       String transactionFromAccount, String transactionToAccount, ScheduleInput transactionScheduleInput, String transactionAmount,
                                       String transactionCurrency, String transactionDescription, Date lastFetchDate, List<Question> questionsList) {
        // Forwards the arguments in the superclass's parameter order; swapping the two account
        // strings, or the currency and description strings, still compiles but mixes the values
        // up.
        super(channelId, extendedProperties, customHeaders, transactionFromAccount, transactionToAccount, transactionScheduleInput, transactionAmount, transactionCurrency, transactionDescription, lastFetchDate);
        this.questionsList = questionsList;
    }

    public List<Question> getQuestionsList() {
        return questionsList;
    }

    public void setQuestionsList(List<Question> questionsList) {
        this.questionsList = questionsList;
    }

    @Override
    public String toString() {
        // Lists only the questions and relies on each Question's own toString for the element
        // text.
        return "DefineRecoverQuestionsInput{" +
                "questionsList=" + questionsList +
                '}';
    }
}
