/*
 * Holds a pay option's image resource id, title and subtitle, all set by the constructor and read
 * back unchanged.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

public class PayOptionObject implements Serializable {

    /**
     * An int taken as given. Nothing here checks that it names an existing resource.
     */
    private int imgRessourceId;

    private String optionTitle;

    private String optionSubTitle;

    public PayOptionObject(int imgRessourceId, String optionTitle, String optionSubTitle) {
        this.imgRessourceId = imgRessourceId;
        this.optionTitle = optionTitle;
        this.optionSubTitle = optionSubTitle;
    }

    public int getImgRessourceId() {
        return (this.imgRessourceId);
    }

    public String getOptionTitle() {
        return (this.optionTitle);
    }

    /**
     * The subtitle getter and setter use a lower-case o after get and set, so calls must use that
     * spelling.
     */
    public String getoptionSubTitle() {
        return (this.optionSubTitle);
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
