/*
 * A minimal activity that inflates activity_language_3d_tag and shows the text "a" as a long toast
 * when it is created.
 */
package cn.tortaren.www.revision

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Toast

import cn.tortaren.www.chinanews.R

class TestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_3d_tag)
        toast("a")
    }

    // The function of the toast.
    fun Context.toast(e: String) {
        // Declared as a Context extension inside the activity, so when onCreate calls it, this
        // resolves to the activity itself, which then serves as the toast's context.
        Toast.makeText(this, e, Toast.LENGTH_LONG).show()
    }
}
