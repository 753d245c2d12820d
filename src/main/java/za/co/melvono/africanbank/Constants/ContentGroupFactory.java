/*
 * Builds ContentGroupInput objects from an id and text, passing null for the remaining constructor
 * arguments.
 */
package za.co.melvono.africanbank.Constants;

import com.obledor.android.core.model.input.contents.ContentGroupInput;

public class ContentGroupFactory {

    public static ContentGroupInput createContentGroup(Integer id, String description){
        return new ContentGroupInput(id, null, null, description, null,
                null, null);

    }

    /**
     * Unlike createContentGroup, detailsTitle takes the fourth argument here and description moves
     * to the fifth.
     */
    public static ContentGroupInput createContentGroupWithDetails(Integer id, String detailsTitle,
                                                           String description, String details){
        return new ContentGroupInput(id, null, null, detailsTitle, description,
                null, details);
    }

}
