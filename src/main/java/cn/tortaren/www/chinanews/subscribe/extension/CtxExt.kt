/*
 * Builds two dialogs as extensions: a bottom-sheet share grid for any Context, and a confirm-style
 * alert for an Activity. The share helper inflates the layout, makes it the dialog's content, then
 * attaches a grid and an adapter of six icons that reports taps to the caller's listener. The
 * alert helper returns the Anko builder without showing it, so the caller must show it. Its two
 * buttons share one click listener.
 */
package cn.tortaren.www.chinanews.subscribe.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.GridLayoutManager
import android.view.Gravity
import android.view.View
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.share.ShareAdapter
import kotlinx.android.synthetic.main.share_view.view.*
import org.jetbrains.anko.*

/**
 * 将Context的扩展函数统一在这里编写
 */


//设置分享弹窗的view
fun Context.setShareDialogView(dialog: BottomSheetDialog, listener: ShareAdapter.ItemClickListener) {
    val view = View.inflate(this, R.layout.share_view, null)
    dialog.setContentView(view)
    view.share_rv.let {
        // A layout manager already set by the inflated layout is kept; one is created only when
        // none exists.
        if (it.layoutManager == null) {
            // Four columns with six icons give two rows: four icons, then two.
            it.layoutManager = GridLayoutManager(this, 4)
        }
        // The list order sets each icon's position in the grid.
        val adapter = ShareAdapter(listOf(
                R.mipmap.facebook,
                R.mipmap.twitter,
                R.mipmap.google,
                R.mipmap.circle,
                R.mipmap.wechat,
                R.mipmap.sina
        ))
        it.adapter = adapter
        adapter.setOnItemClickListener(listener)
    }
}

//提示弹窗展示
@SuppressLint("ResourceType")
fun Activity.showToastDialog(msg: String, click: View.OnClickListener) =
        alert {
            customView {
                verticalLayout {

                    //为verticalLayout布局设置 左右内边距
                    layoutDirection = View.LAYOUT_DIRECTION_LOCALE
                    gravity = Gravity.CENTER
                    // dip converts density-independent units to pixels; at density 2.0, dip(10) is
                    // 20 pixels.
                    leftPadding = dip(10)
                    rightPadding = dip(10)

                    //设置提示内容
                    textView {
                        text = msg
                        textSize = 18.0f
                        gravity = Gravity.CENTER
                    }.lparams(wrapContent, wrapContent) {
                        topMargin = dip(30)
                        bottomMargin = dip(30)
                    }

                    //添加一条横向灰色分割线
                    textView {
                        // A background-only text view, 0.5dp tall, acts as the horizontal divider
                        // line.
                        backgroundColor = resources.getColor(R.color.Grey_300)
                    }.lparams(matchParent, dip(0.5f))

                    //设置底部功能板块
                    linearLayout {

                        //左方linerLayout放置“叉”符号
                        val leftID = 118
                        linearLayout {
                            gravity = Gravity.CENTER
                            imageView { imageResource = R.mipmap.no }.lparams(wrapContent, dip(15))
                            // Both cells get the same listener, so the handler must tell them
                            // apart by view id.
                            this.setOnClickListener(click)
                            // This id, 118, marks the cross cell; 152 on the other cell marks the
                            // tick.
                            this.id = leftID
                        }.lparams(0, matchParent) {
                            // Zero width plus weight 1 on both cells splits the row's remaining
                            // width evenly after the 0.5dp divider.
                            this.weight = 1.0f
                        }

                        //添加一条竖向灰色分割线
                        textView {
                            backgroundColor = resources.getColor(R.color.Grey_300)
                        }.lparams(dip(0.5f), matchParent)

                        //右方linerLayout放置“勾”符号
                        val rightID = 152
                        linearLayout {
                            gravity = Gravity.CENTER
                            imageView { imageResource = R.mipmap.yes }.lparams(wrapContent, dip(15))
                            this.setOnClickListener(click)
                            this.id = rightID
                        }.lparams(0, matchParent) {
                            this.weight = 1.0f
                        }
                    }.lparams(matchParent, dip(50))
                }
            }
        }
