/*
 * Holds one uploaded document's data in memory. Its text fields (name, category, reference, title,
 * description, front photo) sit beside the image, held as a Bitmap and optionally as a boxed byte
 * array. No field carries a SerializedName key, unlike the neighbouring network objects. Two of
 * the three constructors give each instance a random UUID, an identity separate from its numeric
 * id or its name.
 */
package com.obledor.android.core.model.network.objects.accountOpening;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.UUID;

public class UploadedDocument implements Serializable {

    /**
     * There is no setter, so the UUID stays as a constructor left it; the eight-argument
     * constructor never assigns it and it stays null.
     */
    private UUID uploadedDocumentUUID;
    private String name;
    private String frontPhoto;
    private String categoryId;
    private Bitmap bitmap;
    private int id;
    private String referenceId;
    /**
     * It is boxed Byte[] rather than byte[], so elements may be null and a raw byte[] has to be
     * copied element by element to fill it. No constructor sets it, and toString leaves it out.
     */
    private Byte[] bitmapArray;
    private String title;
    private String description;

    /**
     * Only the UUID is filled; every other field stays null, or 0 for id, until its setter is
     * called.
     */
    public UploadedDocument() {
        this.uploadedDocumentUUID = UUID.randomUUID();
    }

    /**
     * The argument order here is name, frontPhoto, categoryId, bitmap, id, which differs from the
     * eight-argument form, where id comes second.
     */
    public UploadedDocument(String name, String frontPhoto, String categoryId, Bitmap bitmap, int id) {
        this.uploadedDocumentUUID = UUID.randomUUID();
        this.name = name;
        this.frontPhoto = frontPhoto;
        this.categoryId = categoryId;
        this.bitmap = bitmap;
        this.id = id;
    }

    /**
     * Sets every field except uploadedDocumentUUID and bitmapArray, so getUploadedDocumentUUID
     * returns null for objects built here and code keyed on that UUID must allow for it.
     */
    public UploadedDocument(String name, int id, String referenceId, String frontPhoto, String categoryId, String title, String description, Bitmap bitmap) {
        this.name = name;
        this.id = id;
        this.referenceId = referenceId;
        this.frontPhoto = frontPhoto;
        this.categoryId = categoryId;
        this.title = title;
        this.description = description;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Byte[] getBitmapArray() {
        return bitmapArray;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDescription() {
        return description;
    }

    public String getFrontPhoto() {
        return frontPhoto;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getTitle() {
        return title;
    }

    public UUID getUploadedDocumentUUID() {
        return this.uploadedDocumentUUID;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmapArray(Byte[] bitmapArray) {
        this.bitmapArray = bitmapArray;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFrontPhoto(String frontPhoto) {
        this.frontPhoto = frontPhoto;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "UploadedDocument{" +
                "uploadedDocumentUUID=" + uploadedDocumentUUID +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", referenceId='" + referenceId + '\'' +
                ", frontPhoto='" + frontPhoto + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", bitmap=" + bitmap +
                '}';
    }
}
