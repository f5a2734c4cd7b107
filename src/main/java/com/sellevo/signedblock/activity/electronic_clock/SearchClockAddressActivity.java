/*
 * Lets the user set a clock-in address and an allowed range, then returns the address, range and
 * coordinates to the caller with result code 18. On creation it reads any earlier address, range
 * and coordinates from the launching intent. It then takes the last known GPS or network fix and
 * reverse-geocodes it on a background task to fill a list of nearby places, sorted by distance.
 * Picking a list item returns that place at once. The confirm button reuses the stored coordinates
 * when the typed address still matches the address they came with, and otherwise forward-geocodes
 * the text first. The latitude and longitude fields are shared by all of these paths and hold
 * whichever coordinates will be returned.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.NearbyPlacesAdapter;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.model.PlaceInfo;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.GpsUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 设置打卡地址
 */
public class SearchClockAddressActivity extends Activity {
    private Toolbar toolbar;
    private TextView tvTitle;
    private EditText etAddress;
    private EditText etRange;
    private Button btnConfirm;
    private RecyclerView rvNearbyPlaces;
    private NearbyPlacesAdapter nearbyPlacesAdapter;
    
    /**
     * Coordinates that returnResult sends back; both at 0.0 counts as none known, which forces a
     * geocode on confirm.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Device fix used as the centre of the nearby-places search and as the origin for each place's
     * distance.
     */
    private double currentLatitude = 0.0;  // 当前位置纬度
    private double currentLongitude = 0.0; // 当前位置经度
    /**
     * Address text the current latitude and longitude belong to; confirm compares the typed
     * address with its trimmed form to decide whether those coordinates still apply.
     */
    private String coordinateAddress = null; // 经纬度对应的地址
    
