package com.evterio.collect;

/**
 * 访问Web的回调：HC 结尾的在UI线程中回调，InThreadHC 结尾的在请求线程中回调.
 */
public interface IHttpCallBack
{
	/** 请求结果为空（UI线程） */
	void nullResultHC(int id);

	/** 请求结果为空（请求线程） */
	void nullResultInThreadHC(int id);

	/** 请求成功（UI线程） */
	void successHC(String value, int id);

	/** 请求成功（请求线程） */
	void successInThreadHC(String value, int id);

	/** 假数据测试（UI线程） */
	void testDataHC(int i);
}
