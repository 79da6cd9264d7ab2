/*
 * Shows a swipeable full-screen gallery of image URLs with a "current / total" counter. The
 * companion's startImagePagerActivity packs the URL list, start index and ImageSize into the
 * intent. initView reads them back through getIntentData, fills both counters, hands the list to
 * ImageAdapter and then jumps the pager to the start index. ImageAdapter builds one page per URL
 * and loads it with Glide. Tapping a photo closes the screen, and a long-press offers to save the
 * image.
 */
package com.zalvilor.speed.tms.module.mine.kotlin

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.bluemobi.dylan.photoview.library.PhotoView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zalvilor.speed.tms.R
import com.zalvilor.speed.tms.base.kotlin.BaseActivity
import com.zalvilor.speed.tms.base.kotlin.DefaultActivityPresenter
import com.zalvilor.speed.tms.base.kotlin.DefaultActivityView
import com.zalvilor.speed.tms.widget.SaveImageTask

import java.io.Serializable

import kotlinx.android.synthetic.main.act_imagepager.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImagePagerActivityKt : BaseActivity<DefaultActivityPresenter>(), DefaultActivityView {
    /**
     * Read from the intent and passed to the adapter; when non-null, every page gets an extra
     * centered ImageView.
     */
    var imageSize: ImageSize? = null
    /**
     * Zero-based index of the first page shown; the counter displays it plus one.
     */
    private var startPos: Int = 0
    private var imgUrls: ArrayList<String>? = null

    companion object {
        private const val INTENT_IMAGESIZE = "imagesize"

        private const val INTENT_IMGURLS = "imgurls"
        private const val INTENT_POSITION = "position"
        private const val INTENT_TITLE = "title"

        /**
         * The list is copied into an ArrayList because putStringArrayListExtra only accepts that
         * type. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. For example,
         * position 2 with 5 URLs opens on the third image, and the counters read 3 and 5.
         */
        fun startImagePagerActivity(context: Context, imgUrls: List<String>, position: Int, imageSize: ImageSize) {
            val intent = Intent(context, ImagePagerActivityKt::class.java)
            intent.putStringArrayListExtra(INTENT_IMGURLS, ArrayList(imgUrls))
            intent.putExtra(INTENT_POSITION, position)
            intent.putExtra(INTENT_IMAGESIZE, imageSize)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getPresenter(): DefaultActivityPresenter = DefaultActivityPresenter(this)

    override fun getResViewId(): Int = R.layout.act_imagepager

    override fun showLoading(msg: String) {
    }

    override fun stopLoading() {
    }


    override fun initWindowLoaded() {
    }

    override fun initView(saved: Bundle?) {

        EventBus.getDefault().register(this)
        // This must run before the counters and the adapter are set up, since both read startPos
        // and imgUrls.
        getIntentData()

        val tvSelectwhere = findViewById<TextView>(R.id.tv_selectwhere)
        tvSelectwhere.text = String.format("%d", startPos + 1)
        val tvSum = findViewById<TextView>(R.id.tv_sum)
        // If imgUrls is null, the argument is null and "%d" formats it as the text "null".
        tvSum.text = String.format("%d", imgUrls?.size)

        val adapter = ImageAdapter(this)
        adapter.setDatas(imgUrls)
        adapter.setImageSize(imageSize)
        // The adapter must be attached before currentItem is set, because ViewPager ignores
        // setCurrentItem while it has no adapter or no pages.
        pager.adapter = adapter
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The position is zero-based, so page 0 shows "1".
                tv_selectwhere.text = (position + 1).toString()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        pager.currentItem = startPos
    }

    private fun getIntentData() {
        // A missing position falls back to 0 and a missing title falls back to an empty string.
        startPos = intent.getIntExtra(INTENT_POSITION, 0)
        imgUrls = intent.getStringArrayListExtra(INTENT_IMGURLS)
        imageSize = intent.getSerializableExtra(INTENT_IMAGESIZE) as ImageSize
        setTitle(intent.getStringExtra(INTENT_TITLE) ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread() {
    }

    /**
     * Pages are created lazily in instantiateItem and removed in destroyItem. The page object is
     * the inflated view itself, which is why isViewFromObject compares the view with the object
     * directly.
     */
    class ImageAdapter(private val context: Activity) : PagerAdapter() {
        /**
         * Starts empty so getCount is 0 until setDatas runs; setDatas ignores null and keeps the
         * current list.
         */
        private var datas: List<String> = ArrayList()
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * Holds only the extra view of the most recently built page.
         */
        private var smallImageView: ImageView? = null
        private var imageSize: ImageSize? = null
        fun setDatas(datas: List<String>?) {
            if (datas != null) {
                this.datas = datas
            }
        }

        fun setImageSize(imageSize: ImageSize?) {
            this.imageSize = imageSize
        }

        override fun getCount(): Int {
            return datas.size
        }

        /**
         * The extra ImageView is added only when imageSize is set, and this relies on the inflated
         * root being a FrameLayout.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageLayout = inflater.inflate(R.layout.item_pager_image, container, false)
            if (imageLayout != null) {
                val imageView = imageLayout.findViewById<PhotoView>(R.id.image)
                if (imageSize != null) {
                    smallImageView = ImageView(context)
                    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    params.gravity = Gravity.CENTER
                    smallImageView!!.layoutParams = params
                    (imageLayout as FrameLayout).addView(smallImageView)
                }
                // Any tap on the photo closes the whole screen.
                imageView.setOnPhotoTapListener { view, x, y -> context.finish() }
                imageView.setOnLongClickListener {
                    val dialog: AlertDialog.Builder = AlertDialog.Builder(context)
                    dialog.setItems(arrayOf("保存图片")) { dialog, which ->
                        imageView.isDrawingCacheEnabled = true
                        val drawingCache = imageView.drawingCache
                        if (drawingCache != null) {
                            val mySaveImageTask = SaveImageTask(context, imageView)
                            mySaveImageTask.execute(drawingCache)
                        }
                    }
                    val dialog2: AlertDialog = dialog.create()
                    dialog2.setCanceledOnTouchOutside(true)
                    // The dialog is skipped when the activity is finishing, since it cannot be
                    // shown on a window that is going away.
                    if (!context.isFinishing) {
                        dialog2.show()
                    }
                    // Returning true consumes the long press so no normal click follows.
                    true
                }
                val url = datas[position]
                loadImage(url, imageView)
                // The page is added at index 0 of the container; ViewPager positions pages by
                // layout, not by child order.
                container.addView(imageLayout, 0)
            }
            return imageLayout
        }

        /**
         * The same drawable is used as the placeholder while loading and as the fallback on
         * failure. DiskCacheStrategy.ALL caches both the original and the resized image.
         */
        private fun loadImage(url: String, imageView: PhotoView) {
            val options = RequestOptions()
                    .placeholder(R.mipmap.ic_bg_img_not)
                    .error(R.mipmap.ic_bg_img_not)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // This removes exactly the view that instantiateItem returned for the page.
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * The adapter keeps no state, so there is nothing to save, and restoreState is empty.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        }

    }

    /**
     * It is Serializable so it can travel as an intent extra through putExtra.
     */
    class ImageSize(var width: Int, var height: Int) : Serializable {
    }
}
