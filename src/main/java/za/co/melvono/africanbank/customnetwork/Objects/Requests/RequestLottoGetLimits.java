/*
 * Request body naming the game whose limits are wanted, sent under the key Game, with or without a
 * list of extended properties passed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestLottoGetLimits extends RequestObject implements Serializable {

    @SerializedName("Game")
    private Integer Game;

    /**
     * Uses RequestObject's no-argument constructor instead of passing an extended-property list.
     */
    public RequestLottoGetLimits(Integer game) {
        super();
        Game = game;
    }

    public RequestLottoGetLimits(List<ExtendedPropertie> extendedProperties, Integer game) {
        super(extendedProperties);
        Game = game;
    }

    public Integer getGame() {
        return Game;
    }

    public void setGame(Integer game) {
        Game = game;
    }
}
