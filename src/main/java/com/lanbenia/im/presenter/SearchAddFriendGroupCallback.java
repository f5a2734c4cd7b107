/*
 * Parses a search response by hand: the payload's data array is read one JSON object at a time
 * into SearchEntity items, which go to the view as search results before loading is dismissed.
 * Nothing happens when the view has detached.
 */
package com.lanbenia.im.presenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.view.BaseView;

import java.util.ArrayList;
import java.util.List;

class SearchAddFriendGroupCallback extends ApiResponse<BaseResult<JSONObject>> {
    final IMPresenter presenter;

    SearchAddFriendGroupCallback(IMPresenter presenter,BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BaseResult<JSONObject> data) {
        if (presenter.getV() != null) {
            // The array sits under the key data inside the payload object; an empty array yields
            // an empty list for setSearchData.
            JSONArray jsonArray = data.data.getJSONArray("data");
            List<SearchEntity> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                SearchEntity searchEntity = new SearchEntity();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // fastjson's getIntValue gives 0 for an absent or null key while getString gives
                // null, so missing numeric fields read as 0 and missing text fields as null; an
                // item lacking related_id gets related_id 0.
                searchEntity.setId(jsonObject.getIntValue("id"));
                searchEntity.setPhone(jsonObject.getString("phone"));
                searchEntity.setName(jsonObject.getString("name"));
                searchEntity.setHeadimgurl(jsonObject.getString("headimgurl"));
                searchEntity.setYunxin_id(jsonObject.getString("yunxin_id"));
                searchEntity.setAdd_way(jsonObject.getIntValue("add_way"));
                searchEntity.setInformation(jsonObject.getString("information"));
                searchEntity.setLevel(jsonObject.getString("level"));
                searchEntity.setPeople_num(jsonObject.getString("people_num"));
                searchEntity.setRelated_id(jsonObject.getIntValue("related_id"));
                searchEntity.setType(jsonObject.getIntValue("type"));
                searchEntity.setIs_relate(jsonObject.getIntValue("is_relate"));
                list.add(searchEntity);
            }
            presenter.getV().setSearchData(list);
            LogUtil.i("resultresultresultresult", list.toString());
            presenter.getV().dismissLoading();
        }
    }
}
