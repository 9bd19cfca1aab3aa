/*
 * Loads images into ImageViews from a resource id, an http(s) URL, a content, file or
 * android.resource URI, or a plain file path. load checks an in-memory LruCache keyed by the
 * address, shows a placeholder, then decodes on a three-thread pool. Network images go through
 * getCacheFile, which downloads each one once into the app cache directory. Every source is
 * decoded twice, first for bounds and then with a power-of-two sample size. The decoded bitmap is
 * cached and posted back to the main thread, where a tag on the ImageView decides whether the view
 * still wants that address.
 */
package com.zalnonix.common.utils.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.blankj.utilcode.util.EncryptUtils;
import com.zalnonix.common.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载：资源 id 直接显示；网络图片先下载到缓存目录再解码，本地路径 / content 直接解码。
 * 内存缓存按 url 保存解码后的 Bitmap。
 */
public class ShowImageUtils {

    /**
     * At most three decodes or downloads run at once. Further requests wait in the pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    /**
     * Bound to the main looper, so images can be set on views from the pool threads.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final LruCache<String, Bitmap> MEMORY_CACHE =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    private ShowImageUtils() {
    }

    /**
     * 显示图片，model 为资源 id 或图片地址（网络 / 本地路径 / content uri）
     */
    public static void showImageView(Context context, Object model, int placeholderRes, ImageView imageView) {
        load(context, model, placeholderRes, imageView, false);
    }

    /**
     * 显示圆形图片
     */
    public static void showImageViewToCircle(Context context, String url, int placeholderRes, ImageView imageView) {
        load(context, url, placeholderRes, imageView, true);
    }

