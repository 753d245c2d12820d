/*
 * Requests campaign content for a list of positions and carries a separate string filter map
 * besides the inputData handed to BaseInput. The constructor makes sure the filter map is non-null
 * right after construction by replacing a null argument with an empty HashMap. The setter can
 * still store null later.
 */
package com.obledor.android.core.model.input.campaigns;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCampaignsContentInput extends BaseInput {
    /**
     * Stored as given, with no copy, null check or range check on the position values.
     */
    private List<Integer> positions;
    private Map<String, String> filterInputData;

    public GetCampaignsContentInput(Integer channelId, List<ExtendedPropertie> extendedInfo, HashMap<String, String> inputData, List<Integer> positions, Map<String, String> filterInputData) {
        super(channelId, extendedInfo, inputData);
        this.positions = positions;
        this.filterInputData = filterInputData;
        // Must run after the field assignment above because it inspects filterInputData; called
        // any earlier, it would find the field still null.
        validateFilterInputData();
    }

    /**
     * Example: passing null leaves an empty map, so getFilterInputData().isEmpty() returns true; a
     * non-null map, even an empty one, is kept unchanged.
     */
    private void validateFilterInputData(){
        if(filterInputData==null){
            filterInputData=new HashMap<>();
        }
    }

    public Map<String, String> getFilterInputData() {
        return filterInputData;
    }

    public List<Integer> getPositions() {
        return positions;
    }

    public void setFilterInputData(Map<String, String> filterInputData) {
        this.filterInputData = filterInputData;
    }

    public void setPositions(List<Integer> positions) {
        this.positions = positions;
    }


    @Override
    public String toString() {
        return "GetCampaignsContentInput{" +
                "positions=" + positions +
                ", filterInputData=" + filterInputData +
                '}';
    }
}
