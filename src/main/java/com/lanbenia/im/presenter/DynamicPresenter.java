/*
 * Loads friend and nearby moment feeds, toggles likes and deletes moments for a DynamicView,
 * turning each server response into view calls. Every public method shows the loading indicator
 * first. It then hands TokenManager.request an endpoint path, the "V1." tag and a ServiceAssembl
 * whose assembl receives a timestamp and request id and builds the BaseService call plus its
 * ApiResponse callback. Results arrive later through onSuccess, onFail or onError, which re-check
 * getV() before touching the view. Both feed methods share the same field-by-field mapping from a
 * JSON array to MomentsEntity.Entity objects, and report a missing body or an onFail result as
 * setData(null).
 */
package com.lanbenia.im.presenter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.lanbenia.im.R;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.MomentsEntity;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.view.DynamicView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter bound to a DynamicView through XPresent; getV() can return null, which is why every
 * view call below is guarded.
 */
public class DynamicPresenter extends XPresent<DynamicView> {

    /**
     * Fetches the feed for circles_id. Loading is shown before the request, so every callback path
     * below dismisses it; success with a body delivers a list, and anything else delivers null.
     */
    public void getFriendsCircles(String circles_id){
        if (getV()!=null)
            getV().showLoading();
        TokenManager.request("apicloud/Circle/get_friends_circles",
                "V1.",new ServiceAssembl<BaseService>() {
                    @Override
                    public API<BaseService> assembl(String timestamp, String request_id) {
                        // The timestamp and request_id handed to assembl go straight into the
                        // request with the fixed "v1" version, and circles_id is captured from the
                        // enclosing call.
                        return API.assembleComponent(API.prepare(BaseService.class)
                                .getFriendsCircles("v1",timestamp,request_id,circles_id
                                ), new ApiResponse<BaseResult<JSONObject>>() {

                            @Override
                            protected void onSuccess(BaseResult<JSONObject> res) {
                                // All three must be non-null to parse. If the result or its data
                                // is null there is nothing to map, so the else branch clears the
                                // view with null instead.
                                if(getV()!= null && res!= null && res.data != null){
                                    getV().dismissLoading();
                                    // The feed rows sit under a nested "data" key inside res.data,
                                    // so the array is pulled from that object rather than from
                                    // res.data itself.
                                    JSONArray jsonArray=res.data.getJSONArray("data");
                                    List<MomentsEntity.Entity> data=new ArrayList<>();
                                    // Each row becomes one Entity, in server order. fastjson's
                                    // getIntValue yields 0 for a missing or null key while
                                    // getString yields null, so a row without like_num gives
                                    // like_num 0 and a row without city gives a null city.
                                    for(int i=0;i<jsonArray.size();i++){
                                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                                        MomentsEntity.Entity entity=new MomentsEntity.Entity();
                                        entity.setId(jsonObject.getIntValue("id"));
                                        entity.setType(jsonObject.getIntValue("type"));
                                        entity.setContent(jsonObject.getString("content"));
                                        entity.setMedia(jsonObject.getString("media"));
                                        entity.setLike_num(jsonObject.getIntValue("like_num"));
                                        entity.setUser_id(jsonObject.getIntValue("user_id"));
                                        entity.setAddtime(jsonObject.getIntValue("addtime"));
                                        entity.setLat(jsonObject.getString("lat"));
                                        entity.setLng(jsonObject.getString("lng"));
                                        entity.setProvince(jsonObject.getString("province"));
                                        entity.setCity(jsonObject.getString("city"));
                                        entity.setArea(jsonObject.getString("area"));
                                        entity.setAddress(jsonObject.getString("address"));
                                        entity.setUser_name(jsonObject.getString("user_name"));
                                        entity.setPhone(jsonObject.getString("phone"));
                                        entity.setHeadimgurl(jsonObject.getString("headimgurl"));
                                        entity.setEasemob_username(jsonObject.getString("easemob_username"));
                                        entity.setIs_like(jsonObject.getIntValue("is_like"));
                                        entity.setIs_friend(jsonObject.getIntValue("is_friend"));
                                        data.add(entity);
                                    }
                                    // An empty array still reaches setData as an empty list,
                                    // unlike the null sent on failure, so an empty feed and a
                                    // failed load reach the view as different values.
                                    getV().setData(data);
                                }else{
                                    if (getV()!=null){
                                        getV().dismissLoading();
                                        getV().setData(null);
                                    }
                                }

                            }

                            @Override
                            protected void onFail(NetError error) {
                                // super.onFail runs before the view is reset, so ApiResponse's own
                                // failure handling happens first.
                                super.onFail(error);
                                if (getV()!=null){
                                    getV().dismissLoading();
                                    getV().setData(null);
                                }
                            }

                            // Errors get the same reset as onFail: loading is dismissed and the
                            // list is cleared with null.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV()!=null){
                                    getV().dismissLoading();
                                    getV().setData(null);
                                }
                            }

                        });
                    }
                });
    }

    /**
     * Fetches moments near lat/lng within distance. The service receives them in lat, lng,
     * distance order, which differs from this method's own parameter order.
     */
    public void getNearCircles(String distance,final String lat,final String lng){
        if (getV()!=null)
            getV().showLoading();
        TokenManager.request("apicloud/Circle/get_near_circles",
                "V1.",new ServiceAssembl<BaseService>() {
                    @Override
                    public API<BaseService> assembl(String timestamp, String request_id) {
                        return API.assembleComponent(API.prepare(BaseService.class)
                                .getNearCircles("v1",timestamp,request_id,lat,lng,distance
                                ), new ApiResponse<BaseResult<JSONObject>>((BaseView) null) {

                            @Override
                            protected void onSuccess(BaseResult<JSONObject> res) {
                                if(getV()!= null && res!= null && res.data != null){
                                    getV().dismissLoading();
                                    // Logs the raw response body at error level under the
                                    // "DynamicLog:" tag before parsing.
                                    Log.e("DynamicLog:", "data2=" +String.valueOf(res.data));

                                    // Uses the same nested "data" array and the same field mapping
                                    // as getFriendsCircles, so a change to one mapping needs the
                                    // same change in the other.
                                    JSONArray jsonArray=res.data.getJSONArray("data");
                                    List<MomentsEntity.Entity> data=new ArrayList<>();
                                    for(int i=0;i<jsonArray.size();i++){
                                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                                        MomentsEntity.Entity entity=new MomentsEntity.Entity();
                                        entity.setId(jsonObject.getIntValue("id"));
                                        entity.setType(jsonObject.getIntValue("type"));
                                        entity.setContent(jsonObject.getString("content"));
                                        entity.setMedia(jsonObject.getString("media"));
                                        entity.setLike_num(jsonObject.getIntValue("like_num"));
                                        entity.setUser_id(jsonObject.getIntValue("user_id"));
                                        entity.setAddtime(jsonObject.getIntValue("addtime"));
                                        entity.setLat(jsonObject.getString("lat"));
                                        entity.setLng(jsonObject.getString("lng"));
                                        entity.setProvince(jsonObject.getString("province"));
                                        entity.setCity(jsonObject.getString("city"));
                                        entity.setArea(jsonObject.getString("area"));
                                        entity.setAddress(jsonObject.getString("address"));
                                        entity.setUser_name(jsonObject.getString("user_name"));
                                        entity.setPhone(jsonObject.getString("phone"));
                                        entity.setHeadimgurl(jsonObject.getString("headimgurl"));
                                        entity.setEasemob_username(jsonObject.getString("easemob_username"));
                                        entity.setIs_like(jsonObject.getIntValue("is_like"));
                                        entity.setIs_friend(jsonObject.getIntValue("is_friend"));
                                        data.add(entity);
                                    }
                                    getV().setData(data);
                                }else{
                                    if (getV()!=null){
                                        getV().dismissLoading();
                                        getV().setData(null);
                                    } 
                                }

                            }

                            // On failure the list is cleared and loading dismissed, then a marker
                            // is logged under the same tag.
                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV()!=null){
                                    getV().dismissLoading();
                                    getV().setData(null);
                                    Log.e("DynamicLog:", "onFail============" );
                                }
                            }

                        });
                    }
                },null);
    }

    /**
     * Toggles the like on one moment. p is the item position handed back to the view, and img and
     * tv are the row's like icon and counter, which are updated in place once the server call
     * succeeds.
     */
    public void circlePraise(int p,String circles_id, final ImageView img, final TextView tv){
        if (getV()!=null)
            getV().showLoading();
        TokenManager.request("apicloud/Circle/circle_praise",
                "V1.",new ServiceAssembl<BaseService>() {
                    @Override
                    public API<BaseService> assembl(String timestamp, String request_id) {
                        return API.assembleComponent(API.prepare(BaseService.class)
                                .circlePraise("v1",timestamp,request_id,circles_id
                                ), new ApiResponse<BaseResult<Object>>() {

                            @Override
                            protected void onSuccess(BaseResult<Object> res) {

                                // The response body is not read. Whether this call counts as a
                                // like or an unlike is decided purely from the icon's tag, and
                                // only the view being attached is checked.
                                if(getV()!= null){
                                    getV().dismissLoading();
                                    // The counter's current text must parse as an integer or
                                    // parseInt throws. The new count is derived from it: "5"
                                    // becomes "4" when unliking and "6" when liking.
                                    int num=Integer.parseInt(tv.getText().toString());
                                    // the image tag "selected" marks a circle the user already likes
                                    if(img.getTag().equals("selected")){
                                        img.setImageResource(R.mipmap.ic_like_unselected_gray);
                                        tv.setText(String.valueOf(num-1));
                                        // Clearing the tag to an empty string makes the next
                                        // successful call take the like branch.
                                        img.setTag("");
                                        // praiseCancle and praiseSuccess pass position p back to
                                        // the view, matching the branch taken.
                                        getV().praiseCancle(p);
                                    }else{
                                        img.setImageResource(R.mipmap.ic_live_like_select);
                                        tv.setText(String.valueOf(num+1));
                                        // Setting the tag to "selected" makes the next successful
                                        // call take the unlike branch.
                                        img.setTag("selected");
                                        getV().praiseSuccess(p);
                                    }
                                }

                            }

                            // On failure only the spinner is dismissed; icon, tag and count keep
                            // their previous values, so the row still shows the old like state.
                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV()!=null){
                                    getV().dismissLoading();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV()!=null){
                                    getV().dismissLoading();
                                }
                            }

                        });
                    }
                });
    }

    /**
     * Deletes the moment with circles_id. On success the view is asked to refresh its data and a
     * short toast is shown, while failures only dismiss loading.
     */
    public void deleteCircle(String circles_id){
        if (getV()!=null)
            getV().showLoading();
        TokenManager.request("apicloud/Circle/delete_circle",
                "V1.",new ServiceAssembl<BaseService>() {
                    @Override
                    public API<BaseService> assembl(String timestamp, String request_id) {
                        return API.assembleComponent(API.prepare(BaseService.class)
                                .deleteCircle("v1",timestamp,request_id,circles_id
                                ), new ApiResponse<BaseResult<Object>>() {

                            @Override
                            protected void onSuccess(BaseResult<Object> res) {
                                if(getV()!= null){
                                    getV().refreshData();
                                    Toaster.showShort("删除成功");
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV()!=null){
                                    getV().dismissLoading();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV()!=null){
                                    getV().dismissLoading();
                                }
                            }

                        });
                    }
                });
    }
}
