/*
 * Mutable state for an in-chapter approval flow screen. It holds query and status codes, the
 * selected PDF and photo paths, the files queued for deletion, seal cabinet details and the loaded
 * detail result.
 */
package com.sellevo.signedblock.view_data.seal;

import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListDetailResult;

import java.util.ArrayList;
import java.util.List;

public class InChapterApplyFlowPathViewData {
    public int queryType = 0;

    public int approvalStatus = 0;

    /**
     * The three path lists start as empty ArrayLists, never null, so callers can add to them or
     * iterate without a null check.
     */
    public List<String> mSelectPdfDocStringList = new ArrayList<>();

    public List<String> mSelectPhotoStringList = new ArrayList<>();

    public List<String> mDelFiles = new ArrayList<>();
    public Integer sealCabinetType;
    public String sealAdmin;
    public String action;
    public String sealCabinetId;
    public String cabinetPosition;
    public String sealStatus;
    public String approvalStatusText;
    public Integer useSealCount;
    public Integer leftoverCount;
    public String approvalId;
    public String companyId;
    public PhysicalSealMainListDetailResult result;
    public boolean isChange;//是否是编辑功能 1:是，0:否
    public boolean sealCabinet;//1:是，0:否
    public int inKindType;
}
