/*
 * Shows one of two modes, chosen by the "type" extra: a phone contact list or a panel of
 * invite-sharing buttons. The contact list has search, a letter side bar and an invite action on
 * each row. Contacts are read from the contacts provider on a background thread once READ_CONTACTS
 * is granted, then sorted and handed to the adapter on the UI thread. mAllContactsList holds every
 * loaded contact, while mShownContactsList is whatever the adapter shows, and row positions are
 * resolved against it. The invite title, text, image URL and code are fetched in initData and kept
 * in fields that the share buttons and the SMS intent read later.
 */
package com.sellevo.signedblock.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lanbenia.im.activity.AddGroupFriendActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.SavePhotoAlbumActivity;
import com.sellevo.signedblock.adapter.sign.ContactsSortAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.agency.InvitePartnerResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.agency.InvitationRecordBody;
import com.sellevo.signedblock.body.agency.InviteShareDataBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.ShareUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.contact.CharacterParser;
import com.sellevo.signedblock.utils.contact.PinYinUtils;
import com.sellevo.signedblock.utils.contact.PinyinComparator;
import com.sellevo.signedblock.utils.contact.SideBar;
import com.sellevo.signedblock.utils.contact.SortModel;
import com.sellevo.signedblock.utils.share.Defaultcontent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobileContactActivity extends BaseActivity implements ContactsSortAdapter.OnRightClickListener, View.OnClickListener {
    private ListView mListView;
    private LinearLayout mMobileContactLayout;
    private LinearLayout mInviteFriendsLayout;
    private String mType;
    private SideBar sideBar;
    private TextView dialog;
    private ImageView ivClearText;
    private EditText etSearch;

    private ContactsSortAdapter adapter;
    private CharacterParser characterParser;
    /**
     * Every loaded contact. loadContacts replaces this list as a whole rather than filtering it in
     * place.
     */
    private List<SortModel> mAllContactsList;
    /**
     * The list the adapter currently shows: either the same object as mAllContactsList or the
     * latest search result.
     */
    private List<SortModel> mShownContactsList;
    private PinyinComparator pinyinComparator;//根据拼音来排列ListView里面的数据类
    private TextView tv_invite_wx;
    private TextView tv_invite_wx_circle;
    private TextView tv_invite_qq;
    private TextView tv_invite_qrcode;
    private TextView tv_invite_sms;
    private TextView tv_invite_pttq;

    /**
     * The number used for the SMS address. It starts empty, is rewritten from the share-data
     * result, and is set again whenever a row's invite action is used.
     */
    String contactNumber = "";
    /**
     * These four stay null until the share-data request succeeds; the share buttons and the SMS
     * intents read them.
     */
    String imageUrl;
    String inviteCode;
    String inviteTitle;
    String inviteContent;
    /**
     * 分享监听
     */
    public UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Each callback only shows a long toast, and onStart does nothing.
            ToastUtils.showLong("成功了");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showLong("失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showLong("取消了");
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the request made in initData. A denied or empty result is only logged, so the
        // list stays empty.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            } else {
                Log.e("Get contacts", "get contacts fail");
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_mobile_contact;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMobileContactLayout = (LinearLayout) findViewById(R.id.ll_layout_mobile_contact);
        mInviteFriendsLayout = (LinearLayout) findViewById(R.id.ll_layout_invite_friends);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        // The side bar shows the currently touched letter in this text view.
        sideBar.setTextView(dialog);

        ivClearText = (ImageView) findViewById(R.id.ivClearText);
        etSearch = (EditText) findViewById(R.id.et_search);

        mListView = (ListView) findViewById(R.id.lv_contacts);

        tv_invite_wx = (TextView) findViewById(R.id.tv_invite_wx);
        tv_invite_wx_circle = (TextView) findViewById(R.id.tv_invite_wx_circle);
        tv_invite_qq = (TextView) findViewById(R.id.tv_invite_qq);
        tv_invite_qrcode = (TextView) findViewById(R.id.tv_invite_qrcode);
        tv_invite_sms = (TextView) findViewById(R.id.tv_invite_sms);
        tv_invite_pttq = findViewById(R.id.tv_invite_pttq);

        // All six invite buttons share onClick below, which tells them apart by view id.
        findViewById(R.id.tv_invite_wx).setOnClickListener(this);
        findViewById(R.id.tv_invite_wx_circle).setOnClickListener(this);
        findViewById(R.id.tv_invite_qq).setOnClickListener(this);
        findViewById(R.id.tv_invite_qrcode).setOnClickListener(this);
        findViewById(R.id.tv_invite_sms).setOnClickListener(this);
        findViewById(R.id.tv_invite_pttq).setOnClickListener(this);

        //获取intent类型
        mType = getIntent().getStringExtra("type");
        // A missing or unknown type leaves both layouts and the base title as the layout defines
        // them.
        if ("mobile_contact".equals(mType)) {
            mBaseTvTitle.setText("手机联系人");
            mMobileContactLayout.setVisibility(View.VISIBLE);
            mInviteFriendsLayout.setVisibility(View.GONE);
        } else if ("invite_friends".equals(mType)) {
            mBaseTvTitle.setText("邀请好友");
            mMobileContactLayout.setVisibility(View.GONE);
            mInviteFriendsLayout.setVisibility(View.VISIBLE);
        }
        characterParser = CharacterParser.getInstance();

        // The adapter and mShownContactsList start on the same empty list; loadContacts and the
        // search swap in other lists later.
        mAllContactsList = new ArrayList<>();
        //根据拼音的顺序进行排序
        pinyinComparator = new PinyinComparator();
        Collections.sort(mAllContactsList, pinyinComparator);
        adapter = new ContactsSortAdapter(this, mAllContactsList);
        mShownContactsList = mAllContactsList;
        mListView.setAdapter(adapter);
        adapter.setOnRightClickListener(this);
    }

    @Override
    protected void initData() {
        // Without the permission, loading waits for onRequestPermissionsResult. Either way the
        // share-data request starts at once, with contactNumber still empty.
        if (ContextCompat.checkSelfPermission(MobileContactActivity.this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MobileContactActivity.this,
                    new String[]{Manifest.permission.READ_CONTACTS}, 1);
        } else {
            loadContacts();
        }
        initInviteShareData(contactNumber);
    }


    @Override
    protected void initEvent() {
        //搜索清空框
        ivClearText.setOnClickListener((v) -> {
            etSearch.setText("");
        });
        //搜索框
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputStr = etSearch.getText().toString();
                // The clear icon is visible only while the box holds text.
                if ("".equals(inputStr)) {
                    ivClearText.setVisibility(View.INVISIBLE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
                // With text, a filtered list is shown only once contacts have loaded; before that
                // the adapter and mShownContactsList keep their current list. An empty box
                // restores the full list. In every case the list scrolls back to the first row.
                if (inputStr.length() > 0) {
                    if (!CommonUtils.isEmpty(mAllContactsList)) {
                        ArrayList<SortModel> filterDataList = (ArrayList<SortModel>) PinYinUtils.search(inputStr, mAllContactsList);
                        adapter.updateListView(filterDataList);
                        mShownContactsList = filterDataList;
                    }
                } else {
                    adapter.updateListView(mAllContactsList);
                    mShownContactsList = mAllContactsList;
                }
                mListView.setSelection(0);
            }
        });

        sideBar.setOnTouchingLetterChangedListener(s -> {
            // The section lookup uses the first character of the touched letter, and -1 means no
            // row matches, so the list stays where it is.
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                mListView.setSelection(position);
            }
        });

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The row's ViewHolder is stored as the view tag. A row click clicks its checkbox and
            // also toggles the adapter's checked state for that position.
            ContactsSortAdapter.ViewHolder viewHolder = (ContactsSortAdapter.ViewHolder) view.getTag();
            viewHolder.cbChecked.performClick();

            adapter.toggleChecked(position);
        });
    }

    //读取手机联系人
    @SuppressLint({"Range", "NewApi"})
    private void loadContacts() {
        // The query runs on a new thread, and the list and adapter are touched only inside
        // runOnUiThread. Any exception is only logged, so the list keeps its previous content.
        new Thread(() -> {
            // try-with-resources closes the cursor on every path. Rows arrive ordered by the
            // primary sort key with localized collation, and are sorted again with
            // pinyinComparator before display.
            try (@SuppressLint("Recycle")
                Cursor cursor = getApplicationContext().getContentResolver().
                        query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY}
                                , null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY + " COLLATE LOCALIZED ASC")) {
                // A null or empty cursor covers both missing access and having no phone entries,
                // so one toast reports either case.
                if (cursor == null || cursor.getCount() == 0) {
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "未获得读取联系人权限 或 未获得联系人数据", Toast.LENGTH_SHORT).show());
                    return;
                } else {
                    @SuppressLint("InlinedApi") int indexPhoneNum = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    //联系人姓名
                    int indexName = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int indexFace = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI);
                    //排序索引
                    @SuppressLint("InlinedApi") int indexSortKey = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);

                    String sSortKey;
                    List<SortModel> contacts = new ArrayList<>();
                    if (cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            //没有手机号的联系人
                            String mPhoneNum = cursor.getString(indexPhoneNum);
                            // Entries without a number are skipped, so the result can be shorter
                            // than getCount.
                            if (TextUtils.isEmpty(mPhoneNum)) {
                                continue;
                            }

                            String mName = cursor.getString(indexName);
                            sSortKey = cursor.getString(indexSortKey);
                            SortModel sortModel = new SortModel(mName, mPhoneNum, sSortKey);
                            // The sort letter is taken from the provider's sort key; when that
                            // gives null, it is derived from the display name.
                            String pinyin = PinYinUtils.getSortLetterBySortKey(sSortKey, characterParser);
                            if (pinyin == null) {
                                pinyin = PinYinUtils.getSortLetter(mName, characterParser);
                            }
                            sortModel.sortLetters = pinyin;
                            //排序
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                sortModel.sortToken = PinYinUtils.parseSortKey(sSortKey);
                            } else {
                                sortModel.sortToken = PinYinUtils.parseSortKeyLollipop(sSortKey, characterParser);
                            }
                            contacts.add(sortModel);
                        }
                    }
                    Log.e("DevLog", "mAllContactsList=" + contacts.size());
                    cursor.close();
                    // On the UI thread the sorted list replaces both mAllContactsList and
                    // mShownContactsList and is handed to the adapter, so the list then shows all
                    // contacts.
                    runOnUiThread(() -> {
                        Collections.sort(contacts, pinyinComparator);
                        mAllContactsList = contacts;
                        adapter.updateListView(mAllContactsList);
                        mShownContactsList = mAllContactsList;
                    });
                }
            } catch (Exception e) {
                Log.e("DevLog", e.getLocalizedMessage());
            }
        }).start();
    }

    @Override
    public void onItemRightClick(View v, int position) {
        // position indexes the adapter's current data, so it is looked up in mShownContactsList,
        // which differs from the full list while a search is active. The number is stored before
        // the invitation record is posted, so later SMS shares reuse it.
        contactNumber = mShownContactsList.get(position).number;
        addInvitationRecord(contactNumber);
    }

    /**
     * The pool thread only hops back to the UI thread, where the request is built and subscribed;
     * a null or destroyed activity skips it. The request body does not carry contactNumber, which
     * is only copied onto the result and from there back into the field.
     */
    public void initInviteShareData(String contactNumber) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
                Utils.runOnUiThread(() -> {
                    if (mActivity == null || mActivity.isDestroyed()) {
                        return;
                    }
                    InviteShareDataBody inviteShareDataBody = new InviteShareDataBody(0, "");
                    // The body is wrapped into a GlobalBody by CustomEncryptUtil before being
                    // sent.
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(inviteShareDataBody);
                    RxManager.getMethod().getInviteData(globalBody)
                            .compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<InvitePartnerResult>(mActivity) {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(InvitePartnerResult inviteShare, String msg) {
                            // An empty result returns early and leaves all invite fields as they
                            // were.
                            if (CommonUtils.isEmpty(inviteShare)) {
                                return;
                            }
                            inviteShare.setContactNumber(contactNumber);
                            inviteTitle = inviteShare.getTitle();
                            inviteContent = inviteShare.getText();
                            MobileContactActivity.this.contactNumber = inviteShare.getContactNumber();
                            imageUrl = YqlUtils.getRealUrl(inviteShare.getPhotoUrl());
                            // The invite code is read from local preferences, not from the
                            // response.
                            inviteCode = SPUtils.getInstance().getString("invite_code");
                        }
                    });
                }));
    }

    /**
     * 添加邀请记录项目
     */
    public void addInvitationRecord(String contactNumber) {
        // Posts an invitation record for the number on the UI thread, skipping a null or destroyed
        // activity. Only when the request succeeds does it open the SMS screen addressed to that
        // number, with the invite text as body, so a failed request opens nothing.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
                Utils.runOnUiThread(() -> {
                    if (mActivity == null || mActivity.isDestroyed()) {
                        return;
                    }
                    InvitationRecordBody invitationRecordBody = new InvitationRecordBody(contactNumber);
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(invitationRecordBody);
                    RxManager.getMethod().addInvitationRecord(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Object>(mActivity) {
                        @Override
                        public void onSuccess(Object o, String msg) {
                            //显示短信列表
                            Uri uri = Uri.parse("smsto:");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.putExtra("address", contactNumber);
                            // inviteContent is still null if the share-data request has not
                            // succeeded yet.
                            intent.putExtra("sms_body", inviteContent);
                            intent.setType("vnd.android-dir/mms-sms");
                            mActivity.startActivityForResult(intent, 1002);
                        }
                    });
                }));
    }

    @Override
    public void onClick(View v) {
        // Each button uses the fields filled by initInviteShareData. The QQ share runs only when
        // the client is available and otherwise shows a toast. The QR-code button opens the album
        // screen with imageUrl under the key photoUrl.
        switch (v.getId()) {
            case R.id.tv_invite_wx:
                shareMINApp();
                break;
            case R.id.tv_invite_wx_circle:
                ShareUtil.shareWx(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, imageUrl, inviteTitle, inviteContent);
                break;
            case R.id.tv_invite_sms:
                shareSms(mActivity);
                break;
            case R.id.tv_invite_qq:
                if (ShareUtil.isQQClientAvailable(mActivity)) {
                    ShareUtil.shareQQUrl(mActivity, SHARE_MEDIA.QQ, inviteCode, inviteTitle, inviteContent);
                } else {
                    Toast.makeText(mActivity, mActivity.getString(R.string.you_need_to_install_the_QQ_client), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_invite_qrcode:
                ActivityStartManager.startActivity(mActivity, SavePhotoAlbumActivity.class, "photoUrl", imageUrl);
                break;
            case R.id.tv_invite_pttq:
                Router.newIntent(mActivity).to(AddGroupFriendActivity.class).launch();
                break;
            default:
        }

    }

    public void shareMINApp() {
        // Builds a mini-program share whose thumbnail is imageUrl when it is non-empty, else a
        // bundled image. It carries the invite title and text and goes to the WEIXIN platform,
        // with umShareListener reporting the outcome.
        UMMin umMin = new UMMin(Defaultcontent.imageurl);
        if (!CommonUtils.isEmpty(imageUrl)) {
            umMin.setThumb(new UMImage(mActivity, imageUrl));
        } else {
            umMin.setThumb(new UMImage(mActivity, R.mipmap.splash_background));
        }
        umMin.setTitle(inviteTitle);
        umMin.setDescription(inviteContent);
        umMin.setPath("/pages/index/index");
        umMin.setUserName("MINI_PROGRAM_ID_PLACEHOLDER");
        new ShareAction(mActivity).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
    }

    /**
     * Sends the same SMS intent as addInvitationRecord's success path but posts no record. It uses
     * the last contactNumber, which may still be empty, and the parameter hides the field of the
     * same name.
     */
    public void shareSms(Activity mActivity) {
        //显示短信列表
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("address", contactNumber);
        intent.putExtra("sms_body", inviteContent);
        intent.setType("vnd.android-dir/mms-sms");
        mActivity.startActivityForResult(intent, 1002);
    }
}
