/*
 * Maps category strings to enum constants, and fromCategory falls back to NONE.
 */
package za.co.melvono.africanbank.Objects;

public enum ContactCategoryEnum {
    NONE("NONE"),
    PREPAIR("PREPAIR"),
    PREPELE("PREPELE"),
    PREPWAT("PREPWAT"),
    PREMONEY("PREMONEY"),
    PREVOUCH("PREVOUCH"),
    PREMOB("PREMOB"),
    SELVONOR("SELVONOR"),
    /**
     * The constant name and its string differ here: SHAPME carries "RTPSHAP".
     */
    SHAPME("RTPSHAP")
    ;

    private String category;

    ContactCategoryEnum(String category) {
        this.category = category;
    }

    /**
     * Scans the constants in declaration order, matching the stored string case-insensitively, so
     * "prepele" gives PREPELE, "rtpshap" gives SHAPME, and "SHAPME", null or unknown text gives
     * NONE.
     */
    public static ContactCategoryEnum fromCategory(String category) {
        for (ContactCategoryEnum contactCategory : ContactCategoryEnum.values()) {
            if (contactCategory.getCategory().equalsIgnoreCase(category)) {
                return contactCategory;
            }
        }
        return NONE;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Changes the string on the single shared constant, which alters what fromCategory matches for
     * every later caller.
     */
    public void setCategory(String category) {
        this.category = category;
    }
}
