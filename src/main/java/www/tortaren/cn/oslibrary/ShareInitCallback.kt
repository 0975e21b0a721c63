package www.tortaren.cn.oslibrary

import android.app.Application

import cn.sharesdk.framework.ShareSDK

import com.mob.MobSDK

interface ShareInitCallback {
    /**
     * 初始化后才能使用sharesdk
     * @param mApplication Application
     * @param mAppKey String
     * @param mSecret String
     */
    fun ShareSDKInit(mApplication: Application, mAppKey:String, mSecret:String){
        MobSDK.init(mApplication, mAppKey, mSecret)
    }
    /**
     * 设置你当前工程下的各个平台的包名、签名和key
     * @param mPlatformList List<String>    平台名ID
     *
     * @param mHashMapList List<HashMap<String, Any>>   开发者平台的信息列表
     */
    fun setPlatformInfo(mPlatformList:List<String>, mHashMapList: List<HashMap<String, Any>>){
        mPlatformList.forEachIndexed { index, s ->
            ShareSDK.setPlatformDevInfo(s, mHashMapList[index])
        }
    }
}
