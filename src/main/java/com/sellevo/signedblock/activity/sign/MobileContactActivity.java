/*
 * Lists the phone's contacts sorted by pinyin letter, filters them as the user types, and returns
 * the chosen contact's name and number as the activity result. initView sets up an empty list and
 * adapter. initData either asks for READ_CONTACTS (request code 1) or calls loadContacts directly,
 * and onRequestPermissionsResult calls it once the permission is granted. loadContacts queries the
 * contacts provider on a worker thread, builds SortModel entries, and then sorts them and swaps
 * them into the adapter on the UI thread. mAllContactsList holds every contact and mShownList
 * mirrors what the adapter displays, so pick positions map to the right entry.
 */
package com.sellevo.signedblock.activity.sign;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.ContactsSortAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.contact.CharacterParser;
import com.sellevo.signedblock.utils.contact.PinYinUtils;
import com.sellevo.signedblock.utils.contact.PinyinComparator;
import com.sellevo.signedblock.utils.contact.SideBar;
import com.sellevo.signedblock.utils.contact.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 手机联系人列表
 */

public class MobileContactActivity extends BaseActivity implements
        ContactsSortAdapter.OnRightClickListener, View.OnClickListener {
    private ListView mListView;
    /**
     * Full contact list; search always filters this list, and loadContacts replaces the whole
     * object.
     */
    private List<SortModel> mAllContactsList;
    private SideBar sideBar;
    private TextView dialog;
    private EditText etSearch;
    private ImageView ivClearText;
    private ContactsSortAdapter adapter;
    /**
     * Must change together with every adapter.updateListView call, because onItemRightClick reads
     * this list by adapter position.
     */
    private List<SortModel> mShownList;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    /**
     * contactNumber starts empty and both values are set only when a contact is picked.
     */
    private String contactNumber = "", contactName;

    private LinearLayout mMobileContactLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMobileContactLayout = findViewById(R.id.ll_layout_mobile_contact);
        sideBar = findViewById(R.id.sidrbar);
        dialog = findViewById(R.id.dialog);
        // The side bar shows the currently touched letter in this dialog view.
        sideBar.setTextView(dialog);
        ivClearText = findViewById(R.id.ivClearText);
        etSearch = findViewById(R.id.et_search);
        mListView = findViewById(R.id.lv_contacts);
        getIntent();
        mBaseTvTitle.setText("手机联系人");

        mMobileContactLayout.setVisibility(View.VISIBLE);

        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        mAllContactsList = new ArrayList<>();
        pinyinComparator = new PinyinComparator();
        Collections.sort(mAllContactsList, pinyinComparator);
        //setting up the adapter
        adapter = new ContactsSortAdapter(this, mAllContactsList);
        // At first the shown list is the same object as the full list.
        mShownList = mAllContactsList;
        mListView.setAdapter(adapter);
        // The adapter reports a pick through onItemRightClick on this activity.
        adapter.setOnRightClickListener(this);
    }

    @Override
    protected void initData() {
        // When the permission is missing, loading waits for onRequestPermissionsResult, which
        // checks for request code 1, so the two codes must match.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) !=
                PackageManager.PERMISSION_GRANTED) {
            //申请READ_CONTACTS权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    1);
        } else {
            loadContacts();
        }
    }

    @Override
    protected void initEvent() {
        // Clearing the text fires afterTextChanged with empty content, which restores the full
        // list.
        ivClearText.setOnClickListener(v -> etSearch.setText(""));
        //根据输入框输入值的改变来过滤搜索
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String content = etSearch.getText().toString();
                if ("".equals(content)) {
                    ivClearText.setVisibility(View.INVISIBLE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                if (content.length() > 0) {
                    if (!CommonUtils.isEmpty(mAllContactsList)) {
                        List<SortModel> search = PinYinUtils.search(content,
                                mAllContactsList);
                        adapter.updateListView((ArrayList<SortModel>) search);
                        mShownList = search;
                    }
                } else {
                    adapter.updateListView(mAllContactsList);
                    mShownList = mAllContactsList;
                }
                // Jumps back to the first row after every edit, since the old scroll position may
                // not exist in the new list.
                mListView.setSelection(0);
            }
        });
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = adapter.getPositionForSection(s.charAt(0));
            // -1 means no contact starts with the touched letter, so the list does not move.
            if (position != -1) {
                mListView.setSelection(position);
            }
        });
        // The row's tag must be the adapter's ViewHolder. The checkbox is clicked for its visual
        // state and toggled in the adapter so both stay in step.
        mListView.setOnItemClickListener((parent, view1, position, id) -> {
            ContactsSortAdapter.ViewHolder viewHolder =
                    (ContactsSortAdapter.ViewHolder) view1.getTag();

            viewHolder.cbChecked.performClick();
            adapter.toggleChecked(position);
        });
    }

    //利用线程读取手机通讯录信息
    private void loadContacts() {
        // The provider query and row parsing run off the main thread; every change to the adapter
        // or the lists is posted back with runOnUiThread.
        new Thread(() -> {
            Cursor cursor = null;
            try {
                ContentResolver resolver = getApplicationContext().getContentResolver();
                String[] PROJECTION = new String[]{
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
                };
                // Rows come ordered by the primary sort key with localized collation, but the
                // final order is set by pinyinComparator on the UI thread.
                cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        PROJECTION,
                        null,
                        null,
                        ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY + " COLLATE " + "LOCALIZED" + " ASC");
                // A null cursor or zero rows ends the load with a toast; the finally block still
                // runs.
                if (cursor == null || cursor.getCount() == 0) {
                    Toaster.showShort("未获得读取联系人权限 或 未获得联系人数据");
                    return;
                }
                int indexNumber, indexName, indexSort;
                indexNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                indexName =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI);
                indexSort = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);

                List<SortModel> loadedList = new ArrayList<>();
                if (cursor.getCount() > 0) {
                    // A new list is filled here and replaces the one from initView only on the
                    // UI thread, before updateListView.
                    while (cursor.moveToNext()) {
                        // Rows without a number are skipped, so a contact with no phone number
                        // never appears.
                        String phoneNumber = cursor.getString(indexNumber);
                        if (TextUtils.isEmpty(phoneNumber))
                            continue;
                        String phoneName = cursor.getString(indexName);
                        String sortKey = cursor.getString(indexSort);
                        SortModel sortModel = new SortModel(phoneName, phoneNumber, sortKey);
                        // The index letter comes from the provider's sort key first; if that gives
                        // null, it is taken from the display name through characterParser.
                        String firstLetter = PinYinUtils.getSortLetterBySortKey(sortKey, characterParser);
                        if (firstLetter == null) {
                            firstLetter = PinYinUtils.getSortLetter(phoneName, characterParser);
                        }
                        sortModel.sortLetters = firstLetter;
                        // The search token is parsed from the sort key differently below API 21
                        // than on API 21 and above.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            // 低版本
                            sortModel.sortToken = PinYinUtils.parseSortKey(sortKey);
                        } else {
                            // 5.0及其以上版本
                            sortModel.sortToken = PinYinUtils.parseSortKeyLollipop(sortKey, characterParser);
                        }
                        loadedList.add(sortModel);
                    }
                }
                Log.e("ContactsDebug", "mAllContactsList=" + loadedList.size());
                cursor.close();
                // After loading, the shown list is reset to the full list, whatever is in the
                // search box at that moment.
                runOnUiThread(() -> {

                    //根据a-z进行排序源数据
                    Collections.sort(loadedList, pinyinComparator);
                    mAllContactsList = loadedList;
                    adapter.updateListView(mAllContactsList);
                    mShownList = mAllContactsList;

                });
            } catch (Exception e) {
                Log.e("ContactsDebug", "load contacts failed", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }).start();
    }

    /***
     * 选中item事件
     * @param position
     */
    @Override
    public void onItemRightClick(View v, int position) {
        contactNumber = mShownList.get(position).number;
        contactName = mShownList.get(position).name;

        // The launching intent is reused to carry the result extras "contactNumber" and
        // "contactName". For example, after a search narrows the list to three entries, position 1
        // returns the second filtered contact.
        Intent mIntent = getIntent();
        mIntent.putExtra("contactNumber", contactNumber);
        mIntent.putExtra("contactName", contactName);
        // 设置结果，并进行传送
        mActivity.setResult(Activity.RESULT_OK, mIntent);
        mActivity.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array, as when the request is cancelled, counts as a denial
            // and the list stays empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            } else {
                Log.e("Get contacts", "get contacts fail");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, so any click routed here does nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_mobile_contact;
    }

}
