/*
 * Manages the user's stored sticker collection for an EmojimanageView: fetching it, adding,
 * deleting and pinning entries, and uploading a new image. Each network call goes through
 * TokenManager.request with a ServiceAssembl that builds the BaseService call from the supplied
 * timestamp and request id, and ApiResponse callbacks report back while guarding every view call
 * with getV(). A successful fetch also mirrors the list into DiskCache under "sticker_collection"
 * and re-initialises StickerManager. Image upload is a chain: uploadImages shows loading, CompImg
 * decodes and compresses the file, and either outcome of compression ends in uploadImagesNew,
 * which dismisses loading and hands the uploaded URL to the view.
 */
package com.lanbenia.im.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.hjq.toast.Toaster;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.StickerManager;
import com.netease.nim.uikit.common.util.storage.DiskCache;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.EmojisResponse;
import com.lanbenia.im.entity.GetEmojisResponse;
import com.lanbenia.im.entity.UploadResult;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.UploadPicManager;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.ImageUtils;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.view.EmojimanageView;

/**
 * Presenter attached to an EmojimanageView; getV() can return null, hence the guard before each
 * view call.
 */
public class EmojiManagePresenter extends XPresent<EmojimanageView> {
    /**
     * Loads the stored stickers. On success, StickerManager init runs on both branches, even with
     * no view attached.
     */
    public void getEmojiS(){
        if (getV()!=null)
            getV().showLoading();
        TokenManager.request("apicloud/Emoji/get_store_emojis",
                "V1.",new ServiceAssembl<BaseService>() {
                    @Override
                    public API<BaseService> assembl(String timestamp, String request_id) {
                        return API.assembleComponent(API.prepare(BaseService.class)
                                .getEmojis("v1",timestamp,request_id
                                ), new ApiResponse<BaseResult<GetEmojisResponse>>() {

                            @Override
                            protected void onSuccess(BaseResult<GetEmojisResponse> res) {

                                // Loading is dismissed before the data checks, so it closes even
                                // when the body turns out to be empty.
                                if(getV()!= null){
                                  getV().dismissLoading();
                                }

                                // Needs the whole chain of res, res.data and the inner list; if
                                // any of them is null, the collection is treated as empty.
                                if(res!= null && res.data != null &&res.data.data!=null){
                                    if (getV()!=null)
                                        getV().setEmojiData(res.data.data);


                                    // The cache write happens whether or not a view is attached,
                                    // storing the server list as JSON.
                                    DiskCache.getInstance(NimUIKit.getContext()).put("sticker_collection", GsonUtils.toJson(res.data.data));
                                }else{
                                    // An empty or null result removes the cached key rather than
                                    // storing an empty value, and the view gets null.
                                    DiskCache.getInstance(NimUIKit.getContext()).remove("sticker_collection");
                                    if (getV()!=null)
                                        getV().setEmojiData(null);

                                }


                                // Runs after the cache key has been written or removed.
                                StickerManager.getInstance().init();

                            }

                            @Override
                            protected void onFail(NetError error) {
                                // Failures leave the cached collection and StickerManager
                                // untouched; only the view is cleared.
                                super.onFail(error);
                                if (getV()!=null){
                                    getV().dismissLoading();
                                    getV().setEmojiData(null);
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV()!=null){
                                    getV().dismissLoading();
                                    getV().setEmojiData(null);
                                }
                            }

                        });
                    }
                });
    }


