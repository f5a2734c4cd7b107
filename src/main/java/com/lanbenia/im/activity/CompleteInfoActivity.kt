/*
 * Collects a profile of nickname, gender, signature, 1 to 3 tags and a head image, and passes it
 * to the presenter. initData reads the cached user record stored under the login token, pre-fills
 * the name and head image, wires the views, and then asks the presenter for tags, which arrive
 * through setLabelList. Tapping the head image runs choicePhotoWrapper: it checks permissions,
 * picks one image, resolves its path, compresses it and calls p.uploadImages. setGroupImg takes an
 * image address and replaces headImgUrl. The submit button checks headImgUrl and labels before
 * calling p.updateUserInfo.
 */
package com.lanbenia.im.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.cache.DiskCache

import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lanbenia.im.BaseActivity
import com.lanbenia.im.GlideEngine
import com.lanbenia.im.R
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter
import com.lanbenia.im.entity.CreateGroupLabelBean
import com.lanbenia.im.entity.UserInfo
import com.lanbenia.im.entity.UserInfoEntity
import com.lanbenia.im.presenter.CompleteInfoPresenter
import com.lanbenia.im.utils.CheckTools
import com.lanbenia.im.utils.CompressPhotoUtils
import com.lanbenia.im.utils.GsonUtils
import com.lanbenia.im.utils.Image
import com.lanbenia.im.utils.ReaderUtils
import com.lanbenia.im.view.CompleteInfoView
import com.lanbenia.im.widget.ClearEditText
import com.lanbenia.im.widget.VH

