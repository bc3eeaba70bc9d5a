// Stands in for lwkandroid ImagePicker (com.lwkandroid:ImagePicker, not served here): the pick type the app uses.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    /**
     * Only SINGLE exists here; the library also has ONLY_CAMERA and MULTI.
     */
    SINGLE
}
