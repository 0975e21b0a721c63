/*
 * Reads the saved offline JSON array, wraps it into a NewsList and fills the activity's menu list.
 * If the news directory already exists, it dismisses the loading dialog and keeps only the items
 * whose id is in the checked list. Otherwise it creates the directory and, when the network is
 * available, starts the HTML download before doing the same filtering. The adapter is updated
 * through runOnUiThread.
 */
package cn.tortaren.www.chinanews.offline

import cn.tortaren.www.chinanews.entity.NewsList

import com.google.gson.Gson

import java.io.BufferedReader
import java.io.FileReader

import www.tortaren.cn.library.util.validateNetWorkState

/**
 * 设置获取到的数据
 */
internal class OfflineActivitySetDataClosure (private val activity: OfflineActivity) : Runnable {
    override fun run() {
        // Lines are joined without separators, so the file must hold a single JSON array, which
        // may span several lines.
        val reader = BufferedReader(FileReader(activity.offlineFile))
        var str: String? = reader.readLine()
        val builder = StringBuilder()
        while (str != null) {
            builder.append(str)
            str = reader.readLine()
        }
        reader.close()
        // Wrapping the array as the voList field lets Gson parse it as a NewsList, so [{...}]
        // becomes {"voList":[{...}]}.
        val newsList = Gson().fromJson("{\"voList\":$builder}", NewsList::class.java)
        activity.offlineMenuList.addAll(newsList.voList!!)
        if (activity.offlineNewsFile.exists() ) {
            if (activity.loadDialog.isAdded && activity.loadDialog.isVisible) {
                activity.loadDialog.dismiss()
            }
            // 判断过近来的是否为空
            activity.offlineMenuList.clear()
            // A null or empty checked list leaves the menu list empty.
            if (activity.checkMenuList != null && activity.checkMenuList!!.size != 0) {
                for (i in newsList.voList!!) {
                    if (activity.checkMenuList!!.contains(i.id)) {
                        activity.offlineMenuList.add(i)
                    }
                }
            }
            activity.runOnUiThread {
                activity.setAdapter(activity.offlineMenuList)
            }
        } else {
            activity.offlineNewsFile.mkdirs()
            if (validateNetWorkState(activity)){
                // downLoadHTML receives the list while it still holds every parsed item, before it
                // is cleared and filtered below.
                activity.downLoadHTML(activity.offlineMenuList)
                activity.offlineMenuList.clear()
                if (activity.checkMenuList != null && activity.checkMenuList!!.size != 0) {
                    for (i in newsList.voList!!) {
                        if (activity.checkMenuList!!.contains(i.id)) {
                            activity.offlineMenuList.add(i)
                        }
                    }
                }
                activity.runOnUiThread {
                    activity.setAdapter(activity.offlineMenuList)
                }
            } else if (activity.loadDialog.isAdded && activity.loadDialog.isVisible){
                activity.loadDialog.dismiss()
            }
        }
    }
}
