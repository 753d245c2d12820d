/*
 * Sends the full list of chosen questions with their answers under "Questions", plus the base
 * extended properties. Each entry is a Question object serialized by its own annotations.
 */
package com.obledor.android.core.model.network.request.passwordRecovery.defineQuestions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.Question;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Sends the security questions, with their answers, the user chose for password recovery.
 */
public class RequestDefineRecoverQuestions extends RequestObject implements Serializable {

    @SerializedName("Questions")
    private List<Question> questions;

    /**
     * Only the list reference is stored. Changes the caller makes to that list before
     * serialization will show up in the body.
     */
    public RequestDefineRecoverQuestions(List<ExtendedPropertie> extendedProperties, List<Question> questions) {
        super(extendedProperties);
        this.questions = questions;
    }
}
