/*
 * Delegates a Boolean state property and acts after each change. When the new value is true, it
 * shows the empty-state image and sets its drawable from the activity's getEmptyUIResId(). It then
 * centres the image through the activity's shared mConstraintSet and applies that set to
 * mListParentView. A false value does nothing here, so this class never hides the image again.
 * Setting true twice runs the same steps again.
 */
package www.crionline.cn.library.mvp.ui.activity

import android.support.constraint.ConstraintSet
import android.support.v7.widget.AppCompatImageView
import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import www.crionline.cn.powerlibary.R

/**
 * 给当前页面的切换状态添加观察器
 * @param  initialValue 观察器的初始值
 * @param activity 观察器绑定的页面
 * */
class CriListActivitySpecialInlinedObservableClosure(private val initialValue: Boolean, private val activity: CriListActivity<*, *, *>) :
        ObservableProperty<Boolean>(initialValue) {
    /**
     * 属性值修改后的操作如下:
     * @param property kotlin属性 无用
     * @param oldValue 就属性值
     * @param newValue 新属性值
     * */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        /**状态值是isEmpty 即param newValue=true*/
        if (newValue) {
            /**
             * 这里使用findViewById 父控件应该是constraintLayout
             * */
            val stateImageView = activity.findViewById<AppCompatImageView>(R.id.mStateImageView)
            /**1 设置图片可见*/
            stateImageView.visibility = View.VISIBLE
            /**2 设置图片资源*/
            stateImageView.setImageResource(activity.getEmptyUIResId())
            /**3 设置图片位置*/
            val set = activity.mConstraintSet
            // Pinning top and bottom to the parent centres the image vertically, and the START/END
            // pair centres it horizontally.
            set.connect(stateImageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.connect(stateImageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            set.connect(stateImageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(stateImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // The connections take effect only on applyTo. The whole shared set is applied, so the
            // target must be the ConstraintLayout holding the image.
            activity.mConstraintSet.applyTo(activity.findViewById(R.id.mListParentView))
        }
    }
}
