/*
 * Models one choice in a radio-button list: a title, an attached key-value item, a checked flag
 * and a pair of checked and unchecked images. The images come either as two URLs or as two int
 * resource ids. imageType records which pair the chosen constructor filled, so code drawing the
 * item knows which pair of getters to read.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

/**
 * Being Serializable, it can be written out only if the GenericKeyValueItem it holds is
 * Serializable as well.
 */
public class AddPocketRadioButtonItem implements Serializable {
    private String title;
    private String imageUrlChecked;
    private String imageUrlUnchecked;
    private ImageType imageType;
    private int imageResourceChecked;
    private int imageResourceUnchecked;
    private GenericKeyValueItem keyValueItem;
    /**
     * Starts unchecked under either constructor, and only setChecked changes it.
     */
    private boolean isChecked = false;

    /**
     * URL form: sets imageType to UMBRACO and leaves both resource ids at 0.
     */
    public AddPocketRadioButtonItem(String title, GenericKeyValueItem keyValueItem, String imageUrlChecked, String imageUrlUnchecked) {
        this.title = title;
        this.imageUrlChecked = imageUrlChecked;
        this.imageUrlUnchecked = imageUrlUnchecked;
        this.keyValueItem = keyValueItem;
        imageType = ImageType.UMBRACO;
    }

    /**
     * Resource form: sets imageType to RESOURCE and leaves both URLs null.
     */
    public AddPocketRadioButtonItem(String title, GenericKeyValueItem keyValueItem, int imageResourceChecked, int imageResourceUnchecked) {
        this.title = title;
        this.imageResourceChecked = imageResourceChecked;
        this.imageResourceUnchecked = imageResourceUnchecked;
        this.keyValueItem = keyValueItem;
        imageType = ImageType.RESOURCE;
    }

    public int getImageResourceChecked() {
        return imageResourceChecked;
    }

    public int getImageResourceUnchecked() {
        return imageResourceUnchecked;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public String getImageUrlChecked() {
        return imageUrlChecked;
    }

    public String getImageUrlUnchecked() {
        return imageUrlUnchecked;
    }

    public GenericKeyValueItem getKeyValueItem() {
        return keyValueItem;
    }

    public void setKeyValueItem(GenericKeyValueItem keyValueItem) {
        this.keyValueItem = keyValueItem;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setImageResourceChecked(int imageResourceChecked) {
        this.imageResourceChecked = imageResourceChecked;
    }

    public void setImageResourceUnchecked(int imageResourceUnchecked) {
        this.imageResourceUnchecked = imageResourceUnchecked;
    }

    /**
     * The image setters do not update imageType, and this setter does not fill the other image
     * pair, so the caller must keep the two in step.
     */
    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public void setImageUrlChecked(String imageUrlChecked) {
        this.imageUrlChecked = imageUrlChecked;
    }

    public void setImageUrlUnchecked(String imageUrlUnchecked) {
        this.imageUrlUnchecked = imageUrlUnchecked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each constant carries an int code, 0 for UMBRACO and 1 for RESOURCE, which getImageType
     * returns.
     */
    public enum ImageType {
        UMBRACO(0), RESOURCE(1);

        private int imageType;

        ImageType(int imageType) {
            this.imageType = imageType;
        }

        public int getImageType() {
            return imageType;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }
    }
}
