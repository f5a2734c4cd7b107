/*
 * Wraps one FillParameterSubmitBean in a private field with no constructor or accessor, so it
 * starts as null and other classes cannot set it directly.
 */
package com.sellevo.signedblock.body.sign;

import com.sellevo.signedblock.bean.sign.FillParameterSubmitBean;

public class ConvertPdfByParamsBody {
    private FillParameterSubmitBean params;
}
