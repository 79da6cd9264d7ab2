/* Stand-in for the Gradle-only kotlinx.android.synthetic view properties of act_imagepager: each one looks its view up by id. */
package kotlinx.android.synthetic.main.act_imagepager

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zalvilor.speed.tms.R

val Activity.pager: ViewPager
    get() = findViewById<ViewPager>(R.id.pager)

val Activity.tv_selectwhere: TextView
    get() = findViewById<TextView>(R.id.tv_selectwhere)
