/*
 * Describes one contract action entry, such as a tab or button, by its type code, with selection
 * and move-lock flags, a sign-order code, a source code and a company id. convertName turns the
 * type into a label, mostly from the string array resource indexed by type minus one. Type 5 has
 * fixed labels chosen by signOrder. defaultConfig derives both flags from the type alone. Equality
 * and hashing use only the type code, so collections treat any two entries with the same type as
 * one.
 */
package com.sellevo.signedblock.bean.contract;

import android.content.Context;

import com.sellevo.signedblock.R;

import java.util.Objects;

public class ContractChannelBean {
    /**
     * contractSignType : 1
     * 1、解除合同；2、抄送人；3、合同附件；4、流程记录；5、合同签名；6、合同审阅；7、合同阅读；8、上传文件；
     * 9、合同预览；10、作废合同；11、重新发起；12、重新上传；13、重新编辑；14、归档合同；15、合同审批中；16、签名完成；
     */
    protected int contractSignType;
    /**
     * 已选中
     */
    protected boolean isSelected;
    /**
     * 禁止位置移动
     */
    protected boolean disableMove;
    /**
     * 1 签名顺序 2 抄送 3 发起 4 已提交待审批
     */
    protected int signOrder;
    /**
     * 1 表示  签名顺序插入的 2-抄送 插入  3表示 审阅 插入
     */
    protected int sourceType;

    protected String companyId;

    public ContractChannelBean() {
    }

    public ContractChannelBean(int signOrder, int contractSignType) {
        this.contractSignType = contractSignType;
        this.signOrder = signOrder;
    }

    /**
     * Argument order differs from the two-argument constructor: sourceType comes first here, then
     * signOrder, then contractSignType.
     */
    public ContractChannelBean(int sourceType, int signOrder, int contractSignType) {
        this.sourceType = sourceType;
        this.contractSignType = contractSignType;
        this.signOrder = signOrder;
    }

    /**
     * Label lookup: for example type 3 maps to array index 2. Type 5 with signOrder 2 returns
     * "已签发文件". Type 5 with signOrder 4 falls through to array index 4. contractSignType must not
     * exceed the array's length.
     */
    public String convertName(Context context) {
        // The array is loaded before the < 1 check, so even the empty-string result needs a usable
        // Context.
        String[] constract_convert_tabs = context.getResources().getStringArray(R.array.constract_convert_tabs);
        if (contractSignType < 1) {
            return "";
        }
        if (contractSignType == 5 && signOrder == 1) {
            return "已签署文件";
        }
        if (contractSignType == 5 && signOrder == 2) {
            return "已签发文件";
        }
        if (contractSignType == 5 && signOrder == 3) {
            return "已审批文件";
        }
        return constract_convert_tabs[contractSignType - 1];
    }

    public int getContractSignType() {
        return contractSignType;
    }

    public void setContractSignType(int contractSignType) {
        this.contractSignType = contractSignType;
    }

    /**
     * Overwrites both flags from contractSignType alone, discarding any earlier setSelected or
     * setDisableMove. Call it after the type is set, e.g. type 12 gives unselected and movable,
     * and type 5 gives selected and fixed.
     */
    public void defaultConfig() {
        if (contractSignType == 12 || contractSignType == 13) {
            isSelected = false;
        } else {
            isSelected = true;
        }

        //这些类型的位置固定，不能移动
        if (contractSignType == 1 ||
                contractSignType == 2 ||
                contractSignType == 5 ||
                contractSignType == 10 ||
                contractSignType == 11) {
            disableMove = true;
        } else {
            disableMove = false;
        }

    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDisableMove() {
        return disableMove;
    }

    public void setDisableMove(boolean disableMove) {
        this.disableMove = disableMove;
    }

    /**
     * Only contractSignType is compared. Two entries with different signOrder, selection or
     * companyId are equal, so List.contains, indexOf or remove and a HashSet will treat them as
     * the same entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContractChannelBean that = (ContractChannelBean) o;
        return contractSignType == that.contractSignType;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent for
        // hash-based collections.
        return Objects.hash(contractSignType);
    }

    public int getSignOrder() {
        return signOrder;
    }

    public void setSignOrder(int signOrder) {
        this.signOrder = signOrder;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public String toString() {
        return "ContractChannelBean{" +
                "contractSignType=" + contractSignType +
                ", isSelected=" + isSelected +
                ", disableMove=" + disableMove +
                ", signOrder=" + signOrder +
                ", sourceType=" + sourceType +
                ", companyId='" + companyId + '\'' +
                '}';
    }
}
