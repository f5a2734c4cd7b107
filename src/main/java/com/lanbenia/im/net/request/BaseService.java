/*
 * Declares the Retrofit endpoints for groups, members, emojis, announcements, profiles, videos,
 * uploads and circles. Each is a POST to a relative path under apicloud that returns an RxJava
 * Flowable of a parsed response entity. Most methods are form-encoded, so each @Field argument
 * becomes a name=value pair in the body in declaration order, and a null argument leaves its field
 * out. Several paths are shared by more than one method; these differ only in the fields they send
 * or the type the response is parsed into.
 */
package com.lanbenia.im.net.request;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.demo.main.model.VideoBean;
import com.lanbenia.im.entity.BaseArrayResult;
import com.lanbenia.im.entity.BaseArrayResult2;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.BusinessTalkGroupEntity;
import com.lanbenia.im.entity.ClassifyResponse;
import com.lanbenia.im.entity.EmojisResponse;
import com.lanbenia.im.entity.GetEmojisResponse;
import com.lanbenia.im.entity.GetGroupIndexResponse;
import com.lanbenia.im.entity.GetGroupInfoResponse;
import com.lanbenia.im.entity.GetGroupResponse;
import com.lanbenia.im.entity.GroupBean;
import com.lanbenia.im.entity.GroupClassifyResponse;
import com.lanbenia.im.entity.GroupInfoResponse;
import com.lanbenia.im.entity.GroupMemberEntity;
import com.lanbenia.im.entity.IsBusinessGroupEntity;
import com.lanbenia.im.entity.NotificationEntity;
import com.lanbenia.im.entity.NotificationListEntity;
import com.lanbenia.im.entity.PersonEntity;
import com.lanbenia.im.entity.RankingEntity;
import com.lanbenia.im.entity.RecordEntity;
import com.lanbenia.im.entity.SetGroupClassifyResponse;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.entity.SystemMsgResponse;
import com.lanbenia.im.entity.TeamBean;
import com.lanbenia.im.entity.UploadResult;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.entity.UserInfoResponse;

import io.reactivex.Flowable;

