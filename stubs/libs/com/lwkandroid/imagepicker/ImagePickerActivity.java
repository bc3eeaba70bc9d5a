// Stands in for lwkandroid ImagePicker (com.lwkandroid:ImagePicker, not served here): instead of the library's
// gallery screen, this invisible activity lets the system pick one image and hands it back as an ImageBean.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.lwkandroid.imagepicker.data.ImageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The chosen content is copied into a file in the cache dir, because callers read the result as a
 * file path.
 */
public class ImagePickerActivity extends Activity {

    private static final int REQ_SYSTEM_PICKER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the system picker is already open and answers this instance.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQ_SYSTEM_PICKER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        if (resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Each pick is copied to a new cache file named .jpg whatever its format, unlike the
        // library, which returns the path of the image itself.
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            ImageBean bean = new ImageBean();
            bean.setImagePath(file.getPath());
            ArrayList<ImageBean> result = new ArrayList<>();
            result.add(bean);
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, result));
        } catch (IOException e) {
            Log.e("ImagePicker", "cannot read " + uri, e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
