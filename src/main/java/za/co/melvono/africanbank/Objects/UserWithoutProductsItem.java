package za.co.melvono.africanbank.Objects;

/**
 * One offer tile on the dashboard of a customer who lacks the product: its title and text, the
 * product type code that picks the row, the image url (null when the tile uses local strings) and
 * whether an application for it is already pending.
 */
public class UserWithoutProductsItem {
    String title;
    String text;
    String type;
    String CLPImage;
    /**
     * Boxed Boolean that may be null; using it directly in a condition would then throw on
     * unboxing.
     */
    Boolean haveAccountPending;

    /**
     * All values are stored as given, so nulls pass straight through to the getters.
     */
    public UserWithoutProductsItem(String title, String text, String type, String CLPImage, Boolean haveAccountPending) {
        this.title = title;
        this.text = text;
        this.type = type;
        this.CLPImage = CLPImage;
        this.haveAccountPending = haveAccountPending;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getCLPImage() {
        return CLPImage;
    }

    public Boolean getHaveAccountPending() {
        return haveAccountPending;
    }
}
