/*
 * Subclass of BaseSignRelativeLayout that adds no behaviour of its own. Its two constructors only
 * pass their arguments through, so all its logic comes from the parent class.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * PDF每一页上的签章层（item_pdf_signrl），签章的添加、删除和位置记录由 BaseSignRelativeLayout 完成
 */
public class SignCustomRelativeLayout extends BaseSignRelativeLayout {

    public SignCustomRelativeLayout(Context context) {
        super(context);
    }

    public SignCustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
