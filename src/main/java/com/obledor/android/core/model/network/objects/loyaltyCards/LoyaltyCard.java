/*
 * Holds one loyalty card's data in memory as a Serializable bean whose getters and setters read
 * and replace fields directly, with no checks on null or format. Each instance gets a random UUID
 * when constructed, and since there is no setter for it, only copyOfLoyaltyCard carries an
 * existing id onto a new object. copyOfLoyaltyCard and toString both name every field by hand, so
 * a field added to the class has to be added to both.
 */
package com.obledor.android.core.model.network.objects.loyaltyCards;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

//when you edit or add new objects, you have to edit toString method
public class LoyaltyCard implements Serializable {

	/**
	 * Generated anew on every construction through either constructor, so two cards built
	 * separately from identical data still get different ids.
	 */
	private UUID loyaltyCardUUID = UUID.randomUUID();

    private String barcode;
    private String barcodeFormat;
	private String name;
    private String frontPhoto;
    private String backPhoto;
	private Date expiryDate;
	private String number;
	private UUID categoryId;
	private boolean expiryNotification;
    private Date dateExpiryNotification;
    private boolean isFavourite;
    /**
     * Boxed, unlike the other flags, so it can be null: the no-argument constructor leaves it null
     * and the all-fields constructor accepts null.
     */
    private Boolean showPreLogin;

	public LoyaltyCard() {
	}

    /**
     * Creates a new card, then overwrites its freshly generated UUID with this card's so the copy
     * names the same card. Dates and the UUID are shared references rather than clones, so
     * changing a Date through one card also changes it in the other.
     */
    public LoyaltyCard copyOfLoyaltyCard(){
        LoyaltyCard loyaltyCard = new LoyaltyCard();
        loyaltyCard.loyaltyCardUUID = loyaltyCardUUID;
        loyaltyCard.setBarcode(barcode);
        loyaltyCard.setBarcodeFormat(barcodeFormat);
        loyaltyCard.setName(name);
        loyaltyCard.setFrontPhoto(frontPhoto);
        loyaltyCard.setBackPhoto(backPhoto);
        loyaltyCard.setExpiryDate(expiryDate);
        loyaltyCard.setNumber(number);
        loyaltyCard.setCategoryId(categoryId);
        loyaltyCard.setExpiryNotification(expiryNotification);
        loyaltyCard.setDateExpiryNotification(dateExpiryNotification);
        loyaltyCard.setFavourite(isFavourite);
        // Assigned directly because setShowPreLogin takes a primitive boolean, and passing a null
        // showPreLogin there would unbox it and throw NullPointerException.
        loyaltyCard.showPreLogin = showPreLogin;
        return loyaltyCard;
    }

	/**
	 * Sets every field except the id, which keeps the random UUID from its initializer.
	 */
	public LoyaltyCard(String barcode, String barcodeFormat, String name, String frontPhoto, String backPhoto, Date expiryDate, String number, UUID categoryId, boolean expiryNotification, Date dateExpiryNotification, boolean isFavourite, Boolean showPreLogin) {
        this.barcode = barcode;
        this.barcodeFormat = barcodeFormat;
		this.name = name;
        this.frontPhoto = frontPhoto;
        this.backPhoto = backPhoto;
		this.expiryDate = expiryDate;
		this.number = number;
		this.categoryId = categoryId;
		this.expiryNotification = expiryNotification;
        this.dateExpiryNotification = dateExpiryNotification;
        this.isFavourite = isFavourite;
        this.showPreLogin = showPreLogin;
	}

	public String getBackPhoto() {
        return backPhoto;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBarcodeFormat() {
        return barcodeFormat;
    }

	public UUID getCategoryId() {
		return categoryId;
	}

    public Date getDateExpiryNotification() {
        return dateExpiryNotification;
    }

    public Date getExpiryDate() {
		return expiryDate;
	}

	public String getFrontPhoto() {
        return frontPhoto;
    }

    public UUID getLoyaltyCardUUID() {
		return loyaltyCardUUID;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public boolean isExpiryNotification() {
		return expiryNotification;
	}

	public boolean isFavourite() {
		return isFavourite;
	}

    /**
     * Returns the boxed value, which may be null; assigning it to a primitive boolean then throws
     * NullPointerException.
     */
    public Boolean isShowPreLogin() {
        return showPreLogin;
    }

    public void setBackPhoto(String backPhoto) {
        this.backPhoto = backPhoto;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBarcodeFormat(String barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

	public void setCategoryId(UUID categoryId) {
		this.categoryId = categoryId;
	}

    public void setDateExpiryNotification(Date dateExpiryNotification) {
        this.dateExpiryNotification = dateExpiryNotification;
    }

    public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setExpiryNotification(boolean expiryNotification) {
		this.expiryNotification = expiryNotification;
	}

	public void setFavourite(boolean favourite) {
		isFavourite = favourite;
	}

    public void setFrontPhoto(String frontPhoto) {
        this.frontPhoto = frontPhoto;
    }

    public void setName(String name) {
		this.name = name;
	}

	public void setNumber(String number) {
		this.number = number;
	}

    /**
     * Takes a primitive, so this setter can never store null; the flag holds null only through the
     * constructors or a copy of a card that held null.
     */
    public void setShowPreLogin(boolean showPreLogin) {
        this.showPreLogin = showPreLogin;
    }

    @Override
    public String toString() {
        return "LoyaltyCard{" +
                "loyaltyCardUUID=" + loyaltyCardUUID +
                ", barcode='" + barcode + '\'' +
                ", barcodeFormat='" + barcodeFormat + '\'' +
                ", name='" + name + '\'' +
                ", frontPhoto='" + frontPhoto + '\'' +
                ", backPhoto='" + backPhoto + '\'' +
                ", expiryDate=" + expiryDate +
                ", number='" + number + '\'' +
                ", categoryId=" + categoryId +
                ", expiryNotification=" + expiryNotification +
                ", dateExpiryNotification=" + dateExpiryNotification +
                ", isFavourite=" + isFavourite +
                ", showPreLogin=" + showPreLogin +
                '}';
    }
}
