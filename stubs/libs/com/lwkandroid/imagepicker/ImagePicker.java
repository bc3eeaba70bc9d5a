// Stands in for lwkandroid ImagePicker (com.lwkandroid:ImagePicker, not served here): the builder the app calls. The
// library's own gallery is replaced by the system picker, run by ImagePickerActivity.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

/**
 * Starts a pick whose result comes back to the caller's onActivityResult with the request code
 * given to start: RESULT_OK and an ArrayList of ImageBean under INTENT_RESULT_DATA.
 */
public class ImagePicker {

    public static final String INTENT_RESULT_DATA = "ImageBeans";

    /**
     * Only SINGLE is offered, so the type changes nothing.
     */
    public ImagePicker pickType(ImagePickType type) {
        return this;
    }

    /**
     * The system picker shows its own sources, so the camera flag changes nothing.
     */
    public ImagePicker needCamera(boolean needCamera) {
        return this;
    }

    /**
     * The displayer served the library's own gallery, which the system picker replaces; it is not
     * called.
     */
    public ImagePicker displayer(IImagePickerDisplayer displayer) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ImagePickerActivity.class), requestCode);
    }
}
