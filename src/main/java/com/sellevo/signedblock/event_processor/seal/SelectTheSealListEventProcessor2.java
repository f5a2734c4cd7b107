/*
 * Drives the seal list screen. Pull-to-refresh clears the list and asks the view model to reload,
 * and load-more derives the next page number from how many items are already loaded. Row taps
 * either return a chosen seal to the caller or start an application. The view data shared with the
 * activity supplies jumpPage, the page size, contract details and the seal lists, and the selected
 * seal type is written back into it. Results go back through setResult followed by finish, so the
 * caller receives them as its activity result.
 */
package com.sellevo.signedblock.event_processor.seal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.activity.seal.SealApplyForActivity;
import com.sellevo.signedblock.activity.seal.SelectTheSealListActivity2;
import com.sellevo.signedblock.adapter.seal.YuxinxiangSealBucketListAdapter;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.seal.SelectTheSealListViewData2;

import java.io.Serializable;

/**
 * 实物印章列表
 */

public class SelectTheSealListEventProcessor2 implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {
    private final static String TAG = "SelectTheSealListEventProcessor2";

    private SelectTheSealListActivity2 mActivity;

    public SelectTheSealListEventProcessor2(SelectTheSealListActivity2 activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        final YuxinxiangSealBucketListAdapter yuxinxiangSealBucketAdapter = mActivity.getYuxinxiangSealBucketAdapter();
        // Clearing and notifying before the reload empties the screen at once, and hiding the
        // empty view keeps it from showing while the new page is pending.
        yuxinxiangSealBucketAdapter.getData().clear();
        yuxinxiangSealBucketAdapter.notifyDataSetChanged();
        if (yuxinxiangSealBucketAdapter.getEmptyView() != null) {
            yuxinxiangSealBucketAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // 上拉加载更多
        SelectTheSealListViewData2 viewData = mActivity.getViewData();
        // Integer division from the loaded count: with 25 items and a page size of 10, this
        // requests page 25/10+1 = 3. A page size of 0 would throw ArithmeticException.
        int page = viewData.mYuxinxiangSealBucketDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, page);
    }

    public void clickItem(int position, SignOrSealListBean item) {

        // With jumpPage 82, only type-1 rows act. An unused one (useStatus 0) is returned with its
        // esealId, name, type and code, a used one only shows a toast, and other types are
        // ignored.
        if (mActivity.getViewData().jumpPage == 82) {//签章选择
            if (item.getType() == 1) {//点击item类型等于1马上跳转
                if (item.getUseStatus() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("esealId", item.getEsealId());
                    intent.putExtra("sealName", item.getSealName());
                    intent.putExtra("sealType", item.getSealType());
                    intent.putExtra("sealCode", item.getEsealCode());
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.finish();
                } else {
                    Toaster.showShort("已有该印章权限,无需申请");
                }
            }
        } else {
            // Outside that mode, type-1 rows are skipped, so applySeal only ever sees other types.
            if (item.getType() == 1) {//点击item类型等于1时不做任何操作
                return;
            }
            applySeal(position, item);
        }

    }


