/*
 * Wraps a list of OfficialLetterObject in the public applyData field, keeping the given list
 * reference rather than a copy.
 */
package com.sellevo.signedblock.bean;

import java.util.ArrayList;

public class ApplyDataObject {
    public ArrayList<OfficialLetterObject> applyData;

    public ApplyDataObject(ArrayList<OfficialLetterObject> applyData) {
        this.applyData = applyData;
    }
}
