// Stands in for lwkandroid ImagePicker (com.lwkandroid:ImagePicker, not served here): the image loader interface the
// app implements.
package com.lwkandroid.imagepicker.utils;

import android.content.Context;
import android.widget.ImageView;

public interface IImagePickerDisplayer {

    void display(Context context, String url, ImageView imageView, int maxWidth, int maxHeight);

    void display(Context context, String url, ImageView imageView, int placeHolder, int errorHolder, int maxWidth, int maxHeight);
}
