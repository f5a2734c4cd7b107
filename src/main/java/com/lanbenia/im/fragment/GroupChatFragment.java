/*
 * Shows three lists of groups: first from a disk cache, then from GroupChatPresenter each time the
 * fragment resumes. initData turns the cached owned, managed and joined groups from JSON into
 * three backing lists and binds each list to a RecyclerView. The presenter's replies come back
 * through getOwnerGroups and getJoinGroups. These refill a list in place and notify the adapter
 * for it. Each row fetches its name and VIP badge from the NIM TeamService in the background and
 * opens a team chat when tapped.
 */
package com.lanbenia.im.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.lanbenia.im.R;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.entity.GroupBean;
import com.lanbenia.im.presenter.GroupChatPresenter;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.Image;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.GroupChatView;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.VH;

import java.util.ArrayList;
import java.util.List;

public class GroupChatFragment  extends BaseFragment<GroupChatPresenter> implements GroupChatView{

    @BindView(R.id.ll_list1)
    LinearLayout llList1;
    @BindView(R.id.ll_list2)
    LinearLayout llList2;
    @BindView(R.id.ll_list3)
    LinearLayout llList3;
    @BindView(R.id.iv_list1)
    ImageView ivList1;
    @BindView(R.id.iv_list2)
    ImageView ivList2;
    @BindView(R.id.iv_list3)
    ImageView ivList3;
    @BindView(R.id.rv_list1)
    BaseRecyclerView rvList1;
    @BindView(R.id.rv_list2)
    BaseRecyclerView rvList2;
    @BindView(R.id.rv_list3)
    BaseRecyclerView rvList3;

