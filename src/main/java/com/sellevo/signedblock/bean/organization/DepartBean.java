/*
 * Recursive department node holding a name, id and parent id, its child departments of the same
 * type and its users, which together form a tree.
 */
package com.sellevo.signedblock.bean.organization;

import java.util.List;

public class DepartBean {
    private String departName;
    private String parentId;
    private String id;
    /**
     * Can be null, so a walk of the tree needs a null check at each level.
     */
    private List<DepartBean> departs;
    private List<DepartUser> users;

    public String getDepartName() {
        return departName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getId() {
        return id;
    }

    public List<DepartBean> getDeparts() {
        return departs;
    }

    public List<DepartUser> getUsers() {
        return users;
    }
}
