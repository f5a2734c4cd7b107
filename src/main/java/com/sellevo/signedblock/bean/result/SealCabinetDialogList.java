/*
 * Holds an id and a cabinet name for one dialog entry; each setter returns this, so calls chain as
 * new SealCabinetDialogList().setId(a).setCabinetName(b).
 */
package com.sellevo.signedblock.bean.result;

public class SealCabinetDialogList {
	private String id;
	private String cabinetName;
	
	public String getId() {
		return id;
	}
	public SealCabinetDialogList setId(String id) {
		this.id = id;
		return this;
	}
	public String getCabinetName() {
		return cabinetName;
	}
	public SealCabinetDialogList setCabinetName(String cabinetName) {
		this.cabinetName = cabinetName;
		return this;
	}
	
}
