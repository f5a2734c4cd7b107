/*
 * A narrower contract-file description than the contract definition body: it has no end date,
 * contract type or sign names, and the file id and URL follow the name directly.
 */
package com.sellevo.signedblock.body.paperless;

public class DefinitionFileBody {

    public String userId;
    public int type;
    public String companyId;
    public String contractName;
    public String contractFileId;
    public String contractFileUrl;
    public int fileType;
    public String startDate;
    public String signAddress;
    public String uploadTime;
    public String uploadAddress;
    public String keyword;

    /**
     * Takes twelve parameters in field order, with fileType as a second int after type; dates and
     * times are passed as unparsed strings.
     */
    public DefinitionFileBody(String userId, int type, String companyId, String contractName, String contractFileId, String contractFileUrl, int fileType, String startDate, String signAddress, String uploadTime, String uploadAddress, String keyword) {
        this.userId = userId;
        this.type = type;
        this.companyId = companyId;
        this.contractName = contractName;
        this.contractFileId = contractFileId;
        this.contractFileUrl = contractFileUrl;
        this.fileType = fileType;
        this.startDate = startDate;
        this.signAddress = signAddress;
        this.uploadTime = uploadTime;
        this.uploadAddress = uploadAddress;
        this.keyword = keyword;
    }
}
