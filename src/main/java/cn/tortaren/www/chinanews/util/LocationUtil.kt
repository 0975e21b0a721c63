/*
 * Wraps a Baidu LocationClient: the constructor applies a fixed option set and registers the given
 * listener, then startLocation and stopLocation turn updates on and off. Results reach only the
 * listener passed in.
 */
package cn.tortaren.www.chinanews.util

import android.content.Context

import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

class LocationUtil(context: Context, myLocationListener: BDLocationListener) {
    var locationClient: LocationClient = LocationClient(context)

    /**
     * Options are applied before the listener is registered, and no request runs until
     * startLocation calls start.
     */
    init {
        initLocation()
        locationClient.registerNotifyLocationListener(myLocationListener)
    }

    private fun initLocation() {
        val option = LocationClientOption()
        // While the client is started, it requests a fresh fix every 1000 ms.
        option.scanSpan = 1000
        //定位模式，高精度、仅设备（节约模式）、仅网络
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
        option.setCoorType("bd09ll")                            //返回的百度经纬度坐标系，获取百度系以外的其他地图地址，需要转码
        option.setIsNeedAddress(true)                               //可选，设置是否需要地址信息
        //可选，设置是否使用gps
        option.setOpenGps(false)
        //设置定位结果包含位置语义化信息
        option.setIsNeedLocationDescribe(true)
        option.setIgnoreKillProcess(false)
        option.SetIgnoreCacheException(false)
        option.setEnableSimulateGps(false)                      //可选，设置是否使用模拟定位
        locationClient.setLocOption(option)
    }

    fun startLocation() {
        locationClient.start()
    }

    fun stopLocation() {
        locationClient.stop()
    }
}
