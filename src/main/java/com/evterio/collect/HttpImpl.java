/*
 * Sends GET, raw-body POST and multipart POST or PUT requests through Apache Commons HttpClient 3,
 * returning the response body as a string on HTTP 200 and null on any other status or error. The
 * string and JSON overloads all funnel into doPostByte. The map overloads all funnel into
 * doMethodMapWithFile, which turns File, File[] and other values into multipart parts. Each
 * request builds its own HttpClient with this instance's two timeouts, and only multipart requests
 * record their status in code for getResultCode. Static helpers rewrite query strings, keep a
 * process-wide parameter map and build a separate HttpClient 4 client.
 */
package com.evterio.collect;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.EntityEnclosingMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.http.HttpVersion;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

/**
 * HTTP请求实现
 */
public class HttpImpl {

    /**
     * Log tag used only by setUrlParam; the other methods log under literal tags.
     */
    private static final String TAG = "HttpImplTask";
    /**
     * Status of the last multipart request on this instance. It is 0 before any such request and
     * after one whose execution threw. doGet and doPostByte never update it.
     */
    int code = 0;
    /**
     * Static, so it is shared by every instance and thread. It stays null until the first
     * putUrlParam call.
     */
    static Map<String, String> params;
    //连接超时时间 ms
    private int connectionTimeout = 600000;
    //so超时时间ms 可以理解为响应超时时间
    private int soTimeout = 10 * 60000;


