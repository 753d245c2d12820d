/*
 * Carries a background image path along with the channel id and extended properties handed to
 * BaseInput, as one request object. The path is the only state this class adds, and it can be
 * replaced later through its setter.
 */
package com.obledor.android.core.model.input.backgroundImageManagement;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class BackgroundImageSetPathInput extends BaseInput {

    private String backgroundImagePath;

    public BackgroundImageSetPathInput(Integer channelId, List<ExtendedPropertie> extendedInfo, String imagePath) {
        super(channelId, extendedInfo);
        this.backgroundImagePath = imagePath;
    }

    /**
     * Same as the three-argument constructor, except that it also forwards the string map to the
     * BaseInput constructor that accepts one.
     */
    public BackgroundImageSetPathInput(Integer channelId, List<ExtendedPropertie> extendedInfo, HashMap<String, String> data, String imagePath) {
        super(channelId, extendedInfo,data);
        this.backgroundImagePath = imagePath;
    }


    public String getBackgroundImagePath() {
        return backgroundImagePath;
    }

    public void setBackgroundImagePath(String backgroundImagePath) {
        this.backgroundImagePath = backgroundImagePath;
    }

    @Override
    public String toString() {
        // Output lists only the path, wrapped in single quotes, and leaves out any BaseInput
        // state; a null path prints as the text null.
        final StringBuilder sb = new StringBuilder("BackgroundImageSetPathInput{");
        sb.append("backgroundImagePath='").append(backgroundImagePath).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
