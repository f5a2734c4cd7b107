/*
 * Holds the mutable state of a view about an entered company. It keeps a paged list of clock
 * records, a list of sign-main entries, an entry-status result, and the company's salary and
 * welfare text.
 */
package com.sellevo.signedblock.view_data.personnel_manage;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.CheckEntryStatusResult;
import com.sellevo.signedblock.bean.result.attendance.ClockRecordList;

import java.util.ArrayList;
import java.util.List;

public class EnteredEnterprisesInfoViewData {
    public int mPageSize = 10;
    public List<ClockRecordList> mDatas = new ArrayList<>();
    /**
     * The result and both lists start as new, non-null objects. The String fields start null until
     * they are assigned.
     */
    public CheckEntryStatusResult result = new CheckEntryStatusResult();
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    public String companyId;
    public String companyName;
    public String salary;
    public String welfare;
    public int status;
    /**
     * isClickRead starts false, as every boolean field does.
     */
    public boolean isClickRead;

}