    /**
     * Adds a sticker by name, passing the fixed trailing argument 1 to addEmoji. The toast is
     * shown before the view check, so it appears even when no view is attached.
     */
    public void addEmojiS(String name){
        if (getV()!=null)
            getV().showLoading();
        TokenManager.request("apicloud/Emoji/add_emoji",
                "V1.",new ServiceAssembl<BaseService>() {
                    @Override
                    public API<BaseService> assembl(String timestamp, String request_id) {
                        return API.assembleComponent(API.prepare(BaseService.class)
                                .addEmoji("v1",timestamp,request_id,name,1
                                ), new ApiResponse<BaseResult<EmojisResponse>>() {

                            @Override
                            protected void onSuccess(BaseResult<EmojisResponse> res) {

                                Toaster.showShort("已添加表情");
                                if(getV()!= null){
                                    getV().dismissLoading();
                                    getV().addEmoji();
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

    /**
     * Deletes the sticker with this id, shows a toast and then calls delEmoji on the view;
     * failures only dismiss loading.
     */
    public void delEmojiS(String id){
        if (getV()!=null)
            getV().showLoading();
        TokenManager.request("apicloud/Emoji/delete_emoji",
                "V1.",new ServiceAssembl<BaseService>() {
                    @Override
                    public API<BaseService> assembl(String timestamp, String request_id) {
                        return API.assembleComponent(API.prepare(BaseService.class)
                                .deleteEmoji("v1",timestamp,request_id,id
                                ), new ApiResponse<BaseResult<EmojisResponse>>() {

                            @Override
                            protected void onSuccess(BaseResult<EmojisResponse> res) {

                                Toaster.showShort("已删除表情");
                                if(getV()!= null){
                                    getV().dismissLoading();
                                    getV().delEmoji();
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

    /**
     * Pins the sticker with this id. The response body is ignored, and the view's setTopEmoji is
     * the only success signal.
     */
    public void setTopEmojiS(String id){
        if (getV()!=null)
            getV().showLoading();
        TokenManager.request("apicloud/Emoji/set_emoji_top",
                "V1.",new ServiceAssembl<BaseService>() {
                    @Override
                    public API<BaseService> assembl(String timestamp, String request_id) {
                        return API.assembleComponent(API.prepare(BaseService.class)
                                .setTopEmoji("v1",timestamp,request_id,id
                                ), new ApiResponse<BaseResult<EmojisResponse>>() {

                            @Override
                            protected void onSuccess(BaseResult<EmojisResponse> res) {
                                if(getV()!= null){
                                    getV().dismissLoading();
                                    getV().setTopEmoji();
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



    /**
     * Entry point for uploading an image file. It shows loading here because uploadImagesNew does
     * not, then starts compression, which continues through the listener set in CompImg.
     */
    public void uploadImages(String path){
        if (getV()!=null){
            getV().showLoading();
        }
        CompImg(path);



    }

    /**
     * Uploads the file at path as an "image" body part and passes the returned URL to setImage. It
     * receives either the compressed file or the original, and it relies on the caller having
     * shown loading, since every callback here dismisses it.
     */
    public void uploadImagesNew(String path){
        TokenManager.request("apicloud/Find/uploadspic",
                new ServiceAssembl<BaseService>() {
                    @Override
                    public API<BaseService> assembl(String timestamp, String request_id) {
                        return API.assembleComponent(API.prepare(BaseService.class)
                                .uploadFile(request_id,timestamp,"1", UploadPicManager.generateBodyParam(path,"image")
                                ), new ApiResponse<UploadResult>() {

                            @Override
                            protected void onSuccess(UploadResult res) {
                                if(getV()!= null){
                                    getV().dismissLoading();
                                    // The URL is read from res.data.src.wz with no null checks, so
                                    // the response has to contain that path.
                                    String url= res.data.src.wz;
                                    getV().setImage(url);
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
                },(BaseView)getV());
    }

    /**
     * Decodes path into a Bitmap and hands it to ImageUtils for compression. The listener is set
     * before compressBigImg runs, so either result leads to an upload.
     */
    private void CompImg(final String path){
        Bitmap bitmap= BitmapFactory.decodeFile(path);
        ImageUtils imageUtils=new ImageUtils();
        // upload the compressed copy, or the original file if compression fails
        imageUtils.setCompressClickListener(new ImageUtils.CompressClickListener() {
            @Override
            public void compressSuccess(String url) {
                uploadImagesNew(url);
            }

            @Override
            public void compressFailed() {
                uploadImagesNew(path);
            }
        });
        imageUtils.compressBigImg(bitmap);
    }
}
