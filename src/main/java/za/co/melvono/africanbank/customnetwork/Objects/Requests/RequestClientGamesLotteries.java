/*
 * Holds a paged query for one client's games or lotteries: an int game selector, page size and
 * page number as Strings, and the client number, with the extended properties passed to
 * RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestClientGamesLotteries extends RequestObject {

    @SerializedName("Game") @Expose private int Game;
    /**
     * Page size and number are Strings and are not parsed here, so values such as "10" and "1" go
     * out exactly as the caller gives them.
     */
    @SerializedName("PageSize") @Expose private String PageSize;
    @SerializedName("PageNumber") @Expose private String PageNumber;
    @SerializedName("ClientNumber") @Expose private String ClientNumber;

    public RequestClientGamesLotteries(List<ExtendedPropertie> extendedProperties, int game, String pageSize, String pageNumber, String clientNumber){
        super(extendedProperties);
        Game= game;
        PageSize= pageSize;
        PageNumber= pageNumber;
        ClientNumber= clientNumber;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public int getGame() {
        return Game;
    }

    public String getPageNumber() {
        return PageNumber;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setGame(int game) {
        Game = game;
    }

    public void setPageNumber(String pageNumber) {
        PageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

}
