/*
 * Runs one HTTP request as a Runnable and relays its outcome to subclass callbacks on two threads.
 * The constructor stores the URL, method and JSON parameters, creates an HttpImpl and posts a
 * progress-show message to the handler. run() then checks connectivity, issues a GET or a JSON
 * POST, and sorts the response into blank, present or missing. Unless stopped, each outcome first
 * calls an in-thread hook on the thread running run(), then sends a message that the handler turns
 * into progressEnd plus nullResultHC, successHC or noNetShowView on its own looper thread. The
 * isStop flag set by stopRunThread suppresses callbacks that have not fired yet, and the getters
 * re-parse the stored result string as JSON on demand.
 */
package com.evterio.collect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 访问Web 任务.
 */
public abstract class Task implements IHttpCallBack, Runnable
{
	public static final String TAG = "Task"; 
    /** http实现类 */
    private HttpImpl httpImpl;
    
    /** 缓存和本地文件名 */
    private String cacheKey;
    /** 上下文 */
    private Context content;
    /** url地址 */
    private String url;
    /** json参数 */
    private JSONObject param;
    /** http结果 */
    private String result;
    /** 尝试次数 */
    public int times;
    /** 是否联网 */
    private boolean isNet;
    /** 是否显示进度条 */
    public boolean isShowPb;
    /** 是停止 */
    public boolean isStop;
    
    /** GET方式标识 */
    private final String GET = "get";
    /** POST方式标识 */
    private final String POST = "post";
    /** 请求单次标识 指定回调. */
    protected int callBackID = 0;
    
    /** 默认POST */
    private String METHOD = POST;
    /** 访问次数 */
    int count = 1;
    
    /** 传递参数 */
    private static final int SHOW_PB = 822; // handler 显示进度条
    /**
     * Message codes sent from run() to the handler; for SUCCESS_CODE the response string travels
     * in msg.obj.
     */
    private static final int ERROR = 823; // handler 网络错误
    private static final int FORTOFOR = 404; // Web服务器找不到
    private static final int TEST_DATA = 821; // handler 假数据测试
    private static final int SUCCESS_CODE = 820; // handler 数据返回成功
    private static final int NULL_CODE = 819;// handler 数据逻辑错误 null
    private static final int NONET = 0;
    /**
     * Compared with httpImpl.getResultCode() in the ERROR branch; this value and NONET are the two
     * codes that trigger noNetShowView.
     */
    private static final int NETWORKBASY = 503;// handler 服务器忙
    
	/**
	 * <br> Describe: 构造方法，访问web接口
	 *
	 * @param content
	 * @param method 请求方式
	 * @param url
	 * @param jsonObject 访问参数
	 */
	public Task(Context content, final String method, final String url, final JSONObject jsonObject) 
    {
    	// This constructor always passes an empty cache key.
    	init(content, "", method, url, jsonObject);
    }
    
	/**
	 * @param content
	 * @param cacheKey 本地文件名
	 * @param url
	 */
	private void init(Context content, final String cacheKey, final String method, final String url, final JSONObject jsonObject)
	{
        this.content = content;
        this.cacheKey = cacheKey;
        this.METHOD = method;
        this.url = url;
        this.param = jsonObject;
        // The handler field is initialised before the constructor body runs, so it already exists
        // here. Handler() binds to the constructing thread's Looper, so the UI callbacks run on
        // whichever thread built this task.
        httpImpl = new HttpImpl();
        // 显示进度条
        handler.sendEmptyMessage(SHOW_PB);
	}
    
	public String getString()
	{
		// Appending "" turns a null result into the text "null", so this never returns null;
		// checkNotNull later treats that text as empty.
		return new StringBuilder(result + "").toString().trim();
	}
	/**
	 * 去掉BOM头
	 * @param s utf-8
	 * @return String
	 */
	public final static String removeBOM(String s) {
	    if (TextUtils.isEmpty(s)) {
	        return s;
	    }
	    // Only one leading U+FEFF mark is removed.
	    if (s.startsWith("\ufeff")) {
	        s = s.substring(1);
	    }
	    return s;
	}

