package com.obledor.android.core.model.network.objects.userEngagementHub;

/**
 * What a survey is asked on the strength of, with the tag the server uses for it.
 * SurveyRequestedInfo parcels the ordinal, so new values go at the end.
 */
public enum BasedOnEnum {
    /**
     * The tag differs from name() in case, so send getBasedOnTag(), not the constant's name.
     */
    TRANSACTION("Transaction");

    private final String basedOnTag;

    BasedOnEnum(String basedOnTag) {
        this.basedOnTag = basedOnTag;
    }

    public String getBasedOnTag() {
        return basedOnTag;
    }
}
