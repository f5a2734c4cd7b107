/*
 * Full-screen viewer that either plays one video or pages through images, chosen from intent
 * extras. A non-empty "url" wins: the video player is shown, Glide loads its thumbnail from a
 * frame of the same URL, and playback starts at once. Otherwise "imageList" is split on commas
 * into ViewPager pages, opening at "position" with an "n/total" title. With neither extra, it
 * shows a toast and closes. onStop releases all players, so a video does not go on playing after
 * the screen is left.
 */
package com.lanbenia.im.activity

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lanbenia.im.BaseActivity
import com.lanbenia.im.R
import com.lanbenia.im.presenter.MainPresenter

/**
 * 播放视频图片
 * */
class PlayMediaActivity : BaseActivity<MainPresenter>(){
    /**
     * These getters call findViewById each time they are read; the views are not cached.
     */
    private val toolbar: View get() = findViewById(R.id.toolbar)
    private val iv_back_coursevideo: View get() = findViewById(R.id.iv_back_coursevideo)
    private val jy_video: JzvdStd get() = findViewById(R.id.jy_video)
    private val vp_image: ViewPager get() = findViewById(R.id.vp_image)
    private val v_tool_bar: View get() = findViewById(R.id.v_tool_bar)
    private val ll_title: View get() = findViewById(R.id.ll_title)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(R.id.v_status_bar)
            .init()
        toolbar.setBackgroundResource(R.drawable.tn_button_shape9)
        iv_back_coursevideo.setOnClickListener {
            finish()
        }

        val url = intent.getStringExtra("url")
        val imageList = intent.getStringExtra("imageList")

        if (!TextUtils.isEmpty(url)) {
            jy_video.visibility = View.VISIBLE
            vp_image.visibility = View.GONE
            v_tool_bar.visibility = View.GONE
            ll_title.visibility = View.VISIBLE

            jy_video.setUp(url,"", Jzvd.SCREEN_NORMAL)
            jy_video.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
            // This is a static Jzvd setting, so it applies to every Jzvd player, not only this
            // one.
            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER)
            // frameOf(1) asks for the frame at 1 microsecond, and OPTION_CLOSEST takes the nearest
            // frame rather than the nearest sync frame.
            Glide.with(context as FragmentActivity)
                .load(url)
                .apply(RequestOptions.frameOf(1).set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST))
                .into(jy_video.thumbImageView);
            jy_video.startVideo()
        } else if (!TextUtils.isEmpty(imageList)) {
            val position = intent.getIntExtra("position",0)
            // The list is split on commas with no trimming: "a.jpg,b.jpg" gives two pages, and any
            // spaces stay part of the URLs.
            val imageArray = imageList?.split(",")

            jy_video.visibility = View.GONE
            vp_image.visibility = View.VISIBLE
            vp_image.adapter = object : PagerAdapter(){
                override fun isViewFromObject(view: View, `object`: Any): Boolean {
                    return view == `object`
                }

                // imageArray is non-null in this branch, since imageList was checked to be
                // non-empty.
                override fun getCount(): Int = imageArray?.size!!

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val imageView = ImageView(this@PlayMediaActivity)
                    // Each page reuses the pager's own layout params, so the image fills the
                    // pager.
                    imageView.layoutParams = vp_image.layoutParams
                    Glide.with(imageView).load(imageArray?.get(position)).into(imageView)
                    container.addView(imageView)
                    return imageView
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    // Pages are removed once the pager drops them, so only the pages it holds stay
                    // attached.
                    container.removeView(`object` as View)
                }
            }
            vp_image.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // position is zero-based, so the third of five images shows "3/5".
                    setToolBarTitle((position + 1).toString()+"/"+imageArray?.size)
                }

            })
            // If position is not 0, setting currentItem below fires onPageSelected and replaces
            // this title.
            setToolBarTitle("1/"+imageArray?.size)
            vp_image.currentItem = position
        } else {
            // Reached when both extras are missing or empty; the screen closes straight after the
            // toast.
            Toaster.showShort("文件地址为空")
            finish()
        }
    }

    override fun getLayoutId(): Int=R.layout.activity_play_video

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun newP(): MainPresenter=MainPresenter()
    override fun title(): String {
        // The toolbar title comes from the "title" extra, or is empty when that extra is absent.
        if (intent.getStringExtra("title") != null) {
            return intent.getStringExtra("title")!!
        }
        return ""
    }

    override fun onStop() {
        super.onStop()
        // Releases every Jzvd player, so a video started here stops when the activity is no longer
        // visible.
        Jzvd.releaseAllVideos();
    }

}
