/*
 * Handles user events on the seal selection list: pull-to-refresh clears the adapter and asks the
 * view model to reload, load-more works out the next page from the rows already held, and taps on
 * an item or the confirm button decide how the chosen seal leaves the screen. Item taps pass the
 * item to the view model's clickSelected, while the confirm button reads viewData.item and
 * selPosition back from the shared view data. Most routes put the chosen seal into an Intent, set
 * it as the activity's OK result and finish. One route instead requests fine location permission
 * and opens SealApplyForActivity. The jumpPage value in the view data switches between these
 * routes at several points.
 */
package com.sellevo.signedblock.event_processor.seal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.SealApplyForActivity;
import com.sellevo.signedblock.activity.seal.SelectTheSealListActivity;
import com.sellevo.signedblock.adapter.seal.SelectTheSealListAdapter;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.seal.SelectTheSealListViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Registered for refresh, load-more and child clicks; onClick belongs to none of the implemented
 * interfaces, so it runs only where the screen calls it.
 */
public class SelectTheSealListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "SelectTheSealListEventProcessor";
    /**
     * Owning screen; every handler reaches the adapter, view model and shared view data through
     * it.
     */
    private SelectTheSealListActivity mActivity;

    public SelectTheSealListEventProcessor(SelectTheSealListActivity selectTheSealListActivity) {
        this.mActivity = selectTheSealListActivity;
    }

    @Override
    public void onRefresh() {
        SelectTheSealListAdapter adapter = mActivity.getAdapter();
        // Old rows are dropped and the empty view is hidden before the reload, so neither is left
        // on screen while new data is fetched.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        SelectTheSealListViewData viewData = mActivity.getViewData();
        // Next page from the rows already loaded: with 20 rows and a page size of 10, 20 / 10 + 1
        // asks for page 3. Integer division means a partial last page of 25 rows also asks for
        // page 3.
        int page = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, page);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int selPosition) {

        SignOrSealListBean item = (SignOrSealListBean) adapter.getItem(selPosition);

        switch (view.getId()) {
            case R.id.cl_layout:
                // When jumpPage is 82, only type-1 items act: their ids, name and codes go back as
                // the OK result and the screen closes. Other types are ignored without a message.
                if (mActivity.getViewData().jumpPage == 82) {
                    if (item.getType() == 1) {
                        //实物章可以申请
                        Intent intent = new Intent();
                        intent.putExtra("esealId", item.getEsealId());
                        intent.putExtra("sealName", item.getSealName());
                        intent.putExtra("sealType", item.getSealType());
                        intent.putExtra("sealCode", item.getEsealCode());

                        mActivity.setResult(Activity.RESULT_OK, intent);
                        mActivity.finish();
                    }
                } else {
                    // In every other mode, type-1 items are refused with a toast. Any other item
                    // stores selPosition and goes to the view model; the confirm button later
                    // reads that stored selection.
                    if (item.getType() == 1) {
                        Toaster.showShort("该实物章不支持选择");
                    } else {
                        mActivity.getViewData().selPosition = selPosition;
                        mActivity.getViewModel().clickSelected(item, selPosition);
                    }
                }
                break;
            case R.id.item_shadow_layout:
                // Taps on this child view are always refused with a toast.
                Toaster.showShort("该章柜不支持选择");
                break;
            default:
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Confirming needs a stored item, as judged by CommonUtils.isEmpty; an empty
                // selection only shows a toast. The log line below runs in both cases.
                if (!CommonUtils.isEmpty(mActivity.getViewData().item)) {
                    applySeal(mActivity.getViewData().selPosition, mActivity.getViewData().item);
                } else {
                    Toaster.showShort("请您先选择印章");
                }

                LogUtils.d("mActivity.getViewData().item===" + GsonUtils.toJson(mActivity.getViewData().item));
                break;
            default:
                break;
        }
    }

    /**
     * Routes the confirmed seal. Use status 0 goes to addApplySealAction. Otherwise type 0 returns
     * the whole list and the position, type 2 goes to addSealAction, and any other type does
     * nothing.
     */
    private void applySeal(int position, SignOrSealListBean data) {
        SelectTheSealListViewData viewData = mActivity.getViewData();

        if (data.getUseStatus() == 0) {
            addApplySealAction(position, data);
        } else {

            if (data.getType() == 0) {
                Intent intent = new Intent();
                // The caller receives the full list with the index and selSealType 0 rather than
                // the single item; the cast requires mDatas to be serializable.
                intent.putExtra("companySealList", (Serializable) viewData.mDatas);
                intent.putExtra("selSealType", 0);
                intent.putExtra("selPosition", position);

                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            } else if (data.getType() == 2) {

                // 选择实物签不跳转申请页面
                addSealAction(position, data);
            }
        }
    }

    /**
     * 申请实物智能章处理
     */
    private void addApplySealAction(int position, SignOrSealListBean data) {

        SelectTheSealListViewData viewData = mActivity.getViewData();

        // Type 0 closes the screen at once, with the seal details, the full list and the position
        // as the result.
        if (data.getType() == 0) {
            //只选一个电子章
            LogUtils.d(TAG, "selPosition=" + position);
            Intent intent = new Intent();
            intent.putExtra("sealType", data.getSealType());
            intent.putExtra("inKindMac", data.getInKindMac());
            intent.putExtra("sealName", data.getSealName());
            intent.putExtra("esealId", data.getEsealId());
            // This second sealType put replaces the data.getSealType() value above, so the result
            // always carries sealType 0.
            intent.putExtra("sealType", 0);

            intent.putExtra("companySealList", (Serializable) mActivity.getViewData().mDatas);
            intent.putExtra("selSealType", 0);
            intent.putExtra("selPosition", position);

            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        } else {
            // jumpPage 36 skips the bottom sheet and passes the item's type to intentBackPage.
            // Other modes let the user pick, and the picked row index, 0 or 1, is passed instead.
            if (mActivity.getViewData().jumpPage == 36) {
                intentBackPage(data.getType(), data);
            } else {
                String[] stringItems = {"电子签约", "电子+实物签约"};
                new XPopup.Builder(mActivity)
                        .isDarkTheme(false)
                        .hasShadowBg(true)
                        .asBottomList("选择印章类型", stringItems,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        intentBackPage(position, data);
                                    }
                                })
                        .show();
            }
        }
    }

    /**
     * Sets viewData.sealType, then requests fine location and, once it is granted, opens
     * SealApplyForActivity with contract, location and seal context. Outside jumpPage 36, position
     * is a bottom-sheet row: row 0 gives sealType 0 and row 1 gives 2. This route starts a new
     * screen and neither sets a result nor finishes.
     */
    private void intentBackPage(int position, SignOrSealListBean data) {
        SelectTheSealListViewData viewData = mActivity.getViewData();

        if (mActivity.getViewData().jumpPage == 36) {

            viewData.sealType = data.getType();
        } else {

            if (position == 0) {
                viewData.sealType = 0;
            } else {
                viewData.sealType = 2;
            }
        }

        // Nothing below runs unless the permission callback reports a grant.
        PermissionUtils.requestPermissionCallBack(mActivity,
                new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        Intent intent = new Intent(mActivity, SealApplyForActivity.class);

                        intent.putExtra("signSettingDataBean", viewData.mSignSettingDataBean);
                        intent.putExtra("selSealType", viewData.sealType);
                        intent.putParcelableArrayListExtra("sealInfoBeanList", null);
                        intent.putExtra("approvalId", viewData.approvalId);

                        intent.putExtra("longitude", viewData.mLongitude);
                        intent.putExtra("latitude", viewData.mLatitude);

                        intent.putExtra("country", viewData.mCountry);
                        intent.putExtra("province", viewData.mProvince);
                        intent.putExtra("city", viewData.mCity);
                        intent.putExtra("area", viewData.mArea);
                        intent.putExtra("street", viewData.mStreet);
                        intent.putExtra("pageCount", mActivity.getViewData().pageCount);

                        intent.putExtra("mac", viewData.mac);
                        // esealId and sealType are put more than once, and the Intent keeps the
                        // last value. esealId therefore comes from the tapped item, and sealType
                        // from viewData.sealType.
                        intent.putExtra("esealId", viewData.esealId);
                        intent.putExtra("inKindLisense", viewData.inKindLisense);
                        intent.putExtra("inKindType", viewData.inKindType);
                        intent.putExtra("sealCode", viewData.sealCode);
                        intent.putExtra("useStatus", viewData.useStatus);
                        intent.putExtra("jumpPage", viewData.jumpPage);
                        intent.putExtra("sealType", viewData.sealType);
                        intent.putExtra("inKindMac", data.getInKindMac());
                        intent.putExtra("sealName", data.getSealName());
                        intent.putExtra("esealId", data.getEsealId());
                        intent.putExtra("sealType", viewData.sealType);

                        intent.putExtra("contractName", viewData.contractName);
                        intent.putExtra("serverPdfFileId", viewData.serverPdfFileId);
                        intent.putExtra("companyId", viewData.companyId);
                        intent.putExtra("userType", 1);

                        intent.putParcelableArrayListExtra("signList", viewData.signList);
                        intent.putExtra("contractId", viewData.myContractId);

                        mActivity.startActivity(intent);
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION
        );
    }

    /**
     * 选择实物章的后续操作
     */
    private void addSealAction(int itemPosition, SignOrSealListBean item) {

        // jumpPage 36 calls addSealActionDeal directly with row 0, but in that mode
        // addSealActionDeal takes sealType from the item's type. Other modes let the user pick a
        // row first.
        if (mActivity.getViewData().jumpPage == 36) {
            addSealActionDeal(0, item, itemPosition);
        } else {
            String[] stringItems = {"电子签约", "电子+实物签约"};
            new XPopup.Builder(mActivity)
                    .isDarkTheme(false)
                    .hasShadowBg(true)
                    .asBottomList("选择印章类型", stringItems,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    addSealActionDeal(position, item, itemPosition);
                                }
                            })
                    .show();
        }
    }

    private void addSealActionDeal(int position, SignOrSealListBean bean, int itemPosition) {
        SelectTheSealListViewData viewData = mActivity.getViewData();
        // Same rule as intentBackPage: under jumpPage 36 the item's type is used; otherwise row 0
        // gives 0 and row 1 gives 2.
        if (mActivity.getViewData().jumpPage == 36) {

            viewData.sealType = bean.getType();
        } else {

            if (position == 0) {
                viewData.sealType = 0;
            } else {
                viewData.sealType = 2;
            }
        }

        // A null use count becomes Integer.MAX_VALUE on the item and is sent as useSealCount. A
        // count of 0 stops with a toast after sealType has already been updated. A positive count
        // proceeds, with a toast except under jumpPage 36. A negative count proceeds with no
        // message.
        if (bean.getUseCount() == null) {
            Logger.d(TAG, "getUseCount() ==null");
            bean.setUseCount(Integer.MAX_VALUE);
        } else {

            if (bean.getUseCount() == 0) {
                Toaster.showShort("当前可使用印章次数为:0,无法使用印章");
                Logger.d(TAG, "getUseCount() ==0");
                return;
            } else if (bean.getUseCount() > 0) {

                Logger.d(TAG, "当前可使用实物印章次数为:" + bean.getUseCount());
                if (mActivity.getViewData().jumpPage != 36) {
                    Toaster.showShort("当前可使用实物印章次数为:" + bean.getUseCount());
                }
            }
        }

        // The result carries the chosen sealType, the item's physical-seal fields, the whole list
        // and the position, and then the screen closes.
        Intent intent = new Intent();
        intent.putExtra("companySealList", (Serializable) mActivity.getViewData().mDatas);
        intent.putExtra("inKindType", bean.getInKindType());
        intent.putExtra("selSealType", viewData.sealType);
        intent.putExtra("selPosition", itemPosition);
        intent.putExtra("mac", bean.getInKindMac());
        intent.putExtra("inKindLisense", bean.getInKindLisense());
        intent.putExtra("esealId", bean.getEsealId());
        intent.putExtra("useSealCount", bean.getUseCount());

        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }
}
