/*
 * A final BaseModel with no members of its own; it provides only what BaseModel already has.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;

public final class PlainModel extends BaseModel {
}
