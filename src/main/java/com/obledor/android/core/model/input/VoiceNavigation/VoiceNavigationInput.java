/*
 * Carries the raw command strings from the user alongside a list of VoiceCommand objects, on top
 * of the shared tag, properties and optional headers from BaseInput. Both constructors set the two
 * lists, and only the second also forwards extra headers.
 */
package com.obledor.android.core.model.input.VoiceNavigation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoiceNavigationInput extends BaseInput {

    private ArrayList<String> userCommands;
    private ArrayList<VoiceCommand> voiceCommands;

    /**
     * Without the headers argument, the inherited header map stays null.
     */
    public VoiceNavigationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, ArrayList<String> userCommands, ArrayList<VoiceCommand> voiceCommands) {
        super(componentTag, extendedProperties);
        this.userCommands = userCommands;
        this.voiceCommands = voiceCommands;
    }

    public VoiceNavigationInput(Integer componentTag,
                                List<ExtendedPropertie> extendedProperties,
                                HashMap<String, String> customExtraHeaders,
                                ArrayList<String> userCommands,
                                ArrayList<VoiceCommand> voiceCommands) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.userCommands = userCommands;
        this.voiceCommands = voiceCommands;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this input.
     */
    public ArrayList<String> getUserCommands() {
        return userCommands;
    }

    public ArrayList<VoiceCommand> getVoiceCommands() {
        return voiceCommands;
    }

    public void setUserCommands(ArrayList<String> userCommands) {
        this.userCommands = userCommands;
    }

    public void setVoiceCommands(ArrayList<VoiceCommand> voiceCommands) {
        this.voiceCommands = voiceCommands;
    }

    /**
     * Prints only the two command lists and leaves out componentTag, extendedProperties and the
     * header map, so the text does not show them.
     */
    @Override
    public String toString() {
        return "VoiceNavigationInput{" +
                "userCommands=" + userCommands +
                ", voiceCommands=" + voiceCommands +
                '}';
    }
}
