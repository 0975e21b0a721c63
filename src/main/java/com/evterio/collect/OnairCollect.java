/*
 * Sends behaviour records as JSON to an address resolved once at startup. init stores the
 * application context and the address in static fields, and each getBehaviorMessage call then
 * hands the record to a Task run on its own thread. Because getBehaviorMessage reads both fields,
 * init must run first.
 */
package com.evterio.collect;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * OnAir 行为数据采集：把行为数据以 JSON POST 到采集地址.
 * 采集地址取自系统属性 chinanews.collectUrl，其次 AndroidManifest 中 application 的 meta-data "ONAIR_COLLECT_URL"，都没有配置时不发送.
 */
public class OnairCollect
{
	public static final String TAG = "OnairCollect";
	/** 采集地址的 meta-data 名 */
	public static final String URL_KEY = "ONAIR_COLLECT_URL";

	private static Context context;
	private static String url;

	/**
	 * 初始化：保存上下文，读取采集地址
	 */
	public static void init(Context content)
	{
		// A null argument returns early and keeps whatever context and address an earlier call
		// stored.
		if (content == null)
		{
			return;
		}
		context = content.getApplicationContext();
		try
		{
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			url = System.getProperty("chinanews.collectUrl", info.metaData == null ? null : info.metaData.getString(URL_KEY));
		} catch (PackageManager.NameNotFoundException e)
		{
			url = null;
		}
	}

	/**
	 * 发送一条行为数据，在新线程中请求
	 */
	public static void getBehaviorMessage(JSONObject data)
	{
		// TextUtils.isEmpty catches both a null and an empty address, so calls made before init or
		// without any configured address do nothing.
		if (context == null || TextUtils.isEmpty(url))
		{
			return;
		}
		// Every callback below is empty, so nothing here reacts to the response or to a failure.
		Task task = new Task(context, "post", url, data)
		{
			@Override
			public void noNetShowView()
			{
			}

			@Override
			public void progressShow()
			{
			}

			@Override
			public void progressEnd(boolean isSuccess)
			{
			}

			@Override
			protected void resolveJSON(String json)
			{
			}

			@Override
			public void nullResultHC(int id)
			{
			}

			@Override
			public void successHC(String value, int id)
			{
			}
		};
		new Thread(task, TAG).start();
	}
}
