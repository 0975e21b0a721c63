/*
 * Wraps android.util.Log so that messages print only when the system property debug.umeng.u4a is
 * exactly "1". The property is read again on every log call, so output can be switched on or off
 * while the process runs. It is read through reflection on android.os.SystemProperties, and any
 * failure there falls back to "0", which keeps logging off.
 */
package com.umeng.umeng4aplus.ext;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * @hide
 */
public class LogUtil {
    public static final String U4A_LOG_TAG = "U4ALOG";
    private static final String U4A_LOG_PROP = "debug.umeng.u4a";
    private static final String U4A_LOG_ENABLE = "1";

    private LogUtil(){
    }
    /**
     * Any Throwable from the lookup or the call, such as a missing class, a missing method or an
     * access error, is swallowed and leaves value at defaultValue.
     */
    private static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            value = (String)(get.invoke(null, key, defaultValue));
        } catch (Throwable e) {
            //do nothing
        }
        return value;
    }

    /**
     * Only the exact string "1" enables output, so values such as "true" or "01" leave logging
     * off.
     */
    private static boolean shouldOutput(){
        boolean canLog = false;
        String propStr = getSystemProperty(U4A_LOG_PROP,"0");
        boolean be = U4A_LOG_ENABLE.equals(propStr);
        if(be){
            canLog = true;
        }
        return canLog;
    }

    public static void e(String tag, String msg){
        if(shouldOutput()){
            Log.e(tag,warpperMsg(msg,false));
        }
    }
    public static void w(String tag, String msg){
        if(shouldOutput()){
            Log.w(tag,warpperMsg(msg,false));
        }
    }

    public static void i(String tag, String msg){
        if(shouldOutput()){
            Log.i(tag,warpperMsg(msg,false));
        }
    }

    public static void d(String tag, String msg){
        if(shouldOutput()){
            Log.d(tag,warpperMsg(msg,false));
        }
    }

    public static void v(String tag, String msg){
        if(shouldOutput()){
            Log.v(tag,warpperMsg(msg,false));
        }
    }

    private static String warpperMsg(String msg, boolean withStackDepth){
        if(!withStackDepth){
            return msg;
        }
        StringBuffer contentBuffer = null;
        try{
            StackTraceElement[] steArry = new Throwable().getStackTrace();
            if(steArry.length >= 3){
                String fileName = steArry[2].getFileName();
                String funName = steArry[2].getMethodName();
                int lineNumber = steArry[2].getLineNumber();
                contentBuffer = new StringBuffer();
                contentBuffer.append("<");
                contentBuffer.append(fileName);
                contentBuffer.append(":");
                contentBuffer.append(funName);
                contentBuffer.append(":");
                contentBuffer.append(lineNumber);
                contentBuffer.append("> ");
                contentBuffer.append(msg);
            }
        }catch(Throwable t){
            return msg;
        }
        return contentBuffer.toString();
    }
}
