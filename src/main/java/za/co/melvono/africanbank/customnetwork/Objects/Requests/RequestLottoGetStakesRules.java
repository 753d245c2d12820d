/*
 * Request body pairing a provider id with a game number, used to ask for stake rules.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestLottoGetStakesRules extends RequestObject implements Serializable {

    @SerializedName("Game")
    private int Game;
    @SerializedName("ProviderId")
    private String ProviderId;

    /**
     * Calls RequestObject's no-argument constructor, so no extended-property list is passed; note
     * that providerId comes before game.
     */
    public RequestLottoGetStakesRules(String providerId, int game) {
        super();
        ProviderId = providerId;
        Game = game;
    }

    public int getGame() {
        return Game;
    }

    public String getProviderId() {
        return ProviderId;
    }

    public void setGame(int game) {
        Game = game;
    }

    public void setProviderId(String providerId) {
        ProviderId = providerId;
    }
}
