/*
 * Writes app log lines both to logcat and to one text file per day under a directory set by init,
 * and prunes older files there at startup. init should run first: it sets logPath and projectType,
 * which writerLog reads to build the file path and pick the name prefix. A newly created daily
 * file gets a device and app header before its first entry, and each entry is a timestamped line
 * appended with CRLF. The other entry points format their input and pass it to writerLog(String).
 */
package com.zalnonix.common.utils.log;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

public class LogUtil {
    /**
     * Stays empty until init runs, so an earlier writerLog builds a path that begins with the
     * separator.
     */
    public static String logPath = "";
    /**
     * A value of 1 selects the log_client_ prefix; any other value selects log_driver_.
     */
    private static int projectType;

    public LogUtil() {
    }

    public static void init(String path, int avaliableCount, int type) {
        logPath = path;
        projectType = type;
        if (FileUtils.createOrExistsDir(path)) {
            List<File> fileList = FileUtils.listFilesInDir(path);
            // Pruning starts only when the count reaches avaliableCount; with exactly that many
            // files, the loop below deletes nothing.
            if (fileList != null && fileList.size() >= avaliableCount) {
                Collections.sort(fileList, new FileComparator());
                // Deletes from the end down to index avaliableCount, keeping the first
                // avaliableCount files in sorted order; for example, 7 files with a limit of 5
                // removes indices 6 and 5.
                for (int i = fileList.size() - 1; i >= avaliableCount; --i) {
                    ((File) fileList.get(i)).delete();
                }
            }
        }

    }

    /**
     * 写入日志
     *
     * @param strs 日志内容
     */
    public static void logs(Object... strs) {
        for (int i = 0; i < strs.length; i++) {
            // String.valueOf turns a null element into "null", so it is still written, and each
            // argument becomes its own timestamped line.
            writerLog(String.valueOf(strs[i]));
        }
    }

    /**
     * 写入项目日志
     *
     * @param logInfo 日志内容
     */
    public static void writerLog(String logInfo) {
        // Null or empty text is dropped before it reaches logcat or the file.
        if (TextUtils.isEmpty(logInfo)) {
            return;
        }
        LogUtils.i(logInfo);
        long now = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String fileName = (projectType == 1 ? "log_client_" : "log_driver_") + simpleDateFormat.format(now) + ".txt";
        // Marks a file created by this call, so the header is written once per newly created file.
        boolean isFirst = false;
        File logFile = new File(logPath + File.separator + fileName);
        if (!logFile.exists()) {
            FileUtils.createOrExistsFile(logFile);
            isFirst = true;
        }
        BufferedWriter out = null;
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Opens in append mode so the day's earlier entries are kept; write failures are only
            // printed and never rethrown.
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFile, true)));
            String time = myFormatter.format(now);
            if (isFirst) {
                out.write("************* Log Head ****************\r\n");//日志头部信息
                out.write("Date of Log          :" + simpleDateFormat.format(now) + "\r\n");
                out.write("Device Manufacturer  :" + Build.BRAND + "\r\n");//设备厂商
                out.write("Device Model         :" + Build.MODEL + "\r\n");//设备型号
                out.write("Android Version      :" + Build.VERSION.RELEASE + "\r\n");
                out.write("Android SDK          :" + Build.VERSION.SDK_INT + "\r\n");
                out.write("App VersionName      :" + AppUtils.getAppVersionName() + "\r\n");
                out.write("App VersionCode      :" + AppUtils.getAppVersionCode() + "\r\n");
                out.write("************* Log Head ****************\r\n\r\n");
            }
            out.write(time + "\t");
            out.write(logInfo + "\r\n");
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 记录日志 key value
     *
     * @param key   key
     * @param value value
     */
    public static void writerLog(String key, String value) {
        // The three-space join means the result is never empty, so this entry is always written.
        String format = key + "   " + value;
        writerLog(format);
    }
}
