/*
 * Shows the approval types of one group as icon-and-name cells and starts the matching screen on
 * tap. Data arrives through setChildList, which replaces the list and redraws everything; until
 * then the adapter has no items. Tapping a cell builds a web form URL from the type id, the
 * session token, the user's file URL, organisation status, department and name, then either opens
 * a native screen for one named type or passes that URL to the approval web view.
 */
package com.sellevo.signedblock.adapter.approval;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalWebViewActivity;
import com.sellevo.signedblock.activity.approval.WordingApplyForActivity;
import com.sellevo.signedblock.bean.approval.ApprovalChildResult;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_holder.ViewHolderContent;

import java.util.List;

public class SelectApprovalTypeChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Null until setChildList is called; getItemCount treats that as zero items.
     */
    private List<ApprovalChildResult> listData;

    private InwardOnClickItemListener mOnItemClickListener;


    public SelectApprovalTypeChildAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the list reference rather than copying it, then refreshes every row.
     */
    public void setChildList(List<ApprovalChildResult> list) {
        listData = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderContent(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.select_approval_type_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApprovalChildResult inwardInitiated = listData.get(position);
        ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
        // The local icon is set first so the cell shows something while the remote icon loads.
        viewHolderContent.mInwardItemIv.setImageResource(R.mipmap.icon_leave_request);
        ImageLoader.loadImage(viewHolderContent.mInwardItemIv, YqlUtils.getRealUrl(inwardInitiated.getIcon()));
        viewHolderContent.mInwardItemTv.setText(inwardInitiated.getName());
        viewHolderContent.mInwardItemRl.setOnClickListener(v -> {
            // The token is sent with a "0" prefixed to it.
            String token = "0" + UserManager.getInstance().getToken();
            // Organisation status and department name come from values stored in SPUtils
            // preferences.
            int government_status = SPUtils.getInstance().getInt("government_status");
            String departName = SPUtils.getInstance().getString("user_departName");
            String userName = YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName());
            // The department and user names are encoded so that characters such as '&' or '#'
            // cannot change the query.
            String webViewUrl = YqlUtils.getRealWebViewUrl() + "/#/created/form?id=" + inwardInitiated.getId()
                    + "&token=" + token + "&fileUrl=" + UserManager.getInstance().getUser().getFileUrl()
                    + "&isorg=" + government_status + "&department=" + Uri.encode(departName) + "&" + "userName=" + Uri.encode(userName);
            // Only the department name is logged with the built URL's label.
            Logger.d("webViewUrl departName", departName);

            // The type named 行文申请 opens WordingApplyForActivity with the approval id; every other
            // type opens the web form URL built above.
            if (inwardInitiated.getName().equals("行文申请")) {
                ActivityStartManager.startActivity(mContext, WordingApplyForActivity.class
                        , "approvalId", inwardInitiated.getId());
            } else {
                ApprovalWebViewActivity.open(mContext, webViewUrl, inwardInitiated.getName(), inwardInitiated.getId());
            }

        });
    }

    @Override
    public int getItemCount() {
        // A missing list counts as empty so the RecyclerView can be attached before data arrives.
        return listData == null ? 0 : listData.size();
    }

    public void setOnItemClickListener(InwardOnClickItemListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface InwardOnClickItemListener {
        void inwardItemOnClick(View view, int position);
    }
}
