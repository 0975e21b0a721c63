package com.umeng.umeng4aplus.ext;

import org.json.JSONObject;

/**
 * @hide
 */
public interface IProcesser {

    /**
     * 处理一次APLUS协议调用，返回处理结果，如下：
     * {"ret": string, "msg": string}
     */
    JSONObject process(String argStr, String argSpm, JSONObject argJsonObject);
}
