/*
 * Handles the settings screen's clear-cache action by checking and resetting the cache-size label
 * in the fragment's view, with a toast for each outcome.
 */
package cn.tortaren.www.revision.mine

import android.widget.TextView
import android.widget.Toast
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import org.jetbrains.anko.toast

class SettingRequestImpl(private val mFragment: SettingFragment) : SettingRequest {



    override fun clearCache() {
        val beforeSize=mFragment.view!!.findViewById<TextView>(R.id.tvCacheSize)
        // A label already reading 0KB means there is nothing to clear; view!! requires the
        // fragment's view to exist when this is called.
        if (beforeSize.text=="0KB"){
            ChinaNewsApp.mInstance.toast(R.string.no_cache)
        }else{
            mFragment.view!!.findViewById<TextView>(R.id.tvCacheSize).text = "0KB"
            Toast.makeText(mFragment.context, mFragment.getString(R.string.clear_cache_complete), Toast.LENGTH_SHORT).show()
        }
    }
 
}