import java.util.TreeSet

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class CompleteInfoActivity : BaseActivity<CompleteInfoPresenter>(), CompleteInfoView {

    /**
     * Ids of the tags selected in the grid. A TreeSet keeps them unique and in ascending order, so
     * a tag id appears at most once. Submission needs between 1 and 3 of them.
     */
    val labels = TreeSet<Int>()
    /**
     * Starts from the cached profile and is replaced only by a non-empty value in setGroupImg.
     * Submit is refused while it is null or empty.
     */
    private var headImgUrl: String? = null
    /**
     * Paths handed to the compressor. It is cleared before each pick, so it holds at most the one
     * chosen image.
     */
    val imgList = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.activity_complete_info

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(R.id.v_status_bar).init()
        // If the token, the cached record or its data is missing, the screen cannot be pre-filled.
        // Each of these three checks finishes the activity and returns before any listener is set
        // or tags are requested.
        val mToken = UserInfo.get()?.userInfo?.token ?: run {
            finish()
            return
        }
        // The cached profile is stored as JSON under the token string as its key.
        val userInfoEntity: UserInfoEntity = GsonUtils.fromJson(
            DiskCache.getInstance(this).get(mToken),
            UserInfoEntity::class.java
        ) ?: run {
            finish()
            return
        }
        userInfoEntity.data ?: run {
            finish()
            return
        }
        findViewById<ClearEditText>(R.id.et_name).setText(userInfoEntity.data?.user_name)
        headImgUrl = userInfoEntity.data?.headimgurl
        if (!TextUtils.isEmpty(headImgUrl)) {
            Image.load(findViewById<ImageView>(R.id.iv_head), headImgUrl)
        }

        // The value 1 matches the single-selection mode set in the picker.
        findViewById<ImageView>(R.id.iv_head).setOnClickListener {
            choicePhotoWrapper(1)
        }

        // Keeps the two gender boxes mutually exclusive
        val cbOnChecked = CompoundButton.OnCheckedChangeListener { button, b ->
            val cbMale = findViewById<CheckBox>(R.id.cb_male)
            val cbFemale = findViewById<CheckBox>(R.id.cb_female)
            // Example: checking male (b true) sets male true and female false, and unchecking male
            // (b false) sets female true, so after any tap exactly one box is checked. Setting
            // isChecked calls this listener again, but the values it then computes equal the
            // current state, which ends the chain.
            cbMale.isChecked =
                b && button == cbMale || !b && button == cbFemale
            cbFemale.isChecked =
                b && button == cbFemale || !b && button == cbMale
        }
        findViewById<CheckBox>(R.id.cb_male).setOnCheckedChangeListener(cbOnChecked)
        findViewById<CheckBox>(R.id.cb_female).setOnCheckedChangeListener(cbOnChecked)

        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            // Checks run in this order and stop at the first failure: head image present, nickname
            // of at least 2 characters, non-empty signature, then 1 to 3 selected tags.
            if (TextUtils.isEmpty(headImgUrl)) {
                Toaster.showShort("请上传头像")
            } else {
                val nickName = findViewById<ClearEditText>(R.id.et_name).text
                if ((nickName ?: "").length < 2) {
                    ("请输入昵称，2-10个字符").let {
                        Toaster.showShort(it)
                    }
                } else {
                    val personalSignature = findViewById<ClearEditText>(R.id.et_sign).text
                    if ((personalSignature ?: "").isEmpty()) {
                        Toaster.showShort("请输入个性签名")
                    } else {
                        if (labels.size < 1 || labels.size > 3) {
                            Toaster.showShort("请选择1~3个标签");
                        } else {
                            // Gender is sent as "1" when the male box is checked and "2"
                            // otherwise, so leaving both boxes unchecked sends "2".
                            p.updateUserInfo(
                                nickName.toString(),
                                if (findViewById<CheckBox>(R.id.cb_male).isChecked) {
                                    "1"
                                } else {
                                    "2"
                                },
                                personalSignature.toString(),
                                labels,
                                headImgUrl
                            )
                        }
                    }
                }
            }
        }
        // Requested only after every view is wired, so taps on tags that arrive later update the
        // labels set.
        p.getMemberTags()
    }

    /**
     * Builds a three-column tag grid. Each tap flips the item's isChecked flag, swaps its
     * background between two drawables, and adds or removes its id in labels, so the flag, the
     * look and the set stay in step.
     */
    override fun setLabelList(data: List<CreateGroupLabelBean.DataBean>) {
        val rvLabel = findViewById<RecyclerView>(R.id.rv_label)
        rvLabel.layoutManager = GridLayoutManager(this, 3)
        rvLabel.adapter = object :
            BaseNormalRecyclerViewAdapter<CreateGroupLabelBean.DataBean>(
                appContext,
                data
            ) {
            override fun getLayoutRes(): Int = R.layout.item_complete_info_label

            override fun bind(
                holder: VH,
                position: Int,
                item: CreateGroupLabelBean.DataBean
            ) {
                holder.setText(R.id.tv_label, item.tagname)
                holder.setOnClickListener(R.id.tv_label) { view ->
                    item.isChecked = !item.isChecked
                    view.setBackgroundResource(if (item.isChecked) R.drawable.tn_button_shape6 else R.drawable.tn_button_shape16)
                    if (item.isChecked) {
                        labels.add(item.id)
                    } else {
                        labels.remove(item.id)
                    }
                }
            }
        }
    }

    /**
     * A null or empty address is ignored, so the previous head image stays in place.
     */
    override fun setGroupImg(img: String?) {
        if (!TextUtils.isEmpty(img)) {
            headImgUrl = img
            Image.load(findViewById<ImageView>(R.id.iv_head), headImgUrl)
        }
    }

    /**
     * Only forwards to the superclass. Picker results come through the callback given in
     * choicePhotoWrapper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, returnData: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnData)
    }

    override fun newP(): CompleteInfoPresenter = CompleteInfoPresenter()

    override fun onBackPressed() {
        finish()
    }

    /**
     * Request code 1 here matches the code passed to requestPermissions below.
     */
    @AfterPermissionGranted(1)
    fun choicePhotoWrapper(max: Int) {
        val perms = arrayOf<String>(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        // The picker opens only when both storage-write and camera permissions are held. Otherwise
        // the request below is made and nothing is picked on this call.
        if (EasyPermissions.hasPermissions(appContext, *perms)) {
            // 已经申请过权限，做想做的事
            // Have permission, do the thing!
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine()).setSelectMaxFileSize(50000)
                .setMinSelectNum(1)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        if (result != null && result.size > 0) {
                            // Only the first result is used, with its picked path (no crop engine is
                            // set); no path means nothing is uploaded.
                            var localMedia = result[0]?.path
                            if (CheckTools.isEmpty(localMedia)) {
                                return
                            }
                            imgList.clear()
                            // A content URI is turned into a file path through ReaderUtils before
                            // compression. Any other path is used as given.
                            if (localMedia?.startsWith("content://") == true) {
                                val imgPath: String =
                                    ReaderUtils.getRealPathFromUriImages(
                                        this@CompleteInfoActivity,
                                        Uri.parse(localMedia)
                                    )
                                imgList.add(imgPath)
                            } else {
                                imgList.add(localMedia ?: "")
                            }
                            // The loading indicator is dismissed only in the success callback.
                            showLoading()
                            val compressPhotoUtils = CompressPhotoUtils()
                            compressPhotoUtils.CompressPhoto(
                                this@CompleteInfoActivity,
                                imgList,
                                object : CompressPhotoUtils.CompressCallBack {
                                    override fun success(list: List<String>) {
                                        dismissLoading()
                                        // Each compressed path is uploaded separately. With a
                                        // single pick this is one upload.
                                        for (img: String in list) {
                                            p.uploadImages(img)
                                        }
                                    }
                                })
                        }
                    }

                    // Cancelling leaves headImgUrl and imgList as they were.
                    override fun onCancel() {}
                })
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                appContext as Activity?, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                1, *perms
            )
        }
    }
}
