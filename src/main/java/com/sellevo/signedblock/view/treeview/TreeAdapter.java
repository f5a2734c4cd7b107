/*
 * Turns a list of root Nodes into flat list rows with indentation, expand icons and check boxes.
 * The constructor flattens the trees once into all, in pre-order. mShowNodes is rebuilt from all
 * whenever expansion changes, keeping only nodes whose ancestors are all expanded. Positions
 * coming from the list, as in ExpandOrCollapse, index mShowNodes, not all. Check state lives on
 * the Node objects, so it survives collapsing and re-expanding.
 */
package com.sellevo.signedblock.view.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.CertificateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织架构树的列表适配器：部门可展开收起，部门和人员可勾选
 */
public class TreeAdapter extends BaseAdapter {
    private final Context mContext;
    /** 所有节点（按树的先序排列） */
    public List<Node> all = new ArrayList<>();
    /** 当前显示的节点 */
    private final List<Node> mShowNodes = new ArrayList<>();
    /** 是否单选 */
    public boolean mIsSingle = false;
    /**
     * Read in getView, so a change shows after the next redraw.
     */
    private boolean hasCheckBox = true;
    private int expandedIcon = -1;
    private int collapsedIcon = -1;

    /**
     * type 和 defaultCert 由选择页面传入，列表显示不区分
     */
    public TreeAdapter(Context context, List<Node> rootNodes, int type, CertificateBean defaultCert) {
        this.mContext = context;
        // Each root and its subtree are appended depth-first, so a parent always comes directly
        // before its descendants in all.
        for (Node node : rootNodes) {
            addNode(node);
        }
        // Nodes start collapsed unless set expanded beforehand, so usually only the roots show at
        // first.
        filterShowNodes();
    }

    /**
     * Pre-order walk over children lists only. Parent links must already be set for levels and
     * visibility to come out right.
     */
    private void addNode(Node node) {
        all.add(node);
        for (Node child : node.getChildren()) {
            addNode(child);
        }
    }

    /**
     * Keeps the order of all, so visible rows stay in tree order.
     */
    private void filterShowNodes() {
        mShowNodes.clear();
        for (Node node : all) {
            if (node.isParentExpanded()) {
                mShowNodes.add(node);
            }
        }
    }

    public void setCheckBox(boolean hasCheckBox) {
        this.hasCheckBox = hasCheckBox;
    }

    public void setCollapseAndExpandIcon(int expandedIcon, int collapsedIcon) {
        this.expandedIcon = expandedIcon;
        this.collapsedIcon = collapsedIcon;
    }

    /**
     * 展开到指定层级
     */
    public void setExpandLevel(int level) {
        // Example: level 1 expands only roots (level 0), showing roots and their direct children.
        // Level 0 collapses everything.
        for (Node node : all) {
            node.setExpanded(node.getLevel() < level);
        }
        filterShowNodes();
        notifyDataSetChanged();
    }

    /**
     * 点击部门时展开或收起
     */
    public void ExpandOrCollapse(int position) {
        Node node = mShowNodes.get(position);
        // Leaves don't toggle.
        if (node != null && !node.isLeaf()) {
            node.setExpanded(!node.isExpanded());
            filterShowNodes();
            notifyDataSetChanged();
        }
    }

    /**
     * 全选或取消全选
     */
    public void setTreeListAllSelect(boolean isAllSelect) {
        // Covers hidden rows too, and ignores single mode.
        for (Node node : all) {
            node.setChecked(isAllSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * 已选中的节点
     */
    public List<Node> getSelectedNode() {
        // Returned in pre-order, with departments and persons mixed.
        List<Node> checked = new ArrayList<>();
        for (Node node : all) {
            if (node.isChecked()) {
                checked.add(node);
            }
        }
        return checked;
    }

    /**
     * Single mode: checking clears every node first, so at most one stays checked, and nothing
     * cascades; unchecking clears only this node. Multi mode: the value cascades through the whole
     * subtree, so checking a department checks every person below it. Ancestors are never changed.
     */
    private void setChecked(Node node, boolean checked) {
        if (mIsSingle && checked) {
            for (Node n : all) {
                n.setChecked(false);
            }
        }
        node.setChecked(checked);
        // 勾选部门时同时勾选部门下的人员
        if (!mIsSingle) {
            for (Node child : node.getChildren()) {
                setChecked(child, checked);
            }
        }
    }

    @Override
    public int getCount() {
        return mShowNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mShowNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so everything below is reset for the node at this position, including
        // the click handler.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tree_node, parent, false);
        }
        Node node = mShowNodes.get(position);
        TextView tvName = convertView.findViewById(R.id.item_tree_node_tv_name);
        ImageView ivIcon = convertView.findViewById(R.id.item_tree_node_iv_icon);
        CheckBox checkBox = convertView.findViewById(R.id.item_tree_node_cb);
        tvName.setText(node.getValue());
        if (node.isLeaf()) {
            ivIcon.setVisibility(View.INVISIBLE);
        } else {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(node.isExpanded() ? expandedIcon : collapsedIcon);
        }
        checkBox.setVisibility(hasCheckBox ? View.VISIBLE : View.GONE);
        // Clearing any checked-change listener before setChecked keeps this programmatic update
        // from triggering one on a reused row. User taps are handled by the click listener
        // instead.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(node.isChecked());
        checkBox.setOnClickListener(v -> {
            // The box has already toggled when the click listener runs, so isChecked() is the new
            // state. The notify redraws child rows changed by the cascade as well.
            setChecked(node, checkBox.isChecked());
            notifyDataSetChanged();
        });
        // 按层级缩进
        int indent = (int) (20 * mContext.getResources().getDisplayMetrics().density) * node.getLevel();
        convertView.setPadding(indent, convertView.getPaddingTop(), convertView.getPaddingRight(), convertView.getPaddingBottom());
        return convertView;
    }
}
