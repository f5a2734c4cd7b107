/*
 * Backs the hot-groups screen and reports every result to GroupHotView. It loads ranked group
 * lists, group classifications, group data by classification, member lists and the user's own
 * created or managed groups, and it enters a group chat. Each method wraps a BaseService or
 * IMService call in TokenManager.request, whose callback supplies the token and timestamp.
 * API.assembleComponent then attaches an ApiResponse. Most methods show loading before the request
 * and dismiss it in their callbacks; getMemberList shows none. Because replies come back
 * asynchronously, each view call first checks that getV() is not null.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.BaseArrayResult;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.GetGroupResponse;
import com.lanbenia.im.entity.GroupClassifyResponse;
import com.lanbenia.im.entity.GroupInfoResponse;
import com.lanbenia.im.entity.GroupMemberEntity;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.IMService;
import com.lanbenia.im.view.GroupHotView;

public class GroupHotPresenter extends XPresent<GroupHotView> {

    /****
     * 获取热门群聊数据
     * @param page 页码
     * @param page_size 页数
     * @param classify 群分类Id
     * @param sort_by 排序字段
     * @param desc 排序参数
     */
    public void getGroups(int page, int page_size, String member_limit, String classify, String sort_by, String desc) {

        if (getV() != null) {
            getV().showLoading();
        }

        // member_limit, classify, sort_by and desc are sent as given, and the trailing 10 is
        // passed on every call whatever the caller asks.
        TokenManager.request("apicloud/Group/get_groups", "V1.", (token, utcTimeStamp) -> API.assembleComponent(
                API.prepare(BaseService.class).getGroups("v1", token, utcTimeStamp, page, page_size, member_limit, classify, sort_by, desc, 10),
                new ApiResponse<BaseResult<GetGroupResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<GetGroupResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // A success with a null wrapper or null inner data only dismisses
                            // loading. getGroupData receives data.data.data on success and null
                            // from onFail or onError.
                            if (data != null && data.data != null) {
                                getV().getGroupData(data.data.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().getGroupData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().getGroupData(null);
                        }
                    }
                }));
    }

    /****
     * 获取分类列表
     * @param page 页码
     * @param page_size 页数
     */
    public void getGroupClassify(int page, int page_size) {

        if (getV() != null) {
            getV().showLoading();
        }

        // Same request and callbacks as the classification load in GroupClassifyLeveIIPresenter.
        // The list goes to groupClassifyData, and null is sent on onFail or onError.
        TokenManager.request("apicloud/Group/get_classifies", "V1.", (token, utcTimeStamp) -> API.assembleComponent(
                API.prepare(BaseService.class).getGroupClassify("v1", token, utcTimeStamp, page, page_size),
                new ApiResponse<BaseResult<GroupClassifyResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<GroupClassifyResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            if (data != null && data.data != null) {
                                getV().groupClassifyData(data.data.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().groupClassifyData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().groupClassifyData(null);
                        }
                    }
                }));
    }

    /****
     * 获取群数据
     * @param classify_id 分类Id
     * @param display_book
     * @param display_video
     */
    public void getGroupInfo(int classify_id, String display_book, String display_video) {

        if (getV() != null) {
            getV().showLoading();
        }

        // classify_id, display_book and display_video go straight to the service. The inner
        // data.data.data goes to groupInfoData, and both failure paths send null instead.
        TokenManager.request("apicloud/Group/get_group_data", "V1.", (token, utcTimeStamp) -> API.assembleComponent(
                API.prepare(BaseService.class).getGroupInfo("v1", token, utcTimeStamp, classify_id, display_book, display_video),
                new ApiResponse<BaseResult<GroupInfoResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<GroupInfoResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            if (data != null && data.data != null) {
                                getV().groupInfoData(data.data.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().groupInfoData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().groupInfoData(null);
                        }
                    }
                }));
    }

    /**
     * Delegates with a null runnable, so only joinGroupOnSuccess follows a successful reply.
     */
    public void joinGroup(String talkingData) {
        this.joinGroup(talkingData, null);
    }

    /***
     * 点击进入群聊
     * @param talkingData
     */
    public void joinGroup(String talkingData, Runnable runnable) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/inter_group", "V1.", (token, utcTimeStamp) -> API.assembleComponent(API.prepare(IMService.class).joinGroup("v1", token, utcTimeStamp, talkingData), new ApiResponse<StatusEntity>(getV()) {
            @Override
            protected void onSuccess(StatusEntity data) {
                // Any successful reply counts as joined here, since no status field is checked.
                // joinGroupOnSuccess and the runnable both run only while the view is attached, so
                // a detached view also skips the runnable.
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().joinGroupOnSuccess();
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            }

            @Override
            protected void onFail(NetError error) {
                // Failures only end the loading indicator; the view gets no join callback and the
                // runnable does not run.
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                }
            }
        }), getV());
    }

    /***
     * 获取群成员信息
     * @param group_id
     * @param ordertype
     * @param page
     */
    public void getMemberList(String group_id, String ordertype, int page) {
        // No loading indicator is shown for member lists. The 0 between group_id and ordertype is
        // passed on every call, and page selects which page is fetched.
        TokenManager.request("apicloud/GroupMember/get_members", "V1.", (token, utcTimeStamp) -> API.assembleComponent(
                API.prepare(BaseService.class).getMembers("v1", token, utcTimeStamp, group_id, 0, ordertype, page),
                new ApiResponse<BaseArrayResult<GroupMemberEntity>>() {
                    @Override
                    protected void onSuccess(BaseArrayResult<GroupMemberEntity> memberData) {
                        if (getV() != null) {
                            // memberData.data is handed over unchecked, so an empty reply reaches
                            // the view as whatever the list field holds.
                            getV().mGroupMembers(memberData.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        // Only a NetError whose getType() is 3 clears the view's list with null.
                        // Any other failure type leaves the current members as they were, and
                        // onError is not overridden here.
                        if (error.getType() == 3 && getV() != null) {
                            getV().mGroupMembers(null);
                        }
                    }
                }));
    }


    /****
     * 获取：
     *      1. 创建的群聊
     *      2. 管理的群聊
     *      3.热门群聊数据
     * @param page 页码
     * @param page_size 页数
     * @param classify 群分类Id
     * @param sort_by 排序字段
     * @param desc 排序参数
     */
    public void getmyGroups(int page, int page_size, String member_limit, String classify, String sort_by, String desc, String divide) {

       /*divide !=3  --》divide==1 您创建的群聊   divide==2 您管理的群聊*/

        if (getV() != null) {
            getV().showLoading();
        }

        // Uses the same get_groups path as getGroups but adds divide before the fixed 10, so one
        // endpoint serves the hot, created and managed lists.
        TokenManager.request("apicloud/Group/get_groups", "V1.", (token, utcTimeStamp) -> API.assembleComponent(
                API.prepare(BaseService.class).getmyGroups("v1", token, utcTimeStamp, page, page_size, member_limit, classify, sort_by, desc, divide, 10),
                new ApiResponse<BaseResult<GetGroupResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<GetGroupResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            if (data != null && data.data != null) {
                                // divide must not be null, because equals is called on it. Any
                                // value other than "3", "1" or "2" dismisses loading without
                                // calling any list method. Example: divide "2" with a non-null
                                // reply calls getManagerGroupData(data.data.data).
                                if (divide.equals("3")) {
                                    getV().getGroupData(data.data.data);
                                } else if (divide.equals("1")) {
                                    getV().getCreateGroupData(data.data.data);
                                } else if (divide.equals("2")) {
                                    getV().getManagerGroupData(data.data.data);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();

                            // Failure sends null through the same divide mapping, so only the list
                            // that was requested is cleared.
                            if (divide.equals("3")) {
                                getV().getGroupData(null);
                            } else if (divide.equals("1")) {
                                getV().getCreateGroupData(null);
                            } else if (divide.equals("2")) {
                                getV().getManagerGroupData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            // onError repeats the onFail routing, so a thrown error and a NetError
                            // look the same to the view.
                            if (divide.equals("3")) {
                                getV().getGroupData(null);
                            } else if (divide.equals("1")) {
                                getV().getCreateGroupData(null);  //您创建的群聊   divide==1
                            } else if (divide.equals("2")) {
                                getV().getManagerGroupData(null); //您管理的群聊   divide==2
                            }

                        }
                    }
                }));
    }


}