    private BaseNormalRecyclerViewAdapter<GroupBean> adapter;
    private BaseNormalRecyclerViewAdapter<GroupBean> adapter2;
    private BaseNormalRecyclerViewAdapter<GroupBean> adapter3;
    private boolean list1Visible = true;
    private boolean list2Visible = true;
    private boolean list3Visible= true;
    /**
     * These lists are cleared and refilled but never reassigned, and notifyDataSetChanged is then
     * called on the adapter built from that same list.
     */
    private List<GroupBean> entityList = new ArrayList<>();
    private List<GroupBean> entityList2 = new ArrayList<>();
    private List<GroupBean> entityList3 = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_chat2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to this screen fetches all three lists again.
        getP().ownerGroups();
        // Type "1" fills the second list (managed groups) and type "2" fills the third (joined
        // groups), matching the branches in getJoinGroups.
        getP().joinGroups("1");
        getP().joinGroups("2");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each cache entry holds a JSON array of GroupBean. The null and empty checks below leave
        // a list empty when nothing usable is cached.
        List<GroupBean> myGroupList = GsonUtils.fromJsonByList(DiskCache.getInstance(getAppContext()).get("owner_groups"),GroupBean.class);
        List<GroupBean> manageList = GsonUtils.fromJsonByList(DiskCache.getInstance(getAppContext()).get("owner_manage_groups"),GroupBean.class);
        List<GroupBean> joinList = GsonUtils.fromJsonByList(DiskCache.getInstance(getAppContext()).get("owner_join_groups"),GroupBean.class);
        if (myGroupList!=null && !myGroupList.isEmpty()){
            entityList.addAll(myGroupList);
        }
        if (manageList!=null && !manageList.isEmpty()){
            entityList2.addAll(manageList);
        }
        if (joinList!=null && !joinList.isEmpty()){
            entityList3.addAll(joinList);
        }
        // The adapters are built after the lists are filled, so cached groups appear at once until
        // the presenter's results replace them.
        adapter = configRecyclerView(rvList1,entityList);
        adapter2 = configRecyclerView(rvList2,entityList2);
        adapter3 = configRecyclerView(rvList3,entityList3);

    }

    /**
     * Builds an adapter over the given list, attaches it to recyclerView with a vertical
     * LinearLayoutManager, and returns it so the callbacks can notify it later.
     */
    private BaseNormalRecyclerViewAdapter<GroupBean> configRecyclerView(BaseRecyclerView recyclerView, List<GroupBean> entityList){
        BaseNormalRecyclerViewAdapter<GroupBean> baseNormalRecyclerViewAdapterT = new BaseNormalRecyclerViewAdapter<GroupBean>(getAppContext(), entityList) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_frient_layout3;
            }

            @Override
            protected void bind(VH vh, int position, GroupBean item) {
                Image.load(((ImageView) vh.getView(R.id.item_friend_img)), item.getGroup_image());
                // Category 5 marks a business group. Its flag is written to the disk cache as "1"
                // before the chat opens, and any other category removes it, so the stored flag
                // follows the last group opened here. talkGroup gets isBusiness as 1 or 0.
                vh.setOnClickListener(R.id.rl_content, view -> {
                    int isBusiness = 0;
                    if (item.getCateid()==5){
                        isBusiness = 1;
                        DiskCache.getInstance(GroupChatFragment.this.getActivity()).put("is_business_Group", "1");
                        // Reads the flag straight back and prints it to standard output, with no
                        // other effect.
                        String businessUID = DiskCache.getInstance(GroupChatFragment.this.context).get("is_business_Group");
                        System.out.println("getTeamCustomization 缓存起来"+businessUID);
                    }else {
                        isBusiness = 0;
                        DiskCache.getInstance(GroupChatFragment.this.getActivity()).remove("is_business_Group");
                    }
                    TalkUtil.talkGroup(GroupChatFragment.this.getAppContext(), item.getYunxin_id(),isBusiness);
                });
                // Tagging the name view with this item lets the callbacks below detect a recycled
                // holder. If the row is rebound to another item before the team lookup returns,
                // the tag no longer matches and the stale result is dropped.
                vh.getView(R.id.item_friend_name).setTag(item);
                NIMClient.getService(TeamService.class).searchTeam(item.getYunxin_id()).setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        if (vh.getView(R.id.item_friend_name).getTag() != item) return;
                        LogUtil.d("getOwnerGroups","onSuccess"+item.getGroup_name());
                        LogUtil.d("getOwnerGroups","onSuccess"+item.getGroup_name());
                        // A null team blanks the name. The VIP icon shows only when the team's
                        // member limit is 2000 or more: a limit of 2000 shows it, 1999 hides it.
                        vh.setText(R.id.item_friend_name, team!=null?team.getName():"");
                        vh.getView(R.id.iv_vip).setVisibility(team!=null && team.getMemberLimit()>=2000?View.VISIBLE:View.GONE);
                    }

                    @Override
                    public void onFailed(int i) {
                        if (vh.getView(R.id.item_friend_name).getTag() != item) return;
                        LogUtil.d("getOwnerGroups","onFailed"+item.getGroup_name());
                        // If the lookup fails, the name falls back to the stored group name, or to
                        // the Yunxin id when that name is empty, and the VIP count and icon are
                        // cleared.
                        vh.setText(R.id.item_friend_name, StringUtil.isEmpty(item.getGroup_name())? item.getYunxin_id():item.getGroup_name());
                        vh.setText(R.id.tv_vip_num, "");
                        vh.getView(R.id.iv_vip).setVisibility(View.GONE);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (vh.getView(R.id.item_friend_name).getTag() != item) return;
                        LogUtil.d("getOwnerGroups","throwable"+item.getGroup_name());
                        // Same fallback as onFailed, so an exception looks the same to the user as
                        // a failed lookup.
                        vh.setText(R.id.item_friend_name, StringUtil.isEmpty(item.getGroup_name())? item.getYunxin_id():item.getGroup_name());
                        vh.setText(R.id.tv_vip_num, "");
                        vh.getView(R.id.iv_vip).setVisibility(View.GONE);
                    }
                });

            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAppContext());
        // Lets the RecyclerView size itself to fit its items.
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(baseNormalRecyclerViewAdapterT);
        return baseNormalRecyclerViewAdapterT;
    }

    @Override
    public GroupChatPresenter newP() {
        return new GroupChatPresenter();
    }

    @Override
    public void getOwnerGroups(List<GroupBean> data) {
        // This uses adapter, which only exists after initData has built it.
        entityList.clear();
        entityList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getJoinGroups(String type, List<GroupBean> data) {
        // Any type other than "1" or "2" is ignored. Each branch saves its list as JSON under the
        // key initData reads, so the next start shows these groups before the presenter replies.
        if ("1".equals(type)){
            entityList2.clear();
            entityList2.addAll(data);
            adapter2.notifyDataSetChanged();
            DiskCache.getInstance(getAppContext()).put("owner_manage_groups", GsonUtils.toJson(entityList2));
        }else if ("2".equals(type)){
            entityList3.clear();
            entityList3.addAll(data);
            adapter3.notifyDataSetChanged();
            DiskCache.getInstance(getAppContext()).put("owner_join_groups", GsonUtils.toJson(entityList3));
        }
    }
}
