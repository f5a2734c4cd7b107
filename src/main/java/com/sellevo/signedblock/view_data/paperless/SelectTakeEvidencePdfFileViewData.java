/*
 * View state for picking an evidence PDF, adding no fields to BaseSignViewData.
 */
package com.sellevo.signedblock.view_data.paperless;

import com.sellevo.signedblock.view_data.BaseSignViewData;

public class SelectTakeEvidencePdfFileViewData extends BaseSignViewData {
}
