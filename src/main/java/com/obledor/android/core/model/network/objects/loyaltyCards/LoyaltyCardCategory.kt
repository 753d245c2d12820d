/*
 * Holds one loyalty-card category and works out its display name and picture from whichever source
 * is set. A category is either built in, with resource ids for its name and picture and defaultId
 * set, or made by the user, with a custom name and an image file path. The value -1 marks every
 * unused id. equals and hashCode cover the seven constructor fields but not categoryUUID, so two
 * categories with different UUIDs but the same fields compare equal. copyOfLoyaltyCardCategory is
 * the way to duplicate a category while keeping its UUID.
 */
package com.obledor.android.core.model.network.objects.loyaltyCards

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.obledor.android.core.CoreApplicationClass

import java.io.Serializable
import java.util.UUID

data class LoyaltyCardCategory(
        var name: String? = null,
        var defaultNameStringId: Int = -1,
        var photoPath: String?= null,
        var defaultId: Int = -1,
        var isVisible: Boolean = true,
        var isDeleted: Boolean = false,
        var defaultDrawableId: Int = -1
) : Serializable {
    /**
     * Because this is declared in the class body, every construction draws a fresh random UUID,
     * including the generated copy(). It is left out of equals and hashCode.
     */
    var categoryUUID: UUID = UUID.randomUUID()

    constructor(defaultNameStringId: Int,defaultPhotoId: Int, defaultId: Int) :
            this(null,defaultNameStringId, null, defaultId, true,false,defaultPhotoId)

    constructor(defaultNameStringId: Int,defaultPhotoId: Int, defaultId: Int, isVisible:Boolean) :
            this(null, defaultNameStringId, null, defaultId, isVisible,false,defaultPhotoId)

    /**
     * This builds a user-made category. All resource ids become -1, so isDefaultCategory returns
     * false.
     */
    constructor(name: String?,photo: String?) :
            this(name, -1, photo, -1,true,false,-1)


    /**
     * The fields are assigned on a fresh instance after it is constructed, so the UUID generated
     * there is overwritten with this one, unlike copy().
     */
    fun copyOfLoyaltyCardCategory(): LoyaltyCardCategory {
        return  LoyaltyCardCategory().apply {
            name = this@LoyaltyCardCategory.name
            defaultNameStringId = this@LoyaltyCardCategory.defaultNameStringId
            photoPath = this@LoyaltyCardCategory.photoPath
            defaultId = this@LoyaltyCardCategory.defaultId
            isVisible = this@LoyaltyCardCategory.isVisible
            defaultDrawableId = this@LoyaltyCardCategory.defaultDrawableId
            categoryUUID = this@LoyaltyCardCategory.categoryUUID
            isDeleted = this@LoyaltyCardCategory.isDeleted
        }
    }

    override fun toString(): String {
        return "LoyaltyCardCategory(name=$name, defaultNameStringId=$defaultNameStringId," +
                "photoPath=$photoPath, defaultId=$defaultId, isVisible=$isVisible," +
                "isDeleted=$isDeleted, defaultDrawableId=$defaultDrawableId, categoryUUID=$categoryUUID)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyCardCategory) return false

        if (name != other.name) return false
        if (defaultNameStringId != other.defaultNameStringId) return false
        if (photoPath != other.photoPath) return false
        if (defaultId != other.defaultId) return false
        if (isVisible != other.isVisible) return false
        if (isDeleted != other.isDeleted) return false
        if (defaultDrawableId != other.defaultDrawableId) return false

        return true
    }


    /**
     * A custom name takes priority over the resource string. With neither set, the result is null.
     */
    fun getCategoryName(): String? {

        return when {
            name != null -> name
            defaultNameStringId != -1 -> CoreApplicationClass.getInstance().context.resources.getString(defaultNameStringId)
            else -> name
        }
    }

    /**
     * An image file takes priority over the drawable. decodeFile returns null when the file is
     * missing or can't be decoded, and in that case the drawable is not tried.
     */
    fun getCategoryPhoto(): Bitmap? {

        return when {
            photoPath != null -> BitmapFactory.decodeFile(photoPath)
            defaultDrawableId != -1 -> BitmapFactory.decodeResource(CoreApplicationClass.getInstance().context.resources, defaultDrawableId)
            else -> null
        }
    }

    override fun hashCode(): Int {
        // A null name or photoPath hashes to 0 through Kotlin's nullable hashCode.
        var result = name.hashCode()
        result = 31 * result + defaultNameStringId.hashCode()
        result = 31 * result + photoPath.hashCode()
        result = 31 * result + defaultId.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + defaultDrawableId.hashCode()
        return result
    }


    fun isDefaultCategory(): Boolean {
        return defaultId != -1
    }

}
