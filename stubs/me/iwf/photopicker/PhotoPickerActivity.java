// Stand-in for PhotoPicker (me.iwf.photopicker), not served: the picker screen. There is no camera
// or gallery UI: it returns the newest pictures at once, from the device's media store, or, when
// that has none, from this app's external Pictures folder
// (getExternalFilesDir(Environment.DIRECTORY_PICTURES)). Camera requests are answered the same way.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 选图页：直接返回最新的图片。
 */
public class PhotoPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = Math.max(1, getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9));
        ArrayList<String> photos = queryMediaStore(max);
        if (photos.isEmpty()) {
            photos = queryFolder(max);
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private ArrayList<String> queryMediaStore(int max) {
        ArrayList<String> photos = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && photos.size() < max) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    photos.add(path);
                }
            }
        } catch (RuntimeException e) {
            // 没有媒体库（或无权读取）时改用文件夹
            photos.clear();
        }
        return photos;
    }

    private ArrayList<String> queryFolder(int max) {
        ArrayList<String> photos = new ArrayList<>();
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles(File::isFile);
        if (files == null) {
            return photos;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (int i = 0; i < files.length && i < max; i++) {
            photos.add(files[i].getAbsolutePath());
        }
        return photos;
    }
}
