/*
 * Named campaign placement slots, each bound to a fixed integer position code that getPosition
 * returns.
 */
package app.campaign;

public enum CampaignPosition {

    CLP_TOP(10003),
    CLP_BOTTOM(10005),
    PRE_LOGIN_BOTTOM(10006),
    PRE_LOGIN_APPLY_TOP(10007),
    APPLY_TOP(10008),
    PENDING_APPLICATION_TOP(10009),
    TRANSACTIONAL_SUCCESS_BOTTOM(10010),
    CREDIT_REPORT_TOP(10011),
    CREDIT_REPORT_BOTTOM(10012),
    ADD_POCKET_SUCCESS_TOP(10029),
    REWARDS_BOTTOM(10041);

    /**
     * Set once per constant by the constructor; the codes are not contiguous.
     */
    private Integer position;

    CampaignPosition(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return this.position;
    }
}
