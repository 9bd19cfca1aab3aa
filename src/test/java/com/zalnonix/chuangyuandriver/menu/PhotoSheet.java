package com.zalnonix.chuangyuandriver.menu;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalnonix.chuangyuandriver.AppHost;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The user's part of the photo sheets (ActionSheetDialog "拍照" / "从相册选择"): a picture in the phone's gallery
 * (the folder the PhotoPicker stand-in reads), the storage and camera permissions granted, a tap on a sheet row.
 */
public final class PhotoSheet {
    private PhotoSheet() {
    }

    /** Grants the photo permissions and puts one JPEG picture in the gallery. */
    public static File galleryWithOnePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 80, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Taps row `position` of the showing sheet (0 take a photo, 1 choose from the gallery), then settles. */
    public static void choose(AppHost host, int position) {
        Dialog d = host.dialog();
        ListView list = find(d.getWindow().getDecorView());
        list.performItemClick(null, position, position);
        host.settle();
    }

    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = find(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