    /**
     * Geocoding results are requested in the device's default locale.
     */
    private Geocoder geocoder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_clock_address);
        // The geocoder must exist before getCurrentLocation, which can start the nearby search
        // that uses it.
        geocoder = new Geocoder(this, Locale.getDefault());
        initView();
        initEvent();
        getCurrentLocation();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);
        etAddress = findViewById(R.id.et_address);
        etRange = findViewById(R.id.et_range);
        btnConfirm = findViewById(R.id.btn_confirm);
        rvNearbyPlaces = findViewById(R.id.rv_nearby_places);

        tvTitle.setText(R.string.clock_address_title);
        ImmersionBar.with(this).titleBar(toolbar).init();
        
        // 初始化附近位置列表
        nearbyPlacesAdapter = new NearbyPlacesAdapter();
        rvNearbyPlaces.setLayoutManager(new LinearLayoutManager(this));
        rvNearbyPlaces.setAdapter(nearbyPlacesAdapter);
        
        // 从Intent获取地址信息
        if (getIntent() != null) {
            String address = getIntent().getStringExtra("clock_address");
            coordinateAddress = address;
            // Missing extras fall back to a range of 100 and coordinates of 0.0; a range of zero
            // or less leaves the range field empty.
            int distance = getIntent().getIntExtra("clock_distance", 100); // 默认100米
            latitude = getIntent().getDoubleExtra("latitude", 0.0);
            longitude = getIntent().getDoubleExtra("longitude", 0.0);
            
            if (!CommonUtils.isEmpty(address)) {
                etAddress.setText(address);
            }
            if (distance > 0) {
                etRange.setText(String.valueOf(distance));
            }
        }
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // 返回按钮
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        
        // 到地图上选择
        findViewById(R.id.btn_choose_map).setOnClickListener(v -> {
            // Launches another instance of this same activity; its result comes back in
            // onActivityResult under this request code.
            startActivityForResult(new Intent(this, SearchClockAddressActivity.class), Constant.REQUEST_SEARCH_CLOACK_ADDRESS);
        });

        // 范围输入框监听
        etRange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String rangeText = s.toString();
                // Input that CommonUtils.isEmpty treats as non-empty but that trims to nothing is
                // replaced by 100, with the cursor moved to the end.
                if(!CommonUtils.isEmpty(rangeText) && rangeText.trim().length() <= 0){
                    etRange.setText("100");
                    etRange.setSelection(etRange.length());
                    Toaster.showShort(getString(R.string.the_range_cannot_be_less_than_100));
                    return;
                }
                //表示只输入了一个0
                if(s.toString().length() == 1 && "0".equals(s.toString())){
                    s.clear();
                    return;
                }
                // Values above 100000 are clamped; for example, typing 150000 shows a toast and
                // resets the field to 100000. The lower bound of 100 is not enforced while typing,
                // only when a place or address is submitted.
                if(!CommonUtils.isEmpty(s.toString()) && Integer.valueOf(rangeText) > 100000){
                    Toaster.showShort(getString(R.string.the_range_cannot_be_more_than_100000));
                    etRange.setText("100000");
                    etRange.setSelection(etRange.length());
                }
            }
        });
        
        // 附近位置项点击事件
        nearbyPlacesAdapter.setOnItemClickListener(info -> {
            latitude = info.getLatitude();
            longitude = info.getLongitude();
            
            // 输出选择附近位置的日志信息
            LogUtils.d("选择附近位置: " + info.getName() + ", 经度=" + longitude + ", 纬度=" + latitude);
            // 验证打卡范围
            if(getRange() < 100){
                Toaster.showShort(getString(R.string.the_range_cannot_be_less_than_100));
                return;
            }
            // 返回结果
            Intent intent = new Intent();
            intent.putExtra("clock_address", info.getName());
            intent.putExtra("clock_distance", getRange());
            intent.putExtra("latitude", info.getLatitude());
            intent.putExtra("longitude", info.getLongitude());
            // Returns the place name as the address, using the same extras and result code as
            // returnResult.
            setResult(18, intent);
            finish();
        });

        // 确定按钮
        btnConfirm.setOnClickListener(v -> {
            String address = etAddress.getText().toString().trim();
            String rangeStr = etRange.getText().toString().trim();
            
            if (CommonUtils.isEmpty(address)) {
                Toaster.showShort(getString(R.string.please_enter_address));
                return;
            }
            
            // Starts at 100 so that an empty or non-numeric field falls back to the default
            // instead of failing; for example, an empty field gives 100 and passes the check
            // below, while 80 is rejected.
            int range = 100;
            try {
                range = Integer.parseInt(rangeStr);
            } catch (NumberFormatException e) {
                LogUtils.e("范围解析错误：" + e.getMessage());

            }
            // 验证打卡范围
            if(range < 100){
                Toaster.showShort(getString(R.string.the_range_cannot_be_less_than_100));
                return;
            }
            // 如果有与地址对应的经纬度信息，直接返回结果
            if ((latitude != 0.0 || longitude != 0.0)
                    && coordinateAddress != null && address.equals(coordinateAddress.trim())) {
                returnResult(address, range);
            } else {
                // 否则通过地理编码搜索地址
                searchGeocode(address, range);
            }
        });
    }

    /**
     * 获取当前位置
     */
    private void getCurrentLocation() {
        // 检查GPS是否开启
        if (!GpsUtil.isOpen(this)) {
            Toaster.showShort(getString(R.string.please_open_gps_permission));
            return;
        }

        try {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            
            // 尝试获取最后已知位置
            try {
                // The cached GPS fix is preferred and the network provider's cached fix is the
                // fallback; neither call waits for a fresh fix.
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            } catch (SecurityException e) {
                LogUtils.e("获取最后已知位置权限错误: " + e.getMessage());
                // Missing location permission ends the lookup with only a log entry.
                return;
            }

            if (location != null) {
                currentLatitude = location.getLatitude();
                currentLongitude = location.getLongitude();
                
                // 获取当前位置信息
                LogUtils.d("当前位置: 经度=" + currentLongitude + ", 纬度=" + currentLatitude);
                
                // 搜索附近位置
                searchNearbyPlaces();
            } else {
                LogUtils.e("无法获取当前位置");
            }
        } catch (Exception e) {
            LogUtils.e("获取位置异常: " + e.getMessage());
        }
    }

    /**
     * 搜索附近位置
     */
    private void searchNearbyPlaces() {
        // Geocoder calls block on network I/O, so they run in doInBackground, while onPreExecute
        // and onPostExecute run on the main thread to show toasts and update the adapter.
        new AsyncTask<Void, Void, List<PlaceInfo>>() {
            @Override
            protected void onPreExecute() {
                Toaster.showShort(getString(R.string.loading_nearby_places));
            }

            @Override
            protected List<PlaceInfo> doInBackground(Void... voids) {
                List<PlaceInfo> places = new ArrayList<>();
                
                try {
                    // 使用逆向地理编码获取附近地址
                    List<Address> addresses = geocoder.getFromLocation(
                            currentLatitude,
                            currentLongitude,
                            10 // 最多返回10个结果
                    );
                    if (addresses != null && !addresses.isEmpty()) {
                        for (Address address : addresses) {
                            if (address != null) {
                                // 获取有意义的地址名称
                                String name;
                                // The name falls back from feature name to street to sub-locality,
                                // and an address with none of these is skipped; the literal text
                                // null in the feature name also counts as missing.
                                if (address.getFeatureName() != null && !address.getFeatureName().equals("null")) {
                                    name = address.getFeatureName();
                                } else if (address.getThoroughfare() != null) {
                                    name = address.getThoroughfare();
                                } else if (address.getSubLocality() != null) {
                                    name = address.getSubLocality();
                                } else {
                                    continue;
                                }
                                
                                // 获取完整地址描述
                                String addressLine = address.getAddressLine(0);
                                
                                // 计算距离
                                float[] results = new float[1];
                                // distanceBetween writes the distance in metres into results[0],
                                // which later serves as the sort key.
                                Location.distanceBetween(
                                        currentLatitude,
                                        currentLongitude,
                                        address.getLatitude(),
                                        address.getLongitude(),
                                        results
                                );
                                
                                places.add(new PlaceInfo(
                                        name,
                                        addressLine,
                                        address.getLatitude(),
                                        address.getLongitude(),
                                        results[0]
                                ));
                            }
                        }
                    }
                    
                    // 按距离排序
                    Collections.sort(places, new Comparator<PlaceInfo>() {
                        @Override
                        public int compare(PlaceInfo o1, PlaceInfo o2) {
                            return Double.compare(o1.getDistance(), o2.getDistance());
                        }
                    });
                    
                } catch (IOException e) {
                    LogUtils.e("获取附近位置异常: " + e.getMessage());
                }
                
                return places;
            }

            @Override
            protected void onPostExecute(List<PlaceInfo> places) {
                // An empty result shows a toast and leaves whatever the adapter already holds.
                if (places.isEmpty()) {
                    Toaster.showShort(getString(R.string.no_nearby_places));
                } else {
                    nearbyPlacesAdapter.setData(places);
                    LogUtils.d("获取到附近位置: " + places.size() + "个");
                }
            }
        }.execute();
    }

    /**
     * 通过地址搜索经纬度
     * @param address 地址字符串
     * @param range 打卡范围
     */
    private void searchGeocode(String address, int range) {
        // 显示加载提示
        Toaster.showShort(getString(R.string.searching_address));
        
        // 使用异步任务进行地理编码
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    // Only the best match is requested, and its coordinates overwrite the shared
                    // fields before the task reports success.
                    List<Address> addresses = geocoder.getFromLocationName(address, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address location = addresses.get(0);
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        return true;
                    }
                } catch (IOException e) {
                    LogUtils.e("地理编码异常: " + e.getMessage());
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean success) {
                // returnResult reads the latitude and longitude set in doInBackground, so it has
                // to run here, after that step finishes.
                if (success) {
                    // 输出获取到的经纬度
                    LogUtils.d("地理编码结果: 经度=" + longitude + ", 纬度=" + latitude);
                    returnResult(address, range);
                } else {
                    Toaster.showShort(getString(R.string.address_not_found));
                }
            }
        }.execute();
    }

    /**
     * 返回结果到调用页面
     * @param address 地址字符串
     * @param range 打卡范围
     */
    private void returnResult(String address, int range) {
        Intent intent = new Intent();
        intent.putExtra("clock_address", address);
        intent.putExtra("clock_distance", range);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // Result code 18 is what callers receive for a chosen address, both from this method and
        // from a pick in the nearby list.
        setResult(18, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not inspected; any intent returned under this request code refills
        // the form.
        if (requestCode == Constant.REQUEST_SEARCH_CLOACK_ADDRESS && data != null) {
            // 从地图选择页面返回
            String address = data.getStringExtra("clock_address");
            // Recording the returned address lets a later confirm reuse the returned coordinates
            // without geocoding, as long as the address field is left unchanged.
            coordinateAddress = address;
            int range = data.getIntExtra("clock_distance", 100);
            latitude = data.getDoubleExtra("latitude", 0.0);
            longitude = data.getDoubleExtra("longitude", 0.0);
            
            etAddress.setText(address);
            etRange.setText(String.valueOf(range));
            
            LogUtils.d("从地图选择页面返回: 地址=" + address + ", 经度=" + longitude + ", 纬度=" + latitude);
        }
    }

    /**
     * 获取输入的范围值
     * @return 范围值
     */
    public int getRange() {
        String rangeStr = etRange.getText().toString().trim();
        try {
            // Example: " 250 " trims to 250, while an empty field or "abc" falls back to 100.
            return Integer.parseInt(rangeStr);
        } catch (NumberFormatException e) {
            return 100; // 默认范围
        }
    }
}
