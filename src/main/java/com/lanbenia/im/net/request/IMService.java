/*
 * Declares the Retrofit endpoints the IM features post to. They cover friend requests, answering
 * and removing friends, and creating, joining, answering, inviting to, kicking from, leaving and
 * dissolving groups, along with several searches, complaints, nearby users and tag lists. Every
 * method is a form-encoded POST whose @Field names become the body keys, and each returns an
 * RxJava Flowable. Presenters get an instance with API.prepare(IMService.class), build the call
 * inside TokenManager.request's token callback, and hand the Flowable to API.assembleComponent
 * with a callback object. Arguments bind by position, and methods differ in whether token comes
 * before or after api_token, so each call site must follow its own method's order.
 */
package com.lanbenia.im.net.request;

import com.alibaba.fastjson.JSONObject;
import com.lanbenia.im.entity.ApplicatListResponse;
import com.lanbenia.im.entity.BaseArrayResult2;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.ComplaintEntity;
import com.lanbenia.im.entity.ComplaintResultEntity;
import com.lanbenia.im.entity.CreateGroupEntity;
import com.lanbenia.im.entity.CreateGroupLabelBean;
import com.lanbenia.im.entity.FriendListEntity;
import com.lanbenia.im.entity.GroupIdEntity;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.entity.SearchEntityResponse;
import com.lanbenia.im.entity.StatusEntity;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit supplies the implementation. Nothing is sent until the returned Flowable is subscribed
 * to. A null String argument leaves its field out of the body, while int fields are always sent.
 */
public interface IMService {

    /**
     * Sends a friend request, with meno carrying the message and to_user the target. client_id
     * comes first, and AddGroupFriendsPresenter passes "1" for it.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/addfriend")
    Flowable<StatusEntity> addFriend(@Field("client_id") String client_id,
                                     @Field("api_token") String api_token,
                                     @Field("meno") String meno,
                                     @Field("to_user") String to_user,
                                     @Field("token") String token);
    /**
     * Applies to join the group given by yunxin_id, with meno as the message. It shares its name
     * with the four-argument addGroup below; Java picks this one by its six String arguments, and
     * it posts to a different path.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/apply_join_group")
    Flowable<StatusEntity> addGroup(@Field("api_version") String api_version,
                                    @Field("client_id") String client_id,
                                    @Field("api_token") String api_token,
                                    @Field("meno") String meno,
                                    @Field("yunxin_id") String yunxinId,
                                    @Field("token") String token);
    /**
     * Posts to the same path as addFriend with the same fields plus alias_name, which is filled
     * from the parameter called name. AddGroupFriendsPresenter passes the nickname or remark
     * there.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/addfriend")
    Flowable<StatusEntity> addFriendNew(@Field("client_id") String client_id,
                                        @Field("api_token") String api_token,
                                        @Field("alias_name") String name,
                                        @Field("meno") String meno,
                                        @Field("to_user") String to_user,
                                        @Field("token") String token);

    /**
     * Joins the group given by yunxin_id without sending client_id or meno, unlike
     * apply_join_group. Here token comes before yunxin_id rather than last.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/inter_group")
    Flowable<StatusEntity> joinGroup(@Field("api_version") String api_version,
                                     @Field("api_token") String api_token,
                                     @Field("token") String token,
                                     @Field("yunxin_id") String yunxin_id);

    /**
     * This addGroup overload is picked by its four String arguments. It sends group_name and
     * group_image with no api_version or client_id, and it returns CreateGroupEntity instead of
     * StatusEntity.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/addgroup")
    Flowable<CreateGroupEntity> addGroup(
            @Field("api_token") String api_token,
            @Field("token") String token,
            @Field("group_name") String group_name,
            @Field("group_image") String group_image);

    /**
     * Answers the friend request identified by id. type is passed through as a String, with no
     * checking here.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/passfriend")
    Flowable<StatusEntity> passFriend(@Field("client_id") String client_id,
                                      @Field("api_token") String api_token,
                                      @Field("id") String id,
                                      @Field("type") String type,
                                      @Field("token") String token);

    /**
     * Sends a String status for join_id to check_group. Like passFriend, it returns only a
     * StatusEntity.
     */
    @FormUrlEncoded
    @POST("apicloud/Group/check_group")
    Flowable<StatusEntity> passJoinGroup(@Field("api_version") String api_version,
                                         @Field("client_id") String client_id,
                                         @Field("api_token") String api_token,
                                         @Field("join_id") String join_id,
                                         @Field("status") String status,
                                         @Field("token") String token);


