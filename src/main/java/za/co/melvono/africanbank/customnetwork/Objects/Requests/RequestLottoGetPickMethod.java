/*
 * Request body asking for the pick method of one game, sent under the key Game, with its extended
 * properties handed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestLottoGetPickMethod extends RequestObject implements Serializable {

    @SerializedName("Game")
    private int Game;

    public RequestLottoGetPickMethod(List<ExtendedPropertie> extendedProperties, int game) {
        super(extendedProperties);
        Game = game;
    }

    public int getGame() {
        return Game;
    }

    public void setGame(int game) {
        Game = game;
    }
}