    /**
     * doget方法
     * @param url 接口路径
     * @return 返回结果
     */
    public String doGet(String url) {
        // The method is created outside the try so the finally block can always release its
        // connection, even when executeMethod throws.
        GetMethod method = new GetMethod(url);
        try {
            // A new client per call means no connection reuse between requests; the timeouts below
            // apply to this client only.
            HttpClient httpClient = new HttpClient();
            //设置链接超时时间
            httpClient.getParams().setConnectionManagerTimeout(connectionTimeout);
            //设置SO超时时间
            httpClient.getParams().setSoTimeout(soTimeout);
            // 执行getMethod
            int statusCode = httpClient.executeMethod(method);
            // Only exactly 200 counts as success; other 2xx codes, such as 201 or 204, fall
            // through to the failure log and return null.
            if (statusCode == HttpStatus.SC_OK) {
                String res = method.getResponseBodyAsString();
                // HttpClient 3 reports ISO-8859-1 when the response names no charset. That charset
                // maps each byte to one char, so getBytes recovers the raw body bytes, which the
                // next line decodes as UTF-8. Any other reported charset keeps the already decoded
                // string.
                byte[] responseBody = res.getBytes(method.getResponseCharSet());
                String returnValue = "ISO-8859-1".equalsIgnoreCase(method.getResponseCharSet()) ? new String(responseBody, "utf-8") : res;
                Log.i("Task", "response:" + returnValue);
                return returnValue;
            } else {
                Log.e("请求失败", "请求失败:" + statusCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("请求失败", "请求失败:" + e.getMessage());

        } finally {
            method.releaseConnection();
        }
        // Reached on a non-200 status or any exception, so callers must treat null as failure.
        return null;
    }

    /**
     * 对字符串进行UTF-8的URL编码
     */
    public static String getUTF8XMLString(String xmlString) {
        // A StringBuffer Object
        StringBuffer sb = new StringBuffer();
        // The buffer only copies the input; a null argument becomes the text "null" here.
        sb.append(xmlString);
        String xmString = "";
        String xmlUTF8 = "";
        try {
            // Encodes to UTF-8 and decodes with the platform default charset before URL-encoding.
            // If that default is UTF-8, this round trip leaves the text unchanged.
            xmString = new String(sb.toString().getBytes("UTF-8"));
            // URLEncoder turns spaces into '+' and non-ASCII characters into %XX escapes of their
            // UTF-8 bytes. On exception the method returns an empty string.
            xmlUTF8 = URLEncoder.encode(xmString, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // return to String Formed
        return xmlUTF8;
    }

    /**
     * 将字符串中的unicode转义序列转换为对应字符
     */
    public String convert(String utfString) {
        // Scans for backslash-u escapes, copying the text between them and replacing each escape
        // with the char from its four hex digits.
        StringBuilder sb = new StringBuilder();
        int i = -1;
        int pos = 0;
        while ((i = utfString.indexOf("\\u", pos)) != -1) {
            sb.append(utfString.substring(pos, i));
            if (i + 5 < utfString.length()) {
                pos = i + 6;
                // Digits that are not hex make parseInt throw NumberFormatException out of this
                // method.
                sb.append((char) Integer.parseInt(
                    utfString.substring(i + 2, i + 6), 16));
            } else {
                pos = i;
                break;
            }
        }
        sb.append(utfString.substring(pos));
        return sb.toString();
    }

    /**
     * doPostJSON方法，contentType默认"application/json"
     * @param url 接口路径
     * @param json json格式的参数
     * @return 返回结果
     */
    public String doPostJSON(String url, JSONObject json) {
        // Logs the whole request body at debug level before sending.
        Log.d("传过去的参数json-----", json.toString());
        return doPostString(url, json.toString());
    }

    /**
     * doPostJSON方法，可指定contentType
     * @param url 接口路径
     * @param json json格式的参数
     * @return 返回结果
     */
    public String doPostJSON(String url, JSONObject json, String contentType) {
        return doPostString(url, json.toString(), contentType);
    }

    /**
     * doPostString 参数contentType默认"application/json"
     * @param url 接口路径
     * @param string 字符串形式的参数
     * @return 返回结果
     */
    public String doPostString(String url, String string) {
        return doPostString(url, string, "application/json");
    }

    /**
     * 您可以设置contentType
     * @param url 接口路径
     * @param string 字符串形式的参数
     * @param contentType http请求contentType
     * @return 返回结果
     */
    public String doPostString(String url, String string, String contentType) {
        try {
            // The body is always encoded as UTF-8, whatever charset the content type names.
            return doPostByte(url, string.getBytes("utf-8"), contentType);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * contentType默认为"application/json"
     * @param url 接口路径
     * @param body byte[]形式的参数
     * @return 返回结果
     */
    public String doPostByte(String url, byte[] body) {
        return doPostByte(url, body, "application/json");
    }

    /**
     * 设置了Protocol的注册
     * @param url 接口路径
     * @param body byte[]形式的参数
     * @param contentType 设置了请求contentType
     * @return 返回结果
     */
    public String doPostByte(String url, byte[] body, String contentType) {
        // Protocol.registerProtocol is static, so this replaces the https handler for every
        // HttpClient 3 request in the process on port 443. That includes doGet and the multipart
        // calls, but only after doPostByte has run at least once.
        Protocol.registerProtocol("https", new Protocol("https", (ProtocolSocketFactory) new MySecureProtocolSocketFactory(), 443));

        PostMethod postMethod = new PostMethod(url);

        try {

            // The content type is sent as given, with no charset added.
            RequestEntity requestEntity = new ByteArrayRequestEntity(body, contentType);
            postMethod.setRequestEntity(requestEntity);

            HttpClient httpClient = new HttpClient();
            //设置链接超时时间
            httpClient.getParams().setConnectionManagerTimeout(connectionTimeout);
            //设置SO超时时间
            httpClient.getParams().setSoTimeout(soTimeout);

            int statusCode = httpClient.executeMethod(postMethod);
            if (statusCode == HttpStatus.SC_OK) {
                String res = postMethod.getResponseBodyAsString();
                Log.e("请求获取数据:", "请求获取数据:" + res);
                byte[] responseBody = res.getBytes(postMethod.getResponseCharSet());
                // Same ISO-8859-1 to UTF-8 re-decode as in doGet.
                String returnValue = "ISO-8859-1".equalsIgnoreCase(postMethod.getResponseCharSet()) ? new String(responseBody, "utf-8") : res;
                Log.i("Task", "response:" + returnValue);
                return returnValue;
            } else {
                Log.e("请求失败", "请求失败" + statusCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            postMethod.releaseConnection();
        }
        return null;
    }

    /**
     * 封装了post请求
     * @param url 接口路径
     * @param paramMap 参数Map<String,String>
     */
    public String doPostMap(String url, Map<String, String> paramMap) {
        // Widens the String map so it can share the multipart path. Every value becomes a text
        // part, and the request is sent as multipart form data, not URL-encoded.
        return doPostMapWithFile(url, paramMap);
    }

    public String doPostMapWithFile(String url, Map<String, ?> paramMap) {
        // Content type applied to every file part; text parts are unaffected.
        return doPostMapWithFile(url, paramMap, "application/octet-stream");
    }

    public String doPostMapWithFile(String url, Map<String, ?> paramMap, String contentType) {
        return doMethodMapWithFile("post", url, paramMap, contentType);
    }

    /**
     * 封装了put方法请求
     * @param url 接口路径
     * @param paramMap 参数值
     */
    public String doPutMap(String url, Map<String, String> paramMap) {
        return doPutMapWithFile(url, paramMap);
    }

    public String doPutMapWithFile(String url, Map<String, ?> paramMap) {
        return doPutMapWithFile(url, paramMap, "application/octet-stream");
    }

    public String doPutMapWithFile(String url, Map<String, ?> paramMap, String contentType) {
        return doMethodMapWithFile("put", url, paramMap, contentType);
    }

    /**
     * 处理上传文件的方法（包括图片），通过传入的methodType判断请求的方式是post还是put
     * @param methodType put|post
     */
    private String doMethodMapWithFile(String methodType, String url, Map<String, ?> paramMap, String contentType) {

        try {

            EntityEnclosingMethod method = null;
            // Any methodType other than exactly "put", null included, sends a POST.
            if ("put".equals(methodType)) {
                method = new PutMethod(url);
            } else {
                method = new PostMethod(url);
            }
            List<Part> parts = new ArrayList<Part>();
            // With a null map no entity is set, so the request goes out with no body.
            if (paramMap != null) {
                for (Iterator<String> it = paramMap.keySet().iterator(); it.hasNext();) {
                    Object key = it.next();
                    // Skips the null key a HashMap may hold.
                    if (key == null) {
                        continue;
                    }
                    String keyStr = (String) key;

                    Log.d("参数", keyStr + "-" + paramMap.get(keyStr));

                    Object value = paramMap.get(keyStr);
                    // Null values are dropped instead of being sent as empty fields.
                    if (value == null) {
                        continue;
                    }
                    // This is an exact class match, so a File subclass takes the text branch and
                    // is sent as its toString path. MyFilePart throws FileNotFoundException for a
                    // missing file, which the outer catch turns into null.
                    if (value.getClass() == File.class) {
                        MyFilePart filePart = new MyFilePart(keyStr, (File) value, contentType);
                        parts.add(filePart);
                    } else if (value.getClass() == File[].class) {
                        File[] valueList = (File[]) value;
                        if (valueList != null && valueList.length > 0) {
                            for (int i = 0; i < valueList.length; i++) {
                                if (valueList[i] != null) {
                                    MyFilePart filePart = new MyFilePart(keyStr, valueList[i], contentType);
                                    parts.add(filePart);
                                }
                            }
                        }
                    } else {
                        // Every other value, including numbers and String arrays, is sent as its
                        // toString text in UTF-8.
                        UTF8StringPart param = new UTF8StringPart(keyStr, value.toString());
                        parts.add(param);
                    }
                }
                // An empty list yields a multipart entity with zero parts, not a missing body.
                Part[] p = new Part[parts.size()];
                if (parts.size() > 0) {
                    for (int i = 0; i < parts.size(); i++) p[i] = parts.get(i);
                }

                // Passing the method's params lets the entity take its boundary settings from the
                // method.
                MultipartRequestEntity requestEntity = new MultipartRequestEntity(p, method.getParams());
                method.setRequestEntity(requestEntity);
            }

            HttpClient httpClient = new HttpClient();
            //设置链接超时时间
            httpClient.getParams().setConnectionManagerTimeout(connectionTimeout);
            //设置SO超时时间
            httpClient.getParams().setSoTimeout(soTimeout);

            try {
                // Stores the status in the shared field; an exception here sets code to 0 and
                // takes the failure branch.
                code = httpClient.executeMethod(method);
            } catch (Exception e) {
                e.getMessage();
                code = 0;
            }
            if (code == HttpStatus.SC_OK) {
                String res = method.getResponseBodyAsString();
                byte[] responseBody = res.getBytes(method.getResponseCharSet());
                // Same ISO-8859-1 to UTF-8 re-decode as in doGet.
                String returnValue = "ISO-8859-1".equalsIgnoreCase(method.getResponseCharSet()) ? new String(responseBody, "utf-8") : res;
                Log.i("Task", "response:" + returnValue);
                Log.i("Task", "value:" + res);
                return returnValue;
            } else {
                Log.e("请求失败", "请求失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("请求出错", "请求出错");
        }
        return null;
    }

 
    /**
     * 获取状态码
     */
    public int getResultCode() {
        // Reflects only the most recent doPostMap, doPutMap or doPostMapWithFile family call on
        // this instance.
        return code;
    }

    /**
     * 可指定contentType的FilePart
     */
    class MyFilePart extends FilePart {

        /**
         * Returned in place of the type FilePart would otherwise report in the part header.
         */
        String contentType;

        public MyFilePart(String name, File file, String contentType) throws FileNotFoundException {
            super(name, file);
            this.contentType = contentType;
        }

        @Override
        public String getContentType() {
            return this.contentType;
        }
    }

  

    /**
     * Creates the shared map on first use. Repeating a key overwrites its earlier value.
     */
    public static void putUrlParam(String key, String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put(key, value);
    }

    public static Map<String, String> getParam() {
        // Returns the live shared map, or null if nothing has been put yet.
        return params;
    }

    /**
     * 设置url参数
     */
    public static String setUrlParam(String url, String paramName, String paramValue) {
        // An empty value is allowed, but a null or empty URL or name leaves the URL unchanged.
        if (url == null || url.length() < 1 || paramName == null || paramName.length() < 1 || paramValue == null) {
            Log.e(TAG, "Invalid param. url: " + url + ", paramName: " + paramName + ", paramValue: "
                + paramValue);
            return url;
        }

        // The initial capacity lets each value character grow to a three-character percent escape,
        // plus slack. It is only a sizing hint.
        StringBuffer urlBuffer = new StringBuffer(url.length() + paramName.length() + paramValue.length() * 3 + 20);

        String param = paramName + "=";
        int startIndex = url.indexOf(param);
        // Skips matches not preceded by '?' or '&', so for name "x" the "ax=" in "?ax=1" is passed
        // over. A match at index 0 is accepted without checking.
        while (startIndex > 0 && url.charAt(startIndex - 1) != '?' && url.charAt(startIndex - 1) != '&') {
            startIndex = url.indexOf(param, startIndex + 1);
        }
        if (startIndex >= 0) {
            urlBuffer.append(url.substring(0, startIndex));

            int endIndex = url.indexOf("&", startIndex + paramName.length());
            if (endIndex >= 0) {
                urlBuffer.append(url.substring(endIndex + 1));
            }
        } else {
            urlBuffer.append(url);
        }

        if (url.indexOf('?') >= 0) {
            urlBuffer.append('&');
        } else {
            urlBuffer.append('?');
        }

        // URLEncoder.encode without a charset uses the platform default encoding.
        urlBuffer.append(param).append(URLEncoder.encode(paramValue));

        return urlBuffer.toString();
    }

    /**
     * Sets UTF-8 so non-ASCII values keep their characters rather than using StringPart's default
     * charset.
     */
    class UTF8StringPart extends StringPart {
        public UTF8StringPart(String name, String value) {
            super(name, value);
            super.setCharSet("UTF-8");
        }
    }

    /**
     * Builds an HttpClient 4 client unrelated to the request methods above. It uses 20 s connect
     * and read timeouts, expect-continue, and plain and standard SSL schemes on ports 80 and 443.
     */
    public static DefaultHttpClient getHttpClient() {
        BasicHttpParams params = new BasicHttpParams();

        HttpProtocolParams.setVersion(params,
          HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params,
          HTTP.DEFAULT_CONTENT_CHARSET);
        HttpProtocolParams.setUseExpectContinue(params,
          true);
          HttpConnectionParams.setConnectionTimeout(params,
          20 * 1000);
          HttpConnectionParams.setSoTimeout(params,
          20 * 1000);
          HttpConnectionParams.setSocketBufferSize(params,
          8192);
          SchemeRegistry schReg = new
          SchemeRegistry();
          schReg.register(new
          Scheme("http",
          PlainSocketFactory.getSocketFactory(),
          80));
          schReg.register(new
          Scheme("https",
          SSLSocketFactory.getSocketFactory(), 443));
          // The thread-safe connection manager allows one returned client to be shared across
          // threads.
          ClientConnectionManager conMgr = new
          ThreadSafeClientConnManager(params,
          schReg);
          return new
          DefaultHttpClient(conMgr,
          params);

    }

}
