/*
 * Holds the mutable state of a paged personnel-management view. It keeps a list of personnel
 * entries, a list of sign-main entries, an entry-status result, and the salary, welfare, contract
 * URL and entry-form URL text for one company.
 */
package com.sellevo.signedblock.view_data.personnel_manage;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.CheckEntryStatusResult;
import com.sellevo.signedblock.bean.result.PersonnelManageList;

import java.util.ArrayList;
import java.util.List;

public class PersonnelManageViewData {
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    public List<PersonnelManageList> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    public String companyId;
    public String companyName;
    /**
     * The explicit 0 is the same value an int field gets by default.
     */
    public int checkEntryStatus = 0;
    public String salary;
    public String welfare;
    public String contractUrl;
    public String entryFormUrl;
    public int status;
    public boolean isClickRead;
    /**
     * Starts as a new object, so this field is non-null until it is reassigned.
     */
    public CheckEntryStatusResult result = new CheckEntryStatusResult();
}
