/*
 * Holds one department or person in an in-memory tree. Children are kept in a list, the parent
 * link is a separate field, and level and visibility are computed by walking parent links upward.
 * addNode only fills the child list, so setParent must also be called on the child for isRoot,
 * getLevel and isParentExpanded to see the link. parentId and curId are stored as given and aren't
 * used to link nodes here.
 */
package com.sellevo.signedblock.view.treeview;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织架构树的节点：部门或人员
 */
public class Node {
    /** 父节点id */
    private String parentId;
    /** 当前节点id */
    private String curId;
    /** 显示的名称 */
    private String value;
    /** 是否部门 */
    private boolean isDepart;
    /** 是否选中 */
    private boolean isChecked;
    /** 是否展开 */
    private boolean isExpanded;
    /**
     * Only this link is used by isRoot, getLevel and isParentExpanded; parents is not.
     */
    private Node parent;
    /** 所属部门 */
    private Node parents;
    private final List<Node> children = new ArrayList<>();

    public Node(String parentId, String curId, String value, boolean isDepart) {
        this.parentId = parentId;
        this.curId = curId;
        this.value = value;
        this.isDepart = isDepart;
    }

    public String getParentId() {
        return parentId;
    }

    public String getCurId() {
        return curId;
    }

    public String getValue() {
        return value;
    }

    public boolean isDepart() {
        return isDepart;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public Node getParents() {
        return parents;
    }

    public void setParents(Node parents) {
        this.parents = parents;
    }

    public List<Node> getChildren() {
        return children;
    }

    public void addNode(Node node) {
        // contains uses equals, which Node doesn't override. The same instance is never added
        // twice, but two nodes with equal ids can both be added.
        if (!children.contains(node)) {
            children.add(node);
        }
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * 节点层级，根节点为0
     */
    public int getLevel() {
        // Counts parent links upward: a root is 0, and a person under a department under a root is
        // 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * 父节点都展开时才显示
     */
    public boolean isParentExpanded() {
        // True only when every ancestor is expanded. A root is always visible.
        return parent == null || (parent.isExpanded() && parent.isParentExpanded());
    }
}