    /**
     * Sends no filter or paging fields, only api_version and the two tokens. The applicant list
     * comes back wrapped in BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/applicant_lists")
    Flowable<BaseResult<ApplicatListResponse>> applicantlistNew(@Field("api_version") String api_version,
                                                                @Field("api_token") String api_token,
                                                                @Field("token") String token);

    /**
     * The first of three methods on search_all. This one pages with int page and limit and maps
     * the payload to SearchEntityResponse inside BaseResult.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/search_all")
    Flowable<BaseResult<SearchEntityResponse>> searchAll2(@Field("api_version") String api_version,
                                                          @Field("token") String token,
                                                          @Field("api_token") String api_token,
                                                          @Field("page") int page,
                                                          @Field("limit") int limit,
                                                          @Field("keyword") String keyword,
                                                          @Field("type") String type,
                                                          @Field("scope") String scope);

    /**
     * Sends the same fields as searchAll2 plus exact, which is placed before type. The payload
     * stays a fastjson JSONObject, so the caller reads its keys by hand.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/search_all")
    Flowable<BaseResult<JSONObject>> searchAllAddGroupFriend(@Field("api_version") String api_version,
                                                             @Field("token") String token,
                                                             @Field("api_token") String api_token,
                                                             @Field("page") int page,
                                                             @Field("limit") int limit,
                                                             @Field("keyword") String keyword,
                                                             @Field("exact") String exact,
                                                             @Field("type") String type,
                                                             @Field("scope") String scope);

    /**
     * Calls search_all without page, limit or exact. The reply is parsed into BaseArrayResult2 of
     * SearchEntity rather than BaseResult, unlike the other two variants.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/search_all")
    Flowable<BaseArrayResult2<SearchEntity>> searchAll(@Field("api_version") String api_version,
                                                       @Field("token") String token,
                                                       @Field("api_token") String api_token,
                                                       @Field("keyword") String keyword,
                                                       @Field("type") String type,
                                                       @Field("scope") String scope);

    /**
     * 获取投诉类目
     */
    @FormUrlEncoded
    @POST("apicloud/Community/get_complaint_category")
    Flowable<ComplaintEntity> getComplaintCategory(@Field("api_token") String api_token);


    /**
     * 投诉
     */
    @FormUrlEncoded
    @POST("apicloud/Community/complaint")
    Flowable<ComplaintResultEntity> complaint(@Field("api_token") String api_token,
                                              @Field("title") String reason,
                                              @Field("category_id") String tid,
                                              @Field("content") String data,
                                              @Field("media_id") String resources,
                                              @Field("token") String token,
                                              @Field("type") int group);

    /**
     * imNearby
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/nearby")
    Flowable<FriendListEntity> getNearUserApi3(@Field("api_token") String api_token,
                                               @Field("token") String token,
                                               @Field("page") int page,
                                               @Field("lat") String lat,
                                               @Field("lng") String lon
    );


    /**
     * Removes to_user as a friend. It takes client_id first like addFriend, and the reply is only
     * a StatusEntity.
     */
    @FormUrlEncoded
    @POST("apicloud/Community/deletefriend")
    Flowable<StatusEntity> deleteFriend(@Field("client_id") String client_id,
                                        @Field("api_token") String api_token,
                                        @Field("to_user") String to_user,
                                        @Field("token") String token);



    /**
     * Posts to a Comrenew path like getNearUserApi3 and returns the same FriendListEntity. The
     * query goes in a field named search rather than keyword, and no api_version is sent.
     */
    @FormUrlEncoded
    @POST("apicloud/Comrenew/search_friend")
    Flowable<FriendListEntity> searchFriendByApi3(@Field("api_token") String api_token,
                                                  @Field("token") String token,
                                                  @Field("search") String search);




    /**
     * 群聊和群成员标签接口
     */
    @FormUrlEncoded
    @POST("apicloud/Tags/getgrouptags")
    Flowable<BaseResult<CreateGroupLabelBean>> getGroupTags(@Field("api_version") String api_version,
                                                  @Field("api_token") String api_token,
                                                  @Field("token") String token);


    /**
     * 群聊和群成员标签接口
     */
    @FormUrlEncoded
    @POST("apicloud/Tags/getmembertags")
    Flowable<BaseResult<CreateGroupLabelBean>> getMemberTags(@Field("api_version") String api_version,
                                                  @Field("api_token") String api_token,
                                                  @Field("token") String token);

    /**
     * 根据云信Id查群信息
     */
    @FormUrlEncoded
    @POST("apicloud/Group/each_yunxin_id")
    Flowable<BaseResult<GroupIdEntity>> eachYunxinId(@Field("api_version") String api_version,
                                                     @Field("token") String token,
                                                     @Field("api_token") String api_token,
                                                     @Field("yunxin_id") String yunxin_id,
                                                     @Field("id") String id,
                                                     @Field("group_name") String group_name);

    /**
     * 踢出群
     */
    @FormUrlEncoded
    @POST("apicloud/Group/kick_group")
    Flowable<BaseResult> kick_group(@Field("api_version") String apiVersion,
                                    @Field("token") String token,
                                    @Field("api_token") String apiToken,
                                    @Field("yunxin_id") String groupId,
                                    @Field("easemob_username") String username);
    /**
     * 邀请群
     */
    @FormUrlEncoded
    @POST("apicloud/Group/invite_group")
    Flowable<BaseResult> invite_group(@Field("api_version") String apiVersion,
                                      @Field("token") String token,
                                      @Field("api_token") String apiToken,
                                      @Field("yunxin_id") String groupId,
                                      @Field("users") String arr_username);

    /**
     * 解散群
     */
    @FormUrlEncoded
    @POST("apicloud/Group/remove_group")
    Flowable<BaseResult<Object>> remove_group(@Field("api_version") String apiVersion,
                                              @Field("token") String token,
                                              @Field("api_token") String apiToken,
                                              @Field("yunxin_id") String groupId);
    /**
     * 退出群
     */
    @FormUrlEncoded
    @POST("apicloud/Group/exit_group")
    Flowable<BaseResult> out_group(@Field("api_version") String apiVersion,
                                   @Field("token") String token,
                                   @Field("api_token") String apiToken,
                                   @Field("yunxin_id") String groupId);




}
