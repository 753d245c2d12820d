package campaign;

/**
 * The response a customer gives to a campaign, with the key the campaign service records it under.
 */
public enum CampaignResponseType {
    /**
     * The service records this key, so changing it changes what is stored for a click.
     */
    CLICK(1);

    private final Integer key;

    CampaignResponseType(Integer key) {
        this.key = key;
    }

    public Integer getKey() {
        return key;
    }
}
