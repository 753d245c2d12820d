/*
 * Models one saved favourite as read from and written to JSON via Gson, and is Serializable.
 * Besides field access, it offers two behaviours: getTitleByType turns the numeric type into a
 * display title through the OPERATION_TYPE_NAME map with a fallback resource, and compareTo orders
 * favourites by the first two letters of their names, ignoring case. Title lookup needs a Context,
 * while ordering needs every compared favourite to have a non-null name.
 */
package za.co.melvono.africanbank.Objects;

import android.content.Context;

import com.obledor.android.core.model.network.objects.favourites.FavouriteItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Favourite implements Serializable, Comparable<Favourite> {


  /**
   * Fixed serialization id, so instances written earlier still deserialize after recompiling as
   * long as the fields stay compatible.
   */
  private static final long serialVersionUID = -1593679406715405674L;

  public static final String FAVOURITE_TAG = "favourite";

  public static final String FAVOURITE_LIST_TAG = "favouriteList";

  public static final String FAVOURITE_DIALOG_TAG = "favouriteDialog";

  @SerializedName("ID")
  private String iD;
  @SerializedName("Name")
  private String name;
  @SerializedName("Channel")
  private Integer channel;
  @SerializedName("OperationType")
  private Integer operationType;
  @SerializedName("Type")
  private Integer type;
  @SerializedName("OperationId")
  private String operationId;
  @SerializedName("Status")
  private Boolean status;
  @SerializedName("IsPreferential")
  private Boolean isPreferential;
  @SerializedName("Amount")
  private String amount;
  @SerializedName("Currency")
  private String currency;
  @SerializedName("IsNumberAccount")
  private Boolean isNumberAccount;
  @SerializedName("IsOwnAccount")
  private Boolean isOwnAccount;
  @SerializedName("FavoritId")
  private String favoritId;
  @SerializedName("Image")
  private String image;
  @SerializedName("Destin")
  private String destin;
  @SerializedName("IsVisible")
  private Boolean isVisible;
  @SerializedName("Order")
  private Integer order;
  /**
   * Starts as an empty list, but the constructor overwrites it with the caller's list, so it holds
   * null when null is passed.
   */
  @SerializedName("Items")
  private List<FavouriteItem> items = new ArrayList<>();


  // Favourite type -> string resource id used as the favourite's title
  public static final HashMap<Integer, Integer> OPERATION_TYPE_NAME = new HashMap<Integer, Integer>() {
    {
      // Keys are compared with the type field, not operationType; a type absent from this map gets
      // the default title in getTitleByType.
      put(0, 2132019365);
      put(6, 2132018808);
      put(5, 2132018815);
      put(4, 2132018809);
      put(426, 2132018814);
      put(29, 2132018801);
      put(21, 2132018800);
      put(354, 2132018798);
      put(248, 2132018816);
      put(378, 2132018817);
      put(39, 2132018803);
      put(279, 2132018804);
      put(2064, 2132018799);
      put(3, 2132018818);
      put(168, 2132018813);
      put(974, 2132018811);
      put(163, 2132018810);
      put(144, 2132018806);
      put(163, 2132018805);
      put(1108, 2132018807);
      put(32, 2132018802);
      put(1621, 2132018812);
    }
  };


  /**
   * Parameter order differs from field order: items sits between currency and isNumberAccount. The
   * list is stored by reference, so later changes by the caller show up here.
   */
  public Favourite(String iD, String name, Integer channel, Integer operationType, Integer type, String operationId, Boolean status, Boolean isPreferential, String amount, String currency, List<FavouriteItem> items, Boolean isNumberAccount, Boolean isOwnAccount, String favoritId, String image, String destin, Boolean isVisible, Integer order) {
    this.iD = iD;
    this.name = name;
    this.channel = channel;
    this.operationType = operationType;
    this.type = type;
    this.operationId = operationId;
    this.status = status;
    this.isPreferential = isPreferential;
    this.amount = amount;
    this.currency = currency;
    this.items = items;
    this.isNumberAccount = isNumberAccount;
    this.isOwnAccount = isOwnAccount;
    this.favoritId = favoritId;
    this.image = image;
    this.destin = destin;
    this.isVisible = isVisible;
    this.order = order;

  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public Integer getChannel() {
    return channel;
  }

  public void setChannel(Integer channel) {
    this.channel = channel;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public String getDestin() {
    return destin;
  }

  public void setDestin(String destin) {
    this.destin = destin;
  }

  public String getFavoritId() {
    return favoritId;
  }

  public void setFavoritId(String favoritId) {
    this.favoritId = favoritId;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public List<FavouriteItem> getItems() {
    return items;
  }

  public void setItems(List<FavouriteItem> items) {
    this.items = items;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns the boxed Boolean, which is null when unset; assigning it to a boolean unboxes it and
   * throws on null.
   */
  public Boolean getNumberAccount() {
    return isNumberAccount;
  }

  public void setNumberAccount(Boolean numberAccount) {
    isNumberAccount = numberAccount;
  }

  public String getOperationId() {
    return operationId;
  }

  public void setOperationId(String operationId) {
    this.operationId = operationId;
  }

  public Integer getOperationType() {
    return operationType;
  }

  public void setOperationType(Integer operationType) {
    this.operationType = operationType;
  }

  public Integer getOrder() {
    return order;
  }

  public void setOrder(Integer order) {
    this.order = order;
  }

  public Boolean getOwnAccount() {
    return isOwnAccount;
  }

  public void setOwnAccount(Boolean ownAccount) {
    isOwnAccount = ownAccount;
  }

  public Boolean getPreferential() {
    return isPreferential;
  }

  public void setPreferential(Boolean preferential) {
    isPreferential = preferential;
  }

  public Boolean getStatus() {
    return status;
  }

  public void setStatus(Boolean status) {
    this.status = status;
  }

  public Integer getType() {
    return type;
  }

  /**
   * Starts from the default title resource and replaces it with the mapped one only when the type
   * is set and has a mapping; for example a type of 6 takes its mapped resource, while 7, or null,
   * keeps the default.
   */
  public String getTitleByType(Context context) {
    // default title resource when the type has no mapping
    int stringId = 2132018716;
    // The map is checked before reading so that an unmapped type never unboxes a null Integer into
    // stringId.
    if (context != null && getType() != null && OPERATION_TYPE_NAME.get(getType()) != null) {
      stringId = OPERATION_TYPE_NAME.get(getType());
    }
    return context.getString(stringId);
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public Boolean getVisible() {
    return isVisible;
  }

  public void setVisible(Boolean visible) {
    isVisible = visible;
  }

  public String getiD() {
    return iD;
  }

  public void setiD(String iD) {
    this.iD = iD;
  }

  /**
   * Lists every field; items are rendered through the list's own toString and therefore through
   * each FavouriteItem's toString.
   */
  @Override
  public String toString() {
    return "Favourite{" +
            "iD='" + iD + '\'' +
            ", name='" + name + '\'' +
            ", channel=" + channel +
            ", operationType=" + operationType +
            ", type=" + type +
            ", operationId='" + operationId + '\'' +
            ", status=" + status +
            ", isPreferential=" + isPreferential +
            ", amount='" + amount + '\'' +
            ", currency='" + currency + '\'' +
            ", items=" + items +
            ", isNumberAccount=" + isNumberAccount +
            ", isOwnAccount=" + isOwnAccount +
            ", favoritId='" + favoritId + '\'' +
            ", image='" + image + '\'' +
            ", destin='" + destin + '\'' +
            ", isVisible=" + isVisible +
            ", order=" + order +
            '}';
  }

  /**
   * Compares only the first two lower-cased characters of each name, so favourites sharing a
   * prefix tie even if the rest differs: "Alpha" vs "alps" gives "al" vs "al" and returns 0, while
   * "b" vs "Ab" compares "b" with "ab" and returns a positive value.
   */
  @Override
  public int compareTo(Favourite favourite) {
    String otherName = favourite.getName().toLowerCase();
    // Math.min caps the prefix at the name's length, so one-letter and empty names take the whole
    // name instead of throwing.
    String compareString = otherName.substring(0, Math.min(2, otherName.length()));
    String myName = getName().toLowerCase();
    String myNamePrefix = (myName.substring(0, Math.min(2, myName.length())));
    return myNamePrefix.compareTo(compareString);
  }
}
