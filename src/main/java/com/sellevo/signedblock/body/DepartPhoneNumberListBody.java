/*
 * Search body for a department listing that holds a company id, a department id and a keyword. All
 * three are public strings that the constructor fills and callers may overwrite later.
 */
package com.sellevo.signedblock.body;

public class DepartPhoneNumberListBody {
    /**
     * {"companyId":"企业id",
     * "departmentId":"部门id",
     * "kewWord":"搜索的关键词内容"
     * <p>
     * }
     */

    public String companyId;
    public String departmentId;
    public String kewWord;

    public DepartPhoneNumberListBody(String companyId, String departmentId, String kewWord) {
        this.companyId = companyId;
        this.departmentId = departmentId;
        this.kewWord = kewWord;
    }
}
