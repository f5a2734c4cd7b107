/*
 * Collects the app's shared constants in static nested classes: server endpoint paths, cache keys,
 * extra keys and result codes, plus request codes, notification counters and the external storage
 * root at top level. There is no logic here beyond field initialization. Callers read these values
 * to build requests, to tag stored or passed data, and to match results back to the request that
 * asked for them. Most fields are compile-time constants. The three notification fields are
 * mutable statics shared by the whole process, and the storage root is read once when the class is
 * loaded.
 */
package com.lanbenia.im.utils;

import android.os.Environment;

public class Constant {
    /**
     * Each value starts with apicloud/ and has no scheme, host or leading slash, so a base address
     * has to be put in front of it before a request can be sent.
     */
    public static class API {
        public static final String GET_QINIU_TOKEN = "apicloud/Qiniu/get_token"; //七牛token
        public static final String ATTENTION = "apicloud/Community/attention"; //添加关注
        public static final String GET_USER_INFO = "apicloud/MemberInfo/get_userinfo"; //获取用户信息
        public static final String EDIT_PRO_FILE = "apicloud/MemberInfo/editprofile"; //修改个人信息
        public static final String READ_PRO_FILE = "apicloud/MemberInfo/readprofile"; //我的个人资料
        public static final String GET_GROUP_TAGS = "apicloud/Tags/getgrouptags"; //获取社群标签列表
        public static final String GET_MEMBER_TAGS = "apicloud/Tags/getmembertags"; //获取社群用户标签
        /**
         * Holds the same path as GROUP_GET_CLASSIFIES further down, so both constants reach the
         * same action. Editing one path does not change the other.
         */
        public static final String GET_CLASSIFYIES = "apicloud/Group/get_classifies"; //获取分类列表
        public static final String COMPLAINT = "apicloud/Community/complaint"; //投诉
        public static final String GET_COMPLAINT_CATEGORY = "apicloud/Community/get_complaint_category"; //获取举报分类列表
        public static final String PASS_FRIEND = "apicloud/Community/passfriend"; //好友通过
        public static final String UPLOAD_PIC = "apicloud/Find/uploadspic"; //上传图片
        public static final String ADD_CIRCLE = "apicloud/Circle/add_circle"; //发布圈子
        public static final String GET_FRIENDS_CIRCLES = "apicloud/Circle/get_friends_circles"; //获取圈子列表
        public static final String CIRCLE_PRAISE = "apicloud/Circle/circle_praise"; //点赞
        public static final String DELETE_CIRCLE = "apicloud/Circle/delete_circle"; //删除
        public static final String GET_ADMINISTRATOR = "apicloud/GroupMember/get_managers"; // 获取管理员列表
        public static final String SET_MANAGER = "apicloud/GroupMember/set_manager"; // 设置或取消管理员
        public static final String CANCEL_MANAGER = "apicloud/GroupMember/cancel_manager"; // 删除管理员
        public static final String CHANGE_GROUP_OWNER = "apicloud/Group/change_group_owner"; //转让群主
        public static final String REPORT_MEMBER = "apicloud/Report/add_report_member"; //举报群成员
        public static final String REPORT_GROUP = "apicloud/Report/add_report_group"; //举报群
        public static final String EACH_YUNXIN_ID = "apicloud/Group/each_yunxin_id"; //获取双方优信ID
        public static final String ADD_FRIEND = "apicloud/Community/addfriend"; //添加好友
        public static final String SEARCH_FRIEND_API3 = "apicloud/Comrenew/search_friend"; //搜索好友api3 不用
        public static final String SEARCH_ALL = "apicloud/Community/search_all"; //全局搜索
        //云信服务器
        public static final String SET_ANNOUNCE_READ = "apicloud/Announce/setannounceread"; //设置通知为已读
        public static final String GET_LAST_ANNOUNCE = "apicloud/Announce/getlastannounce"; //获取最新的通知1条 可能为空
        public static final String DELETE_FRIEND = "apicloud/Community/deletefriend"; //删除好友
        public static final String GET_GROUP = "apicloud/Group/get_group"; //获取社群
        public static final String GET_MEMBERS = "apicloud/GroupMember/get_members"; //获取成员
        public static final String UPDATE_GROUP = "apicloud/Group/update_group";//修改群信息
        public static final String KICK_GROUP = "apicloud/Group/kick_group"; //踢出群聊
        public static final String GROUP_CHECK = "apicloud/Group/check_group"; //检查群状态(查准确的验证方式,必须)
        public static final String GROUP_FRIENDS_APPLICAT_LIST = "apicloud/Community/applicant_lists"; //待处理好友列表
        public static final String GET_NEAR_CIRCLES = "apicloud/Circle/get_near_circles"; //根据地址查看周边发布的圈子
        /**
         * Shares its comment text with IS_BUSINESS_TALK_GROUP, but the paths differ
         * (community_lists versus findGroup). Choose between them by path, not by comment.
         */
        public static final String BUSINESS_TALK_GROUP = "apicloud/Community/community_lists";   //获取自加入的云信群
        //获取社群首页列表/网站首页搜索
        public static final String GROUP_GET_INDEX = "apicloud/Group/get_index";
        //获取分类群组列表
        public static final String GET_CLASSIFY_GROUPS = "apicloud/Group/classify_groups";
        //获取地区
        public static final String REGION = "apicloud/Address/region";
        public static final String ADD_GROUP = "apicloud/Community/addgroup";       //创建用户社群
        public final static String GET_TEAM = "apicloud/Comrenew/get_share_members"; //获取我的团队
        public final static String UPDATE_USER_LOCATION = "apicloud/Comrenew/edit_profile_position"; //更新用户位置
        public static final String IS_BUSINESS_TALK_GROUP = "apicloud/Community/findGroup";   //获取自加入的云信群
        public static final String GET_ANNOUNCES = "apicloud/Announce/getannounces";        //获取全部通知
        public static final String GET_NEAR_USER = "apicloud/Comrenew/nearby"; //获取附近的商家
        public final static String GROUP_GET_GROUPS = "apicloud/Group/get_groups";            //获取群组列表
        public final static String GROUP_GET_CLASSIFIES = "apicloud/Group/get_classifies";        //获取群类别列表
        public final static String HAS_GROUPS = "apicloud/Group/has_groups";            //获取用户是否有加入社群
        public final static String OWNER_GROUPS = "apicloud/Group/owner_groups";            //获取群列表
        public final static String RECOMMEND_GROUPS = "apicloud/Group/recommend_groups";                //获取推荐社群列表
        public final static String JOIN_GROUPS = "apicloud/Group/join_groups";                    //获取一同社群列表
        public final static String APPLY_JOIN_GROUP = "apicloud/Group/apply_join_group";        //申请加入社群
        public final static String INVITE_GROUP = "apicloud/Group/invite_group";                //邀请加入社群
        public final static String INTER_GROUP = "apicloud/Group/inter_group";                    //加入群组
        /**
         * The name says OUT but the path is exit_group. It is a different action from
         * REMOVE_GROUP, whose path is remove_group.
         */
        public final static String OUT_GROUP = "apicloud/Group/exit_group";                    //退出群组
        public final static String REMOVE_GROUP = "apicloud/Group/remove_group";                //移除社群（解散群）
        public final static String GROUP_GET_GROUP_DATA = "apicloud/Group/get_group_data";        //获取群资料

