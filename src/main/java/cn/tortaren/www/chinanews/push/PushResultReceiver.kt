/*
 * Receives JPush broadcasts and acts only on notification taps, opening a screen chosen by the
 * push payload. openNotification parses the payload's JSON "EXTRA" string for a type, an id and an
 * optional News record. The type then picks a subscription detail, live program, podcast or news
 * detail activity. Each activity is started in a new task because the context is a receiver's, not
 * an activity's.
 */
package cn.tortaren.www.chinanews.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailActivity
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity
import cn.tortaren.www.revision.live.edition.ProgramHomeActivity
import com.google.gson.Gson
import org.json.JSONObject
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.userId

class PushResultReceiver:BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    // A missing intent gives null extras here, but the `intent!!` on the next line still throws.
    val extras= if (intent!=null) intent.extras else null
    // Received notifications and custom messages fall into empty branches, and any other action
    // matches no branch, so only NOTIFICATION_OPENED does anything.
    when(intent!!.action){

      // 接收到推送下来的通知
      "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {

      }

      // 接收到推送下来的自定义消息
      "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {

      }

      // 用户点击打开了通知
      "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
        // Both the context and the extras are forced non-null, so a tap broadcast without extras
        // throws here.
        openNotification(context!!, extras!!)
      }

    }
  }


  private fun openNotification(context: Context, bundle: Bundle) {
    val extra = bundle.getString("cn.jpush.android.EXTRA")
    Log.e("---", "-推送--$extra")
    var msgType = ""
    var newsId = ""
    var news: News? = null

    try {
      // A null or malformed extra string throws inside the try, and the method returns without
      // opening anything.
      val jsonObject = JSONObject(extra)
      if (jsonObject.has("msgContent")) {
        val msgStr = jsonObject.getString("msgContent")
        // "msgContent" holds a JSON string that Gson maps to a News object, which only the default
        // branch uses.
        news = Gson().fromJson(msgStr, News::class.java)
      }
      if (jsonObject.has("type")) {
        msgType = jsonObject.getString("type")
      }
      if (jsonObject.has("newsId")) {
        newsId = jsonObject.getString("newsId")
      }
    } catch (e: Exception) {
      e.printStackTrace()
      return
    }

    when {
      msgType == "subscribe" -> {
        val intent = Intent(context, SubNewsDetailActivity::class.java)
        // All of the original push extras are passed on, with the id, the push flag and the
        // current login, certification and user id added.
        intent.putExtras(bundle)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_ID, newsId)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_PUSH, true)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_LOGIN,isLogin)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_CERT, certStatus)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_USER_ID, userId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
      }
      msgType == "live" -> {
        // The raw extra is parsed again to read its "data" field as one Lives record; a payload
        // that does not parse opens nothing and leaves playback alone.
        val live: Lives
        try {
          val json = JSONObject(extra)
          live = Gson().fromJson(json.getString("data"), Lives::class.java)
        } catch (e: Exception) {
          e.printStackTrace()
          return
        }
        // Current playback stops before the one-item list starts at index 0, the same index passed
        // as chooseProgramPosition.
        ChinaNewsApp.mInstance.setStopPlay()
        ChinaNewsApp.mInstance.setStartPlay(arrayListOf(live),0)
        val intent = Intent(context, ProgramDetailActivity::class.java)
        intent.putExtra("programData", arrayListOf(live))
        intent.putExtra("chooseProgramPosition",0)
        intent.putExtra("isHistory",true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
      }
      msgType=="podcast"->{
        val intent = Intent(context, ProgramHomeActivity::class.java)
        intent.putExtra("programId",newsId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
      }
      else -> {
        // With no "msgContent" in the payload, news stays null and the tap opens nothing.
        if (news != null) {
          val intent = Intent(context, NewsDetailActivity::class.java)
          intent.putExtra("newsData",news)
          intent.putExtra("isShowBottom",true)
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
          context.startActivity(intent)
        }
      }
    }

  }
}
