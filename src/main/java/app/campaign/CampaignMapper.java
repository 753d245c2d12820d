/*
 * Converts core-model CampaignContent into CampaignObject instances, copying the container's
 * position and content keys onto every item.
 */
package app.campaign;

import com.obledor.android.core.model.output.campaigns.CampaignContent;
import com.obledor.android.core.model.output.campaigns.CampaignImageData;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.CampaignObject;

public class CampaignMapper {

    /**
     * Only trims: null stays null, but a blank value such as "  " becomes "" rather than null.
     */
    public static String trimToNull(String s) {
        return s != null ? s.trim() : null;
    }

    public static List<CampaignObject> toCampaignObjects(CampaignContent campaignContent) {
        List<CampaignObject> mapped = new ArrayList<>();
        // Null image-data entries are skipped, and an empty list gives an empty result.
        for (CampaignImageData data : campaignContent.getImageDataList()) {
            CampaignObject obj = toCampaignObject(data, campaignContent.getPositionKey(), campaignContent.getContentKey());
            if (obj != null) {
                mapped.add(obj);
            }
        }
        return mapped;
    }

    /**
     * Maps only the first image entry. An empty list throws IndexOutOfBoundsException, and a null
     * first entry returns null.
     */
    public static CampaignObject firstCampaignObject(CampaignContent campaignContent) {
        return toCampaignObject(
                campaignContent.getImageDataList().get(0),
                campaignContent.getPositionKey(),
                campaignContent.getContentKey()
        );
    }

    /**
     * Same mapping as firstCampaignObject, with the same empty-list and null behaviour.
     */
    public static CampaignObject firstCampaignObjectFallback(CampaignContent campaignContent) {
        return toCampaignObject(
                campaignContent.getImageDataList().get(0),
                campaignContent.getPositionKey(),
                campaignContent.getContentKey()
        );
    }

    /**
     * Only the read-more and click values are trimmed, and the seventh constructor argument is
     * always null. Null data returns null instead of throwing.
     */
    public static CampaignObject toCampaignObject(CampaignImageData data, Integer positionKey, Integer contentKey) {
        if (data != null) {
            return new CampaignObject(
                    data.getImagePhone(),
                    data.getTitle(),
                    data.getContentDescription(),
                    trimToNull(data.getClickToReadMore()),
                    data.getCtaLabel(),
                    trimToNull(data.getClickUrl()),
                    null,
                    positionKey,
                    contentKey
            );
        }
        return null;
    }

    /**
     * Same mapping as firstCampaignObject; despite its name, an empty list still throws rather
     * than returning null.
     */
    public static CampaignObject firstCampaignObjectOrNull(CampaignContent content) {
        return toCampaignObject(
                content.getImageDataList().get(0),
                content.getPositionKey(),
                content.getContentKey()
        );
    }
}
