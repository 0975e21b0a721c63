package www.crionline.cn.library.mvp.ui.fragment

import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import www.crionline.cn.powerlibary.R

class CriListFragmentSpecialInlinedObservableClosure(initialValue: Boolean, value: Boolean, private val fragment: CriListFragment<*, *, *>) : ObservableProperty<Boolean>(value) {
    /**
     * This method is called right after the property value is changed.
     *
     * @param property the property being changed.
     * @param oldValue the property value before the change.
     * @param newValue the property value after the change.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue) {
            fragment.run {
                mUiStateImageView!!.setImageResource(getEmptyUIResId())
                //瀵瑰浘鐗囪繘琛岀害鏉?
                mConstraintSet.connect(mUiStateImageView!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                mConstraintSet.connect(mUiStateImageView!!.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                mConstraintSet.connect(mUiStateImageView!!.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                mConstraintSet.connect(mUiStateImageView!!.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                mConstraintSet.applyTo(view!!.findViewById<ConstraintLayout>(R.id.mListParentView))
            }
        }
    }
}
