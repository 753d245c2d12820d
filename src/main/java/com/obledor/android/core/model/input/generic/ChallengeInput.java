/*
 * Describes a challenge request by a numeric credential type and a ChallengeStateType, layered on
 * the session data of BaseInput. The nested enum maps each state to the string it is matched by,
 * and fromId turns such a string back into a constant.
 */
package com.obledor.android.core.model.input.generic;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ChallengeInput extends BaseInput {

    /**
     * Filled from the constructor argument credentialTypeId; no range or value check is made.
     */
    private int credentialType;
    private ChallengeStateType challengeStateType;

    public ChallengeInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, int credentialTypeId, ChallengeStateType challengeStateType) {
        super(userSessionId, appExtendedData);
        this.credentialType = credentialTypeId;
        this.challengeStateType = challengeStateType;
    }

    public ChallengeInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, HashMap<String, String> headers, int credentialTypeId, ChallengeStateType challengeStateType) {
        super(userSessionId, appExtendedData, headers);
        this.credentialType = credentialTypeId;
        this.challengeStateType = challengeStateType;

    }

    public ChallengeStateType getChallengeStateType() {
        return challengeStateType;
    }

    public int getCredentialType() {
        return credentialType;
    }

    public void setChallengeStateType(ChallengeStateType challengeStateType) {
        this.challengeStateType = challengeStateType;
    }

    public void setCredentialType(int credentialType) {
        this.credentialType = credentialType;
    }

    @Override
    public String toString() {
        return "ChallengeInput{" +
                "credentialType=" + credentialType +
                ", challengeStateType=" + challengeStateType +
                '}';
    }


    public enum ChallengeStateType {
        ENROLL("enroll"),
        AUTHENTICATE("auth");

        private String mValue;

        ChallengeStateType(String strValue) {
            mValue = strValue;
        }

        public String getValue() {
            return mValue;
        }

        /**
         * Compares the argument with each constant's string using case-sensitive equals.
         * fromId("auth") returns AUTHENTICATE, but "AUTH", any unknown string and null all fall
         * through to ENROLL, since equals(null) is false.
         */
        public static ChallengeStateType fromId(String singleLetterCode) {
            for (ChallengeStateType c : ChallengeStateType.values()) {
                if (c.mValue.equals(singleLetterCode)) {
                    return c;
                }
            }
            // Because of this fallback, an unrecognised code is never reported, and callers cannot
            // tell it apart from a real "enroll".
            return ENROLL;
        }
    }
}
