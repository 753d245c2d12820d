/*
 * Holds what one selectable option shows: an int image resource id plus a title and a subtitle,
 * set in the constructor and replaceable through setters.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

public class BuyOptionObject implements Serializable {

    private int imgRessourceId;
    private String optionTitle;
    private String optionSubTitle;


    /**
     * Stores the values as given without checks, so null strings or a 0 id pass straight to
     * whatever renders the option.
     */
    public BuyOptionObject(int imgRessourceId, String optionTitle, String optionSubTitle) {

        this.imgRessourceId = imgRessourceId;
        this.optionTitle = optionTitle;
        this.optionSubTitle = optionSubTitle;
    }

    public int getImgRessourceId() {
        return imgRessourceId;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public String getoptionSubTitle() {
        return optionSubTitle;
    }

    public void setImgRessourceId(int imgRessourceId) {
        this.imgRessourceId = imgRessourceId;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    public void setoptionSubTitle(String optionSubTitle) {
        this.optionSubTitle = optionSubTitle;
    }
}
