/*
 * Shows place names built from one location fix and lets the user pick one. initView gives the
 * adapter the shared mAddressList. initData starts locating, and the callback rebuilds that list
 * on the first successful fix and then stops further updates. onDestroy releases the location
 * client.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.SelectAddressLocationAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.AmapLocationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择所在位置：定位成功后按 城市 / 区县 / 街道 / 详细地址 列出候选地点，
 * 点击一行由 {@link SelectAddressLocationAdapter} 把名称作为 "address" 回传并关闭页面。
 */
public class SelectAddressLocationActivity extends BaseActivity {
    /**
     * Shared with the adapter, so it is cleared and refilled in place, never replaced.
     */
    private final List<AddressItem> mAddressList = new ArrayList<>();
    private SelectAddressLocationAdapter mAdapter;
    private AmapLocationUtil mLocationUtil;

    /**
     * 列表中的一个候选地点：name 显示为标题并作为结果回传，address 为副标题
     */
    public static class AddressItem {
        public String name;
        public String address;

        public AddressItem(String name, String address) {
            this.name = name;
            this.address = address;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_address_location;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.select_location);
        ListView listView = findViewById(R.id.lv_address);
        mAdapter = new SelectAddressLocationAdapter(mAddressList, this);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mLocationUtil = new AmapLocationUtil(this);
        mLocationUtil.initLocation();
        mLocationUtil.setOnCallBackListener((longitude, latitude, amapLocation, isLocationSuccess, city) -> {
            // A result can arrive after the activity is destroyed, and touching its views then
            // would fail.
            if (isDestroyed()) {
                return;
            }
            // A failed fix leaves the list unchanged, and locating keeps running until a fix
            // succeeds.
            if (isLocationSuccess && amapLocation != null) {
                fillAddress(amapLocation);
                // one fix is enough for this screen
                mLocationUtil.stopLocation();
            }
        });
        mLocationUtil.startLocation();
    }

    private void fillAddress(AMapLocation location) {
        // Each subtitle is the address prefix down to that row's level. With province P, city C,
        // district D and street S, the rows become C (PC), D (PCD), S (PCDS) and the full address
        // (PCDS). Null parts become empty strings, so those rows are skipped.
        mAddressList.clear();
        String province = nonNull(location.getProvince());
        String city = nonNull(location.getCity());
        String district = nonNull(location.getDistrict());
        String street = nonNull(location.getStreet());
        addItem(city, province + city);
        addItem(district, province + city + district);
        addItem(street, province + city + district + street);
        addItem(location.getAddress(), province + city + district + street);
        mAdapter.notifyDataSetChanged();
        // The locating hint stays visible only when every name was empty or null.
        findViewById(R.id.tv_locating).setVisibility(mAddressList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty names are skipped, and so is a name already listed. If the city and district
     * names match, only the first row, with the city subtitle, is kept.
     */
    private void addItem(String name, String address) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        for (AddressItem item : mAddressList) {
            if (name.equals(item.name)) {
                return;
            }
        }
        mAddressList.add(new AddressItem(name, address));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onDestroy() {
        // The null check keeps onDestroy from failing if the activity is destroyed before initData
        // created the client.
        if (mLocationUtil != null) {
            mLocationUtil.destroyLocation();
        }
        super.onDestroy();
    }
}
