package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.common.CertificateBean;

//法人认证
public class EnterpriseCertificateLegalPersonViewData {
    public int jumpPage;

    /**
     * Both values default to 1, so a page that never sets them sends 1.
     */
    public int isLegalPerson = 1;
    public int companyType = 1;
    public String companyId;//企业id; 只认证个人时不填; 是否是法人(0-不是(即代办人), 1-是)
    /**
     * Starts at 0, which the mapping in this note reads as a failed result until a result is
     * stored.
     */
    public int resultCode = 0;//个人认证结果 0认证失败 1(默认)认证成功
    public CertificateBean certificateBean;//个人认证后回调的内容

    public String businessLicenseImgUrl;//营业执照路径

    public String cardNo;//法人身份证号
    public String sex;
    /**
     * Numeric form of sex, where 1 is male and 0 is female. It is kept apart from the sex string
     * and is not derived from it here.
     */
    public int intSex;//1 男 0 女
    public String birthday;
    public String nation;
    public String address;//法人地址
}
