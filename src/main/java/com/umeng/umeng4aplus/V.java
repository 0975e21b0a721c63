package com.umeng.umeng4aplus;

/** @hide 
* 版本信息类
*/
public class V {


		/**
	 * 框架版本号	
	 */
	public static final String VERSION = "1.5.0";
}