    /**
     * 申请印章
     */
    private void applySeal(final int itemPosition, final SignOrSealListBean item) {
        // useStatus 0 offers an application. Otherwise type 0 returns the list at once, type 2
        // asks for a signing type first, and any other type does nothing.
        if (item.getUseStatus() == 0) {// 未申请
            // 申请印章
            String[] types;
            // Type 0 gets a single option, so the position in onSelect can only be 0 and yields
            // sealType 0; other types can pick the second option, which gives 2.
            if (item.getType() == 0) {// 电子章
                types = new String[]{"电子签约"};
            } else {// 实物章
                types = new String[]{"电子签约", "电子+实物签约"};
            }
            new XPopup.Builder(mActivity).isDarkTheme(false)
                    .hasShadowBg(true)
                    .asBottomList("选择印章类型", types, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            SelectTheSealListViewData2 selectTheSealListViewData = mActivity.getViewData();
                            if (position == 0) {
                                // The choice is stored in the shared view data before it is sent,
                                // so it stays set after the apply screen opens; the list activity
                                // is not finished here.
                                selectTheSealListViewData.sealType = 0;
                            } else {
                                selectTheSealListViewData.sealType = 2;
                            }
                            Intent intent = new Intent(mActivity, SealApplyForActivity.class);
                            intent.putExtra("sealType", selectTheSealListViewData.sealType);
                            intent.putExtra("inKindMac", item.getInKindMac());
                            intent.putExtra("sealName", item.getSealName());
                            intent.putExtra("esealId", item.getEsealId());
                            intent.putExtra("companyId", selectTheSealListViewData.companyId);
                            intent.putExtra("contractPath", selectTheSealListViewData.contractPath);
                            intent.putExtra("contractName", selectTheSealListViewData.contractName);
                            intent.putExtra("contractExpirationDate", selectTheSealListViewData.contractExpirationDate);
                            intent.putExtra("content", selectTheSealListViewData.content);
                            intent.putExtra("mOrder", selectTheSealListViewData.order);
                            intent.putExtra("fileName", selectTheSealListViewData.fileName);
                            intent.putExtra("serverPdfFileId", selectTheSealListViewData.serverPdfFileId);
                            intent.putStringArrayListExtra("subjectTermList", selectTheSealListViewData.subjectTermList);
                            intent.putExtra("contractOverdueTime", selectTheSealListViewData.contractOverdueTime);
                            // userType is fixed at 1 for every application started from this list.
                            intent.putExtra("userType", 1);
                            intent.putExtra("folderId", selectTheSealListViewData.folderId);
                            intent.putExtra("approvalFlowCount", selectTheSealListViewData.approvalFlowCount);
                            intent.putParcelableArrayListExtra("signList", selectTheSealListViewData.signList);
                            mActivity.startActivity(intent);
                        }
                    }).show();
        } else if (item.getType() == 0) {//已申请电子章
            Intent data = new Intent();
            // The whole mSmartSealBucketDatas list is sent together with selPosition, leaving the
            // caller to pick the entry. The cast needs the list's runtime class to be
            // Serializable, or it throws ClassCastException.
            data.putExtra("companySealList", (Serializable) mActivity.getViewData().mSmartSealBucketDatas);
            data.putExtra("selSealType", 0);
            data.putExtra("selPosition", itemPosition);
            mActivity.setResult(Activity.RESULT_OK, data);
            mActivity.finish();
        } else if (item.getType() == 2) {//实物章弹窗跳转
            String[] types = new String[]{"电子签约", "电子+实物签约"};
            new XPopup.Builder(mActivity).isDarkTheme(false)
                    .hasShadowBg(true)
                    .asBottomList("选择印章类型", types, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Position 0 maps to sealType 0 and position 1 to 2, matching the
                            // codes used in the unused-seal branch above.
                            int sealType = position == 0 ? 0 : 2;
                            // A zero use count stops with a toast and no result, so the screen
                            // stays open. A positive count is shown before returning, and a
                            // negative count skips both toasts and still returns.
                            if (item.getUseCount() == 0) {
                                Toaster.showShort("当前可使用印章次数为:0,无法使用印章");
                                Logger.d(TAG, "getUseCount() ==0");
                                return;
                            }
                            if (item.getUseCount() > 0) {
                                Toaster.showShort("当前可使用实物印章次数为:" + item.getUseCount());
                                Logger.d(TAG, "当前可使用实物印章次数为:" + item.getUseCount());
                            }

                            Intent data = new Intent();
                            data.putExtra("companySealList", (Serializable) mActivity.getViewData().mSmartSealBucketDatas);
                            data.putExtra("inKindType", item.getInKindType());
                            data.putExtra("selSealType", sealType);
                            data.putExtra("selPosition", itemPosition);
                            data.putExtra("mac", item.getInKindMac());
                            data.putExtra("inKindLisense", item.getInKindLisense());
                            data.putExtra("esealId", item.getEsealId());
                            // useSealCount carries the count checked above, so the caller sees the
                            // same value that the toast showed.
                            data.putExtra("useSealCount", item.getUseCount());
                            mActivity.setResult(Activity.RESULT_OK, data);
                            mActivity.finish();
                        }
                    }).show();
        }
    }
}
