/*
 * Groups a company id, a seal cabinet id and a list of CabinetList entries.
 */
package com.sellevo.signedblock.bean.result;

import java.util.List;

public class SealCabinetList {
	private String companyId;
	private List<CabinetList> cabinetList;
	private String sealCabinetId;

	public String getSealCabinetId() {
		return sealCabinetId;
	}
	/**
	 * Only this setter returns the instance; setCompanyId and setCabinetList return void, so a
	 * chain of setters must end with one of them.
	 */
	public SealCabinetList setSealCabinetId(String sealCabinetId) {
		this.sealCabinetId = sealCabinetId;
		return this;
	}
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public List<CabinetList> getCabinetList() {
		return cabinetList;
	}

	public void setCabinetList(List<CabinetList> cabinetList) {
		this.cabinetList = cabinetList;
	}
	
	
	
}
