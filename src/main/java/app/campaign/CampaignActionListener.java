/*
 * Callbacks fired when a campaign's banner, know-more or call-to-action is tapped.
 */
package app.campaign;

import java.io.Serializable;

public interface CampaignActionListener extends Serializable {

    void onBannerClicked();

    void onKnowMoreClicked();

    void onCtaClicked();

}
