/* Stand-in for the Gradle-only kotlinx.android.synthetic view properties of act_mine_about_us: each one looks its view up by id. */
package kotlinx.android.synthetic.main.act_mine_about_us

import android.app.Activity
import android.widget.TextView
import com.zalvilor.speed.tms.R

val Activity.tv_versions: TextView
    get() = findViewById<TextView>(R.id.tv_versions)
