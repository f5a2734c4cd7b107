/*
 * Shows the signed-in user's profile and lets each field be edited. initData reads the account
 * into id_2, asks the presenter for the tag list and the profile, and wires one click handler per
 * row. The presenter answers through onGetInfo, setLabelList and setGroupImg. Nickname, gender,
 * email, hobbies and signature are edited in other activities launched with request code 4355, and
 * onActivityResult uses the returned "type" extra to choose which slot of updateUserInfo to fill.
 * Birthday is picked in a dialog here, and the avatar path arrives through setGroupImg.
 */
package com.lanbenia.im.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.droidlover.xdroidmvp.imageloader.GlideLoader
import cn.droidlover.xdroidmvp.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.netease.nim.demo.DemoCache
import com.netease.nim.uikit.common.util.DoubleClickUtil
import com.netease.nim.uikit.common.util.log.LogUtil
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.lanbenia.im.BaseActivity
import com.lanbenia.im.R
import com.lanbenia.im.entity.CreateGroupLabelBean
import com.lanbenia.im.entity.PersonEntity
import com.lanbenia.im.event.Event
import com.lanbenia.im.utils.UIUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeSet

class SettingActivity : BaseActivity<SettingPresenter>(), SettingView {
    /**
     * Each view property is a getter, so every read runs findViewById again; they only resolve
     * after the layout from getLayoutId has been set.
     */
    private val head_img: ImageView get() = findViewById(R.id.head_img)
    private val setup_account_name: TextView get() = findViewById(R.id.setup_account_name)
    private val setup_nick_name: TextView get() = findViewById(R.id.setup_nick_name)
    private val setup_gender: TextView get() = findViewById(R.id.setup_gender)
    private val setup_birthday: TextView get() = findViewById(R.id.setup_birthday)
    private val setup_phone: TextView get() = findViewById(R.id.setup_phone)
    private val setup_email: TextView get() = findViewById(R.id.setup_email)
    private val setup_sign: TextView get() = findViewById(R.id.setup_sign)
    private val tv_label1: TextView get() = findViewById(R.id.tv_label1)
    private val tv_label2: TextView get() = findViewById(R.id.tv_label2)
    private val tv_label3: TextView get() = findViewById(R.id.tv_label3)