import java.util.TreeSet;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface BaseService {

    /**
     * Has no fields and no form encoding, so it posts an empty body; the fastjson JSONObject
     * leaves the payload unparsed for the caller to read.
     */
    @POST("apicloud/Qiniu/get_token")
    Flowable<BaseResult<JSONObject>> getQiniuToken();

    /**
     * Field order here is classify_id, limit, page, unlike hasGroups where page precedes limit, so
     * arguments must follow each declaration; ints are sent as their decimal text.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/classify_groups")
    Flowable<RankingEntity> getClassifyGroups(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                              @Field("classify_id") String classifyId, @Field("limit") int limit, @Field("page") int page);

    /**
     * Page and limit are Strings here and are sent as given; a null for any of them drops that
     * field from the body.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/has_groups")
    Flowable<BaseArrayResult2<RankingEntity.Entity>> hasGroups(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                               @Field("easemob_username") String easemob_username, @Field("page") String page, @Field("limit") String limit);

    /**
     * Sends only the three common fields; no paging or filter is passed.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/recommend_groups")
    Flowable<RankingEntity> recommendGroups(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token);

    /**
     * The friend_id argument is sent under the field name user_id, and there is no api_version
     * field.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/like_videos")
    Flowable<BaseArrayResult2<VideoBean>> likeVideos(@Field("api_token") String api_token, @Field("token") String token, @Field("user_id") String friend_id, @Field("page") String page, @Field("limit") String limit);

    /**
     * The yunxinId argument goes out as group_id; the response is parsed as ClassifyResponse, the
     * same wrapper type as complaint3.
     */
    @FormUrlEncoded
    @POST("apicloud/Report/add_report_group")
    Flowable<BaseResult<ClassifyResponse>> complaint2(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                      @Field("content") String content, @Field("group_id") String yunxinId);

    /**
     * The user_id argument goes out as member_id.
     */
    @FormUrlEncoded
    @POST("apicloud/Report/add_report_member")
    Flowable<BaseResult<ClassifyResponse>> complaint3(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                      @Field("content") String content, @Field("member_id") String user_id);

    /**
     * join_manage is sent ahead of page and limit, matching the argument order.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/join_groups")
    Flowable<BaseArrayResult<GroupBean>> joinGroups(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                    @Field("join_manage") String join_manage, @Field("page") String page, @Field("limit") String limit);

    /**
     * Same result type as joinGroups, with no filter field besides paging.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/owner_groups")
    Flowable<BaseArrayResult<GroupBean>> ownerGroups(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,

                                                     @Field("page") String page, @Field("limit") String limit);

    /**
     * Groups from here on are addressed by the yunxin_id field rather than a numeric id, except
     * where an id field is declared.
     */
    @FormUrlEncoded
    @POST("apicloud/GroupMember/get_managers")
    Flowable<BaseArrayResult<GroupMemberEntity>> getAdministrator(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                                  @Field("yunxin_id") String yunxin_id);

    /**
     * setManager and cancelManager take the same arguments; users is one String, so several users
     * must be joined by the caller before the call.
     */
    @FormUrlEncoded
    @POST("apicloud/GroupMember/set_manager")
    Flowable<BaseResult<Object>> setManager(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                            @Field("yunxin_id") String yunxin_id, @Field("users") String users);

    @FormUrlEncoded
    @POST("apicloud/GroupMember/cancel_manager")
    Flowable<BaseResult<Object>> cancelManager(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                               @Field("yunxin_id") String yunxin_id, @Field("users") String users);

    /**
     * group_level and page are ints and so are always sent; keyword may be null to leave it out.
     */
    @FormUrlEncoded
    @POST("apicloud/GroupMember/get_members")
    Flowable<BaseArrayResult<GroupMemberEntity>> getMembers(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                            @Field("yunxin_id") String yunxin_id, @Field("group_level") int group_level, @Field("keyword") String keyword,
                                                            @Field("page") int page);

    /**
     * Four methods post to editprofile, each with a different set of fields; since null fields are
     * dropped, passing null for one argument here sends only the others.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/editprofile")
    Flowable<StatusEntity> editUserInfo(@Field("token") String token, @Field("api_token") String api_token, @Field("user_name") String user_name,
                                        @Field("birth") String birth, @Field("email") String email, @Field("headimgurl") String headimgurl);

    /**
     * Sends msg_way together with user_name.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/editprofile")
    Flowable<StatusEntity> editUserInfo3(@Field("token") String token, @Field("api_token") String api_token, @Field("user_name") String user_name,
                                         @Field("msg_way") String msg_way);

    /**
     * Sends add_way as the only profile field.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/editprofile")
    Flowable<StatusEntity> editUserInfo4(@Field("token") String token, @Field("api_token") String api_token, @Field("add_way") String addWay);

    @FormUrlEncoded
    @POST("apicloud/MemberInfo/editprofile")
    Flowable<StatusEntity> editUserInfo2(@Field("token") String token, @Field("api_token") String api_token, @Field("user_name") String user_name,
                                         @Field("sex") String sex, @Field("signature") String signature, @Field("tag_ids[]") TreeSet<Integer> tagSet,
                                         @Field("headimgurl") String headimgurl);

    /**
     * The userId argument is sent under the field name token.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/readprofile")
    Flowable<UserInfoEntity> userInfo(@Field("token") String userId, @Field("api_token") String api_token);

    /**
     * getGroupInfo is overloaded, and the argument types choose the endpoint. This one takes a
     * String yunxin_id and posts to get_group. The other takes an int id plus lat and lng and
     * posts to get_group_data.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_group")
    Flowable<BaseResult<GetGroupInfoResponse>> getGroupInfo(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                            @Field("yunxin_id") String yunxin_id);

    /**
     * lat, lng, classify_id and keyword are Strings that can be null to omit them; page, type and
     * limit are ints and are always sent.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_groups")
    Flowable<BaseResult<GetGroupResponse>> getGroups(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                     @Field("page") int page, @Field("type") int type, @Field("lat") String lat, @Field("lng") String lng
            , @Field("classify_id") String classify_id, @Field("keyword") String keyword, @Field("limit") int limit);


    /**
     * Posts to the same get_groups path as getGroups, adding a divide field before limit.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_groups")
    Flowable<BaseResult<GetGroupResponse>> getmyGroups(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                       @Field("page") int page, @Field("type") int type, @Field("lat") String lat, @Field("lng") String lng
            , @Field("classify_id") String classify_id, @Field("keyword") String keyword, @Field("divide") String divide, @Field("limit") int limit);

    /**
     * Sends only the common fields; the result wraps GetGroupIndexResponse.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_index")
    Flowable<BaseResult<GetGroupIndexResponse>> getGroupIndex(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token);

    /**
     * Sends only the common fields.
     */
    @FormUrlEncoded
    @POST("apicloud/Emoji/get_store_emojis")
    Flowable<BaseResult<GetEmojisResponse>> getEmojis(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token
    );


    /**
     * emoji_source is an int and is sent as text.
     */
    @FormUrlEncoded
    @POST("apicloud/Emoji/add_emoji")
    Flowable<BaseResult<EmojisResponse>> addEmoji(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                  @Field("emoji_link") String emoji_link, @Field("emoji_source") int emoji_source);

    /**
     * emoji_ids is a single String here and in setTopEmoji, so several ids must be joined by the
     * caller.
     */
    @FormUrlEncoded
    @POST("apicloud/Emoji/delete_emoji")
    Flowable<BaseResult<EmojisResponse>> deleteEmoji(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                     @Field("emoji_ids") String emoji_ids);

    @FormUrlEncoded
    @POST("apicloud/Emoji/set_emoji_top")
    Flowable<BaseResult<EmojisResponse>> setTopEmoji(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                     @Field("emoji_ids") String emoji_ids);


    /**
     * Three methods post to get_classifies. This one sends no type or cid. getGroupClassify and
     * setGroupClassify send both and differ only in the type the response is parsed into.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_classifies")
    Flowable<BaseResult<ClassifyResponse>> getClassifies(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token);

    /**
     * type and cid are ints, so both are always sent.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_classifies")
    Flowable<BaseResult<GroupClassifyResponse>> getGroupClassify(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                                 @Field("type") int type, @Field("cid") int cid);

    /**
     * Posts to the same get_classifies path with the same fields as getGroupClassify; only the
     * parsed response type differs.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_classifies")
    Flowable<BaseResult<SetGroupClassifyResponse>> setGroupClassify(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                                    @Field("type") int type, @Field("cid") int cid);


    /**
     * The id argument is sent as easemob_username; getPersonInfo2 sends the same fields and parses
     * into UserInfoResponse instead of PersonEntity.
     */
    @FormUrlEncoded
    @POST("apicloud/MemberInfo/get_userinfo")
    Flowable<PersonEntity> getPersonInfo(@Field("token") String token, @Field("api_token") String api_token, @Field("easemob_username") String id);

    @FormUrlEncoded
    @POST("apicloud/MemberInfo/get_userinfo")
    Flowable<UserInfoResponse> getPersonInfo2(@Field("token") String token, @Field("api_token") String api_token, @Field("easemob_username") String id);
    /**
     * Here limit comes before page in the argument list, the reverse of hasGroups.
     */
    @FormUrlEncoded
    @POST("apicloud/Announce/getannounces")
    Flowable<BaseArrayResult2<NotificationListEntity>> getAnnounces(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                                    @Field("limit") String limit, @Field("page") String page);


    /**
     * Marks one announcement through its id field.
     */
    @FormUrlEncoded
    @POST("apicloud/Announce/setannounceread")
    Flowable<BaseResult<Object>> setAnnounceRead(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                 @Field("id") String id);

    @FormUrlEncoded
    @POST("apicloud/Announce/getlastannounce")
    Flowable<BaseResult<NotificationEntity>> getLastAnnounce(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token);

    /**
     * Overload of getGroupInfo that posts to get_group_data with a numeric id;
     * getGroupInfoYunxinid posts to the same path but sends yunxin_id instead.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/get_group_data")
    Flowable<BaseResult<GroupInfoResponse>> getGroupInfo(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                         @Field("id") int id, @Field("lat") String lat, @Field("lng") String lng);

    @FormUrlEncoded
    @POST("apicloud/Group/get_group_data")
    Flowable<BaseResult<GroupInfoResponse>> getGroupInfoYunxinid(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                                 @Field("yunxin_id") String id, @Field("lat") String lat, @Field("lng") String lng);

    /**
     * token, api_token and client_id become named parts, and file is a prebuilt MultipartBody.Part
     * carrying its own name. The String parts go through the Retrofit converter, while
     * uploadVideoFile passes RequestBody parts that are sent as they are.
     */
    @Multipart
    @POST("apicloud/Find/uploadspic")
    Flowable<UploadResult> uploadFile(@Part("token") String token, @Part("api_token") String api_token, @Part("client_id") String client_id, @Part MultipartBody.Part file);

    /**
     * Same path as uploadFile; the caller builds each RequestBody and so sets its content type.
     */
    @Multipart
    @POST("apicloud/Find/uploadspic")
    Flowable<UploadResult> uploadVideoFile(@Part("token") RequestBody token, @Part("api_token") RequestBody api_token, @Part("client_id") RequestBody client_id, @Part MultipartBody.Part file);

    /**
     * The pageTag argument is sent under the field name type; BaseResult has no type argument
     * here, so its data stays untyped.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/attention")
    Flowable<BaseResult> attention(@Field("api_token") String api_token, @Field("token") String token, @Field("user_id") String user_id, @Field("type") String pageTag);

    /**
     * friend_id is sent as user_id, with paging as Strings.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/record_videos")
    Flowable<BaseArrayResult2<RecordEntity>> recordVideos(@Field("api_token") String api_token, @Field("token") String token, @Field("user_id") String friend_id, @Field("page") String page, @Field("limit") String limit);

    /**
     * The user_id argument is sent as record_id and pageTag as type.
     */
    @FormUrlEncoded
    @POST("apicloud/Live/del_record_video")
    Flowable<BaseResult> deleteVideos(@Field("api_token") String api_token, @Field("token") String token, @Field("record_id") String user_id, @Field("type") String pageTag);

    /**
     * Five methods post to update_group, each sending one field after yunxin_id: information,
     * announcement, group_name, classify_id or joinmode.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/update_group")
    Flowable<BaseResult<Object>> updateGroupInformation(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                        @Field("yunxin_id") String yunxin_id, @Field("information") String information);

    @FormUrlEncoded
    @POST("apicloud/Group/update_group")
    Flowable<BaseResult<Object>> updateGroupAnnouncement(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                         @Field("yunxin_id") String yunxin_id, @Field("announcement") String announcement);

    @FormUrlEncoded
    @POST("apicloud/Group/update_group")
    Flowable<BaseResult<Object>> updateGroupName(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                 @Field("yunxin_id") String yunxin_id, @Field("group_name") String group_name);

    @FormUrlEncoded
    @POST("apicloud/Group/update_group")
    Flowable<BaseResult<Object>> updateGroupClassify(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                     @Field("yunxin_id") String yunxin_id, @Field("classify_id") String classify_id);

    /**
     * Posts to change_group_owner rather than update_group; owner is a single String field.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/change_group_owner")
    Flowable<BaseResult<Object>> changeGroupOwner(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                  @Field("yunxin_id") String yunxin_id, @Field("owner") String owner);

    @FormUrlEncoded
    @POST("apicloud/Group/update_group")
    Flowable<BaseResult<Object>> updateGroupjoinmode(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                     @Field("yunxin_id") String yunxin_id, @Field("joinmode") String joinmode);

    /**
     * The easemobUserName argument is sent under the field name token, and the group goes out as
     * groupId rather than yunxin_id.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/findGroup")
    Flowable<IsBusinessGroupEntity> isBusinessGroup(@Field("token") String easemobUserName, @Field("api_token") String apiToken, @Field("groupId") String groupId);

    /**
     * page and limit are ints, so both are always sent.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/community_lists")
    Flowable<BusinessTalkGroupEntity> getBusinessTalkGroupsList(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                                @Field("page") int page, @Field("limit") int limit);

    /**
     * Same paging fields as getBusinessTalkGroupsList.
     */
    @FormUrlEncoded
    @POST("apicloud/Message/get_messages")
    Flowable<BaseResult<SystemMsgResponse>> getSystemMsg(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                         @Field("page") int page, @Field("limit") int limit);

    /**
     * latitude and longitude are sent as the lat and lng fields.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/edit_profile_position")
    Flowable<BaseResult> updateUserLocation(@Field("token") String token, @Field("api_token") String api_token, @Field("lat") String latitude, @Field("lng") String longitude);

    /**
     * Sends page but no limit field.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/get_share_members")
    Flowable<BaseArrayResult<TeamBean>> getTeam(@Field("api_token") String apiToken, @Field("token") String token, @Field("page") int page);

    /**
     * Returns unparsed fastjson JSONObject data, like getNearCircles.
     */
    @FormUrlEncoded
    @POST("apicloud/Circle/get_friends_circles")
    Flowable<BaseResult<JSONObject>> getFriendsCircles(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                                       @Field("page") String page);

    /**
     * lat and lng come before page here.
     */
    @FormUrlEncoded
    @POST("apicloud/Circle/get_near_circles")
    Flowable<BaseResult<JSONObject>> getNearCircles(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token, @Field("lat") String lat, @Field("lng") String lng,
                                                    @Field("page") String page);

    /**
     * Sends twelve fields; media is one String, and any location String may be null to omit it.
     */
    @FormUrlEncoded
    @POST("apicloud/Circle/add_circle")
    Flowable<BaseResult<Object>> addCircle(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token,
                                           @Field("content") String content, @Field("media") String media, @Field("type") String type, @Field("lat") String lat,
                                           @Field("lng") String lng, @Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("address") String address);

    /**
     * circlePraise and deleteCircle send the same four fields.
     */
    @FormUrlEncoded
    @POST("apicloud/Circle/circle_praise")
    Flowable<BaseResult<Object>> circlePraise(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token, @Field("circle_id") String circleId);

    @FormUrlEncoded
    @POST("apicloud/Circle/delete_circle")
    Flowable<BaseResult<Object>> deleteCircle(@Field("api_version") String apiVersion, @Field("api_token") String apiToken, @Field("token") String token, @Field("circle_id") String circleId);
}
