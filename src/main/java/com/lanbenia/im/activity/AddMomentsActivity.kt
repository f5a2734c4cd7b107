/*
 * Composes a moment post that holds text, photos from a sortable photo grid, or one video, and
 * labels it with the city and area read from DiskCache. The send button picks one path from the
 * text, the grid count and videoUrl. Text alone goes straight to the presenter's addCircle as type
 * "1". Photos are compressed and uploaded one by one, and setImage posts type "2" once it has as
 * many URLs as the grid holds. A video path is sent out as an ADDMOMENTS event and the screen
 * closes, while setVideo posts type "3". The grid is filled from the photo picker (request 1) and
 * the preview screen (request 3) through onActivityResult.
 */
package com.lanbenia.im.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.fragment.app.FragmentActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import cn.droidlover.xdroidmvp.cache.DiskCache
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.nim.uikit.common.util.log.LogUtil
import com.lanbenia.im.BaseActivity
import com.lanbenia.im.GlideEngine
import com.lanbenia.im.R
import com.lanbenia.im.dailog.MomentsSelectTypeDialog
import com.lanbenia.im.event.Event
import com.lanbenia.im.utils.CheckTools
import com.lanbenia.im.utils.CompressPhotoUtils
import com.lanbenia.im.utils.ReaderUtils
import java.io.File
import org.greenrobot.eventbus.Subscribe
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class AddMomentsActivity : BaseActivity<AddMomentsPresenter>(),AddMomentsView {

    override fun getLayoutId(): Int {
        return R.layout.activity_add_moments
    }

    override fun newP(): AddMomentsPresenter {
        return AddMomentsPresenter()
    }

    override fun title(): String {
        return ""
    }


    /**
     * Created on the first add tap while the grid is empty, then kept and shown again on later
     * taps.
     */
    var dialog: MomentsSelectTypeDialog? = null
    /**
     * Set in initData when a cached city exists, so that refreshData never overwrites the label
     * that initData already filled.
     */
    private var isCity = false
    /**
     * An empty string means no video is chosen. The video picker sets it, and the cancel button on
     * the thumbnail clears it, which lets the send handler fall back to the text or photo paths.
     */
    var videoUrl:String = ""
    /**
     * Collects uploaded image URLs through setImage. It is cleared before each upload round so the
     * count check in setImage starts from zero.
     */
    val imgList : ArrayList<String> = ArrayList()
    private val compimgList: ArrayList<String> = ArrayList()
    override fun onBindEvent(): Boolean {
        return true
    }

    /**
     * Only REFRESH_LOCATION is handled, and only when initData found no city. A null area is
     * treated as an empty string, so city "A" with no area shows "A".
     */
    @Subscribe
    fun refreshData(event: Event) {
        if (event == Event.REFRESH_LOCATION) {
            val city =
                DiskCache.getInstance(this).get("city")
            val area =
                DiskCache.getInstance(this).get("area")
            if (!isCity) {
                if (!CheckTools.isEmpty(city)) {
                    var tv_topName = findViewById<TextView>(R.id.tv_location)
                    val name = (city ?: "") + (area ?: "")
                    tv_topName.setText(name)
                }
            }
        }
    }
    /**
     * Sets up the status bar, the location label, the send button and the photo grid delegate.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).init();
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })
        var cityname =
            DiskCache.getInstance(this).get("city")
        var areaname =
            DiskCache.getInstance(this).get("area")
        DiskCache.getInstance(context).get("street")
        // With a city, the label shows the city followed by the area with no separator; with no
        // city it is blanked.
        if (!CheckTools.isEmpty(cityname)){
            isCity = true;
            var tv_topName = findViewById<TextView>(R.id.tv_location)
            tv_topName.setText(cityname)
            if (!CheckTools.isEmpty(areaname)){
                var tv_topName = findViewById<TextView>(R.id.tv_location)
                val name = cityname + areaname
                tv_topName.setText(name)
            }
        }else{
            var tv_topName = findViewById<TextView>(R.id.tv_location)
            tv_topName.setText("")
        }
        // Exactly one branch runs, tested in order; with both a video and photos present, no
        // branch matches.
        findViewById<TextView>(R.id.tv_add).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // No text, no photos and no video: a toast asks for text and nothing is posted.
                if(findViewById<EditText>(R.id.et_content).getText().length == 0 &&
                    findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).getItemCount() == 0  && videoUrl.length == 0){
                    Toaster.showShort("请输入要发表的文字")
                }else if (findViewById<EditText>(R.id.et_content).getText().length > 0 &&
                    findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).getItemCount() == 0  && videoUrl.length == 0) {
                    // Text only: the media argument is empty and the type is "1".
                    p.addCircle(this@AddMomentsActivity, findViewById<EditText>(R.id.et_content).getText().toString(), "","1")
                }else if (findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).getItemCount() > 0  && videoUrl.length == 0){
                    // Photos with no video, with or without text. Each compressed file is uploaded
                    // separately; setImage then posts once it has collected as many URLs as the
                    // grid holds.
                    imgList.clear()
                    showLoading()
                    val compress = CompressPhotoUtils()
                    compress.CompressPhoto(this@AddMomentsActivity,findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).getData(),object :
                        CompressPhotoUtils.CompressCallBack{
                        override fun success(list: MutableList<String>?) {
                            dismissLoading()
                            // The !! assumes the compressor never passes a null list.
                            for (l in list!!){
                                p.uploadImages(l)
                            }
                        }

                    })
                }else if (videoUrl.length > 0  && findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).getItemCount() == 0){
                    // The payload joins the video path and the text with "&&", for example
                    // "/v.mp4&&hi". The activity finishes here without calling addCircle.
                    Event.sendEvent(Event.ADDMOMENTS,videoUrl+"&&"+findViewById<EditText>(R.id.et_content).getText().toString())
                    finish()
                }
            }

        })
        findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).setDelegate(object :BGASortableNinePhotoLayout.Delegate{
            override fun onClickAddNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                view: View?,
                position: Int,
                models: java.util.ArrayList<String>?
            ) {
                // If photos are already in the grid, the photo picker opens directly, so a video
                // cannot be mixed with photos; an empty grid offers a choice of photo or video
                // instead.
                if (findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).getItemCount() > 0 ){
                    choicePhotoWrapper()
                }else{
                    if (dialog == null){
                        dialog = MomentsSelectTypeDialog(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                when (v?.getId()) {
                                    R.id.tv_first -> {
                                        choicePhotoWrapper()
                                    }
                                    R.id.tv_second -> {
                                        // Opens the gallery for one video only, in portrait, with
                                        // Glide as the image loader and a size cap passed to the
                                        // library.
                                        PictureSelector.create(this@AddMomentsActivity)
                                            .openGallery(SelectMimeType.ofVideo())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setSelectMaxFileSize(50000)
                                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                            .setMaxSelectNum(1)
                                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                                    // 结果回调
                                                    if (result.size > 0) {
                                                        videoUrl = result[0]?.path!!
                                                        if (videoUrl.startsWith("content://")) {
                                                            val uri: Uri = Uri.parse(videoUrl)
                                                            videoUrl = ReaderUtils.getRealPathFromUriVideo(this@AddMomentsActivity, uri)
                                                        }
                                                        // The grid is hidden and the video thumbnail shown;
                                                        // the cancel icon reverses this and empties
                                                        // videoUrl.
                                                        findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).setVisibility(View.GONE)
                                                        findViewById<ImageView>(R.id.iv_video).setVisibility(View.VISIBLE)
                                                        findViewById<ImageView>(R.id.iv_cancel_video).setVisibility(View.VISIBLE)
                                                        findViewById<ImageView>(R.id.iv_cancel_video).setOnClickListener(object : View.OnClickListener{
                                                            override fun onClick(v: View?) {
                                                                findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).setVisibility(View.VISIBLE)
                                                                findViewById<ImageView>(R.id.iv_video).setVisibility(View.GONE)
                                                                findViewById<ImageView>(R.id.iv_cancel_video).setVisibility(View.GONE)
                                                                videoUrl = ""
                                                            }
                                                        })
                                                        LogUtil.d("RC_CHOOSE_VIDEO","videoUrl"+videoUrl)
                                                        Glide.with(getAppContext() as FragmentActivity).load(videoUrl).into(findViewById<ImageView>(R.id.iv_video))
                                                    }
                                                }

                                                override fun onCancel() {
                                                    // 取消
                                                }
                                            })
                                    }
                                }
                                // The dialog is dismissed after any click inside it, whichever
                                // option was chosen.
                                if (dialog != null) {
                                    dialog!!.dismiss()
                                }
                            }

                        })
                    }
                    if (dialog != null) {
                        dialog!!.show(this@AddMomentsActivity as FragmentActivity)
                    }
                }
            }

            override fun onClickNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                view: View?,
                position: Int,
                model: String?,
                models: java.util.ArrayList<String>?
            ) {
                // The current photos are passed as both the preview and the selected set, so the
                // user can deselect some; the result comes back as request 3.
                val photoPickerPreviewIntent: Intent = BGAPhotoPickerPreviewActivity.IntentBuilder(this@AddMomentsActivity)
                    .previewPhotos(models).selectedPhotos(models)
                    .maxChooseCount(findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).getMaxItemCount())
                    .currentPosition(position) // 当前预览图片的索引
                    .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                    .build()
                startActivityForResult(photoPickerPreviewIntent, 3)

            }

            override fun onClickDeleteNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                view: View?,
                position: Int,
                model: String?,
                models: java.util.ArrayList<String>?
            ) {
                // Removes the photo only from the grid; imgList is rebuilt on the next send.
                findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).removeItem(position)
            }

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                fromPosition: Int,
                toPosition: Int,
                models: java.util.ArrayList<String>?
            ) {
            }

        })
    }
    protected override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        @Nullable data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1 is the photo picker; its selection is appended to what the grid already holds.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).addMoreData(
                BGAPhotoPickerActivity.getSelectedPhotos(
                    data!!
                )
            )
        } else if (requestCode == 3) {
            val list: ArrayList<String> = ArrayList()
            if (data != null && BGAPhotoPickerPreviewActivity.getSelectedPhotos(data) != null && BGAPhotoPickerPreviewActivity.getSelectedPhotos(
                    data
                ).size > 0
            ) {
                for (s in BGAPhotoPickerPreviewActivity.getSelectedPhotos(data)) {
                    if (s.startsWith("content://")) {
                        list.add(
                            ReaderUtils.getRealPathFromUriImages(
                                this, Uri.parse(s)
                            )
                        )
                    } else {
                        list.add(s)
                    }
                }
            }
            // When no converted list was built, the preview's raw selection is used as-is, which
            // needs data to be non-null.
            if (list.size > 0) {
                findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).setData(list)
            } else {
                findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).setData(
                    BGAPhotoPickerPreviewActivity.getSelectedPhotos(
                        data!!
                    )
                )
            }
        }
    }

    /**
     * Request code 1 lets EasyPermissions call this method again once the storage and camera
     * permissions are granted.
     */
    @AfterPermissionGranted(1)
    fun choicePhotoWrapper() {
        val perms = arrayOf(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            // Photos taken with the camera are written to this folder under the app's external
            // files directory, which is created if it is absent.
            val takePhotoDir = File(getExternalFilesDir(null), "BGAPhotoPickerTakePhoto")
            if (!takePhotoDir.exists()) {
                takePhotoDir.mkdir()
            }
            // The picker may choose only the free slots: with a maximum of 9 and 4 photos already
            // present, maxChooseCount is 5.
            val photoPickerIntent = BGAPhotoPickerActivity.IntentBuilder(this@AddMomentsActivity)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).getMaxItemCount() - findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build()
            startActivityForResult(photoPickerIntent, 1)
        } else {
            // Without both permissions, a rationale is shown and the request is made under code 1.
            EasyPermissions.requestPermissions(
                this,
                "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                1,
                *perms
            )
        }
    }

    /**
     * Posts the typed text with the given video URL as type "3".
     */
    override fun setVideo(url: String) {
        p.addCircle(this@AddMomentsActivity, findViewById<EditText>(R.id.et_content).getText().toString(), url,"3")
    }

    /**
     * Runs once per uploaded image. The post is sent only when the collected count equals the grid
     * size, so each URL must arrive exactly once per round.
     */
    override fun setImage(img: String) {
        imgList.add(img)
        if (imgList.size == findViewById<BGASortableNinePhotoLayout>(R.id.photo_select).getData().size){
            // Builds a comma-joined list: each URL is prefixed with a comma and the first comma is
            // then removed, so ["a","b"] gives ",a,b" and then "a,b".
            val imglist = StringBuilder()
            for (compress in imgList) {
                imglist.append(",")
                imglist.append(compress)
            }
            // Guards deleteCharAt against an empty builder when no URLs were collected.
            if (imglist.length > 0){
                imglist.deleteCharAt(0)
            }
            // Sends the text with the joined image URLs as type "2".
            p.addCircle(
                this@AddMomentsActivity,
                findViewById<EditText>(R.id.et_content).getText().toString(),
                imglist.toString(),
                "2"
            )
        }
    }

}
