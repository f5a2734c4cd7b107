/*
 * Mutable state for a list of taken contracts: the loaded results, search text, a page size that
 * defaults to 10, and numeric codes for take type, sort order and source, each defined beside its
 * field.
 */
package com.sellevo.signedblock.view_data.paperless;

import com.sellevo.signedblock.bean.result.TakeContractResult;

import java.util.ArrayList;
import java.util.List;

public class TakeContractListViewData {
    public List<TakeContractResult> mDatas = new ArrayList<>();
    public int takeFileType;// 0在线取证 1接口取证
    public String searchtext;
    public int pageSize = 10;// 默认每页大小
    public String pdfFilePath;
    public int sortType;//1:取证时间，2:接口验证时间 ，3:创建时间历史记录战略排序规则（降序） 9:按名称排序升序
    //来源，0.不区分，1：APP ，2:PC，3:API
    public int enterEntrance;
    public int contractType;
    public String tag;
}
