/*
 * Holds the list of families to pick from, with an int government value and a company id.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.photo_album.SelectFamilyBean;

import java.util.ArrayList;
import java.util.List;

public class SelectFamilytViewData {
    public List<SelectFamilyBean> mDatas = new ArrayList<>();
    public int government;
    public String companyId;

}