    /**
     * Account of the signed-in user, set in initData; every updateUserInfo call below passes it,
     * so no update may run before initData.
     */
    var id_2 = ""
    /**
     * Tag list delivered by setLabelList and handed to the hobby editor; it stays empty until that
     * callback arrives.
     */
    private var labels = ArrayList<CreateGroupLabelBean.DataBean>()
    /**
     * Last profile shown by onGetInfo; starts as an empty entity.
     */
    private var entity = PersonEntity.Entity()

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).init()

        // The account is read before both loads so getPersonData gets the current id; the results
        // come back later through setLabelList and onGetInfo.
        id_2 = DemoCache.getAccount()
        p.getMemberTags()
        p.getPersonData(id_2)
        // 头像
        findViewById<RelativeLayout>(R.id.setup_head_click1).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                // Ignores a second tap within 1000 ms so only one picker opens; the same guard
                // protects the other rows that launch screens.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return
                }
                // The chosen image reaches setGroupImg once the presenter has a path for it.
                p.choicePhotoWrapper(1)
            }
        })

        // 昵称
        findViewById<RelativeLayout>(R.id.setup_name_click).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return
                }
                // All editors share request code 4355. The "type" extra (1 nickname, 2 gender, 3
                // email, 4 hobbies, 5 signature) is what onActivityResult uses to tell results
                // apart, so a new editor needs its own type value handled there.
                Router.newIntent(this@SettingActivity)
                    .to(EditFieldActivity::class.java)
                    .putString("key_word", "修改昵称")
                    .putString("nickeName", setup_nick_name.text.toString())
                    .putInt("type", 1)
                    .requestCode(4355)
                    .launch()
            }
        })

        // 性别
        findViewById<RelativeLayout>(R.id.setup_gender_click).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return
                }
                Router.newIntent(this@SettingActivity)
                    .to(EditFieldActivity::class.java)
                    .putString("key_word", "修改性别")
                    .putInt("type", 2)
                    .requestCode(4355)
                    .launch()
            }
        })

        // 生日
        findViewById<RelativeLayout>(R.id.setup_birthday_click).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                // The dialog opens on today's date.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog =
                    DatePickerDialog(
                        this@SettingActivity,
                        object : DatePickerDialog.OnDateSetListener {
                            override fun onDateSet(
                                view: DatePicker,
                                year: Int,
                                month: Int,
                                dayOfMonth: Int
                            ) {
                                // Builds yyyy-MM-dd with zero-padding and shifts the month by one
                                // because DatePicker months are zero-based. For example, year
                                // 2001, month 2, day 5 becomes "2001-03-05".
                                val date = (year.toString() + "-"
                                        + (if (month + 1 >= 10) "" else "0") + (month + 1).toString()
                                        + "-"
                                        + (if (dayOfMonth < 10) "0" else "") + dayOfMonth.toString())
                                // Only the birthday slot is filled; the other strings are empty
                                // and the tag set is empty.
                                p.updateUserInfo(
                                    id_2, "", "", "", TreeSet<Int>(),
                                    date, "", "", object :
                                        Runnable {
                                        override fun run() {
                                            UIUtils.showToastLong(rootView, "生日修改成功")
                                        }
                                    })

                            }
                        },
                        year,
                        month,
                        dayOfMonth
                    )
                val datePicker: DatePicker = datePickerDialog.getDatePicker()
                // Caps the selectable date at the current moment so a future birthday cannot be
                // chosen.
                datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            }
        })

        // 邮箱
        findViewById<RelativeLayout>(R.id.setup_email_click).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return
                }
                Router.newIntent(this@SettingActivity)
                    .to(EditFieldActivity::class.java)
                    .putString("key_word", "修改邮箱")
                    .putInt("type", 3)
                    .putString("email", setup_email.text.toString())
                    .requestCode(4355)
                    .launch()
            }
        })

        // 爱好
        findViewById<RelativeLayout>(R.id.setup_label_click).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return
                }
                // Passes the tag list loaded by setLabelList; if that callback has not arrived
                // yet, the list is empty.
                Router.newIntent(this@SettingActivity)
                    .to(EditFieldActivity::class.java)
                    .putString("key_word", "修改爱好")
                    .putInt("type", 4)
                    .putParcelableArrayList("labels", labels)
                    .requestCode(4355)
                    .launch()
            }
        })

        // 签名
        findViewById<RelativeLayout>(R.id.setup_sign_click).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return
                }
                // The signature editor receives the current signature under "key_word", while the
                // other rows use that key for the editor's title.
                Router.newIntent(this@SettingActivity)
                    .to(EditSignatureActivity::class.java)
                    .putString("key_word", setup_sign.text.toString())
                    .putInt("type", 5)
                    .requestCode(4355)
                    .launch()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_new
    }

    /**
     * Fills every row from the profile; sex 1 shows 男 and any other value shows 女.
     */
    override fun onGetInfo(entity: PersonEntity.Entity) {
        this.entity = entity
        GlideLoader().loadCircle(
            entity.headimgurl, head_img, null
        )
        setup_account_name.text = entity.phone // 登录账号
        setup_nick_name.text = entity.user_name // 昵称
        setup_gender.text = if (entity.sex == 1) "男" else "女" // 性别
        if (!TextUtils.isEmpty(entity.birth)) {
            // birth is a count of seconds held as a string, so it is multiplied by 1000 for Date.
            // For example, "86400" becomes 86,400,000 ms, one day after the epoch. A non-numeric
            // value would throw from toLong.
            setup_birthday.text = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.CHINA
            ).format(Date(entity.birth.toLong() * 1000))
        } else {
            setup_birthday.text = "去设置"
        }

        setup_phone.text = entity.phone
        setup_email.text = entity.email // 邮箱

        // All three tag views are hidden first, then one more is shown for each tag present, up to
        // three; tags beyond the third are not displayed. With two tags, label1 and label2 show
        // and label3 stays hidden.
        if (entity.tags.size >= 0) {
            tv_label1.setVisibility(View.GONE)
            tv_label2.setVisibility(View.GONE)
            tv_label3.setVisibility(View.GONE)
        }
        if (entity.tags.size >= 1) {
            tv_label1.setVisibility(View.VISIBLE)
            tv_label1.setText(entity.tags.get(0).tagname)
        }
        if (entity.tags.size >= 2) {
            tv_label2.setVisibility(View.VISIBLE)
            tv_label2.setText(entity.tags.get(1).tagname)
        }
        if (entity.tags.size >= 3) {
            tv_label3.setVisibility(View.VISIBLE)
            tv_label3.setText(entity.tags.get(2).tagname)
        }

        setup_sign.text = entity.signature
    }


    /**
     * Creates the presenter that the rest of this class reaches as p.
     */
    override fun newP(): SettingPresenter? {
        return SettingPresenter()
    }

    /**
     * Only results for 4355 with RESULT_OK are handled. The "data" string carries the new value
     * for types 1, 3 and 5, and the !! on it throws if that extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4355 && resultCode == RESULT_OK) {
            val data_str = data?.extras?.getString("data")
            val type = data?.extras?.getInt("type")
            if (type == 1) {
                p.updateUserInfo(
                    id_2, data_str!!, "","", TreeSet<Int>(),
                    "", "", "", object : Runnable {
                        override fun run() {
                            // Only the nickname change broadcasts USER_INFO_UPDATE, sending the
                            // new name with the value 10.
                            Event.sendEvent(Event.USER_INFO_UPDATE, data_str, 10)
                            UIUtils.showToastLong(rootView, "昵称修改成功")
                        }
                    })
            } else if (type == 2) {
                // Gender comes back as an int extra and is passed as its decimal string in the
                // gender slot.
                val gender = data?.extras?.getInt("gender")
                p.updateUserInfo(
                    id_2, "", gender.toString(), "", TreeSet<Int>(),
                    "", "", "", object : Runnable {
                        override fun run() {
                            UIUtils.showToastLong(rootView, "性别修改成功")
                        }
                    })
            } else if (type == 3) {
                p.updateUserInfo(
                    id_2, "", "", "", TreeSet<Int>(),
                    "", data_str!!, "", object : Runnable {
                        override fun run() {
                            UIUtils.showToastLong(rootView, "邮箱修改成功")
                        }
                    })
            } else if (type == 4) {
                // Hobbies come back as a serializable TreeSet of ints, not as the DataBean list
                // that was sent out. The unchecked cast throws if the extra is missing or of
                // another type.
                val labels = data?.extras?.getSerializable("labels") as TreeSet<Int>
                p.updateUserInfo(
                    id_2, "", "", "",labels,
                    "", "", "", object : Runnable {
                        override fun run() {
                            UIUtils.showToastLong(rootView, "爱好修改成功")
                        }
                    })
            } else if (type == 5) {
                p.updateUserInfo(
                    id_2, "", "", data_str!!, TreeSet<Int>(),
                    "", "", "", object : Runnable {
                        override fun run() {
                            UIUtils.showToastLong(rootView, "个性签名修改成功")
                        }
                    })
            }
        }
    }

    /**
     * Called with the uploaded avatar path; a null or empty path does nothing.
     */
    override fun setGroupImg(img: String?) {
        if (!TextUtils.isEmpty(img)) {
            GlideLoader().loadCircle(img, head_img, null)
            // Broadcasts the new avatar with the value 0, where the nickname change uses 10.
            Event.sendEvent(Event.USER_INFO_UPDATE, img, 0)
            // The raw path goes to updateUserInfo in the avatar slot. The later p.update call gets
            // the path with every backslash removed, so "a\/b.png" becomes "a/b.png".
            p.updateUserInfo(
                id_2, "", "", "", TreeSet<Int>(),
                "", "", img ?: "", object : Runnable {
                    override fun run() {
                        UIUtils.showToastLong(rootView, "头像更新成功" + img)
                    }
                })
            var avatar = img ?: ""
            if (avatar.contains("\\")) {
                avatar = avatar.replace("\\", "")
            }
            LogUtil.d("头像更新成功", "头像更新成功" + avatar)
            // Sets the AVATAR field through the presenter's update, after the updateUserInfo call
            // has been started.
            p.update(UserInfoFieldEnum.AVATAR, avatar)
        }
    }

    override fun setLabelList(data: List<CreateGroupLabelBean.DataBean>) {
        // The cast requires the presenter to pass an ArrayList, because the list is later sent out
        // as a parcelable ArrayList; any other List type throws here.
        this.labels = data as ArrayList<CreateGroupLabelBean.DataBean>
    }

    override fun title(): String {
        return "设置"
    }
}