    /**
     * 预先下载网络图片到缓存目录，之后显示时直接读缓存
     */
    public static void downLoadImage(Context context, String url) {
        // Only http(s) addresses are fetched. The file lands in the disk cache, but nothing is
        // added to MEMORY_CACHE.
        if (TextUtils.isEmpty(url) || !isNetUrl(url)) {
            return;
        }
        // Using the application context means the pool task holds no Activity reference.
        Context appContext = context.getApplicationContext();
        EXECUTOR.execute(() -> {
            try {
                getCacheFile(appContext, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private static void load(Context context, Object model, int placeholderRes, ImageView imageView, boolean circle) {
        if (model instanceof Integer) {
            // Clearing the tag makes any download still running for this view drop its result
            // instead of replacing the resource image.
            imageView.setTag(R.id.cw_image_url, null);
            setResource(imageView, (Integer) model, circle);
            return;
        }
        String url = model == null ? null : model.toString();
        // The tag records the address this view wants now, and the main-thread callback compares
        // against it.
        imageView.setTag(R.id.cw_image_url, url);
        // A cache hit is set at once and skips both the placeholder and the background work.
        Bitmap cached = TextUtils.isEmpty(url) ? null : MEMORY_CACHE.get(url);
        if (cached != null) {
            setBitmap(imageView, cached, circle);
            return;
        }
        if (placeholderRes != 0) {
            setResource(imageView, placeholderRes, circle);
        } else {
            // Without a placeholder the old image is cleared, so a reused view does not show its
            // previous picture while loading.
            imageView.setImageDrawable(null);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // Before layout both sizes are 0, so the screen width becomes the target. For example, a
        // 200×100 view gives 200.
        int reqSize = Math.max(imageView.getWidth(), imageView.getHeight());
        if (reqSize <= 0) {
            reqSize = appContext.getResources().getDisplayMetrics().widthPixels;
        }
        final int size = reqSize;
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                // Any exception, such as a failed download or a missing file, is logged and
                // treated like an image that cannot be decoded.
                bitmap = decode(appContext, url, size);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                // On failure the placeholder, or the empty view, stays as it is.
                return;
            }
            // The bitmap is cached before posting, so a later request for the same address is
            // served from memory even if this view no longer wants it.
            MEMORY_CACHE.put(url, bitmap);
            final Bitmap result = bitmap;
            MAIN_HANDLER.post(() -> {
                // 期间 ImageView 可能已被复用去显示别的图片
                if (url.equals(imageView.getTag(R.id.cw_image_url))) {
                    setBitmap(imageView, result, circle);
                }
            });
        });
    }

    private static Bitmap decode(Context context, String url, int reqSize) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight, without allocating pixels. sampleSize
        // then uses them.
        options.inJustDecodeBounds = true;
        if (isNetUrl(url)) {
            File file = getCacheFile(context, url);
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            options.inSampleSize = sampleSize(options, reqSize);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        }
        // These schemes go through ContentResolver. Anything else that is not http(s) is treated
        // as a file path.
        if (url.startsWith("content://") || url.startsWith("file://") || url.startsWith("android.resource://")) {
            Uri uri = Uri.parse(url);
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = sampleSize(options, reqSize);
            options.inJustDecodeBounds = false;
            // The bounds pass used up the first stream, so a fresh one is opened for the real
            // decode.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
        BitmapFactory.decodeFile(url, options);
        options.inSampleSize = sampleSize(options, reqSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(url, options);
    }

    private static int sampleSize(BitmapFactory.Options options, int reqSize) {
        int sample = 1;
        int max = Math.max(options.outWidth, options.outHeight);
        // Doubles the sample while the halved size would still be at least reqSize. Example:
        // longest side 4000 and reqSize 1080. 4000/2 = 2000 passes and 4000/4 = 1000 fails, so the
        // sample is 2 and the decoded side is 2000. When the bounds could not be read, outWidth
        // and outHeight are -1 and the sample stays 1.
        while (max / (sample * 2) >= reqSize) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * 网络图片的缓存文件，不存在时下载
     */
    private static File getCacheFile(Context context, String url) throws Exception {
        File dir = new File(context.getCacheDir(), "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The MD5 hex of the address names the file, so each distinct address gets one stable
        // cache entry.
        File file = new File(dir, EncryptUtils.encryptMD5ToString(url));
        // An empty file is not reused and is downloaded again.
        if (file.exists() && file.length() > 0) {
            return file;
        }
        // The temp file is created in the same directory, so the rename below stays within one
        // filesystem.
        File temp = File.createTempFile(file.getName(), ".tmp", dir);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting and reading each time out after 15 seconds, which ends in an exception that
        // the callers log.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            // 下载失败时删掉这次的临时文件
            temp.delete();
            // Rethrowing lets load and downLoadImage see the failure, so they skip caching.
            throw e;
        } finally {
            // Runs on success and on failure, after try-with-resources has closed the streams.
            connection.disconnect();
        }
        // 下载完整后才改名，避免读到半个文件
        temp.renameTo(file);
        return file;
    }

    private static boolean isNetUrl(String url) {
        // Only these two prefixes count as network addresses, and the match is case-sensitive.
        return url.startsWith("http://") || url.startsWith("https://");
    }

    private static void setResource(ImageView imageView, int resId, boolean circle) {
        if (circle) {
            // decodeResource returns null for resources that are not bitmaps, such as XML
            // drawables. Those fall back to setImageResource without the circle.
            Bitmap bitmap = BitmapFactory.decodeResource(imageView.getResources(), resId);
            if (bitmap != null) {
                setBitmap(imageView, bitmap, true);
                return;
            }
        }
        imageView.setImageResource(resId);
    }

    private static void setBitmap(ImageView imageView, Bitmap bitmap, boolean circle) {
        if (!circle) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        // 居中裁成正方形再做圆形
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                (bitmap.getHeight() - size) / 2, size, size);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), square);
        // setCircular draws the square as a circle, so the bitmap stored in the cache stays
        // uncropped.
        drawable.setCircular(true);
        imageView.setImageDrawable(drawable);
    }
}
