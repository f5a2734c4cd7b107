/*
 * Keeps the logged-in user both in memory and in the user table of "user.db", through the DAO
 * obtained in the constructor. init must run before getInstance; until then getInstance returns
 * null. login and logout clear every stored row, and login inserts its user afterwards. update
 * merges a missing token or id from the current user before saving. Login state means a current
 * user with a non-empty token.
 */
package com.sellevo.signedblock.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.db.DaoMaster;
import com.sellevo.signedblock.db.MySqlLiteOpenHelper;
import com.sellevo.signedblock.db.UserBeanDao;

import java.util.List;
import java.util.UUID;

/**
 * 保存登录成功后的 User 信息到数据库
 */
public class UserManager {

    private static final String TAG = UserManager.class.getSimpleName();
    private UserBeanDao mUserDao;

    public UserBean getUser() {
        return this.mUser;
    }

    private UserBean mUser;

    private static UserManager INSTANCE;

    /**
     * Each call replaces the singleton and reopens the database.
     */
    public static void init(Context context) {

        INSTANCE = new UserManager(context);
    }

    /**
     * 第一次在此初始化 数据库
     */
    public UserManager(Context context) {
        MySqlLiteOpenHelper helper = new MySqlLiteOpenHelper(context, "user.db");

        mUserDao = new DaoMaster(helper.getWritableDb()).newSession().getUserBeanDao();

        /*
         * 查到本地用户信息
         */
        List<UserBean> list = mUserDao.queryBuilder().list();
        if (list != null && !list.isEmpty()) {
            // Only the first stored row is loaded; login keeps the table at one row.
            mUser = list.get(0);
        }
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void login(UserBean user) {
        // Deleting first leaves exactly this user stored afterwards.
        mUserDao.deleteAll();
        mUserDao.insert(user);
        this.mUser = user;

    }

    public void logout() {
        mUserDao.deleteAll();
        mUser = null;
    }


    /**
     * A blank token is taken from the current user. A null id takes the current user's id, or else
     * a new id is generated and the row inserted, so the update below finds it.
     */
    public void update(UserBean user) {
        if (mUser != null && TextUtils.isEmpty(user.getUserToken())) {
            user.setUserToken(mUser.getUserToken());
        }
        // 检查并生成 user_id
        if (user.getId() == null) {
            if (mUser != null && mUser.getId() != null) {
                // 沿用本地已保存用户的 id
                user.setId(mUser.getId());
            } else {
                // 当user_id不存在时，生成一个唯一标识
                LogUtils.e("User ID is null, cannot update the user.");
                user.setId(generateNewId());
                mUserDao.insertOrReplace(user);
            }
        }
        // 更新到数据库
        mUserDao.update(user);
        this.mUser = user;
        LogUtils.d("Updated fileUrl  "+user.getFileUrl());

    }
    /**
     * 生成一个全局唯一的id
     */
    public Long generateNewId(){
        // Masking with Long.MAX_VALUE clears the sign bit, so the id is always in
        // 0..Long.MAX_VALUE.
        return UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
    }

    public String getUserId() {
        return mUser == null ? null : mUser.getUserId();
    }

    public boolean isLogin() {
        return mUser != null && !TextUtils.isEmpty(mUser.getUserToken());
    }

    public String getToken() {
        // Returns "" rather than null when no user is loaded.
        return mUser != null ? mUser.getUserToken() : "";
    }


    /**
     * Gives the same answer as getInstance().isLogin(), so init must have been called first.
     */
    public static boolean checkLogin(Activity context) {
        boolean login = getInstance().isLogin();
        if (!login) {
            return false;
        }
        return true;
    }
}
