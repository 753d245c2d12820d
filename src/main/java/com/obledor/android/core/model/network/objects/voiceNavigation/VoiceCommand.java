package com.obledor.android.core.model.network.objects.voiceNavigation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A voice command: the words that call it, its type (0 to 4, see VoiceNavigationPresenter) and,
 * for type 4, the page it opens.
 */
public class VoiceCommand implements Serializable {

    @SerializedName("VoiceCommands")
    private List<String> voiceCommands;
    /**
     * Primitive, so a reply without "Type" reads as 0, which is itself one of the valid types.
     */
    @SerializedName("Type")
    private int type;
    @SerializedName("PageID")
    private String pageID;

    public String getPageID() {
        return pageID;
    }

    public int getType() {
        return type;
    }

    public List<String> getVoiceCommands() {
        return voiceCommands;
    }
}
