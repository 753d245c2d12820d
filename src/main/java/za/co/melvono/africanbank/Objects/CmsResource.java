/*
 * Bundles an AppImages object with a public-menu string under the keys AppImages and AppPublicMenu
 * for Gson, and is Java-serializable.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CmsResource implements Serializable{

    @SerializedName("AppImages")
    private AppImages appImages;

    @SerializedName("AppPublicMenu")
    private String appPublicMenu;


    /**
     * The menu string comes first and the images second, the reverse of the field order.
     */
    public CmsResource(String appPublicMenu, AppImages appImages) {
        this.appPublicMenu = appPublicMenu;
        this.appImages = appImages;
    }

    public AppImages getAppImages() {
        return appImages;
    }

    public String getAppPublicMenu() {
        return appPublicMenu;
    }

    public void setAppImages(AppImages appImages) {
        this.appImages = appImages;
    }

    public void setAppPublicMenu(String appPublicMenu) {
        this.appPublicMenu = appPublicMenu;
    }
}
