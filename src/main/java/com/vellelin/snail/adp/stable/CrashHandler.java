/*
 * Catches uncaught exceptions, stores the stack trace text through LocalSpUtil.setCrashMsg, then
 * passes the crash on to the previous default handler. If storing fails, or there was no previous
 * handler, it kills its own process and exits with status 1.
 */
package com.vellelin.snail.adp.stable;

import android.content.Context;

import com.vellelin.snail.adp.utils.LocalSpUtil;

/**
 * 未知异常捕获类
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    public CrashHandler(Context context) {
        mContext = context;
        // The handler is captured when this object is built, so it must be constructed before
        // being set as the default handler; otherwise it would capture itself.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    //未捕获的异常
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // 记录异常后交给默认处理器，否则直接退出进程
        if (handleException(e) && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    private boolean handleException(Throwable e) {
        if (e == null) {
            return false;
        }
        try {
            // 将异常信息转换为字符串
            String crashLog = getStackTraceAsString(e);
            LocalSpUtil.setCrashMsg(crashLog);
            sendCrashLogToServer(crashLog);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    private String getStackTraceAsString(Throwable e) {
        java.io.StringWriter sw = new java.io.StringWriter();
        java.io.PrintWriter pw = new java.io.PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private void sendCrashLogToServer(String crashLog) {
    }
}
