/*
 * Downloads a URL to a file on OkHttp's background threads and reports events to callbacks
 * registered per URL. Every callback invocation is posted to the main looper through mHandler.
 * Progress events go to a snapshot copy of the list, so callbacks added while data is arriving
 * start receiving later events. Success or failure removes the URL's whole list from the map, so
 * each registration sees at most one terminal event and must be added again for another download.
 * All access to mCallbacks happens inside blocks synchronized on that map.
 */
package com.zalnonix.chuangyuandriver.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（启动广告视频、安装包）。进度和结果回调给按 url 注册的 TransferCallback，在主线程调用；
 * 一次下载结束（成功或失败）后，该 url 的回调即被移除。
 */
public class FileRequest {

    public interface TransferCallback {
        /**
         * 已从网络读取的百分比
         */
        void onLoadingProgress(int progress);

        /**
         * 已写入文件的百分比
         */
        void onSavingProgress(int progress);

        void onSuccess(String path);

        void onFailure(String msg);
    }

    private static FileRequest mInstance;

    /**
     * A single client is reused for every download made through this instance.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<TransferCallback>> mCallbacks = new HashMap<>();

    public static FileRequest getInstance() {
        if (mInstance == null) {
            synchronized (FileRequest.class) {
                if (mInstance == null) {
                    mInstance = new FileRequest();
                }
            }
        }
        return mInstance;
    }

    /**
     * Duplicates are not filtered, so the same callback added twice is invoked twice per event.
     */
    public void addTransferCallback(String url, TransferCallback callback) {
        synchronized (mCallbacks) {
            List<TransferCallback> list = mCallbacks.get(url);
            if (list == null) {
                list = new ArrayList<>();
                mCallbacks.put(url, list);
            }
            list.add(callback);
        }
    }

    /**
     * 异步下载 url 到 dir/fileName
     */
    public void download(final String url, final String dir, final String fileName) {
        // A malformed URL makes Request.Builder.url throw IllegalArgumentException on the calling
        // thread, before anything is enqueued.
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers connection errors and cancellation; e.getMessage() can be null, and that
                // null is passed to onFailure.
                failure(url, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status, such as 404, is reported with its code and no file is
                    // written.
                    if (!response.isSuccessful()) {
                        failure(url, "下载失败：" + response.code());
                        return;
                    }
                    File folder = new File(dir);
                    // The exists check comes first because mkdirs returns false for a directory
                    // that is already there.
                    if (!folder.exists() && !folder.mkdirs()) {
                        failure(url, "无法创建目录：" + dir);
                        return;
                    }
                    File file = new File(folder, fileName);
                    save(url, response.body(), file);
                    // Reached only after save returns, by which point try-with-resources has
                    // closed the output stream.
                    success(url, file.getAbsolutePath());
                } catch (IOException e) {
                    failure(url, e.getMessage());
                } finally {
                    // Runs on every path, including the early returns, so the connection is always
                    // released.
                    response.close();
                }
            }
        });
    }

    private void save(String url, ResponseBody body, File file) throws IOException {
        // contentLength is -1 when the server sends no length. percent then returns 0 throughout,
        // so each progress kind fires once, with 0.
        long total = body.contentLength();
        byte[] buf = new byte[8192];
        long read = 0;
        // Starting at -1 guarantees the first chunk reports, even when its percentage is 0.
        int loading = -1;
        int saving = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                read += n;
                // For a 200000-byte body, the first 8192-byte read gives 819200 / 200000 = 4 and
                // is reported. Later reads report only when the integer percentage changes.
                int p = percent(read, total);
                if (p != loading) {
                    loading = p;
                    loadingProgress(url, p);
                }
                out.write(buf, 0, n);
                // Uses the same p after the chunk is written, so each saving event follows the
                // matching loading event for that chunk.
                if (p != saving) {
                    saving = p;
                    savingProgress(url, p);
                }
            }
        }
    }

    /**
     * 长度未知时返回 0
     */
    private static int percent(long done, long total) {
        // Integer division truncates: 199999 of 200000 bytes gives 99, and 100 is reached only
        // with the last byte.
        return total > 0 ? (int) (done * 100 / total) : 0;
    }

    private List<TransferCallback> callbacks(String url) {
        synchronized (mCallbacks) {
            List<TransferCallback> list = mCallbacks.get(url);
            // Returns a copy so the posted runnable iterates a fixed list while other threads keep
            // adding callbacks.
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    private List<TransferCallback> takeCallbacks(String url) {
        synchronized (mCallbacks) {
            // Removing the entry means later progress events from another download of the same URL
            // find no callbacks.
            List<TransferCallback> list = mCallbacks.remove(url);
            return list == null ? new ArrayList<>() : list;
        }
    }

    private void loadingProgress(String url, final int progress) {
        final List<TransferCallback> list = callbacks(url);
        // Handler messages run in posting order, so progress values reach the callbacks in the
        // order they were read.
        mHandler.post(() -> {
            for (TransferCallback c : list) {
                c.onLoadingProgress(progress);
            }
        });
    }

    private void savingProgress(String url, final int progress) {
        final List<TransferCallback> list = callbacks(url);
        mHandler.post(() -> {
            for (TransferCallback c : list) {
                c.onSavingProgress(progress);
            }
        });
    }

    private void success(String url, final String path) {
        final List<TransferCallback> list = takeCallbacks(url);
        mHandler.post(() -> {
            for (TransferCallback c : list) {
                c.onSuccess(path);
            }
        });
    }

    private void failure(String url, final String msg) {
        final List<TransferCallback> list = takeCallbacks(url);
        mHandler.post(() -> {
            for (TransferCallback c : list) {
                c.onFailure(msg);
            }
        });
    }
}
