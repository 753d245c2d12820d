/*
 * Asks for a game's winning numbers. The request carries one int game code, which Gson serializes
 * under "Game", and the extended properties are passed to the RequestObject base.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("serial")
public class RequestGamesWinningNumbers extends RequestObject {

    /**
     * A primitive int is never null, so Gson always writes the "Game" key, even when the value is
     * 0.
     */
    @Expose
    @SerializedName("Game")
    private int Game;

    public RequestGamesWinningNumbers(List<ExtendedPropertie> extendedProperties, int game) {
        super(extendedProperties);
        this.Game = game;
    }

    public int getGame() {
        return Game;
    }

    public void setGame(int game) {
        Game = game;
    }
}