        public static final String LIKE_VIDEOS = "apicloud/Live/like_videos";            //点赞
        public static final String DELETE_VIDEOS = "apicloud/Live/del_record_video";        //删除视频
        public static final String RECORD_VIDEOS = "apicloud/Live/record_videos";        //获取录制视频界面


        public static final String EMOJI_GET_EMOJIS = "apicloud/Emoji/get_store_emojis"; //表情商店列表接口
        public static final String EMOJI_DELETE_EMOJIS = "apicloud/Emoji/delete_emoji"; //表情删除接口
        public static final String EMOJI_SETTOP_EMOJIS = "apicloud/Emoji/set_emoji_top"; //表情设置置顶接口
        public static final String EMOJI_ADD_EMOJI = "apicloud/Emoji/add_emoji"; //添加表情接口
        public static final String MESSAGE_GET_MESSAGES = "apicloud/Message/get_messages";                //获取消息列表

    }

    /**
     * Keys for stored values. USER_INFO holds the same string as EXTRA.USER_INFO, but the two sit
     * in separate classes, so changing one leaves the other as it is.
     */
    public static final class Cache_KEY {

        public static final String USER_INFO = "user_info";
        public static final String SERVER_NITIFY_SETUP = "server_notify_setup";

        public static final String APP_INSTALL_FIRST = "app_install_first";
    }

    /**
     * Keys for passing named values. A value put under one key is found only by reading with the
     * same string, so both sides should use these constants rather than literals.
     */
    public static final class EXTRA {

        public static final String ACCOUNT = "account";

        public static final String USER_INFO = "user_info";
        public static final String USER_ID = "user_id";
        public static final String GROUP_ID = "group_id";
        public static final String IS_MANAGE = "is_manage";
        public static final String TYPE = "type";
        public static final String ID = "id";
        public static final String GROUP_NAME = "group_name";
        public static final String YX_ID = "yx_id";
        public static final String VERIFY_TYPE = "verifyType";
        public static final String AD_TYPE = "ad_type";
        public static final String TITLE = "title";
        public static final String KEY_WORD = "key_word";

        public static final String DATA = "data";

        public static final String GROUP_TYPE = "group_type";

    }

    /**
     * Result codes that are compared against returned results. The three values are distinct, so a
     * handler can tell them apart; a new code should not reuse any of them.
     */
    public static final class ResultCode {
        public static final int CREATE_GROUP = 0x1102;
        public static final int EDIT_FIELD = 0x1103;
        public static final int SEARCH_SELECT_FRIEND = 0x1105;

    }

    //微信AppId
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final int IMG_UPDATE = 0;
    public static final int RC_CHOOSE_PHOTO = 1;
    public static final int RC_CHOOSE_VIDEO = 0xff;
    public static final int RC_PHOTO_PREVIEW = 3;
    public static final int RC_WRITE_EXTERNAL_STORAGE = 5;
    /**
     * Request codes share one flat range of numbers. RC_CHOOSE_PHOTO and PRC_PHOTO_PICKER both
     * equal 1, so a handler that switches on the number alone cannot tell those two requests
     * apart.
     */
    public static final int PRC_PHOTO_PICKER = 1;
    public static final int PRC_LOCAL_GET = 2;
    public static final int NICKNAME = 0x0a;

    /**
     * These three are not final, so every class in the process reads and writes the same copies.
     * They return to these starting numbers only when the class is initialized again.
     */
    public static int NOTIFICATION_MSG_COUNT = 0;
    public static int NOTIFICATION_REQUEST_CODE = 0;
    public static int NOTIFICATION_CHANNEL_ID = 1000;

    /**
     * Computed once, during class initialization, from Environment. It keeps the path seen when
     * Constant was first loaded, even if the storage state changes later.
     */
    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Package-private, so visible only inside com.lanbenia.im.utils.
     */
    static final String DEVICE_ID_PATH = "device_id_path";
}
