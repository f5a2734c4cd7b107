/*
 * Handles refresh, paging and item selection for the seal bucket list screen. Refresh clears the
 * adapter's rows and asks the view model to reload, and load-more works out the next page from the
 * rows held in the view data. clickItem, called by the screen with a position and an item, either
 * returns the chosen seal as the activity's OK result and finishes, or leads to a seal-type bottom
 * sheet. In that sheet, the apply route writes the chosen sealType into the shared view data
 * before requesting fine location permission and opening SealApplyForActivity.
 */
package com.sellevo.signedblock.event_processor.seal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.activity.seal.SealApplyForActivity;
import com.sellevo.signedblock.activity.unuse.SelectTheSealListActivityOld;
import com.sellevo.signedblock.adapter.seal.YuxinxiangSealBucketListAdapter;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.seal.SelectTheSealListViewData2;

import java.io.Serializable;
import java.util.List;

/**
 * Only refresh and load-more come from the implemented interfaces; clickItem runs only where the
 * screen calls it.
 */
public class SelectTheSealListEventProcessorOld implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "SelectTheSealListEventProcessor2";
    /**
     * Owning screen; all adapter, view model and view data access goes through it.
     */
    private SelectTheSealListActivityOld mActivity;

    public SelectTheSealListEventProcessorOld(SelectTheSealListActivityOld selectTheSealListActivity) {
        this.mActivity = selectTheSealListActivity;
    }

    @Override
    public void onRefresh() {
        // Old rows are cleared and the empty view is hidden before the view model reloads.
        YuxinxiangSealBucketListAdapter yuxinxiangSealBucketAdapter = mActivity.getYuxinxiangSealBucketAdapter();
        yuxinxiangSealBucketAdapter.getData().clear();
        yuxinxiangSealBucketAdapter.notifyDataSetChanged();
        if (yuxinxiangSealBucketAdapter.getEmptyView() != null) {
            yuxinxiangSealBucketAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        SelectTheSealListViewData2 viewData = mActivity.getViewData();
        // Paging counts mYuxinxiangSealBucketDatas, while the results sent back carry
        // mSmartSealBucketDatas. With 30 rows and a page size of 10, the request is for page 4.
        int page = viewData.mYuxinxiangSealBucketDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, page);
    }

    /**
     * Under jumpPage 82 only type-1 items act: use status 0 returns the seal's ids, name and codes
     * and closes, and any other status only shows a toast. In other modes type-1 items are
     * ignored, and every other type goes to applySeal.
     */
    public void clickItem(int position, SignOrSealListBean data) {

        if (mActivity.getViewData().jumpPage == 82) {
            if (data.getType() == 1) {
                if (data.getUseStatus() == 0) {
                    //实物章可以申请
                    Intent intent = new Intent();
                    intent.putExtra("esealId", data.getEsealId());
                    intent.putExtra("sealName", data.getSealName());
                    intent.putExtra("sealType", data.getSealType());
                    intent.putExtra("sealCode", data.getEsealCode());

                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.finish();
                } else {
                    Toaster.showShort("已有该印章权限,无需申请");
                }
            }
        } else {
            if (data.getType() == 1) {
                return;
            } else {
                applySeal(position, data);
            }
        }
    }

    /**
     * Use status 0 shows a seal-type bottom sheet that leads to the apply screen. Otherwise type 0
     * returns at once, type 2 asks for a type and then returns, and other types do nothing.
     */
    private void applySeal(int itemPosition, SignOrSealListBean data) {

        if (data.getUseStatus() == 0) {

            String[] stringItems = null;
            // Type 0 offers only row 0, so its sheet can only give sealType 0. Other types also
            // offer row 1, which maps to sealType 2.
            if (data.getType() == 0) {
                stringItems = new String[]{"电子签约",};
            } else {
                stringItems = new String[]{"电子签约", "电子+实物签约",};
            }
            new XPopup.Builder(mActivity)
                    .isDarkTheme(false)
                    .hasShadowBg(true)
                    .asBottomList("选择印章类型", stringItems,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {

                                    // sealType is written into the shared view data before the
                                    // permission request, so the granted callback reads the row
                                    // the user picked.
                                    SelectTheSealListViewData2 viewData = mActivity.getViewData();

                                    if (position == 0) {
                                        viewData.sealType = 0;
                                    } else {
                                        viewData.sealType = 2;
                                    }

                                    // The apply screen opens only from onGranted. It carries
                                    // contract, folder and approval details from the view data,
                                    // together with the tapped seal's name, eseal id and device
                                    // mac.
                                    PermissionUtils.requestPermissionCallBack(mActivity,
                                            new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    Intent intent = new Intent(mActivity, SealApplyForActivity.class);
                                                    intent.putExtra("sealType", viewData.sealType);
                                                    intent.putExtra("inKindMac", data.getInKindMac());
                                                    intent.putExtra("sealName", data.getSealName());
                                                    intent.putExtra("esealId", data.getEsealId());

                                                    intent.putExtra("companyId", viewData.companyId);
                                                    intent.putExtra("contractPath", viewData.contractPath);
                                                    intent.putExtra("contractName", viewData.contractName);
                                                    intent.putExtra("contractExpirationDate", viewData.contractExpirationDate);
                                                    intent.putExtra("content", viewData.content);
                                                    intent.putExtra("mOrder", viewData.order);
                                                    intent.putExtra("fileName", viewData.fileName);
                                                    intent.putExtra("serverPdfFileId", viewData.serverPdfFileId);
                                                    intent.putStringArrayListExtra("subjectTermList", viewData.subjectTermList);
                                                    intent.putExtra("contractOverdueTime", viewData.contractOverdueTime);

                                                    intent.putExtra("userType", 1);
                                                    intent.putExtra("folderId", viewData.folderId);
                                                    intent.putExtra("approvalFlowCount", viewData.approvalFlowCount);
                                                    intent.putParcelableArrayListExtra("signList", viewData.signList);
                                                    mActivity.startActivity(intent);
                                                }
                                            }, Manifest.permission.ACCESS_FINE_LOCATION);
                                }
                            })
                    .show();
        } else {
            if (data.getType() == 0) {
                // 电子签约
                Intent intent = new Intent();
                // Type 0 returns immediately with selSealType 0, the smart seal list and the
                // tapped position.
                intent.putExtra("companySealList", (Serializable) mActivity.getViewData().mSmartSealBucketDatas);
                intent.putExtra("selSealType", 0);
                intent.putExtra("selPosition", itemPosition);

                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            } else if (data.getType() == 2) {
                // 选择实物签
                String[] stringItems = {"电子签约", "电子+实物签约",};
                new XPopup.Builder(mActivity)
                        .isDarkTheme(false)
                        .hasShadowBg(true)
                        .asBottomList("选择印章类型", stringItems,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Row 0 maps to selSealType 0 and row 1 to 2. Here the
                                        // value stays local and is not stored in the view data.
                                        int selSealType = 2;
                                        if (position == 0) {
                                            selSealType = 0;
                                        }
                                        // A count of 0 cancels with a toast and keeps the screen
                                        // open. A positive count is shown and the result proceeds,
                                        // and a negative count proceeds without a message.
                                        if (data.getUseCount() == 0) {
                                            Toaster.showShort("当前可使用印章次数为:0,无法使用印章");
                                            Logger.d(TAG, "getUseCount() ==0");
                                            return;
                                        } else if (data.getUseCount() > 0) {
                                            Toaster.showShort("当前可使用实物印章次数为:" + data.getUseCount());
                                            Logger.d(TAG, "当前可使用实物印章次数为:" + data.getUseCount());
                                        }
                                        // The result pairs the chosen type with the item's mac,
                                        // license, eseal id and remaining count, plus the list and
                                        // the tapped position, and then the screen closes.
                                        Intent intent = new Intent();
                                        intent.putExtra("companySealList", (Serializable) mActivity.getViewData().mSmartSealBucketDatas);
                                        intent.putExtra("inKindType", data.getInKindType());
                                        intent.putExtra("selSealType", selSealType);
                                        intent.putExtra("selPosition", itemPosition);
                                        intent.putExtra("mac", data.getInKindMac());
                                        intent.putExtra("inKindLisense", data.getInKindLisense());
                                        intent.putExtra("esealId", data.getEsealId());
                                        intent.putExtra("useSealCount", data.getUseCount());

                                        mActivity.setResult(Activity.RESULT_OK, intent);
                                        mActivity.finish();
                                    }
                                })
                        .show();
            }
        }
    }
}
