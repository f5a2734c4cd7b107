/*
 * Describes a contract file with its user and company, name, start and end dates, type, two sign
 * names, sign place, upload time and place, keyword, and the file's id and URL.
 */
package com.sellevo.signedblock.body.paperless;

public class ContractDefinitionFileBody {

    public String userId;
    /**
     * The type, fileType and contractType fields are plain ints, and this class defines no meaning
     * for their values.
     */
    public int type;
    public String companyId;
    public int fileType;
    public String contractName;
    public String startDate;
    public String endDate;
    public int contractType;
    public String signName1;
    public String signName2;
    public String signAddress;
    public String uploadTime;
    public String uploadAddress;
    public String keyword;
    public String contractFileId;
    public String contractFileUrl;

    /**
     * Takes sixteen values in field order; thirteen of them are Strings, so a swapped pair such as
     * startDate and endDate still compiles, and dates and times stay as unparsed text.
     */
    public ContractDefinitionFileBody(String userId, int type, String companyId, int fileType, String contractName, String startDate, String endDate, int contractType, String signName1, String signName2, String signAddress, String uploadTime, String uploadAddress, String keyword, String contractFileId, String contractFileUrl) {
        this.userId = userId;
        this.type = type;
        this.companyId = companyId;
        this.fileType = fileType;
        this.contractName = contractName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.contractType = contractType;
        this.signName1 = signName1;
        this.signName2 = signName2;
        this.signAddress = signAddress;
        this.uploadTime = uploadTime;
        this.uploadAddress = uploadAddress;
        this.keyword = keyword;
        this.contractFileId = contractFileId;
        this.contractFileUrl = contractFileUrl;
    }
}