	public JSONObject getJSONObject()
	{
    	try 
    	{
    		String reString = getString();
			// When result is null, getString yields "null", which is not a JSON object, so the
			// catch below returns null.
			return new JSONObject(removeBOM(reString));
		} catch (JSONException e) 
		{
			e.printStackTrace();
		}
    	return null;
	}
	
	/**
	 * remove bom
	 * @param bomstr
	 * @return JSONObject
	 */
	public JSONObject getJSONObject(String bomstr)
	{
    	try 
    	{
    		return new JSONObject(removeBOM(bomstr));
		} catch (JSONException e) 
		{
			e.printStackTrace();
		}
    	return null;
	}
	
	public JSONArray getJSONArray()
	{
		if (result == null) 
		{
            return null;
        }
		JSONArray jsonArray = null;
		try 
		{
			// Unlike getJSONObject, no trimming or BOM removal is applied before parsing.
			jsonArray = new JSONArray(result);
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		return jsonArray;
	}
	/**
	 * 数组转JSONObject
	 *
	 * @param key
	 * @return
	 */
	public JSONObject getJSONArrayToJSONObject(String key)
	{
		if (result == null) 
		{
            return null;
        }
		JSONObject jsonObject = null;
		try 
		{
			jsonObject = new JSONObject();
			// Example: result "[1,2]" with key "list" gives {"list":[1,2]}; a result that is not
			// an array ends in the catch and returns null.
			jsonObject.put(key, new JSONArray(result));
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
			return null;
		}
		return jsonObject;
	}
	
	/**
	 * HTTP请求开始
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() 
	{
		// 需要判断网络
		if ( isNetWork(content) ) 
        {
			// The comparison is case-sensitive: only exactly "get" selects GET, and any other
			// method string, including "GET", posts JSON.
			if ( GET.equals(METHOD) )
			{
				result = httpImpl.doGet(url);
			}
			else
			{
				result = httpImpl.doPostJSON(url, param);
			}
			
        	// 请求的对象为空
            if ( result != null && !checkNotNull(getString()) ) 
            {
            	// Reached when the body is empty, whitespace or the literal "null".
            	if ( isStop ) 
            	{
            		return;
				} 
            	
            	// The in-thread hook runs on the thread executing run(), before the UI message is
            	// queued.
            	nullResultInThreadHC(callBackID);// 线程回调
            	handler.sendEmptyMessage(NULL_CODE);
            	
                return;
            }
            // 请求数据正常
            if ( result != null )
            {
            	// 解析json数据
            	resolveJSON(result);
            	
            	// resolveJSON runs before this stop check, so subclasses still parse the response
            	// of a stopped task.
            	if ( isStop ) 
            	{
            		return;
				}
            	
            	successInThreadHC(result, callBackID);// 线程回调
            	// 数据回调
            	Message msg = handler.obtainMessage(SUCCESS_CODE, result);
            	msg.sendToTarget();
			} 
            // 网络状态
            else 
            {
            	// A null result from httpImpl is reported the same way as having no network.
            	nullResultInThreadHC(callBackID);// 线程回调
            	Message msg = handler.obtainMessage(ERROR, result);
            	msg.sendToTarget();
            }
        } 
        else // no net
        {
        	nullResultInThreadHC(callBackID);
        	Message msg = handler.obtainMessage(ERROR, result);
        	msg.sendToTarget();
        }
	}

	/**
     * 列表任务再次访问.
     * @param maxTimes 尝试次数
     *
     * @return
     */
    public boolean again(int maxTimes)
    {
    	if ( isStop ) 
    	{
    		return false;
		}
    	
    	// Each retry increments times. With maxTimes 3, calls pass while times is 0, 1 and 2, and
    	// the fourth call returns false.
    	if ( times < maxTimes ) 
		{
			this.times ++;
			// again
	         run();
	        // run() executes synchronously on the caller's thread, so this returns only after the
	        // request finishes and its messages are queued.
	        return true;
		}
        return false;
    }
    
    /**
     * <br> Describe: 手动停止此线程.
     */
    public void stopRunThread(String hcName)
    {
    	// Only sets the flag. A request already in progress still completes, but the stop checks
    	// then skip the success and null-result callbacks.
    	isStop = true;
    }

    /**
     * <br> Describe: 是否有网络
     *
     * @return
     */
    public boolean isNetWork(Context context)
    {
        ConnectivityManager cwjManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cwjManager != null) {
            NetworkInfo networkInfo = cwjManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // Only an active network reporting isAvailable() counts as connected; a missing
                // ConnectivityManager or no active network also ends in noNetHint and false.
                boolean isNet = networkInfo.isAvailable();
                if (isNet) 
                {
                	
                    return true;
                } else {
                	noNetHint();
                    return false;
                }
            }
        }
        noNetHint();
        return false;
    }
   
    /**
     * <br> Describe: 字符串判空
     *
     * @param string
     * @return
     */
    private boolean checkNotNull(String string)
    {
        // True only for text that is non-null and, after trimming, neither empty nor "null"; for
        // example, " null " counts as empty.
        return !(string == null || "".equals(string.toString().trim()) || "null".equals(string.toString().trim()));
    }
    
    
    /**
     * <br> Describe: 提示无网络
     *
     */
    private void noNetHint()
    {
    	
    }
    
    /**
     * UI 处理 View 进度条;仅在UI线程中使用
     */
    private Handler handler = new Handler()
    {
    	@Override
    	public void handleMessage(Message msg) 
    	{
    		switch (msg.what) {
    		case SHOW_PB:
    			progressShow();
    			break;
    		case NULL_CODE:
    			// isShowPb is cleared before the stop check, so it reflects completion even for a
    			// stopped task.
    			isShowPb = false;
    			if ( isStop ) 
    			{
    				return;
				}
    			progressEnd(false);
    			nullResultHC(callBackID);// UI 回调对象为空
    			break;
    		case SUCCESS_CODE:
    			isShowPb = false;
    			if ( isStop ) 
    			{
    				return;
				} 
    			progressEnd(true);
    			successHC((String)msg.obj, callBackID);// UI 回调
    			break;
    		// Ends the progress display as a success, then calls testDataHC.
    		case TEST_DATA:
    			if ( isStop ) 
    			{
    				return;
				} 
    			progressEnd(true);
    			testDataHC(callBackID);
    			break;
    		// Unlike the other cases, ERROR has no isStop check, so progressEnd(false) runs even
    		// after stopRunThread. The no-network view appears only for result codes NETWORKBASY
    		// or NONET.
    		case ERROR:
    			// 关闭进度条
    			progressEnd(false);
    			// 网络繁忙
    			if ( NETWORKBASY == httpImpl.getResultCode() ) 
    			{
    				// 显示无网络
    				noNetShowView();
				}
    			else if ( httpImpl.getResultCode() == NONET) 
    			{
    				// 显示无网络
    				noNetShowView();
				}
    			break;
    		default:
    			break;
    		}
    	}
    };

    /**
     * <br> Describe: 显示无网络提示View，自己实现
     *
     */
    public abstract void noNetShowView();
    
	/**
	 * <br> Describe: 进度条开启
	 */
    public abstract void progressShow();

	/**
	 * <br> Describe: 进度条关闭
	 */
    public abstract void progressEnd(boolean isSuccess);
    
    /** 
     * 解析json 
     * */
    protected abstract void resolveJSON(String json);
    
	/**
	 * The abstract callbacks run on the handler's thread, while the InThread variants below are
	 * empty hooks that run() calls from its own thread.
	 */
	@Override
	public abstract void nullResultHC(int id);

	@Override
	public void nullResultInThreadHC(int id) 
	{
	}

	@Override
	public abstract void successHC(String value, int id);

	@Override
	public void successInThreadHC(String value, int id) 
	{
	}

	@Override
	public void testDataHC(int i) 
	{
	}

	/**
	 * <br> Describe: 获取本地数据
	 *
	 * @return
	 */
	protected String getLocalIs()
	{
		// Default returns empty text; subclasses may override it to supply local data.
		return "";
	}
	
	/**
	 * 异步回调数据缓存处理
	 *
	 * @param result
	 */
	protected void cacheIs(String result)
	{
	}
}
