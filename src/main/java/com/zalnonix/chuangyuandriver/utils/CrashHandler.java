/*
 * Installs itself as the process-wide default handler for uncaught exceptions and remembers
 * whatever handler was installed before. On a crash it writes a text report into the directory
 * given to init. It then hands the original exception to the earlier handler, or ends the process
 * itself when there was none. init must have run for any of this to happen, since init alone
 * installs the handler and sets the context and directory the report needs.
 */
package com.zalnonix.chuangyuandriver.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理：把崩溃信息写入 init 时给出的目录（每次崩溃一个文件），然后交给原来的处理器。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * The single, lazily created instance. It is the same object that init installs as the default
     * handler.
     */
    private static CrashHandler instance;

    private Context mContext;
    private String mCrashDir;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler instance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * @param context  应用 context
     * @param crashDir 崩溃日志目录
     */
    public void init(Context context, String crashDir) {
        mContext = context;
        mCrashDir = crashDir;
        // 重复 init 时不把自己记成原处理器
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Without this check, a second init would store this object as its own predecessor, and
        // uncaughtException would call itself until the stack overflowed.
        if (current != this) {
            mDefaultHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Any failure while writing the report, even an Error, is caught here so that the original
        // exception still reaches the earlier handler.
        try {
            saveCrashInfo(thread, ex);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            // With no earlier handler to delegate to, the process ends itself here.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * 写入 crash-yyyyMMdd-HHmmss.txt：时间、应用版本、设备信息、线程名和异常堆栈。
     */
    private void saveCrashInfo(Thread thread, Throwable ex) throws Exception {
        File dir = new File(mCrashDir);
        if (!dir.exists()) {
            // The result of mkdirs is not checked. If the directory cannot be created, the
            // FileWriter below throws, and the catch in uncaughtException absorbs the failure.
            dir.mkdirs();
        }
        Date now = new Date();
        // The file name has one-second resolution. Two crashes within the same second get the same
        // name, and because FileWriter does not append, the later report replaces the earlier one.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(now);
        File file = new File(dir, "crash-" + time + ".txt");

        StringBuilder sb = new StringBuilder();
        sb.append("time: ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(now)).append('\n');
        try {
            // If the package lookup fails, only the two version lines are dropped, and the rest of
            // the report is still written.
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            sb.append("versionName: ").append(info.versionName).append('\n');
            sb.append("versionCode: ").append(info.versionCode).append('\n');
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sb.append("device: ").append(Build.MANUFACTURER).append('-').append(Build.MODEL).append('\n');
        sb.append("android: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
        sb.append("thread: ").append(thread.getName()).append("\n\n");

        StringWriter stackTrace = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stackTrace);
        // The full stack trace, including any causes, is rendered into memory first so the file is
        // written in a single call.
        ex.printStackTrace(printWriter);
        printWriter.close();
        sb.append(stackTrace.toString());

        FileWriter writer = new FileWriter(file);
        // The finally block closes the file even when write throws.
        try {
            writer.write(sb.toString());
        } finally {
            writer.close();
        }
    }
}
