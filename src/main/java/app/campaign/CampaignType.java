/*
 * Campaign display types keyed by the string code that content carries; fromCode maps a code back
 * to its type.
 */
package app.campaign;

public enum CampaignType {
    CAROUSEL("mt_Slider"),
    TEXT("mt_Text"),
    CUSTOM_MEDIA("mt_CFL"),
    IMAGE("mt_Banner"),
    VIDEO("mt_Video"),
    LIST("mt_List"),
    UNKNOWN("UNKNOWN");

    private String code;

    CampaignType(String code) {
        this.code = code;
    }

    /**
     * Matching is exact and case-sensitive by linear scan; a null or unmatched code returns
     * UNKNOWN instead of throwing.
     */
    public static CampaignType fromCode(String code) {
        CampaignType[] enumValues = CampaignType.values();
        for(CampaignType enumValue : enumValues) {
            if(enumValue.code.equals(code)) {
                return enumValue;
            }
        }

        return UNKNOWN;
    }

    public String getCode() {
        return code;
    }
}
