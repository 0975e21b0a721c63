package www.crionline.cn.crilibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * 布局中使用的GridView
 */
class XGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : GridView(context, attrs, defStyleAttr)
