/*
 * Shows a two-level tree in a list built from a flat node list. initTreeView makes item clicks
 * expand or collapse rows only when asked to, then builds the tree. initNodRoot copies the nodes,
 * keeps one root per department id and hangs each other node under the root whose id matches its
 * parent id. initNode wraps the roots in a TreeAdapter with checkboxes, and get reads the selected
 * nodes back from that adapter. Set mIsSingle before initTreeView, because it is copied into the
 * adapter only once.
 */
package com.sellevo.signedblock.view.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class TreeListView extends ListView {
    ListView treelist = null;
    TreeAdapter ta = null;
    public List<Node> mNodeList;
    public boolean mIsSingle = false;
    private List<Node> checkList;

    public TreeListView(Context context) {
        super(context);
    }

    public TreeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TreeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void initTreeView(Context mContext, List<Node> mNode, String mUserId, boolean rvx, int layoutId
            , CertificateBean defaultCert) {
        treelist = this;
        treelist.setFocusable(false);
        treelist.setBackgroundColor(0xffffff);
        treelist.setFadingEdgeLength(0);
        // The click listener reads this flag; when it is false, clicking a row does nothing here.
        final boolean isCanExpand = rvx;
        treelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (isCanExpand) {
                    ((TreeAdapter) parent.getAdapter()).ExpandOrCollapse(position);
                }

            }
        });

        // Both icons are passed as -1 so that initNode picks its default icons, and an expand
        // level of 0 is passed.
        initNode(mContext, initNodRoot(mNode, mUserId),
                true, -1, -1, 0, layoutId, defaultCert);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the list take its full height when nested in a scrolling parent
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Shifting right by two keeps the size within the bits of a MeasureSpec, whose top two
        // bits hold the mode, so AT_MOST lets every row be measured.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public List<Node> initNodRoot(List<Node> mNode, String mUserId) {
        List<Node> root = new ArrayList<Node>();
        List<Node> tempRoot = new ArrayList<Node>();
        List<Node> tempNodes = new ArrayList<Node>();
        for (int i = 0; i < mNode.size(); i++) {
            Node thisNodes = mNode.get(i);
            // Only parent id, id, value and the department flag are copied, so the caller's nodes
            // keep their own children and parents.
            tempNodes.add(new Node(thisNodes.getParentId(), thisNodes.getCurId(), thisNodes.getValue(), thisNodes.isDepart()));
        }
        for (int i = 0; i < tempNodes.size(); i++) {
            Node node = tempNodes.get(i);
            if (node.isDepart()) {
                boolean flag = false;
                for (int j = 0; j < tempRoot.size(); j++) {
                    if (tempRoot.get(j).getCurId().equals(node.getCurId())) {
                        setTheUserChecked(mUserId, node);
                        flag = true;
                        break;
                    }
                }
                // When two departments share an id, only the first becomes a root and the later
                // copy is dropped.
                if (!flag) {
                    tempRoot.add(node);
                }
            }
        }
        for (int i = 0; i < tempNodes.size(); i++) {
            Node node = tempNodes.get(i);
            if (!node.isDepart()) {
                for (int tempNodeIndex = 0;
                     tempNodeIndex < tempRoot.size(); tempNodeIndex++) {
                    Node temp = tempRoot.get(tempNodeIndex);
                    // A node joins the first root with a matching id. For example, with department
                    // "10", user "7" under "10" and user "8" under "99", the result is root "10"
                    // with child "7", and "8" appears nowhere.
                    if (temp.getCurId().equals(node.getParentId())) {
                        tempRoot.get(tempNodeIndex).addNode(node);
                        node.setParent(tempRoot.get(tempNodeIndex));
                        node.setParents(tempRoot.get(tempNodeIndex));
                        Logger.d("nodemap===========", "getCurId()" + node.getCurId());
                        Logger.d("nodemap===========", "mUserId" + mUserId);
                        // A user whose id equals mUserId starts out checked.
                        setTheUserChecked(mUserId, node);
                        break;
                    }
                }
            }
        }

        root = tempRoot;
        return root;
    }

    private void setTheUserChecked(String mUserId, Node node) {
        // A null mUserId checks nothing, and every node needs a non-null id.
        if (mUserId != null) {
            if (node.getCurId().equals(mUserId))
                node.setChecked(true);
        }
    }


    public void initNode(Context mContext, List<Node> Nods,
                         boolean isDepartExpand, int expandDepartIcon, int collapseDepartIcon,
                         int initExpandLevel, int layoutId, CertificateBean defaultCert) {
        ta = new TreeAdapter(mContext, Nods,
                layoutId, defaultCert);
        //设置是否单选
        ta.mIsSingle = mIsSingle;
        // mNodeList refers to the adapter's own list, so changes in the adapter show through it.
        mNodeList = ta.all;
        ta.setCheckBox(true);
        // -1 means that no icon was given, so a default icon is used instead.
        if (expandDepartIcon == -1)
            expandDepartIcon = R.mipmap.expend_down;
        if (collapseDepartIcon == -1)
            collapseDepartIcon = R.mipmap.expend_right;
        ta.setCollapseAndExpandIcon(expandDepartIcon, collapseDepartIcon);
        ta.setExpandLevel(initExpandLevel);
        setAdapter(ta);
    }

    public List<Node> get() {
        // Needs initTreeView or initNode to have run first, since ta is null until then.
        Log.d("get", ta.getSelectedNode().size() + "");
        return ta.getSelectedNode();
    }

    public TreeAdapter getTa() {
        return ta;
    }

}
