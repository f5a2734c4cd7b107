/*
 * Video uploads for a moment post start here, using a context, the post text and an optional
 * listener. uploadVideoNew first requests an upload token through getQiniuToken directly, without
 * TokenManager, then passes the token and the video path to getQiniuTokenuploadVideoNew. When the
 * token request fails or errors, the listener hears onUploadVideoFailed, but only if one was set.
 * setOnPublishClickListener returns this so that it can be chained onto the constructor.
 */
package com.lanbenia.im.presenter;

import android.content.Context;

import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.request.BaseService;

public class MomentsUpload {

	private Context mContext;
	private OnClickListener mOnClickListener;
	private String publishContext;


	public MomentsUpload(Context mContext, String publishContext) {
		this.mContext = mContext;
		this.publishContext = publishContext;
	}


	public void uploadVideoNew(String mVideoPath) {
		// The ApiResponse gets a null view, so no loading or error display is tied to a screen.
		API.assembleComponent(API.prepare(BaseService.class).getQiniuToken(),
				new ApiResponse<BaseResult<JSONObject>>(null){
					@Override
					protected void onSuccess(BaseResult<JSONObject> res) {
						// The request is forwarded only when the result, its data and its "token"
						// string are all non-null; otherwise nothing happens and the listener is
						// not told.
						if (res != null) {
							if (res.data != null) {
								if (res.data.getString("token") != null) {
									String token = res.data.getString("token");
									getQiniuTokenuploadVideoNew(token,mVideoPath);
								}
							}
						}
					}

					@Override
					protected void onFail(NetError error) {
						super.onFail(error);
						if (mOnClickListener!=null){
							mOnClickListener.onUploadVideoFailed();
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						if (mOnClickListener!=null){
							mOnClickListener.onUploadVideoFailed();
						}
					}
				});
	}

	public void getQiniuTokenuploadVideoNew(String token, String videoPath) {
	}
	

	public MomentsUpload setOnPublishClickListener(OnClickListener listener) {
		mOnClickListener = listener;
		return this;
	}

	/**
	 * Callbacks for upload success, failure and progress, where progress is a double.
	 */
	public interface OnClickListener {

		void onUploadVideoSuccess();
		void onUploadVideoFailed();
		void setUploadProgress(double progress);

	}

}
